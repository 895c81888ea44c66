/*
 * Empty class; IconWorker maps key "default" to its qualified name, its fallback before any key is
 * stored.
 */
package com.dorvarix.android.text.iet.ui.main.iconAlias

class AppStartActivityDefault

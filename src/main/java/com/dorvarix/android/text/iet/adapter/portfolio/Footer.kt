/*
 * Declares an empty Footer class with no members, state or behavior.
 */
package com.dorvarix.android.text.iet.adapter.portfolio

class Footer

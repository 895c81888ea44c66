/*
 * Declares a class with no members, so instances hold no state and do nothing.
 */
package com.dorvarix.android.text.iet.repository

class MainContentRepo

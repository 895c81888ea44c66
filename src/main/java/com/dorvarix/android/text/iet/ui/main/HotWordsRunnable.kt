/*
 * Rotates the search bar text through a word list, reposting itself every 3000 ms while the
 * activity allows it.
 */
package com.dorvarix.android.text.iet.ui.main

import kotlin.text.equals

class HotWordsRunnable internal constructor(
    private val response: ArrayList<String>?,
    private val activity: MainActivity
) : Runnable {

    /**
     * Returns the word after the case-insensitive match of the current text and wraps to the first
     * word: for [a,b,c], "B" gives "c", while "c" or "x" give "a"; a null or empty list gives an
     * empty string.
     */
    private fun nextHotWord(): String {
        try {
            for (i in response!!.indices) {
                if (i + 1 < response.size && response[i]
                        .equals(activity.searchBarView!!.text.toString(), ignoreCase = true)
                ) return response[i + 1]
                if (i + 1 == response.size)
                    return response[0]
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        return ""
    }

    override fun run() {
        val word = nextHotWord()
        if (activity.hotWordsAllowStart) {
            activity.searchBarView?.setText(word)
            activity.searchBarView?.postDelayed(this, 3000)
        } else {
            activity.loopHotWord = null
        }
    }
}

/*
 * Extends EditText for a message composer: showing and hiding the soft keyboard, inserting or
 * replacing bold coloured token text, trimming prefix characters, snapping the cursor out of a
 * token, and a text watcher that drives a CommunityEditListener. The watcher's callbacks share
 * state. beforeTextChanged records the affected cursor range. onTextChanged records the length
 * change and the word at the cursor, and opens the stock, theme-tag or link flow when a trigger
 * character is typed. afterTextChanged sends the text to the listener and removes any stock, link
 * or theme token the listener reports as hit. Android calls these callbacks in that order for each
 * change.
 */
package com.dorvarix.android.text.iet.widget.view

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.dorvarix.android.text.iet.ui.community.leaveMessage.HyperLinkDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.StockSearchDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.listener.CommunityEditListener
import com.dorvarix.news.R

/**
 * Help to show keyboard and focus when user enter the page
 *
 * @param delayTime delay timer for onpen the soft input keyboard, default value is 600ms
 */
fun EditText.showKeyboard(delayTime: Long = 600) {
    // Focus and the keyboard request wait delayTime milliseconds on the view's queue;
    // SHOW_IMPLICIT asks for the keyboard without marking it as explicitly requested by the user.
    postDelayed({
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }, delayTime)
}

/**
 * Help to hide the input keyboard
 */
fun EditText.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
    imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * Add a community function editText change listener
 */
fun EditText.addCommunityEditTextChangeListener(
    listener: CommunityEditListener
) {
    val view = this
    this.addTextChangedListener(object : TextWatcher {
        // The start is refreshed on every change; the end stays null unless beforeTextChanged sees
        // a selection or a qualifying multi-character edit, and afterTextChanged resets it.
        var cursorStartBeforeTextChanged = 0
        var cursorEndBeforeTextChanged: Int? = null

        // Net length change of the last edit: deleting 3 characters gives -3, typing one gives 1.
        var addOrMinus = 0
        var updateCount = 0

        // Passed to the listener queries; it is false only while this watcher deletes a token
        // itself.
        var isNeedRemove = true

        // Space-separated word holding the cursor, recomputed on each onTextChanged.
        var selectedWord = ""

        override fun beforeTextChanged(
            s: CharSequence?, start: Int, count: Int, after: Int
        ) {
            cursorStartBeforeTextChanged = view.selectionStart
            // Branches: a selected range; a deletion of more than one character away from the
            // cursor; or a replacement whose old and new lengths differ by other than one, e.g. 4
            // characters replaced by 2 at start while the cursor is elsewhere. The last two take
            // the range start from start.
            when {
                view.selectionStart != view.selectionEnd -> {
                    cursorEndBeforeTextChanged = view.selectionEnd
                }
                (view.selectionStart != start && view.selectionEnd != start) && (count > 1 && after == 0) -> {
                    cursorEndBeforeTextChanged = view.selectionEnd
                    cursorStartBeforeTextChanged = start
                }
                else -> {
                    if ((view.selectionStart != start && view.selectionEnd != start) && (count > 0 && after > 0) && (count - after != 1 && after - count != 1)) {
                        cursorEndBeforeTextChanged = view.selectionEnd
                        cursorStartBeforeTextChanged = start
                    }
                }
            }
        }

        override fun onTextChanged(
            s: CharSequence?, start: Int, before: Int, count: Int
        ) {

            s?.let {
                // Deleting 5 characters gives before 5, count 0, so -5.
                addOrMinus = 0 - before + count
                updateCount = count

                var cursorNow = 0
                // Running end of each word plus its separating space; the first word whose end
                // reaches the cursor is taken. For "ab cd" with the cursor at 4: "ab" ends at 3,
                // "cd" at 6, so "cd".
                val wordList = s.toString().split(" ")
                for (word in wordList) {
                    println(word)
                    cursorNow += word.length + 1
                    if (cursorNow >= view.selectionStart) {
                        selectedWord = word
                        break
                    }
                }

                // For a one-character insertion, start + before is the typed character; the length
                // check guards the index. Each trigger returns so only one flow fires, and only
                // while the view has focus.
                if (count - before == 1 && s.length > start + before && s[start + before] == '$' && view.hasFocus()) {
                    listener.toStockSearchPage()
                    return
                }

                // Accepts both the half-width and full-width hash sign.
                if (count == 1 && isStartPositionIsHashtag(s, start) && view.hasFocus()) {
                    listener.toThemeTagPage()
                    return
                }

                // A typed space after a word containing either link prefix sends that word and the
                // cursor to the listener.
                if (count - before == 1 && s.length > start + before && s[start + before]== ' ' && view.hasFocus()) {
                    selectedWord?.let {
                        if (it.contains("https://dynamic.portal.example/") || it.contains("https://shortlink.example")) {
                            listener.getDynamicLink(selectedWord, view.selectionStart)
                        }
                    }
                    return
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {

            // All three queries get the same captured range, delta and flag, and run only while
            // focused.
            s?.let { editable ->
                listener.updateTextContent(editable.toString())

                val stockDisplayModel: StockSearchDisplayModel? = if (view.hasFocus())
                    listener.getDeleteStock(
                        cursorStartBeforeTextChanged,
                        cursorEndBeforeTextChanged,
                        addOrMinus,
                        isNeedRemove
                    )
                else {
                    null
                }

                val linkDisplayModel: HyperLinkDisplayModel? = if (view.hasFocus())
                    listener.getDeleteLink(
                        cursorStartBeforeTextChanged,
                        cursorEndBeforeTextChanged,
                        addOrMinus,
                        isNeedRemove
                    )
                else {
                    null
                }

                val topDisplayModel:ThemeTagDisplayModel? = if (view.hasFocus())
                    listener.getDeletedTheme(
                        cursorStartBeforeTextChanged,
                        cursorEndBeforeTextChanged,
                        addOrMinus,
                        isNeedRemove
                    )
                else {
                    null
                }

                // text.delete re-enters this watcher before returning, so the nested queries see
                // isNeedRemove false; it is restored afterwards.
                stockDisplayModel?.let {
                    isNeedRemove = false
                    view.removeWholeStockOrLinkText(
                        it.startPos,
                        it.endPos - 1,
                        addOrMinus
                    )
                    isNeedRemove = true
                }

                linkDisplayModel?.let {
                    isNeedRemove = false
                    view.removeWholeStockOrLinkText(
                        it.startPos,
                        it.endPos - 1,
                        addOrMinus
                    )
                    isNeedRemove = true
                }

                topDisplayModel?.let {
                    isNeedRemove = false
                    view.removeWholeStockOrLinkText(
                        it.startPos,
                        it.endPos - 1,
                        addOrMinus
                    )
                    isNeedRemove = true
                }

            }
            // The next edit starts with no range end unless beforeTextChanged sets one.
            cursorEndBeforeTextChanged = null
        }
    })
}


/**
 * Empty text gives false; an out-of-range start is caught, logged and also gives false.
 */
private fun isStartPositionIsHashtag(s: CharSequence, start: Int): Boolean {
    return if (s.isEmpty()) {
        false
    } else {
        try {
            s[start] == '#' || s[start] == '＃'
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("TAG", "isStartPositionIsHashtag error ${e.message}")
            false
        }
    }
}


/**
 * delete whole stocktext
 */
fun EditText.removeWholeStockOrLinkText(startPos: Int, endPos: Int, updatePos: Int) {
    // A negative updatePos removes startPos to endPos, clamping only the end: length 10, start 4,
    // end 12 deletes 4 to 10. Otherwise it removes the character before the cursor and moves the
    // cursor to the end. Any failure puts the cursor at 0.
    try {
        if (updatePos < 0) {
            if (text.length < endPos) {
                text.delete(startPos, text.length)
            } else {
                text.delete(startPos, endPos)
            }
        } else {
            text.delete(selectionStart - 1, selectionStart)
            setSelection(text.length)
        }

    } catch (e: Exception) {
        setSelection(0)
    }
}

/**
 * set stock color
 */
fun EditText.setStockLinkTextColor(context: Context, displayText: String) {
    val stockLinkSpan = SpannableString(displayText)
    stockLinkSpan.setColorSpan(context, displayText, R.color.blue_1889D9)
    // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge from turning bold.
    stockLinkSpan.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        displayText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    text.insert(selectionStart, stockLinkSpan)
    // The space goes right after the inserted span.
    text.insert(selectionStart, " ")
}

/**
 * set stock color
 */
fun EditText.replaceStockLinkTextColor(
    context: Context,
    displayText: String,
    startPos: Int,
    endPos: Int
) {
    val stockLinkSpan = SpannableString(displayText)
    stockLinkSpan.setColorSpan(context, displayText, R.color.blue_1889D9)
    stockLinkSpan.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        displayText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Same styling as setStockLinkTextColor, but it overwrites startPos to endPos instead of
    // inserting at the cursor.
    text.replace(startPos, endPos, stockLinkSpan)
}

/**
 * delete the $ after insert a stock
 */
fun EditText.deletePrefixStockAfterInsert() {
    try {
        // With the cursor at 0 the start is -1; the exception is caught and logged.
        text.delete(selectionStart - 1, selectionStart)
    } catch (e: IndexOutOfBoundsException) {
        Log.e("EdieText", "The deletePrefixStockAfterInsert index out bound!")
    }

}

/**
 * delete the https after insert a link
 */
fun EditText.deletePrefixHttpAfterInsert() {
    try {
        // Removes the eight characters before the cursor; with fewer before it, the exception is
        // caught and logged.
        text.delete(selectionStart - 8, selectionStart)
    } catch (e: IndexOutOfBoundsException) {
        Log.e("EdieText", "The deletePrefixHttpAfterInsert index out bound!")
    }
}

/**
 * move the cursor to the nearer edge when it sits inside the given range
 */
fun EditText.correctCursorPosition(startPos: Int, endPos: Int) {
    val cursorNow = selectionEnd

    // Only a cursor strictly inside the range moves, to whichever edge is nearer by integer
    // half-length. Start 10, end 20: cursor 16 is 6 > 5 and goes to 20; cursor 15 is 5, not above
    // 5, and goes to 10.
    if (cursorNow > startPos && cursorNow < endPos) {
        val leftDistanceOfCursor = cursorNow - startPos
        val middleValue = (endPos - startPos) / 2

        try {
            if (leftDistanceOfCursor > middleValue) {
                setSelection(endPos)
            } else {
                setSelection(startPos)
            }
        } catch (e: Exception) {

        }
    }
}

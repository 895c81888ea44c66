package com.dorvarix.android.text.iet.widget.view

import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Touch listener for a text view showing the given spannable: a tap on a clickable span (a tag, a
 * link) runs that span; other touches go on to the view as usual, so the text does not scroll like
 * it would with a movement method.
 */
class TouchTextView(private val spannable: Spannable) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val textView = v as? TextView ?: return false
        val action = event.action
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) return false
        val layout = textView.layout ?: return false
        val x = event.x.toInt() - textView.totalPaddingLeft + textView.scrollX
        val y = event.y.toInt() - textView.totalPaddingTop + textView.scrollY
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        val spans = spannable.getSpans(offset, offset, ClickableSpan::class.java)
        if (spans.isEmpty()) return false
        if (action == MotionEvent.ACTION_UP) spans[0].onClick(textView)
        return true
    }
}

/*
 * Draws a span's text inside a rounded outline. getSize caches the measured width in mSize, and
 * draw reuses it for both the box and the centred text, so draw relies on getSize having run
 * first. Both drawing steps change the passed Paint in place.
 */
package com.dorvarix.android.text.iet.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class RoundedBackgroundSpan(
        val context: Context,
        val color: Int,
        val backgroundColor: Int,
        val mTextSizePx: Int,
        val mRightMarginPx: Int,
        val mRadiusPx: Int
) : ReplacementSpan() {
    private var mSize = 0

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // The width is the text measured with the incoming paint plus mRightMarginPx. A negative
        // margin, as Spannable passes with -10, makes the advance narrower than the text.
        mSize = paint.measureText(text, start, end).toInt() + mRightMarginPx
        return mSize
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        drawTagRect(canvas, x, y, paint)
        val saveCount = canvas.save()
        canvas.translate(x, 0f)
        drawTagText(canvas, text, start, end, y, paint)
        canvas.restoreToCount(saveCount)
    }

    private fun drawTagRect(canvas: Canvas, x: Float, y: Int, paint: Paint) {
        paint.color = backgroundColor
        paint.isAntiAlias = true
        val fontMetricsInt = paint.fontMetricsInt
        var strokeWidth = paint.strokeWidth
        // The box is mSize minus the margin wide, which equals the measured text width, and is
        // shifted right by the old stroke width plus 5.
        val rectF = RectF(x + strokeWidth + 5, (y + fontMetricsInt.ascent).toFloat(), x + mSize + strokeWidth + 5 - mRightMarginPx, (y + fontMetricsInt.descent).toFloat())
        paint.strokeWidth = 3f
        paint.style = Paint.Style.STROKE
        canvas.drawRoundRect(rectF, mRadiusPx.toFloat(), mRadiusPx.toFloat(), paint)
    }

    private fun drawTagText(canvas: Canvas, text: CharSequence, start: Int, end: Int, y: Int, paint: Paint) {
        paint.textSize = mTextSizePx.toFloat()
        paint.color = color
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.CENTER
        val fontMetricsInt = paint.fontMetricsInt
        // This is the horizontal centre of that box relative to x. For example, measured 60 px
        // with margin -10 gives mSize 50, and (50+10)/2+5 = 35.
        var baseLineX = ((mSize - mRightMarginPx) / 2 + 5).toFloat()
        val baseLineY = (y - fontMetricsInt.descent - fontMetricsInt.ascent) / 2 + fontMetricsInt.descent + 3f
        val tagStr = text.subSequence(start, end).toString()
        paint.style = Paint.Style.FILL
        canvas.drawText(tagStr, baseLineX, baseLineY, paint)
    }
}

/*
 * Paints a light parallelogram behind the text view's own drawing, so the text sits on a slanted
 * band that spans the view's full width and height.
 */
package com.dorvarix.android.text.iet.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class ParallelogramTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    lateinit var mInnerPaint: Paint

    /**
     * Every constructor calls this, so the paint exists before the first draw.
     */
    private fun init() {
        mInnerPaint = Paint()
        mInnerPaint.isAntiAlias = true
        mInnerPaint.color = Color.parseColor("#E3F0F4")
        mInnerPaint.style = Paint.Style.FILL
        mInnerPaint.strokeJoin = Paint.Join.ROUND
    }

    override fun draw(canvas: Canvas) {
        val path = Path()
        path.moveTo(width.toFloat(), 0f)
        // The slant is a third of the height; with height 30, the top starts at x=10 and the
        // bottom ends at width-10.
        path.lineTo(height / 3f, 0f)
        path.lineTo(0f, height.toFloat()) // 画笔移动到（0，h）坐标
        path.lineTo(width - height / 3f, height.toFloat())
        path.lineTo(width.toFloat(), 0f)
        // 绘制不规则形状,第二个参数mInnerPaint是封装好的画笔，可直接使用
        canvas.drawPath(path, mInnerPaint)
        // The path is drawn before super runs, so it stays under the text.
        super.draw(canvas)
    }
}

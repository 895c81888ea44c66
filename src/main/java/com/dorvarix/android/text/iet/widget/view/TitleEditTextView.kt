package com.dorvarix.android.text.iet.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ViewTitleEdittextBinding

/**
 * A titled input field of the redeem form. It holds the view_title_edittext layout, with the title
 * its app:title gives; callers fill and lock its field through getInputText.
 */
class TitleEditTextView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { setTitle(attrs) }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { setTitle(attrs) }

    private val binding = ViewTitleEdittextBinding.inflate(LayoutInflater.from(context), this, true)

    fun getInputText(): EditText = binding.vInputText

    private fun setTitle(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleEditTextView)
        binding.vInputTextTitle.text = a.getString(R.styleable.TitleEditTextView_title)
        a.recycle()
    }
}

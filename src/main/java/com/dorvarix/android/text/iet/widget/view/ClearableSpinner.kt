package com.dorvarix.android.text.iet.widget.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * A drop-down choice that shows its picked entry as text. It takes no typing; a tap opens the
 * list, and setText("") clears the choice.
 */
class ClearableSpinner : AppCompatAutoCompleteTextView {

    constructor(context: Context) : super(context) { init() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init() }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { init() }

    private fun init() {
        inputType = InputType.TYPE_NULL
        isFocusable = false
        setOnClickListener { showDropDown() }
    }

    /**
     * Every entry is offered whatever the text holds, so a picked entry does not narrow the list.
     */
    override fun enoughToFilter(): Boolean = true

    override fun performFiltering(text: CharSequence?, keyCode: Int) {
        super.performFiltering("", keyCode)
    }
}

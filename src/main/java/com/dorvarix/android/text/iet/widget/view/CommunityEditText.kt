/*
 * An EditText whose paste becomes paste-as-plain-text on API 23 and later, so clipboard styling is
 * dropped; every other context menu action, and paste on older versions, passes through unchanged.
 */
package com.dorvarix.android.text.iet.widget.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.EditText

class CommunityEditText : EditText {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onTextContextMenuItem(id: Int): Boolean {
        return super.onTextContextMenuItem(
            if (id == android.R.id.paste && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                android.R.id.pasteAsPlainText
            } else id
        )
    }
}

/*
 * Returns the fragment's arguments Bundle on each call, throwing IllegalStateException when the
 * fragment has none set.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ArgumentsProducer(private val fragment: Fragment) :()->Bundle{
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}

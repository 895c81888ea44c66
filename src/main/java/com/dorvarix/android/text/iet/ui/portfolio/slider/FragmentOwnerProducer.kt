/*
 * Hands back the fragment itself as the ViewModelStoreOwner on every call.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentOwnerProducer(private val fragment: Fragment) :()->ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return fragment
    }
}

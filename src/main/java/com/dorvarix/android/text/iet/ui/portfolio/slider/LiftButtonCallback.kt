/*
 * Handles a dialog button click by logging it under the fragment's tag and dismissing the dialog,
 * with no other effect.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider

import android.util.Log
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil

class LiftButtonCallback(private val fragment: PortfolioFragment, private val alertDialogUtil: AlertDialogUtil) :AlertDialogUtil.DialogCallBack{
    override fun onButtonClick() {
        Log.d(fragment.TAG,"liftButton onclick")
        alertDialogUtil.dismiss()
    }
}

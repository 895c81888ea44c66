/*
 * Handles a dialog button click, and empty input does nothing. A signed-in user's trimmed name is
 * passed to addPortfolio with dl, but a blank name returns and keeps the dialog open. Otherwise
 * isAddPortfolioBoxOpen is cleared and the dialog dismissed, with no add for signed-out users.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider

import android.util.Log
import android.widget.EditText
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil

class RightButtonCallback(private val editText: EditText, private val fragment: PortfolioFragment, private val alertDialogUtil: AlertDialogUtil) :AlertDialogUtil.DialogCallBack{
    override fun onButtonClick() {
        if(editText.length() > 0){
            if(fragment.loginUtil.isLogin()) {
                val name: String = editText.text.toString().trim()
                if (name.isNotEmpty()) {
                    fragment.addPortfolio(name, "dl")
                    Log.d(fragment.TAG, "rightButton onclick")
                } else {
                    return
                }
            }
            fragment.isAddPortfolioBoxOpen = false
            alertDialogUtil.dismiss()
        }
    }
}

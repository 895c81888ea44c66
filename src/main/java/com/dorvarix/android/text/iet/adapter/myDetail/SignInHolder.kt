/*
 * Shows the sign-in section by handing its layout and a MyDetailSignModel to a SignInViewCreator.
 * The creator also receives the login helper, activity, loyalty callback and optional sign-in
 * start callback that this holder was built with.
 */
package com.dorvarix.android.text.iet.adapter.myDetail

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.myNews.MyDetailSignModel
import com.dorvarix.android.text.iet.ui.main.LoyaltyCallBack
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.widget.SignInViewCreator
import com.dorvarix.news.databinding.MyDetailSignInLayoutBinding

class SignInHolder(
    private val context: Context,
    private val mBinding: MyDetailSignInLayoutBinding,
    private val loginUtil: LoginUtil?,
    private val activity: Activity?,
    private val loyaltyCallBack: LoyaltyCallBack?,
    private val startSignInCallBack: (() -> Unit)? = null
) : RecyclerView.ViewHolder(mBinding.root) {
    /**
     * A new SignInViewCreator is made on every bind, and setView gives it this holder's layout
     * before setData applies the model.
     */
    fun onBind(signModel: MyDetailSignModel) {
        val signCreator =
            SignInViewCreator(
                context,
                loginUtil,
                activity = activity,
                loyaltyCallBack = loyaltyCallBack,
                startSignInCallBack = startSignInCallBack
            )
        signCreator.setView(mBinding.signInLayout)
        signCreator.setData(signModel)
    }
}

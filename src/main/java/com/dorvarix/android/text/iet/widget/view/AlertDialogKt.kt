/*
 * Sets up and shows sign-in and score pop-ups for the personal detail screen.
 * setMyDetailSignInDialog wires a SignInViewCreator into the dialog layout, positions the window
 * and shows it through showDialog. A sign-in tap logs an analytics event, dismisses the dialog and
 * calls updateSignIn. After 500 ms it reloads the view model list and runs
 * gettingScorePopUpWithAnimation. That animation slides the score pop-up in from the bottom, holds
 * it for 1.5 s and slides it out, all in the given coroutine scope.
 */
package com.dorvarix.android.text.iet.widget.view

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.model.myNews.MyDetailSignModel
import com.dorvarix.android.text.iet.ui.member.personal.main.NewMyDetailViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.widget.SignInViewCreator
import com.dorvarix.news.databinding.FragmentNewMyDetailBinding
import com.dorvarix.news.databinding.StartSignInDialogBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun AlertDialog.setMyDetailSignInDialog(
    activity: Activity,
    binding: StartSignInDialogBinding,
    dialog: AlertDialog,
    myDetailSignModel: MyDetailSignModel,
    lifecycleScope: CoroutineScope,
    myDetailBinding: FragmentNewMyDetailBinding,
    newMyDetailViewModel: NewMyDetailViewModel,
    lifecycleOwner: LifecycleOwner,
    loyaltyTemplateUrl: String,
    missionPoint: String,
    firebaseAnalytics: FirebaseAnalytics,
    updateSignIn: () -> Unit
) {
    val creator = SignInViewCreator(
        activity,
        callback = object : SignInViewCreator.SignInViewCreatorCallback {
            override fun signIn() {
                FirebaseLogUtil(activity, firebaseAnalytics).apply {
                    clear()
                    putString("event_id", "6031")
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, "mine")
                    putString(FirebaseAnalytics.Param.CONTENT_TYPE, "article")
                    putString("bot_tab", "我的")
                    putString("tap_element", "sign_in")
                    logEvent("sign_in_tap")
                }
                // Dismisses the dialog parameter, while the dismiss callback below dismisses the
                // receiver; the two are the same dialog only when the caller passes it both ways.
                dialog.dismiss()
                updateSignIn.invoke()
                // Runs after a 500 ms pause inside the caller's scope; if that scope is cancelled
                // first, neither the reload nor the pop-up happens.
                lifecycleScope.launch {
                    delay(500)
                    newMyDetailViewModel.getResultFullList(loyaltyTemplateUrl)

                    gettingScorePopUpWithAnimation(
                        lifecycleScope,
                        myDetailBinding,
                        missionPoint
                    )
                }
            }
        },

        type = SignInViewCreator.SignInType.DIALOG,
        dismissCallback = {
            this@setMyDetailSignInDialog.dismiss()
        }
    )
    creator.setView(binding.signInLayout)

    creator.setData(myDetailSignModel)

    val window = dialog.window
    val wlp = window?.attributes

    // Top gravity with y = -250 moves the window upward. showDialog then calls setGravity(CENTER)
    // on the same window, so the -250 offset ends up applied together with centre gravity.
    wlp?.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    wlp?.y = -250
    window?.attributes = wlp

    showDialog(dialog)
}

fun AlertDialog.setOneTimeMissionPopUp(
    point: String,
    lifecycleScope: CoroutineScope,
    myDetailBinding: FragmentNewMyDetailBinding
) {

    gettingScorePopUpWithAnimation(
        lifecycleScope,
        myDetailBinding,
        point
    )
}

fun showDialog(dialog: AlertDialog) {
    val window = dialog.window
    // The !! throws when the dialog has no window. Touches outside do not close the dialog, so it
    // closes only from code or the back button.
    window!!.setGravity(Gravity.CENTER)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

}

fun gettingScorePopUpWithAnimation(
    lifecycleScope: CoroutineScope,
    myDetailBinding: FragmentNewMyDetailBinding, point: String = ""
) {
    val slide = Slide()
    slide.slideEdge = Gravity.BOTTOM
    slide.duration = 600



    lifecycleScope.launch {

        // A blank point, including the default empty string, leaves the existing mission score
        // text unchanged.
        if (!point.isBlank()) {
            myDetailBinding.missionScore.text =
                point
        }
        TransitionManager.beginDelayedTransition(myDetailBinding.root, slide) //root: ViewGroup
        // The same Slide, with a bottom edge and 600 ms, animates both the show and the hide.
        // INVISIBLE rather than GONE keeps the pop-up's layout space after it hides.
        myDetailBinding.getScorePopUp.visibility = View.VISIBLE
        delay(1500)
        TransitionManager.beginDelayedTransition(myDetailBinding.root, slide) //root: ViewGroup
        myDetailBinding.getScorePopUp.visibility = View.INVISIBLE
    }
}

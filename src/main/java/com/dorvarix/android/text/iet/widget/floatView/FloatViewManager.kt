/*
 * Manages one floating view placed over the current activity's content FrameLayout, at the
 * bottom-end corner with fixed margins. A subclass assigns floatRootView and calls createFloatView
 * to set its elevation, offset, listener and layout params. It then calls showFloatView to attach
 * the view to the container looked up at that moment. dismissFloatView detaches the view but keeps
 * the reference for a later show, while destroyFloatView detaches it and clears the reference on
 * the main thread.
 */
package com.dorvarix.android.text.iet.widget.floatView

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.dorvarix.android.text.iet.util.general.PreferencesUtils

abstract class FloatViewManager(val context: Context) : FloatViewListener {
    protected var TAG = "FloatViewManager"
    protected var preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(context)
    var floatRootView: FloatRootView? = null
    protected var containerView: FrameLayout? = null

    /**
     * dp2px
     */
    protected fun dp2px(value: Float): Int {
        // Scales by densityDpi/160 and adds 0.5 so that truncation rounds to nearest: at 480 dpi,
        // 16dp gives 16*3+0.5 = 48.5, which becomes 48 px. Missing resources make the scale 0, so
        // every result becomes 0.
        return (value * ((context.resources?.displayMetrics?.densityDpi?.toFloat() ?: 0f) / 160) + 0.5f).toInt()
    }

    /**
     * get activity root
     */
    protected fun getActivityRoot(activity: Activity?): FrameLayout? {
        if (activity == null) {
            return null
        }
        // If the content view is not a FrameLayout, the cast throws, and the exception is caught
        // and reported as null.
        try {
            return activity.window.decorView.findViewById(android.R.id.content) as FrameLayout
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * get layout params
     */
    open fun getParams(): FrameLayout.LayoutParams {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.END or Gravity.BOTTOM
        // Keeps the left and top margins and sets 16dp from the end edge and 100dp from the
        // bottom.
        params.setMargins(params.leftMargin, params.topMargin, dp2px(16f), dp2px(100f))
        return params
    }

    /**
     * Display floating view.
     */
    open fun showFloatView() {

        // The container is looked up again on every call, even when there is no view to show, so
        // it follows whatever activity PreferencesUtils.getActivity returns.
        this.containerView = getActivityRoot(PreferencesUtils.getActivity(context))
        if (floatRootView == null) {
            return
        }
        Log.d(TAG, "showFloatView $containerView")
        // A view that still has a parent cannot be added elsewhere, so it is first detached from
        // its previous container, which lets a repeated show re-add it without error.
        if(floatRootView?.parent != null){
            floatRootView?.parent?.let { (it as ViewGroup).removeView(floatRootView) }
        }
        if (null != containerView) {
            containerView!!.addView(floatRootView)
        }
    }

    /**
     * Create FloatRootView.
     */
    open fun createFloatView() {
        if (floatRootView != null) {
            // Does nothing until floatRootView is assigned. translationY moves the view 200px
            // further up, on top of the 100dp bottom margin.
            floatRootView!!.translationZ = 50f
            floatRootView!!.translationY = -200f
            floatRootView!!.mFloatViewListener = this
            floatRootView!!.layoutParams = getParams()
        }
    }

    /**
     * judge whether the floating view is showing on the screen.
     */
    fun isShowingFloatView(): Boolean {
        if (floatRootView != null) {
            // Being attached is not enough on its own, because a null container also counts as not
            // showing.
            if (ViewCompat.isAttachedToWindow(floatRootView!!) && containerView != null) {
                return true
            }
        }
        return false
    }

    /**
     * Destroy FloatRootView.
     */
    open fun destroyFloatView() {
        // Posted to the main looper so it can be called from any thread. The null check runs when
        // the task executes, not when it is posted.
        Handler(Looper.getMainLooper()).post {
            if (floatRootView == null) {
                return@post
            }
            if (isShowingFloatView() && containerView != null) {
                containerView!!.removeView(floatRootView)
            }

            // Once cleared, later showFloatView calls return early until a subclass assigns a new
            // view.
            floatRootView = null
        }
    }

    /**
     * Dismiss FloatRootView.
     */
    open fun dismissFloatView() {
        // Unlike destroyFloatView, this runs immediately and keeps floatRootView, so showFloatView
        // can attach it again.
        if (floatRootView != null) {
            if (isShowingFloatView() && containerView != null) {
                containerView!!.removeView(floatRootView)
            }
        }
    }
}

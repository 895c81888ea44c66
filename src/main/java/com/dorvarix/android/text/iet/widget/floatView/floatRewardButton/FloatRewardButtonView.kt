/*
 * Floating view that inflates the reward-button layout into itself, keeps its root
 * ConstraintLayout, and claims every touch after FloatRootView handles it.
 */
package com.dorvarix.android.text.iet.widget.floatView.floatRewardButton

import android.content.Context
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvarix.android.text.iet.widget.floatView.FloatRootView
import com.dorvarix.news.R

class FloatRewardButtonView: FloatRootView {

    val TAG = "FloatRewardButtonView"
    lateinit var rewardButtonLayout: ConstraintLayout

    constructor(context:Context): super(context, attr = null){
        initView()
    }

    private fun initView(){
        inflate(context, R.layout.reward_button_floatwindow, this)
        val view:View = this
        // The lookup only works because inflate above has already attached the layout's children
        // to this view.
        rewardButtonLayout = view.findViewById(R.id.reward_button_layout)
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {

            }
            MotionEvent.ACTION_MOVE -> {

            }
            MotionEvent.ACTION_UP -> {

            }
        }
        // Returning true regardless of super's result marks every event as consumed, so this view
        // keeps receiving the whole gesture.
        return true
    }

}

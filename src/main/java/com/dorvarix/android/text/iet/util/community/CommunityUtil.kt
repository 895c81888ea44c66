/*
 * Shows a brief message popup centered on screen, built from the portfolio_toast layout with its
 * content text and divider hidden so that only the title appears. The popup dismisses itself after
 * 1.5 seconds, and any exception thrown while building it is only printed.
 */
package com.dorvarix.android.text.iet.util.community

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.dorvarix.news.R

class CommunityUtil {
    companion object {

        /**
         * errorMsg becomes the title text, and isLoyalty switches that title to a light gray
         * color.
         */
        fun successPopup(context: Context, errorMsg: String, isLoyalty: Boolean = false) {
            try {
                val layoutInflate = LayoutInflater.from(context)
                val view =
                    layoutInflate.inflate(R.layout.portfolio_toast, null, false)
                val window =
                    PopupWindow(
                        view,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                window.isTouchable = true
                // The transparent background lets only the inflated layout show.
                window.setBackgroundDrawable(ColorDrawable(0))
                window.isOutsideTouchable = true
                window.update()
                window.showAtLocation(view, Gravity.CENTER, 0, 0)
                val text = view.findViewById<TextView>(R.id.text_title)
                text.text = errorMsg
                if(isLoyalty){
                    text.setTextColor(Color.parseColor("#d8d8d8"))
                }
                val text1 = view.findViewById<TextView>(R.id.text_content)
                text1.visibility = View.GONE
                val line = view.findViewById<View>(R.id.line)
                line.visibility = View.GONE
                // Handler() binds to the calling thread's Looper, so the delayed dismiss of 1500
                // ms runs on that thread.
                val handler = Handler()
                handler.postDelayed({
                    window.dismiss()
                }, 1500)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}

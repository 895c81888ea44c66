/*
 * Drives an index ticker bar inside a host view: it finds the bar and its ViewFlipper, shows or
 * hides the bar according to a stored preference, downloads index data and fills the flipper with
 * one row per index. initIndexbar is the entry point. When the preference allows it and the device
 * is online, it starts a GetAsyncTask whose callback parses the JSON into indexModel and hands it
 * to initVerticalFlipIndexBar. That method rebuilds the flipper rows, colours each row by the sign
 * of its change, and attaches the bar's click handler. hideIndexbar slides the bar back out. All
 * of these share indexBar, indexFlipper and mPreferencesUtils, which the constructor sets up.
 */
package com.dorvarix.android.text.iet.util.layout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dorvarix.android.text.iet.base.GetAsyncTask
import com.dorvarix.android.text.iet.network.apiModel.Index
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListActivity
import com.dorvarix.android.text.iet.ui.quote.stock.check.StockCheckActivity
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.util.NetworkStateUtils
import com.dorvarix.android.text.util.StringUtils
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R

import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * Looks up its views once, in the constructor, so the view passed in must already contain
 * R.id.index_bar and R.id.view_flipper. If either is missing, the field stays null and later calls
 * quietly do nothing to it.
 */
class IndexBarUtil(context: Context, view: View) {

    private val TAG = "IndexBarUtil"
    /**
     * Readable from outside but only set here. It is null when the host view has no index bar, and
     * then every method skips its work through the ?. calls.
     */
    var indexBar: ConstraintLayout? = null
        private set
    private lateinit var mContext: Context
    private var indexFlipper: ViewFlipper? = null
    private lateinit var mPreferencesUtils: PreferencesUtils
    /**
     * Holds the most recent successfully parsed response. A failed parse leaves the previous value
     * in place.
     */
    private var indexModel: Index? = null
    private var mSkinChangeText = ""

    init {
        Log.d(TAG, "constructor=")
        mContext = context
        mPreferencesUtils = PreferencesUtils(mContext)
        initView(view)
    }

    private fun initView(view: View) {
        indexBar = view.findViewById(R.id.index_bar)
        indexFlipper = view.findViewById(R.id.view_flipper)
    }

    /**
     * When isHideIndexBar is true, the bar is set to GONE without reading the preference or
     * starting a fetch.
     */
    fun initIndexbar(isHideIndexBar: Boolean) {
        if (isHideIndexBar) {
            indexBar?.visibility = View.GONE
        } else {
            val iBar = indexBar ?: return
            try {
                Log.d(TAG, "initIndexbar=${iBar.visibility == View.VISIBLE}")
                // The visibility is captured before the next line forces VISIBLE, so the slide-in
                // below runs only when the bar was hidden before this call. A repeat call while
                // the bar is shown skips the animation but still fetches again.
                val wasVisible = iBar.visibility == View.VISIBLE
                indexBar?.visibility = View.VISIBLE
                val mode = mPreferencesUtils.indexBarShow
                // If the stored mode matches the R.string.disable text, ignoring case, the bar is
                // hidden even though it was just made visible.
                if (mode.equals(mContext.resources.getString(R.string.disable), ignoreCase = true)) {
                    indexBar?.visibility = View.GONE
                } else {
                    if (!wasVisible) {
                        indexBar?.visibility = View.VISIBLE
                        indexBar?.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_in_down))
                    }

                    // When the device is offline, the bar stays shown with whatever flipper rows
                    // an earlier fetch left behind.
                    if (ConnectivityUtil.isConnected(mContext)) {
                        // The version name replaces the DEVICEVERSION placeholder in the URL. In
                        // the callback, a null result makes result!! throw, and that throw lands
                        // in the empty catch together with any parse error. In those cases the
                        // flipper is left unchanged.
                        val mGetAsyncTask = GetAsyncTask(GetAsyncTask.GetAsyncCallback { result ->
                            try {
                                indexModel = GsonUtil.jsonToIndex(result!!)
                                if (indexModel != null) {
                                    initVerticalFlipIndexBar(indexModel!!)
                                }
                            } catch (e: Exception) {
                            }
                        }, Constant.URL_INDEX.replace("DEVICEVERSION", SystemUtils.getVersionName(mContext)))
                        // Running on THREAD_POOL_EXECUTOR lets this request run alongside other
                        // AsyncTasks instead of queuing behind them on the default serial
                        // executor.
                        mGetAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This method is public, so callers can also pass an Index they already hold. Either way it
     * redraws the rows and sets the click handler.
     */
    fun initVerticalFlipIndexBar(indexModel: Index) {
        val mUpDownColor = mPreferencesUtils.upDownColor
        val indexInfo = indexModel.indexInfo
        // With a null indexInfo, the old rows stay in place, but the click handler below is still
        // attached.
        if (indexInfo != null) {
            // Clearing first means each fetch replaces the rows instead of appending to them.
            indexFlipper?.removeAllViews()
            // The loop destructures each entry by position. Only components 3, 4, 10, 11 and 13
            // are used, so reordering the fields of the entry type would silently swap these
            // values.
            for ((_, _, index_name, index_percentchange, _, _, _, _, _, index_change, index_nominal, _, index_timestamp) in indexInfo) {
                val view = View.inflate(mContext, R.layout.vertical_flip_index_bar_item, null)
                val index_name_textView = view.findViewById<TextView>(R.id.index_name)
                val index_nominal_textView = view.findViewById<TextView>(R.id.index_nominal)
                val index_change_textView = view.findViewById<TextView>(R.id.index_change)
                val index_percentchange_textView = view.findViewById<TextView>(R.id.index_percentChange)
                val textViewTime = view.findViewById<TextView>(R.id.time)
                // An empty or null field leaves that TextView with the layout's default text.
                if (!TextUtils.isEmpty(index_name)) {
                    //将定制指数条中的index_name change跟着变
                    if (PreferencesUtils(mContext).skinChange.equals("styleTwo", ignoreCase = true)) {
                        index_name_textView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    } else {
                        index_name_textView.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                    }
                    index_name_textView.text = index_name
                }
                if (!TextUtils.isEmpty(index_nominal)) {
                    index_nominal_textView.text = index_nominal
                }
                if (!TextUtils.isEmpty(index_change)) {
                    index_change_textView.text = index_change
                }
                if (!TextUtils.isEmpty(index_percentchange)) {
                    // The percentage is wrapped in brackets, so "1.25%" is shown as "(1.25%)".
                    index_percentchange_textView.text = "($index_percentchange)"
                }
                if (!TextUtils.isEmpty(index_timestamp)) {
                    textViewTime.text = "更新 " + StringUtils.formatToTime(index_timestamp)
                }
                // a "+" in the change marks a rising index
                if (index_change?.contains("+") == true) {
                    // This preference swaps the two colours. A change of "+12.3" gets
                    // portfolio_down_normal under "Up Red Down Green" and portfolio_up_normal
                    // otherwise. A null change, or one without "+", takes the opposite branch.
                    if (mUpDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                        index_nominal_textView.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_down_normal))
                        index_change_textView.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_down_normal))
                        index_percentchange_textView.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_down_normal))
                    } else {
                        index_nominal_textView.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_up_normal))
                        index_change_textView.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_up_normal))
                        index_percentchange_textView.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_up_normal))
                    }
                } else {
                    if (mUpDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                        index_nominal_textView.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_up_normal))
                        index_change_textView.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_up_normal))
                        index_percentchange_textView.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_up_normal))
                    } else {
                        index_nominal_textView.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_down_normal))
                        index_change_textView.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_down_normal))
                        index_percentchange_textView.setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_down_normal))
                    }
                }
                indexFlipper?.addView(view)
            }
        }

        // The listener is replaced on every call. While offline, a tap does nothing.
        indexBar?.setOnClickListener { v ->
            if (NetworkStateUtils.isInternetConnected(mContext)) {
                // A logged-in user opens the index list without the menu header. Anyone else goes
                // to StockCheckActivity, with MainActivity's class passed as the sender extra.
                if (LoginUtils.isLogin(mContext)) {
                    Intent(mContext, IndexListActivity::class.java).run {
                        putExtra("menuHeader", false)
                        mContext.startActivity(this)
                    }
                } else {
                    val intent = Intent(mContext, StockCheckActivity::class.java)
                    intent.putExtra("sender", MainActivity::class.java)
                    mContext.startActivity(intent)
                }
            }
        }
    }

    /**
     * This only acts on a bar that is not already GONE. It hides the bar outright when the
     * preference is the disable value, and otherwise animates it out.
     */
    fun hideIndexbar() {
        try {
            if (indexBar != null) {
                if (indexBar?.visibility != View.GONE) {
                    // The cast needs an Activity context. With any other context, the exception is
                    // caught below and printed, and the bar keeps its current visibility.
                    val activity = mContext as Activity
                    val mode = mPreferencesUtils.indexBarShow
                    if (mode.equals(activity.resources.getString(R.string.disable), ignoreCase = true)) {
                        indexBar?.visibility = View.GONE
                    } else {
                        // Only a VISIBLE bar is animated out, so an INVISIBLE bar passes the
                        // earlier check but stays as it is.
                        if (indexBar?.visibility == View.VISIBLE) {
                            indexBar?.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_out_down))
                            indexBar?.visibility = View.GONE
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A Hilt FragmentContextWrapper is unwrapped to its base context, and any other context is
     * returned as is.
     */
    fun getActivity(context: Context): Context {
        if (context is ViewComponentManager.FragmentContextWrapper) {
            return context.baseContext
        }
        return context
    }
}

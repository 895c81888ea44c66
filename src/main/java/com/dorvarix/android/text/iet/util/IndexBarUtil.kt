/*
 * Shows and hides a bar of market index quotes and fills it from a network response. The
 * constructor looks up the bar and its flipper inside the given view. initIndexbar applies the
 * show or hide preference, slides the bar in if it was hidden, and fetches index JSON on the
 * thread-pool executor. On a parsed result it calls initVerticalFlipIndexBar, which rebuilds one
 * flipper item per index and installs the bar's click routing. hideIndexbar slides the bar out
 * unless the preference disables it.
 */
package com.dorvarix.android.text.iet.util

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

import com.dorvarix.android.text.iet.Constant
import com.dorvarix.android.text.iet.base.GetAsyncTask
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListActivity
import com.dorvarix.android.text.iet.ui.quote.stock.check.StockCheckActivity
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.util.NetworkStateUtils
import com.dorvarix.android.text.util.StringUtils
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R

import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * Each instance is bound to one context and one inflated layout. Every later call reads the views
 * it looked up once in init.
 */
class IndexBarUtil(
    context: Context,
    indexBarView: View,
) {
    private val TAG = "IndexBarUtil"
    //views
    var indexBar: ConstraintLayout? = null
        private set

    /**
     * Holds one inflated item per index entry, replaced wholesale on each rebuild.
     */
    private var indexFlipper: ViewFlipper? = null
    private var mPreferencesUtils: PreferencesUtils? = null
    /**
     * Last successfully parsed response. It is only written when parsing does not throw.
     */
    private var indexModel: com.dorvarix.android.text.iet.network.apiModel.Index? = null

    private var mContext: Context? = null
    private var mSkinChangeText:String = ""

    /**
     * Views must be found here before initIndexbar or hideIndexbar run, since both return or do
     * nothing when indexBar is null.
     */
    init {
        Log.d(TAG, "constructor=")
        mContext = context
        mPreferencesUtils = PreferencesUtils(context)
        initView(indexBarView)
    }

    private fun initView(indexBarView: View) {
        indexBar = indexBarView.findViewById(R.id.index_bar)
        indexFlipper = indexBarView.findViewById(R.id.view_flipper)
    }

    /**
     * Returns at once when the layout had no index_bar view. Any exception in the body is printed
     * and swallowed, so the bar may be left visible.
     */
    fun initIndexbar() {
        if (indexBar == null) return
        try {
            Log.d(TAG, "initIndexbar="+(indexBar!!.visibility == View.VISIBLE))
            // Captured before the next line forces VISIBLE, so the slide-in below depends on the
            // earlier state and plays only when the bar was hidden.
            val wasVisible = indexBar!!.visibility == View.VISIBLE
            indexBar!!.visibility = View.VISIBLE
            val indexBarShow: String = mPreferencesUtils!!.indexBarShow
            // The stored preference is compared case-insensitively with the localized "disable"
            // string. A match hides the bar and skips the network fetch entirely.
            if (indexBarShow.equals(mContext!!.resources.getString(R.string.disable), ignoreCase = true)) {
                indexBar!!.visibility = View.GONE
            } else {
                if (indexBar != null && !wasVisible) {
                    indexBar!!.visibility = View.VISIBLE
                    indexBar!!.startAnimation(
                        AnimationUtils.loadAnimation(
                            mContext,
                            R.anim.slide_in_down
                        )
                    )
                }
                // With no connection the bar stays shown with whatever items it already has.
                if (ConnectivityUtil.isConnected(mContext)) {
                    // Version substitution example: the URL's DEVICEVERSION placeholder becomes
                    // the app's version name before the request runs.
                    GetAsyncTask(object: GetAsyncTask.GetAsyncCallback {
                        override fun getResponse(result: String) {
                            try {
                                indexModel = GsonUtil.jsonToIndex(result)
                                if (indexModel != null) {
                                    initVerticalFlipIndexBar(indexModel!!)
                                }
                            } catch (e: Exception) {
                                // A parse failure is silently dropped, leaving the previous items
                                // and indexModel in place.
                                return
                            }
                        }
                    }, Constant.URL_INDEX.replace("DEVICEVERSION", SystemUtils.getVersionName(mContext)))
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Public, so a caller holding an Index can redraw without a fetch. The text color of every
     * item depends on the up/down color preference read here once per rebuild.
     */
    fun initVerticalFlipIndexBar(indexModel: com.dorvarix.android.text.iet.network.apiModel.Index) {
        val upDownColor: String = mPreferencesUtils!!.upDownColor
        val list = indexModel.indexInfo

        if (list != null) {
            // Clearing first makes repeated calls replace items rather than append. A null list
            // skips this, so old items stay.
            indexFlipper?.removeAllViews()

            list.forEach {
                val name = it.name
                val percentage = it.percentChange
                val value = it.nominal
                val changeStr = it.change
                val time = it.updateTime

                val item: View =
                    View.inflate(mContext, R.layout.vertical_flip_index_bar_item, null)

                val index_name: TextView = item.findViewById(R.id.index_name)
                val index_nominal: TextView = item.findViewById(R.id.index_nominal)
                val index_change: TextView = item.findViewById(R.id.index_change)
                val index_percentChange: TextView = item.findViewById(R.id.index_percentChange)
                val index_time: TextView = item.findViewById(com.facebook.R.id.time)

                // Empty or null fields keep the layout's default text instead of being
                // overwritten.
                if (!TextUtils.isEmpty(name)) {
                    index_name.text = name
                }
                if (!TextUtils.isEmpty(value)) {
                    index_nominal.text = value
                }
                if (!TextUtils.isEmpty(changeStr)) {
                    index_change.text = changeStr
                }
                if (!TextUtils.isEmpty(percentage)) {
                    // A percentage of "1.25%" is shown as "(1.25%)".
                    index_percentChange.text = "($percentage)"
                }
                if (!TextUtils.isEmpty(time)) {
                    // The update time is formatted by StringUtils and shown after a fixed label.
                    index_time.text = "更新 " + StringUtils.formatToTime(time)
                }
                // Direction is taken only from a "+" anywhere in the change text. "-3.2", "0.00"
                // and a null change all take the else branch.
                if (changeStr?.contains("+") == true) {
                    // Example: change "+15.4" with preference "Up Red Down Green" colors value,
                    // change and percentage red. Any other preference value colors them green.
                    if (upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                        index_nominal.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.index_bar_red
                            )
                        )
                        index_change.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.index_bar_red
                            )
                        )
                        index_percentChange.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.index_bar_red
                            )
                        )
                    } else {
                        index_nominal.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.index_bar_green
                            )
                        )
                        index_change.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.index_bar_green
                            )
                        )
                        index_percentChange.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.index_bar_green
                            )
                        )
                    }
                } else {
                    // Mirror of the rising case: a non-rising entry is green under "Up Red Down
                    // Green" and red otherwise.
                    if (upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                        index_nominal.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.index_bar_green
                            )
                        )
                        index_change.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.index_bar_green
                            )
                        )
                        index_percentChange.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.index_bar_green
                            )
                        )
                    } else {
                        index_nominal.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.index_bar_red
                            )
                        )
                        index_change.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.index_bar_red
                            )
                        )
                        index_percentChange.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.index_bar_red
                            )
                        )
                    }
                }
                indexFlipper?.addView(item)
            }
        }

        // The listener is set on every rebuild, even when the list was null, replacing any earlier
        // one.
        if (indexBar != null) {
            indexBar?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {

                    // Taps are ignored while offline.
                    if (!NetworkStateUtils.isInternetConnected(mContext)) return

                    // Logged-in users go to the index list. Others go to the stock check screen,
                    // told through the "sender" extra that MainActivity is the origin.
                    if (LoginUtils.isLogin(mContext!!)) {
                        val intent = Intent(mContext, IndexListActivity::class.java)
                        // NEW_TASK lets the start succeed when mContext is not an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("menuHeader", false)
                        mContext!!.startActivity(intent)
                    } else {
                        val intent = Intent(mContext, StockCheckActivity::class.java)
                        intent.putExtra("sender", MainActivity::class.java)
                        mContext!!.startActivity(intent)
                    }
                }
            })
        }
    }

    /**
     * Does nothing when the bar is missing or already GONE. Exceptions are printed and swallowed.
     */
    fun hideIndexbar() {
        try {
            if (indexBar != null && indexBar!!.visibility != View.GONE) {
                // The context must be an Activity. Otherwise the cast throws, the catch below
                // swallows it, and the bar is left as it was.
                val activity = mContext as Activity
                val indexBarShow: String = mPreferencesUtils!!.indexBarShow
                if (indexBarShow.equals(activity.resources.getString(R.string.disable), ignoreCase = true)) {
                    indexBar!!.visibility = View.GONE
                } else {
                    // An INVISIBLE bar passes the outer check but is neither animated nor hidden
                    // here.
                    if (indexBar!!.visibility == View.VISIBLE) {
                        indexBar!!.startAnimation(
                            AnimationUtils.loadAnimation(
                                mContext,
                                R.anim.slide_out_down
                            )
                        )
                        // The slide-out animation is started just before visibility is set to
                        // GONE.
                        indexBar!!.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Unwraps Hilt's fragment context wrapper to its base context
    fun getActivity(context: Context): Context {
        var context = context
        // Any other context, including an Activity, is returned unchanged.
        if (context is ViewComponentManager.FragmentContextWrapper) {
            context = context.baseContext
        }
        return context
    }
}

/*
 * Shows a full-screen, translucent dialog that steps through one guide type's drawable images, and
 * uses PreferencesUtils to decide whether that guide should be shown. getGuideList maps a
 * GuideType to its image list. initGuide shows the first image and moves ahead one image per tap
 * on the image or on the close view, which appears only on the last image. A tap on the last image
 * cancels the dialog and calls setGuideViewed. shouldShowGuild compares the stored version with
 * guideVersion, so raising a type's number above the stored one makes it return true again.
 */
package com.dorvarix.android.text.iet.util

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

object GuideUtil {

    /**
     * Current version for each guide type; every type is at 1.
     */
    private val guideVersion: Map<GuideType, Int> = mapOf(
        GuideType.NEW to 1,
        GuideType.ARTICLE_DETAIL to 1,
        GuideType.PORTFOLIO to 1,
        GuideType.STOCK to 1,
        GuideType.DATA to 1,
        GuideType.MY_DETAIL to 1,
        GuideType.EDITORIAL to 1,
    )

    /**
     * Each list holds drawable ids shown in order, starting at index 0. initGuide reads index 0 at
     * once, so an empty list would throw.
     */
    private val newGuideList = arrayListOf(
        R.drawable.new0,
        R.drawable.new1,
        R.drawable.new2,
    )

    private val articleDetailGuideList = arrayListOf(
        R.drawable.article3
    )

    private val portfolioGuideList = arrayListOf(
        R.drawable.porfolio_guide1,
        R.drawable.porfolio_guide2,
        R.drawable.porfolio_guide3,
        R.drawable.porfolio_guide4,
        R.drawable.porfolio_guide5,
        R.drawable.porfolio_guide6
    )

    private val stockGuideList = arrayListOf(
        R.drawable.stock5
    )

    private val dataGuideList = arrayListOf(
        R.drawable.data6
    )

    private val myDetailGuideList = arrayListOf(
        R.drawable.my_detail7,
        R.drawable.my_detail8
    )

    private val editorialGuideList = arrayListOf(
        R.drawable.editorial9
    )

    @JvmField
    val userGuideFullList: List<Int> = newGuideList + articleDetailGuideList +
            portfolioGuideList + stockGuideList + dataGuideList + myDetailGuideList +
            editorialGuideList

    /**
     * viewed is the index of the image on screen. The click listener below captures it and changes
     * it.
     */
    @JvmStatic
    fun initGuide(mContext: Context, guideType: GuideType) {
        val preferencesUtils = PreferencesUtils.getInstance(mContext)
        var viewed = 0
        val dialog = Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(R.layout.guide_dialog)
        val guideImage = dialog.findViewById<ImageView>(R.id.guide_image)
        val guideClose = dialog.findViewById<TextView>(R.id.guide_close)
        dialog.show()
        Picasso.get().load(getGuideList(guideType)[viewed]).into(guideImage)

        guideClose.setTTFView(
            '\uE961',
            mContext.resources
        )
        // The close view stays hidden until the last image. For a one-image list such as
        // ARTICLE_DETAIL, size - 1 is 0, so the close view is visible at once.
        if (viewed < getGuideList(guideType).size - 1) {
            guideClose.visibility = View.GONE
        } else {
            guideClose.visibility = View.VISIBLE
        }

        // One listener serves both views. Before the last image it increments viewed and loads
        // that image. On the last image it cancels the dialog and records the type. With the six
        // portfolio images, five taps reach index 5 and show the close view, and the sixth tap
        // dismisses the dialog.
        val dismiss = View.OnClickListener {
            if (viewed >= getGuideList(guideType).size - 1) {
                dialog.cancel()
                preferencesUtils.setGuideViewed(guideType)
            } else {
                Picasso.get().load(getGuideList(guideType)[++viewed]).into(guideImage)
                if (viewed >= getGuideList(guideType).size - 1) {
                    guideClose.visibility = View.VISIBLE
                }
            }

        }
        guideClose.setOnClickListener(dismiss)
        guideImage.setOnClickListener(dismiss)
    }
    /**
     * Same flow as the overload above, except that onGuideFinish runs after setGuideViewed. A
     * cancel that does not go through the listener, such as back, does not call it.
     */
    @JvmStatic
    fun initGuide(mContext: Context, guideType: GuideType,callback : GuideCallBack) {
        val preferencesUtils = PreferencesUtils.getInstance(mContext)
        var viewed = 0
        val dialog = Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(R.layout.guide_dialog)
        val guideImage = dialog.findViewById<ImageView>(R.id.guide_image)
        val guideClose = dialog.findViewById<TextView>(R.id.guide_close)
        dialog.show()
        Picasso.get().load(getGuideList(guideType)[viewed]).into(guideImage)

        guideClose.setTTFView(
            '\uE961',
            mContext.resources
        )
        if (viewed < getGuideList(guideType).size - 1) {
            guideClose.visibility = View.GONE
        } else {
            guideClose.visibility = View.VISIBLE
        }

        val dismiss = View.OnClickListener {
            if (viewed >= getGuideList(guideType).size - 1) {
                dialog.cancel()
                preferencesUtils.setGuideViewed(guideType)
                callback.onGuideFinish()
            } else {
                Picasso.get().load(getGuideList(guideType)[++viewed]).into(guideImage)
                if (viewed >= getGuideList(guideType).size - 1) {
                    guideClose.visibility = View.VISIBLE
                }
            }

        }
        guideClose.setOnClickListener(dismiss)
        guideImage.setOnClickListener(dismiss)
    }

    enum class GuideType {
        NEW,
        ARTICLE_DETAIL,
        PORTFOLIO,
        STOCK,
        DATA,
        MY_DETAIL,
        EDITORIAL,
    }

    /**
     * The when must cover every enum value, so a new GuideType needs a branch here.
     */
    private fun getGuideList(guideType: GuideType) = when (guideType) {
        GuideType.NEW -> newGuideList
        GuideType.ARTICLE_DETAIL -> articleDetailGuideList
        GuideType.PORTFOLIO -> portfolioGuideList
        GuideType.STOCK -> stockGuideList
        GuideType.DATA -> dataGuideList
        GuideType.MY_DETAIL -> myDetailGuideList
        GuideType.EDITORIAL -> editorialGuideList
    }

    /**
     * A type with no entry in guideVersion yields 0.
     */
    @JvmStatic
    fun getGuideLatestVersion(guideType: GuideType) = guideVersion[guideType] ?: 0

    /**
     * Returns true only when the stored version is below the latest one. For example, stored 0 and
     * latest 1 gives true.
     */
    @JvmStatic
    fun shouldShowGuild(mContext : Context, guideType: GuideType) : Boolean{
        val preferencesUtils = PreferencesUtils.getInstance(mContext)
        return preferencesUtils.getGuideViewedVersion(guideType) < getGuideLatestVersion(guideType)
    }

    interface GuideCallBack{
        fun onGuideFinish()
    }
}

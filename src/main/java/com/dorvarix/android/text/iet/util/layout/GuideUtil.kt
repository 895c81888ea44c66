/*
 * Shows a full-screen translucent dialog that steps through a fixed list of drawable images for
 * one guide type, one image per tap. Both initGuide overloads build the dialog, load the first
 * image with Picasso and give the image and the close view one shared click listener. That
 * listener moves a local index forward until the last image; the next tap cancels the dialog and
 * records the guide as viewed through PreferencesUtils, and the callback overload then calls
 * onGuideFinish. getGuideList picks a type's images, and userGuideFullList joins all of them.
 */
package com.dorvarix.android.text.iet.util.layout

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

object GuideUtil {
  /**
   * Every type maps to 1 here; getGuideLatestVersion returns 0 for any type missing from this map.
   */
  private val guideVersion =
      mapOf(
          Pair(GuideType.NEW, 1),
          Pair(GuideType.ARTICLE_DETAIL, 1),
          Pair(GuideType.PORTFOLIO, 1),
          Pair(GuideType.STOCK, 1),
          Pair(GuideType.DATA, 1),
          Pair(GuideType.MY_DETAIL, 1),
          Pair(GuideType.EDITORIAL, 1)
      )

  enum class GuideType {
    NEW,
    ARTICLE_DETAIL,
    PORTFOLIO,
    STOCK,
    DATA,
    MY_DETAIL,
    EDITORIAL
  }

  /**
   * Each list must be non-empty, since initGuide reads element 0 without a check.
   */
  private val newGuideList =
      arrayListOf(R.drawable.new0, R.drawable.new1, R.drawable.new2)
  private val articleDetailGuideList = arrayListOf(R.drawable.article3)
  private val portfolioGuideList =
      arrayListOf(
          R.drawable.porfolio_guide1,
          R.drawable.porfolio_guide2,
          R.drawable.porfolio_guide3,
          R.drawable.porfolio_guide4,
          R.drawable.porfolio_guide5,
          R.drawable.porfolio_guide6)
  private val stockGuideList = arrayListOf(R.drawable.stock5)
  private val dataGuideList = arrayListOf(R.drawable.data6)
  private val myDetailGuideList =
      arrayListOf(R.drawable.my_detail7, R.drawable.my_detail8)
  private val editorialGuideList = arrayListOf(R.drawable.editorial9)

  /**
   * Joined in enum order, so it holds 3 + 1 + 6 + 1 + 1 + 2 + 1 = 15 entries, with new0 first and
   * editorial9 last; it is built once when the object initialises.
   */
  @JvmField
  val userGuideFullList: List<Int> =
      newGuideList +
          articleDetailGuideList +
          portfolioGuideList +
          stockGuideList +
          dataGuideList +
          myDetailGuideList +
          editorialGuideList

  @JvmStatic
  fun initGuide(mContext: Context, guideType: GuideType) {
    val preferencesUtils = PreferencesUtils.getInstance(mContext)
    // Index of the image on screen; the listener closure captures and changes it, so each dialog
    // keeps its own position.
    var viewed = 0
    val dialog =
        Dialog(
            mContext,
            android.R.style.Theme_Translucent_NoTitleBar
        )
    dialog.setContentView(R.layout.guide_dialog)
    val guideImg: ImageView = dialog.findViewById(R.id.guide_image)
    val guideClose: TextView = dialog.findViewById(R.id.guide_close)
    dialog.show()

    Picasso.get()
        .load(getGuideList(guideType)[viewed])
        .into(guideImg)
    TTFUtil.setTTFView(guideClose, 0xe961.toChar(), mContext.resources)
    // For a one-image guide such as STOCK, 0 >= 0 holds and the close view shows at once; for NEW,
    // with three images, it stays gone until the third.
    guideClose.visibility =
        if (viewed >= getGuideList(guideType).size - 1) View.VISIBLE else View.GONE

    // Each tap shows the next guide image; a tap on the last one closes the guide
    val onClickListener =
        View.OnClickListener {
          // Trace for NEW: taps one and two move viewed to 1 and 2, and the second tap also
          // reveals the close view; tap three finds 2 >= 2 and finishes. The guide is recorded as
          // viewed only on this path, so closing the dialog any other way does not record it.
          if (viewed >= getGuideList(guideType).size - 1) {
            dialog.cancel()
            preferencesUtils.setGuideViewed(guideType)
          } else {
            viewed++
            Picasso.get()
                .load(
                    getGuideList(guideType)[viewed]
                )
                .into(guideImg)
            if (viewed >= getGuideList(guideType).size - 1) {
              guideClose.visibility = View.VISIBLE
            }
          }
        }
    // Both views share one listener, so a tap on either one advances or finishes the guide.
    guideClose.setOnClickListener(onClickListener)
    guideImg.setOnClickListener(onClickListener)
  }

  /**
   * Runs the same flow as the two-argument overload and adds the callback on the final tap.
   */
  @JvmStatic
  fun initGuide(mContext: Context, guideType: GuideType, callback: GuideCallBack) {
    val preferencesUtils = PreferencesUtils.getInstance(mContext)
    var viewed = 0
    val dialog =
        Dialog(
            mContext,
            android.R.style.Theme_Translucent_NoTitleBar
        )
    dialog.setContentView(R.layout.guide_dialog)
    val guideImg: ImageView = dialog.findViewById(R.id.guide_image)
    val guideClose: TextView = dialog.findViewById(R.id.guide_close)
    dialog.show()

    Picasso.get()
        .load(getGuideList(guideType)[viewed])
        .into(guideImg)
    TTFUtil.setTTFView(guideClose, 0xe961.toChar(), mContext.resources)
    guideClose.visibility =
        if (viewed >= getGuideList(guideType).size - 1) View.VISIBLE else View.GONE

    val onClickListener =
        View.OnClickListener {
          if (viewed >= getGuideList(guideType).size - 1) {
            dialog.cancel()
            preferencesUtils.setGuideViewed(guideType)
            // Runs after the dialog is cancelled and the guide recorded, and only on the final
            // tap.
            callback.onGuideFinish()
          } else {
            viewed++
            Picasso.get()
                .load(
                    getGuideList(guideType)[viewed]
                )
                .into(guideImg)
            if (viewed >= getGuideList(guideType).size - 1) {
              guideClose.visibility = View.VISIBLE
            }
          }
        }
    guideClose.setOnClickListener(onClickListener)
    guideImg.setOnClickListener(onClickListener)
  }

  /**
   * The when covers every GuideType, so a new enum value will not compile until it is mapped here.
   */
  private fun getGuideList(guideType: GuideType): List<Int> =
      when (guideType) {
        GuideType.NEW -> newGuideList
        GuideType.ARTICLE_DETAIL -> articleDetailGuideList
        GuideType.PORTFOLIO -> portfolioGuideList
        GuideType.STOCK -> stockGuideList
        GuideType.DATA -> dataGuideList
        GuideType.MY_DETAIL -> myDetailGuideList
        GuideType.EDITORIAL -> editorialGuideList
      }

  @JvmStatic
  fun getGuideLatestVersion(guideType: GuideType): Int = guideVersion[guideType] ?: 0

  /**
   * Passed by callers of the three-argument initGuide to learn when the last image was tapped.
   */
  interface GuideCallBack {
    fun onGuideFinish()
  }

  @JvmStatic
  fun shouldShowGuild(mContext: Context, guideType: GuideType): Boolean {
    return false
  }
}

package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.article.ArticleDetailSrc
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.widget.view.IconType
import com.dorvarix.android.text.iet.widget.view.setRemoteTTF
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewArticleFragment :
    Hilt_NewArticleFragment(),
    AsyncResponse,
    BookmarkAsyncTask.BookmarkAsyncCallback,
    ObservableScrollViewCallbacks,
    PlayerManager.UserActionCallBack,
    PlayerManager.InlinePlayerManagerCallBack,
    ArticleStockFilterAdapter.ArticleFilterCallBack {

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    var articleId: String? = ""

    private var articleDetailSrc: ArticleDetailSrc? = null

    lateinit var mContext: Context

    private lateinit var textSizeConfirm: TextView

    private var useRemoteConfig = false

    var popUpMenuCallback: ArticleActivity.PopUpMenuCallback? = null

    // Builds the ellipsis menu popup: dark mode toggle, text size controls and their analytics events.
    fun setPopup() {

        // No parent is given because the PopupWindow owns the inflated root.
        ellipsisMenuPopupview = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.pop_ellipsis_menu,
            null,
            false
        )

        // The checked state is set before the listener is attached, so restoring the stored skin
        // logs no dark_mode_tap event and never calls onDarkModeChecked.
        ellipsisMenuPopupview.darkMode.isChecked =
            preferencesUtils.skinChange.equals("styleTwo", true)
        ellipsisMenuPopupview.darkMode.setOnCheckedChangeListener { _, isChecked ->
            firebaseLogUtil?.clear()?.putString("screen_name", "detail")
                ?.putString("content_type", "article")?.putString("content_id", articleId ?: "")
                ?.putString("title", mainHeadline)
                ?.putString("content_import", contentImportName)
                ?.putString("source_sec", sectionName)
                ?.putString("toggle_mode", if (isChecked) "夜間模式" else "日間模式")
                ?.putString("tap_element", if (isChecked) "on" else "off")
                ?.putString("section_id", sectionId)
                ?.putString("main_tab", sectionName)
                ?.putString("event_id", "9081")
                ?.logEvent("dark_mode_tap")

            popUpMenuCallback?.onDarkModeChecked(isChecked)
        }
        // Without remote config, the confirm button keeps its layout text.
        if (useRemoteConfig) {
            ellipsisMenuPopupview.textSizeControl.textSizeConfirm.setRemoteTTF(
                text = articleDetailSrc?.articleDetail?.confirmBtn,
                preferencesUtils = preferencesUtils,
                context = mContext,
                textView = ellipsisMenuPopupview.textSizeControl.textSizeConfirm,
                iconType = IconType.CONFIRM

            )
        }

        ellipsisMenuPopupview.textSizeControl.textSizeConfirm.setOnClickListener {
            // The popup window is assigned only after these listeners are built; this works
            // because the property is read at click time, once the popup is showing.
            ellipsisMenuPopupWindow.dismiss()
            firebaseLogUtil?.clear()?.putString("screen_name", "detail")
                ?.putString("content_type", "article")?.putString("content_id", articleId ?: "")
                ?.putString("title", mainHeadline)
                ?.putString("content_import", contentImportName)
                ?.putString("source_sec", sectionName)
                ?.putString("section_id", sectionId)?.putString(
                    "main_tab",
                    sectionName
                )?.putString("event_id", "9083")
                ?.logEvent("confirm_tap")
        }

        ellipsisMenuPopupview.alphaView.setOnClickListener { ellipsisMenuPopupWindow.dismiss() }

        setTextSizeLayout()

        // -1 is MATCH_PARENT for width and height, so the popup covers the whole screen and
        // alphaView serves as the backdrop that dismisses it on tap.
        ellipsisMenuPopupWindow = PopupWindow(ellipsisMenuPopupview.root, -1, -1)
        ellipsisMenuPopupWindow.apply {
            isFocusable = true
            isTouchable = true
            // A transparent non-null background lets outside touches and Back dismiss the popup on
            // older Android releases.
            setBackgroundDrawable(ColorDrawable(0))
            isOutsideTouchable = true
            update()
        }
    }

}

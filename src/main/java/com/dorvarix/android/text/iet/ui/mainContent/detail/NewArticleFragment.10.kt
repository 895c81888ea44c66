package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import mehdi.sakout.fancybuttons.FancyButton

@AndroidEntryPoint
class NewArticleFragment : Hilt_NewArticleFragment(), AsyncResponse,
    BookmarkAsyncTask.BookmarkAsyncCallback,
    ObservableScrollViewCallbacks, PlayerManager.UserActionCallBack, PlayerManager.InlinePlayerManagerCallBack, ArticleStockFilterAdapter.ArticleFilterCallBack {

    lateinit var mContext: Context

    //Article Content Referencing
    private lateinit var articlePaidQuotasManager: ArticlePaidQuotasManager
    private var title: String? = null
    private var articleId = ""


    //ConstraintLayout
    private var subAlertBanner: ConstraintLayout? = null
    private var promoBoxImage: ImageView? = null
    private var partialArticleOverlay: ConstraintLayout? = null

    //LinearLayout
    private var subscriptionCountdownAlertBanner: LinearLayout? = null

    //TextView
    private var bannerSubInfo: TextView? = null
    private var bannerSubMsgTopic: TextView? = null
    private var bannerSubMsgContent: TextView? = null
    private var bannerSubLogin: TextView? = null

    //FancyButton
    private var bannerSubTry: FancyButton? = null
    private var bannerSubNow: FancyButton? = null

    private var is9109Logged = false




    /**
     * Shows or hides the subscription countdown banner for a paid article. It returns without
     * touching any view when the model is null, when this article is already in the paid-quota
     * list, or when the user already pays for the channel's subscription.
     */
    fun initSubscriptionCountdownBanner(articleContentModel: ArticleContentModel?) {
        articleContentModel ?: return
        // This article has already used a quota slot, so the reader can see it and needs no
        // promotion.
        if (articlePaidQuotasManager.getArticlePaidQuotasModel().articleIdList.contains(articleId)) return
        try {
            // The channel decides which subscription the banner promotes
            var userType = ""
            // Channels other than these leave userType empty, so the banner views are not filled
            // in further down. The impression event is still logged if the article is paid.
            when (channelId) {
                "001", "010", "040", "041" -> {
                    if (LoginUtil.isIetPaidUser()) return
                    else userType = "iet"
                }
                "002" -> {
                    if (LoginUtil.isImPaidUser()) return
                    else userType = "im"
                }
                else -> {}
            }

            if (articleContentModel.articleInformation?.isPaid == true) {

                // The listener runs when an image fails to load, so a broken promo image is hidden
                // rather than left blank.
                val picasso = Picasso.Builder(requireContext())
                    .listener { _, _, _ -> promoBoxImage?.visibility = View.GONE }
                    .build()

                // A null prompts object throws here. The catch below only prints it, and the
                // banners keep whatever visibility they had before.
                val userPrompts = if (LoginUtil.isLogin()) preferencesUtils.userPrompts!! else preferencesUtils.noLoginPrompts!!
                var promoBoxTitle: String? = ""
                var promoBoxMsg: String? = ""
                var promoBoxBtn: String? = ""
                var promoBoxLink: String? = ""
                var bannerInfoUrl = ""
                var promoBoxTrial = requireContext().getString(R.string.countdown_btn_text_subscription_before) +
                        " " + articlePaidQuotasManager.getCurrentQuota() +
                        " " + requireContext().getString(R.string.countdown_btn_text_subscription_after)
                val size = articlePaidQuotasManager.getArticlePaidQuotasModel().articleIdList.size
                // A quota of 0 becomes null, so the impression event's last argument is the text
                // "null" rather than "0".
                val quota = articlePaidQuotasManager.getCurrentQuota().let { if (it == 0) null else it }
                // The impression is logged at most once per fragment instance, however often this
                // method runs.
                if (!is9109Logged) {
                    FirebaseLogUtil.logFirebaseEvent(firebaseLog, "9109", "promotionBox_impression", "article", "detail", contentId, mainHeadline, contentImportName, sectionName, sectionId, sectionName, "新聞", null, "promotion_box", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, quota.toString())
                    is9109Logged = true
                }

                if (userType.isNotEmpty()) {
                    when (userType) {
                        "iet" -> {
                            val article = userPrompts.iet.article
                            // All five fields are required. If any is null or empty, both banners
                            // are hidden and the prompt is not partly shown.
                            if (article.title.isNullOrEmpty() || article.message.isNullOrEmpty() || article.btnName.isNullOrEmpty() || article.url.isNullOrEmpty() || article.detailBtnUrl.isNullOrEmpty()) {
                                subAlertBanner!!.visibility = View.GONE
                                subscriptionCountdownAlertBanner!!.visibility = View.GONE
                            } else {
                                promoBoxTitle = article.title
                                promoBoxMsg = article.message
                                promoBoxBtn = article.btnName
                                promoBoxLink = article.url
                                // Used as the underlined label when the server sends no
                                // detail-link text.
                                val detailBtnUrlText: String = if (article.detailBtnUrlText.isNullOrEmpty()) "計劃詳情" else article.detailBtnUrlText!!
                                val spanText = SpannableString(detailBtnUrlText)
                                spanText.setSpan(UnderlineSpan(), 0, spanText.length, 0)
                                bannerInfoUrl = article.detailBtnUrl.orEmpty()
                                bannerSubMsgTopic!!.text = promoBoxTitle
                                bannerSubMsgContent!!.text = promoBoxMsg

                                partialArticleOverlay?.visibility = View.VISIBLE
                                subAlertBanner!!.visibility = View.VISIBLE
                                bannerSubInfo!!.text = spanText
                                subscriptionCountdownAlertBanner!!.visibility = View.VISIBLE

                                // When the quota is used up, the try button is greyed out and gets
                                // no click listener in this branch.
                                if (articlePaidQuotasManager.getCurrentQuota() <= 0) {
                                    bannerSubTry!!.setText(requireContext().getString(R.string.countdown_btn_today_free_trial_limit_has_been_exhausted))
                                    context?.resources?.let { bannerSubTry!!.setTextColor(it.getColor(R.color.gray_AEAEAE)) }
                                    context?.resources?.let { bannerSubTry!!.setBorderColor(it.getColor(R.color.gray_AEAEAE)) }
                                    bannerSubNow!!.setText(userPrompts.iet.article.btnNameEndOfArticlePaidAccess)
                                } else {
                                    bannerSubTry!!.setText(promoBoxTrial.toString())
                                    bannerSubTry!!.setOnClickListener {
                                        // This event reports how many articles have been unlocked,
                                        // not the remaining quota.
                                        FirebaseLogUtil.logFirebaseEvent(firebaseLog, "9110", "promotionBox_tap", "article", "detail", contentId, mainHeadline, contentImportName, sectionName, sectionId, sectionName, "新聞", null, "promotion_box", null, promoBoxTrial, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, size.toString())
                                    }
                                    bannerSubNow!!.setText(promoBoxBtn)
                                }
                                if (LoginUtil.isLogin()) {
                                    bannerSubLogin?.visibility = View.GONE
                                } else {
                                    bannerSubLogin?.visibility = View.VISIBLE
                                }
                                bannerSubLogin?.setOnClickListener {
                                    FirebaseLogUtil.logFirebaseEvent(firebaseLog, "9108", "login_tap", "article", "detail", contentId, mainHeadline, contentImportName, sectionName, sectionId, sectionName, "新聞", null, "promotion_box", null, "已是訂戶？按此登入", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, size.toString())
                                    context?.let { LoginUtil.goToLogin(it, true) }
                                }
                                if (article.imageUrl.isNullOrEmpty()) {
                                    promoBoxImage?.visibility = View.GONE
                                } else {
                                    picasso.load(article.imageUrl).into(promoBoxImage)
                                }
                            }
                        }
                        "im" -> {
                            val article = userPrompts.im.article
                            if (article.title.isNullOrEmpty() || article.message.isNullOrEmpty() || article.btnName.isNullOrEmpty() || article.url.isNullOrEmpty() || article.detailBtnUrl.isNullOrEmpty()) {
                                subAlertBanner!!.visibility = View.GONE
                                subscriptionCountdownAlertBanner!!.visibility = View.GONE
                            } else {
                                promoBoxTitle = article.title
                                promoBoxMsg = article.message
                                promoBoxBtn = article.btnName
                                promoBoxLink = article.url
                                val detailBtnUrlText: String = if (article.detailBtnUrlText.isNullOrEmpty()) "計劃詳情" else article.detailBtnUrlText!!
                                val spanText = SpannableString(detailBtnUrlText)
                                spanText.setSpan(UnderlineSpan(), 0, spanText.length, 0)
                                bannerInfoUrl = article.detailBtnUrl.orEmpty()
                                // Unlike the iet branch, this path does not show the
                                // partial-article overlay or set up the try button and login link.
                                if (article.imageUrl.isNullOrEmpty()) promoBoxImage?.visibility = View.GONE else picasso.load(article.imageUrl).into(this.promoBoxImage)
                                bannerSubMsgTopic!!.text = promoBoxTitle
                                bannerSubMsgContent!!.text = promoBoxMsg
                                bannerSubNow!!.setText(promoBoxBtn)
                                bannerSubInfo!!.text = spanText
                                subAlertBanner!!.visibility = View.VISIBLE
                                subscriptionCountdownAlertBanner!!.visibility = View.VISIBLE
                            }
                        }
                        else -> {}
                    }
                    // These listeners are attached whenever userType is set, even if the fields
                    // were incomplete and the banners were hidden. promoBoxLink is read when the
                    // user taps, not when the listener is created.
                    bannerSubNow!!.setOnClickListener {
                        FirebaseLogUtil.logFirebaseEvent(firebaseLog, "9110", "promotionBox_tap", "article", "detail", contentId, mainHeadline, contentImportName, sectionName, sectionId, sectionName, "新聞", null, "promotion_box", null, promoBoxBtn, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, size.toString())
                        if (!promoBoxLink.isNullOrEmpty()) {
                            ToPageUtil.openWebView(mContext, promoBoxLink!!)
                        }
                    }
                    // An empty bannerInfoUrl makes the tap do nothing.
                    bannerSubInfo!!.setOnClickListener {
                        if (bannerInfoUrl.isNotEmpty()) {
                            ToPageUtil.openWebView(mContext, bannerInfoUrl)
                        }
                    }
                }
            } else {
                subAlertBanner!!.visibility = View.GONE
                subscriptionCountdownAlertBanner!!.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This runs after the try block, so it hides the banner for any paying user even if an
        // exception was caught. The early returns above skip it.
        if (LoginUtil.isPayUser()) subscriptionCountdownAlertBanner!!.visibility = View.GONE

    }

}

package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.base.GeneralActionListener
import com.dorvarix.android.text.iet.model.article.ArticleDetailSrc
import com.dorvarix.android.text.iet.model.article.InlineVideoViewModel
import com.dorvarix.android.text.iet.model.home.HomeListDetail
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.listing.SignatureType
import com.dorvarix.android.text.iet.model.portfolio.TopQuoteDetail
import com.dorvarix.android.text.iet.ui.columnist.ColumnistViewModel
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.AllStockTagViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.layout.ArticleUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.widget.floatView.floatRewardButton.FloatRewardButtonManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewArticleFragment() : DefaultFragment(), AsyncResponse,
    BookmarkAsyncTask.BookmarkAsyncCallback, ObservableScrollViewCallbacks,
    PlayerManager.UserActionCallBack, PlayerManager.InlinePlayerManagerCallBack,
    ArticleStockFilterAdapter.ArticleFilterCallBack {
    var articleContentModel: ArticleContentModel? = null

    /**
     * This must be assigned before any click listener fires. Reading it earlier throws, and the
     * listener's catch-all swallows that.
     */
    lateinit var activity: Activity

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    /**
     * The context used to build every Intent in the listener. It must be set before use.
     */
    lateinit var mContext: Context

    private var mediaPlayer: MediaPlayer? = null

    private var speechTime: TextView? = null

    private var title: String? = null
    /**
     * Nullable, but starts as "" rather than null.
     */
    private var articleId: String? = ""
    private val FILENAME = "tts.wav"
    private var sectorName: String = ""
    private var stockCode: String = ""
    private var onTop: Boolean = true
    private var linkName: String = ""
    internal var linkDescription: String = ""
    internal var linkShareDesktopUrl: String = ""
    internal var shareMessageContent: String = ""

    private val filterList = ArrayList<String>()
    private val homeList = ArrayList<HomeListDetail>()
    private var chartDisp: String = "1d"
    private var isCustomOpen: Boolean = true
    private var stockActivity: StockActivity = StockActivity()

    private val webViewList: MutableList<WebView> = mutableListOf()

    private var videoViewList: MutableList<View> = mutableListOf()
    private var videoPlayerList: MutableList<PlayerManager> = mutableListOf()
    private var playingIndex: Int = -1
    private var missionAnimationStart: Boolean = true

    private var backHomeBtnSectionName: String = ""

    private var haveRun = true
    private var haveRun2 = true
    private var haveRun3 = true
    private var haveRun4 = true
    private var haveRunInitFeedback = true

    private var canLoadEndOfArticleAd = true

    private var floatViewManagerList: MutableList<FloatRewardButtonManager> = mutableListOf()

    private var isFirstTimeFilter = true
    private var isFirstTimeFireRewardNotificationLog = true

    internal var eventId: String = ""

    private val allStockTagViewModel by viewModels<AllStockTagViewModel>()
    private val bigMarketViewModel by viewModels<BigMarketViewModel>()
    private val inlineVideoViewModel: InlineVideoViewModel by viewModels<InlineVideoViewModel>()
    private val viewModel: ArticleViewModel by viewModels<ArticleViewModel>()
    private val stockViewModel: StockViewModel by viewModels<StockViewModel>()
    private val loyaltyViewModel: LoyaltyViewModel by viewModels<LoyaltyViewModel>()
    private val bookmarkViewModel: BookmarkViewModel by viewModels<BookmarkViewModel>()
    private val columnistViewModel: ColumnistViewModel by viewModels<ColumnistViewModel>()

    /**
     * Built-in styling for the article detail screen, parsed by Gson when the fragment is
     * constructed. The TypeToken gives Gson the full ArticleDetailSrc type.
     */
    private var defaultArticleDetailSrc: ArticleDetailSrc = Gson().fromJson(
        """{
    "articleDetail": {
        "directoryPath": "article/",
        "backBtn": {
            "light": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": 26,
                    "iconCode": "e905"
                }
            },
            "dark": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": 26,
                    "iconCode": "e905"
                }
            }
        },
        "speechPlayingBtn": {
            "light": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": 32,
                    "iconCode": "e97d"
                }
            },
            "dark": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": 32,
                    "iconCode": "e97d"
                }
            }
        },
        "speechPauseBtn": {
            "light": {
                "imageName": null,
                "font": {
                    "colorCode": "#000000",
                    "font": 32,
                    "iconCode": "e97d"
                }
            },
            "dark": {
                "imageName": null,
                "font": {
                    "colorCode": "#aeaeae",
                    "font": 32,
                    "iconCode": "e97d"
                }
            }
        },
        "homeBtn": {
            "light": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": 24,
                    "iconCode": "e932"
                }
            },
            "dark": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": 24,
                    "iconCode": "e932"
                }
            }
        },
        "searchBtn": {
            "light": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": 24,
                    "iconCode": "e960"
                }
            },
            "dark": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": 24,
                    "iconCode": "e960"
                }
            }
        },
        "bookmarkBtn": {
            "light": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": 24,
                    "iconCode": "e90b"
                }
            },
            "dark": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": 24,
                    "iconCode": "e90b"
                }
            }
        },
        "shareBtn": {
            "light": {
                "imageName": "shareBtnWithText.png",
                "font": null
            },
            "dark": {
                "imageName": "shareBtnWithText.png",
                "font": null
            }
        },
        "moreBtn": {
            "light": {
                "imageName": null,
                "font": {
                    "colorCode": "#000000",
                    "font": 32,
                    "iconCode": "e93f"
                }
            },
            "dark": {
                "imageName": null,
                "font": {
                    "colorCode": "#ffffff",
                    "font": 32,
                    "iconCode": "e93f"
                }
            }
        },
        "confirmBtn": {
            "light": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": null,
                    "iconCode": null
                }
            },
            "dark": {
                "imageName": null,
                "font": {
                    "colorCode": "#cc0022",
                    "font": null,
                    "iconCode": null
                }
            }
        },
        "headerTitle": {
            "colorCode": {
                "light": "#000000",
                "dark": "#ffffff"
            },
            "fonts_an": [
                {                 ${"\t\t"}"fontSize": 19,
                ${"\t\t"}"letterSpacing": 1,
                ${"\t\t"}"lineHeight": 15
                },                 {                 ${"\t\t"}"fontSize": 22,
                ${"\t\t"}"letterSpacing": 1,
                ${"\t\t"}"lineHeight": 18
                },                 {                 ${"\t\t"}"fontSize": 25,
                ${"\t\t"}"letterSpacing": 1,
                ${"\t\t"}"lineHeight": 21
                },                 {                 ${"\t\t"}"fontSize": 32,
                ${"\t\t"}"letterSpacing": 1,
                ${"\t\t"}"lineHeight": 28
                },                 {                 ${"\t\t"}"fontSize": 36,
                ${"\t\t"}"letterSpacing": 1,
                ${"\t\t"}"lineHeight": 32
                }             ],
            "margin": {
            ${"\t\t"}"left": 20, 
            ${"\t\t"}"top": 8, 
            ${"\t\t"}"right": 20, 
            ${"\t\t"}"bottom": 5
            } 
        },
        "headerDate": {
            "margin": {
            ${"\t\t"}"left": 20, 
            ${"\t\t"}"top": 0, 
            ${"\t\t"}"right": 20, 
            ${"\t\t"}"bottom": 5
            } 
        }
    }
}""", object : TypeToken<ArticleDetailSrc>() {}.type
    )

    /**
     * Section names kept as literal Chinese text. Any comparison against them must match these
     * strings exactly.
     */
    private val SHOW_TOP_5_QOUTE_FINANCIAL = "即市財經"
    private val SHOW_TOP_5_QOUTE_FINANCIAL_MANAGEMENT = "理財"

    private var fromWhere: String = ""

    private var videoIdOrderList = mutableListOf<String>()

    private var relatedStockIsFirstImpl = true

    private var top5Qoutes = mutableListOf<TopQuoteDetail>()

    private var channelCodeFromListing: String = ""

    private var isLastItem = true

    /**
     * Created during construction with this fragment as owner. A row tap opens the quote page for
     * that row's stockId.
     */
    val relatedStockAdapter = ArticleRelatedStockAdapter(this, object : GeneralActionListener<ArticleRelatedStockDisplayModel>() {
        override fun onItemClick(model: ArticleRelatedStockDisplayModel) {
            toStockQuote(model.stockId)
        }
    })

    private var currentShowRating = true

    /**
     * Runs on every construction, including the no-arg re-instantiation Android performs when
     * restoring a fragment. Only logged-out users get the event bus registration here.
     */
    init {
        if (!LoginUtil.isLogin())
            initEventBusRegister()
    }

    /**
     * Refreshes the "current/total" speech time label once a second while the MediaPlayer is
     * playing. It stops rescheduling as soon as playback stops.
     */
    private val updateTime: Runnable = object : Runnable {
        override fun run() {
            try {
                if (mediaPlayer!!.isPlaying) {
                    val currentDuration = mediaPlayer!!.currentPosition

                    speechTime!!.text =
                        ArticleUtil.milliSecondsToTimer(
                            currentDuration.toLong()
                        ) + "/" + ArticleUtil.milliSecondsToTimer(
                            mediaPlayer!!.duration.toLong()
                        )

                    // Reposts itself through the label's handler. Removing the callbacks from the
                    // same view is what ends the loop.
                    speechTime!!.postDelayed(this, 1000)
                } else {
                    speechTime!!.removeCallbacks(this)
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                speechTime!!.removeCallbacks(this)
            }
        }
    }

    /**
     * Every step runs inside a catch-all. Any exception, such as a null articleContentModel or an
     * unassigned activity, ends the tap without navigation.
     */
    var backToChannelTopicHomeOnClickListener = View.OnClickListener {
        try {
            var channelName = articleContentModel!!.editorialIcon.title
            val url = articleContentModel!!.editorialIcon.url

            // Routing depends on the editorial icon. A non-empty url opens that channel's
            // sub-section. An empty url falls back to the news home page.
            if (articleContentModel!!.editorialIcon.url.isNotEmpty()) {

                if (url.isNotEmpty()) {
                    try {
                        // Two analytics events are sent: a back_widget_tap on the detail screen,
                        // then an unnamed listing-screen event. clear() runs before each, so
                        // parameters from the first never leak into the second.
                        firebaseLogUtil.clear()
                        firebaseLogUtil.putString("screen_name", "detail")
                        firebaseLogUtil.putString("content_type", "article")
                        // A null articleId is logged as the literal string "null". An empty id is
                        // sent unchanged.
                        firebaseLogUtil.putString("content_id", articleId ?: "null")
                        firebaseLogUtil.putString("title", getMainHeadline())
                        firebaseLogUtil.putString("content_import", getContentImportName())
                        firebaseLogUtil.putString("source_sec", getSectionName())
                        firebaseLogUtil.putString("section_id", getSectionId())
                        firebaseLogUtil.putString("main_tab", getSectionName())
                        firebaseLogUtil.putString("tap_element", channelName)
                        firebaseLogUtil.putString("event_id", "9067")
                        firebaseLogUtil.logEvent("back_widget_tap")

                        firebaseLogUtil.clear()
                        firebaseLogUtil.putString("screen_name", "listing")
                        firebaseLogUtil.putString("content_type", "article")
                        firebaseLogUtil.putString("section_id", getSectionId())
                        firebaseLogUtil.putString("main_tab", channelName)
                        firebaseLogUtil.putString("event_id", "9067")
                        // Logging failures are swallowed so that navigation below still happens.
                        firebaseLogUtil.logEvent()
                    } catch (e: Exception) {

                    }

                    // Only the editorial url, title, signature and page id are passed. Every other
                    // option is null or false.
                    startActivity(
                        ToPageUtil.toSubSection(
                            mContext,
                            articleContentModel?.editorialIcon?.url ?: "",
                            articleContentModel?.editorialIcon?.title ?: "",
                            null,
                            getEditorialSignature(),
                            null,
                            null,
                            null,
                            false,
                            getEditorialPageId(),
                            false,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                    )
                    // Finishing the activity after the new page starts means Back does not return
                    // to this article.
                    activity.finish()

                } else if (getEditorialSignature().isNotEmpty()) {

                    // Logged-out users are sent to login and registration instead of the member
                    // page.
                    if (!loginUtil.isLogin()) {
                        val intent = Intent(mContext, UserLoginRegActivity::class.java)
                        intent.putExtra("source", "menu")

                        // This is started from the host activity with request code 0, so the
                        // result is delivered to the activity, not to this fragment.
                        activity.startActivityForResult(
                            intent,
                            0
                        )
                        // overrideActivityTransition exists from API 34 (UPSIDE_DOWN_CAKE), where
                        // overridePendingTransition is deprecated. Older versions keep the legacy
                        // call. Both apply the same slide-in and fade-out pair.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            activity.overrideActivityTransition(
                                Activity.OVERRIDE_TRANSITION_OPEN,
                                com.dorvarix.news.R.anim.slide_in_bottom,
                                com.dorvarix.news.R.anim.fade_out,
                                resources.getColor(com.dorvarix.news.R.color.backgroundMain)
                            )
                        } else {
                            activity.overridePendingTransition(
                                com.dorvarix.news.R.anim.slide_in_bottom,
                                com.dorvarix.news.R.anim.fade_out
                            )
                        }
                    } else {
                        try {
                            // "memactivity_iet" maps to the HKET label. Any other signature, not
                            // just "memactivity_topick", gets the TOPick label.
                            var tabName = when (getEditorialSignature()) {
                                "memactivity_iet" -> {
                                    "HKET 會員活動"
                                }

                                else -> {
                                    "TOPick 會員活動"
                                }
                            }

                            firebaseLogUtil.clear()
                            firebaseLogUtil.putString("screen_name", "detail")
                            firebaseLogUtil.putString("content_type", "article")
                            firebaseLogUtil.putString("content_id", articleId ?: "null")
                            firebaseLogUtil.putString("title", getMainHeadline())
                            firebaseLogUtil.putString("content_import", getContentImportName())
                            firebaseLogUtil.putString("source_sec", getSectionName())
                            firebaseLogUtil.putString("section_id", getSectionId())
                            firebaseLogUtil.putString("main_tab", getSectionName())
                            firebaseLogUtil.putString("tap_element", tabName)
                            firebaseLogUtil.putString("event_id", "9067")
                            firebaseLogUtil.logEvent("back_widget_tap")

                            firebaseLogUtil.clear()
                            firebaseLogUtil.putString("screen_name", "listing")
                            firebaseLogUtil.putString("content_type", "article")
                            firebaseLogUtil.putString("section_id", getSectionId())
                            firebaseLogUtil.putString("main_tab", tabName)
                            firebaseLogUtil.putString("event_id", "9067")
                            firebaseLogUtil.logEvent()
                        } catch (e: Exception) {

                        }

                        val intent =
                            Intent(mContext, UserDetailActivity::class.java)

                        // Only the two known signatures set KEY_SIGNATURE_TYPE. Any other value
                        // starts UserDetailActivity without that extra.
                        if (getEditorialSignature() == "memactivity_iet") {
                            intent.putExtra("KEY_SIGNATURE_TYPE", SignatureType.MEMBER_IET)
                        } else if (getEditorialSignature() == "memactivity_topick") {
                            intent.putExtra("KEY_SIGNATURE_TYPE", SignatureType.MEMBER_TOPICK)
                        }

                        // Unlike the sub-section path, this activity is not finished, so Back
                        // returns to the article.
                        activity.startActivity(intent)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            activity.overrideActivityTransition(
                                Activity.OVERRIDE_TRANSITION_OPEN,
                                com.dorvarix.news.R.anim.slide_in_bottom,
                                com.dorvarix.news.R.anim.fade_out,
                                resources.getColor(com.dorvarix.news.R.color.backgroundMain)
                            )
                        } else {
                            activity.overridePendingTransition(
                                com.dorvarix.news.R.anim.slide_in_bottom,
                                com.dorvarix.news.R.anim.fade_out
                            )
                        }
                    }

                }
            } else {
                // No channel link: fall back to the news home page
                startActivity(ToPageUtil.goMainPageNews(mContext, 0, false))
                // This activity is finished here as well, so the home page replaces the article
                // rather than stacking on it.
                activity.finish()
            }
        } catch (e: Exception) {

        }

    }
}

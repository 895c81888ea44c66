/*
 * Turns a Content item into an OpenPageDisplayModel that says which screen to open, and can report
 * the kind of destination to a caller-supplied AppOpenType listener. navigationToDisplayModel
 * first asks getAppNotificationOpenType to classify the content by testing its sections in a fixed
 * priority order. It then reads that section's ids, page names or web view settings into the
 * model. Page-section navigation is classified by getOpenMethodType, which yields PAGE_ID or
 * WEBVIEW_URL only when the navigation's open type is custom. Community, loyalty and topic
 * destinations come out as PAGE_ID models carrying extra ids, so consumers see fewer open types
 * than the classifier produces.
 */
package com.dorvarix.android.text.iet.util.navigation

import android.util.Log

import com.dorvarix.android.text.iet.model.listing.AppNavigation
import com.dorvarix.android.text.iet.model.listing.Content
import com.dorvarix.android.text.iet.ui.main.displayModel.OpenPageDisplayModel

class AppNavigationManager {
    /**
     * Log tag taken from the runtime class's simple name; it is the only state the class holds.
     */
    private val TAG = this::class.java.simpleName

    /**
     * Listener for the destination kind. Each callback fires only after its branch has built the
     * model, except isTopic, which fires before. Content classified as NONE triggers no callback.
     */
    interface AppOpenType {
        fun isArticle()
        fun isVideo()
        fun isPageId()
        fun isStockPage()
        fun isPortfolio()
        fun isCommunity()
        fun isCommunityPost()
        fun isCommunityTheme()
        fun isCommunityUser()
        fun isLoyalty()
        fun isLoyaltyProductList()
        fun isLoyaltyDetail()
        fun isLoyaltyMissionList()
        fun isWeb()
        fun isMiniProgram()
        fun isTopic(columnName: String)
    }

    /**
     * Returns a model whose openType is NONE when the content cannot be classified or when an
     * exception is thrown before a model is assigned. The notification and id parameters are read
     * only by some branches: postId, commentId and isNotificationCenter are used only for
     * community post pages under PAGE_ID, and isNotificationCenter is passed on as isDeepLink
     * there.
     */
    fun navigationToDisplayModel(
        contentModel: Content,
        openType: AppOpenType? = null,
        isNotification: Boolean = false,
        postId: String? = null,
        commentId: String? = null,
        isNotificationCenter: Boolean = false
    ): OpenPageDisplayModel {
        // Default result, kept when no branch matches or a branch fails before its assignment.
        var openPageDisplayModel = OpenPageDisplayModel(openType = OpenType.NONE)
        // Exceptions are logged and swallowed. Because most branches assign the model before
        // calling the listener, a listener that throws still leaves the built model to be returned
        // by the final return.
        try {
            val type = getAppNotificationOpenType(contentModel)
            Log.d(TAG, "navigationToDisplayModel type is $type, content is $contentModel")
            when (type) {
                OpenType.ARTICLE -> {
                    // ARTICLE is chosen only when this id is present and non-zero, so toString
                    // gives the number's text, for example 123 becomes "123".
                    val pageId = contentModel.article?.articleInformation?.id.toString()
                    // Section id falls back to an empty string when the article has no source.
                    var channel = contentModel.article?.articleInformation?.source?.sectionId ?: ""
                    openPageDisplayModel = OpenPageDisplayModel(
                        openType = type,
                        articleId = pageId,
                        sectionId = channel
                    )
                    openType?.isArticle()
                }
                OpenType.VIDEO -> {
                    // VIDEO is likewise chosen only for a present, non-zero video id.
                    val pageId = contentModel.video?.videoInformation?.id.toString()
                    var channel = contentModel.video?.videoInformation?.source?.sectionId ?: ""
                    openPageDisplayModel =
                        OpenPageDisplayModel(
                            openType = type,
                            videoId = pageId,
                            sectionId = channel
                        )
                    openType?.isVideo()
                }

                OpenType.PAGE_ID -> {
                    // Page name from the page section's custom navigation, or empty when any link
                    // in the chain is missing.
                    val pageId = contentModel.page?.appNavigation?.custom?.page?.page ?: ""
                    openPageDisplayModel = when {
                        // The hot stock page also passes the source name, as hotStock.
                        pageId == PageIdType.HOT_FRY_STOCK.pageId -> {
                            val channelTitle = contentModel.page?.pageInformation?.source?.name ?: ""
                            OpenPageDisplayModel(
                                openType = type,
                                pageId = pageId,
                                hotStock = channelTitle
                            )
                        }
                        // Both community post page names carry the caller's notification flags and
                        // ids. Null post or comment ids become empty strings.
                        pageId == PageIdType.COMMUNITY_POST.pageId
                                || pageId == PageIdType.COMMUNITY_POST_DETAIL.pageId ->
                            OpenPageDisplayModel(
                                openType = type,
                                isNotification = isNotification,
                                isDeepLink = isNotificationCenter,
                                pageId = pageId,
                                postId = postId ?: "",
                                commentId = commentId ?: ""
                            )
                        else -> {
                            OpenPageDisplayModel(
                                openType = type,
                                pageId = pageId
                            )
                        }
                    }
                    openType?.isPageId()
                }
                OpenType.STOCK_PAGE -> {
                    // A missing stock code gives an empty string; a present code is converted with
                    // toString.
                    val pageId = contentModel.stock?.stockInfo?.code?.toString() ?: ""
                    openPageDisplayModel =
                        OpenPageDisplayModel(openType = type, stockCode = pageId)
                    openType?.isStockPage()
                }
                OpenType.PORTFOLIO -> {
                    val pageId = contentModel.portfolio?.appNavigation?.custom?.page?.page ?: ""
                    openPageDisplayModel =
                        OpenPageDisplayModel(openType = type, pageId = pageId)
                    openType?.isPortfolio()
                }
                OpenType.COMMUNITY -> {
                    // Community content is reported downstream as PAGE_ID, with the stock code
                    // attached when present.
                    val code = contentModel.community?.stockInfo?.code ?: ""
                    val pageId = contentModel.community?.appNavigation?.custom?.page?.page ?: ""
                    openPageDisplayModel = OpenPageDisplayModel(
                        openType = OpenType.PAGE_ID,
                        pageId = pageId,
                        stockCode = code.toString()
                    )
                    openType?.isCommunity()
                }
                OpenType.COMMUNITY_POST -> {
                    // The community source id is used as the post id. Unlike the PAGE_ID community
                    // post case, no comment id or deep-link flag is set.
                    val pageId = contentModel.community?.communityInformation?.source?.id ?: ""
                    openPageDisplayModel = OpenPageDisplayModel(
                        openType = OpenType.PAGE_ID,
                        isNotification = isNotification,
                        postId = pageId.toString(),
                        pageId = contentModel.community?.appNavigation?.custom?.page?.page
                            ?: ""
                    )
                    openType?.isCommunityPost()
                }
                OpenType.COMMUNITY_THEME -> {
                    // The same community source id serves as the theme tag id here.
                    val pageId = contentModel.community?.communityInformation?.source?.id ?: ""
                    openPageDisplayModel = OpenPageDisplayModel(
                        openType = OpenType.PAGE_ID,
                        pageId = contentModel.community?.appNavigation?.custom?.page?.page
                            ?: "",
                        themeTagId = pageId.toString()
                    )
                    openType?.isCommunityTheme()
                }
                OpenType.COMMUNITY_USER -> {
                    // The same community source id serves as the user id here.
                    val pageId = contentModel.community?.communityInformation?.source?.id ?: ""
                    openPageDisplayModel = OpenPageDisplayModel(
                        openType = OpenType.PAGE_ID,
                        pageId = contentModel.community?.appNavigation?.custom?.page?.page
                            ?: "",
                        userId = pageId.toString()
                    )
                    openType?.isCommunityUser()
                }
                OpenType.PRODUCT_DETAIL_LOYALTY -> {
                    // Loyalty branches all read the loyalty source id. Product detail fills only
                    // productDetailId.
                    val pageId = contentModel.loyalty?.loyaltyInformation?.source?.id ?: ""
                    openPageDisplayModel = OpenPageDisplayModel(
                        openType = OpenType.PAGE_ID,
                        pageId = contentModel.loyalty?.appNavigation?.custom?.page?.page
                            ?: "",
                        productDetailId = pageId.toString()
                    )
                    openType?.isLoyaltyDetail()
                }
                OpenType.PRODUCT_LIST_LOYALTY -> {
                    // Product list fills only productListId.
                    val pageId = contentModel.loyalty?.loyaltyInformation?.source?.id ?: ""
                    openPageDisplayModel = OpenPageDisplayModel(
                        openType = OpenType.PAGE_ID,
                        pageId = contentModel.loyalty?.appNavigation?.custom?.page?.page
                            ?: "",
                        productListId = pageId.toString()
                    )
                    openType?.isLoyaltyProductList()
                }
                OpenType.MISSION_LIST_LOYALTY -> {
                    // Mission list and the generic loyalty case both put the same id into
                    // productListId and productDetailId.
                    val pageId = contentModel.loyalty?.loyaltyInformation?.source?.id ?: ""
                    openPageDisplayModel = OpenPageDisplayModel(
                        openType = OpenType.PAGE_ID,
                        pageId = contentModel.loyalty?.appNavigation?.custom?.page?.page
                            ?: "",
                        productListId = pageId.toString(),
                        productDetailId = pageId.toString()
                    )
                    openType?.isLoyaltyMissionList()
                }
                OpenType.LOYALTY -> {
                    val pageId = contentModel.loyalty?.loyaltyInformation?.source?.id ?: ""
                    openPageDisplayModel = OpenPageDisplayModel(
                        openType = OpenType.PAGE_ID,
                        pageId = contentModel.loyalty?.appNavigation?.custom?.page?.page
                            ?: "",
                        productListId = pageId.toString(),
                        productDetailId = pageId.toString()
                    )
                    openType?.isLoyalty()
                }
                OpenType.MINI_PROGRAM -> {
                    // The mini program's open method string is matched against the display strings
                    // of PAGE_ID and WEBVIEW_URL. If it matches neither, the model stays NONE, yet
                    // isMiniProgram is still called.
                    val miniProgramType =
                        contentModel.miniProgram?.appNavigation?.custom?.openMethod
                    if (miniProgramType == OpenType.PAGE_ID.displayString) {
                        openPageDisplayModel = OpenPageDisplayModel(
                            openType = OpenType.PAGE_ID,
                            pageId = contentModel.miniProgram?.appNavigation?.custom?.page?.page
                                ?: ""
                        )
                    } else if (miniProgramType == OpenType.WEBVIEW_URL.displayString) {
                        openPageDisplayModel = OpenPageDisplayModel(
                            openType = OpenType.WEBVIEW_URL,
                            isNotification = isNotification,
                            authenticationPlus = contentModel.miniProgram?.appNavigation?.custom?.webView?.authentication?.plus
                                ?: false,
                            webUrl = contentModel.miniProgram?.appNavigation?.custom?.webView?.url
                                ?: "",
                            webViewTitle = contentModel.miniProgram?.appNavigation?.custom?.webView?.title
                                ?: ""
                        )
                    }
                    openType?.isMiniProgram()
                }
                OpenType.WEBVIEW_URL -> {
                    // Authentication plus defaults to false, and URL and title default to empty
                    // strings, when the web view settings are missing.
                    val isAuthenticationPlus =
                        contentModel.page?.appNavigation?.custom?.webView?.authentication?.plus
                            ?: false

                    val url = contentModel.page?.appNavigation?.custom?.webView?.url ?: ""
                    val webViewTitle = contentModel.page?.appNavigation?.custom?.webView?.title
                        ?: ""
                    openPageDisplayModel = OpenPageDisplayModel(
                        openType = type,
                        isNotification = isNotification,
                        authenticationPlus = isAuthenticationPlus,
                        webUrl = url,
                        webViewTitle = webViewTitle
                    )
                    openType?.isWeb()
                }
                OpenType.TOPIC -> {
                    // The topic's page name becomes the pageId and its title becomes the
                    // columnName. The listener gets the title before the model is built, so if the
                    // listener throws, the NONE default is returned.
                    val tagName = contentModel.topic?.appNavigation?.custom?.page?.page ?: ""
                    openType?.isTopic(contentModel.topic?.appNavigation?.custom?.page?.title ?: "")
                    openPageDisplayModel =
                        OpenPageDisplayModel(
                            openType = OpenType.PAGE_ID,
                            pageId = tagName,
                            columnName = contentModel.topic?.appNavigation?.custom?.page?.title
                                ?: ""
                        )
                }
                else -> {}
            }
            // This check only decides whether to log; both paths return the same model.
            if (openPageDisplayModel.openType != OpenType.NONE) {
                Log.d(TAG, "openPageDisplayModel:$openPageDisplayModel")
                return openPageDisplayModel
            }
        } catch (e: Exception) {
            // Only the exception message is logged; the stack trace goes to standard error.
            Log.e(TAG, "error navigationToDisplayModel:${e.message}")
            e.printStackTrace()
        }
        return openPageDisplayModel
    }

    /**
     * Classifies content by checking sections in this order: article, video, page, stock,
     * portfolio, community, loyalty, mini program, topic. The first match wins, so content with
     * article id 5 and stock info is ARTICLE.
     */
    fun getAppNotificationOpenType(contentModel: Content): OpenType {

        // A missing article or id counts as 0, which means there is no article.
        val id = contentModel.article?.articleInformation?.id ?: 0
        if (id != 0) {
            return OpenType.ARTICLE
        }

        val videoId = contentModel.video?.videoInformation?.id ?: 0
        if (videoId != 0) {
            return OpenType.VIDEO
        }


        // Any page navigation returns here even when getOpenMethodType gives NONE. In that case
        // later sections such as stock are never checked.
        if (contentModel.page?.appNavigation != null) {
            return getOpenMethodType(contentModel.page?.appNavigation)
        }

        if (contentModel.stock?.stockInfo != null) {
            return OpenType.STOCK_PAGE
        }

        if (contentModel.portfolio?.appNavigation != null) {
            return OpenType.PORTFOLIO
        }

        if (contentModel.community?.appNavigation != null) {
            // Maps community page names to open types. COMMUNITY_NEW and any unlisted name,
            // including the plain COMMUNITY_POST page name, fall to COMMUNITY.
            val pageId = contentModel.community?.appNavigation?.custom?.page?.page ?: ""

            return when {
                pageId == PageIdType.COMMUNITY_POST_DETAIL.pageId -> {
                    OpenType.COMMUNITY_POST
                }
                pageId == PageIdType.COMMUNITY_THEME.pageId -> {
                    OpenType.COMMUNITY_THEME
                }
                pageId == PageIdType.COMMUNITY_USER_LISTING.pageId -> {
                    OpenType.COMMUNITY_USER
                }
                pageId == PageIdType.COMMUNITY_NEW.pageId -> {
                    OpenType.COMMUNITY
                }
                else -> OpenType.COMMUNITY
            }
        }

        if (contentModel.loyalty?.appNavigation != null) {
            // Maps loyalty page names; any unlisted or empty name falls to the generic LOYALTY
            // type.
            val pageId = contentModel.loyalty?.appNavigation?.custom?.page?.page ?: ""
            return when {
                pageId == PageIdType.LOYALTY_PRODUCT_LIST.pageId -> {
                    OpenType.PRODUCT_LIST_LOYALTY
                }
                pageId == PageIdType.LOYALTY_PRODUCT_DETAIL.pageId -> {
                    OpenType.PRODUCT_DETAIL_LOYALTY
                }
                pageId == PageIdType.LOYALTY_MISSION_LISTING.pageId -> {
                    OpenType.MISSION_LIST_LOYALTY
                }
                else -> OpenType.LOYALTY
            }
        }

        if (contentModel.miniProgram?.appNavigation != null) {
            return OpenType.MINI_PROGRAM
        }

        if (contentModel.topic?.appNavigation != null) {
            return OpenType.TOPIC
        }
        return OpenType.NONE
    }

    /**
     * The elvis operator binds tighter than ==, so a null openType is compared as an empty string
     * and leads to NONE. Only the custom open type is inspected, and only its PAGE_ID and
     * WEBVIEW_URL open methods are recognised; everything else is NONE.
     */
    private fun getOpenMethodType(appNavigation: AppNavigation?): OpenType {
        if (appNavigation == null) return OpenType.NONE
        if (appNavigation.openType ?: "" == OpenType.CUSTOM.displayString) {
            val value = appNavigation.custom?.openMethod ?: ""
            if (value == OpenType.PAGE_ID.displayString) {
                return OpenType.PAGE_ID
            } else if (value == OpenType.WEBVIEW_URL.displayString) {
                return OpenType.WEBVIEW_URL
            }
        }
        return OpenType.NONE
    }

}

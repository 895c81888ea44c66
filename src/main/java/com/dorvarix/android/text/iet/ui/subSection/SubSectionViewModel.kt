/*
 * Fetches paged article listings for a sub-section screen and exposes each request as a cold Flow,
 * alongside menu lookups and share-message text. Listing requests go either by API path and page
 * number, or by API path plus a request string that StringUtil splits into "params" and "header"
 * maps carrying the page number. Every listing and menu flow catches its own exceptions, logs them
 * under TAG and emits nothing, while the two share-message flows let repository errors reach the
 * collector. Shared listing, menu and loyalty behaviour comes from MainContentViewModel, which
 * receives most of the injected repositories.
 */
package com.dorvarix.android.text.iet.ui.subSection

import com.dorvarix.android.text.iet.model.shareMsg.ColumnListingMoreDetails
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo
import com.dorvarix.android.text.iet.repository.menu.MenuRepo
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo
import com.dorvarix.android.text.iet.repository.subSection.SubSectionRepo
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.MainContentViewModel
import com.dorvarix.android.text.iet.util.general.EncodeUtil
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.StringUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Five of the seven injected values go up to MainContentViewModel; subSectionRepo and shareMsgRepo
 * are used only here.
 */
class SubSectionViewModel @Inject constructor(
    private val subSectionRepo: SubSectionRepo,
    mainContentRepo: MainContentRepo,
    communityGraphqlRepo: CommunityGraphqlRepository,
    private val loyaltyRepo: LoyaltyRepo,
    private val menuRepo: MenuRepo,
    private val jwtUtil: JWTUtil,
    private val shareMsgRepo: ShareMsgRepo
) : MainContentViewModel(mainContentRepo, communityGraphqlRepo, loyaltyRepo, jwtUtil, menuRepo) {

    init {
        // This assignment runs after the superclass constructor has finished, so it sets the tag
        // that every Log.e call below writes under.
        TAG = "SubSectionViewModel"
    }

    private val _subSectionList = MutableLiveData<ArticleListing>()
    val subSectionListLiveData: MutableLiveData<ArticleListing> = _subSectionList

    private val _subSectionListMap = MutableLiveData<ArticleListing>()
    val subSectionListMapLiveData: MutableLiveData<ArticleListing> = _subSectionListMap

    /**
     * No flowOn is applied here, so the repository call runs in the collector's coroutine context;
     * nothing happens until the flow is collected, and each collection makes a fresh request.
     */
    fun getMoreSubSectionGeneral(subMenuApi: String, page: Int): Flow<ArticleListing> {
        return flow {
            // Any failure is logged and ends the flow with no emission for this page.
            try {
                val articleListing = subSectionRepo.getSubSectionListArticle(
                    subMenuApi,
                    page
                )
                emit(articleListing)
            } catch (e: Exception) {
                Log.e(TAG, "error subSection:${e.message}")
            }
        }
    }

    fun getSubSectionGeneral(url: String, page: Int) {

    }

    fun postSubSectionGeneral(url: String, page: Int) {
    }

    /**
     * Makes the same repository call with the same error handling as getMoreSubSectionGeneral, so
     * it also runs in the collector's context.
     */
    fun postMoreSubSectionGeneral(subMenuApi: String, page: Int): Flow<ArticleListing> {
        return flow {
            try {
                val articleListing = subSectionRepo.getSubSectionListArticle(
                    subMenuApi,
                    page
                )
                emit(articleListing)
            } catch (e: Exception) {
                Log.e(TAG, "error subSection:${e.message}")
            }

        }
    }

    fun getMoreSubSectionWithMap(
        subMenuApi: String,
        requestData: String,
        page: Int
    ): Flow<ArticleListing> {
        return flow {
            try {
                val hashMap =
                    StringUtil.getRequestHeaderOrParam(requestData)
                // Both casts fail if requestData lacks a "params" or "header" map; the catch below
                // then logs the failure and ends the flow without emitting anything.
                val param = hashMap["params"] as MutableMap<String, String>
                val header = hashMap["header"] as MutableMap<String, String>
                // The page goes into both the params and header maps and replaces any "page" entry
                // that requestData already held; for page 3 both maps end up holding "3".
                param["page"] = page.toString()
                header["page"] = page.toString()
                val articleListing = subSectionRepo.getSubSectionWithMap(
                    subMenuApi,
                    param,
                    header
                )
                emit(articleListing)
            } catch (e: Exception) {
                Log.e(TAG, "error subSection:${e.message}")
            }

        }
    }

    fun getSubSectionWithMap(url: String, requestData: String) {

    }

    fun postSubSectionWithMap(url: String, requestData: String) {
    }

    /**
     * Follows the same steps as getMoreSubSectionWithMap: parse requestData, stamp the page into
     * both maps, call getSubSectionWithMap, and emit nothing if any step throws.
     */
    fun postMoreSubSectionWithMap(
        subMenuApi: String,
        requestData: String,
        page: Int
    ): Flow<ArticleListing> {
        return flow {
            try {
                val hashMap =
                    StringUtil.getRequestHeaderOrParam(requestData)
                val param = hashMap["params"] as MutableMap<String, String>
                val header = hashMap["header"] as MutableMap<String, String>
                param["page"] = page.toString()
                header["page"] = page.toString()
                val articleListing = subSectionRepo.getSubSectionWithMap(
                    subMenuApi,
                    param,
                    header
                )
                emit(articleListing)
            } catch (e: Exception) {
                Log.e(TAG, "error subSection:${e.message}")
            }

        }
    }

    fun getVideoHamburgerMenuList(): Flow<MenuNew> {
        return flow {
            try {
                // Because of flowOn(Dispatchers.IO) below, this lookup runs on the IO dispatcher
                // whatever context the flow is collected in.
                val mn = menuRepo.getMenuMapBySignatureCodePrefix("tv_hamburger")
                // A null menu completes the flow without emitting, so collectors must not wait for
                // a value.
                if (mn != null) emit(mn)
            } catch (e: Exception) {
                Log.e(TAG, "error menu:${e.message}")
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Collapses every outcome to a Boolean: false when no menu matches pageId or when the lookup
     * throws, otherwise the menu's isNewTemplate flag.
     */
    suspend fun checkIsNewTemplateByPageId(pageId: String): Boolean {
        return try {
            val menu = withContext(Dispatchers.IO) {
                menuRepo.getMenuByPageId(pageId)
            }
            menu?.isNewTemplate ?: false
        } catch (e: Exception) {
            Log.e(TAG, "error menu:${e.message}")
            false
        }
    }

    // Emits null when the repository returns an empty (all-default) menu
    fun getMenuByPageId(pageId: String): Flow<MenuNew?> = flow {
        try {
            val mn = withContext(Dispatchers.IO) {
                menuRepo.getMenuByPageId(pageId)
            }
            // An empty menu is detected by comparing with a newly constructed MenuNew(), so the
            // check depends on how MenuNew defines equals.
            if (mn != MenuNew()) emit(mn)
            else emit(null)

        } catch (e: Exception) {
            Log.e(TAG, "error menu:${e.message}")
        }
    }.flowOn(Dispatchers.IO)

    /** The share message of a column's listing page (a dynamic column template). */
    fun getColumnListingShareMsg(columnName: String?, columnId: String?): Flow<String> = flow {
        // The name goes in a header, which takes ASCII only: escaped as the other listings' names are
        val model = shareMsgRepo.getColumnListingShareMsg(ColumnListingMoreDetails(EncodeUtil.escapeUnicode(columnName ?: ""), columnId ?: ""))
        // Emits an empty string when any link in the sharing chain is null; this flow has no
        // try/catch, so an exception from the repository reaches the collector.
        emit(model?.data?.sharing?.app?.android?.shareMsgContent ?: "")
    }

    fun getListingShareMsg(pageId: String, columnName: String? = null): Flow<String> = flow {
        Log.d("obtainedShareMsg", "columnName is " + columnName)
        // Unlike getColumnListingShareMsg, this passes columnName to the repository without
        // Unicode escaping, and null is passed through as is.
        val model = shareMsgRepo.getArticleListingShareMsg(pageId, columnName)
        val shareMsgContent = model?.data?.sharing?.app?.android?.shareMsgContent ?: ""
        Log.d("obtainedShareMsg", shareMsgContent)
        // Emits the same value that was just logged, with an empty string when nothing is found;
        // repository exceptions are not caught here either.
        emit(model?.data?.sharing?.app?.android?.shareMsgContent ?: "")
    }
}

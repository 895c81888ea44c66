/*
 * Loads the new menu list into LiveData and fetches share text for community home pages, community
 * category pages and article listing pages, on top of the inherited main content view model. Both
 * community share methods run the same steps in viewModelScope. They read the nested android
 * shareMsgContent from the repository response and open a share chooser on the given context only
 * when that text is non-empty. Listing share text is instead returned as a cold Flow that emits at
 * most one string each time it is collected.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.model.shareMsg.CategoryMoreDetails
import com.dorvarix.android.text.iet.model.shareMsg.ShareMsgModel
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo
import com.dorvarix.android.text.iet.repository.menu.MenuRepo
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo
import com.dorvarix.android.text.iet.util.general.EncodeUtil
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.ShareUtil
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class NewsCustomMainContentViewModel @Inject constructor(private val mainContentRepo:MainContentRepo,
                                                         communityGraphqlRepo: CommunityGraphqlRepository,
                                                         loyaltyRepo:LoyaltyRepo,menuRepo: MenuRepo,jwtUtil: JWTUtil,
                                                         private val shareMsgRepo: ShareMsgRepo) :
    MainContentViewModel(mainContentRepo, communityGraphqlRepo, loyaltyRepo, jwtUtil, menuRepo) {

    /**
     * The constructor parameter is also handed to the superclass, so it is stored here for getMenu
     * to use after construction.
     */
    private val menuRepo = menuRepo

    private val _menuList = MutableLiveData<List<MenuNew>>()
    /**
     * This is the same MutableLiveData as _menuList, and getMenu posts through this name.
     */
    val menuList = _menuList

    private val _shareMsgModel = MutableLiveData<ShareMsgModel>()
    val shareMsgModel = _shareMsgModel

    /**
     * Only getMenu attaches this handler, so a failing menu load is logged rather than thrown.
     */
    private val coroutineExceptionHandler = object: CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler){
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e(TAG, "Exception:$exception", exception)
        }
    }

    fun getMenu(){
        // The IO dispatcher runs the load off the main thread, which is why the result goes
        // through postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val newMenuList = menuRepo.getNewMenuList()
            menuList.postValue(newMenuList)
        }
    }

    /**
     * A null context or a missing or empty message ends the call silently, and the caller gets no
     * result either way.
     */
    fun getCommunityHomeShareMsg(context: Context?, pageId: String) {
        viewModelScope.launch {
            val shareMsgModel = shareMsgRepo.getHomeCommunityShareMsg(pageId)
            val shareMessage =
                shareMsgModel?.data?.sharing?.app?.android?.shareMsgContent
            Log.d("shareMessage", shareMessage.toString())
            if (!shareMessage.isNullOrEmpty()) {
                val shareIntent = ShareUtil.getShareIntentWithoutHeadeLine(shareMessage)
                context?.startActivity(Intent.createChooser(shareIntent, "分享"))
            }
        }
    }

    fun getCommunityCategoryShareMsg(
        context: Context?,
        pageId: String,
        catId: String,
        catName: String
    ) {
        viewModelScope.launch {
            // Only the category name is passed through escapeUnicode before the request; catId is
            // sent unchanged.
            val categoryDetails = CategoryMoreDetails(
                catId,
                EncodeUtil.escapeUnicode(catName)
            )
            val shareMsgModel = shareMsgRepo.getCategorizedCommunityShareMsg(pageId, categoryDetails)
            val shareMessage =
                shareMsgModel?.data?.sharing?.app?.android?.shareMsgContent
            Log.d("shareMessage", shareMessage.toString())
            if (!shareMessage.isNullOrEmpty()) {
                val shareIntent = ShareUtil.getShareIntentWithoutHeadeLine(shareMessage)
                context?.startActivity(Intent.createChooser(shareIntent, "分享"))
            }
        }
    }

    /**
     * Each collection repeats the repository call. A response of null or without content emits "",
     * while a thrown exception emits nothing.
     */
    fun getListingShareMsg(pageId: String, columnName: String? = null): Flow<String> = flow {
        var shareMsg: String? = null
        try {
            val response = shareMsgRepo.getArticleListingShareMsg(pageId, columnName)
            val obtainedShareMsg = response?.data?.sharing?.app?.android?.shareMsgContent
            val log = "pageId:$pageId,$obtainedShareMsg"
            Log.d("obtainedShareMsg", log)
            // The fallback to "" keeps shareMsg non-null after any call that returns, so only the
            // catch path skips emission.
            shareMsg = response?.data?.sharing?.app?.android?.shareMsgContent ?: ""
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled collector stops the flow instead of
            // having it complete normally.
            if (e is CancellationException) throw e
            // On failure the flow completes without emitting
        }
        // Emitted outside the try, so an exception the collector throws is not caught here.
        shareMsg?.let { emit(it) }
    }
}

/*
 * Builds the community menu and tag-category lists for the UI as cold flows that run on
 * Dispatchers.IO. getCommunityMenu reads the menu found by the "community_main" prefix, matches
 * each submenu's chiName against the preset categoryInfo by categoryName, and emits selector
 * models with at most one entry marked selected. getDefaultTagList builds tag models from the same
 * preset categories and adds portrait image data from searchTagCategory, matched by id. The two
 * mapping helpers look up a category id or a full image URL by name in such a tag list. Both flows
 * catch their exceptions, so a failure ends the flow without emitting anything.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

import android.util.Log

import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo
import com.dorvarix.android.text.iet.repository.menu.MenuRepo
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagType
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.MainContentViewModel
import com.dorvarix.android.text.iet.util.general.CommunityImageType
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Five of the six dependencies go to MainContentViewModel. preferencesUtils is used only here, to
 * read the preset community settings.
 */
class TemplateCommunityViewModel @Inject constructor(
    private val mainContentRepo: MainContentRepo,
    private val communityGraphqlRepo: CommunityGraphqlRepository,
    private val loyaltyRepo: LoyaltyRepo,
    private val menuRepo: MenuRepo,
    private val jwtUtil: JWTUtil,
    private val preferencesUtils: PreferencesUtils
) : MainContentViewModel(
    mainContentRepo,
    communityGraphqlRepo,
    loyaltyRepo,
    jwtUtil,
    menuRepo
) {

    private val COMMUNITY_MAIN = "community_main"
    /**
     * Prints the stack trace and logs the message under TAG for each exception it receives.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, ex ->
        ex.printStackTrace()
        Log.e(TAG, "Exception:${ex.message}")
    }

    /**
     * Emits at most once. With fromL1 true, only the entry whose pageId equals toPage is selected,
     * and none is if nothing matches. Otherwise the first entry is selected.
     */
    fun getCommunityMenu(fromL1: Boolean = false, toPage: String = ""): Flow<List<CommunitySelectorDisplayModel>> =
        flow {
            try {
                val mn = menuRepo.getMenuMapBySignatureCodePrefix(COMMUNITY_MAIN)
                val tmpList = mutableListOf<CommunitySelectorDisplayModel>()
                val defaultTagList = ArrayList<ThemeTagDisplayModel>()
                // If reading the preset throws, the error is ignored and defaultTagList stays
                // empty. Every submenu is then listed without a categoryId or defaultTag.
                try {
                    val tagResult = preferencesUtils.preset.setting?.community?.categoryInfo
                    if (!tagResult.isNullOrEmpty()){
                        val tagResult = preferencesUtils.preset.setting?.community?.categoryInfo
                        Log.d("getDefaultTagList","tagResult: $tagResult")
                        if (tagResult != null) {
                            for (categoryInfo in tagResult)
                            {
                                val tag = categoryInfo.defaultTag
                                val catName = categoryInfo.categoryName
                                val catId = categoryInfo.categoryId
                                val tagType = ThemeTagType.THEME_TAG_SEARCH
                                defaultTagList.add(ThemeTagDisplayModel(mainTab = tag, categoryName = catName, categoryId = catId, type = tagType))
                            }
                        }
                    }
                }catch (e: Exception){}


                Log.d("getCommunityMenu",mn.toString())
                mn?.subMenu?.let {
                    it.forEach { subMn ->
                        val display = defaultTagList.firstOrNull {tag-> tag.categoryName == subMn.chiName}
                        // A submenu whose chiName equals a preset categoryName gets that
                        // category's id and default tag. If names repeat, the first preset match
                        // wins. Submenus with no match get only their name and id.
                        display?.let {
                            tmpList.add(
                                CommunitySelectorDisplayModel(
                                    subMn.chiName ?: "",
                                    subMn.id.toString(),
                                    categoryId = display.categoryId,
                                    defaultTag = display.mainTab
                                )
                            )
                        }?:run {
                            tmpList.add(
                                CommunitySelectorDisplayModel(
                                    subMn.chiName ?: "",
                                    subMn.id.toString()
                                )
                            )
                        }


                    }
                }
                // When the menu or its subMenu is null, or empty, nothing is emitted and
                // collectors receive no value.
                if (tmpList.isNotEmpty()) {
                    if (fromL1) {
                        tmpList.find {
                            it.pageId == toPage
                        }?.isSelect = true
                    } else {
                        tmpList[0].isSelect = true
                    }
                    emit(tmpList)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)


    /**
     * Emits one list with one item per preset categoryInfo, in preset order, whether or not the
     * search finds that category.
     */
    fun getDefaultTagList(): Flow<List<ThemeTagDisplayModel>> = flow {
        try {
            val defaultTagList = preferencesUtils.preset.setting?.community?.categoryInfo
            // A null or empty categoryInfo ends the flow without any emission. Any other exception
            // below has the same effect.
            if (defaultTagList.isNullOrEmpty()){
               return@flow
            }

            val defaultTagList1 = preferencesUtils.preset.setting?.community?.categoryInfo

            // Get the categories from search service. If the search fails, the preset categories
            // are still listed, without their pictures.
            val list = try {
                communityGraphqlRepo.searchTagCategory(0)
            } catch (ex: Exception) {
                ex.printStackTrace()
                listOf()
            }
            // Each image field falls back to an empty URL or 0 when no search result has an id
            // equal to the item's categoryId.
            val tmpList = ArrayList<ThemeTagDisplayModel>()

            // Search each defaultTagList item in the list against category ID
            defaultTagList1?.forEach {
            // Create and add a new display model to tmpList for each item in defaultTagList (defaultTagCategory)
            val display = ThemeTagDisplayModel(
            mainTab = it.defaultTag,
            categoryName = it.categoryName,
            categoryId = it.categoryId,
            type = ThemeTagType.THEME_TAG_SEARCH,
            portraitImgInfo = ThemeTagDisplayModel.PortraitImgInfo(
            list.find { search ->
            search.id == it.categoryId
            }?.portraitImgInfo?.imageURL ?: "",
            list.find { search ->
            search.id == it.categoryId
            }?.portraitImgInfo?.width ?: 0,
            list.find { search ->
            search.id == it.categoryId
            }?.portraitImgInfo?.height ?: 0,

            )
            )
            tmpList.add(display)
            }
            emit(tmpList)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Returns the categoryId of the first tag whose categoryName equals name. It returns an empty
     * string when the list is empty, nothing matches, or the matched categoryId is null.
     */
    fun mapSelectListAndDefaultTagListForCatId(defaultTagList:List<ThemeTagDisplayModel>, name: String):String{
        return if (defaultTagList.isNotEmpty()){
            defaultTagList.firstOrNull {it.categoryName == name}?.categoryId?: ""
        }else{
            ""
        }
    }

    /**
     * The first tag whose categoryName equals name is turned into a URL by
     * StringUtil.getFullLengthPicUrl, with the CAT_ICON type name and the stored width. Missing
     * image info passes an empty URL and width 0. An empty list or no match returns an empty
     * string.
     */
    fun mapSelectListAndDefaultTagListForImageUrl(defaultTagList:List<ThemeTagDisplayModel>, name: String):String{
        return if (defaultTagList.isNotEmpty()){
            defaultTagList.firstOrNull {it.categoryName == name}?.let {
                StringUtil.getFullLengthPicUrl(it.portraitImgInfo?.imageURL?: "", type = CommunityImageType.CAT_ICON.name, width = it.portraitImgInfo?.width?: 0)
            }?: ""
        }else{
            ""
        }
    }

}

/*
 * Holds the post editor's draft state as LiveData: the chosen stock, theme tag, inserted hyperlink
 * and the create/update API result. Setters post new values and the clean methods post null so
 * observers can clear the matching UI. Every update uses postValue, so observers get it later on
 * the main thread.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagType
import javax.inject.Inject

class LeaveMessageShareViewModel@Inject constructor():ViewModel() {
    val selectedStock = MutableLiveData<StockSearchDisplayModel?>(null)
    val insertHyperLink = MutableLiveData<HyperLinkDisplayModel?>(null)
    val themeTag = MutableLiveData<ThemeTagDisplayModel?>(null)
    /**
     * Starts as Result.Loading, and resetAPIResult puts it back there, so Loading also means no
     * result yet.
     */
    val createUpdatePostResult = MutableLiveData<Result<CommunityPostDisplayModel>>(Result.Loading)

    fun setCreatePostResult(result:Result<CommunityPostDisplayModel>){
        createUpdatePostResult.postValue(result)
    }

    fun setSelectStock(model:StockSearchDisplayModel,locationFrom:Boolean){
        // When locationFrom is true, the model's type is switched to the delete variant before
        // posting, which changes the caller's object in place.
        if (locationFrom){
            model.type = StockSearchType.STOCK_DELETE
        }

        selectedStock.postValue(model)
    }

    fun setSelectThemeTag(model:ThemeTagDisplayModel,locationFrom:Boolean){
        if (locationFrom){
            model.type = ThemeTagType.THEME_TAG_DELETE
        }

        themeTag.postValue(model)
    }

    fun resetAPIResult(){
        createUpdatePostResult.postValue(Result.Loading)
    }

    fun cleanSelectedStock(){
        selectedStock.postValue(null)
    }

    fun cleanHyperLink(){
        insertHyperLink.postValue(null)
    }

    fun cleanThemeTag(){
        themeTag.postValue(null)
    }
    fun setHyperLink(uri:String,desc:String?,isFromInsert:Boolean){
        val type = if (isFromInsert) HyperLinkType.HYPER_DELETE else HyperLinkType.HYPER_NORMAL
       val link  =  if (!uri.startsWith("https") && !uri.startsWith("http")) {
            "https://${uri}"
        }else{
           uri
       }
        insertHyperLink.postValue(HyperLinkDisplayModel(link,desc,type))
    }

}

/*
 * Backs the article detail screen by loading the article body, a video list, AI-suggested and
 * related knowledge articles, property listings and a loyalty reading mission, and by sending
 * recommender history and feedback. Most calls launch in viewModelScope, run the repository call
 * there and post the result to a LiveData, so callers observe results rather than receive them.
 * The share message and property lookups instead return cold flows that only run when collected.
 * The mission state in _missionItem is shared: one of the two mission lookups must have filled it
 * before getMissionTicket can claim points. Several launches log their failures through
 * coroutineExceptionHandler instead of posting an error state.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.base.livedata.SingleLiveEvent
import com.dorvarix.android.text.iet.model.article.AiArticleResponse
import com.dorvarix.android.text.iet.model.content.ContentVideo
import com.dorvarix.android.text.iet.model.content.SvpDisplayModel
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.listing.ArticleInformation
import com.dorvarix.android.text.iet.model.loyalty.LoyaltyResultStatus
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.model.property.PropertyDisplayModel
import com.dorvarix.android.text.iet.model.shareMsg.ArticleDetailMoreDetails
import com.dorvarix.android.text.iet.network.apiModel.ApiResult
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.repository.article.ArticleRepo
import com.dorvarix.android.text.iet.repository.feedback.FeedbackRepo
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.repository.propert.PropertyRepo
import com.dorvarix.android.text.iet.repository.recommender.RecommenderRepo
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo
import com.dorvarix.android.text.iet.repository.tv.VideoSectionRepo
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionRequestBody
import com.dorvarix.android.text.iet.util.general.StringUtil
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ArticleViewModel @Inject constructor(
    private val videoRepo: VideoSectionRepo,
    private val loyaltyRepo: LoyaltyRepo,
    private val articleRepo: ArticleRepo,
    private val shareMsgRepo: ShareMsgRepo,
    private val recommenderRepo: RecommenderRepo,
    private val propertyRepo: PropertyRepo,
    private val feedbackRepo: FeedbackRepo,
) : ViewModel() {

    /**
     * Log tag used by the exception handler, getPropertyDisplayModel and sendFeedback.
     */
    val TAG = ArticleViewModel::class.java.simpleName

    /**
     * Fetches on the IO dispatcher and posts only when the response has contents, so an empty
     * response leaves any earlier list in place; a thrown exception goes to
     * coroutineExceptionHandler and nothing is posted.
     */
    fun getSVPPlayerData() {
        viewModelScope.launch(coroutineExceptionHandler + Dispatchers.IO) {
            with(videoRepo.getSVPPlayerData()) {
                if (contents.isNotEmpty()) {
                    _svpPlayer.postValue(convertToSvpDisplayModel(this))
                }
            }
        }
    }

    /**
     * Builds one display model per content item, with nullable image, publish and source fields
     * falling back to an empty string; map is used only for its side effect and its result is
     * discarded.
     */
    private fun convertToSvpDisplayModel(svpPlayer: ContentVideo): List<SvpDisplayModel> {
        val displayModelList = ArrayList<SvpDisplayModel>()

        svpPlayer.contents.map { content ->
            val model = content.video
            // The try wraps each item on its own, so an item that throws while being read is
            // skipped and the rest survive; with three contents where the second throws, two
            // models are returned.
            try {
                displayModelList.add(SvpDisplayModel().also {
                    it.videoId = model.videoInformation.id.toString()
                    it.headline = model.videoInformation.headline.main
                    it.sectionName = model.videoInformation.source.sectionName
                    it.previewUrl = model.videoInformation.url.play
                    it.imagePrefix = model.videoInformation.image?.prefix ?: ""
                    it.imageCover = model.videoInformation.image?.cover ?: ""
                    it.dateStr = model.videoInformation.publishInformation?.dateStr ?: ""
                    it.channelChiName =
                        model.videoInformation.source.channelNameChi ?: ""
                    it.columnName = model.videoInformation.source.column ?: ""
                    it.length = model.videoInformation.length ?: ""
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return displayModelList
    }


    /**
     * The public getter hands out this same MutableLiveData instance.
     */
    private val _svpPlayer = MutableLiveData<List<SvpDisplayModel>>()
    val getSVPPlayerData: MutableLiveData<List<SvpDisplayModel>>
        get() = _svpPlayer

    /**
     * Shared mission state, written by getMissionListById and isMissionAvailable and read by
     * getMissionTicket.
     */
    private val _missionItem = MutableLiveData<LoyaltyMissionItem>()
    val missionItem: MutableLiveData<LoyaltyMissionItem>
        get() = _missionItem

    private val _articleContent = MutableLiveData<ArticleContentModel>()
    val articleContent: MutableLiveData<ArticleContentModel>
        get() = _articleContent

    /**
     * Created with no replay and no extra buffer, so values emitted while nothing is collecting
     * are dropped and a late collector sees only later emissions.
     */
    private val _isAvailable = MutableSharedFlow<Boolean>()
    val isAvailable: SharedFlow<Boolean> = _isAvailable

    private val _aiSuggestedArticle = MutableLiveData<AiArticleResponse>()
    val aiSuggestedArticle: MutableLiveData<AiArticleResponse> = _aiSuggestedArticle

    private val _relatedKnowledgeArticles = MutableLiveData<List<ArticleInformation>>()
    val relatedKnowledgeArticles: MutableLiveData<List<ArticleInformation>>
        get() = _relatedKnowledgeArticles

    /**
     * Logs the stack trace and message; the failed coroutine ends without posting anything, so
     * observers just keep their previous values.
     */
    val coroutineExceptionHandler: CoroutineExceptionHandler =
        object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable,
            ) {
                with(exception) {
                    printStackTrace()
                    Log.e(TAG, "Exception:$message")
                }
            }
        }

    /* loyalty related */
    private val _pointResult = SingleLiveEvent<Result<LoyaltyResultStatus>>()
    /**
     * Carries each outcome of getMissionTicket except the silent return for a mission that is not
     * available.
     */
    val pointResult: SingleLiveEvent<Result<LoyaltyResultStatus>>
        get() = _pointResult

    fun getMissionListById(channelId: String, sectionId: String, contentId: String) {
        viewModelScope.launch(coroutineExceptionHandler + Dispatchers.IO) {
            // Asks for missions triggered by reading an article, each filter list holding exactly
            // the one id passed in.
            val requestBody =
                MissionRequestBody(event = MissionRequestBody.Event(name = "read_article",
                    paramValues = MissionRequestBody.ParamValues(
                        channelID = listOf(channelId),
                        sectionID = listOf(sectionId),
                        contentID = listOf(contentId)
                    )))

            // takeIf drops a failed result, so getOrThrow only runs on success; a failure or an
            // empty or null item list posts nothing, and only the first item becomes the mission.
            loyaltyRepo.getMiddlewareMissionList(1, 1, requestBody)
                .takeIf { it.isSuccess }?.getOrThrow()?.let { missionListResponse ->

                    missionListResponse.items?.takeIf { it.isNotEmpty() }?.let { listItem ->
                        _missionItem.postValue(
                            LoyaltyMissionItem(
                                itemId = listItem[0].id,
                                itemTitle = listItem[0].title,
                                itemSubTitle = listItem[0].subTitle,
                                itemScore = listItem[0].rules.point.toLong(),
                                isAvailable = listItem[0].isAvailable
                            )
                        )
                    }
                }

        }
    }

    // 領取Mission Point，先call api get ticket，再透過ticket call api get points
    fun getMissionTicket() {
        viewModelScope.launch(coroutineExceptionHandler + Dispatchers.IO) {
            // postValue applies its value later on the main thread, so a mission posted moments
            // earlier may not be visible here yet and this path then reports an error.
            val missionDetail = _missionItem.value
            if (missionDetail == null) {
                _pointResult.postValue(Result.Error())
                return@launch
            }

            // Returns without posting, so an observer of pointResult gets no signal in this case.
            if (missionDetail.isAvailable.not()) {
                // 任務不可領取
                return@launch
            }

            when (val rspMission = loyaltyRepo.getMissionsTicket(missionDetail.itemId)) {
                is ApiResult.Success -> {
                    // An empty ticket is treated as an error and the completion call is never
                    // made.
                    if (rspMission.data.ticket.isEmpty()) {
                        _pointResult.postValue(Result.Error())
                        return@launch
                    }

                    // The completion call receives the whole ticket response, not only the ticket
                    // string.
                    when (val rspComplete = loyaltyRepo.completeMission(
                        missionDetail.itemId, rspMission.data
                    )) {
                        is ApiResult.Success -> {
                            // Only a status equal to "success" is posted as Success with the
                            // response; any other status posts an Error with no message.
                            rspComplete.data.takeIf {
                                (it.status == "success")
                            }?.let {
                                _pointResult.postValue(Result.Success(it))
                            } ?: _pointResult.postValue(
                                Result.Error()
                            )
                        }
                        is ApiResult.Failure -> {
                            _pointResult.postValue(
                                Result.Error(rspComplete.error.message)
                            )
                        }
                    }
                }
                is ApiResult.Failure -> {
                    // A ticket failure posts the error's message and skips the completion call.
                    _pointResult.postValue(Result.Error(rspMission.error.message))
                }
            }
        }
    }

    // 檢查isAvailable，當API Success 取得結果再去變化ViewModel狀態
    fun isMissionAvailable(
        channelId: String, sectionId: String, contentId: String
    ) {
        // Runs on the Default dispatcher; the try catches exceptions here, so they are printed and
        // do not reach coroutineExceptionHandler.
        viewModelScope.launch(Dispatchers.Default + coroutineExceptionHandler) {
            try {
                val result = loyaltyRepo.getMissionsListById(
                    1,
                    1,
                    channelId,
                    sectionId,
                    contentId,
                    "read_article",
                    ""
                )

                if (result is ApiResult.Success) {
                    // This mission item is built without title or subtitle, unlike the one built
                    // in getMissionListById.
                    result.data.items?.takeIf { it.isNotEmpty() }?.let { listItem ->
                        _missionItem.postValue(
                            LoyaltyMissionItem(
                                itemId = listItem[0].id,
                                itemScore = listItem[0].rules.point.toLong(),
                                isAvailable = listItem[0].isAvailable
                            )
                        )

                        // Emits the first item's availability; an empty list, a null list or a
                        // failed call emits nothing.
                        if (listItem.first().isAvailable) {
                            _isAvailable.emit(true)
                        } else {
                            _isAvailable.emit(false)
                        }
                    }
                }

                if(result is ApiResult.Failure)
                {
                    // A failure is only logged, leaving both the mission and isAvailable
                    // unchanged.
                    Log.e("TAG", "isMissionAvailable $result", )
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    // 取得文章
    fun getArticleContentResponse(articleId: String, isQuotaArticle: Boolean) {
        viewModelScope.launch(coroutineExceptionHandler + Dispatchers.IO) {
            val response = articleRepo.getArticleContent(articleId, isQuotaArticle)
            // Posts the first content's article only when it exists, so a missing article leaves
            // articleContent unchanged.
            if (response.contents.isNotEmpty() && response.contents.getOrNull(0)?.article != null) {
                _articleContent.postValue(response.contents[0].article!!)
            }

        }
    }

    // getShare Message
    fun getArticleDetailShareMsg(
        articleId: String,
        title: String,
        lead: String,
        channelId: String,
        sectionId: String,
    ): Flow<String> = flow {
        // Title and lead pass through StringUtil.encodeString before being put in the payload.
        val obtainedTitle = StringUtil.encodeString(title)
        val obtainedLead = StringUtil.encodeString(lead)
        val obtainedPayload =
            ArticleDetailMoreDetails(articleId, obtainedTitle, obtainedLead)
        val obtainedShareMsg =
            shareMsgRepo.getArticleDetailShareMsg("", channelId, sectionId, obtainedPayload)
        // Any missing link in the response chain yields an empty string, so a successful run emits
        // exactly one value; an exception from the repository reaches the collector, since this
        // flow has no catch.
        val shareMsgValue =
            obtainedShareMsg?.data?.sharing?.app?.android?.shareMsgContent ?: ""
        Log.d("obtainedShareMsg", shareMsgValue)
        emit(shareMsgValue)
    }

    // recommender user history
    fun putHistory4(
        mContext: Context,
        channelId: String = "",
        contentId: String = "",
        medium: String = "",
        categoryId: String? = null,
        subCategoryId: String? = null,
    ) {
        // The timestamp is taken when the method is called, before the launch, in year-month-day
        // hour:minute:second form using the device's local time.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val currentTime = LocalDateTime.now().format(formatter).toString()

        // Launched with neither a dispatcher nor an exception handler, so it runs on
        // viewModelScope's main dispatcher.
        viewModelScope.launch {
            recommenderRepo.putHistory4(
                mContext,
                channelId,
                contentId,
                medium,
                currentTime,
                categoryId,
                subCategoryId
            )
        }
    }

    fun getAiSuggestedArticles(articleId: String, channelId: String) {
        // The repository response is posted as returned, with no empty check.
        viewModelScope.launch {
            val response = articleRepo.getAiSuggestedArticle(articleId, channelId)
            _aiSuggestedArticle.postValue(response)
        }
    }

    // 文章相關物業
    fun getPropertyDisplayModel(articleId: String): Flow<PropertyDisplayModel> = flow {
        val response =
            propertyRepo.getProperty(articleId)
        // Emits nothing when the list is empty, so a collector may complete without receiving a
        // value.
        if (response.list.isNotEmpty()) emit(response)
    }.catch {
        // The catch ends the flow without emitting and logs a fixed message, not the exception.
        Log.e(TAG, "getPropertyDisplayModel")
    }

    fun sendFeedback(category: String, content: String, version: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The feedback call's return value is ignored; the success log runs whenever the call
            // returns without throwing.
            feedbackRepo.getFeedback(category, content, version)
            Log.d(TAG, "sendFeedback success")
        }
    }

    fun refreshRelatedKnowledgeArticles() {

        viewModelScope.launch(coroutineExceptionHandler) {
            val obtainedRelatedArticles = articleRepo.getRelatedKnowledgeArticle()
            // mapNotNull drops contents whose article or article information is null; of four
            // contents with one null article, three items are posted, and an empty list is still
            // posted.
            val aiRelatedKnowledgeArticles = obtainedRelatedArticles.data.contents
            val articleInformationList =
                aiRelatedKnowledgeArticles.mapNotNull { it.article?.articleInformation }
            _relatedKnowledgeArticles.postValue(articleInformationList)

        }
    }
}

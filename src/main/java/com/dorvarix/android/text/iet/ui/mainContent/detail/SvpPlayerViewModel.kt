/*
 * Holds the state of a short-video player screen: it loads a list of display models from the
 * repository on a background dispatcher and posts it into LiveData, and it records a resume point
 * so playback can continue at the same place later. A resume point is a display list, the index of
 * a video id in it, and a seek time. The two setDetailReturnData overloads find that index either
 * in a caller-supplied list of VideoSegments, which is then converted, or in the list already
 * posted by getSVPPlayerData. The second overload therefore returns null until a load has been
 * posted. removeDetailReturnData clears the stored point, and the bottom-sheet and autoplay flags
 * are exposed as LiveData.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.content.ContentVideo
import com.dorvarix.android.text.iet.model.content.ContentVideoClass
import com.dorvarix.android.text.iet.model.content.SvpDisplayModel
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.repository.tv.VideoSectionRepo
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.video.VideoUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The repository arrives through constructor injection and is the only data source this class
 * calls; all asynchronous work runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
class SvpPlayerViewModel @Inject constructor(private val videoRepo: VideoSectionRepo) :
    ViewModel() {

    private val TAG = this::class.java.simpleName

    /**
     * Public mutable flag whose value is managed by callers; no method in this class reads or
     * writes it.
     */
    var onDetailReturn = false
    /**
     * The last resume point computed. Each list-based overload call replaces it, and
     * removeDetailReturnData sets it to null. The lookup against the loaded list leaves it
     * unchanged when nothing has been loaded yet.
     */
    var detailReturnData: DetailReturnModel? = null

    private val _isBottomSheetOpen = MutableLiveData<Boolean>(false)
    /**
     * Exposes the same MutableLiveData instance rather than a read-only LiveData, so callers can
     * also write to it; it starts as false.
     */
    val isBottomSheetOpen = _isBottomSheetOpen

    private val _canAutoPlay = MutableLiveData<Boolean>(true)
    /**
     * Same exposure pattern as isBottomSheetOpen; autoplay starts enabled (true) until something
     * posts otherwise.
     */
    val canAutoPlay = _canAutoPlay

    fun removeDetailReturnData() {
        this.detailReturnData = null
    }

    /**
     * Builds a resume point from a caller-supplied segment list: it finds the index of videoId,
     * converts the whole list for display, then stores and returns the result.
     */
    fun setDetailReturnData(
        videoSegmentsList: ArrayList<VideoSegments>,
        videoId: String,
        seekTime: Int
    ): DetailReturnModel {
        // Defaults to 0, so a videoId absent from the list, or an empty list, resumes at the first
        // item instead of failing.
        var currentPosition = 0
        // Linear scan from the start; the break makes the first matching segment win when ids
        // repeat. Example: ids [a, b, c] with videoId "b" gives currentPosition 1.
        for ((index, videoSegments) in videoSegmentsList.withIndex()) {
            if (videoSegments.videoId == videoId) {
                currentPosition = index
                Log.d(
                    TAG,
                    "loop videoId: ${videoId}, headline:${videoSegments.headline},videoId:${videoSegments.videoId}"
                )
                break
            }
        }
        // Runs whether or not a match was found, so a logged position of 0 can mean either the
        // first item or no match.
        Log.d(TAG, "currentPosition: ${currentPosition}, seekTime: $seekTime")
        // Conversion happens after the search, so the stored index is the position in
        // videoSegmentsList, paired here with the converted list.
        val svpData: List<SvpDisplayModel> = VideoUtil.convertToSvpDisplayModel(videoSegmentsList)
        detailReturnData = DetailReturnModel(svpData, currentPosition, seekTime)
        Log.d(TAG, "detailReturnData in: ${detailReturnData}")
        // Returns the model stored just above; the non-null assertion relies on that assignment.
        return detailReturnData!!
    }

    /**
     * Finds videoId in the list last delivered to _svpPlayer, with no conversion because that list
     * already holds display models. Returns null when no list has been delivered.
     */
    fun setDetailReturnData(videoId: String, seekTime: Int): DetailReturnModel? {

        // LiveData.value reflects a postValue only after the main thread has applied it, so a call
        // made right after getSVPPlayerData can still see null or the older list.
        val _detailReturnData = _svpPlayer.value

        if (_detailReturnData != null) {
            // As in the other overload, a missing id falls back to index 0 instead of returning
            // null.
            var currentPosition = 0
            // Same first-match scan as the list-based overload, but it compares against
            // SvpDisplayModel.videoId.
            for ((index, do_model) in _detailReturnData.withIndex()) {
                if (do_model.videoId == videoId) {
                    currentPosition = index
                    Log.d(
                        TAG,
                        "loop videoId: ${videoId}, headline:${do_model.headline},videoId:${do_model.videoId}"
                    )
                    break
                }
            }
            Log.d(TAG, "currentPosition: ${currentPosition}, seekTime: $seekTime")
            // Stores the very list instance held by _svpPlayer, not a copy, together with the
            // found index and the seek time.
            detailReturnData = DetailReturnModel(_detailReturnData, currentPosition, seekTime)
            Log.d(TAG, "detailReturnData in: ${detailReturnData}")
            return detailReturnData
        }
        // On this path detailReturnData still holds whatever an earlier call stored, so the log
        // prints that older value while the method returns null.
        Log.d(TAG, "detailReturnData: ${detailReturnData}")
        return null
    }

    /**
     * Attached to the launch in getSVPPlayerData, so an exception from the repository or the
     * conversion is logged rather than crashing the app, and _svpPlayer keeps its previous value.
     */
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
        Log.e("TAG", "Exception:${exception}")
    }

    /**
     * Created with the default configuration (no replay, no extra buffer), so a collector sees
     * only values emitted after it subscribes.
     */
    private val _isAvailable = MutableSharedFlow<Boolean>()
    val isAvailable: SharedFlow<Boolean> = _isAvailable

    private val _svpPlayer = MutableLiveData<List<SvpDisplayModel>>()
    /**
     * Property getter that returns the backing MutableLiveData itself. It can share its name with
     * the function below because Kotlin keeps properties and functions in separate namespaces.
     */
    val getSVPPlayerData: MutableLiveData<List<SvpDisplayModel>>
        get() = _svpPlayer

    /**
     * Fire-and-forget load: it returns at once, and the result reaches observers only through the
     * getSVPPlayerData property.
     */
    fun getSVPPlayerData() {
        // Dispatchers.IO keeps the repository call off the main thread, which is why the result is
        // delivered with postValue instead of setting value directly.
        viewModelScope.launch(coroutineExceptionHandler + Dispatchers.IO) {
            val data: ContentVideo = videoRepo.getSVPPlayerData()

            // An empty contents list posts nothing, so observers keep the previous list and get no
            // notification, rather than receiving an empty list.
            if (data.contents.isNotEmpty()) {
                _svpPlayer.postValue(VideoUtil.convertToSvpDisplayModel(data))
            }
        }
    }

    // Builds sample display models from a fixed JSON payload, two entries per content.
    private fun dummyData(): List<SvpDisplayModel> {
        // Parses an embedded JSON payload with GsonUtil into a ContentVideo. The payload has a
        // single content entry, so the method returns two display models.
        val do_svp: ContentVideo = GsonUtil.jsonToSVPPlayer(
            "{\n" +
                "    \"contents\": [\n" +
                "      {\n" +
                "        \"video\": {\n" +
                "          \"video_information\": {\n" +
                "            \"id\": 3250760,\n" +
                "            \"is_paid\": false,\n" +
                "            \"headline\": {\n" +
                "              \"upper\": null,\n" +
                "              \"lower\": \"遇害議員丈夫首開腔 「妻為留歐犧牲\",\n" +
                "              \"main\": \"英國今公投 留歐派大打感性牌\"\n" +
                "            },\n" +
                "            \"image\": {\n" +
                "              \"prefix\": \"https://static.news.example:8443/res/v3/image/manual-list/highlight/45000/45390/\",\n" +
                "              \"cover\": \"3250023_3250023_01.jpg\"\n" +
                "            },\n" +
                "            \"publish_information\": {\n" +
                "              \"is_today\": false,\n" +
                "              \"time_str\": \"1159\",\n" +
                "              \"date_str\": \"20220711\",\n" +
                "              \"timestamp\": 1657511940000\n" +
                "            },\n" +
                "            \"authors\": [\n" +
                "              {\n" +
                "                \"name\": \"陳大文\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"name\": \"李小明\"\n" +
                "              }\n" +
                "            ],\n" +
                "            \"source\": {\n" +
                "              \"channel_id\": \"028\",\n" +
                "              \"section_id\": \"028033\",\n" +
                "              \"section_name\": \"財經台\",\n" +
                "              \"column\": \"開市追揸沽\",\n" +
                "              \"channel_name\": \"video\",\n" +
                "              \"channel_name_chi\": \"短片區\"\n" +
                "            },\n" +
                "            \"name\": \"3250427_1664506421059_Sample_test_9.mp4\",\n" +
                "            \"description\": \"<p>相隔近3年終於可以去日本旅行，難免會瘋狂購物消費，隨身帶備信用卡就最方便，兼且可以賺飛行里數。不過，當中的魔鬼細節你又知唔知？有不少信用卡可以賺取和兌換里數，但大家要小心留意以下幾點，去旅行就更開心啦！</p>\\n\",\n" +
                "            \"length\": \"209\",\n" +
                "            \"url\": {\n" +
                "              \"preview\": \"https://video-cdn.news.example/p1test/3250000/3250427/3250427_1664506421059_Sample_test_9.m3u8\",\n" +
                "              \"play\": \"https://video-cdn.news.example/p1test/3250000/3250427/3250427_1664506421059_Sample_test_9.m3u8\"\n" +
                "            },\n" +
                "            \"log\": {\n" +
                "              \"matomo\": {\n" +
                "                \"source\": \"egc\",\n" +
                "                \"is_live_archive\": false\n" +
                "              }\n" +
                "            }\n" +
                "          },\n" +
                "          \"related_articles\": [\n" +
                "            {\n" +
                "              \"id\": \"1450399\",\n" +
                "              \"publish_information\": {\n" +
                "                \"is_today\": false,\n" +
                "                \"time_str\": \"1159\",\n" +
                "                \"date_str\": \"20220711\",\n" +
                "                \"timestamp\": 1657511940000\n" +
                "              },\n" +
                "              \"headline\": {\n" +
                "                \"upper\": null,\n" +
                "                \"lower\": \"遇害議員丈夫首開腔 「妻為留歐犧牲\",\n" +
                "                \"main\": \"英國今公投 留歐派大打感性牌\"\n" +
                "              },\n" +
                "              \"source\": {\n" +
                "                \"channel_id\": \"028\",\n" +
                "                \"section_id\": \"028033\",\n" +
                "                \"section_name\": \"財經台\",\n" +
                "                \"column\": \"開市追揸沽\",\n" +
                "                \"channel_name\": \"video\",\n" +
                "                \"channel_name_chi\": \"短片區\"\n" +
                "              }\n" +
                "            }\n" +
                "          ],\n" +
                "          \"related_stocks\": [\n" +
                "            {\n" +
                "              \"id\": \"00700\",\n" +
                "              \"name\": null\n" +
                "            }\n" +
                "          ],\n" +
                "          \"related_sectors\": [\n" +
                "            {\n" +
                "              \"id\": \"00700\",\n" +
                "              \"name\": \"name\"\n" +
                "            }\n" +
                "          ],\n" +
                "          \"ad\": {\n" +
                "            \"dfp\": {\n" +
                "              \"section_name\": \"財經台\",\n" +
                "              \"url\": \"https://pubads.g.doubleclick.net/gampad/ads?sz=640x360&iu=/NETWORK_CODE/iet_apptx4_video_preroll&impl=s&gdfp_req=1&env=vp&output=vast&unviewed_position_start=1\"\n" +
                "            }\n" +
                "          },\n" +
                "          \"sharing\": {\n" +
                "            \"desktop\": {\n" +
                "              \"url\": \"https://video.news.example:8443/article/3250023\"\n" +
                "            },\n" +
                "            \"app\": {\n" +
                "              \"title\": \"test 711\",\n" +
                "              \"lead\": \"預設內容\",\n" +
                "              \"android\": {\n" +
                "                \"url\": \"https://video.news.example:8443/article/3250023?r=cpstna\",\n" +
                "                \"promotion_list\": [\n" +
                "                  {\n" +
                "                    \"title\": \"點只睇片禁簡單，睇片就係HKET\",\n" +
                "                    \"share_url\": \"https://video.news.example:8443/article/3250023?r=cpstna\"\n" +
                "                  }\n" +
                "                ],\n" +
                "                \"share_message_content\": \"test 711\\nhttps://video.news.example:8443/article/3250023?r=cpstna\\n\\n====================\\n點只睇片禁簡單，睇片就係HKET\\nhttps://video.news.example:8443/article/3250023?r=cpstna\\n\"\n" +
                "              },\n" +
                "              \"ios\": {\n" +
                "                \"url\": \"https://video.news.example:8443/article/3250023?r=cpstni\",\n" +
                "                \"promotion_list\": [\n" +
                "                  {\n" +
                "                    \"title\": \"點只睇片禁簡單，睇片就係HKET\",\n" +
                "                    \"share_url\": \"https://video.news.example:8443/article/3250023?r=cpstni\"\n" +
                "                  }\n" +
                "                ],\n" +
                "                \"share_message_content\": \"test 711\\nhttps://video.news.example:8443/article/3250023?r=cpstni\\n\\n====================\\n點只睇片禁簡單，睇片就係HKET\\nhttps://video.news.example:8443/article/3250023?r=cpstni\\n\"\n" +
                "              }\n" +
                "            }\n" +
                "          },\n" +
                "          \"editorial_icon\": {\n" +
                "            \"title\": \"開市追揸沽\",\n" +
                "            \"url\": \"https://app.news.example/app/icon/tvProgram/tvProgramIconHold.png\",\n" +
                "            \"attribute\": {\n" +
                "              \"source\": {\n" +
                "                \"channel_id\": \"028\",\n" +
                "                \"section_id\": \"028033\",\n" +
                "                \"section_name\": \"財經台\",\n" +
                "                \"column\": \"開市追揸沽\",\n" +
                "                \"channel_name\": \"video\",\n" +
                "                \"channel_name_chi\": \"短片區\"\n" +
                "              }\n" +
                "            },\n" +
                "            \"app_navigation\": {\n" +
                "              \"open_type\": \"custom/platform_native\",\n" +
                "              \"custom\": {\n" +
                "                \"open_method\": \"page_id/page_signature_code/webview_url\",\n" +
                "                \"page\": {\n" +
                "                  \"id\": \"12321\",\n" +
                "                  \"signature_code\": \"videolist_%E4%B8%BB%E9%A0%81\"\n" +
                "                },\n" +
                "                \"webview\": {\n" +
                "                  \"url\": \"https://ps.news.example/srae001/%E6%96%B0%E7%9B%A4%E5%B0%88%E9%A0%81\",\n" +
                "                  \"title\": \"hello\",\n" +
                "                  \"authentication\": {\n" +
                "                    \"plus\": true\n" +
                "                  }\n" +
                "                }\n" +
                "              },\n" +
                "              \"android\": {\n" +
                "                \"open_method\": \"app_link/deep_link\",\n" +
                "                \"app_link\": \"app_link\",\n" +
                "                \"deep_link\": \"deep_link\"\n" +
                "              },\n" +
                "              \"ios\": {\n" +
                "                \"open_method\": \"universal_link\",\n" +
                "                \"universal_link\": \"universal_link\"\n" +
                "              }\n" +
                "            }\n" +
                "          },\n" +
                "          \"app_navigation\": {\n" +
                "            \"open_type\": \"custom/platform_native\",\n" +
                "            \"custom\": {\n" +
                "              \"open_method\": \"page_id/page_signature_code/webview_url\",\n" +
                "              \"page\": {\n" +
                "                \"id\": \"12321\",\n" +
                "                \"signature_code\": \"videolist_%E4%B8%BB%E9%A0%81\"\n" +
                "              },\n" +
                "              \"webview\": {\n" +
                "                \"url\": \"https://ps.news.example/srae001/%E6%96%B0%E7%9B%A4%E5%B0%88%E9%A0%81\",\n" +
                "                \"title\": \"hello\",\n" +
                "                \"authentication\": {\n" +
                "                  \"plus\": true\n" +
                "                }\n" +
                "              }\n" +
                "            },\n" +
                "            \"android\": {\n" +
                "              \"open_method\": \"app_link/deep_link\",\n" +
                "              \"app_link\": \"app_link\",\n" +
                "              \"deep_link\": \"deep_link\"\n" +
                "            },\n" +
                "            \"ios\": {\n" +
                "              \"open_method\": \"universal_link\",\n" +
                "              \"universal_link\": \"universal_link\"\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "      \n" +
                "    ]\n" +
                "  }"
        )

        // Logs the whole parsed object so the result of parsing can be checked in the log.
        Log.d(TAG, "svpsvp:" + do_svp)

        // Accumulates display models in content order, two per content entry; this is the list the
        // method returns.
        var _data: MutableList<SvpDisplayModel> = mutableListOf<SvpDisplayModel>()
        var svpList = ArrayList<ContentVideo>()
        svpList.add(do_svp)
        do_svp.contents.forEach {
            // Each content wraps its fields in a video object; all values below come from its
            // videoInformation.
            val content_video: ContentVideoClass = it.video
            var _svpDisplayModel = SvpDisplayModel()
            // The numeric id is turned into a String because setDetailReturnData compares videoId
            // as a String.
            _svpDisplayModel.videoId = content_video.videoInformation.id.toString()
            // The suffix "+0" marks the first copy; the second copy gets "+1" further down, so the
            // two entries can be told apart by headline.
            _svpDisplayModel.headline = content_video.videoInformation.headline.main + "+" + "0"
            _svpDisplayModel.sectionName = content_video.videoInformation.source.sectionName
            _svpDisplayModel.previewUrl = content_video.videoInformation.url.play
            // A missing image object gives empty prefix and cover strings instead of null.
            _svpDisplayModel.imagePrefix = content_video.videoInformation.image?.prefix ?: ""
            _svpDisplayModel.imageCover = content_video.videoInformation.image?.cover ?: ""

            _data.add(_svpDisplayModel)

            // The second model copies every field of the first, including videoId, so a lookup in
            // setDetailReturnData would always match the first copy because of its break.
            var _svpDisplayModel2 = SvpDisplayModel()
            _svpDisplayModel2.videoId = content_video.videoInformation.id.toString()
            _svpDisplayModel2.headline = content_video.videoInformation.headline.main + "+" + "0"
            _svpDisplayModel2.sectionName = content_video.videoInformation.source.sectionName
            _svpDisplayModel2.previewUrl = content_video.videoInformation.url.play
            _svpDisplayModel2.imagePrefix = content_video.videoInformation.image?.prefix ?: ""
            _svpDisplayModel2.imageCover = content_video.videoInformation.image?.cover ?: ""
            // Overwrites the headline set a few lines above, leaving "+1" as the only difference
            // from the first copy.
            _svpDisplayModel2.headline = content_video.videoInformation.headline.main + "+" + "1"

            _data.add(_svpDisplayModel2)

        }

        // Logs every headline so both copies and their suffixes show up in the log.
        _data.forEach {
            Log.d(TAG, "svp headline:" + it.headline)
        }

        // For the payload above this is a two-item list whose entries differ only in headline.
        return _data
    }
}

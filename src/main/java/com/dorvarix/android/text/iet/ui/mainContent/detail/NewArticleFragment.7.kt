package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Log
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.util.firebase.APILogger
import com.dorvarix.android.text.iet.util.general.AdConstant
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.layout.ArticleUtil
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewArticleFragment : Hilt_NewArticleFragment() ,AsyncResponse,
    BookmarkAsyncTask.BookmarkAsyncCallback,ObservableScrollViewCallbacks,
    PlayerManager.UserActionCallBack, PlayerManager.InlinePlayerManagerCallBack,
    ArticleStockFilterAdapter.ArticleFilterCallBack {

    private lateinit var activity : Activity


    private var adCount = 0


    private var webContainer : LinearLayout? = null
    private var articleContentModel: ArticleContentModel? = null
    private var webViewGenerated = false
    private var articleId = ""

    private val adViewLayoutList : MutableList<Map<String, Any>> = mutableListOf()

    private lateinit var videoIdOrderList: MutableList<String>

    private fun initWebView(){
        try {
            val hasSlideShowImage = ArticleUtil.hasSlideShowImage(articleContentModel!!.articleInformation.image)
            initWebHeader()
            // With a slideshow image, an ad and the related stock view are placed directly after
            // the header, before any paragraph.
            if(hasSlideShowImage){
                addAd(webContainer,false)
                addRelatedStockView()
            }




            if(articleContentModel!!.articleInformation.isPaid){
                val builder = SpannableStringBuilder()
                builder.append(mainHeadline)
                val drawable = ResourcesCompat.getDrawable(resources,R.drawable.article_paid_label,null)
                if(drawable!=null){
                    drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
                    val span = ImageSpan(drawable,ImageSpan.ALIGN_CENTER)
                    builder.append("  ")
                    // The span covers only the last character, the second of the two appended
                    // spaces, so the label image replaces it and the first space separates it from
                    // the headline.
                    builder.setSpan(span,builder.lastIndex,builder.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                binding.tvTitle.text = builder
            }else{
                binding.tvTitle.text = mainHeadline
            }
            initAuthorAndTime()
            setTitleStyleAccordingToStaticResource()
            // This coroutine runs after initWebView returns, so the surrounding try/catch does not
            // cover its body. initDetailArticle logs its own errors.
            lifecycleScope.launch {

                val webContentSkip3Line = articleContentModel!!.articleInformation.articleContent
                val originalContentArray = webContentSkip3Line?.splitContentArray
                // With more than three paragraphs, the related stock view and an ad go after the
                // third paragraph. Otherwise all content is shown first, followed by the stock
                // view and no mid-article ad.
                if(webContentSkip3Line != null && originalContentArray!=null && originalContentArray.size > 3){
                    val firstThreeContentList : MutableList<String> = mutableListOf()
                    val moreContentList : MutableList<String> = mutableListOf()

                    webContentSkip3Line.splitContentArray.forEachIndexed { index, content ->
                        var newContent = content
                        // Only list tags written exactly as "<UL>" and "</UL>" are lowercased.
                        // Other casings pass through unchanged.
                        if(newContent.contains("<UL>")){
                            newContent = newContent.replace("<UL>","<ul>")
                            newContent = newContent.replace("</UL>","</ul>")
                            Log.d("bigFix",newContent)
                        }
                        // For example, five paragraphs give a first list of indices 0 to 2 and a
                        // second list of indices 3 and 4.
                        if(index < 3){
                            firstThreeContentList.add(newContent)
                        }else{
                            moreContentList.add(newContent)
                        }
                    }


                    initDetailArticle(firstThreeContentList)
                    addRelatedStockView()
                    addAd(webContainer, false)
                    initDetailArticle(moreContentList)
                    initWebFooter()

                }else{
                    if(webContentSkip3Line?.splitContentArray != null && webContentSkip3Line.splitContentArray.isNotEmpty() ) {
                        initDetailArticle(articleContentModel!!.articleInformation.articleContent?.splitContentArray
                            ?: listOf())
                        addRelatedStockView()
                    }
                    initWebFooter()
                }
            }
        }catch (e: Exception){
            // The article id is included so the failing article can be identified.
            APILogger.errorLog("initWebError $articleId",e.message.toString())
        }
    }

    private fun addAd(container: LinearLayout? = null, isEndOfArticleAd: Boolean = false){
        try {
            val context: Context = activity
            val adLayout = RelativeLayout(context)
            adLayout.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            adLayout.isNestedScrollingEnabled = true
            adLayout.setPadding(0,40,0,0)
            // Tags run rela_0, rela_1 and so on. adCount advances only when the whole method
            // succeeds.
            adLayout.tag = "rela_$adCount"
            container?.addView(adLayout)
            val adTarget = initAdTarget(articleContentModel!!)
            // the first ad is the main ad, later ones are in-article ads
            val adName = if(isEndOfArticleAd) AdConstant.getDetailEndArticle()
                else if(adCount == 0) AdConstant.getDetailMain() else AdConstant.getDetailInArticle()
            val adMap : MutableMap<String, Any> = HashMap()
            adMap["adLayout"] = adLayout
            adMap["adName"] = adName
            adMap["adTarget"] = adTarget
            // A new ad starts as not yet requested. The list keeps the order in which ads were
            // added to the page.
            adMap["adCalled"] = false
            adViewLayoutList.add(adMap)
            adCount++
        }catch (e: Exception){
            APILogger.errorLog("addAdError $articleId",e.message.toString())
        }
    }

    /**
     * Consecutive non-video tags are grouped into numbered web segments split at inline videos.
     * For example, [p1, p2, video, p3] gives segment 0 = [p1, p2], then the video player, then
     * segment 1 = [p3].
     */
    private suspend fun initDetailArticle(htmlTags: List<String>){
        try {
            var htmlTagsBeforeVideo : MutableList<String> = mutableListOf()
            var index = 0
            for (i in htmlTags.indices) {
                if (StringUtil.isDeeplinkPattern(htmlTags[i])){
                    htmlTagsBeforeVideo.add(StringUtil.deCodeDeepLinkToATag(htmlTags[i]))
                }
                else if (htmlTags[i].contains("hket:inline-video id=")){
                    //to get videoID, we need to split the string to get the videoID

                    val splitTag = htmlTags[i].split("\\{\\{hket:inline-video id=\"".toRegex()).toTypedArray()
                    // This keeps the text after the last opening video marker.
                    val videoAndRest = splitTag[splitTag.size - 1]
                    // The first piece is the id, which is the text before the closing marker.
                    val videoId = videoAndRest.split("\"\\}\\}\\{\\{/hket:inline-video\\}\\}".toRegex()).toTypedArray()
                    val videoData = VideoUtil.getInlineVideoPlayUrlAndCoverImageUrl(articleContentModel!!.articleInformation.inlineVideos,videoId[0])
                    // A video without a play URL is skipped and is not recorded in the play order.
                    if(videoData.first.isNotEmpty()){
                        videoIdOrderList.add(videoId[0])
                        createVideoPlayer(videoId[0], videoData.first)
                    }
                }else{
                    htmlTagsBeforeVideo.add(htmlTags[i])

                    //if the next tag is an inline video, add the content collected so far to a web page
                    if(i+1<htmlTags.size && htmlTags[i+1].contains("hket:inline-video id=")){
                        initWebContent(htmlTagsBeforeVideo,index)
                        index++
                        htmlTagsBeforeVideo= mutableListOf()
                    }
                }
            }
            //add the remaining content
            if(htmlTagsBeforeVideo.isNotEmpty()){
                initWebContent(htmlTagsBeforeVideo,index)
            }

            webViewGenerated = true
            initScrollListener()
        }catch (e: Exception){
            APILogger.errorLog("initArticleDetailError $articleId",e.message.toString())


        }
    }
}

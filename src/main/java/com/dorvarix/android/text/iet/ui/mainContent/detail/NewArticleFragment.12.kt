package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleRelatedKnowledgeAdapter
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.listing.ArticleInformation
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewArticleFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewArticleFragment : Hilt_NewArticleFragment(), AsyncResponse,
    BookmarkAsyncTask.BookmarkAsyncCallback, ObservableScrollViewCallbacks,
    PlayerManager.UserActionCallBack, PlayerManager.InlinePlayerManagerCallBack,
    ArticleStockFilterAdapter.ArticleFilterCallBack {

    var articleId: String? = ""
    private var headerName: String? = null
    lateinit var binding: NewArticleFragmentBinding
    lateinit var mContext: Context
    private val updateTime = Runnable {  }

    private var knowledgeArticleList: List<ArticleInformation>? = null

    private fun initAuthorAndTime() {
        // A local copy lets the compiler smart-cast the nullable property in the branches below.
        val writers = writers
        binding.apply {
            if(isColumnType) {
                // Only leading empty names are dropped before joining with 、, so ["", "A", "B"]
                // gives "A、B". An empty name after a non-empty one is kept.
                val authorName = authors?.map { author -> author.name }?.dropWhile { s -> s.isEmpty() }?.joinToString("、")
                columnLayout.visibility = View.VISIBLE
                columnAuthorName.text = authorName
                columnistName.text = columnName
                val columnIconUrl = columnIconUrl
                if (!columnIconUrl.isNullOrEmpty()){
                    columnImageView.load(columnIconUrl)
                }

                columnImageView.setOnClickListener {
                    FirebaseLogUtil.logFirebaseEvent(firebaseLogUtil = firebaseLogUtil, eventId = "9128", eventName = "column_icon_tap", events = "article", screen_name = "detail", content_id = articleId, title = mainHeadline, content_import = contentImportName, source_sec = sectionName, section_id = sectionId, main_tab = mainTab, bot_tab = "新聞", column = columnName)
                    // An empty columnId is passed when searchColumnName is null.
                    startActivity(ToPageUtil.toSubSection(context = mContext, editorial_signature = editorialSignature, isColumn = true, columnId = searchColumnName ?: "", isJavascriptCall = true))
                    // This second event uses the same id as the tap event but logs a "sv" event
                    // for the paid_listing screen being opened.
                    FirebaseLogUtil.logFirebaseEvent(firebaseLogUtil = firebaseLogUtil,
                        eventId = "9128", eventName = "sv",
                        events = "article",
                        screen_name = "paid_listing",
                        main_tab = columnName,
                        sub_tab = "專欄"
                    )
                }

                //----------初始化專欄訂閱按鈕❤️----------
                var isSub: Boolean
                var subscribedColumnsRecord  = preferencesUtils.myFavouriteSubscriptions
                var allColumnsRecord = subscribedColumnsRecord.data.contents
                // A column counts as subscribed when any stored record's display name equals
                // columnName exactly.
                isSub = allColumnsRecord.any { it.column.displayName == columnName }

                if(isSub){
                    columnSubscription.setImageDrawable(requireContext().getDrawable(R.drawable.column_subed))
                    columnSubscription.tag = "sub"
                }
                else{
                    columnSubscription.setImageDrawable(requireContext().getDrawable(R.drawable.column_notsub))
                    columnSubscription.tag = "notsub"
                }
                columnSubscription.setOnClickListener {
                    // A tap while logged out only opens login. No subscription change and no event
                    // is logged.
                    if (loginUtil.isLogin().not()) {
                        LoginUtil.goToLogin(requireContext(), isFromDeepLink = true)
                        return@setOnClickListener
                    }
                    // The tag set above is the only record of subscription state here. The click
                    // handler reads it to choose between subscribing and unsubscribing.
                    if(columnSubscription.tag == "notsub") {
                        // lifecycleScope cancels this work when the fragment's lifecycle is
                        // destroyed.
                        lifecycleScope.launch {
                            subscribeColumnist(
                                binding = binding,
                                allColumnsRecord = allColumnsRecord ?: mutableListOf(),
                                columnName = columnName!!,
                                authorName = authorName,
                                subscribedColumnsRecord = subscribedColumnsRecord
                            )
                        }

                        // This is logged right after the coroutine starts, before
                        // subscribeColumnist finishes, so it records the tap rather than the
                        // result.
                        FirebaseLogUtil.logFirebaseEvent(firebaseLogUtil = firebaseLogUtil, eventId = "9129", eventName = "column_modify", events = "article", screen_name = "detail", content_id = articleId, title = mainHeadline, content_import = contentImportName, source_sec = sectionName, section_id = sectionId, main_tab = mainTab, bot_tab = "新聞", column = "add")

                    } else if(columnSubscription.tag == "sub"){
                        lifecycleScope.launch {
                            unsubscribeColumnist(
                                binding = binding,
                                allColumnsRecord = allColumnsRecord ?: mutableListOf(),
                                columnName = columnName!!,
                                subscribedColumnsRecord = subscribedColumnsRecord
                            )
                        }
                        FirebaseLogUtil.logFirebaseEvent(firebaseLogUtil = firebaseLogUtil, eventId = "9129", eventName = "column_modify", events = "article", screen_name = "detail", content_id = articleId, title = mainHeadline, content_import = contentImportName, source_sec = sectionName, section_id = sectionId, main_tab = mainTab, bot_tab = "新聞", column = "remove")
                    }
                }
            } else if(!writers.isNullOrEmpty()) {
                author.visibility = View.VISIBLE
                val authorStr = writers.joinToString (separator = "、")
                // The authors string replaces the {R1} placeholder in the resource text.
                author.text = requireContext().getString(R.string.article_authors).replace("{R1}", authorStr)
            } else {
                author.visibility = View.GONE
            }
        }
        // Copied into locals so the null checks below smart-cast for the timestamp and string
        // reads.
        val publishInformation = publishInformation
        val updateCMSInformation = updateCMSInformation
        // Any failure while formatting dates hides both time views instead of showing partial
        // text.
        try{
            if(publishInformation != null ){
                // Timestamps are shown as "yyyy/MM/dd HH:mm", for example 2020/01/02 09:05.
                val publishTime = DateUtil.getDate(publishInformation.timestamp,"yyyy/MM/dd HH:mm")
                binding.publishTime.text = requireContext().getString(R.string.article_publish_time).replace("{R1}", publishTime)
            }
            if(updateCMSInformation != null && publishInformation != null){
                // An update stamp older than the publish stamp is never shown.
                if (updateCMSInformation.timestamp < publishInformation.timestamp){
                    binding.updateTime.visibility = View.GONE
                }else{
                    // The update time shows only when its date or time string differs from the
                    // publish one. An edit within the same displayed minute stays hidden.
                    if (updateCMSInformation.timeStr != publishInformation.timeStr || publishInformation.dateStr != updateCMSInformation.dateStr){
                        val date = DateUtil.getDate(updateCMSInformation.timestamp,"yyyy/MM/dd HH:mm")
                        binding.updateTime.visibility = View.VISIBLE
                        // Text is set only for a non-empty date. Otherwise the view is visible but
                        // keeps its existing text.
                        if (date.isNotEmpty()) {
                            binding.updateTime.text = requireContext().getString(R.string.article_update_time).replace("{R1}", date)
                        }
                    }else{
                        binding.updateTime.visibility = View.GONE
                    }
                }
            }else if(updateCMSInformation == null && publishInformation == null && writers.isNullOrEmpty()) {
                binding.authorAndPublishTime.visibility = View.GONE
            }
        }catch (e: Exception){
            binding.updateTime.visibility = View.GONE
            binding.publishTime.visibility = View.GONE
        }
    }

    /**
     * isFirstInit gates the impression event, so later calls with the default false do not log it
     * again.
     */
    private fun initRelatedKnowledgeWidget(isFirstInit: Boolean = false) {
        try {
            binding.run{
                if (!knowledgeArticleList.isNullOrEmpty()) {
                    icRelatedKnowledgeWidget.relatedKnowledgeWidget.visibility = View.VISIBLE
                    val recyclerView = icRelatedKnowledgeWidget.recyclerView
                    recyclerView.apply {
                        // With nested scrolling off, the list does not scroll on its own and moves
                        // with the enclosing scroll container.
                        isNestedScrollingEnabled = false
                        layoutManager = LinearLayoutManager(mContext)
                        adapter = ArticleRelatedKnowledgeAdapter(
                            context = mContext,
                            list = knowledgeArticleList ?: emptyList(),
                            callback = object : ArticleRelatedKnowledgeAdapter.ArticleRelatedKnowledgeCallback {
                                override fun onClickRelatedArticle(position: Int) {
                                    // Open related knowledge article page
                                    knowledgeArticleList?.let { knowledgeArticleList ->
                                        val articles = ArrayList<Map<String, Any?>>()
                                        // If position matches no index, an empty map is passed as
                                        // the selected article.
                                        var selectedArticle: Map<String, Any?> = LinkedHashMap()
                                        knowledgeArticleList.forEachIndexed { index, article ->
                                            val articleId = article.id.toString()
                                            val channelCode = article.source.channelId
                                            val articleMap = HashMap<String, Any?>()
                                            // "id" holds the list index, not the article id, which
                                            // goes under "articleId".
                                            articleMap["id"] = index
                                            articleMap["articleId"] = articleId
                                            articleMap["channelCode"] = channelCode
                                            articles.add(articleMap)
                                            if (index == position) {
                                                selectedArticle = articleMap
                                            }
                                        }
                                        // The whole related list is passed along with the selected
                                        // entry and the widget title as a label.
                                        ToArticleUtil.mapToArticle(
                                            mContext,
                                            selectedArticle,
                                            articles,
                                            "",
                                            getString(R.string.article_related_knowledge_title),
                                            headerName!!
                                        )

                                        // Logging of clicked widget item
                                            firebaseLogUtil.clear()
                                                .putString("content_type", "article")
                                                .putString("screen_name", "detail")
                                                .putString("content_id", knowledgeArticleList[position].id.toString())
                                                .putString("title", knowledgeArticleList[position].headline.main)
                                                .putString("content_import", knowledgeArticleList[position].source.channelNameChi)
                                                .putString("source_sec", knowledgeArticleList[position].source.sectionName)
                                                .putString("section_id", knowledgeArticleList[position].source.sectionId)
                                                .putString("main_tab", knowledgeArticleList[position].source.column ?: "")
                                                .putString("bot_tab", "新聞")
                                                .putString("event_id", "9125")
                                                .logEvent()

                                        // Logging of tap on the widget
                                        firebaseLogUtil.clear()
                                            .putString("content_type", "article")
                                            .putString("screen_name", "detail")
                                            .putString("content_id", articleId ?: "")
                                            .putString("title", mainHeadline)
                                            .putString("content_import", contentImportName)
                                            .putString("source_sec", sectionName)
                                            .putString("section_id", sectionId)
                                            .putString("main_tab", mainTab)
                                            .putString("bot_tab", "新聞")
                                            .putString("widget_name", getString(R.string.article_related_knowledge_title))
                                            .putString("tap_element", knowledgeArticleList[position].id.toString())
                                            .putString("event_id", "9125")
                                            .logEvent("content_tap")
                                    }
                                }
                            }
                        )
                    }

                    // Initialize refresh button
                    icRelatedKnowledgeWidget.ivRefresh.apply {
                        setImageResource(
                            if (preferencesUtils.skinChange.equals("styleTwo", true)) {
                                R.drawable.icon_refresh_loop_dark
                            } else {
                                R.drawable.icon_refresh_loop
                            }
                        )
                        setOnClickListener {
                            // The shown items are removed before new ones are requested, so the
                            // old list does not stay on screen during the refresh.
                            recyclerView.adapter = null
                            viewModel.refreshRelatedKnowledgeArticles()

                            // Logging of refresh button tap
                            firebaseLogUtil.clear()
                                .putString("content_type", "article")
                                .putString("screen_name", "detail")
                                .putString("content_id", articleId ?: "")
                                .putString("title", mainHeadline)
                                .putString("content_import", contentImportName)
                                .putString("source_sec", sectionName)
                                .putString("section_id", sectionId)
                                .putString("main_tab", mainTab)
                                .putString("bot_tab", "新聞")
                                .putString("widget_name", getString(R.string.article_related_knowledge_title))
                                .putString("event_id", "9126")
                                .logEvent("refresh_tap")
                        }
                    }

                    // Logging of widget impression
                    if (isFirstInit) {
                        // The impression event omits widget_name, unlike the tap and refresh
                        // events.
                        firebaseLogUtil.clear()
                            .putString("content_type", "article")
                            .putString("screen_name", "detail")
                            .putString("content_id", articleId ?: "")
                            .putString("title", mainHeadline)
                            .putString("content_import", contentImportName)
                            .putString("source_sec", sectionName)
                            .putString("section_id", sectionId)
                            .putString("main_tab", mainTab)
                            .putString("bot_tab", "新聞")
                            .putString("event_id", "9124")
                            .logEvent("widget_impression")
                    }
                } else {
                    // A null or empty list hides the whole widget.
                    icRelatedKnowledgeWidget.relatedKnowledgeWidget.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            // failures while setting up the widget are ignored
        }
    }
}

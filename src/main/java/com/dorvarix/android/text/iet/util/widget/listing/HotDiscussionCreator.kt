/*
 * Renders a ranked "hot discussion" list into a binding that is inflated once per creator. setData
 * stores the model and setView attaches the root, and both then call init, which clears and
 * rebuilds every row. Each row shows a 1-based rank tinted red, orange or yellow and the article
 * headline. Row taps build a VideoAndArticleSegment from that article and send it with the model's
 * articleList to toArticleDetail, and a header tap sends the custom navigation page to
 * redirectMoreAction.
 */
package com.dorvarix.android.text.iet.util.widget.listing

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dorvarix.android.text.iet.model.listing.AppNavigation
import com.dorvarix.android.text.iet.model.listing.AppNavigationCustom
import com.dorvarix.android.text.iet.model.listing.AppNavigationPage
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.listing.ArticleInformation
import com.dorvarix.android.text.iet.model.listing.ContentSource
import com.dorvarix.android.text.iet.model.listing.Headline
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemHotDiscussionBinding
import com.dorvarix.news.databinding.ItemListHotDiscussionBinding

class HotDiscussionCreator(
    private val context: Context, 
    private val callback: NewsListAdapter.NewsListAdapterCallback? = null
) {

    /**
     * The runtime simple class name, used as the tag for the click log lines.
     */
    private val TAG: String = this.javaClass.simpleName
    private var binding: ItemListHotDiscussionBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_list_hot_discussion, null, false)

    /**
     * Defaults to an empty model, so an init from setView before setData renders no rows and an
     * empty title.
     */
    private var hotDiscussionDisplayModel: HotDiscussionDisplayModel = HotDiscussionDisplayModel()


    /**
     * Each call replaces the model and rebuilds the rows at once, whether or not setView has run
     * yet.
     */
    fun setData(hotDiscussionDisplayModel: HotDiscussionDisplayModel) {
        this.hotDiscussionDisplayModel = hotDiscussionDisplayModel
        init()
    }

    fun setView(linearLayout: LinearLayout) {
        linearLayout.removeAllViews()
        linearLayout.addView(binding.root)
        init()
    }

    /**
     * Builds a sample model with three references to one article in list and five references to
     * one segment in articleList.
     */
    private fun dummyData(): HotDiscussionDisplayModel {
        val model = ArticleContentModel(
            articleInformation = ArticleInformation(
                id = 3521058,
                headline = Headline(
                    main = "hot discussion widget (熱門議題) hot discussion widget (熱門議題) hot discussion widget (熱門議題)"
                ),
                source = ContentSource(
                    channelId = "010008"
                )
            )
        )
        val list = arrayListOf(model, model, model)

        val segment = VideoAndArticleSegment(
            sectionId = "010008",
            id = 3521058
        )
        val articleList = listOf(segment, segment, segment, segment, segment)

        val dd = HotDiscussionDisplayModel(
            title = "中特估",
            list = list,
            articleList = articleList
        )
        // a custom navigation to page 215
        dd.appNavigation = AppNavigation(
            openType = "custom",
            custom = AppNavigationCustom(
                page = AppNavigationPage(
                    page = "215"
                )
            )
        )

        return dd
    }



    private fun init() {
        // Clearing first stops rows from piling up, since init runs on every setData and setView
        // call.
        binding.llContentLayout.removeAllViews()
        binding.tvMore.text = hotDiscussionDisplayModel.buttonTitle
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        hotDiscussionDisplayModel.list.forEachIndexed { position, model ->
            val itemBinding  = DataBindingUtil.inflate<ItemHotDiscussionBinding>(inflater, R.layout.item_hot_discussion, null, false)

            // Position 0 shows "1.", position 1 shows "2.", and so on.
            itemBinding.tvNumber.text = "${position + 1}."
            itemBinding.tvTitle.text = model.articleInformation.headline.main ?: ""
            // Rank 1 is red, rank 2 is orange, and every later rank is yellow.
            when (position + 1) {
                1 -> itemBinding.tvNumber.setTextColor(ContextCompat.getColor(context, R.color.red))
                2 -> itemBinding.tvNumber.setTextColor(ContextCompat.getColor(context, R.color.orange))
                else -> itemBinding.tvNumber.setTextColor(ContextCompat.getColor(context, R.color.yellow))
            }


            itemBinding.root.setOnClickListener {

                val itemId = model.articleInformation.id
                val secId = model.articleInformation.source.sectionId
                val title = model.articleInformation.headline.main
                val channelId = model.articleInformation.source.channelNameChi
                val secName = model.articleInformation.source.sectionName

                // The article's id is converted with toLong, and the segment's channelChiName
                // comes from the source's channelNameChi.
                val articleSegment = VideoAndArticleSegment(
                    id = itemId.toLong(),
                    headline = title,
                    sectionId = secId,
                    sectionName = secName,
                    channelChiName = channelId
                )

                Log.d(TAG, "itemView root onclick:$title")
                Log.d(TAG, "itemView root onclick:$itemId")

                // Sends the whole articleList, the tapped segment, the 1-based rank, the fixed
                // code "7034" and the current header title text.
                callback?.toArticleDetail(hotDiscussionDisplayModel.articleList, articleSegment, position + 1,"7034", binding.tvTitle.text.toString())
            }
            binding.llContentLayout.addView(itemBinding.root)
        }

        binding.tvTitle.text = hotDiscussionDisplayModel.title
        binding.clHeaderLayout.setOnClickListener {
            Log.d(TAG, "clHeaderLayout onclick")

            // Falls back to an empty path when any step of appNavigation, custom or page is null;
            // the dummy model would give "215".
            val path = hotDiscussionDisplayModel.appNavigation?.custom?.page?.page ?: ""
            // The header tap always passes the fixed "HOT_DISCUSSION" and "7035" values along with
            // the path and title.
            callback?.redirectMoreAction(
                path,
                binding.tvTitle.text.toString(),
                "HOT_DISCUSSION",
                "7035"
            )
        }
    }

    interface OnItemClickListener<T> {
        fun onItemClick(model: T)
    }
}

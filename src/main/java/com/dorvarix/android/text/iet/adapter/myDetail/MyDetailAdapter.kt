/*
 * Fills the RecyclerView of the personal detail screen from a mixed list whose entries are either
 * Ad objects or MyDetail sections. getItemViewType maps an Ad, or a MyDetail's type string, to an
 * ITEM_TYPE ordinal, and onCreateViewHolder inflates the matching section layout and nested holder
 * class. onBindViewHolder sets each section's title and arrow glyph, wires taps that open other
 * activities and log Firebase events, and then passes the section's raw JSON response to the
 * holder's callback. That callback parses the JSON and fills a nested RecyclerView, a ViewPager2
 * with dots, or fixed slots. The adapter carries state across binds (the ad view map given to
 * AdUtil and the topicFound and recentHotFound flags), so results depend on the order in which
 * rows are bound.
 */
package com.dorvarix.android.text.iet.adapter.myDetail

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.adapter.common.BasicPagerAdapter
import com.dorvarix.android.text.iet.adapter.member.MemberEventRecycleAdapter
import com.dorvarix.android.text.iet.adapter.member.MostLikeAdapter
import com.dorvarix.android.text.iet.adapter.viewHolder.ADHolder
import com.dorvarix.android.text.iet.model.ad.Ad
import com.dorvarix.android.text.iet.model.banner.Banner
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.miniProgram.MiniProgram
import com.dorvarix.android.text.iet.model.myDetail.MyDetail
import com.dorvarix.android.text.iet.model.myDetail.TopicSegments
import com.dorvarix.android.text.iet.ui.editorial.main.EditorialActivity
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity
import com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailFragment
import com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsActivity
import com.dorvarix.android.text.iet.ui.member.personal.topic.edit.CustomMyTopickActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.mine.OverlayCardFragment
import com.dorvarix.android.text.iet.ui.miniProgram.MiniProgramActivity
import com.dorvarix.android.text.iet.ui.paidzone.hotTools.HotToolPagerFragment
import com.dorvarix.android.text.iet.ui.topic.TopicActivity
import com.dorvarix.android.text.iet.util.ad.AdUtil
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.android.text.iet.util.layout.MyNewsHelper
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.widget.manager.FlowLayoutManager
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

import org.json.JSONArray
import org.json.JSONObject

/**
 * Every override reads myDetails by position, and the list is public and mutable, so code that
 * changes it must notify the adapter. Each element must be an Ad or a MyDetail: any other type
 * makes getItemViewType throw on its MyDetail cast. The fragment is handed to holders that start
 * activities for a result or pass it to child adapters.
 */
class MyDetailAdapter(
    private val mContext: Context,
    private val myDetailFragment: MyDetailFragment,
    val myDetails: ArrayList<Any>,
    private val adUtil: AdUtil
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinal of each entry serves as the RecyclerView view type. getItemViewType and
     * onCreateViewHolder both compare against ordinal, so reordering entries renumbers them
     * consistently. ERROR is the fallback for a MyDetail type string that matches no known
     * section.
     */
    enum class ITEM_TYPE {
        MINI_PROGRAM_MENU,
        BANNER_SLIDER,
        LISTING_WITH_PIC_AND_MORE,
        NEWS_SLIDER_WITH_TAGS,
        LISTING_TAGS,
        ARTICLE_SLIDER,
        MOST_LIKED_LISTING,
        PORTFOLIO_RANKING,
        AD,
        ERROR
    }

    /**
     * Used only to read the role name that goes into the ad targeting map as visitor_key.
     */
    private val preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(mContext)

    /**
     * Lives as long as the adapter rather than any holder. It is handed to AdUtil.loadHolderAd on
     * every ad bind together with the row position.
     */
    private val adViewMap: HashMap<Int, AdManagerAdView> = HashMap()

    /**
     * Public, so outside code can set it back to false. The next topic row bound then becomes the
     * first one again and replaces firstTopicDetail, because the check below is an OR of both
     * conditions.
     */
    var topicFound = false
    /**
     * Compared by identity (===). A new MyDetail object for the same section, for example after
     * the list is rebuilt, does not match even if its fields are equal.
     */
    private var firstTopicDetail: Any? = null
    /**
     * Becomes true once an ARTICLE_SLIDER row with a non-empty name is bound. This class never
     * sets it back to false.
     */
    var recentHotFound = false

    /**
     * Picks the holder by comparing viewType with each ITEM_TYPE ordinal. ERROR and any unmatched
     * value get a plain simple_list_item_1 holder, and onBindViewHolder has no branch for it, so
     * such rows stay blank.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewHolder: RecyclerView.ViewHolder
        if(viewType == ITEM_TYPE.AD.ordinal) {
            // The ad row has no layout file. ADHolder wraps a bare RelativeLayout created in code,
            // and AdUtil fills it when the row is bound.
            val view = RelativeLayout(mContext)
            viewHolder = ADHolder(view)
        }else if (viewType == ITEM_TYPE.MINI_PROGRAM_MENU.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.my_detail_hot_tool, parent, false)
            viewHolder = HotToolHolder(mContext, view)
        }  else if (viewType == ITEM_TYPE.BANNER_SLIDER.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.my_detail_banner, parent, false)
            viewHolder = BannerHolder(mContext, view)
        } else if (viewType == ITEM_TYPE.LISTING_WITH_PIC_AND_MORE.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.my_detail_member_event, parent, false)
            viewHolder = MemberEventHolder(mContext, view)
        } else if (viewType == ITEM_TYPE.NEWS_SLIDER_WITH_TAGS.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.my_detail_topick, parent, false)
            // The topic, tag and recent-hot holders also receive the fragment. They need it for
            // startActivityForResult and for the child adapters and card fragments they create.
            viewHolder = MyTopickHolder(mContext, myDetailFragment, view)
        } else if (viewType == ITEM_TYPE.LISTING_TAGS.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.my_detail_recom_tags, parent, false)
            viewHolder = RecomTagHolder(mContext, myDetailFragment, view)
        }  else if (viewType == ITEM_TYPE.ARTICLE_SLIDER.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.my_detail_recent_hot, parent, false)
            viewHolder = RecentHotHolder(mContext, myDetailFragment, view)
        } else if (viewType == ITEM_TYPE.MOST_LIKED_LISTING.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.my_detail_most_like, parent, false)
            viewHolder = MostLikeHolder(mContext, view)
        } else if (viewType == ITEM_TYPE.PORTFOLIO_RANKING.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.my_detail_portfolio, parent, false)
            viewHolder = PortfolioHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            viewHolder = ViewHolder(view)
        }

        return viewHolder
    }

    /**
     * Dispatches on the holder's runtime class, not on the view type. Each branch therefore
     * assumes the entry at position still has the type getItemViewType saw there. A null response
     * in any MyDetail branch except portfolio skips the holder callback, so the holder keeps
     * whatever it showed before, including content from a previous row when it is recycled.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ADHolder){
            // With the as? cast, a non-Ad entry skips the ad load instead of throwing, and the ad
            // container is left as it was.
            val ad = (myDetails[position] as? Ad)
            if(ad != null){
                // Targeting values for this ad request: a fixed section label plus the role name
                // stored in preferences.
                val map = HashMap<String, String>()
                map["section"] = "我的"
                map["visitor_key"] = preferencesUtils.roleName

                adUtil.loadHolderAd(mContext, (holder).adLayout, adViewMap, map, ad, position)
            }
        } else  if (holder is HotToolHolder) {
            val myDetail = myDetails[position] as MyDetail
            // An empty name does not clear the title. The holder keeps the layout default or, when
            // recycled, the previous row's title. The same rule applies in the other branches that
            // check name.
            if (myDetail.name != "") {
                holder.title.text = myDetail.name
            }

            // The icon font is loaded from assets again on every bind. The arrow is a glyph drawn
            // in that font, not an image resource.
            holder.arrow.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            holder.arrow.text = "\ue906"

            // A new listener replaces the one from any earlier bind. A tap opens the mini program
            // list and logs two events: one through logEvent() with no name, and one named
            // mastore_tap.
            holder.arrowBtn.setOnClickListener {
                val intent = Intent(mContext, MiniProgramActivity::class.java)
                mContext.startActivity(intent)
                FirebaseLogHelper(mContext).apply {
                    putString("screen_name", "mastore")
                    putString("content_type", "miniapp")
                    logEvent()
                }
                FirebaseLogHelper(mContext).apply {
                    putString("screen_name", "mine")
                    putString("content_type", "article")
                    putString("bot_tab", "我的")
                    logEvent("mastore_tap")
                }

            }

            // Null means the section has no response data yet. The four slots then keep their
            // current contents.
            val response = myDetail.response
            if (response != null) {
                holder.hotToolCallback(response)
            }


        } else if (holder is BannerHolder) {
            // The banner section has no title or arrow. Only the response drives it, and a null
            // response leaves the pager untouched.
            val myDetail = myDetails[position] as MyDetail

            val response = myDetail.response
            if (response != null) {
                holder.bannerCallback(response)
            }

        } else if (holder is MemberEventHolder) {
            val myDetail = myDetails[position] as MyDetail
            if (myDetail.name != "") {
                holder.title.text = myDetail.name
            }
            holder.arrow.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            holder.arrow.text = "\ue906"

            // Opens UserDetailActivity with no extras and logs nothing, unlike the other arrow
            // buttons.
            holder.arrowBtn.setOnClickListener {
                val intent = Intent(mContext, UserDetailActivity::class.java)
                mContext.startActivity(intent)

            }

            val response = myDetail.response
            if (response != null) {
                holder.memberEventCallback(response)
            }


        } else if (holder is MyTopickHolder) {
            val myDetail = myDetails[position] as MyDetail
            if (myDetail.name != "") {
                holder.title.text = myDetail.name
            }

            // The add icon is another glyph from the same asset font, shown next to the section
            // title.
            holder.addIcon.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            holder.addIcon.text = "\ue964"

            // Only the first NEWS_SLIDER_WITH_TAGS row bound by this adapter gets isRecom = false
            // and the visible subtitle. The flag is never reset here, so every other row passes
            // isRecom = true and hides the subtitle, while a rebind of that first row keeps false.
            if (!topicFound || myDetail === firstTopicDetail) {
                holder.subtitle.visibility = View.VISIBLE
                firstTopicDetail = myDetail

                val response = myDetail.response
                if (response != null) {
                    // false marks the user's own topic row. In that mode the callback shows allBtn
                    // and wires it to the topic list screen.
                    holder.myTopicCallback(response, false)
                }
                topicFound = true
            } else {
                // Later topic rows are treated as recommendations. The subtitle is hidden and
                // isRecom is true, so allBtn is not touched by the callback.
                holder.subtitle.visibility = View.GONE
                val response = myDetail.response
                if (response != null) {
                    holder.myTopicCallback(response, true)
                }
            }




        } else if (holder is RecomTagHolder) {
            val myDetail = myDetails[position] as MyDetail
            if (myDetail.name != "") {
                holder.title.text = myDetail.name
            }

            val response = myDetail.response
            if (response != null) {
                holder.recomTagCallback(response)
            }


        } else if (holder is RecentHotHolder) {
            // Runs on every bind of an article slider, so it fires again each time such a row
            // scrolls back into view and is rebound.
            myDetailFragment.logMineScroll()
            val myDetail = myDetails[position] as MyDetail
            val myDetailUrl = myDetail.url
            val myDetailHttpMethod = myDetail.httpMethod
            val individualUrl = UrlUtil.formatUrl(mContext, myDetailUrl, myDetailHttpMethod)
            Log.d("RecentHotHolder", myDetailHttpMethod)
            Log.d("RecentHotHolder", individualUrl)
            Log.d("RecentHotHolder", myDetail.name)
            // A non-empty name shows the title and divider and records recentHotFound. An empty
            // name hides both, which matters because a recycled holder may still show them from
            // another row.
            if (myDetail.name != "") {
                holder.title.text = myDetail.name
                holder.title.visibility = View.VISIBLE
                holder.divider.visibility = View.VISIBLE
                recentHotFound = true
            } else {
                holder.divider.visibility = View.GONE
                holder.title.visibility = View.GONE
            }

            // The keyword derived from the section URL is used four ways: shown after a # in the
            // header, sent to TopicActivity as its title, logged as theme, and passed to
            // recentHotCallback.
            val keyword = UrlUtil.getTopicByUrl(myDetail.url)
            holder.header.text = "#$keyword"
            holder.headerArrow.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            holder.headerArrow.text = "\ue906"
            // TopicActivity gets the keyword as title and the row's destination, not its url, as
            // the url extra.
            holder.headerContainer.setOnClickListener {
                val intent = Intent(mContext, TopicActivity::class.java)
                intent.putExtra("title", keyword)
                intent.putExtra("url", myDetail.destination)
                intent.putExtra("type", "我的")
                mContext.startActivity(intent)

                // position is the 1-based rank of this row among articleSlider rows, found by
                // walking the list until the same object is reached. Example: for [articleSlider
                // A, Ad, listingTags, articleSlider B], tapping B counts A and then B and stops,
                // giving 2. If the row is not found, the loop returns the total count. Any
                // exception during the walk logs 0.
                val index = try {
                    var index = 0
                    for (row in myDetails) {
                        if (row is MyDetail) {
                            if (row.type == "articleSlider")
                                index++
                        }
                        if (row === myDetail)
                            break
                    }
                    index
                } catch (exptr: Exception) {
                    0
                }

                FirebaseLogHelper(mContext).apply {
                    putString("screen_name", "mine")
                    putString("position",index.toString())
                    putString("theme",keyword)
                    putString("bot_tab", "我的")
                    logEvent("mine_theme_tap")
                }
            }

            // The keyword goes along so each card page and the swipe events can refer to the same
            // topic.
            val response = myDetail.response
            if (response != null) {
                holder.recentHotCallback(response, keyword)
            }


        } else if (holder is MostLikeHolder) {
            val myDetail = myDetails[position] as MyDetail
            if (myDetail.name != "") {
                holder.title.text = myDetail.name
            }

            val response = myDetail.response
            if (response != null) {
                // The section name and url are passed through to MostLikeAdapter along with the
                // parsed articles.
                holder.mostLikeCallback(response, myDetail.name, myDetail.url)
            }
            
            

        } else if (holder is PortfolioHolder) {
            val myDetail = myDetails[position] as MyDetail
            if (myDetail.name != "") {
                holder.title.text = myDetail.name
            }

            holder.arrow.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            holder.arrow.text = "\ue906"

            // Opens EditorialActivity with no extras and logs ed_portfo_list_tap. The Log.d call
            // is only a trace of the tap.
            holder.arrowBtn.setOnClickListener {
                Log.d("myDetail", "onclick")
                val intent = Intent(mContext, EditorialActivity::class.java)
                mContext.startActivity(intent)
                FirebaseLogHelper(mContext).apply {
                    putString("screen_name", "mine")
                    putString("content_type", "ed_portfo")
                    putString("bot_tab", "我的")
                    logEvent("ed_portfo_list_tap")
                }
            }

            //set result to card
            val response = myDetail.response
            // Unlike the other branches, this one does not skip on a null response. It parses an
            // empty string instead and uses an empty list if parsing yields null, so every bind
            // installs a new layout manager and adapter, possibly with no rows.
            val portfolioRankingList = GsonUtil.jsonToOPortfolioRankingList(response?: "") ?: ArrayList()
            // Copies the parsed list, so the adapter owns its own ArrayList.
            val portfolioRanking = ArrayList(portfolioRankingList)
            holder.portfolioRecyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            holder.portfolioRecyclerView.adapter = PortfolioRankingAdapter(mContext, portfolioRanking)



        }

    }

    override fun getItemCount(): Int {
        return myDetails.size
    }

    /**
     * An Ad is checked first. Every other entry is cast to MyDetail, so any other type throws
     * here. Type strings match exactly and are case-sensitive. Example: "articleSlider" returns
     * ARTICLE_SLIDER.ordinal, which is 5, and an unknown string returns ERROR.ordinal, which is 9.
     */
    override fun getItemViewType(position: Int): Int {
        if(myDetails[position] is Ad) return ITEM_TYPE.AD.ordinal
        return when ((myDetails[position] as MyDetail).type) {
            "miniProgramMenu" ->
                ITEM_TYPE.MINI_PROGRAM_MENU.ordinal
            "bannerSlider" ->
                ITEM_TYPE.BANNER_SLIDER.ordinal
            "listingWithPic&More" ->
                ITEM_TYPE.LISTING_WITH_PIC_AND_MORE.ordinal
            "newsSliderWithTags" ->
                ITEM_TYPE.NEWS_SLIDER_WITH_TAGS.ordinal
            "listingTags" ->
                ITEM_TYPE.LISTING_TAGS.ordinal
            "articleSlider" ->
                ITEM_TYPE.ARTICLE_SLIDER.ordinal
            "mostLikedListing" ->
                ITEM_TYPE.MOST_LIKED_LISTING.ordinal
            "portfolioRanking" ->
                ITEM_TYPE.PORTFOLIO_RANKING.ordinal
            else -> ITEM_TYPE.ERROR.ordinal
        }
    }


    /**
     * Holder for ERROR rows. Nothing is ever bound to it.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Section holding up to four mini program shortcuts in fixed slots, plus a title and an arrow
     * button leading to the full list.
     */
    class HotToolHolder(
        private val mContext: Context,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val hotToolContainer: ConstraintLayout
        val title: TextView
        val arrowBtn: LinearLayout
        val arrow: TextView
        /**
         * Each slot is a container, an icon and a label. hotToolCallback addresses them by index 0
         * to 3, so the slot order here must match the list order.
         */
        val miniProgramOne: LinearLayout
        val hotToolImgOne: ImageView
        val hotToolTextOne: TextView
        val miniProgramTwo: LinearLayout
        val hotToolImgTwo :ImageView
        val hotToolTextTwo :TextView
        val miniProgramThree: LinearLayout
        val hotToolImgThree: ImageView
        val hotToolTextThree :TextView
        val miniProgramFour :LinearLayout
        val hotToolImgFour: ImageView
        val hotToolTextFour: TextView

        init {
            hotToolContainer = itemView.findViewById(R.id.hotToolContainer)
            title = itemView.findViewById(R.id.title)
            arrowBtn = itemView.findViewById(R.id.arrow_btn)
            arrow = itemView.findViewById(R.id.arrow)
            miniProgramOne = itemView.findViewById(R.id.mini_program_one)
            hotToolImgOne = itemView.findViewById(R.id.hot_tool_img_one)
            hotToolTextOne = itemView.findViewById(R.id.hot_tool_text_one)
            miniProgramTwo = itemView.findViewById(R.id.mini_program_two)
            hotToolImgTwo = itemView.findViewById(R.id.hot_tool_img_two)
            hotToolTextTwo = itemView.findViewById(R.id.hot_tool_text_two)
            miniProgramThree = itemView.findViewById(R.id.mini_program_three)
            hotToolImgThree = itemView.findViewById(R.id.hot_tool_img_three)
            hotToolTextThree = itemView.findViewById(R.id.hot_tool_text_three)
            miniProgramFour = itemView.findViewById(R.id.mini_program_four)
            hotToolImgFour = itemView.findViewById(R.id.hot_tool_img_four)
            hotToolTextFour = itemView.findViewById(R.id.hot_tool_text_four)
        }

        /**
         * The response is parsed as a JSON array of MiniProgram. Up to four entries fill the four
         * fixed slots in order. Slots beyond the list length are hidden. An empty list hides the
         * whole container.
         */
        fun hotToolCallback(response: String) {

            Log.d("hotToolPostCallback", response)

            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // MiniProgram objects rather than maps.
            val type = object : TypeToken<ArrayList<MiniProgram>>() {

            }.type
            // This method has no try block. Malformed JSON makes Gson throw, and the exception
            // reaches onBindViewHolder.
            val list = Gson().fromJson<ArrayList<MiniProgram>>(response, type)

            if (list.size > 0) {
                hotToolContainer.visibility = View.VISIBLE
                // All slots are reset first so a recycled holder does not keep slots from a longer
                // previous list. INVISIBLE keeps their space, so filled slots stay in place when
                // fewer than four entries arrive.
                miniProgramOne.visibility = View.INVISIBLE
                miniProgramTwo.visibility = View.INVISIBLE
                miniProgramThree.visibility = View.INVISIBLE
                miniProgramFour.visibility = View.INVISIBLE
                for (i in list.indices) {
                    // Example: with six entries, indices 0 to 3 fill the slots and the loop stops
                    // at 4.
                    if (i > 3) {
                        break
                    }
                    when (i) {
                        0 -> {
                            // An empty imageUrl skips the load, so the ImageView keeps whatever
                            // image it had before. A failed load shows the member drawable
                            // instead.
                            if (list[i].imageUrl.isNotEmpty()) {
                                Picasso.get().load(list[i].imageUrl).error(R.drawable.hket_member).into(hotToolImgOne)
                            }
                            hotToolTextOne.text = list[i].chineseName
                            miniProgramOne.visibility = View.VISIBLE

                            // The listener reads list[i] from this call's local list when tapped,
                            // and each rebind replaces it. englishName builds the screen name, for
                            // example ma_calc when englishName is calc, and is also sent as
                            // ma_name in the ma_tap event.
                            miniProgramOne.setOnClickListener {
                                val miniProgram = list[i]


                                ToPageUtil.miniProgramToPage(mContext, miniProgram)
                                val englishName = miniProgram?.englishName
                                FirebaseLogHelper(mContext).apply {
                                    putString("screen_name", "ma_$englishName")
                                    putString("content_type", "miniapp")
                                    logEvent()
                                }
                                FirebaseLogHelper(mContext).apply {
                                    putString("ma_name", englishName)
                                    putString("screen_name", "mine")
                                    putString("content_type", "article")
                                    putString("bot_tab", "我的")
                                    logEvent("ma_tap")
                                }
                            }
                        }
                        1 -> {
                            if (list[i].imageUrl.isNotEmpty()) {
                                Picasso.get().load(list[i].imageUrl).error(R.drawable.hket_member).into(hotToolImgTwo)
                            }
                            hotToolTextTwo.text = list[i].chineseName
                            miniProgramTwo.visibility = View.VISIBLE

                            // Same behaviour as slot one, for the second entry.
                            miniProgramTwo.setOnClickListener {
                                val miniProgram = list[i]

                                ToPageUtil.miniProgramToPage(mContext, miniProgram)
                                val englishName = miniProgram?.englishName
                                FirebaseLogHelper(mContext).apply {
                                    putString("screen_name", "ma_$englishName")
                                    putString("content_type", "miniapp")
                                    logEvent()
                                }

                                FirebaseLogHelper(mContext).apply {
                                    putString("ma_name", englishName)
                                    putString("screen_name", "mine")
                                    putString("content_type", "article")
                                    putString("bot_tab", "我的")
                                    logEvent("ma_tap")
                                }

                            }
                        }
                        2 -> {
                            if (list[i].imageUrl.isNotEmpty()) {
                                Picasso.get().load(list[i].imageUrl).error(R.drawable.hket_member).into(hotToolImgThree)
                            }
                            hotToolTextThree.text = list[i].chineseName
                            miniProgramThree.visibility = View.VISIBLE

                            // Same behaviour as slot one, for the third entry.
                            miniProgramThree.setOnClickListener {
                                val miniProgram = list[i]

                                ToPageUtil.miniProgramToPage(mContext, miniProgram)
                                val englishName = miniProgram?.englishName
                                FirebaseLogHelper(mContext).apply {
                                    putString("screen_name", "ma_$englishName")
                                    putString("content_type", "miniapp")
                                    logEvent()
                                }
                                FirebaseLogHelper(mContext).apply {
                                    putString("ma_name", englishName)
                                    putString("screen_name", "mine")
                                    putString("content_type", "article")
                                    putString("bot_tab", "我的")
                                    logEvent("ma_tap")
                                }
                            }
                        }
                        3 -> {
                            if (list[i].imageUrl.isNotEmpty()) {
                                Picasso.get().load(list[i].imageUrl).error(R.drawable.hket_member).into(hotToolImgFour)
                            }
                            hotToolTextFour.text = list[i].chineseName
                            miniProgramFour.visibility = View.VISIBLE

                            // Same behaviour as slot one, for the fourth entry.
                            miniProgramFour.setOnClickListener {
                                val miniProgram = list[i]

                                ToPageUtil.miniProgramToPage(mContext, miniProgram)
                                val englishName = miniProgram?.englishName
                                FirebaseLogHelper(mContext).apply {
                                    putString("screen_name", "ma_$englishName")
                                    putString("content_type", "miniapp")
                                    logEvent()

                                }
                                FirebaseLogHelper(mContext).apply {
                                    putString("ma_name", englishName)
                                    putString("screen_name", "mine")
                                    putString("content_type", "article")
                                    putString("bot_tab", "我的")
                                    logEvent("ma_tap")
                                }
                            }
                        }
                    }

                }
            } else {
                // An empty list hides the whole section, title included.
                hotToolContainer.visibility = View.GONE
            }

        }

    }

    /**
     * Shows banners as ViewPager2 pages, one HotToolPagerFragment per banner, with a row of dots
     * that follows the selected page.
     */
    class BannerHolder(private val mContext: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
        val hotToolViewpager: ViewPager2
        val pagination: LinearLayout
        /**
         * Kept so the callback from an earlier bind can be unregistered before a new one is added.
         * Without that, each rebind would stack another callback still pointing at an older
         * fragment list.
         */
        private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

        init {
            hotToolViewpager = itemView.findViewById(R.id.hot_tool_viewpager)
            pagination = itemView.findViewById(R.id.pagination)

        }

        fun bannerCallback(response: String) {


            Log.d("bannerCallback", response)

            val type = object : TypeToken<ArrayList<Banner>>() {

            }.type
            // No try block here either. Malformed JSON throws into onBindViewHolder.
            val list = Gson().fromJson<ArrayList<Banner>>(response, type)

            // An empty list changes nothing, so the pager and dots from an earlier bind stay
            // visible.
            if (list.size > 0) {
                val fragmentList: MutableList<Fragment> = ArrayList()

                for (i in list.indices) {
                    val fragment: Fragment =
                        HotToolPagerFragment.newInstance(list[i], HotToolPagerFragment().MY_DETAIL, i)
                    fragmentList.add(fragment)
                }

                // The cast requires mContext to be a FragmentActivity, or it throws. The pager
                // adapter receives a copy of the fragment list.
                val adapter = BasicPagerAdapter(mContext as FragmentActivity, ArrayList<Fragment>(fragmentList))
                hotToolViewpager.adapter = adapter

                /*banner dot*/
                pagination.removeAllViews()
                // One dot per page, tagged dot0, dot1 and so on, so onPageSelected can find them.
                // Every dot except the last gets a right margin, and dot 0 starts highlighted.
                // Example: three banners give dot0 highlighted, with dot0 and dot1 carrying a
                // margin and dot2 none.
                for (i in fragmentList.indices) {
                    val dot = View(mContext)

                    val dotWidth =
                        mContext.resources.getDimensionPixelSize(R.dimen.banner_dot_width)
                    val dotHeight =
                        mContext.resources.getDimensionPixelSize(R.dimen.pagination_dot_height)
                    val dotMarginRight =
                        mContext.resources.getDimensionPixelSize(R.dimen.banner_dot_margin_right)
                    val params =
                        LinearLayout.LayoutParams(dotWidth, dotHeight)
                    if (i != fragmentList.size - 1) {
                        params.setMargins(0, 0, dotMarginRight, 0)
                    } else {
                        params.setMargins(0, 0, 0, 0)
                    }
                    dot.tag = "dot$i"
                    dot.layoutParams = params
                    if (i == 0) {
                        dot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dot_checked2))
                    } else {
                        dot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dot_default2))
                    }
                    pagination.addView(dot)
                }

                // Unregisters first, then registers the new callback and stores it through also,
                // keeping exactly one callback per holder.
                pageChangeCallback?.let { hotToolViewpager.unregisterOnPageChangeCallback(it) }
                hotToolViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Resets every dot of this list to the default colour and then highlights
                        // the dot for position. The lookup relies on the dotN tags set above.
                        for (i in fragmentList.indices) {
                            val dot = pagination.findViewWithTag<View>("dot$i")
                            dot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dot_default2))
                        }
                        val dot = pagination.findViewWithTag<View>("dot$position")
                        dot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dot_checked2))
                    }
                }.also { pageChangeCallback = it })
            }
        }
    }

    /**
     * Section that previews member events in a horizontal list, with an arrow button that opens
     * the full event screen.
     */
    class MemberEventHolder(
        private val mContext: Context,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val memberEventContainer: ConstraintLayout
        val title: TextView
        val arrowBtn: LinearLayout
        val arrow: TextView
        val memberEventRecycler: RecyclerView

        init {
            memberEventContainer = itemView.findViewById(R.id.memberEventContainer)
            title = itemView.findViewById(R.id.title)
            arrowBtn = itemView.findViewById(R.id.arrow_btn)
            arrow = itemView.findViewById(R.id.arrow)
            memberEventRecycler = itemView.findViewById(R.id.member_event_recycler)

        }

        /**
         * Reads the "segments" array from a JSON object and shows at most two items in a
         * horizontal list. An empty array clears the recycler. Parse errors are caught
         * and only logged.
         */
        fun memberEventCallback(response: String) {

            try {

                Log.d("memberEventGetCallback", response)

                val jsonObject = JSONObject(response)
                // getJSONArray throws if "segments" is missing or not an array. The catch below
                // then only logs, leaving the recycler as it was.
                val segments = jsonObject.getJSONArray("segments")
                val segmentJsonString = segments.toString()


                val type = object : TypeToken<ArrayList<ArticleSegments>>() {

                }.type
                val list =
                    Gson().fromJson<ArrayList<ArticleSegments>>(segmentJsonString, type)

                if (list.size > 0) {
                    val shownSegments = ArrayList<ArticleSegments>()
                    for (i in list.indices) {
                        // The loop stops at index 2, so shownSegments holds the first two items.
                        // Example: five items give items 0 and 1.
                        if (i > 1) {
                            break
                        }
                        shownSegments.add(list[i])
                    }
                    memberEventRecycler.setLayoutManager(
                        LinearLayoutManager(
                            mContext,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    )
                    // A new layout manager and adapter are set on every call, so nothing from a
                    // previous bind's list carries over.
                    memberEventRecycler.setAdapter(MemberEventRecycleAdapter(mContext, shownSegments))
                } else {
                    // Clearing the adapter empties the list so a recycled holder shows no stale
                    // events.
                    memberEventRecycler.setAdapter(null)
                }

            } catch (exptr: Exception) {
                Log.d("memberEventGetCallback", "error = $exptr")
            }

        }

    }

    /**
     * Topic section. It shows article cards grouped by topic name, an all button for the user's
     * own topics, and an empty state with an add button that leads to login or topic editing.
     */
    class MyTopickHolder(
        private val mContext: Context,
        private val myDetailFragment: MyDetailFragment,
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Vertical list of topic cards, each card being one TopicSegments entry.
         */
        val topicCardViewList: RecyclerView
        val title: TextView
        val subtitle: TextView
        val nothingContainer: LinearLayout
        var myNewsHelper: MyNewsHelper
        val addIcon: TextView
        val addBtn: RelativeLayout
        val allBtn: TextView

        init {
            title = itemView.findViewById(R.id.title)
            subtitle = itemView.findViewById(R.id.subtitle)
            nothingContainer = itemView.findViewById(R.id.nothingContainer)
            addIcon = itemView.findViewById(R.id.addIcon)
            addBtn = itemView.findViewById(R.id.addBtn)
            allBtn = itemView.findViewById(R.id.allBtn)

            topicCardViewList = itemView.findViewById(R.id.topicCardViewList)
            myNewsHelper = MyNewsHelper.getInstance()
        }

        /**
         * Expects a JSON array of objects, each mapping topic names to arrays of article segments.
         * Only the first four objects are read, and each key with a non-empty array becomes one
         * card. Example: [{"A":[s1,s2]},{"B":[]}] yields one card for A. isRecom is passed to the
         * card adapter and also decides whether allBtn is wired.
         */
        fun myTopicCallback(response: String, isRecom: Boolean) {

            Log.d("myTopicCallback", "isRecom = $isRecom")

            try {
                val segmentsList = ArrayList<TopicSegments>()

                // count is the smaller of 4 and the array length. For example, a two-element array
                // gives 2, and an empty array gives 0 and leads to the empty state.
                var count = 4
                if (JSONArray(response).length() < 4) {
                    count = JSONArray(response).length()
                }

                for (i in 0 until count) {
                    // The response string is parsed again for each index. The index stays in range
                    // because count never exceeds the array length.
                    val myObject = JSONArray(response).get(i).toString()

                    val issueObj = JSONObject(myObject)

                    val keys = issueObj.keys()
                    while (keys.hasNext()) {
                        val topicKey = keys.next()


                        // A topic value that is not an array throws. The whole row then falls into
                        // the catch branch and shows the empty state, even if other topics were
                        // valid.
                        val jsonArray = issueObj.getJSONArray(topicKey)

                        val segments = jsonArray.toString()
                        val type = object : TypeToken<ArrayList<ArticleSegments?>?>() {

                        }.type
                        val listSegments =
                            Gson().fromJson<ArrayList<ArticleSegments>>(segments, type)
                        Log.d("newsSliderWithTags", "topic = $listSegments")
                        if (listSegments.size > 0) {
                            segmentsList.add(
                                TopicSegments(
                                    topicKey,
                                    listSegments
                                )
                            )
                        }
                    }

                }

                // The adapter is installed even when segmentsList is empty. The visibility changes
                // below decide what is actually shown.
                topicCardViewList.layoutManager = LinearLayoutManager(
                    mContext,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                topicCardViewList.adapter =
                    MyTopickRecycleAdapter(
                        mContext,
                        myDetailFragment,
                        segmentsList,
                        isRecom
                    )



                if (segmentsList.size > 0) {
                    nothingContainer.visibility = View.GONE
                    topicCardViewList.visibility = View.VISIBLE

                    // Only the own-topics row sets allBtn visible and gives it a listener. For
                    // isRecom rows, allBtn visibility is left as the layout or an earlier bind set
                    // it.
                    if (!isRecom) {
                        allBtn.visibility = View.VISIBLE
                        allBtn.setOnClickListener {
                            val intent = Intent(
                                mContext,
                                MyTopicNewsActivity::class.java
                            )
                            // Started through the fragment with request code 201, so the result is
                            // delivered to MyDetailFragment rather than to the activity.
                            myDetailFragment.startActivityForResult(intent, 201)
                            FirebaseLogHelper(mContext).apply {
                                putString("screen_name", "mine")
                                putString("content_type", "article")
                                putString("main_tab", "我的主題")
                                putString("bot_tab", "我的")
                                logEvent("my_feed_edit")
                            }
                        }
                    }


                } else {
                    // Empty state. A tap opens login with source "mine" for a logged-out user, or
                    // the topic editor for a logged-in one. The my_feed_edit event is logged in
                    // both cases.
                    nothingContainer.visibility = View.VISIBLE

                    addBtn.setOnClickListener {

                        if (!LoginUtils.isLogin(mContext)) {
                            val intent = Intent(mContext, UserLoginRegActivity::class.java)
                            intent.putExtra("source", "mine")
                            mContext.startActivity(intent)
                        } else {

                            val intent = Intent(
                                mContext,
                                CustomMyTopickActivity::class.java
                            )
                            try {
                                // Request code 202 routes the result to the fragment. If
                                // startActivityForResult throws, as a fragment not attached to an
                                // activity does, the editor is started from the context and no
                                // result comes back.
                                myDetailFragment.startActivityForResult(intent, 202)
                            } catch (e: Exception) {
                                mContext.startActivity(intent)
                            }
                        }
                        FirebaseLogHelper(mContext).apply {
                            putString("screen_name", "mine")
                            putString("content_type", "article")
                            putString("main_tab", "我的主題")
                            putString("bot_tab", "我的")
                            logEvent("my_feed_edit")
                        }
                    }
                    topicCardViewList.visibility = View.GONE


                }

            } catch (exptr: Exception) {
                // Any parse or view error shows the same empty state. This listener starts the
                // editor without a request code and logs no event.
                Log.d("MyTopickHolder error", exptr.toString())
                nothingContainer.visibility = View.VISIBLE
                addBtn.setOnClickListener {

                    if (!LoginUtils.isLogin(mContext)) {
                        val intent = Intent(mContext, UserLoginRegActivity::class.java)
                        intent.putExtra("source", "mine")
                        mContext.startActivity(intent)
                    } else {

                        val intent = Intent(
                            mContext,
                            CustomMyTopickActivity::class.java
                        )
                        mContext.startActivity(intent)
                    }
                }
                topicCardViewList.visibility = View.GONE
            }
        }


    }

    /**
     * Section listing recommended interest tags in a wrapping flow layout.
     */
    class RecomTagHolder(
        private val mContext: Context,
        private val myDetailFragment: MyDetailFragment,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val tagContainer: RecyclerView
        val title: TextView

        init {
            title = itemView.findViewById(R.id.title)
            tagContainer = itemView.findViewById(R.id.tagContainer)
        }

        /**
         * Parses the response with GsonUtil.jsonToOtherInterestList and installs a new
         * OtherInterestAdapter on every call. Any exception is caught and only logged.
         */
        fun recomTagCallback(response: String) {

            try {

                tagContainer.visibility = View.VISIBLE
                tagContainer.removeAllViews()

                val otherInterestList = GsonUtil.jsonToOtherInterestList(response)

                // The FlowLayoutManager wraps tags onto new lines instead of scrolling in one
                // direction.
                tagContainer.layoutManager = FlowLayoutManager(mContext, true)
                val adapter = OtherInterestAdapter(
                    mContext,
                    myDetailFragment,
                    otherInterestList,
                    6
                )
                tagContainer.adapter = adapter
            } catch (exptr: Exception) {
                Log.d("MostLikeHolder error", exptr.toString())
            }
        }
    }

    /**
     * Topic slider section. It has a # header that opens the topic, a ViewPager2 of up to five
     * article cards, and dots that track the page and log swipes.
     */
    class RecentHotHolder(
        private val mContext: Context,
        private val myDetailFragment: MyDetailFragment,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val recentHotContainer: LinearLayout
        val divider: View
        val title: TextView
        val headerContainer: RelativeLayout
        val header: TextView
        val headerArrow: TextView
        val recentHotViewPager: ViewPager2
        val pagination: LinearLayout
        /**
         * Index of the previously selected page, or -1 before any selection. It compares against
         * the new position to tell swipe direction and carries over across rebinds.
         */
        private var lastSwipePosition = -1
        /**
         * While true, the next onPageSelected is not logged. It becomes false after the first
         * selection and is never set back by this class, so after a rebind the first selection of
         * the new adapter is logged.
         */
        var firstInit = true
        /**
         * The same single-callback rule as in BannerHolder: remove the old callback before adding
         * a new one.
         */
        private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

        init {
            recentHotContainer = itemView.findViewById(R.id.recentHotContainer)
            divider = itemView.findViewById(R.id.divider)
            title = itemView.findViewById(R.id.title)
            headerContainer = itemView.findViewById(R.id.headerContainer)
            header = itemView.findViewById(R.id.header)
            headerArrow = itemView.findViewById(R.id.headerArrow)
            recentHotViewPager = itemView.findViewById(R.id.recentHotViewPager)
            pagination = itemView.findViewById(R.id.pagination)
        }


        /**
         * Parses {"segments":[...]}. A missing key or malformed JSON throws and is caught at the
         * end, leaving the pager untouched.
         */
        fun recentHotCallback(response: String, keyword: String) {
            try {

                Log.d("recentHotCallback", response)

                val jsonObject = JSONObject(response)
                val segments = jsonObject.getJSONArray("segments")
                val segmentJsonString = segments.toString()


                val type = object : TypeToken<ArrayList<ArticleSegments?>?>() {

                }.type
                val segmentsList =
                    Gson().fromJson<ArrayList<ArticleSegments>>(segmentJsonString, type)

                // Built from every segment, not only the ones shown. Each card fragment receives
                // the whole list of id, articleId and channelCode maps.
                val segmentParamsList: MutableList<Map<String, Any?>> = ArrayList()
                for (segment in segmentsList) {
                    val segmentParams = HashMap<String, Any?>()
                    segmentParams["id"] = segment.id
                    segmentParams["articleId"] = segment.articleId.toString()
                    segmentParams["channelCode"] = segment.channelCode.toString()
                    segmentParamsList.add(segmentParams)
                }

                Log.d("recentHotCallback", "segments = $segmentsList")
                val fragmentList: MutableList<Fragment> = ArrayList()
                // More than five segments keeps the first five, and otherwise all are shown.
                // Example: seven segments give pages 0 to 4 while the params list still holds
                // seven entries, and three segments give three pages.
                if (segmentsList.size > 5) {
                    for (i in 0..4) {
                        fragmentList.add(
                            OverlayCardFragment.newInstance(
                                mContext,
                                myDetailFragment,
                                true,
                                segmentsList[i],
                                keyword,
                                segmentParamsList
                            )
                        )
                    }
                } else {
                    for (segments in segmentsList) {
                        fragmentList.add(
                            OverlayCardFragment.newInstance(
                                mContext,
                                myDetailFragment,
                                true,
                                segments,
                                keyword,
                                segmentParamsList
                            )
                        )
                    }
                }

                /*pagination dot*/
                pagination.removeAllViews()
                // Same dot scheme as the banner section, but with its own width, margin and
                // colours.
                for (i in fragmentList.indices) {
                    val dot = View(mContext)
                    val dotWidth =
                        mContext.resources.getDimensionPixelSize(R.dimen.pagination_dot_width)
                    val dotHeight =
                        mContext.resources.getDimensionPixelSize(R.dimen.pagination_dot_height)
                    val dotMarginRight =
                        mContext.resources.getDimensionPixelSize(R.dimen.pagination_dot_margin_right)
                    val params =
                        LinearLayout.LayoutParams(dotWidth, dotHeight)
                    if (i != fragmentList.size - 1) {
                        params.setMargins(0, 0, dotMarginRight, 0)
                    } else {
                        params.setMargins(0, 0, 0, 0)
                    }
                    dot.tag = "dot$i"
                    dot.layoutParams = params
                    if (i == 0) {
                        dot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dot_checked))
                    } else {
                        dot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dot_default))
                    }
                    pagination.addView(dot)
                }

                Log.d("BasicPagerAdapter", mContext.toString())
                // The cast requires mContext to be a FragmentActivity. The adapter receives a copy
                // of the fragment list.
                val adapter = BasicPagerAdapter(mContext as FragmentActivity, ArrayList<Fragment>(fragmentList))
                recentHotViewPager.adapter = adapter

                pageChangeCallback?.let { recentHotViewPager.unregisterOnPageChangeCallback(it) }
                recentHotViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        for (i in fragmentList.indices) {
                            val dot = pagination.findViewWithTag<View>("dot$i")
                            dot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dot_default))
                        }
                        val dot = pagination.findViewWithTag<View>("dot$position")
                        dot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dot_checked))

                        // swipe is "0" when moving to a lower index and "1" to a higher one, and
                        // it is left out when the index is unchanged. position is logged 1-based.
                        // Example: going from page 2 to page 1 logs swipe 0 and position 2.
                        if (!firstInit) {
                            FirebaseLogHelper(mContext).apply {
                                putString("screen_name", "mine")
                                putString("content_type", "article")
                                if (lastSwipePosition > position) {
                                    putString("swipe", "0")
                                } else if (lastSwipePosition < position) {
                                    putString("swipe", "1")
                                }
                                putString("bot_tab", "我的")
                                putString("position", (position + 1).toString())
                                putString("interest", keyword)
                                logEvent("theme_swipe")
                            }
                        }
                        // Updated after logging so the next selection compares against this page.
                        firstInit = false
                        lastSwipePosition = position
                    }
                }.also { pageChangeCallback = it })
            } catch (exptr: Exception) {
                Log.d("recentHotCallback", exptr.toString())
            }

        }
    }

    /**
     * Section listing up to five most-liked articles vertically.
     */
    class MostLikeHolder(
        private val mContext: Context,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val mostLikeContainer: LinearLayout
        val title: TextView
        val mostLikeRecyclerView: RecyclerView

        init {
            mostLikeContainer = itemView.findViewById(R.id.mostLikeContainer)
            title = itemView.findViewById(R.id.title)
            mostLikeRecyclerView = itemView.findViewById(R.id.mostLikeRecyclerView)
        }

        /**
         * The title parameter shadows the title TextView field, so inside this method title is the
         * section name string, passed on to MostLikeAdapter.
         */
        fun mostLikeCallback(response: String, title: String, mostLikeUrl: String) {
            try {
                val jsonObject = JSONObject(response)
                val segments = jsonObject.getJSONArray("segments")
                val segmentJsonString = segments.toString()

                val type = object : TypeToken<ArrayList<ArticleSegments?>?>() {

                }.type
                var segmentsList =
                    Gson().fromJson<ArrayList<ArticleSegments>>(segmentJsonString, type)

                Log.d("MostLikeHolder", "segments = $segmentsList")


                // An empty list or a caught exception leaves the container visibility and the old
                // adapter unchanged.
                if (segmentsList.size > 0) {
                    mostLikeContainer.visibility = View.VISIBLE
                    // Keeps only the first five items. Example: eight items give items 0 to 4, and
                    // five or fewer pass through unchanged.
                    if (segmentsList.size > 5) {
                        val mostLikeShort = ArrayList<ArticleSegments>()
                        for (i in 0..4) {
                            mostLikeShort.add(segmentsList[i])
                        }
                        segmentsList = mostLikeShort
                    }
                    mostLikeRecyclerView.layoutManager = LinearLayoutManager(
                        mContext,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    mostLikeRecyclerView.adapter =
                        MostLikeAdapter(
                            mContext,
                            segmentsList,
                            title,
                            mostLikeUrl
                        )
                    Log.d("MostLikeHolder", segmentsList.toString())
                }
            } catch (exptr: Exception) {
                Log.d("MostLikeHolder error", exptr.toString())
            }
        }
    }


    /**
     * Only looks up its views. onBindViewHolder sets the title and arrow and installs a
     * PortfolioRankingAdapter on portfolioRecyclerView.
     */
    class PortfolioHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        val portfolioContainer: ConstraintLayout
        val title: TextView
        val arrowBtn: LinearLayout
        val arrow: TextView
        val portfolioRecyclerView: RecyclerView

        init {
            portfolioContainer = itemView.findViewById(R.id.portfolioContainer)
            title = itemView.findViewById(R.id.title)
            arrowBtn = itemView.findViewById(R.id.arrow_btn)
            arrow = itemView.findViewById(R.id.arrow)
            portfolioRecyclerView = itemView.findViewById(R.id.portfolio_recyclerview)
            
        }
    }

}

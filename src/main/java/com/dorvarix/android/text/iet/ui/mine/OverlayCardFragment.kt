/*
 * Renders one article card on the mine screen, either as a red variant with only a title, an image
 * and tap-to-open, or as a standard variant that adds a more-menu icon and a topic tag row.
 * newInstance packs the article, topic, the list the card belongs to and the mode flags into
 * arguments. onCreate unpacks them into fields, onCreateView picks the layout from isRedCardView,
 * and onViewCreated binds the views and click handlers from those fields. Tapping the card opens
 * the article with the full list and logs an analytics event, while tapping a tag either
 * subscribes the user to the topic through an async task or jumps to the topic screen.
 */
package com.dorvarix.android.text.iet.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.adapter.myNews.HashTagAdapter
import com.dorvarix.android.text.iet.base.BaseFragment
import com.dorvarix.android.text.iet.base.MyNewsAddUserSelectNewsAsyncTask
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailFragment
import com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.layout.MyNewsHelper
import com.dorvarix.android.text.iet.util.layout.MyTopicPopupUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil
import com.dorvarix.android.text.iet.widget.manager.FlowLayoutManager
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

class OverlayCardFragment: BaseFragment() {
    /**
     * Chooses both the layout in onCreateView and the binding branch in onViewCreated, so onCreate
     * must read it from arguments before either of them runs.
     */
    private var isRedCardView: Boolean = false
    private lateinit var mContext: Context
    /**
     * Set only by newInstance as a plain field, not through arguments, so a fragment the system
     * recreates has it uninitialized; startTopicNewsForResult checks for that case.
     */
    private lateinit var myDetailFragment: MyDetailFragment
    private val myNewsHelper = MyNewsHelper.getInstance()
    private lateinit var detail: ArticleSegments
    /**
     * Passed unchanged to ToArticleUtil together with detail when the card is tapped.
     */
    private lateinit var fullList: ArrayList<Map<String, Any>>
    private lateinit var topic: String
    /**
     * Marks a card from recommended topics; it switches tag taps from plain navigation to
     * subscribing, and it changes the analytics position label.
     */
    private var isRecom: Boolean = false
    private lateinit var tagContainerAdapter: HashTagAdapter

    companion object {
        private const val MY_CONTEXT = "MY_CONTEXT"
        private const val IS_RED_CARD_VIEW = "IS_RED_CARD_VIEW"
        private const val DETAIL = "MY_CONTEXT"
        private const val TOPIC = "TOPIC"
        private const val FULL_LIST = "FULL_LIST"
        private const val IS_RECOM = "IS_RECOM"

        @JvmStatic
        fun newInstance(mContext: Context, myDetailFragment: MyDetailFragment, isRedCardView: Boolean = false, detail: ArticleSegments, topic: String = "", fullList: List<Map<String, Any?>>, isRecom: Boolean = false) =
            OverlayCardFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_RED_CARD_VIEW, isRedCardView)
                    putSerializable(DETAIL, detail)
                    putString(TOPIC, topic)
                    putSerializable(FULL_LIST, ArrayList(fullList))
                    putBoolean(IS_RECOM, isRecom)
                }
                this.myDetailFragment = myDetailFragment
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Arguments are read only when attached to an activity, since mContext comes from
        // requireActivity; a failed read or cast is logged, and every field after the failing step
        // stays uninitialized, so later access to it throws.
        if (activity != null) {
            mContext = requireActivity()
            try {
                isRedCardView = requireArguments().getBoolean(IS_RED_CARD_VIEW)
                detail = requireArguments().getSerializable(DETAIL) as ArticleSegments
                topic = requireArguments().getString(TOPIC) ?: ""
                // The cast is unchecked: only the ArrayList type is verified at runtime, not the
                // types inside the maps.
                fullList = requireArguments().getSerializable(FULL_LIST) as ArrayList<Map<String, Any>>
                isRecom = requireArguments().getBoolean(IS_RECOM)
                // topic is an empty string when newInstance got no topic, and that empty string is
                // what setInterest receives and what the tag row shows.
                myNewsHelper.setInterest(topic)
            } catch (e: java.lang.Exception) {
                Log.d("OverlayCardFragment", e.toString())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return if(isRedCardView) {
            inflater.inflate(R.layout.red_overlay_cardview, container, false)
        } else {
            inflater.inflate(R.layout.overlay_cardview, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Red cards bind only title, image and a card tap; they have no more icon or tag row, and
        // their image load sets no error drawable.
        if(isRedCardView) {
            requireView().findViewById<TextView>(R.id.title).text = detail.headline
            val imageUrl = ImagePathUtil.getImagePath(mContext, detail.prefix, detail.imageName, detail.addImageSize)
            Log.d("OverlayCardFragment", "imageUrl red = " + imageUrl)
            Picasso.get()
                .load(Uri.parse(imageUrl))
                .into(requireView().findViewById<ImageView>(R.id.imageView))

            requireView().findViewById<ConstraintLayout>(R.id.red_overlay_cardview).setOnClickListener {
                Log.d("OverlayCardFragment", "onclcik ${fullList}")
                ToArticleUtil.objectToArticle(
                    mContext,
                    detail,
                    fullList,
                    "",
                    topic,
                    detail.headline
                )

                // Analytics for the red card always carries the same fixed position label, unlike
                // the standard card, whose label depends on isRecom.
                val mFirebaseAnalytics = FirebaseLogHelper(mContext)
                val values = mFirebaseAnalytics.apply {
                    putString("screen_name", "mine")
                    putString("content_type", "article")
                    putString("position", "熱烈討論")
                    putString("bot_tab", "我的")
                }
                values.logEvent("content_tap")
            }

        } else {
            // The more button shows an icon glyph, so its typeface is switched to the icon font
            // from assets before its text is set to that glyph's code point.
            requireView().findViewById<TextView>(R.id.more).typeface = Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf")
            requireView().findViewById<TextView>(R.id.more).text = "\ue93f"

            requireView().findViewById<TextView>(R.id.more).setOnClickListener {
                Log.d("initMyTopicPopupView", detail.toString())
                // detail.myNewsId must be non-null here; the !! throws a NullPointerException
                // otherwise.
                MyTopicPopupUtil.initMyTopicPopupView(mContext, detail.myNewsId!!, detail.articleId.toString(), detail.headline, detail.shareDesktopUrl, isRecom, detail, topic)

                // Keeps content_id null rather than the text "null" when there is no articleId; an
                // articleId of 123 gives "123".
                val contentId = if (detail.articleId == null) {
                    null
                }else{
                    detail.articleId.toString()
                }
                val mFirebaseAnalytics = FirebaseLogHelper(activity)
                // Firebase Analytics event: more_tap
                val values = mFirebaseAnalytics.apply {
                    putString("screen_name", "mine")
                    putString("content_type", "article")
                    putString("bot_tab", "我的")
                    putString("interest", topic)
                    putString("content_id", contentId)
                    putString("title", detail.headline)
                    putString("content_import", detail.contentimport)
                    putString("source_sec", detail.sectionName)
                }
                values.logEvent("more_tap")
            }

            requireView().findViewById<TextView>(R.id.title).text = detail.headline
            val imageUrl = ImagePathUtil.getImagePath(mContext, detail.prefix, detail.imageName, detail.addImageSize)
            Log.d("OverlayCardFragment", "imageUrl = " + imageUrl)
            // If the image fails to load, the image view shows the blank widget drawable instead.
            Picasso.get()
                .load(Uri.parse(imageUrl)).error(R.drawable.discolor_widget_3_blank)
                .into(requireView().findViewById<ImageView>(R.id.imageView))

            val layoutManager = FlowLayoutManager(mContext, true)
            requireView().findViewById<RecyclerView>(R.id.tagContainer).layoutManager = layoutManager

            val clickStringCallback = object : HashTagAdapter.ClickStringCallback {
                override fun onClick(tagName: String) {

                    // Recommended cards subscribe the user to the tag's topic and need a login
                    // first; other cards only navigate to the topic screen.
                    if (isRecom) {
                        if (LoginUtils.isLogin(mContext)) {

                            // Tag labels carry a leading hash, so "#Sports" becomes "Sports",
                            // which is used both in the toast and as the scroll target.
                            val topicName = tagName.replace("#", "")
                            // The callback picks the success or failure toast by whether response
                            // is null, then opens the topic screen with isAdded set in both cases.
                            val taskAddUserSelectNews = MyNewsAddUserSelectNewsAsyncTask(MyNewsAddUserSelectNewsAsyncTask.AsyncTaskCallback { response ->

                                if (response != null) {
                                    Toast.makeText(mContext, "已添加${topicName}", Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(mContext, "添加失敗", Toast.LENGTH_SHORT).show()
                                }

                                val intent = Intent(mContext, MyTopicNewsActivity::class.java)
                                intent.putExtra("isAdded", true)
                                intent.putExtra("scrollToTopicName", topicName)

                                Log.d("OverlayCardFragment", "mContext = ${mContext}")
                                startTopicNewsForResult(intent)

                            }, SystemUtils.getUUID(mContext), detail.myNewsId.toString(), true)
                            // THREAD_POOL_EXECUTOR lets this task run in parallel instead of
                            // queuing behind other AsyncTasks on the default serial executor.
                            taskAddUserSelectNews.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                        } else {
                            // When not logged in, only the login screen opens and nothing is
                            // subscribed, so the tag tap has to be repeated after login.
                            val intent = Intent(mContext, UserLoginRegActivity::class.java)
                            mContext.startActivity(intent)
                        }
                    } else {
                        val intent = Intent(mContext, MyTopicNewsActivity::class.java)
                        intent.putExtra("scrollToTopicName", tagName.replace("#", ""))
                        startTopicNewsForResult(intent)

                    }
                }
            }
            tagContainerAdapter = HashTagAdapter(mContext, null, false, clickStringCallback)
            // The tag row is given a single item, the card's own topic.
            tagContainerAdapter.submitList(arrayListOf<Any>(topic))
            requireView().findViewById<RecyclerView>(R.id.tagContainer).adapter = tagContainerAdapter

            requireView().findViewById<ConstraintLayout>(R.id.overlay_cardview).setOnClickListener {
                Log.d("OverlayCardFragment", "${fullList}")
                ToArticleUtil.objectToArticle(
                    mContext,
                    detail,
                    fullList,
                    "",
                    topic,
                    detail.headline
                )

                val mFirebaseAnalytics = FirebaseLogHelper(mContext)
                val values = mFirebaseAnalytics.apply {
                    putString("screen_name", "mine")
                    putString("content_type", "article")
                    // The position label records which section the card sits in, chosen by
                    // isRecom.
                    if(isRecom) {
                        putString("position", "推薦主題")
                    }else{
                        putString("position", "我的主題")
                    }
                    putString("bot_tab", "我的")
                }
                values.logEvent("content_tap")
            }
        }
    }

    /**
     * Starts the topic screen with request code 201 from MyDetailFragment when possible, so that
     * fragment's onActivityResult receives the result. The stored field is tried first, then a
     * MyDetailFragment parent, and only when neither exists does this card start the screen
     * itself.
     */
    private fun startTopicNewsForResult(intent: Intent) {
        val target = if (::myDetailFragment.isInitialized) myDetailFragment else parentFragment as? MyDetailFragment
        if (target != null) {
            target.startActivityForResult(intent, 201)
        } else {
            startActivityForResult(intent, 201)
        }
    }

    /**
     * Left empty because everything the card shows comes from arguments bound in onViewCreated.
     */
    override fun lazyLoad() {

    }

}

/*
 * Shows a community member's profile: a collapsing header with name, avatar and verification
 * badge, above a paged, pull-to-refresh list of that member's posts. onCreate reads the arguments:
 * a user id, an optional preloaded CommunityUserInfo and an origin code. The origin code later
 * decides how the back buttons, editing and the status-bar restore in onDestroyView behave.
 * Results flow from CommonPostListingViewModel LiveData into observers that keep postListing and
 * the adapter in step, while the edited, deleted and refresh flags decide whether a first-page
 * emission may replace local changes. Post taps, menus, votes and reports come back through
 * adapter callbacks and the CommunityPostMenuUtil callback, and most of them also log analytics
 * events.
 */
package com.dorvarix.android.text.iet.ui.community

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorvarix.android.text.iet.adapter.community.CommunityFileCallback
import com.dorvarix.android.text.iet.adapter.stock.PostRecycleAdapter
import com.dorvarix.android.text.iet.model.community.CommunityUserInfo
import com.dorvarix.android.text.iet.model.community.displaymodel.ViewImageDisplayModel
import com.dorvarix.android.text.iet.model.community.displaymodel.VoteItemDisplayModel
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageShareViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostPollViewModel
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingViewModel
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.member.profileEdit.UserProfileEditActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel
import com.dorvarix.android.text.iet.util.general.CommunityImageType
import com.dorvarix.android.text.iet.util.general.IntegerUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.layout.CommunityPostMenuUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator
import com.dorvarix.android.text.iet.widget.view.setVerificationBadgeDesc
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentCommunityUserProfileBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class CommunityUserProfileFragment : Hilt_CommunityUserProfileFragment(),
  CommunityPostMenuUtil.HandlePostFunctionCallBack {

  /**
   * Bundle keys used by newInstance and read back in initArgument, followed by the origin codes
   * passed as FROM_WHERE. Each origin code is matched by the same when blocks in onDestroyView,
   * the three back-button handlers and onEdit.
   */
  companion object {
    const val COMMUNITY_USER_ID = "COMMUNITY_USER_ID"
    const val COMMUNITY_USER_INFO = "COMMUNITY_USER_INFO"
    const val FROM_WHERE = "FROM_WHERE"
    const val IS_FROM_TEMPLATE_COMMUNITY = "IS_FROM_TEMPLATE_COMMUNITY"
    const val CATEGORY_NAME = "CATEGORY_NAME"


    /**
     * Origin codes. Any value not listed here, including the default empty string, takes the else
     * branch of each when block.
     */
    const val THEME_LISTING_COMMUNITY = "THEME_LISTING_COMMUNITY"
    const val MY_DETAIL = "MY_DETAIL"
    const val STOCK_COMMUNITY = "STOCK_COMMUNITY"
    const val SPECIFIC_STOCK_COMMUNITY = "SPECIFIC_STOCK_COMMUNITY"
    const val VIEW_POST_DETAIL_ACTIVITY = "VIEW_POST_DETAIL_ACTIVITY"
    const val SEARCH_COMMUNITY_POST = "SEARCH_COMMUNITY_POST"
    const val TEMPLATE_COMMUNITY = "TEMPLATE_COMMUNITY"
    const val MAIN_ACTIVITY = "MAIN_ACTIVITY"

    /**
     * Builds the fragment with its argument bundle. The user info and the three other values are
     * always written, even when they are null or empty, so initArgument always finds those keys.
     */
    fun newInstance(
      userId: String? = null,
      userInfo: CommunityUserInfo? = null,
      fromWhere: String = "",
      isFromTemplateCommunityFragment: Boolean = false,
      categoryName:String=""
    ): CommunityUserProfileFragment {
      val bundle = Bundle()
      // A null or empty id is left out of the bundle, so initArgument falls back to the logged-in
      // user's id. For example, newInstance(userId = "") opens the current user's own profile.
      if (userId != null) {
        if (userId.isNotEmpty()) {
          bundle.putString(COMMUNITY_USER_ID, userId)
        }
      }
      // putParcelable accepts null, so when no info is given initFetch sees null and asks the view
      // model to fetch the user.
      bundle.putParcelable(COMMUNITY_USER_INFO, userInfo)
      bundle.putString(FROM_WHERE, fromWhere)
      bundle.putBoolean(IS_FROM_TEMPLATE_COMMUNITY, isFromTemplateCommunityFragment)
      bundle.putString(CATEGORY_NAME, categoryName)
      return CommunityUserProfileFragment().apply {
        arguments = bundle
      }
    }
  }
  private val TAG = "debugCommUserProfile"

  private lateinit var binding: FragmentCommunityUserProfileBinding
  private var isFromTemplateCommunityFragment: Boolean = false
  /**
   * Set after a post is edited or deleted on this screen. The next first-page emission then leaves
   * the locally patched list alone, and the flag is cleared.
   */
  private var edited: Boolean = false
  private var deleted: Boolean = false
  /**
   * Index in postListing of the post being deleted. It is set by setMoreAction or onResume and
   * read by the deletePostInfo observer; -1 means no index is known.
   */
  private var removePosition: Int = -1
  /**
   * Local copy of the shown posts. Edits, deletions and load-more pages change it in place, and it
   * is then resubmitted to the adapter.
   */
  private var postListing = mutableListOf<CommunityPostDetail>()
  /**
   * True only between a swipe-to-refresh and the first-page result that answers it, so that result
   * always replaces the list and shows the update toast.
   */
  private var refresh: Boolean = false
  /**
   * Cleared once a load-more page comes back empty, so the scroll listener stops asking for pages
   * until a refresh sets it back to true.
   */
  private var canLoadMore: Boolean = true
  internal val communityPostListingViewModel: ThemeListingViewModel by viewModels()
  private val sharedViewModel: LeaveMessageShareViewModel by activityViewModels()
  private var adapter: PostRecycleAdapter? = null
  internal val commonPostListingViewModel: CommonPostListingViewModel by viewModels()
  internal val communityPostPollViewModel: CommunityPostPollViewModel by viewModels()
  /**
   * Page counter for the user's post listing. A swipe refresh resets it to 0, and an empty
   * load-more page steps it back by one.
   */
  internal var pageNo = 0
  internal val stockViewModel: StockViewModel by viewModels()
  /**
   * Id of the profile being shown. initArgument sets it from the arguments or from the logged-in
   * user; it drives fetching and every own-profile check.
   */
  internal var userId = ""
  internal var userInfo: CommunityUserInfo? = null
  private var fromWhere: String = ""
  /**
   * Category label read from the arguments. It is only written into the top_tab field of analytics
   * events.
   */
  private var CategoryName:String=""
  @Inject
  lateinit var preferencesUtils: PreferencesUtils

  /**
   * Life Cycle
   */

  override fun onCreate(savedInstanceState: Bundle?) {
    // Arguments are read before anything else so that fromWhere, userId and userInfo are ready for
    // onCreateView and the later view setup.
    initArgument()
    Log.d(TAG, "onCreate")
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    Log.d(TAG, "onCreateView")
    // The adapter is created for each new view and gets its tag name from ThemeListingViewModel as
    // it stands at this moment. The callbacks below route post taps, votes and file opens back to
    // this fragment.
    adapter = PostRecycleAdapter(
      requireContext(),
      requireActivity(),
      loginUtil,
      firebaseLog,
      communityPostListingViewModel.tagName.value ?: "",
      "",
      fromUserProfile =  "fromUserProfile"
    )
    adapter?.setPostItemOnClickCallBack(postItemCallback)
    adapter?.setCommunityVoteViewCallback(communityVoteViewCallback)
    adapter?.setCommunityFileCallback(communityFileCallback)
    adapter?.setPreference(preferencesUtils)
    binding = FragmentCommunityUserProfileBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    Log.d(TAG, "onViewCreated")
    // Requests start here and the observers are attached once per view. LiveData hands its
    // latest value to a new observer, so results that arrive in between are still shown.
    initFetch()
    initObserver()
    initListener()

    initAdapter()
    initSwipe()

    // Inside ViewPostDetailActivity the activity's own header is hidden so only this profile's
    // collapsing header shows.
    if (activity is ViewPostDetailActivity) {
      (activity as ViewPostDetailActivity).isHideHeader(true)
    }

    super.onViewCreated(view, savedInstanceState)
  }

  override fun onResume() {
    Log.d(TAG, "onResume and " + fromWhere)
    super.onResume()

    // A post deleted on the detail screen is reported through a static field on
    // ViewPostDetailActivity. The loop finds the post's index; if the id appears more than once,
    // the last match wins. The deletion is then sent to the view model, and its result reaches the
    // deletePostInfo observer, which uses removePosition.
    val deletedPostId = ViewPostDetailActivity.deletedPostId
    if (deletedPostId.isNotEmpty()) {
      removePosition = -1
      for (i in 0..<postListing.size) {
        if (postListing[i].postId == deletedPostId) {
          removePosition = i
        }
      }
      commonPostListingViewModel.deletePost(deletedPostId)
      // Clearing the static id makes sure the same deletion is handled only once, even when
      // onResume runs again.
      ViewPostDetailActivity.deletedPostId = ""
    }

    // In the stock-community flow inside MainActivity, the main header and bottom navigation are
    // hidden while this profile is showing. The back handlers show them again before popping.
    if (activity is MainActivity && fromWhere == STOCK_COMMUNITY) {
      Log.d(TAG, "calling this in user profile on resume to remove header")
      HeaderUtil.hideHeaderBottomNavigationLayout(activity as MainActivity)
    }

    // Lays content out behind a transparent status bar so the collapsing profile header reaches
    // the top edge of the screen.
    requireActivity().window.decorView.setSystemUiVisibility(
      View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    )
    requireActivity().window.statusBarColor = Color.TRANSPARENT
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Restores the status bar for the screen the user returns to, based on the origin.
    // THEME_LISTING, VIEW_POST_DETAIL, SEARCH and STOCK origins add
    // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS; the other cases clear the light-status-bar bit. MY_DETAIL
    // gets the indigo color and every other case gets header_background.
    when (fromWhere) {
      THEME_LISTING_COMMUNITY -> {
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        requireActivity().window.statusBarColor = resources.getColor(R.color.header_background)
      }

      MY_DETAIL -> {
        resetStatusBarTextColor()
        requireActivity().window.statusBarColor = resources.getColor(R.color.new_light_indigo)
      }

      MAIN_ACTIVITY -> {
        resetStatusBarTextColor()
        requireActivity().window.statusBarColor = resources.getColor(R.color.header_background)
      }

      SPECIFIC_STOCK_COMMUNITY -> {
        resetStatusBarTextColor()
        requireActivity().window.statusBarColor = resources.getColor(R.color.header_background)
      }

      VIEW_POST_DETAIL_ACTIVITY -> {
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        requireActivity().window.statusBarColor = resources.getColor(R.color.header_background)
      }

      SEARCH_COMMUNITY_POST -> {
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        requireActivity().window.statusBarColor = resources.getColor(R.color.header_background)
      }

      TEMPLATE_COMMUNITY -> {
        resetStatusBarTextColor()
        requireActivity().window.statusBarColor = resources.getColor(R.color.header_background)
      }

      STOCK_COMMUNITY -> {
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        requireActivity().window.statusBarColor = resources.getColor(R.color.header_background)
      }

      else -> {
        resetStatusBarTextColor()
        requireActivity().window.statusBarColor = resources.getColor(R.color.header_background)
      }
    }
    // setSystemUiVisibility replaces the whole flag set, not one bit. This leaves only
    // LIGHT_STATUS_BAR, or no flags for the styleTwo skin, which also drops the layout flags set
    // in onResume.
    if (preferencesUtils.skinChange != "styleTwo") {
      requireActivity().window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    } else {
      requireActivity().window.decorView.setSystemUiVisibility(0)
    }
  }

  /**
   * UI
   */

  private fun initFetch() {
    // With preloaded info, the value is posted into the view model's LiveData so the header is
    // drawn by the same userInfo observer as a fetched result. Without it, the user is fetched by
    // id.
    if (userInfo == null) {
      Log.d(TAG, "userInfo is null and call again")
      commonPostListingViewModel.getCommunityUserInfo(userId)
    } else {
      commonPostListingViewModel.userInfo.postValue(userInfo)
    }
    // The first page of this user's posts is always requested here, and the firstPagePostListing
    // observer receives it.
    commonPostListingViewModel.getAllPostListing(
      listingType = CommonPostListingViewModel.PostListingType.USER_RELATED_LISTING,
      userId = userId
    )
  }

  private fun initArgument() {
    arguments?.let {
      fromWhere = it.getString(FROM_WHERE, "")
      // If COMMUNITY_USER_ID is absent, the logged-in user's id is used. This pairs with
      // newInstance leaving out null or empty ids.
      userId = it.getString(COMMUNITY_USER_ID, loginUtil.userId())
      userInfo = it.getParcelable(COMMUNITY_USER_INFO)
      isFromTemplateCommunityFragment = it.getBoolean(IS_FROM_TEMPLATE_COMMUNITY, false)
      CategoryName = it.getString(CATEGORY_NAME,"")
    }
    Log.d(TAG, "after argument set userId: ${userId} and ${loginUtil.userId()}")
  }

  /**
   * Fills the expanded header and the small collapsed toolbar from the same model, then shows the
   * post list and the profile layout. The observer calls it only for users that have an id or a
   * name.
   */
  private fun initProfileHeader(model: CommunityUserInfo) {
    with(binding.realCollapseAppBar) {
      shareButton.visibility = View.VISIBLE
      communityMoreButton.visibility = View.VISIBLE
      username.text = model.name
      smallName.text = model.name
      // The same full-size URL is loaded into both the large and the small avatar. An empty
      // imagePath leaves both images as the layout defines them.
      if (model.imagePath.isNotEmpty()) {
        val url = StringUtil.getFullLengthPicUrl(
          model.imagePath,
          preferencesUtils,
          CommunityImageType.PROFILE_PIC.name
        )
        Picasso.get()
          .load(url)
          .placeholder(R.drawable.community_default_profile_icon)
          .error(R.drawable.community_default_profile_icon)
          .into(profilePic)
        Picasso.get()
          .load(url)
          .placeholder(R.drawable.community_default_profile_icon)
          .error(R.drawable.community_default_profile_icon)
          .into(smallProfilePic)
      }

      if (model.verifiedBadge == true) {
        verifiedBadgeDesc.text = model.verifiedBadgeDescription
        verifiedUser.visibility = View.VISIBLE
      } else {
        verifiedUser.visibility = View.GONE
      }

      // The settings (edit profile) button appears only when the shown profile belongs to the
      // logged-in user.
      if (userId == loginUtil.userId()) {
        settingBtn.visibility = View.VISIBLE
      } else {
        settingBtn.visibility = View.GONE
      }
    }

    binding.relatedPost.relatedPostRv.visibility = View.VISIBLE
    binding.userProfileLayout.visibility = View.VISIBLE
  }

  private fun initListener() {
    // The real and fake back buttons belong to the expanded and collapsed header layers, and only
    // the visible one acts. MY_DETAIL, SPECIFIC_STOCK, MAIN_ACTIVITY, TEMPLATE and unknown origins
    // leave through navBack. THEME_LISTING, VIEW_POST_DETAIL, SEARCH and STOCK origins pop the
    // parent fragment back stack instead.
    binding.realCollapseAppBar.llBackButton.setOnClickListener { view ->
      if (view.visibility == View.VISIBLE) {
        when (fromWhere) {
          THEME_LISTING_COMMUNITY -> {}

          MY_DETAIL -> {
            navBack()
            return@setOnClickListener
          }

          SPECIFIC_STOCK_COMMUNITY -> {
            navBack()
            return@setOnClickListener
          }

          MAIN_ACTIVITY -> {
            navBack()
            return@setOnClickListener
          }

          VIEW_POST_DETAIL_ACTIVITY -> {}

          SEARCH_COMMUNITY_POST -> {}

          TEMPLATE_COMMUNITY -> {
            navBack()
            return@setOnClickListener
          }


          STOCK_COMMUNITY -> {}

          else -> {
            navBack()
            return@setOnClickListener
          }
        }
        // Undoes the header hiding done in onResume for the stock-community flow before this
        // fragment is popped.
        if (activity is MainActivity && fromWhere == STOCK_COMMUNITY) {
          HeaderUtil.showHeaderBottomNavigationLayout(activity as MainActivity)
        }
        parentFragmentManager.popBackStackImmediate()
      }
    }
    // Same routing as llBackButton, for the back button on the collapsed toolbar layer.
    binding.realCollapseAppBar.llBackButtonFake.setOnClickListener { view ->
      if (view.visibility == View.VISIBLE) {
        when (fromWhere) {
          THEME_LISTING_COMMUNITY -> {}

          MY_DETAIL -> {
            navBack()
            return@setOnClickListener
          }

          SPECIFIC_STOCK_COMMUNITY -> {
            navBack()
            return@setOnClickListener
          }

          MAIN_ACTIVITY -> {
            navBack()
            return@setOnClickListener
          }

          VIEW_POST_DETAIL_ACTIVITY -> {}

          SEARCH_COMMUNITY_POST -> {}

          TEMPLATE_COMMUNITY -> {
            navBack()
            return@setOnClickListener
          }

          STOCK_COMMUNITY -> {}

          else -> {
            navBack()
            return@setOnClickListener
          }
        }
        if (activity is MainActivity && fromWhere == STOCK_COMMUNITY) {
          HeaderUtil.showHeaderBottomNavigationLayout(activity as MainActivity)
        }
        parentFragmentManager.popBackStackImmediate()
      }
    }


    // Back button of the user-not-found layout. It has the same routing but no visibility check,
    // since that layout is only shown when its button can be seen.
    binding.noMem.profileBackButton.setOnClickListener {
      when (fromWhere) {
        THEME_LISTING_COMMUNITY -> {}

        MY_DETAIL -> {
          navBack()
          return@setOnClickListener
        }

        SPECIFIC_STOCK_COMMUNITY -> {
          navBack()
          return@setOnClickListener
        }

        MAIN_ACTIVITY -> {
          navBack()
          return@setOnClickListener
        }

        VIEW_POST_DETAIL_ACTIVITY -> {}

        SEARCH_COMMUNITY_POST -> {}

        TEMPLATE_COMMUNITY -> {
          navBack()
          return@setOnClickListener
        }

        STOCK_COMMUNITY -> {}

        else -> {
          navBack()
          return@setOnClickListener
        }
      }
      if(activity is MainActivity && fromWhere==STOCK_COMMUNITY){
        HeaderUtil.showHeaderBottomNavigationLayout(activity as MainActivity)
      }
      parentFragmentManager.popBackStackImmediate()
    }
    // Opens the profile editor and logs two events: an account tap on the profile screen and a
    // listing event with the same event id.
    binding.realCollapseAppBar.settingBtn.setOnClickListener {
      Log.d(TAG, "user profile edit user info")
      val intent = Intent(context, UserProfileEditActivity::class.java)
      startActivity(intent)
      firebaseLog.clear()
        .putString("screen_name", "community_profile")
        .putString("content_type", "post")
        .putString("bot_tab", getString(R.string.community))
        .putString("source_tag", userInfo?.name ?: "")
        .putString("source_tag_id", userInfo?.id ?: "")
        .putString("author_id", userInfo?.id ?: "")
        .putString("theme_tag", "")
        .putString("tap_element", userInfo?.name ?: "")
        .putString("event_id", "4720")
        .logEvent("account_tap")
      firebaseLog.clear()
        .putString("screen_name", "listing")
        .putString("content_type", "article")
        .putString("author_id", userInfo?.id ?: "")
        .putString("top_tab", getString(R.string.main_tab))
        .putString("bot_tab", getString(R.string.bottom_item1))
        .putString("event_id", "4720")
        .logEvent()
    }

    // Sharing runs in lifecycleScope, so it is cancelled if the fragment's lifecycle ends before
    // it finishes.
    binding.realCollapseAppBar.shareButton.setOnClickListener { view ->
      Log.d(TAG, "user profile share")
      if (view.visibility == View.VISIBLE) {
        lifecycleScope.launch { shareUserProfile() }
      }
    }

    binding.realCollapseAppBar.shareButtonFake.setOnClickListener { view ->
      Log.d(TAG, "user profile share")
      if (view.visibility == View.VISIBLE) {
        lifecycleScope.launch { shareUserProfileFake() }
      }
    }

    // Both more buttons open the same bottom menu built by showAlertDialog.
    binding.realCollapseAppBar.communityMoreButton.setOnClickListener { view ->
      if (view.visibility == View.VISIBLE) {
        showAlertDialog()
      }
    }
    binding.realCollapseAppBar.communityMoreButtonFake.setOnClickListener { view ->
      if (view.visibility == View.VISIBLE) {
        showAlertDialog()
      }
    }

    // Cross-fades the expanded header into the collapsed toolbar as the app bar scrolls. currPos
    // is the collapsed share in percent. For example, with totalScrollRange 200 and verticalOffset
    // -50, currPos is 25, the real content alpha is 0.75 and the fake bar alpha is 0.25.
    binding.profileHeader.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
      val scrollRange = appBarLayout.totalScrollRange
      val currPos = (abs(verticalOffset).toFloat() / scrollRange * 100).toInt()
      val alpha = 1 - (currPos / 100.0f)
      val reverseAlpha = 1 - alpha

      binding.realCollapseAppBar.realContent.alpha = alpha
      binding.realCollapseAppBar.fakeCollapseAppBar.alpha = reverseAlpha

      val animRealContent = ObjectAnimator.ofFloat(
        binding.realCollapseAppBar.realContent,
        "alpha",
        binding.realCollapseAppBar.realContent.alpha,
        alpha
      )
      animRealContent.duration = 1
      animRealContent.start()

      val animFakeCollapseAppBar = ObjectAnimator.ofFloat(
        binding.realCollapseAppBar.fakeCollapseAppBar,
        "alpha",
        binding.realCollapseAppBar.fakeCollapseAppBar.alpha,
        reverseAlpha
      )
      animFakeCollapseAppBar.duration = 1
      animFakeCollapseAppBar.start()

      // When fully collapsed, only the fake toolbar stays visible, with the small badge shown for
      // verified users, and the status bar switches to dark icons on the light toolbar. Fully
      // expanded or part-way states go back to the real content and clear that bit. The small
      // badge is hidden only in the part-way state.
      if (abs(verticalOffset) == scrollRange) {
        binding.realCollapseAppBar.fakeCollapseAppBar.visibility = View.VISIBLE
        binding.realCollapseAppBar.realContent.visibility = View.INVISIBLE
        // Show the small verified badge in the collapsed toolbar
        if (userInfo?.verifiedBadge == true) {
          binding.realCollapseAppBar.smallBadge.visibility = View.VISIBLE
        }
        setInvertedStatusBarTextColor()
      } else if (verticalOffset == 0) {
        binding.realCollapseAppBar.fakeCollapseAppBar.visibility = View.INVISIBLE
        binding.realCollapseAppBar.realContent.visibility = View.VISIBLE
          resetStatusBarTextColor()
      } else {
        binding.realCollapseAppBar.fakeCollapseAppBar.visibility = View.INVISIBLE
        binding.realCollapseAppBar.realContent.visibility = View.VISIBLE
         binding.realCollapseAppBar.smallBadge.visibility = View.INVISIBLE
          resetStatusBarTextColor()
      }
    })
    // Pagination runs only when scrolling stops. For example, with 20 items, the first visible at
    // position 15 and 5 child views, 15 + 5 >= 20, so the next page is requested if canLoadMore is
    // still true.
    binding.relatedPost.relatedPostRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          val visibleItemCount = recyclerView.childCount
          val firstVisibleItem =
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
          val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0

          // if the last visible item is the last one, load more posts
          if (firstVisibleItem + visibleItemCount >= totalItemCount && canLoadMore) {
            lifecycleScope.launch { loadMoreRequest() }
          }
        }
      }

    })

    // Back button of the not-found layout, which opens the main news page.
    binding.noMem.noMemBack.setOnClickListener {
      startActivity(ToPageUtil.goMainPageNews(requireContext(), 0, false))
    }

  }

  /**
   * A pull resets the paging state and asks for the first page again. The firstPagePostListing
   * observer later stops the spinner and, because refresh is true, always replaces the list.
   */
  private fun initSwipe() {
    with(binding.relatedPost) {
      swipeLayout.setOnRefreshListener {
        swipeLayout.isRefreshing = true
        refresh = true
        pageNo = 0
        canLoadMore = true
        commonPostListingViewModel.getAllPostListing(
          listingType = CommonPostListingViewModel.PostListingType.USER_RELATED_LISTING,
          userId = userId
        )
      }
      swipeLayout.setColorSchemeResources(
        android.R.color.holo_red_light,
        android.R.color.holo_blue_light,
        android.R.color.holo_green_light,
        android.R.color.holo_orange_light,
      )
    }
  }

  /**
   * Observer
   */
  private fun initObserver() {
    // Replaces postListing with the new first page unless an edit or deletion has just patched the
    // list. In that case one emission is ignored so the local change is not overwritten. All three
    // flags are cleared afterwards, so later emissions are applied again.
    commonPostListingViewModel.firstPagePostListing.observe(viewLifecycleOwner) {
      Log.d(TAG, "firstPage loaded")
      if (refresh) {
        binding.relatedPost.swipeLayout.isRefreshing = false
        Toast.makeText(context, R.string.updateSucess, Toast.LENGTH_SHORT).show()
      }
      Log.d(TAG, "refresh || !edited || !deleted is ${refresh} ${!edited} ${!deleted}")
      if (refresh || (!edited && !deleted)) {
        postListing = it.postDetail.toMutableList()
        updateRecyclerView(it)
      }
      edited = false
      deleted = false
      refresh = false
    }
    // A result whose id and name are both null or empty counts as a missing user, and the
    // not-found layout is shown instead of the header. Otherwise userInfo is updated, so later
    // checks such as showAlertDialog use the fetched values.
    commonPostListingViewModel.userInfo.observe(viewLifecycleOwner) {
      Log.d(TAG, "userInfo loaded")
      if (it.id.isNullOrEmpty() && it.name.isNullOrEmpty()) {
        initNotFoundUserLayout()
        return@observe
      }
      initProfileHeader(it)
      userInfo = it
    }
    // Handles the result of a deletion started from onResume or onDelete. Success means the
    // returned status equals the ok_text string resource.
    commonPostListingViewModel.deletePostInfo.observe(viewLifecycleOwner) {
      it?.let {
        val message = it.deletePostMutation.data?.deleteCommunityPost?.status
        if (message == getString(R.string.ok_text)) {
          Toast.makeText(
            requireContext(),
            getString(R.string.delete_success),
            Toast.LENGTH_SHORT
          ).show()
          // The count is taken before removal. With 5 posts, the first item's totalPostNum becomes
          // 4 and then the post at removePosition is removed. With a single post, the count is
          // left unchanged.
          if (postListing.size > 1) {
            postListing[0].totalPostNum = postListing.size - 1
          }
          // The index is checked against the list so that -1, or an index left over from a shorter
          // list, removes nothing.
          if (removePosition >= 0 && postListing.size > removePosition) {
            postListing.removeAt(removePosition)
          }
          adapter?.submitList(postListing)
          adapter?.notifyItemRemoved(removePosition)
          adapter?.notifyDataSetChanged()
          deleted = true
        } else {
          Toast.makeText(requireContext(), getString(R.string.fail_delete), Toast.LENGTH_SHORT)
            .show()
        }
      }
    }
    // An empty or null page ends pagination. pageNo steps back so the counter matches the last
    // page that had posts, and canLoadMore stays false until a swipe refresh.
    commonPostListingViewModel.loadMorePostListing.observe(viewLifecycleOwner) {
      Log.d(TAG, "loadMore: ${it}")
      if (it.postDetail.isNullOrEmpty()) {
        pageNo--
        canLoadMore = false
      } else {
        postListing.addAll(it.postDetail)
        adapter?.submitList(postListing)
        adapter?.notifyDataSetChanged()
      }
    }

    // This result is activity-scoped and shared with other screens. It is reset after handling so
    // it is not processed again when the observer is attached for a later view.
    sharedViewModel.createUpdatePostResult.observe(viewLifecycleOwner) { result ->
      when (result) {
        is Result.Success -> {
          // Only edit results are applied here. The post at posPost is replaced by the first
          // returned detail, and the first-page LiveData value is pointed at the same list so a
          // later delivery of it shows the edit.
          val resultData = result.data
          if (resultData?.isEditPost == true) {
            Log.d(TAG, "editPost with postdetail : ${resultData.postDetail[0]}")
            postListing[resultData.posPost] = resultData.postDetail[0]
            commonPostListingViewModel.firstPagePostListing.value?.postDetail = postListing
            adapter?.submitList(postListing)
            adapter?.notifyDataSetChanged()
            edited = true
          }
          sharedViewModel.resetAPIResult()
        }

        is Result.Error -> {
          sharedViewModel.resetAPIResult()
        }
      }
    }
  }

  /**
   * Attaches the adapter built in onCreateView with a vertical linear layout. This runs after
   * initObserver, and the first result arrives on a later main-thread pass.
   */
  private fun initAdapter() {
    binding.relatedPost.relatedPostRv.adapter = adapter
    binding.relatedPost.relatedPostRv.layoutManager =
      LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
  }

  /**
   * UI
   */
  private fun updateRecyclerView(model: CommunityPostDisplayModel) {
    val combinedList = mutableListOf<CommunityPostDetail>()
    if (!model.postDetail.isNullOrEmpty()) {
      combinedList.addAll(commonPostListingViewModel.firstPagePostListing.value?.postDetail as MutableList<CommunityPostDetail>)
    }
    if (model.total != null) {
      binding.communityPostNumber.text = model.total.toString()
    } else {
      binding.communityPostNumber.text = "0"
    }
    adapter?.submitList(combinedList)
    adapter?.notifyDataSetChanged()
  }

  /**
   * Shows the not-found overlay with dark status-bar icons.
   */
  private fun initNotFoundUserLayout() {
    binding.noMem.noMemLayout.visibility = View.VISIBLE
    setInvertedStatusBarTextColor()
  }
  /**
   * Adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (dark icons) to the existing flags, except under the
   * styleTwo skin.
   */
  private fun setInvertedStatusBarTextColor() {
    if (preferencesUtils.skinChange != "styleTwo") {
      requireActivity().window.decorView.systemUiVisibility =
        requireActivity().window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

  }

  /**
   * Clears only the light-status-bar bit and keeps every other flag. For example, LAYOUT_STABLE |
   * LIGHT_STATUS_BAR becomes LAYOUT_STABLE.
   */
  private fun resetStatusBarTextColor() {
    requireActivity().window.decorView.systemUiVisibility =
      requireActivity().window.decorView.systemUiVisibility and
          View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
  }

  /**
   * Navigation
   */
  private fun toReportPost(isUser: Boolean, userId: String, postId: String) {
    val intent = Intent(context, ReportPostActivity::class.java)
    intent.putExtra("menuHeader", false)
    intent.putExtra("stockPostUserId", userId)
    intent.putExtra("stockPostId", postId)
    intent.putExtra("THEME_TAG", "")
    intent.putExtra("THEME_TAG_ID", "")
    intent.putExtra("REPORT_TYPE", if (isUser) "user" else "post")
    intent.putExtra("KEY_MAINTAG", "")
    startActivity(intent)
    if(isUser){
      firebaseLog.clear()
        .putString("screen_name", "community_profile")
        .putString("content_type", "post")
        .putString("item_id", postId)
        .putString("bot_tab", getString(R.string.community))
        .putString("stock", stockViewModel.stockCode)
        .putString("source_tag", userInfo?.name ?: "")
        .putString("source_tag_id", userInfo?.id ?: "")
        .putString("author_id", userInfo?.id ?: "")
        .putString("tap_element", userInfo?.id ?: "")
        .putString("event_id", "4722")
        .logEvent("report_user_tap")

    }
  }

  /**
   * Logs a file open twice, once as a community_detail event and once as an open_file event on the
   * profile screen, both with event id 4725. Nothing else is done here.
   */
  private val communityFileCallback = object : CommunityFileCallback {
    override fun onClickFile(
      postId: String,
      userId: String,
      fileTitle: String,
      postFirst20Words: String,
      themeTagName: String
    ) {
      firebaseLog.clear()
        .putString("screen_name", "community_detail")
        .putString("content_type", "file")
        .putString("author_id", userId)
        .putString("top_tab", "")
        .putString("bot_tab", getString(R.string.community))
        .putString("title", fileTitle)
        .putString("event_id", "4725")
        .logEvent()
      firebaseLog.clear()
        .putString("screen_name", "community_profile")
        .putString("content_type", "post")
        .putString("item_id", postId)
        .putString("post_id", postId)
        .putString("post_title", postFirst20Words)
        .putString("source_tag", userInfo?.id ?: "")
        .putString("source_tag_id", userInfo?.name ?: "")
        .putString("author_id", userInfo?.id ?: "")
        .putString("theme_tag", themeTagName)
        .putString("top_tab", "")
        .putString("bot_tab", getString(R.string.community))
        .putString("tap_element", fileTitle)
        .putString("event_id", "4725")
        .logEvent("open_file")
    }
  }

  private val postItemCallback = object : PostRecycleAdapter.PostItemOnClickCallBack {

    // Opens the post detail without reply focus and logs the tap under event id 4715 for both the
    // profile and the detail screen.
    override fun intentToPost(postId: String, userId: String, sourceTagId: String) {
      Log.d(TAG, "user profile to post detail")
      commentButtonToPostDetail(postId, sourceTagId, false, "FROM_THEME_PAGE", "", false, "")
      //log firebase
      firebaseLog.clear()
        .putString("screen_name", "community_profile")
        .putString("content_type", "post")
        .putString("bot_tab", getString(R.string.community))
        .putString("item_id",postId)
        .putString("stock", stockViewModel.stockCode)
        .putString("source_tag", userInfo?.name ?: "")
        .putString("source_tag_id", userInfo?.id ?: "")
        .putString("author_id", userId)
        .putString("theme_tag", "")
        .putString("event_id", "4715")
        .logEvent("post_detail_tap")
      firebaseLog.clear()
        .putString("screen_name", "community_detail")
        .putString("content_type", "post")
        .putString("bot_tab", getString(R.string.community))
        .putString("item_id",postId)
        .putString("author_id", userId)
        .putString("source_tag", userInfo?.name ?: "")
        .putString("source_tag_id", userInfo?.id ?: "")
        .putString("theme_tag", "")
        .putString("stock", stockViewModel.stockCode)
        .putString("event_id", "4715")
        .logEvent()

    }

    // Left empty, so tapping a post author on this profile page does nothing.
    override fun goToUserProfilePage(userId: String, userInfo: CommunityUserInfo,postId:String) {
    }

    // The share message is fetched in lifecycleScope and is cancelled if the lifecycle ends first.
    override fun getShareMsg(themeTagName: String, postId: String) {
      Log.d(TAG, "user profile getShareMsg")
      lifecycleScope.launch {
        getShareMsgRequest(themeTagName,postId)
      }
    }

    // The reaction is sent through setCommonEmoji for both like and unlike, but only a like is
    // logged.
    override fun setEmoji(isLike: Boolean, postId: String) {
      Log.d(TAG, "user profile page like post (isLike=${isLike})")
      setCommonEmoji(commonPostListingViewModel, isLike, postId)
      if (isLike){
        firebaseLog.clear()
          .putString("screen_name", "community_profile")
          .putString("content_type", "post")
          .putString("item_id",postId)
          .putString("bot_tab", getString(R.string.community))
          .putString("stock", stockViewModel.stockCode)
          .putString("source_tag", userInfo?.name ?: "")
          .putString("source_tag_id", userInfo?.id ?: "")
          .putString("author_id", userInfo?.id ?: "")
          .putString("theme_tag", "")
          .putString("tap_element", "like")
          .putString("event_id", "4716")
          .logEvent("reaction_tap")
      }

    }

    override fun setComment(
      postId: String,
      userId: String,
      sourceTagId: String,
      themeTagName: String
    ) {
      Log.d(TAG, "user profile setComment")
      // Logged-out users go to login, temporary users get a toast, and everyone else opens the
      // post detail with the reply box focused.
      if (loginUtil.isLogin()) {
        if (loginUtil.isTempUser()) {
          Toast.makeText(
            context, resources.getString(R.string.community_temp_user), Toast.LENGTH_SHORT
          ).show()
        } else {
          commentButtonToPostDetail(
            postId = postId,
            userId = sourceTagId,
            replyFocus = true,
            buttonFrom = "FROM_THEME_PAGE"
          )
          //log firebase
          firebaseLog.clear()
            .putString("screen_name", "community_profile")
            .putString("content_type", "post")
            .putString("bot_tab", getString(R.string.community))
            .putString("item_id",postId)
            .putString("stock", stockViewModel.stockCode)
            .putString("source_tag", userInfo?.name ?: "")
            .putString("source_tag_id", userInfo?.id ?: "")
            .putString("author_id", userInfo?.id ?: "")
            .putString("theme_tag", themeTagName)
            .putString("tap_element", postId)
            .putString("event_id", "4718")
            .logEvent("comment_tap")
          firebaseLog.clear()
            .putString("screen_name", "community_edit")
            .putString("content_type", "comment")
            .putString("item_id",postId)
            .putString("bot_tab", getString(R.string.community))
            .putString("stock", stockViewModel.stockCode)
            .putString("event_id", "4718")
            .logEvent()
        }
      } else {
        LoginUtil.goToLogin(requireContext(), true)
      }
    }

    override fun setMoreAction(
      postId: String,
      title: String,
      content: String,
      userId: String,
      position: Int,
      media: SearchMedia,
      mainTag: String,
      themeTagName: String
    ) {
      Log.d(TAG, "user profile click post more action")
      firebaseLog.clear()
        .putString("screen_name", "community_profile")
        .putString("content_type", "post")
        .putString("item_id",postId)
        .putString("top_tab","")
        .putString("bot_tab", getString(R.string.community))
        .putString("stock", stockViewModel.stockCode)
        .putString("source_tag", userInfo?.name ?: "")
        .putString("source_tag_id", userInfo?.id ?: "")
        .putString("author_id", userInfo?.id ?: "")
        .putString("theme_tag", themeTagName)
        .putString("event_id", "4721")
        .logEvent("more_tap")
      // The viewer's own posts get the edit and delete menu, and removePosition is saved for the
      // deletion result. Other users' posts get the report menu, and their index is not kept.
      if (userId == loginUtil.userId()) {
        removePosition = position
        CommunityPostMenuUtil(
          requireContext(), this@CommunityUserProfileFragment,
          IntegerUtil.convertIntToBoolean(preferencesUtils.checkVersion.hideCmtySensitiveFunction, true)
        ).apply {
          setButton(
            "EDIT_DEL",
            false,
            "",
            postId,
            null,
            title,
            content,
            media,
            position,
            mainTag
          )
          showDialog()
        }
      } else {
        CommunityPostMenuUtil(
          requireContext(), this@CommunityUserProfileFragment,
          IntegerUtil.convertIntToBoolean(preferencesUtils.checkVersion.hideCmtySensitiveFunction, true)
        ).apply {
          setButton(
            "REPORT",
            false,
            userId,
            postId,
            null,
            null,
            null,
            null,
            0,
            mainTag,
            themeTagName
          )
          showDialog()
        }
      }
    }

    override fun intentToViewImage(
      currentPosition: Int,
      imageList: ArrayList<String>,
      item: CommunityPostDetail,
      imageListName: ArrayList<String>,
      postId:String
    ) {
      // Builds the image viewer model from the tapped post's images and opens it at the tapped
      // index.
      val data = ViewImageDisplayModel(
        imageList = imageList,
        imageTitleList = imageListName,
        currentPosition = currentPosition,
        postId = postId
      )
      val bundle = ViewImageFragment.createBundle(data, true, "")
      navToPage(R.id.viewImageDest, bundle)
    }

    //Verification badge
    override fun verificationBadgeAction(desc: String, postId: String, userId: String) {
      // Shows the badge description in a bottom sheet set up by the setVerificationBadgeDesc
      // extension.
      val dialog = BottomSheetDialog(requireContext())
      dialog.setVerificationBadgeDesc(
        activity, dialog, desc
      )
    }

  }

  //Vote
  private val communityVoteViewCallback = object : CommunityVoteViewCreator.CommunityVoteViewCallback {
    override fun onEdit() {}
    override fun onVoteClick(
      postId: String,
      viewCreator: CommunityVoteViewCreator,
      voteItemDisplayModel: VoteItemDisplayModel,
      parentListPosition: Int,
      clickedOptionPosition: Int
    ) {
      // Without a poll model on the view there is nothing to update or send, so the click is
      // ignored.
      val rootModel = viewCreator.voteDisplayModel ?: return
      // Call api
      lifecycleScope.launch {
        voteClickRequest(rootModel, voteItemDisplayModel, viewCreator)
      }
      // Update data
      val updatedRootModel = communityPostPollViewModel.updateVoteDisplayModel(rootModel, voteItemDisplayModel)
      viewCreator.setVoteData(updatedRootModel)

      // Update displayList data
      try {
        val currentList = (adapter?.currentList)
        val listPostDetaill = currentList?.get(parentListPosition)
        listPostDetaill?.pollDisplayModel = updatedRootModel
      } catch (e: Exception) {
      }
    }

    override fun onCancelView() {}
    override fun onListingPageCreateView(
      postId: String,
      viewCreator: CommunityVoteViewCreator,
      postTitle: String
    ) {
    }
  }

  /**
   * Report-post action from the menu. It uses the same login and temporary-user checks as
   * setComment.
   */
  override fun onReport(userId: String, postId: String) {
    if (loginUtil.isLogin()) {
      if (loginUtil.isTempUser()) {
        Toast.makeText(
            context, resources.getString(R.string.community_temp_user), Toast.LENGTH_SHORT
        ).show()
      } else {
        toReportPost(false, userId, postId)
      }
    } else {
        LoginUtil.goToLogin(requireContext(), true)
    }
  }

  /**
   * Report-author action. After opening the report screen, it logs with bot_tab set to one of two
   * fixed labels, chosen by isFromTemplateCommunityFragment.
   */
  override fun onReportUser(userId: String, postId: String, themeTagName: String) {
    if (loginUtil.isLogin()) {
      if (loginUtil.isTempUser()) {
        Toast.makeText(
          context, resources.getString(R.string.community_temp_user), Toast.LENGTH_SHORT
        ).show()
      } else {
        toReportPost(true, userId, postId)
        //log firebase
        firebaseLog.clear()
          .putString("screen_name", "community_listing")
          .putString("content_type", "post")
          .putString("item_id", postId)
          .putString("top_tab", CategoryName)
          .putString("bot_tab", if (isFromTemplateCommunityFragment) "社群" else "組合")
          .putString("stock", stockViewModel.stockCode)
          .putString("tap_element", userId)
          .putString("theme_tag", themeTagName)
          .putString("event_id", "4966")
          .logEvent("report_author_tap")
      }
    } else {
        LoginUtil.goToLogin(requireContext(), true)
    }
  }

  override fun lazyLoad() {}

  override fun onSort(oldToNew: Boolean) {
  }

  /**
   * The deletion result returns through the deletePostInfo observer, which removes the row at the
   * removePosition saved in setMoreAction.
   */
  override fun onDelete(postId: String, commentId: String, userId: String) {
    deletePost(commonPostListingViewModel, postId)
  }
  override fun onEdit(
    postId: String,
    commentId: String,
    title: String,
    content: String,
    media: SearchMedia,
    position: Int,
    mainTag: String
  ) {
    // The origins that leave through navBack in the back handlers open the edit page without a
    // stock code. THEME_LISTING, VIEW_POST_DETAIL, SEARCH and STOCK origins fall through to the
    // call below. That call passes the current tag name as stock code and sets isFromThemePage to
    // false.
    when (fromWhere) {
      MAIN_ACTIVITY -> {
        toLeaveMessagePage(
          action = LeaveMessageViewModel.PostPageAction.EDIT_POST_ACTION,
          mainTag = mainTag,
          postId = postId,
          editTitle = title,
          editDetail = content,
          searchMedia = media,
          removePos = position,
          OriginalPostId = ""
        )
        return
      }

      THEME_LISTING_COMMUNITY -> {}
      MY_DETAIL -> {
        toLeaveMessagePage(
          action = LeaveMessageViewModel.PostPageAction.EDIT_POST_ACTION,
          mainTag = mainTag,
          postId = postId,
          editTitle = title,
          editDetail = content,
          searchMedia = media,
          removePos = position,
          OriginalPostId = ""
        )
        return
      }

      SPECIFIC_STOCK_COMMUNITY -> {
        toLeaveMessagePage(
          action = LeaveMessageViewModel.PostPageAction.EDIT_POST_ACTION,
          mainTag = mainTag,
          postId = postId,
          editTitle = title,
          editDetail = content,
          searchMedia = media,
          removePos = position,
          OriginalPostId = ""
        )
        return
      }

      VIEW_POST_DETAIL_ACTIVITY -> {}
      SEARCH_COMMUNITY_POST -> {}
      TEMPLATE_COMMUNITY -> {
        toLeaveMessagePage(
          action = LeaveMessageViewModel.PostPageAction.EDIT_POST_ACTION,
          mainTag = mainTag,
          postId = postId,
          editTitle = title,
          editDetail = content,
          searchMedia = media,
          removePos = position,
          OriginalPostId = ""
        )
        return
      }

      STOCK_COMMUNITY -> {}
      else -> {
        toLeaveMessagePage(
          action = LeaveMessageViewModel.PostPageAction.EDIT_POST_ACTION,
          mainTag = mainTag,
          postId = postId,
          editTitle = title,
          editDetail = content,
          searchMedia = media,
          removePos = position,
          OriginalPostId = ""
        )
        return
      }
    }
    toLeaveMessagePage(
      action = LeaveMessageViewModel.PostPageAction.EDIT_POST_ACTION,
      mainTag = mainTag,
      postId = postId,
      editTitle = title,
      editDetail = content,
      searchMedia = media,
      removePos = position,
      stockCode = communityPostListingViewModel.tagName.value ?: "",
      isFromThemePage = false
    )
  }

  override fun onHidePost(userId: String, postId: String) {
  }
  override fun onBlockUser(userId: String, postId: String) {
  }

  /**
   * Builds the profile's bottom menu from the shared post_menu layout. Only the first button and
   * cancel stay visible. The first button edits the profile on one's own page and reports the user
   * on anyone else's.
   */
  private fun showAlertDialog() {
    // Inflate the custom menu layout
    val inflater = LayoutInflater.from(requireContext())
    val alertLayout = inflater.inflate(R.layout.post_menu, null)

    // Create an AlertDialog
    val alertDialogBuilder = AlertDialog.Builder(requireContext())
      .setView(alertLayout)
      .create()

    val btText1: TextView = alertLayout.findViewById(R.id.bt1_text)
    val btLayout1: ConstraintLayout = alertLayout.findViewById(R.id.bt1_layout)
    val btLayout2: ConstraintLayout = alertLayout.findViewById(R.id.bt2_layout)
    val btLayout3: ConstraintLayout = alertLayout.findViewById(R.id.bt3_layout)
    val btLayoutLine1: LinearLayout = alertLayout.findViewById(R.id.bt2_bt3_line)
    val btLayout4: ConstraintLayout = alertLayout.findViewById(R.id.bt4_layout)
    val btLayoutLine2: LinearLayout = alertLayout.findViewById(R.id.bt3_bt4_line)
    val cancelLayout: LinearLayout = alertLayout.findViewById(R.id.cancel_layout)
    // Handle button 1 click
    if (loginUtil.userId() == userInfo?.id) {
      btText1.text = "編輯"
      btLayout1.setOnClickListener {
        val intent = Intent(context, UserProfileEditActivity::class.java)
        startActivity(intent)
        alertDialogBuilder.dismiss()
      }
    } else {
      btText1.text = resources.getString(R.string.community_report_user)
      btLayout1.setOnClickListener {
        // Reports the shown user by userId with REPORT_TYPE "user". Unlike toReportPost, no post
        // id is sent and no event is logged.
        val intent = Intent(context, ReportPostActivity::class.java)
        intent.putExtra("menuHeader", false)
        intent.putExtra("stockPostUserId", userId)
        intent.putExtra("REPORT_TYPE", "user")
        startActivity(intent)
        alertDialogBuilder.dismiss()
      }
    }

    // Hide other buttons
    btLayoutLine1.visibility = View.GONE
    btLayoutLine2.visibility = View.GONE
    btLayout2.visibility = View.GONE
    btLayout3.visibility = View.GONE
    btLayout4.visibility = View.GONE
    // Handle cancel button click
    cancelLayout.setOnClickListener {
      alertDialogBuilder.dismiss()
    }

    // Set up the alert dialog
    val window = alertDialogBuilder.window
    // Gravity is set before show; the dim amount and background come after it.
    window?.setGravity(Gravity.BOTTOM)
    alertDialogBuilder.setCanceledOnTouchOutside(true) // Allow closing the dialog by touching outside
    alertDialogBuilder.show()

    window?.setDimAmount(0.5f) // Adjust the dimming effect (0.0 is fully transparent, 1.0 is fully opaque)
    window?.setBackgroundDrawableResource(android.R.color.transparent) // Make the dialog background transparent

  }
  /**
   * Builds and logs one community_listing event. content_type defaults to "post", and bot_tab
   * depends on isFromTemplateCommunityFragment. stock and author_id are added only when given. A
   * null postId writes the literal text "null" as item_id, and with no event name the event is
   * logged through the unnamed logEvent().
   */
  private fun logFirebaseEvent(
    eventId: String,
    eventName: String? = null,
    contentType: String? = null,
    stockId: String? = null,
    postId: String? = null,
    userId: String? = null
  ) {
    firebaseLog.clear()
    firebaseLog.putString("screen_name", "community_listing")
    if (contentType.isNullOrEmpty()) {
      firebaseLog.putString("content_type", "post")
    } else {
      firebaseLog.putString("content_type", contentType)
    }
    firebaseLog.putString("top_tab", if (CategoryName.isEmpty()) "" else CategoryName)
    firebaseLog.putString("bot_tab", if (isFromTemplateCommunityFragment) "社群" else "組合")


    stockId?.let { firebaseLog.putString("stock", it) }
    userId?.let { firebaseLog.putString("author_id", it) }
    postId?.let { firebaseLog.putString("item_id", it) }
      ?: run { firebaseLog.putString("item_id","null")}
    firebaseLog.putString("event_id", eventId)

    if (eventName.isNullOrEmpty()) {
      firebaseLog.logEvent()
    } else {
      firebaseLog.logEvent(eventName)
    }
  }


}

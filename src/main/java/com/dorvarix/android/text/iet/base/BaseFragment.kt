/*
 * Base fragment that ties each screen to its host activity's navigation, chrome and login flow.
 * After super.onActivityCreated it records the host activity and, when the host is MainActivity,
 * looks up the NavController from the nav host; onResume, navToPage, navBack and isListing then
 * rely on that state. Visibility changes from the pager turn into onVisible/onInvisible, and the
 * default onVisible calls lazyLoad. Login events from EventBus only set flags, and the matching
 * onLoginSuccess callback runs on the next onResume. A subclass has to call initEventBusRegister
 * before super.onCreate, because registration is decided only there.
 */
package com.dorvarix.android.text.iet.base

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.model.login.LoginEvent
import com.dorvarix.android.text.iet.model.login.LoginEventType
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.NewsMainFragment
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.tv.detail.VideoDetailFragmentActivity
import com.dorvarix.android.text.iet.util.ad.AdUtil
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ContentIdImpressionCount
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.widget.dialog.OfflineDialogFragment
import com.dorvarix.news.R
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses must implement lazyLoad and may override onVisible, onInvisible and onLoginSuccess;
 * everything else reads currentActivity and navController, which stay null until
 * onActivityCreated.
 */
abstract class BaseFragment : Fragment() {
    /**
     * Built in onCreate around firebaseLog, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var contentIdImpressionCount: ContentIdImpressionCount

    lateinit var firebaseLog: FirebaseLogUtil

    /**
     * Only initEventBusRegister sets this. onCreate checks it to register and onDestroy checks it
     * again, so registering and unregistering always happen as a pair.
     */
    private var eventBusRegister: Boolean = false

    @Inject
    lateinit var loginUtil: LoginUtil

    @Inject
    lateinit var adUtil: AdUtil

    private var TAG = "BaseFragment"
    /**
     * Set true when the login page opens and cleared when login is cancelled, so subclasses can
     * tell whether the user started a login.
     */
    protected var isLoginOnClick = false
    /**
     * Pending flag: a login success event sets it, and onResume clears it before calling
     * onLoginSuccess, so each login triggers the callback once.
     */
    private var onLoginSuccess = false

    /**
     * Null until onActivityCreated, so the helpers that check for MainActivity do nothing before
     * then.
     */
    var currentActivity: FragmentActivity? = null
        protected set
    @JvmField
    var isOnVisible: Boolean = false

    /**
     * Resolved only when the host is MainActivity; otherwise it stays null, destination labels
     * read as "" and isListing returns false.
     */
    protected var navController: NavController? = null

    protected val className: String = javaClass.simpleName

    protected var isViewInitiated: Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isViewInitiated = true

        currentActivity = requireActivity()

        // If nav_host_fragment is missing or is not a NavHostFragment, the cast throws and is only
        // logged, leaving navController null.
        if (currentActivity is MainActivity) {
            try {
                val fragment =
                    (currentActivity as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                navController = (fragment as NavHostFragment).navController
            } catch (e: Exception) {
                Log.e(TAG, e.message.toString())
            }
        }
    }

    // abstract means subclass must implement
    protected abstract fun lazyLoad()

    @Suppress("DEPRECATION")
    override fun setMenuVisibility(isVisibleToUser: Boolean) {
        super.setMenuVisibility(isVisibleToUser)
        isOnVisible = isVisibleToUser
        if (isVisibleToUser) {
            onVisible()
        } else {
            onInvisible()
        }

    }

    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Routes the legacy pager hint through setMenuVisibility only when it differs from
        // isOnVisible, so a pager calling both paths calls onVisible/onInvisible exactly once.
        if (isOnVisible != isVisibleToUser) {
            setMenuVisibility(isVisibleToUser)
        }
    }

    protected open fun onVisible() {
        lazyLoad()
    }

    protected open fun onInvisible() {}

    /**
     * Hook for subclasses, called from onResume after a login success event, not when the event
     * arrives.
     */
    protected open fun onLoginSuccess() {

    }

    protected fun setAdapter(mRecyclerView: RecyclerView?, mAdapter: RecyclerView.Adapter<*>?) {
        // Keeps an adapter that is already attached, so calling this again, for example after the
        // view is recreated, leaves the first adapter in place.
        if (mRecyclerView != null && mAdapter != null && mRecyclerView.adapter == null) {
            mRecyclerView.adapter = mAdapter
        }
    }

    override fun onResume() {
        super.onResume()

        if (currentActivity is MainActivity) {
            val mainActivity = currentActivity as MainActivity
            // if bottomSheet shows then skip the calling
            if (mainActivity.isVideoBottomSheetOpened()) return
            // A missing controller or destination gives "", which matches no case and falls into
            // the else branch that hides everything.
            val label = navController?.currentDestination?.label ?: ""
            Log.d(TAG, "baseFragment onResume with MainActivity and label is $label")
            // Chrome follows the destination label. For example, a label equal to R.string.home
            // shows the header and bottom nav, bottom_item4 hides only the header, community pages
            // hide both, and any unlisted label also disables scroll-to-hide of the header.
            when (label) {
                this.context?.getString(R.string.bottom_item2),
                this.context?.getString(R.string.big_market),
                this.context?.getString(R.string.bottom_item3),
                this.context?.getString(R.string.home) -> {
                    mainActivity.showHeader()
                    mainActivity.showBottomNavigation()
                }
                this.context?.getString(R.string.specific_stock_tab_name) -> {
                    mainActivity.showHeader()
                    mainActivity.showBottomNavigation()
                }
                this.context?.getString(R.string.bottom_item4),
                this.context?.getString(R.string.bottom_item5) -> {
                    mainActivity.hideHeader()
                    mainActivity.showBottomNavigation()
                }
                this.context?.getString(R.string.community_listing),
                this.context?.getString(R.string.template_community_main),
                this.context?.getString(R.string.comm_user_profile_label) -> {
                    mainActivity.hideHeader()
                    mainActivity.hideBottomNavigation()
                }
                else -> {
                    mainActivity.hideHeader()
                    mainActivity.hideBottomNavigation()
                    mainActivity.disableScrollHideHeader()
                }
            }
            // Runs after the chrome is set so that banner state follows the same destination; only
            // then is the deferred login callback delivered.
            closeLiveBanner()
            if (onLoginSuccess) {
                onLoginSuccess = false
                onLoginSuccess()
            }
        } else if (currentActivity is ArticleActivity || currentActivity is VideoDetailFragmentActivity) {
            if (onLoginSuccess) {
                onLoginSuccess = false
                onLoginSuccess()
            }
        }
    }

    override fun onPause() {
        Log.d(TAG, "baseFragment onPause")
        super.onPause()

    }

    /**
     * The dialog is shown under tag "dialog" only when currentActivity is set; before
     * onActivityCreated the call does nothing.
     */
    protected fun showOfflineDialog(v: View? = null, onClickListenerInterface: OfflineDialogFragment.OnClickListenerInterface? = null) {
        val dialog: OfflineDialogFragment = OfflineDialogFragment(v)
        if (onClickListenerInterface != null) {
            dialog.initOnClickInterface(onClickListenerInterface)
        }
        currentActivity?.let {
            dialog.show(it.supportFragmentManager, "dialog")
        }
    }

    /**
     * Leaving a listing page closes the live banner and hides the video banner. The player is
     * always told whether the current page is a listing, and any exception is swallowed.
     */
    private fun closeLiveBanner() {
        Log.d(className,"closeLiveBanner isListing:${isListing()}")
        try {
            if (currentActivity is MainActivity) {
                val mainActivity = currentActivity as MainActivity
                if (!isListing()) {
                    mainActivity?.mLiveBannerUtil?.closeLiveBanner()
                    mainActivity?.svpPlayerCreator?.hideVideoBanner()
                }
                mainActivity?.svpPlayerCreator?.setIsFromVideoDetail(isListing())
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Navigates through this fragment's own NavController, and only inside MainActivity; in other
     * hosts it logs and does nothing.
     */
    fun navToPage(resId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
        if (currentActivity is MainActivity) {
            if (navOptions == null) {
                findNavController().navigate(resId, args)
            } else {
                findNavController().navigate(resId, args, navOptions)
            }
        } else {
            Log.e(TAG, "Not in MainActivity, navigate to $resId error")
        }
    }


    /**
     * With more than two back stack entries it pops one; with two or fewer it finishes the
     * activity. For example, a size of 3 pops back and a size of 2 closes the screen.
     */
    fun navBack() {
        if (currentActivity is MainActivity) {
            if (findNavController().currentBackStack.value.isNotEmpty()
                && findNavController().currentBackStack.value.size > 2
            ) {
                findNavController().popBackStack()
            } else {
                requireActivity().finish()
            }
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Uses the fragment manager this fragment belongs to and adds the transaction to the back
     * stack under the name "", so Back reverses the replacement.
     */
    fun replaceFragment(containerViewId: Int, fragment: Fragment) {
        val fragmentManager = requireFragmentManager()
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(containerViewId, fragment).addToBackStack("")
        transaction.commit()
    }

    /**
     * Without a back stack entry, Back cannot restore the replaced fragment.
     */
    protected fun replaceFragmentWithoutBackStack(containerViewId: Int, fragment: Fragment) {
        val fragmentManager = requireFragmentManager()
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(containerViewId, fragment)
        transaction.commit()
    }

    //check if mainActivity then hide
    protected fun hideBottomNavigation() {
        if (currentActivity is MainActivity) {
            (currentActivity as MainActivity).hideBottomNavigation()
        }
    }

    protected fun showBottomNavigation() {
        if (currentActivity is MainActivity) {
            (currentActivity as MainActivity).showBottomNavigation()
        }
    }

    protected fun navShowHeader() {
        if (currentActivity is MainActivity) {
            (currentActivity as MainActivity).showHeader()
        }
    }

    protected fun navHideHeader() {
        if (currentActivity is MainActivity) {
            (currentActivity as MainActivity).hideHeader()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the registration in onCreate, so only fragments that opted in are unregistered.
        if (eventBusRegister) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Analytics helpers are created here rather than injected, so they exist from onCreate
        // onward.
        firebaseLog = FirebaseLogUtil(requireContext(), FirebaseAnalytics.getInstance(requireContext()))
        contentIdImpressionCount = ContentIdImpressionCount(firebaseLog)
        if (eventBusRegister) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Delivered on the main thread, and only to fragments that registered. It changes flags and
     * NewsMainFragment.currentTabName but no UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(loginEvent: LoginEvent) {
        when (loginEvent.loginEventType) {
            LoginEventType.ON_LOGIN_SUCCESS -> {
                Log.d(className, "onLoginSuccess")
                NewsMainFragment.currentTabName = ""
                onLoginSuccess = true
            }
            LoginEventType.ON_LOGOUT -> {
                NewsMainFragment.currentTabName = ""
            }
            // Cancelling clears both flags, so a later onResume does not call onLoginSuccess.
            LoginEventType.ON_LOGIN_CANCEL -> {
                onLoginSuccess = false
                isLoginOnClick = false
            }
            LoginEventType.ON_LOGIN_PAGE_OPEN -> {
                isLoginOnClick = true
            }
        }
    }

    /**
     * Must be called before super.onCreate; calling it later means this fragment never registers
     * for login events.
     */
    protected fun initEventBusRegister() {
        eventBusRegister = true
    }

    fun setDefaultStatusBarColor() {
        try {
            // Checks the framework activity property instead of currentActivity, so it works
            // before onActivityCreated; exceptions are swallowed.
            if (activity is MainActivity) {
                (activity as MainActivity).also {
                    HeaderUtil.mainPageHeaderSet(it, true, "serviceReplace")
                }
            }
        } catch (e: Exception) {
        }
    }

    fun disableScrollHideHeader() {
        try {
            // Like setDefaultStatusBarColor, it relies on activity and silently ignores failures.
            if (activity is MainActivity) {
                (activity as MainActivity?)?.disableScrollHideHeader()
            }
        } catch (e: Exception) {

        }
    }

    // whether the current destination is one of the listing pages
    fun isListing(): Boolean {
        // A listing page is one whose destination label equals bottom_item2 or home. For example,
        // a label equal to R.string.specific_stock_tab_name returns false even though onResume
        // shows the header there.
        if (currentActivity is MainActivity) {
            val listingList = listOf(
                resources.getString(R.string.bottom_item2),
                resources.getString(R.string.home))
            val currentLabel = navController?.currentDestination?.label ?: ""
            return currentLabel in listingList
        }
        return false
    }

    fun bookMarkLoginAlertDialog() {
        try {
            // If currentActivity is still null, the !! throws and the catch only prints the stack
            // trace, so no dialog appears.
            val activity = this.currentActivity!!
            Log.d(TAG, "initAlettDialog")
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("")
            builder.setMessage("請先成為免費會員，方可使用我的書籤功能。")
            // The positive button carries the cancel label and only dismisses. Login and register
            // both open UserLoginRegActivity with request code 0 from the activity, and register
            // also adds the extra "register" = true.
            builder.setPositiveButton(R.string.setting_cancel) { dialog, which ->
                dialog.dismiss()
            }
            builder.setNegativeButton(R.string.login) { dialog, _ ->
                val intent = Intent(activity, UserLoginRegActivity::class.java)
                activity.startActivityForResult(intent, 0)
                dialog.dismiss()
            }
            builder.setNeutralButton(R.string.register) { dialog, _ ->
                val intent = Intent(activity, UserLoginRegActivity::class.java)
                intent.putExtra("register", true)
                activity.startActivityForResult(intent, 0)
                dialog.dismiss()
            }
            val dialog = builder.create()
            // The user can close the dialog only through one of its three buttons, not by touching
            // outside it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }



    }

}

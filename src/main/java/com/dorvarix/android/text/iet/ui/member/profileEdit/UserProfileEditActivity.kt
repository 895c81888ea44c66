/*
 * An Android activity that loads the signed-in member's attribute record, fills an edit form from
 * it, and sends the edited record back. onCreate wires the header, spinners, date picker, child
 * dialog, terms text and swipe-to-refresh, registers observers, then starts the fetch. When a
 * non-null record arrives, initContactView copies its values into private fields and widgets.
 * Listeners and dialogs then overwrite those fields as the user edits. The save button validates
 * the form, and saveCall writes the fields into the same record object and posts it as JSON; a
 * successful result closes the screen through onFinish. The activity also receives profile-photo
 * callbacks, handles photo permissions, and takes back the result of mobile-number verification by
 * request code.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.emoji2.bundled.BundledEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.sundeepk.compactcalendarview.AnimationListener
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.dorvarix.android.text.iet.adapter.userProfile.ChildCountAdapter
import com.dorvarix.android.text.iet.adapter.userProfile.InterestRecyclerAdapter
import com.dorvarix.android.text.iet.model.myDetail.InterestModel
import com.dorvarix.android.text.iet.model.myDetail.MemberAttribute
import com.dorvarix.android.text.iet.ui.member.ProfileConstant
import com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.MobileVerificationViewModel
import com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.UserProfileEditViewModel
import com.dorvarix.android.text.iet.ui.member.register.RegisterViewModel
import com.dorvarix.android.text.iet.ui.member.setting.ProfilePicPlusViewModel
import com.dorvarix.android.text.iet.ui.member.setting.ProfilePicViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.widget.SetProfilePhoto
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityUserProfileDetailBinding
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashSet
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint
class UserProfileEditActivity: Hilt_UserProfileEditActivity(), SetProfilePhoto.SetProfilePhotoCallBack,
    EasyPermissions.PermissionCallbacks {

    companion object {
        /**
         * Extra key under which onFinish returns the member description to the calling screen; the
         * value is an empty string when no record or description is loaded.
         */
        const val USER_PROFILE_DESC = "USER_PROFILE_DESC"
    }

    val TAG = javaClass.simpleName
    private lateinit var mContext: Context
    private lateinit var binding: ActivityUserProfileDetailBinding
    lateinit var setProfilePhoto: SetProfilePhoto
    /**
     * Filled only in initContactView from the record's comma-separated interest ids. A
     * LinkedHashSet keeps the order in which ids were listed and ignores repeated adds of an equal
     * model. initInterestView receives a copy of it.
     */
    private val selectedInterestArray: MutableSet<InterestModel> = LinkedHashSet()
    private var userName: String? = null
    /**
     * Spinner-backed fields hold entries of the ProfileConstant lists, not the displayed labels.
     * They are seeded from the loaded record and then replaced by the spinner listeners whenever a
     * selection is made.
     */
    private var gender: String? = null
    private var childrenAge: String? = null
    private var income: String? = null
    /**
     * Loaded from invest_years, with 0 when it is absent; saveCall takes its value from the edit
     * text instead.
     */
    private var investYears: Long? = 0
    private var currentAsset: String? = null
    private var education: String? = null
    private var riskTolerance: String? = null
    private var expectedReturn: String? = null
    private var nickName: String? = null
    private var interest: String? = null

    /**
     * Set only by a swipe refresh and read once by the memberAttribute observer to show the update
     * toast. It is reset to false on every emission, so a later background reload does not show
     * the toast.
     */
    private var refresh: Boolean = false
    /**
     * Number of non-empty ages kept by the last child-dialog save, or the stored
     * number_of_children after a load.
     */
    private var numOfChild: Int? = 0
    private var interestRecyclerAdapter: InterestRecyclerAdapter? = null
    private var manager: FlexboxLayoutManager? = null
    /**
     * Assigned at the end of setDatePicker. The click handler reads it only when tapped, which is
     * after that assignment.
     */
    private lateinit var datePicker: DatePickerDialog.OnDateSetListener
    var mMemberAttribute: MemberAttribute? = null
    /**
     * Starts as the current date. setDatePicker reads it as the picker's maximum before
     * initContactView overwrites it with the stored birthday, which is why setDatePicker runs
     * first in onCreate.
     */
    private val myCalendar = Calendar.getInstance()!!
    val serverFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private var birthDate: String? = ""
    /**
     * Both colors need a Context, so they are resolved in onCreate. They toggle the nickname text
     * between the error and normal states.
     */
    var errorColor = 0
    var generalColor = 0

    /**
     * True while the last nickname check was not reported valid. The save button refuses to save
     * while it is set.
     */
    internal var haveError = false

    /**
     * String copies of the birth year, month and day. A month is stored only after a digits-only
     * month is loaded or a date is picked, and saveCall sends mob from here.
     */
    private var yob: String? = null
    private var mob: String? = null
    private var dob: String? = null
    /**
     * When false, updateLabel leaves the birthday label untouched, so a record with only a year
     * shows no date.
     */
    private var showBirthday = true

    /**
     * Defaults used when the record has no digits-only yob, mob or dob. birthMonth is 1-based: in
     * March Calendar.MONTH is 2, so birthMonth starts at 3.
     */
    private var birthYear = 1980
    private var birthMonth = myCalendar[Calendar.MONTH] + 1
    private var birthDay = myCalendar[Calendar.DAY_OF_MONTH]

    /**
     * Pops the description fragment first when it is on the back stack. Otherwise it goes through
     * onFinish so that the caller still receives a result.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            onFinish()
        }
    }

    /**
     * Logs a back event, then returns RESULT_OK with the description taken from the view model's
     * current record rather than mMemberAttribute. RESULT_OK is set whether or not anything was
     * saved.
     */
    fun onFinish() {
        val data = FirebaseLogHelper(this)
        data.putString(FirebaseAnalytics.Param.SCREEN_NAME, "profile_detail")
        data.logEvent("back")

        val resultIntent = Intent()
        val attr = viewModel.memberAttribute.value
        Log.d("debugUserProfileEdit", "on back " + (attr?.description ?: ""))
        resultIntent.putExtra(USER_PROFILE_DESC, attr?.description ?: "")
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Lazily created; registerViewModel serves only the nickname check and its response.
     */
    private val viewModel: UserProfileEditViewModel by viewModels()
    val registerViewModel: RegisterViewModel by viewModels()

    /**
     * Requires both the verified flag "Y" and a non-empty mobile. A missing record gives false,
     * which keeps the verify taps active.
     */
    private fun isVerifiedMobileNumber(): Boolean {
        if (mMemberAttribute?.isVerified == "Y" && !mMemberAttribute?.mobile.isNullOrEmpty()) {
            return true
        }
        return false
    }

    /**
     * Order matters here. The layout is bound before any binding access. preferencesUtils is set
     * before the photo widget, header, date picker and terms, which all read it. Observers are
     * registered before asyncCall starts the fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile_detail)
        preferencesUtils = PreferencesUtils.getInstance(this)
        errorColor = ContextCompat.getColor(mContext, R.color.red_CC0022)
        generalColor = ContextCompat.getColor(mContext, R.color.header_default_text)
        setProfilePhoto = SetProfilePhoto(mContext, this, preferencesUtils, this, this)
        initCallback()
        initHeader()
        // Inserts the profile-photo widget built by SetProfilePhoto into the layout's container.
        binding.profilePhoto.addView(setProfilePhoto.getView())
        initProPic()
        setDatePicker()
        setChildDetail()
        // Spinners get adapters before any data arrives. setSelection in initContactView later
        // fires their listeners, which reassign the fields from the list at the chosen position.
        setSpinner()
        setTerms()
        initSwipe()
        setClickListener()
        EmojiCompat.init(BundledEmojiCompatConfig(this))

        // Stays visible until the first non-null record reaches the memberAttribute observer.
        binding.progressBar.visibility = View.VISIBLE
        asyncCall()

        initObserver()
    }

    private fun setClickListener() {
        // The verify button and the number text open the same input screen, and only while the
        // number is not verified. The email is passed along, or an empty string when the record
        // has none.
        binding.tvVerifyMobileNumber.setOnClickListener {
            if (!isVerifiedMobileNumber()) {
                val intent = Intent(this, ProfileInputMobileNumberActivity::class.java)
                val email = mMemberAttribute?.email ?: ""
                intent.putExtra("email", email)
                // The request code is matched in onActivityResult to show the newly verified
                // number.
                startActivityForResult(intent, ProfileInputMobileNumberActivity.PROFILE_INPUT_MOBILE_NUMBER_REQUEST_CODE)
            }
        }

        binding.tvMobileNumber.setOnClickListener {
            if (!isVerifiedMobileNumber()) {
                val intent = Intent(this, ProfileInputMobileNumberActivity::class.java)
                val email = mMemberAttribute?.email ?: ""
                intent.putExtra("email", email)
                startActivityForResult(intent, ProfileInputMobileNumberActivity.PROFILE_INPUT_MOBILE_NUMBER_REQUEST_CODE)
            }
        }

        // The description editor is added over the root view with a back-stack entry, so Back
        // removes it through onBackPressed instead of finishing.
        binding.profileDescLayout.setOnClickListener {
            val fragment: Fragment = ProfileDescEditFragment.newInstance()
            val transaction =
                supportFragmentManager.beginTransaction()
            // add (not replace) keeps the form underneath alive, with its entered values.
            transaction.add(R.id.user_profile_root, fragment)
                .addToBackStack("")
            transaction.commit()
        }
    }

    private fun initObserver() {
        // A null response is also treated as invalid, because only isValid == true clears
        // haveError.
        registerViewModel.nickNameResponse.observe(this) { response ->
            // An invalid nickname blocks saving and is highlighted
            haveError = response?.isValid != true
            binding.proNicknameEditText.setTextColor(if (haveError) errorColor else generalColor)
        }

        // A true value fades the loyalty banner in; setLoyaltyMissionCompleteBanner then hides it
        // on its own.
        mobileVerificationViewModel.getShowMissionCompleteBanner().observe(
            this
        ) { showBanner: Boolean ->
            setLoyaltyMissionCompleteBanner(showBanner)
        }
        // Shows the mission's score in the banner's points text.
        mobileVerificationViewModel.getLoyaltyMission().observe(
            this
        ) { missionItem ->
            binding.loyaltyMissionBanner.tvSuccessGetPoint.text =
                missionItem?.itemScore.toString()
        }
    }

    /**
     * When logged in, the empty-photo click is disabled first, and then every emitted profile
     * picture is applied for as long as the lifecycle scope lives. Logged-out users get the
     * widget's no-login state.
     */
    private fun initProPic() {
        if (loginUtil.isLogin()) {
            try {
                lifecycleScope.launch {
                    setProfilePhoto.clickableNoPhoto(false)

                    profilePicPlusViewModel.getProfilePic().collectLatest { profilePic ->
                        applyInitialProfilePic(profilePic)
                    }
                }
            } catch (e: Exception) {
                Toast.makeText(this, "未知錯誤", Toast.LENGTH_SHORT).show()
            }
        } else {
            setProfilePhoto.setNoLogin()
        }
    }

    /**
     * Builds the terms line from R.string.register_terms. A whole-text color span is chosen by
     * skin, and three clickable spans each open a web page. If opening fails, a toast is shown
     * instead of a crash.
     */
    fun setTerms() {
        val terms = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Clearing the highlight color keeps the tapped span from staying shaded.
                if (widget is TextView) widget.highlightColor = Color.TRANSPARENT
                try {
                    ToPageUtil.openWebView(
                        this@UserProfileEditActivity,
                        preferencesUtils.memberReg.terms.subTandC
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(mContext, "無法瀏覽網頁", Toast.LENGTH_SHORT).show()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.red_CC0022)
                ds.clearShadowLayer()
            }
        }

        val privacyPolicy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (widget is TextView) widget.highlightColor = Color.TRANSPARENT
                try {
                    ToPageUtil.openWebView(
                        this@UserProfileEditActivity,
                        "https://www.news-portal.example/info/privacyPolicy"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(mContext, "無法瀏覽網頁", Toast.LENGTH_SHORT).show()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.red_CC0022)
                ds.clearShadowLayer()
            }
        }

        val termsCollection = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (widget is TextView) widget.highlightColor = Color.TRANSPARENT
                try {
                    ToPageUtil.openWebView(
                        this@UserProfileEditActivity,
                        "https://www.news-portal.example/info/privacyPolicy"
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Toast.makeText(mContext, "無法瀏覽網頁", Toast.LENGTH_SHORT).show()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.red_CC0022)
                ds.clearShadowLayer()
            }
        }

        // The link spans sit at fixed character offsets into this string, so editing or
        // translating its text requires moving the offsets. A text shorter than 39 characters
        // makes setSpan throw.
        val text = resources.getString(R.string.register_terms)
        val ss = SpannableString(text)
        // "styleTwo" is the skin value checked across this screen. It chooses the base text color,
        // and the date picker also uses it for its theme.
        if (preferencesUtils.skinChange == "styleTwo") {
            ss.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.DM_gray_4)),
                0,
                ss.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            ss.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.textview_black_line)),
                0,
                ss.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // Offsets are start-inclusive and end-exclusive: 8–15 covers seven characters, 21–28
        // seven, and 30–39 nine. Each span's updateDrawState paints its range red over the base
        // color span.
        ss.setSpan(terms, 8, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(privacyPolicy, 21, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(termsCollection, 30, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.profileRoleTextView.text = ss
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans.
        binding.profileRoleTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Builds a new adapter on every load, from the view model's interest list, with the given
     * selections preselected. The flexbox manager wraps chips in rows that start at the left.
     */
    private fun initInterestView(selectedInterestArray: Set<InterestModel>) {
        interestRecyclerAdapter = InterestRecyclerAdapter(this)
        interestRecyclerAdapter!!.submitList(viewModel.interestTap)
        interestRecyclerAdapter!!.setSelectedInterest(selectedInterestArray.toMutableSet())
        manager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
        binding.profileInterestRecycleView.layoutManager = manager
        binding.profileInterestRecycleView.adapter = interestRecyclerAdapter
    }

    private fun initCallback() {
        // Null emissions are skipped apart from clearing refresh, so the progress bar stays
        // visible until a real record arrives.
        viewModel.memberAttribute.observe(this) { it ->
            Log.i(TAG, "memberAttribute = $it")
            mMemberAttribute = it
            // The null check inside this branch always passes, so the connection-error toast below
            // is never reached from here.
            if (mMemberAttribute != null) {
                binding.progressBar.visibility = View.GONE
                binding.laySwipe.isRefreshing = false
                if (mMemberAttribute != null) {
                    initContactView()
                    // The update toast appears only for reloads started by swipe-to-refresh.
                    if (refresh) {
                        Toast.makeText(
                            this,
                            resources.getString(R.string.updateSucess),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.connection_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // A null description leaves the text as it was. A blank one shows the placeholder
                // in gray, and any other value shows in the normal color.
                mMemberAttribute?.description?.let {
                    if (it.isNotBlank()) {
                        binding.profileDescTextView.text = it
                        binding.profileDescTextView.setTextColor(
                            getColor(R.color.black_white)
                        )
                    } else {
                        binding.profileDescTextView.text = getString(R.string.please_enter)
                        binding.profileDescTextView.setTextColor(
                            getColor(R.color.gray_D8D8D8_gray_66666)
                        )
                    }
                }
            }
            refresh = false
        }

        // true shows the saved toast and leaves through onFinish, which returns the description.
        // false keeps the screen open so the user can retry.
        viewModel.upDateMemberAttribute.observe(this) {
            Log.d(TAG, "udDateMemberAttribute: $it")
            if (it) {
                Toast.makeText(this, "成功保存", Toast.LENGTH_SHORT).show()
                onFinish()
            } else {
                Toast.makeText(this, "保存會員資料失敗", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Single entry point for loading the record, shared by onCreate and swipe-to-refresh.
     */
    private fun asyncCall() {
        viewModel.fetchMemberAttribute()
    }

    /**
     * The header's back arrow goes through onFinish, not finish, so the result intent is always
     * set.
     */
    private fun initHeader() {
        HeaderUtil.headerTypeSetUp(this, binding.userProfileHeader, "normalBack", preferencesUtils)
        binding.userProfileHeader.hidLeft.headerBack.setOnClickListener { onFinish() }

        binding.userProfileHeader.hidMid.headerImage.visibility = View.VISIBLE
        binding.userProfileHeader.hidRight.save.visibility = View.VISIBLE
        // Checks run in order and stop at the first failure: connectivity, then the nickname
        // error, then an empty name. For example, offline with a bad nickname shows only the
        // connectivity toast.
        binding.userProfileHeader.hidRight.save.setOnClickListener {
            when {
                !ConnectivityUtil.isConnected(mContext) -> {
                    Toast.makeText(
                        mContext,
                        resources.getString(R.string.login_error_msg2),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                haveError -> {
                    Toast.makeText(
                        mContext,
                        "請輸入正確的暱稱",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                binding.userNameEditText.text.toString().isEmpty() -> {
                    Toast.makeText(
                        mContext,
                        "請輸入姓名",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                else -> saveCall()
            }
        }
    }

    /**
     * Sets refresh before fetching so that the observer shows the update toast once the reload
     * arrives.
     */
    private fun initSwipe() {
        binding.laySwipe.setOnRefreshListener {
            try {
                binding.laySwipe.isRefreshing = true
                // The spinner animation is turned on explicitly, and the observer turns it off
                // when the record arrives.
                refresh = true
                asyncCall()
            } catch (e: Exception) {
            }
        }

        binding.laySwipe.setColorSchemeResources(
            android.R.color.holo_red_light, android.R.color.holo_blue_light,
            android.R.color.holo_green_light, android.R.color.holo_orange_light
        )
    }

    /**
     * Each spinner position indexes a parallel ProfileConstant list. Every string array must
     * therefore match its list's order and length, or onItemSelected throws on an out-of-range
     * index.
     */
    private fun setSpinner() {
        val genderArray = resources.getStringArray(R.array.gender_array)
        val genderAdapter = ArrayAdapter(this, R.layout.profile_spinner_item, genderArray)
        binding.genderSpinner.adapter = genderAdapter
        binding.genderSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The gender spinner does not gray its first item, unlike the spinners below.
                gender = ProfileConstant.genderList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        val incomeArray = resources.getStringArray(R.array.monthly_income_array)
        val incomeAdapter = ArrayAdapter(this, R.layout.profile_spinner_item, incomeArray)
        binding.monthlyIncomeSpinner.adapter = incomeAdapter
        binding.monthlyIncomeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Position 0 is shown in gray as the unselected entry, while its list value is
                // still stored in the field.
                if (position == 0) setSpinnerItemTextGary(parent)
                income = ProfileConstant.incomeList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        val assetArray = resources.getStringArray(R.array.asset_array)
        val assetAdapter = ArrayAdapter(this, R.layout.profile_spinner_item, assetArray)
        binding.floatAssetSpinner.adapter = assetAdapter
        binding.floatAssetSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (position == 0) setSpinnerItemTextGary(parent)
                currentAsset = ProfileConstant.currentAssetList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        val educationArray = resources.getStringArray(R.array.profile_education_array)
        val educationAdapter = ArrayAdapter(this, R.layout.profile_spinner_item, educationArray)
        binding.educationSpinner.adapter = educationAdapter
        binding.educationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (position == 0) setSpinnerItemTextGary(parent)
                education = ProfileConstant.educationList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        val riskToleranceArray = resources.getStringArray(R.array.risk_tolerance_array)
        val riskToleranceAdapter = ArrayAdapter(this, R.layout.profile_spinner_item, riskToleranceArray)
        binding.riskToleranceSpinner.adapter = riskToleranceAdapter
        binding.riskToleranceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (position == 0) setSpinnerItemTextGary(parent)
                riskTolerance = ProfileConstant.riskToleranceList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        val returnArray = resources.getStringArray(R.array.expected_return_array)
        val returnAdapter = ArrayAdapter(this, R.layout.profile_spinner_item, returnArray)
        binding.expectedReturnSpinner.adapter = returnAdapter
        binding.expectedReturnSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (position == 0) setSpinnerItemTextGary(parent)
                expectedReturn = ProfileConstant.expectedReturnList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    /**
     * Recolors the spinner's selected-item view (child 0). A parent without a TextView child is
     * ignored, and any exception is swallowed.
     */
    private fun setSpinnerItemTextGary(parent: AdapterView<*>?) {
        try {
            (parent?.getChildAt(0) as? TextView)?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.gray_D8D8D8_gray_66666
                )
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Copies the loaded record into fields and widgets. It runs on every non-null emission,
     * including refreshes.
     */
    private fun initContactView() {
        // Email and the user-type label appear only for a non-empty email, and otherwise keep
        // their layout defaults.
        mMemberAttribute?.email.run {
            if (this != "" && this != null) {
                binding.emailText.text = this
                binding.userLabel.text = loginUtil.getUserTypeLabel(this@UserProfileEditActivity.baseContext)
                binding.userLabel.visibility = View.VISIBLE
            }
        }

        // Saving reads the name from the edit text, not from userName.
        userName = mMemberAttribute?.name
        binding.userNameEditText.setText(mMemberAttribute?.name ?: "")

        // For a verified number, the number is shown, the verify button is grayed, and a mission
        // submission for previously verified users is triggered on every load.
        if (isVerifiedMobileNumber()) {
            binding.tvMobileNumber.text = mMemberAttribute?.mobile ?: ""
            binding.tvMobileNumber.setTextColor(generalColor)
            // Mission completion comes back through the banner observers set up in initObserver.
            mobileVerificationViewModel.autoSubmitMissionForPreviousVerifiedUser()
            binding.tvVerifyMobileNumber.text =
                resources.getString(R.string.profile_contact_phone_verified)
            binding.tvVerifyMobileNumber.setTextColor(
                ContextCompat.getColor(this, R.color.gray_6C6B6B)
            )
            binding.tvVerifyMobileNumber.setBackgroundResource(R.drawable.rounded_rectangle_radius_4_gray)
        } else {
            binding.tvMobileNumber.text = resources.getString(R.string.profile_contact_phone_hint)
            binding.tvMobileNumber.setTextColor(
                ContextCompat.getColor(this, R.color.gray_D8D8D8_gray_66666)
            )
            binding.tvVerifyMobileNumber.text =
                resources.getString(R.string.profile_contact_phone_verify)
            binding.tvVerifyMobileNumber.setTextColor(
                ContextCompat.getColor(this, R.color.white)
            )
            binding.tvVerifyMobileNumber.setBackgroundResource(R.drawable.rounded_rectangle_radius_14_blue)
        }

        // gender
        if (!mMemberAttribute?.gender.isNullOrEmpty()) {
            gender = mMemberAttribute?.gender
            // A stored value missing from the list gives indexOfFirst -1, which coerceAtLeast
            // turns into 0. For example, an unknown code selects position 0, whose listener then
            // replaces the field with the list's first entry.
            binding.genderSpinner.setSelection(ProfileConstant.genderList.indexOfFirst { it == gender }.coerceAtLeast(0))
        } else {
            // With no stored value, position 0 is selected, and its listener stores the list's
            // first entry.
            binding.genderSpinner.setSelection(0)
        }

        // income
        if (!mMemberAttribute?.income.isNullOrEmpty()) {
            income = mMemberAttribute?.income
            binding.monthlyIncomeSpinner.setSelection(ProfileConstant.incomeList.indexOfFirst { it == income }.coerceAtLeast(0))
        } else {
            binding.monthlyIncomeSpinner.setSelection(0)
        }

        // currentAsset
        if (!mMemberAttribute?.current_asset.isNullOrEmpty()) {
            currentAsset = mMemberAttribute?.current_asset
            binding.floatAssetSpinner.setSelection(ProfileConstant.currentAssetList.indexOfFirst { it == currentAsset }.coerceAtLeast(0))
        } else {
            binding.floatAssetSpinner.setSelection(0)
        }

        // Education
        if (!mMemberAttribute?.education.isNullOrEmpty()) {
            education = mMemberAttribute?.education
            binding.educationSpinner.setSelection(ProfileConstant.educationList.indexOfFirst { it == education }.coerceAtLeast(0))
        } else {
            binding.educationSpinner.setSelection(0)
        }

        // The loaded years, or 0 when absent, are shown in the edit text as a number.
        investYears = mMemberAttribute?.invest_years ?: 0
        binding.investmentPeriodEditText.setText(investYears.toString())

        nickName = mMemberAttribute?.nickname ?: ""
        binding.proNicknameEditText.setText(nickName)
        // The watcher is attached after setText, so the first load does not check the loaded
        // nickname. Each later edit re-checks it, and the result arrives through nickNameResponse.
        binding.proNicknameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Passes an empty email when the record has none.
            override fun afterTextChanged(s: Editable?) {
                // Re-validates the nickname whenever it is edited
                registerViewModel.checkNickName(binding.proNicknameEditText.text.toString(), mMemberAttribute?.email ?: "")
            }
        })

        // riskTolerance
        if (!mMemberAttribute?.risk_tolerance.isNullOrEmpty()) {
            riskTolerance = mMemberAttribute?.risk_tolerance
            binding.riskToleranceSpinner.setSelection(ProfileConstant.riskToleranceList.indexOfFirst { it == riskTolerance }.coerceAtLeast(0))
        } else {
            binding.riskToleranceSpinner.setSelection(0)
        }

        // expectedReturn
        Log.i(
            TAG,
            "udpateMemberAttributeUrl url check expected_return = " + mMemberAttribute?.expected_return
        )
        if (!mMemberAttribute?.expected_return.isNullOrEmpty()) {
            expectedReturn = mMemberAttribute?.expected_return
            binding.expectedReturnSpinner.setSelection(ProfileConstant.expectedReturnList.indexOfFirst { it == expectedReturn }.coerceAtLeast(0))
        } else {
            binding.expectedReturnSpinner.setSelection(0)
        }

        // Child details
        if (mMemberAttribute?.children_age != null) childrenAge = mMemberAttribute?.children_age
        // number_of_children is converted to Int for the dialog count; when it is absent the
        // previous count is kept.
        if (mMemberAttribute?.number_of_children != null) numOfChild =
            mMemberAttribute?.number_of_children?.toInt()
        binding.childNumTextView.text = "$numOfChild"

        // interest
        if (mMemberAttribute?.interest != null) {
            // Ids are compared as strings with each model's id.toString(). For example, "3,7"
            // selects the models with id 3 and id 7, and ids with no matching model are ignored.
            interest = mMemberAttribute?.interest
            val interestArray: List<String> = interest?.split(",") ?: ArrayList()
            interestArray.forEach {
                viewModel.interestTap.forEach { model ->
                    if (model.id.toString() == it) {
                        selectedInterestArray.add(model)
                    }
                }
            }
        }
        initInterestView(selectedInterestArray)

        // The label is written only when a month or day is stored, because a stored year alone
        // does not set showBirthday.
        showBirthday = (mMemberAttribute?.mob != null || mMemberAttribute?.dob != null)
        // Birthday
        if (!mMemberAttribute?.yob.isNullOrEmpty()) {
            // Only digits-only values are applied; anything else keeps the default year, month or
            // day.
            if (TextUtils.isDigitsOnly(mMemberAttribute?.yob)) {
                yob = mMemberAttribute?.yob
                birthYear = yob!!.toInt()
            }
        }
        if (!mMemberAttribute?.mob.isNullOrEmpty()) {
            if (TextUtils.isDigitsOnly(mMemberAttribute?.mob)) {
                mob = mMemberAttribute?.mob
                birthMonth = mob!!.toInt()
            }
        }
        if (!mMemberAttribute?.dob.isNullOrEmpty()) {
            if (TextUtils.isDigitsOnly(mMemberAttribute?.dob)) {
                dob = mMemberAttribute?.dob
                birthDay = dob!!.toInt()
            }
        }

        // Calendar months are 0-based, so a stored month of 12 becomes MONTH 11, which the
        // "yyyy/MM" label shows as 12.
        myCalendar[Calendar.YEAR] = birthYear
        myCalendar[Calendar.MONTH] = birthMonth - 1
        myCalendar[Calendar.DAY_OF_MONTH] = birthDay
        updateLabel(this.binding.birthTextView)
    }

    /**
     * Mutates the loaded record in place and sends it. When no record is loaded, nothing is sent
     * and no toast appears.
     */
    private fun saveCall() {
        mMemberAttribute?.also {
            it.name = binding.userNameEditText.text.toString().ifEmpty { null }
            // The nickname is URL-encoded before it is put in the JSON. An empty nickname is sent
            // as null.
            it.nickname = binding.proNicknameEditText.text.toString().let { nickname -> if (nickname.isNotEmpty()) URLEncoder.encode(nickname) else null }
            // The year is always sent, using the 1980 default when the user neither loaded nor
            // picked one.
            it.yob = birthYear.toString()
            it.mob = mob
            // The day is always sent as an empty string, since the picker hides its day spinner.
            it.dob = ""
            it.gender = gender.takeIf { g -> !g.isNullOrEmpty() }
            it.income = income.takeIf { i -> !i.isNullOrEmpty() }
            it.current_asset = currentAsset.takeIf { ca -> !ca.isNullOrEmpty() }
            it.education = education.takeIf { e -> !e.isNullOrEmpty() }
            // A non-empty, all-digit field replaces this value below. So the final value is the
            // typed number in that case, and otherwise 0 when education is empty or the text is
            // not a number. For example, with education empty and "5" typed, this gives 0 and the
            // later check gives 5.
            it.invest_years = if (!education.isNullOrEmpty()) binding.investmentPeriodEditText.text.toString().toLongOrNull() ?: 0L else 0L
            it.risk_tolerance = riskTolerance.takeIf { rt -> !rt.isNullOrEmpty() }
            it.expected_return = expectedReturn.takeIf { er -> !er.isNullOrEmpty() }
            it.number_of_children = numOfChild?.toLong()
            it.children_age = childrenAge.takeIf { ca -> !ca.isNullOrEmpty() }

            // The !! holds because mMemberAttribute only becomes non-null in the observer callback
            // that then builds the adapter through initContactView.
            val selectedInterestString = interestRecyclerAdapter!!.getSelectItem()
            Log.i(TAG, "selectedInterestString Array= $selectedInterestString")
            // The ids are joined by commas in the adapter's order, for example ids 3 and 7 give
            // "3,7". An empty selection is sent as null.
            if (selectedInterestString.size == 0) {
                it.interest = null
            } else {
                var interest: String = ""
                selectedInterestString.forEachIndexed { index, interestModel ->
                    interest += if (index == 0) interestModel.id else "," + interestModel.id
                }
                it.interest = interest
            }

            if (TextUtils.isDigitsOnly(binding.investmentPeriodEditText.text) && !TextUtils.isEmpty(binding.investmentPeriodEditText.text)) {
                it.invest_years = binding.investmentPeriodEditText.text.toString().toLong()
            }

            // Stamps the edit time in epoch milliseconds just before serializing.
            it.last_update = System.currentTimeMillis()
            // Gson serializes the record, and the JSONObject round-trip reformats it before it is
            // sent as a string. The outcome returns through upDateMemberAttribute.
            val json = Gson().toJson(it)
            val finalJson = JSONObject(json)
            Log.d(TAG, "udpateMemberAttributeUrl url check ogject = $finalJson")
            viewModel.updateMemberAttribute(finalJson.toString())
        }
    }

    private fun setChildDetail() {
        binding.childNumTextView.setOnClickListener {
            showChildDialog()
        }
    }

    /**
     * Edits a local list parsed from childrenAge, so Cancel leaves the saved ages and count
     * untouched. Only Save writes back into the fields.
     */
    private fun showChildDialog() {
        val childrenAgeList: MutableList<String> = mutableListOf()
        // Empty entries from stray commas are dropped, for example "3,,5" gives ["3","5"].
        if (childrenAge.isNullOrEmpty().not()) {
            childrenAgeList.addAll(childrenAge!!.split(",").toMutableList())
            childrenAgeList.removeAll { TextUtils.isEmpty(it) }
        }

        // Not cancelable, so the dialog closes only through Cancel or Save.
        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The count text starts from numOfChild, which can differ from the number of parsed ages
        // until the list changes.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.profile_child_count_layout)
        val count = dialog.findViewById<TextView>(R.id.child_count)
        count.text = numOfChild.toString()
        val add = dialog.findViewById<TextView>(R.id.child_add)
        TTFUtil.setTTFView(add, '\ue900', resources)
        val cancel = dialog.findViewById<TextView>(R.id.child_cancel)
        val save = dialog.findViewById<TextView>(R.id.child_save)

        val recyclerView = dialog.findViewById<RecyclerView>(R.id.child_count_recyclerView)
        recyclerView.apply {
            hasFixedSize()
            layoutManager = LinearLayoutManager(mContext)
        }

        // The adapter is given the same list instance and count view that the Add and Save
        // handlers use.
        val adapter = ChildCountAdapter(this, childrenAgeList, count)
        recyclerView.adapter = adapter

        add.setOnClickListener {
            // Add allows at most 10 rows. Each new row starts as an empty age.
            if (childrenAgeList.size < 10) {
                childrenAgeList.add("")
                // Notifies the insert at the last index and updates the count text to the new
                // size.
                adapter.notifyItemInserted(childrenAgeList.size - 1)
                adapter.notifyItemChanged(childrenAgeList.size - 1)
                count.text = childrenAgeList.size.toString()
            }
        }
        cancel.setOnClickListener { dialog.dismiss() }
        // Only non-empty ages are kept, and their number becomes the child count. For example,
        // ["3","","5"] gives childrenAge "3,5" and numOfChild 2.
        save.setOnClickListener {
            var childrenAgeResult = ""
            var childrenNumResult = 0
            // The comma is prefixed only once a value already exists, so skipped empty entries
            // never leave leading or double commas.
            childrenAgeList.forEachIndexed { index, age ->
                if (!TextUtils.isEmpty(age)) {
                    val entry = if (childrenAgeResult.isNotEmpty()) ",$age" else age
                    childrenAgeResult += entry
                    childrenNumResult++
                }
            }
            // Results live only in the fields until saveCall sends them.
            numOfChild = childrenNumResult
            childrenAge = childrenAgeResult
            binding.childNumTextView.text = numOfChild.toString()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The year, month and day captured here are the picker's maximum, which is today because this
     * runs in onCreate before any birthday is loaded.
     */
    private fun setDatePicker() {
        val year = myCalendar[Calendar.YEAR]
        val month = myCalendar[Calendar.MONTH]
        val day = myCalendar[Calendar.DAY_OF_MONTH]
        val theme = preferencesUtils.skinChange

        // The builder reads datePicker only on tap, after the assignment below. The day spinner is
        // hidden, so only year and month are chosen.
        binding.birthTextView.setOnClickListener {
            // birthMonth is 1-based, so one is subtracted for the picker's 0-based month.
            SpinnerDatePickerDialogBuilder()
                .context(this@UserProfileEditActivity)
                .callback(datePicker)
                .spinnerTheme(
                    if (theme == "styleTwo") R.style.NumberPickerStyle_a
                    else R.style.NumberPickerStyle
                )
                .showTitle(false)
                .showDaySpinner(false)
                .defaultDate(
                    birthYear,
                    birthMonth - 1,
                    birthDay
                )
                .maxDate(year, month, day)
                .build().show()
        }

        // Converts the picker's 0-based month back to 1-based. For example, 1990 with monthOfYear
        // 4 gives birthMonth 5, mob "5" and label "1990/05".
        datePicker = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            birthYear = year
            // Picking a date updates the label directly, without checking showBirthday, and sets
            // mob for saving.
            birthMonth = monthOfYear + 1
            birthDay = dayOfMonth
            birthDate = dayOfMonth.toString()
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            yob = birthYear.toString()
            mob = birthMonth.toString()
            dob = birthDay.toString()
            // Locale.US keeps the label's digits ASCII regardless of the device language.
            val simpleDateFormat = SimpleDateFormat("yyyy/MM", Locale.US)
            binding.birthTextView.text = simpleDateFormat.format(myCalendar.time)
        }
    }

    /**
     * Writes the "yyyy/MM" birthday from myCalendar, but only when showBirthday is set.
     */
    private fun updateLabel(ed: TextView) {
        val simpleDateFormat = SimpleDateFormat("yyyy/MM", Locale.US)
        if (showBirthday) {
            ed.text = simpleDateFormat.format(myCalendar.time)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picture results go through the SetProfilePhoto flow. For CHOOSE_PIC only RESULT_OK with
        // data starts an upload, and BACK results are only logged.
        if (requestCode == CHOOSE_PIC) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (data != null) {
                        try {
                            // A missing extra becomes an empty string. Both it and the literal
                            // text "null" count as no image.
                            imagePath = data.getStringExtra("image") ?: ""

                            if (imagePath != "" && imagePath != "null") {
                                lifecycleScope.launch {
                                    // Asks the service for a signed upload URL: the base from
                                    // preferences plus a fixed path, with a body requesting a
                                    // "post" URL. Each emitted URL is passed on to
                                    // uploadAndRecognisePic.
                                    val method = preferencesUtils.memberReg.profile.S3_signed_URL + "/getS3SignedURL"
                                    profilePicViewModel
                                        .genProfilePicUrl(
                                            method,
                                            "{\"usage\":\"post\"}"
                                        ).collectLatest { signedUrl ->
                                            uploadAndRecognisePic(signedUrl)
                                        }
                                }
                            } else {
                                // An unusable path and any exception each report a failure message
                                // through the photo widget.
                                setProfilePhoto.failMsg("notProperFormat")
                            }
                        } catch (e: Exception) {
                            setProfilePhoto.failMsg("default")
                            e.printStackTrace()
                        }
                    } else {
                        Log.d("UserProfileActivity", "resultCode is null")
                    }
                }
                BACK -> {
                    Log.d(TAG, "Back from CropProfilePictureActivity")
                }
            }
        } else if (requestCode == PREVIEW_PIC) {
            when (resultCode) {
                BACK -> {
                    Log.d(TAG, "Back from CropProfilePictureActivity")
                }
            }
        } else if (requestCode == ProfileInputMobileNumberActivity.PROFILE_INPUT_MOBILE_NUMBER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A missing extra shows an empty number. The verified styling matches the verified
            // branch of initContactView.
            val mobileNumber = data?.getStringExtra("mobile_number") ?: ""
            mobileVerificationViewModel.autoSubmitMissionForPreviousVerifiedUser()
            binding.tvMobileNumber.text = mobileNumber
            binding.tvMobileNumber.setTextColor(generalColor)
            binding.tvVerifyMobileNumber.text =
                resources.getString(R.string.profile_contact_phone_verified)
            binding.tvVerifyMobileNumber.setTextColor(
                ContextCompat.getColor(this, R.color.gray_6C6B6B)
            )
            binding.tvVerifyMobileNumber.setBackgroundResource(R.drawable.rounded_rectangle_radius_4_gray)
        }
    }

    /**
     * Request and result codes shared with the photo picking flow; BACK is compared against result
     * codes, not request codes.
     */
    private val CHOOSE_PIC = 13
    private val PREVIEW_PIC = 14
    private val BACK = 15
    /**
     * Last image path returned by the picker, kept as a public property.
     */
    var imagePath = ""

    internal val profilePicViewModel: ProfilePicViewModel by viewModels()
    internal val profilePicPlusViewModel: ProfilePicPlusViewModel by viewModels()

    /**
     * SetProfilePhoto callback: sends an empty picture value and applies every result the flow
     * emits.
     */
    override fun removePic() {
        lifecycleScope.launch {
            profilePicPlusViewModel.updateProfilePic("").collectLatest {
                applyRemovedProfilePic(it)
            }
        }
    }

    private val mobileVerificationViewModel: MobileVerificationViewModel.ViewModel by viewModels()

    /**
     * Fades the banner in and makes it visible when the animation ends. The hide step is then
     * posted to run after 5000 ms, and it fades the banner out and makes it INVISIBLE so that its
     * space stays reserved.
     */
    private fun setLoyaltyMissionCompleteBanner(show: Boolean) {
        if (show) {
            val animShow: Animation =
                AnimationUtils.loadAnimation(this, R.anim.fade_in_duration_1s)
            animShow.setAnimationListener(object : AnimationListener() {
                override fun onAnimationEnd(animation: Animation) {
                    binding.loyaltyMissionBanner.clMissionPointLayout.visibility = View.VISIBLE
                    // The delayed hide goes through the main looper, so it runs on the UI thread
                    // even after the activity has gone.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { setLoyaltyMissionCompleteBanner(false) }, 5000
                    )
                }
            })
            binding.loyaltyMissionBanner.clMissionPointLayout.startAnimation(animShow)
        } else {
            val animHide: Animation =
                AnimationUtils.loadAnimation(this, R.anim.fade_out_duration_1s)
            animHide.setAnimationListener(object : AnimationListener() {
                override fun onAnimationEnd(animation: Animation) {
                    super.onAnimationEnd(animation)
                    binding.loyaltyMissionBanner.clMissionPointLayout.visibility = View.INVISIBLE
                }
            })
            binding.loyaltyMissionBanner.clMissionPointLayout.startAnimation(animHide)
        }
    }

    /**
     * Logs a screen view on each resume, including returns from other screens.
     */
    override fun onResume() {
        super.onResume()
        val data = FirebaseLogHelper(this)
        data.putString(FirebaseAnalytics.Param.SCREEN_NAME, "profile_detail")
        data.logEvent()
    }

    /**
     * Forwards results to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * EasyPermissions reports granted permissions even when some were refused, so the code
     * re-checks the full pair before opening the cropper.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            // The pair depends on the OS version: media images and camera on Android 13 and later,
            // external storage and camera below that.
            1004 -> {
                val perms =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.CAMERA
                        )
                    } else {
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        )
                    }
                if (EasyPermissions.hasPermissions(this, *perms)) {
                    setProfilePhoto.openCropProfilePic()
                }
            }
        }
    }

    /**
     * Acts only on Android 13 and later. For example, the first denial moves the counter from 0 to
     * 1 and the second from 1 to 2; from the third denial on, the settings dialog is shown.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (EasyPermissions.permissionPermanentlyDenied(
                    this,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) && neverAskAgainSelected(Manifest.permission.READ_MEDIA_IMAGES)
            ) {
                AppSettingsDialog.Builder(this)
                    .setTitle("請允許所需權限")
                    .setPositiveButton("設定")
                    .setNegativeButton("取消")
                    .setRationale("若要使用此功能，請輕觸[設定]，並前往[權限]允許以下權限：\n\n[相片和影片 ／ 相機]")
                    .build()
                    .show()
            } else {
                // The counter is kept in preferences per permission, so it survives restarts of
                // the app.
                val previousShowingCount = preferencesUtils.getPermissionRationaleShowingStatus(
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                preferencesUtils.setPermissionRationaleShowingStatus(
                    Manifest.permission.READ_MEDIA_IMAGES, previousShowingCount + 1
                )
            }
        }
    }

    /**
     * Returning false means that rationale checks routed through this activity, such as
     * EasyPermissions.permissionPermanentlyDenied, treat every permission as permanently denied.
     * As a result, the counter in neverAskAgainSelected alone decides when the settings dialog
     * appears.
     */
    override fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        return false
    }

    /**
     * Reports true once the stored counter for the permission reaches 2.
     */
    private fun neverAskAgainSelected(permission: String): Boolean {
        val currentCount = preferencesUtils.getPermissionRationaleShowingStatus(permission)
        return currentCount >= 2
    }
}

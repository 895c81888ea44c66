/*
 * Collects a member's details and chosen delivery method to redeem one loyalty gift, then sends
 * them through RedeemGiftInformationViewModel.submitInfoOrder. The arguments built by createBundle
 * decide which delivery radio buttons appear, how many store buttons are added, and whether a
 * countdown runs that leaves the screen when it ends. A member attribute fetched through
 * UserProfileEditViewModel fills in the mobile number and sets the tri-state isMobileVerified
 * flag, which a mobile-verification activity can later set to true through onActivityResult. The
 * confirm button checks the inputs in a fixed order and stops at the first failure with a centred
 * Snackbar; a successful redeem result shows the success layout.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productDetail

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.loyalty.catalog.Store
import com.dorvarix.android.text.iet.model.myDetail.MemberAttribute
import com.dorvarix.android.text.iet.model.preset.LoyaltySetting
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.member.profileEdit.ProfileInputMobileNumberActivity
import com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.UserProfileEditViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.widget.view.isEmailValid
import com.dorvarix.android.text.iet.widget.view.isHKIDValid
import com.dorvarix.android.text.iet.widget.view.setColorSpan
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentRedeemGiftInformationBinding
import com.dorvarix.news.databinding.RedeemGiftRadioButtonBinding

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint
class RedeemGiftInformationFragment : Hilt_RedeemGiftInformationFragment() {

    /**
     * Tag used for every Log call in this fragment.
     */
    private val TAG = "RedeemGiftInformation"

    /**
     * Delivery codes. They are matched against the KEY_DELIVERY_OPTION list in initView, posted to
     * selectedDelivery by the radio group listener, and passed as the last argument of
     * submitInfoOrder.
     */
    private val PICKUP = "pickup"
    private val POST = "post"
    private val SF = "sf"
    private val STORE = "store"

    /**
     * Both view models are obtained with viewModels(), so they are scoped to this fragment and
     * cleared with it.
     */
    private val viewModel: RedeemGiftInformationViewModel by viewModels()
    private val userProfileEditViewModel: UserProfileEditViewModel by viewModels()

    /**
     * Latest member attribute from the observer. It stays null until the fetch started in
     * initFetch delivers a value.
     */
    private var mMemberAttribute: MemberAttribute? = null

    lateinit var dataBinding: FragmentRedeemGiftInformationBinding

    /**
     * Null when the time count argument is -1, because setUpTimer then creates no timer.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * The Snackbar currently on screen, kept so showToast can dismiss it before showing the next
     * one.
     */
    private var snackbar: Snackbar? = null

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Three states: null until member data arrives, false when the member is not verified, true
     * when verified. Only true lets the confirm button go on to submit.
     */
    private var isMobileVerified : Boolean? = null

    override fun lazyLoad() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        dataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_gift_information, container, false)
        // Lets LiveData-backed bindings in the layout follow this fragment's lifecycle.
        dataBinding.lifecycleOwner = this

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpTimer must run before initListener, because initListener starts countDownTimer and
        // would find it null otherwise. initView runs before initObserver, so the store buttons
        // are already added when results arrive.
        initFetch()
        setUpTimer()
        initListener()
        initView()
        initObserver()

        initClickBox()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops onFinish from trying to navigate after the view is gone.
        countDownTimer?.cancel()
    }

    private fun initFetch() {
        userProfileEditViewModel.fetchMemberAttribute()
    }

    fun initObserver() {
        // A Success result shows the success layout with its confirm button, and an Error result
        // shows its message. Any other Result type is ignored.
        viewModel.redeemResult.observe(viewLifecycleOwner, {
            if (it is Result.Success) {
                dataBinding.clSuccessFullRedeem.visibility = View.VISIBLE
            } else if (it is Result.Error) {
                showToast(it.errorMsg)
            }
        })

        userProfileEditViewModel.memberAttribute.observe(viewLifecycleOwner, {
            Log.d(TAG, "memberAttribute = ${it.toString()}")
            mMemberAttribute = it
            // The mobile field and verify button are only updated once a non-null attribute
            // arrives, so a null emission leaves isMobileVerified as it was.
            if (mMemberAttribute != null) {
                updateMobileTextView()
            }
        })
    }

    fun initView() {
        arguments?.let { args ->
            viewModel.productId.postValue(args.getString(KEY_PRODUCT_ID))
            // postValue applies the id and title on the main thread later. The analytics calls
            // read them back through .value when a button is tapped.
            viewModel.productTitle.postValue(args.getString(KEY_PRODUCT_TITLE))


            // Each code in this list makes its radio button visible. A null list shows nothing,
            // although createBundle always stores a list, possibly empty.
            val deliveryOption = args.getStringArrayList(KEY_DELIVERY_OPTION)
            if (deliveryOption != null) {
                val isDeliveryContainPost = deliveryOption.contains(POST)
                val isDeliveryContainSf = deliveryOption.contains(SF)

                try {
                    // A non-empty stored email is filled in and locked. If this throws, the
                    // exception is swallowed and the field stays editable.
                    val userEmail = loginUtil.userEmail()
                    if(userEmail.isNotEmpty()){
                        dataBinding.tvPersonalEmail.getInputText().setText(userEmail)
                        dataBinding.tvPersonalEmail.getInputText().isEnabled = false
                        dataBinding.tvPersonalEmail.getInputText().setTextColor(Color.rgb(156, 156, 156))
                    }
                } catch (e: Exception) {

                }
                deliveryOption.forEach {
                    when (it) {
                        PICKUP -> {
                            dataBinding.rbRedeemMethodOne.visibility = View.VISIBLE
                        }
                        SF -> {
                            dataBinding.rbRedeemMethodTwo.visibility = View.VISIBLE
                        }
                        POST -> {
                            dataBinding.rbRedeemMethodPost.visibility = View.VISIBLE
                        }
                        STORE -> {
                            // One radio button is added per store with a non-empty address. Stores
                            // with an empty address get no button.
                            val deliveryStore: ArrayList<Store>? = args.getParcelableArrayList(KEY_DELIVERY_STORE)
                            if (!deliveryStore.isNullOrEmpty()) {
                                val context = dataBinding.rgRedeemMethodGroup.rootView.context
                                deliveryStore.forEach { store ->
                                    if (store.address.isNotEmpty()) {
                                        // The button is inflated without a parent, so addView
                                        // below gives it the radio group's layout params. Because
                                        // it is appended after the layout's own children, its
                                        // index falls into the STORE branch of the checked-change
                                        // listener.
                                        val rbStoreItem = RedeemGiftRadioButtonBinding.inflate(
                                            LayoutInflater.from(context), null, false
                                        ).root
                                        val str = context
                                            .resources
                                            .getString(R.string.loyalty_redeem_gift_information_redeem_method_store)

                                        // The button text is the resource string with {address}
                                        // replaced. The confirm handler later recovers the address
                                        // by matching a fixed prefix against this text.
                                        rbStoreItem.text = str.replace("{address}", store.address)

                                        dataBinding.rgRedeemMethodGroup.addView(rbStoreItem)
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    fun initListener() {
        // Starts the timer created in setUpTimer. It is a no-op when the time count argument was
        // -1.
        countDownTimer?.start()

        dataBinding.toolbarLeft.setOnClickListener {
            try {
                // Inside MainActivity the fragment goes back through navBack. Otherwise it pops
                // the parent back stack at once, and any exception from either path is swallowed.
                if (activity is MainActivity) {
                    navBack()
                } else {
                    parentFragmentManager.popBackStackImmediate()
                }
            } catch (e: Exception) {

            }
        }

        dataBinding.tvRedeemCancel.setOnClickListener {
            logFirebaseEvent(
                eventId = "6047",
                eventName = "exchange_form_tap",
                screenName = "reward_detail",
                mainTab = "換領禮物",
                botTab = "我的",
                tabElement = "取消",
                contentId = viewModel.productId.value,
                title = viewModel.productTitle.value,
            )
            try {
                if (activity is MainActivity) {
                    navBack()
                } else {
                    parentFragmentManager.popBackStackImmediate()
                }
            } catch (e: Exception) {

            }
        }

        dataBinding.rgRedeemMethodGroup.setOnCheckedChangeListener { _, checkedId ->
            val index = dataBinding.rgRedeemMethodGroup.indexOfChild(dataBinding.rgRedeemMethodGroup.findViewById(checkedId))

            when (index) {
                // Position 3 is SF and shows the SF address input. Positions 2 and 4 hold input
                // views and are ignored, 1 is POST, 0 is PICKUP, and every other index, including
                // the appended store buttons and -1, selects STORE.
                3 -> {
                    viewModel.selectedDelivery.postValue(SF)
                    dataBinding.edRedeemMethodTwoMoreInfo.visibility = View.VISIBLE
                    dataBinding.edRedeemMethodPost.visibility = View.GONE
                }
                2, 4 -> {
                    Log.d(TAG, "ignore edit text item index for else below")
                }
                1 -> {
                    viewModel.selectedDelivery.postValue(POST)
                    dataBinding.edRedeemMethodPost.visibility = View.VISIBLE
                    dataBinding.edRedeemMethodTwoMoreInfo.visibility = View.GONE
                }
                0 -> {
                    viewModel.selectedDelivery.postValue(PICKUP)
                    dataBinding.edRedeemMethodPost.visibility = View.GONE
                    dataBinding.edRedeemMethodTwoMoreInfo.visibility = View.GONE

                }
                else -> {
                    viewModel.selectedDelivery.postValue(STORE)
                    dataBinding.edRedeemMethodPost.visibility = View.GONE
                    dataBinding.edRedeemMethodTwoMoreInfo.visibility = View.GONE
                }
            }
        }

        dataBinding.tvRedeemConfirm.setOnClickListener {
            logFirebaseEvent(
                eventId = "6047",
                eventName = "exchange_form_tap",
                screenName = "reward_detail",
                mainTab = "換領禮物",
                botTab = "我的",
                tabElement = "提交",
                contentId = viewModel.productId.value,
                title = viewModel.productTitle.value,
            )
            // Values are read when the button is tapped, so they reflect any edits or the
            // prefilled email and mobile.
            val email = dataBinding.tvPersonalEmail.getInputText().text.toString()
            val hkId = dataBinding.tvPersonalIDCard.getInputText().text.toString()
            val name = dataBinding.tvPersonalEnglishName.getInputText().text.toString()
            val mobile = dataBinding.tvPersonalMobile.getInputText().text.toString()
            // This is null until a radio button has been checked, because the listener is the only
            // place that posts it.
            val deliveryOption = viewModel.selectedDelivery.value

            var address = ""

            var isReadMessage = false

            isReadMessage = dataBinding.checkboxReadMessage.isChecked

            // Only POST, SF and STORE fill in an address. PICKUP and a null option leave it empty.
            when (deliveryOption) {
                POST -> {
                    address = dataBinding.postMethodAddress.text.toString()
                }
                SF -> {
                    address = dataBinding.sfMethodAddress.text.toString()
                }
                STORE -> {
                    val rbStoreItemSelected = dataBinding.rgRedeemMethodGroup.findViewById<RadioButton>(
                        dataBinding.rgRedeemMethodGroup.checkedRadioButtonId
                    )

                    // matchEntire with a lazy group still has to consume the rest of the text. For
                    // text made of this prefix, a line break and then a single-line address, group
                    // 1 is that address. If the prefix is not found or the address has another
                    // line break, matchResult is null and address stays empty.
                    val pattern = "於商戶領取\n(.*?)"
                    // If no button is checked, findViewById returns null and reading .text throws
                    // here, outside the try block.
                    val matchResult = pattern.toRegex().matchEntire(rbStoreItemSelected.text)

                    try {
                        matchResult?.let {
                            if (it.groups[1] != null) {
                                address = it.groups[1]?.value.toString()
                            }
                        }
                    } catch (exception: Exception) { }

                }
            }

            Log.d(
                TAG,
                "deliveryOption:$deliveryOption\nisReadMessage:$isReadMessage"
            )

            // The checks run in this order and stop at the first failure: name, HKID present, HKID
            // valid, email present, email valid, mobile present, mobile verified, address, terms
            // accepted.
            if (name.isBlank()) {
                showToast(getString(R.string.input_english_full_name))
                return@setOnClickListener
            }

            if (hkId.isBlank()) {
                showToast(getString(R.string.input_hkid_first_four_character))
                return@setOnClickListener
            }
            if (hkId.isNotEmpty() && !hkId.isHKIDValid()) {
                showToast(getString(R.string.input_correct_hkid_number))
                return@setOnClickListener
            }

            if (email.isBlank()) {
                showToast(getString(R.string.input_email_address))
                return@setOnClickListener
            }

            if (!email.isBlank() && !email.isEmailValid()) {
                showToast(getString(R.string.input_correct_email_address))
                return@setOnClickListener
            }

            if (mobile.isBlank()) {
                showToast(getString(R.string.input_mobile_phone_number))
                return@setOnClickListener
            }

            // A null flag, meaning the member data has not arrived yet, is treated the same as
            // false.
            if(isMobileVerified!=true){
                showToast(getString(R.string.please_verify_mobile_phone_number))
                return@setOnClickListener
            }

            // Example: with no delivery option chosen, deliveryOption is null and address is
            // empty, so null != PICKUP holds and the address message is shown.
            if (address.isBlank() && deliveryOption != PICKUP) {
                showToast(getString(R.string.input_shipping_address))
                return@setOnClickListener
            }

            if (!isReadMessage) {
                showToast(getString(R.string.please_read_and_agree_terms_and_conditions))
                return@setOnClickListener
            }

            // Submission only happens with a chosen option. The result comes back through
            // redeemResult in initObserver.
            if (deliveryOption != null) {
                hideKeyboard(requireActivity())
                viewModel.submitInfoOrder(email, hkId, name, mobile, address, deliveryOption)
            }
        }


        dataBinding.tvSuccessfulRedeemConfirm.setOnClickListener {
            // Two events are logged for this tap. The first has no event name, so logFirebaseEvent
            // falls back to the no-argument logEvent.
            logFirebaseEvent(
                eventId = "6048",
                screenName = "reward_detail",
                mainTab = "獎賞",
                contentId = viewModel.productId.value,
                title = viewModel.productTitle.value,
            )
            logFirebaseEvent(
                eventId = "6048",
                eventName = "exchange_success_tap",
                screenName = "reward_detail",
                mainTab = "獎賞",
                botTab = "我的",
                tabElement = "確認",
                contentId = viewModel.productId.value,
                title = viewModel.productTitle.value,
            )
            try {
                if (activity is MainActivity) {
                    navBack()
                } else {
                    parentFragmentManager.popBackStackImmediate()
                }
            } catch (e: Exception) {}
        }

        dataBinding.btnVerifyMobile.setOnClickListener {

            Log.d(TAG, "btnVerifyMobile clicked!")
            // Re-reads the flag from the member attribute at tap time, so a tap before the data
            // arrives gives null and only logs.
            isMobileVerified = isVerifiedMobileNumber()
            if (isMobileVerified == false) {
                logFirebaseEvent(
                    eventId = "6108",
                    eventName = "verify_mobile",
                    screenName = "profile_list",
                    mainTab = "換領禮物",
                    botTab = "我的"
                )
                // The verification activity gets the member's email, or an empty string when no
                // attribute is loaded, and the number currently typed in the field.
                val intent = Intent(requireContext(), ProfileInputMobileNumberActivity::class.java).apply {
                    val email = mMemberAttribute?.email ?: ""
                    putExtra("email", email)
                    putExtra("mobile", dataBinding.tvPersonalMobile.getInputText().text.toString())
                }

                // The result comes back in onActivityResult under the same request code.
                startActivityForResult(intent, ProfileInputMobileNumberActivity.PROFILE_INPUT_MOBILE_NUMBER_REQUEST_CODE)

                logFirebaseEvent(
                    eventId = "6108",
                    eventName = "sv",
                    screenName = "verify_mobile_enter_num",
                    botTab = "我的"
                )
            } else if (isMobileVerified == true) {
                Log.d(TAG, "already verified!")
            } else {
                Log.d(TAG, "no data for mMemberAttribute yet")
            }
        }
    }

    private fun hideKeyboard(activity: Activity) {
        try {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            var view: View? = activity.currentFocus
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                // A fresh unattached View has a null window token. It is only used so the call
                // below has a view to read from when nothing is focused.
                view = View(activity)
            }
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e : Exception) {

        }
    }

    private fun initClickBox() {
        // Tapping this span opens the terms page. The URL comes from the loyalty preset JSON
        // stored in preferences, with a fallback to a fixed default.
        val iosClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Cancels the TextView's pending click, so tapping the link opens the page without
                // also toggling the checkbox through the listener set below.
                widget.cancelPendingInputEvents()
                val loyaltySettingJsonString = PreferencesUtils(requireContext()).getLoyaltyPreset()
                val listType = object: TypeToken<LoyaltySetting>() {}.type
                // Gson returns null for a null or empty JSON string, so the safe calls below fall
                // back to defaultUrl when there is no preset or it has no tncUrl.
                val loyalryPreset = Gson().fromJson<LoyaltySetting>(loyaltySettingJsonString, listType)
                val defaultUrl = "https://portal.example/loyalty/loyalty_info/loyalty_tnc.html"
                ToPageUtil.openWebView(
                    requireContext(),
                    "${loyalryPreset?.productDetailPage?.tncUrl ?: defaultUrl}")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                // Runs after the default link styling, so this colour and the underline are what
                // the link text is drawn with.
                ds.color = resources.getColor(R.color.black_white)
            }

        }

        val iOS = SpannableString("條款及細則")
        iOS.setColorSpan(requireContext(), "條款及細則", R.color.blue_1889D9, true)
        // The clickable span covers the whole phrase, from 0 to its length.
        iOS.setSpan(iosClickableSpan, 0, iOS.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val template = "本人已閱讀、清楚了解及同意相關的^1"
        // expandTemplate replaces ^1 with the spanned phrase and keeps its spans, so only that
        // part of the sentence is clickable.
        val resultText = TextUtils.expandTemplate(template, iOS)

        dataBinding.tvReadMessage.text = resultText
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        dataBinding.tvReadMessage.movementMethod = LinkMovementMethod.getInstance()
        // Taps on the rest of the sentence toggle the checkbox, which the confirm handler requires
        // to be checked.
        dataBinding.tvReadMessage.setOnClickListener {
            dataBinding.checkboxReadMessage.isChecked = !dataBinding.checkboxReadMessage.isChecked
        }
    }

    private fun setUpTimer() {
        // createBundle stores -1 when no time count was given, which hides the submit area and
        // creates no timer. A missing argument reads as 0 instead of -1, which builds a timer that
        // finishes almost at once and leaves the screen.
        if (arguments?.getLong(KEY_DELIVERY_TIME_COUNT) == -1L) {
            dataBinding.clSubmitLayout.visibility = View.GONE
        } else {
            // Ticks once per second and counts down from the time count in milliseconds.
            countDownTimer = object : CountDownTimer(arguments?.getLong(KEY_DELIVERY_TIME_COUNT) ?: 0, 1000) {
                // When time runs out the screen closes the same way as the back button.
                override fun onFinish() {
                    try {
                        if (activity is MainActivity) {
                            navBack()
                        } else {
                            parentFragmentManager.popBackStackImmediate()
                        }
                    } catch (e: Exception) {

                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    // The remaining milliseconds are shown as a date at the epoch in UTC, so mm:ss
                    // gives the time left. For example, 125000 ms shows 02:05. mm holds only the
                    // minutes within the hour, so 3665000 ms shows 01:05.
                    val date = Date(millisUntilFinished)
                    val simpleDateFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
                    simpleDateFormat.timeZone = java.util.TimeZone.getTimeZone("UTC")

                    dataBinding.tvRedeemCountDown.text = getString(R.string.loyalty_redeem_gift_count_down_des)
                        .replace("{R1}", simpleDateFormat.format(date))
                }
            }
        }
    }

    private fun updateMobileTextView(){
        val binding = dataBinding

        // Refreshes the shared flag from the newest attribute, so the confirm check and the verify
        // button both use it.
        isMobileVerified = isVerifiedMobileNumber()

        if(isMobileVerified == true){
            binding.btnVerifyMobile.setText(resources.getString(R.string.profile_contact_phone_verified))
            binding.btnVerifyMobile.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.btnVerifyMobile.setBackgroundResource(R.color.gray_999999)
            // Removing the listener means a verified number cannot start the verification flow
            // again.
            binding.btnVerifyMobile.setOnClickListener(null)
            //grey out input view
            binding.tvPersonalMobile.getInputText().setTextColor(Color.rgb(156, 156, 156))
            binding.tvPersonalMobile.getInputText().isEnabled = false
        }

        // update anyway
        val entity = mMemberAttribute
        // The number from the attribute is written even when it is not verified. If the attribute
        // has no mobile, whatever the user typed is kept.
        entity?.mobile?.let {
            val editableMobileNumValue: EditText = binding.tvPersonalMobile.getInputText()
            editableMobileNumValue.setText(it)
        }
    }

    private fun isVerifiedMobileNumber() : Boolean? {
        val entity = mMemberAttribute
        val mobileText = entity?.let {
            // Verified only when the flag equals "Y" and a mobile number is present. A null
            // attribute gives null rather than false.
            it.isVerified == "Y" && !it.mobile.isNullOrEmpty()
        }

        return mobileText
    }

    /**
     * PROFILE_INPUT_MOBILE_NUMBER_REQUEST_CODE pairs with the request started from btnVerifyMobile.
     * Only RESULT_OK changes state, so a cancelled verification leaves the field and button as they
     * were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(TAG, "onActivityResult(requestCode: $requestCode, resultCode: $resultCode, data: $data)")
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            ProfileInputMobileNumberActivity.PROFILE_INPUT_MOBILE_NUMBER_REQUEST_CODE -> when (resultCode) {
                RESULT_OK -> {
                    // Marks the number as verified without re-fetching the member attribute, which
                    // lets the confirm check pass from now on.
                    isMobileVerified = true
                    // A missing extra or null data gives an empty string, and that empty value is
                    // still written into the locked field below.
                    val mobileNumber = data?.getStringExtra("mobile_number").orEmpty()
                    Log.d(TAG, "mobileNumber: $mobileNumber")
                    val binding = dataBinding
                    binding.btnVerifyMobile.setText(resources.getString(R.string.profile_contact_phone_verified))
                    binding.btnVerifyMobile.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    binding.btnVerifyMobile.setBackgroundResource(R.color.gray_999999)
                    binding.btnVerifyMobile.setOnClickListener(null)
                    //grey out input view
                    binding.tvPersonalMobile.getInputText().setTextColor(Color.rgb(156, 156, 156))
                    binding.tvPersonalMobile.getInputText().isEnabled = false

                    val editableMobileNumValue: EditText = binding.tvPersonalMobile.getInputText()
                    editableMobileNumValue.setText(mobileNumber)
                }
            }
        }
    }

    /**
     * Only the arguments that are not null are written as parameters, and tabElement is stored
     * under the key tap_element. event_id is always added, and an event name that is null or empty
     * selects the logEvent overload without a name.
     */
    private fun logFirebaseEvent(eventId: String,
                                 eventName: String? = null,
                                 screenName: String? = null,
                                 contentType: String? = null,
                                 mainTab: String? = null,
                                 botTab: String? = null,
                                 query: String? = null,
                                 tabElement: String? = null,
                                 contentId: String? = null,
                                 title: String? = null,
                                 optCount: String? = null) {
        FirebaseLogUtil(requireActivity(), firebaseAnalytics).apply {
            // clear() runs before any parameter is added for this event.
            clear()
            screenName?.let { putString("screen_name", it) }
            contentType?.let { putString("content_type", it) }
            mainTab?.let { putString("main_tab", it) }
            contentId?.let { putString("content_id", it) }
            optCount?.let { putString("opt_count", it) }
            title?.let { putString("title", it) }
            botTab?.let { putString("bot_tab", it) }
            query?.let { putString("query", it) }
            tabElement?.let { putString("tap_element", it) }

            putString("event_id", eventId)

            when {
                !eventName.isNullOrEmpty() -> {
                    logEvent(eventName)
                }
                else -> {
                    logEvent()
                }
            }
        }
    }

    private fun showToast(message: String) {
        // Dismissing the previous Snackbar first keeps a fast series of validation messages from
        // stacking.
        snackbar?.dismiss()
        // A duration of -1 is Snackbar.LENGTH_SHORT.
        snackbar = Snackbar.make(dataBinding.root, message, -1)
        snackbar?.view?.setBackgroundColor(Color.TRANSPARENT)

        // The Snackbar view is centred and wrapped to its content, with a transparent background.
        // The rounded drawable on the text view then draws the visible box.
        val snackBarLayout = snackbar?.view?.layoutParams as CoordinatorLayout.LayoutParams
        snackBarLayout.gravity = Gravity.CENTER
        snackBarLayout.width = FrameLayout.LayoutParams.WRAP_CONTENT

        val textView = snackbar?.view?.findViewById<TextView>(R.id.snackbar_text)
        textView?.gravity = Gravity.CENTER
        textView?.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY)
        textView?.background =
            ContextCompat.getDrawable(dataBinding.root.context,
                R.drawable.corners_cc_black
            )

        // Tapping the message dismisses it before its timeout.
        snackbar?.view?.setOnClickListener {
            snackbar?.dismiss()
        }

        snackbar?.show()
    }

    companion object {
        const val KEY_DELIVERY_OPTION = "KEY_DELIVERY_OPTION"
        const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"
        const val KEY_PRODUCT_TITLE = "KEY_PRODUCT_TITLE"
        const val KEY_DELIVERY_STORE = "KEY_DELIVERY_STORE"
        const val KEY_DELIVERY_TIME_COUNT = "KEY_DELIVERY_TIME_COUNT"

        /**
         * Null arguments are turned into the values the fragment checks for. A null option list
         * becomes an empty list, so no delivery button is shown, and a null time count becomes -1,
         * so there is no timer and the submit area is hidden. A null store list is stored as null,
         * which initView treats the same as an empty one.
         */
        fun createBundle(
            deliveryOption: List<String>?,
            deliverTimeCount: Long?,
            productId: String,
            productTitle: String,
            stores: List<Store>?
        ) : Bundle {
            return Bundle().apply {
                putStringArrayList(KEY_DELIVERY_OPTION, ArrayList(deliveryOption ?: arrayListOf()))
                putLong(KEY_DELIVERY_TIME_COUNT, deliverTimeCount ?: -1L)
                putString(KEY_PRODUCT_ID, productId)
                putString(KEY_PRODUCT_TITLE, productTitle)
                putParcelableArrayList(KEY_DELIVERY_STORE, stores?.let { ArrayList(it) })
            }
        }
    }
}

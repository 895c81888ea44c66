/*
 * The page's answers live in fields of the fragment until submit reads them all and passes them to
 * register in one call. onViewCreated wires the views in a fixed order and starts on the account
 * step. The next button validates that step and asks the server about the address; only if it is
 * free does it load interests and show the interest step. The registerState LiveData then drives
 * the submit button, and on success onRegistered decides where to go. The two return flags come
 * from the arguments, and the device details from getUrlInfo.
 */
package com.dorvarix.android.text.iet.ui.member.register

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dorvarix.android.text.iet.adapter.userProfile.ChildAdapter
import com.dorvarix.android.text.iet.adapter.userProfile.InterestRecyclerAdapter
import com.dorvarix.android.text.iet.model.login.LoginEvent
import com.dorvarix.android.text.iet.model.login.LoginEventType
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.member.ProfileConstant
import com.dorvarix.android.text.iet.ui.member.login.LoginViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.FCMUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.RegistrationFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * Registration page, the second tab of UserLoginRegActivity. The first step takes the account
 * details and the member profile; the second step takes the interests and sends the
 * registration. RegisterViewModel logs the new member in once the server accepts it.
 */
@AndroidEntryPoint
class RegistrationFragment : Hilt_RegistrationFragment(), ChildAdapter.ChildListEvevnt {

    val registerViewModel: RegisterViewModel by viewModels()
    /**
     * Used here only for getEncryptContent on the password in submit.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var preferencesUtils: PreferencesUtils
    @Inject
    lateinit var fcmUtil: FCMUtil

    lateinit var binding: RegistrationFragmentBinding

    /**
     * Set by newInstance or, failing that, in onViewCreated; an instance the system re-creates
     * starts with null here.
     */
    private var mActivity: Activity? = null
    private var backToPortfolio = false
    private var stayAtThePage = false

    /**
     * Profile answers kept as the codes or text sent with the registration; an empty string means
     * the member gave none.
     */
    private var role = ""
    private var yob = ""
    private var mob = ""
    private var income = ""
    private var education = ""
    private var currentAsset = ""
    /**
     * One entry per child row, holding its birth year, or null until one is chosen.
     */
    private val childYears: MutableList<Int?> = mutableListOf()
    private var childAdapter: ChildAdapter? = null
    private var interestAdapter: InterestRecyclerAdapter? = null

    /**
     * Device details filled once by getUrlInfo and sent unchanged with the registration.
     */
    private var clientIp = ""
    private var osVersion = ""
    private var appVersion = ""
    private var deviceModel = ""
    private var deviceUuid = ""
    private var screenHeight = 0
    private var screenWidth = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The return target lies in the arguments that newInstance puts there, so a fragment the
        // system restores (rotation, other re-creation) goes to the same target after registering.
        arguments?.let {
            backToPortfolio = it.getBoolean("backToPortfolio")
            stayAtThePage = it.getBoolean("stayAtThePage")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RegistrationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills mActivity for an instance that the system created rather than newInstance.
        if (mActivity == null) mActivity = requireActivity()
        // Always starts on the account step, so a re-created view hides the interest step again.
        showStep(interest = false)
        initMemberType()
        initDropdowns()
        initChildren()
        initInterests()
        initObservers()
        initButtons()
        // Runs last; it only needs mActivity, which is set above.
        getUrlInfo()
    }

    private fun showStep(interest: Boolean) {
        binding.registerStep.visibility = if (interest) View.GONE else View.VISIBLE
        binding.interestStep.visibility = if (interest) View.VISIBLE else View.GONE
    }

    private fun initMemberType() {
        binding.hketBtn.setOnClickListener {
            registerViewModel.setMemberType(RegisterViewModel.MemberType.MEMBER_RIGHTS_IET)
        }
        binding.topickBtn.setOnClickListener {
            registerViewModel.setMemberType(RegisterViewModel.MemberType.MEMBER_RIGHTS_TOPICK)
        }
        registerViewModel.memberType.observe(viewLifecycleOwner) { type ->
            // The chosen brand shows at full strength, the other one dimmed; no choice dims
            // neither.
            binding.hketBtn.alpha =
                if (type == RegisterViewModel.MemberType.MEMBER_RIGHTS_TOPICK) 0.4f else 1f
            binding.topickBtn.alpha =
                if (type == RegisterViewModel.MemberType.MEMBER_RIGHTS_IET) 0.4f else 1f
        }
    }

    /**
     * Each dropdown shows the labels of its array and keeps the code of ProfileConstant at the
     * same position; position 0 of the coded lists is "not given".
     */
    private fun initDropdowns() {
        setUpDropdown(binding.dropdownMenu, R.array.gender_array) {
            role = ProfileConstant.genderList.getOrElse(it) { "" }
        }
        setUpDropdown(binding.dropdownSalary, R.array.monthly_income_array) {
            income = ProfileConstant.incomeList.getOrElse(it) { "" }
        }
        setUpDropdown(binding.dropdownEducation, R.array.profile_education_array) {
            education = ProfileConstant.educationList.getOrElse(it) { "" }
        }
        setUpDropdown(binding.dropdownFloat, R.array.asset_array) {
            currentAsset = ProfileConstant.currentAssetList.getOrElse(it) { "" }
        }

        // Not focusable, so a tap opens the date picker instead of the keyboard.
        binding.dropdownDate.isFocusable = false
        binding.dropdownDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            // With no year chosen the picker opens at January 1980; otherwise it opens at the last
            // choice, e.g. yob "1990" and mob "3" open at month index 2. The day is fixed at 1 and
            // is not kept.
            val year = yob.toIntOrNull() ?: 1980
            val month = (mob.toIntOrNull() ?: 1) - 1
            DatePickerDialog(requireContext(), { _, y, m, _ ->
                // mob is the calendar month, 1 to 12
                yob = y.toString()
                mob = (m + 1).toString()
                // Picking March 1990 gives m = 2, so mob becomes "3" and the field shows "1990/3".
                binding.dropdownDate.setText("$yob/$mob")
            }, year, month, 1).apply {
                // No date after today can be picked.
                datePicker.maxDate = calendar.timeInMillis
            }.show()
        }
    }

    private fun setUpDropdown(view: AutoCompleteTextView, arrayId: Int, onChosen: (Int) -> Unit) {
        val labels = resources.getStringArray(arrayId)
        // Labels only; the listener reports the position, which onChosen maps to a code.
        view.setAdapter(ArrayAdapter(requireContext(), R.layout.profile_spinner_item, labels))
        view.setOnItemClickListener { _, _, position, _ -> onChosen(position) }
    }

    private fun initChildren() {
        childAdapter = ChildAdapter(requireActivity(), this)
        binding.childGroup.layoutManager = LinearLayoutManager(requireContext())
        binding.childGroup.adapter = childAdapter
        binding.addChildBtn.setOnClickListener {
            // A tap beyond 10 rows does nothing.
            if (childYears.size < 10) {
                childYears.add(null)
                submitChildren()
            }
        }
        // Called once at setup so the count shows 0 and the empty child section is hidden.
        submitChildren()
    }

    @Suppress("UNCHECKED_CAST")
    private fun submitChildren() {
        // A null entry is a child whose birth year is not chosen yet.
        childAdapter?.submitList(ArrayList(childYears) as List<Int>)
        // The count includes rows with no year yet; submit sends only the chosen years. The
        // adapter gets a copy, so later changes to childYears do not alter the list it holds.
        binding.childNum.text = childYears.size.toString()
        binding.childGroupLayout.visibility = if (childYears.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Stores the year without resubmitting the list; a position outside the list is ignored.
     */
    override fun updateChildYear(position: Int, year: Int) {
        if (position in childYears.indices) {
            childYears[position] = year
        }
    }

    /**
     * Removing shifts later rows down one place, so the list is resubmitted to keep adapter
     * positions in step with childYears.
     */
    override fun remove(position: Int) {
        if (position in childYears.indices) {
            childYears.removeAt(position)
            submitChildren()
        }
    }

    private fun initInterests() {
        interestAdapter = InterestRecyclerAdapter(requireContext())
        // Lays the interest items out in rows that wrap, aligned to the start.
        binding.interestRecycleView.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        binding.interestRecycleView.adapter = interestAdapter
    }

    private fun initObservers() {
        // Filled after getAllInterest runs on the next-step tap.
        registerViewModel.interestList.observe(viewLifecycleOwner) {
            interestAdapter?.submitList(it)
        }

        // Only an explicit false shows the error; a true or null isValid clears it.
        registerViewModel.nickNameResponse.observe(viewLifecycleOwner) { response ->
            binding.regNameLayout.error =
                if (response.isValid == false) response.error_message else null
        }

        // Loading disables the submit button; Success and Error enable it again and show the
        // server message. Any other state changes nothing.
        registerViewModel.registerState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RegisterViewModel.RegisterState.Loading -> {
                    binding.submitFancyButton.isEnabled = false
                }
                is RegisterViewModel.RegisterState.Success -> {
                    binding.submitFancyButton.isEnabled = true
                    Toast.makeText(mActivity, state.message, Toast.LENGTH_SHORT).show()
                    onRegistered()
                }
                is RegisterViewModel.RegisterState.Error -> {
                    binding.submitFancyButton.isEnabled = true
                    Toast.makeText(mActivity, state.message, Toast.LENGTH_SHORT).show()
                }
                else -> {
                }
            }
        }
    }

    private fun initButtons() {
        binding.regName.doAfterTextChanged { text ->
            val name = text?.toString().orEmpty()
            // Each change to a non-blank name sends a check together with the current address;
            // clearing the name sends nothing and leaves the last error in place.
            if (name.isNotBlank()) {
                registerViewModel.checkNickName(name, binding.regAcc.text.toString())
            }
        }

        binding.condition.setOnClickListener {
            val url = preferencesUtils.memberReg.terms.termsOfUse
            // With no terms link stored, the tap does nothing.
            if (url.isNotEmpty()) {
                ToPageUtil.openWebView(requireContext(), url)
            }
        }

        binding.nextBtn.setOnClickListener {
            // Checks run in order: connection, then the fields, then the address on the server;
            // only when all pass does the interest step appear.
            if (!ConnectivityUtil.isConnected(requireContext())) {
                Toast.makeText(mActivity, R.string.login_error_msg2, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (!checkAccountStep()) return@setOnClickListener
            val email = binding.regAcc.text.toString().trim()
            // Launched in the view's lifecycle scope, so the work is cancelled if the view is
            // destroyed before the answer comes.
            viewLifecycleOwner.lifecycleScope.launch {
                // The server answers true when the address is taken; a failed call counts as
                // taken, so no second account is made for one address.
                if (registerViewModel.isDuplicateEmail(email, Constant.getEncryptLogin())) {
                    binding.regAccLayout.error = getString(R.string.error_msg_register_fail)
                } else {
                    binding.regAccLayout.error = null
                    registerViewModel.onRegEmailChange(email)
                    registerViewModel.getAllInterest(Constant.getEncryptLogin())
                    showStep(interest = true)
                }
            }
        }

        binding.submitFancyButton.setOnClickListener {
            // A second tap while a registration is loading is ignored.
            if (registerViewModel.registerState.value is RegisterViewModel.RegisterState.Loading) {
                return@setOnClickListener
            }
            FirebaseLogHelper(mActivity).apply {
                putString("screen_name", "sign_up")
            }.logEvent("sign_up")
            submit()
        }
    }

    /**
     * Every account field must be filled, the address well formed, the two passwords equal and
     * a member type chosen. The first failing field shows its error.
     */
    private fun checkAccountStep(): Boolean {
        // The address and name are trimmed, but passwords are compared as typed, so a trailing
        // space makes them differ.
        val email = binding.regAcc.text.toString().trim()
        val name = binding.regName.text.toString().trim()
        val password = binding.regPassword.text.toString()
        val confirm = binding.regPasswordConfirm.text.toString()
        // Old errors are cleared first so only the current failure shows.
        binding.regAccLayout.error = null
        binding.regPasswordConfirmLayout.error = null
        if (email.isEmpty() || name.isEmpty() || password.isEmpty() || confirm.isEmpty()) {
            Toast.makeText(mActivity, R.string.login_error_msg, Toast.LENGTH_SHORT).show()
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.regAccLayout.error = getString(R.string.input_correct_email_address)
            return false
        }
        if (password != confirm) {
            binding.regPasswordConfirmLayout.error = getString(R.string.login_error_msg)
            return false
        }
        // Relies on the error the nickname answer last set; a name whose check has not answered
        // yet passes.
        if (binding.regNameLayout.error != null) {
            return false
        }
        // NULL means neither brand button was tapped.
        if (registerViewModel.memberType.value == RegisterViewModel.MemberType.NULL) {
            Toast.makeText(mActivity, R.string.login_error_msg, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun submit() {
        val email = binding.regAcc.text.toString().trim()
        val password = binding.regPassword.text.toString()
        val memberType = registerViewModel.memberType.value ?: RegisterViewModel.MemberType.NULL
        // Ids of the chosen interests joined by commas, e.g. ids 3 and 7 give "3,7"; with no
        // adapter or result it is an empty string.
        val interest = interestAdapter?.result?.mapNotNull { it.id }?.joinToString(",") ?: ""
        // Rows with no year are dropped: [2010, null, 2015] sends number_of_children "2" and
        // children_age "2010,2015".
        val years = childYears.filterNotNull()
        // optout is the opposite of the accept box. Each rights flag is "Y" only for the chosen
        // brand, so with type NULL both are "N".
        registerViewModel.register(
            email = email,
            encryptPassword = loginViewModel.getEncryptContent(password),
            name = binding.regName.text.toString().trim(),
            optout = !binding.acceptEmail.isChecked,
            role = role,
            interest = interest,
            yob = yob,
            mob = mob,
            income = income,
            education = education,
            number_of_children = years.size.toString(),
            children_age = years.joinToString(","),
            currentAsset = currentAsset,
            clientKey = Constant.getEncryptLogin(),
            originalPassword = password,
            screenHeight = screenHeight.toString(),
            screenWidth = screenWidth.toString(),
            deviceUuid = deviceUuid,
            osVersion = osVersion,
            appVersion = appVersion,
            deviceModel = deviceModel,
            clientIp = clientIp,
            member_rights_iet = if (memberType == RegisterViewModel.MemberType.MEMBER_RIGHTS_IET) "Y" else "N",
            member_rights_topick = if (memberType == RegisterViewModel.MemberType.MEMBER_RIGHTS_TOPICK) "Y" else "N",
            collection_point = memberType.collectionPoint
        )
    }

    /**
     * The new member is logged in by now: register the device for push, tell the listeners and
     * leave the way the login page does.
     */
    private fun onRegistered() {
        loginUtil.getLoginStatus()
        fcmUtil.registerFCM()
        EventBus.getDefault().post(LoginEvent("", LoginEventType.ON_LOGIN_SUCCESS))
        // Push registration and the login event are sent before this check, so they happen even if
        // mActivity is null.
        val activity = mActivity ?: return
        // stayAtThePage wins over backToPortfolio. The portfolio path starts MainActivity asking
        // it to refresh but leaves this activity open; the default path opens the main page and
        // finishes this one.
        when {
            stayAtThePage -> activity.finish()
            backToPortfolio -> {
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("mainReplaceType", "portfolioReplace")
                intent.putExtra("needToRefresh", true)
                activity.startActivity(intent)
            }
            else -> {
                // A null homepage setting is passed on as an empty string.
                val homepageChange = preferencesUtils.homepageChange ?: ""
                activity.startActivity(ToPageUtil.goMainPageWithHomePageChange(activity, homepageChange, 0, true))
                activity.finish()
            }
        }
    }

    private fun getUrlInfo() {
        val activity = mActivity ?: return
        val displayMetrics = DisplayMetrics()
        // If the window manager or display is missing, the metrics stay zero and so do the screen
        // sizes.
        activity.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels
        screenWidth = displayMetrics.widthPixels
        deviceUuid = SystemUtils.getUUID(activity)
        osVersion = "Android_" + Build.VERSION.RELEASE
        // On NameNotFoundException appVersion keeps its empty value.
        try {
            appVersion = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Only spaces in the model become '+'. E.g. maker "Maker", model "A 1", release "14", SDK
        // 34 and a 1080x2400 screen give "Maker+A+1+-+14+-+API+34+-+1080x2400".
        deviceModel = "${Build.MANUFACTURER}+${Build.MODEL.replace(' ', '+')}+-+${Build.VERSION.RELEASE}+-+API+${Build.VERSION.SDK_INT}+-+${screenWidth}x$screenHeight"
        val wm = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Only the Wi-Fi interface's address is read, and it is sent in dotted form.
        clientIp = Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
    }

    override fun lazyLoad() {
    }

    companion object {
        /**
         * mActivity is kept only on this instance, while the flags go into the arguments so
         * onCreate can read them again after re-creation.
         */
        fun newInstance(mActivity: Activity, backToPortfolio: Boolean, stayAtThePage: Boolean): RegistrationFragment {
            val fragment = RegistrationFragment()
            fragment.mActivity = mActivity
            fragment.arguments = bundleOf("backToPortfolio" to backToPortfolio, "stayAtThePage" to stayAtThePage)
            return fragment
        }
    }
}

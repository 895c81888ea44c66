/*
 * Shows the signed-in member's profile details, lets the user edit them, and posts the edited
 * record back to the server. onCreate first builds the callbacks, then starts two requests in
 * parallel: one for the interest catalog and one for the member record. getMemberCallback parses
 * the record into a MemberAttribute, and initContactView copies it into the views and into the
 * activity's string fields. The spinners, date picker and child dialog then change those fields,
 * and saveCall writes them back into the same MemberAttribute and posts it as JSON; a successful
 * post closes the screen. The interest catalog (interestArray) and the stored id string (interest)
 * are shared by both callbacks, so whichever request finishes second completes the interest
 * selection.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.dorvarix.android.text.iet.Constant
import com.dorvarix.android.text.iet.adapter.ChildCountAdapter
import com.dorvarix.android.text.iet.adapter.InterestRecyclerAdapter
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.base.InterestAsyncTask
import com.dorvarix.android.text.iet.base.JsonPostAsyncTask
import com.dorvarix.android.text.iet.base.PostAsyncTask
import com.dorvarix.android.text.iet.model.InterestModel
import com.dorvarix.android.text.iet.model.myDetail.MemberAttribute
import com.dorvarix.android.text.iet.ui.inAppHistory.InAppHistoryActivity
import com.dorvarix.android.text.iet.ui.member.ProfileConstant
import com.dorvarix.android.text.iet.util.ConnectivityUtil
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.GsonUtil
import com.dorvarix.android.text.iet.util.HeaderUtil
import com.dorvarix.android.text.iet.util.LoginUtils
import com.dorvarix.android.text.iet.util.PreferencesUtils
import com.dorvarix.android.text.iet.util.TTFUtil
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import org.json.JSONObject

// The layout's views, found by id.
private val UserProfileDetailActivity.laySwipe: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.laySwipe)
/**
 * Like laySwipe above, each read calls findViewById again, so these properties only work after
 * setContentView has run in onCreate.
 */
private val UserProfileDetailActivity.progressBar: android.widget.ProgressBar get() = findViewById(R.id.progressBar)

/**
 * Keeps the editable profile values in nullable string fields that mirror the server record. They
 * are filled from the loaded MemberAttribute, changed by the widgets, and copied back in saveCall.
 */
class UserProfileDetailActivity : BaseSlidingMenuFragmentActivity() {
    // Assigned in initCallback; asyncCall hands it to every member fetch, so initCallback has to
    // run before the first fetch.
    var getMemberCallback: PostAsyncTask.PostAsyncCallback? = null
    // Birth month as the API's 1-based digit string; yob and dob hold the year and day the same
    // way. Each stays null until the server record or the date picker supplies a value, and
    // saveCall only writes the ones that are set.
    private var mob: String? = null
    private var dob: String? = null
    private var yob: String? = null
    // Comma-separated interest ids from the server, for example "3,7". Both interestAsyncCallback
    // and initContactView match these ids against interestArray to rebuild the selection.
    private var interest: String? = null
    // Comma-separated child birth years. Only showChildDialog changes it, always together with
    // numOfChild.
    private var childrenAge: String? = null
    private var expectedReturn: String? = null
    private var riskTolerance: String? = null
    private var income: String? = null
    private var education: String? = null
    private var gender: String? = null
    private var mMemberAttribute: MemberAttribute? = null
    private var userName: String? = null
    var updateMemberCallback: JsonPostAsyncTask.JsonPostAsyncTaskCallback? = null
    // Set only by the swipe listener, so the next member response shows a success toast;
    // getMemberCallback clears it on every outcome.
    private var refresh = false //downRresh로 갔는지 확인
    private var interestRecyclerAdapter: InterestRecyclerAdapter? = null
    private var manager: FlexboxLayoutManager? = null
    // Full interest catalog, empty until InterestAsyncTask returns. initContactView can only match
    // ids that are already in this list.
    private var interestArray = mutableListOf<InterestModel>()
    // One list reused across calls: it is handed to the adapter, and both callbacks clear it and
    // refill it in place.
    private var selectedInterestArray = ArrayList<InterestModel>()
    // Starts at the current time and supplies the date picker's upper limit in setDatePicker.
    // After that it holds the birth date that updateLabel shows.
    private val myCalendar = Calendar.getInstance()
    val serverFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    private var numOfChild: Int? = 0
    private var investYears: Long = 0
    // Defaults used when the server record has no usable year, month or day: 1980, plus the
    // current month and day. birthMonth is 0-based like Calendar.MONTH.
    private var birthYear = 1980
    private var birthMonth = myCalendar.get(Calendar.MONTH)
    private var birthDay =  myCalendar.get(Calendar.DAY_OF_MONTH)
    private var birthDate = ""
    // Built in setDatePicker after the click listener. The builder reads this property only when
    // the birth field is tapped, so it is already set by then.
    private var datePicker: DatePickerDialog.OnDateSetListener? = null

    var preferencesUtils: PreferencesUtils? = null
    // Logs a screen view every time the screen comes to the front, not only on first creation.
    override fun onResume() {
        super.onResume()

        val helper = FirebaseLogHelper(this)
        helper.putString("screen_name", "profile_detail")
        helper.logEvent()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile_detail)

        preferencesUtils = PreferencesUtils.getInstance(this)

        // Must come first, because the two tasks started at the end of onCreate receive the
        // callbacks built here.
        initCallback()
        initHeader()
        setDatePicker()
        setChildDetail()
        setSpinner()
        setRoleLine()
        initSwipe()

        //icon
        var childIcon = findViewById(R.id.child_icon) as TextView
        TTFUtil.setTTFView(childIcon, 0xe906.toChar(), resources)

        var backIcon = findViewById(R.id.pro_detail_notification_icon) as TextView
        TTFUtil.setTTFView(backIcon, 0xe906.toChar(), resources)



        //Interest
        initInterestView(selectedInterestArray)

        //通知
        findViewById<LinearLayout>(R.id.pro_detail_notification_layout).setOnClickListener{
            val intent = Intent(this, InAppHistoryActivity::class.java)
            intent.putExtra("menuHeader", false)
            startActivity(intent)
        }


        // Loads the interest catalog in parallel with the member fetch below. Its callback
        // rebuilds the interest list with whatever member interests are known at that moment.
        InterestAsyncTask(interestAsyncCallback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        // getMemberCallback hides this bar when the response has been parsed, whether or not it
        // holds a record.
        progressBar.visibility = View.VISIBLE
        asyncCall()
    }

    // Builds the role notice text with two clickable ranges on one SpannableString. Both ranges
    // open the same web page, drawn in the same link colour.
    private fun setRoleLine() {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                if (view is TextView) {
                    // Clearing the highlight colour stops the tapped text from staying tinted
                    // after the click.
                    view.highlightColor = Color.TRANSPARENT
                }
                // startActivity throws if no app can handle a VIEW intent for the address; the
                // catch turns that into a toast.
                try {
                    val uri = Uri.parse("https://www.publisher.example/info/privacyPolicy")
                    val intent =  Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this@UserProfileDetailActivity, "無法瀏覽網頁", Toast.LENGTH_SHORT).show()
                }
            }

            // super.updateDrawState applies the normal link styling, such as the underline. The
            // colour is then replaced and any shadow is removed.
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.color = resources.getColor(R.color.red_CC0022)
                textPaint.clearShadowLayer()
            }
        }
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(view: View) {
                if (view is TextView) {
                    view.highlightColor = Color.TRANSPARENT
                }
                try {
                    val uri = Uri.parse("https://www.publisher.example/info/privacyPolicy")
                    val intent =  Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this@UserProfileDetailActivity, "無法瀏覽網頁", Toast.LENGTH_SHORT).show()
                }
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.color = resources.getColor(R.color.red_CC0022)
                textPaint.clearShadowLayer()
            }
        }
        // Both clickable ranges below index into this text. The resource string must therefore be
        // at least 27 characters long, or setSpan throws.
        val ss = SpannableString(resources.getString(R.string.profile_role))

        //skinChangeText
        if(preferencesUtils!!.skinChange == "styleTwo"){
            // The whole text first gets the base colour for the current skin. The clickable ranges
            // then draw over it in their own colour.
            ss.setSpan(ForegroundColorSpan(resources.getColor(R.color.DM_gray_4)), 0, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }else{
            ss.setSpan(ForegroundColorSpan(resources.getColor(R.color.textview_black_line)), 0, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // End offsets are exclusive: the first link covers characters 18 to 21 and the second
        // covers 23 to 26, leaving character 22 unlinked between them.
        ss.setSpan(clickableSpan, 18, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(clickableSpan2, 23, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val textView = findViewById(R.id.profileRoleTextView) as TextView
        textView.text = ss
        // Without LinkMovementMethod, the TextView would not pass touches on to the
        // ClickableSpans.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    @SuppressLint("WrongConstant", "NotifyDataSetChanged")
    private fun initInterestView(selectedInterestArray: List<InterestModel>) {
        interestRecyclerAdapter = InterestRecyclerAdapter(this)
        // The adapter receives the current interestArray reference. interestAsyncCallback swaps
        // that reference, which is why it calls this method again instead of updating the old
        // adapter.
        interestRecyclerAdapter!!.submitList(interestArray)
        interestRecyclerAdapter!!.setSelectedInterest(selectedInterestArray)

        manager = FlexboxLayoutManager(this)
        manager!!.flexDirection = FlexDirection.ROW
        manager!!.justifyContent = JustifyContent.FLEX_START
        manager!!.alignItems = AlignItems.FLEX_START

        val interest = findViewById(R.id.profile_interest_recycle_view) as RecyclerView
        interest.layoutManager = manager
        interest.adapter = interestRecyclerAdapter
    }

    var interestAsyncCallback: InterestAsyncTask.InterestAsyncCallback? = null

    private fun initCallback() {
        getMemberCallback = PostAsyncTask.PostAsyncCallback { result ->
            try {
                // GsonUtil parses the raw response. A null result and a thrown exception both end
                // in the connection-error toast.
                mMemberAttribute = GsonUtil.jsonToMemberAttribute(result)
                progressBar.visibility = View.GONE
                laySwipe.isRefreshing = false
                if (mMemberAttribute != null) {
                    // Runs only for a non-null record. It fills the views and resets every
                    // editable field from the server values.
                    initContactView()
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
            } catch (exe: Exception) {
                Toast.makeText(
                    this,
                    resources.getString(R.string.connection_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Runs after every outcome, so a later fetch that did not come from a swipe never
            // shows the refresh toast.
            refresh = false
        }
        updateMemberCallback =
            JsonPostAsyncTask.JsonPostAsyncTaskCallback {
                // Success requires the response to hold the string "true". Success shows a toast
                // and then onFinish closes the screen; any other response keeps the screen open
                // with an error toast.
                if(it["response"]!= null && it["response"]== "true")
                    Toast.makeText(this, "成功保存", Toast.LENGTH_SHORT)
                        .show()
                .also{
                    (this@UserProfileDetailActivity).onFinish()
                }else{
                    Toast.makeText(this, "保存會員資料失敗", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        interestAsyncCallback =
            InterestAsyncTask.InterestAsyncCallback { interestList ->
                interestArray = interestList
                Log.i(TAG, "interestAsyncCallback result = $interestArray")
                selectedInterestArray.clear()
                // Keeps the order of the stored ids: interest "5,2" adds the model with id 5, then
                // the one with id 2. If the member record has not arrived yet, interest is null,
                // the selection stays empty, and initContactView does the match later.
                interest?.split(",")?.forEach { id -> selectedInterestArray.addAll(interestArray.filter { it.getId().toString() == id }) }
                initInterestView(selectedInterestArray)
            }
    }

    private fun asyncCall() {
        // Replaces the USERID, DEVICEID, TOKEN and DEVICEVERSION placeholders of the member-detail
        // URL template in turn, then posts the URL. The result arrives in getMemberCallback.
        var getUserProfileUrl = Constant.URL_GET_MEMBER_DETAIL
        getUserProfileUrl = getUserProfileUrl.replace("USERID", LoginUtils.getUserId())
        getUserProfileUrl = getUserProfileUrl.replace("DEVICEID", SystemUtils.getUUID(this))
        getUserProfileUrl = getUserProfileUrl.replace("TOKEN", LoginUtils.getToken())
        getUserProfileUrl =
            getUserProfileUrl.replace("DEVICEVERSION", SystemUtils.getVersionName(this))
        // The log masks the token by replacing its text with asterisks.
        Log.i(TAG, "getMemberAttributeUrl url = ${getUserProfileUrl.replace(LoginUtils.getToken(), "****")}")
        PostAsyncTask(getMemberCallback, getUserProfileUrl).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    private fun initHeader() {
        val headerLayout = findViewById(R.id.header_root) as LinearLayout
        HeaderUtil.headerTypeSetUp(this, headerLayout, "normalBack", preferencesUtils!!)
        //返回鍵監聽器
        val headerLeftBack = findViewById(R.id.header_back) as TextView
        // The header back button goes through onFinish, so this exit also logs the back event.
        headerLeftBack.setOnClickListener { this.onFinish() }
        headerImage.visibility = View.VISIBLE
        save.visibility = View.VISIBLE
        // Saving needs a network connection and a non-empty name. Only when both hold does
        // saveCall build and send the request.
        save.setOnClickListener {
            if (!ConnectivityUtil.isConnected(this)) {
                Toast.makeText(
                    this,
                    resources.getString(R.string.login_error_msg2),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                if((findViewById(R.id.userName_editText) as TextInputEditText).text.toString().isEmpty()){
                    Toast.makeText(this, "請輸入姓名", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                saveCall()
            }
        }
    }

    private fun initSwipe() {
        laySwipe.setOnRefreshListener {
            try {
                // Flags this fetch as user-started and starts a new member fetch.
                // getMemberCallback stops the spinner when the response is parsed.
                laySwipe.isRefreshing = true
                refresh = true
                asyncCall()
            } catch (e: Exception) {
            }
        }
        laySwipe.setColorSchemeResources(
            android.R.color.holo_red_light,
            android.R.color.holo_blue_light,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light
        )
    }

    //init spinner 下拉列表
    private fun setSpinner() {
        // Each spinner shows a string array from resources but stores the entry at the same
        // position in the matching ProfileConstant list. Each resource array and its list must
        // therefore have the same order and length. For example, choosing the third gender row
        // stores ProfileConstant.genderList[2].
        val profileGender = resources.getStringArray(R.array.gender_array)
        val spinnerGenderAdapter = ArrayAdapter(this, R.layout.profile_spinner_item, profileGender)
        gender_spinner.adapter = spinnerGenderAdapter
        gender_spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>,
                selectedItemView: View,
                position: Int,
                id: Long
            ) {
                gender = ProfileConstant.genderList[position]
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {
            }
        }

        val profileIncome = resources.getStringArray(R.array.monthly_income_array)
        val spinnerIncomeAdapter =
            ArrayAdapter(this, R.layout.profile_spinner_item, profileIncome)
        monthly_income_spinner.adapter = spinnerIncomeAdapter
        monthly_income_spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>,
                selectedItemView: View,
                position: Int,
                id: Long
            ) {
                income = ProfileConstant.incomeList[position]
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {
            }
        }

        val profileEducation = resources.getStringArray(R.array.profile_education_array)
        val spinnerEducationAdapter =ArrayAdapter(this, R.layout.profile_spinner_item, profileEducation)
        education_spinner.adapter = spinnerEducationAdapter
        education_spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>,
                selectedItemView: View,
                position: Int,
                id: Long
            ) {
                education = ProfileConstant.educationList[position]
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {
            }
        }

        val profileRiskTolerance = resources.getStringArray(R.array.risk_tolerance_array)
        val spinnerRiskToleranceAdapter = ArrayAdapter(this, R.layout.profile_spinner_item, profileRiskTolerance)
        risk_tolerance_spinner.adapter = spinnerRiskToleranceAdapter
        risk_tolerance_spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View, position: Int, id: Long) {
                riskTolerance = ProfileConstant.riskToleranceList[position]
            }
            override fun onNothingSelected(parentView: AdapterView<*>) { }
        }

        val profileExpectedReturn = resources.getStringArray(R.array.expected_return_array)
        val spinnerExpectedReturnAdapter =ArrayAdapter(this, R.layout.profile_spinner_item, profileExpectedReturn)
        expected_return_spinner.adapter = spinnerExpectedReturnAdapter
        expected_return_spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>,
                selectedItemView: View,
                position: Int,
                id: Long
            ) {
                expectedReturn = ProfileConstant.expectedReturnList[position]
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {
            }
        }
    }

    //資料初始化
    private fun initContactView() {
        // Copies the loaded record into the views and into the fields that saveCall later reads.
        // It runs after every successful member fetch, including pull-to-refresh.
        userName =mMemberAttribute?.getName()

        (findViewById(R.id.userName_editText) as TextInputEditText).setText(mMemberAttribute?.getName() ?: "")

        var position = 0
        var initSuccess = false
        // Looks up the index of the stored gender in ProfileConstant.genderList. If the value is
        // empty or not in the list, initSuccess stays false and the spinner is set to row 0. Once
        // the spinner reports that row, its listener overwrites gender with the first entry of the
        // list.
        if (!TextUtils.isEmpty(mMemberAttribute?.getGender())) {
            gender = mMemberAttribute?.getGender()
            for (gende in ProfileConstant.genderList) {
                if (gender == gende) {
                    initSuccess = true
                    break
                }
                position++
            }
        }
        if (initSuccess) {
            (findViewById(R.id.gender_spinner) as Spinner).setSelection(position)
        } else {
            (findViewById(R.id.gender_spinner) as Spinner).setSelection(0)
        }

        // Same lookup for income. Education, risk tolerance and expected return below repeat it,
        // each against its own ProfileConstant list.
        position = 0
        initSuccess = false
        if (!TextUtils.isEmpty(mMemberAttribute?.getIncome())) {
            income = mMemberAttribute?.getIncome()
            for (gende in ProfileConstant.incomeList) {
                if (income == gende) {
                    initSuccess = true
                    break
                }
                position++
            }
        }
        if (initSuccess) {
            (findViewById(R.id.monthly_income_spinner) as Spinner).setSelection(
                position
            )
        } else {
            (findViewById(R.id.monthly_income_spinner) as Spinner).setSelection(
                0
            )
        }

        position = 0
        initSuccess = false
        if (!TextUtils.isEmpty(mMemberAttribute?.getEducation())) {
            education = mMemberAttribute?.getEducation()
            for (gende in ProfileConstant.educationList) {
                if (education == gende) {
                    initSuccess = true
                    break
                }
                position++
            }
        }
        if (initSuccess) {
            (findViewById(R.id.education_spinner) as Spinner).setSelection(
                position
            )
        } else {
            (findViewById(R.id.education_spinner) as Spinner).setSelection(
                0
            )
        }

        //investment
        investYears = mMemberAttribute?.getInvest_years() ?: 0
        (findViewById(R.id.investment_period_editText) as TextInputEditText).setText(
            investYears.toString())

        position = 0
        initSuccess = false
        if (!TextUtils.isEmpty(mMemberAttribute?.getRisk_tolerance())) {
            riskTolerance = mMemberAttribute?.getRisk_tolerance()
            for (gende in ProfileConstant.riskToleranceList) {
                if (riskTolerance == gende) {
                    initSuccess = true
                    break
                }
                position++
            }
        }

        if (initSuccess) {
            (findViewById(R.id.risk_tolerance_spinner) as Spinner).setSelection(position)
        } else {
            (findViewById(R.id.risk_tolerance_spinner) as Spinner).setSelection(0)
        }

        Log.i(TAG, "udpateMemberAttributeUrl url check expected_return = ${mMemberAttribute?.getExpected_return()}")

        position = 0
        initSuccess = false
        if (!TextUtils.isEmpty(mMemberAttribute?.getExpected_return())) {
            expectedReturn = mMemberAttribute?.getExpected_return()
            for (gende in ProfileConstant.expectedReturnList) {
                if (expectedReturn == gende) {
                    initSuccess = true
                    break
                }
                position++
            }
        }
        if (initSuccess) {
            (findViewById(R.id.expected_return_spinner) as Spinner).setSelection(
                position
            )
        } else {
            (findViewById(R.id.expected_return_spinner) as Spinner).setSelection(
                0
            )
        }

        //Children Detail
        if (mMemberAttribute?.getChildren_age() != null) {
            // The children fields are only replaced when the server sends them, so a missing value
            // keeps whatever was already held; numOfChild starts at 0. The Long count is narrowed
            // to Int.
            childrenAge = mMemberAttribute?.getChildren_age()
        }
        if (mMemberAttribute?.getNumber_of_children() != null) {
            numOfChild = mMemberAttribute?.getNumber_of_children()?.toInt()
        }
        (findViewById(R.id.child_num_textView) as TextView).text = numOfChild.toString()

        //Interest
        selectedInterestArray.clear()
        if (mMemberAttribute?.getInterest() != null) {
            // Matches each stored id against the catalog already loaded. If the catalog has not
            // arrived yet, nothing matches here, and interestAsyncCallback repeats the match with
            // the same interest string later.
            interest = mMemberAttribute?.getInterest()
            val selectInterestIdsList: List<String?> =
                interest?.split(",")?.toMutableList() ?: mutableListOf()
            for (interestId in selectInterestIdsList) {
                for (interest in interestArray) {
                    if (interest.getId().toString() == interestId) {
                        selectedInterestArray.add(interest)
                    }
                }
            }
        }
        initInterestView(selectedInterestArray)

        // DOB
        if (!mMemberAttribute!!.getYob().isNullOrEmpty() && TextUtils.isDigitsOnly(mMemberAttribute!!.getYob())) {
            // Only non-empty, digit-only strings are used. For example, yob "1975" sets birthYear
            // to 1975; otherwise the 1980 default stays.
            yob = mMemberAttribute!!.getYob()
            birthYear = mMemberAttribute!!.getYob()?.toInt() ?: 1980
        }
        if (!mMemberAttribute!!.getMob().isNullOrEmpty() && TextUtils.isDigitsOnly(mMemberAttribute!!.getMob())) {
            mob = mMemberAttribute!!.getMob()
            // the API month is 1-based, birthMonth is 0-based like Calendar.MONTH
            birthMonth = mMemberAttribute!!.getMob()?.toInt() ?: myCalendar.get(Calendar.MONTH)
            // A stored month of "0" stays 0 instead of going negative, while "3" becomes index 2.
            if(birthMonth > 0){
                birthMonth -= 1
            }
        }
        if (!mMemberAttribute!!.getDob().isNullOrEmpty() && TextUtils.isDigitsOnly(mMemberAttribute!!.getDob())) {
            dob = mMemberAttribute!!.getDob()
            birthDay = mMemberAttribute!!.getDob()?.toInt() ?: myCalendar.get(Calendar.DAY_OF_MONTH)
        }
        // Calendar is lenient by default, so a day past the end of the month rolls into the next
        // month when the label is formatted. For example, year 1990, month index 1 and day 30 show
        // as 1990/03/02.
        myCalendar[Calendar.YEAR] = birthYear
        myCalendar[Calendar.MONTH] = birthMonth
        myCalendar[Calendar.DAY_OF_MONTH] = birthDay

        updateLabel(findViewById(R.id.birth_textView) as TextView)
    }

    //更新資料
    private fun saveCall() {
        // Does nothing until a record has loaded, because every value is written into the fetched
        // MemberAttribute and the whole object is posted back. Fields this screen does not edit
        // keep their loaded values.
        if (mMemberAttribute != null) {
            // An empty name is sent as null, although the save button already refuses to call this
            // method with an empty name.
            mMemberAttribute!!.setName(if((findViewById(R.id.userName_editText) as TextInputEditText).text.toString().isEmpty()){
                null
            }else{
                (findViewById(R.id.userName_editText) as TextInputEditText).text.toString()
            })
            // The birth parts are written only when set, so a record without them keeps its loaded
            // values in those fields.
            yob?.let { mMemberAttribute!!.setYob(it) }
            // mob already holds the API's 1-based month. For example, birthMonth 2 is held as "3".
            mob?.let { mMemberAttribute!!.setMob(it) }
            dob?.let { mMemberAttribute!!.setDob(it) }
            // Empty strings are sent as null rather than as blank text.
            mMemberAttribute!!.setGender(if (gender.isNullOrEmpty()) null else gender.toString())
            mMemberAttribute!!.setIncome(if (income.isNullOrEmpty()) null else income.toString())
            mMemberAttribute!!.setEducation(if (education.isNullOrEmpty()) null else education.toString())
            // A blank or non-digit entry sends 0 years, while "12" sends 12.
            val investmentPeriod = (findViewById(R.id.investment_period_editText) as TextInputEditText).text.toString()
            mMemberAttribute!!.setInvest_years(
                if (investmentPeriod.isEmpty() || !TextUtils.isDigitsOnly(investmentPeriod)) {
                    0
                } else {
                    investmentPeriod.toLong()
                }
            )
            mMemberAttribute!!.setRisk_tolerance(if (riskTolerance.isNullOrEmpty()) {
                    null
                } else {
                    riskTolerance.toString()
                }
            )
            mMemberAttribute!!.setExpected_return(if (expectedReturn.isNullOrEmpty()) {
                    null
                } else {
                    expectedReturn.toString()
                }
            )
            mMemberAttribute!!.setNumber_of_children(numOfChild?.toLong())
            mMemberAttribute!!.setChildren_age(if (childrenAge.isNullOrEmpty()) {
                    null
                } else {
                    childrenAge.toString()
                }
            )
            // The selection comes from the adapter, which tracks taps in the interest list, not
            // from the activity's own selectedInterestArray. An empty selection clears the
            // interest field, and ids 3 and 7 are joined as "3,7".
            val selectedInterestArray = interestRecyclerAdapter!!.selectItem
            var interests: String? = ""
            if (selectedInterestArray.size == 0) {
                mMemberAttribute!!.setInterest(null)
            } else {
                for ((index, interest) in selectedInterestArray.withIndex()) {
                    interests += if (index == 0) {
                        interest.getId().toString()
                    } else {
                        "," + interest.getId().toString()
                    }
                }
                mMemberAttribute!!.setInterest(interests)
            }

            if (!TextUtils.isEmpty((findViewById(R.id.investment_period_editText) as TextInputEditText).text.toString()) && TextUtils.isDigitsOnly((findViewById(R.id.investment_period_editText) as TextInputEditText).text.toString())) {
                mMemberAttribute!!.setInvest_years((findViewById(R.id.investment_period_editText) as TextInputEditText).text.toString().toLong())
            }


            // Stamped with the device's current time in milliseconds.
            mMemberAttribute!!.setLast_update(System.currentTimeMillis())
            // Fills the same four placeholders as asyncCall, this time in the update URL template.
            var udpateMemberAttributeUrl = Constant.URL_UPDATE_MEMBER_DETAIL
            udpateMemberAttributeUrl =
                udpateMemberAttributeUrl.replace("USERID", LoginUtils.getUserId())
            udpateMemberAttributeUrl =
                udpateMemberAttributeUrl.replace("DEVICEID", SystemUtils.getUUID(this))
            udpateMemberAttributeUrl =
                udpateMemberAttributeUrl.replace("TOKEN", LoginUtils.getToken())
            udpateMemberAttributeUrl =
                udpateMemberAttributeUrl.replace("DEVICEVERSION", SystemUtils.getVersionName(this))
            Log.d(TAG, "udpateMemberAttributeUrl url = ${udpateMemberAttributeUrl.replace(LoginUtils.getToken(), "****")}")
            // Gson turns the record into a JSON string, which is parsed again into the JSONObject
            // that the post task takes.
            var userAttributePostParams = Gson().toJson(mMemberAttribute)
            var userAttributeObject = JSONObject(userAttributePostParams)
            Log.d(TAG, "udpateMemberAttributeUrl url check ogject = $userAttributeObject")
            val jsonPostAsync = JsonPostAsyncTask(updateMemberCallback, this, userAttributeObject)
            jsonPostAsync.canReturnString = true
            jsonPostAsync.executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                udpateMemberAttributeUrl
            )
        }
    }

    private fun setChildDetail() {
        (findViewById(R.id.child_num_textView) as TextView).setOnClickListener {
            showChildDialog()
        }
    }

    // Works on a local copy of the years, so Cancel discards any edits and only Save writes
    // numOfChild and childrenAge. The label first shows the held numOfChild.
    @SuppressLint("SetTextI18n")
    private fun showChildDialog() {
        var childNumber = numOfChild
        var childYearList:MutableList<String?> = mutableListOf()

        if(!TextUtils.isEmpty(childrenAge)){
            // Blank entries are dropped before the dialog opens, so "2010,,2015" opens as two
            // rows.
            childYearList = (childrenAge?.split(",")?.toMutableList() ?: mutableListOf())
            childYearList.removeAll { TextUtils.isEmpty(it) }
        }

        val childCountDialog = Dialog(this)
        childCountDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog is not cancelable, so only the Cancel and Save buttons close it.
        childCountDialog.setCancelable(false)
        childCountDialog.setContentView(R.layout.profile_child_count_layout)

        var childCountText = childCountDialog.findViewById(R.id.child_count) as TextView
        childCountText.text = childNumber.toString()

        (childCountDialog.findViewById(R.id.child_add) as TextView).let {
            TTFUtil.setTTFView(it, 0xe900.toChar(), resources)
        }
        val addBtn = childCountDialog.findViewById(R.id.child_add) as TextView
        val cancelBtn = childCountDialog.findViewById(R.id.child_cancel) as TextView
        val submitBtn = childCountDialog.findViewById(R.id.child_save) as TextView

        //利用recyclerView 動態生成下拉列表
        val recyclerView =
            childCountDialog.findViewById(R.id.child_count_recyclerView) as RecyclerView
        recyclerView.hasFixedSize()
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter receives both the year list and the count label; the add button below also
        // keeps that label in step.
        val adapter = ChildCountAdapter(this, childYearList, childCountText)
        recyclerView.adapter = adapter

        addBtn.setOnClickListener {
            // Allows at most 10 rows. Each new row starts blank and is counted in the label at
            // once, although Save ignores blank rows.
            if (childYearList.size < 10) {
                childYearList.add("")
                adapter.notifyItemInserted(childYearList.size - 1)
                adapter.notifyItemChanged(childYearList.size - 1)
                childCountText.text = childYearList.size.toString()
            }
        }

        cancelBtn.setOnClickListener {
            childCountDialog.dismiss()
        }

        // Save keeps only the non-blank years, joined with commas in list order. For example, rows
        // "2010", blank and "2015" give childrenAge "2010,2015" and numOfChild 2. With no filled
        // rows, the count becomes 0 and the string becomes empty.
        submitBtn.setOnClickListener {
            var childCount = 0
            var childYearString = ""
            var index = 0
            for(year in childYearList){
                if(!TextUtils.isEmpty(year)){
                    childYearString = if(childYearString.isEmpty()){
                        childYearString + year
                    }else{
                        "$childYearString,$year"
                    }
                    childCount++
                }
                index++
            }
            numOfChild = childCount
            childrenAge = childYearString
            (findViewById(R.id.child_num_textView) as TextView).text = numOfChild.toString()

            childCountDialog.dismiss()

        }
        childCountDialog.show()
    }

    private fun setDatePicker(){
        // Captured once, when onCreate runs this and before any birth date is written into
        // myCalendar. The picker's latest selectable date is therefore the day the screen opened.
        val min_year = myCalendar[Calendar.YEAR]
        val min_month = myCalendar[Calendar.MONTH]
        val min_day = myCalendar[Calendar.DAY_OF_MONTH]
        val skinChangeText = preferencesUtils!!.skinChange

        (findViewById(R.id.birth_textView) as TextView).setOnClickListener {
            // The picker opens on the current birth fields, so it shows either the stored date or
            // the defaults.
            SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(datePicker)
                //skinChangeText
                .spinnerTheme(if (skinChangeText == "styleTwo")  R.style.NumberPickerStyle_a else R.style.NumberPickerStyle)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(birthYear, birthMonth, birthDay)
                .maxDate(min_year,min_month,min_day)
                .build()
                .show()
        }
        // The picker returns a 0-based month, like Calendar does. The listener updates the birth
        // fields, myCalendar and the label, and refreshes yob, mob and dob as the strings that
        // saveCall sends.
        datePicker = DatePickerDialog.OnDateSetListener { view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
            birthYear = year
            birthMonth = monthOfYear
            birthDay = dayOfMonth
            birthDate = dayOfMonth.toString()
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth

            yob = birthYear.toString()
            // the API stores months as 1-12
            mob = (birthMonth + 1).toString()
            dob = birthDay.toString()

            val dobTextView = findViewById(R.id.birth_textView) as TextView
            updateLabel(dobTextView)
        }
    }

    // Formats myCalendar as year/month/day with a fixed US locale, for example 1980/03/05, so the
    // label does not change with the device language.
    private fun updateLabel(ed: TextView) {
        val myFormat = "yyyy/MM/dd"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        ed.text = sdf.format(myCalendar.time)
    }

    // The system back key goes through onFinish too, so it also logs the back event.
    override fun onBackPressed() {
        onFinish()
    }

    // Shared by the system back key, the header back button and a successful save. It logs the
    // back event before finishing the activity.
    fun onFinish() {
        val helper = FirebaseLogHelper(this)
        helper.putString("screen_name", "profile_detail")
        helper.logEvent("back")
        finish()
    }

    companion object {
        const val TAG = "UProfileDetailActivity"
    }
}

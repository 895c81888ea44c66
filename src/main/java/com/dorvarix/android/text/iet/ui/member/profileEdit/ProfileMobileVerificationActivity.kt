/*
 * Runs the screen where a user types or auto-fills the six-digit code sent to a mobile number,
 * then submits it for verification. It reads the email, mobile and prefix from the launching
 * intent. It sends verify and resend requests to MobileVerificationViewModel and reacts to its
 * three LiveData outputs by updating the code boxes, the warning text, the progress dialog and the
 * resend countdown. Incoming SMS text arrives as a RetrievalEvent over EventBus, which is
 * registered only between onStart and onStop. The first six-digit run in that text is spread
 * across the six boxes. A successful verification sets an OK result carrying VERIFY_SUCCESS, and
 * the activity closes from the dialog button.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.dorvarix.android.text.iet.model.setting.VerifyMobile
import com.dorvarix.android.text.iet.model.setting.VerifyMobileStatus
import com.dorvarix.android.text.iet.ui.member.profileEdit.dialog.SingleButtonDialog
import com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.MobileVerificationViewModel
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.widget.view.GenericKeyEvent
import com.dorvarix.android.text.iet.widget.view.GenericTextWatcher
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityProfileMobileVerificationBinding
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class ProfileMobileVerificationActivity : Hilt_ProfileMobileVerificationActivity() {

    companion object {
        /**
         * Extra key in the result intent; it is set to true only after the view model reports a
         * correct code.
         */
        const val VERIFY_SUCCESS = "verify_success"
        const val PROFILE_MOBILE_VERIFICATION_REQUEST_CODE = 1001
        /**
         * Length of the resend lockout; the resend label stays disabled until the timer built from
         * this value finishes.
         */
        const val MAXIMUM_COUNT_DOWN_MILLIS = 30000L //default is 30 seconds
        /**
         * Tick interval; each tick rewrites the resend label with the whole seconds left.
         */
        const val INTERNAL_COUNT_DOWN_MILLIS = 1000L //default is 1 second
    }

    private val TAG: String = ProfileMobileVerificationActivity::class.java.name

    private lateinit var binding: ActivityProfileMobileVerificationBinding

    private val viewModel by viewModels<MobileVerificationViewModel.ViewModel>()

    private lateinit var progressDialog: AlertDialog

    private lateinit var smsClient: SmsRetrieverClient

    /**
     * Missing extras fall back to empty strings, so requests and the notice text never see null.
     */
    private var email: String = ""
    private var mobile: String = ""
    private var mobilePrefix: String = ""

    /**
     * Matches the first run of exactly six digits in an SMS body, e.g. "code 123456 expires" gives
     * "123456"; a message with only five digits in a row gives no match.
     */
    private val otpRegex = Regex("\\d{6}")

    /**
     * Order matters: binding must exist before any view is touched, and initView must run before
     * observe because the observers use progressDialog and countDownTimer, which are lateinit.
     * smsClient is assigned before the retriever starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileMobileVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        receiveArguments()
        initHeader()
        initView()
        setOnCLickListener()
        observe()
        smsClient = SmsRetriever.getClient(this)
        startSmsRetriever()
    }

    private fun receiveArguments() {
        email = intent.getStringExtra("email") ?: ""
        mobile = intent.getStringExtra("mobile") ?: ""
        mobilePrefix = intent.getStringExtra("mobilePrefix") ?: ""
        // Called here because the notice depends on mobilePrefix and mobile, which are only known
        // once the extras are read.
        updateNoticeText()
    }

    private fun updateNoticeText() {
        // Joined with single spaces, e.g. notice, "+1" and "5550100" give "notice +1 5550100"; an
        // empty prefix leaves two spaces.
        val verifyText =
                resources.getString(R.string.verification_verify_number_notice) + " " + mobilePrefix + " " + mobile
        binding.tvVerifyNotice.text = verifyText
    }

    /**
     * Starts SmsRetriever, which waits for a matching SMS message.
     */
    private fun startSmsRetriever() {
        // Each call starts a new retriever session; the resend click calls this again so a fresh
        // SMS can be caught. Success and failure are only logged, and typing the code still works
        // either way.
        val task = smsClient.startSmsRetriever()

        // Listen for success/failure of the start Task.
        task.addOnSuccessListener {
            Log.d(TAG, "SMS start retriever success")
        }

        task.addOnFailureListener {
            Log.d(TAG, "SMS start retriever faill")
        }
    }

    private fun initHeader() {
        val header = binding.profileInputHeader
        HeaderUtil.headerTypeSetUp(this, header, "normalBack", preferencesUtils)
        header.hidMid.headerText.text =
                resources.getString(R.string.verification_header_title)
        header.hidMid.headerText.visibility = View.VISIBLE
        header.hidLeft.headerBack.setOnClickListener {
            finish()
        }
    }

    private fun initView() {
        setupProgressDialog()
        initCountDownTimer()
    }

    /**
     * Inits count down timer
     * @param maximumCountDownMillis maximum count down time millisecond, if null, use 30sec instead.
     * @param internalCountDownMillis internal count down time millisecond, if null, use 1 sec instead.
     */
    private fun initCountDownTimer(
            maximumCountDownMillis: Long? = MAXIMUM_COUNT_DOWN_MILLIS,
            internalCountDownMillis: Long? = INTERNAL_COUNT_DOWN_MILLIS
    ) {
        // A new timer is built and started on every call. onCreate starts one, and each
        // mobile-verification response from observe starts another with the default 30 s.
        countDownTimer = object :
                CountDownTimer(
                        maximumCountDownMillis ?: MAXIMUM_COUNT_DOWN_MILLIS,
                        internalCountDownMillis ?: INTERNAL_COUNT_DOWN_MILLIS
                ) {
            override fun onTick(millisUntilFinished: Long) {
                // Seconds are truncated, so 29,400 ms shows as 29. The first tick, at about 30,000
                // ms, shows "30s".
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                // Below one second the value is 0 and the label is left as it is until onFinish
                // restores the plain text and enables the label.
                if (seconds > 0) {
                    binding.tvResendVerificationNumber.text = String.format(
                            "%s %ss",
                            resources.getString(R.string.verification_resend_verify_number),
                            seconds.toString()
                    )
                    binding.tvResendVerificationNumber.setTextColor(ContextCompat.getColor(this@ProfileMobileVerificationActivity, R.color.color_D8D8D8_6C6B6B))
                    binding.tvResendVerificationNumber.isEnabled = false
                }
            }

            override fun onFinish() {
                binding.tvResendVerificationNumber.text =
                        resources.getString(R.string.verification_resend_verify_number)
                binding.tvResendVerificationNumber.setTextColor(ContextCompat.getColor(this@ProfileMobileVerificationActivity, R.color.color_6C6B6B_D8D8D8))
                binding.tvResendVerificationNumber.isEnabled = true
            }
        }.start()
    }

    private fun observe() {
        // Fires after a send or resend request completes. The lockout restarts and the warning
        // line is set from the returned status.
        viewModel.output.isVerifyMobileNumber().observe(this) {
            //when receive response,
            // simply init count down timer again without parameter
            initCountDownTimer()
            showWarningMessage(it)
        }
        // true means the server accepted the code: borders go back to gray, the success dialog is
        // shown, and the OK result is prepared before the user dismisses the dialog.
        viewModel.output.isVerifyOTPCode().observe(this) {
            if (it) {
                binding.tvWrongOtpCode.visibility = View.GONE
                binding.verification1.background =
                        setGradientDrawable(ContextCompat.getColor(this, R.color.gray_D8D8D8))
                binding.verification2.background =
                        setGradientDrawable(ContextCompat.getColor(this, R.color.gray_D8D8D8))
                binding.verification3.background =
                        setGradientDrawable(ContextCompat.getColor(this, R.color.gray_D8D8D8))
                binding.verification4.background =
                        setGradientDrawable(ContextCompat.getColor(this, R.color.gray_D8D8D8))
                binding.verification5.background =
                        setGradientDrawable(ContextCompat.getColor(this, R.color.gray_D8D8D8))
                binding.verification6.background =
                        setGradientDrawable(ContextCompat.getColor(this, R.color.gray_D8D8D8))
                val dialog = SingleButtonDialog()
                dialog.showDialog(
                        this,
                        resources.getString(R.string.verification_verify_success),
                        { finish() }
                )
                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "profile_list")
                    .putString("bot_tab", "\u6211\u7684")
                    .putString("event_id", "6103")
                    .logEvent("sv")
                val intent = Intent()
                intent.putExtra(VERIFY_SUCCESS, true)
                // The result is set while the dialog is still open, so the caller gets
                // VERIFY_SUCCESS even though finish() runs later from the dialog button.
                setResult(RESULT_OK, intent)
                // The activity finishes from the dialog button, after this second event is logged.
                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "otp_verified_success")
                    .putString("bot_tab", "\u6211\u7684")
                    .putString("event_id", "6103")
                    .logEvent("sv")
            } else {
                // A wrong code shows the warning and outlines all six boxes in red; the boxes keep
                // their digits, so the user can edit them and submit again.
                binding.tvWrongOtpCode.visibility = View.VISIBLE
                binding.verification1.background =
                    setGradientDrawable(ContextCompat.getColor(this, R.color.red_CC0022))
                binding.verification2.background =
                    setGradientDrawable(ContextCompat.getColor(this, R.color.red_CC0022))
                binding.verification3.background =
                    setGradientDrawable(ContextCompat.getColor(this, R.color.red_CC0022))
                binding.verification4.background =
                    setGradientDrawable(ContextCompat.getColor(this, R.color.red_CC0022))
                binding.verification5.background =
                    setGradientDrawable(ContextCompat.getColor(this, R.color.red_CC0022))
                binding.verification6.background =
                    setGradientDrawable(ContextCompat.getColor(this, R.color.red_CC0022))
            }
        }
        // The dialog is created in setupProgressDialog during initView, so this observer may run
        // only after that.
        viewModel.output.isLoading().observe(this) {
            if (it) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        }
    }

    /**
     * Builds a white box with a 2 dp border in the given color. For example, on a screen with
     * density 3.0 the stroke is 6 px. The corner radius is in raw pixels, not dp.
     */
    private fun setGradientDrawable(color: Int): Drawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = 2.5f
        drawable.setColor(ContextCompat.getColor(this, R.color.white))
        val strokeWidth =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
        drawable.setStroke(strokeWidth.toInt(), color)
        return drawable
    }

    private fun setOnCLickListener() {
        binding.tvInputMobileAgain.setOnClickListener {
            finish()
        }
        // The button does nothing unless all six boxes hold a character, because combineOtpCode
        // returns an empty string otherwise.
        binding.tvVerifyAction.setOnClickListener {
            //          to check the edit text is empty or not
            val otpCode = combineOtpCode()
            if (otpCode.isNotEmpty()) {
                viewModel.input.onVerifyClick(mobile, email, otpCode)
                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "otp_page")
                    .putString("bot_tab", "我的")
                    .putString("event_id", "6103")
                    .logEvent("verify_mobile_submit_otp")
            }
        }

        // Restarts SMS listening before asking for a new code so the reply can be caught. The
        // lockout restarts when the view model answers.
        binding.tvResendVerificationNumber.setOnClickListener {
            startSmsRetriever()
            viewModel.input.onNextClick(mobile, mobilePrefix)
            firebaseLogUtil
                .clear()
                .putString("screen_name", "otp_page")
                .putString("bot_tab", "我的")
                .putString("event_id", "6104")
                .logEvent("verify_mobile_resend_otp")
        }

        // Each watcher pairs a box with the next one, chaining boxes 1 to 6 in order.
        binding.verification1.addTextChangedListener(
                GenericTextWatcher(
                        binding.verification1,
                        binding.verification2
                )
        )
        binding.verification2.addTextChangedListener(
                GenericTextWatcher(
                        binding.verification2,
                        binding.verification3
                )
        )
        binding.verification3.addTextChangedListener(
                GenericTextWatcher(
                        binding.verification3,
                        binding.verification4
                )
        )
        binding.verification4.addTextChangedListener(
                GenericTextWatcher(
                        binding.verification4,
                        binding.verification5
                )
        )
        binding.verification5.addTextChangedListener(
                GenericTextWatcher(
                        binding.verification5,
                        binding.verification6
                )
        )
        // The last box has no next box; its lambda submits the code once all six boxes are filled.
        // This lambda is also reached when an SMS auto-fill writes into the sixth box.
        binding.verification6.addTextChangedListener(GenericTextWatcher(binding.verification6, null) {
            val otpCode = combineOtpCode()
            if (otpCode.isNotEmpty()) {
                viewModel.input.onVerifyClick(mobile, email, otpCode)
            }
        })

        // Key listeners pair boxes 2 to 6 with the box before them. Box 1 has no earlier box, so
        // it gets no listener.
        binding.verification2.setOnKeyListener(
                GenericKeyEvent(
                        binding.verification2,
                        binding.verification1
                )
        )
        binding.verification3.setOnKeyListener(
                GenericKeyEvent(
                        binding.verification3,
                        binding.verification2
                )
        )
        binding.verification4.setOnKeyListener(
                GenericKeyEvent(
                        binding.verification4,
                        binding.verification3
                )
        )
        binding.verification5.setOnKeyListener(
                GenericKeyEvent(
                        binding.verification5,
                        binding.verification4
                )
        )
        binding.verification6.setOnKeyListener(
                GenericKeyEvent(
                        binding.verification6,
                        binding.verification5
                )
        )
    }

    /**
     * Stops at the first empty box, e.g. boxes 1 to 5 filled and box 6 empty gives "". Only six
     * filled boxes yield a code, which is how callers tell that input is complete.
     */
    private fun combineOtpCode(): String {
        val text1 = binding.verification1.text.toString()
        if (text1.isEmpty()) return ""
        val text2 = binding.verification2.text.toString()
        if (text2.isEmpty()) return ""
        val text3 = binding.verification3.text.toString()
        if (text3.isEmpty()) return ""
        val text4 = binding.verification4.text.toString()
        if (text4.isEmpty()) return ""
        val text5 = binding.verification5.text.toString()
        if (text5.isEmpty()) return ""
        val text6 = binding.verification6.text.toString()
        if (text6.isEmpty()) return ""
        return text1 + text2 + text3 + text4 + text5 + text6
    }

    /**
     * Writes one character per box by index. The otp comes from otpRegex, so it has exactly six
     * characters, one for each of the six boxes. The cursor is placed after the written character.
     */
    private fun autoFillEditTextByOTPCode(otp: String) {
        val editTextArray = listOf(
                binding.verification1,
                binding.verification2,
                binding.verification3,
                binding.verification4,
                binding.verification5,
                binding.verification6
        )
        (otp.indices).forEach { index ->
            editTextArray[index].text.clear()
            editTextArray[index].setText(otp[index].toString())
            editTextArray[index].setSelection(otp[index].toString().length)
        }
    }

    /**
     * With the default EventBus thread mode this runs on the thread that posted the event, so UI
     * changes are moved to the main thread below.
     */
    @Subscribe
    fun onReceiveSms(retrievalEvent: RetrievalEvent) {
        val message = retrievalEvent.message
        val result = otpRegex.find(message)
        if (result != null) {
            val otp = result.value
            runOnUiThread {
                // A timed-out retrieval leaves the boxes untouched even if its message text
                // happened to match.
                if (!retrievalEvent.timedOut) {
                    autoFillEditTextByOTPCode(otp)
                }
            }
        }
    }

    /**
     * Registering here and unregistering in onStop pairs the calls, so SMS events are handled only
     * while the screen is started. EventBus rejects a second register of the same subscriber.
     */
    override fun onStart() {
        super.onStart()
        //* register a event bus receiver
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the running timer so its callbacks do not update views after destruction.
        countDownTimer.cancel()
    }

    /**
     * Initialized by initCountDownTimer from initView; onDestroy relies on that having happened.
     */
    private lateinit var countDownTimer: CountDownTimer

    private fun setupProgressDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setView(R.layout.layout_progress_dialog)
        progressDialog = builder.create()
        // Cancelable, so the user can dismiss the spinner with back while a request is still
        // running.
        progressDialog.setCancelable(true)
        val window = progressDialog.window
        // A transparent window background leaves only the progress layout visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun showWarningMessage(verifyMobile: VerifyMobile) {
        Log.d(TAG, "showWarningMessage VerifyMobile: $verifyMobile")
        // SUCCESS hides the warning, and INVALID shows a fixed input warning. Every other status
        // shows the server's message.
        when (verifyMobile.verifyMobileStatus) {
            VerifyMobileStatus.SUCCESS -> {
                binding.tvWrongOtpCode.visibility = View.GONE
            }
            VerifyMobileStatus.INVALID -> {
                binding.tvWrongOtpCode.visibility = View.VISIBLE
                binding.tvWrongOtpCode.text =
                        resources.getString(R.string.verification_input_verify_number_warning)
            }

            else -> {
                binding.tvWrongOtpCode.visibility = View.VISIBLE
                // error message can be empty or null string
                val errorMessage = verifyMobile.errorMessage
                // A null or empty server message falls back to the generic invalid-number text, so
                // the visible warning is never blank.
                val defErrorMessage =
                        if (errorMessage.isNullOrEmpty()) resources.getString(R.string.verification_invalid_number) else errorMessage
                binding.tvWrongOtpCode.text = defErrorMessage
            }
        }
    }
}

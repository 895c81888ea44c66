/*
 * Collects a Hong Kong or Macau mobile number, checks it against a per-region pattern, and passes
 * valid numbers with their dialling prefix to the view model. onCreate reads the extras, builds
 * the header, views and listeners, then subscribes to the view model's outputs. A success result
 * from the view model opens the verification screen for a result. When that screen reports
 * verify_success, the number is returned to this activity's caller. The shared state is
 * selectedRegionPosition, which chooses both the pattern and the prefix, plus the email and mobile
 * extras that are forwarded on.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.dorvarix.android.text.iet.model.setting.MobileRegion
import com.dorvarix.android.text.iet.model.setting.VerifyMobile
import com.dorvarix.android.text.iet.model.setting.VerifyMobileStatus
import com.dorvarix.android.text.iet.ui.member.profileEdit.dialog.SingleSelectedTextBottomSheetDialog
import com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.MobileVerificationViewModel
import com.dorvarix.android.text.iet.util.general.CountDownTimerSingleton
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityProfileInputMobileNumberBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen for entering and locally validating a mobile number before the verification step.
 */
@AndroidEntryPoint
class ProfileInputMobileNumberActivity : Hilt_ProfileInputMobileNumberActivity() {

    companion object {
        const val PROFILE_INPUT_MOBILE_NUMBER_REQUEST_CODE = 1000

        /**
         * Extra keys, used both to read this screen's input and to pass data on to the
         * verification screen.
         */
        const val MOBILE = "mobile"
        const val EMAIL = "email"
        const val MOBILE_PREFIX = "mobilePrefix"

        /**
         * Key under which the verified number is returned to the caller in onActivityResult.
         */
        const val VERIFY_SUCCESS_MOBILE_NUMBER = "mobile_number"
    }

    private val viewModel: MobileVerificationViewModel.ViewModel by viewModels()

    private lateinit var binding: ActivityProfileInputMobileNumberBinding

    /**
     * List order matters: a position equal to MobileRegion.HONG_KONG.code means Hong Kong, and any
     * other position is handled as Macau.
     */
    val regions = listOf("(香港) +852", "(澳門) +853")

    /**
     * Starts at 0 to match initView, which shows the first region; the bottom sheet updates it.
     */
    var selectedRegionPosition: Int = 0

    /**
     * Exactly eight digits with the first in 4–9, so "91234567" matches but "31234567" and the
     * seven-digit "9123456" do not.
     */
    private val hongKongRegex = Regex("^[4-9]\\d{7}$")
    /**
     * Exactly eight digits starting with 6, so "66123456" matches and "96123456" does not.
     */
    private val macauRegex = Regex("^6\\d{7}$")

    private var email = ""

    private var mobile = ""

    /**
     * Created in setupProgressDialog from initView; onCreate calls observe afterwards, so the
     * loading observer always finds it initialised.
     */
    private lateinit var progressDialog: AlertDialog

    /**
     * Order matters: the extras must be read before initView prefills the input, and initView must
     * create the dialog before observe.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileInputMobileNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        receiveArguments()
        initHeader()
        initView()
        setOnCLickListener()
        observe()
    }

    private fun receiveArguments() {
        // A missing extra falls back to an empty string, so the input simply starts blank.
        email = intent.extras?.getString(EMAIL) ?: ""
        mobile = intent.extras?.getString(MOBILE) ?: ""
    }

    private fun initHeader() {
        binding.mobileInputHeader.run {
            HeaderUtil.headerTypeSetUp(
                this@ProfileInputMobileNumberActivity,
                this,
                "normalBack",
                preferencesUtils
            )
            hidMid.headerText.apply {
                text = resources.getString(R.string.verification_header_title)
                visibility = View.VISIBLE
            }
            // Back finishes without calling setResult, so the caller gets no verified number.
            hidLeft.headerBack.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * The Next button is only reset to its enabled style when no countdown is running; otherwise
     * it keeps the layout's state.
     */
    private fun initView() {
        setupProgressDialog()
        binding.tvMobileRegion.text = regions.firstOrNull() ?: ""
        binding.etMobileInput.setText(mobile)
        //count down timer
        if (!CountDownTimerSingleton.isProcessing()) {
            binding.tvNext.text = resources.getString(R.string.next_step)
            binding.tvNext.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvNext.isEnabled = true
            binding.tvNext.visibility = View.VISIBLE
        }
    }

    fun setEditTextFocus(isFocus: Boolean) {
        binding.etMobileInput.apply {
            if (isFocus) {
                requestFocus()
                isFocusableInTouchMode = true
                isFocusable = true
            } else {
                clearFocus()
                isFocusableInTouchMode = false
                isFocusable = false
            }
        }
    }

    private fun setOnCLickListener() {
        // Takes focus off the input and highlights the region box, then opens a picker preselected
        // at the current position; the picked position later selects both regex and prefix.
        binding.llMobileRegion.setOnClickListener {
            setEditTextFocus(false)
            binding.etMobileInput.background = setGradientDrawable(R.color.DM_gray_4, 2f, 1f)
            binding.llMobileRegion.background = setGradientDrawable(R.color.DM_blue, 2f, 2f)
            SingleSelectedTextBottomSheetDialog(
                regions,
                selectedRegionPosition
            ) { position ->
                selectedRegionPosition = position
                binding.tvMobileRegion.text = regions[position]
            }.show(supportFragmentManager, null)
        }

        // Logs the tap, then validates for the chosen region; for example, Hong Kong with
        // "61234567" calls onNextClick("61234567", "+852"), while Macau with "91234567" shows the
        // invalid warning with a red border.
        binding.tvNext.setOnClickListener {
            val mobileNumber = binding.etMobileInput.text.toString()
            firebaseLogUtil.clear()
                .putString("screen_name", "verify_mobile_enter_num")
                .putString("bot_tab", "我的 ")
                .putString("event_id", "6101")
                .logEvent("verify_mobile_next")

            if (selectedRegionPosition == MobileRegion.HONG_KONG.code) {
                if (hongKongRegex.matches(mobileNumber)) {
                    viewModel.input.onNextClick(mobileNumber, "+852")
                } else {
                    showWarningMessage(VerifyMobile(VerifyMobileStatus.INVALID))
                }
            } else {
                if (macauRegex.matches(mobileNumber)) {
                    viewModel.input.onNextClick(mobileNumber, "+853")
                } else {
                    showWarningMessage(VerifyMobile(VerifyMobileStatus.INVALID))
                }
            }
        }

        // Keeps exactly one of the two boxes highlighted blue: the input while it has focus, the
        // region box otherwise.
        binding.etMobileInput.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.llMobileRegion.background = setGradientDrawable(R.color.DM_gray_4, 2f, 1f)
                binding.etMobileInput.background = setGradientDrawable(R.color.DM_blue, 2f, 2f)
            } else {
                binding.llMobileRegion.background = setGradientDrawable(R.color.DM_blue, 2f, 2f)
                binding.etMobileInput.background = setGradientDrawable(R.color.DM_gray_4, 2f, 1f)
            }
        }

        // Restores focusability, because choosing a region turns it off.
        binding.etMobileInput.setOnClickListener {
            setEditTextFocus(true)
        }
    }

    /**
     * SUCCESS hides the warning, INVALID shows fixed text, and any other status shows the view
     * model's message or falls back to the same fixed text; both error paths draw a 2dp red border
     * on white.
     */
    private fun showWarningMessage(verifyMobile: VerifyMobile) {
        when (verifyMobile.verifyMobileStatus) {
            VerifyMobileStatus.SUCCESS -> {
                binding.tvWarning.visibility = View.GONE
                binding.etMobileInput.background = setGradientDrawable(R.color.DM_blue, 2f, 2f)
            }

            VerifyMobileStatus.INVALID -> {
                binding.tvWarning.visibility = View.VISIBLE
                binding.tvWarning.text = resources.getString(R.string.verification_invalid_number)
                val border = GradientDrawable()
                border.cornerRadius = 2f
                border.setColor(getColor(R.color.white))
                // Converts 2dp to pixels and truncates, so a density of 3.0 gives a 6px stroke.
                val borderWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f, resources.displayMetrics
                ).toInt()
                border.setStroke(borderWidth, ContextCompat.getColor(this, R.color.red_CC0022))
                binding.etMobileInput.background = border
            }

            else -> {
                binding.tvWarning.visibility = View.VISIBLE
                val errorMessage = verifyMobile.errorMessage
                if (errorMessage.isNullOrEmpty()) {
                    binding.tvWarning.text =
                        resources.getString(R.string.verification_invalid_number)
                } else {
                    binding.tvWarning.text = errorMessage
                }
                val border = GradientDrawable()
                border.cornerRadius = 2f
                border.setColor(getColor(R.color.white))
                val borderWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f, resources.displayMetrics
                ).toInt()
                border.setStroke(borderWidth, ContextCompat.getColor(this, R.color.red_CC0022))
                binding.etMobileInput.background = border
            }
        }
    }

    private fun observe() {
        // On success, forwards the email, the input's current text and the prefix, then logs the
        // page view; showWarningMessage runs for every status, so success also clears the warning.
        viewModel.output.isVerifyMobileNumber().observe(this) {
            if(it.verifyMobileStatus == VerifyMobileStatus.SUCCESS) {
                val intent = Intent(
                    this,
                    ProfileMobileVerificationActivity::class.java
                )
                intent.putExtra(EMAIL, email)
                intent.putExtra(MOBILE, binding.etMobileInput.text.toString())
                intent.putExtra(MOBILE_PREFIX, getCurrentMobilePrefix())
                // The request code must stay equal to the value checked in onActivityResult.
                startActivityForResult(intent, ProfileMobileVerificationActivity.PROFILE_MOBILE_VERIFICATION_REQUEST_CODE)
                firebaseLogUtil.clear()
                    .putString("screen_name", "otp_page")
                    .putString("bot_tab", "我的 ")
                    .putString("event_id", "6101")
                    .logEvent("sv")
            }
            showWarningMessage(it)
        }

        // Shows or dismisses the shared progress dialog to follow the view model's loading flag.
        viewModel.output.isLoading().observe(this) {
            if(it) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        }
    }

    /**
     * Uses the same region test as the Next click, so any position other than HONG_KONG.code gives
     * "+853".
     */
    private fun getCurrentMobilePrefix(): String {
        return if(selectedRegionPosition == MobileRegion.HONG_KONG.code) {
            "+852"
        } else {
            "+853"
        }
    }

    /**
     * Builds a white rounded box whose corner radius is in pixels and whose stroke width is given
     * in dp and truncated; for example, 1f at density 2.75 gives a 2px stroke.
     */
    fun setGradientDrawable(
        colorCode: Int,
        conner: Float = 2.5f,
        strokeWidth: Float = 2f
    ): Drawable? {
        val border = GradientDrawable()
        border.cornerRadius = conner
        border.setColor(getColor(R.color.white))
        val borderWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            strokeWidth, resources.displayMetrics
        ).toInt()
        border.setStroke(borderWidth, ContextCompat.getColor(this, colorCode))
        return border
    }

    /**
     * Cancelable so the user can dismiss it; the transparent window background leaves only the
     * custom layout visible.
     */
    private fun setupProgressDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(R.layout.layout_progress_dialog)
        progressDialog = dialogBuilder.create()
        progressDialog.setCancelable(true)
        progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Acts only on the verification request with RESULT_OK and verify_success true; in every other
     * case this screen stays open for another attempt.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == ProfileMobileVerificationActivity.PROFILE_MOBILE_VERIFICATION_REQUEST_CODE) {
            if(resultCode == RESULT_OK) {
                if(data != null) {
                   val success = data.getBooleanExtra("verify_success", false)
                    if(success) {
                        val intent = intent
                        // Puts the number into the intent that launched this activity and hands
                        // that back as the result.
                        intent.putExtra(VERIFY_SUCCESS_MOBILE_NUMBER, binding.etMobileInput.text.toString())
                        setResult(RESULT_OK, this.intent)
                        finish()
                    }
                }
            }
        }
    }
}

/*
 * Shows a short message dialog that closes itself two seconds after it comes to the front. The
 * text comes from the constructor, or from a success string when the constructor gets null.
 * onCreateView makes the window background transparent and turns off dimming. onResume starts a
 * new CountDownTimer whose finish calls dismiss, and onPause cancels it, so the countdown runs
 * only while the fragment is resumed and restarts from the full two seconds on each resume.
 */
package com.dorvarix.android.text.iet.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dorvarix.news.R
import com.dorvarix.news.databinding.GeneralResponseDialogFragmentBinding

class GeneralResponseDialogFragment(
    private val descriptionText: String? = null,
) : DialogFragment() {
    companion object {
        fun newInstance(
            descriptionText: String? = null,
        ) = GeneralResponseDialogFragment(
            descriptionText,
        )
    }

    // view binding
    private lateinit var binding: GeneralResponseDialogFragmentBinding
    /**
     * Held so onPause can cancel it; null until the first onResume, and replaced on every resume.
     */
    private var dismissBookmarkCountdown: CountDownTimer? = null
    private val TAG = javaClass.simpleName


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT).apply { alpha = 0 })
            // A dim amount of 0 leaves the screen behind the dialog undimmed.
            setDimAmount(0f)
        }
        binding = GeneralResponseDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        Log.d(TAG,"onResume")
        super.onResume()
        // 2000 ms in total with a tick every 1000 ms; onTick does nothing, so only onFinish
        // matters.
        dismissBookmarkCountdown = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                dismiss()
            }
        }
        dismissBookmarkCountdown?.start()
    }

    override fun onPause() {
        Log.d(TAG,"onPause")
        super.onPause()
        // Cancelling keeps onFinish from calling dismiss while the fragment is paused.
        dismissBookmarkCountdown?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.tvDesc.text = descriptionText ?: resources.getString(R.string.success_submit)
    }
}

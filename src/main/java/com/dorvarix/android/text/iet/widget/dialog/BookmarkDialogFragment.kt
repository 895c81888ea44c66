/*
 * Shows a short popup on a transparent window with the result of a bookmark action, then closes it
 * on its own. newInstance packs the action and tab type into arguments, and onCreate unpacks them.
 * onViewCreated wires the button before choosing the icon, text and button visibility for the
 * action. A two-second timer started in onResume dismisses the dialog. onPause cancels it, and
 * each resume starts a fresh full two seconds.
 */
package com.dorvarix.android.text.iet.widget.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.ui.member.bookmark.MyBookmarkActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.layout.BookMarkAction
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.news.R
import com.dorvarix.news.databinding.BookmarkDialogFragmentBinding

class BookmarkDialogFragment : DialogFragment() {

    private lateinit var firebaseLogUtil: FirebaseLogUtil

    companion object {
        /**
         * Creating the fragment without this factory leaves action and type null. initView then
         * falls into the empty else branch, and main_tab is logged as an empty string.
         */
        fun newInstance(action: BookMarkAction, bookMarkType: BookMarkType): BookmarkDialogFragment {
            val args = Bundle()
            args.putSerializable("action", action)
            args.putSerializable("bookMarkType", bookMarkType)
            val fragment = BookmarkDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: BookmarkDialogFragmentBinding
    private val TAG = "BookmarkDialogFragment"
    private var action: BookMarkAction? = null
    private var bookMarkType: BookMarkType? = null
    private var dismissBookmarkCountdown: CountDownTimer? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here rather than at construction because requireContext needs an attached fragment;
        // the click listener uses both lateinit fields later.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseLogUtil = FirebaseLogUtil.newInstance(requireContext(), firebaseAnalytics)

        arguments?.let {
            // as? turns a missing or mismatched value into null instead of throwing.
            action = it.getSerializable("action") as? BookMarkAction
            bookMarkType = it.getSerializable("bookMarkType") as? BookMarkType
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fully transparent background and zero dim show only the layout content over the
        // screen below, without darkening it.
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        colorDrawable.alpha = 0
        dialog?.window?.setBackgroundDrawable(colorDrawable)
        dialog?.window?.setDimAmount(0f)
        binding = BookmarkDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // The total is 2000 ms. The 1000 ms ticks do nothing, and only onFinish acts by
        // dismissing.
        dismissBookmarkCountdown = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) = Unit
            override fun onFinish() {
                hideBookmarkDialog()
            }
        }
        dismissBookmarkCountdown?.start()
    }

    private fun initListener() {
        binding.btnGoToBookmarkDetail.setOnClickListener {
            // After the activity starts, two events are logged. clear() before the second one
            // keeps main_tab out of the bookmark_view event.
            startActivity(Intent(requireActivity(), MyBookmarkActivity::class.java))
            firebaseLogUtil
                .clear()
                .putString("screen_name", "bookmark")
                .putString("main_tab", bookMarkType?.chiString ?: "")
                .putString("event_id", "1059")
                .logEvent()
            firebaseLogUtil
                .clear()
                .putString("screen_name", "bookmark_pop_up")
                .putString("event_id", "1059")
                .logEvent("bookmark_view")
        }
    }

    private fun initView() {
        // Add and Full show the button to open the bookmark list, while Remove hides it. Only Full
        // uses the cancel icon, and null leaves the layout defaults.
        when (action) {
            BookMarkAction.Add -> {
                binding.ivBookmarkStatus.setImageDrawable(resources.getDrawable(R.drawable.bookmark_success))
                binding.tvBookmarkDesc.text = resources.getString(R.string.bookmark_success)
                binding.btnGoToBookmarkDetail.visibility = View.VISIBLE
            }
            BookMarkAction.Remove -> {
                binding.ivBookmarkStatus.setImageDrawable(resources.getDrawable(R.drawable.bookmark_success))
                binding.tvBookmarkDesc.text = resources.getString(R.string.bookmark_remove)
                binding.btnGoToBookmarkDetail.visibility = View.GONE
            }
            BookMarkAction.Full -> {
                binding.ivBookmarkStatus.setImageDrawable(resources.getDrawable(R.drawable.bookmark_cancel))
                binding.tvBookmarkDesc.text = resources.getString(R.string.bookmark_full)
                binding.btnGoToBookmarkDetail.visibility = View.VISIBLE
            }
            else -> { }
        }
    }

    private fun hideBookmarkDialog() {
        binding.apply {
            // binding has no dismiss, so this resolves to the DialogFragment's own dismiss.
            dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here stops onFinish from dismissing a paused dialog; onResume then builds a
        // new timer.
        dismissBookmarkCountdown?.cancel()
    }
}

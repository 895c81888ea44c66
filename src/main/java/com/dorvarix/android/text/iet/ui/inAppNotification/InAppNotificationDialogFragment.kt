/*
 * newInstance stores the URL in the fragment arguments. onCreateView inflates the binding, and
 * onViewCreated loads that URL into the web view with JavaScript on and sets up the close button,
 * which writes preferences only when the check box is ticked.
 */
package com.dorvarix.android.text.iet.ui.inAppNotification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.databinding.DialogFragmentInappBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows an in-app notification page in a web view. Closing it with "today not show" ticked stores
 * today's date, so the same day does not show it again.
 */
class InAppNotificationDialogFragment : DialogFragment() {
    companion object {
        private const val ARG_URL = "url"

        @JvmStatic
        fun newInstance(url: String) = InAppNotificationDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_URL, url) }
        }
    }

    /**
     * Assigned in onCreateView, then read in onViewCreated and in the close listener.
     */
    private lateinit var binding: DialogFragmentInappBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentInappBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A plain WebViewClient keeps link navigation inside this view rather than handing it to
        // another app.
        binding.inAppUrl.webViewClient = WebViewClient()
        binding.inAppUrl.settings.javaScriptEnabled = true
        binding.inAppUrl.loadUrl(arguments?.getString(ARG_URL) ?: "")
        binding.close.setOnClickListener {
            if (binding.todayNotShowCheck.isChecked) {
                // Formatted as year-month-day in the default locale, so the stored value changes
                // once per calendar day, not once per visit.
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                PreferencesUtils.getInstance(requireContext()).setTodayNotShow(today)
            }
            dismiss()
        }
    }
}

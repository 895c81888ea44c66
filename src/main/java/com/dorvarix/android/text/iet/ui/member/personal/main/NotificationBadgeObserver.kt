/*
 * Shows the notification badge on true and sets it to GONE on false, so the hidden badge takes no
 * space in the layout.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.view.View
import com.dorvarix.news.databinding.FragmentNewMyDetailBinding

class NotificationBadgeObserver(
    private val binding: FragmentNewMyDetailBinding
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            binding.notificationBadge.visibility = View.VISIBLE
        } else {
            binding.notificationBadge.visibility = View.GONE
        }
    }
}

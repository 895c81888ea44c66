/*
 * Forwards shortcut item taps to the fragment's shortcutOnClickEvent; onMoreClick is empty, so
 * more-button clicks do nothing.
 */
package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.model.listing.AppNavigationStore
import com.dorvarix.android.text.iet.widget.listener.OnItemClickListener

class ShortcutItemClickListener(
    private val fragment : NewsMainContentFragment
) : OnItemClickListener<String, AppNavigationStore> {

    override fun onItemClick(appNavigation: AppNavigationStore) {
        fragment.shortcutOnClickEvent(appNavigation)
    }

    override fun onMoreClick(string: String) {

    }
}

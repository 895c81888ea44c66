/*
 * Calendar date picks reload the fragment's template results for the current page.
 */
package com.dorvarix.android.text.iet.ui.main

internal fun NewsMainContentFragment.onCalendarSelectDate(date: String) {
    newsCustomMainContentViewModel.getTemplateResultList(pageId, date = date)
}

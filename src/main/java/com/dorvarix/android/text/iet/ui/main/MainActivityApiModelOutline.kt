/*
 * Gathers single Android platform calls into top-level and extension functions, each forwarding
 * its arguments unchanged to one framework method or constructor with no API-level check, so
 * callers must reach them only on versions that have that method, such as API 34 for
 * overrideActivityTransition and API 26 for NotificationChannel and the focus-highlight setter.
 */
package com.dorvarix.android.text.iet.ui.main

import android.app.NotificationChannel
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailActivity
import com.dorvarix.android.text.iet.ui.member.profileEdit.ProfileInputMobileNumberActivity
import com.dorvarix.android.text.iet.ui.member.profileEdit.UserProfileEditActivity
import com.dorvarix.android.text.iet.ui.member.setting.UserProfileActivity
import com.dorvarix.android.text.iet.ui.setting.SettingActivity
import com.dorvarix.android.text.iet.widget.view.CommunityEditText

/**
 * Outlined platform API calls used by MainActivity and related screens.
 */
fun overrideMainActivityTransition(
    activity: MainActivity,
    enterAnim: Int,
    exitAnim: Int,
    popEnterAnim: Int,
    popExitAnim: Int,
) {
    // The platform takes these four ints positionally as override type, enter animation, exit
    // animation and background color, whatever the parameter names here say.
    activity.overrideActivityTransition(
        enterAnim,
        exitAnim,
        popEnterAnim,
        popExitAnim,
    )
}

fun setModelField(
    view: CommunityEditText,
    enabled: Boolean,
) {
    // False turns off the default highlight drawn when the view gains focus without touch.
    view.setDefaultFocusHighlightEnabled(enabled)
}

fun getActivityColor(
    activity: ProfileInputMobileNumberActivity,
    @ColorRes colorId: Int,
): Int {
    // Resolves the resource against the activity's current theme and returns a packed ARGB int.
    return activity.getColor(colorId)
}

fun setObservableScrollChangeListener(
    view: ObservableScrollView,
    listener: View.OnScrollChangeListener,
) {
    // Replaces any listener set earlier, since a View holds only one scroll-change listener.
    view.setOnScrollChangeListener(listener)
}

fun createNotificationChannel(
    id: String,
    name: CharSequence,
    importance: Int,
): NotificationChannel {
    // The channel takes effect only after it is passed to
    // NotificationManager.createNotificationChannel; building it here registers nothing.
    return NotificationChannel(
        id,
        name,
        importance,
    )
}

fun getNestedScrollChangeListener(
    view: NestedScrollView,
    listener: View.OnScrollChangeListener,
) {
    view.setOnScrollChangeListener(listener)
}

fun FragmentActivity.overrideFragmentActivityTransition(
    enterAnim: Int,
    exitAnim: Int,
    popEnterAnim: Int,
    popExitAnim: Int,
) {
    overrideActivityTransition(enterAnim, exitAnim, popEnterAnim, popExitAnim)
}

fun UserProfileActivity.overrideUserProfileTransition(
    enterAnim: Int,
    exitAnim: Int,
    popEnterAnim: Int,
    popExitAnim: Int,
) {
    overrideActivityTransition(enterAnim, exitAnim, popEnterAnim, popExitAnim)
}

fun SettingActivity.overrideSettingActivityTransition(
    enterAnim: Int,
    exitAnim: Int,
    popEnterAnim: Int,
    popExitAnim: Int,
) {
    overrideActivityTransition(enterAnim, exitAnim, popEnterAnim, popExitAnim)
}

fun ViewPostDetailActivity.overrideViewPostDetailTransition(
    enterAnim: Int,
    exitAnim: Int,
    popEnterAnim: Int,
    popExitAnim: Int,
) {
    overrideActivityTransition(enterAnim, exitAnim, popEnterAnim, popExitAnim)
}

fun UserProfileEditActivity.getUserProfileEditColor(
    @ColorRes colorId: Int,
): Int {
    return getColor(colorId)
}

fun doNothing() = Unit

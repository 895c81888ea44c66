/*
 * Describes one mission: its display texts, light and dark icons, action and external link pairs,
 * attempt limit, governing Rules, the user's Progress and an availability flag. Every property is
 * non-null and read-only, and it is not Parcelable.
 */
package com.dorvarix.android.text.iet.model.loyalty.catalog

import com.dorvarix.android.text.iet.model.loyalty.misson.Progress

data class RequiredMission(val id: String,
                      val icon: String,
                      val iconDark: String,
                      val group: String,
                      val title: String,
                      val subTitle: String,
                      val desc: String,
                      val missionType: String,
                      val actionText: String,
                      val actionURL: String,
                      val extLinkText: String,
                      val extLinkURL: String,
                      val maxAttempts: Long,
                      val rules: Rules,
                      val progress: Progress,
                      val isAvailable: Boolean)

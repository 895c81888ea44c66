/*
 * Holds one mission entry as an immutable data class; only group, desc, progress and metadata may
 * be null, and the generated equality, hashCode and copy cover all nineteen properties.
 */
package com.dorvarix.android.text.iet.model.loyalty.misson

data class CouponsItem(
    val id: String,
    val icon: String,
    val iconDark: String,
    val group: String?,
    val title: String,
    val subTitle: String,
    val desc: String?,
    val missionType: String,
    val actionURL: String,
    val isActionUrlDynamic: Boolean,
    val actionText: String,
    val extLinkURL: String,
    val extLinkText: String,
    val maxAttempts: Int,
    val rules: Rules,
    val progress: Progress?,
    val isAvailable: Boolean,
    val metadata: Metadata?,
    val updatedAt: String,
)

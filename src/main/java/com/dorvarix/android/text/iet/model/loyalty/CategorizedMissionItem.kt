/*
 * Holds one mission item read from JSON. Gson fills each property from the key named in its
 * SerializedName annotation, and that key often differs from the property name. Parcelize
 * generates the Parcelable code, so the whole object can be passed in a Bundle or Intent.
 */
package com.dorvarix.android.text.iet.model.loyalty

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.loyalty.catalog.Rules
import com.dorvarix.android.text.iet.model.loyalty.misson.Progress
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also emits a parameterless constructor.
 * Gson can build the object with it, so keys missing from the JSON leave itemId at "0", strings
 * empty, flags false, and rules, progress and metadata null. All properties are var, so callers
 * can change the object after parsing.
 */
@Parcelize
data class CategorizedMissionItem (
    @SerializedName("id")
    var itemId: String = "0",

    @SerializedName("icon")
    var itemIcon: String = "",

    @SerializedName("iconDark")
    var itemDarkModeIcon: String = "",

    @SerializedName("group")
    var group: String? = "",

    @SerializedName("title")
    var itemTitle: String = "",

    @SerializedName("subTitle")
    var itemSubTitle: String = "",

    @SerializedName("desc")
    var itemDesc: String = "",

    @SerializedName("missionType")
    var itemType: String = "",

    @SerializedName("actionURL")
    var itemDetailActionUrl: String = "",

    @SerializedName("isActionUrlDynamic")
    var isDynamicActionUrl: Boolean? = false,

    @SerializedName("actionText")
    var itemDetailActionText: String = "",

    @SerializedName("extLinkURL")
    var extLinkURL: String? = "",

    @SerializedName("extLinkText")
    var extLinkText: String? = "",

    @SerializedName("maxAttempts")
    var maxAttempts: Int? = 0,

    @SerializedName("rules")
    var rules: Rules? = null,

    @SerializedName("progress")
    var progress: Progress? = null,

    @SerializedName("isAvailable")
    var isAvailable: Boolean = false,

    @SerializedName("totalCompletion")
    var totalCompletion: String? = "",

    @SerializedName("metadata")
    var metadata: LoyaltyMissionItemDetailMetadata? = null,

    @SerializedName("updatedAt")
    var dateText: String = ""

): Parcelable

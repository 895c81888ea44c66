/*
 * Holds a mutable list of PaidZoneHomeItem, starting as a fresh empty list per instance.
 */
package com.dorvarix.android.text.iet.model.paidZone

data class PaidZoneHomeList (var details:MutableList<PaidZoneHomeItem> = mutableListOf())

/*
 * Wraps a mutable OtherInterest list that starts empty by default.
 */
package com.dorvarix.android.text.iet.model.myDetail

data class OtherInterestList(var otherInterestList:MutableList<OtherInterest> = mutableListOf())

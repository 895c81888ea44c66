/*
 * Holds profile option code lists as reassignable vars on a singleton, so any reassignment is seen
 * by every reader. Apart from genderList, each list has an extra leading entry before its codes,
 * so indices are offset by one.
 */
package com.dorvarix.android.text.iet.ui.member

object ProfileConstant {
    var genderList: List<String> = listOf("C01", "C02")
    var incomeList: List<String> = listOf("", "D01", "D02", "D03", "D04", "D05", "D06", "D07")
    var educationList: List<String> = listOf("", "F01", "F02", "F03", "F04", "F05", "F06")
    var riskToleranceList: List<String> = listOf("","G01", "G02", "G03")
    var expectedReturnList: List<String> = listOf("", "H01", "H02", "H03")
    var currentAssetList: List<String> = listOf("", "J01", "J02", "J03", "J04", "J05", "J06", "J07", "J08", "J09")
}

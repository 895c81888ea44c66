/*
 * Holds one member's profile and preference values as a mutable data class with no logic of its
 * own; callers read and assign its properties directly.
 */
package com.dorvarix.android.text.iet.model.myDetail

/**
 * Every parameter has a default, so an instance can be built with no arguments or any subset
 * named; the Long fields start at 0, description at null and the other strings empty. equals,
 * hashCode and copy cover all properties, so changing a var changes the hash.
 */
data class MemberAttribute(
        var submitted: Long? = 0,
        var aisid: String? = "",
        var email: String? = "",
        var gender: String? = "",
        var collect_pt: String? = "",
        var group_opt_in: String? = "",
        var collect_pt_opt_in: String? = "",
        var yob: String? = "",
        var mob: String? = "",
        var dob: String? = "",
        var interest: String? = "",
        var age: String? = "",
        var reg_date: Long? = 0,
        var name: String? = "",
        var nickname: String? = "",
        var phone: String? = "",
        var mobile: String? = "",
        var income: String? = "",
        var education: String? = "",
        var address: String? = "",
        var facebook_name: String? = "",
        var eu: String? = "",
        var number_of_children: Long? = 0,
        var children_age: String? = "",
        var invest_years: Long? = 0,
        var risk_tolerance: String? = "",
        var expected_return: String? = "",
        var last_update: Long? = 0,
        var current_asset: String? = "",
        var isVerified: String? = "",
        var description: String? = null
)

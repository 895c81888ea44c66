/*
 * Lists the three coupon states, each carrying its display label.
 */
package com.dorvarix.android.text.iet.ui.loyalty.ecouponList

enum class CouponStatus(val displayString: String) {
    NORMAL("可使用"),
    Expired("已過期"),
    Redeemed("已使用")
}

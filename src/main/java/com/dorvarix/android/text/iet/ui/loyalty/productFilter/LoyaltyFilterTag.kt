/*
 * Defines four Traditional Chinese label strings as compile-time constants in the interface's
 * companion object.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productFilter

interface LoyaltyFilterTag{
    companion object {
        const val RECOMMEND = "推薦"
        const val LATEST = "最新發佈"
        const val SCORE_LOW_TO_HIGH = "積分（低至高）"
        const val SCORE_HIGH_TO_LOW = "積分（高至低）"
    }
}

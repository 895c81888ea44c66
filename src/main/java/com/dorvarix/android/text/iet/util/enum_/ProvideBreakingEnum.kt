/*
 * Lists ways to send a news tip, with display text and tag.
 */
package com.dorvarix.android.text.iet.util.enum_

enum class ProvideBreakingEnum(val displayText: String, val tag: String) {
    WHATSAPP("WhatsApp", "whatsapp"),
    HOTLINE("報料熱線", "hotline"),
    EMAIL("電郵", "email"),
}

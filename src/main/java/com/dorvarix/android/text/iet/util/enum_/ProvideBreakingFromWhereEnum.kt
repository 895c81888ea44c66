/*
 * Marks whether the tip screen was opened from settings or an article.
 */
package com.dorvarix.android.text.iet.util.enum_

enum class ProvideBreakingFromWhereEnum {
    SETTING,
    ARTICLE_DETAIL
}

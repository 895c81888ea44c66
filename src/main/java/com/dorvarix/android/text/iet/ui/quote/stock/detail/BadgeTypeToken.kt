package com.dorvarix.android.text.iet.ui.quote.stock.detail

import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.preset.Badge

/**
 * Type token for parsing a Badge
 */
internal class BadgeTypeToken : TypeToken<Badge>()

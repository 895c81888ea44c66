package com.dorvarix.android.text.iet.model.listing

import androidx.annotation.Keep

@Keep
data class TemplateShare(
    var app: TemplateShareApp = TemplateShareApp()
)

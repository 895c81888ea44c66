/*
 * Immutable banner record combining string fields with optional LiveData details and an optional
 * Video.
 */
package com.dorvarix.android.text.iet.model

import com.dorvarix.android.text.iet.model.article.Video

/**
 * Strings default to empty and nested objects to null, so an instance can be built with no
 * arguments.
 */
data class LiveBanner(val imageName: String = "",
                      val prefix: String = "",
                      val signatureCode: String = "",
                      val id: String = "",
                      val type: String = "",
                      val headline: String = "",
                      val liveData: LiveData? = null,
                      val sectionName: String = "",
                      val previewUrl: String = "",
                      val spareInfo: Video? = null)

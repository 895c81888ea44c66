/*
 * Wraps one ArticleDetailBtn in a read-only data class.
 */
package com.dorvarix.android.text.iet.model.article

/**
 * Generated equality, hashing and copy use only articleDetail.
 */
data class ArticleDetailSrc(//article detail
        val articleDetail: ArticleDetailBtn
)

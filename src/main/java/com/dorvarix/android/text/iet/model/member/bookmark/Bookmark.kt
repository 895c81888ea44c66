/*
 * Holds one bookmarked article's fields in a mutable data class whose defaults allow building it
 * with no arguments, and offers a shallow clone.
 */
package com.dorvarix.android.text.iet.model.member.bookmark

/**
 * Generated equals, hashCode and copy cover every constructor property, id included, so two
 * bookmarks differing only in id are unequal.
 */
data class Bookmark (
    var id: Int = 0,
    var articleId: String = "",
    var bookCode: String = "",
    var pubDate: String? = "",
    var pageName: String = "",
    var articleURL: String = "",
    var shareLink: String = "",
    var redirectArticleLink: String = "",
    var headLabel: String? = "",
    var seoTitle: String = "",
    var prefix: String = "",
    var channel: Channel = Channel(),
    var status: String = "",
    var issue: String = "",
    var column: String = "",
    var imagePath: String = "",
    var authors: Authors? = Authors(),
    var headline: String = "",
    var section: String = "",
    var subSection: String? = "",
    var markPage: String = "",
    var contentImport: String = "",
    var endPage: String = "",
    var totalPages: String = "",
    var startPage: String = "",
    var thumbnail: String = "",
    var sectionName: String? = "",
    var type: String = "",
    var isPaid: Boolean = false,
    var videoId: String? = null,
    var contentType: String? = null,
    var contentId: String? = null,
    var organization: String? = null
) : Cloneable
{
    // Public shallow copy, typed as Bookmark
    public override fun clone(): Bookmark {
        // Object.clone copies field by field and returns the same runtime class, so the cast
        // succeeds; channel and authors stay shared between the copies.
        return super.clone() as Bookmark
    }
}

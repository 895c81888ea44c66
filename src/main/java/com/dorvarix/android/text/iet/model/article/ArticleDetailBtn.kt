/*
 * Groups the light and dark ArticleBtn styles of each article-detail button, together with a
 * directory path and HeaderTitle and HeaderDate values.
 */
package com.dorvarix.android.text.iet.model.article

data class ArticleDetailBtn(
    val directoryPath: String,
    val backBtn: ArticleBtn,
    val speechBtn: ArticleBtn,
    val backToListBtn: ArticleBtn,
    val backToHomeBtn: ArticleBtn,
    val homeBtn: ArticleBtn,
    val searchBtn: ArticleBtn,
    val bookmarkBtn: ArticleBtn,
    val bookmarkedBtn: ArticleBtn,
    val shareBtn: ArticleBtn,
    val moreBtn: ArticleBtn,
    val confirmBtn: ArticleBtn,
    val headerTitle: HeaderTitle,
    val headerDate: HeaderDate
)

/*
 * Bookmark content kinds, each with an English key and Chinese label.
 */
package com.dorvarix.android.text.iet.util.layout

enum class BookMarkType (val string: String, val chiString: String){
    Article("article", "文章"),
    Video("video", "影片");
}

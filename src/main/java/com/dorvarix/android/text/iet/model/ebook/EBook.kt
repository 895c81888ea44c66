/*
 * Describes one e-book as a mutable data class implementing Serializable, so instances can go
 * through Java object serialization.
 */
package com.dorvarix.android.text.iet.model.ebook

import java.io.Serializable

/**
 * All fields are non-null; slider defaults to true, unlike the zero or empty defaults elsewhere.
 */
data class EBook(
        var bookNo: Int = 0,
        var bookName: String = "",
        var bookPicURL: String = "",
        var bookAuthor: String = "",
        var bookDate: String = "",
        var bookDescrip: String = "",
        var bookCate: String = "",
        var bookAccess: String = "",
        var bookURL: String = "",
        var slider: Boolean = true,
        var sliderOrder: Int = 0,
        var updateDate: Long = 0
        ): Serializable{

}

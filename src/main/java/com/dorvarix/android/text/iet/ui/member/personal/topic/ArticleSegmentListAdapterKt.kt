/*
 * Declares a private log tag usable only within this file.
 */
package com.dorvarix.android.text.iet.ui.member.personal.topic

private const val TAG = "ArticleSegmentAdapter"

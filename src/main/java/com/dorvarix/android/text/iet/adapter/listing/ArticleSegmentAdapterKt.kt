/*
 * Fixes the JVM class name for these top-level declarations and defines a file-private tag string.
 */
@file:JvmName("ArticleSegmentAdapterKt")

package com.dorvarix.android.text.iet.adapter.listing

private const val TAG = "ArticleSegmentAdapter"

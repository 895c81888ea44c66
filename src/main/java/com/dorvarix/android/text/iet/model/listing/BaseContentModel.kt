package com.dorvarix.android.text.iet.model.listing

/**
 * The common type of the content models a listing shows (articles, videos, mini programs).
 */
open class BaseContentModel

package com.dorvarix.android.text.iet.adapter.tv

/**
 * Has no body, properties or constructor parameters, so instances hold no state.
 */
class CarouselArticleWidget

/*
 * Loads an icon URL into an ImageView with Coil and falls back to a light or dark default icon.
 * The theme is chosen by comparing the resolved skin_mode color with white: if they are equal the
 * light default icon is used, otherwise the dark one. That icon is set directly for a null or
 * empty URL and serves as both the placeholder and the error image otherwise.
 */
package com.dorvarix.android.text.iet.util.layout

import android.widget.ImageView

import coil.Coil
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.dorvarix.news.R

object ImageUtil {
    fun setImageViewIcon(imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            if (imageView.context.resources.getColor(R.color.skin_mode) == imageView.context.resources.getColor(R.color.white)) {
                imageView.setImageResource(R.drawable.default_mission_icon)
            } else {
                imageView.setImageResource(R.drawable.default_mission_dark_icon)
            }
        } else {
            // Any URL that contains "svg" anywhere gets its own ImageLoader, built on every call
            // with an SvgDecoder registered, instead of the shared loader.
            if (url.contains("svg")) {
                val loader= ImageLoader.Builder(imageView.context)
                    .componentRegistry {
                        add(SvgDecoder(imageView.context))
                    }
                    .build()
                val request= ImageRequest.Builder(imageView.context)
                    .data(url)
                    .target(imageView)
                if (imageView.context.resources.getColor(R.color.skin_mode) == imageView.context.resources.getColor(R.color.white)) {
                    request.placeholder(R.drawable.default_mission_icon)
                    request.error(R.drawable.default_mission_icon)
                } else {
                    request.placeholder(R.drawable.default_mission_dark_icon)
                    request.error(R.drawable.default_mission_dark_icon)
                }
                loader.enqueue(request.build())
            } else {
                // Non-SVG URLs go through the app-wide Coil loader with a crossfade; enqueue
                // returns at once, and the image is set when the request completes.
                val loader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(url)
                    .target(imageView)
                request.crossfade(true)
                if (imageView.context.resources.getColor(R.color.skin_mode) == imageView.context.resources.getColor(R.color.white)) {
                    request.placeholder(R.drawable.default_mission_icon)
                    request.error(R.drawable.default_mission_icon)
                } else {
                    request.placeholder(R.drawable.default_mission_dark_icon)
                    request.error(R.drawable.default_mission_dark_icon)
                }
                loader.enqueue(request.build())
            }
        }
    }
}

/*
 * Data-binding adapters that let layout XML set backgrounds and load images with Coil through
 * custom attributes. Each image adapter builds an ImageRequest, adds placeholders, error drawables
 * or transformations for its attribute, and enqueues the request on the view. Most use the shared
 * Coil.imageLoader, while the SVG case builds its own loader with SvgDecoder. Several adapters
 * pick a fallback drawable from a type string or by comparing the skin_mode colour against white.
 */
package com.dorvarix.android.text.iet.widget.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import coil.Coil
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.transform.BlurTransformation
import coil.transform.CircleCropTransformation

import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.news.R

@BindingAdapter("backgroundRes")
fun backgroundResources(view: View, resId: Int?) {
    // A null, zero or negative id clears the background instead of calling setBackgroundResource.
    if (resId != null && resId > 0) {
        view.setBackgroundResource(resId)
    } else {
        view.background = null
    }

}

@BindingAdapter("backgroundColorString")
fun backgroundColorString(view: View, colorString: String?) {
    colorString?.let {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for other input, which the catch turns into no background.
        try {
            view.setBackgroundColor(Color.parseColor(colorString))
        } catch (e: Exception) {
            view.background = null
        }
    } ?: run { view.background = null }
}

@BindingAdapter("imageSrc")
fun setImageDrawable(view: ImageView, drawableResId: Int?) {
    // A null or zero id skips the load, so the view keeps whatever image it already had.
    if (drawableResId != null && drawableResId != 0) {
        val imageLoader = Coil.imageLoader(view.context)
        val request = ImageRequest.Builder(view.context)
            .data(drawableResId)
            .crossfade(true)
            .target(view)
            .build()
        imageLoader.enqueue(request)
    }
}

@BindingAdapter("imageUrl")
fun setImageUrl(view: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) {
        val imageLoader = Coil.imageLoader(view.context)
        val request = ImageRequest.Builder(view.context)
            .data(url)
            .target(view)
            .placeholder(R.drawable.default_product)
            .error(R.drawable.default_product)
            .build()
        imageLoader.enqueue(request)
    }
}

@BindingAdapter("imageUrlBlur")
fun setImageUrlBlur(view: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) {
        val imageLoader = Coil.imageLoader(view.context)
        val request = ImageRequest.Builder(view.context)
            .data(url)
            .target(view)
            .transformations(BlurTransformation(view.context, 25f, 2f))
            .build()
        imageLoader.enqueue(request)
    }
}

@BindingAdapter("imageUrlCircle")
fun setImageUrlCircle(view: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) {
        val imageLoader = Coil.imageLoader(view.context)
        val request = ImageRequest.Builder(view.context)
            .data(url)
            .target(view)
            .transformations(CircleCropTransformation())
            .build()
        imageLoader.enqueue(request)
    }

}

/**
 * This adapter uses several attributes, and with the default requireAll it runs only when all four
 * are bound in the layout. An empty URL shows a static drawable chosen by type. Otherwise width
 * and height go to StringUtil.getFullLengthPicUrl, which builds the URL that is requested.
 */
@BindingAdapter(value = ["imageUrlWithParam", "width", "height", "type"])
fun setImageUrlWithParam(
    view: ImageView, url: String?,
    width: Int, height: Int, type: String
) {
    if (url.isNullOrEmpty()) {
        if (type == "themeTag") {
            view.setImageResource(R.drawable.empty_theme_pic_small)
        } else {
            view.setImageResource(R.drawable.default_image)
        }
    } else {
        val editedUrl = StringUtil.getFullLengthPicUrl(
            url,
            null,
            "TAG_BACKGROUND_PIC",
            width, height, 0
        )
        val imageLoader = Coil.imageLoader(view.context)
        // The builder stays unbuilt so the placeholder can be chosen by type before build(). No
        // error drawable is set here.
        val request = ImageRequest.Builder(view.context)
            .data(editedUrl)
            .target(view)
            .crossfade(true)
        if (type == "themeTag") {
            request.placeholder(R.drawable.empty_theme_pic_small)
        } else {
            request.placeholder(R.drawable.default_image)
        }
        imageLoader.enqueue(request.build())
    }
}

@BindingAdapter("imageUrlSVG")
fun setImageViewInAdapter(imageView: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) {
        // This matches "svg" anywhere in the URL, not only as an extension, and sends the URL to a
        // loader with SvgDecoder registered.
        if (url.contains("svg")) {
            val imageLoader =
                ImageLoader.Builder(imageView.context)
                    .componentRegistry {
                        add(SvgDecoder(imageView.context))
                    }
                    .build()

            val request = ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
            // When the skin_mode colour resolves to the same value as white, the light default
            // icon is used, and otherwise the dark one. The same check repeats in each branch
            // below.
            if (imageView.context.resources.getColor(R.color.skin_mode) ==
                imageView.context.resources.getColor(R.color.white)
            ) {
                request.placeholder(R.drawable.default_mission_icon)
                request.error(R.drawable.default_mission_icon)
            } else {
                request.placeholder(R.drawable.default_mission_dark_icon)
                request.error(R.drawable.default_mission_dark_icon)
            }
            imageLoader.enqueue(request.build())
        } else {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .crossfade(true)
            if (imageView.context.resources.getColor(R.color.skin_mode) ==
                imageView.context.resources.getColor(R.color.white)
            ) {
                request.placeholder(R.drawable.default_mission_icon)
                request.error(R.drawable.default_mission_icon)
            } else {
                request.placeholder(R.drawable.default_mission_dark_icon)
                request.error(R.drawable.default_mission_dark_icon)
            }
            imageLoader.enqueue(request.build())
        }
    } else {
        // With no URL nothing is loaded, and the default icon that matches the skin is set
        // directly.
        if (imageView.context.resources.getColor(R.color.skin_mode) ==
            imageView.context.resources.getColor(R.color.white)
        ) {
            imageView.setImageResource(R.drawable.default_mission_icon)
        } else {
            imageView.setImageResource(R.drawable.default_mission_dark_icon)
        }
    }
}

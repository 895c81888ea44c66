/*
 * Implements IMultiImageLoader with Glide, parsing each url's string form as a Uri.
 */
package com.dorvarix.android.text.iet.util.widget

import android.content.Context
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.yds.library.IMultiImageLoader

class MultiImage : IMultiImageLoader {
    override fun load(context: Context?, url: Any?, imageView: ImageView?) {
        // A null context or imageView throws here; a null url parses as "null".
        Glide.with(context!!).load(Uri.parse(url.toString())).into(imageView!!)
    }
}

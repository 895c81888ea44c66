/*
 * Loads pictures into ImageView receivers through Coil, plus one path that decodes a locally
 * stored file with BitmapFactory. The SVG helpers each build a separate ImageLoader with
 * SvgDecoder registered, while plain URLs go through the shared Coil.imageLoader, and loadUrl
 * chooses between the two by the URL suffix. setRemotePicture reads an image name and a directory
 * from ArticleDetailSrc, looks for that file under the app's files directory and falls back to a
 * bundled drawable.
 */
package com.dorvarix.android.text.iet.widget.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

import coil.Coil
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.dorvarix.android.text.iet.model.article.ArticleDetailSrc
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R

import java.io.File

@JvmOverloads
fun ImageView.loadSvgFileDemo(context: Context) {
    // A new loader is built on each call so SvgDecoder applies only to this request, and the data
    // is a fixed drawable resource.
    val imageLoader = ImageLoader.Builder(context)
        .componentRegistry {
            add(SvgDecoder(context))
        }
        .build()

    val request = ImageRequest.Builder(this.context)
        .data(R.drawable.ic_arrow_drop_up_white)
        .target(this)
        .build()

    imageLoader.enqueue(request)
}

fun ImageView.setRemotePicture(
    imageView: ImageView?, type: PictureType,
    articleDetailSrc: ArticleDetailSrc?, preferencesUtils: PreferencesUtils,

    ) {
    // The receiver only supplies the context for filesDir. Every image is set on the imageView
    // parameter, so nothing is shown when that parameter is null.
    var filePath: String = this.context.filesDir.absolutePath + "/"
    var fileName: String? = ""
    var ssrName: String? = ""
    fileName = articleDetailSrc?.articleDetail?.shareBtn?.light?.imageName.toString()
    ssrName = articleDetailSrc?.articleDetail?.directoryPath.toString()


    when (type) {

        PictureType.SHARE_BTN -> {
            var dir: String? = articleDetailSrc?.articleDetail?.directoryPath
            // The match ignores case, so a skinChange of "styleOne" or "STYLEONE" picks the light
            // image name and any other value picks the dark one.
            if (preferencesUtils.skinChange.equals("styleOne", true)) {
                fileName = articleDetailSrc?.articleDetail?.shareBtn?.light?.imageName.toString()
            } else {
                fileName = articleDetailSrc?.articleDetail?.shareBtn?.dark?.imageName.toString()
            }
            val filedAdd: String = this.context.filesDir.absolutePath
            val myFile = File(filedAdd, "/$dir$fileName")
            // The directory and name are joined with no separator between them, so directoryPath
            // "a/b/" and name "x.png" give filesDir + "/a/b/x.png".
            filePath = filedAdd + "/" + dir + fileName

            if (myFile.exists()) {
                // decodeFile returns null when the file exists but cannot be decoded, and that
                // case also falls back to the bundled share button.
                val myBitmap: Bitmap? = BitmapFactory.decodeFile(filePath)
                if (myBitmap != null) imageView?.setImageBitmap(myBitmap)
                else imageView?.setImageResource(R.drawable.share_btn_with_text)

            } else
                imageView?.setImageResource(R.drawable.share_btn_with_text)
        }

        PictureType.SPEECH_BTN -> {

            // This branch reads the light share-button name whatever the skin setting is.
            fileName = articleDetailSrc?.articleDetail?.shareBtn?.light?.imageName.toString()
            ssrName = articleDetailSrc?.articleDetail?.directoryPath.toString()
            filePath += (ssrName + fileName)

            if (File(filePath).exists()) {
                val myBitmap: Bitmap? = BitmapFactory.decodeFile(filePath)
                if (myBitmap != null) imageView?.setImageBitmap(myBitmap)
                else imageView?.setImageResource(R.drawable.share_btn_with_text)

            } else
                imageView?.setImageResource(R.drawable.share_btn_with_text)
        }

    }
}


@JvmOverloads
fun ImageView.loadSvgFile(
    @DrawableRes @RawRes drawableResId: Int
) {
    val imageLoader = ImageLoader.Builder(context)
        .componentRegistry {
            add(SvgDecoder(context))
        }
        .build()

    val request = ImageRequest.Builder(context)
        .data(drawableResId)
        .target(this)
        .build()

    imageLoader.enqueue(request)
}


fun ImageView.loadUrl(url: String) {
    if (url.isNullOrEmpty()) {
        return
    }
    // The suffix check ignores case, so "logo.SVG" goes to loadSvg, while a URL with a query
    // string after ".svg" goes to the plain loader.
    if (url.endsWith(".svg", true)) {
        this.loadSvg(url)
    } else {
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .build()
        imageLoader.enqueue(request)
    }
}

fun ImageView.loadSvg(url: String, errorImage: Int = R.drawable.default_image) {
    val imageLoader = ImageLoader.Builder(context)
        .componentRegistry {
            add(SvgDecoder(context))
        }
        .build()

    val request = ImageRequest.Builder(context)
        .crossfade(true)
        .crossfade(500)
        .data(url)
        .error(errorImage)
        .target(this)
        .build()

    imageLoader.enqueue(request)
}

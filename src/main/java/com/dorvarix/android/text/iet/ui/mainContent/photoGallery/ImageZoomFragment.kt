/*
 * Shows one gallery image at full size in a TouchImageView and picks the loader by URL: GIF URLs
 * go through Glide so the animation plays, anything else goes through Picasso with a default
 * placeholder. The url, index and optional dynamicUrl are read from the arguments in onCreate, so
 * the fragment must be created with arguments, as newInstance does. Tapping the image opens
 * dynamicUrl when it is set, either as a dynamic link or as an ordinary link.
 */
package com.dorvarix.android.text.iet.ui.mainContent.photoGallery

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.widget.view.TouchImageView
import com.dorvarix.news.R
import com.squareup.picasso.Picasso
import kotlin.jvm.JvmStatic

class ImageZoomFragment : Fragment() {
    private val TAG: String = "ImageFragment"
    private var image: TouchImageView? = null
    private var url: String? = ""
    private var index = 0

    private var dynamicUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was built without arguments; newInstance sets them.
        val args = arguments!!
        url = args.getString("url")
        index = args.getInt("index")
        dynamicUrl = args.getString("dynamicUrl")
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.image_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        image = view.findViewById(R.id.imageView)

        // GIFs are loaded with Glide, other images with Picasso
        try {
            // Matches ".gif" anywhere in the URL, query included; a null url makes url!! throw,
            // and the catch below turns that into the default image.
            if (url!!.contains(".gif")) {
                Glide.with(this)
                    .asGif()
                    .load(url)
                    .into(object : CustomTarget<GifDrawable>() {
                        override fun onResourceReady(
                                resource: GifDrawable, transition: Transition<in GifDrawable>?
                        ) {
                            // The drawable is placed on the view by hand rather than by Glide, so
                            // the animation is started explicitly here.
                            resource.start()
                            image!!.setImageDrawable(resource)
                        }

                        // Nothing is released here, so the drawable stays on the image view after
                        // the request is cleared.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } else {
                Picasso.get().load(url).placeholder(R.drawable.default_image)
                    .into(image)
            }
        } catch (e: Exception) {
            // Any error while starting either request falls back to the bundled default image.
            Picasso.get().load(R.drawable.default_image).into(image)
        }

        // Does nothing when dynamicUrl is null or empty; otherwise UrlUtil decides whether it goes
        // through the dynamic link resolver, whose result callback is ignored, or is opened as a
        // normal URL.
        image?.setOnClickListener { _ ->

            if (!dynamicUrl.isNullOrEmpty()) {

                if (UrlUtil.isDynamicLink(dynamicUrl!!)) {
                    ToPageUtil.getDynamicLinkToPage(requireContext(), dynamicUrl!!) { _, _, _ -> }


                } else {

                    ToPageUtil.openUrlLink(
                        requireContext(),
                        dynamicUrl!!
                    )

                }


            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String?, index: Int): ImageZoomFragment {
            val fragment = ImageZoomFragment()
            val args = Bundle(1)
            args.putString("url", url)
            args.putInt("index", index)
            fragment.arguments = args
            return fragment
        }
    }
}

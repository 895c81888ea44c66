/*
 * Shows a ViewPager of zoomable photos, one page per URI string in the list given to newInstance.
 * Use newInstance rather than the bare constructor: the context and list are lateinit, so calling
 * getCount or instantiateItem before they are set throws. Each page is a PhotoView that Picasso
 * fills asynchronously, falling back to a default drawable on error. The view itself is returned
 * as the page key, which is what isViewFromObject and destroyItem match on.
 */
package com.dorvarix.android.text.iet.adapter.community

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dorvarix.news.R
import com.squareup.picasso.Picasso
import java.util.ArrayList
import kotlin.jvm.JvmStatic
import uk.co.senab.photoview.PhotoView

class ImageViewPagerAdapter: PagerAdapter() {

    private val TAG = "ImageViewPagerAdapter"
    private lateinit var mContext: Context
    private var currentPosition = 0
    private lateinit var imageList: ArrayList<String>

    companion object {
        @JvmStatic
        fun newInstance(mContext: Context, imageList: ArrayList<String>, currentPosition: Int): ImageViewPagerAdapter {
            val fragment = ImageViewPagerAdapter()
            fragment.mContext = mContext
            fragment.imageList = imageList
            fragment.currentPosition = currentPosition
            return fragment
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = imageList[position]
        val photoView = PhotoView(mContext)

        Picasso.get()
            .load(Uri.parse(item))
            .error(R.drawable.default_image)
            .into(photoView)
        container.addView(photoView)
        return photoView
    }

    override fun getCount(): Int {
        return imageList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)
    }

    /**
     * Because this returns POSITION_NONE, every notifyDataSetChanged destroys and recreates all
     * live pages, so their images are loaded again.
     */
    override fun getItemPosition(obj: Any): Int {
        //allow the pagerAdapter to know when the viewpager need to update view
        return POSITION_NONE
    }

}

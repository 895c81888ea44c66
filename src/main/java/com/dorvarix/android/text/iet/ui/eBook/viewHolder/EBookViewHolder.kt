/*
 * Binds one EBook into an e-book list row. It loads the cover picture with Picasso, connects the
 * watch button and the cover to the optional EBookListCallBack, and styles a category badge from
 * bookCate. Each bind replaces the click listeners with ones that capture the newly bound item.
 * When the callback is null, the clicks do nothing.
 */
package com.dorvarix.android.text.iet.ui.eBook.viewHolder

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.dorvarix.android.text.iet.adapter.ebook.EBookListAdapter
import com.dorvarix.android.text.iet.model.ebook.EBook
import com.dorvarix.android.text.iet.ui.general.recycler.viewHolder.TypeViewHolder
import com.dorvarix.news.R
import com.dorvarix.news.databinding.EBookListItemBinding
import com.squareup.picasso.Picasso

class EBookViewHolder(
    val binding: EBookListItemBinding,
    private val eBookListCallBack: EBookListAdapter.EBookListCallBack?
) : TypeViewHolder<EBook>(binding.root) {

    override fun onBind(position: Int, item: EBook) = with(binding) {
        try {
            Picasso.get().load(item.bookPicURL).into(binding.eBookImg)
            btnText.setOnClickListener {
                // The callback receives the category together with the URL and number, not the
                // whole item.
                eBookListCallBack?.eBookWatchOnClick(item.bookCate, item.bookURL, item.bookNo)
            }
            eBookImg.setOnClickListener {
                eBookListCallBack?.eBookDetailPopUp(item)
            }

            btnText.text = "觀看"

            // Only the three listed categories change the badge, and the when has no else branch.
            // A "paid" row shows the circle with an icon glyph, a "member" row shows the circle
            // without the glyph, and a "free" row hides the circle.
            when (item.bookCate) {
                "paid" -> {
                    binding.circleBtn.visibility = View.VISIBLE
                    binding.circleBtn.background =
                        ContextCompat.getDrawable(binding.root.context, R.drawable.e_book_cate_paid)
                    binding.iconText.visibility = View.VISIBLE
                    // The typeface is loaded from assets on every paid bind. The next line's text
                    // is a private-use Unicode character, so it depends on this font.
                    binding.iconText.typeface =
                        Typeface.createFromAsset(binding.root.context.assets, "hket-icon.ttf")
                    binding.iconText.text = "\uE994"
                    binding.bookCate.text = "訂戶"
                }
                "member" -> {
                    binding.circleBtn.visibility = View.VISIBLE
                    binding.circleBtn.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.e_book_cate_member
                    )
                    // Member rows hide the glyph explicitly because a recycled row may still show
                    // the glyph from an earlier paid bind.
                    binding.iconText.visibility = View.GONE
                    binding.bookCate.text = "會員"
                }
                "free" -> binding.circleBtn.visibility = View.GONE
            }
        } catch (e: Exception) {

        }
    }
}

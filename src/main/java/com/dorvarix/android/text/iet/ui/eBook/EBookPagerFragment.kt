/*
 * Shows one e-book as a pager page with its cover, title, description and a watch button.
 * newInstance packs the book and its page position into the fragment arguments, and onCreate
 * unpacks them. onViewCreated then fills the inflated binding from those values. Taps on the
 * button or the cover go to the hosting EBookActivity and do nothing under any other context.
 */
package com.dorvarix.android.text.iet.ui.eBook

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorvarix.android.text.iet.model.ebook.EBook
import com.dorvarix.news.databinding.EBookViewPageBinding
import com.squareup.picasso.Picasso

class EBookPagerFragment : Fragment() {

    private lateinit var binding: EBookViewPageBinding
    private var mContext: Context? = null
    private var position: Int = 0
    private lateinit var slider: EBook

    private val TAG = "EBookPagerFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this.context
        slider = arguments?.getSerializable(SLIDER) as EBook
        // Both values must come from newInstance, because with no arguments these non-null casts
        // throw. POSITION is stored with putInt, and getSerializable returns it as a boxed Int.
        position = arguments?.getSerializable(POSITION) as Int
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated with the fragment's own layoutInflater. attachToRoot is false
        // because the fragment manager attaches the returned root itself.
        binding = EBookViewPageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "Image = ${slider}.imageUrl")

        // Position indexes this list, wrapping around, so every page position picks one of these
        // colours.
        val colorList = arrayOf("eb9f9e", "e594c7", "67cbe9")
        // For example, position 4 gives 4 % 3 = 1, so that page gets #e594c7.
        binding.container.setBackgroundColor(Color.parseColor("#${colorList[position % colorList.size]}"))

        binding.title.text = slider.bookName

        Picasso.get().load(slider.bookPicURL).into(binding.eBookImg)

        binding.description.text = slider.bookDescrip

        binding.watchBtn.setOnClickListener{
            // mContext is captured in onCreate, and this type check leaves the click inert when
            // the host is not an EBookActivity.
            if (mContext is EBookActivity) {
                (mContext as EBookActivity).eBookWatchOnClick(slider.bookCate, slider.bookURL, slider.bookNo)
            }
        }

        binding.eBookImg.setOnClickListener {
            // The whole EBook object is handed to the popup, while the watch button passes only
            // its category, URL and number.
            if (mContext is EBookActivity) {
                (mContext as EBookActivity).eBookDetailPopUp(slider)
            }
        }

        binding.watchBtn.text = "觀看"
    }

    companion object {
        private const val SLIDER : String = "SLIDER"
        private const val POSITION : String = "POSITION"
        /**
         * JvmStatic exposes this factory to Java callers as a static method on the class.
         */
        @JvmStatic
        fun newInstance(slider: EBook, position: Int): EBookPagerFragment {
            val f = EBookPagerFragment()
            val args = Bundle()
            args.putSerializable(SLIDER, slider)
            args.putInt(POSITION, position)
            f.arguments = args
            Log.d("newInstance", "f = $f")
            return f
        }
    }
}

/*
 * Shows one ColumnOverviewFragment inside a sliding-menu activity and passes along the optional
 * COLUMN_OVERVIEW_TAB extra from the launching intent. The fragment fills the binding's fragment
 * container, which other code can reach through getFrameLayout.
 */
package com.dorvarix.android.text.iet.ui.columnist

import android.os.Bundle
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityVideoDetailFragmentBinding

class ColumnOverviewActivity : BaseSlidingMenuFragmentActivity() {

    private lateinit var binding: ActivityVideoDetailFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_video_detail_fragment
        )

        // If the intent has no extras or no such key, null is handed to createBundle unchanged.
        val bundle = ColumnOverviewFragment.createBundle(intent.extras?.getString("COLUMN_OVERVIEW_TAB"))
        val fragment = ColumnOverviewFragment()
        fragment.arguments = bundle
        supportFragmentManager
            .beginTransaction()
            .replace(binding.fragment.id, fragment)
            .commit()
    }

    fun getFrameLayout(): FrameLayout {
        return binding.fragment
    }
}

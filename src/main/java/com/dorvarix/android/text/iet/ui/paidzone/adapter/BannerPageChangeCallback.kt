/*
 * Listens for page changes on a banner ViewPager2, holding the banner fragments, the pagination
 * dot row and the owning adapter.
 */
package com.dorvarix.android.text.iet.ui.paidzone.adapter

import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.Fragment

class BannerPageChangeCallback (private val list: ArrayList<Fragment>,private val pagination: LinearLayout,private val adapter: PaidZoneAdapter):
    ViewPager2.OnPageChangeCallback() {


}

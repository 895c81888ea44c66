/*
 * Fills the sub-section header from a menu, using the menu's chiName as the title. The editor icon
 * is loaded as an SVG when an icon URL exists and hidden when it does not. A null menu changes
 * nothing.
 */
package com.dorvarix.android.text.iet.ui.subSection

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.widget.view.loadSvg
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentSubSectionBinding

fun SubSectionFragment.updateHeader(binding: FragmentSubSectionBinding, mn: MenuNew?) {
        if(mn!= null){
            Log.d("debugHeader", "header " + mn.toString())
            Log.d("debugHeader", "columnName " + this.columnName)
            val iconUrl = mn.iconUrl ?: ""

            // view!! throws if the fragment's view does not exist yet.
            view!!.findViewById<TextView>(R.id.article_header)?.let {
                it.text = mn.chiName
            }

            if(iconUrl.isNotEmpty()){
                // The icon is looked up inside the header's hid_left view rather than across the
                // whole fragment view.
                binding.header.findViewById<View>(R.id.hid_left).findViewById<ImageView>(R.id.editor_icon)?.let{
                    it.loadSvg(iconUrl, R.drawable.default_editor_icon)
                }
            }
            else{
                binding.header.findViewById<View>(R.id.hid_left).findViewById<ImageView>(R.id.editor_icon).visibility = View.GONE
            }
        }
    }

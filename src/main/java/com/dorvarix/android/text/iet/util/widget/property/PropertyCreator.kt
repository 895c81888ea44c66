/*
 * Builds a horizontal carousel of property items inside a given LinearLayout, using the
 * recycler_view_widget layout. All the work happens in the constructor. Only when the model's list
 * has entries does it set up the header and list, replace the container's children with the
 * inflated root and assign recyclerView. With an empty list, the container is left untouched.
 * Header taps go to onMoreClick with the whole model, and item taps go through PropertyAdapter to
 * onItemClick.
 */
package com.dorvarix.android.text.iet.util.widget.property

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.property.PropertyDisplayModel
import com.dorvarix.android.text.iet.widget.listener.OnItemClickListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.RecyclerViewWidgetBinding

class PropertyCreator(
    private val context: Context,
    private val view: LinearLayout,
    private val propertyDisplayModel: PropertyDisplayModel = PropertyDisplayModel(),
    private val onItemClickListener: OnItemClickListener<PropertyDisplayModel, PropertyDisplayModel.Item>
) {

    private val TAG = javaClass.simpleName
    /**
     * Inflated with no parent and not attached; it is added to the container only in the init
     * block.
     */
    private val binding = DataBindingUtil.inflate<RecyclerViewWidgetBinding>(
        LayoutInflater.from(context),
        R.layout.recycler_view_widget,
        null,
        false
    )
    /**
     * Assigned only when the list is non-empty. After construction with an empty list, reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView

    init {
        if (propertyDisplayModel.list.isNotEmpty()) {
            init()
            view.removeAllViews()
            view.addView(binding.root)
            recyclerView = binding.recyclerView
        }
    }

    private fun init() {
        binding.run {
            llRootLayout.background = null
            recyclerView.background = null

            llBottomLine.visibility = View.GONE

            // These padding values are raw pixels, not dp.
            headerTitle.setPadding(12, 0, 0, 0)
            headerTitle.text = "相關筍盤"

            rightBtnLayout.visibility = View.VISIBLE

            stockTitleLayout.setOnClickListener {
                onItemClickListener.onMoreClick(propertyDisplayModel)
            }

            // Inside binding.run, recyclerView means binding.recyclerView, not the lateinit field,
            // which is set only after init returns.
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.layoutManager = layoutManager
            // submitList is called once here, so a new list has to be submitted to this adapter to
            // change the carousel.
            val adapter = PropertyAdapter(context, onItemClickListener).apply {
                submitList(propertyDisplayModel.list)
            }
            recyclerView.adapter = adapter
        }
    }
}

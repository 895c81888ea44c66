/*
 * Builds the related-property widget inside the fragment's llPropertyLayout. It then attaches the
 * click handler and the swipe logger, both bound to the same fragment.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.text.iet.model.property.PropertyDisplayModel
import com.dorvarix.android.text.iet.util.widget.property.PropertyCreator

import kotlin.jvm.internal.Ref

class PropertyWidgetLoader ( private val fragment: NewArticleFragment){

    /**
     * Each call creates a new IntRef whose default value is 0. Swipe tracking therefore starts
     * from index 0 for every widget built.
     */
    suspend operator fun invoke(property: PropertyDisplayModel) {
        val propertyClick = PropertyItemClickListener(fragment)
        val propertyCreator = PropertyCreator(fragment.mContext, fragment.binding.llPropertyLayout,property, propertyClick)

        // Tracks horizontal swipes of the property widget
        val visibleItemIndex = Ref.IntRef()
        propertyCreator.recyclerView.addOnScrollListener((PropertyScrollListener(visibleItemIndex,fragment)))
    }

}

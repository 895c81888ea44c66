/*
 * Replaces a view's background with a white Material shape whose two left corners use
 * ConcaveRoundedCornerTreatment, sized by the md_cell_text_size dimension, with a gray shadow.
 */
package com.dorvarix.android.text.iet.widget.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.View
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.dorvarix.news.R

fun View.setShapeBackground(context:Context) {
    var cornerSize = this.resources.getDimension(R.dimen.md_cell_text_size)
    var shapeAppearanceModel = ShapeAppearanceModel.builder()
        .setBottomLeftCornerSize(cornerSize)
        .setTopLeftCornerSize(cornerSize)
        .setBottomLeftCorner(ConcaveRoundedCornerTreatment())
        .setTopLeftCorner(ConcaveRoundedCornerTreatment())
        .build()
    var materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
        // ALWAYS makes the drawable paint its own shadow with the radius and offset set below,
        // instead of relying only on elevation.
        shadowCompatibilityMode = MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS
        shadowRadius = 16
        setPaintStyle(Paint.Style.FILL_AND_STROKE)
        strokeWidth = 1f
        shadowVerticalOffset = 2
        setShadowColor(context.getColor(R.color.gray_666666))
        fillColor = ColorStateList.valueOf(context.getColor(R.color.white))
    }
    background = materialShapeDrawable
}

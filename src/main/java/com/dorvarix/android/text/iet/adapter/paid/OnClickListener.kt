/*
 * Callback interface that receives a clicked MenuNew item along with its position.
 */
package com.dorvarix.android.text.iet.adapter.paid

import com.dorvarix.android.text.iet.model.menu.MenuNew

interface OnClickListener {
    fun onViewClick(menu: MenuNew, position: Int)
}

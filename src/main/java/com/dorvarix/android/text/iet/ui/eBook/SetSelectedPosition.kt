/*
 * Records the chosen filter position and applies that filter. Position 0 first calls getUnselected
 * on the view model and ignores any exception from it; other non-negative positions filter
 * directly.
 */
package com.dorvarix.android.text.iet.ui.eBook

import android.util.Log
import com.dorvarix.android.text.iet.model.ebook.EBookFilter

internal suspend fun EBookActivity.setSelectedPosition(list: MutableList<EBookFilter>, pos:Int) {

    Log.d(TAG, "setSelectedPosition = $pos")
    // The position is stored even when it is negative, and a negative position stops here without
    // filtering. The position must be below list.size, or the indexing throws.
    selectedPosition = pos
    if (selectedPosition >= 0) {
        if (selectedPosition == 0) {
        Log.d(TAG, "type = " + list[selectedPosition].type + " value = " + list[selectedPosition].value )
        val filterOption = list[selectedPosition]
        try {
            eBookViewModel.getUnselected()
        } catch (ex:Exception) {}
        filterEBookList(filterOption)
        } else {
            Log.d(TAG, "type = " + list[selectedPosition].type + " value = " + list[selectedPosition].value )
            val filterOption = list[selectedPosition]
            filterEBookList(filterOption)
        }
    }

}

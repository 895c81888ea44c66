/*
 * Shows a CustomNumberPicker over a string array inside an AlertDialog and reports the chosen
 * index to valueChangeListener when OK is pressed. setData, and optionally setPosition, must be
 * called before the dialog is created, because onCreateDialog dereferences data with !!.
 * onSaveInstanceState stores data and position so a re-created dialog reads them back from the
 * bundle. The cancel button only dismisses.
 */
package com.dorvarix.android.text.iet.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorvarix.android.text.iet.widget.view.CustomNumberPicker
import com.dorvarix.news.R

class NumberPickerDialog : DialogFragment() {

    /**
     * Null until setData is called or a saved bundle restores it; creating the dialog while it is
     * null throws.
     */
    private var data: Array<String>? = null
    /**
     * Index of the entry selected when the dialog opens, 0 by default; it has to lie between 0 and
     * data.size - 1.
     */
    private var position: Int = 0
    var valueChangeListener: NumberPicker.OnValueChangeListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val numberPickerDialog = CustomNumberPicker(activity)
        // Restored values replace the fields only when a saved bundle exists.
        savedInstanceState?.getStringArray("data")?.let { data = it }
        if (savedInstanceState != null) position = savedInstanceState.getInt("position", position)
        Log.d("NumberPickerDialog", "" + data!!.size)
        numberPickerDialog.apply {
            // Indices map one-to-one onto the displayed strings; five entries give the range 0 to
            // 4.
            minValue = 0
            maxValue = data!!.size - 1
            displayedValues = data!!
            value = position
        }

        val builder = AlertDialog.Builder(requireActivity())
        // 設置標題
        builder.setTitle("子女出生年份")
        // The listener gets the picker's final value as both the old and the new value, and that
        // value is an index into data, not the string itself.
        builder.setPositiveButton(
            "確定"
        ) { dialog, which ->
            // A dialog rebuilt after recreation has no valueChangeListener, and OK then only
            // closes it.
            valueChangeListener?.onValueChange(
                numberPickerDialog,
                numberPickerDialog.value,
                numberPickerDialog.value
            )
        }
        builder.setNegativeButton(
            R.string.cancel
        ) { dialog, _ ->
            dialog.dismiss()
        }

        builder.setView(numberPickerDialog)

        return builder.create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        data?.let { outState.putStringArray("data", it) }
        // Saves the position field as last set, not the picker's current value.
        outState.putInt("position", position)
    }

    fun setData(data: Array<String>) {
        this.data = data
    }

    fun setPosition(position: Int) {
        this.position = position
    }

}

/*
 * Shows a wheel picker of caller-supplied strings inside an alert dialog and passes the chosen
 * index to valueChangeListener when OK is pressed. Callers set data and position before the dialog
 * is created, and both are written to the saved-state Bundle so a recreated dialog rebuilds the
 * same picker.
 */
package com.dorvarix.android.text.iet.activity

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorvarix.android.text.iet.widget.view.CustomNumberPicker
import com.dorvarix.news.R

class NumberPickerDialog : DialogFragment() {

    private var data: Array<String>? = null
    private var position = 0
    var valueChangeListener: NumberPicker.OnValueChangeListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = activity
        val picker = CustomNumberPicker(context)

        // Restored state overrides the values from setData and setPosition; a Bundle without
        // "data" keeps whatever setData stored.
        savedInstanceState?.getStringArray("data")?.let { data = it }
        if (savedInstanceState != null) position = savedInstanceState.getInt("position", position)

        // data must already be set by setData or restored state; with n entries the picker spans
        // 0..n-1, so a 3-item array gives maxValue 2.
        Log.d("NumberPickerDialog", data!!.size.toString())
        picker.minValue = 0
        picker.maxValue = data!!.size - 1
        picker.displayedValues = data!!
        picker.value = position

        return AlertDialog.Builder(activity!!).apply {
            setTitle("子女出生年份")
            // The confirmed value is passed as both old and new value. A dialog rebuilt after
            // recreation has no valueChangeListener, and OK then only closes it.
            setPositiveButton("確定") { _, _ -> valueChangeListener?.onValueChange(picker, picker.value, picker.value) }
            // The cancel button only dismisses the dialog
            setNegativeButton(R.string.cancel) { _, _ -> Unit }
            setView(picker)
        }.create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // data is saved only when it is set, matching the restore in onCreateDialog, which
        // tolerates a missing array.
        data?.let { outState.putStringArray("data", it) }
        outState.putInt("position", position)
    }

    fun setData(data: Array<String>) {
        this.data = data
    }

    fun setPosition(position: Int) {
        this.position = position
    }
}

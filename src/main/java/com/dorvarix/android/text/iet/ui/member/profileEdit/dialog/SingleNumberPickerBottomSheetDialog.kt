/*
 * Bottom sheet in which the user scrolls a NumberPicker over a fixed list of strings. The sheet
 * reports each new index to the callback as the wheel moves and stays open. The picker's integer
 * values run from 0 to items.size-1, and displayedValues maps each value to its string, so a
 * reported value is an index into items. The title falls back to the shared select string when
 * none is passed.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentSingleNumberPickerBottomSheetBinding

class SingleNumberPickerBottomSheetDialog(
    private val items: Array<String>,
    private val defaultPosition: Int? = null,
    private val title: String? = null,
    private val onItemSelectedPosition: (position: Int) -> Unit
) : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentSingleNumberPickerBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSingleNumberPickerBottomSheetBinding.inflate(inflater, container, false)

        title?.let {
            binding.tvTitle.text = title
        } ?: run {
            binding.tvTitle.text = requireContext().resources.getString(R.string.common_select)
        }

        changeDividerColor(binding.numberPicker, ContextCompat.getColor(requireContext(), R.color.yellow))

        // The range matches the length of displayedValues, so with three items the values 0, 1 and
        // 2 show items[0], items[1] and items[2].
        binding.numberPicker.displayedValues = items
        binding.numberPicker.minValue = 0
        binding.numberPicker.maxValue = items.size - 1
        // A null default starts the wheel on the first item.
        binding.numberPicker.value = defaultPosition ?: 0

        // Fires on each step of the wheel, so one scroll can send several positions, and the last
        // one is the final choice.
        binding.numberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            onItemSelectedPosition(newVal)
        }

        return binding.root
    }

    // NumberPicker has no public API for the divider colour, so the private field is replaced.
    private fun changeDividerColor(picker: NumberPicker, color: Int) {
        // If the field cannot be found or set, the failure is caught and printed and the default
        // divider stays.
        try {
            val declaredField = NumberPicker::class.java.getDeclaredField("mSelectionDivider")
            declaredField.isAccessible = true
            declaredField.set(picker, ColorDrawable(color))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

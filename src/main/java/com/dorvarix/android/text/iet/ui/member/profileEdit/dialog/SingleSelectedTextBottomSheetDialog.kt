/*
 * Bottom sheet that lists items in a vertical RecyclerView through SingleSelectedTextAdapter and
 * highlights the row at selectedPosition, or the first row when it is null. Tapping a row logs its
 * index, passes it to onItemSelectedPosition and then closes the sheet, so each showing gives at
 * most one choice. The title falls back to the shared select string.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorvarix.android.text.iet.ui.member.profileEdit.adapter.SingleSelectedTextAdapter
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentSingleSelectedTextBottomSheetBinding

class SingleSelectedTextBottomSheetDialog(
    private val items: List<String>,
    private val selectedPosition: Int? = null,
    private val title: String? = null,
    private val onItemSelectedPosition: (position: Int) -> Unit
) : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentSingleSelectedTextBottomSheetBinding
    private lateinit var adapter: SingleSelectedTextAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSingleSelectedTextBottomSheetBinding.inflate(inflater, container, false)

        title?.let {
            binding.tvTitle.text = title
        } ?: run {
            binding.tvTitle.text = requireContext().resources.getString(R.string.common_select)
        }

        // Vertical and not reversed, so rows appear top to bottom in list order.
        binding.rv.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // The callback runs before dismiss(), so the caller gets the position while the fragment
        // is still shown.
        adapter =
            SingleSelectedTextAdapter(items, selectedPosition ?: 0) { position ->
                Log.d("DisplaySelectedPosition", position.toString())

                onItemSelectedPosition(position)
                dismiss()
            }

        binding.rv.adapter = adapter

        return binding.root
    }
}

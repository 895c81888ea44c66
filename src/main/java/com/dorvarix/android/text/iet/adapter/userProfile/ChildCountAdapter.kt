/*
 * Lets the user edit and remove children's birth years held as strings in a list that the caller
 * owns and the adapter changes in place. Tapping a year opens a NumberPickerDialog with the last
 * hundred years and writes the pick into both the list and the row. The remove icon deletes the
 * entry, notifies the RecyclerView and writes the new size into the childCount view. The host must
 * be a UserProfileEditActivity, since the dialog is shown through its fragment manager.
 */
package com.dorvarix.android.text.iet.adapter.userProfile

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.ui.member.profileEdit.UserProfileEditActivity
import com.dorvarix.android.text.iet.widget.dialog.NumberPickerDialog
import com.dorvarix.news.R

import java.util.Calendar

/**
 * mDataset is shared with the caller, so every edit and removal made here shows up in the caller's
 * list too.
 */
class ChildCountAdapter(
    private val mContext: Activity,
    private val mDataset: MutableList<String>,
    private val childCount: TextView
) :
    RecyclerView.Adapter<ChildCountAdapter.ChildCountViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildCountViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.profile_child_count_item, parent, false)
        return ChildCountViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mDataset.size
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: ChildCountViewHolder, position: Int) {
        if (mDataset[position] != null) {
            holder.childYear.text = mDataset[position].toString()
        } else {
            holder.childYear.text = ""
        }
        // Builds the year table on each tap. If the current year is Y, index i holds Y−i, so index
        // 0 is Y and index 99 is Y−99.
        holder.childYear.setOnClickListener { v ->
            val year = Calendar.getInstance().get(Calendar.YEAR)
            val ss = Array(100) { i -> "" }
            for (i in 0 until 100) {
                ss[i] = (year - i).toString()
            }

            val dialog = NumberPickerDialog()
            dialog.valueChangeListener = (NumberPicker.OnValueChangeListener { picker, oldVal, newVal ->
                Log.d("NumberPicker", ss[picker.value])
                // The pick is stored at the holder's current position with no notify call. The
                // row's text is updated directly instead.
                mDataset.set(holder.adapterPosition, ss[picker.value])
                holder.childYear.text = ss[picker.value]
            })
            // Preselects only when the row holds digits, using index = current year − shown year.
            // A blank or non-numeric entry keeps the dialog's default.
            if (!(holder.childYear.text.toString().equals(""))) {
                if (TextUtils.isDigitsOnly(holder.childYear.text.toString())) dialog.setPosition(year - holder.childYear.text.toString().toInt())
            }
            dialog.setData(ss)
            val activity = mContext as UserProfileEditActivity
            dialog.show(activity.supportFragmentManager, "time picker")
        }
        // The remove icon is a character drawn from an icon font loaded from the app's assets, and
        // the font is loaded again on every bind.
        holder.childRemove.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
        holder.childRemove.text = "\ue965"
        // Removal uses the holder's current position. With three entries, removing the second
        // leaves two, notifies that position and sets childCount to "2".
        holder.childRemove.setOnClickListener {
            try {
                if (mDataset[holder.adapterPosition] != null) {
                    mDataset.removeAt(holder.adapterPosition)
                    notifyItemRemoved(holder.adapterPosition)
                    childCount.text = mDataset.size.toString()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Holds the year text, which opens the picker, and the remove icon, both looked up once per
     * inflated row.
     */
    class ChildCountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var childYear: TextView = view.findViewById(R.id.child_year)
        var childRemove: TextView = view.findViewById(R.id.child_remove)
    }
}

/*
 * Shows one row per child with that child's birth year, drawn from the list of years that the
 * owner submits to this ListAdapter. Tapping a row's header opens a NumberPickerDialog with the
 * last hundred years. A pick is reported through ChildListEvevnt.updateChildYear and is also
 * written straight into the row's text. The remove button only reports the row's position, so the
 * adapter never edits its own list and the owner must submit a new one. The host must be a
 * UserLoginRegActivity, since the dialog is shown through that activity's fragment manager.
 */
package com.dorvarix.android.text.iet.adapter.userProfile

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.widget.dialog.NumberPickerDialog
import com.dorvarix.news.R

import java.util.Calendar

class ChildAdapter(
        private val mContext: Activity,
        private val event: ChildListEvevnt
) :
    ListAdapter<Int, ChildAdapter.ViewHolder>(DiffCallBack) {

    /**
     * Items are bare years, so identity and content are the same equality test. Two children with
     * the same year compare as the same item.
     */
    object DiffCallBack : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
            return newItem == oldItem
        }

        override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
            return newItem == oldItem
        }
    }


    /**
     * Caches the row's views once at inflation so binds only set text, visibility and listeners.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var child_header: ConstraintLayout = itemView.findViewById(R.id.child_header)
        var childYear: TextView = itemView.findViewById(R.id.childYear)
        var child_star: TextView = itemView.findViewById(R.id.child_star)
        var add_child_btn: TextView = itemView.findViewById(R.id.add_child_btn)
        var childNum: TextView = itemView.findViewById(R.id.current_child_num)
    }

    /**
     * Positions passed here are the holder's current adapter position, not the position it was
     * first bound at.
     */
    interface ChildListEvevnt {
        fun updateChildYear(position: Int, year: Int)
        fun remove(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.child_group_item, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is the year itself. A null year shows the placeholder text and makes the star
        // marker visible.
        val currentList = getItem(position)

        if (currentList != null) {
            holder.childYear.text = currentList.toString()
            holder.child_star.visibility = View.GONE
        } else {
            holder.childYear.text = "出生年份"
            holder.child_star.visibility = View.VISIBLE
        }
        holder.child_header.setOnClickListener { v ->
            val year = Calendar.getInstance().get(Calendar.YEAR)
            // Index i holds the year i years back. If the current year is Y, index 0 is Y and
            // index 99 is Y−99.
            val ss = Array(100) { i -> "" }
            for (i in 0 until 100) {
                ss[i] = (year - i).toString()
            }

            val dialog = NumberPickerDialog()
            // The chosen year comes from picker.value used as an index into ss, so the picker's
            // values must line up with that array's indices.
            dialog.valueChangeListener = (NumberPicker.OnValueChangeListener { picker, oldVal, newVal ->
                Log.d("NumberPicker", ss[picker.value])
                // Reports the row's current position.
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@OnValueChangeListener
                event.updateChildYear(pos, ss[picker.value].toInt())
                holder.childYear.text = ss[picker.value]
                holder.child_star.visibility = View.GONE

            })
            // Preselects the shown year by reversing the ss mapping, index = year − shown year. A
            // shown year of Y−5 selects index 5. The placeholder row skips this and keeps the
            // dialog's default.
            if (!(holder.childYear.text.toString().equals("出生年份"))) {
                dialog.setPosition(year - holder.childYear.text.toString().toInt())
            }
            dialog.setData(ss)
            // The cast throws ClassCastException if the adapter was built with any other activity.
            val activity = mContext as UserLoginRegActivity
            dialog.show(activity.supportFragmentManager, "time picker")
        }
        // Only reports the removal. The row stays until the owner submits a list without it.
        holder.add_child_btn.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                event.remove(pos)
            }
        }
        // Numbers rows from one, so position 0 shows "1".
        holder.childNum.text = (position+1).toString()
    }

}

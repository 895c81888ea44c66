/*
 * Shows children's birth years, one row each, with a year picker and a remove button. A null item
 * shows placeholder text and a star instead of a year. Tapping a row opens a NumberPickerDialog
 * that offers the last 100 years. Each picked value is reported to the ChildListEvevnt listener
 * with the row's current position and is also written straight into the row's views. Removal is
 * only reported to the listener, so the owner must change and resubmit the list. DiffCallBack
 * compares items by value, so two children with the same year count as the same item.
 */
package com.dorvarix.android.text.iet.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.TextView
import android.util.Log
import java.util.Calendar

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.activity.NumberPickerDialog
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.news.R

class ChildAdapter(private val mContext: Activity, private val event: ChildAdapter.ChildListEvevnt) : ListAdapter<Int, ChildAdapter.ViewHolder>(DiffCallBack) {
    interface ChildListEvevnt{
        fun updateChildYear(position: Int, year: Int)
        fun remove(position: Int)
    }

    /**
     * Identity and contents are both plain equality, so a child whose year changes is treated as
     * one item removed and another inserted, not as an update.
     */
    object DiffCallBack : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
            return newItem == oldItem
        }

        override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
            return newItem == oldItem
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var child_header: RelativeLayout
        var childYear: TextView
        var child_star: TextView
        var add_child_btn: TextView

        init {
            this.child_header = itemView.findViewById<View>(R.id.child_header) as RelativeLayout
            this.childYear = itemView.findViewById<View>(R.id.childYear) as TextView
            this.child_star = itemView.findViewById<View>(R.id.child_star) as TextView
            this.add_child_btn = itemView.findViewById<View>(R.id.add_child_btn) as TextView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        val view = inflater.inflate(R.layout.child_group_item, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        // A null item shows the placeholder label and makes the star visible. Any year hides the
        // star.
        if(item != null)
        {
            holder.childYear.text = item.toString()
            holder.child_star.visibility = View.GONE
        }
        else{
            holder.childYear.text = "出生年份"
            holder.child_star.visibility = View.VISIBLE
        }

        // A new listener is set on each bind, replacing the previous one. It reads the holder at
        // click time, not the bound position.
        holder.child_header.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Picker choices run newest first: index i holds the current year minus i, so index 0
                // is the current year and index 99 is 99 years earlier.
                val maxYear = Calendar.getInstance().get(Calendar.YEAR)
                var ss : Array<String> = Array(100){""}
                for (i in 0..99) {

                    ss[i]= (maxYear - i).toString()


                }

                val dialog = NumberPickerDialog()


                dialog.valueChangeListener = (object : NumberPicker.OnValueChangeListener {
                    override fun onValueChange(numberPicker: NumberPicker, oldVal: Int, newVal: Int) {
                        // The picker's value is used directly as an index into ss.
                        Log.d("NumberPicker", ss[numberPicker.value])

                        // Reports the row's current position.
                        val pos = holder.adapterPosition
                        if (pos == RecyclerView.NO_POSITION) return
                        // The year string is converted back to an Int before it is reported.
                        event.updateChildYear(pos, ss[numberPicker.value].toInt())
                        holder.childYear.text = ss[numberPicker.value]
                        holder.child_star.visibility = View.GONE
                    }
                })


                // Any text other than the placeholder is parsed as a year, so the row text must
                // stay numeric once it leaves the placeholder.
                if(holder.childYear.text.toString() != "出生年份")
                {
                // Inverse of the mapping above: a year five years back preselects index 5. A year
                // outside the listed range gives an index outside the choices.
                dialog.setPosition(maxYear - holder.childYear.text.toString().toInt())
                }

                dialog.setData(ss)

                // The cast requires this adapter to be built with a UserLoginRegActivity; with any
                // other Activity it throws when a row is tapped.
                dialog.show((mContext as UserLoginRegActivity).supportFragmentManager, "time picker")
            }

        })


        // The typeface is created from the asset again on every bind, and the button's text is a
        // single character drawn in that font.
        holder.add_child_btn.typeface  = Typeface.createFromAsset(
            mContext.assets,
            "hket-icon.ttf"
        )
        holder.add_child_btn.text = 0xe965.toChar().toString()

        // This only calls the listener. The row stays until the owner submits a list without it.
        holder.add_child_btn.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Uses the row's current position, as updateChildYear does.
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    event.remove(pos)
                }
            }
        })

    }
    }

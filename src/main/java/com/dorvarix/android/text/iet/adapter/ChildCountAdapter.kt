/*
 * Edits a caller-owned mutable list of birth-year strings in place, one row per entry. After each
 * removal it also updates a caller-supplied TextView to the entry count. Tapping a year opens a
 * NumberPickerDialog over the last 100 years. Each picked value is written into mDataset at the
 * row's current position and into the row's text. The remove button deletes non-null entries,
 * notifies RecyclerView and refreshes the count text. Because the list is shared, any change the
 * caller makes to it outside these handlers also needs a notify call on this adapter.
 */
package com.dorvarix.android.text.iet.adapter

import android.app.Activity
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import java.util.Calendar

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.activity.NumberPickerDialog
import com.dorvarix.android.text.iet.ui.member.profileEdit.UserProfileDetailActivity
import com.dorvarix.news.R

class ChildCountAdapter(private val mContext: Activity, private val mDataset: MutableList<String?>, private val childCount: TextView) : RecyclerView.Adapter<ChildCountAdapter.ChildCountViewHolder>() {

    class ChildCountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var childYear: TextView
        var childRemove: TextView

        init {
            this.childYear = itemView.findViewById<View>(R.id.child_year) as TextView
            this.childRemove = itemView.findViewById<View>(R.id.child_remove) as TextView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildCountViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        val view = inflater.inflate(R.layout.profile_child_count_item, parent, false)

        return ChildCountViewHolder(view)
    }

    override fun getItemCount(): Int {

        return mDataset.size
    }

    override fun onBindViewHolder(holder: ChildCountViewHolder, position: Int) {

        // A null entry shows empty text, which the picker handler below treats as having no year
        // to preselect.
        if(mDataset[position] != null)
        {
            holder.childYear.text = mDataset[position].toString()
        }
        else{
            holder.childYear.text = ""
        }

        holder.childYear.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Index i holds the current year minus i, so the list runs from this year down 99 years.
                val maxYear = Calendar.getInstance().get(Calendar.YEAR)
                var ss : Array<String> = Array(100){""}
                for (i in 0..99) {

                    ss[i]= (maxYear - i).toString()


                }

                val dialog = NumberPickerDialog()


                dialog.valueChangeListener = (object : NumberPicker.OnValueChangeListener {
                    override fun onValueChange(numberPicker: NumberPicker, oldVal: Int, newVal: Int) {
                        Log.d("NumberPicker", ss[numberPicker.value])
                        // The picked string goes straight into the shared list, so the caller sees
                        // the change without a callback.
                        mDataset.set(holder.adapterPosition, ss[numberPicker.value])
                        holder.childYear.text = ss[numberPicker.value]
                    }
                })


                // The non-empty check is needed because TextUtils.isDigitsOnly returns true for an
                // empty string. Only digit-only text preselects a year; empty text leaves the
                // dialog at its default position.
                if(holder.childYear.text.toString() != "" && TextUtils.isDigitsOnly(holder.childYear.text.toString()))
                {
                    dialog.setPosition(maxYear - holder.childYear.text.toString().toInt())
                }

                dialog.setData(ss)

                // The cast requires this adapter to be built with a UserProfileDetailActivity;
                // with any other Activity it throws when a year is tapped.
                dialog.show((mContext as UserProfileDetailActivity).supportFragmentManager, "time picker")
            }


        })

        holder.childRemove.typeface  = Typeface.createFromAsset(
            mContext.assets,
            "hket-icon.ttf"
        )
        holder.childRemove.text = 0xe965.toChar().toString()

        holder.childRemove.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Any exception from the lookup, removal or notification is caught and dropped
                // without any message.
                try {
                    // Null entries cannot be removed here. Only rows that hold a year go through
                    // removal.
                    if(mDataset[holder.adapterPosition] != null)
                    {
                        mDataset.removeAt(holder.adapterPosition)
                        notifyItemRemoved(holder.adapterPosition)
                        // The count shown is the list size after the removal, for example 2 when
                        // one of three entries is removed.
                        childCount.text = mDataset.size.toString()
                    }
                }catch (e : Exception){

                }
            }
        })
    }
}

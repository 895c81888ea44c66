/*
 * Shows a list of area buttons and colours each one by three things: the current skin, whether the
 * whole adapter is in selected mode, and whether its area appears in the disabled list.
 * onCreateViewHolder fetches the PreferencesUtils instance, and onBindViewHolder then reads the
 * skin name from it, so binding depends on a holder having been created first. Taps on areas that
 * are not disabled pass the position and the full area list to the caller's btnClick lambda.
 */
package com.dorvarix.android.text.iet.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.customArea.CustomAreaListModel
import com.dorvarix.android.text.iet.util.PreferencesUtils
import com.dorvarix.news.R

/**
 * The primary constructor leaves isSelected false. disableList may be null, in which case no area
 * is treated as disabled.
 */
class CustomAreaButtonAdapter (private val mContext : Activity, private val disableList: MutableList<CustomAreaListModel>?,
                               private val areaList : MutableList<CustomAreaListModel>, private val btnClick: (Int,MutableList<CustomAreaListModel>) -> Unit) : RecyclerView.Adapter<CustomAreaButtonAdapter.ViewHolder>() {

    private var preferencesUtils: PreferencesUtils? = null
    /**
     * Applies to the whole adapter, not to single rows: when true, every row gets the selected red
     * text and selected background, whatever the disabled list holds.
     */
    var isSelected = false

    /**
     * Secondary constructor for callers that want every button drawn as selected from the start.
     */
    constructor(mContext : Activity, disableList: MutableList<CustomAreaListModel>?,
                areaList : MutableList<CustomAreaListModel>, btnClick: (Int,MutableList<CustomAreaListModel>) -> Unit,
                isSelectedList : Boolean) : this(mContext, disableList, areaList, btnClick) {
        isSelected = isSelectedList
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var textBtn: TextView = itemView.findViewById<View>(R.id.textBtn) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Stored here because onBindViewHolder dereferences it with !!, which would throw if
        // binding ran before any holder had been created.
        preferencesUtils = PreferencesUtils.getInstance(mContext)
        val view = LayoutInflater.from(parent.context).inflate(R.layout.custom_area_button, parent, false);
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the "styleTwo" skin gets the custom_area_bg_a background and its own grey palette.
        // Any other value falls through to the default palette.
        when (preferencesUtils!!.getSkinChange()) {
            "styleTwo" -> {
                holder.textBtn.setBackgroundResource(R.drawable.custom_area_bg_a)
                if(isSelected){
                    holder.textBtn.setTextColor(Color.parseColor("#992020"))
                    // Set after the base background so the selected drawable replaces it.
                    holder.textBtn.setBackgroundResource(R.drawable.custom_area_bg_selected)
                }else {
                    // checkDisable treats a null disableList as blocking nothing.
                    if (checkDisable(areaList[position])) {
                        holder.textBtn.setTextColor(Color.parseColor("#6C6B6B"))
                    } else {
                        holder.textBtn.setTextColor(Color.parseColor("#D8D8D8"))
                    }
                }
            }
            else -> {
                if(isSelected){
                    holder.textBtn.setTextColor(Color.parseColor("#992020"))
                    holder.textBtn.setBackgroundResource(R.drawable.custom_area_bg_selected)
                }else{
                    if(checkDisable(areaList[position])){
                        holder.textBtn.setTextColor(Color.parseColor("#DDDDDD"))
                    }else{
                        holder.textBtn.setTextColor(Color.parseColor("#2a2929"))
                    }
                }
            }
        }
        holder.textBtn.text = areaList[position].areasName
        holder.textBtn.setOnClickListener (object : View.OnClickListener {
            override fun onClick(view: View?) {
                // With a null list every tap goes through. Otherwise a tap on a disabled area is
                // ignored and btnClick is not called.
                if(disableList != null){
                    if(checkDisable(areaList[position])){
                        return
                    }
                }
                btnClick(position, areaList)
            }
        })
    }

    override fun getItemCount(): Int {
        return areaList.size
    }

    /**
     * Matches on both areasId and areasName. For example, a disabled entry {id 3, name "A"} blocks
     * area {3, "A"} but not area {3, "B"}.
     */
    fun checkDisable(mArea : CustomAreaListModel) : Boolean{
        for(disable in disableList ?: return false){
            if((disable.areasId == mArea.areasId) && (disable.areasName == mArea.areasName) ){
                return true
            }
        }
        return false
    }

}

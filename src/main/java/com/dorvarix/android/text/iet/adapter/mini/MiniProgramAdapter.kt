/*
 * Shows each mini program as a logo, a Chinese name and an optional status label, and opens its
 * navigation target when tapped. On a tap, the code first builds four analytics events. Each event
 * uses a new FirebaseLogHelper, is filled with putString pairs and is then sent with logEvent. Two
 * events are sent unnamed and two as "ma_tap". After that, ToPageUtil.openAppNavigation opens the
 * program. currentSectionName comes from the section adapter and is recorded as main_tab in the
 * last event.
 */
package com.dorvarix.android.text.iet.adapter.mini

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.listing.AppNavigationStore
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

class MiniProgramAdapter(private val mContext: Context,private val list:List<AppNavigationStore>,private val currentSectionName:String) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Looks up the tappable container, logo, name and label once per inflated cell.
     */
    inner class ViewHolderB internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val miniProgram:  ConstraintLayout = itemView.findViewById(R.id.miniProgram) as ConstraintLayout
        val programLogo: ImageView = itemView.findViewById(R.id.programLogo) as ImageView
        val programName: TextView = itemView.findViewById(R.id.programName) as TextView
        val statusLabel: View = itemView.findViewById(R.id.statusLabel) as View
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.mini_program, parent, false)
        return ViewHolderB(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vhb = holder as ViewHolderB
        vhb.programName.text = list[position].name.chineseName
        // A null URL becomes "", so null and empty both take the local default icon path. A
        // non-empty URL loads remotely, with the same drawable shown if the load fails.
        var programLogoUrl = list[position].image.url ?: ""
        if(programLogoUrl.length>0){
            Picasso.get().load(programLogoUrl).error(R.drawable.default_editor_icon).into(vhb.programLogo);
        }else{
            Picasso.get().load(R.drawable.default_editor_icon).into(vhb.programLogo);
        }
        // The status label is shown when the program is flagged as new, and hidden otherwise.
        if(list[position].label.isNew){
            vhb.statusLabel.visibility = View.VISIBLE
        } else {
            vhb.statusLabel.visibility = View.GONE
        }
        // The listener is replaced on each bind, so a recycled cell opens the program it currently
        // shows.
        vhb.miniProgram.setOnClickListener {
            try {
                 // A new helper is created for each event, so the parameters of one event never
                 // carry over into the next.
                 var instance = FirebaseLogHelper(mContext)
                    instance.putString("screen_name", "ma_"+list[position].name.englishName)
                instance.putString("content_type", "miniapp")
                    instance.logEvent()

                 instance = FirebaseLogHelper(mContext)
                    instance.putString("ma_name", list[position].name.englishName)
                instance.putString("screen_name", "mastore")
                instance.putString("content_type", "miniapp")
                    instance.logEvent("ma_tap")

                 instance = FirebaseLogHelper(mContext)

                        // This event keys screen_name on the Chinese name, while the first event
                        // uses the English name.
                        instance.putString("screen_name", "ma_"+list[position].name.chineseName)
                instance.putString("content_type", "miniapp")
                instance.putString("bot_tab", "新聞")
                instance.putString("event_id", "5001")
                        instance.logEvent()

                         instance = FirebaseLogHelper(mContext)
                        instance.putString("screen_name", "ma_store")
                        instance.putString("content_type", "miniapp")
                // Records the section the tap came from, as passed in by
                // MiniProgramSectionAdapter.
                instance.putString("main_tab", currentSectionName)
                instance.putString("bot_tab", "服務")
                instance.putString("event_id", "5001")
                instance.putString("ma_name", list[position].name.englishName)
                instance.putString("tap_element", "ma_"+list[position].name.englishName)
                        instance.logEvent("ma_tap")

            }catch (e:Exception){}


            // Navigation sits outside the try. The catch takes every Exception from the logging,
            // so the program still opens when a logging call throws.
            ToPageUtil.openAppNavigation(mContext, list[position].appNavigation)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

/*
 * Fills a grid cell for each MiniProgram with its chineseName, a logo loaded by Picasso, and a
 * label shown only when status is "new". A tap logs a screen event and an ma_tap event, both built
 * from the item's englishName. It then passes the item to ToPageUtil.miniProgramToPage, which
 * requires mContext to be an Activity because of the cast there.
 */
package com.dorvarix.android.text.iet.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.miniProgram.MiniProgram
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.ToPageUtil
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

class MiniProgramAdapter (private  val mContext: Context, private  val list: ArrayList<MiniProgram>)  : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        val mView = LayoutInflater.from(parent.context).inflate(R.layout.mini_program, parent, false)
        return ViewHolderB(mView)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderB) .apply {
            programName.text = list[position].chineseName
            val imageUrl = list[position].imageUrl
            // If the image fails to load, Picasso shows the hket_member drawable instead.
            Picasso.get().load(imageUrl)
                .error(R.drawable.hket_member).into(programLogo)

            // equals on a nullable String is null-safe, so a missing status hides the label like
            // any other status that is not new.
            if (list[position].status.equals("new")){
                // Both branches set visibility because holders are recycled; setting only one
                // would let a reused cell keep the previous item's label state.
                statusLabel.visibility = View.VISIBLE
            } else {
                statusLabel.visibility = View.GONE
            }
            miniProgram.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val screenHelper = FirebaseLogHelper(mContext)
                    // The screen name is ma_ followed by englishName; for example, englishName
                    // Weather gives ma_Weather.
                    screenHelper.putString("screen_name", "ma_" + list[position].englishName)
                    screenHelper.putString("content_type", "miniapp")
                    screenHelper.logEvent()

                    val tapHelper = FirebaseLogHelper(mContext)
                    tapHelper.putString("ma_name", list[position].englishName)
                    tapHelper.putString("screen_name", "mastore")
                    tapHelper.putString("content_type", "miniapp")
                    tapHelper.logEvent("ma_tap")

                    // Navigation runs only after both events are logged. The cast throws
                    // ClassCastException at tap time if the adapter was built with a non-Activity
                    // context.
                    ToPageUtil.miniProgramToPage(mContext as Activity, list[position])
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolderB(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val miniProgram: ConstraintLayout = itemView.findViewById(R.id.miniProgram)
        val programLogo : ImageView = itemView.findViewById(R.id.programLogo)
        val programName : TextView = itemView.findViewById(R.id.programName)
        val statusLabel : View = itemView.findViewById(R.id.statusLabel)
    }
}

/*
 * Shows a list of hashtag chips: each item's toString with "#" in front, on a light blue card no
 * wider than 250dp. Tapping a chip opens SearchActivity with that text as the keyword and an empty
 * searchType. When the context is an Activity, it also plays a slide-in-from-bottom transition.
 * The adapter keeps no selection state, and mList is a public var that callers can replace.
 */
package com.dorvarix.android.text.iet.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity
import com.dorvarix.news.R

class FormalTagAdapter(private val mContext : Context, var mList : List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val TAG = "FormalTagAdapter"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.hashtag, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ViewHolder){
            holder.hashTagText.text = "#" + mList[position]

            var resources = mContext.getResources()
            // Converts 250dp to pixels for the current display; at a density of 2.0 this gives
            // 500px.
            var maxWidthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250f, resources.displayMetrics);
            holder.hashTagText.maxWidth = maxWidthPx.toInt();

            val params = holder.hashTagContainer.layoutParams as ViewGroup.MarginLayoutParams
            // The bottom margin of 8 is in raw pixels, not dp.
            params.setMargins(0,0,0,8)
            holder.hashTagContainer.layoutParams = params

            holder.hashTagContainer.setCardBackgroundColor(ContextCompat.getColor(mContext,R.color.blue_DBF1F5));

            holder.hashTagContainer.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    Log.d(TAG,"onclick="+position)
                    var intent = Intent(mContext,SearchActivity::class.java);
                    intent.putExtra("searchType","")
                    intent.putExtra("keyword",mList[position].toString())
                    mContext.startActivity(intent)
                    if (mContext is Activity) {
                        // overridePendingTransition exists only on Activity, so a plain Context
                        // skips the animation.
                        mContext.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
                    }
                }
            })
        }
    }

    override fun getItemCount(): Int {
        // Both branches return mList.size, so an empty list gives 0 either way.
        return if(mList.isNotEmpty()){
            mList.size;
        }else{
            0
        }
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder (view: View) : RecyclerView.ViewHolder(view){
        val hashTagText: TextView = view.findViewById(R.id.hashTag)
        val hashTagContainer: CardView = view.findViewById(R.id.hashTagContainer)
    }
}

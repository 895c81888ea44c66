/*
 * Shows the entries of a menu reorder screen, each with an icon, a name and, for editable entries,
 * a drag handle. The adapter only reads menuList and never moves items itself. When a finger
 * touches down on a handle, the row's holder is passed to the registered ReorderMenuListCallback
 * through startDrag, and the caller starts the drag. setCallback must run before that touch,
 * because while the callback is null a touch does nothing.
 */
package com.dorvarix.android.text.iet.adapter.menu

import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorvarix.android.text.iet.model.menu.ReorderMenuModel
import com.dorvarix.android.text.iet.widget.view.loadSvg
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ReorderMenuListItemBinding

class ReorderMenuListAdapter(
    private val menuList: List<ReorderMenuModel>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Implemented by the screen that owns the drag handling; it receives the holder whose handle
     * was pressed.
     */
    interface ReorderMenuListCallback {
        fun startDrag(viewHolder: RecyclerView.ViewHolder)
    }

    /**
     * Stays null until setCallback is called; the touch handler uses a safe call, so touches are
     * ignored while it is null.
     */
    private var callback: ReorderMenuListCallback? = null
    private val TAG = ReorderMenuListAdapter::class.java.simpleName

    fun setCallback(callback: ReorderMenuListCallback) {
        this.callback = callback
    }

    /**
     * An inner class so the bind code can reach the adapter's callback and TAG.
     */
    inner class ReorderMenuListViewHolder(val binding: ReorderMenuListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(list: List<ReorderMenuModel>, position: Int) {
            val adapter = this@ReorderMenuListAdapter
            with(binding) {
                val menuItem = list[position]
                Log.d(adapter.TAG, "menuItem(${menuItem.name}).iconUrl: ${menuItem.iconUrl}")

                // The suffix check ignores case: "icon.SVG" goes to the SVG loader and "icon.png"
                // goes to Glide. Both paths fall back to the default hamburger icon if loading
                // fails.
                if(menuItem.iconUrl.endsWith(".svg", true)) {
                    binding.menuIcon.loadSvg(menuItem.iconUrl, R.drawable.hamburger_menu_v2_default_icon)
                } else {
                    Glide.with(menuIcon)
                            .load(menuItem.iconUrl)
                            .error(R.drawable.hamburger_menu_v2_default_icon)
                            .into(menuIcon)
                }

                menuTitle.text = menuItem.name

                if(menuItem.editable) {
                    draggableView.visibility = View.VISIBLE

                    // Only ACTION_DOWN is reported, so the drag starts as soon as the finger
                    // lands. Returning false leaves the event unconsumed for any other handling.
                    draggableView.setOnTouchListener { _, event: MotionEvent ->
                        if(event.action == MotionEvent.ACTION_DOWN) {
                            Log.d(adapter.TAG, "callback.startDrag DOWN")
                            adapter.callback?.startDrag(this@ReorderMenuListViewHolder)
                        }

                        return@setOnTouchListener false
                    }

                } else {
                    // The listener is removed as well as hidden, so a recycled holder that was
                    // editable before cannot still start a drag.
                    draggableView.visibility = View.GONE
                    draggableView.setOnTouchListener(null)
                }
            }
        }
    }

    override fun getItemCount(): Int = menuList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ReorderMenuListItemBinding.inflate(inflater, parent, false)
        return ReorderMenuListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ReorderMenuListViewHolder is ever created, so no other branch is needed.
        when(holder) {
            is ReorderMenuListViewHolder -> holder.onBind(menuList, position)
        }
    }
}

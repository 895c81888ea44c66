/*
 * Shows a fixed list of theme tags as topic bar rows, putting each tag's text on its row and
 * passing taps, with the model and its bound position, to a nullable callback. The callback can be
 * swapped through setCallBack after construction. The list reference cannot be replaced, so the
 * row count follows whatever modelList holds.
 */
package com.dorvarix.android.text.iet.adapter.community

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.util.widget.FamilygroupTopicbarCreator
import com.dorvarix.news.databinding.ItemFamilygroupHottopicbarBinding

class FamilyGroupBarAdapter(private val modelList: List<ThemeTagDisplayModel>,
                            private var familygroupTopicbarCallback: FamilygroupTopicbarCreator.FamilygroupTopicbarCallback?,): RecyclerView.Adapter<FamilyGroupBarAdapter.FamilyGroupBarViewHolder>() {
    inner class FamilyGroupBarViewHolder(val binding: ItemFamilygroupHottopicbarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(displayModel: ThemeTagDisplayModel,
                   position: Int) {
            binding.tvHotTopic.text = displayModel.themeTag
            // The lambda reads the callback field when the row is tapped, not when it is bound, so
            // a callback set later through setCallBack also reaches rows already on screen; while
            // the field is null, taps do nothing.
            binding.root.setOnClickListener {
                familygroupTopicbarCallback?.onTagClick(displayModel, position)
            }
        }
    }

    fun setCallBack(familygroupTopicbarCallback: FamilygroupTopicbarCreator.FamilygroupTopicbarCallback) {
        this.familygroupTopicbarCallback = familygroupTopicbarCallback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyGroupBarViewHolder {
        // The parent is passed so the row root's XML layout params are resolved against it, while
        // attachToParent is false because RecyclerView attaches the view itself.
        val binding = ItemFamilygroupHottopicbarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FamilyGroupBarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FamilyGroupBarViewHolder, position: Int) {
        holder.onBind(modelList[position], position)
    }

    override fun getItemCount(): Int {
        return modelList.size
    }
}

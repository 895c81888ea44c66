/*
 * Shows a list of blocked community users, one row per entry. A tap on a row's unblock button goes
 * to the callback supplied by the host. The list is read by index on each bind and never changed
 * here, so a caller that removes an unblocked user must update the list it passed in and notify
 * the adapter itself.
 */
package com.dorvarix.android.text.iet.adapter.community

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.community.CommunityUserInfo
import com.dorvarix.news.databinding.ItemCommunityBlockedUserBinding

class CommunityBlockedUserAdapter(
    private val blockedUserList: List<CommunityUserInfo>,
    private val callback: BlockedUserCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG: String = "BlockedUserAdapter"

    /**
     * Implemented by the host, which receives the exact CommunityUserInfo bound to the tapped row.
     */
    interface BlockedUserCallback {
        fun unblockUser(
            userInfo: CommunityUserInfo
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemCommunityBlockedUserBinding =
            ItemCommunityBlockedUserBinding.inflate(layoutInflater, parent, false)
        return CommunityBlockedUserViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return blockedUserList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommunityBlockedUserAdapter.CommunityBlockedUserViewHolder) {
            holder.onBind(blockedUserList[position])
        }
    }

    inner class CommunityBlockedUserViewHolder(
        val binding: ItemCommunityBlockedUserBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(userInfo: CommunityUserInfo) {
            binding.apply {
                // When the user's name is empty, the id is shown instead.
                tvUserName.text = userInfo.name.ifEmpty { userInfo.id }
                btnUnblock.setOnClickListener {
                    Log.d(TAG, "on click btnUnblock")
                    callback.unblockUser(userInfo)
                }
            }
        }
    }
}

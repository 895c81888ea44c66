/*
 * Builds the attachment section of a community post: an inflated layout with a skin-dependent
 * paper-clip icon, a vertical list of the post's files and an optional total count. setView
 * replaces the container's children with this layout. It runs initView on every call, which
 * creates a fresh adapter that receives the display limit and the callback.
 */
package com.dorvarix.android.text.iet.util.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.text.iet.adapter.community.CommunityFileAdapter
import com.dorvarix.android.text.iet.adapter.community.CommunityFileCallback
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.CommunityFileLayoutBinding

class CommunityFileViewCreator(private val mContext: Context,
                               private val postDetail: CommunityPostDetail,
                               private val maxDisplayFile: Int? = null,
                               private val communityFileCallback: CommunityFileCallback? = null){
    private val TAG = CommunityFileViewCreator::class.java.simpleName
    private val binding = DataBindingUtil.inflate<CommunityFileLayoutBinding>(
        LayoutInflater.from(mContext),
        R.layout.community_file_layout, null, false
    )

    private fun getView(): View {
        initView()
        return binding.root
    }

    fun setView(view: LinearLayout) {
        // The container is flagged as having transient state before its children are swapped.
        view.setHasTransientState(true)
        view.removeAllViews()
        view.addView(getView())
    }

    private fun initView() {
        // The skin comparison ignores case, so "styletwo" also selects the night icon.
        if(PreferencesUtils.getInstance(mContext).skinChange.equals("styleTwo", true))
            binding.icPaperClip.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.ic_paper_clip_night
                ))
        else
            binding.icPaperClip.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.ic_paper_clip
                ))

        val adapter = CommunityFileAdapter(mContext, postDetail, maxDisplayFile, communityFileCallback)
        val manager = LinearLayoutManager(mContext)

        binding.rvAttachFile.adapter = adapter
        binding.rvAttachFile.layoutManager = manager

        // The count is hidden by default and shown only when a limit is given and the file count
        // exceeds it. With a limit of 3 and 5 files, it shows check_all_attach_file with {num}
        // replaced by 5. With 3 files or no limit, it stays hidden.
        binding.tvTotal.visibility = View.GONE
        if (maxDisplayFile != null && postDetail.file.list.size > maxDisplayFile){
            binding.tvTotal.visibility = View.VISIBLE
            binding.tvTotal.text = mContext.resources.getString(R.string.check_all_attach_file).replace(
                "{num}",
                "${postDetail.file.list.size}"
            )

        }

    }
}

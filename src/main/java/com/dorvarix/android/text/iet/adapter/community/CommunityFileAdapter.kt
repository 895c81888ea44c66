/*
 * Lists the files attached to one community post, optionally capped at a maximum count. Tapping a
 * row opens the file's src address with an ACTION_VIEW intent. The file list is taken from the
 * post once at construction, and getItemCount decides how many of its leading entries appear. Each
 * holder binds against that full list by position, and after a successful launch the optional
 * callback is told which post and file were opened.
 */
package com.dorvarix.android.text.iet.adapter.community

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.community.MediaDetail
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.news.R
import com.dorvarix.news.databinding.CommunityFileItemBinding

class CommunityFileAdapter(
    private val mContext: Context,
    private val postDetail: CommunityPostDetail,
    private val maxDisplayFile: Int? = null,
    private val communityFileCallback: CommunityFileCallback? = null

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG: String = CommunityFileAdapter::class.java.simpleName
    private val fileList = postDetail.file.list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: CommunityFileItemBinding =
            CommunityFileItemBinding.inflate(layoutInflater, parent, false)
        return  CommunityFileViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Shows the smaller of the list size and the cap, or every file when the cap is null: 5
        // files with a cap of 3 give 3 rows, and 2 files with a cap of 3 give 2.
        return if (maxDisplayFile == null) {
            fileList.size
        } else if (fileList.size >= maxDisplayFile!!) {
            maxDisplayFile!!
        } else {
            fileList.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommunityFileViewHolder) holder.onBind(
            fileList = fileList,
            position = position
        )
    }

    inner class CommunityFileViewHolder(
        val binding: CommunityFileItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(fileList: List<MediaDetail>, position: Int) {
            binding.apply {
                tvFileName.text =
                    fileList[position].originalFilename.ifEmpty {
                        // Files whose original name is empty get the default file name from
                        // resources.
                        mContext.resources.getString(
                            R.string.community_default_filename
                        )
                    }
                // The separator is hidden only on the last entry of the full list, not on the last
                // displayed row: with 5 files capped at 3, row 2 still shows it.
                separateLine.isGone = position == fileList.size - 1
                binding.root.setOnClickListener {
                    Log.d(
                        TAG,
                        "on click web view ${fileList[position].originalFilename}"
                    )
                    val url: String = fileList[position].src
                    try {
                        Log.d(
                            TAG,
                            "web view url :: $url"
                        )
                        val uri: Uri = Uri.parse(url)
                        val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
                        mContext.startActivity(intent)
                        // Reached only if startActivity did not throw, so the callback reports
                        // only files that were opened; a null user id or title is sent as an empty
                        // string.
                        communityFileCallback?.onClickFile(
                            postDetail.postId, postDetail.userId ?: "",
                            fileList[position].originalFilename, postDetail.title ?: "",
                            postDetail.themeTagName
                        )
                    } catch (e: Exception) {
                        // Any exception thrown while building or launching the intent shows a long
                        // toast and skips the callback.
                        Toast.makeText(mContext, "下載失敗", Toast.LENGTH_LONG).show()
                    }
                }
            }

        }
    }
}

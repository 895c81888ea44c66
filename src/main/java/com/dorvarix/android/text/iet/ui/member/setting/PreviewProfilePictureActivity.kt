/*
 * Shows the member's current profile picture at the viewer size configured in the member
 * registration settings. initView collects the ViewModel's profile picture flow in lifecycleScope,
 * rewrites each usable URL with the configured width, ratio and resize method, and loads it into
 * the image view with Picasso. Both the header back button and the system back key return result
 * code BACK and finish.
 */
package com.dorvarix.android.text.iet.ui.member.setting

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.UserProfilePreviewPhotoBinding
import com.squareup.picasso.Picasso
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.regex.Pattern
import kotlin.text.Regex

class PreviewProfilePictureActivity : BaseSlidingMenuFragmentActivity() {
    val TAG = "PreviewPicActivity"
    lateinit var binding: UserProfilePreviewPhotoBinding
    private val BACK = 15
    lateinit var previewPic: ImageView
    lateinit var progressBar: ProgressBar

    private val profilePicPlusViewModel: ProfilePicPlusViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserProfilePreviewPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initHeader()
        initView()
    }

    private fun initHeader() {

        val headerBackBtn = findViewById<TextView>(R.id.header_back)
        val headerText = findViewById<TextView>(R.id.headerText)
        HeaderUtil.headerTypeSetUp(
            this,
            binding.profilePreviewHeader,
            "normalBack",
            preferencesUtils
        )

        headerBackBtn.setOnClickListener {
            val intent = Intent()
            setResult(BACK, intent)
            finish()
        }
        headerText.text = "查看頭像相片"
    }

    private fun initView() {
        progressBar = findViewById(R.id.progressBar)
        // The spinner is hidden only after a usable URL is loaded, so it keeps spinning if none
        // arrives.
        progressBar.visibility = View.VISIBLE

        lifecycleScope.launch {
            previewPic = findViewById(R.id.preview_pic)
            // collectLatest runs the block for each emitted profile, so a newer value reloads the
            // picture.
            profilePicPlusViewModel.getProfilePic().collectLatest {
                if (it.profile_url != "" && it.profile_url != null) {
                    Log.d(TAG,"url - ${it.profile_url}")
                    // Skips URLs that are empty, null or the literal text null.
                    if(it.profile_url != "" && it.profile_url != "null"){
                        val pic = it.profile_url
                        val ratio: String = preferencesUtils.getMemberReg().profile.icon.ratio
                        val resize_method: String = preferencesUtils.getMemberReg().profile.icon.resize_method
                        val viewer_width: Int = preferencesUtils.getMemberReg().profile.icon.viewer_width

                        // replace the size segment of the url with the configured viewer size
                        val pattern = Pattern.compile("\\/p.*\\/")
                        // type keeps the first match, which greedily spans from the first /p to
                        // the last slash in the URL.
                        var type = ""
                        val m = pattern.matcher(pic)
                        if (m.find()) {
                            type = m.group(0)
                        }
                        val p = Regex("\\/p.*\\/")
                        // The replacement keeps the matched segment and appends the size: with
                        // type /p200-1-crop/, viewer_width 640, ratio 1 and resize_method fill,
                        // .../p200-1-crop/a.jpg becomes .../p200-1-crop/640-1-fill/a.jpg.
                        // Regex(...).toString() just returns that built text.
                        val fullPicUrl = p.replace(pic, Regex("$type$viewer_width-$ratio-$resize_method/").toString())
                        Log.d(TAG,"fullPicUrl - ${fullPicUrl}")
                        Picasso.get()
                            .load(fullPicUrl)
                            .into(previewPic)
                        progressBar.visibility = View.GONE
                    }
                }
            }
        }

    }

    /**
     * Ends the activity with the same BACK result as the header button instead of the inherited
     * back behaviour.
     */
    override fun onBackPressed() {
        val intent = Intent()
        setResult(BACK, intent)
        finish()
    }
}

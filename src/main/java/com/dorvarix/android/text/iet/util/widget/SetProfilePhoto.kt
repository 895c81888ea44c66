/*
 * Turns the inflated profile_photo layout into a profile picture widget for a host screen.
 * Construction inflates the binding and wires both image views to a ProPicMenuUtil dialog, passing
 * this object as its HandlePicCallBack. The dialog's choices land in onChoosePic, onCheckPic and
 * onRemovePic. These ask for media and camera permissions, start the preview screen, or hand
 * removal to the host's SetProfilePhotoCallBack. The host then drives the display through
 * setImage, removeSuccess, setNoLogin and failMsg, which switch visibility between the noPhoto and
 * withPhoto views.
 */
package com.dorvarix.android.text.iet.util.widget

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.dorvarix.android.text.iet.ui.member.setting.CropProfilePictureActivity
import com.dorvarix.android.text.iet.ui.member.setting.PreviewProfilePictureActivity
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.ProPicMenuUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ProfilePhotoBinding
import com.squareup.picasso.Picasso
import java.util.regex.Pattern
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class SetProfilePhoto(
    val mContext: Context,
    val mActivity: Activity,
    val preferencesUtils: PreferencesUtils,
    private val setProfilePhotoCallBack: SetProfilePhotoCallBack,
    private val permissionCallback: EasyPermissions.PermissionCallbacks?
) : ProPicMenuUtil.HandlePicCallBack {

    companion object {
        private const val CHOOSE_PIC = 13
        private const val PREVIEW_PIC = 14
        /**
         * Held in the companion, so every SetProfilePhoto instance reads and writes the same
         * value; onCheckPic sends it to the preview screen under the "image" extra.
         */
        private var imagePath = ""
        const val PERMISSION_CODE = 1004
        const val TAG = "SetProfilePhoto"

    }

    private lateinit var binding: ProfilePhotoBinding

    init {
        // Inflated with no parent, so the host must add getView() to its own layout to show it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.profile_photo, null , false)
        // Must run after binding is assigned, since it sets click listeners on the inflated views.
        callProfilePicMenu()
    }
    interface SetProfilePhotoCallBack {
        fun removePic()
    }

    fun getView(): View {
        return binding.root
    }

    private fun callProfilePicMenu() {
        val binding = binding
        // Only the "styleTwo" skin swaps the noPhoto view to an icon font from assets and sets its
        // glyph; other skins keep the layout's own look.
        if (preferencesUtils.skinChange == "styleTwo") {
            binding.noPhoto.typeface = Typeface.createFromAsset(mActivity.assets, "hket-icon.ttf")
            binding.noPhoto.text = "\uE93B"
        }
        // Both listeners share one dialog helper, and each click sets its button value before
        // showing, so the last tapped view decides which setButton value is in use.
        val proPicMenuUtil = ProPicMenuUtil(mContext, this)
        binding.noPhoto.setOnClickListener {
            proPicMenuUtil.setButton(2)
            proPicMenuUtil.showDialog()
        }
        binding.withPhoto.setOnClickListener {
            proPicMenuUtil.setButton(4)
            proPicMenuUtil.showDialog()
        }
    }

    /**
     * icon picks the icon width instead of the viewer width as the size segment; upload only
     * controls the success toast.
     */
    fun setImage(context: Context, imageUrl: String, icon: Boolean, upload: Boolean) {
        val binding = binding
        val ratio = preferencesUtils.memberReg.profile.icon.ratio
        val resize_method = preferencesUtils.memberReg.profile.icon.resize_method
        val size = if (icon) preferencesUtils.memberReg.profile.icon.width else preferencesUtils.memberReg.profile.icon.viewer_width
        // Append size, ratio and resize method to the matched /p.../ path segment
        val pattern = Pattern.compile("\\/p.*\\/")
        val matcher = pattern.matcher(imageUrl)
        val pre = if (matcher.find()) {
            matcher.group(0)
        } else {
            ""
        }
        val suf = pre + size + "-" + ratio + "-" + resize_method + "/"
        val url = imageUrl.replace(Regex("\\/p.*\\/"), suf.toRegex().toString())
        Picasso.get().load(url).into(binding.withPhoto)
        binding.withPhoto.visibility = View.VISIBLE
        binding.noPhoto.visibility = View.GONE
        // noPhoto is hidden at this point; this restores its clickability in case a host turned it
        // off with clickableNoPhoto(false).
        clickableNoPhoto(true)
        if (upload) Toast.makeText(context, "上載圖片成功", Toast.LENGTH_SHORT).show()
    }

    fun clickableNoPhoto(clickable: Boolean) {
        binding.noPhoto.isClickable = clickable
    }

    fun setNoLogin() {
        binding.noPhoto.visibility = View.VISIBLE
    }

    /**
     * Only the four listed keys show a toast; any other type shows nothing.
     */
    fun failMsg(type: String) {
        when (type) {
            "uploadFail" -> Toast.makeText(mContext, "未能上傳圖片", Toast.LENGTH_SHORT).show()
            "notProperFormat" -> Toast.makeText(mContext, "圖片格式錯誤", Toast.LENGTH_SHORT).show()
            "imageRegFail" -> Toast.makeText(mContext,"未能通過圖片驗證", Toast.LENGTH_SHORT).show()
            "default" -> Toast.makeText(mContext,"未知錯誤", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * EasyPermissions calls this method again once every permission requested under code 1004 is
     * granted, as long as the host forwards its permission results to the library.
     */
    @AfterPermissionGranted(1004)
    override fun onChoosePic() {
        // From API 33 (TIRAMISU), image access uses READ_MEDIA_IMAGES in place of
        // READ_EXTERNAL_STORAGE; the camera is requested in both cases.
        val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
        ) else arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.CAMERA,
        )

        if (EasyPermissions.hasPermissions(mContext, *permissions)) {
            // When permissions are already granted, the host's callback gets the same code and
            // list a fresh grant would give, so both paths can share one handler; with a null
            // callback nothing happens.
            permissionCallback?.onPermissionsGranted(PERMISSION_CODE, permissions.toMutableList())
        } else {
            EasyPermissions.requestPermissions(
                mActivity,
                "",
                PERMISSION_CODE,
                *permissions
            )
        }
    }

    override fun onCheckPic() {
        val myIntent = Intent(mActivity, PreviewProfilePictureActivity::class.java)
        myIntent.putExtra("image", imagePath)
        mActivity.startActivityForResult(myIntent, PREVIEW_PIC)

    }

    override fun onRemovePic() {
        // The removal itself is left to the host; the views change only when removeSuccess is
        // called.
        setProfilePhotoCallBack.removePic()
    }

    fun removeSuccess() { //移圖successcallback
        val binding: ProfilePhotoBinding = binding
        binding.withPhoto.visibility = View.GONE
        binding.noPhoto.visibility = View.VISIBLE
        Toast.makeText(mContext, "成功移除圖片", Toast.LENGTH_SHORT).show()
    }

    fun openCropProfilePic() {
        val i = Intent(mActivity, CropProfilePictureActivity::class.java)
        // The crop screen's result returns to the host activity's onActivityResult with request
        // code CHOOSE_PIC.
        mActivity.startActivityForResult(i, CHOOSE_PIC)
    }
}

/*
 * Applies a profile-picture update result. On success it rewrites the returned URL to request a
 * resized icon, using width, ratio and resize method from the stored member registration. Picasso
 * then loads it into the photo view, which replaces the no-photo view. A failure flag, or an empty
 * or null URL, only shows an upload-failed toast.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.view.View
import android.widget.Toast

import com.dorvarix.android.text.iet.model.member.ProfilePic
import com.squareup.picasso.Picasso

import java.util.regex.Pattern

import kotlin.text.Regex

internal class NewMyDetailProfilePicUpdateAction(private val fragment: NewMyDetailFragment) : suspend (ProfilePic) -> Unit {
    override suspend fun invoke(result: ProfilePic) {
        if (result.profile_url == "" || !result.sucess || result.profile_url == null) { //上載圖片失敗
            Toast.makeText(fragment.context, "未能上傳圖片", Toast.LENGTH_SHORT).show()
        } else if (result.sucess){
            //上載圖片成功
            val scaleRatio = fragment.preferencesUtils.memberReg.profile.icon.ratio
            val image_resize_method = fragment.preferencesUtils.memberReg.profile.icon.resize_method
            val outputWidth = fragment.preferencesUtils.memberReg.profile.icon.width
            var display_h = ""
            // The match is greedy: it runs from the first "/p" to the last slash, e.g.
            // "/a/p/b/c.jpg" matches "/p/b/".
            val patternP = Pattern.compile("\\/p.*\\/")
            val matcherP = patternP.matcher(result.profile_url as CharSequence)
            // With no match display_h stays empty, and the replace below also finds nothing, so
            // the URL is used unchanged.
            if (matcherP.find()) {
                display_h = matcherP.group(0)
            }
            val finalDisplay_h = display_h
            // Inserts width, ratio and method after the matched segment, e.g. "/img/p/a.jpg" with 100,
            // 1, "fill" gives "/img/p/100-1-fill/a.jpg".
            val resizedUrl =
                result.profile_url!!.replace(Regex("\\/p.*\\/"), Regex("$finalDisplay_h$outputWidth-$scaleRatio-$image_resize_method/").toString())
            // Picasso loads asynchronously, so the views are switched before the image arrives.
            Picasso.get().load(resizedUrl).into(fragment.mBinding.userIconWithPhoto)
            fragment.mBinding.userIconWithPhoto.visibility = View.VISIBLE
            fragment.mBinding.userIconNoPhoto.visibility = View.GONE
            Toast.makeText(fragment.context, "上載圖片成功", Toast.LENGTH_SHORT).show()
        }
    }
}

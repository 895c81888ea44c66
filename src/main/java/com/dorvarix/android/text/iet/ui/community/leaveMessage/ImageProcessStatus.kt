/*
 * Processing states for a gallery image: uploading, invalid, failed, succeeded or undefined.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

enum class ImageProcessStatus(){
    UPLOADING_IMAGE,INVALID_IMAGE,UPLOAD_FAIL_IMAGE,UPLOAD_SUCCESS_IMAGE,UNDEFINED
}

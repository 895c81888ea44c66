/*
 * Kinds of entry the image adapter maps to row layouts.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

enum class LeaveMessageImageType{
    UPLOAD_IMAGE,
    ADD_IMAGE
}

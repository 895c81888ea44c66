/*
 * Holds one notification as a mutable record whose properties all default to zero, false or an
 * empty string, so it can be built empty and filled in later.
 */
package com.dorvarix.android.text.iet.model.notification

data class Notification (
    var keyId: Long = 0,
    var id: Int = 0,
    var cateId: Int = 0,
    var notificationInfoId: Int = 0,
    var notificationDetailsId: Int = 0,
    var read: Boolean = false,
    var title: String = "",
    var msg: String = "",
    var receiveTime: Long = 0,
    var customData: String = "",
    var imageUrl: String = "",
    var isDelete: Boolean = false
)

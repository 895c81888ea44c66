/*
 * Declares a package-level log tag that holds ChatroomBoxAdapter's simple class name.
 */
package com.dorvarix.android.text.iet.service.chatroom

val TAG = ChatroomBoxAdapter::class.java.simpleName

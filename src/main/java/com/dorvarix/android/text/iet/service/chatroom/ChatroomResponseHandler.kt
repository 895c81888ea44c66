/*
 * Routes a parsed chatroom response to the matching ChatroomCallback method, choosing the branch
 * by comparing response.action with the action values of ChatroomService's LiveChat entries.
 * Message and pin actions first go through ChatroomResponseMapper to build a ChatroomMsg, while
 * the other branches pass response fields straight through. Every dispatch goes through runner,
 * which writes a debug line under TAG and then invokes the callback synchronously on the calling
 * thread.
 */
package com.dorvarix.android.text.iet.service.chatroom

import android.util.Log
import com.dorvarix.android.text.iet.service.chatroom.model.ChatroomResponse

object ChatroomResponseHandler {
    const val TAG: String = "ChatroomService"
    fun sendFeedback(response: ChatroomResponse, callback: ChatroomCallback) {
        // An action that matches no branch is dropped silently, so no callback fires and nothing
        // is logged.
        when (response.action) {
            ChatroomService.Companion.LiveChat.CONNECT.action -> {
                runner("onConnect") {
                    callback.onConnect(
                        response.chatroomConfig,
                        response.messages,
                        response.pinnedMessages
                    )
                }

            }

            ChatroomService.Companion.LiveChat.MESSAGE.action -> {
                // The log label includes the message text and its time, so every incoming message
                // ends up in the debug log.
                runner("onMessage ${response.message} ${response.messageTime}") {
                    callback.onMessage(ChatroomResponseMapper.toChatroomMsg(response))
                }
            }

            ChatroomService.Companion.LiveChat.DELETE_MESSAGE.action -> {
                runner("onDelete") {
                    callback.onDelete(response.messageTimeIdList)
                }
            }

            ChatroomService.Companion.LiveChat.PIN_MESSAGE.action -> {
                runner("onPin") {
                    callback.onPin(ChatroomResponseMapper.toChatroomMsg(response))
                }
            }

            ChatroomService.Companion.LiveChat.UNPIN_MESSAGE.action -> {
                runner("onUnPin") {
                    callback.onUnPin(response.messageTimeIdList)
                }
            }

            ChatroomService.Companion.LiveChat.CLOSE_CHATROOM.action -> {
                runner("onClose") {
                    callback.onClose()
                }
            }

            ChatroomService.Companion.LiveChat.TOGGLE_CHATROOM.action -> {
                runner("onToggle") {
                    callback.onToggle(response.isOn)
                }
            }

            ChatroomService.Companion.LiveChat.REALTIME_COUNT.action -> {
                runner("viewCount") {
                    callback.onRealTimeCount(response.viewCount)
                }
            }

            ChatroomService.Companion.LiveChat.ERROR.action -> {
                // Uses the three-argument runner so that the error message text also appears in
                // the log line.
                runner("onError: ${response.name}", response.errorMessage) {
                    callback.onError(response.name, response.status, response.errorMessage)
                }
            }
        }
    }

    fun sendMessageSentFeedback(message: String, callback: ChatroomCallback) {
        runner("onMessageSent $message") {
            callback.onMessageSent(message)
        }
    }

    fun sendConnectionError(callback: ChatroomCallback) {
        runner("onConnectionError") {
            callback.onConnectionError()
        }
    }

    /**
     * Logging happens before invoking, so a callback that throws still leaves its log line, and
     * the exception propagates to the caller.
     */
    private fun runner(name: String, func: () -> Unit) {
        Log.d(TAG, "sendFeedback $name")
        func.invoke()
    }

    /**
     * A null message is interpolated as the text "null" in the log line.
     */
    private fun runner(name: String, message: String?, func: () -> Unit) {
        Log.d(TAG, "sendFeedback $name $message")
        func.invoke()
    }
}

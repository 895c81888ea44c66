/*
 * Runs one live-chat WebSocket connection for a video, plus the Android dialogs used to write and
 * send chat messages. start opens the socket with the ticket in the query string, and the listener
 * sends a connect request once the socket opens. Only the server's connect reply marks the socket
 * ready; that reply also flushes queued messages and starts a heartbeat loop on the main looper.
 * Messages sent before then wait in messageQueue, which also serves as their lock. On close, the
 * state is reset and the socket is reopened after a delay, up to three times in a row, unless a
 * forced close was requested. The input dialog enforces a 200-character limit and a per-message
 * cooldown kept in messageCountingSecond.
 */
package com.dorvarix.android.text.iet.service.chatroom

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.service.chatroom.model.ChatroomResponse
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.news.BuildConfig
import com.dorvarix.news.R

import java.net.UnknownHostException
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean

import javax.net.ssl.SSLException

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import org.json.JSONObject

/**
 * Holds the settings for one chatroom. videoId and channelId go into every connect and message
 * payload. The ticket is used both as the authorization query value and inside each payload.
 * chatroomCallback receives the parsed server events. alertCallback may be null, in which case the
 * login dialog's right button only dismisses the dialog.
 */
class ChatroomService(
    private val context: Context,
    private val livechatConnectAPI: String,
    private val videoId: String,
    private val channelId: String,
    val ticket: String,
    private val chatroomCallback: ChatroomCallback,
    private val alertCallback: ChatroomAlertDialogCallback?,
) {

    /**
     * Set only by closeChatroom. When true, onClosed does not schedule a reconnect; the server's
     * close-chatroom action passes true and onFailure passes false.
     */
    private var forceCloseChatroom: Boolean = false;
    /**
     * Counts reconnect attempts since the last successful open. onOpen resets it to 0 and each
     * retry increments it just before start. With AUTO_RETRY_TIMES = 3, retries happen at counts
     * 0, 1 and 2, and the fourth consecutive close stops.
     */
    private var retriedTimes = 0;

    /**
     * Assigned by each start call. The heartbeat, sendMessage and closeChatroom all write to
     * whichever socket was opened last.
     */
    private lateinit var ws: WebSocket;
    /**
     * One client instance is reused for every reconnect made by start.
     */
    private var client: OkHttpClient = OkHttpClient();

    /**
     * Atomic flag that keeps init from opening a second socket. start sets it before the
     * connection is made, and cleanUp clears it when the socket closes.
     */
    var webSocketStarted: AtomicBoolean = AtomicBoolean(false);
    /**
     * True only between the server's connect reply and cleanUp. While it is false, sendMessage
     * queues text instead of writing it, and closeChatroom does nothing.
     */
    private var webSocketReady: Boolean = false;

    /**
     * Holds messages sent before the socket is ready, in call order. It is also the lock that
     * sendMessage and the connect-reply flush share, so a message cannot be queued after the flush
     * has already drained the list.
     */
    private val messageQueue = mutableListOf<String>();

    // slow mode variable
    private var messageCountingSecond = 0
    private var isChatRoomMessageCounting = false

    companion object {
        private const val TAG = "ChatroomService"

        /**
         * Heartbeat period used until a connect reply supplies one, and whenever that reply
         * carries zero or less. It is 5 * 1000 = 5000 ms for the uat flavor and 9 * 60 * 1000 =
         * 540000 ms otherwise.
         */
        private val DEFAULT_HEADER_BEAT_INTERVAL = if (BuildConfig.FLAVOR == "uat")
            5 * 1000L else 9 * 60 * 1000L;

        private const val AUTO_SEND_RANDOM_MESSAGE = false

        /**
         * After a close, a new start runs after AUTO_RETRY_DELAY_SECONDS * 1000 = 3000 ms, for at
         * most three consecutive attempts without a successful open.
         */
        private const val AUTO_RETRY_TIMES = 3;
        private const val AUTO_RETRY_DELAY_SECONDS = 3;

        /**
         * The WebSocket normal-closure code. It is used for the client-side close and as the
         * status passed when onFailure calls onClosed itself.
         */
        private const val NORMAL_CLOSURE_STATUS = 1000;

        /**
         * Action names carried in each frame's "action" field. onMessage compares the parsed
         * response's action against CONNECT and CLOSE_CHATROOM, and outgoing frames use the
         * CONNECT, HEARTBEAT and MESSAGE names.
         */
        enum class LiveChat(val action: String) {
            CONNECT("livechatConnect"),
            HEARTBEAT("livechatHeartbeat"),
            MESSAGE("livechatMessage"),
            DELETE_MESSAGE("livechatDeleteMessage"),
            PIN_MESSAGE("livechatPinMessage"),
            UNPIN_MESSAGE("livechatUnpinMessage"),
            CLOSE_CHATROOM("livechatCloseChatroom"),
            TOGGLE_CHATROOM("livechatToggleChatroom"),
            REALTIME_COUNT("livechatViewCount"),
            ERROR("livechatError")
        }
    }

    /**
     * Opens the socket only when none is running; calls made while webSocketStarted is true are
     * ignored.
     */
    fun init(from: String) {
        if (!webSocketStarted.get()) {
            start()
        }
    }

    /**
     * Replaced on every connect reply by the server's heartbeatInterval in seconds; for example,
     * 30 becomes 30000 ms. The heartbeat Runnable reads this field on each repost, so a new value
     * applies from the next beat.
     */
    private var heartbeatInterval = DEFAULT_HEADER_BEAT_INTERVAL

    /**
     * Cooldown in seconds between messages. setCountdownSendMessage turns it into a timer of
     * messageMinInterval * 1000 ms (10 gives 10000 ms), and showMessageTooFastDialog displays the
     * number.
     */
    var messageMinInterval= 10

    /**
     * Marks the service as started before the asynchronous connect, so an init during the
     * handshake does not open another socket. The request URL is livechatConnectAPI followed by
     * ?authorizationToken= and the ticket.
     */
    private fun start() {
        webSocketStarted.set(true)
        val request: Request =
            Request.Builder().url("$livechatConnectAPI?authorizationToken=$ticket").build()
        val listener = EchoWebSocketListener();
        ws = client.newWebSocket(request, listener)
    }

    /**
     * Receives the socket events. OkHttp calls these methods on its own threads rather than the
     * main thread, so the heartbeat and retry are scheduled through main-looper Handlers and queue
     * access is synchronized.
     */
    inner class EchoWebSocketListener : WebSocketListener() {

        /**
         * Resets the retry count once a connection succeeds, then sends the connect request
         * carrying the ticket, channel and video ids. The socket is not treated as ready until the
         * server answers with that same action.
         */
        override fun onOpen(webSocket: WebSocket, response: Response) {
            Log.d(TAG, "onOpen");
            retriedTimes = 0;
            val connect = JSONObject()
            connect.put("action", "livechatConnect")
            connect.put("data", getSetupDataObject())
            webSocket.send(connect.toString())
        }

        /**
         * Parses every text frame as a ChatroomResponse and acts on the two actions that change
         * connection state. It then passes every response, including those two, to
         * ChatroomResponseHandler.sendFeedback. Any exception thrown while parsing or handling is
         * logged, and that frame is dropped without reaching sendFeedback.
         */
        override fun onMessage(webSocket: WebSocket, text: String) {
            try {
                val type = object : TypeToken<ChatroomResponse?>() {}.type

                val response: ChatroomResponse = Gson().fromJson(text, type);

                when (response.action) {
                    LiveChat.CONNECT.action -> {
                        // Sets the ready flag and flushes under the queue lock, so a concurrent
                        // sendMessage either lands in the queue before the flush or sees ready and
                        // sends directly. Each flushed message goes through sendMessage again,
                        // which now sends it and reports it through sendMessageSentFeedback. The
                        // lock is reentrant, so the nested synchronized does not block.
                        synchronized(messageQueue) {
                            webSocketReady = true
                            for (msg: String in messageQueue) {
                                sendMessage(msg)
                            }
                            messageQueue.clear()
                        }

                        // A positive server value in seconds is converted to milliseconds. Zero or
                        // a negative value falls back to the default, so 0 gives 540000 ms outside
                        // uat.
                        heartbeatInterval = if (response.chatroomConfig.heartbeatInterval > 0) {
                            response.chatroomConfig.heartbeatInterval * 1000L
                        } else {
                            DEFAULT_HEADER_BEAT_INTERVAL
                        }

                        Log.d(TAG, "started in $heartbeatInterval ms")
                        // Starts the heartbeat loop one full interval after the connect reply. The
                        // Runnable then reposts itself until cleanUp removes it.
                        heartBeatHandler.postDelayed(heartBeatProgress, heartbeatInterval)
                    }
                    LiveChat.CLOSE_CHATROOM.action -> {
                        // A server-side close passes true, so onClosed will not reconnect.
                        closeChatroom(true)
                    }
                }

                ChatroomResponseHandler.sendFeedback(response, chatroomCallback)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ChatroomService", "error found $e")
            }

        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            Log.d(TAG, "onClosing : $code / $reason")
        }

        /**
         * Reports the connection error, then asks for a normal close, which only happens if the
         * socket had reached ready. For SSL errors, unknown hosts, or when
         * ConnectivityUtil.isConnected returns false, it calls onClosed directly, which runs
         * cleanUp and schedules the delayed retry. Other failures go only through the first two
         * steps.
         */
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.d(TAG, "onFailure Error : ${t.message} $t $response");
            ChatroomResponseHandler.sendConnectionError(chatroomCallback)

            closeChatroom(false)

            if (t is SSLException || t is UnknownHostException || ConnectivityUtil.isConnected(context) == false)
                onClosed(
                    webSocket, ChatroomService.NORMAL_CLOSURE_STATUS, "Connection Error"
                )
        }

        /**
         * Resets the ready and started flags and stops the heartbeat. It then schedules start on
         * the main looper after 3000 ms, unless a forced close was requested or three attempts
         * have already been made. retriedTimes is incremented inside the delayed block, just
         * before start.
         */
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Log.d(TAG, "onClosed : $code / $reason");
            cleanUp()

            if (retriedTimes < AUTO_RETRY_TIMES && !forceCloseChatroom) {
                Handler(Looper.getMainLooper()).postDelayed({
                    retriedTimes++; start();
                }, (AUTO_RETRY_DELAY_SECONDS * 1000).toLong());
            }
        }
    }

    /**
     * When ready, writes a MESSAGE frame whose data holds ticket, channelId, videoId and message,
     * then reports the message as sent once the frame is handed to ws.send; there is no server
     * acknowledgement. Before the connect reply, it only appends to messageQueue, and the reply
     * sends the queued messages later.
     */
    fun sendMessage(msg: String) {
        synchronized(messageQueue) {
        if (webSocketReady) {
            Log.d("chatroomSendMsg", msg)
            val setupData: JSONObject = getSetupDataObject();
            setupData.put("message", msg);
            val jsonObject = JSONObject()
            jsonObject.put("action", LiveChat.MESSAGE.action)
            jsonObject.put("data", setupData)

            ws.send(jsonObject.toString())
            ChatroomResponseHandler.sendMessageSentFeedback(msg, chatroomCallback)
        } else {
            messageQueue.add(msg);
        }
        }
    }

    private val heartBeatHandler = Handler(Looper.getMainLooper())
    /**
     * Sends a heartbeat and reposts itself on the main looper, reading heartbeatInterval each
     * time. clearHeartbeatTimer removes the pending post, which ends the loop.
     */
    private val heartBeatProgress: Runnable = object : Runnable {
        override fun run() {
            sendHeartbeat()
            heartBeatHandler.postDelayed(this, heartbeatInterval)
        }
    }

    /**
     * Does nothing unless the socket is ready. Otherwise it records whether the close is forced
     * before closing, so onClosed sees the flag when it decides on a retry.
     */
    fun closeChatroom(forceClose: Boolean) {
        if (webSocketReady) {
            Log.d(TAG, "clearChatroom")
            forceCloseChatroom = forceClose
            ws.close(NORMAL_CLOSURE_STATUS, "user closed")
        }
    }

    /**
     * Called from onClosed. Clearing webSocketStarted lets a later init, or the retry's start,
     * open a new socket; clearing webSocketReady makes new messages queue again.
     */
    private fun cleanUp() {
        clearHeartbeatTimer()
        webSocketReady = false
        webSocketStarted.set(false)
    }

    private fun clearHeartbeatTimer() {
        Log.d(TAG, "clearHeartbeatTimer")
        heartBeatHandler.removeCallbacks(heartBeatProgress)
    }

    /**
     * Heartbeat frames carry only the action field, with no data object.
     */
    private fun sendHeartbeat() {
        val heartbeatMessage = JSONObject()
        heartbeatMessage.put("action", LiveChat.HEARTBEAT.action)
        ws.send(heartbeatMessage.toString())
    }

    /**
     * Builds a fresh object on each call, so a caller can add fields, as sendMessage adds message,
     * without affecting other payloads.
     */
    private fun getSetupDataObject(): JSONObject {
        val data = JSONObject()
        data.put("ticket", ticket)
        data.put("channelId", channelId)
        data.put("videoId", videoId)
        return data
    }

    private fun getRandomMessage(): String {
        return listOf(
            "Hello Android Text",
            "What smell brings back great memories?",
            "Beach with Umbrella was approved as part of Unicode 7.0 in 2014 and added to Emoji 1.0 in 2015." +
                    "",
            "😃",
            "😂😂😂😂😂",
            "Face with Tears of Joy \uD83D\uDE02",
            "\uD83D\uDCA3 Bomb",

            "A yellow face with a big grin, uplifted eyebrows, and smiling eyes, each shedding a tear from laughing so hard. Widely used to show something is funny or pleasing. " +
                    "Named the Oxford Dictionaries 2015 Word of the Year, and the most used emoji on all platforms from 2011-2021.",
            "\uD83C\uDFD6\uFE0F Beach with Umbrella",

            "Pleading Face is the third most popular emoji used on Twitter, and the most commonly found emoji in tweets that include hearts. Used in sequence with pointing hands to indicate a bashful or shy pose (\uD83E\uDD7A\uD83D\uDC49\uD83D\uDC48) particularly on TikTok.",
            "\uD83E\uDD7A Pleading Face",

            "\u2764\uFE0F Red Heart\n" +
                    "Emoji Meaning\n" +
                    "A classic red love heart emoji, used for expressions of love and romance. This is the most popular heart emoji A similar emoji exists for the heart suit in a deck of playing cards.\n" +
                    "\n" +
                    "On Snapchat, this emoji displays next to a friend when you have been #1 BFs with each other for two consecutive weeks.\n" +
                    "\n" +
                    "Note: the Unicode Character Database (UCD) name \u201CHeavy Black Heart\u201D pre-dates color emoji, when the term referred to a solid, black \u2764\uFE0E heart character. See the glossary for information on the term black in Unicode character names."
        ).let {
            it[Random().nextInt(it.size)]
        }
    }

    /**
     * Shows the login prompt only when the user is not logged in. The right button calls
     * alertCallback.goToLogin when a callback was given and then dismisses; the left button only
     * dismisses.
     */
    fun showLoginDialog(videoId: String) {
        if (!LoginUtils.isLogin(context)) {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.alert_box_dialog, null)
            val builder = AlertDialog.Builder(context)

            val dialogMessage = view.findViewById<TextView>(R.id.dialog_msg)
            val leftButton = view.findViewById<Button>(R.id.btn_left)
            val rightButton = view.findViewById<Button>(R.id.btn_right)
            val centerButton = view.findViewById<Button>(R.id.btn_center)
            // The shared alert layout has left, right and center buttons. This prompt uses the
            // left and right pair, so the center button is hidden.
            centerButton.visibility = View.GONE
            dialogMessage.text = "請登入以使用留言功能"
            leftButton.text = "取消"
            rightButton.text = "登入"
            rightButton.setTextColor(
                ContextCompat.getColor(context, R.color.blue_5AAEEA)
            )
            builder.setView(view)

            val dialog = builder.create()
            val window = dialog.window!!
            window.setGravity(Gravity.CENTER)
            dialog.setCanceledOnTouchOutside(true)
            // The dim amount and transparent background are applied after show(); every dialog in
            // this class follows this same order.
            dialog.show()
            window.setDimAmount(0.0f)
            window.setBackgroundDrawableResource(android.R.color.transparent)

            leftButton.setOnClickListener {
                dialog.dismiss()
            }

            rightButton.setOnClickListener {
                alertCallback?.goToLogin()
                dialog.dismiss()
            }
        }
    }

    /**
     * Notified by the input sheet after a message is sent with its send button; the keyboard done
     * path does not call it.
     */
    interface SentMessageInterface {
        fun sentMessage()
    }

    /**
     * An alertType of "ERR_FORBIDDEN_URL" picks the forbidden-URL text; any other value, including
     * an unknown code, picks the general text. Only the center button is shown, and it dismisses
     * the dialog.
     */
    fun showInappropriateMessageDialog(alertType: String) {
        var inflater: LayoutInflater = LayoutInflater.from(context)
        var view: View = inflater.inflate(R.layout.alert_box_dialog, null)
        var builder = AlertDialog.Builder(context)

        val dialogMessage = view.findViewById<TextView>(R.id.dialog_msg)
        val leftButton = view.findViewById<Button>(R.id.btn_left)
        val rightButton = view.findViewById<Button>(R.id.btn_right)
        val centerButton = view.findViewById<Button>(R.id.btn_center)
        if (alertType == "ERR_FORBIDDEN_URL") {
            dialogMessage.text = "留言內容含有非香港經濟日報網址,未能成功發佈"
        } else {
            dialogMessage.text = "留言內容含有不當言論，未能成功發佈"
        }

        leftButton.visibility = View.GONE
        rightButton.visibility = View.GONE
        centerButton.visibility = View.VISIBLE
        centerButton.text = "確定"
        rightButton.setTextColor(
            ContextCompat.getColor(context, R.color.blue_5AAEEA)
        )
        builder.setView(view)
        var dialog = builder.create()
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        window.setDimAmount(0.0f)
        window.setBackgroundDrawableResource(android.R.color.transparent)

        centerButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Shows the message-block notice. The left button dismisses it; the right button opens the
     * comment-rule dialog and then dismisses this notice, so the rules take its place.
     */
    fun showMessageBlockDialog() {
        var inflater: LayoutInflater = LayoutInflater.from(context)
        var view: View = inflater.inflate(R.layout.alert_box_dialog, null)
        var builder = AlertDialog.Builder(context)

        val dialogMessage = view.findViewById<TextView>(R.id.dialog_msg)
        val leftButton = view.findViewById<Button>(R.id.btn_left)
        val rightButton = view.findViewById<Button>(R.id.btn_right)
        val centerButton = view.findViewById<Button>(R.id.btn_center)

        centerButton.visibility = View.GONE
        dialogMessage.text = "你的留言功能已被暫停"
        leftButton.text = "了解"
        rightButton.text = "留言規則"
        leftButton.setTextColor(
            ContextCompat.getColor(context, R.color.blue_5AAEEA)
        )
        rightButton.setTextColor(
            ContextCompat.getColor(context, R.color.blue_5AAEEA)
        )
        builder.setView(view)
        var dialog = builder.create()
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        window.setDimAmount(0.0f)
        window.setBackgroundDrawableResource(android.R.color.transparent)

        leftButton.setOnClickListener {
            dialog.dismiss()
        }

        rightButton.setOnClickListener {
            showCommentRuleDialog()
            dialog.dismiss()
        }
    }

    /**
     * Inflates the static page dialog and adds the separately inflated rule content into its
     * sign_msg container. Only the right button is visible. Tapping that button, or anywhere on
     * the static_web_page container, dismisses the dialog, as does the usual outside touch. The
     * input sheet's hint text also opens this dialog.
     */
    private fun showCommentRuleDialog() {
        var inflater: LayoutInflater = LayoutInflater.from(context)
        var view: View = inflater.inflate(R.layout.static_web_page_dialog, null)
        var viewChild: View =
            LayoutInflater.from(context).inflate(R.layout.static_web_page_linear_layout, null)

        var builder = AlertDialog.Builder(context)
        val leftButton = view.findViewById<Button>(R.id.btn_left)
        val rightButton = view.findViewById<Button>(R.id.btn_right)
        val centerButton = view.findViewById<Button>(R.id.btn_center)
        val signMsg = view.findViewById<LinearLayout>(R.id.sign_msg)
        val staticWebPage = view.findViewById<ConstraintLayout>(R.id.static_web_page)
        signMsg.addView(viewChild)
        centerButton.visibility = View.GONE
        leftButton.visibility = View.GONE
        rightButton.text = "了解"
        rightButton.setTextColor(
            ContextCompat.getColor(context, R.color.blue_5AAEEA)
        )
        builder.setView(view)
        var dialog = builder.create()

        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        window.setDimAmount(0.0f)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        rightButton.setOnClickListener {
            dialog.dismiss()
        }
        staticWebPage.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * The text embeds the current messageMinInterval value; only the right button is shown, and it
     * dismisses the dialog.
     */
    fun showMessageTooFastDialog() {

        var inflater: LayoutInflater = LayoutInflater.from(context)
        var view: View = inflater.inflate(R.layout.alert_box_dialog, null)
        var builder = AlertDialog.Builder(context)

        val dialogMessage = view.findViewById<TextView>(R.id.dialog_msg)
        val leftButton = view.findViewById<Button>(R.id.btn_left)
        val rightButton = view.findViewById<Button>(R.id.btn_right)
        val centerButton = view.findViewById<Button>(R.id.btn_center)
        centerButton.visibility = View.GONE
        dialogMessage.text = "請於 $messageMinInterval 秒後再留言"
        rightButton.text = "確定"
        rightButton.setTextColor(
            ContextCompat.getColor(context, R.color.blue_5AAEEA)
        )
        builder.setView(view)
        var dialog = builder.create()
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        window.setDimAmount(0.0f)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        leftButton.visibility = View.GONE
        rightButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Shows the bottom input sheet to a logged-in user; otherwise it shows the login dialog and
     * returns. A send passes isAvailableSendMessage, calls sendMessage, starts the cooldown with
     * setCountdownSendMessage and closes the sheet. Any exception thrown before dialog.show() is
     * printed, and no sheet appears.
     */
    @SuppressLint("SuspiciousIndentation")
    fun showInputLayout(callback: SentMessageInterface, videoId: String) {
        try {
            if (!LoginUtils.isLogin(context)) {
                showLoginDialog(videoId)
                return
            }
            val dialog = Dialog(context, R.style.chat_room_leave_message_dialog)

            dialog.setContentView(R.layout.chat_room_input_layout)
            val editText = dialog.findViewById<EditText>(R.id.editText)
            val clean = dialog.findViewById<TextView>(R.id.cancel_message_board)
            val limitText = dialog.findViewById<TextView>(R.id.limit_text)
            val sendMessage = dialog.findViewById<TextView>(R.id.send_message)
            val countDownMessageLayout =
                dialog.findViewById<ConstraintLayout>(R.id.count_down_message_layout)
            val countDownMessageText = dialog.findViewById<TextView>(R.id.count_down_message_text)
            val hintMsg = dialog.findViewById<TextView>(R.id.hint_msg)

            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            val window = dialog.window
            // The sheet spans the full screen width at content height and is anchored to the
            // bottom.
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            window?.setGravity(Gravity.BOTTOM)
            window?.setDimAmount(0.0f)
            window?.setBackgroundDrawableResource(android.R.color.transparent)

            // Focus is requested now and again in a 100 ms delayed post. That post runs after
            // dialog.show() at the end of this method, so the keyboard is requested once the sheet
            // is on screen.
            val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null) {
                editText?.requestFocus()
                Log.d(TAG, "editTexteditText: " + editText?.isFocusable)
                editText?.postDelayed({
                    editText.requestFocus()
                    imm.showSoftInput(editText, 0)
                }, 100)
            }

            clean?.setOnClickListener {
                dialog.dismiss()
            }

            sendMessage?.setOnClickListener {
                // Newlines are removed before checking and sending, so "a\nb" is sent as "ab", and
                // the length check applies to the stripped text. callback.sentMessage runs only on
                // this path.
                val messageString: String = editText!!.text.toString().replace("\n", "")

                if (isAvailableSendMessage(messageString)) {
                    Log.d(TAG, "send message: $messageString")
                    sendMessage(messageString)
                    dialog.dismiss()
                    imm?.hideSoftInputFromWindow(editText.windowToken, 0)
                    setCountdownSendMessage()
                    callback.sentMessage()
                }
            }

            hintMsg.setOnClickListener {
                showCommentRuleDialog()
            }

            // If a cooldown from an earlier send is still running, the sheet shows the remaining
            // seconds using a second timer built from messageCountingSecond; for example, 7 gives
            // a 7000 ms timer that ticks each second. Each tick also writes messageCountingSecond
            // and keeps the send button in the color that setSendMessageColorGray uses.
            if (isSendMessageCounting()) {
                countDownMessageLayout?.visibility = View.VISIBLE
                object : CountDownTimer((messageCountingSecond * 1000L), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val secondRemaining = millisUntilFinished / 1000
                        messageCountingSecond = secondRemaining.toInt()
                        countDownMessageText?.text = "請在 $secondRemaining 秒後再留言..."
                        Log.d(TAG, "請在 $secondRemaining 秒後再留言...")
                        if (isSendMessageCounting()) {
                            sendMessage?.setTextColor(context.resources?.getColor(R.color.title)!!)
                        }
                    }

                    /**
                     * On finish, the button turns blue only if text is waiting, and the counter is
                     * forced to 0 so sending is allowed at once.
                     */
                    override fun onFinish() {
                        Log.d(TAG, "請在 0 秒後再留言... onFinish")
                        if (editText?.text?.isNotEmpty() == true) {
                            setSendMessageColorBlue(sendMessage)
                        }
                        messageCountingSecond = 0
                        countDownMessageLayout?.visibility = View.INVISIBLE
                    }
                }.start()

            }

            editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                // Runs on every edit. It resets the counter color, shows the length over 200 (for
                // example "12/200"), and turns the send button blue when no cooldown is running.
                // Above 200 characters, such as 201, the counter turns red and the button gray.
                // Empty text shows "0/200" with a gray button. These colors are only visual;
                // isAvailableSendMessage still decides whether a send happens.
                override fun onTextChanged(
                    messageString: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    limitText?.setTextColor(context.resources?.getColor(R.color.gray_666666)!!)
                    if (messageString.isNullOrEmpty().not()) {
                        limitText?.text = "${messageString.length}/200"
                        if (!isSendMessageCounting()) {
                            setSendMessageColorBlue(sendMessage)
                        }
                        if (messageString.length > 200 && sendMessage != null) {
                            limitText?.setTextColor(context.resources?.getColor(R.color.red_E63B3F)!!)
                            setSendMessageColorGray(sendMessage)
                        }
                    } else {
                        limitText?.text = "0/200"
                        setSendMessageColorGray(sendMessage)
                    }
                }
            })

            // The keyboard's done action sends the text as typed, without the send button's
            // newline removal, then clears the field and starts the cooldown. The listener returns
            // true for every action, so the event counts as handled even when nothing is sent.
            editText?.setOnEditorActionListener { textView, actionId, event ->
                if (isAvailableSendMessage(textView.text.toString())) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        Log.d(TAG, "chatroom msg sent:" + textView.text)
                        sendMessage(textView.text.toString())
                        editText.text.clear()
                        setCountdownSendMessage()
                        dialog.dismiss()
                        imm?.hideSoftInputFromWindow(editText?.windowToken, 0)
                    }
                }
                true
            }
            dialog.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts the cooldown. Each tick stores the whole remaining seconds (9500 ms left stores 9),
     * and onFinish stores 0; isSendMessageCounting and isAvailableSendMessage read this value.
     */
    private fun setCountdownSendMessage() {
        object : CountDownTimer((messageMinInterval * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                messageCountingSecond = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                messageCountingSecond = 0
            }
        }.start()
    }

    /**
     * True while any cooldown timer has left more than zero whole seconds in
     * messageCountingSecond.
     */
    fun isSendMessageCounting(): Boolean {
        return messageCountingSecond > 0
    }

    /**
     * Allows a send only for 1 to 200 characters with no cooldown running. For example, 200
     * characters pass, while 201 characters or an empty string fail, and any text fails while
     * messageCountingSecond is above 0.
     */
    private fun isAvailableSendMessage(messageString: String?): Boolean {
        return !messageString.isNullOrEmpty() && messageString.length <= 200 &&
            isSendMessageCounting().not()
    }

    /**
     * Blue marks the button as ready to send. setSendMessageColorGray uses the title color, which
     * the cooldown tick in showInputLayout also applies.
     */
    fun setSendMessageColorBlue(sendMessage: TextView?) {
        sendMessage?.setTextColor(context.resources.getColor(R.color.blue_007aff))
    }

    fun setSendMessageColorGray(sendMessage: TextView?) {
        sendMessage?.setTextColor(context.resources.getColor(R.color.title))
    }

    private fun getActivity(context: Context?): Activity? {
        if (context == null) {
            return null
        } else if (context is ContextWrapper) {
            if (context is Activity) {
                return context
            } else {
                return getActivity(
                    context.baseContext
                )
            }
        }
        return null
    }

    /**
     * Implemented by the host to open the login flow; only the login dialog's right button calls
     * it.
     */
    interface ChatroomAlertDialogCallback {
        fun goToLogin()
    }
}

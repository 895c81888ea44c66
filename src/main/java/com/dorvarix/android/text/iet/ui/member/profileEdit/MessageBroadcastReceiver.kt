/*
 * Receives SMS Retriever broadcasts, reads the result status from the intent extras and
 * republishes the outcome as a RetrievalEvent on the default EventBus, carrying either the message
 * text or a timeout flag.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.greenrobot.eventbus.EventBus

class MessageBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // Other actions or a null intent are ignored, and a broadcast without extras posts
        // nothing.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent.extras
            extras?.let {
                val status: Status = extras.get(SmsRetriever.EXTRA_STATUS) as Status
                var message: String? = null
                var timeOut = false
                // Statuses other than SUCCESS and TIMEOUT keep both defaults, so the event reports
                // timedOut false with no message.
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    }

                    CommonStatusCodes.TIMEOUT -> {
                        timeOut = true
                    }
                }
                // A null message is posted as the text "null", because Kotlin's toString on a null
                // reference returns that string.
                EventBus.getDefault().post(
                    RetrievalEvent(
                        timedOut = timeOut,
                        message = message.toString()
                    )

                )

            }
        }

    }
}

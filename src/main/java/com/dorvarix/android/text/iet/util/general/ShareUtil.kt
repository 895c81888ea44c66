package com.dorvarix.android.text.iet.util.general

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

/**
 * Builds the plain-text share intents of the app and opens the system share sheet.
 */
object ShareUtil {

    /** A share of the whole message as text, with no subject line. */
    @JvmStatic
    fun getShareIntentWithoutHeadeLine(message: String): Intent =
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, message)
        }

    /** A share with the headline as subject and the full text (headline and link) as body. */
    @JvmStatic
    fun getShareIntent(headline: String, content: String): Intent =
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, headline)
            putExtra(Intent.EXTRA_TEXT, content)
        }

    /**
     * Opens the share sheet for the message; the callback hears whether it could be opened (a
     * share mission counts the opening).
     */
    @JvmStatic
    fun openShareDialogWithCallback(context: Context, message: String, callback: ShareUtilCallback?) {
        try {
            context.startActivity(
                Intent.createChooser(getShareIntentWithoutHeadeLine(message), "分享")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            callback?.onShareSuccess()
        } catch (e: ActivityNotFoundException) {
            callback?.onShareFailure()
        }
    }

    /**
     * Shares a content page by its link: the title, the description when there is one, and the
     * link.
     */
    @JvmStatic
    fun createDynamicLinkShareContent(
        context: Context,
        link: String,
        description: String?,
        title: String?,
        isArticle: Boolean,
        isShortLink: Boolean,
        source: String
    ) {
        val text = listOfNotNull(title, description?.takeIf { it.isNotEmpty() }, link).joinToString("\n")
        openShareDialogWithCallback(context, text, null)
    }
}

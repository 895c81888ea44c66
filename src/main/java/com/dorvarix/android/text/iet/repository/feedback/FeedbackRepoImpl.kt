/*
 * Sends one feedback entry (category, content and app version) to a fixed endpoint through
 * FeedbackService, adding the logged-in email, device model, OS string and encrypted login value.
 */
package com.dorvarix.android.text.iet.repository.feedback

import android.os.Build
import com.dorvarix.android.text.iet.network.apiService.feedback.FeedbackService
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil

class FeedbackRepoImpl(
    private val feedbackService: FeedbackService,
    private val preferencesUtils: PreferencesUtils
) : FeedbackRepo {

    /**
     * Holds the runtime class's simple name, so a subclass gets its own name.
     */
    var TAG =this::class.java.simpleName

    override suspend fun getFeedback(category: String, content: String, version: String) {

        val encryptLogin = Constant.getEncryptLogin()

        val email = LoginUtil.email
        // Builds the OS label from the release string, so a release of "13" gives "Android 13".
        val os = "Android " + Build.VERSION.RELEASE
        // Throws NullPointerException before any request is made if encryptLogin or Build.MODEL is
        // null.
        feedbackService.getFeedback("https://api.example/iet-app/text-api-iet-v5/feedback/appNegQtnr",
            email,Build.MODEL!!,encryptLogin!!,version,category,content,os)
    }


}

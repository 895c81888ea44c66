/*
 * Decides when to ask the user for in-app feedback and when to launch the Play in-app review flow.
 * All state lives in a feedback display model held by PreferencesUtils: each method loads a fresh
 * copy, changes one field and saves it back. The article count, the click date and the
 * needShowRating flag therefore persist across instances and launches. The usual path is
 * setCountArticle, then isShowFeedback, then one of the click handlers; clickLooksGood sets the
 * flag that needShowRating reports and showRating consumes.
 */
package com.dorvarix.android.text.iet.util.feedback

import android.app.Activity
import android.util.Log
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class FeedbackManager(val activity: Activity, val preferencesUtils: PreferencesUtils) {
    private val TAG = FeedbackManager::class.java.simpleName
    /**
     * The getter always reads the stored model, so the backing field is never read.
     */
    private var countArticle = 0
        get() = preferencesUtils.getFeedbackDisplayModel().countArticle
    private var uatTest = false

    fun needShowRating(): Boolean {
        return preferencesUtils.getFeedbackDisplayModel().needShowRating
    }

    fun showRating() {
        val feedbackDisplayModel = preferencesUtils.getFeedbackDisplayModel()
        // The flag is cleared and saved before the review request, so the prompt is not offered
        // again even if the request fails.
        feedbackDisplayModel.needShowRating = false
        preferencesUtils.setFeedbackDisplayModel(feedbackDisplayModel)

        val reviewManager: ReviewManager = ReviewManagerFactory.create(activity)
        var reviewInfo: ReviewInfo? = null
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
                if (reviewInfo != null) {
                    // The review flow needs a successful ReviewInfo from requestReviewFlow; it is
                    // launched only inside that callback.
                    val flow = reviewManager.launchReviewFlow(activity, reviewInfo!!)
                    flow.addOnCompleteListener { _ ->
                    }
                }
            } else {
                //There was some problem, log or handle the error code.
                val reviewErrorCode = (task.exception as ReviewException).errorCode
                Log.e(TAG, "ReviewManagerFactory reviewErrorCode:$reviewErrorCode")
            }
        }
    }

    fun isShowFeedback(): Boolean {
        if (uatTest) {
            return true
        }
        // A click within the last year blocks feedback; with no click recorded, isAfterOneYear is
        // never consulted.
        if (isClick() && !isAfterOneYear()) {
            return false
        }
        // Shows feedback on every tenth article: a count of 0, 10 or 20 gives true, and 11 gives
        // false.
        return countArticle % 10 == 0
    }

    fun setCountArticle() {
        val feedbackDisplayModel = preferencesUtils.getFeedbackDisplayModel()
        feedbackDisplayModel.countArticle += 1
        preferencesUtils.setFeedbackDisplayModel(feedbackDisplayModel)
    }

    fun clickLooksGood() {
        val feedbackDisplayModel = preferencesUtils.getFeedbackDisplayModel()
        feedbackDisplayModel.needShowRating = true
        preferencesUtils.setFeedbackDisplayModel(feedbackDisplayModel)
        // Saving the click date also starts the one-year quiet period for feedback.
        setIsClickFeedback()
    }

    fun clickNoComment() {
        setIsClickFeedback()
    }

    fun clickSuggestion() {
        setIsClickFeedback()
    }

    private fun setIsClickFeedback() {
        val currentDate = LocalDate.now()
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyy")
        val clickDate: String = currentDate.format(formatter)
        // In UAT mode no click date is stored, so isShowFeedback keeps its count-based result.
        if(uatTest){
            return
        }
        val feedbackDisplayModel = preferencesUtils.getFeedbackDisplayModel()
        feedbackDisplayModel.showDate = clickDate
        preferencesUtils.setFeedbackDisplayModel(feedbackDisplayModel)
    }

    private fun isClick(): Boolean {
        val feedbackDisplayModel = preferencesUtils.getFeedbackDisplayModel()

        val clickDate = feedbackDisplayModel.showDate
        // An empty showDate means no feedback choice has been recorded yet.
        return clickDate.isNotEmpty()
    }

    private fun isAfterOneYear(): Boolean {
        val feedbackDisplayModel = preferencesUtils.getFeedbackDisplayModel()
        val clickDate = feedbackDisplayModel.showDate
        // With no date stored, the period counts as already over.
        if (clickDate.isEmpty()) {
            return true
        }
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val localClickDate = LocalDate.parse(clickDate, formatter)
        val currentDate = LocalDate.now()
        // The result is true only when today is strictly after click date plus 365 days: 365 days
        // after the click gives false, 366 gives true.
        return currentDate.isAfter(localClickDate.plusDays(365))
    }
}

/*
 * Nests feedback text as feedback, stepOne, suggestion, then problem; every field has a default,
 * so any level builds with no arguments.
 */
package com.dorvarix.android.text.iet.model.feedback

data class FeedbackJsonModel(
    val feedback: Feedback = Feedback()
) {
    data class Feedback(
        val stepOne: StepOne = StepOne()
    )

    /**
     * Lists default to empty rather than null.
     */
    data class StepOne(
        val text: String = "",
        val description: String = "",
        val options: List<String> = listOf(),
        val suggestion: Suggestion = Suggestion()
    )

    data class Suggestion(
        val text: String = "",
        val problem: Problem = Problem()
    )

    data class Problem(
        val question: String = "",
        val types: List<String> = listOf(),
        val textFieldHint: String = ""
    )
}

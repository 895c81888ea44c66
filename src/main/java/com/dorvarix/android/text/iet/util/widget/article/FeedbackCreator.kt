/*
 * Builds a feedback prompt inside the given `LinearLayout` as soon as it is constructed. `init`
 * inflates the layout, replaces the container's children and fills the prompt from the stored
 * feedback preset. Each preset option becomes a tappable card. A card whose text matches one of
 * two fixed labels reports to the listener and to `FeedbackManager`, and every card tap hides the
 * prompt. The underlined suggestion link opens a bottom sheet in `bottomSheetBehaviorContainer`,
 * reports the tap and hides the prompt. `getDummy` supplies a built-in preset when the stored one
 * has no first-step text.
 */
package com.dorvarix.android.text.iet.util.widget.article

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.dorvarix.android.text.iet.model.feedback.FeedbackJsonModel
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.feedback.FeedbackBottomSheetFragment
import com.dorvarix.android.text.iet.util.feedback.FeedbackManager
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FeedbackItemBinding
import com.dorvarix.news.databinding.FeedbackLayoutBinding

class FeedbackCreator(
    private val mActivity: FragmentActivity,
    private val view: LinearLayout,
    private val bottomSheetBehaviorContainer: FrameLayout,
    private val feedbackListener: FeedbackListener,
) {
    private val TAG = FeedbackCreator::class.java.simpleName
    private var binding: FeedbackLayoutBinding
    private val preferencesUtils = PreferencesUtils.getInstance(mActivity)
    private val feedbackManager = FeedbackManager(
        mActivity,
        preferencesUtils
    )

    init {
        // The binding must exist before `setView` and `setData` run, because both read it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mActivity), R.layout.feedback_layout, null, false
        )
        setView(view)
        setData()
    }

    private fun getView(): View {
        return binding.root
    }

    private fun setView(view: LinearLayout) {
        // Removes whatever the container held so the prompt is its only child.
        view.removeAllViews()
        view.addView(getView())
    }

    private fun setData() {
        val feedbackBinding: FeedbackLayoutBinding = binding
        val feedback = preferencesUtils.feedbackPreset

        // An empty first-step text hides the whole prompt and returns early, so no cards or
        // listeners are attached.
        if(feedback.feedback.stepOne.text.isEmpty() == true){
            binding.root.visibility = View.GONE
            return
        }

        val stepOne = feedback.feedback.stepOne
        val stepOneTitle = stepOne.text ?: ""
        val stepOne2title = stepOne.description ?: ""
        val options = stepOne.options ?: listOf()

        // The title and subtitle are only overwritten when they are non-empty; otherwise the text
        // from the layout stays.
        if (stepOneTitle.isNotEmpty()) {
            feedbackBinding.tvTitle.text = stepOneTitle
        }

        if(stepOne2title.isNotEmpty()) {
            feedbackBinding.tvSubtitle.text = stepOne2title
        }

        // Any exception while building the cards is printed and swallowed, and cards added before
        // the failure remain.
        try {
            // Clears earlier cards so a repeated fill does not duplicate them.
            feedbackBinding.llCardLayout.removeAllViews()
            for (text in options) {
                val feedbackItemBinding =
                    FeedbackItemBinding.inflate(LayoutInflater.from(mActivity), null, false)
                feedbackItemBinding.tvOptionTitle.text = text
                feedbackItemBinding.mcCardView.setOnClickListener {
                    // The match is on the exact option text, and these two labels are the same as
                    // the options in `getDummy`'s JSON; an option with any other text only hides
                    // the prompt without reporting.
                    if (feedbackItemBinding.tvOptionTitle.text == "都不錯啊") {
                        feedbackListener.onLookGoodClick(feedbackItemBinding.tvOptionTitle.text.toString())
                        feedbackManager.clickLooksGood()
                    } else if (feedbackItemBinding.tvOptionTitle.text == "無意見") {
                        feedbackListener.onNoCommentClick(feedbackItemBinding.tvOptionTitle.text.toString())
                        feedbackManager.clickNoComment()
                    }
                    hideFeedback()
                }
                feedbackBinding.llCardLayout.addView(feedbackItemBinding.root)
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }

        val suggestion = stepOne.suggestion.text
        // Wrapping the text in `<u>` makes `Html.fromHtml` render it underlined; a null suggestion
        // gives an empty underlined string.
        val tvSuggestion = "<u>" + (suggestion ?: "") + "</u>"
        feedbackBinding.tvProvideAdvice.text = Html.fromHtml(
            tvSuggestion, Html.FROM_HTML_MODE_COMPACT
        )
        // The sheet is opened first, then the tap is reported to the listener and the manager,
        // then the prompt is hidden.
        feedbackBinding.tvProvideAdvice.setOnClickListener {
            initSuggestionLayout()
            feedbackListener.onSuggestionClick(stepOne.suggestion.text ?: "")
            feedbackManager.clickSuggestion()
            hideFeedback()
        }
    }

    private fun hideFeedback() {
        binding.root.visibility = View.GONE
    }

    fun getDummy(): FeedbackJsonModel {
        // Returns the stored preset unless its first-step text is empty, in which case the inline
        // JSON is parsed with Gson into the same model type.
        return if (preferencesUtils.feedbackPreset.feedback.stepOne.text.isEmpty()) {
            val json = """
            {
              "feedback": {
                "stepOne": {
                  "text": "享受使用 hket App 嗎?",
                  "description": "你的好評對 hket 繼續進步是最大的鼓勵",
                  "options": [
                    "都不錯啊",
                    "無意見"
                  ],
                  "suggestion": {
                    "text": "想提供意見",
                    "problem": {
                      "question": "遇到哪種問題了嗎 ?",
                      "types": [
                        "內容",
                        "瀏覽",
                        "速度",
                        "帳戶",
                        "其他"
                      ],
                      "textFieldHint": "請描述遇到的問題(選填)"
                    }
                  }
                }
              }
            }
        """.trimIndent()

            Gson().fromJson(json, FeedbackJsonModel::class.java)
        } else {
            preferencesUtils.feedbackPreset
        }
    }

    /**
     * A new sheet fragment is built on every call and receives the same listener; exceptions while
     * showing it are ignored.
     */
    private fun initSuggestionLayout() {
        try {
            val bottomSheetFragment =
                FeedbackBottomSheetFragment(feedbackListener)

            // Lets the bottom sheet hide this feedback layout
            bottomSheetFragment.setHideCreatorUnit {
                hideFeedback()
            }

            if (bottomSheetFragment.isVisible) {
                bottomSheetFragment.close()
            } else {
                // The sheet is shown into the frame identified by the container's id.
                bottomSheetFragment.show(mActivity, bottomSheetBehaviorContainer.id)
            }
        } catch (exc: Exception) {
        }
    }

    /**
     * This class calls only `onLookGoodClick`, `onNoCommentClick` and `onSuggestionClick`; the
     * same listener is also handed to `FeedbackBottomSheetFragment`.
     */
    interface FeedbackListener {
        fun onLookGoodClick(tapElement: String)

        fun onNoCommentClick(tapElement: String)

        fun onSubmitSuggestClick(
            category: String,
            content: String = ""
        )

        fun onOpenSuggestionSheet()

        fun onCloseSuggestionSheet()

        fun onSuggestionClick(tapElement: String)
    }
}

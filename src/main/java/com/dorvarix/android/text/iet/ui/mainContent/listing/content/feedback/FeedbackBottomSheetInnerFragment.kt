/*
 * Shows a feedback panel built from the stored feedback preset: a question title, a hint for the
 * text field, and a horizontal row of problem tags that can each be selected. The tags live in a
 * ListAdapter whose items carry a mutable selection flag. Each tap on a tag flips that flag and
 * restyles the tag. While at least one tag is selected, the submit button turns red and gets a
 * submit handler; otherwise it turns gray and has none. Submitting sends the comma-joined titles
 * of the selected tags and the typed text to the FeedbackListener, removes the fragment, then runs
 * the optional hide callback.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.feedback

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.widget.article.FeedbackCreator
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FeedbackBottomSheetInnerBinding
import com.dorvarix.news.databinding.HashtagBinding
import com.dorvarix.android.text.iet.util.layout.PopupToastUtil

/**
 * feedbackListener receives the joined answer type and the typed content when the user submits.
 */
open class FeedbackBottomSheetInnerFragment(val feedbackListener : FeedbackCreator.FeedbackListener) : Fragment() {
    /**
     * Set in onCreateView and used by every styling helper, so no helper may run before the view
     * is created.
     */
    private lateinit var mContext: Context
    private lateinit var preferencesUtils: PreferencesUtils
    private val filterText = arrayOf("", "today", "7d", "1m", "1y")
    private lateinit var binding: FeedbackBottomSheetInnerBinding
    protected val TAG: String = javaClass.simpleName
    /**
     * Optional callback run after a submit, once removal of the fragment has been committed; when
     * it is null, nothing extra happens.
     */
    private var hideCreatorUnit : (()->Unit)? = null
    private var defaultSelection : Int = 0

    /**
     * The submit handler reads this field at click time, so setting it any time before the user
     * submits is enough.
     */
    fun setHideCreatorUnit(callback: () -> Unit) {
        hideCreatorUnit = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // mContext and preferencesUtils are initialised here because onViewCreated reads both;
        // reading either earlier would throw for an uninitialised lateinit.
        mContext = requireContext()
        preferencesUtils = PreferencesUtils(mContext)
        binding = FeedbackBottomSheetInnerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The question, the hint and every tag title come from stepOne.suggestion.problem of this
        // preset.
        val feedbackModel = preferencesUtils.feedbackPreset
        Log.d(TAG, " get feedbackModel: $feedbackModel")
        val problem =  feedbackModel.feedback.stepOne.suggestion.problem

        binding.tvTitle.text = problem.question
        binding.etContent.hint = problem.textFieldHint

        //Hashtag List
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvTag.layoutManager = layoutManager

        // Each problem type becomes one unselected tag, in the preset's order; an empty types list
        // gives an empty row.
        val defaultFormalTagList = mutableListOf<FormalTagDisplayModel>()

        problem.types.forEach { problemType ->
            defaultFormalTagList.add(FormalTagDisplayModel(title = problemType))
        }

        Log.d(TAG, "problem list: $defaultFormalTagList")

        val formalTagAdapter = FormalTagAdapter()
        binding.rvTag.adapter = formalTagAdapter
        formalTagAdapter.submitList(defaultFormalTagList)

        // Wrapping the cancel label in u tags makes Html.fromHtml render it underlined.
        val cancelTxt = "<u>" + mContext.getString(R.string.cancel) + "</u>"
        binding.bnCancel.text = Html.fromHtml(cancelTxt, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or Html.FROM_HTML_MODE_COMPACT)
        binding.bnCancel.setOnClickListener {
            close()
            Log.d(TAG, " onclick Cancel")
        }
    }

    companion object {
    }

    /**
     * Adds this instance to containerId under TAG; commitAllowingStateLoss lets the add proceed
     * even after the activity has saved its state.
     */
    fun show(activity: FragmentActivity, containerId: Int) {
        activity.supportFragmentManager.beginTransaction()
            .add(containerId, this, TAG)
            .commitAllowingStateLoss()
    }

    /**
     * Open so subclasses can change the dismissal; both the cancel button and the submit handler
     * call it.
     */
    open fun close() {
        requireActivity().supportFragmentManager.beginTransaction()
            .remove(this)
            .commitAllowingStateLoss()
    }

    /**
     * isSelect is mutated in place by tag taps, so the adapter's currentList holds the selection
     * state that submit reads.
     */
    data class FormalTagDisplayModel(
        val title: String = "",
        var isSelect: Boolean = false,
    )

    /**
     * Gray styling used when no tag is selected.
     */
    private fun setSubmitButtonGray() {
        binding.bnSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.gray_AEAEAE))
        binding.bnSubmit.background = ContextCompat.getDrawable(mContext,R.drawable.border_gray_radius_15)
    }

    fun setSubmitButtonRed() {
        binding.bnSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.red))
        binding.bnSubmit.background = ContextCompat.getDrawable(mContext,R.drawable.red_border_radius_15)
    }

    private inner class FormalTagAdapter :
        ListAdapter<FormalTagDisplayModel, FormalTagAdapter.ViewHolder>(DiffCallback()) {
        val TAG = "FormalTagAdapter"
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding: HashtagBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.hashtag, parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val formalTagModel = getItem(position)
            holder.bind(formalTagModel, position)
        }

        private inner class ViewHolder(val hashtagBinding: HashtagBinding) :
            RecyclerView.ViewHolder(hashtagBinding.root) {
            fun bind(item: FormalTagDisplayModel, position: Int) {

                //Set hashtag title text
                hashtagBinding.hashTag.text = item.title
                // The maximum width is converted from 250 dp, so at a density of 2.0 a tag is
                // capped at 500 px.
                hashtagBinding.hashTag.maxWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 250f, mContext.resources.displayMetrics).toInt()

                var lp = hashtagBinding.hashTagContainer.layoutParams as ViewGroup.MarginLayoutParams
                // setMargins takes pixels, so these margins stay 16 and 8 px at any density.
                lp.setMargins(0, 16, 0, 8)
                hashtagBinding.hashTagContainer.layoutParams = lp

                // Restyling from the model on every bind keeps a recycled view from showing
                // another tag's selection.
                if(item.isSelect) {
                    setIsSelect()
                } else {
                    setUnSelect()
                }

                // The flag is flipped first, so the check below already sees the new state of this
                // tag.
                hashtagBinding.root.setOnClickListener {
                    item.isSelect = !item.isSelect
                    val list = this@FormalTagAdapter.currentList
                    // With any tag selected, the button turns red and a fresh submit handler
                    // replaces the previous one on every tap.
                    if(list.any{ it.isSelect }) {
                        setSubmitButtonRed()
                        binding.bnSubmit.setOnClickListener {
                            // The count only decides which branch builds the joined string below.
                            var answerCount = 0
                            for(i in this@FormalTagAdapter.currentList) {
                                if (i.isSelect) {
                                    answerCount++
                                }
                            }
                            // Joins selected titles with commas in list order: selecting A and C
                            // out of A, B, C gives "A,C"; a single selection gives just its title.
                            var answerType = ""
                            for(i in this@FormalTagAdapter.currentList) {
                                if (i.isSelect) {
                                    if(answerCount==1) {
                                        answerType += i.title
                                    } else {
                                        answerType += if (answerType.isEmpty()) i.title else "," + i.title
                                    }
                                }
                            }
                            Log.d(TAG, "onclick bnSubmit")
                            // The typed text is sent as is, even when empty.
                            val answerContent = binding.etContent.text.toString()
                            // The order is: notify the listener, remove the fragment, run the hide
                            // callback, then show the toast.
                            feedbackListener.onSubmitSuggestClick(answerType, answerContent)
                            close()
                            hideCreatorUnit?.invoke()
                            PopupToastUtil.popupToast(requireContext(), "已提交")
                        }
                    } else {
                        // With no tag selected, the button turns gray and its listener is removed,
                        // so tapping submit does nothing.
                        setSubmitButtonGray()
                        binding.bnSubmit.setOnClickListener(null)
                    }
                    if(item.isSelect) {
                        setIsSelect()
                    } else {
                        setUnSelect()
                    }
                }
            }

            fun setIsSelect() {
                hashtagBinding.hashTag.setTextColor(ContextCompat.getColor(mContext, R.color.black_white))
                hashtagBinding.hashTag.background = ContextCompat.getDrawable(mContext,R.drawable.border_black_gray_radius_15)
            }

            fun setUnSelect() {
                hashtagBinding.hashTag.setTextColor(ContextCompat.getColor(mContext, R.color.gray_AEAEAE))
                hashtagBinding.hashTag.background = ContextCompat.getDrawable(mContext,R.drawable.border_gray_radius_15)
            }
        }
    }

    /**
     * Both checks compare whole data-class equality, so two items match only when both title and
     * isSelect are equal.
     */
    private class DiffCallback : DiffUtil.ItemCallback<FormalTagDisplayModel>() {
        override fun areItemsTheSame(oldItem: FormalTagDisplayModel, newItem: FormalTagDisplayModel) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: FormalTagDisplayModel, newItem: FormalTagDisplayModel) =
            oldItem == newItem
    }

}

/*
 * Lets the user edit a profile description of up to 100 non-emoji characters and save it through a
 * view model shared with the host activity. The memberAttribute observer puts the saved
 * description into both currentText and the edit field. A TextWatcher then updates the count,
 * colors the confirm button and trims overlong input. Confirm with changed text asks the view
 * model to validate it. A "success" result starts the update and a "fail" result opens a dialog.
 * The update result shows a toast, resets the view model's results and, on success, pops the back
 * stack.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.UserProfileEditViewModel
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.getEmojiCount
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.widget.dialog.GeneralConfirmDialogFragment
import com.dorvarix.android.text.iet.widget.view.hideKeyboard
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentProfileDescEditBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileDescEditFragment : Hilt_ProfileDescEditFragment() {
    companion object {
        fun newInstance(): ProfileDescEditFragment {
            val args = Bundle()
            val fragment = ProfileDescEditFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private lateinit var binding: FragmentProfileDescEditBinding

    @Inject lateinit var preferencesUtils: PreferencesUtils

    /**
     * Scoped to the activity, so this fragment and others in the same activity share one instance.
     */
    private val viewModel by activityViewModels<UserProfileEditViewModel>()

    /**
     * Description last received from memberAttribute; compared with the field to color the confirm
     * button and to decide whether confirm does anything.
     */
    private var currentText = ""
    /**
     * Raw length, emojis included, of the text when its counted length is exactly 100, otherwise
     * 0; the trim below uses it as the caret position.
     */
    private var currentWordLengthWhenCountHundred = 0

    private val editTextWatcher = object: TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val emojiCount = getEmojiCount(s.toString())
            // The shown count leaves out emojis: if getEmojiCount returns 2 for a 50-character
            // string, the count is 48.
            val textLength = if (s == null) 0 else (s.length - emojiCount)

            binding.wordCount.text = textLength.toString()

            // Confirm button stays gray while the text equals the saved description
            if ((textLength == 0 && currentText.isBlank()) || (currentText.isNotEmpty() && s.toString() == currentText)) {
                binding.profileDescHeader.hidRight.confirmTextButton.setTextColor(requireContext().getColor(R.color.gray_D8D8D8_gray_66666))
            } else {
                binding.profileDescHeader.hidRight.confirmTextButton.setTextColor(requireContext().getColor(R.color.red_CC0022))
            }

            // The counter is grayed only when nothing is counted.
            if (textLength == 0) {
                binding.wordCount.setTextColor(requireContext().getColor(R.color.AEAEAE_gray_717171))
            } else {
                binding.wordCount.setTextColor(requireContext().getColor(R.color.gray_666666_D8D8D8))
            }

            // Uses the raw length because setSelection works in raw character positions, not
            // counted ones.
            currentWordLengthWhenCountHundred = if (textLength == 100 && s != null) s.length else 0

            // Limit the description to 100 characters (emojis not counted)
            if (textLength > 100) {
                // Drops characters from the end until the count is within 100, then sets the text
                // once. setText re-enters this watcher, and that call sets the caret position
                // used below.
                var trimmed = s.toString()
                // Example without emojis: 105 counted characters gives excess 5, the first pass
                // cuts 5, and the recomputed excess is 0.
                var excess = textLength - 100
                while (excess > 0) {
                    trimmed = trimmed.substring(0, trimmed.length - excess)
                    // Cutting an emoji lowers the counted length by less than the raw cut, so
                    // excess is recomputed and the loop repeats until it is 0 or below.
                    excess = trimmed.length - getEmojiCount(trimmed) - 100
                }
                binding.profileDescEditText.setText(trimmed)
                // If the trimmed text counts under 100, the reentrant call leaves the position at
                // 0 and the caret moves to the start; an out-of-range position throws, and the
                // catch also falls back to 0.
                try {
                    binding.profileDescEditText.setSelection(currentWordLengthWhenCountHundred)
                } catch (e: Exception) {
                    binding.profileDescEditText.setSelection(0)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileDescEditBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHeader()
        // The watcher is attached before the observers, so the loaded description is counted and
        // colored when it is set.
        initListener()
        initObserver()
    }

    private fun initHeader() {
        HeaderUtil.headerTypeSetUp(requireActivity(), binding.profileDescHeader, "normalBack", preferencesUtils)
        binding.profileDescHeader.hidLeft.headerBack.setOnClickListener {
            // Clears the view model's alert and update result before leaving, as the update-result
            // paths do.
            viewModel.resetAlertAndUpdateResult()
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
        binding.profileDescHeader.headerLine.visibility = View.VISIBLE
        binding.profileDescHeader.hidMid.headerText.text = requireContext().getString(R.string.personal_profile)
        binding.profileDescHeader.hidMid.headerText.visibility = View.VISIBLE
        binding.profileDescHeader.hidRight.confirmTextButton.visibility = View.VISIBLE
        binding.profileDescHeader.hidRight.confirmTextButton.setTextColor(requireContext().getColor(R.color.gray_D8D8D8_gray_66666))
        binding.profileDescHeader.hidRight.confirmTextButton.setOnClickListener {
            // Unchanged text sends no validation request.
            if (currentText != binding.profileDescEditText.text.toString())
                viewModel.checkProfileDescValidity(binding.profileDescEditText.text.toString())
        }
    }

    private fun initListener() {
        binding.backgroundRoot.setOnClickListener {
            binding.profileDescEditText.hideKeyboard()
            binding.profileDescEditText.clearFocus()
        }
        binding.profileDescEditText.addTextChangedListener(editTextWatcher)
    }

    private fun initObserver() {
        // Each non-null emission overwrites currentText and the field, replacing any unsaved
        // edits.
        viewModel.memberAttribute.observe(viewLifecycleOwner) {
            if (it != null) {
                currentText = it.description ?: ""
                binding.profileDescEditText.setText(it.description ?: "")
            }
        }

        viewModel.checkDescResult.observe(viewLifecycleOwner) {
            if (it != null) {
                // Statuses other than "success" and "fail" are ignored.
                when (it.status) {
                    "success" -> {
                        Log.d("debugCheckDesc", "check desc result is $it, update text ${binding.profileDescEditText.text}")
                        // Saving is gated by validation, but the text saved is read from the field
                        // again at this point.
                        viewModel.updateMemberAttributeWithoutFinish(binding.profileDescEditText.text.toString())
                    }
                    "fail" -> {
                        Log.d("debugCheckDesc", "check desc result is $it")
                        showPopUp(it.alert?.title ?: "", it.alert?.message ?: "")
                    }
                }
            }
        }

        viewModel.updateMemberAttributeResult.observe(viewLifecycleOwner) {
            Log.d("debugCheckDesc", "updateResult result is $it")
            // Null matches neither branch and leaves the screen unchanged.
            if (it == true) {
                Toast.makeText(requireContext(), requireContext().getString(R.string.alert_update_success), Toast.LENGTH_SHORT).show()
                viewModel.resetAlertAndUpdateResult()
                requireActivity().supportFragmentManager.popBackStackImmediate()
            } else if (it == false) {
                // On failure the fragment stays open so the user can try again.
                viewModel.resetAlertAndUpdateResult()
                Toast.makeText(requireContext(), requireContext().getString(R.string.save_member_info_failed), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showPopUp(title: String, reason: String) {
        // Without an attached activity, no dialog is shown.
        activity?.supportFragmentManager?.let { fragmentManager ->
            GeneralConfirmDialogFragment.newInstance(title, reason, null, null, null, false)
                .show(fragmentManager, "CommunityUnblockUserDialog")
        }
    }

    override fun lazyLoad() {
    }
}

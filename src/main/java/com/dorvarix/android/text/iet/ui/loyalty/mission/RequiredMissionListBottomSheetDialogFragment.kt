/*
 * Shows a bottom sheet that lists loyalty missions, one RequiredMissionListView row per item in
 * the constructor list, stacked inside one vertical LinearLayout. onCreateView inflates the
 * binding, then builds the rows, then wires the Back text to close the sheet. A logged-in user's
 * tap on a row's action passes that item to the caller's callback and closes the sheet. A
 * logged-out tap opens the login screen and leaves the sheet open.
 */
package com.dorvarix.android.text.iet.ui.loyalty.mission

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentLoyaltyMissionBottomSheetDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Both parameters have defaults, so the fragment can also be built with no arguments; the list is
 * then empty and the callback does nothing.
 */
@AndroidEntryPoint
class RequiredMissionListBottomSheetDialogFragment (
    private val loyaltyMissionItemList: List<LoyaltyMissionItem> = emptyList(),
    private val navToMissionListingPageCallBack: (LoyaltyMissionItem) -> Unit = {}
): Hilt_RequiredMissionListBottomSheetDialogFragment() {

    // Set only in onCreateView; initView and setOnClickListener read it, so they must run after
    // the inflate.
    private lateinit var binding: FragmentLoyaltyMissionBottomSheetDialogBinding

    // Hilt fills this when the fragment attaches, before onCreateView reads it in initView.
    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    override fun getTheme() = R.style.bottom_sheet_dialog_background

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list and the callback are not kept, so a sheet that the system restores closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoyaltyMissionBottomSheetDialogBinding.inflate(inflater, container, false)
        initView()
        setOnClickListener()
        createCustomView ()
        return binding.root
    }

    private fun initView() {
        binding.llMissionList.removeAllViews()
        // Dark mode is on only when skinChange equals "styleTwo" ignoring case, so "STYLETWO" also
        // counts; this one flag is passed to every row.
        val isDarkMode = preferencesUtils.skinChange.equals("styleTwo", ignoreCase = true)
        val mainLayout = LinearLayout(requireContext())
        for(loyaltyMissionItem in loyaltyMissionItemList) {
            mainLayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, // width
                LinearLayout.LayoutParams.WRAP_CONTENT  // height
            )
            mainLayout.orientation = LinearLayout.VERTICAL
            // The row calls this with its own item when its action button is tapped; login state
            // is checked at tap time, not when the row is built.
            val view = RequiredMissionListView(requireContext(), isDarkMode, { item ->
                if(LoginUtil.isLogin()) {
                    navToMissionListingPageCallBack(item)
                    dismiss()
                } else {
                    val intent = Intent(activity, UserLoginRegActivity::class.java)
                    intent.putExtra("STAY_ON_THE_PAGE", true)
                    requireActivity().startActivity(intent)
                    requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                }
            })
            view.setContent(loyaltyMissionItem)
            mainLayout.addView(view)
        }
        // The container is added even for an empty list, giving a sheet with no rows.
        binding.llMissionList.addView(mainLayout)
    }

    private fun setOnClickListener() {
        binding.tvBack.setOnClickListener {
            dismiss()
        }
    }

    private fun createCustomView () {}
}

/*
 * Shows one of two step screens chosen by the navigation argument flowStepNumber, then makes its
 * next button follow the next_action navigation action.
 */
package com.dorvarix.android.text.iet.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.dorvarix.android.text.iet.base.BaseFragment
import com.dorvarix.news.R

class FlowStepFragment : BaseFragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    setHasOptionsMenu(true)


    // navArgs reads the fragment's arguments bundle, so the fragment must be opened with these
    // arguments.
    val args: FlowStepFragmentArgs by navArgs()


    // show different GUI based on flowStepNumber
    when (args.flowStepNumber) {
      // Only 2 picks the second layout; 1, 0 or any other number gets step one.
      2 -> {
        return inflater.inflate(
          R.layout.flow_step_two_fragment, container, false
        )
      }
      else -> {
        return inflater.inflate(
          R.layout.flow_step_one_fragment, container, false
        )
      }
    }

  }


  override fun lazyLoad() {
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // Both layouts need a next_btn view, since the lookup result is used unchecked.
    view.findViewById<View>(R.id.next_btn)
      .setOnClickListener(
        Navigation.createNavigateOnClickListener(R.id.next_action, null)
      )
  }
}

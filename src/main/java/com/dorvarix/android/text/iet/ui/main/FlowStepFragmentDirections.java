/*
 * Supplies navigation directions for leaving the flow step screen.
 */
package com.dorvarix.android.text.iet.ui.main;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorvarix.news.R;

public class FlowStepFragmentDirections {
  /**
   * The class holds only static factories, so it cannot be instantiated.
   */
  private FlowStepFragmentDirections() {
  }

  /**
   * Returns an action carrying only the next_action id, with no arguments.
   */
  public static NavDirections nextAction() {
    return new ActionOnlyNavDirections(R.id.next_action);
  }
}

/*
 * Binds the my_news_interest_top_bar layout to its back and finish TextViews and a nested
 * ConstraintLayout. inflate builds the tree, and bind finds the three views by id, throwing a
 * NullPointerException with the resource name of the first one missing. myNewsInterestTopBar is a
 * separate field from rootView and must be found by the lookup under it.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class MyNewsInterestTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * back and finishBtn are TextViews, not Buttons, so taps are handled through View click
   * listeners.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final ConstraintLayout myNewsInterestTopBar;

  /**
   * Reached only from bind, once all three views have been found.
   */
  private MyNewsInterestTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull TextView finishBtn, @NonNull ConstraintLayout myNewsInterestTopBar) {
    this.rootView = rootView;
    this.back = back;
    this.finishBtn = finishBtn;
    this.myNewsInterestTopBar = myNewsInterestTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNewsInterestTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNewsInterestTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root comes back for bind. Attaching, if asked, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_news_interest_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNewsInterestTopBarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set and skips the rest. The order is back,
    // finish_btn, then my_news_interest_top_bar.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      TextView finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.my_news_interest_top_bar;
      ConstraintLayout myNewsInterestTopBar = ViewBindings.findChildViewById(rootView, id);
      if (myNewsInterestTopBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MyNewsInterestTopBarBinding((ConstraintLayout) rootView, back, finishBtn,
          myNewsInterestTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the tooltip layout, a ConstraintLayout holding a card, a message text, an arrow text and a
 * guideline. inflate builds the tree and defers to bind, which resolves the four children in order
 * and throws with the first missing id's resource name. The root itself fills both rootView and
 * tooltipsBackground.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class NewTvTooltipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView subMsgContent;

  @NonNull
  public final TextView tipArrow;

  /**
   * Not a separate child: bind stores the root here, so changes to it affect what getRoot returns
   * too.
   */
  @NonNull
  public final ConstraintLayout tooltipsBackground;

  @NonNull
  public final Guideline trialTooltipsGuideline;

  private NewTvTooltipsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull TextView subMsgContent, @NonNull TextView tipArrow,
      @NonNull ConstraintLayout tooltipsBackground, @NonNull Guideline trialTooltipsGuideline) {
    this.rootView = rootView;
    this.card = card;
    this.subMsgContent = subMsgContent;
    this.tipArrow = tipArrow;
    this.tooltipsBackground = tooltipsBackground;
    this.trialTooltipsGuideline = trialTooltipsGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTvTooltipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTvTooltipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root, not the parent, is returned; any attaching happens on the
    // next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_tv_tooltips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTvTooltipsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null result at any step jumps past the return to the throw, with id still naming that
    // view.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.sub_msg_content;
      TextView subMsgContent = rootView.findViewById(id);
      if (subMsgContent == null) {
        break missingId;
      }

      id = R.id.tip_arrow;
      TextView tipArrow = rootView.findViewById(id);
      if (tipArrow == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException before the guideline is checked.
      ConstraintLayout tooltipsBackground = (ConstraintLayout) rootView;

      id = R.id.trial_tooltips_guideline;
      Guideline trialTooltipsGuideline = rootView.findViewById(id);
      if (trialTooltipsGuideline == null) {
        break missingId;
      }

      return new NewTvTooltipsBinding((ConstraintLayout) rootView, card, subMsgContent, tipArrow,
          tooltipsBackground, trialTooltipsGuideline);
    }
    // For a missing arrow the message ends with the id/tip_arrow resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

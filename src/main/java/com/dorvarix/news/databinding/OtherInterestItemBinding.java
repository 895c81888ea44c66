/*
 * Wraps the other_interest_item layout, whose root is a LinearLayout, and exposes its card view
 * and text view. inflate creates the view tree and hands it to bind. bind looks up each required
 * child by id and, if one is absent, fails with that id's resource name.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

@SuppressWarnings("unchecked")
public final class OtherInterestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView interestCardView;

  @NonNull
  public final TextView interestTextView;

  private OtherInterestItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView interestCardView, @NonNull TextView interestTextView) {
    this.rootView = rootView;
    this.interestCardView = interestCardView;
    this.interestTextView = interestTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherInterestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view manually, so the returned root is always
    // the inflated view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.other_interest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherInterestItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves the id of the first missing view. The
    // card is checked before the text.
    missingId: {
      id = R.id.interestCardView;
      CardView interestCardView = rootView.findViewById(id);
      if (interestCardView == null) {
        break missingId;
      }

      id = R.id.interestTextView;
      TextView interestTextView = rootView.findViewById(id);
      if (interestTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new OtherInterestItemBinding((LinearLayout) rootView, interestCardView,
          interestTextView);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

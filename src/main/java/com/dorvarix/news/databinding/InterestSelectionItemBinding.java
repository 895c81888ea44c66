/*
 * Wraps the interest_selection_item layout, whose LinearLayout root must contain one TextView with
 * id interestTextview; inflate builds the tree, and bind finds that child and throws if it is
 * absent.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class InterestSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView interestTextview;

  private InterestSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView interestTextview) {
    this.rootView = rootView;
    this.interestTextview = interestTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is handed to bind;
    // attaching is done by hand below, and with attachToParent true a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.interest_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.interestTextview;
      TextView interestTextview = ViewBindings.findChildViewById(rootView, id);
      if (interestTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new InterestSelectionItemBinding((LinearLayout) rootView, interestTextview);
    }
    // Reached only through the break above, so id always names the missing interestTextview
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

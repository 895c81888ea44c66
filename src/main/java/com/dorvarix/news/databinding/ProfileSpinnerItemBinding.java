/*
 * Wraps the profile_spinner_item layout, whose root is a single TextView, so the binding's only
 * view is getRoot(). inflate builds the layout and passes it to bind, which does no child lookups.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class ProfileSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ProfileSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.profile_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSpinnerItemBinding bind(@NonNull View rootView) {
     // There are no ids to check here; a null rootView fails at this point with the message
     // rootView.
     if (rootView == null) {
        throw new NullPointerException("rootView");
     }
    // Throws ClassCastException if the root is not a TextView.
    return new ProfileSpinnerItemBinding((TextView) rootView);
  }
}

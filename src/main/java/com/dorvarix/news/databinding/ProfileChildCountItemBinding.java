/*
 * Binds the two text views of profile_child_count_item, which has a RelativeLayout root, into
 * final fields. inflate builds the layout and passes it to bind, which finds child_remove and then
 * child_year and throws a NullPointerException naming the first id it cannot find. A returned
 * binding therefore never holds a null field.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ProfileChildCountItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childRemove;

  @NonNull
  public final TextView childYear;

  private ProfileChildCountItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView childRemove, @NonNull TextView childYear) {
    this.rootView = rootView;
    this.childRemove = childRemove;
    this.childYear = childYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileChildCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileChildCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.profile_child_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileChildCountItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.child_remove;
      TextView childRemove = ViewBindings.findChildViewById(rootView, id);
      if (childRemove == null) {
        break missingId;
      }

      id = R.id.child_year;
      TextView childYear = ViewBindings.findChildViewById(rootView, id);
      if (childYear == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ProfileChildCountItemBinding((RelativeLayout) rootView, childRemove, childYear);
    }
    // id still holds the lookup that failed, for example R.id.child_year when only child_remove
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

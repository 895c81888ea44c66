/*
 * Binds the views of the activity_custom_my_topick layout to typed fields. These are a header, two
 * RecyclerViews and four TextViews. inflate builds the tree and passes its root to bind. bind
 * looks each view up by id in a fixed order and stops at the first null, throwing a
 * NullPointerException that names that view. When every lookup succeeds, the private constructor
 * stores the views, and getRoot returns the ConstraintLayout root.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ActivityCustomMyTopickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView myTopicTagGroup;

  @NonNull
  public final RecyclerView selectedTagGroup;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Two RecyclerViews and two pairs of TextViews sit next to each other here, so callers must keep
   * this order; a swap compiles without error.
   */
  private ActivityCustomMyTopickBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout header, @NonNull RecyclerView myTopicTagGroup,
      @NonNull RecyclerView selectedTagGroup, @NonNull TextView subtitle,
      @NonNull TextView subtitle2, @NonNull TextView title, @NonNull TextView title2) {
    this.rootView = rootView;
    this.header = header;
    this.myTopicTagGroup = myTopicTagGroup;
    this.selectedTagGroup = selectedTagGroup;
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomMyTopickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomMyTopickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by addView when asked, so bind always
    // receives the layout root. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_my_topick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomMyTopickBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each lookup, so after a break it is the id that returned null.
    // For example, if header and myTopicTagGroup are found but selectedTagGroup is null, the
    // message names selectedTagGroup.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.myTopicTagGroup;
      // The assignment fixes the expected type as RecyclerView; a view of another class under this
      // id throws ClassCastException rather than taking the null path.
      RecyclerView myTopicTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (myTopicTagGroup == null) {
        break missingId;
      }

      id = R.id.selectedTagGroup;
      RecyclerView selectedTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectedTagGroup == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      TextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityCustomMyTopickBinding((ConstraintLayout) rootView, header, myTopicTagGroup,
          selectedTagGroup, subtitle, subtitle2, title, title2);
    }
    // Resolves the failing id to its "package:id/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

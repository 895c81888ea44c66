/*
 * Holds typed references to the my_detail_member_event layout: a ConstraintLayout root with an
 * arrow, its button, a RecyclerView and a title. inflate builds the tree detached and passes it to
 * bind. bind looks up each child in order and either builds the holder or throws with the resource
 * name of the first missing ID.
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

public final class MyDetailMemberEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final LinearLayout arrowBtn;

  /**
   * Same object as the root; bind fills it by casting rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout memberEventContainer;

  @NonNull
  public final RecyclerView memberEventRecycler;

  @NonNull
  public final TextView title;

  private MyDetailMemberEventBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arrow,
      @NonNull LinearLayout arrowBtn, @NonNull ConstraintLayout memberEventContainer,
      @NonNull RecyclerView memberEventRecycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowBtn = arrowBtn;
    this.memberEventContainer = memberEventContainer;
    this.memberEventRecycler = memberEventRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDetailMemberEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDetailMemberEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the parent only provides layout params. addView follows if
    // attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_detail_member_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDetailMemberEventBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_btn;
      LinearLayout arrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowBtn == null) {
        break missingId;
      }

      // Runs after the arrow lookups succeed, so a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout memberEventContainer = (ConstraintLayout) rootView;

      id = R.id.member_event_recycler;
      RecyclerView memberEventRecycler = ViewBindings.findChildViewById(rootView, id);
      if (memberEventRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three lookups and the cast passed, so each field of the new holder is non-null.
      return new MyDetailMemberEventBinding((ConstraintLayout) rootView, arrow, arrowBtn,
          memberEventContainer, memberEventRecycler, title);
    }
    // id still holds the ID that failed, e.g. R.id.member_event_recycler when the list is absent,
    // and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

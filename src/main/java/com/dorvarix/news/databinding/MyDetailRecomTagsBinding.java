/*
 * Binds the my_detail_recom_tags layout, a ConstraintLayout root that is also exposed as
 * recomTagContainer, with three required child views found by id. inflate and bind both end in one
 * complete binding object or an exception. bind checks subtitle, tagContainer and title in that
 * order and reports only the first one missing.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class MyDetailRecomTagsBinding implements ViewBinding {
  /**
   * Same object as recomTagContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout recomTagContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RecyclerView tagContainer;

  @NonNull
  public final TextView title;

  private MyDetailRecomTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout recomTagContainer, @NonNull TextView subtitle,
      @NonNull RecyclerView tagContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.recomTagContainer = recomTagContainer;
    this.subtitle = subtitle;
    this.tagContainer = tagContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDetailRecomTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView, not the inflater; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static MyDetailRecomTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_detail_recom_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDetailRecomTagsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // Taken before any id is set, which is allowed because a cast cannot break out, so id is
      // still assigned before each break. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
      ConstraintLayout recomTagContainer = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      RecyclerView tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every field is non-null at this point.
      return new MyDetailRecomTagsBinding((ConstraintLayout) rootView, recomTagContainer, subtitle,
          tagContainer, title);
    }
    // id holds the one whose lookup returned null, such as R.id.tagContainer when only
    // tagContainer is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

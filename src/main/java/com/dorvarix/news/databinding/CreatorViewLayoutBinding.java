/*
 * Binds the creator_view_layout tree: a ConstraintLayout root and one required LinearLayout child,
 * llCreatorLayout. inflate creates the tree and passes it to bind; bind looks the child up by id,
 * casts the root and returns the holder, or throws NullPointerException naming the id when the
 * child is absent.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class CreatorViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCreatorLayout;

  private CreatorViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCreatorLayout) {
    this.rootView = rootView;
    this.llCreatorLayout = llCreatorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatorViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatorViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own root rather than
    // parent; parent only lends layout params, and attachToParent true then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.creator_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatorViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llCreatorLayout;
      LinearLayout llCreatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCreatorLayout == null) {
        break missingId;
      }

      return new CreatorViewLayoutBinding((ConstraintLayout) rootView, llCreatorLayout);
    }
    // Reached only when the lookup failed, with id still holding R.id.llCreatorLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

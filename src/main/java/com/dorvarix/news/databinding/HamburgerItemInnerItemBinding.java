/*
 * View binding for an inner item of the hamburger menu: a ConstraintLayout root, an inner
 * ConstraintLayout, a title TextView and a bottom-line view. Both inflate overloads end in bind,
 * which resolves the three children by id in order and fails on the first missing one. Callers
 * therefore get either a binding with every field filled or an exception.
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

public final class HamburgerItemInnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout hamburgerInnerItem;

  @NonNull
  public final TextView hamburgerInnerItemTitle;

  @NonNull
  public final View hamburgerInnerItemTitleBottomLine;

  private HamburgerItemInnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hamburgerInnerItem, @NonNull TextView hamburgerInnerItemTitle,
      @NonNull View hamburgerInnerItemTitleBottomLine) {
    this.rootView = rootView;
    this.hamburgerInnerItem = hamburgerInnerItem;
    this.hamburgerInnerItemTitle = hamburgerInnerItemTitle;
    this.hamburgerInnerItemTitleBottomLine = hamburgerInnerItemTitleBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HamburgerItemInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HamburgerItemInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply parent's layout params, while the
    // caller still decides whether the view is added.
    View root = inflater.inflate(R.layout.hamburger_item_inner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HamburgerItemInnerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. id is left holding that miss, and the
    // code after the block turns it into a resource name for the message.
    missingId: {
      id = R.id.hamburger_inner_item;
      ConstraintLayout hamburgerInnerItem = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerInnerItem == null) {
        break missingId;
      }

      id = R.id.hamburger_inner_item_title;
      TextView hamburgerInnerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerInnerItemTitle == null) {
        break missingId;
      }

      id = R.id.hamburger_inner_item_title_bottom_line;
      View hamburgerInnerItemTitleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerInnerItemTitleBottomLine == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here, after all three children were found.
      return new HamburgerItemInnerItemBinding((ConstraintLayout) rootView, hamburgerInnerItem,
          hamburgerInnerItemTitle, hamburgerInnerItemTitleBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the hamburger menu list fragment: a LinearLayout root with a divider layout, a
 * fixed-items layout and a RecyclerView. Callers inflate or bind and then read the fields. bind
 * resolves the three children in declaration order and throws on the first one that is absent, so
 * a returned binding has all of them.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class HamburgerMenuListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout articleItemDivider;

  @NonNull
  public final LinearLayout fixedItemsLayout;

  @NonNull
  public final RecyclerView generalRecyclerView;

  private HamburgerMenuListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout articleItemDivider, @NonNull LinearLayout fixedItemsLayout,
      @NonNull RecyclerView generalRecyclerView) {
    this.rootView = rootView;
    this.articleItemDivider = articleItemDivider;
    this.fixedItemsLayout = fixedItemsLayout;
    this.generalRecyclerView = generalRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HamburgerMenuListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HamburgerMenuListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the root is not added
    // twice; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.hamburger_menu_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HamburgerMenuListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, break leaves the block with id still set to that lookup's id.
    // For example, id is fixedItemsLayout if the divider is found but that layout is not.
    missingId: {
      id = R.id.article_item_divider;
      LinearLayout articleItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (articleItemDivider == null) {
        break missingId;
      }

      id = R.id.fixedItemsLayout;
      LinearLayout fixedItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedItemsLayout == null) {
        break missingId;
      }

      id = R.id.general_recycler_view;
      RecyclerView generalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (generalRecyclerView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of any other type throws ClassCastException, but
      // only after all three lookups succeed.
      return new HamburgerMenuListFragmentBinding((LinearLayout) rootView, articleItemDivider,
          fixedItemsLayout, generalRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

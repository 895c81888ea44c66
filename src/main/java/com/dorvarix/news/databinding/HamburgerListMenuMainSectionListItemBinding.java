/*
 * View binding for a main section of the hamburger list menu: a ConstraintLayout holding a divider
 * and a RecyclerView. The inflate overloads end in bind, which finds both children by id. It
 * either returns a binding with both fields set or throws, naming the first id it could not find.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class HamburgerListMenuMainSectionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final RecyclerView generalRecyclerView;

  private HamburgerListMenuMainSectionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerOne, @NonNull RecyclerView generalRecyclerView) {
    this.rootView = rootView;
    this.dividerOne = dividerOne;
    this.generalRecyclerView = generalRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HamburgerListMenuMainSectionListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and the inflater ignores its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HamburgerListMenuMainSectionListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hamburger_list_menu_main_section_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HamburgerListMenuMainSectionListItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: break skips the return and falls through to the throw, with id holding the
    // child that was not found. For example, id is general_recycler_view if only the divider
    // exists.
    missingId: {
      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.general_recycler_view;
      RecyclerView generalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (generalRecyclerView == null) {
        break missingId;
      }

      return new HamburgerListMenuMainSectionListItemBinding((ConstraintLayout) rootView,
          dividerOne, generalRecyclerView);
    }
    // getResourceName gives the full package:type/entry name for the message. It throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

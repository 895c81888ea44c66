/*
 * Wraps the hamburger menu top main list layout. It exposes a nested
 * HamburgerListMenuTopSectionBinding and a RecyclerView. bind finds the included section first,
 * builds its binding, and then finds the RecyclerView. It throws with the missing id's resource
 * name if either view is absent.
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

public final class FragmentHamburgerMenuTopMainListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included section, not its raw view.
   */
  @NonNull
  public final HamburgerListMenuTopSectionBinding fixedBuIcon;

  @NonNull
  public final RecyclerView generalRecyclerView;

  private FragmentHamburgerMenuTopMainListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HamburgerListMenuTopSectionBinding fixedBuIcon,
      @NonNull RecyclerView generalRecyclerView) {
    this.rootView = rootView;
    this.fixedBuIcon = fixedBuIcon;
    this.generalRecyclerView = generalRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHamburgerMenuTopMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHamburgerMenuTopMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so bind always gets the layout's own
    // root.
    View view = inflater.inflate(R.layout.fragment_hamburger_menu_top_main_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentHamburgerMenuTopMainListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fixed_bu_icon;
      View fixedBuIcon = ViewBindings.findChildViewById(rootView, id);
      if (fixedBuIcon == null) {
        break missingId;
      }
      // The nested binding is built before general_recycler_view is looked up. If the RecyclerView
      // is then missing, the nested binding is discarded and bind throws.
      HamburgerListMenuTopSectionBinding binding_fixedBuIcon = HamburgerListMenuTopSectionBinding.bind(fixedBuIcon);

      id = R.id.general_recycler_view;
      RecyclerView generalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (generalRecyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout.
      return new FragmentHamburgerMenuTopMainListBinding((ConstraintLayout) rootView,
          binding_fixedBuIcon, generalRecyclerView);
    }
    // id still holds whichever of the two ids failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

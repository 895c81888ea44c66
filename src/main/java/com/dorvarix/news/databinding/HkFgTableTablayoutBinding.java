/*
 * Binds the hk_fg_table_tablayout layout to typed fields: a ConstraintLayout root holding a
 * TabLayout and a ViewPager2. Both inflate overloads create the view tree and pass its root to
 * bind, which looks up each child by id and throws, naming the first absent one, if either is
 * missing.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public final class HkFgTableTablayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout hkFgRecyclerviewTabLayout;

  @NonNull
  public final ViewPager2 hkFgRecyclerviewViewpager2;

  private HkFgTableTablayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout hkFgRecyclerviewTabLayout,
      @NonNull ViewPager2 hkFgRecyclerviewViewpager2) {
    this.rootView = rootView;
    this.hkFgRecyclerviewTabLayout = hkFgRecyclerviewTabLayout;
    this.hkFgRecyclerviewViewpager2 = hkFgRecyclerviewViewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkFgTableTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkFgTableTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout root rather than the
    // parent, and bind gets that root. Attaching is done by hand below, and a given parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.hk_fg_table_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkFgTableTablayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.hk_fg_recyclerview_tab_layout;
      TabLayout hkFgRecyclerviewTabLayout = rootView.findViewById(id);
      if (hkFgRecyclerviewTabLayout == null) {
        break missingId;
      }

      id = R.id.hk_fg_recyclerview_viewpager2;
      ViewPager2 hkFgRecyclerviewViewpager2 = rootView.findViewById(id);
      if (hkFgRecyclerviewViewpager2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new HkFgTableTablayoutBinding((ConstraintLayout) rootView, hkFgRecyclerviewTabLayout,
          hkFgRecyclerviewViewpager2);
    }
    // getResourceName turns the failing int id into its full resource name for the message, such
    // as one ending in id/hk_fg_recyclerview_viewpager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

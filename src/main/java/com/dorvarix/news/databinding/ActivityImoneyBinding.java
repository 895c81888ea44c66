/*
 * Binds the ConstraintLayout root of R.layout.activity_imoney to four children: a LinearLayout, a
 * nested HeaderBinding, a TabLayout and a ViewPager. inflate only loads the layout and delegates
 * to bind, which resolves the ids in order and throws with the first missing id's name, so a
 * returned instance has every field set.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public final class ActivityImoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  /**
   * Holds the binding built from the view under imoney_header, not the view itself; the include's
   * views are reached through it.
   */
  @NonNull
  public final HeaderBinding imoneyHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityImoneyBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout header,
      @NonNull HeaderBinding imoneyHeader, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.imoneyHeader = imoneyHeader;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself, so the returned View is the layout root; a
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_imoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imoney_header;
      // The include is looked up second, after header, so a missing imoney_header is reported only
      // when header exists.
      View imoneyHeader = ViewBindings.findChildViewById(rootView, id);
      if (imoneyHeader == null) {
        break missingId;
      }
      HeaderBinding binding_imoneyHeader = HeaderBinding.bind(imoneyHeader);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a non-ConstraintLayout root fails
      // here with ClassCastException.
      return new ActivityImoneyBinding((ConstraintLayout) rootView, header, binding_imoneyHeader,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

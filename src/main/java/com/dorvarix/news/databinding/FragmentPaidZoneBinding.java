/*
 * Typed holder for the views of the fragment_paid_zone layout, whose root is a ConstraintLayout.
 * Both inflate overloads end in bind. bind looks up seven child views by id and passes them to the
 * private constructor. The first id not found stops binding with a NullPointerException naming
 * that id's resource.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public final class FragmentPaidZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline63;

  @NonNull
  public final TextView hamburgerMenu;

  @NonNull
  public final TabLayout paidZoneLayout;

  @NonNull
  public final ConstraintLayout paidZoneTab;

  @NonNull
  public final AppCompatTextView toolbarLeft;

  /**
   * Held as an AppCompatImageView, so text methods are not available on it.
   */
  @NonNull
  public final AppCompatImageView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPaidZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline63, @NonNull TextView hamburgerMenu,
      @NonNull TabLayout paidZoneLayout, @NonNull ConstraintLayout paidZoneTab,
      @NonNull AppCompatTextView toolbarLeft, @NonNull AppCompatImageView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.guideline63 = guideline63;
    this.hamburgerMenu = hamburgerMenu;
    this.paidZoneLayout = paidZoneLayout;
    this.paidZoneTab = paidZoneTab;
    this.toolbarLeft = toolbarLeft;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root for bind. The parent still
    // supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_paid_zone, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaidZoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so breaking out leaves id naming the missing view.
    missingId: {
      id = R.id.guideline63;
      // The guideline is also required, so a layout without it fails bind like any other missing
      // view.
      Guideline guideline63 = ViewBindings.findChildViewById(rootView, id);
      if (guideline63 == null) {
        break missingId;
      }

      id = R.id.hamburgerMenu;
      TextView hamburgerMenu = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerMenu == null) {
        break missingId;
      }

      id = R.id.paid_zone_layout;
      TabLayout paidZoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidZoneLayout == null) {
        break missingId;
      }

      id = R.id.paid_zone_tab;
      ConstraintLayout paidZoneTab = ViewBindings.findChildViewById(rootView, id);
      if (paidZoneTab == null) {
        break missingId;
      }

      id = R.id.toolbarLeft;
      AppCompatTextView toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast requires the root passed in to be a
      // ConstraintLayout.
      return new FragmentPaidZoneBinding((ConstraintLayout) rootView, guideline63, hamburgerMenu,
          paidZoneLayout, paidZoneTab, toolbarLeft, tvTitle, viewPager);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the user-detail layout: a ConstraintLayout root with an inner ConstraintLayout, a header
 * row, a ViewPager, a TabLayout and an included header. inflate builds the tree and bind finds the
 * five required views in order. The included header is wrapped in its own HeaderBinding before the
 * holder is built. Callers then work with the pager and tabs through the public fields.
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

public final class ActivityUserDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The included header as a nested binding, giving access to the header's own views.
   */
  @NonNull
  public final HeaderBinding userDetailHeader;

  private ActivityUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull LinearLayout header,
      @NonNull ViewPager pager, @NonNull TabLayout tabLayout,
      @NonNull HeaderBinding userDetailHeader) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.header = header;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.userDetailHeader = userDetailHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params, for callers that set it as content
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes layout params; the addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id on the first
    // missing view and skips the remaining lookups.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.user_detail_header;
      View userDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (userDetailHeader == null) {
        break missingId;
      }
      // Wrapping happens only after the include itself was found, so an absent include is reported
      // as user_detail_header.
      HeaderBinding binding_userDetailHeader = HeaderBinding.bind(userDetailHeader);

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityUserDetailBinding((ConstraintLayout) rootView, constraintLayout4, header,
          pager, tabLayout, binding_userDetailHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

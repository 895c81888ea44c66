/*
 * Binds the my_news_fragment_two layout. Besides a button, a header LinearLayout, a TabLayout and
 * a ViewPager, it holds an included footer that bind wraps in its own HomepageFooterBinding.
 * inflate builds the tree and passes the root to bind, which finds each view in a fixed order and
 * throws a NullPointerException naming the first id not found. The nested binding is created
 * before the remaining lookups, so it already exists when a later view is missing, and the throw
 * discards it.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public final class MyNewsFragmentTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * A nested binding for the included footer, not a view; its root is the view found under
   * R.id.include2.
   */
  @NonNull
  public final HomepageFooterBinding include2;

  @NonNull
  public final LinearLayout mainHeader;

  @NonNull
  public final TabLayout tabLayout1;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the nested footer binding rather than the raw include view.
   */
  private MyNewsFragmentTwoBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull HomepageFooterBinding include2, @NonNull LinearLayout mainHeader,
      @NonNull TabLayout tabLayout1, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.button = button;
    this.include2 = include2;
    this.mainHeader = mainHeader;
    this.tabLayout1 = tabLayout1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNewsFragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNewsFragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the layout root for bind. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.my_news_fragment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNewsFragmentTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.include2;
      // The include is looked up as a plain View and then wrapped; a null here reports include2 as
      // missing.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // HomepageFooterBinding.bind runs immediately on the included view. Any exception it throws
      // leaves this method before main_header, tabLayout1 and viewPager are checked.
      HomepageFooterBinding binding_include2 = HomepageFooterBinding.bind(include2);

      id = R.id.main_header;
      LinearLayout mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.tabLayout1;
      TabLayout tabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MyNewsFragmentTwoBinding((ConstraintLayout) rootView, button, binding_include2,
          mainHeader, tabLayout1, viewPager);
    }
    // id names the failing lookup. For example, it is R.id.main_header if the header is absent
    // even though button and include2 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

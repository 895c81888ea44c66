/*
 * Binds the my_news_fragment layout to its TabLayout and ViewPager, the two child views looked up
 * by id under a ConstraintLayout root. inflate creates the view tree and passes its root to bind.
 * bind checks the tab layout first and the pager second, so when both are missing the exception
 * names my_news_tabLayout. Linking the two widgets is left to the caller.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public final class MyNewsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.my_news_tabLayout; the field name drops the underscores of the id.
   */
  @NonNull
  public final TabLayout myNewsTabLayout;

  @NonNull
  public final ViewPager myNewsViewPager;

  private MyNewsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout myNewsTabLayout, @NonNull ViewPager myNewsViewPager) {
    this.rootView = rootView;
    this.myNewsTabLayout = myNewsTabLayout;
    this.myNewsViewPager = myNewsViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static MyNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so this returns the layout's root for bind. Attaching, if requested, is
    // done afterwards by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNewsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null breaks here to the throw, with id set to the lookup that failed.
    missingId: {
      id = R.id.my_news_tabLayout;
      TabLayout myNewsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (myNewsTabLayout == null) {
        break missingId;
      }

      id = R.id.my_news_viewPager;
      ViewPager myNewsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myNewsViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new MyNewsFragmentBinding((ConstraintLayout) rootView, myNewsTabLayout,
          myNewsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

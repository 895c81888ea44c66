/*
 * Binds the bookmark_fragment layout: a ConstraintLayout root holding an included header, a
 * TabLayout, a ViewPager2, a ProgressBar and its ConstraintLayout container. The header is exposed
 * as its own BookmarkHeaderBinding rather than as a raw view, so callers reach its children
 * through that object. inflate creates the tree detached, optionally adds it to parent and calls
 * bind. bind resolves the children in order and throws on the first missing id.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public final class BookmarkFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by BookmarkHeaderBinding.bind on the view found under bookmark_header, so it wraps that
   * existing subtree rather than a newly inflated one.
   */
  @NonNull
  public final BookmarkHeaderBinding bookmarkHeader;

  @NonNull
  public final TabLayout bookmarkTabLayout;

  @NonNull
  public final ViewPager2 bookmarkViewPager;

  @NonNull
  public final ProgressBar indeterminateBar;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  private BookmarkFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookmarkHeaderBinding bookmarkHeader, @NonNull TabLayout bookmarkTabLayout,
      @NonNull ViewPager2 bookmarkViewPager, @NonNull ProgressBar indeterminateBar,
      @NonNull ConstraintLayout progressBarLayout) {
    this.rootView = rootView;
    this.bookmarkHeader = bookmarkHeader;
    this.bookmarkTabLayout = bookmarkTabLayout;
    this.bookmarkViewPager = bookmarkViewPager;
    this.indeterminateBar = indeterminateBar;
    this.progressBarLayout = progressBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as this layout's ConstraintLayout for bind; addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bookmark_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.bookmark_header;
      // The header is first found as a plain View, so a missing include takes the same error path
      // as any other child.
      View bookmarkHeader = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkHeader == null) {
        break missingId;
      }
      // Any failure inside BookmarkHeaderBinding.bind propagates from here before the tab, pager
      // and progress views are checked.
      BookmarkHeaderBinding binding_bookmarkHeader = BookmarkHeaderBinding.bind(bookmarkHeader);

      id = R.id.bookmark_tab_layout;
      TabLayout bookmarkTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkTabLayout == null) {
        break missingId;
      }

      id = R.id.bookmark_view_pager;
      ViewPager2 bookmarkViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkViewPager == null) {
        break missingId;
      }

      // indeterminateBar and progress_bar_layout are looked up separately. The search covers all
      // descendants of the root's children, so nesting one inside the other does not matter.
      id = R.id.indeterminateBar;
      ProgressBar indeterminateBar = ViewBindings.findChildViewById(rootView, id);
      if (indeterminateBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      ConstraintLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout, and the header slot receives the nested binding
      // rather than the raw view.
      return new BookmarkFragmentBinding((ConstraintLayout) rootView, binding_bookmarkHeader,
          bookmarkTabLayout, bookmarkViewPager, indeterminateBar, progressBarLayout);
    }
    // Resolves the failed id to its resource name so the message points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into the my_detail_recent_hot layout, whose root is a LinearLayout.
 * inflate creates the root and hands it to bind, and bind can also take a root inflated elsewhere.
 * bind fetches eight child views by id in a fixed order and takes the root itself as
 * recentHotContainer. The first lookup that finds nothing ends it with a NullPointerException
 * carrying that id's name, so a binding is returned only when all nine references are non-null.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvarix.news.R;

public final class MyDetailRecentHotBinding implements ViewBinding {
  /**
   * Same object as recentHotContainer; both are set from the one root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerArrow;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final LinearLayout pagination;

  /**
   * Filled by casting the root, not by an id lookup, so it can never cause a missing-view error.
   */
  @NonNull
  public final LinearLayout recentHotContainer;

  @NonNull
  public final ViewPager2 recentHotViewPager;

  @NonNull
  public final TextView title;

  private MyDetailRecentHotBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull View divider, @NonNull TextView header, @NonNull TextView headerArrow,
      @NonNull RelativeLayout headerContainer, @NonNull LinearLayout pagination,
      @NonNull LinearLayout recentHotContainer, @NonNull ViewPager2 recentHotViewPager,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.divider = divider;
    this.header = header;
    this.headerArrow = headerArrow;
    this.headerContainer = headerContainer;
    this.pagination = pagination;
    this.recentHotContainer = recentHotContainer;
    this.recentHotViewPager = recentHotViewPager;
    this.title = title;
  }

  /**
   * Return type narrowed to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static MyDetailRecentHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent serves only for layout params;
   * addView then attaches when asked, which needs a non-null parent.
   */
  @NonNull
  public static MyDetailRecentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_detail_recent_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so on a missing view the exception comes with the root already attached.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; otherwise the cast that fills recentHotContainer throws
   * ClassCastException after the first six lookups have passed.
   */
  @NonNull
  public static MyDetailRecentHotBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // findChildViewById searches beneath the root only, so the root's own id is never matched
    // here. If header and title are both missing, only header is reported, since lookups stop at
    // the first null.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerArrow;
      TextView headerArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerArrow == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.pagination;
      LinearLayout pagination = ViewBindings.findChildViewById(rootView, id);
      if (pagination == null) {
        break missingId;
      }

      // No id is assigned here because a cast cannot yield null; a failing cast escapes bind as
      // ClassCastException instead of the missing-view error.
      LinearLayout recentHotContainer = (LinearLayout) rootView;

      id = R.id.recentHotViewPager;
      ViewPager2 recentHotViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recentHotViewPager == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new MyDetailRecentHotBinding((LinearLayout) rootView, cardView, divider, header,
          headerArrow, headerContainer, pagination, recentHotContainer, recentHotViewPager, title);
    }
    // The thrown message carries the full resource name, for example
    // "com.dorvarix.news:id/headerArrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the news_list_viewpager layout to typed fields for its header, its pager, its five dot
 * images and its indicator views. inflate creates the tree and passes the root to bind. bind
 * resolves fourteen required children by id in declaration order, casting each to its expected
 * widget type. The result is a binding holding all of them, or a NullPointerException naming the
 * first id not found. The root itself is cast to ConstraintLayout, so the layout's top element
 * must be one.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorvarix.android.text.iet.widget.IndicatorView;
import com.dorvarix.news.R;

public final class NewsListViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the view under direction_icon in the layout must be a TextView or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView directionIcon;

  /**
   * The five dot fields are independent lookups; bind checks each one separately, so a layout with
   * fewer than five dots cannot be bound.
   */
  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final ImageView dot5;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final IndicatorView idViewIndicator;

  @NonNull
  public final LinearLayout indicatorLayout;

  /**
   * Typed as plain View, so the element with id line may be any widget.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewpager;

  private NewsListViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView directionIcon, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull ImageView dot3, @NonNull ImageView dot4, @NonNull ImageView dot5,
      @NonNull ConstraintLayout headerLayout, @NonNull IndicatorView idViewIndicator,
      @NonNull LinearLayout indicatorLayout, @NonNull View line, @NonNull LinearLayout moreLayout,
      @NonNull TextView textView6, @NonNull TextView title, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.directionIcon = directionIcon;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.headerLayout = headerLayout;
    this.idViewIndicator = idViewIndicator;
    this.indicatorLayout = indicatorLayout;
    this.line = line;
    this.moreLayout = moreLayout;
    this.textView6 = textView6;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to size layout params and returns the new root; addView
    // then attaches it when asked, keeping bind's argument the root.
    View root = inflater.inflate(R.layout.news_list_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListViewpagerBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block and is reported by its id.
    int id;
    // Every lookup first stores its id in id, so after any break the id still names the view that
    // was missing.
    missingId: {
      id = R.id.direction_icon;
      TextView directionIcon = (TextView) rootView.findViewById(id);
      if (directionIcon == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = (ImageView) rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = (ImageView) rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = (ImageView) rootView.findViewById(id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      ImageView dot4 = (ImageView) rootView.findViewById(id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.dot5;
      ImageView dot5 = (ImageView) rootView.findViewById(id);
      if (dot5 == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = (ConstraintLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.id_view_indicator;
      // This cast requires the layout element to be an IndicatorView; a different class fails with
      // ClassCastException rather than the missing-view message.
      IndicatorView idViewIndicator = (IndicatorView) rootView.findViewById(id);
      if (idViewIndicator == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      LinearLayout indicatorLayout = (LinearLayout) rootView.findViewById(id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast is needed because the field is a plain View; only absence is checked.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = (LinearLayout) rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The last check; reaching the return means all fourteen children were found.
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting the root here is the only check that the layout's top element is a
      // ConstraintLayout.
      return new NewsListViewpagerBinding((ConstraintLayout) rootView, directionIcon, dot1, dot2,
          dot3, dot4, dot5, headerLayout, idViewIndicator, indicatorLayout, line, moreLayout,
          textView6, title, viewpager);
    }
    // Converts the numeric id into its package:type/entry resource name so the message identifies
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

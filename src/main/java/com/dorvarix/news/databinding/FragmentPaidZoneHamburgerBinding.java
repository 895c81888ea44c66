/*
 * Holds direct references to the views of the fragment_paid_zone_hamburger layout: a
 * ConstraintLayout root with a top bar, two text views, a guideline, a divider view and a menu
 * recycler view. inflate builds the view tree and hands its root to bind. bind looks up each
 * required child by id and throws as soon as one is absent, so every field of a returned binding
 * is non-null. getRoot returns the inflated root unchanged.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class FragmentPaidZoneHamburgerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline63;

  @NonNull
  public final RecyclerView hamburgerMenuRecyclerview;

  @NonNull
  public final ConstraintLayout hamburgerTopBar;

  @NonNull
  public final AppCompatTextView toolbarLeft;

  @NonNull
  public final View topBarBottomLine;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentPaidZoneHamburgerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline63, @NonNull RecyclerView hamburgerMenuRecyclerview,
      @NonNull ConstraintLayout hamburgerTopBar, @NonNull AppCompatTextView toolbarLeft,
      @NonNull View topBarBottomLine, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.guideline63 = guideline63;
    this.hamburgerMenuRecyclerview = hamburgerMenuRecyclerview;
    this.hamburgerTopBar = hamburgerTopBar;
    this.toolbarLeft = toolbarLeft;
    this.topBarBottomLine = topBarBottomLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidZoneHamburgerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root params are not resolved against a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidZoneHamburgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root rather than the
    // parent. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_paid_zone_hamburger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaidZoneHamburgerBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so after a break, id names the first view
    // that was not found. Lookups run in field order and stop at the first null.
    missingId: {
      id = R.id.guideline63;
      // findChildViewById searches the descendants of rootView; the result is cast to the declared
      // type at the assignment, so a view of another class throws ClassCastException there.
      Guideline guideline63 = ViewBindings.findChildViewById(rootView, id);
      if (guideline63 == null) {
        break missingId;
      }

      id = R.id.hamburger_menu_recyclerview;
      RecyclerView hamburgerMenuRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerMenuRecyclerview == null) {
        break missingId;
      }

      id = R.id.hamburger_top_bar;
      ConstraintLayout hamburgerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerTopBar == null) {
        break missingId;
      }

      id = R.id.toolbarLeft;
      AppCompatTextView toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.top_bar_bottom_line;
      View topBarBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (topBarBottomLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of another type fails here rather
      // than with the missing-view error.
      return new FragmentPaidZoneHamburgerBinding((ConstraintLayout) rootView, guideline63,
          hamburgerMenuRecyclerview, hamburgerTopBar, toolbarLeft, topBarBottomLine, tvTitle);
    }
    // Yields the full resource name, e.g. "com.dorvarix.news:id/tvTitle", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tvTitle gets past the first five lookups and arrives here with
    // id equal to R.id.tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

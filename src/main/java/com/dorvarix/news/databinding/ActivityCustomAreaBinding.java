/*
 * Binds the views of the activity_custom_area layout, with its ViewPager, TabLayout, RecyclerView
 * and four title texts, to typed fields. bind looks up nine children under the root in a fixed
 * order and stops at the first one that returns null, throwing a NullPointerException that names
 * that id. mainPageRootView is not looked up. It is the root itself, so the constructor receives
 * the same ConstraintLayout twice. inflate creates the tree and defers to bind, and getRoot gives
 * back that root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public final class ActivityCustomAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guilde;

  @NonNull
  public final LinearLayout header;

  /**
   * The same object as rootView, so getRoot() and this field refer to one view, and changes made
   * through either apply to both.
   */
  @NonNull
  public final ConstraintLayout mainPageRootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView selectedRecyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleChoice;

  @NonNull
  public final TextView titleChoiceRemind;

  @NonNull
  public final TextView titleSelected;

  @NonNull
  public final TextView titleSelectedRemind;

  /**
   * Private; bind is the only caller, and it passes rootView for both the first and fourth
   * parameters.
   */
  private ActivityCustomAreaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView guilde,
      @NonNull LinearLayout header, @NonNull ConstraintLayout mainPageRootView,
      @NonNull ViewPager pager, @NonNull RecyclerView selectedRecyclerView,
      @NonNull TabLayout tabLayout, @NonNull TextView titleChoice,
      @NonNull TextView titleChoiceRemind, @NonNull TextView titleSelected,
      @NonNull TextView titleSelectedRemind) {
    this.rootView = rootView;
    this.guilde = guilde;
    this.header = header;
    this.mainPageRootView = mainPageRootView;
    this.pager = pager;
    this.selectedRecyclerView = selectedRecyclerView;
    this.tabLayout = tabLayout;
    this.titleChoice = titleChoice;
    this.titleChoiceRemind = titleChoiceRemind;
    this.titleSelected = titleSelected;
    this.titleSelectedRemind = titleSelectedRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so nothing is attached and root layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false, so the value returned is the layout root for
    // bind; when attaching, addView below does the work and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomAreaBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id currently being checked, and the code after this block turns it into the
    // exception message. For example, if guilde and header are found but pager is null, id is
    // R.id.pager at the break.
    missingId: {
      id = R.id.guilde;
      ImageView guilde = ViewBindings.findChildViewById(rootView, id);
      if (guilde == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root view itself is exposed as mainPageRootView
      ConstraintLayout mainPageRootView = (ConstraintLayout) rootView;

      // No id is set for mainPageRootView, so the value of id moves straight from R.id.header to
      // R.id.pager. The root can never be the view reported as not found.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.selectedRecyclerView;
      // The returned type comes from this assignment; if the view under this id is not a
      // RecyclerView, a ClassCastException is thrown instead of the null path.
      RecyclerView selectedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedRecyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_choice;
      TextView titleChoice = ViewBindings.findChildViewById(rootView, id);
      if (titleChoice == null) {
        break missingId;
      }

      id = R.id.title_choice_remind;
      TextView titleChoiceRemind = ViewBindings.findChildViewById(rootView, id);
      if (titleChoiceRemind == null) {
        break missingId;
      }

      id = R.id.title_selected;
      TextView titleSelected = ViewBindings.findChildViewById(rootView, id);
      if (titleSelected == null) {
        break missingId;
      }

      id = R.id.title_selected_remind;
      TextView titleSelectedRemind = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectedRemind == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as mainPageRootView; a
      // non-ConstraintLayout root fails the cast.
      return new ActivityCustomAreaBinding((ConstraintLayout) rootView, guilde, header,
          mainPageRootView, pager, selectedRecyclerView, tabLayout, titleChoice, titleChoiceRemind,
          titleSelected, titleSelectedRemind);
    }
    // Produces the full resource name, in "package:id/entry" form, of the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the child_group_item layout so callers get typed references to its seven child views and
 * the root, either by inflating the layout or by binding an existing view tree. Both inflate
 * overloads end in bind, which looks up each view by id in a fixed order. It stops at the first
 * one that is absent and turns that id into a readable resource name for the exception.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ChildGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addChildBtn;

  @NonNull
  public final TextView child;

  @NonNull
  public final ConstraintLayout childHeader;

  @NonNull
  public final TextView childStar;

  @NonNull
  public final TextView childYear;

  @NonNull
  public final TextView currentChildNum;

  @NonNull
  public final CardView currentChildNumLayout;

  @NonNull
  public final View view;

  private ChildGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addChildBtn,
      @NonNull TextView child, @NonNull ConstraintLayout childHeader, @NonNull TextView childStar,
      @NonNull TextView childYear, @NonNull TextView currentChildNum,
      @NonNull CardView currentChildNumLayout, @NonNull View view) {
    this.rootView = rootView;
    this.addChildBtn = addChildBtn;
    this.child = child;
    this.childHeader = childHeader;
    this.childStar = childStar;
    this.childYear = childYear;
    this.currentChildNum = currentChildNum;
    this.currentChildNumLayout = currentChildNumLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no parent-derived layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root still receives layout parameters from
    // parent when one is given, and attaching is done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.child_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildGroupItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it. The return inside
    // runs only when every lookup succeeds, so the exception always names the first missing view
    // in lookup order.
    missingId: {
      id = R.id.add_child_btn;
      TextView addChildBtn = ViewBindings.findChildViewById(rootView, id);
      if (addChildBtn == null) {
        break missingId;
      }

      id = R.id.child;
      TextView child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      // The header is the root view itself rather than a looked-up child, so childHeader and
      // getRoot() return the same object. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout childHeader = (ConstraintLayout) rootView;

      id = R.id.child_star;
      TextView childStar = ViewBindings.findChildViewById(rootView, id);
      if (childStar == null) {
        break missingId;
      }

      id = R.id.childYear;
      TextView childYear = ViewBindings.findChildViewById(rootView, id);
      if (childYear == null) {
        break missingId;
      }

      id = R.id.current_child_num;
      TextView currentChildNum = ViewBindings.findChildViewById(rootView, id);
      if (currentChildNum == null) {
        break missingId;
      }

      id = R.id.current_child_num_layout;
      CardView currentChildNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentChildNumLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ChildGroupItemBinding((ConstraintLayout) rootView, addChildBtn, child,
          childHeader, childStar, childYear, currentChildNum, currentChildNumLayout, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

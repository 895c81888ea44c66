/*
 * Gives typed access to the views of profile_child_count_layout: four text views for controls, a
 * RecyclerView, two Guidelines and a label, all under a LinearLayout root. inflate creates the
 * tree and delegates to bind. bind resolves all eight children by id in field order, stops at the
 * first one it cannot find, and throws a NullPointerException that names it. Every field is final
 * and set once in the private constructor, so a returned binding is complete.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ProfileChildCountLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the tree, returned by getRoot; it is the view that was passed
   * to bind, cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childAdd;

  @NonNull
  public final TextView childCancel;

  @NonNull
  public final TextView childCount;

  @NonNull
  public final RecyclerView childCountRecyclerView;

  @NonNull
  public final TextView childSave;

  @NonNull
  public final Guideline guideline46;

  @NonNull
  public final Guideline guideline47;

  @NonNull
  public final TextView textView56;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ProfileChildCountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childAdd, @NonNull TextView childCancel, @NonNull TextView childCount,
      @NonNull RecyclerView childCountRecyclerView, @NonNull TextView childSave,
      @NonNull Guideline guideline46, @NonNull Guideline guideline47,
      @NonNull TextView textView56) {
    this.rootView = rootView;
    this.childAdd = childAdd;
    this.childCancel = childCancel;
    this.childCount = childCount;
    this.childCountRecyclerView = childCountRecyclerView;
    this.childSave = childSave;
    this.guideline46 = guideline46;
    this.guideline47 = guideline47;
    this.textView56 = textView56;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileChildCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileChildCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true; the view is added by hand below, and
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.profile_child_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileChildCountLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.child_add;
      TextView childAdd = ViewBindings.findChildViewById(rootView, id);
      if (childAdd == null) {
        break missingId;
      }

      id = R.id.child_cancel;
      TextView childCancel = ViewBindings.findChildViewById(rootView, id);
      if (childCancel == null) {
        break missingId;
      }

      id = R.id.child_count;
      TextView childCount = ViewBindings.findChildViewById(rootView, id);
      if (childCount == null) {
        break missingId;
      }

      id = R.id.child_count_recyclerView;
      // The RecyclerView is only found here; this binding sets neither its adapter nor its layout
      // manager.
      RecyclerView childCountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childCountRecyclerView == null) {
        break missingId;
      }

      id = R.id.child_save;
      TextView childSave = ViewBindings.findChildViewById(rootView, id);
      if (childSave == null) {
        break missingId;
      }

      id = R.id.guideline46;
      // Guidelines are looked up like any other child, so a layout without guideline46 or
      // guideline47 also fails to bind.
      Guideline guideline46 = ViewBindings.findChildViewById(rootView, id);
      if (guideline46 == null) {
        break missingId;
      }

      id = R.id.guideline47;
      Guideline guideline47 = ViewBindings.findChildViewById(rootView, id);
      if (guideline47 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      return new ProfileChildCountLayoutBinding((LinearLayout) rootView, childAdd, childCancel,
          childCount, childCountRecyclerView, childSave, guideline46, guideline47, textView56);
    }
    // Reached only through a break: id names the first failed lookup, for example R.id.child_save
    // when the four lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

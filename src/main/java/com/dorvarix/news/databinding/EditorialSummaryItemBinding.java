/*
 * Wraps one inflated editorial summary row, holding typed references to its root ConstraintLayout
 * and ten child views. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up each child by id and creates an instance only when every child is present, otherwise it
 * throws. The root is stored twice, as rootView for getRoot and as editorialLayout, because bind
 * uses the root itself for that field instead of searching for a child.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class EditorialSummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrowBtn;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView editorImg;

  @NonNull
  public final ConstraintLayout editorialLayout;

  @NonNull
  public final TextView editorialName;

  /**
   * A Guideline only positions other children inside the ConstraintLayout, yet it is still
   * required: bind fails if it is absent.
   */
  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final LinearLayout percentReturnLayout;

  @NonNull
  public final TextView percentReutrn;

  @NonNull
  public final LinearLayout sellingPtLayout;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView updateDate;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private EditorialSummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrowBtn, @NonNull TextView author, @NonNull ImageView editorImg,
      @NonNull ConstraintLayout editorialLayout, @NonNull TextView editorialName,
      @NonNull Guideline guideline14, @NonNull LinearLayout percentReturnLayout,
      @NonNull TextView percentReutrn, @NonNull LinearLayout sellingPtLayout,
      @NonNull TextView textView62, @NonNull TextView updateDate) {
    this.rootView = rootView;
    this.arrowBtn = arrowBtn;
    this.author = author;
    this.editorImg = editorImg;
    this.editorialLayout = editorialLayout;
    this.editorialName = editorialName;
    this.guideline14 = guideline14;
    this.percentReturnLayout = percentReturnLayout;
    this.percentReutrn = percentReutrn;
    this.sellingPtLayout = sellingPtLayout;
    this.textView62 = textView62;
    this.updateDate = updateDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root gets no layout params from a parent and is left
   * detached.
   */
  @NonNull
  public static EditorialSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorialSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and any
    // attaching is done by the explicit addView below; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.editorial_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when several children are missing the error names the
   * earliest one in that order; a root that is not a ConstraintLayout ends in ClassCastException
   * instead.
   */
  @NonNull
  public static EditorialSummaryItemBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.arrow_btn;
      TextView arrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowBtn == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.editor_img;
      ImageView editorImg = ViewBindings.findChildViewById(rootView, id);
      if (editorImg == null) {
        break missingId;
      }

      // The root itself serves as editorialLayout, so no id is set and no lookup can fail at this
      // step.
      ConstraintLayout editorialLayout = (ConstraintLayout) rootView;

      id = R.id.editorial_name;
      TextView editorialName = ViewBindings.findChildViewById(rootView, id);
      if (editorialName == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.percent_return_layout;
      LinearLayout percentReturnLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentReturnLayout == null) {
        break missingId;
      }

      id = R.id.percent_reutrn;
      TextView percentReutrn = ViewBindings.findChildViewById(rootView, id);
      if (percentReutrn == null) {
        break missingId;
      }

      id = R.id.selling_pt_layout;
      LinearLayout sellingPtLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellingPtLayout == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.update_date;
      TextView updateDate = ViewBindings.findChildViewById(rootView, id);
      if (updateDate == null) {
        break missingId;
      }

      return new EditorialSummaryItemBinding((ConstraintLayout) rootView, arrowBtn, author,
          editorImg, editorialLayout, editorialName, guideline14, percentReturnLayout,
          percentReutrn, sellingPtLayout, textView62, updateDate);
    }
    // For example, if author is missing, id still holds R.id.author and getResourceName turns it
    // into the full name, so the message ends with com.dorvarix.news:id/author.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

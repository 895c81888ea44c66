/*
 * Gives typed access to the bookmark_dialog_fragment layout, whose root is a MaterialCardView, and
 * to five views inside it. inflate builds the tree detached, attaches it to parent on request and
 * calls bind. bind reuses the root itself as bookmarkDialog and looks up the rest by id in order,
 * throwing a NullPointerException with the first missing id's name if any lookup fails. On success
 * it yields a binding whose fields never change.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;

public final class BookmarkDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final MaterialCardView bookmarkDialog;

  @NonNull
  public final ConstraintLayout btnGoToBookmarkDetail;

  @NonNull
  public final ConstraintLayout clBookmarkDialog;

  @NonNull
  public final ImageView ivBookmarkStatus;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvBookmarkDesc;

  private BookmarkDialogFragmentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bookmarkDialog,
      @NonNull ConstraintLayout btnGoToBookmarkDetail,
      @NonNull ConstraintLayout clBookmarkDialog, @NonNull ImageView ivBookmarkStatus,
      @NonNull View separator, @NonNull TextView tvBookmarkDesc) {
    this.rootView = rootView;
    this.bookmarkDialog = bookmarkDialog;
    this.btnGoToBookmarkDetail = btnGoToBookmarkDetail;
    this.clBookmarkDialog = clBookmarkDialog;
    this.ivBookmarkStatus = ivBookmarkStatus;
    this.separator = separator;
    this.tvBookmarkDesc = tvBookmarkDesc;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this layout's MaterialCardView; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.bookmark_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkDialogFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      // The root is taken directly instead of searched for, since findChildViewById looks only
      // below the root and would not find it. This step never breaks to the error path; a root of
      // another type throws ClassCastException instead.
      MaterialCardView bookmarkDialog = (MaterialCardView) rootView;

      // From here each lookup sets id first, so the error names btnGoToBookmarkDetail if that is
      // the first missing view, even when later ones are also absent.
      id = R.id.btnGoToBookmarkDetail;
      ConstraintLayout btnGoToBookmarkDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToBookmarkDetail == null) {
        break missingId;
      }

      id = R.id.clBookmarkDialog;
      ConstraintLayout clBookmarkDialog = ViewBindings.findChildViewById(rootView, id);
      if (clBookmarkDialog == null) {
        break missingId;
      }

      id = R.id.ivBookmarkStatus;
      ImageView ivBookmarkStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmarkStatus == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is kept as a plain View; only its presence is checked.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvBookmarkDesc;
      TextView tvBookmarkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmarkDesc == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so it and bookmarkDialog end up as the same
      // object.
      return new BookmarkDialogFragmentBinding((MaterialCardView) rootView, bookmarkDialog,
          btnGoToBookmarkDetail, clBookmarkDialog, ivBookmarkStatus, separator, tvBookmarkDesc);
    }
    // Builds the error text from the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the bookmark_header layout as typed fields: its root ConstraintLayout plus five child
 * views. Both inflate overloads end in bind, which looks up every child once and builds an
 * instance whose fields never change. A missing child stops binding with an exception naming its
 * resource.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class BookmarkHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ConstraintLayout btnDeleteAll;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView deleteIcon;

  @NonNull
  public final TextView deleteText;

  private BookmarkHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDelete,
      @NonNull ConstraintLayout btnDeleteAll, @NonNull TextView btnEdit,
      @NonNull TextView deleteIcon, @NonNull TextView deleteText) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDeleteAll = btnDeleteAll;
    this.btnEdit = btnEdit;
    this.deleteIcon = deleteIcon;
    this.deleteText = deleteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so passing parent only shapes the root's layout
    // params. Attaching by hand below means bind works on the inflated root rather than the parent
    // the inflater would return when attaching.
    View root = inflater.inflate(R.layout.bookmark_header, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each break leaves id at the lookup that failed. For example, if btn_delete is found but
    // btn_delete_all is not, the message names btn_delete_all and the last three lookups are
    // skipped.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_delete_all;
      ConstraintLayout btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      TextView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.delete_text;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, even
      // after all five children were found.
      return new BookmarkHeaderBinding((ConstraintLayout) rootView, btnDelete, btnDeleteAll, btnEdit,
          deleteIcon, deleteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

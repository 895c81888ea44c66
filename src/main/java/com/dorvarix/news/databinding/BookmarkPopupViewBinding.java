/*
 * Maps the bookmark_popup_view layout onto typed fields: a ConstraintLayout root, a CardView
 * popup_layout, the add_bookmark and share texts, the add_bookmark_line row and a layout_cancel
 * text. Inflating and binding an existing view both end in bind. bind checks the five children in
 * declaration order and throws on the first one it cannot find, so a returned instance always
 * holds five non-null views.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class BookmarkPopupViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBookmark;

  @NonNull
  public final LinearLayout addBookmarkLine;

  @NonNull
  public final TextView layoutCancel;

  @NonNull
  public final CardView popupLayout;

  @NonNull
  public final TextView share;

  private BookmarkPopupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addBookmark, @NonNull LinearLayout addBookmarkLine,
      @NonNull TextView layoutCancel, @NonNull CardView popupLayout, @NonNull TextView share) {
    this.rootView = rootView;
    this.addBookmark = addBookmark;
    this.addBookmarkLine = addBookmarkLine;
    this.layoutCancel = layoutCancel;
    this.popupLayout = popupLayout;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because attaching through the inflater
    // would make it return parent instead of the popup root that bind needs.
    View root = inflater.inflate(R.layout.bookmark_popup_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkPopupViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_bookmark;
      TextView addBookmark = ViewBindings.findChildViewById(rootView, id);
      if (addBookmark == null) {
        break missingId;
      }

      id = R.id.add_bookmark_line;
      LinearLayout addBookmarkLine = ViewBindings.findChildViewById(rootView, id);
      if (addBookmarkLine == null) {
        break missingId;
      }

      id = R.id.layout_cancel;
      TextView layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.popup_layout;
      CardView popupLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Casting here means a root of any class other than ConstraintLayout fails with
      // ClassCastException.
      return new BookmarkPopupViewBinding((ConstraintLayout) rootView, addBookmark, addBookmarkLine,
          layoutCancel, popupLayout, share);
    }
    // Only reachable via a break, when id still holds the missing child's ID; getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

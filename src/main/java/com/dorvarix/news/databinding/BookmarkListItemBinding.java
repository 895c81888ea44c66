/*
 * Binds one bookmark_list_item row to typed fields, with a SwipeMenuLayout root and eight child
 * views, from the title, date and share button to the hidden_menu and edit_layout containers. A
 * caller inflates through either inflate overload or hands an already inflated row to bind. Both
 * paths resolve all eight children in a fixed order and fail on the first one absent. The
 * resulting fields are final and point into the one view tree held by rootView.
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

import com.dorvarix.android.text.iet.LayoutManager.SwipeMenuLayout;
import com.dorvarix.news.R;

public final class BookmarkListItemBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout because bind casts the row root to that class; getRoot returns this
   * same object.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView bookmarks;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final ConstraintLayout hiddenMenu;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView title;

  private BookmarkListItemBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView bookmarks,
      @NonNull ConstraintLayout container, @NonNull TextView date, @NonNull TextView deleteText,
      @NonNull ConstraintLayout editLayout, @NonNull ConstraintLayout hiddenMenu,
      @NonNull ImageView shareBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.bookmarks = bookmarks;
    this.container = container;
    this.date = date;
    this.deleteText = deleteText;
    this.editLayout = editLayout;
    this.hiddenMenu = hiddenMenu;
    this.shareBtn = shareBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so bind always gets the row itself, which the inflater
    // would not return if it attached to parent.
    View root = inflater.inflate(R.layout.bookmark_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookup order is bookmarks, container, date, delete_text, edit_layout, hidden_menu,
    // share_btn, title. With two children missing, say date and title, only date is reported
    // because the first break exits the block.
    missingId: {
      id = R.id.bookmarks;
      TextView bookmarks = ViewBindings.findChildViewById(rootView, id);
      if (bookmarks == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete_text;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.hidden_menu;
      ConstraintLayout hiddenMenu = ViewBindings.findChildViewById(rootView, id);
      if (hiddenMenu == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a SwipeMenuLayout fails this cast with ClassCastException, after every
      // child lookup has already succeeded.
      return new BookmarkListItemBinding((SwipeMenuLayout) rootView, bookmarks, container, date,
          deleteText, editLayout, hiddenMenu, shareBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the my_detail_topick layout to typed references for its ten named child views. inflate
 * builds the tree from the layout and passes the root to bind, which finds each child by id in a
 * fixed order and then calls the private constructor. A missing child ends the search, and bind
 * throws a NullPointerException with that id's resource name. The root must be a ConstraintLayout
 * for the final cast to succeed.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class MyDetailTopickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout addBtn;

  @NonNull
  public final TextView addIcon;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView allBtn;

  @NonNull
  public final LinearLayout nothingContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The only RecyclerView in this layout; the binding holds the reference only and sets no adapter
   * or layout manager.
   */
  @NonNull
  public final RecyclerView topicCardViewList;

  /**
   * Found under R.id.topick_img. The field name is the camel-case form of the snake-case id, as
   * topickMsg is for topick_msg.
   */
  @NonNull
  public final ImageView topickImg;

  @NonNull
  public final TextView topickMsg;

  /**
   * Called only by bind, after all ten lookups have returned non-null.
   */
  private MyDetailTopickBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addBtn, @NonNull TextView addIcon, @NonNull TextView addText,
      @NonNull TextView allBtn, @NonNull LinearLayout nothingContainer, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull RecyclerView topicCardViewList,
      @NonNull ImageView topickImg, @NonNull TextView topickMsg) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addIcon = addIcon;
    this.addText = addText;
    this.allBtn = allBtn;
    this.nothingContainer = nothingContainer;
    this.subtitle = subtitle;
    this.title = title;
    this.topicCardViewList = topicCardViewList;
    this.topickImg = topickImg;
    this.topickMsg = topickMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, and the root is left unattached.
   */
  @NonNull
  public static MyDetailTopickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDetailTopickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the call returns the layout's root rather than parent; the
    // attachToParent flag is applied separately below.
    View root = inflater.inflate(R.layout.my_detail_topick, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDetailTopickBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw below with id still set to that lookup. Only the first
    // missing view in this order is reported, from addBtn first to topick_msg last.
    missingId: {
      id = R.id.addBtn;
      RelativeLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.addIcon;
      TextView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.addText;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.allBtn;
      TextView allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.nothingContainer;
      LinearLayout nothingContainer = ViewBindings.findChildViewById(rootView, id);
      if (nothingContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topicCardViewList;
      RecyclerView topicCardViewList = ViewBindings.findChildViewById(rootView, id);
      if (topicCardViewList == null) {
        break missingId;
      }

      id = R.id.topick_img;
      ImageView topickImg = ViewBindings.findChildViewById(rootView, id);
      if (topickImg == null) {
        break missingId;
      }

      id = R.id.topick_msg;
      TextView topickMsg = ViewBindings.findChildViewById(rootView, id);
      if (topickMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new MyDetailTopickBinding((ConstraintLayout) rootView, addBtn, addIcon, addText,
          allBtn, nothingContainer, subtitle, title, topicCardViewList, topickImg, topickMsg);
    }
    // A missing view surfaces as a NullPointerException rather than a resource error, so a caller
    // that wants to catch it must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the drawer_list_item layout to seven typed views, one of which is the root LinearLayout
 * itself. The inflate methods build the layout and pass its root to bind. bind checks six child
 * ids in order, reuses the root for drawerListItemLinear, and throws with the resource name of the
 * first id that is missing. All fields are final, so one instance describes one inflated item.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class DrawerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so the element with drawer_listItem_imageView must be a TextView or subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView drawerListItemImageView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than searching
   * for it.
   */
  @NonNull
  public final LinearLayout drawerListItemLinear;

  @NonNull
  public final TextView drawerListItemLogin;

  @NonNull
  public final TextView drawerListItemRightArrow;

  @NonNull
  public final TextView drawerListItemText;

  /**
   * Kept as a plain View, so any view class with this id passes the check.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView newItem;

  @NonNull
  public final LinearLayout subItem;

  private DrawerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drawerListItemImageView, @NonNull LinearLayout drawerListItemLinear,
      @NonNull TextView drawerListItemLogin, @NonNull TextView drawerListItemRightArrow,
      @NonNull TextView drawerListItemText, @NonNull View lineView, @NonNull TextView newItem,
      @NonNull LinearLayout subItem) {
    this.rootView = rootView;
    this.drawerListItemImageView = drawerListItemImageView;
    this.drawerListItemLinear = drawerListItemLinear;
    this.drawerListItemLogin = drawerListItemLogin;
    this.drawerListItemRightArrow = drawerListItemRightArrow;
    this.drawerListItemText = drawerListItemText;
    this.lineView = lineView;
    this.newItem = newItem;
    this.subItem = subItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout params from parent without attaching; the
    // addView below does that only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.drawer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.drawer_listItem_imageView;
      TextView drawerListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (drawerListItemImageView == null) {
        break missingId;
      }

      // The root is cast at this step, between two lookups, so a non-LinearLayout root throws
      // ClassCastException before drawer_listItem_login is checked.
      LinearLayout drawerListItemLinear = (LinearLayout) rootView;

      id = R.id.drawer_listItem_login;
      TextView drawerListItemLogin = ViewBindings.findChildViewById(rootView, id);
      if (drawerListItemLogin == null) {
        break missingId;
      }

      id = R.id.drawer_listItem_right_arrow;
      TextView drawerListItemRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (drawerListItemRightArrow == null) {
        break missingId;
      }

      id = R.id.drawer_listItem_text;
      TextView drawerListItemText = ViewBindings.findChildViewById(rootView, id);
      if (drawerListItemText == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.new_item;
      TextView newItem = ViewBindings.findChildViewById(rootView, id);
      if (newItem == null) {
        break missingId;
      }

      id = R.id.subItem;
      LinearLayout subItem = ViewBindings.findChildViewById(rootView, id);
      if (subItem == null) {
        break missingId;
      }

      // Each field receives the exact reference that was found, so binding twice over one tree
      // yields two objects pointing at the same views.
      return new DrawerListItemBinding((LinearLayout) rootView, drawerListItemImageView,
          drawerListItemLinear, drawerListItemLogin, drawerListItemRightArrow, drawerListItemText,
          lineView, newItem, subItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only subItem is missing, the six earlier checks pass and the message ends
    // with the full resource name of subItem.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

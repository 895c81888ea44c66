/*
 * Binds the drawer_list_header layout to typed fields for a button, a text view and the root
 * LinearLayout, which doubles as drawerHeaderLinear. inflate builds the layout and calls bind.
 * bind finds the two child ids in order and throws an exception naming the first one that is
 * absent.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class DrawerListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button drawerHeaderButton;

  /**
   * The same object as rootView, not a separate child, so changes made through either reference
   * act on one view.
   */
  @NonNull
  public final LinearLayout drawerHeaderLinear;

  @NonNull
  public final TextView drawerHeaderText;

  private DrawerListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button drawerHeaderButton, @NonNull LinearLayout drawerHeaderLinear,
      @NonNull TextView drawerHeaderText) {
    this.rootView = rootView;
    this.drawerHeaderButton = drawerHeaderButton;
    this.drawerHeaderLinear = drawerHeaderLinear;
    this.drawerHeaderText = drawerHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added explicitly when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.drawer_header_button;
      Button drawerHeaderButton = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderButton == null) {
        break missingId;
      }

      // No search is done here: the root itself carries this id, so the cast cannot yield null. A
      // root that is not a LinearLayout throws ClassCastException here, before drawer_header_text
      // is even checked.
      LinearLayout drawerHeaderLinear = (LinearLayout) rootView;

      id = R.id.drawer_header_text;
      TextView drawerHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderText == null) {
        break missingId;
      }

      return new DrawerListHeaderBinding((LinearLayout) rootView, drawerHeaderButton,
          drawerHeaderLinear, drawerHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

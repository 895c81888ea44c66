/*
 * Wraps the drawer_list_seachbar layout so callers reach its clear button and EditTextBackEvent
 * search field as typed fields instead of repeated lookups. Both inflate overloads lead to bind.
 * bind checks each required child in turn and either builds the binding or throws, naming the
 * first absent id. The root LinearLayout is stored twice, as the private root and as
 * drawerListItemSeachbar.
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

import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent;
import com.dorvarix.news.R;

public final class DrawerListSeachbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final LinearLayout drawerListItemSeachbar;

  @NonNull
  public final EditTextBackEvent searchView;

  private DrawerListSeachbarBinding(@NonNull LinearLayout rootView, @NonNull TextView clearButton,
      @NonNull LinearLayout drawerListItemSeachbar, @NonNull EditTextBackEvent searchView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.drawerListItemSeachbar = drawerListItemSeachbar;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerListSeachbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerListSeachbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned View the layout's own root, which is
    // what bind needs, while the parent still supplies layout params. Since the view is attached
    // afterwards, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.drawer_list_seachbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerListSeachbarBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clearButton;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // If the root is some other type, bind fails here with ClassCastException before searchView
      // is looked up.
      LinearLayout drawerListItemSeachbar = (LinearLayout) rootView;

      id = R.id.searchView;
      EditTextBackEvent searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new DrawerListSeachbarBinding((LinearLayout) rootView, clearButton,
          drawerListItemSeachbar, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

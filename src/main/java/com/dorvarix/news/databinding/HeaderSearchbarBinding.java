/*
 * Wraps the header_searchbar layout so callers reach the clear button, the text field and the root
 * layout through typed fields instead of repeated lookups. Callers either inflate a new tree,
 * which is then passed to bind, or give bind a root that is already inflated. bind confirms that
 * every required child exists before it builds the instance, so no field is null afterwards.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent;
import com.dorvarix.news.R;

public final class HeaderSearchbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearSearchBarButton;

  /**
   * This is the same object as rootView. bind casts the root rather than searching for it, because
   * child lookups only search below the root.
   */
  @NonNull
  public final RelativeLayout headerSearchBarLayout;

  @NonNull
  public final EditTextBackEvent searchBarView;

  private HeaderSearchbarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clearSearchBarButton, @NonNull RelativeLayout headerSearchBarLayout,
      @NonNull EditTextBackEvent searchBarView) {
    this.rootView = rootView;
    this.clearSearchBarButton = clearSearchBarButton;
    this.headerSearchBarLayout = headerSearchBarLayout;
    this.searchBarView = searchBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent supply layout params,
    // while attaching is left to the next step. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.header_searchbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its ID and breaks out of this block, so only the first missing
    // view is reported. The clear button is checked before the text field.
    missingId: {
      TextView clearSearchBarButton = ViewBindings.findChildViewById(rootView, R.id.clearSearchBarButton);
      if (clearSearchBarButton == null) {
        id = R.id.clearSearchBarButton;
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the clear-button
      // check but before the text field is looked up.
      RelativeLayout headerSearchBarLayout = (RelativeLayout) rootView;

      EditTextBackEvent searchBarView = ViewBindings.findChildViewById(rootView, R.id.searchBarView);
      if (searchBarView == null) {
        id = R.id.searchBarView;
        break missingId;
      }

      return new HeaderSearchbarBinding((RelativeLayout) rootView, clearSearchBarButton,
          headerSearchBarLayout, searchBarView);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message names the
    // exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_header layout into typed fields: four ImageViews, a TextView and a nested
 * RelativeLayout, all below a RelativeLayout root. Either inflate overload produces the root and
 * calls bind. bind looks up the six children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a returned binding never holds a null view. getRoot
 * returns the outer RelativeLayout.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class DialogHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogName;

  @NonNull
  public final ImageView footShare;

  /**
   * A child found by id, distinct from rootView. Both are RelativeLayouts, so swapping them would
   * not cause a compile error.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView headerRefreshButton;

  /**
   * dialogClose, dialogIcon, footShare and headerRefreshButton share the ImageView type, so only
   * the argument order in the call from bind keeps them apart.
   */
  private DialogHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogClose,
      @NonNull ImageView dialogIcon, @NonNull TextView dialogName, @NonNull ImageView footShare,
      @NonNull RelativeLayout header, @NonNull ImageView headerRefreshButton) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogIcon = dialogIcon;
    this.dialogName = dialogName;
    this.footShare = footShare;
    this.header = header;
    this.headerRefreshButton = headerRefreshButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root, then added to parent by hand if asked.
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_name;
      TextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      id = R.id.foot_share;
      ImageView footShare = ViewBindings.findChildViewById(rootView, id);
      if (footShare == null) {
        break missingId;
      }

      id = R.id.header;
      // A view with this id that is not a RelativeLayout fails here with ClassCastException rather
      // than at the null check below.
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_refresh_button;
      ImageView headerRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (headerRefreshButton == null) {
        break missingId;
      }

      return new DialogHeaderBinding((RelativeLayout) rootView, dialogClose, dialogIcon, dialogName,
          footShare, header, headerRefreshButton);
    }
    // Reached only after a break; id still holds the failed lookup, so e.g. a missing foot_share
    // yields a message ending in id/foot_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

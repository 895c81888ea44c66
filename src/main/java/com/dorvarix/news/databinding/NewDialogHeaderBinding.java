/*
 * Binds a dialog header layout whose root is a RelativeLayout holding a close image, an inner
 * header layout and a text view. inflate builds the view tree and passes it to bind. bind finds
 * each child by ID and throws if one is missing.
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

public final class NewDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView totalImage;

  private NewDialogHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogClose, @NonNull RelativeLayout header,
      @NonNull TextView totalImage) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.header = header;
    this.totalImage = totalImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied.
   */
  @NonNull
  public static NewDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the binding adds the root itself. When attachToParent
    // is true, parent must not be null, since parent.addView is called.
    View root = inflater.inflate(R.layout.new_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.total_image;
      TextView totalImage = ViewBindings.findChildViewById(rootView, id);
      if (totalImage == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or the cast throws ClassCastException.
      return new NewDialogHeaderBinding((RelativeLayout) rootView, dialogClose, header,
          totalImage);
    }
    // id still holds the ID whose lookup failed, so its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

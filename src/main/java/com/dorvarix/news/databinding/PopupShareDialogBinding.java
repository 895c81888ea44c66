/*
 * Holds direct references to the views of the popup_share_dialog layout: four text fields, a
 * picture, a comment input and a RelativeLayout holder. Inflation never lets the inflater attach
 * the view; when asked, the root is added to the parent afterwards and then passed to bind. bind
 * resolves all seven child ids in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first id that could not be found.
 * The root must be a LinearLayout, as both the field type and the final cast require.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class PopupShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ShareCaption;

  @NonNull
  public final TextView ShareDescription;

  @NonNull
  public final TextView ShareLink;

  @NonNull
  public final TextView ShareName;

  @NonNull
  public final ImageView SharePicture;

  @NonNull
  public final EditText edComment;

  @NonNull
  public final RelativeLayout messageAddition;

  private PopupShareDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView ShareCaption,
      @NonNull TextView ShareDescription, @NonNull TextView ShareLink, @NonNull TextView ShareName,
      @NonNull ImageView SharePicture, @NonNull EditText edComment,
      @NonNull RelativeLayout messageAddition) {
    this.rootView = rootView;
    this.ShareCaption = ShareCaption;
    this.ShareDescription = ShareDescription;
    this.ShareLink = ShareLink;
    this.ShareName = ShareName;
    this.SharePicture = SharePicture;
    this.edComment = edComment;
    this.messageAddition = messageAddition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use the parent's layout params while returning the inflated
    // view itself rather than the parent.
    View root = inflater.inflate(R.layout.popup_share_dialog, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip the constructor; id keeps the last id tried,
    // so after an early exit it is the missing one.
    missingId: {
      id = R.id.Share_caption;
      // The lookup searches below the root's children and never matches the root view itself.
      TextView ShareCaption = ViewBindings.findChildViewById(rootView, id);
      if (ShareCaption == null) {
        break missingId;
      }

      id = R.id.Share_description;
      TextView ShareDescription = ViewBindings.findChildViewById(rootView, id);
      if (ShareDescription == null) {
        break missingId;
      }

      id = R.id.Share_link;
      TextView ShareLink = ViewBindings.findChildViewById(rootView, id);
      if (ShareLink == null) {
        break missingId;
      }

      id = R.id.Share_name;
      TextView ShareName = ViewBindings.findChildViewById(rootView, id);
      if (ShareName == null) {
        break missingId;
      }

      id = R.id.Share_picture;
      ImageView SharePicture = ViewBindings.findChildViewById(rootView, id);
      if (SharePicture == null) {
        break missingId;
      }

      id = R.id.ed_comment;
      EditText edComment = ViewBindings.findChildViewById(rootView, id);
      if (edComment == null) {
        break missingId;
      }

      id = R.id.message_addition;
      RelativeLayout messageAddition = ViewBindings.findChildViewById(rootView, id);
      if (messageAddition == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every argument is non-null.
      return new PopupShareDialogBinding((LinearLayout) rootView, ShareCaption, ShareDescription,
          ShareLink, ShareName, SharePicture, edComment, messageAddition);
    }
    // getResourceName converts the numeric id to its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

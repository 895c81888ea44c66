/*
 * View binding for the guide dialog layout: a RelativeLayout root holding a close TextView and an
 * image. Callers inflate or bind a view and then read the two public fields. bind checks that both
 * children exist before it builds the object.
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

public final class GuideDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView guideClose;

  @NonNull
  public final ImageView guideImage;

  private GuideDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView guideClose,
      @NonNull ImageView guideImage) {
    this.rootView = rootView;
    this.guideClose = guideClose;
    this.guideImage = guideImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root still gets layout params from parent, then adds it
    // by hand. If attachToParent is true and parent is null, this throws a NullPointerException.
    View root = inflater.inflate(R.layout.guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a child is missing, id names the one that failed. For
    // example, if guide_image is absent, the exception message ends with its resource name.
    missingId: {
      id = R.id.guide_close;
      TextView guideClose = ViewBindings.findChildViewById(rootView, id);
      if (guideClose == null) {
        break missingId;
      }

      id = R.id.guide_image;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      return new GuideDialogBinding((RelativeLayout) rootView, guideClose, guideImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

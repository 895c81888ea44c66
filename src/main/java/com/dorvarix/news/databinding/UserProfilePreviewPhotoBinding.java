/*
 * Binds the user_profile_preview_photo layout, including an embedded HeaderBinding for an included
 * header view. inflate delegates to bind. bind checks four ids in order and builds the nested
 * binding as soon as its container view is found. Both header fields point into the same tree:
 * header is a LinearLayout child, and profilePreviewHeader is a separate binding wrapping another
 * child.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class UserProfilePreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView previewPic;

  /**
   * This field holds a whole binding rather than a view, so the included layout's own fields are
   * reached through it.
   */
  @NonNull
  public final HeaderBinding profilePreviewHeader;

  @NonNull
  public final ProgressBar progressBar;

  private UserProfilePreviewPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout header, @NonNull ImageView previewPic,
      @NonNull HeaderBinding profilePreviewHeader, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.header = header;
    this.previewPic = previewPic;
    this.profilePreviewHeader = profilePreviewHeader;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfilePreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfilePreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by a separate addView so the returned binding always wraps the inflated
    // root. Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.user_profile_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfilePreviewPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.preview_pic;
      ImageView previewPic = ViewBindings.findChildViewById(rootView, id);
      if (previewPic == null) {
        break missingId;
      }

      id = R.id.profile_preview_header;
      // Typed as plain View because only its presence is checked here. The specific children are
      // resolved by HeaderBinding.bind.
      View profilePreviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (profilePreviewHeader == null) {
        break missingId;
      }
      // The nested bind runs before progressBar is checked. If it throws, that exception surfaces
      // instead of a missing progressBar report.
      HeaderBinding binding_profilePreviewHeader = HeaderBinding.bind(profilePreviewHeader);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. The nested binding is stored in place of the raw
      // included view.
      return new UserProfilePreviewPhotoBinding((ConstraintLayout) rootView, header, previewPic,
          binding_profilePreviewHeader, progressBar);
    }
    // Only failures detected by this method's own checks reach here; errors raised inside
    // HeaderBinding.bind propagate on their own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

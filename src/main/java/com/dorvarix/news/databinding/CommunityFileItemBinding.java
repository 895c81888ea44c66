/*
 * Binds the community_file_item layout with plain view binding and no data binding. inflate builds
 * the view tree and then calls bind, which looks up four child views by id under a
 * ConstraintLayout root. bind fails fast, throwing a NullPointerException that names the first id
 * it could not find.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class CommunityFileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icAttachFile;

  @NonNull
  public final TextView icFileArrow;

  @NonNull
  public final View separateLine;

  @NonNull
  public final TextView tvFileName;

  private CommunityFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icAttachFile, @NonNull TextView icFileArrow, @NonNull View separateLine,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.icAttachFile = icAttachFile;
    this.icFileArrow = icFileArrow;
    this.separateLine = separateLine;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view manually, so bind receives the
    // item root rather than the parent. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.community_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFileItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break id holds the id that was missing.
    // Example: if icFileArrow is absent, the loop breaks with id = R.id.icFileArrow.
    missingId: {
      id = R.id.icAttachFile;
      ImageView icAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (icAttachFile == null) {
        break missingId;
      }

      id = R.id.icFileArrow;
      TextView icFileArrow = ViewBindings.findChildViewById(rootView, id);
      if (icFileArrow == null) {
        break missingId;
      }

      id = R.id.separateLine;
      View separateLine = ViewBindings.findChildViewById(rootView, id);
      if (separateLine == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a view with a different root type throws
      // ClassCastException here.
      return new CommunityFileItemBinding((ConstraintLayout) rootView, icAttachFile, icFileArrow,
          separateLine, tvFileName);
    }
    // getResourceName returns the full package:type/name form, which makes the exception message
    // point to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

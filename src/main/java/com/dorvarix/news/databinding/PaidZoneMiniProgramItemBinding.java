/*
 * Wraps the paid_zone_mini_program_item layout in a typed holder. inflate builds the view tree and
 * hands its root to bind, which finds the image, menu layout and title children by id and stores
 * them with the root. Callers either inflate fresh views or bind a root that is already inflated,
 * then read the public fields, while getRoot returns the top ConstraintLayout.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class PaidZoneMiniProgramItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout miniProgramMenuLayout;

  @NonNull
  public final TextView title;

  private PaidZoneMiniProgramItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout miniProgramMenuLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.miniProgramMenuLayout = miniProgramMenuLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidZoneMiniProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaidZoneMiniProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout parameters and the call
    // returns the new root rather than the parent. Attaching is done by addView below. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.paid_zone_mini_program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidZoneMiniProgramItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block to the throw below, with id still set to the absent
    // view's id. Lookups run in order, so only the first missing view is reported.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mini_program_menu_layout;
      LinearLayout miniProgramMenuLayout = rootView.findViewById(id);
      if (miniProgramMenuLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException.
      return new PaidZoneMiniProgramItemBinding((ConstraintLayout) rootView, image,
          miniProgramMenuLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the mini program layout: a root ConstraintLayout, exposed also as miniProgram, holding a
 * LinearLayout with a logo image, a name text and a status label. Both inflate paths end in bind.
 * It casts the root, then resolves the four children by id and throws, naming the first missing
 * one, so a returned binding always has every field set.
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
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class MiniProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout miniProgram;

  @NonNull
  public final LinearLayout miniProgramLayout;

  @NonNull
  public final ImageView programLogo;

  @NonNull
  public final TextView programName;

  /**
   * Typed as plain View, so any widget with this id satisfies bind; callers needing a specific
   * widget type must cast it themselves.
   */
  @NonNull
  public final View statusLabel;

  private MiniProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout miniProgram, @NonNull LinearLayout miniProgramLayout,
      @NonNull ImageView programLogo, @NonNull TextView programName, @NonNull View statusLabel) {
    this.rootView = rootView;
    this.miniProgram = miniProgram;
    this.miniProgramLayout = miniProgramLayout;
    this.programLogo = programLogo;
    this.programName = programName;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the inflater returns this layout's root, and addView runs
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.mini_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniProgramBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException before any child is checked.
      ConstraintLayout miniProgram = (ConstraintLayout) rootView;

      // Children are checked in the order miniProgramLayout, programLogo, programName,
      // statusLabel, and the first missing one ends the search.
      id = R.id.miniProgramLayout;
      LinearLayout miniProgramLayout = ViewBindings.findChildViewById(rootView, id);
      if (miniProgramLayout == null) {
        break missingId;
      }

      id = R.id.programLogo;
      ImageView programLogo = ViewBindings.findChildViewById(rootView, id);
      if (programLogo == null) {
        break missingId;
      }

      id = R.id.programName;
      TextView programName = ViewBindings.findChildViewById(rootView, id);
      if (programName == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      // The lookup is untyped, so no cast can fail here; only absence leads to the exception.
      View statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      return new MiniProgramBinding((ConstraintLayout) rootView, miniProgram, miniProgramLayout,
          programLogo, programName, statusLabel);
    }
    // id keeps the value of the failed step. For example, a layout without statusLabel produces a
    // message naming R.id.statusLabel's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

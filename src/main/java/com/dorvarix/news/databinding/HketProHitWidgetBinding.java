/*
 * Binds the hket_pro_hit_widget layout, holding its ConstraintLayout root plus five required
 * children: a title button row, a title container, an icon, a list and a title text. inflate
 * creates the view tree and always finishes in bind. bind either returns an instance with every
 * field set or throws for the first child it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class HketProHitWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnTitle;

  @NonNull
  public final ConstraintLayout clWidgetTitle;

  @NonNull
  public final ImageView ivHketProIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after each child has been found.
   */
  private HketProHitWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnTitle, @NonNull ConstraintLayout clWidgetTitle,
      @NonNull ImageView ivHketProIcon, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTitle = btnTitle;
    this.clWidgetTitle = clWidgetTitle;
    this.ivHketProIcon = ivHketProIcon;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HketProHitWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HketProHitWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation: the parent, if given, only supplies layout params, and
    // attachToParent true calls addView on it, so it must then be non-null.
    View root = inflater.inflate(R.layout.hket_pro_hit_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HketProHitWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by ID.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the exception,
    // with id left on the failed lookup.
    missingId: {
      id = R.id.btnTitle;
      LinearLayout btnTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnTitle == null) {
        break missingId;
      }

      id = R.id.clWidgetTitle;
      ConstraintLayout clWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (clWidgetTitle == null) {
        break missingId;
      }

      id = R.id.ivHketProIcon;
      ImageView ivHketProIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHketProIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new HketProHitWidgetBinding((ConstraintLayout) rootView, btnTitle, clWidgetTitle,
          ivHketProIcon, recyclerView, tvTitle);
    }
    // Example: with btnTitle, clWidgetTitle and ivHketProIcon found but recyclerView absent, the
    // message ends id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

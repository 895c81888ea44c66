/*
 * Binds the hket_pro_hit_finance_widget layout: it resolves nine required child views under a
 * ConstraintLayout root and exposes them as final fields, so callers can set text, icons and list
 * content without repeated lookups. inflate builds the view tree and hands it to bind, which
 * checks the children one by one and either returns a fully populated instance or throws, naming
 * the first absent ID. Instances hold no other state, and each field points into the same view
 * tree that getRoot returns.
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

public final class HketProHitFinanceWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final LinearLayout btnTitle;

  @NonNull
  public final ConstraintLayout clWidgetTitle;

  /**
   * Typed only as View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View importantKnowledgeGuideline;

  @NonNull
  public final ImageView ivHketProIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private HketProHitFinanceWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnMore, @NonNull LinearLayout btnTitle,
      @NonNull ConstraintLayout clWidgetTitle, @NonNull View importantKnowledgeGuideline,
      @NonNull ImageView ivHketProIcon, @NonNull RecyclerView recyclerView,
      @NonNull View separator, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnTitle = btnTitle;
    this.clWidgetTitle = clWidgetTitle;
    this.importantKnowledgeGuideline = importantKnowledgeGuideline;
    this.ivHketProIcon = ivHketProIcon;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HketProHitFinanceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HketProHitFinanceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout params from parent but defers
    // attachment, which happens below only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.hket_pro_hit_finance_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HketProHitFinanceWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by ID.
    int id;
    // Each step stores the ID in id before searching, so breaking out of this block leaves id on
    // the view that was not found; the order of the steps only decides which ID is reported when
    // several are missing.
    missingId: {
      id = R.id.btnMore;
      LinearLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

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

      id = R.id.importantKnowledgeGuideline;
      View importantKnowledgeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (importantKnowledgeGuideline == null) {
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

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HketProHitFinanceWidgetBinding((ConstraintLayout) rootView, btnMore, btnTitle,
          clWidgetTitle, importantKnowledgeGuideline, ivHketProIcon, recyclerView, separator,
          tvMore, tvTitle);
    }
    // Example: if btnMore and btnTitle resolve but clWidgetTitle does not, id is
    // R.id.clWidgetTitle and the message ends with id/clWidgetTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

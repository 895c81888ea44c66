/*
 * Binds the column_content_widget_item layout, exposing five TextViews under a ConstraintLayout
 * root. Callers either inflate the layout, optionally attaching it to a parent, or bind a view
 * they already have. Both paths end in bind, which resolves paid_tag, textView36, tv_content,
 * tv_date and tv_title in that order and rejects the tree at the first one not found.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ColumnContentWidgetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paidTag;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ColumnContentWidgetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paidTag, @NonNull TextView textView36, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.paidTag = paidTag;
    this.textView36 = textView36;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnContentWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnContentWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. parent, if given, only shapes the root's layout
    // parameters, and attachment happens in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.column_content_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnContentWidgetItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A labeled block with breaks replaces five nested null checks, and each check leaves id
    // pointing at the view that failed.
    missingId: {
      id = R.id.paid_tag;
      TextView paidTag = ViewBindings.findChildViewById(rootView, id);
      if (paidTag == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, so every public field of the holder
      // is set. The root cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ColumnContentWidgetItemBinding((ConstraintLayout) rootView, paidTag, textView36,
          tvContent, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

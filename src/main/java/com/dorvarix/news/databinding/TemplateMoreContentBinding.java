/*
 * Binds the views of the template_more_content layout. Either inflate method builds the view tree
 * without letting the inflater attach it, adds it to the parent itself when asked, and then passes
 * the root to bind. bind looks up five required children by ID and wraps them, along with the
 * root, in an immutable holder. A holder exists only if bind found every child, so each field is
 * non-null. bind casts the root to ConstraintLayout, so it expects that root type.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class TemplateMoreContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout moreButton;

  @NonNull
  public final ConstraintLayout moreLayout;

  @NonNull
  public final TextView moreLayoutContent;

  @NonNull
  public final TextView tvMoreButton;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private TemplateMoreContentBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull LinearLayout moreButton, @NonNull ConstraintLayout moreLayout,
      @NonNull TextView moreLayoutContent, @NonNull TextView tvMoreButton) {
    this.rootView = rootView;
    this.line = line;
    this.moreButton = moreButton;
    this.moreLayout = moreLayout;
    this.moreLayoutContent = moreLayoutContent;
    this.tvMoreButton = tvMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent only shapes the layout params.
    // The explicit addView below does the attaching. If attachToParent is true while parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.template_more_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMoreContentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID that failed, which
    // skips the return. For example, if more_button is absent, id is R.id.more_button and the
    // message names that resource.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.more_button;
      LinearLayout moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.more_layout;
      ConstraintLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.more_layout_content;
      TextView moreLayoutContent = rootView.findViewById(id);
      if (moreLayoutContent == null) {
        break missingId;
      }

      id = R.id.tv_more_button;
      TextView tvMoreButton = rootView.findViewById(id);
      if (tvMoreButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new TemplateMoreContentBinding((ConstraintLayout) rootView, line, moreButton,
          moreLayout, moreLayoutContent, tvMoreButton);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

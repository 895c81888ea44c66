/*
 * Holds typed references for the search_result_news_header_widget layout: a ConstraintLayout root,
 * a filter button built from a ConstraintLayout and two TextViews, a small view beside it, and a
 * result TextView. bind checks the five children in a fixed order (dot, button, icon, button text,
 * result text) and stops at the first absent one, throwing with that id's resource name. A binding
 * is returned only when all five are found.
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

public final class SearchResultNewsHeaderWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout clArticleResult;

  @NonNull
  public final View searchFilterBubbleDot;

  @NonNull
  public final ConstraintLayout searchFilterButton;

  @NonNull
  public final TextView searchFilterButtonIcon;

  @NonNull
  public final TextView searchFilterButtonText;

  @NonNull
  public final TextView tvArticleResultText;

  private SearchResultNewsHeaderWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArticleResult, @NonNull View searchFilterBubbleDot,
      @NonNull ConstraintLayout searchFilterButton, @NonNull TextView searchFilterButtonIcon,
      @NonNull TextView searchFilterButtonText, @NonNull TextView tvArticleResultText) {
    this.rootView = rootView;
    this.clArticleResult = clArticleResult;
    this.searchFilterBubbleDot = searchFilterBubbleDot;
    this.searchFilterButton = searchFilterButton;
    this.searchFilterButtonIcon = searchFilterButtonIcon;
    this.searchFilterButtonText = searchFilterButtonText;
    this.tvArticleResultText = tvArticleResultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultNewsHeaderWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultNewsHeaderWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params. The manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_result_news_header_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultNewsHeaderWidgetBinding bind(@NonNull View rootView) {
    // Any missing child breaks out and is reported by its resource name.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before any child lookup.
      ConstraintLayout clArticleResult = (ConstraintLayout) rootView;

      id = R.id.search_filter_bubble_dot;
      View searchFilterBubbleDot = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterBubbleDot == null) {
        break missingId;
      }

      id = R.id.search_filter_button;
      // The lookup is generic, so a view with this id that is not a ConstraintLayout fails with
      // ClassCastException at this assignment rather than with the missing-view message.
      ConstraintLayout searchFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterButton == null) {
        break missingId;
      }

      id = R.id.search_filter_button_icon;
      TextView searchFilterButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterButtonIcon == null) {
        break missingId;
      }

      id = R.id.search_filter_button_text;
      TextView searchFilterButtonText = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterButtonText == null) {
        break missingId;
      }

      id = R.id.tvArticleResultText;
      TextView tvArticleResultText = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleResultText == null) {
        break missingId;
      }

      return new SearchResultNewsHeaderWidgetBinding((ConstraintLayout) rootView, clArticleResult,
          searchFilterBubbleDot, searchFilterButton, searchFilterButtonIcon, searchFilterButtonText,
          tvArticleResultText);
    }
    // For example, if both search_filter_button_icon and search_filter_button_text are missing, id
    // is still the icon's id at the break, so only the icon is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

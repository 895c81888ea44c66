/*
 * Holds typed references to the views of the search_result_theme_tag_widget layout, which is a
 * ConstraintLayout root with a FancyButton, a RecyclerView and a TextView. Both inflate overloads
 * end in bind. bind either returns an instance with all three children set or throws, so no caller
 * sees a binding with a null field.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class SearchResultThemeTagWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton fbThemeTagMore;

  @NonNull
  public final RecyclerView rvThemeTagList;

  @NonNull
  public final TextView tvThemeTagTitle;

  private SearchResultThemeTagWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton fbThemeTagMore, @NonNull RecyclerView rvThemeTagList,
      @NonNull TextView tvThemeTagTitle) {
    this.rootView = rootView;
    this.fbThemeTagMore = fbThemeTagMore;
    this.rvThemeTagList = rvThemeTagList;
    this.tvThemeTagTitle = tvThemeTagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultThemeTagWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultThemeTagWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // done separately below, because inflate with attachToRoot true would return the parent
    // instead of the layout root that bind needs. The parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.search_result_theme_tag_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultThemeTagWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.fbThemeTagMore;
      FancyButton fbThemeTagMore = ViewBindings.findChildViewById(rootView, id);
      if (fbThemeTagMore == null) {
        break missingId;
      }

      id = R.id.rvThemeTagList;
      RecyclerView rvThemeTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvThemeTagList == null) {
        break missingId;
      }

      id = R.id.tvThemeTagTitle;
      TextView tvThemeTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTagTitle == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout; any other root fails
      // here with ClassCastException.
      return new SearchResultThemeTagWidgetBinding((ConstraintLayout) rootView, fbThemeTagMore,
          rvThemeTagList, tvThemeTagTitle);
    }
    // Reached only through a break, so id still holds the last id tried. For example, if the
    // button is present but the RecyclerView is absent, this names rvThemeTagList and the title is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

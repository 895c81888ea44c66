/*
 * Holds typed references for the search_hotword_item layout: a ConstraintLayout root with a
 * TextView and a LinearLayout inside. Both inflate overloads end in bind. bind checks the TextView
 * first and then the LinearLayout, so when both are missing the exception names only hotWord.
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
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class SearchHotwordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView hotWord;

  @NonNull
  public final LinearLayout hotWordLayout;

  private SearchHotwordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView hotWord,
      @NonNull LinearLayout hotWordLayout) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.hotWord = hotWord;
    this.hotWordLayout = hotWordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHotwordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHotwordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only lends layout params. A true attachToParent then adds
    // the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_hotword_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHotwordItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out and is reported by its resource name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before either child
      // is looked up.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.hotWord;
      TextView hotWord = ViewBindings.findChildViewById(rootView, id);
      if (hotWord == null) {
        break missingId;
      }

      id = R.id.hot_word_layout;
      LinearLayout hotWordLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotWordLayout == null) {
        break missingId;
      }

      return new SearchHotwordItemBinding((ConstraintLayout) rootView, clItem, hotWord,
          hotWordLayout);
    }
    // For example, if hotWord exists but hot_word_layout does not, id is R.id.hot_word_layout at
    // the break and the message ends with id/hot_word_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

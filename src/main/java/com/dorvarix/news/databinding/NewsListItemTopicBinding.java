/*
 * Wraps the topic news list item layout: a ConstraintLayout root with an image container, two
 * image views and a title. inflate builds the view detached, adds it to the parent only when
 * requested, then calls bind. bind resolves the children in order and throws naming the first id
 * it cannot find. A returned binding therefore always holds non-null views, and getRoot hands back
 * the root layout.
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

import com.dorvarix.news.R;

public final class NewsListItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView title;

  private NewsListItemTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imageLayout, @NonNull ImageView imageView,
      @NonNull ImageView imageView7, @NonNull ConstraintLayout layout, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.imageView7 = imageView7;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns the item root, which bind then
    // searches. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.news_list_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListItemTopicBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, for the error message if it is missing.
    int id;
    // id is set before each findViewById, so a break leaves it naming the first child that was not
    // found.
    missingId: {
      id = R.id.imageLayout;
      ConstraintLayout imageLayout = rootView.findViewById(R.id.imageLayout);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // This second image view is required as well. A layout lacking it makes bind throw, even if
      // the other views are present.
      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(R.id.imageView7);
      if (imageView7 == null) {
        break missingId;
      }

      // Unlike the children, layout is the root itself, so it needs no lookup and leaves id
      // unchanged. A non-ConstraintLayout root fails here with a ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new NewsListItemTopicBinding((ConstraintLayout) rootView, imageLayout, imageView,
          imageView7, layout, title);
    }
    // Turns the stored id into its full resource name for the exception message, so the missing
    // view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the news_list_topic_bar layout to typed view fields, following the same inflate-then-bind
 * path as the other bindings here. bind checks five child ids in a fixed order and throws naming
 * the first one absent. The layout field is not looked up at all: it is the root view itself, so
 * layout and getRoot() return the same object.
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

import com.dorvarix.news.R;

public final class NewsListTopicBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView image;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView topicName;

  private NewsListTopicBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView image,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout linearLayout5,
      @NonNull TextView more, @NonNull RecyclerView recyclerView, @NonNull TextView topicName) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.linearLayout5 = linearLayout5;
    this.more = more;
    this.recyclerView = recyclerView;
    this.topicName = topicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListTopicBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListTopicBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the inflater returns the new root; when requested,
    // attaching happens below via addView.
    View root = inflater.inflate(R.layout.news_list_topic_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListTopicBarBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block and is reported by its id.
    int id;
    // id always holds the last id queried, which is what lets the code after the block name the
    // missing view.
    missingId: {
      id = R.id.image;
      TextView image = (TextView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Taken straight from the root rather than found by id, so it can never be reported missing;
      // a non-ConstraintLayout root fails with ClassCastException instead.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.linearLayout5;
      ConstraintLayout linearLayout5 = (ConstraintLayout) rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = (TextView) rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The resource id topic_name feeds the topicName field; a lookup failure reports it under
      // the resource name.
      id = R.id.topic_name;
      TextView topicName = (TextView) rootView.findViewById(id);
      if (topicName == null) {
        break missingId;
      }

      // The same root object fills both rootView and layout.
      return new NewsListTopicBarBinding((ConstraintLayout) rootView, image, layout,
          linearLayout5, more, recyclerView, topicName);
    }
    // getResourceName yields the package:type/entry form of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

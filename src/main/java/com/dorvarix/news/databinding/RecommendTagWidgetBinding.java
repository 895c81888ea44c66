/*
 * Binds the recommend_tag_widget layout: a ConstraintLayout holding a description block, a
 * hot-topic text, a more-tags button, and a RecyclerView inside a NestedScrollableHost. inflate
 * creates the view detached and adds it to the parent afterwards only when asked, then bind fills
 * every field. bind checks the five ids in declaration order and throws on the first one not
 * found, naming it, so a binding is never half built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.widget.nested.NestedScrollableHost;
import com.dorvarix.news.R;

public final class RecommendTagWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout desc;

  @NonNull
  public final TextView hotTopicText;

  @NonNull
  public final LinearLayout moreTagButton;

  @NonNull
  public final RecyclerView recommendTagRecyclerview;

  /**
   * This is separate from the RecyclerView itself. Each is looked up by its own id, so the layout
   * must contain both.
   */
  @NonNull
  public final NestedScrollableHost recommendTagRecyclerviewController;

  private RecommendTagWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout desc, @NonNull TextView hotTopicText,
      @NonNull LinearLayout moreTagButton, @NonNull RecyclerView recommendTagRecyclerview,
      @NonNull NestedScrollableHost recommendTagRecyclerviewController) {
    this.rootView = rootView;
    this.desc = desc;
    this.hotTopicText = hotTopicText;
    this.moreTagButton = moreTagButton;
    this.recommendTagRecyclerview = recommendTagRecyclerview;
    this.recommendTagRecyclerviewController = recommendTagRecyclerviewController;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendTagWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendTagWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, even when the caller asked for it. The explicit addView
    // below attaches instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.recommend_tag_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendTagWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so after a break id holds the view that failed. For
    // example, a missing more_tag_button is reported after desc and hot_topic_text were found.
    missingId: {
      id = R.id.desc;
      ConstraintLayout desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.hot_topic_text;
      TextView hotTopicText = ViewBindings.findChildViewById(rootView, id);
      if (hotTopicText == null) {
        break missingId;
      }

      id = R.id.more_tag_button;
      LinearLayout moreTagButton = ViewBindings.findChildViewById(rootView, id);
      if (moreTagButton == null) {
        break missingId;
      }

      id = R.id.recommend_tag_recyclerview;
      RecyclerView recommendTagRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recommendTagRecyclerview == null) {
        break missingId;
      }

      id = R.id.recommend_tag_recyclerview_controller;
      NestedScrollableHost recommendTagRecyclerviewController = ViewBindings.findChildViewById(rootView, id);
      if (recommendTagRecyclerviewController == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups succeed.
      return new RecommendTagWidgetBinding((ConstraintLayout) rootView, desc, hotTopicText,
          moreTagButton, recommendTagRecyclerview, recommendTagRecyclerviewController);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

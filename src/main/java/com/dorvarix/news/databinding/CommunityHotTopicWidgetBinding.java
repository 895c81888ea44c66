/*
 * Binds the community_hot_topic_widget layout: a ConstraintLayout root holding a RecyclerView, a
 * CardView, two LinearLayouts and two TextViews. Callers inflate through either inflate overload,
 * which inflates unattached, adds the root to parent when attachToParent is true, and then calls
 * bind. bind resolves the six children one id at a time. It stops at the first id it cannot find
 * and throws a NullPointerException carrying that id's resource name, so a binding is returned
 * only when every field can be filled.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class CommunityHotTopicWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allThemeTagRecyclerView;

  @NonNull
    public final LinearLayout communityHotTopicMoreButton;

  @NonNull
  public final CardView hotTopicCardView;

  @NonNull
  public final TextView hotTopicTitle;

  @NonNull
  public final LinearLayout hotTopicWidgetTitleBar;

  /**
   * The view under id imageView11 is held as a TextView, so the layout must declare a TextView or
   * a subclass under that id.
   */
  @NonNull
  public final TextView imageView11;

  private CommunityHotTopicWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allThemeTagRecyclerView, @NonNull LinearLayout communityHotTopicMoreButton, @NonNull CardView hotTopicCardView,
      @NonNull TextView hotTopicTitle, @NonNull LinearLayout hotTopicWidgetTitleBar,
      @NonNull TextView imageView11) {
    this.rootView = rootView;
    this.allThemeTagRecyclerView = allThemeTagRecyclerView;
    this.communityHotTopicMoreButton = communityHotTopicMoreButton;
    this.hotTopicCardView = hotTopicCardView;
    this.hotTopicTitle = hotTopicTitle;
    this.hotTopicWidgetTitleBar = hotTopicWidgetTitleBar;
    this.imageView11 = imageView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHotTopicWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityHotTopicWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachToRoot false keeps the returned view
    // as the widget's own root.
    View root = inflater.inflate(R.layout.community_hot_topic_widget, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHotTopicWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step stores its id in id before searching, so a break leaves the failing id ready for
    // the error message below.
    missingId: {
      id = R.id.all_theme_tag_recycler_view;
      // Each assignment casts the found view to the local's declared type, so a view of the wrong
      // class under an id throws ClassCastException rather than the missing-view exception.
      RecyclerView allThemeTagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allThemeTagRecyclerView == null) {
        break missingId;
      }

      id = R.id.community_hot_topic_more_button;
      LinearLayout communityHotTopicMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (communityHotTopicMoreButton == null) {
        break missingId;
      }

      id = R.id.hot_topic_card_view;
      CardView hotTopicCardView = ViewBindings.findChildViewById(rootView, id);
      if (hotTopicCardView == null) {
        break missingId;
      }

      id = R.id.hot_topic_title;
      TextView hotTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTopicTitle == null) {
        break missingId;
      }

      id = R.id.hot_topic_widget_title_bar;
      LinearLayout hotTopicWidgetTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (hotTopicWidgetTitleBar == null) {
        break missingId;
      }

      id = R.id.imageView11;
      TextView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned views; only the root cast to
      // ConstraintLayout can still fail.
      return new CommunityHotTopicWidgetBinding((ConstraintLayout) rootView, allThemeTagRecyclerView, communityHotTopicMoreButton,
          hotTopicCardView, hotTopicTitle, hotTopicWidgetTitleBar, imageView11);
    }
    // The id is turned into a full resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

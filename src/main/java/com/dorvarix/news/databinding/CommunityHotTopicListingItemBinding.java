/*
 * Holds the six child views of one hot-topic row from community_hot_topic_listing_item under a
 * ConstraintLayout root: a divider, a CardView with its TextView label, an ImageView, a
 * LinearLayout and a title TextView. inflate creates the row detached, optionally adds it to
 * parent, and passes it to bind. bind looks up the same six ids, in the same order, as the topick
 * listing item binding, so bind only succeeds when the layout defines all six.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class CommunityHotTopicListingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CardView hotIcon;

  @NonNull
  public final TextView hotIconText;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final LinearLayout topicItem;

  @NonNull
  public final TextView topicTitle;

  private CommunityHotTopicListingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull CardView hotIcon, @NonNull TextView hotIconText,
      @NonNull ImageView imageView13, @NonNull LinearLayout topicItem,
      @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.hotIcon = hotIcon;
    this.hotIconText = hotIconText;
    this.imageView13 = imageView13;
    this.topicItem = topicItem;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHotTopicListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout params from, and the row
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityHotTopicListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not parent, keeps bind working on the row itself even when the
    // caller then attaches it.
    View root = inflater.inflate(R.layout.community_hot_topic_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHotTopicListingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run as divider, hot_icon, hot_icon_text, imageView13, topic_Item, topic_title; if
    // several are absent, only the first absent one in this order is reported.
    missingId: {
      id = R.id.divider;
      // divider is typed as plain View, so a view of any class under this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hot_icon;
      CardView hotIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotIcon == null) {
        break missingId;
      }

      id = R.id.hot_icon_text;
      TextView hotIconText = ViewBindings.findChildViewById(rootView, id);
      if (hotIconText == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      // The id topic_Item is matched exactly as written, mixed case included.
      id = R.id.topic_Item;
      LinearLayout topicItem = ViewBindings.findChildViewById(rootView, id);
      if (topicItem == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      // All six children are non-null here; the root must still be a ConstraintLayout for the cast
      // to succeed.
      return new CommunityHotTopicListingItemBinding((ConstraintLayout) rootView, divider, hotIcon,
          hotIconText, imageView13, topicItem, topicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

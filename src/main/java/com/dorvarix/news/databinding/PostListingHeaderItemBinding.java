/*
 * Binds the post listing header item layout by plain id lookups, without data binding. inflate
 * creates the view tree unattached, optionally adds it to the parent, and then calls bind. bind
 * finds five required child views in a fixed order and throws as soon as one is absent, naming its
 * id. The root must be a ConstraintLayout because bind casts it. The object holds only the view
 * references.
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

public final class PostListingHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView communityPostNumber;

  @NonNull
  public final LinearLayout searchPostButton;

  @NonNull
  public final ConstraintLayout searchPostLayout;

  @NonNull
  public final TextView stockShareBtn;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private PostListingHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView communityPostNumber, @NonNull LinearLayout searchPostButton,
      @NonNull ConstraintLayout searchPostLayout, @NonNull TextView stockShareBtn,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.communityPostNumber = communityPostNumber;
    this.searchPostButton = searchPostButton;
    this.searchPostLayout = searchPostLayout;
    this.stockShareBtn = stockShareBtn;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostListingHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostListingHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With true, inflate would return parent rather than the new
    // root, which bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.post_listing_header_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostListingHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup. For example, if search_post_button is absent,
    // community_post_number has already been found and id holds search_post_button when the block
    // is left.
    missingId: {
      id = R.id.community_post_number;
      // Searches the descendants of rootView for the id.
      TextView communityPostNumber = ViewBindings.findChildViewById(rootView, id);
      if (communityPostNumber == null) {
        break missingId;
      }

      id = R.id.search_post_button;
      LinearLayout searchPostButton = ViewBindings.findChildViewById(rootView, id);
      if (searchPostButton == null) {
        break missingId;
      }

      id = R.id.search_post_layout;
      ConstraintLayout searchPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchPostLayout == null) {
        break missingId;
      }

      id = R.id.stockShareBtn;
      TextView stockShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (stockShareBtn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new PostListingHeaderItemBinding((ConstraintLayout) rootView, communityPostNumber,
          searchPostButton, searchPostLayout, stockShareBtn, text);
    }
    // Reached only by a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

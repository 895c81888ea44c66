/*
 * Binds the community_user_profile_scrolling_content view tree, whose root must be a
 * NestedScrollView, to nine descendant views, including a RecyclerView, a SwipeRefreshLayout and
 * two ConstraintLayout groups. inflate creates the tree and passes its root to bind. bind finds
 * every view by id in a fixed order and builds the binding only if all are present; otherwise it
 * throws, naming the first absent id. No public field holds the root, so getRoot is the only way
 * to reach the NestedScrollView.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class CommunityUserProfileScrollingContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView contentUnavailableImage;

  @NonNull
  public final ConstraintLayout contentUnavailableLayout;

  @NonNull
  public final TextView contentUnavailableText;

  @NonNull
  public final TextView goOpenFirstPost;

  @NonNull
  public final ImageView noPostImage;

  @NonNull
  public final ConstraintLayout noPostLayout;

  @NonNull
  public final TextView noPostText;

  @NonNull
  public final RecyclerView relatedPostRv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Stores references only. It is private, so a binding exists only after bind has found every
   * view.
   */
  private CommunityUserProfileScrollingContentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView contentUnavailableImage,
      @NonNull ConstraintLayout contentUnavailableLayout,
      @NonNull TextView contentUnavailableText, @NonNull TextView goOpenFirstPost,
      @NonNull ImageView noPostImage, @NonNull ConstraintLayout noPostLayout,
      @NonNull TextView noPostText, @NonNull RecyclerView relatedPostRv,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.contentUnavailableImage = contentUnavailableImage;
    this.contentUnavailableLayout = contentUnavailableLayout;
    this.contentUnavailableText = contentUnavailableText;
    this.goOpenFirstPost = goOpenFirstPost;
    this.noPostImage = noPostImage;
    this.noPostLayout = noPostLayout;
    this.noPostText = noPostText;
    this.relatedPostRv = relatedPostRv;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The return type is narrowed to NestedScrollView, so scrolling methods are available on the
    // root without a cast.
    return rootView;
  }

  @NonNull
  public static CommunityUserProfileScrollingContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityUserProfileScrollingContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always gets the NestedScrollView root; a true value would
    // make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.community_user_profile_scrolling_content, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityUserProfileScrollingContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search sets id first and the block is left at the first null, so only that id reaches
    // the exception. For example, if relatedPostRv is absent, swipe_layout is never searched.
    missingId: {
      id = R.id.content_unavailable_image;
      // The found view is cast to the declared type here, so a matching id on a view of another
      // class throws ClassCastException instead of the missing-view message.
      ImageView contentUnavailableImage = ViewBindings.findChildViewById(rootView, id);
      if (contentUnavailableImage == null) {
        break missingId;
      }

      id = R.id.content_unavailable_layout;
      ConstraintLayout contentUnavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentUnavailableLayout == null) {
        break missingId;
      }

      id = R.id.content_unavailable_text;
      TextView contentUnavailableText = ViewBindings.findChildViewById(rootView, id);
      if (contentUnavailableText == null) {
        break missingId;
      }

      id = R.id.go_open_first_post;
      TextView goOpenFirstPost = ViewBindings.findChildViewById(rootView, id);
      if (goOpenFirstPost == null) {
        break missingId;
      }

      id = R.id.no_post_image;
      ImageView noPostImage = ViewBindings.findChildViewById(rootView, id);
      if (noPostImage == null) {
        break missingId;
      }

      id = R.id.no_post_layout;
      ConstraintLayout noPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPostLayout == null) {
        break missingId;
      }

      id = R.id.no_post_text;
      TextView noPostText = ViewBindings.findChildViewById(rootView, id);
      if (noPostText == null) {
        break missingId;
      }

      id = R.id.related_post_rv;
      RecyclerView relatedPostRv = ViewBindings.findChildViewById(rootView, id);
      if (relatedPostRv == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed. A root that is not a
      // NestedScrollView therefore throws ClassCastException only when every child view exists.
      return new CommunityUserProfileScrollingContentBinding((NestedScrollView) rootView,
          contentUnavailableImage, contentUnavailableLayout, contentUnavailableText,
          goOpenFirstPost, noPostImage, noPostLayout, noPostText, relatedPostRv, swipeLayout);
    }
    // Reports the first absent view by full resource name, e.g. "com.dorvarix.news:id/swipe_layout",
    // so the mismatched layout can be identified from the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return true, so callers never hold a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to the community user profile layout, including three nested bindings for
 * included layouts. inflate builds the layout unattached, adds it to the parent if asked, and
 * passes the root to bind. bind checks each id in order. For each included layout, it first finds
 * the include's root as a plain View and then calls that layout's own bind on it. If any lookup
 * fails, it throws a NullPointerException naming the first missing id. If all succeed, it builds
 * the holder with the ConstraintLayout root.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvarix.news.R;

public final class FragmentCommunityUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView communityPostNumber;

  @NonNull
  public final LinearLayout divider;

  /**
   * This field holds a nested binding for an included layout, not a view. Its own fields reach the
   * views inside the include.
   */
  @NonNull
  public final CommunityUserProfileNoMemLayoutBinding noMem;

  @NonNull
  public final ConstraintLayout postCount;

  @NonNull
  public final AppBarLayout profileHeader;

  @NonNull
  public final CommunityUserProfileCollapseToolbarBinding realCollapseAppBar;

  @NonNull
  public final CommunityUserProfileScrollingContentBinding relatedPost;

  @NonNull
  public final TextView text;

  @NonNull
  public final CoordinatorLayout userProfileLayout;

  /**
   * The constructor is private, so the holder is built only after bind has found every view and
   * bound every nested layout.
   */
  private FragmentCommunityUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView communityPostNumber, @NonNull LinearLayout divider,
      @NonNull CommunityUserProfileNoMemLayoutBinding noMem, @NonNull ConstraintLayout postCount,
      @NonNull AppBarLayout profileHeader,
      @NonNull CommunityUserProfileCollapseToolbarBinding realCollapseAppBar,
      @NonNull CommunityUserProfileScrollingContentBinding relatedPost, @NonNull TextView text,
      @NonNull CoordinatorLayout userProfileLayout) {
    this.rootView = rootView;
    this.communityPostNumber = communityPostNumber;
    this.divider = divider;
    this.noMem = noMem;
    this.postCount = postCount;
    this.profileHeader = profileHeader;
    this.realCollapseAppBar = realCollapseAppBar;
    this.relatedPost = relatedPost;
    this.text = text;
    this.userProfileLayout = userProfileLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The view is attached by hand below, and a null
    // parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.fragment_community_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityUserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId: {
      id = R.id.community_post_number;
      TextView communityPostNumber = ViewBindings.findChildViewById(rootView, id);
      if (communityPostNumber == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.no_mem;
      // This is looked up as a plain View because it is the root of an included layout. The nested
      // bind below gives it its typed fields.
      View noMem = ViewBindings.findChildViewById(rootView, id);
      if (noMem == null) {
        break missingId;
      }
      // The nested bind runs at once, so any failure inside it comes out of this call before later
      // ids such as post_count are checked.
      CommunityUserProfileNoMemLayoutBinding binding_noMem = CommunityUserProfileNoMemLayoutBinding.bind(noMem);

      id = R.id.post_count;
      ConstraintLayout postCount = ViewBindings.findChildViewById(rootView, id);
      if (postCount == null) {
        break missingId;
      }

      id = R.id.profile_header;
      AppBarLayout profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.real_collapse_app_bar;
      View realCollapseAppBar = ViewBindings.findChildViewById(rootView, id);
      if (realCollapseAppBar == null) {
        break missingId;
      }
      // This is the same pattern as no_mem: check the include root here, then let the nested
      // binding resolve the views inside it.
      CommunityUserProfileCollapseToolbarBinding binding_realCollapseAppBar = CommunityUserProfileCollapseToolbarBinding.bind(realCollapseAppBar);

      id = R.id.related_post;
      View relatedPost = ViewBindings.findChildViewById(rootView, id);
      if (relatedPost == null) {
        break missingId;
      }
      CommunityUserProfileScrollingContentBinding binding_relatedPost = CommunityUserProfileScrollingContentBinding.bind(relatedPost);

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.user_profile_layout;
      CoordinatorLayout userProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, while user_profile_layout is a separate
      // CoordinatorLayout found inside it.
      return new FragmentCommunityUserProfileBinding((ConstraintLayout) rootView,
          communityPostNumber, divider, binding_noMem, postCount, profileHeader,
          binding_realCollapseAppBar, binding_relatedPost, text, userProfileLayout);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. A failure
    // inside a nested bind never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

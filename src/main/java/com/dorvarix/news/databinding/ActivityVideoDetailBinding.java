/*
 * Wraps the activity_video_detail layout: a player view, a thumbnail with a play button, related
 * videos in a RecyclerView, a swipe-refresh container, a floating button, an ad area and three
 * included layouts. bind resolves every required view by id in a fixed order and stops at the
 * first absent one with a NullPointerException naming it. Included layouts are found as plain
 * views and then handed to their own binding classes. A failure inside one of those classes is
 * therefore raised by that class rather than here.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.android.customexoplayer.CustomEXOPlayerView;
import com.dorvarix.news.R;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final FrameLayout animalDetailView;

  /**
   * Binding of an included layout, built by ChatroomLayoutBinding.bind on the view with id
   * chatroom_layout; that layout's child views are reached through this field.
   */
  @NonNull
  public final ChatroomLayoutBinding chatroomLayout;

  /**
   * Nested binding for the include with id descLayout, created by VideoDescBinding.bind.
   */
  @NonNull
  public final VideoDescBinding descLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout playBtnLayout;

  @NonNull
  public final TextView playIcon;

  @NonNull
  public final CustomEXOPlayerView playerView;

  @NonNull
  public final RecyclerView relatedVideoListRecyclerView;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ConstraintLayout thumbnailLayout;

  @NonNull
  public final VideoDetailLayoutBinding videoDetailLayout;

  /**
   * Every argument is a non-null view or nested binding already checked by bind; the constructor
   * only stores them, and being private it leaves bind as the one way in.
   */
  private ActivityVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull FrameLayout animalDetailView,
      @NonNull ChatroomLayoutBinding chatroomLayout, @NonNull VideoDescBinding descLayout,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout headerLayout,
      @NonNull SwipeRefreshLayout laySwipe, @NonNull CoordinatorLayout mainContent,
      @NonNull RelativeLayout playBtnLayout, @NonNull TextView playIcon,
      @NonNull CustomEXOPlayerView playerView,
      @NonNull RecyclerView relatedVideoListRecyclerView,
      @NonNull RelativeLayout relativeLayout4, @NonNull ImageView thumbnail,
      @NonNull ConstraintLayout thumbnailLayout,
      @NonNull VideoDetailLayoutBinding videoDetailLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.animalDetailView = animalDetailView;
    this.chatroomLayout = chatroomLayout;
    this.descLayout = descLayout;
    this.fab = fab;
    this.headerLayout = headerLayout;
    this.laySwipe = laySwipe;
    this.mainContent = mainContent;
    this.playBtnLayout = playBtnLayout;
    this.playIcon = playIcon;
    this.playerView = playerView;
    this.relatedVideoListRecyclerView = relatedVideoListRecyclerView;
    this.relativeLayout4 = relativeLayout4;
    this.thumbnail = thumbnail;
    this.thumbnailLayout = thumbnailLayout;
    this.videoDetailLayout = videoDetailLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, cast once when the binding was
    // created.
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards; with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the missing view's id for the
    // message after the block.
    missingId: {
      id = R.id.adLayout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.animal_detail_view;
      FrameLayout animalDetailView = ViewBindings.findChildViewById(rootView, id);
      if (animalDetailView == null) {
        break missingId;
      }

      id = R.id.chatroom_layout;
      // An include is looked up as a plain View because only its root is known here; a missing
      // include aborts before its binding is made.
      View chatroomLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatroomLayout == null) {
        break missingId;
      }
      // Builds the nested binding from the include's root view.
      ChatroomLayoutBinding binding_chatroomLayout = ChatroomLayoutBinding.bind(chatroomLayout);

      id = R.id.descLayout;
      View descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }
      VideoDescBinding binding_descLayout = VideoDescBinding.bind(descLayout);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.laySwipe;
      SwipeRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.play_btn_layout;
      RelativeLayout playBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (playBtnLayout == null) {
        break missingId;
      }

      id = R.id.play_icon;
      TextView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The player view is resolved by id like the others; its type comes from the layout, so a
      // view of another class fails here with ClassCastException rather than a missing-id error.
      CustomEXOPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.relatedVideoListRecyclerView;
      RecyclerView relatedVideoListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relatedVideoListRecyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_layout;
      ConstraintLayout thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLayout == null) {
        break missingId;
      }

      id = R.id.video_detail_layout;
      View videoDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailLayout == null) {
        break missingId;
      }
      // Third and last include; once it binds, all sixteen views and bindings are present.
      VideoDetailLayoutBinding binding_videoDetailLayout = VideoDetailLayoutBinding.bind(videoDetailLayout);

      // rootView itself is cast to ConstraintLayout; a root of another type fails here with
      // ClassCastException.
      return new ActivityVideoDetailBinding((ConstraintLayout) rootView, adLayout, animalDetailView,
          binding_chatroomLayout, binding_descLayout, fab, headerLayout, laySwipe, mainContent,
          playBtnLayout, playIcon, playerView, relatedVideoListRecyclerView, relativeLayout4,
          thumbnail, thumbnailLayout, binding_videoDetailLayout);
    }
    // getResourceName turns the stored id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the video_desc layout, so callers reach each one without
 * repeated lookups. Both inflate methods create the layout and hand its root to bind. bind
 * resolves every child id in a fixed order. It then either builds the object through the private
 * constructor or throws, naming the first id it could not find. Once built, the object only holds
 * these references; it keeps no other state and never changes the views itself.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

/**
 * Every public field is final and declared non-null, and bind is the only path that fills them, so
 * any instance held by a caller has all thirty views present; getRoot meets the ViewBinding
 * contract.
 */
public final class VideoDescBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and exposed through getRoot; bind casts the view it
   * receives to this type, so a root of any other view class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout commentChatroom;

  @NonNull
  public final TextView commentChatroomIcon;

  @NonNull
  public final TextView commentChatroomText;

  @NonNull
  public final TextView displayTime;

  @NonNull
  public final TextView lessContentInVideoDesc;

  @NonNull
  public final LinearLayout linearLayout29;

  @NonNull
  public final LinearLayout llGetPoint;

  @NonNull
  public final ConstraintLayout loyaltyRewardNotification;

  @NonNull
  public final TextView missionScore;

  @NonNull
  public final TextView moreContentInVideoDesc;

  @NonNull
  public final LinearLayout peopleCount;

  @NonNull
  public final TextView peopleDesc;

  @NonNull
  public final TextView peopleIcon;

  @NonNull
  public final TextView peopleNum;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Typed as ImageView, matching the lookup in bind, so only ImageView methods are available on it
   * whatever the name suggests.
   */
  @NonNull
  public final ImageView textView89;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGetPoint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView videoComment;

  @NonNull
  public final TextView videoDetailDesc;

  @NonNull
  public final LinearLayout videoHomeBookmark;

  @NonNull
  public final TextView videoHomeBookmarkIcon;

  @NonNull
  public final TextView videoHomeBookmarkText;

  @NonNull
  public final LinearLayout videoHomeShare;

  @NonNull
  public final TextView videoHomeShareIcon;

  @NonNull
  public final TextView videoHomeShareList;

  @NonNull
  public final TextView videoHomeShareText;

  @NonNull
  public final RelativeLayout videoShareAndComment;

  @NonNull
  public final TextView videoTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null; the argument
   * order must match the field list exactly, because many share the TextView type and a swap would
   * compile yet point fields at the wrong views.
   */
  private VideoDescBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout commentChatroom,
      @NonNull TextView commentChatroomIcon, @NonNull TextView commentChatroomText,
      @NonNull TextView displayTime, @NonNull TextView lessContentInVideoDesc,
      @NonNull LinearLayout linearLayout29, @NonNull LinearLayout llGetPoint,
      @NonNull ConstraintLayout loyaltyRewardNotification, @NonNull TextView missionScore,
      @NonNull TextView moreContentInVideoDesc, @NonNull LinearLayout peopleCount,
      @NonNull TextView peopleDesc, @NonNull TextView peopleIcon, @NonNull TextView peopleNum,
      @NonNull RelativeLayout relativeLayout2, @NonNull ImageView textView89,
      @NonNull TextView tvDesc, @NonNull TextView tvGetPoint, @NonNull TextView tvTitle,
      @NonNull TextView videoComment, @NonNull TextView videoDetailDesc,
      @NonNull LinearLayout videoHomeBookmark, @NonNull TextView videoHomeBookmarkIcon,
      @NonNull TextView videoHomeBookmarkText, @NonNull LinearLayout videoHomeShare,
      @NonNull TextView videoHomeShareIcon, @NonNull TextView videoHomeShareList,
      @NonNull TextView videoHomeShareText, @NonNull RelativeLayout videoShareAndComment,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.commentChatroom = commentChatroom;
    this.commentChatroomIcon = commentChatroomIcon;
    this.commentChatroomText = commentChatroomText;
    this.displayTime = displayTime;
    this.lessContentInVideoDesc = lessContentInVideoDesc;
    this.linearLayout29 = linearLayout29;
    this.llGetPoint = llGetPoint;
    this.loyaltyRewardNotification = loyaltyRewardNotification;
    this.missionScore = missionScore;
    this.moreContentInVideoDesc = moreContentInVideoDesc;
    this.peopleCount = peopleCount;
    this.peopleDesc = peopleDesc;
    this.peopleIcon = peopleIcon;
    this.peopleNum = peopleNum;
    this.relativeLayout2 = relativeLayout2;
    this.textView89 = textView89;
    this.tvDesc = tvDesc;
    this.tvGetPoint = tvGetPoint;
    this.tvTitle = tvTitle;
    this.videoComment = videoComment;
    this.videoDetailDesc = videoDetailDesc;
    this.videoHomeBookmark = videoHomeBookmark;
    this.videoHomeBookmarkIcon = videoHomeBookmarkIcon;
    this.videoHomeBookmarkText = videoHomeBookmarkText;
    this.videoHomeShare = videoHomeShare;
    this.videoHomeShareIcon = videoHomeShareIcon;
    this.videoHomeShareList = videoHomeShareList;
    this.videoHomeShareText = videoHomeShareText;
    this.videoShareAndComment = videoShareAndComment;
    this.videoTitle = videoTitle;
  }

  /**
   * Returns the same view that was passed to bind, which for inflate is the freshly inflated
   * layout root rather than any parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new root is detached and gets no layout parameters from
   * a parent; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static VideoDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root;
    // LayoutInflater returns the parent instead when attaching, which bind would then search and
    // cast wrongly. The parent is still passed so the root gets layout parameters that fit it.
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.video_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDescBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each lookup leaves this labeled block on the first null and skips every later lookup; only a
    // run where all thirty succeed reaches the return inside it. Example: if both the
    // comment_chatroom and videoTitle views are absent, the checks stop at comment_chatroom, the
    // first one tried, and that is the id reported.
    missingId: {
      id = R.id.comment_chatroom;
      // findChildViewById searches the views below rootView, so the root itself is never matched
      // by these ids.
      LinearLayout commentChatroom = ViewBindings.findChildViewById(rootView, id);
      if (commentChatroom == null) {
        break missingId;
      }

      id = R.id.comment_chatroom_icon;
      TextView commentChatroomIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentChatroomIcon == null) {
        break missingId;
      }

      id = R.id.comment_chatroom_text;
      TextView commentChatroomText = ViewBindings.findChildViewById(rootView, id);
      if (commentChatroomText == null) {
        break missingId;
      }

      id = R.id.displayTime;
      TextView displayTime = ViewBindings.findChildViewById(rootView, id);
      if (displayTime == null) {
        break missingId;
      }

      id = R.id.lessContentInVideoDesc;
      TextView lessContentInVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (lessContentInVideoDesc == null) {
        break missingId;
      }

      id = R.id.linearLayout29;
      LinearLayout linearLayout29 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout29 == null) {
        break missingId;
      }

      id = R.id.ll_get_point;
      LinearLayout llGetPoint = ViewBindings.findChildViewById(rootView, id);
      if (llGetPoint == null) {
        break missingId;
      }

      id = R.id.loyalty_reward_notification;
      ConstraintLayout loyaltyRewardNotification = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRewardNotification == null) {
        break missingId;
      }

      id = R.id.mission_score;
      TextView missionScore = ViewBindings.findChildViewById(rootView, id);
      if (missionScore == null) {
        break missingId;
      }

      id = R.id.moreContentInVideoDesc;
      TextView moreContentInVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (moreContentInVideoDesc == null) {
        break missingId;
      }

      id = R.id.peopleCount;
      LinearLayout peopleCount = ViewBindings.findChildViewById(rootView, id);
      if (peopleCount == null) {
        break missingId;
      }

      id = R.id.peopleDesc;
      TextView peopleDesc = ViewBindings.findChildViewById(rootView, id);
      if (peopleDesc == null) {
        break missingId;
      }

      id = R.id.peopleIcon;
      TextView peopleIcon = ViewBindings.findChildViewById(rootView, id);
      if (peopleIcon == null) {
        break missingId;
      }

      id = R.id.peopleNum;
      TextView peopleNum = ViewBindings.findChildViewById(rootView, id);
      if (peopleNum == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.textView89;
      ImageView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGetPoint;
      TextView tvGetPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPoint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoComment;
      TextView videoComment = ViewBindings.findChildViewById(rootView, id);
      if (videoComment == null) {
        break missingId;
      }

      id = R.id.video_detail_desc;
      TextView videoDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailDesc == null) {
        break missingId;
      }

      id = R.id.videoHomeBookmark;
      LinearLayout videoHomeBookmark = ViewBindings.findChildViewById(rootView, id);
      if (videoHomeBookmark == null) {
        break missingId;
      }

      id = R.id.videoHomeBookmarkIcon;
      TextView videoHomeBookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoHomeBookmarkIcon == null) {
        break missingId;
      }

      id = R.id.videoHomeBookmarkText;
      TextView videoHomeBookmarkText = ViewBindings.findChildViewById(rootView, id);
      if (videoHomeBookmarkText == null) {
        break missingId;
      }

      id = R.id.videoHomeShare;
      LinearLayout videoHomeShare = ViewBindings.findChildViewById(rootView, id);
      if (videoHomeShare == null) {
        break missingId;
      }

      id = R.id.videoHomeShare_icon;
      TextView videoHomeShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoHomeShareIcon == null) {
        break missingId;
      }

      id = R.id.videoHomeShare_list;
      TextView videoHomeShareList = ViewBindings.findChildViewById(rootView, id);
      if (videoHomeShareList == null) {
        break missingId;
      }

      id = R.id.videoHomeShare_text;
      TextView videoHomeShareText = ViewBindings.findChildViewById(rootView, id);
      if (videoHomeShareText == null) {
        break missingId;
      }

      id = R.id.video_share_and_comment;
      RelativeLayout videoShareAndComment = ViewBindings.findChildViewById(rootView, id);
      if (videoShareAndComment == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; the successful lookups only prove the
      // children exist.
      return new VideoDescBinding((ConstraintLayout) rootView, commentChatroom,
          commentChatroomIcon, commentChatroomText, displayTime, lessContentInVideoDesc,
          linearLayout29, llGetPoint, loyaltyRewardNotification, missionScore,
          moreContentInVideoDesc, peopleCount, peopleDesc, peopleIcon, peopleNum, relativeLayout2,
          textView89, tvDesc, tvGetPoint, tvTitle, videoComment, videoDetailDesc, videoHomeBookmark,
          videoHomeBookmarkIcon, videoHomeBookmarkText, videoHomeShare, videoHomeShareIcon,
          videoHomeShareList, videoHomeShareText, videoShareAndComment, videoTitle);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName turns
    // it into the full resource name for the message, and the NullPointerException reports a
    // layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

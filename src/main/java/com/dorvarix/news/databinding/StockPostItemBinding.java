/*
 * Gives typed access to 37 views of the stock_post_item layout through final fields that a
 * concrete subclass sets once through the protected constructor. Static inflate and bind factories
 * work the same way as in the other data bindings here. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.stock_post_item and cast the result back
 * to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;
import com.yds.library.MultiImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class StockPostItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout commentReaction;

  @NonNull
  public final TextView commentShareDot;

  @NonNull
  public final LinearLayout communityFileLayout;

  @NonNull
  public final LinearLayout communityVoteLayout;

  /**
   * Typed only as View, as postDivider is, so only View methods are available without a cast.
   */
  @NonNull
  public final View contentDivider;

  @NonNull
  public final LinearLayout emojiReaction;

  @NonNull
  public final TextView haveFollowBtn;

  /**
   * CircleImageView extends ImageView, so the usual ImageView setters apply to it.
   */
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final MultiImageView imageMulti;

  @NonNull
  public final ImageView likeCountIcon;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView moreActionIcon;

  @NonNull
  public final ImageView oneImage;

  @NonNull
  public final ConstraintLayout oneImageLayout;

  @NonNull
  public final TextView pinIcon;

  @NonNull
  public final ConstraintLayout postBottomReaction;

  @NonNull
  public final LinearLayout postCommentShareCount;

  @NonNull
  public final LinearLayout postContent;

  @NonNull
  public final TextView postContentMain;

  @NonNull
  public final TextView postContentTitle;

  @NonNull
  public final TextView postDisplayName;

  @NonNull
  public final View postDivider;

  @NonNull
  public final ConstraintLayout postEmojiShareCommentCount;

  @NonNull
  public final ConstraintLayout postHeader;

  @NonNull
  public final ConstraintLayout postPicture;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final LinearLayout shareReaction;

  @NonNull
  public final ImageView twoImage1;

  @NonNull
  public final ImageView twoImage2;

  @NonNull
  public final LinearLayout twoImageLayout;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView userInfoDate;

  @NonNull
  public final ImageView verifyBadgeIcon;

  @NonNull
  public final ConstraintLayout wholePost;

  /**
   * Assigns the 37 views in the order the parameters are declared. Many parameters share a type,
   * such as TextView or LinearLayout. A subclass that shifts one argument still compiles but puts
   * the wrong view into a field, so its argument list must follow this order exactly.
   */
  protected StockPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentCount, LinearLayout commentReaction, TextView commentShareDot,
      LinearLayout communityFileLayout, LinearLayout communityVoteLayout, View contentDivider,
      LinearLayout emojiReaction, TextView haveFollowBtn, CircleImageView icon,
      MultiImageView imageMulti, ImageView likeCountIcon, TextView likeCountText,
      ImageView likeIcon, TextView likeText, TextView moreActionIcon, ImageView oneImage,
      ConstraintLayout oneImageLayout, TextView pinIcon, ConstraintLayout postBottomReaction,
      LinearLayout postCommentShareCount, LinearLayout postContent, TextView postContentMain,
      TextView postContentTitle, TextView postDisplayName, View postDivider,
      ConstraintLayout postEmojiShareCommentCount, ConstraintLayout postHeader,
      ConstraintLayout postPicture, TextView shareCount, LinearLayout shareReaction,
      ImageView twoImage1, ImageView twoImage2, LinearLayout twoImageLayout,
      LinearLayout userInfo, TextView userInfoDate, ImageView verifyBadgeIcon,
      ConstraintLayout wholePost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.commentReaction = commentReaction;
    this.commentShareDot = commentShareDot;
    this.communityFileLayout = communityFileLayout;
    this.communityVoteLayout = communityVoteLayout;
    this.contentDivider = contentDivider;
    this.emojiReaction = emojiReaction;
    this.haveFollowBtn = haveFollowBtn;
    this.icon = icon;
    this.imageMulti = imageMulti;
    this.likeCountIcon = likeCountIcon;
    this.likeCountText = likeCountText;
    this.likeIcon = likeIcon;
    this.likeText = likeText;
    this.moreActionIcon = moreActionIcon;
    this.oneImage = oneImage;
    this.oneImageLayout = oneImageLayout;
    this.pinIcon = pinIcon;
    this.postBottomReaction = postBottomReaction;
    this.postCommentShareCount = postCommentShareCount;
    this.postContent = postContent;
    this.postContentMain = postContentMain;
    this.postContentTitle = postContentTitle;
    this.postDisplayName = postDisplayName;
    this.postDivider = postDivider;
    this.postEmojiShareCommentCount = postEmojiShareCommentCount;
    this.postHeader = postHeader;
    this.postPicture = postPicture;
    this.shareCount = shareCount;
    this.shareReaction = shareReaction;
    this.twoImage1 = twoImage1;
    this.twoImage2 = twoImage2;
    this.twoImageLayout = twoImageLayout;
    this.userInfo = userInfo;
    this.userInfoDate = userInfoDate;
    this.verifyBadgeIcon = verifyBadgeIcon;
    this.wholePost = wholePost;
  }

  @NonNull
  public static StockPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root and attachToRoot follow
    // LayoutInflater.inflate semantics, so passing a root without attaching still lets that parent
    // supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.stock_post_item and returns its binding. component is
    // forwarded unchanged.
    return ViewDataBinding.<StockPostItemBinding>inflateInternal(inflater, R.layout.stock_post_item, root, attachToRoot, component);
  }

  @NonNull
  public static StockPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the item root has no layout params from a parent until
    // the caller adds it to a container.
    return ViewDataBinding.<StockPostItemBinding>inflateInternal(inflater, R.layout.stock_post_item, null, false, component);
  }

  public static StockPostItemBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree already inflated from stock_post_item, instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockPostItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type. The cast assumes that choice yields a
    // StockPostItemBinding.
    return (StockPostItemBinding)bind(component, view, R.layout.stock_post_item);
  }
}

/*
 * Holds direct references to the views of the countdown_banner layout: the ConstraintLayout root,
 * seven children looked up by id, and the root again as subAlertBanner. Callers either use
 * inflate, which builds the tree and hands it to bind, or call bind on a tree they already have.
 * bind checks the children in a fixed order and builds the holder only when all are found; the
 * first absent one stops the search and raises a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class CountdownBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerSubImage;

  @NonNull
  public final TextView bannerSubInfo;

  @NonNull
  public final TextView bannerSubLogin;

  @NonNull
  public final TextView bannerSubMsgContent;

  @NonNull
  public final TextView bannerSubMsgTopic;

  @NonNull
  public final FancyButton bannerSubNow;

  @NonNull
  public final FancyButton bannerSubNowSubscriptionStatus;

  /**
   * Not a child lookup: bind stores the root view itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout subAlertBanner;

  private CountdownBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerSubImage, @NonNull TextView bannerSubInfo,
      @NonNull TextView bannerSubLogin, @NonNull TextView bannerSubMsgContent,
      @NonNull TextView bannerSubMsgTopic, @NonNull FancyButton bannerSubNow,
      @NonNull FancyButton bannerSubNowSubscriptionStatus,
      @NonNull ConstraintLayout subAlertBanner) {
    this.rootView = rootView;
    this.bannerSubImage = bannerSubImage;
    this.bannerSubInfo = bannerSubInfo;
    this.bannerSubLogin = bannerSubLogin;
    this.bannerSubMsgContent = bannerSubMsgContent;
    this.bannerSubMsgTopic = bannerSubMsgTopic;
    this.bannerSubNow = bannerSubNow;
    this.bannerSubNowSubscriptionStatus = bannerSubNowSubscriptionStatus;
    this.subAlertBanner = subAlertBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the new root takes no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because true would make inflate return parent instead of the
    // layout's own root; parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.countdown_banner, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so at a break id still names the view not found; e.g.
    // if banner_sub_image and banner_sub_info exist but banner_sub_login does not, the third check
    // breaks and the message names banner_sub_login.
    missingId: {
      id = R.id.banner_sub_image;
      ImageView bannerSubImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubImage == null) {
        break missingId;
      }

      id = R.id.banner_sub_info;
      TextView bannerSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubInfo == null) {
        break missingId;
      }

      id = R.id.banner_sub_login;
      TextView bannerSubLogin = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubLogin == null) {
        break missingId;
      }

      id = R.id.banner_sub_msg_content;
      TextView bannerSubMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubMsgContent == null) {
        break missingId;
      }

      id = R.id.banner_sub_msg_topic;
      TextView bannerSubMsgTopic = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubMsgTopic == null) {
        break missingId;
      }

      id = R.id.banner_sub_now;
      FancyButton bannerSubNow = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubNow == null) {
        break missingId;
      }

      id = R.id.banner_sub_now_subscription_status;
      FancyButton bannerSubNowSubscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubNowSubscriptionStatus == null) {
        break missingId;
      }

      // The root is cast rather than searched; a root of another type throws ClassCastException
      // here.
      ConstraintLayout subAlertBanner = (ConstraintLayout) rootView;

      return new CountdownBannerBinding((ConstraintLayout) rootView, bannerSubImage, bannerSubInfo,
          bannerSubLogin, bannerSubMsgContent, bannerSubMsgTopic, bannerSubNow,
          bannerSubNowSubscriptionStatus, subAlertBanner);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

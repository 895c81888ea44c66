/*
 * Binds loyalty_reward_notification, a ConstraintLayout tree, to six typed fields: one
 * LinearLayout, one ImageView and four TextViews. Callers either inflate a fresh tree or pass an
 * existing one to bind. Either way, bind fetches each view by ID and returns a fully populated
 * binding, or throws NullPointerException naming the first view it could not find. No state beyond
 * these references is kept.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class LoyaltyRewardNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGetPoint;

  @NonNull
  public final TextView missionScore;

  /**
   * Typed as ImageView. The view with ID textView89 must be an ImageView or a subclass, or bind
   * throws ClassCastException at its lookup.
   */
  @NonNull
  public final ImageView textView89;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGetPoint;

  @NonNull
  public final TextView tvTitle;

  private LoyaltyRewardNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llGetPoint, @NonNull TextView missionScore,
      @NonNull ImageView textView89, @NonNull TextView tvDesc, @NonNull TextView tvGetPoint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llGetPoint = llGetPoint;
    this.missionScore = missionScore;
    this.textView89 = textView89;
    this.tvDesc = tvDesc;
    this.tvGetPoint = tvGetPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyRewardNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, which avoids the addView call and its
    // need for a non-null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyRewardNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the view by hand keeps the return value the layout's own
    // root. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.loyalty_reward_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyRewardNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from llGetPoint to tvTitle. If mission_score and tvDesc are both absent, id
      // holds R.id.mission_score at the break, and only that name is reported.
      id = R.id.ll_get_point;
      LinearLayout llGetPoint = ViewBindings.findChildViewById(rootView, R.id.ll_get_point);
      if (llGetPoint == null) {
        break missingId;
      }

      id = R.id.mission_score;
      TextView missionScore = ViewBindings.findChildViewById(rootView, R.id.mission_score);
      if (missionScore == null) {
        break missingId;
      }

      id = R.id.textView89;
      ImageView textView89 = ViewBindings.findChildViewById(rootView, R.id.textView89);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGetPoint;
      TextView tvGetPoint = ViewBindings.findChildViewById(rootView, R.id.tvGetPoint);
      if (tvGetPoint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. Casting the root here throws
      // ClassCastException if it is not a ConstraintLayout.
      return new LoyaltyRewardNotificationBinding((ConstraintLayout) rootView, llGetPoint,
          missionScore, textView89, tvDesc, tvGetPoint, tvTitle);
    }
    // For example, a layout without tvTitle ends the message with com.dorvarix.news:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

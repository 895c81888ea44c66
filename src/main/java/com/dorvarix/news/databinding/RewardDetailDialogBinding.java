/*
 * Binds the reward_detail_dialog layout, holding a ConstraintLayout root and an inner
 * constraintLayout12. It also holds the rewardDetailButton Button and three TextViews named
 * cancel, imageView8 and textView25. inflate produces the tree and forwards it to bind. bind
 * resolves the five ids in the order they are declared and either returns a binding with every
 * field set or throws, naming the first missing id.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class RewardDetailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  /**
   * Declared as TextView. bind casts the view under id imageView8 to that type, so a different
   * widget class there throws ClassCastException.
   */
  @NonNull
  public final TextView imageView8;

  @NonNull
  public final Button rewardDetailButton;

  @NonNull
  public final TextView textView25;

  private RewardDetailDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull ConstraintLayout constraintLayout12, @NonNull TextView imageView8,
      @NonNull Button rewardDetailButton, @NonNull TextView textView25) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.constraintLayout12 = constraintLayout12;
    this.imageView8 = imageView8;
    this.rewardDetailButton = rewardDetailButton;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_detail_dialog, parent, false);
    // Attachment happens only after inflation with attachToRoot false, and a null parent with
    // attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDetailDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cancel;
      // R.id.cancel is one id shared across layouts. Here it must resolve to a TextView inside
      // this root, while the stock dialog menu binding expects a CardView under the same id.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      TextView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.reward_detail_button;
      Button rewardDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailButton == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // Only reached once all five children are found. The root itself is cast, not looked up, and
      // must be a ConstraintLayout.
      return new RewardDetailDialogBinding((ConstraintLayout) rootView, cancel, constraintLayout12,
          imageView8, rewardDetailButton, textView25);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

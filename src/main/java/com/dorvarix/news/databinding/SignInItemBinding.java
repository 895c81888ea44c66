/*
 * Holds the views of the sign_in_item layout so callers reach them through typed fields instead of
 * repeated lookups. Both inflate overloads inflate the layout detached and then hand the root to
 * bind. bind finds each required child by id and builds the binding. It also works on a view that
 * was inflated elsewhere. The root must be a LinearLayout, because bind casts it, and a missing
 * child aborts with a NullPointerException that names its id.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class SignInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout haveSignInItem;

  @NonNull
  public final TextView haveSignInText;

  @NonNull
  public final TextView noSignInItem;

  @NonNull
  public final LinearLayout rewardHaveSignInItem;

  @NonNull
  public final LinearLayout rewardNoSignInItem;

  private SignInItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout haveSignInItem,
      @NonNull TextView haveSignInText, @NonNull TextView noSignInItem,
      @NonNull LinearLayout rewardHaveSignInItem, @NonNull LinearLayout rewardNoSignInItem) {
    this.rootView = rootView;
    this.haveSignInItem = haveSignInItem;
    this.haveSignInText = haveSignInText;
    this.noSignInItem = noSignInItem;
    this.rewardHaveSignInItem = rewardHaveSignInItem;
    this.rewardNoSignInItem = rewardNoSignInItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the root view itself
    // comes back and can be handed to bind; the parent, if given, still shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.sign_in_item, parent, false);
    if (attachToParent) {
      // Adding the view here is what attaches it; parent must be non-null whenever attachToParent
      // is true, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that failed; only a complete set of five views reaches the return.
    missingId: {
      id = R.id.have_sign_in_item;
      // Lookups run in a fixed order, so when several views are missing only the first one found
      // absent is reported, for example have_sign_in_item if all five are gone.
      LinearLayout haveSignInItem = ViewBindings.findChildViewById(rootView, id);
      if (haveSignInItem == null) {
        break missingId;
      }

      id = R.id.have_sign_in_text;
      TextView haveSignInText = ViewBindings.findChildViewById(rootView, id);
      if (haveSignInText == null) {
        break missingId;
      }

      id = R.id.no_sign_in_item;
      TextView noSignInItem = ViewBindings.findChildViewById(rootView, id);
      if (noSignInItem == null) {
        break missingId;
      }

      id = R.id.reward_have_sign_in_item;
      LinearLayout rewardHaveSignInItem = ViewBindings.findChildViewById(rootView, id);
      if (rewardHaveSignInItem == null) {
        break missingId;
      }

      id = R.id.reward_no_sign_in_item;
      LinearLayout rewardNoSignInItem = ViewBindings.findChildViewById(rootView, id);
      if (rewardNoSignInItem == null) {
        break missingId;
      }

      // The cast requires the root of the inflated layout to be a LinearLayout; any other root
      // type throws ClassCastException here, not the NullPointerException below.
      return new SignInItemBinding((LinearLayout) rootView, haveSignInItem, haveSignInText,
          noSignInItem, rewardHaveSignInItem, rewardNoSignInItem);
    }
    // getResourceName turns the numeric id into its full resource name, so a failure at the third
    // lookup reports a name ending in id/no_sign_in_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

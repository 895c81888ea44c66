/*
 * Wraps the topic popup layout for view binding. inflate builds the view tree, and bind looks up
 * five required children under the root by id. It returns one object holding direct references to
 * them. A child that cannot be found makes binding fail at once, so no field is ever left null.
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

public final class MyTopicPopupViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goToMyTopic;

  @NonNull
  public final TextView layoutCancel;

  @NonNull
  public final LinearLayout myTopicPopupLayout;

  @NonNull
  public final TextView saveTopic;

  @NonNull
  public final TextView shareTopic;

  private MyTopicPopupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goToMyTopic, @NonNull TextView layoutCancel,
      @NonNull LinearLayout myTopicPopupLayout, @NonNull TextView saveTopic,
      @NonNull TextView shareTopic) {
    this.rootView = rootView;
    this.goToMyTopic = goToMyTopic;
    this.layoutCancel = layoutCancel;
    this.myTopicPopupLayout = myTopicPopupLayout;
    this.saveTopic = saveTopic;
    this.shareTopic = shareTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTopicPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTopicPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters, while
    // attachToParent alone decides whether the view is added. With attachToParent true, the parent
    // must not be null.
    View root = inflater.inflate(R.layout.my_topic_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTopicPopupViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break the variable names the first
    // missing view. For example, if go_to_my_topic, layout_cancel and my_topic_popup_layout are
    // found but save_topic is absent, the message names save_topic.
    missingId: {
      id = R.id.go_to_my_topic;
      TextView goToMyTopic = ViewBindings.findChildViewById(rootView, id);
      if (goToMyTopic == null) {
        break missingId;
      }

      id = R.id.layout_cancel;
      TextView layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.my_topic_popup_layout;
      LinearLayout myTopicPopupLayout = ViewBindings.findChildViewById(rootView, id);
      if (myTopicPopupLayout == null) {
        break missingId;
      }

      id = R.id.save_topic;
      TextView saveTopic = ViewBindings.findChildViewById(rootView, id);
      if (saveTopic == null) {
        break missingId;
      }

      id = R.id.share_topic;
      TextView shareTopic = ViewBindings.findChildViewById(rootView, id);
      if (shareTopic == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MyTopicPopupViewBinding((ConstraintLayout) rootView, goToMyTopic, layoutCancel,
          myTopicPopupLayout, saveTopic, shareTopic);
    }
    // Turns the numeric id into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

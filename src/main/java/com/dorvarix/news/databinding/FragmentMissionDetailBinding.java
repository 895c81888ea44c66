/*
 * Binds the mission detail layout to typed view references. inflate builds the view tree from the
 * layout resource and may attach it, then bind looks up each required child by id and hands them
 * all to the private constructor. The lookups run in a fixed order, and the first one that returns
 * null becomes a NullPointerException naming that id's resource.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

/**
 * Holds one final reference per required view. getRoot returns the ConstraintLayout that bind
 * obtained by casting the view it was given.
 */
public final class FragmentMissionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView allDescContent;

  @NonNull
  public final Guideline guideline59;

  @NonNull
  public final Guideline guideline60;

  @NonNull
  public final TextView missionDetailContent;

  @NonNull
  public final TextView missionDetailDirectionButton;

  @NonNull
  public final TextView missionDetailTitle;

  private FragmentMissionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView allDescContent, @NonNull Guideline guideline59,
      @NonNull Guideline guideline60, @NonNull TextView missionDetailContent,
      @NonNull TextView missionDetailDirectionButton, @NonNull TextView missionDetailTitle) {
    this.rootView = rootView;
    this.allDescContent = allDescContent;
    this.guideline59 = guideline59;
    this.guideline60 = guideline60;
    this.missionDetailContent = missionDetailContent;
    this.missionDetailDirectionButton = missionDetailDirectionButton;
    this.missionDetailTitle = missionDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; attachment happens below only when asked. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mission_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break leaves this block and falls through to the throw, with id still holding the lookup
    // that failed. For example, if mission_detail_content is absent, id equals
    // R.id.mission_detail_content and the message names that resource.
    missingId: {
      id = R.id.all_desc_content;
      NestedScrollView allDescContent = ViewBindings.findChildViewById(rootView, id);
      if (allDescContent == null) {
        break missingId;
      }

      id = R.id.guideline59;
      Guideline guideline59 = ViewBindings.findChildViewById(rootView, id);
      if (guideline59 == null) {
        break missingId;
      }

      id = R.id.guideline60;
      Guideline guideline60 = ViewBindings.findChildViewById(rootView, id);
      if (guideline60 == null) {
        break missingId;
      }

      id = R.id.mission_detail_content;
      TextView missionDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (missionDetailContent == null) {
        break missingId;
      }

      id = R.id.mission_detail_direction_button;
      TextView missionDetailDirectionButton = ViewBindings.findChildViewById(rootView, id);
      if (missionDetailDirectionButton == null) {
        break missingId;
      }

      id = R.id.mission_detail_title;
      TextView missionDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (missionDetailTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast means the view passed in must itself
      // be a ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentMissionDetailBinding((ConstraintLayout) rootView, allDescContent,
          guideline59, guideline60, missionDetailContent, missionDetailDirectionButton,
          missionDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

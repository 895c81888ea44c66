/*
 * Holds typed references to the seven views of the back_to_home_button layout under its
 * ConstraintLayout root: a CardView, three TextViews, two nested ConstraintLayouts and a plain
 * View. inflate builds the tree without attaching it, optionally adds it to the parent and then
 * delegates to bind. bind resolves the seven children in a fixed order and either returns the
 * filled binding or throws, naming the first id it could not find. The fields are final and set
 * once, so the binding stays tied to the tree it was bound to.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class BackToHomeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backToHome;

  @NonNull
  public final TextView backToHomeIcon;

  @NonNull
  public final TextView backToListIcon;

  @NonNull
  public final ConstraintLayout backToMainHome;

  @NonNull
  public final ConstraintLayout backToTopicHome;

  @NonNull
  public final TextView backToTopicText;

  /**
   * Kept as a plain View; bind checks only that it exists, with no cast to a narrower type.
   */
  @NonNull
  public final View line100;

  private BackToHomeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backToHome, @NonNull TextView backToHomeIcon,
      @NonNull TextView backToListIcon, @NonNull ConstraintLayout backToMainHome,
      @NonNull ConstraintLayout backToTopicHome, @NonNull TextView backToTopicText,
      @NonNull View line100) {
    this.rootView = rootView;
    this.backToHome = backToHome;
    this.backToHomeIcon = backToHomeIcon;
    this.backToListIcon = backToListIcon;
    this.backToMainHome = backToMainHome;
    this.backToTopicHome = backToTopicHome;
    this.backToTopicText = backToTopicText;
    this.line100 = line100;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackToHomeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackToHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps root pointing at this
    // layout's ConstraintLayout, which bind needs. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.back_to_home_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackToHomeButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // Lookups run in this order: back_to_home, backToHomeIcon, backToListIcon, back_to_main_home,
    // back_to_topic_home, back_to_topic_text, line100. If both backToListIcon and line100 are
    // missing, the message names backToListIcon because the first break wins.
    missingId: {
      id = R.id.back_to_home;
      CardView backToHome = ViewBindings.findChildViewById(rootView, id);
      if (backToHome == null) {
        break missingId;
      }

      id = R.id.backToHomeIcon;
      TextView backToHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (backToHomeIcon == null) {
        break missingId;
      }

      id = R.id.backToListIcon;
      TextView backToListIcon = ViewBindings.findChildViewById(rootView, id);
      if (backToListIcon == null) {
        break missingId;
      }

      id = R.id.back_to_main_home;
      ConstraintLayout backToMainHome = ViewBindings.findChildViewById(rootView, id);
      if (backToMainHome == null) {
        break missingId;
      }

      id = R.id.back_to_topic_home;
      ConstraintLayout backToTopicHome = ViewBindings.findChildViewById(rootView, id);
      if (backToTopicHome == null) {
        break missingId;
      }

      id = R.id.back_to_topic_text;
      TextView backToTopicText = ViewBindings.findChildViewById(rootView, id);
      if (backToTopicText == null) {
        break missingId;
      }

      id = R.id.line100;
      // findChildViewById searches the children of rootView and their descendants, so line100 may
      // sit at any depth below the root. A rootView that is not a ViewGroup yields null here and
      // leads to the exception.
      View line100 = ViewBindings.findChildViewById(rootView, id);
      if (line100 == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the root type of this layout.
      return new BackToHomeButtonBinding((ConstraintLayout) rootView, backToHome, backToHomeIcon,
          backToListIcon, backToMainHome, backToTopicHome, backToTopicText, line100);
    }
    // Resolves the failed int id into a readable resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the static_web_page_linear_layout tree: a headline text view and nine rule text views, all
 * found by id under a ConstraintLayout root. inflate builds the tree and passes its root to bind,
 * which resolves each child and returns a binding only when all ten are present. Otherwise bind
 * throws and names the first missing id. Callers set text through the public fields and use
 * getRoot to place the tree in a container.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class StaticWebPageLinearLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView ruleEight;

  @NonNull
  public final TextView ruleFive;

  @NonNull
  public final TextView ruleFour;

  @NonNull
  public final TextView ruleNine;

  @NonNull
  public final TextView ruleOne;

  @NonNull
  public final TextView ruleSeven;

  @NonNull
  public final TextView ruleSix;

  @NonNull
  public final TextView ruleThree;

  @NonNull
  public final TextView ruleTwo;

  /**
   * Private, so an instance can only come from bind, which has already found every argument before
   * calling here.
   */
  private StaticWebPageLinearLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headline, @NonNull TextView ruleEight, @NonNull TextView ruleFive,
      @NonNull TextView ruleFour, @NonNull TextView ruleNine, @NonNull TextView ruleOne,
      @NonNull TextView ruleSeven, @NonNull TextView ruleSix, @NonNull TextView ruleThree,
      @NonNull TextView ruleTwo) {
    this.rootView = rootView;
    this.headline = headline;
    this.ruleEight = ruleEight;
    this.ruleFive = ruleFive;
    this.ruleFour = ruleFour;
    this.ruleNine = ruleNine;
    this.ruleOne = ruleOne;
    this.ruleSeven = ruleSeven;
    this.ruleSix = ruleSix;
    this.ruleThree = ruleThree;
    this.ruleTwo = ruleTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-specific layout params and is not
   * attached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static StaticWebPageLinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticWebPageLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout params on the root
    // while leaving this method to decide whether to attach.
    View root = inflater.inflate(R.layout.static_web_page_linear_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticWebPageLinearLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    // Lookups follow the order written below (headline, rule_eight, rule_five, ...) rather than
    // the numeric order of the rules, so if rule_two and rule_eight are both absent the error
    // names rule_eight.
    missingId: {
      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.rule_eight;
      TextView ruleEight = ViewBindings.findChildViewById(rootView, id);
      if (ruleEight == null) {
        break missingId;
      }

      id = R.id.rule_five;
      TextView ruleFive = ViewBindings.findChildViewById(rootView, id);
      if (ruleFive == null) {
        break missingId;
      }

      id = R.id.rule_four;
      TextView ruleFour = ViewBindings.findChildViewById(rootView, id);
      if (ruleFour == null) {
        break missingId;
      }

      id = R.id.rule_nine;
      TextView ruleNine = ViewBindings.findChildViewById(rootView, id);
      if (ruleNine == null) {
        break missingId;
      }

      id = R.id.rule_one;
      TextView ruleOne = ViewBindings.findChildViewById(rootView, id);
      if (ruleOne == null) {
        break missingId;
      }

      id = R.id.rule_seven;
      TextView ruleSeven = ViewBindings.findChildViewById(rootView, id);
      if (ruleSeven == null) {
        break missingId;
      }

      id = R.id.rule_six;
      TextView ruleSix = ViewBindings.findChildViewById(rootView, id);
      if (ruleSix == null) {
        break missingId;
      }

      id = R.id.rule_three;
      TextView ruleThree = ViewBindings.findChildViewById(rootView, id);
      if (ruleThree == null) {
        break missingId;
      }

      id = R.id.rule_two;
      TextView ruleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ruleTwo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all ten lookups have passed.
      return new StaticWebPageLinearLayoutBinding((ConstraintLayout) rootView, headline, ruleEight,
          ruleFive, ruleFour, ruleNine, ruleOne, ruleSeven, ruleSix, ruleThree, ruleTwo);
    }
    // Reached only through a break, so id still holds the lookup that failed; a missing headline,
    // for example, gives "Missing required view with ID: " followed by its package:id/headline
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

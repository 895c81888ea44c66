/*
 * Wraps the views of the information_bar_item layout so callers reach 29 child views through
 * typed, non-null fields instead of calling findViewById themselves. Control runs from inflate to
 * bind to the private constructor. inflate builds the view tree from the layout resource, bind
 * finds each child by id under the root, and the constructor stores the results in final fields.
 * An instance holds nothing but these references, fixed once built. A tree missing any of the ids
 * never yields an instance; bind throws instead and names the first absent id.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

import me.grantland.widget.AutofitTextView;

import pl.droidsonroids.gif.GifImageView;

public final class InformationBarItemBinding implements ViewBinding {
  /**
   * Top-level view of the inflated tree, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final ConstraintLayout areaLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CardView cardView2;

  /**
   * The AutofitTextView fields are found by id exactly like the plain TextView ones; only the
   * declared type differs, so a view of another class under that id fails with a
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final AutofitTextView confirmCount;

  @NonNull
  public final AutofitTextView confirmCountArea;

  @NonNull
  public final AutofitTextView diedCount;

  @NonNull
  public final AutofitTextView diedCountArea;

  @NonNull
  public final TextView direction;

  @NonNull
  public final AutofitTextView healCount;

  @NonNull
  public final AutofitTextView healCountArea;

  @NonNull
  public final GifImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout31;

  @NonNull
  public final LinearLayout linearLayout32;

  @NonNull
  public final LinearLayout linearLayout33;

  @NonNull
  public final LinearLayout linearLayout34;

  @NonNull
  public final LinearLayout linearLayout35;

  @NonNull
  public final LinearLayout linearLayout37;

  @NonNull
  public final ConstraintLayout moreDetail;

  @NonNull
  public final AutofitTextView newCount;

  @NonNull
  public final AutofitTextView newCountArea;

  @NonNull
  public final LinearLayout selectArea;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView79;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor stores references and does no checking of its own.
   */
  private InformationBarItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView area,
      @NonNull ConstraintLayout areaLayout, @NonNull TextView cancel,
      @NonNull CardView cardView2, @NonNull AutofitTextView confirmCount,
      @NonNull AutofitTextView confirmCountArea, @NonNull AutofitTextView diedCount,
      @NonNull AutofitTextView diedCountArea, @NonNull TextView direction,
      @NonNull AutofitTextView healCount, @NonNull AutofitTextView healCountArea,
      @NonNull GifImageView imageView6, @NonNull LinearLayout linearLayout31,
      @NonNull LinearLayout linearLayout32, @NonNull LinearLayout linearLayout33,
      @NonNull LinearLayout linearLayout34, @NonNull LinearLayout linearLayout35,
      @NonNull LinearLayout linearLayout37, @NonNull ConstraintLayout moreDetail,
      @NonNull AutofitTextView newCount, @NonNull AutofitTextView newCountArea,
      @NonNull LinearLayout selectArea, @NonNull TextView textView61, @NonNull TextView textView71,
      @NonNull TextView textView74, @NonNull TextView textView75, @NonNull TextView textView76,
      @NonNull TextView textView77, @NonNull TextView textView79) {
    this.rootView = rootView;
    this.area = area;
    this.areaLayout = areaLayout;
    this.cancel = cancel;
    this.cardView2 = cardView2;
    this.confirmCount = confirmCount;
    this.confirmCountArea = confirmCountArea;
    this.diedCount = diedCount;
    this.diedCountArea = diedCountArea;
    this.direction = direction;
    this.healCount = healCount;
    this.healCountArea = healCountArea;
    this.imageView6 = imageView6;
    this.linearLayout31 = linearLayout31;
    this.linearLayout32 = linearLayout32;
    this.linearLayout33 = linearLayout33;
    this.linearLayout34 = linearLayout34;
    this.linearLayout35 = linearLayout35;
    this.linearLayout37 = linearLayout37;
    this.moreDetail = moreDetail;
    this.newCount = newCount;
    this.newCountArea = newCountArea;
    this.selectArea = selectArea;
    this.textView61 = textView61;
    this.textView71 = textView71;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView79 = textView79;
  }

  /**
   * Returns the root stored at construction, the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root's layout_ attributes are not turned into
   * LayoutParams, and the caller must attach getRoot() to a container later.
   */
  @NonNull
  public static InformationBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for. The parent is still
    // passed so the root's layout_ attributes become LayoutParams for it, and the add happens
    // below so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.information_bar_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, so callers
      // asking to attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child by id in a fixed order, then builds the binding. It accepts any view
   * whose subtree holds all these ids, including one inflated elsewhere, provided the root is a
   * ConstraintLayout.
   */
  @NonNull
  public static InformationBarItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: each missing view breaks out to the throw after the
    // block, while a complete set returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      // id is written before each lookup so that, when a break fires, it still names the view that
      // was not found; if area is present but area_layout is absent, id ends as R.id.area_layout
      // and the message names that resource.
      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area_layout;
      ConstraintLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.confirm_count;
      AutofitTextView confirmCount = ViewBindings.findChildViewById(rootView, id);
      if (confirmCount == null) {
        break missingId;
      }

      id = R.id.confirm_count_area;
      AutofitTextView confirmCountArea = ViewBindings.findChildViewById(rootView, id);
      if (confirmCountArea == null) {
        break missingId;
      }

      id = R.id.died_count;
      AutofitTextView diedCount = ViewBindings.findChildViewById(rootView, id);
      if (diedCount == null) {
        break missingId;
      }

      id = R.id.died_count_area;
      AutofitTextView diedCountArea = ViewBindings.findChildViewById(rootView, id);
      if (diedCountArea == null) {
        break missingId;
      }

      id = R.id.direction;
      TextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.heal_count;
      AutofitTextView healCount = ViewBindings.findChildViewById(rootView, id);
      if (healCount == null) {
        break missingId;
      }

      id = R.id.heal_count_area;
      AutofitTextView healCountArea = ViewBindings.findChildViewById(rootView, id);
      if (healCountArea == null) {
        break missingId;
      }

      id = R.id.imageView6;
      GifImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout31;
      LinearLayout linearLayout31 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout31 == null) {
        break missingId;
      }

      id = R.id.linearLayout32;
      LinearLayout linearLayout32 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout32 == null) {
        break missingId;
      }

      id = R.id.linearLayout33;
      LinearLayout linearLayout33 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout33 == null) {
        break missingId;
      }

      id = R.id.linearLayout34;
      LinearLayout linearLayout34 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout34 == null) {
        break missingId;
      }

      id = R.id.linearLayout35;
      LinearLayout linearLayout35 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout35 == null) {
        break missingId;
      }

      id = R.id.linearLayout37;
      LinearLayout linearLayout37 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout37 == null) {
        break missingId;
      }

      id = R.id.moreDetail;
      ConstraintLayout moreDetail = ViewBindings.findChildViewById(rootView, id);
      if (moreDetail == null) {
        break missingId;
      }

      id = R.id.new_count;
      AutofitTextView newCount = ViewBindings.findChildViewById(rootView, id);
      if (newCount == null) {
        break missingId;
      }

      id = R.id.new_count_area;
      AutofitTextView newCountArea = ViewBindings.findChildViewById(rootView, id);
      if (newCountArea == null) {
        break missingId;
      }

      id = R.id.select_area;
      LinearLayout selectArea = ViewBindings.findChildViewById(rootView, id);
      if (selectArea == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      // The cast assumes the root of the bound tree is a ConstraintLayout; any other root type
      // throws ClassCastException here, and only after every child lookup has succeeded.
      return new InformationBarItemBinding((ConstraintLayout) rootView, area, areaLayout, cancel,
          cardView2, confirmCount, confirmCountArea, diedCount, diedCountArea, direction,
          healCount, healCountArea, imageView6, linearLayout31, linearLayout32, linearLayout33,
          linearLayout34, linearLayout35, linearLayout37, moreDetail, newCount, newCountArea,
          selectArea, textView61, textView71, textView74, textView75, textView76, textView77,
          textView79);
    }
    // Turns the integer id into its full resource name in package:type/entry form so the exception
    // says which view is absent; only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to 32 child views of the data_index_fragment layout, whose root
 * is a LinearLayout. The views are a ToggleSwitch, a ScrollView, and ten sets of three views whose
 * field names end in One, Two and Three. inflate builds the hierarchy without attaching it,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each id in
 * alphabetical order of field name. It either builds the binding from all 32 views or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Final, with a private constructor, so the static inflate and bind methods are the only way to
 * obtain an instance.
 */
public final class DataIndexFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; its declared type fixes what bind expects the layout's top element to be.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ToggleSwitch in the layout; it comes from an external widget library rather than the
   * platform.
   */
  @NonNull
  public final ToggleSwitch changeChart;

  /**
   * Fields come in parallel One, Two and Three sets of the same view type; for example changeOne,
   * changeTwo and changeThree are all TextViews. No array groups them, so code that handles all
   * three sets must name each field by its suffix.
   */
  @NonNull
  public final TextView changeOne;

  @NonNull
  public final TextView changeThree;

  @NonNull
  public final TextView changeTwo;

  @NonNull
  public final ImageView dailyOne;

  @NonNull
  public final ImageView dailyThree;

  @NonNull
  public final ImageView dailyTwo;

  @NonNull
  public final RelativeLayout indexOne;

  @NonNull
  public final RelativeLayout indexThree;

  @NonNull
  public final RelativeLayout indexTwo;

  @NonNull
  public final TextView nominalOne;

  @NonNull
  public final TextView nominalThree;

  @NonNull
  public final TextView nominalTwo;

  @NonNull
  public final TextView percentChangeOne;

  @NonNull
  public final TextView percentChangeThree;

  @NonNull
  public final TextView percentChangeTwo;

  /**
   * The three refresh views are FancyButton instances, not platform Buttons, so calls on them go
   * through that library's class.
   */
  @NonNull
  public final FancyButton refreshOne;

  @NonNull
  public final FancyButton refreshThree;

  @NonNull
  public final FancyButton refreshTwo;

  @NonNull
  public final RelativeLayout relativeLayout111;

  @NonNull
  public final RelativeLayout relativeLayout222;

  @NonNull
  public final RelativeLayout relativeLayout333;

  /**
   * scrollView3 is the only ScrollView field; the digit is part of its id, not a count.
   */
  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView stockNameOne;

  @NonNull
  public final TextView stockNameThree;

  @NonNull
  public final TextView stockNameTwo;

  @NonNull
  public final ImageView upDownIconOne;

  @NonNull
  public final ImageView upDownIconThree;

  @NonNull
  public final ImageView upDownIconTwo;

  @NonNull
  public final TextView updatetimeOne;

  @NonNull
  public final TextView updatetimeThree;

  @NonNull
  public final TextView updatetimeTwo;

  private DataIndexFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleSwitch changeChart, @NonNull TextView changeOne,
      @NonNull TextView changeThree, @NonNull TextView changeTwo, @NonNull ImageView dailyOne,
      @NonNull ImageView dailyThree, @NonNull ImageView dailyTwo,
      @NonNull RelativeLayout indexOne, @NonNull RelativeLayout indexThree,
      @NonNull RelativeLayout indexTwo, @NonNull TextView nominalOne,
      @NonNull TextView nominalThree, @NonNull TextView nominalTwo,
      @NonNull TextView percentChangeOne, @NonNull TextView percentChangeThree,
      @NonNull TextView percentChangeTwo, @NonNull FancyButton refreshOne,
      @NonNull FancyButton refreshThree, @NonNull FancyButton refreshTwo,
      @NonNull RelativeLayout relativeLayout111, @NonNull RelativeLayout relativeLayout222,
      @NonNull RelativeLayout relativeLayout333, @NonNull ScrollView scrollView3,
      @NonNull TextView stockNameOne, @NonNull TextView stockNameThree,
      @NonNull TextView stockNameTwo, @NonNull ImageView upDownIconOne,
      @NonNull ImageView upDownIconThree, @NonNull ImageView upDownIconTwo,
      @NonNull TextView updatetimeOne, @NonNull TextView updatetimeThree,
      @NonNull TextView updatetimeTwo) {
    this.rootView = rootView;
    this.changeChart = changeChart;
    this.changeOne = changeOne;
    this.changeThree = changeThree;
    this.changeTwo = changeTwo;
    this.dailyOne = dailyOne;
    this.dailyThree = dailyThree;
    this.dailyTwo = dailyTwo;
    this.indexOne = indexOne;
    this.indexThree = indexThree;
    this.indexTwo = indexTwo;
    this.nominalOne = nominalOne;
    this.nominalThree = nominalThree;
    this.nominalTwo = nominalTwo;
    this.percentChangeOne = percentChangeOne;
    this.percentChangeThree = percentChangeThree;
    this.percentChangeTwo = percentChangeTwo;
    this.refreshOne = refreshOne;
    this.refreshThree = refreshThree;
    this.refreshTwo = refreshTwo;
    this.relativeLayout111 = relativeLayout111;
    this.relativeLayout222 = relativeLayout222;
    this.relativeLayout333 = relativeLayout333;
    this.scrollView3 = scrollView3;
    this.stockNameOne = stockNameOne;
    this.stockNameThree = stockNameThree;
    this.stockNameTwo = stockNameTwo;
    this.upDownIconOne = upDownIconOne;
    this.upDownIconThree = upDownIconThree;
    this.upDownIconTwo = upDownIconTwo;
    this.updatetimeOne = updatetimeOne;
    this.updatetimeThree = updatetimeThree;
    this.updatetimeTwo = updatetimeTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout at the top of data_index_fragment.
    return rootView;
  }

  @NonNull
  public static DataIndexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataIndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching and makes it return the layout root rather than parent;
    // the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.data_index_fragment, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but passing null together with attachToParent true
      // throws here.
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout missing any of the 32 ids fails at inflation time
    // rather than on first use.
    return bind(root);
  }

  @NonNull
  public static DataIndexFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being searched for and is the only state carried to the error path, so it is
    // set before each lookup.
    int id;
    // A labeled block replaces nested ifs: each failed lookup breaks to the code after the block,
    // and only a full set of views reaches the return inside.
    missingId: {
      id = R.id.changeChart;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id. A view of another class with that id fails instead on the implicit cast to the
      // assigned type.
      ToggleSwitch changeChart = ViewBindings.findChildViewById(rootView, id);
      if (changeChart == null) {
        break missingId;
      }

      id = R.id.changeOne;
      TextView changeOne = ViewBindings.findChildViewById(rootView, id);
      if (changeOne == null) {
        break missingId;
      }

      // Lookups follow alphabetical field order, not screen order, so changeThree is checked
      // before changeTwo. If both changeTwo and nominalOne are absent, the message names
      // changeTwo, because it comes first in this sequence.
      id = R.id.changeThree;
      TextView changeThree = ViewBindings.findChildViewById(rootView, id);
      if (changeThree == null) {
        break missingId;
      }

      id = R.id.changeTwo;
      TextView changeTwo = ViewBindings.findChildViewById(rootView, id);
      if (changeTwo == null) {
        break missingId;
      }

      id = R.id.dailyOne;
      ImageView dailyOne = ViewBindings.findChildViewById(rootView, id);
      if (dailyOne == null) {
        break missingId;
      }

      id = R.id.dailyThree;
      ImageView dailyThree = ViewBindings.findChildViewById(rootView, id);
      if (dailyThree == null) {
        break missingId;
      }

      id = R.id.dailyTwo;
      ImageView dailyTwo = ViewBindings.findChildViewById(rootView, id);
      if (dailyTwo == null) {
        break missingId;
      }

      id = R.id.indexOne;
      RelativeLayout indexOne = ViewBindings.findChildViewById(rootView, id);
      if (indexOne == null) {
        break missingId;
      }

      id = R.id.indexThree;
      RelativeLayout indexThree = ViewBindings.findChildViewById(rootView, id);
      if (indexThree == null) {
        break missingId;
      }

      id = R.id.indexTwo;
      RelativeLayout indexTwo = ViewBindings.findChildViewById(rootView, id);
      if (indexTwo == null) {
        break missingId;
      }

      id = R.id.nominalOne;
      TextView nominalOne = ViewBindings.findChildViewById(rootView, id);
      if (nominalOne == null) {
        break missingId;
      }

      id = R.id.nominalThree;
      TextView nominalThree = ViewBindings.findChildViewById(rootView, id);
      if (nominalThree == null) {
        break missingId;
      }

      id = R.id.nominalTwo;
      TextView nominalTwo = ViewBindings.findChildViewById(rootView, id);
      if (nominalTwo == null) {
        break missingId;
      }

      id = R.id.percentChangeOne;
      TextView percentChangeOne = ViewBindings.findChildViewById(rootView, id);
      if (percentChangeOne == null) {
        break missingId;
      }

      id = R.id.percentChangeThree;
      TextView percentChangeThree = ViewBindings.findChildViewById(rootView, id);
      if (percentChangeThree == null) {
        break missingId;
      }

      id = R.id.percentChangeTwo;
      TextView percentChangeTwo = ViewBindings.findChildViewById(rootView, id);
      if (percentChangeTwo == null) {
        break missingId;
      }

      id = R.id.refreshOne;
      FancyButton refreshOne = ViewBindings.findChildViewById(rootView, id);
      if (refreshOne == null) {
        break missingId;
      }

      id = R.id.refreshThree;
      FancyButton refreshThree = ViewBindings.findChildViewById(rootView, id);
      if (refreshThree == null) {
        break missingId;
      }

      id = R.id.refreshTwo;
      FancyButton refreshTwo = ViewBindings.findChildViewById(rootView, id);
      if (refreshTwo == null) {
        break missingId;
      }

      id = R.id.relativeLayout111;
      RelativeLayout relativeLayout111 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout111 == null) {
        break missingId;
      }

      id = R.id.relativeLayout222;
      RelativeLayout relativeLayout222 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout222 == null) {
        break missingId;
      }

      id = R.id.relativeLayout333;
      RelativeLayout relativeLayout333 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout333 == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.stockNameOne;
      TextView stockNameOne = ViewBindings.findChildViewById(rootView, id);
      if (stockNameOne == null) {
        break missingId;
      }

      id = R.id.stockNameThree;
      TextView stockNameThree = ViewBindings.findChildViewById(rootView, id);
      if (stockNameThree == null) {
        break missingId;
      }

      id = R.id.stockNameTwo;
      TextView stockNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (stockNameTwo == null) {
        break missingId;
      }

      id = R.id.upDownIconOne;
      ImageView upDownIconOne = ViewBindings.findChildViewById(rootView, id);
      if (upDownIconOne == null) {
        break missingId;
      }

      id = R.id.upDownIconThree;
      ImageView upDownIconThree = ViewBindings.findChildViewById(rootView, id);
      if (upDownIconThree == null) {
        break missingId;
      }

      id = R.id.upDownIconTwo;
      ImageView upDownIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (upDownIconTwo == null) {
        break missingId;
      }

      id = R.id.updatetimeOne;
      TextView updatetimeOne = ViewBindings.findChildViewById(rootView, id);
      if (updatetimeOne == null) {
        break missingId;
      }

      id = R.id.updatetimeThree;
      TextView updatetimeThree = ViewBindings.findChildViewById(rootView, id);
      if (updatetimeThree == null) {
        break missingId;
      }

      id = R.id.updatetimeTwo;
      TextView updatetimeTwo = ViewBindings.findChildViewById(rootView, id);
      if (updatetimeTwo == null) {
        break missingId;
      }

      // Every local is non-null by this point. The root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new DataIndexFragmentBinding((LinearLayout) rootView, changeChart, changeOne,
          changeThree, changeTwo, dailyOne, dailyThree, dailyTwo, indexOne, indexThree, indexTwo,
          nominalOne, nominalThree, nominalTwo, percentChangeOne, percentChangeThree,
          percentChangeTwo, refreshOne, refreshThree, refreshTwo, relativeLayout111,
          relativeLayout222, relativeLayout333, scrollView3, stockNameOne, stockNameThree,
          stockNameTwo, upDownIconOne, upDownIconThree, upDownIconTwo, updatetimeOne,
          updatetimeThree, updatetimeTwo);
    }
    // getResourceName yields the full package:type/name of the missing id, which the message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

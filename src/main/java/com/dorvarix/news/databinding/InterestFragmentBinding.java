/*
 * Wraps the interest_fragment layout, exposing eleven children as typed, non-null fields: two text
 * inputs with their TextInputLayout wrappers, a guideline, a header, a RecyclerView, two
 * containers and two FancyButtons. inflate builds the tree and hands it to bind, which looks up
 * each child by id in a fixed order and only then calls the private constructor. An instance holds
 * nothing but these final references; a missing id makes bind throw rather than return a partial
 * binding.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class InterestFragmentBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText dropdownEducation;

  @NonNull
  public final TextInputLayout dropdownEducationLayout;

  @NonNull
  public final AppCompatEditText dropdownSalary;

  @NonNull
  public final TextInputLayout dropdownSalaryLayout;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final TextView interestHeader;

  @NonNull
  public final RecyclerView interestRecycleView;

  /**
   * Despite its name, this field holds a NestedScrollView, and bind assigns the found view as that
   * type, so the view under this id must be one.
   */
  @NonNull
  public final NestedScrollView linearLayout16;

  /**
   * Holds a ConstraintLayout, not a LinearLayout as the name suggests; a view of another class
   * under this id fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final ConstraintLayout linearLayout20;

  @NonNull
  public final FancyButton skipFancyButton;

  @NonNull
  public final FancyButton submitFancyButton;

  private InterestFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText dropdownEducation,
      @NonNull TextInputLayout dropdownEducationLayout,
      @NonNull AppCompatEditText dropdownSalary, @NonNull TextInputLayout dropdownSalaryLayout,
      @NonNull Guideline guideline31, @NonNull TextView interestHeader,
      @NonNull RecyclerView interestRecycleView, @NonNull NestedScrollView linearLayout16,
      @NonNull ConstraintLayout linearLayout20, @NonNull FancyButton skipFancyButton,
      @NonNull FancyButton submitFancyButton) {
    this.rootView = rootView;
    this.dropdownEducation = dropdownEducation;
    this.dropdownEducationLayout = dropdownEducationLayout;
    this.dropdownSalary = dropdownSalary;
    this.dropdownSalaryLayout = dropdownSalaryLayout;
    this.guideline31 = guideline31;
    this.interestHeader = interestHeader;
    this.interestRecycleView = interestRecycleView;
    this.linearLayout16 = linearLayout16;
    this.linearLayout20 = linearLayout20;
    this.skipFancyButton = skipFancyButton;
    this.submitFancyButton = submitFancyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams for it;
    // attaching is done below so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.interest_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the throw, so the
    // statements after it run only when a child is missing.
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being searched for; if, say,
      // dropdown_salary is absent, id still holds R.id.dropdown_salary when the break fires.
      id = R.id.dropdown_education;
      AppCompatEditText dropdownEducation = ViewBindings.findChildViewById(rootView, id);
      if (dropdownEducation == null) {
        break missingId;
      }

      id = R.id.dropdown_education_layout;
      TextInputLayout dropdownEducationLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropdownEducationLayout == null) {
        break missingId;
      }

      id = R.id.dropdown_salary;
      AppCompatEditText dropdownSalary = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSalary == null) {
        break missingId;
      }

      id = R.id.dropdown_salary_layout;
      TextInputLayout dropdownSalaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSalaryLayout == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.interestHeader;
      TextView interestHeader = ViewBindings.findChildViewById(rootView, id);
      if (interestHeader == null) {
        break missingId;
      }

      id = R.id.interest_recycle_view;
      RecyclerView interestRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (interestRecycleView == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      NestedScrollView linearLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.linearLayout20;
      ConstraintLayout linearLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout20 == null) {
        break missingId;
      }

      id = R.id.skipFancyButton;
      FancyButton skipFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (skipFancyButton == null) {
        break missingId;
      }

      id = R.id.submitFancyButton;
      FancyButton submitFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (submitFancyButton == null) {
        break missingId;
      }

      // Reached only once all eleven lookups have found views; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new InterestFragmentBinding((LinearLayout) rootView, dropdownEducation,
          dropdownEducationLayout, dropdownSalary, dropdownSalaryLayout, guideline31,
          interestHeader, interestRecycleView, linearLayout16, linearLayout20, skipFancyButton,
          submitFancyButton);
    }
    // Reports the full resource name of the first missing id in lookup order, not every missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

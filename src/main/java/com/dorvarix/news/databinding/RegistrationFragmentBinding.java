/*
 * Binds the registration_fragment layout's view tree to typed, final references, so callers reach
 * each child view without doing their own lookups. Callers get an instance in one of two ways:
 * through either inflate overload, which inflates the layout and hands its root to bind, or by
 * calling bind on a view that is already inflated. bind looks up every child by resource ID, stops
 * at the first one that is absent and throws, and otherwise passes all of them to the private
 * constructor in one call. After that the instance holds no further state: every field is final,
 * and getRoot returns the same root the lookups ran against.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Instances exist only through bind, so holding one means every view field was found under the
 * root when it was built; no field is ever reassigned.
 */
public final class RegistrationFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the exact view that bind searched, so
   * each child field below is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the 43 public fields below is a reference found under rootView by bind. Each is marked
   * NonNull because bind throws rather than build an instance with any of them missing.
   */
  @NonNull
  public final CheckBox acceptEmail;

  @NonNull
  public final TextView addChildBtn;

  @NonNull
  public final TextView childDesc;

  /**
   * The binding sets no adapter on this RecyclerView, so which items appear in it depends entirely
   * on what the caller attaches.
   */
  @NonNull
  public final RecyclerView childGroup;

  @NonNull
  public final ConstraintLayout childGroupLayout;

  @NonNull
  public final RelativeLayout childHeader;

  @NonNull
  public final TextView childNum;

  @NonNull
  public final TextView childText;

  @NonNull
  public final TextView condition;

  /**
   * The other dropdown fields are AutoCompleteTextView, but this one is typed AppCompatEditText.
   * Code that handles all the dropdowns alike cannot call AutoCompleteTextView methods such as
   * setAdapter on it.
   */
  @NonNull
  public final AppCompatEditText dropdownDate;

  /**
   * Each TextInputLayout field is bound separately from the editable field it wraps, and bind
   * requires both. Errors and hints set through TextInputLayout methods go on these layout fields,
   * while text is read from the inner field.
   */
  @NonNull
  public final TextInputLayout dropdownDateLayout;

  @NonNull
  public final AutoCompleteTextView dropdownEducation;

  @NonNull
  public final TextInputLayout dropdownEducationLayout;

  @NonNull
  public final AutoCompleteTextView dropdownFloat;

  @NonNull
  public final TextInputLayout dropdownFloatLayout;

  @NonNull
  public final AutoCompleteTextView dropdownMenu;

  @NonNull
  public final TextInputLayout dropdownMenuLayout;

  @NonNull
  public final AutoCompleteTextView dropdownSalary;

  @NonNull
  public final TextInputLayout dropdownSalaryLayout;

  @NonNull
  public final ConstraintLayout emptyBackground;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final ImageView hketBtn;

  @NonNull
  public final TextView interestHeader;

  @NonNull
  public final ConstraintLayout interestLayout;

  @NonNull
  public final RecyclerView interestRecycleView;

  @NonNull
  public final LinearLayout interestStep;

  /**
   * Typed as NestedScrollView. If the layout gives this ID to an element of another class, bind
   * fails with ClassCastException at its assignment instead of reporting a missing view.
   */
  @NonNull
  public final NestedScrollView linearLayout17;

  @NonNull
  public final TextView memberType;

  @NonNull
  public final FancyButton nextBtn;

  @NonNull
  public final TextInputEditText regAcc;

  @NonNull
  public final TextInputLayout regAccLayout;

  @NonNull
  public final TextInputEditText regName;

  @NonNull
  public final TextInputLayout regNameLayout;

  @NonNull
  public final TextInputEditText regPassword;

  @NonNull
  public final TextInputEditText regPasswordConfirm;

  @NonNull
  public final TextInputLayout regPasswordConfirmLayout;

  @NonNull
  public final TextInputLayout regPasswordLayout;

  @NonNull
  public final NestedScrollView registerStep;

  @NonNull
  public final FancyButton submitFancyButton;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final ImageView topickBtn;

  @NonNull
  public final TextView tvStar;

  /**
   * Typed as plain View, so an element of any class with the view2 ID satisfies bind; no other
   * field has so broad a type.
   */
  @NonNull
  public final View view2;

  /**
   * Called only from bind, after every lookup has succeeded. It does no checks of its own, so the
   * NonNull markings rest entirely on bind's null tests. The argument order here must match the
   * order in which bind passes the views.
   */
  private RegistrationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox acceptEmail, @NonNull TextView addChildBtn, @NonNull TextView childDesc,
      @NonNull RecyclerView childGroup, @NonNull ConstraintLayout childGroupLayout,
      @NonNull RelativeLayout childHeader, @NonNull TextView childNum, @NonNull TextView childText,
      @NonNull TextView condition, @NonNull AppCompatEditText dropdownDate,
      @NonNull TextInputLayout dropdownDateLayout, @NonNull AutoCompleteTextView dropdownEducation,
      @NonNull TextInputLayout dropdownEducationLayout, @NonNull AutoCompleteTextView dropdownFloat,
      @NonNull TextInputLayout dropdownFloatLayout, @NonNull AutoCompleteTextView dropdownMenu,
      @NonNull TextInputLayout dropdownMenuLayout, @NonNull AutoCompleteTextView dropdownSalary,
      @NonNull TextInputLayout dropdownSalaryLayout, @NonNull ConstraintLayout emptyBackground,
      @NonNull Guideline guideline15, @NonNull ImageView hketBtn, @NonNull TextView interestHeader,
      @NonNull ConstraintLayout interestLayout, @NonNull RecyclerView interestRecycleView,
      @NonNull LinearLayout interestStep, @NonNull NestedScrollView linearLayout17,
      @NonNull TextView memberType, @NonNull FancyButton nextBtn,
      @NonNull TextInputEditText regAcc, @NonNull TextInputLayout regAccLayout,
      @NonNull TextInputEditText regName, @NonNull TextInputLayout regNameLayout,
      @NonNull TextInputEditText regPassword, @NonNull TextInputEditText regPasswordConfirm,
      @NonNull TextInputLayout regPasswordConfirmLayout, @NonNull TextInputLayout regPasswordLayout,
      @NonNull NestedScrollView registerStep, @NonNull FancyButton submitFancyButton,
      @NonNull TextView textView29, @NonNull ImageView topickBtn, @NonNull TextView tvStar,
      @NonNull View view2) {
    this.rootView = rootView;
    this.acceptEmail = acceptEmail;
    this.addChildBtn = addChildBtn;
    this.childDesc = childDesc;
    this.childGroup = childGroup;
    this.childGroupLayout = childGroupLayout;
    this.childHeader = childHeader;
    this.childNum = childNum;
    this.childText = childText;
    this.condition = condition;
    this.dropdownDate = dropdownDate;
    this.dropdownDateLayout = dropdownDateLayout;
    this.dropdownEducation = dropdownEducation;
    this.dropdownEducationLayout = dropdownEducationLayout;
    this.dropdownFloat = dropdownFloat;
    this.dropdownFloatLayout = dropdownFloatLayout;
    this.dropdownMenu = dropdownMenu;
    this.dropdownMenuLayout = dropdownMenuLayout;
    this.dropdownSalary = dropdownSalary;
    this.dropdownSalaryLayout = dropdownSalaryLayout;
    this.emptyBackground = emptyBackground;
    this.guideline15 = guideline15;
    this.hketBtn = hketBtn;
    this.interestHeader = interestHeader;
    this.interestLayout = interestLayout;
    this.interestRecycleView = interestRecycleView;
    this.interestStep = interestStep;
    this.linearLayout17 = linearLayout17;
    this.memberType = memberType;
    this.nextBtn = nextBtn;
    this.regAcc = regAcc;
    this.regAccLayout = regAccLayout;
    this.regName = regName;
    this.regNameLayout = regNameLayout;
    this.regPassword = regPassword;
    this.regPasswordConfirm = regPasswordConfirm;
    this.regPasswordConfirmLayout = regPasswordConfirmLayout;
    this.regPasswordLayout = regPasswordLayout;
    this.registerStep = registerStep;
    this.submitFancyButton = submitFancyButton;
    this.textView29 = textView29;
    this.topickBtn = topickBtn;
    this.tvStar = tvStar;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance bind received as rootView, narrowed to ConstraintLayout, so
    // callers can hand it on directly wherever the inflated layout is expected.
    return rootView;
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a parent
    // and is not attached; use the three-argument form when either of those is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. It still
    // receives parent, so the root gets layout parameters generated by that parent; attaching is
    // then done by the explicit addView below. When parent is null the root gets no such
    // parameters.
    View root = inflater.inflate(R.layout.registration_fragment, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing it throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static RegistrationFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block is the single exit for every failed lookup. Each break leaves id holding
    // the ID that was just searched for. The success path returns from inside the block and never
    // reaches the throw.
    missingId: {
      // Because the lookup order is fixed, it decides what gets reported. Example: if accept_email
      // is found but add_child_btn and child_desc are both missing, the break after the second
      // lookup leaves id equal to R.id.add_child_btn, and child_desc is never checked.
      id = R.id.accept_email;
      // findChildViewById's return type is inferred from the variable, so the cast happens at this
      // assignment. A view that exists with this ID but is not a CheckBox throws
      // ClassCastException here instead of being reported as missing, and the same holds for every
      // lookup below.
      CheckBox acceptEmail = ViewBindings.findChildViewById(rootView, id);
      if (acceptEmail == null) {
        break missingId;
      }

      id = R.id.add_child_btn;
      TextView addChildBtn = ViewBindings.findChildViewById(rootView, id);
      if (addChildBtn == null) {
        break missingId;
      }

      id = R.id.child_desc;
      TextView childDesc = ViewBindings.findChildViewById(rootView, id);
      if (childDesc == null) {
        break missingId;
      }

      id = R.id.child_group;
      RecyclerView childGroup = ViewBindings.findChildViewById(rootView, id);
      if (childGroup == null) {
        break missingId;
      }

      id = R.id.child_group_layout;
      ConstraintLayout childGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (childGroupLayout == null) {
        break missingId;
      }

      id = R.id.child_header;
      RelativeLayout childHeader = ViewBindings.findChildViewById(rootView, id);
      if (childHeader == null) {
        break missingId;
      }

      id = R.id.child_num;
      TextView childNum = ViewBindings.findChildViewById(rootView, id);
      if (childNum == null) {
        break missingId;
      }

      id = R.id.child_text;
      TextView childText = ViewBindings.findChildViewById(rootView, id);
      if (childText == null) {
        break missingId;
      }

      id = R.id.condition;
      TextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.dropdown_date;
      AppCompatEditText dropdownDate = ViewBindings.findChildViewById(rootView, id);
      if (dropdownDate == null) {
        break missingId;
      }

      id = R.id.dropdown_date_layout;
      TextInputLayout dropdownDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropdownDateLayout == null) {
        break missingId;
      }

      id = R.id.dropdown_education;
      AutoCompleteTextView dropdownEducation = ViewBindings.findChildViewById(rootView, id);
      if (dropdownEducation == null) {
        break missingId;
      }

      id = R.id.dropdown_education_layout;
      TextInputLayout dropdownEducationLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropdownEducationLayout == null) {
        break missingId;
      }

      id = R.id.dropdown_float;
      AutoCompleteTextView dropdownFloat = ViewBindings.findChildViewById(rootView, id);
      if (dropdownFloat == null) {
        break missingId;
      }

      id = R.id.dropdown_float_layout;
      TextInputLayout dropdownFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropdownFloatLayout == null) {
        break missingId;
      }

      id = R.id.dropdown_menu;
      AutoCompleteTextView dropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenu == null) {
        break missingId;
      }

      id = R.id.dropdown_menu_layout;
      TextInputLayout dropdownMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuLayout == null) {
        break missingId;
      }

      id = R.id.dropdown_salary;
      AutoCompleteTextView dropdownSalary = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSalary == null) {
        break missingId;
      }

      id = R.id.dropdown_salary_layout;
      TextInputLayout dropdownSalaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSalaryLayout == null) {
        break missingId;
      }

      id = R.id.empty_background;
      ConstraintLayout emptyBackground = ViewBindings.findChildViewById(rootView, id);
      if (emptyBackground == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.hket_btn;
      ImageView hketBtn = ViewBindings.findChildViewById(rootView, id);
      if (hketBtn == null) {
        break missingId;
      }

      id = R.id.interestHeader;
      TextView interestHeader = ViewBindings.findChildViewById(rootView, id);
      if (interestHeader == null) {
        break missingId;
      }

      id = R.id.interest_layout;
      ConstraintLayout interestLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout == null) {
        break missingId;
      }

      id = R.id.interest_recycle_view;
      RecyclerView interestRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (interestRecycleView == null) {
        break missingId;
      }

      id = R.id.interest_step;
      LinearLayout interestStep = ViewBindings.findChildViewById(rootView, id);
      if (interestStep == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      NestedScrollView linearLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.member_type;
      TextView memberType = ViewBindings.findChildViewById(rootView, id);
      if (memberType == null) {
        break missingId;
      }

      id = R.id.next_btn;
      FancyButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.reg_acc;
      TextInputEditText regAcc = ViewBindings.findChildViewById(rootView, id);
      if (regAcc == null) {
        break missingId;
      }

      id = R.id.reg_acc_layout;
      TextInputLayout regAccLayout = ViewBindings.findChildViewById(rootView, id);
      if (regAccLayout == null) {
        break missingId;
      }

      id = R.id.reg_name;
      TextInputEditText regName = ViewBindings.findChildViewById(rootView, id);
      if (regName == null) {
        break missingId;
      }

      id = R.id.reg_name_layout;
      TextInputLayout regNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (regNameLayout == null) {
        break missingId;
      }

      id = R.id.reg_password;
      TextInputEditText regPassword = ViewBindings.findChildViewById(rootView, id);
      if (regPassword == null) {
        break missingId;
      }

      id = R.id.reg_password_confirm;
      TextInputEditText regPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (regPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.reg_password_confirm_layout;
      TextInputLayout regPasswordConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (regPasswordConfirmLayout == null) {
        break missingId;
      }

      id = R.id.reg_password_layout;
      TextInputLayout regPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (regPasswordLayout == null) {
        break missingId;
      }

      id = R.id.register_step;
      NestedScrollView registerStep = ViewBindings.findChildViewById(rootView, id);
      if (registerStep == null) {
        break missingId;
      }

      id = R.id.submitFancyButton;
      FancyButton submitFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (submitFancyButton == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.topick_btn;
      ImageView topickBtn = ViewBindings.findChildViewById(rootView, id);
      if (topickBtn == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every ID above was resolved.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all the lookups. A root of another
      // class is therefore reported as ClassCastException, never as a missing ID.
      return new RegistrationFragmentBinding((ConstraintLayout) rootView, acceptEmail, addChildBtn,
          childDesc, childGroup, childGroupLayout, childHeader, childNum, childText, condition,
          dropdownDate, dropdownDateLayout, dropdownEducation, dropdownEducationLayout,
          dropdownFloat, dropdownFloatLayout, dropdownMenu, dropdownMenuLayout, dropdownSalary,
          dropdownSalaryLayout, emptyBackground, guideline15, hketBtn, interestHeader,
          interestLayout, interestRecycleView, interestStep, linearLayout17, memberType, nextBtn,
          regAcc, regAccLayout, regName, regNameLayout, regPassword, regPasswordConfirm,
          regPasswordConfirmLayout, regPasswordLayout, registerStep, submitFancyButton, textView29,
          topickBtn, tvStar, view2);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full resource
    // name in package:type/entry form, ending in :id/add_child_btn for the example above, so the
    // message names the layout ID rather than a bare number. It throws Resources.NotFoundException
    // if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at binding time with a readable message, rather than as a later null
    // dereference on some field the caller touches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_bottom_sheet_inner: a ConstraintLayout root holding nine id'd views, namely two
 * plain Views, three TextViews, two nested ConstraintLayouts, a Button and a Spinner. Creation
 * runs from inflate to bind to the private constructor. bind fetches each child in a fixed order
 * and throws NullPointerException naming the first absent id, so a returned binding has every
 * field set. Only references are held: no spinner adapter or click handling is set up here.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

/**
 * A view binding class for the layout file <code>fragment_bottom_sheet_inner.xml</code>.
 */
public final class FragmentBottomSheetInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSheetLine;

  /**
   * Typed TextView, so a Button under choose_button would also satisfy the lookup, since Button
   * extends TextView.
   */
  @NonNull
  public final TextView chooseButton;

  @NonNull
  public final ConstraintLayout chooseCondition;

  @NonNull
  public final TextView chooseTitle;

  @NonNull
  public final Button displayResult;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final ConstraintLayout timeRange;

  /**
   * Typed Spinner: the view under time_text must be a Spinner or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Spinner timeText;

  @NonNull
  public final TextView timeTitle;

  /**
   * Called only from bind after all nine lookups succeeded; it stores the references without
   * further checks.
   */
  private FragmentBottomSheetInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetLine, @NonNull TextView chooseButton,
      @NonNull ConstraintLayout chooseCondition, @NonNull TextView chooseTitle,
      @NonNull Button displayResult, @NonNull View dividerOne,
      @NonNull ConstraintLayout timeRange, @NonNull Spinner timeText, @NonNull TextView timeTitle) {
    this.rootView = rootView;
    this.bottomSheetLine = bottomSheetLine;
    this.chooseButton = chooseButton;
    this.chooseCondition = chooseCondition;
    this.chooseTitle = chooseTitle;
    this.displayResult = displayResult;
    this.dividerOne = dividerOne;
    this.timeRange = timeRange;
    this.timeText = timeText;
    this.timeTitle = timeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to derive layout params; attaching is done below by addView, so bind
   * always gets this layout's own root.
   */
  @NonNull
  public static FragmentBottomSheetInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_inner, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetInnerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below reports the view that was not found.
    int id;
    missingId: {
      // Checked first; e.g. if bottom_sheet_line and time_title were both missing, the message
      // would name only bottom_sheet_line.
      id = R.id.bottom_sheet_line;
      View bottomSheetLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLine == null) {
        break missingId;
      }

      id = R.id.choose_button;
      TextView chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.choose_condition;
      // findChildViewById searches the whole subtree below the root, so this lookup succeeds
      // wherever choose_condition sits beneath it.
      ConstraintLayout chooseCondition = ViewBindings.findChildViewById(rootView, id);
      if (chooseCondition == null) {
        break missingId;
      }

      id = R.id.choose_title;
      TextView chooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseTitle == null) {
        break missingId;
      }

      id = R.id.display_result;
      Button displayResult = ViewBindings.findChildViewById(rootView, id);
      if (displayResult == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.time_range;
      ConstraintLayout timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }

      id = R.id.time_text;
      // A view with this id that is not a Spinner fails with ClassCastException at this
      // assignment, not through the missing-view path.
      Spinner timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      // Reached only after all nine views were found; the root is cast to ConstraintLayout here,
      // last.
      return new FragmentBottomSheetInnerBinding((ConstraintLayout) rootView, bottomSheetLine,
          chooseButton, chooseCondition, chooseTitle, displayResult, dividerOne, timeRange, timeText,
          timeTitle);
    }
    // getResourceName resolves the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, which keeps bind's @NonNull return true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

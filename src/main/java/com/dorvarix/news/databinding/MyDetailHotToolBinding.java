/*
 * Holds typed references to the views of the my_detail_hot_tool layout. Its ConstraintLayout root
 * carries four image-and-text entries in LinearLayouts, four guidelines, an arrow button and a
 * title. Callers either use inflate, which builds the view tree detached and hands it to bind, or
 * call bind directly on a tree they already have. bind looks up each required child in a fixed
 * order and either passes them all to the private constructor or throws naming the first ID it
 * could not find, so a holder never exists with a null field.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class MyDetailHotToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final LinearLayout arrowBtn;

  /**
   * Same object as rootView: bind fills it by casting the root instead of searching for an ID.
   */
  @NonNull
  public final ConstraintLayout hotToolContainer;

  @NonNull
  public final ImageView hotToolImgFour;

  @NonNull
  public final ImageView hotToolImgOne;

  @NonNull
  public final ImageView hotToolImgThree;

  @NonNull
  public final ImageView hotToolImgTwo;

  @NonNull
  public final TextView hotToolTextFour;

  @NonNull
  public final TextView hotToolTextOne;

  @NonNull
  public final TextView hotToolTextThree;

  @NonNull
  public final TextView hotToolTextTwo;

  /**
   * Guidelines are looked up and required like the visible views, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline leftFirst;

  @NonNull
  public final Guideline leftSecond;

  @NonNull
  public final LinearLayout miniProgramFour;

  @NonNull
  public final LinearLayout miniProgramOne;

  @NonNull
  public final LinearLayout miniProgramThree;

  @NonNull
  public final LinearLayout miniProgramTwo;

  @NonNull
  public final Guideline rightFirst;

  @NonNull
  public final Guideline rightSecond;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build a holder; this constructor stores the references as
   * given without checking them.
   */
  private MyDetailHotToolBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arrow,
      @NonNull LinearLayout arrowBtn, @NonNull ConstraintLayout hotToolContainer,
      @NonNull ImageView hotToolImgFour, @NonNull ImageView hotToolImgOne,
      @NonNull ImageView hotToolImgThree, @NonNull ImageView hotToolImgTwo,
      @NonNull TextView hotToolTextFour, @NonNull TextView hotToolTextOne,
      @NonNull TextView hotToolTextThree, @NonNull TextView hotToolTextTwo,
      @NonNull Guideline leftFirst, @NonNull Guideline leftSecond,
      @NonNull LinearLayout miniProgramFour, @NonNull LinearLayout miniProgramOne,
      @NonNull LinearLayout miniProgramThree, @NonNull LinearLayout miniProgramTwo,
      @NonNull Guideline rightFirst, @NonNull Guideline rightSecond, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowBtn = arrowBtn;
    this.hotToolContainer = hotToolContainer;
    this.hotToolImgFour = hotToolImgFour;
    this.hotToolImgOne = hotToolImgOne;
    this.hotToolImgThree = hotToolImgThree;
    this.hotToolImgTwo = hotToolImgTwo;
    this.hotToolTextFour = hotToolTextFour;
    this.hotToolTextOne = hotToolTextOne;
    this.hotToolTextThree = hotToolTextThree;
    this.hotToolTextTwo = hotToolTextTwo;
    this.leftFirst = leftFirst;
    this.leftSecond = leftSecond;
    this.miniProgramFour = miniProgramFour;
    this.miniProgramOne = miniProgramOne;
    this.miniProgramThree = miniProgramThree;
    this.miniProgramTwo = miniProgramTwo;
    this.rightFirst = rightFirst;
    this.rightSecond = rightSecond;
    this.title = title;
  }

  /**
   * Returns the ConstraintLayout root, the same object as hotToolContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent the inflater ignores the root's
   * layout_ attributes, so layout params come from whoever adds the view later.
   */
  @NonNull
  public static MyDetailHotToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDetailHotToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the parent only supplies layout params and bind
    // runs before the view joins the parent. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.my_detail_hot_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is expected to be the layout's ConstraintLayout root. findChildViewById searches the
   * views below it, not the root itself.
   */
  @NonNull
  public static MyDetailHotToolBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_btn;
      LinearLayout arrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowBtn == null) {
        break missingId;
      }

      // The cast comes after two lookups. A root of another type that still holds arrow and
      // arrow_btn therefore fails here with ClassCastException rather than with the missing-view
      // error.
      ConstraintLayout hotToolContainer = (ConstraintLayout) rootView;

      id = R.id.hot_tool_img_four;
      ImageView hotToolImgFour = ViewBindings.findChildViewById(rootView, id);
      if (hotToolImgFour == null) {
        break missingId;
      }

      id = R.id.hot_tool_img_one;
      ImageView hotToolImgOne = ViewBindings.findChildViewById(rootView, id);
      if (hotToolImgOne == null) {
        break missingId;
      }

      id = R.id.hot_tool_img_three;
      ImageView hotToolImgThree = ViewBindings.findChildViewById(rootView, id);
      if (hotToolImgThree == null) {
        break missingId;
      }

      id = R.id.hot_tool_img_two;
      ImageView hotToolImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (hotToolImgTwo == null) {
        break missingId;
      }

      id = R.id.hot_tool_text_four;
      TextView hotToolTextFour = ViewBindings.findChildViewById(rootView, id);
      if (hotToolTextFour == null) {
        break missingId;
      }

      id = R.id.hot_tool_text_one;
      TextView hotToolTextOne = ViewBindings.findChildViewById(rootView, id);
      if (hotToolTextOne == null) {
        break missingId;
      }

      id = R.id.hot_tool_text_three;
      TextView hotToolTextThree = ViewBindings.findChildViewById(rootView, id);
      if (hotToolTextThree == null) {
        break missingId;
      }

      id = R.id.hot_tool_text_two;
      TextView hotToolTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (hotToolTextTwo == null) {
        break missingId;
      }

      id = R.id.left_first;
      Guideline leftFirst = ViewBindings.findChildViewById(rootView, id);
      if (leftFirst == null) {
        break missingId;
      }

      id = R.id.left_second;
      Guideline leftSecond = ViewBindings.findChildViewById(rootView, id);
      if (leftSecond == null) {
        break missingId;
      }

      id = R.id.mini_program_four;
      LinearLayout miniProgramFour = ViewBindings.findChildViewById(rootView, id);
      if (miniProgramFour == null) {
        break missingId;
      }

      id = R.id.mini_program_one;
      LinearLayout miniProgramOne = ViewBindings.findChildViewById(rootView, id);
      if (miniProgramOne == null) {
        break missingId;
      }

      id = R.id.mini_program_three;
      LinearLayout miniProgramThree = ViewBindings.findChildViewById(rootView, id);
      if (miniProgramThree == null) {
        break missingId;
      }

      id = R.id.mini_program_two;
      LinearLayout miniProgramTwo = ViewBindings.findChildViewById(rootView, id);
      if (miniProgramTwo == null) {
        break missingId;
      }

      id = R.id.right_first;
      Guideline rightFirst = ViewBindings.findChildViewById(rootView, id);
      if (rightFirst == null) {
        break missingId;
      }

      id = R.id.right_second;
      Guideline rightSecond = ViewBindings.findChildViewById(rootView, id);
      if (rightSecond == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The four ImageViews, four
      // LinearLayouts and the guidelines share types, so swapping two of them compiles but binds
      // the wrong view.
      return new MyDetailHotToolBinding((ConstraintLayout) rootView, arrow, arrowBtn,
          hotToolContainer, hotToolImgFour, hotToolImgOne, hotToolImgThree, hotToolImgTwo,
          hotToolTextFour, hotToolTextOne, hotToolTextThree, hotToolTextTwo, leftFirst, leftSecond,
          miniProgramFour, miniProgramOne, miniProgramThree, miniProgramTwo, rightFirst,
          rightSecond, title);
    }
    // Reached only through a break, with id naming the first lookup that failed. For example, a
    // missing mini_program_two gives a message ending in id/mini_program_two. getResourceName
    // itself throws if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

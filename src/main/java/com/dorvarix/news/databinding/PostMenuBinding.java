/*
 * Holds typed references to the views of the post_menu layout, so callers can reach them without
 * repeated lookups. A binding comes either from inflate, which builds the layout and hands the
 * tree to bind, or from bind on a tree that is already inflated. bind looks up each required child
 * by id in a fixed order and throws on the first one it cannot find, so every field of a returned
 * binding is set. The root ConstraintLayout is exposed both through getRoot and as
 * wholeDismissLayout, and no field changes after construction.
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

public final class PostMenuBinding implements ViewBinding {
  /**
   * Root of the bound tree: bind casts the view it receives to ConstraintLayout, so this is the
   * same object as wholeDismissLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bt1Bt2Line;

  @NonNull
  public final ConstraintLayout bt1Layout;

  @NonNull
  public final TextView bt1Text;

  @NonNull
  public final LinearLayout bt2Bt3Line;

  @NonNull
  public final ConstraintLayout bt2Layout;

  @NonNull
  public final TextView bt2SortText;

  @NonNull
  public final TextView bt2Text;

  @NonNull
  public final TextView bt2Tick;

  @NonNull
  public final LinearLayout bt3Bt4Line;

  @NonNull
  public final ConstraintLayout bt3Layout;

  @NonNull
  public final TextView bt3SortText;

  @NonNull
  public final TextView bt3Text;

  @NonNull
  public final TextView bt3Tick;

  @NonNull
  public final ConstraintLayout bt4Layout;

  @NonNull
  public final TextView bt4Text;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CardView cancelCard;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final LinearLayout dialog;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
   * one object.
   */
  @NonNull
  public final ConstraintLayout wholeDismissLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private PostMenuBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bt1Bt2Line,
      @NonNull ConstraintLayout bt1Layout, @NonNull TextView bt1Text,
      @NonNull LinearLayout bt2Bt3Line, @NonNull ConstraintLayout bt2Layout,
      @NonNull TextView bt2SortText, @NonNull TextView bt2Text, @NonNull TextView bt2Tick,
      @NonNull LinearLayout bt3Bt4Line, @NonNull ConstraintLayout bt3Layout,
      @NonNull TextView bt3SortText, @NonNull TextView bt3Text, @NonNull TextView bt3Tick,
      @NonNull ConstraintLayout bt4Layout, @NonNull TextView bt4Text, @NonNull TextView cancel,
      @NonNull CardView cancelCard, @NonNull LinearLayout cancelLayout,
      @NonNull LinearLayout dialog, @NonNull ConstraintLayout wholeDismissLayout) {
    this.rootView = rootView;
    this.bt1Bt2Line = bt1Bt2Line;
    this.bt1Layout = bt1Layout;
    this.bt1Text = bt1Text;
    this.bt2Bt3Line = bt2Bt3Line;
    this.bt2Layout = bt2Layout;
    this.bt2SortText = bt2SortText;
    this.bt2Text = bt2Text;
    this.bt2Tick = bt2Tick;
    this.bt3Bt4Line = bt3Bt4Line;
    this.bt3Layout = bt3Layout;
    this.bt3SortText = bt3SortText;
    this.bt3Text = bt3Text;
    this.bt3Tick = bt3Tick;
    this.bt4Layout = bt4Layout;
    this.bt4Text = bt4Text;
    this.cancel = cancel;
    this.cancelCard = cancelCard;
    this.cancelLayout = cancelLayout;
    this.dialog = dialog;
    this.wholeDismissLayout = wholeDismissLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build matching layout params; attachment is done by
    // hand in the next step.
    View root = inflater.inflate(R.layout.post_menu, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in field order and stops at the first lookup that fails; if bt2_tick is
   * absent, for example, the seven lookups from bt1_bt2_line through bt2_text succeed, id then
   * holds R.id.bt2_tick, and the method throws naming that id. rootView must be a
   * ConstraintLayout, or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static PostMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bt1_bt2_line;
      // findChildViewById searches below rootView and returns null when no view there carries the
      // id; that null ends the block.
      LinearLayout bt1Bt2Line = ViewBindings.findChildViewById(rootView, id);
      if (bt1Bt2Line == null) {
        break missingId;
      }

      id = R.id.bt1_layout;
      ConstraintLayout bt1Layout = ViewBindings.findChildViewById(rootView, id);
      if (bt1Layout == null) {
        break missingId;
      }

      id = R.id.bt1_text;
      TextView bt1Text = ViewBindings.findChildViewById(rootView, id);
      if (bt1Text == null) {
        break missingId;
      }

      id = R.id.bt2_bt3_line;
      LinearLayout bt2Bt3Line = ViewBindings.findChildViewById(rootView, id);
      if (bt2Bt3Line == null) {
        break missingId;
      }

      id = R.id.bt2_layout;
      ConstraintLayout bt2Layout = ViewBindings.findChildViewById(rootView, id);
      if (bt2Layout == null) {
        break missingId;
      }

      id = R.id.bt2_sort_text;
      TextView bt2SortText = ViewBindings.findChildViewById(rootView, id);
      if (bt2SortText == null) {
        break missingId;
      }

      id = R.id.bt2_text;
      TextView bt2Text = ViewBindings.findChildViewById(rootView, id);
      if (bt2Text == null) {
        break missingId;
      }

      id = R.id.bt2_tick;
      TextView bt2Tick = ViewBindings.findChildViewById(rootView, id);
      if (bt2Tick == null) {
        break missingId;
      }

      id = R.id.bt3_bt4_line;
      LinearLayout bt3Bt4Line = ViewBindings.findChildViewById(rootView, id);
      if (bt3Bt4Line == null) {
        break missingId;
      }

      id = R.id.bt3_layout;
      ConstraintLayout bt3Layout = ViewBindings.findChildViewById(rootView, id);
      if (bt3Layout == null) {
        break missingId;
      }

      id = R.id.bt3_sort_text;
      TextView bt3SortText = ViewBindings.findChildViewById(rootView, id);
      if (bt3SortText == null) {
        break missingId;
      }

      id = R.id.bt3_text;
      TextView bt3Text = ViewBindings.findChildViewById(rootView, id);
      if (bt3Text == null) {
        break missingId;
      }

      id = R.id.bt3_tick;
      TextView bt3Tick = ViewBindings.findChildViewById(rootView, id);
      if (bt3Tick == null) {
        break missingId;
      }

      id = R.id.bt4_layout;
      ConstraintLayout bt4Layout = ViewBindings.findChildViewById(rootView, id);
      if (bt4Layout == null) {
        break missingId;
      }

      id = R.id.bt4_text;
      TextView bt4Text = ViewBindings.findChildViewById(rootView, id);
      if (bt4Text == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_card;
      CardView cancelCard = ViewBindings.findChildViewById(rootView, id);
      if (cancelCard == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.dialog;
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      // The root view is reused here instead of being looked up, so this value and the first
      // constructor argument are the same object.
      ConstraintLayout wholeDismissLayout = (ConstraintLayout) rootView;

      return new PostMenuBinding((ConstraintLayout) rootView, bt1Bt2Line, bt1Layout, bt1Text,
          bt2Bt3Line, bt2Layout, bt2SortText, bt2Text, bt2Tick, bt3Bt4Line, bt3Layout, bt3SortText,
          bt3Text, bt3Tick, bt4Layout, bt4Text, cancel, cancelCard, cancelLayout, dialog,
          wholeDismissLayout);
    }
    // Reached only by a break, so id still holds the first lookup that returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

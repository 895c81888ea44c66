/*
 * Binds a menu entry that pairs a title row with a nested RecyclerView. bind resolves four
 * children by id in a fixed order: section icon, sub-menu list, title, then title row. It also
 * exposes the root ConstraintLayout a second time as topMenuLayout. The class only holds the
 * references and configures none of the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ListMenuSubtitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sectionIcon;

  /**
   * No adapter or layout manager is set here; whoever holds the binding must supply them before
   * the list shows items.
   */
  @NonNull
  public final RecyclerView subMenuRecyclerView;

  @NonNull
  public final TextView title;

  /**
   * This is a LinearLayout found by id, unlike the titleLayout in ListMenuGeneralItemBinding,
   * which is that layout's root ConstraintLayout.
   */
  @NonNull
  public final LinearLayout titleLayout;

  /**
   * This is the same object as rootView, assigned without a lookup.
   */
  @NonNull
  public final ConstraintLayout topMenuLayout;

  private ListMenuSubtitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sectionIcon, @NonNull RecyclerView subMenuRecyclerView,
      @NonNull TextView title, @NonNull LinearLayout titleLayout,
      @NonNull ConstraintLayout topMenuLayout) {
    this.rootView = rootView;
    this.sectionIcon = sectionIcon;
    this.subMenuRecyclerView = subMenuRecyclerView;
    this.title = title;
    this.titleLayout = titleLayout;
    this.topMenuLayout = topMenuLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMenuSubtitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMenuSubtitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is attached solely through
    // the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_menu_subtitle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMenuSubtitleItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.section_icon;
      ImageView sectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectionIcon == null) {
        break missingId;
      }

      // The RecyclerView generic type must match the layout's widget, or the assignment throws
      // ClassCastException rather than the missing-view error.
      id = R.id.sub_menu_recycler_view;
      RecyclerView subMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subMenuRecyclerView == null) {
        break missingId;
      }

      // title is looked up after the icon and the list, so those two are reported first when
      // several children are missing.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // No lookup: this cannot break out. It is the root itself, so any later change to
      // topMenuLayout shows through getRoot too.
      ConstraintLayout topMenuLayout = (ConstraintLayout) rootView;

      return new ListMenuSubtitleItemBinding((ConstraintLayout) rootView, sectionIcon,
          subMenuRecyclerView, title, titleLayout, topMenuLayout);
    }
    // With only the list absent, the message names sub_menu_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the my_news_list_item layout. The inflate methods build the tree and call bind, which
 * finds two TextViews, a CircleImageView and two ImageViews by id and stores them with the
 * ConstraintLayout root. Every public field is non-null once the constructor runs, because bind
 * returns only after all five lookups succeed.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyNewsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final CircleImageView titleImage;

  @NonNull
  public final ImageView titleSelect;

  @NonNull
  public final ImageView titleSelectTick;

  private MyNewsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView newTitle,
      @NonNull TextView title, @NonNull CircleImageView titleImage, @NonNull ImageView titleSelect,
      @NonNull ImageView titleSelectTick) {
    this.rootView = rootView;
    this.newTitle = newTitle;
    this.title = title;
    this.titleImage = titleImage;
    this.titleSelect = titleSelect;
    this.titleSelectTick = titleSelectTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item without a parent, so no container layout parameters apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters without attaching; attaching then happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_news_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNewsListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so on a break it holds the first missing id in this
    // order. For example, a layout lacking only title_select_tick passes four lookups and reports
    // that id.
    missingId: {
      id = R.id.new_title;
      TextView newTitle = rootView.findViewById(id);
      if (newTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_image;
      // The view under title_image must be a CircleImageView or this assignment throws
      // ClassCastException.
      CircleImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_select;
      ImageView titleSelect = rootView.findViewById(id);
      if (titleSelect == null) {
        break missingId;
      }

      id = R.id.title_select_tick;
      ImageView titleSelectTick = rootView.findViewById(id);
      if (titleSelectTick == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass, so a non-ConstraintLayout root fails
      // with ClassCastException rather than the missing-view error.
      return new MyNewsListItemBinding((ConstraintLayout) rootView, newTitle, title, titleImage,
          titleSelect, titleSelectTick);
    }
    // getResourceName maps the saved id to its name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

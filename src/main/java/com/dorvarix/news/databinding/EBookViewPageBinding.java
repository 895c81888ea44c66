/*
 * Binds the e_book_view_page layout, exposing as typed fields its LinearLayout root, description
 * and title TextViews, an ImageView, a plain View and a FancyButton. inflate creates the detached
 * view tree and hands its root to bind. bind checks each required child in declaration order and
 * throws on the first absent one. container is never looked up; it is the root itself, cast before
 * the checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class EBookViewPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView eBookImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view1;

  @NonNull
  public final FancyButton watchBtn;

  private EBookViewPageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView description, @NonNull ImageView eBookImg, @NonNull TextView title,
      @NonNull View view1, @NonNull FancyButton watchBtn) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.eBookImg = eBookImg;
    this.title = title;
    this.view1 = view1;
    this.watchBtn = watchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EBookViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EBookViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's own root rather than the parent, so bind receives
    // the view it expects. Because the view is attached afterwards, attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.e_book_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EBookViewPageBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    LinearLayout _container = (LinearLayout) rootView;

    int id;
    missingId: {
      // The lookup order decides which id the exception reports: if both description and title are
      // absent, the message names description.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.eBookImg;
      ImageView eBookImg = ViewBindings.findChildViewById(rootView, id);
      if (eBookImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 is typed as plain View, so any widget that carries this id satisfies the check.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.watchBtn;
      FancyButton watchBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchBtn == null) {
        break missingId;
      }

      // rootView is cast again here and stored twice: as the private root and, through _container,
      // as the public container field.
      return new EBookViewPageBinding((LinearLayout) rootView, _container, description, eBookImg,
          title, view1, watchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

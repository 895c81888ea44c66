/*
 * Wraps the information_bar layout: a ConstraintLayout root holding a CircleIndicator2 and a
 * RecyclerView. bind looks up the indicator first and the RecyclerView second, throwing with the
 * name of the first one not found. The root is stored twice, as the private rootView and as the
 * public layout field, so both refer to the same view.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

import me.relex.circleindicator.CircleIndicator2;

/**
 * A view binding class for the layout resource {@code information_bar.xml}.
 */
public final class InformationBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  private InformationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator2 indicator, @NonNull ConstraintLayout layout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.layout = layout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflate, so the returned view is this layout's root and not
    // parent.
    View root = inflater.inflate(R.layout.information_bar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationBarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id names the one not found.
    int id;
    missingId: {
      id = R.id.indicator;
      CircleIndicator2 indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // The root view itself is the "layout" view.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast repeats the one made for layout, so it cannot fail once that one has passed.
      return new InformationBarBinding((ConstraintLayout) rootView, indicator, layout,
          recyclerView);
    }
    // For example, without the RecyclerView id this names recyclerView after the indicator lookup
    // and the root cast pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

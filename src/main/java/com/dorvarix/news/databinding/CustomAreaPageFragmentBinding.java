/*
 * Binds the custom_area_page_fragment layout, whose root is itself the RecyclerView, so there are
 * no child lookups. bind only checks for null and casts, which makes choiceRecyclerView and
 * getRoot() the same object.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class CustomAreaPageFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView choiceRecyclerView;

  private CustomAreaPageFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView choiceRecyclerView) {
    this.rootView = rootView;
    this.choiceRecyclerView = choiceRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAreaPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAreaPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_area_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAreaPageFragmentBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this check is the only guard; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, not searched for; a root of another type throws ClassCastException.
    RecyclerView choiceRecyclerView = (RecyclerView) rootView;

    return new CustomAreaPageFragmentBinding((RecyclerView) rootView, choiceRecyclerView);
  }
}

/*
 * Binds the advance_search_first_item layout, whose root is a LinearLayout, to four typed child
 * references. The inflate methods produce the view and pass it to bind, which finds every child
 * before building the object. A missing child aborts with an exception naming it, so a returned
 * binding never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class AdvanceSearchFirstItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advanceSearchIcon;

  @NonNull
  public final CardView showAdvanceSearch;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView total;

  private AdvanceSearchFirstItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView advanceSearchIcon, @NonNull CardView showAdvanceSearch,
      @NonNull TextView textView3, @NonNull TextView total) {
    this.rootView = rootView;
    this.advanceSearchIcon = advanceSearchIcon;
    this.showAdvanceSearch = showAdvanceSearch;
    this.textView3 = textView3;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvanceSearchFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own, so the returned root is the layout's own view; when
   * attachToParent is true it is added to the non-null parent afterwards.
   */
  @NonNull
  public static AdvanceSearchFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.advance_search_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order advance_search_icon, show_advance_search, textView3, total, and the
   * first one that fails decides which id the exception reports.
   */
  @NonNull
  public static AdvanceSearchFirstItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.advance_search_icon;
      TextView advanceSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (advanceSearchIcon == null) {
        break missingId;
      }

      id = R.id.show_advance_search;
      CardView showAdvanceSearch = ViewBindings.findChildViewById(rootView, id);
      if (showAdvanceSearch == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      return new AdvanceSearchFirstItemBinding((LinearLayout) rootView, advanceSearchIcon,
          showAdvanceSearch, textView3, total);
    }
    // Reached only by breaking out of the block above, so id still holds the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

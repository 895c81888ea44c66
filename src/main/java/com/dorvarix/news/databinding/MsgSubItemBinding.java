/*
 * Holds the views of one list-item layout whose LinearLayout root contains two TextViews with ids
 * stockName and stockNum. inflate creates the layout and passes it to bind, which casts the root,
 * checks both children in turn and throws with the first missing id. A binding is returned only
 * when both text views exist.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class MsgSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, published under the layout's id.
   */
  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockNum;

  private MsgSubItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout stockLayout,
      @NonNull TextView stockName, @NonNull TextView stockNum) {
    this.rootView = rootView;
    this.stockLayout = stockLayout;
    this.stockName = stockName;
    this.stockNum = stockNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.msg_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgSubItemBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child can be reported.
      LinearLayout stockLayout = (LinearLayout) rootView;

      // stockName is checked before stockNum; if both are absent, only stockName is named.
      id = R.id.stockName;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stockNum;
      TextView stockNum = ViewBindings.findChildViewById(rootView, id);
      if (stockNum == null) {
        break missingId;
      }

      return new MsgSubItemBinding((LinearLayout) rootView, stockLayout, stockName, stockNum);
    }
    // This is reached only through a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

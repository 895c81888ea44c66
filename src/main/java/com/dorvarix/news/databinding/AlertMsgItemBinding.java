/*
 * Holds typed references to the views of the alert_msg_item layout, whose root is a CardView. The
 * inflate overloads build the tree and hand its root to bind. bind resolves the three text
 * children by id and throws, naming the first absent id, if any of them is missing.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class AlertMsgItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the root. bind assigns it by casting rootView, not by searching.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView dateStr;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView title;

  private AlertMsgItemBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
      @NonNull TextView dateStr, @NonNull TextView msg, @NonNull TextView title) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.dateStr = dateStr;
    this.msg = msg;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Passing true for attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.alert_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMsgItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself serves as cvItem, so no lookup is needed. The cast throws
      // ClassCastException before any child is checked if the passed view is not a CardView.
      CardView cvItem = (CardView) rootView;

      // id is set before each search so that a break leaves the failing id behind. For example, if
      // dateStr is found but msg is not, R.id.msg is reported.
      id = R.id.dateStr;
      TextView dateStr = ViewBindings.findChildViewById(rootView, id);
      if (dateStr == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AlertMsgItemBinding((CardView) rootView, cvItem, dateStr, msg, title);
    }
    // Converts the id left by the failed lookup into a resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

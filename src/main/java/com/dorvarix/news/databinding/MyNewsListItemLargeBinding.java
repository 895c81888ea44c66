/*
 * Binds the my_news_list_item_large layout. The inflate methods create the tree and hand it to
 * bind, which finds eight views by id and exposes them with the ConstraintLayout root. The
 * constraintLayout field holds the root itself rather than a separate child, so getRoot and
 * constraintLayout return the same object. Once bind returns, all ten references are non-null.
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

public final class MyNewsListItemLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * constraintLayout is set from the root in bind, not from a lookup, so it is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private MyNewsListItemLargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView date,
      @NonNull ConstraintLayout imageLayout, @NonNull ImageView imageView,
      @NonNull TextView subtitle, @NonNull TextView textView67, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.constraintLayout = constraintLayout;
    this.date = date;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.subtitle = subtitle;
    this.textView67 = textView67;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNewsListItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent layout parameters; the caller attaches getRoot if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNewsListItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only contributes layout parameters; addView
    // attaches it on request, and attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.my_news_list_item_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNewsListItemLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so a break leaves id naming the first missing view. For
    // example, with cancel and date present but imageLayout missing, the message reports the
    // imageLayout id and no later view is looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // This cast happens after only the cancel lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before date and later views are checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      // imageLayout comes from its own id lookup, so it is a child ConstraintLayout distinct from
      // the root.
      ConstraintLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = rootView.findViewById(id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again here, but the earlier cast already guarantees it succeeds.
      return new MyNewsListItemLargeBinding((ConstraintLayout) rootView, cancel, constraintLayout,
          date, imageLayout, imageView, subtitle, textView67, time, title);
    }
    // The saved id becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

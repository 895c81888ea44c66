/*
 * Exposes the views of the inapp_history_item layout, whose root is a CardView, as typed fields.
 * The inflate overloads build the tree and pass it to bind. bind first takes the root as cvItem
 * and then looks up six TextViews by id in a fixed order. It builds the binding only if every one
 * is found, and otherwise throws a NullPointerException naming the first missing view.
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

import com.dorvarix.news.R;

public final class InappHistoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView headline;

  /**
   * The field named id clashes with the local int id inside bind, which is why bind keeps this
   * view in a local called id_.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView url;

  /**
   * Private, so every instance comes from bind, with all eight views already resolved.
   */
  private InappHistoryItemBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
      @NonNull TextView date, @NonNull TextView dateIcon, @NonNull TextView description,
      @NonNull TextView headline, @NonNull TextView id, @NonNull TextView url) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.date = date;
    this.dateIcon = dateIcon;
    this.description = description;
    this.headline = headline;
    this.id = id;
    this.url = url;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InappHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InappHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the CardView root itself. Attaching,
    // if requested, is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.inapp_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InappHistoryItemBinding bind(@NonNull View rootView) {
    // cvItem is the root, cast before any search. A root that is not a CardView throws
    // ClassCastException before a single child is looked up.
    CardView cvItem = (CardView) rootView;

    int id;
    // Each step writes its id into id before searching, so a break leaves id on the failing step.
    // If headline is missing, for example, the message names headline and neither id nor url is
    // searched for.
    missingId: {
      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateIcon;
      TextView dateIcon = (TextView) rootView.findViewById(id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = (TextView) rootView.findViewById(id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.id;
      // The local is named id_ because id is already the int that holds the current lookup id.
      TextView id_ = (TextView) rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = (TextView) rootView.findViewById(id);
      if (url == null) {
        break missingId;
      }

      return new InappHistoryItemBinding((CardView) rootView, cvItem, date, dateIcon, description,
          headline, id_, url);
    }
    // getResourceName converts the leftover id into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the plate_stock_article_item layout, whose CardView root carries
 * channel, channel line, headline, logo image, more and time views. inflate builds the tree and
 * passes it to bind. bind looks up each child by id in a fixed order, returning the binding when
 * all are present and otherwise throwing a NullPointerException that names the first absent id.
 * cvItem and the private rootView both refer to the root itself.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class PlateStockArticleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView channelLine;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView time;

  private PlateStockArticleItemBinding(@NonNull CardView rootView, @NonNull TextView channel,
      @NonNull TextView channelLine, @NonNull CardView cvItem, @NonNull TextView headline,
      @NonNull ImageView imglogo, @NonNull TextView more, @NonNull TextView time) {
    this.rootView = rootView;
    this.channel = channel;
    this.channelLine = channelLine;
    this.cvItem = cvItem;
    this.headline = headline;
    this.imglogo = imglogo;
    this.more = more;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateStockArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateStockArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added afterwards only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.plate_stock_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateStockArticleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run channel, channel_line, headline, imglogo, more, time; the first null result sets
    // id and leaves the block, so with channel and time both missing only channel is named.
    missingId: {
      TextView channel = rootView.findViewById(R.id.channel);
      if (channel == null) {
        id = R.id.channel;
        break missingId;
      }

      TextView channelLine = rootView.findViewById(R.id.channel_line);
      if (channelLine == null) {
        id = R.id.channel_line;
        break missingId;
      }

      // The root is cast rather than searched, so a non-CardView root throws ClassCastException
      // here, after channel and channel_line have already been found.
      CardView cvItem = (CardView) rootView;

      TextView headline = rootView.findViewById(R.id.headline);
      if (headline == null) {
        id = R.id.headline;
        break missingId;
      }

      ImageView imglogo = rootView.findViewById(R.id.imglogo);
      if (imglogo == null) {
        id = R.id.imglogo;
        break missingId;
      }

      TextView more = rootView.findViewById(R.id.more);
      if (more == null) {
        id = R.id.more;
        break missingId;
      }

      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        id = R.id.time;
        break missingId;
      }

      return new PlateStockArticleItemBinding((CardView) rootView, channel, channelLine, cvItem,
          headline, imglogo, more, time);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

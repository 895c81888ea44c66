/*
 * Wraps the article_share layout, a LinearLayout root holding four TextViews, so callers reach
 * each view through a final field instead of repeated lookups. Both inflate overloads end in bind.
 * bind looks up every child by id and builds the object only if all four are found; otherwise it
 * throws, naming the first missing id. getRoot returns the LinearLayout that the other views hang
 * from.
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

public final class ArticleShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareEmail;

  @NonNull
  public final TextView shareFackbook;

  @NonNull
  public final TextView shareWechat;

  @NonNull
  public final TextView shareWhatsapp;

  private ArticleShareBinding(@NonNull LinearLayout rootView, @NonNull TextView shareEmail,
      @NonNull TextView shareFackbook, @NonNull TextView shareWechat,
      @NonNull TextView shareWhatsapp) {
    this.rootView = rootView;
    this.shareEmail = shareEmail;
    this.shareFackbook = shareFackbook;
    this.shareWechat = shareWechat;
    this.shareWhatsapp = shareWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and the caller must add it to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the returned view is this layout's own root. Adding it by hand below keeps bind working
    // on that root rather than on the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.article_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // The labelled block lets each failed lookup jump straight to the exception code with id still
    // set to the failing view's id, while the success path returns from inside the block. Lookups
    // run in the order written, so if share_email and share_fackbook are both absent, the message
    // names share_email.
    missingId: {
      id = R.id.share_email;
      TextView shareEmail = ViewBindings.findChildViewById(rootView, id);
      if (shareEmail == null) {
        break missingId;
      }

      id = R.id.share_fackbook;
      TextView shareFackbook = ViewBindings.findChildViewById(rootView, id);
      if (shareFackbook == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      TextView shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_whatsapp;
      TextView shareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsapp == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ArticleShareBinding((LinearLayout) rootView, shareEmail, shareFackbook, shareWechat,
          shareWhatsapp);
    }
    // getResourceName turns the int id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

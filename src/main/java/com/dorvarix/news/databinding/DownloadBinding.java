/*
 * Gives typed, final references to the views of the download layout, so callers reach them as
 * fields instead of looking each one up by id. The two inflate methods build R.layout.download and
 * hand its root to bind. bind can also be called directly on a view tree inflated elsewhere. bind
 * searches that tree for 26 ids in a fixed order, then either builds the object with every view
 * found or throws an exception naming the first id that is absent.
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

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.dorvarix.news.R;

/**
 * Instances come only from bind, because the constructor is private, so a caller can never hold a
 * partly filled binding.
 */
public final class DownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allDownload;

  @NonNull
  public final TextView allIcon;

  /**
   * A nested binding over the included header subtree rather than a View, so that subtree's own
   * children are reached through this object.
   */
  @NonNull
  public final HeaderBinding downloadHeader;

  @NonNull
  public final TextView downloadHket;

  @NonNull
  public final TextView downloadNewsIcon;

  @NonNull
  public final TextView downloadNewsIconB;

  @NonNull
  public final TextView downloadNewsIconC;

  /**
   * This field and hketProgressBar and ptProgressBar are NumberProgressBar views from the
   * numberprogressbar library; this class only stores the references and sets no progress on them.
   */
  @NonNull
  public final NumberProgressBar downloadProgressBar7;

  @NonNull
  public final TextView downloadPt;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout hketDownload;

  @NonNull
  public final TextView hketIcon;

  @NonNull
  public final NumberProgressBar hketProgressBar;

  @NonNull
  public final TextView paperSize1;

  @NonNull
  public final TextView paperSize3;

  @NonNull
  public final LinearLayout ptDownload;

  @NonNull
  public final TextView ptIcon;

  @NonNull
  public final NumberProgressBar ptProgressBar;

  @NonNull
  public final LinearLayout textLayout2;

  @NonNull
  public final LinearLayout textLayout22;

  @NonNull
  public final LinearLayout textLayout6;

  @NonNull
  public final LinearLayout textLayout66;

  @NonNull
  public final LinearLayout textLayout7;

  @NonNull
  public final LinearLayout textLayout77;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView tvDescription;

  private DownloadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allDownload,
      @NonNull TextView allIcon, @NonNull HeaderBinding downloadHeader,
      @NonNull TextView downloadHket, @NonNull TextView downloadNewsIcon,
      @NonNull TextView downloadNewsIconB, @NonNull TextView downloadNewsIconC,
      @NonNull NumberProgressBar downloadProgressBar7, @NonNull TextView downloadPt,
      @NonNull LinearLayout header, @NonNull LinearLayout hketDownload, @NonNull TextView hketIcon,
      @NonNull NumberProgressBar hketProgressBar, @NonNull TextView paperSize1,
      @NonNull TextView paperSize3, @NonNull LinearLayout ptDownload, @NonNull TextView ptIcon,
      @NonNull NumberProgressBar ptProgressBar, @NonNull LinearLayout textLayout2,
      @NonNull LinearLayout textLayout22, @NonNull LinearLayout textLayout6,
      @NonNull LinearLayout textLayout66, @NonNull LinearLayout textLayout7,
      @NonNull LinearLayout textLayout77, @NonNull TextView textView27,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.allDownload = allDownload;
    this.allIcon = allIcon;
    this.downloadHeader = downloadHeader;
    this.downloadHket = downloadHket;
    this.downloadNewsIcon = downloadNewsIcon;
    this.downloadNewsIconB = downloadNewsIconB;
    this.downloadNewsIconC = downloadNewsIconC;
    this.downloadProgressBar7 = downloadProgressBar7;
    this.downloadPt = downloadPt;
    this.header = header;
    this.hketDownload = hketDownload;
    this.hketIcon = hketIcon;
    this.hketProgressBar = hketProgressBar;
    this.paperSize1 = paperSize1;
    this.paperSize3 = paperSize3;
    this.ptDownload = ptDownload;
    this.ptIcon = ptIcon;
    this.ptProgressBar = ptProgressBar;
    this.textLayout2 = textLayout2;
    this.textLayout22 = textLayout22;
    this.textLayout6 = textLayout6;
    this.textLayout66 = textLayout66;
    this.textLayout7 = textLayout7;
    this.textLayout77 = textLayout77;
    this.textView27 = textView27;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no container to be
   * resolved against; the caller places the returned root itself.
   */
  @NonNull
  public static DownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching lets the inflater use parent to create the root's
    // layout params while still returning the root rather than parent; addView then attaches it.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same id checks run whether the tree came from this method or from elsewhere.
    return bind(root);
  }

  /**
   * Each step stores the id before its lookup, so after a break id still names the lookup that
   * failed. For example, if download_hket is the first missing view, the checks of allDownload,
   * all_icon and download_header pass, id becomes R.id.download_hket, the lookup returns null and
   * control jumps past the block with that id.
   */
  @NonNull
  public static DownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the return at the end of the block exits normally; reaching the code after the block
    // means one lookup returned null.
    missingId: {
      id = R.id.allDownload;
      LinearLayout allDownload = ViewBindings.findChildViewById(rootView, id);
      if (allDownload == null) {
        break missingId;
      }

      id = R.id.all_icon;
      TextView allIcon = ViewBindings.findChildViewById(rootView, id);
      if (allIcon == null) {
        break missingId;
      }

      id = R.id.download_header;
      View downloadHeader = ViewBindings.findChildViewById(rootView, id);
      if (downloadHeader == null) {
        break missingId;
      }
      // The nested binding is built at this point, before the remaining ids are checked, so
      // anything HeaderBinding.bind throws surfaces ahead of a missing view later in the list.
      HeaderBinding binding_downloadHeader = HeaderBinding.bind(downloadHeader);

      id = R.id.download_hket;
      TextView downloadHket = ViewBindings.findChildViewById(rootView, id);
      if (downloadHket == null) {
        break missingId;
      }

      id = R.id.downloadNewsIcon;
      TextView downloadNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadNewsIcon == null) {
        break missingId;
      }

      id = R.id.downloadNewsIcon_b;
      TextView downloadNewsIconB = ViewBindings.findChildViewById(rootView, id);
      if (downloadNewsIconB == null) {
        break missingId;
      }

      id = R.id.downloadNewsIcon_c;
      TextView downloadNewsIconC = ViewBindings.findChildViewById(rootView, id);
      if (downloadNewsIconC == null) {
        break missingId;
      }

      id = R.id.download_progressBar7;
      // The lookup is generic and the declared type of the variable fixes the expected class, so a
      // view with this id but of another class fails with ClassCastException instead of being
      // reported as missing.
      NumberProgressBar downloadProgressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar7 == null) {
        break missingId;
      }

      id = R.id.download_pt;
      TextView downloadPt = ViewBindings.findChildViewById(rootView, id);
      if (downloadPt == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hketDownload;
      LinearLayout hketDownload = ViewBindings.findChildViewById(rootView, id);
      if (hketDownload == null) {
        break missingId;
      }

      id = R.id.hket_icon;
      TextView hketIcon = ViewBindings.findChildViewById(rootView, id);
      if (hketIcon == null) {
        break missingId;
      }

      id = R.id.hketProgressBar;
      NumberProgressBar hketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (hketProgressBar == null) {
        break missingId;
      }

      id = R.id.paperSize1;
      TextView paperSize1 = ViewBindings.findChildViewById(rootView, id);
      if (paperSize1 == null) {
        break missingId;
      }

      id = R.id.paperSize3;
      TextView paperSize3 = ViewBindings.findChildViewById(rootView, id);
      if (paperSize3 == null) {
        break missingId;
      }

      id = R.id.ptDownload;
      LinearLayout ptDownload = ViewBindings.findChildViewById(rootView, id);
      if (ptDownload == null) {
        break missingId;
      }

      id = R.id.pt_icon;
      TextView ptIcon = ViewBindings.findChildViewById(rootView, id);
      if (ptIcon == null) {
        break missingId;
      }

      id = R.id.ptProgressBar;
      NumberProgressBar ptProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ptProgressBar == null) {
        break missingId;
      }

      id = R.id.textLayout2;
      LinearLayout textLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textLayout2 == null) {
        break missingId;
      }

      id = R.id.textLayout22;
      LinearLayout textLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (textLayout22 == null) {
        break missingId;
      }

      id = R.id.textLayout6;
      LinearLayout textLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (textLayout6 == null) {
        break missingId;
      }

      id = R.id.textLayout66;
      LinearLayout textLayout66 = ViewBindings.findChildViewById(rootView, id);
      if (textLayout66 == null) {
        break missingId;
      }

      id = R.id.textLayout7;
      LinearLayout textLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (textLayout7 == null) {
        break missingId;
      }

      id = R.id.textLayout77;
      LinearLayout textLayout77 = ViewBindings.findChildViewById(rootView, id);
      if (textLayout77 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all 26 lookups pass, so a missing child is
      // reported before a wrong root type would be.
      return new DownloadBinding((LinearLayout) rootView, allDownload, allIcon,
          binding_downloadHeader, downloadHket, downloadNewsIcon, downloadNewsIconB,
          downloadNewsIconC, downloadProgressBar7, downloadPt, header, hketDownload, hketIcon,
          hketProgressBar, paperSize1, paperSize3, ptDownload, ptIcon, ptProgressBar, textLayout2,
          textLayout22, textLayout6, textLayout66, textLayout7, textLayout77, textView27,
          tvDescription);
    }
    // Turns the numeric id into its full resource name, e.g. "com.dorvarix.news:id/header", so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets every public field be declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

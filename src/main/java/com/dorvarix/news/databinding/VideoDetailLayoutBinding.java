/*
 * Wraps a layout that has a header, a title, a close control and a WebView inside a
 * NestedScrollView. The inflate methods build the view tree and then pass it to bind. bind looks
 * up five children by ID and either returns a binding that holds all of them or throws an
 * exception naming the first one that is missing.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

/**
 * A view Binding object can inflate the corresponding layout.
 */
public final class VideoDetailLayoutBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so binding a view tree with any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeButtonVideoDetail;

  @NonNull
  public final WebView videoDescriptionDetail;

  @NonNull
  public final ConstraintLayout videoDetailHeader;

  @NonNull
  public final TextView videoTitleDetail;

  @NonNull
  public final NestedScrollView webContainerDetail;

  private VideoDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeButtonVideoDetail, @NonNull WebView videoDescriptionDetail,
      @NonNull ConstraintLayout videoDetailHeader, @NonNull TextView videoTitleDetail,
      @NonNull NestedScrollView webContainerDetail) {
    this.rootView = rootView;
    this.closeButtonVideoDetail = closeButtonVideoDetail;
    this.videoDescriptionDetail = videoDescriptionDetail;
    this.videoDetailHeader = videoDetailHeader;
    this.videoTitleDetail = videoTitleDetail;
    this.webContainerDetail = webContainerDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so the returned root is the
    // layout's own root and never the parent. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.video_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching. A break out of the labelled block therefore
    // leaves id holding the first child that was not found, and only a complete lookup returns
    // from inside.
    missingId: {
      id = R.id.close_button_video_detail;
      TextView closeButtonVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonVideoDetail == null) {
        break missingId;
      }

      id = R.id.videoDescription_detail;
      WebView videoDescriptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (videoDescriptionDetail == null) {
        break missingId;
      }

      id = R.id.video_detail_header;
      ConstraintLayout videoDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailHeader == null) {
        break missingId;
      }

      id = R.id.videoTitle_detail;
      TextView videoTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleDetail == null) {
        break missingId;
      }

      id = R.id.webContainer_detail;
      NestedScrollView webContainerDetail = ViewBindings.findChildViewById(rootView, id);
      if (webContainerDetail == null) {
        break missingId;
      }

      return new VideoDetailLayoutBinding((ConstraintLayout) rootView, closeButtonVideoDetail,
          videoDescriptionDetail, videoDetailHeader, videoTitleDetail, webContainerDetail);
    }
    // Turns the numeric ID into its resource name, which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Declares the abstract binding for the community_file_layout layout. It holds a paper-clip icon,
 * a RecyclerView for attached files, and a total-count TextView. The static inflate and bind
 * factories all go through ViewDataBinding using R.layout.community_file_layout, and the overloads
 * without a component supply DataBindingUtil's default component.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.news.R;

public abstract class CommunityFileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icPaperClip;

  @NonNull
  public final RecyclerView rvAttachFile;

  @NonNull
  public final TextView tvTotal;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores the three
   * views as given, with no null checks.
   */
  protected CommunityFileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icPaperClip, RecyclerView rvAttachFile, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icPaperClip = icPaperClip;
    this.rvAttachFile = rvAttachFile;
    this.tvTotal = tvTotal;
  }

  /**
   * Inflates the layout, and root may be null only when attachToRoot is false.
   */
  @NonNull
  public static CommunityFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityFileLayoutBinding>inflateInternal(inflater, R.layout.community_file_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes stay unresolved until the caller
   * adds it to a container.
   */
  @NonNull
  public static CommunityFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityFileLayoutBinding>inflateInternal(inflater, R.layout.community_file_layout, null, false, component);
  }

  /**
   * Binds a view that already exists and must come from community_file_layout, since the component
   * overload casts the result to this type.
   */
  @NonNull
  public static CommunityFileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityFileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityFileLayoutBinding)bind(component, view, R.layout.community_file_layout);
  }
}

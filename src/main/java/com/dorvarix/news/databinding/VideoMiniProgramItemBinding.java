/*
 * Exposes the three views of the video_mini_program_item layout as public final fields and
 * provides static factories that inflate or bind that layout through the data binding library. A
 * concrete subclass assigns the fields once through the protected constructor. Overloads that take
 * no component fill in DataBindingUtil's default component and forward to their deprecated
 * counterparts, which call inflateInternal or the base bind with this layout's id. Passing no
 * parent gives a detached root that the caller adds to a view group itself.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class VideoMiniProgramItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView title;

    /**
     * Subclasses must pass the views in this order; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected VideoMiniProgramItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imageView,
        ConstraintLayout layout,
        TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layout = layout;
        this.title = title;
    }

    @NonNull
    public static VideoMiniProgramItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Adds the default component and forwards.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoMiniProgramItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The root is added to parent only when attachToParent is true.
        return ViewDataBinding.<VideoMiniProgramItemBinding>inflateInternal(inflater, R.layout.video_mini_program_item, parent, attachToParent, component);
    }

    @NonNull
    public static VideoMiniProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoMiniProgramItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false for attaching means no layout params come from a parent.
        return ViewDataBinding.<VideoMiniProgramItemBinding>inflateInternal(inflater, R.layout.video_mini_program_item, null, false, component);
    }

    public static VideoMiniProgramItemBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the not-deprecated version defined in DataBindingUtil class.
     */
    @Nullable
    @Deprecated
    public static VideoMiniProgramItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts what the base bind returns for this layout id.
        return (VideoMiniProgramItemBinding)bind(component, view, R.layout.video_mini_program_item);
    }
}

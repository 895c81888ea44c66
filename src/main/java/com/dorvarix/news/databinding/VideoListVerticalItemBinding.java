/*
 * Holds the ten views of the video_list_vertical_item layout as public final fields and offers
 * static factories that inflate or bind that layout through the data binding library. A concrete
 * subclass fills the fields once through the protected constructor, and they never change
 * afterwards. Overloads without a component argument pass DataBindingUtil's default component to
 * their deprecated counterparts, which do the work through inflateInternal or
 * ViewDataBinding.bind. The single-argument inflate creates a detached view that the caller must
 * add to a parent itself.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class VideoListVerticalItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView date;

    @NonNull
    public final ConstraintLayout imageLayout;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final TextView playVideoIcon;

    @NonNull
    public final RelativeLayout playVideoIconLayout;

    @NonNull
    public final TextView shareButton;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView videoImage;

    @NonNull
    public final TextView videoTime;

    /**
     * Subclasses pass the views in this exact order; _localFieldCount is the number of observable
     * fields the binding tracks and goes straight to ViewDataBinding.
     */
    protected VideoListVerticalItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView date,
        ConstraintLayout imageLayout,
        FrameLayout mediaContainer,
        TextView playVideoIcon,
        RelativeLayout playVideoIconLayout,
        TextView shareButton,
        TextView time,
        TextView title,
        ImageView videoImage,
        TextView videoTime
    ) {
        // The superclass must be set up with the root before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.imageLayout = imageLayout;
        this.mediaContainer = mediaContainer;
        this.playVideoIcon = playVideoIcon;
        this.playVideoIconLayout = playVideoIconLayout;
        this.shareButton = shareButton;
        this.time = time;
        this.title = title;
        this.videoImage = videoImage;
        this.videoTime = videoTime;
    }

    @NonNull
    public static VideoListVerticalItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Fills in the default component and forwards to the four-argument form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoListVerticalItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout under parent and adds the root to it only when
        // attachToParent is true, returning the binding for that root.
        return ViewDataBinding.<VideoListVerticalItemBinding>inflateInternal(inflater, R.layout.video_list_vertical_item, parent, attachToParent, component);
    }

    @NonNull
    public static VideoListVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, leading to a detached inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoListVerticalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false means the root has no parent and no parent
        // layout params until the caller adds it.
        return ViewDataBinding.<VideoListVerticalItemBinding>inflateInternal(inflater, R.layout.video_list_vertical_item, null, false, component);
    }

    public static VideoListVerticalItemBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the not-deprecated version defined in DataBindingUtil class.
     */
    @Nullable
    @Deprecated
    public static VideoListVerticalItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up or creates the binding for this layout id, and the result is cast
        // to this type.
        return (VideoListVerticalItemBinding)bind(component, view, R.layout.video_list_vertical_item);
    }
}

/*
 * Declares the data-binding class for the activity_new_video_section layout and exposes its
 * FrameLayout fragment container. The non-deprecated inflate and bind overloads fetch
 * DataBindingUtil's default component and delegate to deprecated overloads that accept an explicit
 * component. Those overloads call ViewDataBinding's inflateInternal or bind with this layout's
 * resource ID. Because the class is abstract, the objects they return are instances of a concrete
 * subclass.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class ActivityNewVideoSectionBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout newVideoSectionFragment;

    /**
     * Protected, so only subclasses construct it; the three leading arguments go unchanged to
     * ViewDataBinding, and the FrameLayout is stored for callers.
     */
    protected ActivityNewVideoSectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout newVideoSectionFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newVideoSectionFragment = newVideoSectionFragment;
    }

    @NonNull
    public static ActivityNewVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one; the result is the same as the
        // four-argument overload given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource with the given root and attach flag and
        // returns the binding for it, typed by the assignment to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_video_section, root,
                attachToRoot, component);
    }

    @NonNull
    public static ActivityNewVideoSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated tree gets no layout parameters from a container and is not
        // attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_video_section, null, false, component);
    }

    public static ActivityNewVideoSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewVideoSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's bind is looked up by this layout's resource ID; the cast narrows its
        // result to this binding type.
        return (ActivityNewVideoSectionBinding)bind(component, view, R.layout.activity_new_video_section);
    }
}

/*
 * Binds the activity_new_video_detail layout, whose root is a LinearLayout, to typed fields. The
 * fields are an inner LinearLayout, an included dialog header wrapped in NewDialogHeaderBinding, a
 * CustomEXOPlayerView and a FrameLayout. Both inflate overloads build the view tree and delegate
 * to bind. bind looks up the four views in a fixed order and binds the included header as soon as
 * it is found. It throws if any view is missing, naming the first one.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.customexoplayer.CustomEXOPlayerView;
import com.dorvarix.news.R;

public final class ActivityNewVideoDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearLayout4;

    /**
     * The included header layout as a nested binding, so its child views belong to
     * NewDialogHeaderBinding rather than to this class.
     */
    @NonNull
    public final NewDialogHeaderBinding newDialogHeaderLayout;

    /**
     * Found by the player_view ID and typed as the CustomEXOPlayerView class from the
     * customexoplayer package; the lookup's generic return is assigned to this type.
     */
    @NonNull
    public final CustomEXOPlayerView playerView;

    @NonNull
    public final FrameLayout videoViewLayout;

    private ActivityNewVideoDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearLayout4,
            @NonNull NewDialogHeaderBinding newDialogHeaderLayout,
            @NonNull CustomEXOPlayerView playerView, @NonNull FrameLayout videoViewLayout) {
        this.rootView = rootView;
        this.linearLayout4 = linearLayout4;
        this.newDialogHeaderLayout = newDialogHeaderLayout;
        this.playerView = playerView;
        this.videoViewLayout = videoViewLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters during inflation; it is attached below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_new_video_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewVideoDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID to id first, in the order linearLayout4,
        // new_dialog_header_layout, player_view, videoViewLayout, so a break leaves id at the
        // first absent view.
        missingId: {
            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, R.id.linearLayout4);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.new_dialog_header_layout;
            View newDialogHeaderLayout = ViewBindings.findChildViewById(rootView, R.id.new_dialog_header_layout);
            if (newDialogHeaderLayout == null) {
                break missingId;
            }
            // The nested header is bound before the player and frame lookups, so a failure inside
            // NewDialogHeaderBinding.bind ends this method before those views are checked.
            NewDialogHeaderBinding binding_newDialogHeaderLayout = NewDialogHeaderBinding.bind(newDialogHeaderLayout);

            id = R.id.player_view;
            CustomEXOPlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.player_view);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.videoViewLayout;
            FrameLayout videoViewLayout = ViewBindings.findChildViewById(rootView, R.id.videoViewLayout);
            if (videoViewLayout == null) {
                break missingId;
            }

            // Reached only when all four views exist; the cast requires a LinearLayout root.
            return new ActivityNewVideoDetailBinding((LinearLayout) rootView, linearLayout4,
                    binding_newDialogHeaderLayout, playerView, videoViewLayout);
        }
        // Builds the exception message from the resource name of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

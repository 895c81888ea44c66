/*
 * Wraps the views of the article_inline_video layout, whose root is a MaterialCardView, so callers
 * reach eleven named children through final fields instead of repeated lookups. Both inflate
 * overloads inflate the layout detached, attach it to a parent only on request, and then pass the
 * root to bind. bind resolves each child by ID in a fixed order. It either builds the binding or
 * throws a NullPointerException that names the first ID it could not find.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorvarix.android.customexoplayer.CustomEXOPlayerView;
import com.dorvarix.news.R;

public final class ArticleInlineVideoBinding implements ViewBinding {
    /**
     * Kept private and typed as MaterialCardView; bind casts the root to this type, so a layout
     * with a different root class fails there with ClassCastException.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final LinearLayout inlineVideoSection;

    @NonNull
    public final LinearLayout inlineVideoTitle;

    @NonNull
    public final ImageView ivDefaultThumbnail;

    /**
     * Held only as a reference; the binding does not configure the player in any way.
     */
    @NonNull
    public final CustomEXOPlayerView playerView;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ConstraintLayout thumbnailLayout;

    @NonNull
    public final FrameLayout videoFrameLayout;

    @NonNull
    public final LinearLayout videoSection;

    @NonNull
    public final ImageView videoSectionIcon;

    @NonNull
    public final TextView videoSectionTitle;

    @NonNull
    public final TextView videoTitleText;

    /**
     * Private so that instances come only from bind, after every lookup has returned a non-null
     * view; it just stores the references.
     */
    private ArticleInlineVideoBinding(@NonNull MaterialCardView rootView,
            @NonNull LinearLayout inlineVideoSection, @NonNull LinearLayout inlineVideoTitle,
            @NonNull ImageView ivDefaultThumbnail, @NonNull CustomEXOPlayerView playerView,
            @NonNull ImageView thumbnail, @NonNull ConstraintLayout thumbnailLayout,
            @NonNull FrameLayout videoFrameLayout, @NonNull LinearLayout videoSection,
            @NonNull ImageView videoSectionIcon, @NonNull TextView videoSectionTitle,
            @NonNull TextView videoTitleText) {
        this.rootView = rootView;
        this.inlineVideoSection = inlineVideoSection;
        this.inlineVideoTitle = inlineVideoTitle;
        this.ivDefaultThumbnail = ivDefaultThumbnail;
        this.playerView = playerView;
        this.thumbnail = thumbnail;
        this.thumbnailLayout = thumbnailLayout;
        this.videoFrameLayout = videoFrameLayout;
        this.videoSection = videoSection;
        this.videoSectionIcon = videoSectionIcon;
        this.videoSectionTitle = videoSectionTitle;
        this.videoTitleText = videoTitleText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static ArticleInlineVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleInlineVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded, because with true inflate would return the parent
        // instead of the new root; the parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.article_inline_video, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArticleInlineVideoBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out of it, skipping the constructor call and
        // falling through to the error path below, with id left at the ID of the lookup that just
        // ran.
        missingId: {
            // Lookups run in this order and stop at the first absent view; if both player_view and
            // thumbnail were absent, the error would name player_view because it is checked first.
            id = R.id.inline_video_section;
            LinearLayout inlineVideoSection = ViewBindings.findChildViewById(rootView, id);
            if (inlineVideoSection == null) {
                break missingId;
            }

            id = R.id.inline_video_title;
            LinearLayout inlineVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (inlineVideoTitle == null) {
                break missingId;
            }

            id = R.id.ivDefaultThumbnail;
            ImageView ivDefaultThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivDefaultThumbnail == null) {
                break missingId;
            }

            id = R.id.player_view;
            CustomEXOPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.thumbnail_layout;
            ConstraintLayout thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailLayout == null) {
                break missingId;
            }

            id = R.id.video_frame_layout;
            FrameLayout videoFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoFrameLayout == null) {
                break missingId;
            }

            id = R.id.video_section;
            LinearLayout videoSection = ViewBindings.findChildViewById(rootView, id);
            if (videoSection == null) {
                break missingId;
            }

            id = R.id.video_section_icon;
            ImageView videoSectionIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoSectionIcon == null) {
                break missingId;
            }

            id = R.id.video_section_title;
            TextView videoSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoSectionTitle == null) {
                break missingId;
            }

            id = R.id.video_title_text;
            TextView videoTitleText = ViewBindings.findChildViewById(rootView, id);
            if (videoTitleText == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the root is taken by cast rather than
            // by ID because findChildViewById searches beneath the root.
            return new ArticleInlineVideoBinding((MaterialCardView) rootView, inlineVideoSection,
                    inlineVideoTitle, ivDefaultThumbnail, playerView, thumbnail, thumbnailLayout,
                    videoFrameLayout, videoSection, videoSectionIcon, videoSectionTitle,
                    videoTitleText);
        }
        // Example: if video_section is absent, id equals R.id.video_section at the break, and
        // getResourceName turns it into the full resource name appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the portfolio_ranking layout, whose ConstraintLayout root holds the percent text, its box
 * and prefix, the rank text, its container and image text, the title and subtitle with their
 * container, and a user icon. The inflate overloads pass the inflated root to bind. bind runs ten
 * child lookups in field order and also stores the root itself as portfolioRanking. Callers get
 * either a fully populated binding or a NullPointerException naming the first id that was not
 * found.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class PortfolioRankingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView percent;

    @NonNull
    public final LinearLayout percentBox;

    @NonNull
    public final TextView percentPrefix;

    /**
     * The same object as rootView; bind fills both from the root view.
     */
    @NonNull
    public final ConstraintLayout portfolioRanking;

    @NonNull
    public final TextView rank;

    @NonNull
    public final LinearLayout rankContainer;

    /**
     * Typed as a TextView despite its name, because bind looks it up and stores it as one.
     */
    @NonNull
    public final TextView rankImg;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout titleContainer;

    @NonNull
    public final ImageView userIcon;

    /**
     * Private; bind calls it only after all ten child lookups succeed, so no field is null.
     */
    private PortfolioRankingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView percent,
            @NonNull LinearLayout percentBox, @NonNull TextView percentPrefix,
            @NonNull ConstraintLayout portfolioRanking, @NonNull TextView rank,
            @NonNull LinearLayout rankContainer, @NonNull TextView rankImg,
            @NonNull TextView subtitle, @NonNull TextView title,
            @NonNull LinearLayout titleContainer, @NonNull ImageView userIcon) {
        this.rootView = rootView;
        this.percent = percent;
        this.percentBox = percentBox;
        this.percentPrefix = percentPrefix;
        this.portfolioRanking = portfolioRanking;
        this.rank = rank;
        this.rankContainer = rankContainer;
        this.rankImg = rankImg;
        this.subtitle = subtitle;
        this.title = title;
        this.titleContainer = titleContainer;
        this.userIcon = userIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortfolioRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as this layout's root; a non-null parent only supplies
        // layout params here, and attaching is done by addView.
        View root = inflater.inflate(R.layout.portfolio_ranking, parent, false);
        // A true attachToParent requires a non-null parent, since parent.addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortfolioRankingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        // Lookups run percent, percent_box, percent_prefix, rank, rank_container, rankImg,
        // subtitle, title, title_container, user_icon. If both title and user_icon are missing,
        // only R.id.title is reported, because the block exits at the first failure.
        missingId: {
            id = R.id.percent;
            TextView percent = ViewBindings.findChildViewById(rootView, id);
            if (percent == null) {
                break missingId;
            }

            id = R.id.percent_box;
            LinearLayout percentBox = ViewBindings.findChildViewById(rootView, id);
            if (percentBox == null) {
                break missingId;
            }

            id = R.id.percent_prefix;
            TextView percentPrefix = ViewBindings.findChildViewById(rootView, id);
            if (percentPrefix == null) {
                break missingId;
            }

            // Not looked up: findChildViewById searches the root's descendants only, so the root
            // is cast directly instead.
            ConstraintLayout portfolioRanking = (ConstraintLayout) rootView;

            id = R.id.rank;
            // Needs a view with id rank below the root; the root's own id is never checked by
            // these lookups.
            TextView rank = ViewBindings.findChildViewById(rootView, id);
            if (rank == null) {
                break missingId;
            }

            id = R.id.rank_container;
            LinearLayout rankContainer = ViewBindings.findChildViewById(rootView, id);
            if (rankContainer == null) {
                break missingId;
            }

            id = R.id.rankImg;
            TextView rankImg = ViewBindings.findChildViewById(rootView, id);
            if (rankImg == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_container;
            LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.user_icon;
            // The only ImageView lookup; the layout must give user_icon an ImageView or a subclass
            // of it.
            ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            // Both rootView and portfolioRanking are casts of the same view, so a root that is not
            // a ConstraintLayout fails at the earlier cast.
            return new PortfolioRankingBinding((ConstraintLayout) rootView, percent, percentBox,
                    percentPrefix, portfolioRanking, rank, rankContainer, rankImg, subtitle, title,
                    titleContainer, userIcon);
        }
        // getResourceName gives the full resource name of the id that failed, which makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the homepage_footer layout: it inflates that layout, checks that each required child view
 * is present, and exposes typed references to those views as public final fields. Both inflate
 * overloads end in bind. bind walks the child ids in a fixed order and casts each found view to
 * its field type. It builds the object through the private constructor only after every lookup has
 * succeeded. The root is exposed twice, through getRoot() and through the foot field, so the
 * layout's top element must be a ConstraintLayout, and the set of views cannot change after
 * construction.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class HomepageFooterBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout; it is the same object that bind received and that
     * foot also points to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bubbleA;

    @NonNull
    public final View bubbleB;

    @NonNull
    public final View bubbleC;

    @NonNull
    public final View bubbleE;

    /**
     * Not looked up by id: bind assigns the root view itself here, so foot and getRoot() return
     * the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout foot;

    @NonNull
    public final LinearLayout foot2;

    @NonNull
    public final TextView foot2Icon;

    @NonNull
    public final TextView foot2Name;

    @NonNull
    public final TextView footBookmark;

    @NonNull
    public final TextView footHomeScreenName;

    @NonNull
    public final LinearLayout footLogin;

    @NonNull
    public final TextView footLoginText;

    @NonNull
    public final TextView footPortfolio;

    @NonNull
    public final TextView footPortfolioName;

    @NonNull
    public final TextView footTextsize;

    @NonNull
    public final LinearLayout footerHomePage;

    @NonNull
    public final View footerOutside;

    @NonNull
    public final LinearLayout footerPortfolio;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout iconA;

    @NonNull
    public final ConstraintLayout iconB;

    @NonNull
    public final ConstraintLayout iconC;

    @NonNull
    public final ConstraintLayout iconE;

    @NonNull
    public final Guideline iconGuideline1;

    @NonNull
    public final Guideline iconGuideline2;

    @NonNull
    public final Guideline iconGuideline3;

    @NonNull
    public final Guideline iconGuideline5;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no field can
     * hold null. The argument order must match the call in bind one for one, because many
     * parameters share a type and a swap would still compile.
     */
    private HomepageFooterBinding(@NonNull ConstraintLayout rootView, @NonNull View bubbleA,
            @NonNull View bubbleB, @NonNull View bubbleC, @NonNull View bubbleE,
            @NonNull ConstraintLayout foot, @NonNull LinearLayout foot2, @NonNull TextView foot2Icon,
            @NonNull TextView foot2Name, @NonNull TextView footBookmark,
            @NonNull TextView footHomeScreenName, @NonNull LinearLayout footLogin,
            @NonNull TextView footLoginText, @NonNull TextView footPortfolio,
            @NonNull TextView footPortfolioName, @NonNull TextView footTextsize,
            @NonNull LinearLayout footerHomePage, @NonNull View footerOutside,
            @NonNull LinearLayout footerPortfolio, @NonNull Guideline guideline,
            @NonNull ConstraintLayout iconA, @NonNull ConstraintLayout iconB,
            @NonNull ConstraintLayout iconC, @NonNull ConstraintLayout iconE,
            @NonNull Guideline iconGuideline1, @NonNull Guideline iconGuideline2,
            @NonNull Guideline iconGuideline3, @NonNull Guideline iconGuideline5) {
        this.rootView = rootView;
        this.bubbleA = bubbleA;
        this.bubbleB = bubbleB;
        this.bubbleC = bubbleC;
        this.bubbleE = bubbleE;
        this.foot = foot;
        this.foot2 = foot2;
        this.foot2Icon = foot2Icon;
        this.foot2Name = foot2Name;
        this.footBookmark = footBookmark;
        this.footHomeScreenName = footHomeScreenName;
        this.footLogin = footLogin;
        this.footLoginText = footLoginText;
        this.footPortfolio = footPortfolio;
        this.footPortfolioName = footPortfolioName;
        this.footTextsize = footTextsize;
        this.footerHomePage = footerHomePage;
        this.footerOutside = footerOutside;
        this.footerPortfolio = footerPortfolio;
        this.guideline = guideline;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.iconE = iconE;
        this.iconGuideline1 = iconGuideline1;
        this.iconGuideline2 = iconGuideline2;
        this.iconGuideline3 = iconGuideline3;
        this.iconGuideline5 = iconGuideline5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the field set from the view passed to bind; when inflate was asked to attach,
        // this is the child now held by the parent.
        return rootView;
    }

    @NonNull
    public static HomepageFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params are built from the root's XML attributes
        // and nothing is attached; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomepageFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent is only used to build the root's
        // layout params. Attaching is done separately below, so root stays the footer's own view
        // rather than the parent that LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.homepage_footer, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly; the view is added before bind runs, so it stays attached even if bind then
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomepageFooterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Labeled block: each failed lookup breaks out of it, skips the return and falls through
        // to the error code below, with id still holding the id that failed. The block itself
        // always ends in return, so that code runs only after a break.
        missingId: {
            id = R.id.bubble_a;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, and returns null when no match is found.
            View bubbleA = ViewBindings.findChildViewById(rootView, id);
            if (bubbleA == null) {
                break missingId;
            }

            id = R.id.bubble_b;
            View bubbleB = ViewBindings.findChildViewById(rootView, id);
            if (bubbleB == null) {
                break missingId;
            }

            id = R.id.bubble_c;
            View bubbleC = ViewBindings.findChildViewById(rootView, id);
            if (bubbleC == null) {
                break missingId;
            }

            id = R.id.bubble_e;
            View bubbleE = ViewBindings.findChildViewById(rootView, id);
            if (bubbleE == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a root of another type throws
            // ClassCastException here instead of the missing-view error; a missing bubble among
            // the four lookups above is still reported first.
            ConstraintLayout foot = (ConstraintLayout) rootView;

            id = R.id.foot_2;
            // The result is cast to the declared type on assignment. A view with id foot_2 that is
            // not a LinearLayout throws ClassCastException rather than being treated as missing.
            LinearLayout foot2 = ViewBindings.findChildViewById(rootView, id);
            if (foot2 == null) {
                break missingId;
            }

            id = R.id.foot_2_icon;
            TextView foot2Icon = ViewBindings.findChildViewById(rootView, id);
            if (foot2Icon == null) {
                break missingId;
            }

            id = R.id.foot_2_name;
            TextView foot2Name = ViewBindings.findChildViewById(rootView, id);
            if (foot2Name == null) {
                break missingId;
            }

            id = R.id.foot_bookmark;
            TextView footBookmark = ViewBindings.findChildViewById(rootView, id);
            if (footBookmark == null) {
                break missingId;
            }

            id = R.id.foot_home_screen_name;
            TextView footHomeScreenName = ViewBindings.findChildViewById(rootView, id);
            if (footHomeScreenName == null) {
                break missingId;
            }

            id = R.id.foot_login;
            LinearLayout footLogin = ViewBindings.findChildViewById(rootView, id);
            if (footLogin == null) {
                break missingId;
            }

            id = R.id.foot_login_text;
            TextView footLoginText = ViewBindings.findChildViewById(rootView, id);
            if (footLoginText == null) {
                break missingId;
            }

            id = R.id.foot_portfolio;
            TextView footPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (footPortfolio == null) {
                break missingId;
            }

            id = R.id.foot_portfolio_name;
            TextView footPortfolioName = ViewBindings.findChildViewById(rootView, id);
            if (footPortfolioName == null) {
                break missingId;
            }

            id = R.id.foot_textsize;
            TextView footTextsize = ViewBindings.findChildViewById(rootView, id);
            if (footTextsize == null) {
                break missingId;
            }

            id = R.id.footerHomePage;
            LinearLayout footerHomePage = ViewBindings.findChildViewById(rootView, id);
            if (footerHomePage == null) {
                break missingId;
            }

            id = R.id.footer_outside;
            View footerOutside = ViewBindings.findChildViewById(rootView, id);
            if (footerOutside == null) {
                break missingId;
            }

            id = R.id.footerPortfolio;
            LinearLayout footerPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (footerPortfolio == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.icon_a;
            ConstraintLayout iconA = ViewBindings.findChildViewById(rootView, id);
            if (iconA == null) {
                break missingId;
            }

            id = R.id.icon_b;
            ConstraintLayout iconB = ViewBindings.findChildViewById(rootView, id);
            if (iconB == null) {
                break missingId;
            }

            id = R.id.icon_c;
            ConstraintLayout iconC = ViewBindings.findChildViewById(rootView, id);
            if (iconC == null) {
                break missingId;
            }

            id = R.id.icon_e;
            ConstraintLayout iconE = ViewBindings.findChildViewById(rootView, id);
            if (iconE == null) {
                break missingId;
            }

            id = R.id.icon_guideline1;
            Guideline iconGuideline1 = ViewBindings.findChildViewById(rootView, id);
            if (iconGuideline1 == null) {
                break missingId;
            }

            id = R.id.icon_guideline2;
            Guideline iconGuideline2 = ViewBindings.findChildViewById(rootView, id);
            if (iconGuideline2 == null) {
                break missingId;
            }

            id = R.id.icon_guideline3;
            Guideline iconGuideline3 = ViewBindings.findChildViewById(rootView, id);
            if (iconGuideline3 == null) {
                break missingId;
            }

            id = R.id.icon_guideline5;
            Guideline iconGuideline5 = ViewBindings.findChildViewById(rootView, id);
            if (iconGuideline5 == null) {
                break missingId;
            }

            // Reached only after all 26 id lookups returned a view; the root goes in twice, once
            // as rootView and once through foot.
            return new HomepageFooterBinding((ConstraintLayout) rootView, bubbleA, bubbleB, bubbleC,
                    bubbleE, foot, foot2, foot2Icon, foot2Name, footBookmark, footHomeScreenName,
                    footLogin, footLoginText, footPortfolio, footPortfolioName, footTextsize,
                    footerHomePage, footerOutside, footerPortfolio, guideline, iconA, iconB, iconC,
                    iconE, iconGuideline1, iconGuideline2, iconGuideline3, iconGuideline5);
        }
        // Turns the numeric id into its full package:type/entry resource name, so that a missing
        // bubble_c, for example, is reported by the name used in the XML rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is an unchecked NullPointerException, so callers are not forced to handle
        // it and the layout file must keep every id listed above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

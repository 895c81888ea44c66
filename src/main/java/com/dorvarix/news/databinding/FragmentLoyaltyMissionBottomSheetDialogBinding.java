/*
 * Holds direct references to the five id-tagged views of the loyalty mission bottom-sheet layout.
 * The inflate methods build the layout without attaching it and add it to the parent only if
 * asked, then pass it to bind. bind looks up each required view in turn and builds the object only
 * when every lookup succeeds. On the first failed lookup it leaves the labelled block with that
 * view's id still in id and throws a NullPointerException naming the resource. getRoot returns the
 * ConstraintLayout the views were found under.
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

import com.dorvarix.news.R;

public final class FragmentLoyaltyMissionBottomSheetDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline59;

    @NonNull
    public final Guideline guideline60;

    @NonNull
    public final LinearLayout llMissionList;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvMissionTitle;

    private FragmentLoyaltyMissionBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline59, @NonNull Guideline guideline60,
            @NonNull LinearLayout llMissionList, @NonNull TextView tvBack,
            @NonNull TextView tvMissionTitle) {
        this.rootView = rootView;
        this.guideline59 = guideline59;
        this.guideline60 = guideline60;
        this.llMissionList = llMissionList;
        this.tvBack = tvBack;
        this.tvMissionTitle = tvMissionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoyaltyMissionBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the returned root is detached; the caller must add it
        // to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoyaltyMissionBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than the parent; attaching is done by hand below. Passing true with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.fragment_loyalty_mission_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoyaltyMissionBottomSheetDialogBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so after a break it still names the view that was missing.
        int id;
        // Any null lookup breaks out of this block and skips the constructor call, so a partially
        // found layout never produces an instance.
        missingId: {
            id = R.id.guideline59;
            Guideline guideline59 = rootView.findViewById(id);
            if (guideline59 == null) {
                break missingId;
            }

            id = R.id.guideline60;
            Guideline guideline60 = rootView.findViewById(id);
            if (guideline60 == null) {
                break missingId;
            }

            id = R.id.ll_mission_list;
            LinearLayout llMissionList = rootView.findViewById(id);
            if (llMissionList == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_mission_title;
            TextView tvMissionTitle = rootView.findViewById(id);
            if (tvMissionTitle == null) {
                break missingId;
            }

            // The cast needs the passed view to be a ConstraintLayout; any other type throws
            // ClassCastException even if all five children are present.
            return new FragmentLoyaltyMissionBottomSheetDialogBinding((ConstraintLayout) rootView,
                    guideline59, guideline60, llMissionList, tvBack, tvMissionTitle);
        }
        // If tv_back is absent, the first three lookups succeed, id holds R.id.tv_back, and its
        // full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

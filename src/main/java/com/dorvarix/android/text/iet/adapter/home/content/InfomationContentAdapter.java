/*
 * Shows a row of outbreak case counts where element 0 of the data list holds the overall totals
 * and each later element holds one tracked area. getItemCount yields one row per area, or a single
 * row when only the totals exist. onBindViewHolder fills every row's top counters from element 0
 * and its lower block from the area at position + 1. Tapping the top block opens the totals'
 * redirect URL in WebActivity, and tapping the area block sends the area list to
 * CustomAreaActivity through the fragment, so the fragment receives the result; both taps log an
 * analytics event first.
 */
package com.dorvarix.android.text.iet.adapter.home.content;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.model.CustomAreaListModel;
import com.dorvarix.android.text.iet.model.listing.WuHanPneumoniaAreas;
import com.dorvarix.android.text.iet.ui.inAppBrowser.WebActivity;
import com.dorvarix.android.text.iet.ui.mainContent.customArea.CustomAreaActivity;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.FocusFragment;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;

import java.util.ArrayList;
import java.util.Timer;

import me.grantland.widget.AutofitTextView;

/**
 * Keeps the activity for assets, colours, analytics and starting screens, and keeps the fragment
 * for launching the area picker and adjusting its own layout.
 */
public class InfomationContentAdapter extends RecyclerView.Adapter<InfomationContentAdapter.ItemViewHolder> {

    private Activity mActivity;
    private Timer mTimer;
    private String TAG = "InfomationContentAdapter";
    /**
     * Element 0 is the overall totals and the rest are areas; a null or empty value yields zero
     * rows.
     */
    private WuHanPneumoniaAreas mWuHanPneumoniaAreas;
    private PreferencesUtils mPreferencesUtils = null;
    private FocusFragment mFragment;
    private static Boolean showTrackingCovid19Window = false;
    private WuHanPneumoniaAreas mRemoveFirst;
    public InfomationContentAdapter(Activity activity, WuHanPneumoniaAreas wuHanPneumoniaAreas, FocusFragment fragment) {
        mActivity = activity;
        mWuHanPneumoniaAreas = wuHanPneumoniaAreas;
        mFragment = fragment;
        mPreferencesUtils = PreferencesUtils.getInstance(activity);
        mTimer = new Timer();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.information_bar_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        String areaNewText = "";
        String newText = "";
        try{
            // Same guard as getItemCount, so binding only proceeds when element 0 exists.
            if(mWuHanPneumoniaAreas != null && !mWuHanPneumoniaAreas.getData().isEmpty()){
                WuHanPneumoniaAreas.WuHanPneumoniaLocal mFirstItem = mWuHanPneumoniaAreas.getData().get(0);
                // Draws a glyph from the bundled icon font asset; the typeface is loaded from
                // assets again on every bind.
                holder.moreText.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "hket-icon.ttf"));
                holder.moreText.setText(String.valueOf('\ue906'));
                final String url = mFirstItem.getRedirect();
                String confirmed = mFirstItem.getConfirmedTotal();
                String died = mFirstItem.getDeadTotal();
                String confirmedNew = mFirstItem.getConfirmedNew();
                String healing = mFirstItem.getHealing();
                // A null confirmedNew throws here, and the outer catch then leaves the row partly
                // bound.
                if(!confirmedNew.equals("")){
                    newText = "+" + mFirstItem.getConfirmedNew();
                }
                // Example: confirmed "1200" and new "35" give "1200+35" with start 4 and end 7, so
                // only "+35" gets the new-count colour; an empty new count gives start equal to
                // end, a zero-width span.
                int start = confirmed.length();
                int end = newText.length() + start;
                Log.d(TAG, "start=" + start);
                Log.d(TAG, "end=" + end);
                SpannableString spannCount = new SpannableString(confirmed + newText);
                spannCount.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.new_count_area)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.confirmCount.setText(spannCount);
                holder.diedCount.setText(died);
                holder.healCount.setText(healing);
                // The listener captures this bind's url and replaces any listener left from an
                // earlier bind of the recycled holder.
                holder.moreDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // An empty url makes the tap do nothing; otherwise both analytics events
                        // are logged before the browser opens.
                        if(!url.equalsIgnoreCase("")){
                            FirebaseLogHelper mFirebaseLogHelper = new FirebaseLogHelper(mActivity);
                            mFirebaseLogHelper.putString("screen_name", "listing");
                            mFirebaseLogHelper.putString("content_type", "article");
                            mFirebaseLogHelper.putString("main_tab", "主頁");
                            mFirebaseLogHelper.putString("bot_tab", "新聞");
                            mFirebaseLogHelper.logEvent("corona_bar_tap");

                            FirebaseLogHelper mFG = new FirebaseLogHelper(mActivity);
                            mFG.putString("screen_name", "iab_corona");
                            mFG.putString("content_type", "miniapp");
                            mFG.logEvent();

                            Intent intent = new Intent(mActivity, WebActivity.class);
                            // REORDER_TO_FRONT brings an existing WebActivity in the task forward
                            // instead of stacking another copy.
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.putExtra("menuHeader", false);
                            intent.putExtra("url", url);
                            mActivity.startActivity(intent);
                        }
                    }
                });

                // A separate try lets a failure in the area block hide only that block while the
                // totals above stay filled.
                try{
                    holder.mAreaLayout.setVisibility(View.VISIBLE);
                    //本地資訊
                    int areaIndex;
                    // Example: four elements (totals plus three areas) give three rows, and
                    // positions 0, 1, 2 read indices 1, 2, 3; with one element the single row
                    // reads index 0, the totals themselves.
                    if(mWuHanPneumoniaAreas.getData().size() >= 2){
                        areaIndex = position + 1;
                    }else{
                        areaIndex = position;
                    }
                    WuHanPneumoniaAreas.WuHanPneumoniaLocal areaItem = mWuHanPneumoniaAreas.getData().get(areaIndex);
                    holder.mDirectionArea.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "hket-icon.ttf"));
                    holder.mDirectionArea.setText(String.valueOf('\ue904'));
                    // With only the totals present, the label shows a fixed prompt instead of an
                    // area name, and the counters below repeat the totals.
                    if (mWuHanPneumoniaAreas.getData().size() ==1){
                        holder.mArea.setText("請追蹤地區");
                    }
                    else{
                        holder.mArea.setText(areaItem.getAreasName());
                    }
                    // Same "+new" colouring as the totals, built from this area's own counts.
                    if(!areaItem.getConfirmedNew().equals("")){
                        areaNewText = "+" + areaItem.getConfirmedNew();
                    }
                    String confirmedArea = areaItem.getConfirmedTotal();
                    int start_area = confirmedArea.length();
                    int end_area = areaNewText.length() + start_area;
                    Log.d(TAG, "start area=" + start);
                    Log.d(TAG, "end area=" + end);
                    SpannableString spannCount_area = new SpannableString(confirmedArea + areaNewText);
                    spannCount_area.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.new_count_area)), start_area, end_area, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    holder.mConfirmCountArea.setText(spannCount_area);    //確診人數

                    holder.mHealCountArea.setText(areaItem.getHealing());    //康復人數
                    holder.mDiedCountArea.setText(areaItem.getDeadTotal());    //死亡人數
                    // The handler reads the data list when tapped, not when bound, so it sees
                    // whatever the list holds at that moment.
                    holder.mAreaLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.d(TAG, "onclick:"+ position);
                            try{
                                ArrayList<CustomAreaListModel> mCustomAreaList = new ArrayList<>();
                                for(int i=0; i<mWuHanPneumoniaAreas.getData().size(); i++) {
                                    WuHanPneumoniaAreas.WuHanPneumoniaLocal mData = mWuHanPneumoniaAreas.getData().get(i);
                                    // Index 0 is skipped because it is the totals entry, not a
                                    // selectable area.
                                    if (i != 0)
                                        mCustomAreaList.add(new CustomAreaListModel(mData.getAreasId(), mData.getAreasName(), mData.getId()));
                                }
                                FirebaseLogHelper mFirebaseLogHelper = new FirebaseLogHelper(mActivity);
                                mFirebaseLogHelper.putString("screen_name", "listing");
                                mFirebaseLogHelper.putString("content_type", "article");
                                mFirebaseLogHelper.putString("main_tab", "主頁");
                                mFirebaseLogHelper.putString("bot_tab", "新聞");
                                mFirebaseLogHelper.logEvent("corona_local_select");

                                // instanceof is false only when mFragment is null; in that case
                                // the call at the end of this block throws and the catch below
                                // prints it.
                                if(mFragment instanceof FocusFragment){
                                    mFragment.getBoxLayout().setVisibility(View.GONE);
                                }
                                Intent in = new Intent(mActivity, CustomAreaActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("selectedAreaList", mCustomAreaList);
                                in.putExtra("BUNDLE", bundle);
                                // Starting through the fragment routes the result to the
                                // fragment's onActivityResult with request code 0.
                                mFragment.startActivityForResult(in, 0);
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    // Only the first row hands its area label to the fragment for sizing its
                    // bubble layout.
                    if (position == 0){
                        TextView textView = holder.mArea;
                        if(mFragment instanceof FocusFragment){
                            mFragment.bubbleLayoutSetSize(textView);
                        }
                    }
                }catch(Exception e){
                    // Covers failures such as an index out of range or a null field by hiding the
                    // whole area block.
                    e.printStackTrace();
                    holder.mAreaLayout.setVisibility(View.GONE);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
            Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, size - 1 when areas follow the totals, and 1 when
        // only the totals exist.
        if (mWuHanPneumoniaAreas == null || mWuHanPneumoniaAreas.getData().isEmpty()) {
            return 0;
        } else {
            if(mWuHanPneumoniaAreas.getData().size() >= 2){
                return mWuHanPneumoniaAreas.getData().size()-1;
            }
            else{
                return mWuHanPneumoniaAreas.getData().size();
            }
        }
    }

    /**
     * Looks up the views of information_bar_item once per holder so that binding only sets text,
     * spans and listeners.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout mAreaLayout;
        private AutofitTextView newCount, confirmCount, diedCount, healCount;
        private ConstraintLayout moreDetail;
        private TextView moreText, reportText;
        private LinearLayout mSelectArea;
        private TextView mArea, mDirectionArea;
        private AutofitTextView mConfirmCountArea, mNewCountArea, mHealCountArea, mDiedCountArea;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // Container of the per-area block; binding hides it when area binding fails and uses
            // it as the tap target for the area picker.
            mAreaLayout = itemView.findViewById(R.id.area_layout);

            newCount = itemView.findViewById(R.id.new_count);
            confirmCount = itemView.findViewById(R.id.confirm_count);
            diedCount = itemView.findViewById(R.id.died_count);
            moreDetail = itemView.findViewById(R.id.moreDetail);
            healCount = itemView.findViewById(R.id.heal_count);
            moreText = itemView.findViewById(R.id.cancel);
            mSelectArea = itemView.findViewById(R.id.select_area);
            mArea = itemView.findViewById(R.id.area);
            mDirectionArea = itemView.findViewById(R.id.direction);

            // The area counters mirror the top counters but are filled from the area entry instead
            // of element 0.
            mConfirmCountArea = itemView.findViewById(R.id.confirm_count_area);    //確診
            mNewCountArea = itemView.findViewById(R.id.new_count_area);             //確診數目
            mHealCountArea = itemView.findViewById(R.id.heal_count_area);         //康復
            mDiedCountArea = itemView.findViewById(R.id.died_count_area);           //死亡
        }
    }

}

/*
 * Shows at most one row: a horizontal, page-snapping RecyclerView of area entries filled by
 * InfomationContentAdapter, with a circle indicator whose dots jump to their page when tapped. A
 * scroll listener logs a swipe event with its direction, using currentSnap to remember the last
 * snapped position across scrolls. The same listener hides the FocusFragment's box layout as soon
 * as a drag starts. With null or empty area data, the row count is zero and nothing is bound.
 */
package com.dorvarix.android.text.iet.adapter.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.adapter.home.content.InfomationContentAdapter;
import com.dorvarix.android.text.iet.model.listing.WuHanPneumoniaAreas;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.FocusFragment;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;

import me.relex.circleindicator.CircleIndicator2;

public class InfomationAdapter extends RecyclerView.Adapter<InfomationAdapter.ItemViewHolder> {
    private String TAG = "IndexSliderContentAdapter";
    private Activity mActivity;
    private WuHanPneumoniaAreas mWuHanPneumoniaAreas;
    private FocusFragment mFocusFragment;
    private PreferencesUtils mPreferencesUtils;
    /**
     * Last snapped position reported to analytics; it starts at 0 and is shared by every scroll
     * listener this adapter adds.
     */
    private int currentSnap = 0;


    public InfomationAdapter(Activity context, WuHanPneumoniaAreas wuHanPneumoniaAreas, FocusFragment focusFragment) {
        this.mActivity = context;
        this.mWuHanPneumoniaAreas = wuHanPneumoniaAreas;
        this.mFocusFragment = focusFragment;
        mPreferencesUtils = PreferencesUtils.getInstance(context);

    }


    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE.ITEM_TYPE_INDEX.ordinal();
    }


    @NonNull
    @Override
    public InfomationAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view =  inflater.inflate(R.layout.information_bar, parent, false);


        return new InfomationAdapter.ItemViewHolder(view, viewType);
    }


    @Override
    public void onBindViewHolder(@NonNull InfomationAdapter.ItemViewHolder holder,  int position) {

        try {
            // Repeats getItemCount's null/empty check, leaving the row unbound if the data emptied
            // after counting.
            if (mWuHanPneumoniaAreas == null || mWuHanPneumoniaAreas.getData().isEmpty()) {
                return;
            }
            InfomationContentAdapter adapter = new InfomationContentAdapter(mActivity,mWuHanPneumoniaAreas, mFocusFragment);

            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false);

            holder.recyclerView.setLayoutManager(linearLayoutManager);

            holder.recyclerView.setAdapter(adapter);

            final PagerSnapHelper indexBar = new PagerSnapHelper();
            // Clears the fling listener left by an earlier snap helper on a rebound view, because
            // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when one is
            // already set.
            holder.recyclerView.setOnFlingListener(null);
            indexBar.attachToRecyclerView(holder.recyclerView);

            // position is always 0 here since there is one row, so the indicator is shown only
            // when the first area's name is not the empty string.
            if (!mWuHanPneumoniaAreas.getData().get(position).getAreasName().equals("")) {
                holder.recyclerIndicator.setVisibility(View.VISIBLE);
                holder.recyclerIndicator.attachToRecyclerView(holder.recyclerView, indexBar);
                // Each indicator child is tagged with its index so a tap scrolls that page to the
                // left edge; for example, tapping the third dot scrolls to position 2 with offset
                // 0.
                for (int i = 0; i < holder.recyclerIndicator.getChildCount(); i++) {
                    View child = holder.recyclerIndicator.getChildAt(i);
                    child.setTag(i);
                    child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int i = (int) v.getTag();
                            linearLayoutManager.scrollToPositionWithOffset(i, 0);
                        }
                    });
                }
            }else{
                holder.recyclerIndicator.setVisibility(View.GONE);
            }
            holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The snapped view's adapter position is read on every state change, before
                    // deciding whether to log.
                    View centerView = indexBar.findSnapView(linearLayoutManager);
                    int pos = linearLayoutManager.getPosition(centerView);
                    // Logs when scrolling settles, or when a drag begins at position 0. The
                    // direction compares the position with currentSnap: with currentSnap 1,
                    // settling at 2 logs swipe 1 and stores 2, while settling at 0 logs swipe 0;
                    // an equal position logs nothing.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE ||
                            pos == 0 && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        FirebaseLogHelper firebaseLogHelper =
                                new FirebaseLogHelper(mActivity);
                        firebaseLogHelper.putString("screen_name", "listing");
                        firebaseLogHelper.putString("content_type", "article");
                        firebaseLogHelper.putString("main_tab", "主頁");
                        firebaseLogHelper.putString("bot_tab", "新聞");
                        firebaseLogHelper.putString("local_swipe",
                                mWuHanPneumoniaAreas.getData().get(pos).getAreasName()
                        );
                        if (pos > currentSnap) {
                            currentSnap = pos;
                            firebaseLogHelper.putInt("swipe", 1);
                            firebaseLogHelper.logEvent("corona_bar_swipe");
                        } else if (pos < currentSnap) {
                            currentSnap = pos;
                            firebaseLogHelper.putInt("swipe", 0);
                            firebaseLogHelper.logEvent("corona_bar_swipe");
                        }

                    }

                    // Any drag hides the fragment's box layout; nothing in this adapter shows it
                    // again.
                    if (newState ==  RecyclerView.SCROLL_STATE_DRAGGING) {
                        mFocusFragment.getBoxLayout().setVisibility(View.GONE);
                    }
                }
            });


        } catch (Exception e) {
            // On any failure the inner list is hidden rather than left half set up.
            e.printStackTrace();
            holder.recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {

        // Zero rows for null or empty data, otherwise the single bar row.
        if (mWuHanPneumoniaAreas == null || mWuHanPneumoniaAreas.getData().isEmpty()) {
            return 0;
        }
        return 1;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private CircleIndicator2 recyclerIndicator;


        public ItemViewHolder(@NonNull View itemView, int itemViewType) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            recyclerIndicator= itemView.findViewById(R.id.indicator);
        }
    }


    public enum ITEM_TYPE {
        ITEM_TYPE_INDEX
    }

}

/*
 * Renders one swipeable row that summarizes market indices from a single Index object.
 * onBindViewHolder uses the index list and the stored bar preference to decide whether to hide the
 * row or fill it. When it shows the row, it gives a nested horizontal list a fresh
 * IndexSliderContentAdapter, snap helper and scroll listener, then wires the close and "more"
 * controls. The close control writes the disabled value to PreferencesUtils, so later binds take
 * the hide branch. Each user action logs a Firebase event with tab context before any navigation.
 */
package com.dorvarix.android.text.iet.adapter.home;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.adapter.home.content.IndexSliderContentAdapter;
import com.dorvarix.android.text.iet.network.apiModel.Index;
import com.dorvarix.android.text.iet.ui.main.NewsMainFragment;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.AdConstant;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.LayoutUtil;
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil;
import com.dorvarix.news.R;

import java.util.HashMap;
import java.util.Map;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class IndexSliderAdapter extends RecyclerView.Adapter<IndexSliderAdapter.ItemViewHolder> {
    private String TAG = "IndexSliderAdapter";
    private Context mActivity;
    private PreferencesUtils preferencesUtils;
    private String skinChangeText;
    private Boolean checkSimpleMode;
    private AdUtil adUtil;
    private RelativeLayout ad_layout;
    private Map<Integer, RelativeLayout> adViewMap = new HashMap<Integer, RelativeLayout>() ;
    private Index index;

    private int currentSnap = 0 ;

    public enum ITEM_TYPE {
        ITEM_TYPE_INDEX,
        ITEM_TYPE_AD
    }

    /**
     * Preferences are read once here, so skinChangeText and checkSimpleMode keep these values for
     * the adapter's life; checkSimpleMode is true only when the stored simple-mode text equals
     * "開啟", ignoring case.
     */
    public IndexSliderAdapter(Context context, Index index){
        mActivity=context;
        preferencesUtils = PreferencesUtils.getInstance(mActivity);
        skinChangeText=preferencesUtils.getSkinChange();
        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");
        this.index = index ;
    }

    @Override
    public int getItemViewType (int position){
        // Every position reports the index type, so onCreateViewHolder always keeps the inflated
        // bar layout.
        return ITEM_TYPE.ITEM_TYPE_INDEX.ordinal();
    }


    public void getAd(int adNum, int position){
        AdConstant.getSmallListingFixed(adNum);

        // Each call replaces the stored ad view with a new hidden one; onCreateViewHolder hands
        // out this same instance for the ad type, so it is null until this method has run.
        ad_layout = new RelativeLayout(mActivity);
        ad_layout.setVisibility(View.GONE);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The bar layout is inflated before the type check, so for the ad type it is built and
        // then dropped in favour of ad_layout.
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_list_stock_last_update_bar, parent, false);
        if (viewType == ITEM_TYPE.ITEM_TYPE_AD.ordinal()) {
            view = ad_layout;

        }
        return new ItemViewHolder(view, viewType);
    }



    @Override
    public void onBindViewHolder(final ItemViewHolder viewHolder, final int position) {
        try{


                String indexBarShow = this.preferencesUtils.getIndexBarShow();
                // The row collapses when the index list is empty or the user turned the bar off;
                // the comparison with the string resource ignores case, and a bar closed with the
                // close button ends up here on the next bind.
                if(index.getIndexInfo().size() == 0 || indexBarShow.equalsIgnoreCase(mActivity.getString(R.string.disable))){
                    LayoutUtil.hideLayout(viewHolder.layout);
                }else{
                    if(indexBarShow.equalsIgnoreCase(mActivity.getResources().getString(R.string.disable))){
                        viewHolder.recyclerView.setVisibility(View.GONE);
                    }
                    LayoutUtil.showLayout(viewHolder.layout);

                    viewHolder.time.setText(index.getSehktime());
                    // A new layout manager is made on every bind, and the snap helper and scroll
                    // listener below are tied to this exact instance.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false);

                    viewHolder.recyclerView.setLayoutManager(linearLayoutManager);



                    IndexSliderContentAdapter indexSliderContentAdapter = new IndexSliderContentAdapter(mActivity, index);
                    viewHolder.recyclerView.setAdapter(indexSliderContentAdapter);
                    LinearSnapHelper snapHelper = new LinearSnapHelper();

                    // attachToRecyclerView throws IllegalStateException if the RecyclerView
                    // already has an OnFlingListener, which a snap helper from an earlier bind
                    // leaves behind; clearing it first lets the same row be bound again.
                    viewHolder.recyclerView.setOnFlingListener(null);
                    // Scroll listeners from an earlier bind still point at the old layout manager
                    // and snap helper, so they are removed before the new ones are added.
                    viewHolder.recyclerView.clearOnScrollListeners();
                    snapHelper.attachToRecyclerView(viewHolder.recyclerView);


                    viewHolder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);

                            // The snap view is the child the helper would settle on, and its
                            // adapter position tells whether the user is still on the first item.
                            View snapView = snapHelper.findSnapView(linearLayoutManager);
                            int snapPosition = linearLayoutManager.getPosition(snapView);

                            // log a swipe once scrolling settles, or when dragging starts on the first item
                            if(newState == RecyclerView.SCROLL_STATE_IDLE || (snapPosition==0 && newState == RecyclerView.SCROLL_STATE_DRAGGING)){
                                // Event 2016 records the swipe with the top tab name read at the
                                // moment of scrolling, not at bind time.
                                final FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                firebaseLogHelper.putString("screen_name", "listing");
                                firebaseLogHelper.putString("content_type", "article");
                                firebaseLogHelper.putString("bot_tab", "新聞");
                                firebaseLogHelper.putString("top_tab", NewsMainFragment.Companion.getCurrentTabName());
                                firebaseLogHelper.putString("event_id", "2016");
                                firebaseLogHelper.putString("widget_name", "index widget");
                                firebaseLogHelper.logEvent("index_swipe");
                            }

                        }
                    });




                        // Both icons are glyphs from the bundled icon font, so this typeface must
                        // be set before the code point can draw as an icon.
                        viewHolder.cancel.setTypeface(Typeface.createFromAsset(mActivity.getAssets(),"hket-icon.ttf" ));
                        viewHolder.cancel.setText(String.valueOf((char)0xe918));
                        viewHolder.cancel.setOnClickListener(view -> {
                            Log.d(TAG, "click Here 1");
                            // Persisting the disabled value keeps the bar hidden after later
                            // binds, because the visibility check at the top of the bind reads
                            // this preference.
                            preferencesUtils.setIndexBarShow(mActivity.getString(R.string.disable));
                            preferencesUtils.getIndexBarShow();


                            viewHolder.layout.requestLayout();
                            // Shrinking the height to 1 and then hiding the layout collapses the
                            // row at once, without waiting for a rebind.
                            viewHolder.layout.getLayoutParams().height = 1 ;
                            viewHolder.layout.setVisibility(View.GONE);




                            // The close event, 2017, is logged after the row is hidden, with
                            // index_set "off" and the X recorded as the tapped element.
                            final FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                            firebaseLogHelper.putString("screen_name", "listing");
                            firebaseLogHelper.putString("content_type", "article");
                            firebaseLogHelper.putString("bot_tab", "新聞");
                            firebaseLogHelper.putString("index_set", "off");
                            firebaseLogHelper.putString("top_tab", NewsMainFragment.Companion.getCurrentTabName());
                            firebaseLogHelper.putString("event_id", "2017");
                            firebaseLogHelper.putString("tap_element","X");
                            firebaseLogHelper.putString("widget_name", "index widget");
                            firebaseLogHelper.logEvent("index_close");
                        });
                        viewHolder.direction.setTypeface(Typeface.createFromAsset(mActivity.getAssets(),"hket-icon.ttf" ));
                        viewHolder.direction.setText(String.valueOf((char)0xe906));

                        viewHolder.stockMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.d(TAG, "index all onClick ");
                                Log.d(TAG, "click Here 2");


                                // Event 2015 is logged first, and only then does ToPageUtil open
                                // the index page.
                                final FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                firebaseLogHelper.putString("screen_name", "listing");
                                firebaseLogHelper.putString("content_type", "article");
                                firebaseLogHelper.putString("main_tab", "新股");
                                firebaseLogHelper.putString("top_tab", NewsMainFragment.Companion.getCurrentTabName());
                                firebaseLogHelper.putString("bot_tab", "新聞");
                                firebaseLogHelper.putString("tap_element","全部指數");
                                firebaseLogHelper.putString("widget_name", "index widget");
                                firebaseLogHelper.putString("event_id", "2015");
                                firebaseLogHelper.logEvent("index_list_tap");

                                ToPageUtil.goIndexPage(mActivity);
                            }
                        });
                    }
        }catch (IndexOutOfBoundsException e){
            Log.e("test", "INDEX_SLIDER error ");
        }
    }
    @Override
    public int getItemCount() {
        // The adapter always shows exactly one row, the index bar, however many entries Index
        // holds.
        return 1;
    }


    /**
     * Looks up the bar's child views once per inflated view; an ad view has none of these ids, so
     * for it every field holds null.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        ConstraintLayout layout;
        TextView cancel;
        RecyclerView recyclerView;
        ScrollingPagerIndicator recyclerIndicator;
        TextView direction;
        LinearLayout stockMore;

        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
            layout = itemView.findViewById(R.id.layout);
            cancel = itemView.findViewById(R.id.cancel);
            recyclerView=itemView.findViewById(R.id.recyclerView);
            recyclerIndicator=itemView.findViewById(R.id.indicator);
            direction=itemView.findViewById(R.id.direction);
            stockMore = itemView.findViewById(R.id.stock_more);


        }

    }

}

package com.dorvarix.android.text.iet.adapter.home;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.AdConstant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.adapter.home.content.SpecialSliderContentAdapter;
import com.dorvarix.android.text.iet.model.Ad;
import com.dorvarix.android.text.iet.model.home.HomeItem;
import com.dorvarix.android.text.iet.model.listing.ArticleListing;
import com.dorvarix.android.text.iet.util.ADUtil;
import com.dorvarix.android.text.iet.util.layout.LayoutUtil;
import com.dorvarix.android.text.iet.util.NewsListFocusHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Single-row adapter: shows the home item's name over a horizontal slider of the listing's
 * segments, or hides the row when there are none.
 */
public class SpecialSliderAdapter extends RecyclerView.Adapter<SpecialSliderAdapter.ItemViewHolder> {

    private Boolean checkSimpleMode;
    private String TAG = SpecialSliderAdapter.class.getSimpleName();
    private Activity mActivity;
    private NewsListFocusHelper newsListFocusHelper;
    private IetApp application;
    private PreferencesUtils preferencesUtils;
    private ADUtil adUtil;
    private RelativeLayout ad_layout;
    private String skinChangeText;
    private Map<Integer, RelativeLayout> adViewMap = new HashMap<Integer, RelativeLayout>();
    private Map<String, Ad> adsMap;
    private String name;
    private ArticleListing articleListing;
    private HomeItem homeItem;

    public SpecialSliderAdapter(Activity mActivity, ArticleListing list, HomeItem homeItem) {
        this.mActivity = mActivity;
        this.application = (IetApp) mActivity.getApplication();
        this.preferencesUtils = PreferencesUtils.getInstance(mActivity);
        this.skinChangeText = this.preferencesUtils.getSkinChange();
        this.adUtil = ADUtil.getInstance(mActivity);
        this.adsMap = this.adUtil.getAdsMap();
        // True only when the stored simple-mode value equals this literal, ignoring case.
        this.checkSimpleMode = this.preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟") ? true : false;
        this.newsListFocusHelper = NewsListFocusHelper.getInstance();
        this.articleListing = list;
        this.name = homeItem.getName();
        this.homeItem = homeItem;

    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the article type.
        return ITEM_TYPE.ITEM_TYPE_ARTICLE.ordinal();
    }

    @Override
    public SpecialSliderAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_list_special_bar, parent, false);
        View view1 = view;

        // The ad view type swaps in the container built by getAd, so getAd has to run before a
        // holder of that type is created.
        if (viewType == ITEM_TYPE.ITEM_TYPE_AD.ordinal()) {
            view1 = ad_layout;
        }

        return new SpecialSliderAdapter.ItemViewHolder(view1, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final SpecialSliderAdapter.ItemViewHolder holder, final int position) {

        try {
            // An empty segment list hides the whole row instead of showing a title over an empty
            // slider.
            if (articleListing.getSegments().size() != 0) {
                LayoutUtil.showLayout(holder.layout);
                holder.specialName.setText(name);
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));

                // Each bind builds a new layout manager and content adapter from the same listing
                // and home item.
                SpecialSliderContentAdapter adapter = new SpecialSliderContentAdapter(mActivity, articleListing, homeItem);
                holder.recyclerView.setAdapter(adapter);
            } else {
                LayoutUtil.hideLayout(holder.layout);
            }

        } catch (IndexOutOfBoundsException i) {
            // An index error is only logged, so the row keeps whatever state it had before this
            // bind.
            Log.e("test", "SPECIAL_SLIDER error ");
        }


    }

    @Override
    public int getItemCount() {
        // Exactly one row, so position is always 0.
        return 1;
    }

    /**
     * Each call replaces the previous ad container with a new, empty one.
     */
    public void getAd(int position, int colorReset) {
        AdConstant.getSmallListingFixed(position);

        this.ad_layout = new RelativeLayout(mActivity);

        // GONE so the container takes no space until something fills and shows it.
        this.ad_layout.setVisibility(View.GONE);

    }

    public enum ITEM_TYPE {
        ITEM_TYPE_ARTICLE,
        ITEM_TYPE_AD
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        TextView image;
        ConstraintLayout layout;
        TextView specialName;
        TextView more;

        /**
         * When itemView is the empty ad container, every lookup here finds no child and the fields
         * stay null.
         */
        public ItemViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.recyclerView);
            layout = itemView.findViewById(R.id.layout);
            specialName = itemView.findViewById(R.id.special_name);
            more = itemView.findViewById(R.id.more);

        }
    }
}

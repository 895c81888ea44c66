package com.dorvarix.android.text.iet.adapter.home;

import android.app.Activity;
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
import com.dorvarix.android.text.iet.adapter.home.content.TopicSliderContentAdapter;
import com.dorvarix.android.text.iet.model.Ad;
import com.dorvarix.android.text.iet.model.listing.ArticleListing;
import com.dorvarix.android.text.iet.util.ADUtil;
import com.dorvarix.android.text.iet.util.layout.LayoutUtil;
import com.dorvarix.android.text.iet.util.NewsListFocusHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Single-row adapter: shows a topic name over a horizontal slider of the listing's segments, or
 * hides the row when the listing is null or empty.
 */
public class TopicSliderAdapter extends RecyclerView.Adapter<TopicSliderAdapter.ItemViewHolder> {

    private Boolean checkSimpleMode;
    private String TAG = TopicSliderAdapter.class.getSimpleName();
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

    public TopicSliderAdapter(Activity mActivity, ArticleListing list, String name) {
        this.mActivity = mActivity;
        this.application = (IetApp) mActivity.getApplication();
        this.preferencesUtils = PreferencesUtils.getInstance(mActivity);
        this.skinChangeText = this.preferencesUtils.getSkinChange();
        this.adUtil = ADUtil.getInstance(mActivity);
        this.adsMap = this.adUtil.getAdsMap();
        this.checkSimpleMode = this.preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟") ? true : false;
        this.newsListFocusHelper = NewsListFocusHelper.getInstance();
        this.articleListing = list;
        this.name = name;

    }

    @Override
    public int getItemViewType(int position) {
        // View types come from ArticleSliderAdapter.ITEM_TYPE, not the enum declared below, so
        // onCreateViewHolder has to compare against that same enum.
        return ArticleSliderAdapter.ITEM_TYPE.ITEM_TYPE_ARTICLE.ordinal();
    }

    @Override
    public TopicSliderAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_list_topic_bar, parent, false);
        View view1 = view;

        // The ad view type swaps in the container built by getAd, so getAd has to run before a
        // holder of that type is created.
        if (viewType == ArticleSliderAdapter.ITEM_TYPE.ITEM_TYPE_AD.ordinal()) {
            view1 = ad_layout;
        }

        return new TopicSliderAdapter.ItemViewHolder(view1, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final TopicSliderAdapter.ItemViewHolder holder, final int position) {


        try {
            // The null check comes first so an absent listing hides the row instead of throwing.
            if (articleListing != null && articleListing.getSegments().size() != 0) {
                LayoutUtil.showLayout(holder.layout);
                holder.layout.setVisibility(View.VISIBLE);
                holder.topicName.setText(name);
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));

                // Each bind builds a new layout manager and content adapter from the same listing.
                TopicSliderContentAdapter adapter = new TopicSliderContentAdapter(mActivity, articleListing);
                holder.recyclerView.setAdapter(adapter);
            } else {
                LayoutUtil.hideLayout(holder.layout);
            }

        } catch (Exception e) {
            // Any failure while binding is printed and the row keeps its previous state.
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Each call replaces the previous ad container with a new, empty one that stays GONE until
     * shown.
     */
    public void getAd(int position, int colorReset) {
        AdConstant.getSmallListingFixed(position);

        this.ad_layout = new RelativeLayout(mActivity);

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
        TextView topicName;


        public ItemViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            // This id comes from the Facebook library's R class, so it only resolves if the
            // inflated layout uses that id.
            image = itemView.findViewById(com.facebook.R.id.image);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            layout = itemView.findViewById(R.id.layout);
            topicName = itemView.findViewById(R.id.topic_name);

        }
    }
}

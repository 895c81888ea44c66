/*
 * Shows a single list row holding a ViewPager of article segments. Each bind gives the pager a new
 * NewListFocusViewPagerAdapter with a fade page transformer and colors up to five indicator dots
 * to follow the selected page. When the home item has a destination, it also shows a header whose
 * tap logs an analytics event and opens TopicActivity. Automatic paging is started through the
 * shared NewsListFocusHelper instance: the constructor raises its timer flag and the next bind
 * lowers it, so the timer starts once per construction rather than on every rebind.
 */
package com.dorvarix.android.text.iet.adapter.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvarix.android.text.iet.AdConstant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.activity.FadeOutTransformation;
import com.dorvarix.android.text.iet.activity.TopicActivity;
import com.dorvarix.android.text.iet.adapter.home.content.NewListFocusViewPagerAdapter;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.model.home.HomeItem;
import com.dorvarix.android.text.iet.model.listing.ArticleListing;
import com.dorvarix.android.text.iet.model.listing.ArticleSegments;
import com.dorvarix.android.text.iet.util.ADUtil;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.layout.NewsListFocusHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.widget.IndicatorView;
import com.dorvarix.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleSliderAdapter extends RecyclerView.Adapter<ArticleSliderAdapter.ItemViewHolder> {
    private String TAG = ArticleSliderAdapter.class.getSimpleName();
    private IetApp application;
    private PreferencesUtils preferencesUtils;
    private  RelativeLayout ad_layout;
    private String skinChangeText;


    private Activity mActivity;
    private ArticleListing articleListing;
    private HomeItem homeItem;


    private NewsListFocusHelper newsListFocusHelper;

    private ADUtil adUtil;
    private Map<String, Ad> adsMap;
    private Map<Integer, RelativeLayout> adViewMap = new HashMap<>();
    private Boolean checkSimpleMode;
    private Boolean timerRun;

    /**
     * Colors in #AARRGGBB form for Color.parseColor: unselected dots are white at alpha 0x33, the
     * selected dot is opaque white.
     */
    private String dot = "#33FFFFFF";
    private String dot_selected = "#FFFFFF";



    /**
     * Reads the skin and simple-mode preferences and the ad map once, so a preference changed
     * later reaches only adapters created afterwards. The cast to IetApp throws ClassCastException
     * for any other Application class.
     */
    public ArticleSliderAdapter(Activity context, ArticleListing articleListing, HomeItem homeItem) {
        this.mActivity = context;
        application = (IetApp) context.getApplication();
        preferencesUtils = PreferencesUtils.getInstance(context);
        skinChangeText = preferencesUtils.getSkinChange();
        adUtil = ADUtil.getInstance(context);
        adsMap = adUtil.getAdsMap();
        // True only when the stored simple-mode value equals this literal, ignoring case.
        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");

        newsListFocusHelper = NewsListFocusHelper.getInstance();
        this.articleListing = articleListing;
        this.homeItem = homeItem;

        // Raising the flag lets the next onBindViewHolder start the auto-page timer; because the
        // helper is a shared instance, creating another adapter raises the same flag again.
        newsListFocusHelper.setTimerIsRun(true);
    }



    /**
     * Every position reports the article ordinal (0), so onCreateViewHolder only ever receives
     * that view type.
     */
    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE.ITEM_TYPE_ARTICLE.ordinal();
    }

    /**
     * Calls AdConstant.getSmallListingFixed for the position and replaces ad_layout with a new
     * RelativeLayout that starts hidden (GONE).
     */
    public void getAd(int position, int finalPosition) {
        AdConstant.getSmallListingFixed(position);
        ad_layout = new RelativeLayout(mActivity);
        ad_layout.setVisibility(View.GONE);
    }




    @NonNull
    @Override
    public ArticleSliderAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.news_list_viewpager, parent, false);
        return new ArticleSliderAdapter.ItemViewHolder(view, viewType);
    }



    @Override
    public void onBindViewHolder(@NonNull ArticleSliderAdapter.ItemViewHolder holder, int position) {

        // The whole bind runs inside one try, so any exception is printed and the remaining steps
        // (header, timer, page listener) are skipped for this bind.
        try {
            Handler handler = new Handler(Looper.getMainLooper());

            final List<ArticleSegments> listings = articleListing.getSegments();
            // A new pager adapter is built on every bind, so a rebound holder shows the segments
            // as they stand in articleListing at that moment.
            holder.viewPager.setAdapter(
                    new NewListFocusViewPagerAdapter(mActivity, skinChangeText, listings, homeItem)
            );

            holder.viewPager.setPageTransformer(true, new FadeOutTransformation());

            // Dots are made visible first, then colored for the pager's current item; a current
            // item past 4 leaves the colors as they were.
            holder.setDotCount(listings);
            holder.setDot(holder.viewPager.getCurrentItem());

            // The header is shown only for a non-null, non-empty destination; otherwise its
            // visibility is left as the layout or an earlier bind set it.
            if (homeItem.getDestination() != null && !homeItem.getDestination().isEmpty()) {
                //Title (link to specific group)
                holder.headerLayout.setVisibility(View.VISIBLE);
                holder.title.setText(homeItem.getName());
                // The arrow is a private-use code point that renders only through this icon font
                // from assets; the font is loaded again on each bind.
                Typeface tf = Typeface.createFromAsset(mActivity.getAssets(), "hket-icon.ttf");
                holder.directionIcon.setTypeface(tf);
                holder.directionIcon.setText(String.valueOf('\ue906'));
                // Logs list_theme_tap with the home item's name as theme, then opens TopicActivity
                // with the name as title and the destination as url.
                holder.moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                        firebaseLogHelper.putString("screen_name", "listing");
                        firebaseLogHelper.putString("main_tab", "主頁");
                        firebaseLogHelper.putString("bot_tab", "新聞");
                        firebaseLogHelper.putString("theme", homeItem.getName());
                        firebaseLogHelper.logEvent("list_theme_tap");

                        String destination = homeItem.getDestination();
                        Intent intent = new Intent(mActivity, TopicActivity.class);
                        intent.putExtra("title", homeItem.getName());
                        intent.putExtra("url", destination);
                        mActivity.startActivity(intent);
                    }
                });
            }


            // Only the first bind after the flag is raised starts the timer on this holder's
            // pager; lowering the flag before starting keeps later rebinds from starting another
            // one.
            if (newsListFocusHelper.getTimerIsRun()) {
                newsListFocusHelper.setTimerIsRun(false);
                Log.d(TAG, "setTimerIsRun");
                newsListFocusHelper.timerTask(holder.viewPager);
            }


            // Holders are recycled, so the listener from the previous bind is removed first;
            // without this, each rebind would stack one more listener on the same pager.
            if (holder.pageChangeListener != null) {
                holder.viewPager.removeOnPageChangeListener(holder.pageChangeListener);
            }
            holder.pageChangeListener = (new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                @Override
                public void onPageSelected(int position) {
                    // Recolors the dots whenever a page becomes selected.
                    holder.setDot(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) { }
            });
            holder.viewPager.addOnPageChangeListener(holder.pageChangeListener);



        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // The adapter always has exactly one row: the whole slider.
        return 1;
    }


    /**
     * Holds the row's views, looked up once per inflation, plus the page listener set by the last
     * bind so the next bind can remove it.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ViewPager viewPager;
        TextView directionIcon;
        TextView title;
        ConstraintLayout headerLayout;
        public ImageView dot1;
        private ImageView dot2;
        private ImageView dot3;
        private ImageView dot4;
        private ImageView dot5;

        IndicatorView indicatorView;
        LinearLayout moreLayout;
        ViewPager.OnPageChangeListener pageChangeListener;



        public ItemViewHolder(@NonNull View itemView, int itemViewType) {

            super(itemView);
            viewPager = itemView.findViewById(R.id.viewPager);
            directionIcon = itemView.findViewById(R.id.direction_icon);
            title = itemView.findViewById(R.id.title);
            headerLayout = itemView.findViewById(R.id.header_layout);
            indicatorView = itemView.findViewById(R.id.id_view_indicator);
            moreLayout = itemView.findViewById(R.id.more_layout);

            dot1 = itemView.findViewById(R.id.dot1);
            dot2 = itemView.findViewById(R.id.dot2);
            dot3 = itemView.findViewById(R.id.dot3);
            dot4 = itemView.findViewById(R.id.dot4);
            dot5 = itemView.findViewById(R.id.dot5);

        }



        /**
         * Makes the first min(size, 5) dots visible, and only when there is more than one segment.
         * For example, 3 segments show dot1 to dot3, while a single segment or a null list makes
         * none visible here. Dots are never hidden, so dots shown by an earlier bind stay visible.
         */
        private void setDotCount(List<ArticleSegments> image) {
            List<ImageView> dots = new ArrayList<>();
            dots.add(dot1);
            dots.add(dot2);
            dots.add(dot3);
            dots.add(dot4);
            dots.add(dot5);
            if (image != null) {
                for (int i = 0; i < Math.min(image.size(), 5); i++) {
                    if (image.size() > 1) {
                        if (i < dots.size()) {
                            ImageView dotsCount = dots.get(i);
                            dotsCount.setVisibility(View.VISIBLE);
                            Log.i(TAG, "dot " + dots.get(i));
                            if (dotsCount.getVisibility() == View.GONE) {
                                dotsCount.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Gives the dot at currentPosition (0 to 4) the selected color and the other four the
         * plain color; for example, 2 highlights dot3. Any other value falls to default and
         * changes nothing, so the previous highlight remains.
         */
        public void setDot(int currentPosition) {
            switch (currentPosition) {
                case 0:
                    dot1.setBackgroundColor(Color.parseColor(dot_selected));
                    dot2.setBackgroundColor(Color.parseColor(dot));
                    dot3.setBackgroundColor(Color.parseColor(dot));
                    dot4.setBackgroundColor(Color.parseColor(dot));
                    dot5.setBackgroundColor(Color.parseColor(dot));
                    break;
                case 1:
                    dot1.setBackgroundColor(Color.parseColor(dot));
                    dot2.setBackgroundColor(Color.parseColor(dot_selected));
                    dot3.setBackgroundColor(Color.parseColor(dot));
                    dot4.setBackgroundColor(Color.parseColor(dot));
                    dot5.setBackgroundColor(Color.parseColor(dot));
                    break;
                case 2:
                    dot1.setBackgroundColor(Color.parseColor(dot));
                    dot2.setBackgroundColor(Color.parseColor(dot));
                    dot3.setBackgroundColor(Color.parseColor(dot_selected));
                    dot4.setBackgroundColor(Color.parseColor(dot));
                    dot5.setBackgroundColor(Color.parseColor(dot));
                    break;
                case 3:
                    dot1.setBackgroundColor(Color.parseColor(dot));
                    dot2.setBackgroundColor(Color.parseColor(dot));
                    dot3.setBackgroundColor(Color.parseColor(dot));
                    dot4.setBackgroundColor(Color.parseColor(dot_selected));
                    dot5.setBackgroundColor(Color.parseColor(dot));
                    break;
                case 4:
                    dot1.setBackgroundColor(Color.parseColor(dot));
                    dot2.setBackgroundColor(Color.parseColor(dot));
                    dot3.setBackgroundColor(Color.parseColor(dot));
                    dot4.setBackgroundColor(Color.parseColor(dot));
                    dot5.setBackgroundColor(Color.parseColor(dot_selected));
                    break;

                default:
                    break;
            }
        }
    }


    /**
     * Ordinals serve as view types: ITEM_TYPE_ARTICLE is 0 and ITEM_TYPE_AD is 1.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_ARTICLE,
        ITEM_TYPE_AD
    }
}

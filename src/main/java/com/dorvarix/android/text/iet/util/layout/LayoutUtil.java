/*
 * Keeps filtered copies of the home-page article and video listings, keyed by section id, and uses
 * them when an item is tapped. On a tap it either opens a link-only item in the in-app browser, or
 * flattens every non-slider section into one list of id maps and opens the article detail screen
 * at the tapped entry. It also offers view helpers: showing or collapsing a ConstraintLayout,
 * setting margins or padding, setting line spacing and line height, and measuring text wrap ahead
 * of drawing. Call addTotalListing for each section and setHomeList before homeItemClick. Both
 * write static fields, so every LayoutUtil instance reads the same data.
 */
package com.dorvarix.android.text.iet.util.layout;

import android.app.Activity;
import android.content.Intent;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvarix.android.text.iet.model.home.HomeItem;
import com.dorvarix.android.text.iet.model.home.HomeList;
import com.dorvarix.android.text.iet.model.listing.ArticleListing;
import com.dorvarix.android.text.iet.model.listing.ArticleSegments;
import com.dorvarix.android.text.iet.model.listing.VideoListing;
import com.dorvarix.android.text.iet.model.listing.VideoSegments;
import com.dorvarix.android.text.iet.ui.inAppBrowser.WebActivity;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LayoutUtil {

    private static final String TAG = "LayoutUtil";
    private Activity mActivity;
    /**
     * Maps a HomeItem id to an ArticleListing or VideoListing copy. Because the field is static,
     * it is shared by all instances and outlives any one activity.
     */
    private static Map<Integer, Object> totalListing = new HashMap<>();
    private static HomeList homeList;
    private static final String INDEX_SLIDER = "indexSlider";
    private static final String TOPIC_SLIDER = "topicSlider";
    private static final String SPECIAL_SLIDER = "specialSlider";
    private static final String ARTICLE_SLIDER = "articleSlider";
    private static final String BLACK_VIDEO = "3BlackVideo";
    private static final String LISTING_SMALL = "listing_small";
    private static final String LISTING_BIG_SMALL = "listing_big&small";

    private LayoutUtil(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Builds a new LayoutUtil bound to the given activity on every call. Only the static listing
     * data carries over between instances.
     */
    public static synchronized LayoutUtil getInstance(Activity activity) {
        return new LayoutUtil(activity);
    }

    /**
     * Copies just the non-null segments into a fresh listing of the same kind, so [a, null, b] is
     * stored as [a, b]. A later call with the same key replaces the earlier entry. Objects that
     * are neither listing type are ignored.
     */
    public void addTotalListing(Integer postion, Object totalListing) {
        if (totalListing instanceof ArticleListing) {
            ArticleListing articleListingType = new ArticleListing();
            List<ArticleSegments> list = new ArrayList<>();
            for (ArticleSegments segment : ((ArticleListing) totalListing).getSegments()) {
                if (segment != null) {
                    list.add(segment);
                }
            }
            articleListingType.setSegments(list);
            this.totalListing.put(postion, articleListingType);
        } else if (totalListing instanceof VideoListing) {
            VideoListing videoListingType = new VideoListing();
            List<VideoSegments> list = new ArrayList<>();
            for (VideoSegments segment : ((VideoListing) totalListing).getSegments()) {
                if (segment != null) {
                    list.add(segment);
                }
            }
            videoListingType.setSegments(list);
            this.totalListing.put(postion, videoListingType);
        }
    }

    public void setHomeList(HomeList homeList) {
        this.homeList = homeList;
    }

    /**
     * Logs a content_tap analytics event first, then picks a destination. currentPosition is
     * compared with each section's id to find the section holding the tapped item; position is
     * used only inside video sections.
     */
    public void homeItemClick(ArticleSegments articleSegments, Integer id, Integer position, Integer currentPosition) {
        String listPosition = "";

        if (articleSegments != null) {
            try {
                listPosition = String.valueOf(position);
            } catch (Exception e) {
            }
            FirebaseLogHelper builder = new FirebaseLogHelper(mActivity);
            builder.putString("screen_name", "listing");
            builder.putString("content_type", "article");
            builder.putString("position", listPosition);
            builder.putString("main_tab", "焦點");
            builder.putString("bot_tab", "新聞");
            builder.logEvent("content_tap");

            String contentimport = articleSegments.getContentimport() != null ? articleSegments.getContentimport() : "";
            String articleId = articleSegments.getArticleId() != null ? articleSegments.getArticleId().toString() : "";
            String sectionName = articleSegments.getSectionName() != null ? articleSegments.getSectionName() : "";
            String title = articleSegments.getHeadline() != null ? articleSegments.getHeadline() : "";

        }
        Log.d(TAG, "id = " + id + " listPosition = " + position);
        ArrayList list = new ArrayList();

        if (articleSegments != null) {
            // A segment with a URL but no article id opens the in-app browser with cookies off.
            // The return skips building the article list.
            if (articleSegments.getArticleId() == null && articleSegments.getUrl() != null) {
                Intent intent = new Intent(mActivity, WebActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("menuHeader", false);
                intent.putExtra("url", articleSegments.getUrl());
                intent.putExtra("enableCookies", false);
                intent.putExtra("title", "");
                mActivity.startActivity(intent);
                return;
            }
        }

        // Stays "0" when no entry in the current section matches.
        String currentId = "0";
        for (HomeItem item : homeList.getDetails()) {
            // Slider sections are skipped, so their entries never reach the detail screen's list.
            if (item.getType().equalsIgnoreCase(INDEX_SLIDER) || item.getType().equalsIgnoreCase(TOPIC_SLIDER)) {
                continue;
            }
            boolean isCurrent = false;
            Map<String, Object> hashMap;

            if (item.getId() == currentPosition) {
                isCurrent = true;
            }
            // Sections never passed to addTotalListing give null here and add nothing.
            Object object = totalListing.get(item.getId());

            if (object instanceof ArticleListing) {

                for (ArticleSegments s : ((ArticleListing) object).getSegments()) {
                    if (s != null && s.getArticleId() != null) {
                        // In article sections the current entry is found by matching the tapped
                        // segment's article id.
                        if (isCurrent && articleSegments != null && s.getArticleId().equals(articleSegments.getArticleId())) {
                            String articleId = String.valueOf(articleSegments.getArticleId());
                            currentId = articleId;
                        }
                        hashMap = new HashMap<>();
                        hashMap.put("id", s.getId());
                        hashMap.put("articleId", s.getArticleId() == null ? 0L : s.getArticleId());
                        list.add(hashMap);
                    }
                }

            } else if (object instanceof VideoListing) {
                // index of the video within this listing
                int videoId = 0;
                for (VideoSegments s : ((VideoListing) object).getSegments()) {
                    if (s != null && s.getVideoId() != null) {
                        // In video sections the current entry is picked by index among the videos
                        // that have an id, so position 2 picks the third such video. Null segments
                        // and videos without an id do not advance the counter.
                        if (isCurrent && videoId == position) {
                            currentId = s.getVideoId();
                        }
                        hashMap = new HashMap<>();
                        hashMap.put("id", s.getId());
                        hashMap.put("videoId", s.getVideoId() == null ? 0 : s.getVideoId());
                        list.add(hashMap);
                        videoId++;
                    }
                }
            }
        }

        // Entries appear in home-list order, and currentId tells the detail screen where to start.
        Intent intent = new Intent(mActivity, ArticleActivity.class);
        intent.putExtra("currentId", currentId);
        intent.putExtra("arraylist", list);
        intent.putExtra("type", "hket");
        intent.putExtra("signatureCode", "");
        intent.putExtra("title", mActivity.getString(R.string.main_tab));
        intent.putExtra("headerName", mActivity.getString(R.string.main_tab));
        intent.putExtra("menuHeader", false);
        mActivity.startActivity(intent);
    }

    /**
     * Replaces the layout params with full width and wrap-content height, then makes the layout
     * visible. Any exception, such as one from a null layout, is printed and the layout is
     * returned as passed.
     */
    public static ConstraintLayout showLayout(ConstraintLayout layout) {

        try {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            layout.requestLayout();
            layout.setLayoutParams(layoutParams);
            layout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return layout;
    }

    public static ConstraintLayout hideLayout(ConstraintLayout layout) {

        try {
            layout.requestLayout();
            // A height of 1 pixel plus GONE collapses the layout. Null layout params throw here,
            // and the exception is caught below.
            layout.getLayoutParams().height = 1;
            layout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return layout;
    }

    /**
     * Margins are set in raw pixels with no dp conversion. Views whose params do not support
     * margins are left unchanged.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Each value is treated as dp and converted to pixels. setPaddingWithoutSizeToDp below applies
     * raw pixels instead.
     */
    public void setPadding(View v, int l, int t, int r, int b) {
        v.setPadding(sizeToDP(l), sizeToDP(t), sizeToDP(r), sizeToDP(b));
    }

    public void setPaddingWithoutSizeToDp(View v, int l, int t, int r, int b) {
        v.setPadding(l, t, r, b);
    }

    /**
     * Only the extra spacing is converted to pixels; the multiplier is passed through unchanged.
     */
    public void setLineSpacing(TextView v, int add, float mult) {
        try {
            v.setLineSpacing(sizeToDP(add), mult);
        } catch (Exception e) {
            Log.d("debugHeader", e.getMessage() + "");
        }
    }

    public void setLineHeight(TextView v, int lineHeight) {
        v.setLineHeight(sizeToDP(lineHeight));
    }

    /**
     * Converts dp to pixels, rounding half up for positive sizes. For example, 5 at density 2.75
     * gives 13.75 + 0.5 = 14.25, which truncates to 14. Zero skips the lookup of display metrics.
     */
    private int sizeToDP(int size) {
        if (size == 0) {
            return 0;
        } else {
            DisplayMetrics displayMetrics = mActivity.getResources().getDisplayMetrics();
            return (int) (size * displayMetrics.density + 0.5f);
        }
    }

    /**
     * Wraps the view's text at the given pixel width so that callers can read the line count
     * before the view is drawn. Only the text size is copied from the view. Any exception gives
     * null.
     */
    public StaticLayout getLineCountBeforeRendering(TextView tv, int width) {
        StaticLayout staticLayout = null;
        try {
            TextPaint paint = new TextPaint();
            paint.setAntiAlias(true);
            paint.setTextSize(tv.getTextSize());

            Log.d("debugProfileDesc", "textview text is " + tv.getText().toString());

            staticLayout = new StaticLayout(tv.getText().toString(), paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        } catch (Exception e) {
            staticLayout = null;
        }
        return staticLayout;
    }
}

/*
 * Shows bookmarked articles below one fixed header row, so adapter position 0 is the header and
 * position p binds the bookmark at index p-1. The header's edit button drives a two-step delete
 * flow through the RecyclerViewClickListener. The isEdit flag, changed only through setIsEdit,
 * decides what a bookmark tap does: open the article, or toggle its articleId in selectedList. In
 * edit mode each row also shows a selection icon drawn from selectedList, and every toggle redraws
 * the whole list so the icons stay in step.
 */
package com.dorvarix.android.text.iet.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.ColorUtil;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.util.ToArticleUtil;
import com.dorvarix.android.text.iet.widget.listener.RecyclerViewClickListener;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Uses the base holder type because the header and bookmark rows use different holder classes.
 */
public class BookmarkRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private Activity mActivity;
    private LayoutInflater mLayoutInflater;
    private RecyclerViewClickListener itemListener;
    /**
     * Bookmark maps, read at index position-1 and also copied in full when an article is opened,
     * so the article screen receives the whole list.
     */
    private ArrayList<Map<String, Object>> output;
    /**
     * articleIds picked in edit mode, kept in tap order without duplicates, because a second tap
     * on the same id removes it.
     */
    private ArrayList<String> selectedList = new ArrayList<>();
    /**
     * Only setIsEdit changes this; every bind and tap reads it.
     */
    private Boolean isEdit = false;
    private PreferencesUtils preferencesUtils;
    private IetApp application;

    /**
     * application is fetched only when an Activity is given, while appContext feeds the inflater,
     * resources and analytics.
     */
    public BookmarkRecycleAdapter(Context appContext, Activity mAct, ArrayList<Map<String, Object>> output, RecyclerViewClickListener itemListener) {
        mContext = appContext;
        mActivity = mAct;
        this.output = output;
        this.itemListener = itemListener;
        if (mActivity != null) {
            application = (IetApp) mActivity.getApplication();
        }
        mLayoutInflater = LayoutInflater.from(appContext);
        Log.d("BookmarkRecycleAdapter", "create");
    }

    /**
     * The ordinals serve as view types: 0 for the header, 1 for bookmark rows.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_FIRST_ITEM,
        ITEM_TYPE_ITEM
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header, so an adapter with a single item holds just the
        // header.
        if (position == 0) return ITEM_TYPE.ITEM_TYPE_FIRST_ITEM.ordinal();
        else return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        preferencesUtils.getSkinChange();

        // Only the header holder gets the click listener; bookmark rows have their taps wired in
        // onBindViewHolder.
        if (viewType == ITEM_TYPE.ITEM_TYPE_FIRST_ITEM.ordinal()) {
            return new BookmarkHolder(mLayoutInflater.inflate(R.layout.bookmark_list_first_item, parent, false), mContext, output, itemListener);
        } else {
            return new BookmarkListHolder(mLayoutInflater.inflate(R.layout.bookmark_list_item, parent, false), mContext, output);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BookmarkListHolder) {
            // Any failure while binding one row, such as a missing headline or a channel value
            // that is not a Map, is caught and printed, so the other rows still bind.
            try {
                // The header takes position 0, so the index is shifted by one: position 3 reads
                // output.get(2).
                final Map bookmarkInfo = output.get(position - 1);

                ((BookmarkListHolder) holder).container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isEdit) {
                            //go to article
                            ArrayList<Map<String, Object>> articleList = new ArrayList<>();
                            // The article screen gets the tapped bookmark plus a lighter copy of
                            // every bookmark, keeping only the id, link, channel and date keys.
                            for (Map b : output) {
                                Map<String, Object> m = new HashMap<String, Object>();
                                m.put("id", b.get("id"));
                                m.put("articleId", b.get("articleId"));
                                m.put("articleURL", b.get("articleURL"));
                                m.put("shareLink", b.get("shareLink"));
                                m.put("redirectArticleLink", b.get("redirectArticleLink"));
                                m.put("channel", b.get("channel"));
                                m.put("pubDate", b.get("pubDate"));
                                articleList.add(m);
                            }
                            ToArticleUtil.mapToArticle(mContext, bookmarkInfo, articleList, "",
                                    mContext.getResources().getString(R.string.my_choice),
                                    mContext.getResources().getString(R.string.my_choice));

                            FirebaseLogHelper fbLogHelper = new FirebaseLogHelper(mContext);
                            fbLogHelper.putString("screen_name", "bookmark");
                            // The logged position is the adapter position, so the first bookmark
                            // is reported as 1, not 0.
                            fbLogHelper.putInt("position", position);
                            fbLogHelper.putString("content_type", "article");
                            fbLogHelper.logEvent("content_tap");
                        } else {
                            //add/delete in selected list
                            Log.d("Bookmark", bookmarkInfo.get("articleId").toString());
                            // Toggle: the id is removed when already selected, otherwise appended.
                            int selectIndex = bookmarkSelectedIndex((String) bookmarkInfo.get("articleId"));
                            if (selectIndex > -1) {
                                //already selected > delete
                                selectedList.remove(selectIndex);
                            } else {
                                //not exist > add
                                selectedList.add((String) bookmarkInfo.get("articleId"));
                            }
                            // Refreshes the whole list rather than one row, so the tapped row's
                            // icon is redrawn from selectedList.
                            notifyDataSetChanged();
                        }
                    }
                });

                ((BookmarkListHolder) holder).title.setText(bookmarkInfo.get("headline").toString());
                // A missing or empty pubDate clears the time text, so a recycled row does not keep
                // an earlier date.
                if (bookmarkInfo.get("pubDate") != null && !bookmarkInfo.get("pubDate").toString().equalsIgnoreCase("")) {
                    ((BookmarkListHolder) holder).displayTime.setText(StringUtils.getDisplayDateBookmark(bookmarkInfo.get("pubDate").toString()));
                } else {
                    ((BookmarkListHolder) holder).displayTime.setText("");
                }

                // The icon view may be absent from the layout; when present it uses the
                // hket-icon.ttf font and shows only in edit mode, red with one glyph for selected
                // ids and gray with another otherwise.
                if (((BookmarkListHolder) holder).bookmarks != null) {
                    ((BookmarkListHolder) holder).bookmarks.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
                    if (isEdit) {
                        ((BookmarkListHolder) holder).bookmarks.setVisibility(View.VISIBLE);
                        //check if selected
                        if (bookmarkSelectedIndex((String) bookmarkInfo.get("articleId")) > -1) {
                            //already selected
                            ((BookmarkListHolder) holder).bookmarks.setText(String.valueOf('\ue966'));
                            ((BookmarkListHolder) holder).bookmarks.setTextColor(ContextCompat.getColor(mContext, R.color.red_CC0022));
                        } else {
                            ((BookmarkListHolder) holder).bookmarks.setText(String.valueOf('\ue97c'));
                            ((BookmarkListHolder) holder).bookmarks.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9FA3A8));
                        }
                    } else {
                        ((BookmarkListHolder) holder).bookmarks.setVisibility(View.GONE);
                    }
                }

                // The channel name and colour are set only when the channel map has a channelId,
                // which ColorUtil maps to a colour resource.
                if (((Map) bookmarkInfo.get("channel")).get("channelId") != null) {
                    ((BookmarkListHolder) holder).channel.setText(((Map) bookmarkInfo.get("channel")).get("channelChiName").toString());
                    ((BookmarkListHolder) holder).channel.setTextColor(ContextCompat.getColor(mContext, com.dorvarix.android.text.iet.util.ColorUtil.getChannelColorCode(((Map) bookmarkInfo.get("channel")).get("channelId").toString())));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Header row: wires the edit/delete button and the manage button.
            final BookmarkHolder bookmarkHolder = (BookmarkHolder) holder;
            //set click listener
            bookmarkHolder.editBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // First tap while not editing fires the edit hook, switches the button's label
                    // and turns it red, then notifies the listener through advanceSearchClicked
                    // with the whole header view.
                    if (!isEdit) {
                        //start edit
                        sendGA_edit();
                        ((BookmarkHolder) holder).editBtn.setText("刪除");
                        ((BookmarkHolder) holder).editBtn.setTextColor(ContextCompat.getColor(mContext, R.color.red_CC0022));

                        itemListener.advanceSearchClicked(bookmarkHolder.holderView, "");
                    } else {
                        // delete action
                        sendGA_editSuccess();
                        // On the confirming tap with selections, the ids are joined by commas,
                        // e.g. a, b, c give "a,b,c", and passed to searchClicked with the header's
                        // position 0; with none selected, the button's label and colour are
                        // restored and advanceSearchClicked is called again.
                        if (selectedList.size() > 0) {
                            StringBuilder articleIds = new StringBuilder();
                            for (int i = 0; i < selectedList.size(); i++) {
                                articleIds.append(selectedList.get(i));
                                // The comma goes only between ids, never after the last one.
                                if (i < selectedList.size() - 1)
                                    articleIds.append(",");
                            }
                            Log.d("Bookmark", "onclick=" + position);
                            itemListener.searchClicked(view, position, articleIds.toString());
                        } else {
                            //nothing, cancel
                            Log.d("Bookmark", "1onclick=" + position);
                            ((BookmarkHolder) holder).editBtn.setText("編輯");
                            ((BookmarkHolder) holder).editBtn.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryMain));
                            itemListener.advanceSearchClicked(bookmarkHolder.holderView, "");
                        }
                    }
                }
            });

            // Opens a web page with an ACTION_VIEW intent; nothing happens when the adapter was
            // built without an Activity.
            bookmarkHolder.manageBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("http://service.publisher.example/bookmark"));
                    if (mActivity != null) {
                        mActivity.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * A linear search returning the first matching index, or -1; TextUtils.equals also counts two
     * nulls as equal.
     */
    private int bookmarkSelectedIndex(String id) {
        int selectIndex = -1;
        for (int i = 0; i < selectedList.size(); i++) {
            if (TextUtils.equals(id, selectedList.get(i))) {
                selectIndex = i;
                break;
            }
        }
        return selectIndex;
    }

    public Boolean getIsEdit() {
        return isEdit;
    }

    /**
     * The only writer of isEdit; later taps and binds see the new value, but rows already drawn
     * keep their icons until rebound.
     */
    public void setIsEdit(Boolean edit) {
        this.isEdit = edit;
    }

    /**
     * Empty hook called on the tap that starts editing.
     */
    public void sendGA_edit() {
    }

    /**
     * Empty hook called on every confirming tap before the selection is checked, so it fires even
     * when nothing is deleted.
     */
    public void sendGA_editSuccess() {
    }

    @Override
    public int getItemCount() {
        int itemCount = 1; // one for the header item
        // A null or empty list still yields the header: 3 bookmarks give 4 items, none gives 1.
        if (output != null && !output.isEmpty()){
            itemCount += output.size();
        }
        return itemCount;
    }

    /**
     * Bookmark row views; the constructor also sets the row's outer margins.
     */
    public static class BookmarkListHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView displayTime;
        TextView channel;
        TextView bookmarks;
        ConstraintLayout container;
        private Context mContext;
        ArrayList<Map<String, Object>> urlOutput;

        BookmarkListHolder(View itemView, Context mAct, ArrayList<Map<String, Object>> output) {
            super(itemView);
            container = (ConstraintLayout) itemView.findViewById(R.id.container);
            title = (TextView) itemView.findViewById(R.id.title);
            displayTime = (TextView) itemView.findViewById(R.id.time);
            channel = (TextView) itemView.findViewById(R.id.subtitle);
            bookmarks = (TextView) itemView.findViewById(R.id.bookmarks);
            this.urlOutput = output;
            mContext = mAct;

            // The horizontal margin is 5dp converted to pixels with rounding: density 2.0 gives
            // 10.5, cut to 10; density 1.5 gives 8.
            final float scale = mContext.getResources().getDisplayMetrics().density;
            int dpAsPixels = (int) (5 * scale + 0.5f);

            // Left and right use the converted value, while top and bottom pass 5 as raw pixels.
            setMargins(itemView, dpAsPixels, 5, dpAsPixels, 5);
        }
    }

    /**
     * Header views; holderView is the whole header, which is passed to advanceSearchClicked.
     */
    public static class BookmarkHolder extends RecyclerView.ViewHolder {
        TextView editBtn;
        TextView manageBtn;

        private RecyclerViewClickListener itemListener;
        private View holderView;

        BookmarkHolder(View itemView, Context mAct, ArrayList<Map<String, Object>> output, RecyclerViewClickListener listener) {
            super(itemView);
            editBtn = (TextView) itemView.findViewById(R.id.btn_edit);
            manageBtn = (TextView) itemView.findViewById(R.id.btn_manage);

            this.itemListener = listener;
            this.holderView = itemView;
        }
    }

    /**
     * Margins change only when the view's layout params support them, otherwise nothing happens;
     * rows inflated with the RecyclerView as parent get RecyclerView.LayoutParams, which do, and
     * requestLayout applies the new values.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }
}

/*
 * Shows related articles as a list of headlines. Items arrive as a list of Object, and each is
 * cast to ArticleRelated. Binding and taps are each wrapped in try/catch, so a failure is only
 * logged. Tapping a headline builds an id/articleId list from every item with a non-empty
 * headline, logs a content_popup_tap analytics event for the tapped item, and opens it through
 * ToArticleUtil with that list.
 */
package com.dorvarix.android.text.iet.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.model.article.ArticleRelated;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.util.ToArticleUtil;
import com.dorvarix.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelateArticleAdapter extends RecyclerView.Adapter {
    private final String TAG = "RelateArticleAdapter";
    private Context mContext;
    private List<Object> mResponse;
    private PreferencesUtils preferencesUtils;
    private String mSkinChangeText;

    public RelateArticleAdapter(Context mContext, List<Object> response) {
        this.mContext = mContext;
        this.mResponse = response;
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        mSkinChangeText = preferencesUtils.getSkinChange();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mResponse == null || mResponse.isEmpty()) return null;
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.related_article_item, parent, false);
        return new ViewHolderA(item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            if (mResponse == null || mResponse.isEmpty()) return;
            // Each item must be an ArticleRelated. Any other type throws ClassCastException, which
            // the catch below logs, leaving the row unbound.
            final ArticleRelated currentItem = (ArticleRelated) mResponse.get(position);
            ((ViewHolderA) holder).title.setText(currentItem.getHeadline());
            ((ViewHolderA) holder).layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ArrayList<Map<String, Object>> articleList = new ArrayList<>();

                        // Rebuilt on every tap from the current items, in list order. Items with
                        // an empty headline are left out. A null headline throws instead, which
                        // the outer catch logs, and the article is not opened.
                        for (int i = 0; i < mResponse.size(); i++) {

                            ArticleRelated articleRelated = (ArticleRelated) mResponse.get(i);
                            Map<String, Object> map = new HashMap<>();
                            if (!articleRelated.getHeadline().equals("")) {
                                map.put("id", articleRelated.getArticleRelatedId());
                                map.put("articleId", articleRelated.getArticleId());
                                articleList.add(map);
                            }

                        }
                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                        firebaseLogHelper.putString("screen_name", "detail");
                        firebaseLogHelper.putString("content_type", "article");
                        firebaseLogHelper.putString("content_id", String.valueOf(currentItem.getArticleId()));
                        firebaseLogHelper.putString("title", currentItem.getHeadline());
                        firebaseLogHelper.putString("content_import", "");
                        firebaseLogHelper.putString("source_sec", currentItem.getSectionName());
                        // Reported one-based, so the first row logs 1.
                        firebaseLogHelper.putInt("position", position + 1);
                        firebaseLogHelper.logEvent("content_popup_tap");
                        // The tapped item is passed with id "0" and its article id, together with
                        // the full list built above.
                        Map map = new HashMap();
                        map.put("id", "0");
                        map.put("articleId", currentItem.getArticleId());
                        ToArticleUtil.mapToArticle(mContext, map, articleList, "", "報章", "報章");
                    } catch (Exception e) {
                        Log.e(TAG, "onclick error " + e);

                    }
                }
            });
        } catch (Exception ex) {
            Log.e(TAG, "BindViewHolder error " + ex);
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (mResponse == null || mResponse.isEmpty()) return 0;
        return mResponse.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    /**
     * Holds the headline text, an icon view and the clickable layout that the tap handler is
     * attached to.
     */
    private class ViewHolderA extends RecyclerView.ViewHolder {
        TextView title;
        TextView icon;
        ConstraintLayout layout;
        private ViewHolderA(View item) {
            super(item);
            title = itemView.findViewById(R.id.title);
            icon = itemView.findViewById(R.id.icon);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}

/*
 * Runs a paged guide made of image resource ids, inflating one page per id and loading its image
 * with Glide. Only the last page's image is clickable: it opens the main page with the stored
 * homepage choice and finishes the guide activity. Pages go into the container directly, and the
 * inflated view is also the key returned to the pager. isViewFromObject and destroyItem cast that
 * key to LinearLayout, so the layout's root must be one.
 */
package com.dorvarix.android.text.iet.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.util.ToPageUtil;
import com.dorvarix.news.R;

import java.util.List;

public class CustomPagerAdapter extends PagerAdapter {

    Activity mContext;
    LayoutInflater mLayoutInflater;
    List<Integer> mResources;
    /**
     * Read only when the last page is tapped, so the homepage choice is current at that moment.
     */
    private PreferencesUtils preferencesUtils;

    public CustomPagerAdapter(Activity context, List<Integer> resources) {
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mResources = resources;
        preferencesUtils = PreferencesUtils.getInstance(mContext);
    }

    @Override
    public int getCount() {
        return mResources.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.user_guideline_fragment, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.guideImage);

        Glide.with(mContext).load(mResources.get(position)).into(imageView);

        // The last guide page opens the main page when tapped
        if (position + 1 == mResources.size()) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String goPage = preferencesUtils.getHomepageChange();

                    // Passes the stored homepage value along with 0 and true. finish then takes
                    // the guide off the back stack.
                    Intent intent = ToPageUtil.goMainPageWithHomePageChange(mContext, goPage, 0, true);
                    mContext.startActivity(intent);
                    mContext.finish();
                }
            });
        }
        // The view itself is returned as the page key, which matches the identity check in
        // isViewFromObject.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}

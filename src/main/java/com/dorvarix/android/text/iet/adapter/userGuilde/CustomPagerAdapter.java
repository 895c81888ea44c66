/*
 * Pages through a list of image resource ids as a user guide in a ViewPager, inflating one page
 * per position and loading its image with Glide. Only the last page reacts to taps: it opens the
 * main page chosen by the stored homepage preference and finishes the hosting activity.
 */
package com.dorvarix.android.text.iet.adapter.userGuilde;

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
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil;
import com.dorvarix.news.R;

import java.util.List;

public class CustomPagerAdapter extends PagerAdapter {
    Activity mContext;
    LayoutInflater mLayoutInflater;
    List<Integer> mResources;
    private PreferencesUtils preferencesUtils;


    public CustomPagerAdapter(Activity context, List<Integer> mResources) {
        this.mContext = context;
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mResources = mResources;
        preferencesUtils = PreferencesUtils.getInstance(mContext);
    }

    @Override
    public int getCount() {
        return mResources.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough. The cast expects the inflated layout's root to be a LinearLayout.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.user_guideline_fragment, container, false);

        ImageView imageView = itemView.findViewById(R.id.imageView);
        Glide.with(mContext)
                .load(mResources.get(position))
                .into(imageView);

        // Marks the last page, e.g. with 3 images only position 2 gets the click handler.
        if((position+1) == mResources.size()) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 跳轉主頁面
                    String homepage = preferencesUtils.getHomepageChange();
                    Intent intent = ToPageUtil.goMainPageWithHomePageChange(mContext, homepage, 0, true);
                    mContext.startActivity(intent);
                    mContext.finish();
                }
            });
        }

        // The page must be added to the container here, because the pager does not attach the
        // returned view itself.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}

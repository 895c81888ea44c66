package com.dorvarix.android.text.iet.base;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A page of a tab pager (TabFragment, DailyNewActivity): carries the tab's title and colours, and
 * loads its content lazily, once the pager shows it. It injects nothing itself.
 */
public abstract class TabBaseFragment extends Fragment {
    /** Whether the pager shows this page (the last visibility hint). */
    protected boolean isVisible;
    /** Whether the page's view existed when the pager last showed or hid it. */
    protected boolean isViewShown;

    private String title;
    private int indicatorColor;
    private int dividerColor;
    /** Whether the page lists the real-time news (HomeListFragment, MyNewsFragment set it when built). */
    private Boolean realTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public Boolean getRealTime() {
        return realTime;
    }

    public void setRealTime(Boolean realTime) {
        this.realTime = realTime;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Before the view exists the page loads from its own onViewCreated instead.
        isViewShown = getView() != null;
        if (isVisible && isViewShown) {
            lazyLoad();
        }
    }

    /** Loads the page's content; called when the pager shows a page whose view exists. */
    protected abstract void lazyLoad();

    /** Attaches the adapter unless the list has one already. */
    protected void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        if (recyclerView != null && adapter != null && recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        }
    }
}

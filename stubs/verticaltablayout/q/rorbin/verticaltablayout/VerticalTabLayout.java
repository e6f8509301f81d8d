/*
 * Stand-in for VerticalTabLayout (q.rorbin:VerticalTabLayout, not served): a scrolling column of
 * tabs built from a TabAdapter. The first tab is selected when the adapter is set; selecting a
 * tab tells the listeners (onTabReselected for the tab already selected). setupWithFragment
 * also shows, in the container, the fragment of the selected tab. The layout attributes of the
 * library (indicator, tab height...) are not read.
 */
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.TabView;

public class VerticalTabLayout extends ScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    private final LinearLayout tabStrip;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTabAdapter(TabAdapter adapter) {
        tabStrip.removeAllViews();
        selected = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TabView tab = new TabView(getContext());
            // Only the title and background are taken from the adapter, and getBadge and getIcon
            // are never called, unlike the library, which also puts the adapter's icon and badge
            // on each tab.
            tab.setTitle(adapter.getTitle(i));
            tab.setBackground(adapter.getBackground(i));
            tab.setOnClickListener(v -> setTabSelected(position));
            tabStrip.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (adapter.getCount() > 0) {
            select(0);
        }
    }

    public void setupWithFragment(FragmentManager manager, int containerId, List<Fragment> fragments, TabAdapter adapter) {
        setTabAdapter(adapter);
        OnTabSelectedListener show = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                manager.beginTransaction().replace(containerId, fragments.get(position)).commit();
            }

            @Override
            public void onTabReselected(TabView tab, int position) {
            }
        };
        listeners.add(0, show);
        if (selected >= 0) {
            show.onTabSelected(getTabAt(selected), selected);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void setTabSelected(int position) {
        if (position < 0 || position >= getTabCount()) {
            return;
        }
        if (position == selected) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabReselected(getTabAt(position), position);
            }
            return;
        }
        // No indicator is drawn or moved on selection here, unlike the library, whose layout
        // slides its indicator to the selected tab.
        select(position);
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            l.onTabSelected(getTabAt(position), position);
        }
    }

    public void setTabBadge(int position, int count) {
        TabView tab = getTabAt(position);
        if (tab != null) {
            tab.setBadge(count);
        }
    }

    public int getTabCount() {
        return tabStrip.getChildCount();
    }

    public TabView getTabAt(int position) {
        return position >= 0 && position < getTabCount() ? (TabView) tabStrip.getChildAt(position) : null;
    }

    private void select(int position) {
        if (selected >= 0 && selected < getTabCount()) {
            getTabAt(selected).setSelected(false);
        }
        selected = position;
        getTabAt(position).setSelected(true);
    }
}

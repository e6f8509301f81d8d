/*
 * Stand-in for VerticalTabLayout (q.rorbin:VerticalTabLayout, not served): what the layout asks
 * of the app for each tab. getBackground gives the tab's background colour.
 */
package q.rorbin.verticaltablayout.adapter;

import q.rorbin.verticaltablayout.widget.ITabView;

public interface TabAdapter {
    int getCount();

    ITabView.TabBadge getBadge(int position);

    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    int getBackground(int position);
}

/*
 * A FragmentPagerAdapter that hands both the page count and fragment creation to a
 * TabPagerListener. setListener must be called before the pager first queries the adapter.
 */
package com.xs.lib_base.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xs.lib_base.impl.TabPagerListener;

public class VpAdapterMain extends FragmentPagerAdapter
{
    private TabPagerListener listener;

    public void setListener(TabPagerListener listener)
    {
        this.listener = listener;
    }

    public VpAdapterMain(@NonNull FragmentManager fm)
    {
        super(fm);
    }


    @NonNull
    @Override
    public Fragment getItem(int position)
    {
        // Called only when a page's fragment is not already held; the listener builds it for this
        // position.
        return listener.getFragment(position);
    }

    @Override
    public int getCount()
    {
        return listener.count();
    }
}

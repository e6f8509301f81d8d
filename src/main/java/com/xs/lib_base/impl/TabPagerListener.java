/*
 * Supplies a pager with its page count and the fragment for each position.
 */
package com.xs.lib_base.impl;

import androidx.fragment.app.Fragment;

public interface TabPagerListener {

    int count();

    Fragment getFragment(int position);

}

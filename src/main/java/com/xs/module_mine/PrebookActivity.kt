/*
 * The activity is the TabPagerListener that VpAdapterMain consults, answering count and
 * getFragment. The two TabLayout listeners keep pager and tabs in step in both directions.
 */
package com.xs.module_mine

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.xs.lib_base.base.BaseActivity
import com.xs.lib_base.impl.TabPagerListener
import com.xs.lib_base.widget.CustomViewPager
import com.xs.lib_base.widget.VpAdapterMain
import com.xs.module_mine.fragment.PrebookFragment

/**
 * 门店的预约回收单：全部、待到店、已结束三页，每页一个 PrebookFragment，position 选状态。
 * Views are looked up by id.
 */
class PrebookActivity : BaseActivity(), TabPagerListener {

    override fun setLayoutId(): Int = R.layout.activity_pre_book

    override fun initView() {
        val viewpager = findViewById<CustomViewPager>(R.id.viewpager)
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        viewpager.adapter = VpAdapterMain(supportFragmentManager).apply { setListener(this@PrebookActivity) }
        // With three pages and a limit of 2, every page is within the limit of any other, so none
        // is destroyed when switching tabs.
        viewpager.offscreenPageLimit = 2
        viewpager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewpager))
        findViewById<Toolbar>(R.id.tool_bar).setNavigationOnClickListener { finish() }
    }

    override fun initData() {
    }

    override fun createObserver() {
    }

    override fun count(): Int = 3

    /**
     * Creates a new fragment on each call; the index goes in arguments, so 0, 1 or 2 survives the
     * fragment being recreated.
     */
    override fun getFragment(position: Int): Fragment = PrebookFragment().apply {
        arguments = Bundle().apply { putInt("position", position) }
    }
}

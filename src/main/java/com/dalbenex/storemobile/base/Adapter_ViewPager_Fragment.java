/*
 * Feeds a ViewPager with BaseFragment pages and tab titles held in two lists that are paired by
 * index: fragment i is shown under title i. The lists come from a constructor or from setDataList,
 * and setDataList also calls notifyDataSetChanged so the pager reads them again. getCount reports
 * zero pages unless both lists are non-null, non-empty and the same size. That check keeps the
 * pager from asking getItem or getPageTitle for a position that exists in only one of the lists.
 */
package com.dalbenex.storemobile.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

/*
Fragment 的简单适配器
 */

public class Adapter_ViewPager_Fragment extends FragmentPagerAdapter {

    //要填充的fragment
    private List<BaseFragment> mFragments;
    //viewpager的标题
    private List<String> titlesList;


    /*
    创建适配器
     */
    public Adapter_ViewPager_Fragment(FragmentManager fm) {
        // Both lists stay null here, so getCount returns 0 until setDataList supplies data.
        super(fm);
    }


    //创建适配器2
    public Adapter_ViewPager_Fragment(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        this.mFragments = fragments;
        this.titlesList = titles;
    }

    //创建适配器3
    public Adapter_ViewPager_Fragment(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        super(fm);
        this.mFragments = fragments;
        // Arrays.asList gives a fixed-size list backed by the array, so adding or removing titles
        // through titlesList is not possible.
        this.titlesList = Arrays.asList(titles);
    }



    /**
     * Replaces both lists together, so they should be passed with equal sizes; if they differ,
     * getCount hides every page.
     */
    public void setDataList(List<BaseFragment> fragments, List<String> titles) {
        this.mFragments = fragments;
        this.titlesList = titles;
        //有数据变化，刷新适配器
        notifyDataSetChanged();
    }



    @Override
    public int getCount() {
        //防止标题和Fragment不一致
        if (titlesList == null || titlesList.size() == 0 || mFragments == null || mFragments.size() == 0){
            return 0;
        }
        // Example: 3 fragments with 2 titles gives 0 pages rather than 3, which would otherwise
        // make getPageTitle(2) go past the end of the titles.
        if (titlesList.size() != mFragments.size()){
            return 0;
        }
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titlesList.get(position);
    }
}

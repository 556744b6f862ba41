package lorlavia.com.bnievents.utility;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * Pages through a fixed set of fragments, each titled for its tab (My Schedules, My Requests).
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final Fragment[] fragments;
    private final String[] titles;

    private TabPagerAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * Fills the activity's pager with the fragments and gives the tabs their titles.
     */
    public static void attach(AppCompatActivity activity, ViewPager pager, TabLayout tabs, Fragment[] fragments, String[] titles) {
        pager.setAdapter(new TabPagerAdapter(activity.getSupportFragmentManager(), fragments, titles));
        tabs.setupWithViewPager(pager);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

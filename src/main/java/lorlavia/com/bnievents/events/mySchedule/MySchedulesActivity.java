/*
 * Opens the schedule layout with an up-enabled toolbar titled "My Schedules". In onCreate it hands
 * the view pager, tab layout, four fragments and four titles to TabPagerAdapter.attach. Pressing
 * up finishes the activity.
 */
package lorlavia.com.bnievents.events.mySchedule;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.utility.TabPagerAdapter;

/**
 * The member's schedule in four tabs: booked 1-2-1 meets, completed and canceled meets, and booked
 * speaker sessions. The fields are public because events.MyEventMeetsActivity, the same screen
 * under its old name, is bound from another package.
 */
public class MySchedulesActivity extends AppCompatActivity {

    @BindView(R.id.view_pager)
    public ViewPager view_pager;
    @BindView(R.id.tab_layout)
    public TabLayout tab_layout;
    @BindView(R.id.toolbar_e_m)
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_schedules);
        ButterKnife.bind(this);

        // The toolbar must be the action bar before getSupportActionBar() is called on the next
        // lines.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("My Schedules");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The titles are listed in the same order as the fragments they name, so adding or moving
        // a tab means changing both arrays together; each fragment is created fresh in every
        // onCreate.
        TabPagerAdapter.attach(this, view_pager, tab_layout,
                new Fragment[]{MySchedulePlan121Fragment.newInstance(), CompletedPlan121Fragment.newInstance(),
                        CanceledPlan121Fragment.newInstance(), MyScheduleSpeakersFragment.newInstance()},
                new String[]{"1-2-1 Meets", "Completed", "Canceled", "Speakers"});
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

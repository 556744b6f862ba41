/*
 * Shows the user's requests in a tabbed pager under a toolbar with an up arrow. onCreate binds the
 * views and hands the pager, the tab strip, two fragments and their titles to
 * TabPagerAdapter.attach. The up arrow closes the screen.
 */
package lorlavia.com.bnievents.myrequest;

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
 * 1-2-1 requests in two tabs: those received and pending, then those sent.
 */
public class MyRequestActivity extends AppCompatActivity {

    @BindView(R.id.container)
    ViewPager view_pager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_request);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("My Requests");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The two arrays pair by index: fragment 0 gets the title "Pending" and fragment 1 gets
        // "Sent". Their order sets the tab order.
        TabPagerAdapter.attach(this, view_pager, tab_layout,
                new Fragment[]{new PendingRequestFragment(), new SendRequestFragment()},
                new String[]{"Pending", "Sent"});
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

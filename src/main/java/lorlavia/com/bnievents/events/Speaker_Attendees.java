/*
 * A screen that lays out attendee cards in a two-column grid, with a back arrow in its toolbar.
 * onCreate binds the views and sets up the toolbar. It then attaches an AttendeesAdapter over a
 * list that this class creates empty.
 */
package lorlavia.com.bnievents.events;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.helper.MeetHelper;
import lorlavia.com.bnievents.utility.SpacingItemDecoration;
import lorlavia.com.bnievents.utility.Tools;

public class Speaker_Attendees extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ReAttendees)
    RecyclerView reAttendees;
    AttendeesAdapter attendeesAdapter;
    /**
     * This class creates the list but adds nothing to it; the adapter receives the same list
     * instance.
     */
    List<MeetHelper> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speaker__attendees);


        // This runs after setContentView, so the @BindView fields can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        initToolbar();


        items = new ArrayList<>();
        reAttendees.setLayoutManager(new GridLayoutManager(this,2));
        // The spacing decoration uses the same column count, 2, as the grid manager, so the two
        // must change together. The gap is 3 dp converted to pixels.
        reAttendees.addItemDecoration(new SpacingItemDecoration(2, Tools.dpToPx(Objects.requireNonNull(this), 3), true));
        reAttendees.setNestedScrollingEnabled(true);

        attendeesAdapter = new AttendeesAdapter(this,items);
        reAttendees.setAdapter(attendeesAdapter);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();
        // getSupportActionBar is read right after setSupportActionBar(toolbar), so it returns the
        // bound toolbar.
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setHomeButtonEnabled(true);
        actionbar.setTitle("Speaker Attendees");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        int id = menuItem.getItemId();
        if (id == android.R.id.home) {
            // The toolbar's home arrow closes this screen. The item still goes on to the super
            // call.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}

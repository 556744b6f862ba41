/*
 * Shows a summary of one event and offers buttons that open related screens. onCreate binds the
 * views, loads the stored profile picture, reads the stored plan value and sets up the toolbar. It
 * then reads the event's id, name, image and description from the launching intent and displays
 * the last three. The stored plan and event id are later used by the button handlers: the
 * one-to-one button checks the plan before opening Plan121Activity, and the details button
 * forwards the id and image to EventInformationActivity.
 */
package lorlavia.com.bnievents.events;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikhaellopez.circularimageview.CircularImageView;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.dashbord.DashBoardActivity;
import lorlavia.com.bnievents.events.mySchedule.MySchedulesActivity;
import lorlavia.com.bnievents.events.plan121.Plan121Activity;
import lorlavia.com.bnievents.events.speaker.SpeakersActivity;
import lorlavia.com.bnievents.myrequest.MyRequestActivity;
import lorlavia.com.bnievents.utility.PreferenceManager;
import lorlavia.com.bnievents.utility.Tools;

public class MyEventDetailsActivity extends AppCompatActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvEventName)
    TextView tvEventName;

    @BindView(R.id.tvEventAddress)
    TextView tvEventAddress;

    @BindView(R.id.image)
    CircularImageView image;

    @BindView(R.id.event_photo)
    ImageView eventPhoto;


    String strEventId;
    String strEventImg;
    String strEventName;
    String strEventImage;
    String strEventDesc;

    PreferenceManager preferenceManager;

    String planType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_event_details);

        ButterKnife.bind(this);

        preferenceManager = new PreferenceManager(this);

        Tools.displayImageViewURL(this,image,preferenceManager.getKeyValueString("userProfile"));

        // Read once here; fab_plan_1_2_1 calls equalsIgnoreCase on this value, so it must be
        // non-null by the time that button is pressed.
        planType = preferenceManager.getPlan();

        initToolbar();

        // Must run after ButterKnife.bind, since it writes to the bound text and image views.
        getIntentValues();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Event Details");
    }

    public void getIntentValues() {
        strEventId = getIntent().getStringExtra("event_id");
        strEventImg = getIntent().getStringExtra("event_img");
        strEventName = getIntent().getStringExtra("event_name");
        // Reads the same event_img extra as strEventImg; this copy feeds the header image, while
        // strEventImg is what fab_event_details forwards.
        strEventImage = getIntent().getStringExtra("event_img");
        strEventDesc = getIntent().getStringExtra("event_description");

        Tools.displayImageViewURLG(this, eventPhoto, strEventImage);

        tvEventName.setText(strEventName);
        // The description extra is shown in the view bound as tvEventAddress.
        tvEventAddress.setText(strEventDesc);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.fab_plan_1_2_1)
    public void fab_plan_1_2_1() {
        // A plan value equal to "2", ignoring case, gets only an alert; any other value opens
        // Plan121Activity with the event id.
        if (planType.equalsIgnoreCase("2")) {
            Tools.alertDialogSingleButton(this, "", "Your plan does not have a permission for One to One meeting");
        }
        else {
            Intent intent121 = new Intent(MyEventDetailsActivity.this, Plan121Activity.class);
            intent121.putExtra("event_id", strEventId);
            startActivity(intent121);
        }
    }

    @OnClick(R.id.fab_event_details)
    public void fab_event_details() {
        // Passes the event_id and event_img extras that EventInformationActivity.getIntentValues
        // reads.
        Intent intent = new Intent(MyEventDetailsActivity.this, EventInformationActivity.class);
        intent.putExtra("event_id", strEventId);
        intent.putExtra("event_img", strEventImg);
        startActivity(intent);
    }

    @OnClick(R.id.fab_my_schedules)
    public void fab_my_schedules() {
        // Opens schedules without any extras, so that screen receives no event id from here; the
        // speakers button does the same.
        startActivity(new Intent(MyEventDetailsActivity.this, MySchedulesActivity.class));

    }

    @OnClick(R.id.fab_my_speakers)
    public void fab_my_speakers() {
        startActivity(new Intent(MyEventDetailsActivity.this, SpeakersActivity.class));
    }

    @OnClick(R.id.fab_home)
    public void fab_home() {
        Intent intent = new Intent(MyEventDetailsActivity.this, DashBoardActivity.class);
        // NEW_TASK combined with CLEAR_TASK removes every activity in the task and starts the
        // dashboard as its only entry, so Back from there cannot return here; finish ends this
        // screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.fab_request)
    public void fab_request() {
        startActivity(new Intent(MyEventDetailsActivity.this, MyRequestActivity.class));
    }
}

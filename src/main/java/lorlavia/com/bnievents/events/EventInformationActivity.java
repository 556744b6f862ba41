/*
 * Shows the details of one event and its sub-events. onCreate binds the views, loads the stored
 * profile picture into the round avatar, prepares the sub-event list, sets up the toolbar and
 * reads the event id from the launching intent, and only then starts getEventDetails. That order
 * matters because the request sends strEventId, which getIntentValues fills. The request runs on
 * an RxJava io thread, and its result is delivered on the main thread. There the progress bar is
 * hidden and, on a "200" status, the scroll view is revealed and filled. Sub-events are shown
 * through the inner SubEventList adapter, whose item count reads this activity's subEventList
 * field.
 */
package lorlavia.com.bnievents.events;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.EventDetailsResponse;
import lorlavia.com.bnievents.utility.PreferenceManager;
import lorlavia.com.bnievents.utility.Tools;

public class EventInformationActivity extends AppCompatActivity{

    @BindView(R.id.listSubEvents)
    RecyclerView listSubEvents;

    @BindView(R.id.eventImgBG)
    ImageView eventImgBG;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.userImgRound)
    CircularImageView userImgRound;

    @BindView(R.id.tvEventName)
    TextView tvEventName;

    @BindView(R.id.tvEventDescription)
    TextView tvEventDescription;

    @BindView(R.id.progressEventDetails)
    ProgressBar progressEventDetails;

    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScroll;

    ArrayList<String> subEventsName;
    String strEventId;
    String strEventImg;

    /**
     * Set in onNext before the adapter is created; SubEventList.getItemCount reads this field
     * rather than its own copy, so both must point at the same list.
     */
    List<EventDetailsResponse.SubEvent> subEventList;

    PreferenceManager preferenceManager;

    private RestCall call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_information);

        // Must follow setContentView, because binding looks up the annotated views in the inflated
        // layout; every later use of the view fields depends on it.
        ButterKnife.bind(this);

        preferenceManager =  new PreferenceManager(this);

        // Creates the RestCall service that getEventDetails calls, so it must exist before that
        // call at the end of onCreate.
        call = RestClient.createService(RestCall.class, "");

        Tools.displayImageViewURL(this,userImgRound,preferenceManager.getKeyValueString("userProfile"));

        // Tells RecyclerView that adapter changes never change its own size, so it can skip a full
        // relayout; the linear manager stacks the sub-events vertically.
        listSubEvents.setHasFixedSize(true);
        listSubEvents.setLayoutManager(new LinearLayoutManager(this));

        subEventsName = new ArrayList<String>();

        initToolbar();
        // Must run before getEventDetails so strEventId holds the intent's event_id; if that extra
        // is absent, getStringExtra yields null and null is sent as the id.
        getIntentValues();

        getEventDetails();

    }

    /**
     * Installs the bound toolbar as the action bar, so getSupportActionBar returns it, and shows
     * the Up arrow that onOptionsItemSelected handles.
     */
    private void initToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Event Details");
    }

    /**
     * Reads the event_id extra that getEventDetails sends as its request parameter, along with the
     * event_img extra.
     */
    public void getIntentValues() {
        strEventId = getIntent().getStringExtra("event_id");
        strEventImg = getIntent().getStringExtra("event_img");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes this screen, returning to whichever activity started it; the event
        // is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    private void getEventDetails() {
        // subscribeOn moves the network call to the io scheduler, and observeOn brings the result
        // back to the main thread, which the view updates in onNext require.
        call.getEventDetails("bniapikey", "eventDetails", strEventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EventDetailsResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressEventDetails.setVisibility(View.GONE);
                        Toast.makeText(EventInformationActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(EventDetailsResponse eventDetailsResponse) {
                        // Hides the spinner as soon as any response arrives, whether or not its
                        // status is a success.
                        progressEventDetails.setVisibility(View.GONE);

                        // Only a status string equal to "200", ignoring case, reveals and fills
                        // the content; any other status leaves the scroll view as it was, with the
                        // spinner gone.
                        if(eventDetailsResponse.getSuccess().equalsIgnoreCase("200")) {
                            nestedScroll.setVisibility(View.VISIBLE);
                            tvEventName.setText(eventDetailsResponse.getEventName());
                            tvEventDescription.setText(eventDetailsResponse.getEventDescription());
                            Tools.displayImageViewURLG(EventInformationActivity.this,eventImgBG,eventDetailsResponse.getEventPhoto());
                            // The field must be set before the adapter is built, because the
                            // adapter's item count reads it.
                            subEventList = eventDetailsResponse.getSubEvents();
                            listSubEvents.setAdapter(new SubEventList(EventInformationActivity.this,subEventList));
                        }
                    }
                });
    }

    /**
     * Adapter for one event's sub-events: each row is inflated from row_sub_event_list and filled
     * from the SubEvent at that position.
     */
    public class SubEventList extends RecyclerView.Adapter<SubEventList.SubEventListViewHolder>{

        List<EventDetailsResponse.SubEvent> subEvents;
        Context context;
        public SubEventList(Context context,List<EventDetailsResponse.SubEvent> subEvents) {
            this.subEvents = subEvents;
            this.context = context;
        }

        @NonNull
        @Override
        public SubEventList.SubEventListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(EventInformationActivity.this).inflate(R.layout.row_sub_event_list,viewGroup,false);
            return new SubEventListViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SubEventList.SubEventListViewHolder subEventListViewHolder, int i) {
            // Copies five text values of the sub-event at index i into the row's bound views; the
            // place-map value goes into the view named tvEventAddress.
            subEventListViewHolder.tvSubEvent.setText(subEvents.get(i).getSubEventName());
            subEventListViewHolder.tvEventDate.setText(subEvents.get(i).getSubEventDate());
            subEventListViewHolder.tvSubEventTime.setText(subEvents.get(i).getSubEventTime());
            subEventListViewHolder.tvEvenPlace.setText(subEvents.get(i).getSubEventPlace());
            subEventListViewHolder.tvEventAddress.setText(subEvents.get(i).getSubEventPlaceMap());
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives every row its own view type, so a holder is created for
            // each position and is only reused for that same position.
            return position;
        }

        @Override
        public int getItemCount() {
            // Counts the activity's subEventList, not this adapter's subEvents; onNext passes that
            // same list to the constructor, so both give the same size.
            return subEventList.size();
        }

        /**
         * Holds one row's five TextViews, which ButterKnife binds by id when the holder is
         * created.
         */
        class SubEventListViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvSubEvent)
            TextView tvSubEvent;

            @BindView(R.id.tvEventDate)
            TextView tvEventDate;

            @BindView(R.id.tvSubEventTime)
            TextView tvSubEventTime;

            @BindView(R.id.tvEvenPlace)
            TextView tvEvenPlace;

            @BindView(R.id.tvEventAddress)
            TextView tvEventAddress;

            SubEventListViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }
}

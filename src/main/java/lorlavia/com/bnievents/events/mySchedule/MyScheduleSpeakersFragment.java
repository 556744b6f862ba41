/*
 * Lists the speaker sessions the user has signed up for, fetched over the network. onCreateView
 * binds the views, creates the service and preferences, sets up the list and then calls speakers()
 * directly; there is no separate init step. speakers() sends the user id, runs the request off the
 * main thread and, on the reply, shows either a MySpeakerAdapter or an empty panel with a message.
 * A pull-to-refresh calls speakers() again.
 */
package lorlavia.com.bnievents.events.mySchedule;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.MySpeakerResponse;
import lorlavia.com.bnievents.utility.PreferenceManager;

public class MyScheduleSpeakersFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{





    /**
     * Created once in onCreateView and reused for every reload.
     */
    private RestCall call;
    PreferenceManager preferenceManager;
    /**
     * Bound to the ReSpeaker id, so the field and view names differ.
     */
    @BindView(R.id.ReSpeaker)
    RecyclerView rvSpeaker;
    @BindView(R.id.progressMySpeaker)
    ProgressBar progressMySpeaker;
    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;
    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;
    @BindView(R.id.swipeRefreshMySpeakers)
    SwipeRefreshLayout swipeRefreshMySpeakers;

    public MyScheduleSpeakersFragment() {
        // Required empty public constructor
    }

    public static MyScheduleSpeakersFragment newInstance() {
        MyScheduleSpeakersFragment fragment = new MyScheduleSpeakersFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_schedule_speakers, container, false);
        ButterKnife.bind(this, view);

        // onRefresh reuses this service, so it depends on onCreateView having run first.
        call = RestClient.createService(RestCall.class, "");

        swipeRefreshMySpeakers.setOnRefreshListener(this);

        // Built from the activity; speakers() reads userId from it.
        preferenceManager=new PreferenceManager(getActivity());

        rvSpeaker.setLayoutManager(new LinearLayoutManager(getContext()));

        rvSpeaker.setNestedScrollingEnabled(true);

    // Called last, after call and preferenceManager are set, because speakers() uses both.
    speakers();
        return view;
    }

    private void speakers() {

        // Only userId is sent, unlike the one-to-one screen, which also sends eventId; the
        // callbacks run on the main thread through observeOn.
        call.mySpeakers("bniapikey","speakers",preferenceManager.getKeyValueString("userId")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<MySpeakerResponse>() {
            @Override
            public void onCompleted() {
                swipeRefreshMySpeakers.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                // Any error shows the same empty panel and message as a reply that is not 200.
                swipeRefreshMySpeakers.setRefreshing(false);
                progressMySpeaker.setVisibility(View.GONE);
                rvSpeaker.setVisibility(View.GONE);
                relLayEmptyData.setVisibility(View.VISIBLE);
                tvNoDataMessage.setText("No Speakers session.");
            }

            @Override
            public void onNext(MySpeakerResponse mySpeakerResponse) {
    swipeRefreshMySpeakers.setRefreshing(false);
                // Only a success code of "200", ignoring case, shows the list; any other code
                // shows the empty panel.
                if (mySpeakerResponse.getSuccess().equalsIgnoreCase("200"))
                {
                    progressMySpeaker.setVisibility(View.GONE);
                    rvSpeaker.setVisibility(View.VISIBLE);
                    relLayEmptyData.setVisibility(View.GONE);
                    List<MySpeakerResponse.Speaker> speakers = mySpeakerResponse.getSpeakers();

                    // The adapter gets the list and empty-panel views so it can show the panel
                    // itself when its last row is cancelled.
                    rvSpeaker.setAdapter(new MySpeakerAdapter(getContext(),rvSpeaker,relLayEmptyData,tvNoDataMessage,speakers));
                }
                else
                {

                    progressMySpeaker.setVisibility(View.GONE);
                    rvSpeaker.setVisibility(View.GONE);
                    relLayEmptyData.setVisibility(View.VISIBLE);
                    tvNoDataMessage.setText("No Speakers session.");
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // speakers() only subscribes and returns here. The callbacks are posted to the main
        // thread, so turning the spinner on after the call still happens before any callback that
        // clears it.
        speakers();
        swipeRefreshMySpeakers.setRefreshing(true);
    }
}

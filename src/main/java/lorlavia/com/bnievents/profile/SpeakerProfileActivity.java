/*
 * Shows one speaker session's profile from values passed in the launching Intent, and lets the
 * user book or cancel a seat and share the session. onCreate binds the views, builds the REST
 * client, fills the screen from the extras and then requests the speaker's networking users, whose
 * avatars replace the progress bar. The seat dialog calls going() or cancelSpeaker(), which run on
 * the io scheduler and deliver results on the main thread. Both update the shared going flag and
 * the strTotalGoing string, then turn the dialog kept in sweetAlertDialog into a success or error
 * state. The back field decides whether leaving the screen reopens SpeakersActivity.
 */
package lorlavia.com.bnievents.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.events.speaker.SpeakerAdapter;
import lorlavia.com.bnievents.events.speaker.SpeakersActivity;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.CommonResponse;
import lorlavia.com.bnievents.network.networkresponce.NetworkingResponse;
import lorlavia.com.bnievents.network.networkresponce.SpeakerResponse;
import lorlavia.com.bnievents.utility.Mediator;
import lorlavia.com.bnievents.utility.PreferenceManager;
import lorlavia.com.bnievents.utility.Tools;

public class SpeakerProfileActivity extends AppCompatActivity {

    @BindView(R.id.relLayGoing)
    RelativeLayout relLayGoing;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgSpeakerProfile)
    CircularImageView imgSpeakerProfile;
    @BindView(R.id.tvSpeakerName)
    TextView tvSpeakerName;
    @BindView(R.id.tvSpeakerCompany)
    TextView tvSpeakerCompany;
    @BindView(R.id.tvSpeakerDesignation)
    TextView tvSpeakerDesignation;
    @BindView(R.id.imgGoing)
    ImageView imgGoing;
    @BindView(R.id.relLayShare)
    RelativeLayout relLayShare;
    @BindView(R.id.imgGoing2)
    ImageView imgGoing2;
    @BindView(R.id.tvSpeakerTiming)
    TextView tvSpeakerTiming;
    @BindView(R.id.tvSpeakerBio)
    TextView tvSpeakerBio;
    @BindView(R.id.tvSpeakerNetworking)
    TextView tvSpeakerNetworking;
    @BindView(R.id.tvGoing)
    TextView tvGoing;
    @BindView(R.id.img5)
    CircularImageView img5;
    @BindView(R.id.img4)
    CircularImageView img4;
    @BindView(R.id.img1)
    CircularImageView img1;
    @BindView(R.id.img2)
    CircularImageView img2;
    @BindView(R.id.img3)
    CircularImageView img3;
    @BindView(R.id.relLayUsers)
    RelativeLayout relLayUsers;
    @BindView(R.id.progress)
    ProgressBar progress;

    /**
     * Copied from the Intent extras in getIntentValues; strTotalGoing is rewritten later by the
     * booking and cancel callbacks so the shown count stays in step with what the user did.
     */
    String strSpeakerName, strSpeakerCompany, strSpeakerProfile, strSpeakerDesignation, strSpeakerId,
            strSpeakerTiming, strSpeakerBio, strSpeakerGoingId, strTotalGoing,strOneToOne;

    /**
     * True when the user already holds a seat; it picks the confirm or the cancel dialog in
     * relLayGoing and is flipped only by the success callbacks.
     */
    boolean going;
    /**
     * The dialog the user confirmed in, kept so the network callbacks can switch it from a spinner
     * to success or error. It is assigned only inside the confirm listeners, so going() and
     * cancelSpeaker() must be reached through them or it is still unset.
     */
    SweetAlertDialog sweetAlertDialog;


    /**
     * Built once in onCreate and used by going() and networking(); cancelSpeaker builds its own
     * client.
     */
    private RestCall call;
    SpeakerAdapter speakerAdapter;

    /**
     * 0, which is also the default when the extra is absent, means leaving opens SpeakersActivity
     * first; any other value just finishes.
     */
    int back=0;

    PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speaker_profile);
        // Must follow setContentView so every @BindView field is filled before getIntentValues
        // writes text into them.
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        call = RestClient.createService(RestCall.class, "");
        speakerAdapter = new SpeakerAdapter(this);
        // initActionBar needs the bound toolbar, and networking sends strSpeakerId, so
        // getIntentValues has to run before networking.
        initActionBar();
        getIntentValues();
        networking();
    }


    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Profile");

    }

    /**
     * Missing string extras come back as null and are shown as such, but strSpeakerBio is read for
     * its length, so callers must always pass speaker_bio.
     */
    private void getIntentValues() {

        strSpeakerId = getIntent().getStringExtra("speaker_id");
        strSpeakerName = getIntent().getStringExtra("speaker_name");
        strSpeakerCompany = getIntent().getStringExtra("speaker_company");
        strSpeakerProfile = getIntent().getStringExtra("speaker_profile");
        strSpeakerDesignation = getIntent().getStringExtra("speaker_designation");
        strSpeakerTiming = getIntent().getStringExtra("speaker_timings");
        strSpeakerBio = getIntent().getStringExtra("speaker_bio");
        strSpeakerGoingId = getIntent().getStringExtra("speaker_going_id");
        strTotalGoing = getIntent().getStringExtra("total_going");
        going = getIntent().getBooleanExtra("going", false);
        back=getIntent().getIntExtra("back",0);

        strOneToOne=getIntent().getStringExtra("oneToOne");

        tvSpeakerName.setText(strSpeakerName);
        tvSpeakerCompany.setText(strSpeakerCompany);
        tvSpeakerDesignation.setText(strSpeakerDesignation);
        tvSpeakerTiming.setText(strSpeakerTiming);

        // Bios over 1000 characters are collapsed by Tools.makeTextViewResizable to four lines
        // with a "...More" link; shorter ones show in full.
        if(strSpeakerBio.length()>1000){
            tvSpeakerBio.setText(strSpeakerBio);
            Tools.makeTextViewResizable(tvSpeakerBio, 4, "...More", true);
        }else{
            tvSpeakerBio.setText(strSpeakerBio);
        }


        // The count arrives as a string and is shown unparsed; it is only parsed when a booking or
        // cancel succeeds.
        tvGoing.setText(strTotalGoing);
        tvSpeakerNetworking.setText(strTotalGoing+" Members For Networking");

        Tools.displayImageURL(this, imgSpeakerProfile, strSpeakerProfile);

    }

    /**
     * The toolbar up arrow follows the same back rule as onBackPressed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            if(back==0) {
                startActivity(new Intent(SpeakerProfileActivity.this, SpeakersActivity.class));
                finish();
            }else{
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if(back==0) {
            startActivity(new Intent(SpeakerProfileActivity.this, SpeakersActivity.class));
            finish();
        }else{
            finish();
        }
    }

    @OnClick(R.id.relLayShare)
    void relLayShare() {
        // Opens the system chooser with a plain-text message built from the speaker name,
        // designation and timing.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_SUBJECT, "BNI Symposium");
        share.putExtra(Intent.EXTRA_SUBJECT, "BNI Symposium");

        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "Hey, I am attending Speaker session of "+strSpeakerName+ " who is "+strSpeakerDesignation+", at "+strSpeakerTiming+" on Ahmedabad's Biggest Business Event Symposium-2019 of BNI- Ahmedabad");
        startActivity(Intent.createChooser(share, "BNI Symposium"));
    }

    @OnClick(R.id.relLayGoing)
    void relLayGoing() {

        // The oneToOne extra equal to "1" means a one-to-one meeting is already booked at this
        // time, so only a warning is shown; the constant goes first so a null extra counts as not
        // booked.
        if("1".equals(strOneToOne)) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Plan 1-2-1")
                    .setContentText("You are already going for 1-2-1 Meet for this Time")
                    .setConfirmText("OK")
                    .setConfirmClickListener(null)
                    .show();
        }else {
            // The going flag chooses between offering a booking and offering to cancel the
            // existing one.
            if (!going) {

                new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Confirm your seat.")
                        .setContentText(strSpeakerName)
                        .setCancelText("Cancel")
                        .setConfirmText("Confirm")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sweetAlertDialog = sDialog;
                                // The same dialog becomes a spinner and stays open until going()
                                // reports its result.
                                sweetAlertDialog.setTitleText("Confirming").changeAlertType(SweetAlertDialog.PROGRESS_TYPE);

                                going();
                            }
                        })
                        .show();
            } else {
                new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("You are already going!")
                        .setConfirmText("Do you want to cancel it ?")
                        .setCancelText("Close")
                        .setConfirmText("Yes, Cancel it.")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sweetAlertDialog = sDialog;
                                sweetAlertDialog.setTitleText("Canceling").changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                                // The user id comes from getRegisteredUserId here, while going()
                                // reads the "userId" preference key.
                                cancelSpeaker(strSpeakerGoingId, strTotalGoing, preferenceManager.getRegisteredUserId());
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Posts the booking for this speaker and timing. subscribeOn puts the request on the io
     * scheduler and observeOn brings the callbacks back to the main thread, which is needed
     * because they touch views and the dialog.
     */
    private void going() {
        call.going("bniapikey", "going", strSpeakerTiming,strSpeakerId, preferenceManager.getKeyValueString("userId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure shows the exception message in the same dialog; the
                        // flag and count stay as they were.
                        sweetAlertDialog
                                .setContentText("" + e.getMessage())
                                .setConfirmText("OK")
                                .setConfirmClickListener(null)
                                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        // Success is the string code "200", compared without case; any other code
                        // shows the server's message as an error and changes nothing else.
                        if (commonResponse.getSuccess().equalsIgnoreCase("200")) {
                            // Counts from the shown value and keeps it, e.g. "12" shows 13.
                            int totalGoing = Integer.parseInt(strTotalGoing) + 1;
                            // Written back to the field so a later cancel starts from the updated
                            // count.
                            strTotalGoing = totalGoing + "";
                            going = true;
                            tvGoing.setText(totalGoing + "");
                            tvSpeakerNetworking.setText(totalGoing+" Members For Networking");
                            sweetAlertDialog
                                    .setTitleText("Seat Confirmed")
                                    .setContentText(commonResponse.getMessage())
                                    .setConfirmText("OK")
                                    .setConfirmClickListener(null)
                                    .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);

                        } else {
                            sweetAlertDialog
                                    .setContentText(commonResponse.getMessage())
                                    .setConfirmText("OK")
                                    .setConfirmClickListener(null)
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        }
                    }
                });
    }

    /**
     * The parameters shadow the fields of the same name, so the success branch reads the passed
     * count but writes the field through SpeakerProfileActivity.this.
     */
    public void cancelSpeaker(String strSpeakerGoingId, String strTotalGoing, String userId) {

        // A separate client built with the same arguments as the field in onCreate.
        RestCall call = RestClient.createService(RestCall.class, "");
        call.cancelSpeaker("bniapikey", "speakers", strSpeakerGoingId, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SpeakerResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the going flag and the count are left untouched, so the user
                        // can try again.
                        sweetAlertDialog
                                .setTitleText("Failed")
                                .setConfirmText("OK")
                                .setConfirmClickListener(null)
                                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    }

                    @Override
                    public void onNext(SpeakerResponse response) {
                        if (response.getSuccess().equalsIgnoreCase("200")) {
                            // The count is lowered only once the server has cancelled, e.g. "12" shows 11.
                            SpeakerProfileActivity.this.strTotalGoing = (Integer.parseInt(strTotalGoing) - 1) + "";
                            tvGoing.setText(SpeakerProfileActivity.this.strTotalGoing);
                            tvSpeakerNetworking.setText(SpeakerProfileActivity.this.strTotalGoing + " Members For Networking");
                            // Cleared so the next tap on the going layout offers a booking again.
                            going = false;
                            sweetAlertDialog
                                    .setTitleText("Speaker Session Canceled")
                                    .setConfirmText("OK")
                                    .setConfirmClickListener(null)
                                    .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                            // Set only when the speakers list was opened (not from My Schedule).
                            if (Mediator.speakersActivity != null) Mediator.speakersActivity.updateSpeakers();
                        } else {
                            sweetAlertDialog
                                    .setTitleText("Failed")
                                    .setConfirmText("OK")
                                    .setConfirmClickListener(null)
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        }
                    }
                });
    }

    /**
     * Fetches the users networking at this speaker's session. Errors and any code other than "200"
     * are ignored, so in those cases the progress bar stays and the avatar row stays hidden.
     */
    private void networking() {
        call.networkingUsers("bniapikey", "networking",strSpeakerId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NetworkingResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(NetworkingResponse response) {
                        if (response.getSuccess().equalsIgnoreCase("200")) {
                            // Slots are filled in a fixed pattern by count, e.g. three users go to
                            // img1, img2 and img4. Unused slots keep what the layout gives them,
                            // an empty list fills none, and from five users up only the first five
                            // are shown.
                            List<NetworkingResponse.User> networkingList = response.getUsers();
                            // The spinner is swapped for the avatar row only after a successful
                            // reply.
                            progress.setVisibility(View.GONE);
                            relLayUsers.setVisibility(View.VISIBLE);

                            // Fill the avatar slots depending on how many users came back
                            if (networkingList.size() == 1) {
                                Tools.displayImageViewURL(SpeakerProfileActivity.this, img1, networkingList.get(0).getProfile());
                            }else if (networkingList.size() == 2) {
                                Tools.displayImageViewURL(SpeakerProfileActivity.this, img1, networkingList.get(0).getProfile());
                                Tools.displayImageViewURL(SpeakerProfileActivity.this, img4,networkingList.get(1).getProfile());
                            } else if (networkingList.size() == 3) {
                                Tools.displayImageViewURL(SpeakerProfileActivity.this, img1, networkingList.get(0).getProfile());
                                Tools.displayImageViewURL(SpeakerProfileActivity.this, img2, networkingList.get(1).getProfile());
                                Tools.displayImageViewURL(SpeakerProfileActivity.this, img4, networkingList.get(2).getProfile());
                            } else if (networkingList.size() == 4) {
                                Tools.displayImageViewURL(SpeakerProfileActivity.this, img1, networkingList.get(0).getProfile());
                                Tools.displayImageViewURL(SpeakerProfileActivity.this, img2, networkingList.get(1).getProfile());
                                Tools.displayImageViewURL(SpeakerProfileActivity.this, img3,networkingList.get(2).getProfile());
                                Tools.displayImageViewURL(SpeakerProfileActivity.this, img5,networkingList.get(3).getProfile());
                            } else if (networkingList.size() >= 5) {
                                Tools.displayImageViewURL(SpeakerProfileActivity.this, img1, networkingList.get(0).getProfile());
                                Tools.displayImageViewURL(SpeakerProfileActivity.this, img2, networkingList.get(1).getProfile());
                                Tools.displayImageViewURL(SpeakerProfileActivity.this, img3,networkingList.get(2).getProfile());
                                Tools.displayImageViewURL(SpeakerProfileActivity.this, img4,networkingList.get(3).getProfile());
                                Tools.displayImageViewURL(SpeakerProfileActivity.this, img5,networkingList.get(4).getProfile());
                            }
                        }
                    }
                });
    }

}

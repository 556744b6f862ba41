/*
 * Fetches the member's transactions once, in onCreate, and lists them through PaymentAdapter.
 * getTransection opens a progress dialog and calls the server on the io scheduler. Back on the
 * main thread it either dismisses the dialog and installs the adapter, or turns the same dialog
 * into an error dialog. The sweetAlertDialog field is what ties the request start to its
 * callbacks. There is no refresh, so seeing newer data means reopening the screen.
 */
package lorlavia.com.bnievents.payment;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.TransectionResponse;
import lorlavia.com.bnievents.utility.PreferenceManager;

/**
 * Invoice screen, opened from Settings: asks the server for the member's transactions and shows
 * the payment list.
 */
public class PaymentActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerViewPayment)
    RecyclerView recyclerViewPayment;

    /**
     * Created in onCreate before getTransection reads the saved mobile and registered id from it.
     */
    PreferenceManager preferenceManager;
    /**
     * One dialog object is reused: it shows progress first and then, on failure, the error. A new
     * one is created on each getTransection call.
     */
    SweetAlertDialog sweetAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // With Up enabled, the arrow arrives as android.R.id.home, which onOptionsItemSelected
        // handles.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Invoice");

        // Set before any adapter arrives, because a RecyclerView with no layout manager lays out
        // no rows.
        recyclerViewPayment.setLayoutManager(new LinearLayoutManager(this));
        // Runs after binding and after preferenceManager is created, since it needs both.
        getTransection();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing returns to the screen that opened this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void getTransection() {
        sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitleText("Loading").show();

        // A new service is created for each call. The request is keyed by the saved mobile and the
        // registered user id, not by the userId preference that the feed screens use.
        RestClient.createService(RestCall.class, "")
                .getTransection("bniapikey", "user_transection",
                        preferenceManager.getKeyValueString("userMobile"), preferenceManager.getRegisteredUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TransectionResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After a network failure the progress dialog becomes an error titled
                        // "Failed", and the list stays empty.
                        sweetAlertDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        sweetAlertDialog.setTitleText("Failed")
                                .setConfirmText("Ok")
                                .setConfirmClickListener(null);
                    }

                    @Override
                    public void onNext(TransectionResponse transectionResponse) {
                        // Only "200" installs the list; any other value puts the server's message
                        // in the error dialog.
                        if (transectionResponse.getSuccess().equalsIgnoreCase("200")) {
                            sweetAlertDialog.dismiss();
                            PaymentAdapter paymentAdapter = new PaymentAdapter(PaymentActivity.this, transectionResponse.getTransection());
                            // PaymentAdapter calls its listener on every row tap.
                            paymentAdapter.setOnItemClickListener(new PaymentAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, String viewModel, int pos) {

                                }
                            });
                            recyclerViewPayment.setAdapter(paymentAdapter);
                        } else {
                            // Reuses the same dialog object, so no second dialog appears on top of
                            // the progress one.
                            sweetAlertDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            sweetAlertDialog.setTitleText(transectionResponse.getMessage())
                                    .setConfirmText("Ok")
                                    .setConfirmClickListener(null);
                        }
                    }
                });
    }
}

/*
 * An activity that sells passes for one event. onCreate picks the event id, binds the views and
 * loads the pass list. Tapping a pass in the adapter opens a bottom panel, and every edit of the
 * count re-prices it. Buy checks the count against the last list reply, runs the gateway payment,
 * then records the outcome on the server. Two pieces of state link these steps: passesResponse,
 * set when the list loads, and selectedPass, set when the panel opens. A purchase that completes
 * closes the panel and reloads the list.
 */
package lorlavia.com.bnievents.garbaEvent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.paymentgateway.PaymentGateway;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.CommonResponse;
import lorlavia.com.bnievents.network.networkresponce.LoginResponse;
import lorlavia.com.bnievents.utility.PreferenceManager;

/**
 * Lists the event's passes on sale. Buy on a pass opens the purchase panel with its price, the
 * number of passes and the taxes; the payment goes through the gateway and its outcome is recorded
 * with garbaTransaction. A pass is bought only when the gateway answers paid.
 */
public class TicketsActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, PassListAdapter.OnClickListener {

    /** CGST and SGST, each 9% of the amount before tax; a pass charge includes both. */
    private static final double GST_RATE = 0.09;

    @BindView(R.id.swipeTickets)
    SwipeRefreshLayout swipeTickets;
    @BindView(R.id.progressTickets)
    ProgressBar progressTickets;
    @BindView(R.id.recyclerViewTickets)
    RecyclerView recyclerViewTickets;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.linLayBottomSheet)
    RelativeLayout linLayBottomSheet;
    @BindView(R.id.tvPassPrice)
    TextView tvPassPrice;
    @BindView(R.id.tvCGST)
    TextView tvCGST;
    @BindView(R.id.tvSGST)
    TextView tvSGST;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvMyPasses)
    TextView tvMyPasses;
    @BindView(R.id.etAddPassCount)
    EditText etAddPassCount;
    @BindView(R.id.relLayPassCount)
    RelativeLayout relLayPassCount;
    @BindView(R.id.bg)
    View bg;
    @BindView(R.id.tvNoDataMessage)
    TextView tvNoDataMessage;
    @BindView(R.id.relLayEmptyData)
    RelativeLayout relLayEmptyData;

    private RestCall call;
    private PreferenceManager preferenceManager;
    private String eventId;
    /**
     * Holds the last list reply whose success was "200". It stays null until then. onClick and
     * btnBuy read it, and they are only reachable once that reply has filled the adapter.
     */
    private PassesResponse passesResponse;
    /**
     * The pass whose panel is open. showPrice does nothing while it is null, so count edits before
     * any pass is chosen are ignored.
     */
    private PassesResponse.Passes selectedPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tickets);
        ButterKnife.bind(this);

        preferenceManager = new PreferenceManager(this);
        call = RestClient.createService(RestCall.class, "");
        // An "event_id" extra takes precedence. The stored "eventId" preference is used only when
        // the intent has none.
        eventId = getIntent().hasExtra("event_id") ? getIntent().getStringExtra("event_id")
                : preferenceManager.getKeyValueString("eventId");

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Passes");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        swipeTickets.setOnRefreshListener(this);
        recyclerViewTickets.setLayoutManager(new LinearLayoutManager(this));
        // Only afterTextChanged does work. Every change to the count, including the "1" that
        // onClick sets, redraws the prices.
        etAddPassCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showPrice();
            }
        });

        getPasses();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        swipeTickets.setRefreshing(true);
        getPasses();
    }

    /**
     * Runs the request on the io scheduler and handles the reply on the main thread. Any reply
     * hides progressTickets. A "200" reply replaces passesResponse and installs a fresh adapter.
     * Any other code shows the empty message instead. onError only stops the refresh spinner.
     */
    private void getPasses() {
        call.getPasses("bniapikey", eventId, preferenceManager.getKeyValueString("userMobile"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PassesResponse>() {
                    @Override
                    public void onCompleted() {
                        swipeTickets.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeTickets.setRefreshing(false);
                    }

                    @Override
                    public void onNext(PassesResponse response) {
                        swipeTickets.setRefreshing(false);
                        progressTickets.setVisibility(View.GONE);
                        if (response.getSuccess().equalsIgnoreCase("200")) {
                            passesResponse = response;
                            relLayEmptyData.setVisibility(View.GONE);
                            recyclerViewTickets.setVisibility(View.VISIBLE);
                            // The adapter gets the member-pass flag along with the list, and this
                            // activity receives its item clicks.
                            PassListAdapter passListAdapter = new PassListAdapter(TicketsActivity.this, response.getPasses(), response.isMemberPassPurchased());
                            passListAdapter.setOnClickListener(TicketsActivity.this);
                            recyclerViewTickets.setAdapter(passListAdapter);
                        } else {
                            recyclerViewTickets.setVisibility(View.GONE);
                            relLayEmptyData.setVisibility(View.VISIBLE);
                            tvNoDataMessage.setText("No passes on sale.");
                        }
                    }
                });
    }

    @Override
    public void onClick(int position, PassesResponse.Passes passes) {
        // A pass counts as a member pass when its type contains "member" in any case, e.g. "Member
        // Pass". Such a pass is refused once the list reply says one was already bought.
        if (passesResponse.isMemberPassPurchased() && passes.getPassType().toLowerCase().contains("member")) {
            Toast.makeText(this, "Member pass already purchased", Toast.LENGTH_SHORT).show();
            return;
        }
        // selectedPass must be set before the count is written: setText fires the TextWatcher, and
        // showPrice needs the pass.
        selectedPass = passes;
        tvType.setText(passes.getPassType());
        etAddPassCount.setText("1");
        // One member pass per member: its count stays 1.
        relLayPassCount.setVisibility(passes.getPassType().toLowerCase().contains("member") ? View.GONE : View.VISIBLE);
        linLayBottomSheet.setVisibility(View.VISIBLE);
        bg.setVisibility(View.VISIBLE);
    }

    /**
     * An empty field gives 0, which btnBuy rejects. Any other text that is not a whole number
     * makes Integer.parseInt throw.
     */
    private int passCount() {
        String count = etAddPassCount.getText().toString().trim();
        return count.isEmpty() ? 0 : Integer.parseInt(count);
    }

    /**
     * The pass charge already includes both taxes. Example: charge "590" with count 2 gives 1180.
     */
    private double totalAmount() {
        return Double.parseDouble(selectedPass.getPassCharge()) * passCount();
    }

    /**
     * Removes both tax parts together: 1180 / (1 + 2 × 0.09) = 1180 / 1.18 = 1000.
     */
    private double passAmount() {
        return totalAmount() / (1 + 2 * GST_RATE);
    }

    /**
     * Example: 90 becomes the R.string.Rs text, a space, and "90.00".
     */
    private String rupees(double amount) {
        return getString(R.string.Rs) + " " + String.format("%.2f", amount);
    }

    /**
     * Example: a total of 1180 shows price 1000.00, CGST 90.00, SGST 90.00 and total 1180.00. The
     * parts add back up because 1000 × 1.18 = 1180.
     */
    private void showPrice() {
        if (selectedPass == null) return;
        tvPassPrice.setText(rupees(passAmount()));
        tvCGST.setText(rupees(passAmount() * GST_RATE));
        tvSGST.setText(rupees(passAmount() * GST_RATE));
        tvTotalPrice.setText(rupees(totalAmount()));
    }

    @OnClick(R.id.tvMyPasses)
    void tvMyPasses() {
        // Passes the same event id along, so the list of passes held belongs to this event.
        Intent intent = new Intent(this, MyPassesActivity.class);
        intent.putExtra("event_id", eventId);
        startActivity(intent);
    }

    @OnClick(R.id.btnCancel)
    void btnCancel() {
        linLayBottomSheet.setVisibility(View.GONE);
        bg.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnBuy)
    void btnBuy() {
        int count = passCount();
        // The available count arrives as a string and is parsed here, before the checks run.
        int available = Integer.parseInt(passesResponse.getAvailablePasses());
        if (count < 1) {
            etAddPassCount.setError("Enter the number of passes");
        } else if (count > passesResponse.getMaxPass()) {
            etAddPassCount.setError("You can buy at most " + passesResponse.getMaxPass() + " passes");
        } else if (count > available) {
            etAddPassCount.setError("Only " + available + " passes are available");
        } else {
            pay();
        }
    }

    private void pay() {
        // The current time in milliseconds serves as the transaction id. The same string goes to
        // the gateway and into the server record, so the two can be matched.
        String txnId = String.valueOf(System.currentTimeMillis());
        // This two-decimal string is both the amount charged and the amount recorded.
        // selectedPass's own charge is sent beside it.
        String amount = String.format("%.2f", totalAmount());
        String name = preferenceManager.getKeyValueString("userName");
        String mobile = preferenceManager.getKeyValueString("userMobile");
        // The e-mail comes from the "loginData" preference, parsed back into a LoginResponse with
        // Gson.
        String email = new Gson().fromJson(preferenceManager.getKeyValueString("loginData"), LoginResponse.class).getEmail();
        // pay hands back its Result directly. The record call below is made only after it returns,
        // whatever its status.
        final PaymentGateway.Result result = PaymentGateway.pay(txnId, amount, name, mobile, email);

        // The outcome is recorded whether or not the payment went through. The gateway's status,
        // payment id, error message, bank fields and mode are all passed along for the server.
        call.garbaTransaction("bniapikey", "garbaTransaction", eventId, preferenceManager.getRegisteredUserId(), mobile,
                preferenceManager.getPlan(), selectedPass.getPassChargeId(), selectedPass.getPassCharge(), amount,
                result.status, txnId, name, mobile, email, result.paymentId, result.errorMessage, result.bankRefNum,
                result.bankCode, result.mode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed record call only shows this message. The panel stays open and
                        // the list is not reloaded.
                        Toast.makeText(TicketsActivity.this, "Payment could not be recorded", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        // Both conditions are needed: the gateway reports paid and the server
                        // stored the record with "200". Closing the panel and reloading then
                        // refreshes the available count and the member-pass flag.
                        if (result.isPaid() && response.getSuccess().equalsIgnoreCase("200")) {
                            Toast.makeText(TicketsActivity.this, "Passes purchased", Toast.LENGTH_SHORT).show();
                            btnCancel();
                            getPasses();
                        } else {
                            Toast.makeText(TicketsActivity.this, "Payment failed: passes not purchased", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}

/*
 * Shows a post's comments in a full-screen dialog and lets the user add one. The comments passed
 * to the constructor are shown in onViewCreated through initCode, or an empty-state text appears
 * when there are none. The floating button opens a small input dialog whose submit posts the text
 * with addFeedComment. On a "200" reply, it reloads the post's comments with getComments and
 * rebuilds the adapter. Both requests run on the io scheduler, deliver on the main thread, and
 * share the subscriptions set and the sweetAlertDialog progress popup, which the reload's
 * callbacks close. When the fragment detaches, it tells the registered CallbackResult with code
 * 2121.
 */
package lorlavia.com.bnievents.newsfeed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.CommentResponse;
import lorlavia.com.bnievents.network.networkresponce.CommonResponse;
import lorlavia.com.bnievents.network.networkresponce.NewsFeedResponse;
import lorlavia.com.bnievents.utility.PreferenceManager;
import lorlavia.com.bnievents.utility.Tools;

/**
 * The system re-creates the fragment through the no-arg constructor, without post_id and
 * commentList; such a copy closes itself in onViewCreated.
 */
@SuppressLint("ValidFragment")
public class CommentDialogFullscreenFragment extends DialogFragment {

    /**
     * ButterKnife fills these views in onCreateView; they are null before that.
     */
    @BindView(R.id.recy_comments)
    RecyclerView recyclerView;
    @BindView(R.id.fab_comment_add)
    FloatingActionButton fab_comment_add;
    @BindView(R.id.tv_post_title)
    TextView tv_post_title;
    @BindView(R.id.rel_root)
    RelativeLayout rel_root;
    @BindView(R.id.ps_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    private int request_code = 0;
    @SuppressLint("ValidFragment")
    CommentAdapter commentAdapter;

    /**
     * Set only by the two-argument constructor; null marks a copy re-created by the system.
     */
    String post_id;

    /**
     * Created in onCreateView; supplies the user's picture, name, chapter and the userId sent with
     * a new comment.
     */
    PreferenceManager preferenceManager;
    /**
     * The progress popup is created on each submit and closed by whichever response or error ends
     * the post-and-reload chain.
     */
    SweetAlertDialog sweetAlertDialog;
    /**
     * Created in onViewCreated and shared by the post and reload requests.
     */
    RestCall call;
    /**
     * Holds the initial list only; a reload hands the new list straight to a new adapter and
     * leaves this field unchanged.
     */
    List<NewsFeedResponse.Comment> commentList;
    /**
     * The post and reload requests, unsubscribed when the fragment is destroyed.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    public CommentDialogFullscreenFragment() {
        super();
    }

    public CommentDialogFullscreenFragment(String post_id, List<NewsFeedResponse.Comment> commentList) {
        super();
        this.post_id = post_id;
        this.commentList = commentList;
    }

    /**
     * Null means nobody is told when the dialog closes.
     */
    public CallbackResult callbackResult;

    public void setOnCallbackResult(CallbackResult callbackResult) {
        this.callbackResult = callbackResult;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_comment_list, container, false);
        ButterKnife.bind(this, view);
        // requireNonNull throws if the fragment is not attached to an activity.
        preferenceManager = new PreferenceManager(Objects.requireNonNull(getActivity()));
        fab_comment_add.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning here keeps a re-created copy, which has a null commentList, from reaching the
        // code below.
        if (post_id == null) {
            dismiss();
            return;
        }
        call = RestClient.createService(RestCall.class, "");
        // The content stays hidden and the spinner shows until the branch below picks either the
        // list or the empty text.
        rel_root.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);


        // For example, a list of 3 comments goes through initCode, and an empty list shows
        // tv_no_data. Any exception here, such as from a null list, also falls back to the
        // empty-state text.
        try {
            if (commentList.size() > 0) {
                initCode(commentList);
            } else {
                tv_no_data.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            tv_no_data.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a new adapter on each call, so a reload replaces the whole list. It also switches the
     * visibility from spinner or empty text to the content.
     */
    private void initCode(List<NewsFeedResponse.Comment> list) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        commentAdapter = new CommentAdapter(getActivity(), list);
        recyclerView.setAdapter(commentAdapter);
        rel_root.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.GONE);
    }

    /**
     * In the only call shown, obj is null and the code is 2121.
     */
    public interface CallbackResult {
        void sendResult(int requestCode, Object obj);
    }

    /**
     * Sends 2121 when the dialog is detached, once per close.
     */
    private void sendDataResult() {
        if (callbackResult != null) {
            callbackResult.sendResult(2121, null);
        }
    }



    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The title feature is requested before DialogFragment sets the dialog's content, since
        // requestWindowFeature must come before any content is added.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public void setRequestCode(int request_code) {
        this.request_code = request_code;
    }

    /**
     * Builds a new input dialog on each click and fills its header from the stored "userProfile",
     * "userName" and "userChapter" values.
     */
    @OnClick(R.id.fab_comment_add)
    public void fab_comment_add() {

        final Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_review_comment);
        dialog.setCancelable(true);
        // The current window attributes are copied so that only width and height change when lp is
        // applied after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        final EditText et_post = dialog.findViewById(R.id.et_post);
        TextView tvUserName = dialog.findViewById(R.id.tv_user_name);
        CircularImageView ivUserImage = dialog.findViewById(R.id.userImage);
        TextView tvUserType = dialog.findViewById(R.id.tv_user_type);

        Tools.displayImageViewURL(getContext(), ivUserImage, preferenceManager.getKeyValueString("userProfile"));
        tvUserName.setText(preferenceManager.getKeyValueString("userName"));
        tvUserType.setText(preferenceManager.getKeyValueString("userChapter"));
        AppCompatButton bt_cancel = dialog.findViewById(R.id.bt_cancel);
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        AppCompatButton bt_submit = dialog.findViewById(R.id.bt_submit);
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means whitespace-only text counts as empty, which shows a toast and
                // sends no request.
                String review_post = et_post.getText().toString().trim();
                if (review_post.isEmpty()) {
                    Toast.makeText(getActivity(), "Please fill review text", Toast.LENGTH_SHORT).show();
                } else {
                    sweetAlertDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
                    sweetAlertDialog.setTitleText("Posting").show();
                    // Sends the API key, the action name, the comment text, post_id and the stored
                    // userId; the subscription is kept so that onDestroy can cancel it.
                    subscriptions.add(call.addFeedComment("bniapikey", "user_news_feed_add_comment", review_post, post_id, preferenceManager.getKeyValueString("userId"))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<CommonResponse>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On error, both the input dialog and the progress popup
                                    // close.
                                    dialog.dismiss();
                                    sweetAlertDialog.dismiss();
                                    Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onNext(CommonResponse commonResponse) {
                                    // The input dialog closes on any reply. On "200", the progress
                                    // popup stays open so that the reload's callbacks can close
                                    // it.
                                    dialog.dismiss();
                                    if (commonResponse.getSuccess().equalsIgnoreCase("200")) {
                                        Toast.makeText(getActivity(), "Submitted", Toast.LENGTH_SHORT).show();
                                        callNetworkForComments(post_id);
                                    } else {
                                        sweetAlertDialog.dismiss();
                                        Toast.makeText(getActivity(), "" + commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }));
                }
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Called only after a successful post, so sweetAlertDialog has already been set when these
     * callbacks run.
     */
    private void callNetworkForComments(String postId) {
        subscriptions.add(call.getComments("bniapikey", "get_comments_from_post_id", postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommentResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closes the popup opened by the submit, even when the reload fails.
                        sweetAlertDialog.dismiss();
                        Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(CommentResponse commentResponse) {
                        // The list is refreshed only on a "200" success; any other code leaves it
                        // as it was.
                        sweetAlertDialog.dismiss();
                        if (commentResponse.getSuccess().equalsIgnoreCase("200")) {
                            initCode(commentResponse.getComment());
                        }
                    }
                }));
    }

    @OnClick(R.id.bt_close)
    public void bt_close() {
        // dismiss() leads to onDetach, which sends the result once.
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() unsubscribes any request still running so that its callbacks do not touch the
        // views after destruction, and it leaves the set usable.
        subscriptions.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The result is sent after the base detach, each time the fragment detaches.
        sendDataResult();
    }
}

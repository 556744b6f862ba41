/*
 * Shows a dialog that lists one post's comments and lets the user add a comment to that post. The
 * post id and the comment list come from the two-argument constructor. onViewCreated draws the
 * list through initCode, or shows the no-data text when the list is empty. The add button opens a
 * second dialog filled from stored user preferences; a successful post triggers
 * callNetworkForComments, which fetches the post's comments again and redraws them through
 * initCode. Both requests run on the io scheduler, deliver on the main thread and share one
 * subscription container, and the parent is told through callbackResult when the fragment
 * detaches.
 */
package lorlavia.com.bnievents.newsfeed.myNewsFeed;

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
import lorlavia.com.bnievents.newsfeed.CommentAdapter;
import lorlavia.com.bnievents.utility.PreferenceManager;
import lorlavia.com.bnievents.utility.Tools;

/**
 * Lint's check for fragments with a non-default constructor is turned off for this class.
 */
@SuppressLint("ValidFragment")
public class MyNewsFeedCommentFragment extends DialogFragment {

    @SuppressLint("ValidFragment")
    CommentAdapter commentAdapter;
    /**
     * Sent with both the add-comment and the reload requests.
     */
    String post_id;
    /**
     * Read only in onViewCreated; a reload passes its fresh list straight to initCode and leaves
     * this field as it was.
     */
    List<NewsFeedResponse.Comment> commentList;
    /**
     * Created in onViewCreated; the submit handler and the reload both use it, so they rely on
     * that method having run first.
     */
    RestCall call;
    /**
     * Created in onCreateView; it supplies the user's name, chapter, profile image and userId.
     */
    PreferenceManager preferenceManager;
    /**
     * Assigned anew on each submit; the post and reload callbacks dismiss whichever instance was
     * assigned last.
     */
    SweetAlertDialog sweetAlertDialog;
    // The post and reload requests, unsubscribed when the fragment is destroyed.
    CompositeSubscription subscriptions = new CompositeSubscription();
    private int request_code = 0;


    /**
     * The bound views are filled by ButterKnife.bind in onCreateView and cannot be used before
     * that call.
     */
    @BindView(R.id.recy_comments)
    RecyclerView recyclerView;

    @BindView(R.id.tv_post_title) TextView tv_post_title;

    @BindView(R.id.rel_root) RelativeLayout rel_root;
    @BindView(R.id.ps_bar) ProgressBar progressBar;
    @BindView(R.id.tv_no_data) TextView tv_no_data;


    @BindView(R.id.fab_comment_add) FloatingActionButton fab_comment_add;
    // The system re-creates the fragment through this one, without post_id and commentList; such a
    // copy closes itself in onViewCreated.
    public MyNewsFeedCommentFragment() {
    }

    /**
     * Stores the post id and the already-loaded comments that onViewCreated shows first.
     */
    public MyNewsFeedCommentFragment(String post_id, List<NewsFeedResponse.Comment>commentList) {
        this.post_id=post_id;
        this.commentList=commentList;
    }


    /**
     * May stay null; sendDataResult checks for that before calling it.
     */
    public CallbackResult callbackResult;

    //callback result interface
    public interface CallbackResult {
        /**
         * This fragment calls it only with the code 2121 and a null object.
         */
        void sendResult(int requestCode, Object obj);
    }

    /**
     * The callback receives the result when the fragment detaches.
     */
    public void setOnCallbackResult(CallbackResult callbackResult) {
        this.callbackResult = callbackResult;
    }


    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.dialog_my_comment_list, container, false);
        ButterKnife.bind(this, view);
        // requireNonNull throws a NullPointerException if the fragment is not attached to an
        // activity at this point.
        preferenceManager=new PreferenceManager(Objects.requireNonNull(getActivity()));
        return view;
    }


    @Override
    public void onViewCreated (@NonNull View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        if (post_id == null) {
            dismiss();
            return;
        }
        call = RestClient.createService(RestCall.class, "");
        // The list stays hidden and the progress bar shows until initCode or the empty branch
        // below switches them.
        rel_root.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // A null commentList throws on size() and lands in the catch, which shows the same no-data
        // state as an empty list.
        try {
            if(commentList.size() >0){
               initCode(commentList);
            }
            else {
                tv_no_data.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            tv_no_data.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }


    }



    private void initCode(List<NewsFeedResponse.Comment> commentList){
        // Used for both the first list and each reload: it attaches a new adapter to the given
        // list, then shows the list in place of the progress bar and the no-data text.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        commentAdapter=new CommentAdapter(getActivity(),commentList);
        recyclerView.setAdapter(commentAdapter);
        rel_root.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.GONE);
    }


    //send result to parent activity
    private void sendDataResult() {
        // Does nothing when no callback has been set.
        if (this.callbackResult != null) {
            this.callbackResult.sendResult(2121, null);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is added, which is why the title bar
        // is removed here and not after the view is built.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public void setRequestCode(int requestCode) {
        this.request_code = requestCode;
    }


    //BINDING BUTTON
    @OnClick(R.id.bt_close)
    public void bt_close() {
        // dismiss() leads to onDetach, which sends the result once.
        dismiss();
    }




    @OnClick(R.id.fab_comment_add)
    public void fab_comment_add() {


        // Each click builds a new input dialog; nothing from an earlier dialog is reused.
        final Dialog dialog = new Dialog((Objects.requireNonNull(getActivity())));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_review_comment);
        dialog.setCancelable(true);

        // Copies the window's current attributes and changes only width and height; the copy is
        // applied after show at the end of this method.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        final EditText et_post=dialog.findViewById(R.id.et_post);
        final TextView tv_user_name=dialog.findViewById(R.id.tv_user_name);
        final CircularImageView userImage=dialog.findViewById(R.id.userImage);
        final TextView tv_user_type=dialog.findViewById(R.id.tv_user_type);


        // The image, name and chapter come from the same preference store that supplies userId for
        // the request below.
        Tools.displayImageViewURL(getContext(), userImage, preferenceManager.getKeyValueString("userProfile"));
        tv_user_name.setText(preferenceManager.getKeyValueString("userName"));
        tv_user_type.setText(preferenceManager.getKeyValueString("userChapter"));


        AppCompatButton bt_cancel=dialog.findViewById(R.id.bt_cancel);
        AppCompatButton bt_submit=dialog.findViewById(R.id.bt_submit);
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means input made only of spaces counts as empty, so it shows the toast
                // and sends no request.
                String comment=et_post.getText().toString().trim();
                if(comment.isEmpty()){
                    Toast.makeText(getActivity(), "Please fill review text", Toast.LENGTH_SHORT).show();

                }
                else {
                    // This progress dialog is dismissed when the post fails or the reload in
                    // callNetworkForComments ends.
                    sweetAlertDialog=new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
                    sweetAlertDialog.setTitleText("Posting").show();

                    // The arguments are a fixed key string, the action name, the comment text, the
                    // post id and the stored userId; the subscription is added to the shared
                    // container.
                    subscriptions.add(call.addFeedComment("bniapikey", "user_news_feed_add_comment", comment, post_id, preferenceManager.getKeyValueString("userId"))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<CommonResponse>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On failure both the input dialog and the progress dialog are
                                    // closed before the error message is shown.
                                    dialog.dismiss();
                                    sweetAlertDialog.dismiss();
                                    Toast.makeText(getActivity(), ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onNext(CommonResponse response) {
                                    // The input dialog closes on any reply, but the progress
                                    // dialog stays open on success, until the reload ends.
                                    dialog.dismiss();
                                    if (response.getSuccess().equalsIgnoreCase("200")) {
                                        Toast.makeText(getActivity(), "Submitted", Toast.LENGTH_SHORT).show();
                                        callNetworkForComments(post_id);
                                    } else {
                                        sweetAlertDialog.dismiss();
                                        Toast.makeText(getActivity(), "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }));

                }

            }
        });


        dialog.show();
        // Set after show so that the wrap-content size takes the place of the size the window gets
        // when it is shown.
        dialog.getWindow().setAttributes(lp);


    }

    /**
     * Fetches the post's current comments and, on success, hands them to initCode so the whole
     * list is redrawn.
     */
    private void callNetworkForComments(String post_id) {

        subscriptions.add(call.getComments("bniapikey", "get_comments_from_post_id", post_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommentResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed reload only closes the progress dialog and shows the message,
                        // and the list already on screen is kept.
                        sweetAlertDialog.dismiss();
                        Toast.makeText(getActivity(), ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(CommentResponse commentResponse) {
                        // The success field is compared as the text "200", ignoring case; any
                        // other value leaves the list unchanged.
                        sweetAlertDialog.dismiss();
                        if(commentResponse.getSuccess().equalsIgnoreCase("200")){
                            initCode(commentResponse.getComment());

                        }
                    }
                }));
            }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // clear() unsubscribes both kinds of request, so their callbacks no longer reach the views
        // or dialogs of this fragment.
        subscriptions.clear();
    }

    @Override
    public void onDetach(){
        super.onDetach();
        // Runs on every detach, including the one after dismiss, so the parent gets the result
        // however the dialog was closed.
        this.sendDataResult();
    }


}

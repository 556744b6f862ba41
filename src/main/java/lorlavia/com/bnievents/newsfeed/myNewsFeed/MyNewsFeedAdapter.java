/*
 * Shows the posts of a NewsFeedResponse as RecyclerView rows, each with a delete button.
 * getItemViewType maps a post's getIsTI value to a row type, and onCreateViewHolder inflates the
 * matching layout and holder, whose fields ButterKnife fills. onBindViewHolder then copies the
 * post's text into the row and attaches listeners. Comment and like taps go out through the
 * feedInterface set by setOnItemClickListener, name and picture taps open Profile121, and delete
 * taps run deletePost, which calls the server and shows its progress and result in a dialog. Posts
 * are read from list by position when needed, not copied into the holders.
 */
package lorlavia.com.bnievents.newsfeed.myNewsFeed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.CommonResponse;
import lorlavia.com.bnievents.network.networkresponce.NewsFeedResponse;
import lorlavia.com.bnievents.profile.Profile121;
import lorlavia.com.bnievents.utility.Mediator;
import lorlavia.com.bnievents.utility.Tools;

public class MyNewsFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for image loading, colors, profile intents and the delete dialog. Since it starts
     * activities and shows dialogs, it should be an Activity context.
     */
    private Context ctx;
    /**
     * Backing data; getNewsFeed() is called on every access, so the adapter sees whatever list
     * this response holds at that moment.
     */
    private NewsFeedResponse list;
    /**
     * Null until setOnItemClickListener is called. Comment and like taps call it without a check,
     * so it must be set before rows can be tapped.
     */
    private feedInterface feedInter;

    MyNewsFeedAdapter(Context ctx, NewsFeedResponse list) {
        this.ctx = ctx;
        this.list = list;
    }

    public void setOnItemClickListener(final feedInterface mItemClickListener) {
        this.feedInter = mItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Starts as null and is returned unchanged for any type other than 1, 2 or 3;
        // getItemViewType only yields 1 or 2.
        RecyclerView.ViewHolder vh = null;
        if (viewType == 1) {
            // Rows are inflated against parent without being attached (false), because
            // RecyclerView adds them itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_post_text, parent, false);
            vh = new MyFeedTextPostHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_post_image, parent, false);
            vh = new MyFeedImagePostHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_post_video, parent, false);
            vh = new MyFeedVideoPostHolder(view);
        }
        return vh;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The holder's class, chosen in onCreateViewHolder from the view type, decides which
        // fields exist to fill.
        if (holder instanceof MyFeedTextPostHolder) {
            final MyFeedTextPostHolder view = (MyFeedTextPostHolder) holder;
            // The "" + prefix turns each value into a String, so setText never takes a number as a
            // resource id; a null value becomes the text "null".
            view.tv_user_name.setText("" + list.getNewsFeed().get(position).getPostUserName().toString());
            view.tv_msg.setText("" + list.getNewsFeed().get(position).getPostDescription());
            view.tv_like.setText("" + list.getNewsFeed().get(position).getPostLike());
            view.tv_time.setText("" + list.getNewsFeed().get(position).getPostDate());
            view.tv_comments.setText("" + list.getNewsFeed().get(position).getCommentSize());
            // Listeners are set on every bind and replace the ones a recycled holder carried. They
            // keep this bind's position and read the post again at tap time. A comment tap reports
            // isComment=true and isLike=false.
            view.lin_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    feedInter.onItemClick(v, "" + list.getNewsFeed().get(position).getPostId(), true, false, position);
                }
            });
            Tools.displayImageURL(ctx, view.cir_user_pic, list.getNewsFeed().get(position).getPostUserProfile());
            // Tapping either the name or the picture opens Profile121, with the post author's id
            // under the "userId" extra.
            view.tv_user_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(ctx, Profile121.class);
                    i.putExtra("userId", list.getNewsFeed().get(position).getPostUserId());
                    ctx.startActivity(i);
                }
            });
            view.cir_user_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(ctx, Profile121.class);
                    i.putExtra("userId", list.getNewsFeed().get(position).getPostUserId());
                    ctx.startActivity(i);
                }
            });
            // A like status of "1", in any case, means the post is already liked. The like icon is
            // tinted blue_800 and its listener removed, so the post can't be liked again from this
            // row.
            if (list.getNewsFeed().get(position).getPostLikeStatus().equalsIgnoreCase("1")) {
                view.iv_like.setColorFilter(ContextCompat.getColor(this.ctx, R.color.blue_800), PorterDuff.Mode.MULTIPLY);
                view.iv_like.setOnClickListener(null);
            } else {
                // Clearing the filter matters because a recycled holder may still carry the tint
                // of a liked post it showed earlier.
                view.iv_like.clearColorFilter();
                view.iv_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        feedInter.onItemClick(v, "" + list.getNewsFeed().get(position).getPostId(), false, true, position);
                        // The icon is tinted straight after the tap is reported, whatever the
                        // listener does with it.
                        view.iv_like.setColorFilter(ContextCompat.getColor(ctx, R.color.blue_800), PorterDuff.Mode.MULTIPLY);
                    }
                });
            }
            // Every text and image row shows the delete button. A tap deletes by post id, going
            // straight to the progress dialog with no confirmation step.
            view.imgDelete.setVisibility(View.VISIBLE);
            view.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deletePost(list.getNewsFeed().get(position).getPostId());
                }
            });
        } else if (holder instanceof MyFeedImagePostHolder) {
            // Same binding as the text branch, plus the post photo loaded into iv_image.
            final MyFeedImagePostHolder view = (MyFeedImagePostHolder) holder;
            view.tv_user_name.setText("" + list.getNewsFeed().get(position).getPostUserName().toString());
            view.tv_msg.setText("" + list.getNewsFeed().get(position).getPostDescription());
            view.tv_like.setText("" + list.getNewsFeed().get(position).getPostLike());
            view.tv_time.setText("" + list.getNewsFeed().get(position).getPostDate());
            view.tv_comments.setText("" + list.getNewsFeed().get(position).getCommentSize());
            view.lin_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    feedInter.onItemClick(v, "" + list.getNewsFeed().get(position).getPostId(), true, false, position);
                }
            });
            Tools.displayImageURL(ctx, view.cir_user_pic, list.getNewsFeed().get(position).getPostUserProfile());
            Tools.displayImageViewURLG(ctx, view.iv_image, list.getNewsFeed().get(position).getPostPhoto());
            view.tv_user_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(ctx, Profile121.class);
                    i.putExtra("userId", list.getNewsFeed().get(position).getPostUserId());
                    ctx.startActivity(i);
                }
            });
            view.cir_user_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(ctx, Profile121.class);
                    i.putExtra("userId", list.getNewsFeed().get(position).getPostUserId());
                    ctx.startActivity(i);
                }
            });
            if (list.getNewsFeed().get(position).getPostLikeStatus().equalsIgnoreCase("1")) {
                view.iv_like.setColorFilter(ContextCompat.getColor(this.ctx, R.color.blue_800), PorterDuff.Mode.MULTIPLY);
                view.iv_like.setOnClickListener(null);
            } else {
                view.iv_like.clearColorFilter();
                view.iv_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        feedInter.onItemClick(v, "" + list.getNewsFeed().get(position).getPostId(), false, true, position);
                        view.iv_like.setColorFilter(ContextCompat.getColor(ctx, R.color.blue_800), PorterDuff.Mode.MULTIPLY);
                    }
                });
            }
            view.imgDelete.setVisibility(View.VISIBLE);
            view.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deletePost(list.getNewsFeed().get(position).getPostId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Throws if list or its news feed is null; an empty feed gives zero rows.
        return list.getNewsFeed().size();
    }

    @Override
    public int getItemViewType(int position) {
        // "0" maps to type 1 (text), "1" to type 2 (image). Any other value (a post type with no
        // row of its own, such as a video) is shown as text. Type 3 (video) is never returned.
        int viewType = 1;
        if (list.getNewsFeed().get(position).getIsTI().equalsIgnoreCase("0")) {
            viewType = 1;
        }
        // Both checks run, but since a value can't equal both "0" and "1", the second never
        // overrides a match of the first.
        if (list.getNewsFeed().get(position).getIsTI().equalsIgnoreCase("1")) {
            viewType = 2;
        }
        return viewType;
    }

    class MyFeedTextPostHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cir_user_pic)
        CircularImageView cir_user_pic;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_location)
        TextView tv_location;
        @BindView(R.id.tv_msg)
        TextView tv_msg;
        @BindView(R.id.iv_like)
        ImageView iv_like;
        @BindView(R.id.tv_like)
        TextView tv_like;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.lin_comment)
        LinearLayout lin_comment;
        @BindView(R.id.tv_comments)
        TextView tv_comments;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;
        @BindView(R.id.lin_like)
        LinearLayout lin_like;

        MyFeedTextPostHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for item_my_post_image rows: the text holder's fields plus iv_image for the post
     * photo.
     */
    class MyFeedImagePostHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cir_user_pic)
        CircularImageView cir_user_pic;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_location)
        TextView tv_location;
        @BindView(R.id.tv_msg)
        TextView tv_msg;
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.iv_like)
        ImageView iv_like;
        @BindView(R.id.tv_like)
        TextView tv_like;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.lin_comment)
        LinearLayout lin_comment;
        @BindView(R.id.tv_comments)
        TextView tv_comments;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;
        @BindView(R.id.lin_like)
        LinearLayout lin_like;

        MyFeedImagePostHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for item_my_post_video rows, with vid_view in place of the comment, delete and
     * like-row views of the other holders.
     */
    class MyFeedVideoPostHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cir_user_pic)
        CircularImageView cir_user_pic;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_location)
        TextView tv_location;
        @BindView(R.id.tv_msg)
        TextView tv_msg;
        @BindView(R.id.vid_view)
        VideoView vid_view;
        @BindView(R.id.iv_like)
        ImageView iv_like;
        @BindView(R.id.tv_like)
        TextView tv_like;
        @BindView(R.id.tv_time)
        TextView tv_time;

        MyFeedVideoPostHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Deletes one post on the server and reports the outcome in a single dialog that moves from
     * progress to success or error.
     */
    private void deletePost(String postId) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(ctx, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText("Deleting");
        // Not cancelable, so the progress can't be dismissed before a reply arrives.
        pDialog.setCancelable(false);
        pDialog.show();

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the dialog may be changed.
        RestClient.createService(RestCall.class, "").deleteFeed("YOUR_API_KEY", "food", postId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommonResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The progress dialog turns to an error, as a refused delete does.
                String s = e.getMessage();
                Log.e("*** Photos - ", "" + s);
                pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                pDialog.setTitleText("" + s);
                pDialog.setConfirmText("Okay");
                // With no listener set, the confirm button simply closes the dialog.
                pDialog.setConfirmClickListener(null);
            }

            @Override
            public void onNext(CommonResponse response) {
                // The call counts as successful only when getSuccess() equals "200". Any other
                // value shows the server's message as an error.
                if (response.getSuccess().equalsIgnoreCase("200")) {
                    pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    pDialog.setTitleText(response.getMessage());
                    pDialog.setConfirmText("Okay");
                    pDialog.setConfirmClickListener(null);

                    // On success, the feed screen held by Mediator.myNewsFeedActivity runs
                    // initComponant. That field must be set while this adapter is in use, or this
                    // line throws.
                    Mediator.myNewsFeedActivity.initComponant();
                } else {
                    pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText(response.getMessage());
                    pDialog.setConfirmText("Okay");
                    pDialog.setConfirmClickListener(null);
                }
            }
        });
    }

    /**
     * Callback for row taps: pId is the post id as text and pos is the bound position. Each call
     * here sets exactly one of isComment (comment area) or isLike (like icon).
     */
    public interface feedInterface {
        void onItemClick(View v, String pId, boolean isComment, boolean isLike, int pos);
    }
}

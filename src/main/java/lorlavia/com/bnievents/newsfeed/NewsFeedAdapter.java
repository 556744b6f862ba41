/*
 * Shows a news feed in a RecyclerView, one row per entry of the NewsFeedResponse passed in.
 * getItemViewType picks a type from each entry's getIsTI value, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder fills the views and wires the taps. Comment and
 * like taps go out through the feedInterface set with setOnItemClickListener, along with the post
 * id and position. Taps on the user name or picture open Profile121 directly through ctx.
 */
package lorlavia.com.bnievents.newsfeed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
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

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkresponce.NewsFeedResponse;
import lorlavia.com.bnievents.profile.Profile121;
import lorlavia.com.bnievents.utility.Tools;

public class NewsFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to load the pictures, resolve the like tint colour and start the profile screen.
     */
    private Context ctx;

    /**
     * Stays null until setOnItemClickListener is called. The comment and like handlers call it
     * without a check, so it must be set before a row can be tapped.
     */
    private feedInterface feedInter;

    /**
     * The same reference the constructor received. getItemCount and every bind read getNewsFeed()
     * from it afresh, so its size and order must match what the RecyclerView was last told.
     */
    private NewsFeedResponse list;

    /**
     * Does not set the tap listener; setOnItemClickListener has to follow.
     */
    NewsFeedAdapter(Context ctx, NewsFeedResponse list) {
        this.ctx = ctx;
        this.list = list;
    }

    /**
     * Replaces any earlier listener. Rows already bound use the new one too, because their
     * handlers read feedInter when tapped, not when bound.
     */
    public void setOnItemClickListener(feedInterface feedInter) {
        this.feedInter = feedInter;
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_post_text, parent, false);
            holder = new MyFeedTextPostHolder(view);
        } else if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_post_image, parent, false);
            holder = new MyFeedImagePostHolder(view);
        } else if (viewType == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_post_video, parent, false);
            holder = new MyFeedVideoPostHolder(view);
        }
        return holder;
    }

    /**
     * Fills a text or image holder from the entry at position. Every value is set and every
     * listener replaced on each bind, since RecyclerView reuses holders and would otherwise show
     * the previous row's text, tint or handler. The handlers capture position as it was at bind
     * time and read that index when tapped.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 @SuppressLint("RecyclerView") final int position) {

        if (holder instanceof MyFeedTextPostHolder) {
            final MyFeedTextPostHolder view = (MyFeedTextPostHolder) holder;

            // Prefixing an empty string turns each value into a String, whatever its type, before
            // setText.
            view.tv_user_name.setText("" + list.getNewsFeed().get(position).getPostUserName().toString());
            view.tv_msg.setText("" + list.getNewsFeed().get(position).getPostDescription());
            view.tv_like.setText("" + list.getNewsFeed().get(position).getPostLike());
            view.tv_time.setText("" + list.getNewsFeed().get(position).getPostDate());
            view.tv_comments.setText("" + list.getNewsFeed().get(position).getCommentSize());

            // Comment tap: isComment is true, isLike is false, and the post id is passed as text.
            view.lin_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    feedInter.onItemClick(v, list.getNewsFeed().get(position).getPostId() + "", true, false, position);
                }

            });
            Tools.displayImageURL(ctx, view.cir_user_pic, list.getNewsFeed().get(position).getPostUserProfile());

            // The name and the picture both open Profile121 for the poster, with the poster id as
            // the "userId" extra.
            view.tv_user_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ctx, Profile121.class);
                    intent.putExtra("userId", list.getNewsFeed().get(position).getPostUserId());
                    ctx.startActivity(intent);
                }
            });
            view.cir_user_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ctx, Profile121.class);
                    intent.putExtra("userId", list.getNewsFeed().get(position).getPostUserId());
                    ctx.startActivity(intent);
                }
            });
            // A status equal to "1", ignoring case, tints the icon blue and removes the handler,
            // so the row offers no further like tap. Any other status clears the tint and installs
            // a handler. Both branches set the tint and the listener explicitly, so a reused
            // holder does not keep its last row's state.
            if (list.getNewsFeed().get(position).getPostLikeStatus().equalsIgnoreCase("1")) {
                view.iv_like.setColorFilter(ContextCompat.getColor(ctx, R.color.blue_800), PorterDuff.Mode.MULTIPLY);
                view.iv_like.setOnClickListener(null);
            } else {
                view.iv_like.clearColorFilter();
                view.iv_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the like, then tints the icon at once without waiting for a
                        // rebind. The handler stays attached until the row is bound again.
                        feedInter.onItemClick(v, list.getNewsFeed().get(position).getPostId() + "", false, true, position);
                        view.iv_like.setColorFilter(ContextCompat.getColor(ctx, R.color.blue_800), PorterDuff.Mode.MULTIPLY);

                    }
                });
            }
        } else if (holder instanceof MyFeedImagePostHolder) {
            // Same steps as the text row, with one extra: the post photo goes into iv_image.
            final MyFeedImagePostHolder view = (MyFeedImagePostHolder) holder;

            view.tv_user_name.setText("" + list.getNewsFeed().get(position).getPostUserName().toString());
            view.tv_msg.setText("" + list.getNewsFeed().get(position).getPostDescription());
            view.tv_like.setText("" + list.getNewsFeed().get(position).getPostLike());
            view.tv_time.setText("" + list.getNewsFeed().get(position).getPostDate());
            view.tv_comments.setText("" + list.getNewsFeed().get(position).getCommentSize());

            view.lin_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    feedInter.onItemClick(v, list.getNewsFeed().get(position).getPostId() + "", true, false, position);
                }
            });
            Tools.displayImageURL(ctx, view.cir_user_pic, list.getNewsFeed().get(position).getPostUserProfile());
            // iv_image exists only in the image layout; it receives the entry's post photo.
            Tools.displayImageViewURLG(ctx, view.iv_image, list.getNewsFeed().get(position).getPostPhoto());

            view.tv_user_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ctx, Profile121.class);
                    intent.putExtra("userId", list.getNewsFeed().get(position).getPostUserId());
                    ctx.startActivity(intent);
                }
            });
            view.cir_user_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ctx, Profile121.class);
                    intent.putExtra("userId", list.getNewsFeed().get(position).getPostUserId());
                    ctx.startActivity(intent);
                }
            });
            // Same like rule as the text row: "1" means tinted with no handler, and anything else
            // means untinted with a like handler.
            if (list.getNewsFeed().get(position).getPostLikeStatus().equalsIgnoreCase("1")) {
                view.iv_like.setColorFilter(ContextCompat.getColor(ctx, R.color.blue_800), PorterDuff.Mode.MULTIPLY);
                view.iv_like.setOnClickListener(null);
            } else {
                view.iv_like.clearColorFilter();
                view.iv_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        feedInter.onItemClick(v, list.getNewsFeed().get(position).getPostId() + "", false, true, position);
                        view.iv_like.setColorFilter(ContextCompat.getColor(ctx, R.color.blue_800), PorterDuff.Mode.MULTIPLY);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the entries of the shared response on every call, so a change to it shows only
        // after the RecyclerView is notified.
        return list.getNewsFeed().size();
    }

    /**
     * RecyclerView asks for this before creating or reusing a holder. The number it returns
     * decides which holder class onBindViewHolder receives for that position.
     */
    @Override
    public int getItemViewType(int position) {
        // Maps getIsTI to a view type: "1" gives 2 (image), and "0" or any other value (a post type
        // with no row of its own, such as a video) gives 1 (text).
        return list.getNewsFeed().get(position).getIsTI().equalsIgnoreCase("0") ? 1 : list.getNewsFeed().get(position).getIsTI().equalsIgnoreCase("1") ? 2 : 1;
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
        @BindView(R.id.lin_like)
        LinearLayout lin_like;

        MyFeedTextPostHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The text row's views plus iv_image for the post photo, bound the same way in the
     * constructor.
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
        @BindView(R.id.lin_like)
        LinearLayout lin_like;

        MyFeedImagePostHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The views of the video layout: it has vid_view, and none of lin_comment, tv_comments or
     * lin_like.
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
     * Row tap callback. In every call made by this adapter exactly one of isComment and isLike is
     * true, postId is the post id as text, and position is the adapter position at bind time.
     */
    public interface feedInterface {
        void onItemClick(View view, String postId, boolean isComment, boolean isLike, int position);
    }

}

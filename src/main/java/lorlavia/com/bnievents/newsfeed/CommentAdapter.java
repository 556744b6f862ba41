/*
 * Renders a list of NewsFeedResponse.Comment items in a RecyclerView, with one inflated
 * item_post_comment_list row per comment. onBindViewHolder fills the name, text and time from the
 * comment at the row's position and loads the profile image through Tools.displayImageURL. It also
 * makes both the name and the image open Profile121 with that comment's userId as the "userId"
 * extra. The adapter holds the list it was given by reference, so getItemCount follows that list's
 * size.
 */
package lorlavia.com.bnievents.newsfeed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

import lorlavia.com.bnievents.R;
import lorlavia.com.bnievents.network.networkresponce.NewsFeedResponse;
import lorlavia.com.bnievents.profile.Profile121;
import lorlavia.com.bnievents.utility.Tools;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.MyHolderComment> {

    private Context ctx;
    private List<NewsFeedResponse.Comment> commentList;

    public CommentAdapter(Context ctx, List<NewsFeedResponse.Comment> commentList) {
        this.ctx = ctx;
        this.commentList = commentList;
    }

    @NonNull
    @Override
    public MyHolderComment onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_comment_list, parent, false);
        return new MyHolderComment(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyHolderComment holder, final int position) {

        // Concatenating with "" turns a null value into the text "null" instead of passing null to
        // setText.
        holder.tv_username_comment.setText(commentList.get(position).getUserName() + "");
        holder.tv_description_comment.setText(commentList.get(position).getComment() + "");
        holder.tv_dateTime_comment.setText(commentList.get(position).getTime() + "");

        // The listener reads the comment at the position captured when this row was bound, not at
        // click time.
        holder.tv_username_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctx, Profile121.class);
                intent.putExtra("userId", commentList.get(position).getUserId());
                ctx.startActivity(intent);
            }
        });
        // The same profile navigation as the name, so tapping either one opens the commenter's
        // profile.
        holder.iv_profile_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctx, Profile121.class);
                intent.putExtra("userId", commentList.get(position).getUserId());
                ctx.startActivity(intent);
            }
        });
        Tools.displayImageURL(ctx, holder.iv_profile_comment, commentList.get(position).getUserProfile());
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    class MyHolderComment extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_profile_comment)
        CircularImageView iv_profile_comment;

        @BindView(R.id.tv_username_comment)
        TextView tv_username_comment;

        @BindView(R.id.tv_description_comment)
        TextView tv_description_comment;

        @BindView(R.id.tv_dateTime_comment)
        TextView tv_dateTime_comment;

        MyHolderComment(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

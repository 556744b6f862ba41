/*
 * Backend replacement (see BackendServer): the news feed: posts added (text, or an image sent as
 * Base64 or as a URL), liked once per member, commented on and deleted.
 */
package bnibackend;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static bnibackend.BackendServer.on;
import static bnibackend.Store.fail;
import static bnibackend.Store.ok;
import static bnibackend.Store.row;

final class NewsHandlers {

    private NewsHandlers() {
    }

    static void register() {
        on("news_feed_controller.php", "user_news_feed_get", r -> feed(r.p("user_id"), r.p("event_id"), false));
        on("news_feed_controller.php", "my_user_news_feed_get", r -> feed(r.p("user_id"), r.p("event_id"), true));
        on("news_feed_controller.php", "user_news_feed_add_like", NewsHandlers::like);
        on("news_feed_controller.php", "user_news_feed_add", NewsHandlers::add);
        on("news_feed_controller.php", "delete_feed", NewsHandlers::delete);
        on("news_feed_controller.php", "user_news_feed_add_comment", NewsHandlers::comment);
        on("news_feed_controller.php", "get_comments_from_post_id", r -> {
            Map<String, Object> a = ok("");
            a.put("comment", comments(r.p("post_id")));
            return a;
        });
    }

    private static List<Object> comments(String postId) {
        List<Object> l = new ArrayList<>();
        for (Map<String, String> c : Store.where("comments", "post_id", postId)) {
            Map<String, String> m = Store.member(c.get("user_id"));
            Map<String, Object> o = Store.out(c, "comment_id", "user_id", "comment", "time");
            o.put("user_name", Store.name(c.get("user_id")));
            o.put("user_profile", m == null ? "" : Store.url(m.get("profile")));
            o.put("user_memberType", m == null ? "" : m.get("chapterName"));
            o.put("isActive", "1");
            l.add(o);
        }
        return l;
    }

    private static Map<String, Object> feed(String userId, String eventId, boolean mine) {
        if (Store.member(userId) == null) return fail("Unknown member.");
        List<Object> l = new ArrayList<>();
        for (Map<String, String> p : Store.table("posts")) {
            if (mine && !p.get("post_user_id").equals(userId) || !eventId.isEmpty() && !eventId.equals(p.get("post_event_id")))
                continue;
            Map<String, Object> o = Store.out(p, "post_id", "post_user_id", "post_title", "post_photo", "post_event_id",
                    "post_description", "isTI", "post_date");
            Map<String, String> m = Store.member(p.get("post_user_id"));
            o.put("post_user_name", Store.name(p.get("post_user_id")));
            o.put("post_user_profile", m == null ? "" : Store.url(m.get("profile")));
            o.put("post_isActive", "1");
            boolean liked = false;
            List<Map<String, String>> likes = Store.where("likes", "post_id", p.get("post_id"));
            for (Map<String, String> k : likes) liked |= k.get("user_id").equals(userId);
            o.put("post_like", likes.size());
            o.put("post_like_status", liked ? "1" : "0");
            List<Object> c = comments(p.get("post_id"));
            o.put("comment_size", c.size());
            o.put("comment", c);
            l.add(o);
        }
        Collections.reverse(l);
        Map<String, Object> a = Store.answer(!l.isEmpty(), l.isEmpty() ? "No posts yet." : "");
        a.put("news_feed", l);
        a.put("addNews", "1".equals(Store.member(userId).get("addNews"))); // the member's right, even on an empty feed
        return a;
    }

    private static Map<String, Object> like(BackendServer.Req r) {
        if (Store.find("posts", "post_id", r.p("post_id")) == null || Store.member(r.p("user_id")) == null)
            return fail("Post not found.");
        for (Map<String, String> k : Store.where("likes", "post_id", r.p("post_id")))
            if (k.get("user_id").equals(r.p("user_id"))) return fail("You already like this post.");
        Store.table("likes").add(row("post_id", r.p("post_id"), "user_id", r.p("user_id")));
        return ok("Liked.");
    }

    private static Map<String, Object> add(BackendServer.Req r) {
        if (Store.member(r.p("user_id")) == null) return fail("Unknown member.");
        if (r.p("title").isEmpty() && r.p("description").isEmpty() && r.p("photo").isEmpty()) return fail("The post is empty.");
        String photo = r.p("photo");
        if (!photo.isEmpty() && !photo.startsWith("http")) {
            try {
                photo = Store.saveUpload("post", Base64.getMimeDecoder().decode(photo));
            } catch (IllegalArgumentException e) {
                return fail("The image could not be read.");
            }
        }
        Store.insert("posts", "post_id", row("post_user_id", r.p("user_id"), "post_title", r.p("title"), "post_photo", photo,
                "post_event_id", r.p("event_id"), "post_description", r.p("description"),
                "isTI", photo.isEmpty() ? "0" : "1", "post_date", Store.now()));
        return ok("Post added.");
    }

    private static Map<String, Object> delete(BackendServer.Req r) {
        if (!Store.table("posts").removeIf(p -> p.get("post_id").equals(r.p("post_id")))) return fail("Post not found.");
        Store.table("likes").removeIf(k -> k.get("post_id").equals(r.p("post_id")));
        Store.table("comments").removeIf(c -> c.get("post_id").equals(r.p("post_id")));
        return ok("Post deleted.");
    }

    private static Map<String, Object> comment(BackendServer.Req r) {
        if (Store.find("posts", "post_id", r.p("post_id")) == null || Store.member(r.p("user_id")) == null)
            return fail("Post not found.");
        if (r.p("comment").isEmpty()) return fail("Please fill review text");
        Store.insert("comments", "comment_id", row("post_id", r.p("post_id"), "user_id", r.p("user_id"),
                "comment", r.p("comment"), "time", Store.now()));
        return ok("Comment added.");
    }
}

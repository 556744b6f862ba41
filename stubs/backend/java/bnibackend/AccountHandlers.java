/*
 * Backend replacement (see BackendServer): sign-in, profiles, directory data, notifications,
 * feedback and transactions.
 */
package bnibackend;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static bnibackend.BackendServer.on;
import static bnibackend.Store.fail;
import static bnibackend.Store.ok;
import static bnibackend.Store.row;

final class AccountHandlers {

    static final String[] PROFILE = {"user_id", "fullName", "mobile", "email", "profile", "event_id", "plan", "chapterName",
            "memberBadge", "businessName", "businessCategory", "businessSubCategory", "businessContact", "businessEmail",
            "businessKeyword", "businessAbout", "fbUrl", "linkedinUrl", "goals", "accomplishments", "interests", "networks",
            "skills", "idealReferral", "topProduct", "topProblemSolved", "favouriteBniStory", "myGive"};
    private static final Random RANDOM = new Random();

    private AccountHandlers() {
    }

    static void register() {
        on("otp_controller.php", "otp", AccountHandlers::sendOtp);
        on("user_login_controller.php", "user_login", AccountHandlers::userLogin);
        on("profile_controller.php", "profile", r -> login(Store.member(r.p("user_id")), null));
        on("profile_controller.php", "update_profile", AccountHandlers::updateProfile);
        on("profile_controller.php", "updateProfile", AccountHandlers::updatePhoto);
        on("chapter_list_controller.php", "get_chapter", r -> list("chapter", "chapters", "chapter_id", "chapter_name"));
        on("business_categories_list_controller.php", "get_business_industry",
                r -> list("businessIndustry", "industries", "category_industry"));
        on("business_categories_list_controller.php", "get_business_categories", AccountHandlers::categories);
        on("notification_controller.php", "notifications", AccountHandlers::notifications);
        on("notification_controller.php", "deleteNotifications", AccountHandlers::deleteNotification);
        on("notification_controller.php", "clearAllNotifications", AccountHandlers::clearNotifications);
        on("feedback_request.php", "feedback", AccountHandlers::feedback);
        on("user_transection_controller.php", "user_transection", AccountHandlers::transactions);
    }

    /** A new 4-digit code for a member's mobile (never "9997", which tests type as a code never sent); others are refused. */
    private static Map<String, Object> sendOtp(BackendServer.Req r) {
        Map<String, String> m = Store.find("members", "mobile", r.p("loginMobile"));
        if (m == null) return fail("This mobile number is not registered.");
        String otp;
        do otp = String.valueOf(1000 + RANDOM.nextInt(9000)); while (otp.equals("9997"));
        Store.table("otps").removeIf(o -> o.get("mobile").equals(m.get("mobile")));
        Store.table("otps").add(row("mobile", m.get("mobile"), "otp", otp, "sent", Store.now()));
        Map<String, Object> a = ok("OTP sent to " + m.get("mobile") + ".");
        a.put("otp", otp);
        return a;
    }

    /** Signs in the member with the mobile only with the code last sent to it. */
    private static Map<String, Object> userLogin(BackendServer.Req r) {
        Map<String, String> o = Store.find("otps", "mobile", r.p("mobile"));
        if (o == null || !o.get("otp").equals(r.p("otp"))) return fail("Invalid OTP.");
        return login(Store.find("members", "mobile", r.p("mobile")), r.p("fcm_token"));
    }

    static Map<String, Object> login(Map<String, String> m, String fcmToken) {
        if (m == null) return fail("This mobile number is not registered.");
        if (fcmToken != null && !fcmToken.isEmpty()) m.put("fcm_token", fcmToken);
        Map<String, Object> a = ok("Welcome " + m.get("fullName"));
        a.putAll(Store.out(m, PROFILE));
        a.put("plan121", !"2".equals(m.get("plan")));
        return a;
    }

    /** The text fields of a profile; the member is the one whose mobile is sent. */
    private static Map<String, Object> updateProfile(BackendServer.Req r) {
        Map<String, String> m = Store.find("members", "mobile", r.p("mobile"));
        if (m == null) return fail("Failed to update profile.");
        if (r.p("fullName").isEmpty()) return fail("Name is required.");
        for (String k : PROFILE)
            if (r.f.containsKey(k) && !k.equals("user_id") && !k.equals("mobile") && !k.equals("profile")) m.put(k, r.p(k));
        Map<String, Object> a = login(m, null);
        a.put("message", "Profile updated.");
        return a;
    }

    /** A Base64 image for a member: stored, served from uploads/, and made the member's photo. */
    private static Map<String, Object> updatePhoto(BackendServer.Req r) {
        Map<String, String> m = Store.member(r.p("userId"));
        if (m == null) return fail("Unknown member.");
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(r.p("strImage"));
        } catch (IllegalArgumentException e) {
            return fail("The image could not be read.");
        }
        if (data.length == 0) return fail("No image sent.");
        m.put("profile", Store.saveUpload("profile_" + m.get("user_id"), data));
        Map<String, Object> a = ok("Profile photo updated.");
        a.put("profile", Store.url(m.get("profile")));
        return a;
    }

    static Map<String, Object> list(String key, String table, String... keys) {
        Map<String, Object> a = ok("");
        List<Object> l = new ArrayList<>();
        for (Map<String, String> row : Store.table(table)) l.add(Store.out(row, keys));
        a.put(key, l);
        return a;
    }

    private static Map<String, Object> categories(BackendServer.Req r) {
        List<Object> l = new ArrayList<>();
        for (Map<String, String> c : Store.where("categories", "category_industry", r.p("category_industry")))
            l.add(Store.out(c, "category_id", "category_name"));
        if (l.isEmpty()) return fail("No categories found.");
        Map<String, Object> a = ok("");
        a.put("business", l);
        return a;
    }

    private static Map<String, Object> notifications(BackendServer.Req r) {
        List<Map<String, String>> mine = Store.where("notifications", "user_id", r.p("user_id"));
        if (mine.isEmpty()) return fail("No notifications.");
        List<Object> l = new ArrayList<>();
        for (Map<String, String> n : mine) {
            n.put("read", "1");
            l.add(Store.out(n, "notification_id", "notification_title", "notification_description", "created_date"));
        }
        Collections.reverse(l);
        Map<String, Object> a = ok("");
        a.put("notification", l);
        return a;
    }

    private static Map<String, Object> deleteNotification(BackendServer.Req r) {
        return Store.table("notifications").removeIf(n -> n.get("notification_id").equals(r.p("notification_id")))
                ? ok("Notification deleted.") : fail("Notification not found.");
    }

    private static Map<String, Object> clearNotifications(BackendServer.Req r) {
        return Store.table("notifications").removeIf(n -> n.get("user_id").equals(r.p("user_id")))
                ? ok("All notifications cleared.") : fail("No notifications.");
    }

    private static Map<String, Object> feedback(BackendServer.Req r) {
        if (Store.member(r.p("user_id")) == null) return fail("Unknown member.");
        if (r.p("subject").isEmpty() || r.p("description").isEmpty()) return fail("Subject and feedback are required.");
        Store.insert("feedback", "feedback_id", row("user_id", r.p("user_id"), "subject", r.p("subject"),
                "description", r.p("description"), "created_date", Store.now()));
        return ok("Thank you for your feedback.");
    }

    /** The member's recorded pass payments, as the invoice rows show them. */
    private static Map<String, Object> transactions(BackendServer.Req r) {
        List<Object> l = new ArrayList<>();
        for (Map<String, String> t : Store.table("transactions"))
            if (t.get("user_id").equals(r.p("user_id")) || t.get("userMobile").equals(r.p("user_mobile"))) {
                Map<String, Object> o = Store.out(t, "created_date");
                o.put("event_name", EventHandlers.event(t.get("event_id")).get("event_name"));
                o.put("transection_amount", t.get("amount"));
                l.add(o);
            }
        if (l.isEmpty()) return fail("No transactions found.");
        Map<String, Object> a = ok("");
        a.put("transection", l);
        return a;
    }
}

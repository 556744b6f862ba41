/*
 * Backend replacement (see BackendServer): events, speakers and seats, the wall and menu, gallery,
 * sponsors, exhibitors, F&B, coordinators and event partners.
 */
package bnibackend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static bnibackend.BackendServer.on;
import static bnibackend.Store.fail;
import static bnibackend.Store.ok;
import static bnibackend.Store.out;
import static bnibackend.Store.row;

final class EventHandlers {

    private static final String[] SPONSOR = {"sponsor_id", "sponsor_title", "sponsor_name", "sponsor_chapter",
            "sponsor_business_name", "sponsor_description", "sponsor_mobile", "sponsor_mail", "sponsor_address",
            "sponsor_fb_url", "sponsor_google_url", "sponsor_website_url", "sponsor_linekdin_url", "sponsor_logo",
            "sponsor_status", "sponsor_profile", "user_id", "event_id", "event_sponsor_selection_id"};

    private EventHandlers() {
    }

    static void register() {
        on("events_controller.php", "events", EventHandlers::events);
        on("events_controller.php", "eventDetail", EventHandlers::eventDetail);
        on("speakers_controller.php", "speakers", r -> speakers(r.p("user_id"), r.p("event_id"), false));
        on("speakers_controller.php", "mySpeakers", r -> speakers(r.p("user_id"), "", true));
        on("speakers_controller.php", "speakers_going", EventHandlers::going);
        on("speakers_controller.php", "cancelSpeaker", EventHandlers::cancelSpeaker);
        on("speakers_controller.php", "networkingUsers", EventHandlers::networking);
        on("wall_controller.php", "get_wall", EventHandlers::wall);
        on("app_menu_controller.php", "appMenu", r -> AccountHandlers.list("appMenus", "menu",
                "app_menu_id", "menu_name", "menu_click_android", "menu_click_ios", "menu_icon", "menu_status"));
        on("gallery_controller.php", "gallery", r -> AccountHandlers.list("photos", "gallery", "photo_id", "photo", "title"));
        on("sponsors_controller.php", "sponsorsTypeList", r -> AccountHandlers.list("sponsors", "sponsor_types",
                "sponsor_type_id", "sponsor_type_name", "sponsor_type_status"));
        on("sponsors_controller.php", "sponsorsList", EventHandlers::sponsorsByType);
        on("sponsors_controller.php", "sponsors", EventHandlers::sponsorTiers);
        on("single_sponsor_controller.php", "sponsors", EventHandlers::singleSponsor);
        on("exhibitors_controller.php", "exhibitor", r -> withMembers("exhibitor", "exhibitors"));
        on("f_and_b_controller.php", "food", r -> withMembers("food", "food"));
        on("event_coordinator_controller.php", "coordinators", r -> {
            Map<String, Object> a = withMembers("coordinators", "coordinators");
            a.put("title", "Event Coordinators");
            return a;
        });
        on("event_partners_controller.php", "event_partners", r -> withMembers("eventPartners", "event_partners"));
    }

    static Map<String, String> event(String id) {
        return Store.find("events", "event_id", id);
    }

    private static List<Object> subEvents(String eventId) {
        List<Object> l = new ArrayList<>();
        for (Map<String, String> s : Store.where("sub_events", "event_id", eventId)) l.add(out(s));
        return l;
    }

    /** Every event, for a member's mobile, with how many members it connects and three of their photos. */
    private static Map<String, Object> events(BackendServer.Req r) {
        if (Store.find("members", "mobile", r.p("mobile")) == null) return fail("This mobile number is not registered.");
        List<Object> l = new ArrayList<>();
        for (Map<String, String> e : Store.table("events")) {
            Map<String, Object> o = out(e);
            List<Map<String, String>> members = Store.where("members", "event_id", e.get("event_id"));
            o.put("total_connect", String.valueOf(members.size()));
            for (int i = 1; i <= 3; i++)
                o.put("profile" + i, members.size() >= i ? Store.url(members.get(i - 1).get("profile")) : "");
            o.put("sub_events", subEvents(e.get("event_id")));
            l.add(o);
        }
        Map<String, Object> a = ok("");
        a.put("events", l);
        return a;
    }

    private static Map<String, Object> eventDetail(BackendServer.Req r) {
        Map<String, String> e = event(r.p("event_id"));
        if (e == null) return fail("Event not found.");
        Map<String, Object> a = ok("");
        a.putAll(out(e));
        a.put("sub_events", subEvents(e.get("event_id")));
        return a;
    }

    static Map<String, String> goingRow(String speakerId, String userId) {
        for (Map<String, String> g : Store.where("speaker_going", "speaker_id", speakerId))
            if (g.get("user_id").equals(userId)) return g;
        return null;
    }

    /** Whether the member holds a seat at a session at this time. */
    static boolean goingAt(String userId, String time) {
        for (Map<String, String> g : Store.where("speaker_going", "user_id", userId)) {
            Map<String, String> s = Store.find("speakers", "speaker_id", g.get("speaker_id"));
            if (s != null && s.get("speaker_timings").equals(time)) return true;
        }
        return false;
    }

    private static Map<String, Object> speakers(String userId, String eventId, boolean mine) {
        List<Object> l = new ArrayList<>();
        List<Object> times = new ArrayList<>();
        for (Map<String, String> m : MeetingHandlers.meetingsOf(userId, "scheduled")) {
            Map<String, Object> t = new java.util.LinkedHashMap<>();
            t.put("onetoone", true);
            t.put("time", MeetingHandlers.slotText(m.get("timeslot_id")));
            times.add(t);
        }
        for (Map<String, String> s : Store.table("speakers")) {
            Map<String, String> g = goingRow(s.get("speaker_id"), userId);
            if (mine ? g == null : !eventId.isEmpty() && !eventId.equals(s.get("event_id"))) continue;
            Map<String, Object> o = out(s, "speaker_id", "speaker_name", "speaker_company", "speaker_profile",
                    "speaker_designation", "speaker_timings", "speaker_bio", "user_id");
            o.put("total_going", String.valueOf(Store.where("speaker_going", "speaker_id", s.get("speaker_id")).size()));
            o.put("going", g != null);
            o.put("speaker_going_id", g == null ? "" : g.get("speaker_going_id"));
            o.put("onetoone", MeetingHandlers.busyAt(userId, s.get("speaker_timings"), null));
            o.put("onetoone_time", times);
            l.add(o);
        }
        if (l.isEmpty()) return fail(mine ? "You have not booked any session." : "No speakers found.");
        Map<String, Object> a = ok("");
        a.put("speakers", l);
        return a;
    }

    private static Map<String, Object> going(BackendServer.Req r) {
        Map<String, String> s = Store.find("speakers", "speaker_id", r.p("speaker_id"));
        String user = r.p("user_id");
        if (s == null || Store.member(user) == null) return fail("Unknown speaker or member.");
        if (goingRow(s.get("speaker_id"), user) != null) return fail("You are already going for this session.");
        String time = s.get("speaker_timings");
        if (MeetingHandlers.busyAt(user, time, null)) return fail("You are already going for 1-2-1 meet for this time");
        if (goingAt(user, time)) return fail("You are already going to another session at this time.");
        if (Store.where("speaker_going", "speaker_id", s.get("speaker_id")).size() >= Integer.parseInt(s.get("seats")))
            return fail("No seats left for this session.");
        Store.insert("speaker_going", "speaker_going_id", row("speaker_id", s.get("speaker_id"), "user_id", user));
        return ok("Your seat for " + s.get("speaker_name") + " is booked.");
    }

    private static Map<String, Object> cancelSpeaker(BackendServer.Req r) {
        Map<String, String> g = Store.find("speaker_going", "speaker_going_id", r.p("speaker_going_id"));
        if (g == null || !g.get("user_id").equals(r.p("user_id"))) return fail("No such booking.");
        Store.table("speaker_going").remove(g);
        return ok("Your seat is cancelled.");
    }

    private static Map<String, Object> networking(BackendServer.Req r) {
        List<Object> l = new ArrayList<>();
        for (Map<String, String> g : Store.where("speaker_going", "speaker_id", r.p("speaker_id")))
            l.add(Store.person(g.get("user_id")));
        if (l.isEmpty()) return fail("Nobody is going yet.");
        Map<String, Object> a = ok("");
        a.put("users", l);
        return a;
    }

    /** The wall items, with the member's pending requests and unread notifications counted. */
    private static Map<String, Object> wall(BackendServer.Req r) {
        Map<String, String> m = Store.member(r.p("user_id"));
        if (m == null) return fail("Unknown member.");
        if (!r.p("user_fcm").isEmpty()) m.put("fcm_token", r.p("user_fcm"));
        int requests = 0, unread = 0;
        for (Map<String, String> q : Store.where("requests", "receiver", m.get("user_id")))
            if (q.get("request_status").equals("0")) requests++;
        for (Map<String, String> n : Store.where("notifications", "user_id", m.get("user_id")))
            if (n.get("read").equals("0")) unread++;
        Map<String, Object> a = AccountHandlers.list("wall", "wall", "wall_id", "wall_img", "wall_title", "wall_desc");
        a.put("requestCount", String.valueOf(requests));
        a.put("notificationCount", String.valueOf(unread));
        return a;
    }

    private static Map<String, String> sponsorType(String idOrName) {
        for (Map<String, String> t : Store.table("sponsor_types"))
            if (t.get("sponsor_type_id").equals(idOrName) || t.get("sponsor_type_name").equalsIgnoreCase(idOrName)) return t;
        return null;
    }

    private static List<Object> sponsorsOf(Map<String, String> type) {
        List<Object> l = new ArrayList<>();
        for (Map<String, String> s : Store.where("sponsors", "sponsor_type_id", type.get("sponsor_type_id"))) {
            Map<String, Object> o = out(s, SPONSOR);
            Map<String, String> m = Store.member(s.get("user_id"));
            o.put("memberBadge", m == null ? "0" : m.get("memberBadge"));
            l.add(o);
        }
        return l;
    }

    private static Map<String, Object> sponsorsByType(BackendServer.Req r) {
        List<Object> l = new ArrayList<>();
        for (Map<String, String> t : Store.table("sponsor_types")) {
            Map<String, Object> o = out(t, "sponsor_type_id", "sponsor_type_name", "sponsor_type_status");
            o.put("sponsorsImages", sponsorsOf(t));
            l.add(o);
        }
        Map<String, Object> a = ok("");
        a.put("sponsors", l);
        return a;
    }

    private static Map<String, Object> sponsorTiers(BackendServer.Req r) {
        Map<String, Object> a = ok("");
        a.put("titleSponsors", sponsorsOf(sponsorType("Title sponsor")));
        a.put("associateSponsors", sponsorsOf(sponsorType("Associate sponsor")));
        a.put("platinumSponsors", sponsorsOf(sponsorType("Platinum sponsor")));
        return a;
    }

    /** The sponsors of one type, named by its id or its name. */
    private static Map<String, Object> singleSponsor(BackendServer.Req r) {
        Map<String, String> t = sponsorType(r.p("sponsor_type"));
        List<Object> l = t == null ? new ArrayList<>() : sponsorsOf(t);
        if (l.isEmpty()) return fail("No sponsors found.");
        Map<String, Object> a = ok(t.get("sponsor_type_name"));
        a.put("sponsors", l);
        return a;
    }

    /** A table whose rows name a member: the member's name, chapter, photo and badge are added. */
    private static Map<String, Object> withMembers(String key, String table) {
        List<Object> l = new ArrayList<>();
        for (Map<String, String> row : Store.table(table)) {
            Map<String, Object> o = out(row);
            Map<String, Object> p = Store.person(row.get("user_id"));
            for (String k : new String[]{"fullName", "chapterName", "profile", "memberBadge"}) o.putIfAbsent(k, p.get(k));
            l.add(o);
        }
        if (l.isEmpty()) return fail("Nothing found.");
        Map<String, Object> a = ok("");
        a.put(key, l);
        return a;
    }
}

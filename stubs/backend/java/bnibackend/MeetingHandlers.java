/*
 * Backend replacement (see BackendServer): the 1-2-1 directory, time slots, requests (sent,
 * accepted, rejected, cancelled, moved) and the meetings they make (started, ended with
 * referrals, cancelled). A member is busy at a slot when a scheduled or completed meeting holds it;
 * accepting a request auto-rejects ("3") the other pending requests of both members at that slot.
 */
package bnibackend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static bnibackend.BackendServer.on;
import static bnibackend.Store.fail;
import static bnibackend.Store.ok;
import static bnibackend.Store.row;

final class MeetingHandlers {

    private MeetingHandlers() {
    }

    static void register() {
        on("plan_1_2_1_list_controller.php", "plan121", MeetingHandlers::directory);
        on("time_slots_controller.php", "timeSlot", MeetingHandlers::timeSlots);
        on("send_request_controller.php", "plan121Request", MeetingHandlers::send);
        on("accept_request_controller.php", "acceptPlan121Request", MeetingHandlers::accept);
        on("reject_request_controller.php", "rejectPlan121Request", MeetingHandlers::reject);
        on("cancel_request_controller.php", "cancelPlan121Request", MeetingHandlers::cancelRequest);
        on("update_request_controller.php", "updateRequest", MeetingHandlers::update);
        on("my_request_controller.php", "myPlan121Request", r -> requests(r.p("userId"), true));
        on("my_sent_request_controller.php", "myPlan121SendRequest", r -> requests(r.p("userId"), false));
        on("my_schedule_controller.php", "myPlan121Request", r -> schedule(r.p("userId"), "scheduled", r.p("event_id")));
        on("my_schedule_controller.php", "cancelPlan121List", r -> schedule(r.p("userId"), "cancelled", ""));
        on("my_schedule_controller.php", "completedPlan121List", r -> schedule(r.p("userId"), "completed", ""));
        on("my_schedule_controller.php", "startMeet", MeetingHandlers::start);
        on("my_schedule_controller.php", "endMeet", MeetingHandlers::end);
        on("my_schedule_controller.php", "cancelPlan121", MeetingHandlers::cancelMeeting);
    }

    static String slotText(String slotId) {
        Map<String, String> s = Store.find("time_slots", "time_slot_id", slotId);
        return s == null ? "" : s.get("time_slot");
    }

    static List<Map<String, String>> meetingsOf(String userId, String status) {
        List<Map<String, String>> l = new ArrayList<>();
        for (Map<String, String> m : Store.table("meetings"))
            if (m.get("status").equals(status) && (m.get("sender").equals(userId) || m.get("receiver").equals(userId))) l.add(m);
        return l;
    }

    private static String other(Map<String, String> m, String userId) {
        return m.get("sender").equals(userId) ? m.get("receiver") : m.get("sender");
    }

    /** Whether a scheduled or completed meeting, with anyone but exceptWith, holds the member at this time. */
    static boolean busyAt(String userId, String time, String exceptWith) {
        List<Map<String, String>> l = meetingsOf(userId, "scheduled");
        l.addAll(meetingsOf(userId, "completed"));
        for (Map<String, String> m : l)
            if (slotText(m.get("timeslot_id")).equals(time) && !other(m, userId).equals(exceptWith)) return true;
        return false;
    }

    /** The pending request, or accepted one not yet met, between two members, either way round. */
    private static Map<String, String> activeBetween(String a, String b) {
        for (Map<String, String> q : Store.table("requests"))
            if ((q.get("request_status").equals("0") || q.get("request_status").equals("1") && meetingOf(q) != null)
                    && (q.get("sender").equals(a) && q.get("receiver").equals(b) || q.get("sender").equals(b) && q.get("receiver").equals(a)))
                return q;
        return null;
    }

    private static Map<String, Object> directory(BackendServer.Req r) {
        List<Object> l = new ArrayList<>();
        for (Map<String, String> m : Store.table("members"))
            if (!m.get("user_id").equals(r.p("user_id")) && (r.p("event_id").isEmpty() || m.get("event_id").equals(r.p("event_id"))))
                l.add(Store.out(m, "user_id", "profile", "fullName", "email", "businessCategory", "chapterName",
                        "businessSubCategory", "businessKeyword", "networks", "myGive", "memberBadge", "businessName"));
        if (l.isEmpty()) return fail("No members found.");
        Map<String, Object> a = ok("");
        a.put("plan121", l);
        return a;
    }

    /** The receiver's event slots as user_id sees them, with user_id's own request to the receiver. */
    private static Map<String, Object> timeSlots(BackendServer.Req r) {
        String user = r.p("user_id"), receiver = r.p("receiver");
        Map<String, String> rm = Store.member(receiver);
        if (rm == null) return fail("Unknown member.");
        Map<String, String> mine = activeBetween(user, receiver);
        List<Object> l = new ArrayList<>();
        for (Map<String, String> s : Store.where("time_slots", "event_id", rm.get("event_id"))) {
            String time = s.get("time_slot");
            Map<String, Object> o = Store.out(s, "time_slot_id", "time_slot");
            o.put("booked", busyAt(receiver, time, null));
            o.put("bookAccepted", busyAt(receiver, time, null) && !busyAt(receiver, time, user));
            o.put("myTime", busyAt(user, time, receiver));
            o.put("speaker_going", EventHandlers.goingAt(user, time) || EventHandlers.goingAt(receiver, time));
            List<Object> speakers = new ArrayList<>();
            for (Map<String, String> sp : Store.where("speakers", "speaker_timings", time))
                speakers.add(Store.out(sp, "speaker_id", "speaker_timings"));
            o.put("speakerTiming", speakers);
            List<Object> timings = new ArrayList<>();
            if (mine != null && mine.get("timeslot_id").equals(s.get("time_slot_id")))
                timings.add(Store.out(row("time_slot", time, "request_id", mine.get("request_id"))));
            o.put("myTimings", timings);
            l.add(o);
        }
        Map<String, Object> a = ok("");
        a.put("TimeSlots", l);
        a.put("myBookedTime", mine == null ? "" : slotText(mine.get("timeslot_id")));
        a.put("myBooked", mine != null);
        a.put("request_id", mine == null ? "0" : mine.get("request_id"));
        return a;
    }

    /** Why sender can't meet receiver at this slot, or null. */
    private static String slotRefusal(String sender, String receiver, String slotId) {
        Map<String, String> s = Store.find("time_slots", "time_slot_id", slotId);
        Map<String, String> sm = Store.member(sender), rm = Store.member(receiver);
        if (s == null || sm == null || rm == null) return "Unknown member or time slot.";
        if (sender.equals(receiver)) return "You can not send a request to yourself.";
        if ("2".equals(sm.get("plan")) || "2".equals(rm.get("plan")))
            return "Your plan does not have a permission for One to One meeting";
        String time = s.get("time_slot");
        if (busyAt(receiver, time, null)) return "This time slot is already booked.";
        if (busyAt(sender, time, null)) return "You already have a 1-2-1 at this time.";
        if (EventHandlers.goingAt(sender, time) || EventHandlers.goingAt(receiver, time))
            return "A speaker session is booked at this time.";
        return null;
    }

    private static Map<String, Object> send(BackendServer.Req r) {
        String sender = r.p("sender"), receiver = r.p("receiver");
        String refusal = slotRefusal(sender, receiver, r.p("timeslot_id"));
        if (refusal != null) return fail(refusal);
        if (activeBetween(sender, receiver) != null) return fail("You already have a request with this member.");
        Store.insert("requests", "request_id", row("sender", sender, "receiver", receiver,
                "timeslot_id", r.p("timeslot_id"), "request_status", "0"));
        Store.notify(receiver, "New 1-2-1 request", Store.name(sender) + " asks for a 1-2-1 at " + slotText(r.p("timeslot_id")) + ".");
        return ok("Request sent to " + Store.name(receiver) + ".");
    }

    private static Map<String, Object> accept(BackendServer.Req r) {
        Map<String, String> q = Store.find("requests", "request_id", r.p("request_id"));
        if (q == null || !q.get("request_status").equals("0")) return fail("This request is no longer pending.");
        String time = slotText(q.get("timeslot_id"));
        String sender = q.get("sender"), receiver = q.get("receiver");
        if (busyAt(sender, time, null) || busyAt(receiver, time, null)) return fail("This time slot is already booked.");
        if (EventHandlers.goingAt(sender, time) || EventHandlers.goingAt(receiver, time))
            return fail("A speaker session is booked at this time.");
        q.put("request_status", "1");
        String event = Store.member(receiver).get("event_id");
        int table = 1;
        for (Map<String, String> m : Store.table("meetings"))
            if (m.get("timeslot_id").equals(q.get("timeslot_id")) && !m.get("status").equals("cancelled")) table++;
        Store.insert("meetings", "onetoone_id", row("request_id", q.get("request_id"), "sender", sender, "receiver", receiver,
                "timeslot_id", q.get("timeslot_id"), "event_id", event, "table_no", String.valueOf(table), "status", "scheduled",
                "startTime", "", "endTime", "", "cancel_reason", "", "referrals", "", "no_of_referrals", ""));
        for (Map<String, String> o : Store.table("requests"))
            if (o != q && o.get("request_status").equals("0") && slotText(o.get("timeslot_id")).equals(time)
                    && (o.get("sender").equals(sender) || o.get("receiver").equals(sender)
                    || o.get("sender").equals(receiver) || o.get("receiver").equals(receiver))) {
                o.put("request_status", "3");
                Store.notify(o.get("sender"), "1-2-1 request auto rejected", "Your request to " + Store.name(o.get("receiver")) + " at " + time + " was auto rejected.");
            }
        Store.notify(sender, "1-2-1 request accepted", Store.name(receiver) + " accepted your 1-2-1 at " + time + ".");
        return ok("Request accepted.");
    }

    private static Map<String, Object> reject(BackendServer.Req r) {
        Map<String, String> q = Store.find("requests", "request_id", r.p("request_id"));
        if (q == null || !q.get("request_status").equals("0")) return fail("This request is no longer pending.");
        q.put("request_status", "2");
        Store.notify(q.get("sender"), "1-2-1 request rejected", Store.name(q.get("receiver")) + " rejected your 1-2-1 request.");
        return ok("Request rejected.");
    }

    private static Map<String, String> meetingOf(Map<String, String> q) {
        for (Map<String, String> m : Store.where("meetings", "request_id", q.get("request_id")))
            if (m.get("status").equals("scheduled")) return m;
        return null;
    }

    /** The sender takes a request back; an accepted one's meeting goes too, unless it has started. */
    private static Map<String, Object> cancelRequest(BackendServer.Req r) {
        Map<String, String> q = Store.find("requests", "request_id", r.p("request_id"));
        if (q == null || q.get("request_status").equals("4")) return fail("Request not found.");
        Map<String, String> m = meetingOf(q);
        if (q.get("request_status").equals("1") && (m == null || !m.get("startTime").isEmpty()))
            return fail("This 1-2-1 has already started.");
        if (m != null) m.put("status", "moved");
        if (q.get("request_status").equals("0") || q.get("request_status").equals("1"))
            Store.notify(q.get("receiver"), "1-2-1 request cancelled", Store.name(q.get("sender")) + " cancelled the 1-2-1 request.");
        q.put("request_status", "4");
        return ok("Request cancelled.");
    }

    /** The sender moves a request to another slot; it is pending again. */
    private static Map<String, Object> update(BackendServer.Req r) {
        Map<String, String> q = Store.find("requests", "request_id", r.p("request_id"));
        if (q == null || q.get("request_status").equals("4")) return fail("Request not found.");
        if (!q.get("sender").equals(r.p("user_id"))) return fail("Only the sender can change this request.");
        Map<String, String> m = meetingOf(q);
        if (q.get("request_status").equals("1") && (m == null || !m.get("startTime").isEmpty()))
            return fail("This 1-2-1 has already started.");
        if (m != null) m.put("status", "moved");
        String refusal = slotRefusal(q.get("sender"), q.get("receiver"), r.p("timeslot_id"));
        if (refusal != null) {
            if (m != null) m.put("status", "scheduled");
            return fail(refusal);
        }
        q.put("timeslot_id", r.p("timeslot_id"));
        q.put("request_status", "0");
        Store.notify(q.get("receiver"), "1-2-1 request updated", Store.name(q.get("sender")) + " moved the 1-2-1 request to " + slotText(q.get("timeslot_id")) + ".");
        return ok("Request updated.");
    }

    /** Requests received (pending ones) or sent (all but those taken back), each with the other member. */
    private static Map<String, Object> requests(String userId, boolean received) {
        List<Object> l = new ArrayList<>();
        for (Map<String, String> q : Store.table("requests")) {
            String status = q.get("request_status");
            if (received ? !q.get("receiver").equals(userId) || !status.equals("0") : !q.get("sender").equals(userId) || status.equals("4"))
                continue;
            String time = slotText(q.get("timeslot_id"));
            Map<String, Object> o = Store.person(received ? q.get("sender") : q.get("receiver"));
            o.put("time_slot", time);
            o.put("request_id", q.get("request_id"));
            o.put("request_status", status);
            o.put("speaker_going", EventHandlers.goingAt(userId, time));
            l.add(o);
        }
        if (l.isEmpty()) return fail("No request found.");
        Map<String, Object> a = ok("");
        a.put("myPlan121", l);
        return a;
    }

    private static Map<String, Object> schedule(String userId, String status, String eventId) {
        List<Object> l = new ArrayList<>();
        for (Map<String, String> m : meetingsOf(userId, status)) {
            if (!eventId.isEmpty() && !eventId.equals(m.get("event_id"))) continue;
            Map<String, Object> o = Store.person(other(m, userId));
            o.putAll(Store.out(m, "onetoone_id", "request_id", "sender", "receiver", "table_no", "startTime", "endTime",
                    "cancel_reason", "referrals", "no_of_referrals"));
            o.put("time_slot", slotText(m.get("timeslot_id")));
            o.put("sponsor_title", zoneSponsor());
            Map<String, String> e = EventHandlers.event(m.get("event_id"));
            o.put("event_start_date", e == null ? "" : e.get("event_start_date"));
            o.put("today", Store.today);
            l.add(o);
        }
        if (l.isEmpty()) return fail("No 1-2-1 found.");
        Map<String, Object> a = ok("");
        a.put("myPlan121", l);
        return a;
    }

    private static String zoneSponsor() {
        for (Map<String, String> t : Store.table("sponsor_types"))
            if (t.get("sponsor_type_name").equalsIgnoreCase("One-to-One Zone"))
                for (Map<String, String> s : Store.where("sponsors", "sponsor_type_id", t.get("sponsor_type_id")))
                    return s.get("sponsor_title");
        return "";
    }

    private static Map<String, String> meeting(BackendServer.Req r) {
        Map<String, String> m = Store.find("meetings", "onetoone_id", r.p("onetoone_id"));
        return m != null && m.get("status").equals("scheduled") ? m : null;
    }

    private static Map<String, Object> start(BackendServer.Req r) {
        Map<String, String> m = meeting(r);
        if (m == null) return fail("This 1-2-1 is not scheduled.");
        Map<String, String> e = EventHandlers.event(m.get("event_id"));
        if (e == null || !e.get("event_start_date").equals(Store.today))
            return fail("Your booked 1-2-1 can start on the event date only.");
        if (!m.get("startTime").isEmpty()) return fail("This 1-2-1 has already started.");
        m.put("startTime", r.p("startTime").isEmpty() ? Store.now() : r.p("startTime"));
        for (String u : new String[]{m.get("sender"), m.get("receiver")})
            Store.notify(u, "Meet Start", "Your 1-2-1 with " + Store.name(other(m, u)) + " has started.");
        return ok("1-2-1 started.");
    }

    private static Map<String, Object> end(BackendServer.Req r) {
        Map<String, String> m = meeting(r);
        if (m == null) return fail("This 1-2-1 is not scheduled.");
        if (m.get("startTime").isEmpty()) return fail("You can not end 1-2-1 before starting it.");
        m.put("endTime", r.p("endTime").isEmpty() ? Store.now() : r.p("endTime"));
        for (String k : new String[]{"no_of_referrals", "referrals", "referral_type", "referral_telephone", "referral_email",
                "referral_type_business", "close_business_amount"})
            m.put(k, r.p(k));
        m.put("status", "completed");
        for (String u : new String[]{m.get("sender"), m.get("receiver")})
            Store.notify(u, "Meet End", "Your 1-2-1 with " + Store.name(other(m, u)) + " is completed.");
        return ok("1-2-1 completed.");
    }

    private static Map<String, Object> cancelMeeting(BackendServer.Req r) {
        Map<String, String> m = meeting(r);
        String user = r.p("user_id");
        if (m == null || !m.get("sender").equals(user) && !m.get("receiver").equals(user)) return fail("This 1-2-1 is not scheduled.");
        if (!m.get("startTime").isEmpty()) return fail("This 1-2-1 has already started.");
        m.put("status", "cancelled");
        m.put("cancel_reason", r.p("cancel_reason"));
        Store.find("requests", "request_id", m.get("request_id")).put("request_status", "4");
        Store.notify(other(m, user), "1-2-1 cancelled", Store.name(user) + " cancelled your 1-2-1: " + r.p("cancel_reason"));
        return ok("1-2-1 cancelled.");
    }
}

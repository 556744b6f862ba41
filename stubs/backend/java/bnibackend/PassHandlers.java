/*
 * Backend replacement (see BackendServer): event passes on sale, purchases recorded by
 * garbaTransaction (a pass is issued only for a payment_status of "success"), and a member's passes.
 * The event id travels as the value of the flag fields "passes" / "myPasses".
 */
package bnibackend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static bnibackend.BackendServer.on;
import static bnibackend.Store.fail;
import static bnibackend.Store.ok;
import static bnibackend.Store.row;

final class PassHandlers {

    private PassHandlers() {
    }

    static void register() {
        on("pass_controller.php", "passes", PassHandlers::passes);
        on("pass_controller.php", "myPasses", PassHandlers::myPasses);
        on("transaction_controller.php", "garbaTransaction", PassHandlers::transaction);
    }

    private static int sold(String eventId) {
        return Store.where("issued_passes", "event_id", eventId).size();
    }

    private static List<Map<String, String>> bought(String userId, String eventId) {
        List<Map<String, String>> l = new ArrayList<>();
        for (Map<String, String> p : Store.where("issued_passes", "user_id", userId))
            if (eventId.isEmpty() || p.get("event_id").equals(eventId)) l.add(p);
        return l;
    }

    private static boolean memberPassBought(String userId, String eventId) {
        for (Map<String, String> p : bought(userId, eventId))
            if (p.get("pass_type").toLowerCase().contains("member")) return true;
        return false;
    }

    private static Map<String, Object> passes(BackendServer.Req r) {
        Map<String, String> e = EventHandlers.event(r.p("passes"));
        Map<String, String> m = Store.find("members", "mobile", r.p("mobile"));
        if (e == null || m == null) return fail("Unknown event or member.");
        String eventId = e.get("event_id");
        List<Object> l = new ArrayList<>();
        for (Map<String, String> t : Store.where("pass_types", "event_id", eventId)) {
            Map<String, Object> o = Store.out(t, "pass_type", "pass_capacity", "pass_charge", "pass_charge_id", "pass_status", "event_time");
            o.put("event_date", e.get("event_start_date"));
            int qty = 0;
            for (Map<String, String> p : bought(m.get("user_id"), eventId))
                if (p.get("pass_charge_id").equals(t.get("pass_charge_id"))) qty++;
            o.put("pass_purchase_qty", String.valueOf(qty));
            l.add(o);
        }
        if (l.isEmpty()) return fail("No passes on sale for this event.");
        int total = Integer.parseInt(e.get("total_passes"));
        Map<String, Object> a = ok("");
        a.put("passes", l);
        a.put("totalPasses", String.valueOf(total));
        a.put("availablePasses", String.valueOf(total - sold(eventId)));
        a.put("isMemberPassPurchased", memberPassBought(m.get("user_id"), eventId));
        a.put("maxPass", Math.max(0, Integer.parseInt(e.get("max_pass")) - bought(m.get("user_id"), eventId).size()));
        return a;
    }

    /** Records the payment; a "success" one issues transection_amount / planAmount passes of the type "plan" names. */
    private static Map<String, Object> transaction(BackendServer.Req r) {
        Map<String, String> m = Store.member(r.p("user_id"));
        if (m == null) m = Store.find("members", "mobile", r.p("userMobile"));
        Map<String, String> e = EventHandlers.event(r.p("event_id"));
        if (m == null || e == null) return fail("Unknown event or member.");
        Map<String, String> type = null;
        for (Map<String, String> t : Store.where("pass_types", "event_id", e.get("event_id")))
            if (t.get("pass_charge_id").equals(r.p("plan")) || t.get("pass_type").equalsIgnoreCase(r.p("plan"))) type = t;
        if (type == null) return fail("Unknown pass.");
        Map<String, String> txn = Store.insert("transactions", "transaction_id", row("user_id", m.get("user_id"),
                "userMobile", m.get("mobile"), "event_id", e.get("event_id"), "plan", r.p("plan"), "amount", r.p("transection_amount"),
                "payment_status", r.p("payment_status"), "payment_txnid", r.p("payment_txnid"), "created_date", Store.now()));
        if (!r.p("payment_status").equalsIgnoreCase("success")) return fail("Payment not completed; no pass issued.");
        int qty;
        try {
            qty = (int) (Double.parseDouble(r.p("transection_amount")) / Double.parseDouble(type.get("pass_charge")));
        } catch (NumberFormatException ex) {
            return fail("Wrong amount.");
        }
        if (qty < 1) return fail("Wrong amount.");
        String eventId = e.get("event_id");
        if (type.get("pass_type").toLowerCase().contains("member") && (qty > 1 || memberPassBought(m.get("user_id"), eventId)))
            return fail("Only one member pass per member.");
        if (bought(m.get("user_id"), eventId).size() + qty > Integer.parseInt(e.get("max_pass")))
            return fail("You can buy at most " + e.get("max_pass") + " passes.");
        if (sold(eventId) + qty > Integer.parseInt(e.get("total_passes"))) return fail("Not enough passes left.");
        for (int i = 0; i < qty; i++) {
            Map<String, String> p = Store.insert("issued_passes", "pass_id", row("event_id", eventId, "user_id", m.get("user_id"),
                    "pass_charge_id", type.get("pass_charge_id"), "pass_type", type.get("pass_type"),
                    "pass_capacity", type.get("pass_capacity"), "transaction_id", txn.get("transaction_id")));
            p.put("pass_no", "EV" + eventId + "-" + String.format("%04d", Integer.parseInt(p.get("pass_id"))));
            p.put("qr_code", "images/qr_" + p.get("pass_no") + ".png");
        }
        return ok(qty + " pass(es) booked.");
    }

    /** A member's passes: for the event named by the flag's value, or all when it names none. */
    private static Map<String, Object> myPasses(BackendServer.Req r) {
        Map<String, String> m = Store.find("members", "mobile", r.p("mobile"));
        Map<String, Object> a = new LinkedHashMap<>();
        if (m == null) {
            a.put("success", 201);
            a.put("message", "This mobile number is not registered.");
            return a;
        }
        String eventId = EventHandlers.event(r.p("myPasses")) == null ? "" : r.p("myPasses");
        List<Object> l = new ArrayList<>();
        for (Map<String, String> p : bought(m.get("user_id"), eventId)) {
            Map<String, Object> o = Store.out(p, "pass_id", "pass_no", "qr_code", "pass_type", "pass_capacity");
            o.put("event_date", EventHandlers.event(p.get("event_id")).get("event_start_date"));
            o.put("verified", "1".equals(p.get("verified")));
            l.add(o);
        }
        a.put("success", l.isEmpty() ? 201 : 200);
        a.put("message", l.isEmpty() ? "No passes yet." : "");
        a.put("myPasses", l);
        return a;
    }
}

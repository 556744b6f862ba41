/*
 * The backend replacement's state (see BackendServer): tables of string rows, loaded from
 * stubs/backend/seed.json by load() and changed by the handlers. Dates: "today" is the day of the
 * last load; an event's dates are today plus its seed "day_offset", so event 1 is held today.
 * Values beginning with images/, uploads/ or pages/ are answered as URLs on this server.
 */
package bnibackend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {

    static String baseUrl = "";
    static String today;
    private static Map<String, List<Map<String, String>>> tables;
    private static Map<String, byte[]> uploads;

    private Store() {
    }

    static synchronized void load() {
        try {
            String json = new String(Files.readAllBytes(seedFile().toPath()), StandardCharsets.UTF_8);
            tables = new Gson().fromJson(json, new TypeToken<Map<String, List<LinkedHashMap<String, String>>>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
        uploads = new HashMap<>();
        LocalDate day = LocalDate.now();
        today = day.toString();
        for (Map<String, String> e : table("events")) {
            e.put("event_start_date", day.plusDays(Long.parseLong(e.get("day_offset"))).toString());
            e.put("event_end_date", day.plusDays(Long.parseLong(e.get("day_offset")) + Long.parseLong(e.get("days")) - 1).toString());
        }
        for (Map<String, String> s : table("sub_events"))
            s.put("sub_event_date", day.plusDays(Long.parseLong(s.get("day_offset"))).toString());
    }

    /** stubs/backend/seed.json, looked for from the working directory and from this class's build folder. */
    private static File seedFile() {
        File f = new File("stubs/backend/seed.json");
        if (f.exists()) return f;
        try {
            File dir = new File(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; dir != null; dir = dir.getParentFile()) {
                f = new File(dir, "stubs/backend/seed.json");
                if (f.exists()) return f;
            }
        } catch (Exception ignored) {
            // fall through
        }
        return new File("stubs/backend/seed.json");
    }

    static List<Map<String, String>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    static Map<String, String> find(String table, String key, String value) {
        for (Map<String, String> row : table(table))
            if (row.get(key) != null && row.get(key).equals(value)) return row;
        return null;
    }

    static List<Map<String, String>> where(String table, String key, String value) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : table(table))
            if (value.equals(row.get(key))) out.add(row);
        return out;
    }

    /** Adds a row under the next free numeric id in idKey and returns it. */
    static Map<String, String> insert(String table, String idKey, Map<String, String> row) {
        int max = 0;
        for (Map<String, String> r : table(table)) max = Math.max(max, Integer.parseInt(r.get(idKey)));
        row.put(idKey, String.valueOf(max + 1));
        table(table).add(row);
        return row;
    }

    static Map<String, String> row(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    static String url(String v) {
        return v != null && (v.startsWith("images/") || v.startsWith("uploads/") || v.startsWith("pages/")) ? baseUrl + v : v;
    }

    /** The row's keys (all when none are named), with image and page names made into URLs. */
    static Map<String, Object> out(Map<String, String> row, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (keys.length == 0)
            for (Map.Entry<String, String> e : row.entrySet()) m.put(e.getKey(), url(e.getValue()));
        for (String k : keys) m.put(k, url(row.get(k) == null ? "" : row.get(k)));
        return m;
    }

    static String saveUpload(String prefix, byte[] data) {
        String name = prefix + "_" + (uploads.size() + 1) + ".png";
        uploads.put(name, data);
        return "uploads/" + name;
    }

    static synchronized byte[] upload(String name) {
        return uploads == null ? null : uploads.get(name);
    }

    static Map<String, Object> answer(boolean ok, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", ok ? "200" : "201");
        m.put("message", message);
        return m;
    }

    static Map<String, Object> ok(String message) {
        return answer(true, message);
    }

    static Map<String, Object> fail(String message) {
        return answer(false, message);
    }

    static Map<String, String> member(String userId) {
        return find("members", "user_id", userId);
    }

    static String name(String userId) {
        Map<String, String> m = member(userId);
        return m == null ? "" : m.get("fullName");
    }

    /** A member as the lists of other members show one. */
    static Map<String, Object> person(String userId) {
        Map<String, String> m = member(userId);
        return out(m == null ? row() : m, "user_id", "fullName", "email", "chapterName", "businessCategory", "profile", "memberBadge");
    }

    static void notify(String userId, String title, String description) {
        insert("notifications", "notification_id", row("user_id", userId, "notification_title", title,
                "notification_description", description, "created_date", now(), "read", "0"));
    }
}

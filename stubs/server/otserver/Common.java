/*
 * Stand-in for the app's backend, the common part: notification and agreement texts (otuser),
 * the static JSON files of the assets host (couriers, regions; both disguised as the app
 * undoes it: {"str": 5 filler chars + Base64[0,12) + 3 filler chars + Base64[12,) + 5 filler
 * chars}) and one plain page for the H5 addresses the WebViews load (wallet, logistics, quota
 * inquiry all live under /h5/; the "#/..." part never reaches a server, the page shows it).
 */
package otserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import otserver.StubServer.Call;
import otserver.StubServer.Reply;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import static otserver.StubServer.map;

final class Common {
    /** LogisticsListBean's keys: every one must be present (the app walks each list). */
    private static final String SECTIONS = "ABCDEFGHJKLMNOPQRSTUWXYZ";

    private Common() {
    }

    static void register(StubServer s) {
        State st = s.state;
        s.route("GET", "/otuser/api/Notification/Get/{notificationId}", c -> notification(st, c));
        s.route("GET", "/app/json/courier.json", c -> couriers(st));
        s.route("GET", "/xxc/json/country-level3-data.json",
                c -> Reply.json(200, map("str", disguise(map("data", st.seed.get("regions"))))));
        s.route("GET", "/h5", Common::h5);
        s.route("GET", "/h5/index.html", Common::h5);
    }

    /** The {id,title,content} of a text of the seed; code 1 for an unknown id. */
    private static Reply notification(State st, Call c) {
        String id = c.params.get("notificationId");
        JsonObject text = st.seed.getAsJsonObject("notifications").getAsJsonObject(id);
        if (text == null) {
            return Reply.fail(1, "通知不存在");
        }
        JsonObject data = text.deepCopy();
        data.addProperty("id", id);
        return Reply.ok(data);
    }

    private static Reply couriers(State st) {
        JsonObject given = st.seed.getAsJsonObject("couriers");
        Map<String, Object> sections = new LinkedHashMap<>();
        sections.put("常用", given.has("常用") ? given.get("常用") : new JsonArray());
        for (char letter : SECTIONS.toCharArray()) {
            String key = String.valueOf(letter);
            sections.put(key, given.has(key) ? given.get(key) : new JsonArray());
        }
        sections.put("", given.has("") ? given.get("") : new JsonArray());
        return Reply.json(200, map("str", disguise(map("LogisticsData", sections))));
    }

    private static String disguise(Object value) {
        String b64 = Base64.getEncoder().encodeToString(StubServer.GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        return "otsrv" + b64.substring(0, 12) + "ots" + b64.substring(12) + "otsrv";
    }

    private static Reply h5(Call c) {
        String cookies = c.headers.getFirst("Cookie") == null ? "" : c.headers.getFirst("Cookie")
                .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>OT H5</title></head><body>"
                + "<h1 id=\"page\">H5</h1><p>Cookies: <span id=\"cookies\">" + cookies + "</span></p>"
                + "<script>var h=location.hash;document.getElementById('page').textContent="
                + "(h.indexOf('wallet')>=0?'钱包':h.indexOf('viewLogistics')>=0?'物流详情'"
                + ":h.indexOf('quotaInquiry')>=0?'回收报价':'H5')+' '+h;</script></body></html>");
    }
}

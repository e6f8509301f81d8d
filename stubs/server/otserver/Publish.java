/*
 * Stand-in for the app's backend, the publish part: the model library of the dictionary service
 * (gubaomng: search, brands, models of a brand, condition levels, SKU sections of a model), the
 * search history per user and type (otuser), publishing and editing a shop's goods (Add, Update;
 * the goods join State.goods, which the store's feed, detail and goods management read), and the
 * evaluation of an inspected device and its recycle order.
 * Evaluation: the model's price of the seed, less a tenth for each abnormal item of the
 * inspection report (hardware, function, appearance) and a twentieth for each level below the
 * best that the (first, not deleted) goods of this inspection carries; never under a tenth of the
 * model's price.
 */
package otserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import otserver.State.Goods;
import otserver.State.Order;
import otserver.State.Store;
import otserver.State.User;
import otserver.StubServer.Call;
import otserver.StubServer.Reply;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static otserver.StubServer.map;

final class Publish {
    private Publish() {
    }

    static void register(StubServer s) {
        State st = s.state;
        // Search words by user id, then by history type (12 goods, 11 model library), latest first.
        Map<Long, Map<Integer, List<Map<String, Object>>>> history = new HashMap<>();
        s.route("GET", "/gubaomng/api/dict/search/0/{kw}", c -> Reply.ok(search(st, c.params.get("kw"))));
        s.route("GET", "/gubaomng/api/dict/datacenter/brands/0", c -> Reply.ok(st.seed.get("brands")));
        s.route("GET", "/gubaomng/api/dict/datacenter/models/{brandId}", c -> Reply.ok(models(st, c.params.get("brandId"))));
        s.route("GET", "/gubaomng/api/v2/level", c -> Reply.ok(st.seed.get("levels")));
        s.route("GET", "/gubaomng/api/v2/detect/section/sku/{modelId}", c -> sku(st, c.params.get("modelId")));
        s.route("GET", "/otuser/api/Search/SearchWord/SearchHistory/{type}", c -> listHistory(history, c));
        s.route("POST", "/otuser/api/Search/SearchWord/AddHistory", c -> addHistory(st, history, c));
        s.route("DELETE", "/otuser/api/Search/SearchWord/SearWordDeleteAll/{type}", c -> {
            words(history, c.user(), Integer.parseInt(c.params.get("type"))).clear();
            return Reply.ok(true);
        });
        s.route("POST", "/otuser/api/App/Goods/Add", c -> add(st, c));
        s.route("PUT", "/otuser/api/App/Goods/Update/{id}", c -> update(st, c));
        s.route("GET", "/otuser/api/App/Recycle/GetEvaluation/{id}", c -> evaluation(st, c));
        s.route("POST", "/otuser/api/App/Recycle/Recycle", c -> recycle(st, c));
    }

    /** The models whose name holds the word (any case). */
    private static List<JsonObject> search(State st, String word) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("models")) {
            if (e.getAsJsonObject().get("name").getAsString().toLowerCase().contains(word.toLowerCase())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** The models of one brand. */
    private static List<JsonObject> models(State st, String brandId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("models")) {
            if (e.getAsJsonObject().get("brandId").getAsString().equals(brandId)) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private static JsonObject model(State st, String modelId) {
        for (JsonElement e : st.seed.getAsJsonArray("models")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(modelId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The SKU sections of the seed (the same for every model), code 1 for an unknown model. */
    private static Reply sku(State st, String modelId) {
        return model(st, modelId) == null ? Reply.fail(1, "没有该机型") : Reply.ok(st.seed.get("skus"));
    }

    private static List<Map<String, Object>> words(Map<Long, Map<Integer, List<Map<String, Object>>>> history, User user, int type) {
        return history.computeIfAbsent(user.id, k -> new HashMap<>()).computeIfAbsent(type, k -> new ArrayList<>());
    }

    /** The search history: {code, data:{searchData:[{id,word}]}, message}; nobody signed in has none. */
    private static Reply listHistory(Map<Long, Map<Integer, List<Map<String, Object>>>> history, Call c) {
        User user;
        try {
            user = c.user();
        } catch (StubServer.Unauthorized e) {
            user = null;
        }
        int type = Integer.parseInt(c.params.get("type"));
        return Reply.ok(map("searchData", user == null ? List.of() : words(history, user, type)));
    }

    /** Given {type, searchWord}: the word goes first; searched again, it moves there. */
    private static Reply addHistory(State st, Map<Long, Map<Integer, List<Map<String, Object>>>> history, Call c) {
        String word = c.str("searchWord");
        if (word == null || word.isBlank()) {
            return Reply.fail(1, "搜索词为空");
        }
        List<Map<String, Object>> words = words(history, c.user(), Integer.parseInt(c.str("type")));
        words.removeIf(w -> w.get("word").equals(word));
        words.add(0, map("id", String.valueOf(st.nextId()), "word", word));
        return Reply.ok(true);
    }

    /** Bearer user, who has a shop: a new goods of the shop, on sale; data is its id. */
    private static Reply add(State st, Call c) {
        Store store = st.stores.get(c.user().id);
        if (store == null) {
            return Reply.fail(1, "请先开通店铺");
        }
        Goods goods = new Goods(st.nextId(), store, c.body());
        fill(st, goods);
        st.goods.put(goods.goodsId, goods);
        return Reply.ok(String.valueOf(goods.goodsId));
    }

    /** Bearer user: the shop's goods takes the fields sent and is on sale again. */
    private static Reply update(State st, Call c) {
        Goods goods = st.goods.get(id(c.params.get("id")));
        if (goods == null || goods.status == 0 || goods.store.owner != c.user()) {
            return Reply.fail(1, "商品不存在");
        }
        goods.data = c.body();
        goods.status = 1;
        fill(st, goods);
        return Reply.ok(true);
    }

    /**
     * What a goods shows besides the fields sent: the cover picture (the first, or the
     * inspection's pictures when none was sent), the names of its parameter values and its
     * listing in the mini-program, which it has when appletInfo is sent.
     */
    private static void fill(State st, Goods goods) {
        JsonObject data = goods.data;
        JsonObject report = data.has("inspectId") && !data.get("inspectId").isJsonNull()
                ? st.detects.get(data.get("inspectId").getAsString()) : null;
        if ((!data.has("resourceList") || data.getAsJsonArray("resourceList").isEmpty())
                && report != null && report.has("pictures")) {
            JsonArray pictures = new JsonArray();
            for (JsonElement p : report.getAsJsonArray("pictures")) {
                pictures.add(StubServer.GSON.toJsonTree(map("url", p.getAsJsonObject().get("pictUrl").getAsString())));
            }
            data.add("resourceList", pictures);
        }
        JsonArray resources = data.has("resourceList") ? data.getAsJsonArray("resourceList") : new JsonArray();
        data.addProperty("coverImgUrl", resources.isEmpty() ? "" : resources.get(0).getAsJsonObject().get("url").getAsString());
        JsonArray paramList = new JsonArray();
        if (data.has("param") && data.get("param").isJsonArray()) {
            for (JsonElement p : data.getAsJsonArray("param")) {
                for (JsonElement v : p.getAsJsonObject().getAsJsonArray("values")) {
                    paramList.add(v.getAsJsonObject().get("name").getAsString());
                }
            }
        }
        data.add("paramList", paramList);
        if (data.has("appletInfo") && data.get("appletInfo").isJsonObject()) {
            if (goods.appletStatus == 0) {
                goods.appletId = st.nextId();
            }
            goods.appletStatus = 1;
        } else {
            goods.appletStatus = 0;
        }
    }

    /** The evaluation of the inspection {id}: data the price, msg the recycler's label. */
    private static Reply evaluation(State st, Call c) {
        Double price = evaluate(st, c.params.get("id"));
        if (price == null) {
            return Reply.fail(1, "没有该质检报告");
        }
        return Reply.json(200, Reply.envelope(0, "", String.valueOf(Math.round(price))));
    }

    private static Double evaluate(State st, String inspectId) {
        JsonObject report = inspectId == null ? null : st.detects.get(inspectId);
        if (report == null) {
            return null;
        }
        JsonObject reported = report.has("model") ? report.getAsJsonObject("model") : new JsonObject();
        JsonObject model = reported.has("id") ? model(st, reported.get("id").getAsString()) : null;
        if (model == null && reported.has("name")) {
            for (JsonElement e : st.seed.getAsJsonArray("models")) {
                if (e.getAsJsonObject().get("name").getAsString().equals(reported.get("name").getAsString())) {
                    model = e.getAsJsonObject();
                }
            }
        }
        double full = model != null && model.has("price") ? model.get("price").getAsDouble() : 1000;
        int abnormal = 0;
        for (String items : new String[]{"hardwareItems", "functionItems", "appearanceItems"}) {
            if (report.has(items) && report.get(items).isJsonArray()) {
                for (JsonElement item : report.getAsJsonArray(items)) {
                    JsonElement normal = item.getAsJsonObject().get("isNormal");
                    if (normal != null && !normal.getAsBoolean()) {
                        abnormal++;
                    }
                }
            }
        }
        int levelsBelow = 0;
        for (Goods goods : st.goods.values()) {
            if (goods.status != 0 && inspectId.equals(str(goods.data, "inspectId"))) {
                JsonArray levels = st.seed.getAsJsonArray("levels");
                for (int i = 0; i < levels.size(); i++) {
                    if (levels.get(i).getAsJsonObject().get("name").getAsString().equals(str(goods.data, "levelName"))) {
                        levelsBelow = i;
                    }
                }
                break;
            }
        }
        return full * Math.max(0.1, 1 - 0.1 * abnormal - 0.05 * levelsBelow);
    }

    /**
     * Bearer user, given {inspectId?, goodsId?}: the shop sells the inspected device (or its goods) to
     * the recycling merchant at the evaluation; a new recycle order waiting for the merchant's
     * payment (status 0), whose id is data.
     */
    private static Reply recycle(State st, Call c) {
        Store store = st.stores.get(c.user().id);
        Goods goods = c.str("goodsId") == null ? null : st.goods.get(id(c.str("goodsId")));
        if (store == null || (goods != null && goods.store != store)) {
            return Reply.fail(1, "无法回收");
        }
        String inspectId = c.str("inspectId");
        if ((inspectId == null || inspectId.equals("0")) && goods != null) {
            inspectId = str(goods.data, "inspectId");
        }
        Double price = evaluate(st, inspectId);
        if (price == null && goods == null) {
            return Reply.fail(1, "没有该质检报告");
        }
        Order order = new Order(st.nextId(), goods, store, null,
                price != null ? Math.round(price) : goods.data.get("price").getAsDouble(), true);
        order.inspectId = inspectId;
        st.orders.put(order.orderId, order);
        return Reply.ok(String.valueOf(order.orderId));
    }

    private static String str(JsonObject data, String name) {
        return data.has(name) && !data.get(name).isJsonNull() ? data.get(name).getAsString() : null;
    }

    private static long id(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}

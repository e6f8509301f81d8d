/*
 * Stand-in for the app's backend, the recycling-merchant ("无忧回收") part: a recycler's price
 * rules per type (type 0 general, 1 price bands), the shops bound to it and the recommendation
 * list of recyclers to bind to, filtered by the search word. Binding, the recyclers' seed and
 * State.Store.merchant are Mine's.
 */
package otserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import otserver.State.Store;
import otserver.StubServer.Call;
import otserver.StubServer.Reply;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static otserver.StubServer.map;

final class NoWorry {
    private NoWorry() {
    }

    static void register(StubServer s) {
        State st = s.state;
        // Price rules: recycler's storeId -> type -> rows as the app reads them back.
        Map<Long, Map<Integer, List<Map<String, Object>>>> prices = new HashMap<>();
        s.route("POST", "/otuser/api/App/Merchant/ShopList", c -> shopList(st, c));
        s.route("POST", "/otuser/api/App/Merchant/PriceMaintainQuery", c -> priceQuery(st, prices, c));
        s.route("POST", "/otuser/api/App/Merchant/AddPriceMaintain", c -> addPrice(st, prices, c));
        s.route("POST", "/otuser/api/App/Merchant/MerchantRecommend", c -> recommend(st, c));
    }

    private static int num(JsonObject o, String name, int otherwise) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? otherwise : e.getAsInt();
    }

    private static Map<String, Object> simpleInfo(Store s) {
        return map("isBindMerchant", s.isBindMerchant, "isMerchant", s.isMerchant, "priceConfigType", s.priceConfigType,
                "storeId", s.storeId, "type", s.type, "userHeadImgUrl", s.userHeadImgUrl == null ? "" : s.userHeadImgUrl,
                "userId", s.owner.id, "userName", s.userName == null ? "" : s.userName);
    }

    /** The caller's shop if it is a recycler, else null. */
    private static Store merchant(State st, Call c) {
        Store mine = st.stores.get(c.user().id);
        return mine != null && mine.isMerchant == 1 ? mine : null;
    }

    /** Bearer recycler: the shops bound to the caller, page skipNum (0-based) of pageSize. */
    private static Reply shopList(State st, Call c) {
        Store mine = merchant(st, c);
        if (mine == null) {
            return Reply.fail(1, "您还不是回收商");
        }
        JsonObject b = c.body();
        int page = num(b, "skipNum", 0);
        int size = num(b, "pageSize", 20);
        List<Store> bound = new ArrayList<>();
        for (Store s : st.stores.values()) {
            if (s.merchant == mine) {
                bound.add(s);
            }
        }
        bound.sort((x, y) -> Long.compare(x.storeId, y.storeId));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = page * size; i < Math.min(bound.size(), (page + 1) * size); i++) {
            Store s = bound.get(i);
            list.add(map("storeSimpleInfo", simpleInfo(s), "addressGeo", st.geos.get(s.owner.id)));
        }
        return Reply.ok(map("dataList", list, "skipNum", page, "totalNum", bound.size()));
    }

    /** Bearer recycler: the caller's rules of one type; a scale is sent back as a fraction. */
    private static Reply priceQuery(State st, Map<Long, Map<Integer, List<Map<String, Object>>>> prices, Call c) {
        Store mine = merchant(st, c);
        if (mine == null) {
            return Reply.fail(1, "您还不是回收商");
        }
        int type = num(c.body(), "type", 0);
        List<Map<String, Object>> rows;
        synchronized (prices) {
            rows = prices.getOrDefault(mine.storeId, new HashMap<>()).get(type);
        }
        if (rows == null && type == 1) {
            // A recycler that saved no bands yet starts from two: 0-1000 and 1001 up (endPrice -1).
            rows = new ArrayList<>();
            rows.add(map("id", 0, "type", 1, "startPrice", 0, "endPrice", 1000, "minPrice", 0, "maxPrice", 0, "scale", 0,
                    "status", 1, "userId", mine.owner.id, "createTime", ""));
            rows.add(map("id", 0, "type", 1, "startPrice", 1001, "endPrice", -1, "minPrice", 0, "maxPrice", 0, "scale", 0,
                    "status", 1, "userId", mine.owner.id, "createTime", ""));
        }
        return Reply.ok(rows == null ? new ArrayList<>() : rows);
    }

    /** Bearer recycler: replaces the caller's rules of one type; the app sends a scale in percent. */
    private static Reply addPrice(State st, Map<Long, Map<Integer, List<Map<String, Object>>>> prices, Call c) {
        Store mine = merchant(st, c);
        JsonObject b = c.body();
        if (mine == null) {
            return Reply.fail(1, "您还不是回收商");
        }
        int type = num(b, "type", -1);
        if (type != 0 && type != 1 || !b.has("dataList") || !b.get("dataList").isJsonArray()) {
            return Reply.json(200, Reply.envelope(1, "参数错误", false));
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        List<Map<String, Object>> rows = new ArrayList<>();
        long id = 1;
        for (JsonElement e : b.getAsJsonArray("dataList")) {
            JsonObject r = e.getAsJsonObject();
            int min = num(r, "minPrice", 0);
            int max = num(r, "maxPrice", 0);
            if (min > max) {
                return Reply.json(200, Reply.envelope(1, "最低利润不可高于最高利润", false));
            }
            rows.add(map("id", mine.storeId * 1000 + id++, "type", type, "startPrice", num(r, "startPrice", 0),
                    "endPrice", num(r, "endPrice", -1), "minPrice", min, "maxPrice", max,
                    "scale", num(r, "scale", 0) / 100.0, "status", 1, "userId", mine.owner.id, "createTime", now));
        }
        synchronized (prices) {
            prices.computeIfAbsent(mine.storeId, k -> new HashMap<>()).put(type, rows);
        }
        return Reply.ok(true);
    }

    /** Bearer user: recyclers other than the caller, by name or address containing searchWord. */
    private static Reply recommend(State st, Call c) {
        Store mine = st.stores.get(c.user().id);
        JsonObject b = c.body();
        int skip = num(b, "skipNum", 0);
        int size = num(b, "pageSize", 20);
        String word = b.has("searchWord") && !b.get("searchWord").isJsonNull() ? b.get("searchWord").getAsString().trim() : "";
        List<Store> found = new ArrayList<>();
        for (Store s : st.stores.values()) {
            JsonObject geo = st.geos.get(s.owner.id);
            String where = geo != null && geo.has("address") ? geo.get("address").getAsString() : "";
            if (s.isMerchant == 1 && s != mine && (word.isEmpty() || String.valueOf(s.userName).contains(word) || where.contains(word))) {
                found.add(s);
            }
        }
        found.sort((x, y) -> Long.compare(x.storeId, y.storeId));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = skip; i < Math.min(found.size(), skip + size); i++) {
            Store s = found.get(i);
            int served = 0;
            int goods = 0;
            int sold = 0;
            for (Store o : st.stores.values()) {
                served += o.merchant == s ? 1 : 0;
            }
            for (State.Goods g : st.goods.values()) {
                goods += g.store == s ? 1 : 0;
            }
            for (State.Order o : st.orders.values()) {
                sold += o.seller == s ? 1 : 0;
            }
            list.add(map("storeSimpleInfo", simpleInfo(s), "addressGeo", st.geos.get(s.owner.id), "jobYear", s.jobYear,
                    "serveUserNum", served, "statisticDic", map("GoodsNum", String.valueOf(goods), "SellNum", String.valueOf(sold)),
                    "resourceList", s.licences));
        }
        return Reply.ok(map("dataList", list, "isSearchResult", !word.isEmpty(), "skipNum", skip));
    }
}

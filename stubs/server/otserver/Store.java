/*
 * Stand-in for the app's backend, the store part: the goods feed and the inspected goods with
 * their filter options, the saved location, a goods' detail, its shop, inventory, inspection
 * report, favourites and the management of one's own goods. Brands, models, the recycle price
 * and recycling are Publish's. Seeds the shops and goods of stubs/server/seed.json ("shops",
 * "goods"; inspected goods get a report from "detectReport", of the seed model their title
 * starts with).
 * Goods the feeds show: on sale (status 1) with inventory left. Distances are from the position
 * the request gives, or else from the asking user's saved location.
 */
package otserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import otserver.State.Goods;
import otserver.State.User;
import otserver.StubServer.Call;
import otserver.StubServer.Reply;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static otserver.StubServer.map;

/**
 * Registers the store handlers on the server after seeding. Seeding stops early when the seed has
 * no "shops", so no goods are seeded then either. The feed handlers work in four steps: they
 * collect filter predicates, test every goods in State against all of them, sort the matches
 * (newest first by default, or by distance or price through showCondition), and page them by
 * skipNum and pageSize, which is 20 when the request gives none. Distances use the haversine
 * formula with an Earth radius of 6371000 m. The management handlers use ownGoods, which keeps
 * only goods of the Bearer user's shop that are not deleted. Lookups by id go through goods(),
 * which treats status 0 as missing, so deleting only sets the status and keeps the record.
 */
final class Store {
    private Store() {
    }

    static void register(StubServer s) {
        State st = s.state;
        seed(st);
        s.route("POST", "/otuser/api/App/Home/AppGoods", c -> appGoods(st, c));
        s.route("POST", "/otuser/api/App/Home/InspectGoods", c -> inspectGoods(st, c));
        s.route("GET", "/otuser/api/Search/SearchCondition/GetScreeningByType", c -> Reply.ok(st.seed.get("screening")));
        s.route("GET", "/otuser/api/HomePage/Geo/GetGeo", c -> Reply.ok(st.geos.get(c.user().id)));
        s.route("POST", "/otuser/api/HomePage/Geo/SaveGeo", c -> saveGeo(st, c));
        s.route("GET", "/otuser/api/App/Goods/Detail/{id}", c -> detail(st, c));
        s.route("POST", "/otuser/api/App/Store/Get/{storeId}", c -> shop(st, c));
        s.route("GET", "/otuser/api/GoodsManagement/GoodsQuery/Inventory/{goodsId}", c -> inventory(st, c));
        s.route("POST", "/otuser/api/Statistic/StatisticAdd", c -> collect(st, c));
        s.route("GET", "/gubaomng/api/v2/detect/{detectId}", c -> report(st, c));
        s.route("POST", "/otuser/api/App/Goods/GoodsNum", c -> goodsNum(st, c));
        s.route("POST", "/otuser/api/App/Goods/OwnedPush", c -> ownedPush(st, c));
        s.route("POST", "/otuser/api/App/Goods/PullApplet", c -> pullApplet(st, c));
        s.route("PUT", "/otuser/api/GoodsManagement/GoodsCrud/DownGoods/{id}", c -> downGoods(st, c));
        s.route("PUT", "/otuser/api/GoodsManagement/GoodsCrud/DeleteGoods/{id}", c -> deleteGoods(st, c));
    }

    /** The seed's shops (each a user by phone) and their goods; inspected goods get a report. */
    private static void seed(State st) {
        if (!st.seed.has("shops")) {
            return;
        }
        for (JsonElement e : st.seed.getAsJsonArray("shops")) {
            JsonObject o = e.getAsJsonObject();
            User user = st.userByPhone(o.get("phone").getAsString(), true);
            State.Store shop = new State.Store(st.nextId(), user);
            shop.userName = o.get("userName").getAsString();
            shop.userHeadImgUrl = "";
            shop.type = 1;
            shop.isBindMerchant = o.has("isBindMerchant") ? o.get("isBindMerchant").getAsInt() : 0;
            shop.jobYear = o.has("jobYear") ? o.get("jobYear").getAsInt() : 0;
            if (o.has("licences")) {
                o.getAsJsonArray("licences").forEach(l -> shop.licences.add(l.getAsString()));
            }
            st.stores.put(user.id, shop);
            st.geos.put(user.id, o.getAsJsonObject("geo"));
        }
        int n = 0;
        for (JsonElement e : st.seed.getAsJsonArray("goods")) {
            JsonObject o = e.getAsJsonObject();
            State.Store shop = st.stores.get(st.userByPhone(o.get("shop").getAsString(), false).id);
            JsonObject data = new JsonObject();
            data.addProperty("title", o.get("title").getAsString());
            data.addProperty("price", o.get("price").getAsDouble());
            data.addProperty("levelName", o.get("levelName").getAsString());
            data.addProperty("description", o.has("description") ? o.get("description").getAsString() : "");
            JsonArray param = new JsonArray();
            JsonArray paramList = new JsonArray();
            for (Map.Entry<String, JsonElement> p : o.getAsJsonObject("params").entrySet()) {
                JsonObject value = new JsonObject();
                value.addProperty("name", p.getValue().getAsString());
                JsonArray values = new JsonArray();
                values.add(value);
                JsonObject item = new JsonObject();
                item.addProperty("itemName", p.getKey());
                item.add("values", values);
                param.add(item);
                paramList.add(p.getValue().getAsString());
            }
            data.add("param", param);
            data.add("paramList", paramList);
            String cover = "https://photos.oss.example/test/imgApp/seed/" + (++n) + ".jpg";
            data.addProperty("coverImgUrl", cover);
            JsonArray resources = new JsonArray();
            resources.add(StubServer.GSON.toJsonTree(map("url", cover, "type", 1, "isCover", 1)));
            data.add("resourceList", resources);
            data.add("geo", st.geos.get(shop.owner.id).deepCopy());
            Goods g = new Goods(st.nextId(), shop, data);
            g.createTime -= n * 60_000L;
            g.status = o.has("status") ? o.get("status").getAsInt() : 1;
            g.number = o.has("number") ? o.get("number").getAsInt() : 1;
            if (o.has("applet")) {
                g.appletId = st.nextId();
                g.appletStatus = o.get("applet").getAsInt();
            }
            if (o.has("detect")) {
                JsonObject d = o.getAsJsonObject("detect");
                String detectId = String.valueOf(st.nextId());
                data.addProperty("inspectId", detectId);
                JsonObject report = st.seed.getAsJsonObject("detectReport").deepCopy();
                report.addProperty("detectId", detectId);
                report.addProperty("id", detectId);
                report.getAsJsonObject("model").addProperty("name", o.get("title").getAsString());
                for (JsonElement m : st.seed.getAsJsonArray("models")) {
                    if (o.get("title").getAsString().startsWith(m.getAsJsonObject().get("name").getAsString() + " ")) {
                        report.getAsJsonObject("model").addProperty("id", m.getAsJsonObject().get("id").getAsString());
                    }
                }
                report.getAsJsonObject("model").addProperty("imei", d.get("imei").getAsString());
                for (JsonElement item : report.getAsJsonArray("hardwareItems")) {
                    JsonObject h = item.getAsJsonObject();
                    if (d.has("repaired") && h.get("itemName").getAsString().equals(d.get("repaired").getAsString())) {
                        h.addProperty("isNormal", false);
                        h.addProperty("readValue", h.get("itemName").getAsString() + "维修");
                    }
                }
                st.detects.put(detectId, report);
            }
            st.goods.put(g.goodsId, g);
        }
    }

    /** The user the request's Bearer token names, or null (the feeds and the detail also serve guests). */
    private static User userOrNull(State st, Call c) {
        String auth = c.headers.getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? st.tokens.get(auth.substring(7).trim()) : null;
    }

    private static State.Store shopOf(State st, User user) {
        return st.stores.get(user.id);
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double number(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static int integer(Call c, String name, int otherwise) {
        String v = c.str(name);
        return v == null ? otherwise : (int) Double.parseDouble(v);
    }

    private static String inspectId(Goods g) {
        String id = text(g.data, "inspectId");
        return id == null ? "" : id;
    }

    private static boolean onSale(Goods g) {
        return g.status == 1 && g.number > 0;
    }

    /** The position distances are measured from: the request's, else the user's saved one; null if neither. */
    private static double[] origin(State st, Call c) {
        double lon = number(c.body(), "longitude");
        double lat = number(c.body(), "latitude");
        if (lon != 0 || lat != 0) {
            return new double[]{lon, lat};
        }
        User user = userOrNull(st, c);
        JsonObject geo = user == null ? null : st.geos.get(user.id);
        return geo == null ? null : new double[]{number(geo, "longitude"), number(geo, "latitude")};
    }

    /** Metres from the origin to the goods' place; -1 if either is unknown. */
    private static double metres(double[] origin, Goods g) {
        JsonObject geo = g.data.has("geo") && g.data.get("geo").isJsonObject() ? g.data.getAsJsonObject("geo") : null;
        if (origin == null || geo == null || (number(geo, "longitude") == 0 && number(geo, "latitude") == 0)) {
            return -1;
        }
        double lat1 = Math.toRadians(origin[1]);
        double lat2 = Math.toRadians(number(geo, "latitude"));
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(number(geo, "longitude") - origin[0]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String distanceText(double metres) {
        return metres < 0 ? "" : String.format(Locale.ROOT, "%.1fkm", metres / 1000);
    }

    private static Map<String, Object> storeInfo(State.Store shop) {
        return map("storeId", String.valueOf(shop.storeId), "userId", String.valueOf(shop.owner.id),
                "userName", shop.userName, "userHeadImgUrl", shop.userHeadImgUrl);
    }

    /** ProductBean.DataDTO of a goods. */
    private static Map<String, Object> listItem(Goods g, double metres) {
        return map("goodsId", String.valueOf(g.goodsId), "inspectId", inspectId(g), "title", text(g.data, "title"),
                "coverImgUrl", text(g.data, "coverImgUrl"), "price", number(g.data, "price"),
                "levelName", text(g.data, "levelName"), "paramList", g.data.get("paramList"),
                "distance", distanceText(metres), "storeInfo", storeInfo(g.store));
    }

    /** Page size asked, 20 if none (search results send none). */
    private static int pageSize(Call c) {
        int size = integer(c, "pageSize", 0);
        return size > 0 ? size : 20;
    }

    /** One page (skipNum, pageSize) of the goods that pass, in the order given, as ProductBean. */
    private static Reply page(Call c, List<Goods> goods, double[] origin) {
        int skip = Math.max(0, integer(c, "skipNum", 0));
        int size = pageSize(c);
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = skip; i < goods.size() && data.size() < size; i++) {
            data.add(listItem(goods.get(i), metres(origin, goods.get(i))));
        }
        return Reply.ok(map("data", data));
    }

    private static boolean titleLike(Goods g, String like) {
        return like == null || like.isBlank()
                || text(g.data, "title").toLowerCase(Locale.ROOT).contains(like.trim().toLowerCase(Locale.ROOT));
    }

    /** The feed, filtered by titleLike, titleInc (model names), distance and screeningDic, in showCondition's order. */
    private static Reply appGoods(State st, Call c) {
        JsonObject body = c.body();
        double[] origin = origin(st, c);
        List<Predicate<Goods>> rules = new ArrayList<>();
        rules.add(Store::onSale);
        String like = c.str("titleLike");
        rules.add(g -> titleLike(g, like));
        List<String> models = new ArrayList<>();
        if (body.has("titleInc") && body.get("titleInc").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("titleInc")) {
                if (!e.isJsonNull() && !e.getAsString().contains("全部")) {
                    models.add(e.getAsString().toLowerCase(Locale.ROOT));
                }
            }
        }
        if (!models.isEmpty()) {
            rules.add(g -> models.stream().anyMatch(m -> text(g.data, "title").toLowerCase(Locale.ROOT).contains(m)));
        }
        int distance = integer(c, "distance", 0);
        if (distance > 0) {
            rules.add(g -> {
                double m = metres(origin, g);
                return m >= 0 && m <= distance;
            });
        }
        if (body.has("screeningDic") && body.get("screeningDic").isJsonObject()) {
            JsonObject dic = body.getAsJsonObject("screeningDic");
            String pullType = text(dic, "PullType");
            if (pullType != null) {
                rules.add(g -> pullType.equals("0") != inspectId(g).isEmpty());
            }
            String scope = text(dic, "PriceScope");
            if (scope != null && scope.contains(",")) {
                double low = Double.parseDouble(scope.split(",")[0]);
                double high = Double.parseDouble(scope.split(",")[1]);
                rules.add(g -> number(g.data, "price") >= low && number(g.data, "price") <= high);
            }
            String levels = text(dic, "LevelName");
            List<String> wanted = new ArrayList<>();
            Matcher m = Pattern.compile("\"([^\"]+)\"").matcher(levels == null ? "" : levels);
            while (m.find()) {
                wanted.add(m.group(1));
            }
            if (!wanted.isEmpty()) {
                rules.add(g -> wanted.stream().anyMatch(w -> text(g.data, "levelName").contains(w)));
            }
        }
        List<Goods> goods = new ArrayList<>();
        for (Goods g : st.goods.values()) {
            if (rules.stream().allMatch(r -> r.test(g))) {
                goods.add(g);
            }
        }
        Comparator<Goods> newest = Comparator.comparingLong((Goods g) -> g.createTime).reversed();
        switch (integer(c, "showCondition", 0)) {
            case 1 -> goods.sort(Comparator.comparingDouble((Goods g) -> {
                double metres = metres(origin, g);
                return metres < 0 ? Double.MAX_VALUE : metres;
            }));
            case 2 -> goods.sort(Comparator.comparingDouble((Goods g) -> number(g.data, "price")));
            case 3 -> goods.sort(Comparator.comparingDouble((Goods g) -> number(g.data, "price")).reversed());
            default -> goods.sort(newest);
        }
        return page(c, goods, origin);
    }

    /** Inspected goods on sale, newest first, filtered by titleLike. */
    private static Reply inspectGoods(State st, Call c) {
        String like = c.str("titleLike");
        List<Goods> goods = new ArrayList<>();
        for (Goods g : st.goods.values()) {
            if (onSale(g) && !inspectId(g).isEmpty() && titleLike(g, like)) {
                goods.add(g);
            }
        }
        goods.sort(Comparator.comparingLong((Goods g) -> g.createTime).reversed());
        return page(c, goods, origin(st, c));
    }

    /** Keeps {longitude, latitude, name, address} as the Bearer user's location. */
    private static Reply saveGeo(State st, Call c) {
        User user = c.user();
        JsonObject body = c.body();
        JsonObject geo = new JsonObject();
        geo.addProperty("longitude", number(body, "longitude"));
        geo.addProperty("latitude", number(body, "latitude"));
        geo.addProperty("name", text(body, "name"));
        geo.addProperty("address", text(body, "address"));
        st.geos.put(user.id, geo);
        return Reply.ok(true);
    }

    private static Goods goods(State st, String id) {
        try {
            Goods g = st.goods.get(Long.parseLong(id));
            return g == null || g.status == 0 ? null : g;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The goods' published fields with goodsId, status, number, isCollect (for the asking user) and storeInfo; code 1 if gone. */
    private static Reply detail(State st, Call c) {
        Goods g = goods(st, c.params.get("id"));
        if (g == null) {
            return Reply.fail(1, "宝贝不存在");
        }
        User user = userOrNull(st, c);
        JsonObject data = g.data.deepCopy();
        data.addProperty("goodsId", String.valueOf(g.goodsId));
        data.addProperty("inspectId", inspectId(g));
        data.addProperty("status", g.status);
        data.addProperty("number", g.number);
        boolean collected = user != null && st.collects.getOrDefault(user.id, Set.of()).contains(g.goodsId);
        data.addProperty("isCollect", collected ? 1 : 0);
        data.add("storeInfo", StubServer.GSON.toJsonTree(storeInfo(g.store)));
        return Reply.ok(data);
    }

    /** ShopBaseInfoBean of a shop; code 1 if none has that id. */
    private static Reply shop(State st, Call c) {
        State.Store shop = null;
        for (State.Store s : st.stores.values()) {
            if (String.valueOf(s.storeId).equals(c.params.get("storeId"))) {
                shop = s;
            }
        }
        if (shop == null) {
            return Reply.fail(1, "店铺不存在");
        }
        int onSale = 0;
        int sold = 0;
        for (Goods g : st.goods.values()) {
            if (g.store == shop && g.status == 1) {
                onSale++;
            } else if (g.store == shop && g.status == 6) {
                sold++;
            }
        }
        List<Map<String, Object>> licences = new ArrayList<>();
        shop.licences.forEach(url -> licences.add(map("url", url)));
        return Reply.ok(map("storeSimpleInfo", storeInfo(shop),
                "statisticDic", map("goodsNum", String.valueOf(onSale), "sellNum", String.valueOf(sold)),
                "jobYear", shop.jobYear, "resourceList", licences, "addressGeo", st.geos.get(shop.owner.id)));
    }

    /** How many can be bought ("0" unless on sale). */
    private static Reply inventory(State st, Call c) {
        Goods g = goods(st, c.params.get("goodsId"));
        return g == null ? Reply.fail(1, "宝贝不存在") : Reply.ok(String.valueOf(g.status == 1 ? g.number : 0));
    }

    /** Bearer user: type 51 collects the goods targetId, or uncollects it if collected; true when done. */
    private static Reply collect(State st, Call c) {
        User user = c.user();
        Goods g = goods(st, c.str("targetId"));
        if (g == null || !"51".equals(c.str("type"))) {
            return Reply.fail(1, "宝贝不存在");
        }
        Set<Long> mine = st.collects.computeIfAbsent(user.id, k -> new LinkedHashSet<>());
        if (!mine.remove(g.goodsId)) {
            mine.add(g.goodsId);
        }
        return Reply.ok(true);
    }

    /** The inspection report {code,data,message}; code 1 if unknown. */
    private static Reply report(State st, Call c) {
        JsonObject report = st.detects.get(c.params.get("detectId"));
        return report == null ? Reply.fail(1, "检测报告不存在") : Reply.ok(report);
    }

    private static List<Goods> ownGoods(State st, User user, Predicate<Goods> rule) {
        State.Store shop = shopOf(st, user);
        List<Goods> goods = new ArrayList<>();
        for (Goods g : st.goods.values()) {
            if (g.store == shop && g.status != 0 && rule.test(g)) {
                goods.add(g);
            }
        }
        goods.sort(Comparator.comparingLong((Goods g) -> g.createTime).reversed());
        return goods;
    }

    /** The counts of the Bearer user's goods on sale, in the 旧物圈, sold and taken down. */
    private static Reply goodsNum(State st, Call c) {
        User user = c.user();
        return Reply.ok(map("normal", ownGoods(st, user, g -> g.status == 1).size(),
                "jw", ownGoods(st, user, g -> g.appletStatus == 1).size(),
                "sell", ownGoods(st, user, g -> g.status == 6).size(),
                "disable", ownGoods(st, user, g -> g.status == 2).size()));
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    /** The appGoods / appletGoods entry of the management lists; applet is the 旧物圈 listing. */
    private static Map<String, Object> managed(Goods g, boolean applet) {
        State.Store shop = g.store;
        JsonElement param = g.data.has("param") ? g.data.get("param") : new JsonArray();
        return map("clientType", applet ? 1 : 0, "coverImgUrl", text(g.data, "coverImgUrl"),
                "createTime", time(g.createTime), "distance", "",
                "goodsId", String.valueOf(applet ? g.appletId : g.goodsId), "goodsSourceType", 1,
                "id", String.valueOf(applet ? g.appletId : g.goodsId), "inspectId", inspectId(g),
                "levelName", text(g.data, "levelName"), "number", g.number,
                "oldPrice", number(g.data, "oldPrice"), "param", param, "paramList", g.data.get("paramList"),
                "price", number(g.data, "price"), "status", applet ? g.appletStatus : g.status,
                "storeInfo", map("isBindMerchant", shop.isBindMerchant, "isMerchant", shop.isMerchant,
                        "priceConfigType", shop.priceConfigType, "storeId", shop.storeId, "type", shop.type,
                        "userHeadImgUrl", shop.userHeadImgUrl, "userId", shop.owner.id, "userName", shop.userName),
                "title", text(g.data, "title"), "updateTime", time(g.createTime));
    }

    /** A page of the management list: {data:[{appGoods,appletGoods}], number: total, skipNum: next offset}. */
    private static Reply managedPage(Call c, List<Goods> goods) {
        int skip = Math.max(0, integer(c, "skipNum", 0));
        int size = pageSize(c);
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = skip; i < goods.size() && data.size() < size; i++) {
            Goods g = goods.get(i);
            data.add(map("appGoods", managed(g, false), "appletGoods", g.appletId == 0 ? null : managed(g, true)));
        }
        return Reply.ok(map("data", data, "number", goods.size(), "skipNum", skip + data.size()));
    }

    /** The Bearer user's goods whose status is in statusInc. */
    private static Reply ownedPush(State st, Call c) {
        User user = c.user();
        Set<Integer> statuses = new LinkedHashSet<>();
        JsonElement inc = c.body().get("statusInc");
        if (inc != null && inc.isJsonArray()) {
            inc.getAsJsonArray().forEach(e -> statuses.add(e.getAsInt()));
        }
        return managedPage(c, ownGoods(st, user, g -> statuses.contains(g.status)));
    }

    /** The Bearer user's goods on sale in the 旧物圈. */
    private static Reply pullApplet(State st, Call c) {
        return managedPage(c, ownGoods(st, c.user(), g -> g.appletStatus == 1));
    }

    /** The user's goods whose goods id or 旧物圈 id is the path's id, or null. */
    private static Goods own(State st, User user, String id) {
        for (Goods g : ownGoods(st, user, g -> true)) {
            if (id.equals(String.valueOf(g.goodsId)) || (g.appletId != 0 && id.equals(String.valueOf(g.appletId)))) {
                return g;
            }
        }
        return null;
    }

    /** Bearer user: takes the goods (by goods id) or its 旧物圈 listing (by that id) off sale. */
    private static Reply downGoods(State st, Call c) {
        String id = c.params.get("id");
        Goods g = own(st, c.user(), id);
        if (g == null) {
            return Reply.json(200, Reply.envelope(1, "宝贝不存在", false));
        }
        if (id.equals(String.valueOf(g.goodsId)) && g.status == 1) {
            g.status = 2;
        } else if (id.equals(String.valueOf(g.appletId)) && g.appletStatus == 1) {
            g.appletStatus = 2;
        } else {
            return Reply.json(200, Reply.envelope(1, "宝贝未上架", false));
        }
        return Reply.ok(true);
    }

    /** Bearer user: deletes the goods, with its 旧物圈 listing. */
    private static Reply deleteGoods(State st, Call c) {
        Goods g = own(st, c.user(), c.params.get("id"));
        if (g == null) {
            return Reply.json(200, Reply.envelope(1, "宝贝不存在", false));
        }
        g.status = 0;
        g.appletStatus = 0;
        return Reply.ok(true);
    }
}

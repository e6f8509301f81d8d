/*
 * Stand-in for the app's backend, the "mine" part: the current shop and the flags that decide
 * access, becoming a recycler with an invitation code, a recycler's shop page and binding to it,
 * the shop's bookings and a customer's name and avatar, the favourites list (of State.collects)
 * and the inspection report history (of State.detects); the settings: personal and shop info and
 * the real-name verification (reviewed by the ID number's check digit).
 * Seeds the recyclers of stubs/server/seed.json ("recyclers", each with a fixed storeId, the
 * number its QR code jiuwu_1:<storeId> carries); seed shops marked isBindMerchant are bound to
 * the first. Bookings are made, and shops' memberships paid, in the mini-program, not here.
 */
package otserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import otserver.State.Booking;
import otserver.State.Goods;
import otserver.State.Store;
import otserver.State.User;
import otserver.StubServer.Call;
import otserver.StubServer.Reply;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static otserver.StubServer.map;

final class Mine {
    static final long REVIEW_TIME = 1500;

    private Mine() {
    }

    static void register(StubServer s) {
        State st = s.state;
        seed(st);
        s.route("GET", "/otuser/api/App/Store/CurStore", c -> curStore(st, c));
        s.route("GET", "/otuser/api/App/Merchant/ToMerchant", c -> toMerchant(st, c));
        s.route("GET", "/otuser/api/Recycle/RecycleBooked/ShopDetail/{storeId}", c -> shopDetail(st, c));
        s.route("GET", "/otuser/api/App/Merchant/NewBindMerchant/{storeId}", c -> bindMerchant(st, c));
        s.route("POST", "/otuser/api/Recycle/RecycleBooked/StoreQuery", c -> storeQuery(st, c));
        s.route("GET", "/otuser/api/Recycle/RecycleBooked/GetDetail", c -> bookingDetail(st, c));
        s.route("GET", "/otuser/api/Recycle/RecycleBooked/EndBooked", c -> endBooking(st, c));
        s.route("GET", "/otuser/api/User/UserSimpleInfo/{id}", c -> userSimpleInfo(st, c));
        s.route("POST", "/otuser/api/App/Store/CollectDetail", c -> collectDetail(st, c));
        s.route("POST", "/gubaomng/api/v2/detect/finish/history", c -> history(st, c));
        s.route("GET", "/otuser/api/App/Store/PersonalInfo", c -> Reply.ok(map("nickName", c.user().nickName,
                "avatarUrl", c.user().avatarUrl, "phone", c.user().phone)));
        s.route("GET", "/otuser/api/UserIdentity/RealNameStatusCheck", c -> Reply.ok(realNameStatus(c.user())));
        s.route("GET", "/otuser/api/UserIdentity/RealNameInfoIntercept", c -> realNameInfo(c.user()));
        s.route("POST", "/otuser/api/UserIdentity/RealNameApply", c -> realNameApply(c));
        s.route("GET", "/otuser/api/App/store/ShopInfo", c -> shopInfo(st, c));
        s.route("POST", "/otuser/api/App/store/UpdateShopInfo", c -> updateShopInfo(st, c));
    }

    /** The verification's status; a review ends REVIEW_TIME after the application. */
    private static Map<String, Object> realNameStatus(User user) {
        if (user.realNameStatus == 3 && System.currentTimeMillis() >= user.realNameAt + REVIEW_TIME) {
            user.realNameStatus = idNumber(user.cerNum) ? 1 : 2;
            user.realNameRemark = user.realNameStatus == 1 ? "" : "身份证号码有误";
        }
        return map("status", user.realNameStatus, "remark", user.realNameRemark,
                "realNameInfo", user.realNameStatus == 1 ? map("name", user.realName) : null);
    }

    /** The verified name, the ID number and phone masked; code 1 before verification. */
    private static Reply realNameInfo(User user) {
        if (realNameStatus(user).get("status").equals(1)) {
            return Reply.ok(map("name", user.realName, "cerNum", user.cerNum.substring(0, 4) + "**********"
                            + user.cerNum.substring(14), "phone", user.phone.substring(0, 3) + "****" + user.phone.substring(7),
                    "code", String.valueOf(user.id), "userHeadUrl", user.avatarUrl));
        }
        return Reply.fail(1, "未实名认证");
    }

    /** Given {name, cerNum}: an 18-character ID number goes to review (status 3). */
    private static Reply realNameApply(Call c) {
        User user = c.user();
        int status = (int) realNameStatus(user).get("status");
        String name = c.str("name");
        String cerNum = c.str("cerNum");
        if (status == 1 || status == 3) {
            return Reply.fail(1, status == 1 ? "已实名认证" : "实名认证审核中");
        }
        if (name == null || name.isBlank() || cerNum == null || !cerNum.matches("\\d{17}[\\dXx]")) {
            return Reply.fail(1, "请填写正确的姓名和身份证号");
        }
        user.realName = name;
        user.cerNum = cerNum.toUpperCase(Locale.ROOT);
        user.realNameStatus = 3;
        user.realNameRemark = "";
        user.realNameAt = System.currentTimeMillis();
        return Reply.ok(realNameStatus(user));
    }

    /** The check digit of a mainland ID number (GB 11643). */
    private static boolean idNumber(String id) {
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** The user's shop's years in trade and licence pictures. */
    private static Reply shopInfo(State st, Call c) {
        Store shop = st.stores.get(c.user().id);
        if (shop == null) {
            return Reply.fail(1, "店铺不存在");
        }
        List<Map<String, Object>> pictures = new ArrayList<>();
        for (String url : shop.licences) {
            pictures.add(map("id", pictures.size() + 1, "url", url, "type", 1, "isCover", 0, "size", 0, "duration", 0));
        }
        return Reply.ok(map("jobYear", shop.jobYear, "resourceList", pictures));
    }

    /** Given {jobYear, resourceList}: a resourceList sent replaces the pictures; none keeps them. */
    private static Reply updateShopInfo(State st, Call c) {
        Store shop = st.stores.get(c.user().id);
        double jobYear = c.str("jobYear") == null ? -1 : Double.parseDouble(c.str("jobYear"));
        if (shop == null || jobYear < 0) {
            return Reply.fail(1, shop == null ? "店铺不存在" : "从业年限不正确");
        }
        shop.jobYear = (int) jobYear;
        if (c.body().has("resourceList")) {
            shop.licences.clear();
            c.body().getAsJsonArray("resourceList").forEach(r -> shop.licences.add(r.getAsJsonObject().get("url").getAsString()));
        }
        return Reply.json(200, Reply.envelope(0, "保存成功", true));
    }

    private static void seed(State st) {
        if (!st.seed.has("recyclers")) {
            return;
        }
        Store first = null;
        for (JsonElement e : st.seed.getAsJsonArray("recyclers")) {
            JsonObject o = e.getAsJsonObject();
            User user = st.userByPhone(o.get("phone").getAsString(), true);
            Store shop = new Store(o.get("storeId").getAsLong(), user);
            shop.userName = o.get("userName").getAsString();
            shop.userHeadImgUrl = "";
            shop.type = 1;
            shop.isMerchant = 1;
            shop.merchantCode = o.get("merchantCode").getAsString();
            shop.jobYear = o.get("jobYear").getAsInt();
            o.getAsJsonArray("licences").forEach(l -> shop.licences.add(l.getAsString()));
            st.stores.put(user.id, shop);
            st.geos.put(user.id, o.getAsJsonObject("geo"));
            first = first == null ? shop : first;
        }
        for (Store shop : st.stores.values()) {
            if (shop.isBindMerchant == 1 && shop.merchant == null) {
                shop.merchant = first;
            }
        }
    }

    private static Store storeById(State st, String storeId) {
        for (Store s : st.stores.values()) {
            if (String.valueOf(s.storeId).equals(storeId)) {
                return s;
            }
        }
        return null;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    private static String amount(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    private static int number(String value, int otherwise) {
        return value == null ? otherwise : (int) Double.parseDouble(value);
    }

    /** The Bearer user's shop with its identity flags; isPastDue once its membership has run out. */
    private static Reply curStore(State st, Call c) {
        User user = c.user();
        Store shop = st.stores.get(user.id);
        if (shop == null) {
            return Reply.fail(1, "未开店");
        }
        return Reply.ok(map("storeId", shop.storeId, "userId", user.id, "userName", shop.userName,
                "userHeadImgUrl", shop.userHeadImgUrl, "merchantCode", shop.merchantCode, "type", shop.type,
                "isShop", shop.isShop, "isPastDue", shop.paidUntil < System.currentTimeMillis(),
                "isMerchant", shop.isMerchant, "isBindMerchant", shop.isBindMerchant,
                "priceConfigType", shop.priceConfigType));
    }

    /** Bearer user: a recycler's code (dashes and case aside) makes the user's shop a recycler with a code of its own. */
    private static Reply toMerchant(State st, Call c) {
        Store shop = st.stores.get(c.user().id);
        String code = c.query.getOrDefault("code", "").replace("-", "").toUpperCase(Locale.ROOT);
        boolean valid = false;
        for (Store s : st.stores.values()) {
            valid |= s.isMerchant == 1 && s != shop && code.equalsIgnoreCase(s.merchantCode);
        }
        if (shop == null || !valid) {
            return Reply.json(200, Reply.envelope(1, "邀请码无效", false));
        }
        if (shop.isMerchant == 0) {
            shop.isMerchant = 1;
            shop.merchantCode = String.format(Locale.ROOT, "JWR%03d", shop.storeId % 1000);
        }
        return Reply.ok(true);
    }

    /** Metres between two saved places {longitude, latitude}; 0 if either is unknown. */
    private static int metres(JsonObject from, JsonObject to) {
        if (from == null || to == null) {
            return 0;
        }
        double lat1 = Math.toRadians(from.get("latitude").getAsDouble());
        double lat2 = Math.toRadians(to.get("latitude").getAsDouble());
        double dLon = Math.toRadians(to.get("longitude").getAsDouble() - from.get("longitude").getAsDouble());
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return (int) Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /** Bearer user: a recycler's shop page; isOwned 1 when the user's shop is bound to it. */
    private static Reply shopDetail(State st, Call c) {
        User user = c.user();
        Store shop = storeById(st, c.params.get("storeId"));
        if (shop == null) {
            return Reply.fail(1, "店铺不存在");
        }
        int onSale = 0;
        int sold = 0;
        for (Goods g : st.goods.values()) {
            onSale += g.store == shop && g.status == 1 ? 1 : 0;
            sold += g.store == shop && g.status == 6 ? 1 : 0;
        }
        List<Map<String, Object>> licences = new ArrayList<>();
        shop.licences.forEach(url -> licences.add(map("url", url, "type", 1, "isCover", 0)));
        Store mine = st.stores.get(user.id);
        return Reply.ok(map(
                "storeSimpleInfo", map("storeId", String.valueOf(shop.storeId), "userId", String.valueOf(shop.owner.id),
                        "userName", shop.userName, "userHeadImgUrl", shop.userHeadImgUrl, "type", shop.type,
                        "isMerchant", shop.isMerchant, "isBindMerchant", shop.isBindMerchant,
                        "priceConfigType", shop.priceConfigType),
                "statisticDic", map("GoodsNum", String.valueOf(onSale), "SellNum", String.valueOf(sold)),
                "jobYear", shop.jobYear, "resourceList", licences, "addressGeo", st.geos.get(shop.owner.id),
                "distance", metres(st.geos.get(user.id), st.geos.get(shop.owner.id)),
                "isOwned", mine != null && mine.merchant == shop ? 1 : 0));
    }

    /** Binds the Bearer user's shop to the recycler storeId; data false with the reason otherwise. */
    private static Reply bindMerchant(State st, Call c) {
        Store mine = st.stores.get(c.user().id);
        Store recycler = storeById(st, c.params.get("storeId"));
        String refused = mine == null ? "请先开店" : recycler == null || recycler.isMerchant != 1 ? "该门店不是回收商"
                : recycler == mine ? "不能绑定自己" : mine.merchant == recycler ? "已绑定该回收商" : null;
        if (refused != null) {
            return Reply.json(200, Reply.envelope(1, refused, false));
        }
        mine.merchant = recycler;
        mine.isBindMerchant = 1;
        return Reply.json(200, Reply.envelope(0, "绑定成功", true));
    }

    private static Map<String, Object> booking(Booking b) {
        return map("id", String.valueOf(b.id), "userId", String.valueOf(b.customer.id),
                "storeId", String.valueOf(b.store.storeId), "storeUserId", String.valueOf(b.store.owner.id),
                "storeName", b.store.userName, "modelName", b.modelName, "modelImg", b.modelImg,
                "phone", b.customer.phone, "price", amount(b.price), "status", b.status, "type", 0,
                "outlierQuantity", 0, "inspectId", b.inspectId == null ? "" : b.inspectId,
                "beginTime", time(b.beginTime), "endTime", time(b.endTime), "createTime", time(b.createTime),
                "detail", "", "recycleEvaluateId", "");
    }

    /** The bookings at the Bearer user's shop whose status is in statusInc, latest first, a page (from 1) at a time. */
    private static Reply storeQuery(State st, Call c) {
        User user = c.user();
        Store shop = st.stores.get(user.id);
        Set<Integer> statuses = new HashSet<>();
        JsonElement inc = c.body().get("statusInc");
        if (inc != null && inc.isJsonArray()) {
            inc.getAsJsonArray().forEach(e -> statuses.add(e.getAsInt()));
        }
        List<Booking> found = new ArrayList<>();
        for (Booking b : st.bookings.values()) {
            if (b.store == shop && statuses.contains(b.status)) {
                found.add(b);
            }
        }
        found.sort(Comparator.comparingLong((Booking b) -> b.createTime).thenComparingLong(b -> b.id).reversed());
        int page = Math.max(1, number(c.str("pageInfo", "page"), 1));
        int size = Math.max(1, number(c.str("pageInfo", "pageSize"), 10));
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = (page - 1) * size; i < found.size() && data.size() < size; i++) {
            data.add(booking(found.get(i)));
        }
        int totalPage = (found.size() + size - 1) / size;
        return Reply.ok(map("data", data, "statusInc", statuses, "storeUserId", String.valueOf(user.id),
                "orderBy", "createTime", "orderAsc", false,
                "pageInfo", map("page", page, "pageSize", size, "recIndex", (page - 1) * size,
                        "totalCount", found.size(), "totalPage", totalPage, "hasMore", page < totalPage)));
    }

    /** A booking at the user's shop, by the query's id; null if none. */
    private static Booking ownBooking(State st, Call c) {
        Booking b;
        try {
            b = st.bookings.get(Long.parseLong(c.query.getOrDefault("id", "")));
        } catch (NumberFormatException e) {
            return null;
        }
        return b != null && b.store.owner == c.user() ? b : null;
    }

    /** Bearer user: a booking with the condition the customer chose. */
    private static Reply bookingDetail(State st, Call c) {
        Booking b = ownBooking(st, c);
        if (b == null) {
            return Reply.fail(1, "预约单不存在");
        }
        List<Map<String, Object>> checks = new ArrayList<>();
        b.checks.forEach((name, option) -> checks.add(map("parentName", name, "name", option)));
        Map<String, Object> data = booking(b);
        data.put("checkModels", checks);
        return Reply.ok(data);
    }

    /** Bearer user: ends a booking that waits for its customer. */
    private static Reply endBooking(State st, Call c) {
        Booking b = ownBooking(st, c);
        if (b == null || b.status != 0) {
            return Reply.fail(1, b == null ? "预约单不存在" : "预约已结束");
        }
        b.status = 1;
        return Reply.ok(true);
    }

    /** A user's name and avatar, their shop's if they have one. */
    private static Reply userSimpleInfo(State st, Call c) {
        User user = st.userById(c.params.get("id"));
        if (user == null) {
            return Reply.fail(1, "用户不存在");
        }
        Store shop = st.stores.get(user.id);
        return Reply.ok(map("userName", shop != null ? shop.userName : user.nickName,
                "userHeadImgUrl", shop != null ? shop.userHeadImgUrl : user.avatarUrl));
    }

    /** The goods the Bearer user collected, latest first, pageSize of them after the one idLess names ("0": from the start). */
    private static Reply collectDetail(State st, Call c) {
        List<Long> ids = new ArrayList<>(st.collects.getOrDefault(c.user().id, Set.of()));
        Collections.reverse(ids);
        String idLess = c.str("idLess");
        int from = idLess == null || idLess.equals("0") ? 0 : ids.indexOf(Long.valueOf(idLess)) + 1;
        int size = number(c.str("pageSize"), 20);
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = from; i < ids.size() && data.size() < size; i++) {
            Goods g = st.goods.get(ids.get(i));
            if (g == null || g.status == 0) {
                continue;
            }
            JsonElement title = g.data.get("title");
            JsonElement cover = g.data.get("coverImgUrl");
            data.add(map("targetId", String.valueOf(g.goodsId), "targetName", title == null ? "" : title.getAsString(),
                    "price", amount(g.data.get("price").getAsDouble()), "headImgUrl", cover == null ? "" : cover.getAsString(),
                    "storeInfo", map("userName", g.store.userName, "storeHeadImgUrl", g.store.userHeadImgUrl)));
        }
        return Reply.ok(data);
    }

    /** The goods published with an inspection report; null if none. */
    private static Goods goodsOf(State st, String detectId) {
        for (Goods g : st.goods.values()) {
            JsonElement id = g.data.get("inspectId");
            if (id != null && !id.isJsonNull() && id.getAsString().equals(detectId)) {
                return g;
            }
        }
        return null;
    }

    /** The user a report belongs to: its "userId", else the owner of the goods it was published with. */
    private static boolean ownReport(State st, JsonObject report, User user) {
        if (report.has("userId")) {
            return report.get("userId").getAsString().equals(String.valueOf(user.id));
        }
        Goods g = goodsOf(st, report.get("detectId").getAsString());
        return g != null && g.store.owner == user;
    }

    /** The catalogue name of the report's model (its "id"), else the name the report gives. */
    private static String modelName(State st, JsonObject model) {
        for (JsonElement m : st.seed.getAsJsonArray("models")) {
            if (m.getAsJsonObject().get("id").getAsString().equals(model.get("id").getAsString())) {
                return m.getAsJsonObject().get("name").getAsString();
            }
        }
        return model.get("name").getAsString();
    }

    /**
     * The Bearer user's finished inspection reports (detectState 1 or more) whose model
     * name contains modelNameLike, latest first; pages count from 0, as the app asks for them.
     */
    private static Reply history(State st, Call c) {
        User user = c.user();
        String like = c.str("modelNameLike") == null ? "" : c.str("modelNameLike").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : st.detects.values()) {
            JsonObject model = r.getAsJsonObject("model");
            if (r.get("detectState").getAsInt() >= 1 && ownReport(st, r, user)
                    && model.get("name").getAsString().toLowerCase(Locale.ROOT).contains(like)) {
                found.add(r);
            }
        }
        found.sort(Comparator.comparing((JsonObject r) -> r.get("createTime").getAsString())
                .thenComparing(r -> Long.parseLong(r.get("detectId").getAsString())).reversed());
        int page = Math.max(0, number(c.str("pageInfo", "page"), 0));
        int size = Math.max(1, number(c.str("pageInfo", "pageSize"), 20));
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = page * size; i < found.size() && data.size() < size; i++) {
            JsonObject r = found.get(i);
            JsonObject model = r.getAsJsonObject("model");
            // The report's SKU options, else the parameters of the goods published with it.
            List<String> skus = new ArrayList<>();
            model.getAsJsonArray("skus").forEach(e -> skus.add(e.isJsonPrimitive() ? e.getAsString() : e.toString()));
            Goods g = skus.isEmpty() ? goodsOf(st, r.get("detectId").getAsString()) : null;
            if (g != null && g.data.has("paramList")) {
                g.data.getAsJsonArray("paramList").forEach(e -> skus.add(e.getAsString()));
            }
            data.add(map("id", r.get("detectId").getAsString(), "detectId", r.get("detectId").getAsString(),
                    "detectState", r.get("detectState").getAsInt(), "createTime", r.get("createTime").getAsString(),
                    "imei", model.get("imei").getAsString(), "macId", model.get("macId").getAsString(),
                    "modelId", model.get("id").getAsString(), "modelName", modelName(st, model),
                    "modelImage", model.get("image").getAsString(), "skus", skus));
        }
        int totalPage = (found.size() + size - 1) / size;
        return Reply.ok(map("data", data, "getReportSource", number(c.str("getReportSource"), 2),
                "modelNameLike", like, "orderBy", "createTime", "orderAsc", false,
                "pageInfo", map("page", page, "pageSize", size, "recIndex", page * size,
                        "totalCount", found.size(), "totalPage", totalPage, "hasMore", page + 1 < totalPage)));
    }
}

/*
 * Stand-in for the app's backend, the shop page's part: a shop's goods on sale, newest first, a
 * page at a time (by the owner's userId), and the owner's edit of the shop: its name, avatar and
 * address, which Store.shop then shows. The address is the owner's location (State.geos), the
 * one the goods feed measures distances from.
 */
package otserver;

import com.google.gson.JsonObject;
import otserver.State.Goods;
import otserver.State.Store;
import otserver.State.User;
import otserver.StubServer.Call;
import otserver.StubServer.Reply;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static otserver.StubServer.map;

final class Shop {
    private Shop() {
    }

    static void register(StubServer s) {
        State st = s.state;
        s.route("POST", "/otuser/api/App/Goods/StoreGoods", c -> storeGoods(st, c));
        s.route("PUT", "/otuser/api/App/Store/Update/{storeId}", c -> update(st, c));
    }

    private static int number(String value, int otherwise) {
        return value == null ? otherwise : (int) Double.parseDouble(value);
    }

    /** GoodPageBean {data:[{goodsId,inspectId,title,coverImgUrl,price,levelName,paramList}]} of userId's shop, skipNum/pageSize. */
    private static Reply storeGoods(State st, Call c) {
        User owner = st.userById(c.str("userId"));
        Store shop = owner == null ? null : st.stores.get(owner.id);
        List<Goods> goods = new ArrayList<>();
        for (Goods g : st.goods.values()) {
            if (shop != null && g.store == shop && g.status == 1) {
                goods.add(g);
            }
        }
        goods.sort(Comparator.comparingLong((Goods g) -> g.createTime).reversed());
        int skip = Math.max(0, number(c.str("skipNum"), 0));
        int size = number(c.str("pageSize"), 20);
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = skip; i < goods.size() && data.size() < size; i++) {
            JsonObject d = goods.get(i).data;
            data.add(map("goodsId", String.valueOf(goods.get(i).goodsId),
                    "inspectId", d.has("inspectId") && !d.get("inspectId").isJsonNull() ? d.get("inspectId").getAsString() : "",
                    "title", d.get("title"), "coverImgUrl", d.get("coverImgUrl"), "price", d.get("price"),
                    "levelName", d.get("levelName"), "paramList", d.get("paramList")));
        }
        return Reply.ok(map("data", data));
    }

    /** Bearer user, the shop's owner: name (required), headImageUrl and addressGeo {address,name,longitude,latitude}. */
    private static Reply update(State st, Call c) {
        User user = c.user();
        Store shop = st.stores.get(user.id);
        if (shop == null || !String.valueOf(shop.storeId).equals(c.params.get("storeId"))) {
            return Reply.fail(1, "店铺不存在");
        }
        String name = c.str("name");
        if (name == null || name.isBlank()) {
            return Reply.fail(1, "店铺名称不能为空");
        }
        shop.userName = name.trim();
        if (c.str("headImageUrl") != null) {
            shop.userHeadImgUrl = c.str("headImageUrl");
        }
        String place = c.str("addressGeo", "name");
        if (place != null && !place.isBlank()) {
            JsonObject geo = new JsonObject();
            geo.addProperty("longitude", Double.parseDouble(c.str("addressGeo", "longitude")));
            geo.addProperty("latitude", Double.parseDouble(c.str("addressGeo", "latitude")));
            geo.addProperty("name", place);
            geo.addProperty("address", c.str("addressGeo", "address"));
            st.geos.put(user.id, geo);
        }
        return Reply.ok(true);
    }
}

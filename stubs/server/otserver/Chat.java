/*
 * The chat module's endpoints (ChatListNeedData, TopInfo, ChatUserInfo) and the IM stand-in's
 * message store (/im/send, /im/history, /im/conversations), which stands in for RongCloud's IM
 * server. IM calls name their user by the token GetRyToken issued ({"token"}); user ids on
 * the IM side are "ot_<userId>". Order notices (State.notices) are delivered as XS:TextMsg
 * messages from the reminding user.
 */
package otserver;

import com.google.gson.JsonElement;
import otserver.State.Goods;
import otserver.State.Notice;
import otserver.State.Store;
import otserver.State.User;
import otserver.StubServer.Call;
import otserver.StubServer.Reply;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static otserver.StubServer.map;

final class Chat {

    /** One stored IM message; content is the JSON its MessageContent encodes. */
    record Msg(long id, long from, long to, String objectName, String content, long time) {
    }

    private final List<Msg> messages = new ArrayList<>();
    /** How many of State.notices are delivered already. */
    private int noticesDelivered;
    /** The goods each user last chatted about with another user: "<user>/<other>" → goodsId (kept by topInfo). */
    private final Map<String, Long> chatGoods = new HashMap<>();
    private long lastId;

    private Chat() {
    }

    static void register(StubServer s) {
        State st = s.state;
        Chat ch = new Chat();
        s.route("POST", "/user/api/MessageNotice/Messages/ChatListNeedData", c -> ch.chatList(st, c));
        s.route("GET", "/user/api/Order/ChatFrame/TopInfo/{id}", c -> ch.topInfo(st, c));
        s.route("GET", "/user/api/Order/ChatFrame/ChatUserInfo/{id}", c -> ch.userInfo(st, c));
        s.route("POST", "/im/send", c -> ch.send(st, c));
        s.route("POST", "/im/history", c -> ch.history(st, c));
        s.route("POST", "/im/conversations", c -> ch.conversations(st, c));
    }

    /** Given [userId…]: each known user with the goods the caller last chatted about with them. */
    private Reply chatList(State st, Call c) {
        User me = c.user();
        List<Object> rows = new ArrayList<>();
        if (c.json().isJsonArray()) {
            for (JsonElement e : c.json().getAsJsonArray()) {
                User other = st.users.get(id(e.getAsString()));
                if (other == null) {
                    continue;
                }
                Goods g = st.goods.get(chatGoods.getOrDefault(me.id + "/" + other.id, -1L));
                Store store = store(st, other);
                rows.add(map("data", map("goodsId", g == null ? null : String.valueOf(g.goodsId),
                        "goodsImageUrl", g == null ? "" : text(g, "coverImgUrl"),
                        "userInfo", map("userId", String.valueOf(other.id), "userName", other.nickName,
                                "userHeadImgUrl", other.avatarUrl,
                                "storeId", store == null ? null : String.valueOf(store.storeId)))));
            }
        }
        return Reply.ok(rows);
    }

    /** Given {goodsId}?otherUserId: the goods card; remembered as the goods of this chat. */
    private Reply topInfo(State st, Call c) {
        User me = c.user();
        Goods g = st.goods.get(id(c.params.get("id")));
        if (g == null) {
            return Reply.fail(1, "商品不存在");
        }
        chatGoods.put(me.id + "/" + id(c.query.get("otherUserId")), g.goodsId);
        chatGoods.put(id(c.query.get("otherUserId")) + "/" + me.id, g.goodsId);
        return Reply.ok(map("goodsId", String.valueOf(g.goodsId), "title", text(g, "title"),
                "goodsCoverImgUrl", text(g, "coverImgUrl"),
                "goodsPrice", g.data.has("price") ? g.data.get("price").getAsDouble() : 0));
    }

    /** Given {otherUserId}?chatId: both users of the chat. */
    private Reply userInfo(State st, Call c) {
        User me = c.user();
        User other = st.users.get(id(c.params.get("id")));
        if (other == null) {
            return Reply.fail(1, "用户不存在");
        }
        return Reply.ok(map("curUserId", String.valueOf(me.id), "curUserName", me.nickName, "curUserHead", me.avatarUrl,
                "otherUserId", String.valueOf(other.id), "otherUserName", other.nickName,
                "otherUserHead", other.avatarUrl));
    }

    /** {token, targetId, objectName, content}: stores a message; answers it. */
    private Reply send(State st, Call c) {
        User me = st.imTokens.get(c.str("token"));
        User to = st.users.get(id(strip(c.str("targetId"))));
        if (me == null) {
            return Reply.json(401, map("message", "token incorrect"));
        }
        if (to == null || c.str("objectName") == null) {
            return Reply.json(400, map("message", "no such target"));
        }
        synchronized (messages) {
            Msg m = new Msg(++lastId, me.id, to.id, c.str("objectName"), c.str("content"), System.currentTimeMillis());
            messages.add(m);
            return Reply.json(200, json(m, me));
        }
    }

    /** {token, targetId, before, count}: the conversation's messages sent before `before` (0: all), newest first. */
    private Reply history(State st, Call c) {
        User me = st.imTokens.get(c.str("token"));
        if (me == null) {
            return Reply.json(401, map("message", "token incorrect"));
        }
        long other = id(strip(c.str("targetId")));
        long before = c.str("before") == null ? 0 : Long.parseLong(c.str("before"));
        int count = c.str("count") == null ? 20 : Integer.parseInt(c.str("count"));
        List<Object> result = new ArrayList<>();
        synchronized (messages) {
            deliverNotices(st);
            for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
                Msg m = messages.get(i);
                if (peer(m, me) == other && (before <= 0 || m.time < before)) {
                    result.add(json(m, me));
                }
            }
        }
        return Reply.json(200, result);
    }

    /** {token}: the latest message of each of the user's conversations, most recent first. */
    private Reply conversations(State st, Call c) {
        User me = st.imTokens.get(c.str("token"));
        if (me == null) {
            return Reply.json(401, map("message", "token incorrect"));
        }
        Map<Long, Msg> latest = new LinkedHashMap<>();
        synchronized (messages) {
            deliverNotices(st);
            for (int i = messages.size() - 1; i >= 0; i--) {
                Msg m = messages.get(i);
                if (m.from == me.id || m.to == me.id) {
                    latest.putIfAbsent(peer(m, me), m);
                }
            }
        }
        List<Object> result = new ArrayList<>();
        latest.values().forEach(m -> result.add(json(m, me)));
        return Reply.json(200, result);
    }

    /** Turns the order notices not delivered yet into XS:TextMsg messages. */
    private void deliverNotices(State st) {
        for (; noticesDelivered < st.notices.size(); noticesDelivered++) {
            Notice n = st.notices.get(noticesDelivered);
            String content = StubServer.GSON.toJson(map("ClientType", String.valueOf(n.clientType),
                    "GoodsCoverImg", n.goodsCoverImg, "OrderId", n.orderId, "ReceiverContent", n.content,
                    "ReceiverTitle", n.title));
            messages.add(new Msg(++lastId, n.from.id, n.to.id, "XS:TextMsg", content, n.time));
        }
    }

    private static long peer(Msg m, User me) {
        return m.from == me.id ? m.to : m.to == me.id ? m.from : -1;
    }

    private static Map<String, Object> json(Msg m, User me) {
        return map("messageId", m.id, "targetId", "ot_" + peer(m, me), "senderUserId", "ot_" + m.from,
                "objectName", m.objectName, "content", m.content, "sentTime", m.time,
                "direction", m.from == me.id ? "SEND" : "RECEIVE");
    }

    private static Store store(State st, User user) {
        for (Store s : st.stores.values()) {
            if (s.owner == user) {
                return s;
            }
        }
        return null;
    }

    private static String strip(String imId) {
        return imId != null && imId.startsWith("ot_") ? imId.substring(3) : imId;
    }

    private static String text(Goods g, String name) {
        return g.data.has(name) && !g.data.get(name).isJsonNull() ? g.data.get(name).getAsString() : null;
    }

    private static long id(String id) {
        try {
            return id == null ? -1 : Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}

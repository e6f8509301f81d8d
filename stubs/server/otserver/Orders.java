/*
 * Stand-in for the app's backend, the trading part: buying goods (GoodsPaying, ConfirmBuy), the
 * buyer's addresses it ships to, the pay password with the phone code that lets it be reset,
 * paying from the wallet (payment types, account status, BalancePay) or by WeChat through the
 * CPCN gateway (AppPayment, and the gateway's /cpcn/weixinPay the CPCN stand-in asks), the pay
 * status, the order lists and counts, the detail and what each side may do to an order. Recycle
 * orders (Publish.recycle) are orders too: their shop is the seller.
 *
 * Order status: 0 waiting for payment (closes by itself after 30 minutes, and the goods go back
 * on sale), 3 paid, waiting for the seller to ship, 4 shipped, waiting for the buyer (received
 * by itself 10 days after shipping), 1 finished (the seller's wallet gets the money), 2 closed
 * (cancelled; a paid order is refunded to the buyer's wallet). Pay status of an order's payment:
 * 0 paying, 1 paid, 2 failed. The wallet pay password is checked as the app builds payPwd:
 * MD5(MD5(pin + salt) + nonce); the fifth wrong entry in a row locks it for 3 hours, the sixth
 * freezes the account; a right one clears the count.
 */
package otserver;

import otserver.State.Address;
import otserver.State.Goods;
import otserver.State.Notice;
import otserver.State.Order;
import otserver.State.User;
import otserver.StubServer.Call;
import otserver.StubServer.Reply;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static otserver.StubServer.map;

final class Orders {
    static final long PAY_WINDOW = 30 * 60_000L;
    static final long RECEIVE_WINDOW = 10 * 24 * 3600_000L;
    static final long LOCK_TIME = 3 * 3600_000L;

    /** The trading side of an order: how it ships, its payment, its shipping and who deleted it. */
    static final class Deal {
        /** 0 express to the address, 1 picked up by the buyer. */
        int deliveryType;
        String name;
        String phone;
        String address;
        double postFee;
        /** -1 no payment started, else 0 paying, 1 paid, 2 failed. */
        int payStatus = -1;
        String authCode;
        /** 1 express (with number and company), 0 by hand; -1 not shipped. */
        int shipType = -1;
        String logisticsNo;
        String logisticsCom;
        String logisticsComCode;
        long shipTime;
        /** How the order closed: by whom, or by the time running out. */
        String closedBy;
        boolean buyerDeleted;
        boolean sellerDeleted;
        LocalDate remindedDelivery;
        LocalDate remindedReceive;
    }

    private Orders() {
    }

    static void register(StubServer s) {
        State st = s.state;
        s.route("GET", "/otuser/api/ReceiveAddress/GetReceiveList", c -> addresses(st, c));
        s.route("GET", "/otuser/api/ReceiveAddress/GetReceive/{id}", c -> Reply.ok(item(address(st, c, c.params.get("id")))));
        s.route("POST", "/otuser/api/ReceiveAddress/AddReceiver", c -> saveAddress(st, c, new Address(st.nextId(), c.user())));
        s.route("POST", "/otuser/api/ReceiveAddress/ModifyReceive", c -> saveAddress(st, c, address(st, c, c.str("id"))));
        s.route("PUT", "/otuser/api/ReceiveAddress/SetDefault/{id}", c -> Reply.ok(item(makeDefault(st, address(st, c, c.params.get("id"))))));
        s.route("DELETE", "/otuser/api/ReceiveAddress/DeleteReceive/{id}", c -> deleteAddress(st, address(st, c, c.params.get("id"))));
        s.route("GET", "/otuser/api/Tool/SendPhoneCode/{phone}", c -> sendPhoneCode(st, c));
        s.route("GET", "/otuser/api/Tool/PhoneCodeCheck/{phone}", c -> phoneCodeCheck(st, c));
        s.route("POST", "/otuser/api/UserCapital/SetPwd", c -> setPwd(c, false));
        s.route("POST", "/otuser/api/UserCapital/UpdatePwd", c -> setPwd(c, true));
        s.route("GET", "/otuser/api/GoodsManagement/GoodsQuery/GoodsPaying/{goodsId}", c -> goodsPaying(st, c));
        s.route("POST", "/otuser/api/Order/OrderPurchase/ConfirmBuy", c -> confirmBuy(st, c));
        s.route("GET", "/otuser/api/UserCapital/GetPaymentTypes", c -> paymentTypes(c));
        s.route("GET", "/otuser/api/UserCapital/AccountStatus", c -> Reply.ok(map("failureCount", failureCount(c.user()))));
        s.route("POST", "/otuser/api/Order/OrderPurchase/BalancePay", c -> balancePay(st, c));
        s.route("GET", "/otuser/api/Order/OrderPurchase/AppPayment/{orderId}", c -> appPayment(st, c));
        s.route("POST", "/cpcn/weixinPay", c -> gateway(st, c));
        s.route("GET", "/otuser/api/Order/OrderPurchase/QueryPayStatus/{orderId}", c -> payStatus(st, c));
        s.route("POST", "/otuser/api/Order/OrderManage/OrderStatNum", c -> statNum(st, c));
        s.route("POST", "/otuser/api/Order/OrderManage/BuyerOrders", c -> list(st, c, true));
        s.route("POST", "/otuser/api/Order/OrderManage/SellerOrders", c -> list(st, c, false));
        s.route("GET", "/otuser/api/Order/OrderQuery/OrderDetail/{id}", c -> detail(st, c));
        s.route("POST", "/otuser/api/Order/OrderOperate/CancelOrder", c -> cancel(st, c));
        s.route("DELETE", "/otuser/api/Order/OrderOperate/Delete/{orderId}", c -> delete(st, c));
        s.route("GET", "/otuser/api/Order/OrderOperate/RemindDelivery/{orderId}", c -> remind(st, c, true));
        s.route("GET", "/otuser/api/Order/OrderOperate/RemindReceive/{orderId}", c -> remind(st, c, false));
        s.route("POST", "/otuser/api/Order/OrderOperate/ToDelivery", c -> toDelivery(st, c));
        s.route("GET", "/otuser/api/Order/OrderOperate/ConfirmReceive/{orderId}", c -> confirmReceive(st, c));
    }

    // ---- addresses and buying ----

    /** The user's addresses, the default first. */
    private static Reply addresses(State st, Call c) {
        User user = c.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Address a : st.addresses.values()) {
            if (a.user == user) {
                list.add(a.isDefault ? 0 : list.size(), item(a));
            }
        }
        return Reply.ok(list);
    }

    private static Map<String, Object> item(Address a) {
        return a == null ? null : map("id", a.id, "userId", a.user.id, "consignee", a.consignee,
                "phone", a.phone, "province", a.province, "city", a.city, "district", a.district,
                "addressDetail", a.addressDetail, "regionCode", a.regionCode, "zipCode", a.zipCode,
                "isDefault", a.isDefault, "createTime", time(a.createTime), "modifyTime", time(a.modifyTime));
    }

    /** The asking user's address of the id; null if it is none of theirs. */
    private static Address address(State st, Call c, String id) {
        Address a = st.addresses.get(id(id));
        return a != null && a.user == c.user() ? a : null;
    }

    /**
     * RequestAddReceiverBean: every field is needed and the phone is a mobile number. A
     * user's first address, or one sent with isDefault, becomes the one default.
     */
    private static Reply saveAddress(State st, Call c, Address a) {
        if (a == null) {
            return Reply.fail(1, "地址不存在");
        }
        String[] fields = {c.str("consignee"), c.str("phone"), c.str("province"), c.str("city"), c.str("district"), c.str("addressDetail")};
        for (String f : fields) {
            if (f == null || f.isBlank()) {
                return Reply.fail(1, "请填写完整的收货信息");
            }
        }
        if (!fields[1].matches("1\\d{10}")) {
            return Reply.fail(1, "手机号格式不正确");
        }
        a.consignee = fields[0];
        a.phone = fields[1];
        a.province = fields[2];
        a.city = fields[3];
        a.district = fields[4];
        a.addressDetail = fields[5];
        a.modifyTime = System.currentTimeMillis();
        boolean added = st.addresses.putIfAbsent(a.id, a) == null;
        if ("true".equals(c.str("isDefault")) || st.addresses.values().stream().noneMatch(o -> o.user == a.user && o.isDefault)) {
            makeDefault(st, a);
        }
        return added ? Reply.ok(item(a)) : Reply.ok(true);
    }

    private static Address makeDefault(State st, Address a) {
        if (a != null) {
            st.addresses.values().stream().filter(o -> o.user == a.user).forEach(o -> o.isDefault = o == a);
        }
        return a;
    }

    /** Deleting the default makes the user's oldest other address the default. */
    private static Reply deleteAddress(State st, Address a) {
        if (a == null) {
            return Reply.fail(1, "地址不存在");
        }
        st.addresses.remove(a.id);
        if (a.isDefault) {
            st.addresses.values().stream().filter(o -> o.user == a.user).findFirst().ifPresent(o -> makeDefault(st, o));
        }
        return Reply.ok(true);
    }

    /** What the confirm screen shows of goods on sale; code 1 if it is gone or sold out. */
    private static Reply goodsPaying(State st, Call c) {
        c.user();
        Goods g = goods(st, c.params.get("goodsId"));
        if (g == null || g.status != 1 || g.number <= 0) {
            return Reply.fail(1, "宝贝已售出或已下架");
        }
        return Reply.ok(map("goodsId", String.valueOf(g.goodsId), "title", text(g, "title"),
                "goodsCoverImgUrl", text(g, "coverImgUrl"), "goodsPricePer", number(g, "price"),
                "number", g.number, "postFee", number(g, "postFee"), "commission", 0, "deliveryType", 0,
                "goodsSourceType", 1, "isHelpSell", 0, "clientType", 2, "inspectId", text(g, "inspectId"),
                "storeInfo", map("storeId", String.valueOf(g.store.storeId), "storeName", g.store.userName,
                        "storeHeadImgUrl", g.store.userHeadImgUrl, "type", g.store.type,
                        "userId", String.valueOf(g.store.owner.id), "userName", g.store.userName)));
    }

    /** Given {targetId, number, deliveryType, addressId}: a new order waiting for payment; its id is data. */
    private static Reply confirmBuy(State st, Call c) {
        User buyer = c.user();
        Goods g = goods(st, c.str("targetId"));
        int number = c.str("number") == null ? 1 : (int) Double.parseDouble(c.str("number"));
        if (g == null || g.status != 1 || number < 1 || g.number < number) {
            return Reply.fail(1, "宝贝已售出或已下架");
        }
        if (g.store.owner == buyer) {
            return Reply.fail(1, "不能购买自己的宝贝");
        }
        Deal deal = new Deal();
        deal.deliveryType = c.str("deliveryType") == null ? -1 : (int) Double.parseDouble(c.str("deliveryType"));
        if (deal.deliveryType == 0) {
            Address a = st.addresses.get(id(c.str("addressId")));
            if (a == null || a.user != buyer) {
                return Reply.fail(1, "请先填写收货地址");
            }
            deal.name = a.consignee;
            deal.phone = a.phone;
            deal.address = join(a.province, a.city, a.district, a.addressDetail);
            deal.postFee = number(g, "postFee");
        } else if (deal.deliveryType != 1) {
            return Reply.fail(1, "请选择配送方式");
        }
        g.number -= number;
        if (g.number == 0) {
            g.status = 6;
        }
        Order order = new Order(st.nextId(), g, g.store, buyer, number(g, "price") * number, false);
        st.orders.put(order.orderId, order);
        st.deals.put(order.orderId, deal);
        return Reply.ok(String.valueOf(order.orderId));
    }

    // ---- paying ----

    /** The payment types: WeChat, and the wallet with its balance and whether a pay password is set. */
    private static Reply paymentTypes(Call c) {
        User user = c.user();
        return Reply.ok(map("paymentTypes", List.of(map("type", 1, "name", "微信支付"),
                map("type", 2, "name", "钱包余额", "balance", user.balance, "hasSetPwd", user.payPwdHash != null))));
    }

    /** The failure count the app is told: a lock that has run out shows as one try left. */
    private static int failureCount(User user) {
        return user.payFailures == 5 && System.currentTimeMillis() >= user.payLockedUntil ? 4 : user.payFailures;
    }

    /**
     * Given {orderId, payPwd, nonce}: pays the buyer's waiting order from the wallet. code 0 when
     * paid; otherwise code 1, the message and data.failureCount.
     */
    private static Reply balancePay(State st, Call c) {
        User user = c.user();
        Order order = order(st, c.str("orderId"));
        if (order == null || order.buyer != user || order.status != 0) {
            return walletReply(1, "订单状态已变更", user.payFailures);
        }
        if (user.payFailures >= 6) {
            return walletReply(1, "账户已冻结，请联系客服解冻", 6);
        }
        if (failureCount(user) == 5) {
            return walletReply(1, "支付密码已被锁定，请3小时后再试", 5);
        }
        if (user.payPwdHash == null) {
            return walletReply(1, "请先设置支付密码", user.payFailures);
        }
        String nonce = c.str("nonce");
        if (nonce == null || !md5(user.payPwdHash + nonce).equalsIgnoreCase(String.valueOf(c.str("payPwd")))) {
            user.payFailures++;
            if (user.payFailures == 5) {
                user.payLockedUntil = System.currentTimeMillis() + LOCK_TIME;
            }
            return walletReply(1, switch (user.payFailures) {
                case 3 -> "支付密码错误,您还可以输入2次";
                case 4 -> "支付密码错误,您还可以输入一次";
                case 5 -> "支付密码已被锁定，请3小时后再试，再次出错将冻结账户";
                case 6 -> "账户已冻结，请联系客服解冻";
                default -> "支付密码错误";
            }, user.payFailures);
        }
        user.payFailures = 0;
        double total = order.price + deal(st, order).postFee;
        if (user.balance < total) {
            return walletReply(1, "余额不足", 0);
        }
        user.balance -= total;
        paid(st, order);
        return walletReply(0, "支付成功", 0);
    }

    /** A code to the user's own phone (no SMS: StubServer.lastCode), data false for another number. */
    private static Reply sendPhoneCode(State st, Call c) {
        String phone = c.params.get("phone");
        if (!phone.equals(c.user().phone)) {
            return Reply.json(200, Reply.envelope(0, "请使用账号绑定的手机号", false));
        }
        st.sendCode(phone);
        return Reply.json(200, Reply.envelope(0, "验证码已发送", true));
    }

    /** Given ?code=: a right code lets the user set a new pay password (UpdatePwd) for 10 minutes. */
    private static Reply phoneCodeCheck(State st, Call c) {
        User user = c.user();
        boolean right = c.params.get("phone").equals(user.phone) && st.takeCode(user.phone, c.query.get("code"));
        if (right) {
            user.phoneCheckedUntil = System.currentTimeMillis() + 10 * 60_000L;
        }
        return Reply.json(200, Reply.envelope(0, right ? "" : "验证码错误", right));
    }

    /**
     * SetPwd {newPw}: only while the wallet has none; UpdatePwd: only after a checked
     * phone code, and it ends a lock (5), not a freeze (6). newPw is MD5(pin + salt).
     */
    private static Reply setPwd(Call c, boolean update) {
        User user = c.user();
        String pw = c.str("newPw");
        String refused = pw == null || !pw.matches("[0-9a-fA-F]{32}") ? "密码格式不正确"
                : update && user.phoneCheckedUntil < System.currentTimeMillis() ? "请先验证手机号"
                : !update && user.payPwdHash != null ? "支付密码已设置" : null;
        if (refused != null) {
            return Reply.json(200, Reply.envelope(0, refused, false));
        }
        user.payPwdHash = pw.toLowerCase(Locale.ROOT);
        user.phoneCheckedUntil = 0;
        if (user.payFailures == 5) {
            user.payFailures = 0;
            user.payLockedUntil = 0;
        }
        return Reply.json(200, Reply.envelope(0, "设置成功", true));
    }

    private static Reply walletReply(int code, String message, int failureCount) {
        return Reply.json(200, Reply.envelope(code, message, map("failureCount", failureCount)));
    }

    /** A new payment of the buyer's waiting order; package holds its CPCN auth code. */
    private static Reply appPayment(State st, Call c) {
        User user = c.user();
        Order order = order(st, c.params.get("orderId"));
        if (order == null || order.buyer != user || order.status != 0) {
            return Reply.fail(1, "订单状态已变更");
        }
        Deal deal = deal(st, order);
        deal.authCode = UUID.randomUUID().toString().replace("-", "");
        deal.payStatus = 0;
        return Reply.ok(map("package", StubServer.GSON.toJson(map("QRAuthCode", deal.authCode))));
    }

    /**
     * The CPCN gateway the pay stand-in asks {authCode}: the payer's answer to the payment. No
     * WeChat can pay here, so the answer is unpaid, and a payment still paying has failed.
     */
    private static Reply gateway(State st, Call c) {
        String authCode = c.str("authCode");
        for (Order order : st.orders.values()) {
            Deal deal = st.deals.get(order.orderId);
            if (deal != null && authCode != null && authCode.equals(deal.authCode) && deal.payStatus == 0) {
                deal.payStatus = 2;
            }
        }
        return Reply.json(200, map("paid", false));
    }

    /** The pay status of the buyer's order: 0 paying (or not started), 1 paid, 2 failed. */
    private static Reply payStatus(State st, Call c) {
        User user = c.user();
        Order order = order(st, c.params.get("orderId"));
        if (order == null || order.buyer != user) {
            return Reply.fail(1, "订单不存在");
        }
        return Reply.ok(Math.max(0, deal(st, order).payStatus));
    }

    private static void paid(State st, Order order) {
        order.status = 3;
        deal(st, order).payStatus = 1;
    }

    // ---- lists and detail ----

    /** The orders the user buys (buying) or sells, newest first, less those the user deleted. */
    private static List<Order> ordersOf(State st, User user, boolean buying) {
        List<Order> list = new ArrayList<>();
        for (Order order : st.orders.values()) {
            Deal deal = deal(st, order);
            boolean mine = buying ? order.buyer == user && !deal.buyerDeleted
                    : order.seller != null && order.seller.owner == user && !deal.sellerDeleted;
            if (mine) {
                settle(st, order);
                list.add(0, order);
            }
        }
        return list;
    }

    /** The status a list tab (searchType) shows: 0 all, 1 waiting for payment, 2 for shipping, 3 for receipt. */
    private static boolean inTab(Order order, int tab) {
        return switch (tab) {
            case 1 -> order.status == 0;
            case 2 -> order.status == 3;
            case 3 -> order.status == 4;
            default -> true;
        };
    }

    /** Counts per tab, x0 all .. x3 waiting for receipt, of what the user buys and sells. */
    private static Reply statNum(State st, Call c) {
        User user = c.user();
        return Reply.ok(map("buyOrderStatusNum", counts(ordersOf(st, user, true)),
                "sellOrderStatusNum", counts(ordersOf(st, user, false))));
    }

    private static Map<String, Object> counts(List<Order> orders) {
        int[] n = new int[4];
        for (Order order : orders) {
            for (int tab = 0; tab < 4; tab++) {
                n[tab] += inTab(order, tab) ? 1 : 0;
            }
        }
        return map("x0", n[0], "x1", n[1], "x2", n[2], "x3", n[3]);
    }

    /** Given {idLess, searchType, pageSize}: a page of the tab, after the order idLess names. */
    private static Reply list(State st, Call c, boolean buying) {
        User user = c.user();
        int tab = c.str("searchType") == null ? 0 : (int) Double.parseDouble(c.str("searchType"));
        int size = c.str("pageSize") == null ? 20 : (int) Double.parseDouble(c.str("pageSize"));
        String idLess = c.str("idLess");
        boolean started = idLess == null || idLess.isEmpty();
        List<Map<String, Object>> page = new ArrayList<>();
        for (Order order : ordersOf(st, user, buying)) {
            if (!started) {
                started = String.valueOf(order.orderId).equals(idLess);
            } else if (inTab(order, tab) && page.size() < size) {
                Deal deal = deal(st, order);
                User other = buying ? order.seller.owner : order.buyer;
                page.add(map("orderId", String.valueOf(order.orderId), "orderStatus", order.status,
                        "placeOrderType", order.recycle ? 1 : 0, "hasLogistics", deal.shipType == 1,
                        "goodsInfo", goodsInfo(st, order, deal),
                        "orderUserInfo", map("otherUserId", other == null ? null : String.valueOf(other.id))));
            }
        }
        return Reply.ok(page);
    }

    /** The order as the buyer or the seller sees it; code 1 for anyone else. */
    private static Reply detail(State st, Call c) {
        User user = c.user();
        Order order = order(st, c.params.get("id"));
        boolean buying = order != null && order.buyer == user;
        if (order == null || !(buying || order.seller.owner == user)) {
            return Reply.fail(1, "订单不存在");
        }
        settle(st, order);
        Deal deal = deal(st, order);
        User other = buying ? order.seller.owner : order.buyer;
        Map<String, Object> otherInfo = other == null ? map() : map("otherUserId", String.valueOf(other.id),
                "otherUserName", buying ? order.seller.userName : other.nickName,
                "otherUserSimpleInfo", map("userName", buying ? order.seller.userName : other.nickName,
                        "userHeadImgUrl", buying ? order.seller.userHeadImgUrl : other.avatarUrl));
        if (buying && order.recycle && st.geos.containsKey(order.seller.owner.id)) {
            otherInfo.put("otherAddressGeo", map("address", st.geos.get(order.seller.owner.id).get("address").getAsString()));
        }
        long left = order.status == 0 ? order.createTime + PAY_WINDOW - System.currentTimeMillis()
                : order.status == 4 ? deal.shipTime + RECEIVE_WINDOW - System.currentTimeMillis() : 0;
        return Reply.ok(map("orderId", String.valueOf(order.orderId), "orderStatus", order.status,
                "createTime", time(order.createTime), "placeOrderType", order.recycle ? 1 : 0,
                "goodsInfo", goodsInfo(st, order, deal),
                "orderAddressInfo", deal.deliveryType == 0 && deal.name != null
                        ? map("name", deal.name, "phone", deal.phone, "detailAddress", deal.address) : null,
                "orderDescribeInfo", map("statusDescribe", statusText(order.status),
                        "operateDescribe", operateText(order, deal, buying), "expireMsTime", (int) Math.max(0, left)),
                "orderUserInfo", otherInfo,
                "logisticsInfo", deal.shipType < 0 ? null : map("type", deal.shipType, "logisticsNo", deal.logisticsNo,
                        "logisticsCom", deal.logisticsCom, "logisticsComCode", deal.logisticsComCode)));
    }

    private static Map<String, Object> goodsInfo(State st, Order order, Deal deal) {
        Goods g = order.goods;
        String title = g != null ? text(g, "title") : null;
        if (title == null && order.inspectId != null && st.detects.containsKey(order.inspectId)) {
            title = st.detects.get(order.inspectId).getAsJsonObject("model").get("name").getAsString();
        }
        return map("goodsId", g == null ? null : String.valueOf(g.goodsId), "title", title,
                "goodsCoverImgUrl", g == null ? "" : text(g, "coverImgUrl"), "goodsPrice", order.price,
                "postFee", deal.postFee, "totalFee", order.price + deal.postFee, "deliveryType", deal.deliveryType,
                "inspectId", order.inspectId != null ? order.inspectId : g == null ? null : text(g, "inspectId"),
                "storeInfo", map("storeId", String.valueOf(order.seller.storeId), "storeName", order.seller.userName,
                        "storeHeadImgUrl", order.seller.userHeadImgUrl, "userId", String.valueOf(order.seller.owner.id)));
    }

    private static String statusText(int status) {
        return switch (status) {
            case 0 -> "等待买家付款";
            case 1 -> "交易完成";
            case 2 -> "交易关闭";
            case 3 -> "等待卖家发货";
            case 4 -> "等待买家收货";
            default -> "";
        };
    }

    private static String operateText(Order order, Deal deal, boolean buying) {
        return switch (order.status) {
            case 0 -> buying ? "请尽快付款" : "等待买家付款";
            case 1 -> "买家已确认收货，交易完成";
            case 2 -> "timeout".equals(deal.closedBy) ? "超时未付款，交易关闭" : "订单已取消";
            case 3 -> buying ? "买家已付款，等待卖家发货" : "买家已付款，请尽快发货";
            case 4 -> deal.shipType == 1 ? "卖家已发货（" + deal.logisticsCom + " " + deal.logisticsNo + "）" : "卖家已当面交付";
            default -> "";
        };
    }

    // ---- what each side may do ----

    /** Given {id} and a remark (the reason): either side closes a waiting order; the seller may also close a paid one (refunded). */
    private static Reply cancel(State st, Call c) {
        User user = c.user();
        Order order = order(st, c.str("id"));
        boolean selling = order != null && order.seller.owner == user;
        if (order == null || !(selling || order.buyer == user)) {
            return Reply.json(200, Reply.envelope(1, "订单不存在", false));
        }
        settle(st, order);
        if (!(order.status == 0 || (order.status == 3 && selling))) {
            return Reply.json(200, Reply.envelope(1, "当前订单不能取消", false));
        }
        if (order.status == 3 && order.buyer != null) {
            order.buyer.balance += order.price + deal(st, order).postFee;
        }
        order.remark = c.str("remark");
        close(st, order, selling ? "seller" : "buyer");
        return Reply.ok(true);
    }

    /** A finished or closed order leaves the user's list (the other side keeps it). */
    private static Reply delete(State st, Call c) {
        User user = c.user();
        Order order = order(st, c.params.get("orderId"));
        if (order == null || !(order.buyer == user || order.seller.owner == user)) {
            return Reply.json(200, Reply.envelope(1, "订单不存在", false));
        }
        settle(st, order);
        if (order.status != 1 && order.status != 2) {
            return Reply.json(200, Reply.envelope(1, "交易未结束，不能删除", false));
        }
        Deal deal = deal(st, order);
        if (order.buyer == user) {
            deal.buyerDeleted = true;
        }
        if (order.seller.owner == user) {
            deal.sellerDeleted = true;
        }
        return Reply.ok(true);
    }

    /**
     * RemindDelivery (buyer, paid order) and RemindReceive (seller, shipped order): an order notice
     * for the other side, once a day an order; data false when it was sent today already.
     */
    private static Reply remind(State st, Call c, boolean delivery) {
        User user = c.user();
        Order order = order(st, c.params.get("orderId"));
        if (order == null || order.buyer == null || (delivery ? order.buyer : order.seller.owner) != user) {
            return Reply.json(200, Reply.envelope(1, "订单不存在", false));
        }
        settle(st, order);
        if (order.status != (delivery ? 3 : 4)) {
            return Reply.json(200, Reply.envelope(1, delivery ? "订单不在待发货状态" : "订单不在待收货状态", false));
        }
        Deal deal = deal(st, order);
        LocalDate today = LocalDate.now();
        if (today.equals(delivery ? deal.remindedDelivery : deal.remindedReceive)) {
            return Reply.ok(false);
        }
        if (delivery) {
            deal.remindedDelivery = today;
        } else {
            deal.remindedReceive = today;
        }
        String title = delivery ? "发货提醒" : "收货提醒";
        String content = delivery ? "买家提醒您尽快发货：" : "卖家提醒您尽快确认收货：";
        st.notices.add(new Notice(delivery ? order.seller.owner : order.buyer, user, String.valueOf(order.orderId),
                order.goods == null ? "" : text(order.goods, "coverImgUrl"), title,
                content + goodsInfo(st, order, deal).get("title"), 0));
        return Reply.ok(true);
    }

    /** Given {orderId, type, logisticsNo, logisticsCom, logisticsComCode}: the seller ships a paid order. */
    private static Reply toDelivery(State st, Call c) {
        User user = c.user();
        Order order = order(st, c.str("orderId"));
        if (order == null || order.seller.owner != user) {
            return Reply.json(200, Reply.envelope(1, "订单不存在", false));
        }
        settle(st, order);
        if (order.status != 3) {
            return Reply.json(200, Reply.envelope(1, order.status == 0 ? "买家未付款，不能发货" : "订单不在待发货状态", false));
        }
        int type = c.str("type") == null ? 0 : (int) Double.parseDouble(c.str("type"));
        String no = c.str("logisticsNo");
        String com = c.str("logisticsCom");
        if (type == 1 && (no == null || no.isBlank() || com == null || com.isBlank())) {
            return Reply.json(200, Reply.envelope(1, "请填写物流单号和物流公司", false));
        }
        Deal deal = deal(st, order);
        deal.shipType = type == 1 ? 1 : 0;
        deal.logisticsNo = type == 1 ? no : null;
        deal.logisticsCom = type == 1 ? com : null;
        deal.logisticsComCode = type == 1 ? c.str("logisticsComCode") : null;
        deal.shipTime = System.currentTimeMillis();
        order.status = 4;
        return Reply.ok(true);
    }

    /** The buyer confirms a shipped order; the seller's wallet gets the money. */
    private static Reply confirmReceive(State st, Call c) {
        User user = c.user();
        Order order = order(st, c.params.get("orderId"));
        if (order == null || order.buyer != user) {
            return Reply.json(200, Reply.envelope(1, "订单不存在", false));
        }
        settle(st, order);
        if (order.status != 4) {
            return Reply.json(200, Reply.envelope(1, order.status == 3 ? "卖家未发货，不能确认收货" : "订单不在待收货状态", false));
        }
        finish(st, order);
        return Reply.ok(true);
    }

    // ---- state changes ----

    /** Applies what time did: an unpaid order closes after its 30 minutes, a shipped one is received after 10 days. */
    private static void settle(State st, Order order) {
        long now = System.currentTimeMillis();
        if (order.status == 0 && now >= order.createTime + PAY_WINDOW) {
            close(st, order, "timeout");
        } else if (order.status == 4 && now >= deal(st, order).shipTime + RECEIVE_WINDOW) {
            finish(st, order);
        }
    }

    private static void close(State st, Order order, String by) {
        order.status = 2;
        deal(st, order).closedBy = by;
        Goods g = order.goods;
        if (g != null && !order.recycle) {
            g.number += 1;
            if (g.status == 6) {
                g.status = 1;
            }
        }
    }

    private static void finish(State st, Order order) {
        order.status = 1;
        order.seller.owner.balance += order.price + deal(st, order).postFee;
    }

    // ---- helpers ----

    /** The deal of an order; orders made elsewhere (recycle orders) get one at first sight. */
    private static Deal deal(State st, Order order) {
        return st.deals.computeIfAbsent(order.orderId, id -> {
            Deal deal = new Deal();
            deal.deliveryType = 1;
            return deal;
        });
    }

    private static Order order(State st, String id) {
        return st.orders.get(id(id));
    }

    private static Goods goods(State st, String id) {
        Goods g = st.goods.get(id(id));
        return g == null || g.status == 0 ? null : g;
    }

    private static long id(String id) {
        try {
            return id == null ? -1 : Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String text(Goods g, String name) {
        return g.data.has(name) && !g.data.get(name).isJsonNull() ? g.data.get(name).getAsString() : null;
    }

    private static double number(Goods g, String name) {
        return g.data.has(name) && !g.data.get(name).isJsonNull() ? g.data.get(name).getAsDouble() : 0;
    }

    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            sb.append(p == null ? "" : p);
        }
        return sb.toString();
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

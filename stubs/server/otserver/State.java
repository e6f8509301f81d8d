/*
 * Stand-in for the app's backend: the data it keeps, in memory for the life of one server.
 * Users and their Bearer tokens, the verification codes sent per phone, WeChat identities and
 * the user each is bound to, shops, IM tokens and uploaded objects, goods, orders, favourites,
 * saved locations, inspection reports and bookings, addresses, wallets (on User), the trading
 * side of orders (Orders.Deal) and order notices; the catalogue (couriers,
 * regions, notification texts, blacklisted phones, brands, models and their prices, levels, SKU sections) comes from the seed
 * file stubs/server/seed.json (system property ot.seed names another).
 */
package otserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class State {
    static final class User {
        final long id;
        final String phone;
        String nickName;
        String avatarUrl = "";
        /**
         * The wallet (Orders): the pay password kept as MD5(pin + "PLACEHOLDER_SALT"), the first
         * hash of the app's payPwd (SetPwd/UpdatePwd set it; a new one clears a lock, 5, not a
         * freeze, 6); wrong entries in a row and the end of the 3-hour lock; the balance (no
         * top-up is served, so a wallet opens with 10000).
         */
        String payPwdHash;
        int payFailures;
        long payLockedUntil;
        double balance = 10000;
        /** Until when the phone's code was checked (PhoneCodeCheck), which UpdatePwd needs. */
        long phoneCheckedUntil;
        /**
         * Real-name verification (Mine): 0 none, 3 applied and under review until realNameAt plus
         * Mine.REVIEW_TIME, then 1 verified or 2 refused (realNameRemark says why).
         */
        int realNameStatus;
        String realName;
        String cerNum;
        String realNameRemark = "";
        long realNameAt;

        User(long id, String phone) {
            this.id = id;
            this.phone = phone;
            this.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        }
    }

    /** A WeChat identity known to the user centre; user is null while it is bound to nobody. */
    static final class Author {
        final String openId;
        final String unionId;
        final String tempUserId;
        final String nickName;
        User user;

        Author(String openId, String unionId, String tempUserId, String nickName) {
            this.openId = openId;
            this.unionId = unionId;
            this.tempUserId = tempUserId;
            this.nickName = nickName;
        }
    }

    static final class Store {
        final long storeId;
        final User owner;
        String userName;
        String userHeadImgUrl;
        String province;
        String city;
        String country;
        int type;
        int isMerchant;
        int isBindMerchant;
        int priceConfigType;
        /** A paying shop (1), and until when it has paid (millis); past that it is past due. */
        int isShop;
        long paidUntil;
        /** A merchant's (recycler's) code, the invitation code others become merchants with. */
        String merchantCode;
        /** The recycler this shop is bound to (isBindMerchant 1). */
        Store merchant;
        int jobYear;
        /** The shop's licence pictures (urls). */
        final List<String> licences = new ArrayList<>();

        Store(long storeId, User owner) {
            this.storeId = storeId;
            this.owner = owner;
        }
    }

    /**
     * A goods a shop publishes. data holds the published fields as the app sends and reads them
     * (title, price, levelName, param, paramList, description, resourceList, coverImgUrl, geo,
     * inspectId, ...). status: 1 on sale, 2 taken down, 6 sold, 0 deleted; appletStatus is its
     * listing in the 旧物圈 mini-program (0 none, 1 on sale, 2 taken down) under appletId;
     * number is the inventory, which an order lowers.
     */
    static final class Goods {
        final long goodsId;
        final Store store;
        JsonObject data;
        int status = 1;
        long appletId;
        int appletStatus;
        int number = 1;
        long createTime = System.currentTimeMillis();

        Goods(long goodsId, Store store, JsonObject data) {
            this.goodsId = goodsId;
            this.store = store;
            this.data = data;
        }
    }

    /**
     * A customer's booking at a shop to have a device recycled (made in the mini-program): status
     * 0 waiting for the customer to come, 1 ended; inspectId once the shop inspected the device.
     */
    static final class Booking {
        final long id;
        final Store store;
        final User customer;
        final String modelName;
        final String modelImg;
        final double price;
        final long beginTime;
        final long endTime;
        /** The condition the customer chose: parameter name to option, e.g. 内存 to 128G. */
        final Map<String, String> checks;
        int status;
        String inspectId;
        final long createTime = System.currentTimeMillis();

        Booking(long id, Store store, User customer, String modelName, String modelImg, double price,
                long beginTime, long endTime, Map<String, String> checks) {
            this.id = id;
            this.store = store;
            this.customer = customer;
            this.modelName = modelName;
            this.modelImg = modelImg;
            this.price = price;
            this.beginTime = beginTime;
            this.endTime = endTime;
            this.checks = checks;
        }
    }

    /** An order: the goods, the selling shop, the buyer (null: the recycler of a recycle order), the price, its status. */
    static final class Order {
        final long orderId;
        final Goods goods;
        final Store seller;
        final User buyer;
        final double price;
        int status;
        final boolean recycle;
        /** The inspection a recycle order of no goods recycles. */
        String inspectId;
        /** The reason CancelOrder closed it with, as its remark. */
        String remark;
        final long createTime = System.currentTimeMillis();

        Order(long orderId, Goods goods, Store seller, User buyer, double price, boolean recycle) {
            this.orderId = orderId;
            this.goods = goods;
            this.seller = seller;
            this.buyer = buyer;
            this.price = price;
            this.recycle = recycle;
        }
    }

    /** A shipping address (Orders; the address screens add and edit them); one per user is the default. */
    static final class Address {
        final long id;
        final User user;
        String consignee;
        String phone;
        String province;
        String city;
        String district;
        /** The street part; province, city and district stand apart. */
        String addressDetail;
        String regionCode = "";
        String zipCode = "";
        boolean isDefault;
        final long createTime = System.currentTimeMillis();
        long modifyTime = createTime;

        Address(long id, User user) {
            this.id = id;
            this.user = user;
        }
    }

    /** An order notice for a user (RemindDelivery, RemindReceive), as the chat's XS:TextMsg shows it. */
    static final class Notice {
        final User to;
        final User from;
        final String orderId;
        final String goodsCoverImg;
        final String title;
        final String content;
        final int clientType;
        final long time = System.currentTimeMillis();

        Notice(User to, User from, String orderId, String goodsCoverImg, String title, String content, int clientType) {
            this.to = to;
            this.from = from;
            this.orderId = orderId;
            this.goodsCoverImg = goodsCoverImg;
            this.title = title;
            this.content = content;
            this.clientType = clientType;
        }
    }

    final JsonObject seed;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> codes = new ConcurrentHashMap<>();
    final Map<String, Author> authors = new HashMap<>();
    final Map<Long, Store> stores = new HashMap<>();
    final Map<String, User> imTokens = new HashMap<>();
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<Long, Goods> goods = new LinkedHashMap<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    /** Goods ids each user (by id) has collected, latest last. */
    final Map<Long, Set<Long>> collects = new HashMap<>();
    /** Each user's saved location (by user id): {longitude, latitude, name, address}. */
    final Map<Long, JsonObject> geos = new HashMap<>();
    /** Inspection reports by detectId, as Store.report answers them (the data part). */
    final Map<String, JsonObject> detects = new HashMap<>();
    final Map<Long, Booking> bookings = new LinkedHashMap<>();
    final Map<Long, Address> addresses = new LinkedHashMap<>();
    /** The trading side (Orders.Deal) of each order, by order id. */
    final Map<Long, Orders.Deal> deals = new HashMap<>();
    final List<Notice> notices = new ArrayList<>();
    private final Random random = new Random();
    private long lastId = 10000;

    State(JsonObject seed) {
        this.seed = seed;
    }

    static State load() throws IOException {
        Path file = Path.of(System.getProperty("ot.seed", "stubs/server/seed.json"));
        return new State(JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** Ids for every kind of record, from one counter, so they never clash. */
    long nextId() {
        return ++lastId;
    }

    User userByPhone(String phone, boolean create) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        if (!create) {
            return null;
        }
        User u = new User(nextId(), phone);
        users.put(u.id, u);
        return u;
    }

    User userById(String id) {
        try {
            return id == null ? null : users.get(Long.parseLong(id.replace("\"", "")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Author authorOf(User user) {
        for (Author a : authors.values()) {
            if (a.user == user) {
                return a;
            }
        }
        return null;
    }

    String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    /** A new 4-digit code for the phone; no SMS can be sent, so it is logged and kept for lastCode. */
    String sendCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        System.out.println("[otserver] verification code for " + phone + ": " + code);
        return code;
    }

    /** True if the code is the one sent to the phone; a right code is used up. */
    boolean takeCode(String phone, String code) {
        return phone != null && code != null && codes.remove(phone, code);
    }

    boolean blacklisted(String phone) {
        for (JsonElement e : seed.getAsJsonArray("blacklist")) {
            if (e.getAsString().equals(phone)) {
                return true;
            }
        }
        return false;
    }
}

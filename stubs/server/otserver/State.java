/*
 * Stand-in for the app's backend: the data it keeps, in memory for the life of one server.
 * Users and their Bearer tokens, the verification codes sent per phone, WeChat identities and
 * the user each is bound to, shops, IM tokens and uploaded objects; the catalogue (couriers,
 * regions, notification texts, blacklisted phones, brands, models, levels) comes from the seed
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class State {
    static final class User {
        final long id;
        final String phone;
        String nickName;
        String avatarUrl = "";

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

        Store(long storeId, User owner) {
            this.storeId = storeId;
            this.owner = owner;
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

/*
 * Stand-in for the app's backend, the account part: the user centre (ucuser: verification
 * codes, phone-code login, WeChat sign-in, register, bind and unbind), the otuser blacklist
 * check and shop creation that finish a login, and the IM token (comuser) with the connect call
 * of the app's IM stand-in. WeChat can't be reached either: a WeChat auth code stands for the
 * WeChat account with openId "wx_open_<code>" and unionId "wx_union_<code>".
 * subCodes as the app reads them: 2000 ok, 2001 WeChat known but bound to no phone (bind it),
 * 2002 WeChat never registered (register), 5000 wrong code or bad request, 5001 phone or
 * WeChat already bound to another, 5002 blacklisted.
 */
package otserver;

import otserver.State.Author;
import otserver.State.Store;
import otserver.State.User;
import otserver.StubServer.Call;
import otserver.StubServer.Reply;

import java.util.Map;
import java.util.UUID;

import static otserver.StubServer.map;

final class Accounts {
    private Accounts() {
    }

    static void register(StubServer s) {
        State st = s.state;
        s.route("POST", "/otuser/api/Access/BlacklistCheck", c -> blacklistCheck(st, c));
        s.route("POST", "/ucuser/api/sys/VerifyCode/GetVerifyCodeMac", c -> sendCode(st, c));
        s.route("POST", "/ucuser/api/sys/User/jwlogin", c -> phoneLogin(st, c));
        s.route("POST", "/ucuser/api/sys/Oauth/JwLogin", c -> wechatLogin(st, c));
        s.route("POST", "/ucuser/api/sys/Oauth/RegNew", c -> bindPhone(st, c.str("openId"), c.str("unionId"),
                c.str("codeParams", "mobile"), c.str("codeParams", "code")));
        s.route("POST", "/ucuser/api/sys/Oauth/BindMobileNew", c -> bindMobile(st, c));
        s.route("POST", "/ucuser/api/sys/Oauth/BindAuthor", c -> bindWechat(st, c));
        s.route("POST", "/ucuser/api/sys/Oauth/UntieAuthor", c -> untieWechat(st, c));
        s.route("POST", "/otuser/api/App/Store/AddStore", c -> addStore(st, c));
        s.route("GET", "/comuser/api/Im/GetRyToken", c -> imToken(st, c));
        s.route("POST", "/im/connect", c -> imConnect(st, c));
    }

    /** Data 2000 allowed, 5000 nothing names the user, 5001 phone bound to another WeChat, 5002 blacklisted. */
    private static Reply blacklistCheck(State st, Call c) {
        String phone = c.str("phone");
        String openId = c.str("openId");
        User user = phone != null ? st.userByPhone(phone, false) : st.userById(c.str("userId"));
        if (user == null && phone == null && openId != null && st.authors.containsKey(openId)) {
            user = st.authors.get(openId).user;
        }
        if (phone == null && user == null) {
            return Reply.json(200, Reply.envelope(0, "系统错误", 5000));
        }
        if (st.blacklisted(phone != null ? phone : user.phone)) {
            return Reply.json(200, Reply.envelope(0, "黑名单不可登录", 5002));
        }
        Author bound = user == null ? null : st.authorOf(user);
        if (phone != null && openId != null && bound != null && !bound.openId.equals(openId)) {
            return Reply.json(200, Reply.envelope(0, "该手机号已绑定其他微信", 5001));
        }
        return Reply.json(200, Reply.envelope(0, "", 2000));
    }

    /** Sends a new 4-digit code to the phone (field mobile, or phone). */
    private static Reply sendCode(State st, Call c) {
        String phone = c.str("mobile") != null ? c.str("mobile") : c.str("phone");
        boolean valid = phone != null && phone.matches("1\\d{10}");
        Map<String, Object> answer = Reply.envelope(0, valid ? "验证码已发送" : "手机号格式不正确", valid);
        answer.put("status", valid ? "SUCCESS" : "FAIL");
        if (valid) {
            st.sendCode(phone);
            answer.put("mac", UUID.randomUUID().toString().replace("-", ""));
        }
        return Reply.json(200, answer);
    }

    /** Phone + code; the user is created at the first login. */
    private static Reply phoneLogin(State st, Call c) {
        String mobile = c.str("mobile");
        if (!st.takeCode(mobile, c.str("code"))) {
            return subCode(5000, "验证码错误");
        }
        User user = st.userByPhone(mobile, true);
        return Reply.ok(loginData(st, user, st.issueToken(user)));
    }

    /** Answers 2000 when the WeChat account is bound to a user, else 2001 (known, unbound) or 2002 (new). */
    private static Reply wechatLogin(State st, Call c) {
        String code = c.str("code");
        if (code == null || code.isBlank()) {
            return subCode(5000, "系统错误");
        }
        Author author = st.authors.get("wx_open_" + code);
        if (author == null) {
            return Reply.ok(unbound("wx_open_" + code, "wx_union_" + code, null, 2002));
        }
        if (author.user == null) {
            return Reply.ok(unbound(author.openId, author.unionId, author.tempUserId, 2001));
        }
        if (st.blacklisted(author.user.phone)) {
            return subCode(5002, "黑名单不可登录");
        }
        return Reply.ok(loginData(st, author.user, st.issueToken(author.user)));
    }

    /** Binds a phone to the WeChat account a 2001 answer named (its tempUserId). */
    private static Reply bindMobile(State st, Call c) {
        String openId = c.str("cipherTextParams", "openId");
        Author author = openId == null ? null : st.authors.get(openId);
        if (author == null || !author.tempUserId.equals(c.str("tempUserId"))) {
            return subCode(5000, "系统错误");
        }
        return bindPhone(st, openId, author.unionId, c.str("codeParams", "mobile"), c.str("codeParams", "code"));
    }

    /** Checks the code, creates the phone's user if new, binds the WeChat account to it (RegNew, bindMobile). */
    private static Reply bindPhone(State st, String openId, String unionId, String mobile, String code) {
        if (openId == null || openId.isBlank()) {
            return subCode(5000, "系统错误");
        }
        User existing = mobile == null ? null : st.userByPhone(mobile, false);
        Author had = existing == null ? null : st.authorOf(existing);
        Author author = st.authors.get(openId);
        if ((had != null && had != author) || (author != null && author.user != null && author.user != existing)) {
            return subCode(5001, "手机号已被绑定");
        }
        if (!st.takeCode(mobile, code)) {
            return subCode(5000, "验证码错误");
        }
        User user = st.userByPhone(mobile, true);
        if (author == null) {
            author = new Author(openId, unionId == null ? "" : unionId, "tmp" + st.nextId(), wechatName(openId));
            st.authors.put(openId, author);
        }
        author.user = user;
        return Reply.ok(loginData(st, user, st.issueToken(user)));
    }

    /** Binds the WeChat account of the code to the Bearer user; code 1 if it is another user's. */
    private static Reply bindWechat(State st, Call c) {
        User user = c.user();
        String code = c.str("code");
        if (code == null || code.isBlank()) {
            return Reply.fail(1, "微信授权失败");
        }
        Author author = st.authors.get("wx_open_" + code);
        if (author != null && author.user != null && author.user != user) {
            return Reply.fail(1, "该微信已绑定其他账号");
        }
        Author old = st.authorOf(user);
        if (old != null) {
            old.user = null;
        }
        if (author == null) {
            author = new Author("wx_open_" + code, "wx_union_" + code, "tmp" + st.nextId(), wechatName("wx_open_" + code));
            st.authors.put(author.openId, author);
        }
        author.user = user;
        return Reply.ok(loginData(st, user, null));
    }

    /** Unbinds the Bearer user's WeChat account, which then signs in with 2001. */
    private static Reply untieWechat(State st, Call c) {
        User user = c.user();
        Author author = st.authorOf(user);
        if (author == null) {
            return Reply.fail(1, "未绑定微信");
        }
        author.user = null;
        return Reply.ok(loginData(st, user, null));
    }

    /** Creates the Bearer user's shop once; again, answers the one it has. */
    private static Reply addStore(State st, Call c) {
        User user = c.user();
        Store store = st.stores.get(user.id);
        if (store == null) {
            store = new Store(st.nextId(), user);
            store.userName = blank(c.str("nickName")) ? user.nickName : c.str("nickName");
            store.userHeadImgUrl = blank(c.str("avatarUrl")) ? user.avatarUrl : c.str("avatarUrl");
            store.province = c.str("province");
            store.city = c.str("city");
            store.country = c.str("country");
            st.stores.put(user.id, store);
        }
        return Reply.ok(map("isBindMerchant", store.isBindMerchant, "isMerchant", store.isMerchant,
                "priceConfigType", store.priceConfigType, "storeId", store.storeId, "type", store.type,
                "userHeadImgUrl", store.userHeadImgUrl, "userId", user.id, "userName", store.userName));
    }

    /** A new IM token for the Bearer user. */
    private static Reply imToken(State st, Call c) {
        User user = c.user();
        String token = "rc_" + UUID.randomUUID().toString().replace("-", "");
        st.imTokens.put(token, user);
        return Reply.ok(token);
    }

    /** The IM stand-in's connect: {"token"} → {"userId": "ot_<userId>"}, HTTP 401 for a token imToken never issued. */
    private static Reply imConnect(State st, Call c) {
        User user = st.imTokens.get(c.str("token"));
        return user == null ? Reply.json(401, map("message", "token incorrect"))
                : Reply.json(200, map("userId", "ot_" + user.id));
    }

    /** LoginDataBean of a signed-in user, subCode 2000. */
    private static Map<String, Object> loginData(State st, User user, String token) {
        Author author = st.authorOf(user);
        String openId = author == null ? null : author.openId;
        String unionId = author == null ? null : author.unionId;
        return map("accessToken", token, "openId", openId, "subCode", 2000, "unionId", unionId,
                "userAuthor", map("avatarUrl", user.avatarUrl, "nickName", author == null ? user.nickName : author.nickName,
                        "openId", openId, "unionId", unionId, "userId", String.valueOf(user.id)),
                "userId", String.valueOf(user.id));
    }

    /** LoginDataBean of a WeChat account bound to no user (2001/2002): what the app needs to bind or register. */
    private static Map<String, Object> unbound(String openId, String unionId, String tempUserId, int subCode) {
        return map("openId", openId, "subCode", subCode, "tempUserId", tempUserId, "unionId", unionId,
                "userAuthor", map("avatarUrl", "", "nickName", wechatName(openId), "openId", openId, "unionId", unionId),
                "userId", "");
    }

    private static Reply subCode(int subCode, String message) {
        return Reply.json(200, Reply.envelope(0, message, map("subCode", subCode, "userId", "")));
    }

    private static String wechatName(String openId) {
        return "微信用户" + openId.replaceFirst("^wx_open_", "");
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }
}

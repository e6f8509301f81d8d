package otserver;

/**
 * Test-only set-up of the trading tests for state the app sets on other screens or only after
 * hours: a user's pay password (the mine screens' SetPwd), the end of a pay-password lock (3
 * hours), and the order notices the chat shows.
 */
public final class TradeFixtures {
    private TradeFixtures() {
    }

    /** Sets the pay password of the phone's user as SetPwd keeps it: MD5(pin + salt). */
    public static void payPassword(StubServer server, String phone, String pin) {
        synchronized (server.state) {
            server.state.userByPhone(phone, false).payPwdHash = Orders.md5(pin + "PLACEHOLDER_SALT");
        }
    }

    /** Whether the phone's user's pay password is pin, as SetPwd and UpdatePwd keep it. */
    public static boolean payPasswordIs(StubServer server, String phone, String pin) {
        synchronized (server.state) {
            return Orders.md5(pin + "PLACEHOLDER_SALT").equals(server.state.userByPhone(phone, false).payPwdHash);
        }
    }

    /** Lets the 3-hour lock of the phone's pay password run out. */
    public static void lockRunsOut(StubServer server, String phone) {
        synchronized (server.state) {
            server.state.userByPhone(phone, false).payLockedUntil = 0;
        }
    }

    /** The reason the order was cancelled with, as CancelOrder keeps it. */
    public static String cancelReason(StubServer server, String orderId) {
        synchronized (server.state) {
            return server.state.orders.get(Long.parseLong(orderId)).remark;
        }
    }

    /** The titles of the order notices the phone's user has, oldest first, as "title:orderId". */
    public static String notices(StubServer server, String phone) {
        synchronized (server.state) {
            StringBuilder sb = new StringBuilder();
            for (State.Notice n : server.state.notices) {
                if (n.to.phone.equals(phone)) {
                    sb.append(sb.length() == 0 ? "" : ",").append(n.title).append(':').append(n.orderId);
                }
            }
            return sb.toString();
        }
    }
}

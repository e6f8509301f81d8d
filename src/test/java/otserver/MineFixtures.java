package otserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Test-only set-up of the mine tests for what happens outside the app: a customer books at a shop
 * and a shop pays its membership (both in the mini-program), and a buyer's many unpaid orders.
 */
public final class MineFixtures {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private MineFixtures() {
    }

    /** A customer books at the shop of shopPhone, for tomorrow 10:00-11:00; the booking's id. */
    public static String book(StubServer server, String shopPhone, String customerPhone, String modelName,
                              double price, Map<String, String> checks) {
        State st = server.state;
        synchronized (st) {
            State.Store shop = st.stores.get(st.userByPhone(shopPhone, false).id);
            long begin = (System.currentTimeMillis() / DAY + 1) * DAY + 2 * 60 * 60 * 1000L;
            State.Booking b = new State.Booking(st.nextId(), shop, st.userByPhone(customerPhone, true), modelName,
                    "https://photos.oss.example/test/imgApp/model/" + Math.abs(modelName.hashCode()) + ".jpg", price,
                    begin, begin + 60 * 60 * 1000L, new LinkedHashMap<>(checks));
            st.bookings.put(b.id, b);
            return String.valueOf(b.id);
        }
    }

    /** The shop of phone pays its membership for days more from now (days < 0: it ran out that long ago). */
    public static void payShop(StubServer server, String phone, int days) {
        State st = server.state;
        synchronized (st) {
            State.Store shop = st.stores.get(st.userByPhone(phone, false).id);
            shop.isShop = 1;
            shop.paidUntil = System.currentTimeMillis() + days * DAY;
        }
    }

    /** The shop inspected the booked device (as the inspection's QualityTest records): one of the server's reports; its detectId. */
    public static String inspect(StubServer server, String bookingId) {
        State st = server.state;
        synchronized (st) {
            String detectId = st.detects.keySet().iterator().next();
            st.bookings.get(Long.parseLong(bookingId)).inspectId = detectId;
            return detectId;
        }
    }

    /** n orders the phone's user placed on the goods and has not paid yet. */
    public static void unpaidOrders(StubServer server, String phone, String goodsId, int n) {
        State st = server.state;
        synchronized (st) {
            State.User buyer = st.userByPhone(phone, false);
            State.Goods goods = st.goods.get(Long.parseLong(goodsId));
            for (int i = 0; i < n; i++) {
                State.Order o = new State.Order(st.nextId(), goods, goods.store, buyer, 1, false);
                st.orders.put(o.orderId, o);
            }
        }
    }
}

/*
 * Drives the app's order screens under Robolectric against the in-process stub server to check the
 * wallet's pay password, its lock-out and freeze, the order's status steps, and the pay-result
 * screen. Each test gets a seller's goods and a buyer through TradeTest's helpers and orders it,
 * then opens a screen by its ARouter path. It then checks both what the screen shows and what the
 * server reports through direct HTTP calls. TradeFixtures reaches into the server's state: it sets
 * a pay password, ends a lock, or reads a stored cancel reason.
 */
package com.xs.module_transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.xs.lib_commom.view.verifyedittext.PhoneCode;
import com.xs.module_home.MainActivity2;
import com.xs.module_transaction.activity.DeliveryActivity;
import com.xs.module_transaction.activity.TransactionResultActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Map;

import otserver.TradeFixtures;

/** The rules the trading jobs rest on: the wallet's pay password and lock-out, the order's status steps, the pay status. */
public class TradeRulesTest extends TradeTest {

    /** Opens the buyer's unpaid order, picks the wallet and taps pay: the dialog that comes up. */
    private static Dialog walletDialog(Activity detail) throws Exception {
        // The button only carries this label once the detail has loaded from the server and the
        // order is still unpaid, so tapping earlier would act on an empty screen.
        await(() -> text(detail, R.id.order_operate_1).equals("确认付款"));
        row(detail.findViewById(R.id.pay_mode_select_rv), 2).performClick();
        // The latest dialog is captured before the tap, possibly null, so the wait below can tell
        // a newly shown dialog from one already present.
        Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        detail.findViewById(R.id.order_operate_1).performClick();
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != before);
        return dialog();
    }

    private static void enter(Dialog pin, String code) {
        ((PhoneCode) pin.findViewById(R.id.phone_code_view)).setText(code);
        // Runs whatever the code view or the dialog posts to the main looper within one second of
        // the looper's clock, so a submit scheduled after input takes effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A wrong pin shows the server's message and counts; the right one pays and clears the count. */
    @Test
    public void wrongThenRightPassword() throws Exception {
        String goods = shopGoods("13910000111", "R1 小米 13 256G", 2399);
        // The buyer signs in after the seller, and signIn stores its token last, so the app acts
        // as the buyer from here on.
        String buyer = signIn("13910000112");
        TradeFixtures.payPassword(server, "13910000112", "121212");
        String orderId = order(buyer, goods);
        Activity a = open(path("/transaction_activity/order_status_buy").withString("orderId", orderId));
        Dialog pin = walletDialog(a);

        enter(pin, "000000");
        TextView error = pin.findViewById(R.id.password_error_tv);
        await(() -> error.getText().toString().equals("支付密码错误"));
        // The count is read straight from the server: one wrong pin makes it 1.
        assertEquals(1, call("GET", "/otuser/api/UserCapital/AccountStatus", buyer, null)
                .getAsJsonObject("data").get("failureCount").getAsInt());
        enter(pin, "121212");
        assertEquals(TransactionResultActivity.class.getName(), started().getComponent().getClassName());
        // After the right pin the server's count is back to 0.
        assertEquals(0, call("GET", "/otuser/api/UserCapital/AccountStatus", buyer, null)
                .getAsJsonObject("data").get("failureCount").getAsInt());
    }

    /** Wrong pins 1-4 warn with the tries left, the 5th locks (forgot password), after the lock one more freezes. */
    @Test
    public void walletLockOut() throws Exception {
        String goods = shopGoods("13910000121", "R2 iPhone 13 256G", 3299);
        String buyer = signIn("13910000122");
        TradeFixtures.payPassword(server, "13910000122", "343434");
        String orderId = order(buyer, goods);
        Activity a = open(path("/transaction_activity/order_status_buy").withString("orderId", orderId));
        Dialog pin = walletDialog(a);
        TextView error = pin.findViewById(R.id.password_error_tv);
        // Messages for wrong pins 1 to 4; the third and fourth give the tries left, 2 and then
        // one, so the fifth is the last.
        String[] messages = {"支付密码错误", "支付密码错误", "支付密码错误,您还可以输入2次", "支付密码错误,您还可以输入一次"};
        for (String message : messages) {
            // Cleared first, so a repeated message is waited for too.
            error.setText("");
            enter(pin, "000000");
            await(() -> error.getText().toString().equals(message));
        }
        // The fifth wrong pin: the pin dialog is replaced by the lock dialog.
        enter(pin, "000000");
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != pin);
        Dialog locked = dialog();
        assertFalse(pin.isShowing());
        assertEquals("支付密码已被锁定，请3小时后再试，再次出错将冻结账户",
                ((TextView) locked.findViewById(com.xs.lib_commom.R.id.tip_tv)).getText().toString());
        // Its cancel button routes to the password screen; the @Before hook cleared the recorded
        // routes, so the last entry is this navigation.
        locked.findViewById(com.xs.lib_commom.R.id.cancel_tv).performClick();
        Postcard forgot = routed.get(routed.size() - 1);
        assertEquals("/mine_activity/PasswordActivity", forgot.getPath());
        assertEquals("forgetPassword", forgot.getExtras().getString("forgetPassword"));
        assertEquals(orderId, forgot.getExtras().getString("orderId"));
        // While locked, the server refuses even the correct pin, answering code 1.
        assertEquals(1, walletPay(buyer, orderId, "343434").get("code").getAsInt());

        TradeFixtures.lockRunsOut(server, "13910000122");
        // Once the lock is over, one more wrong pin takes the count from 5 to 6.
        assertEquals(6, walletPay(buyer, orderId, "000000").getAsJsonObject("data").get("failureCount").getAsInt());
        // The same detail screen is used again; the dialog that now comes up is the frozen tip,
        // not the pin entry.
        Dialog frozen = walletDialog(a);
        assertEquals("账户已冻结，请联系客服解冻", ((TextView) frozen.findViewById(com.xs.lib_commom.R.id.tip_tv)).getText().toString());
        assertEquals("联系客服", ((TextView) frozen.findViewById(com.xs.lib_commom.R.id.cancel_tv)).getText().toString());
        assertEquals(1, walletPay(buyer, orderId, "343434").get("code").getAsInt());
    }

    /** No shipping before payment (the delivery screen stays), no receipt before shipping. */
    @Test
    public void statusSteps() throws Exception {
        String goods = shopGoods("13910000131", "R3 Mate 50 512G", 3599);
        // shopGoods only returns the goods id, so the seller is signed in again for its token.
        String seller = signIn("13910000131");
        String buyer = signIn("13910000132");
        TradeFixtures.payPassword(server, "13910000132", "565656");
        String orderId = order(buyer, goods);
        // The app switches to the seller's token for the delivery screen.
        useToken(seller);

        DeliveryActivity a = open(path("/transaction_activity/delivery").withString("orderId", orderId));
        a.findViewById(R.id.delivery_handle_tv).performClick();
        a.findViewById(R.id.confirm_tv).performClick();
        // The same request is sent directly, to read the server's refusal text for shipping an
        // unpaid order.
        JsonObject refused = call("POST", "/otuser/api/Order/OrderOperate/ToDelivery", seller, Map.of("orderId", orderId, "type", 0));
        assertEquals("买家未付款，不能发货", refused.get("msg").getAsString());
        idle();
        // A refused shipment leaves the delivery screen open.
        assertFalse(a.isFinishing());
        // Status 0 is the unpaid state the order was created in.
        assertEquals(0, detail(buyer, orderId).get("orderStatus").getAsInt());

        walletPay(buyer, orderId, "565656");
        JsonObject early = call("GET", "/otuser/api/Order/OrderOperate/ConfirmReceive/" + orderId, buyer, null);
        assertEquals("卖家未发货，不能确认收货", early.get("msg").getAsString());
        // Paid but not shipped, the order reads status 3, and receipt is refused.
        assertEquals(3, detail(buyer, orderId).get("orderStatus").getAsInt());

        // Unshipped, the seller may still cancel the paid order from its detail, with the reason picked.
        Activity sale = open(path("/transaction_activity/order_status_sell").withString("orderId", orderId));
        await(() -> sale.findViewById(R.id.cancel_order_tv).getVisibility() == android.view.View.VISIBLE);
        sale.findViewById(R.id.cancel_order_tv).performClick();
        Dialog reasons = dialog();
        // The reason at position 1 is picked; the fixture on the last line reads back the text the
        // server stored for it.
        row(reasons.findViewById(R.id.reason_rv), 1).performClick();
        reasons.findViewById(R.id.close_tv).performClick();
        await(() -> text(sale, R.id.buyer_state_tv).equals("交易关闭"));
        assertEquals("宝贝已出售", TradeFixtures.cancelReason(server, orderId));
    }

    /** The result screen of a payment WeChat left unpaid shows the failure; home goes to the main screen. */
    @Test
    public void failedPaymentResult() throws Exception {
        String goods = shopGoods("13910000141", "R4 iPhone 14 Pro 256G", 6299);
        String buyer = signIn("13910000142");
        String orderId = order(buyer, goods);
        JsonObject payment = call("GET", "/otuser/api/Order/OrderPurchase/AppPayment/" + orderId, buyer, null).getAsJsonObject("data");
        // The payment's package field is itself a JSON string, so it is parsed a second time to
        // reach the auth code.
        String authCode = com.google.gson.JsonParser.parseString(payment.get("package").getAsString())
                .getAsJsonObject().get("QRAuthCode").getAsString();
        // The unauthenticated call reports this auth code as not paid, so the order stays unpaid
        // for the result screen.
        assertFalse(call("POST", "/cpcn/weixinPay", null, Map.of("authCode", authCode)).get("paid").getAsBoolean());

        TransactionResultActivity a = open(path("/transaction_activity/result").withString("orderId", orderId));
        // Two seconds of the looper's clock let the screen's delayed work run before its state is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> text(a, R.id.pay_state_tv).equals("支付失败"));
        a.findViewById(R.id.back_tv).performClick();
        assertEquals(MainActivity2.class.getName(), started().getComponent().getClassName());
    }
}

/*
 * Runs one test per transaction screen, T1 to T9. Each test places goods with shopGoods, signs in
 * a buyer and a seller where needed, and sets a wallet pin through TradeFixtures. Orders are
 * placed and paid by direct calls whenever the screen under test comes later in the flow. The
 * screen is then opened from its ARouter path with open(path(...)) and clicked through. Activities
 * it starts are read back with started() and launched with run, and confirmation dialogs come from
 * dialog(). Results are checked both on screen and against the server's order, inventory, wallet
 * and notice state. The tab-list tests also recreate the activity to check that pager pages
 * rebuild with their orders.
 */
package com.xs.module_transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.xs.lib_base.JWCommonParameters;
import com.xs.lib_commom.CommonEvent;
import com.xs.lib_commom.view.verifyedittext.PhoneCode;
import com.xs.module_transaction.activity.BuyerOrderStateActivity;
import com.xs.module_transaction.activity.DeliveryActivity;
import com.xs.module_transaction.activity.TransactionResultActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Map;

import otserver.TradeFixtures;

/** One test a job of module_transaction (T1-T9), each from its ARouter path against the stand-in server. */
public class TradeJobsTest extends TradeTest {

    /** T1: the goods to pay for; the wallet without a pay password offers to set one; no address and no pickup asks for an address; pickup places the order. */
    @Test
    public void confirmAnOrder() throws Exception {
        // shopGoods returns the goods id that the confirm screen receives as goodId; the price
        // shown must be the same 1999 with a ¥ prefix.
        String goods = shopGoods("13910000101", "T1 iPhone 13 128G", 1999);
        String buyer = signIn("13910000102");
        OrderConfirmActivity a = open(path("/transaction_activity/order_confirm").withString("goodId", goods));
        await(() -> text(a, R.id.model_des_tv).equals("T1 iPhone 13 128G"));
        assertEquals("¥1999", text(a, R.id.real_price_tv));
        // Delivery row 2 is the wallet; with no pin set it shows set_password_tv, which routes to
        // the password screen with createPassword.
        row(a.findViewById(R.id.delivery_type_rv), 2).findViewById(R.id.set_password_tv).performClick();
        assertEquals("/mine_activity/PasswordActivity", routed.get(routed.size() - 1).getPath());
        assertEquals("createPassword", routed.get(routed.size() - 1).getExtras().getString("createPassword"));

        // Pickup ticked and unticked again leaves no address and no delivery choice.
        a.findViewById(R.id.is_handle_iv).performClick();
        // The second tap undoes the first, so pickup is off again and no address exists; paying
        // must then stop at the address toast.
        a.findViewById(R.id.is_handle_iv).performClick();
        a.findViewById(R.id.pay_tv).performClick();
        assertEquals("请先填写收货地址", lastToast());
        // Ticking pickup removes the address requirement, so paying goes on to place the order,
        // even though no payment method is chosen.
        a.findViewById(R.id.is_handle_iv).performClick();
        a.findViewById(R.id.pay_tv).performClick();
        await(() -> lastToast().equals("请先选择支付方式"));

        // The order placed just above must be the buyer's first order, with deliveryType 1 for
        // pickup.
        JsonObject order = call("POST", "/otuser/api/Order/OrderManage/BuyerOrders", buyer, Map.of("searchType", 1))
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(goods, order.getAsJsonObject("goodsInfo").get("goodsId").getAsString());
        assertEquals(1, order.getAsJsonObject("goodsInfo").get("deliveryType").getAsInt());
        // Placing the order reserves the single stock, so inventory reads "0"; T6 shows a cancel
        // returning it to "1".
        assertEquals("0", call("GET", "/otuser/api/GoodsManagement/GoodsQuery/Inventory/" + goods, null, null).get("data").getAsString());
    }

    /** T2: wallet payment with the six-digit pin, then the result screen. */
    @Test
    public void payFromTheWallet() throws Exception {
        String goods = shopGoods("13910000201", "T2 Mate 50", 1000);
        String buyer = signIn("13910000202");
        // The pin must exist on the server before paying, or the wallet row would offer to set
        // one, as in T1.
        TradeFixtures.payPassword(server, "13910000202", "123456");
        OrderConfirmActivity a = open(path("/transaction_activity/order_confirm").withString("goodId", goods));
        await(() -> text(a, R.id.model_des_tv).equals("T2 Mate 50"));
        a.findViewById(R.id.is_handle_iv).performClick();
        // Row 2 is the wallet; pickup above avoids the address toast.
        row(a.findViewById(R.id.delivery_type_rv), 2).performClick();
        a.findViewById(R.id.pay_tv).performClick();

        Dialog pin = dialog();
        ((PhoneCode) pin.findViewById(R.id.phone_code_view)).setText("123456");
        // Entering six digits triggers the payment after a delay, so the looper is advanced by one
        // second before the result screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent result = started();
        assertEquals(TransactionResultActivity.class.getName(), result.getComponent().getClassName());
        String orderId = result.getStringExtra("orderId");
        // After paying, the order's status must be 3.
        assertEquals(3, detail(buyer, orderId).get("orderStatus").getAsInt());
        // Index 1 of paymentTypes is read as the wallet; after the 1000 order its balance must be
        // exactly 9000, within 0.001.
        assertEquals(9000, call("GET", "/otuser/api/UserCapital/GetPaymentTypes", buyer, null).getAsJsonObject("data")
                .getAsJsonArray("paymentTypes").get(1).getAsJsonObject().get("balance").getAsDouble(), 0.001);
    }

    /** T3: WeChat through the CPCN gateway; its unpaid answer comes back through WXEntryActivity. */
    @Test
    public void payWithWeChat() throws Exception {
        String goods = shopGoods("13910000301", "T3 小米 13", 2599);
        String buyer = signIn("13910000302");
        OrderConfirmActivity a = open(path("/transaction_activity/order_confirm").withString("goodId", goods));
        await(() -> text(a, R.id.model_des_tv).equals("T3 小米 13"));
        a.findViewById(R.id.is_handle_iv).performClick();
        // Delivery row 1 is the WeChat payment.
        row(a.findViewById(R.id.delivery_type_rv), 1).performClick();
        a.findViewById(R.id.pay_tv).performClick();

        Intent wechat = started();
        assertEquals("com.xs.ot_android.wxapi.WXEntryActivity", wechat.getComponent().getClassName());
        // The WeChat entry activity is run by hand; it then starts the buyer's order screen for
        // JWCommonParameters.TEMP_ORDER_ID.
        run(wechat);
        Intent detail = started();
        assertEquals(BuyerOrderStateActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(JWCommonParameters.TEMP_ORDER_ID, detail.getStringExtra("orderId"));
        // The pay status for that temporary order id must come back as 2.
        assertEquals(2, call("GET", "/otuser/api/Order/OrderPurchase/QueryPayStatus/" + JWCommonParameters.TEMP_ORDER_ID,
                buyer, null).get("data").getAsInt());
    }

    /** T4: the result screen polls the paid order, then opens its detail. */
    @Test
    public void paymentResult() throws Exception {
        String goods = shopGoods("13910000401", "T4 iPhone 14 Pro", 5799);
        String buyer = signIn("13910000402");
        TradeFixtures.payPassword(server, "13910000402", "654321");
        String orderId = order(buyer, goods);
        // The order is paid through the API rather than the screen, so this test covers only the
        // result screen; a code of 0 is required before going on.
        assertEquals(0, walletPay(buyer, orderId, "654321").get("code").getAsInt());

        TransactionResultActivity a = open(path("/transaction_activity/result").withString("orderId", orderId));
        // The result screen polls the order, so two seconds of looper time are run before its text
        // is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> text(a, R.id.pay_state_tv).equals("支付成功"));
        // Checking the order opens BuyerOrderStateActivity with the same orderId.
        a.findViewById(R.id.check_order_tv).performClick();
        Intent next = started();
        assertEquals(BuyerOrderStateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("orderId"));
    }

    /** T5: my purchases with their tab counts; a shipped order's receipt is confirmed from its row. */
    @Test
    public void myPurchases() throws Exception {
        String unpaid = shopGoods("13910000501", "T5 Mate 50 256G", 3199);
        // Both goods belong to the same seller, so one seller token can ship the second order
        // below.
        String shipped = shopGoods("13910000501", "T5 iPhone 13 256G", 3699);
        String seller = signIn("13910000501");
        String buyer = signIn("13910000502");
        TradeFixtures.payPassword(server, "13910000502", "111111");
        order(buyer, unpaid);
        String orderId = order(buyer, shipped);
        walletPay(buyer, orderId, "111111");
        // Shipping with type 0 moves the paid order to awaiting receipt, leaving one order unpaid
        // and one to receive.
        call("POST", "/otuser/api/Order/OrderOperate/ToDelivery", seller, Map.of("orderId", orderId, "type", 0));

        FragmentActivity a = open(path("/transaction_activity/buy_list").withInt("type", 0));
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        // Tab titles combine a label and a count; String.valueOf avoids a null dereference before
        // the counts load.
        await(() -> "全部 2".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals("待付款 1", tabs.getTabAt(1).getText());
        assertEquals("待收货 1", tabs.getTabAt(3).getText());

        RecyclerView list = page(a, 0, R.id.buyer_order_rv);
        // Row 0 of the all tab is expected to be the shipped order, whose first button confirms
        // receipt.
        TextView operate = row(list, 0).findViewById(R.id.order_operate_1);
        assertEquals("确认收货", operate.getText().toString());
        operate.performClick();
        // The confirm dialog must be accepted before the request is sent.
        dialog().findViewById(com.xs.lib_commom.R.id.confirm_tv).performClick();
        await(() -> ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.transcation_status))
                .getText().toString().equals("交易完成"));
        // After receipt is confirmed, the server reports orderStatus 1.
        assertEquals(1, detail(buyer, orderId).get("orderStatus").getAsInt());

        // Re-created, as when the device turns, the pages come back with the orders.
        FragmentActivity again = recreated();
        // After recreation, page() finds the rebuilt fragment for position 0 and its row keeps the
        // completed status.
        assertEquals("交易完成", ((TextView) row(page(again, 0, R.id.buyer_order_rv), 0).findViewById(R.id.transcation_status)).getText().toString());
    }

    /** T6: the purchase detail of an unpaid order with its countdown; cancelling closes it. */
    @Test
    public void purchaseDetail() throws Exception {
        String goods = shopGoods("13910000601", "T6 小米 13 512G", 2899);
        String buyer = signIn("13910000602");
        // The order is left unpaid, so the detail shows the waiting state with a countdown.
        String orderId = order(buyer, goods);

        Activity a = open(path("/transaction_activity/order_status_buy").withString("orderId", orderId));
        await(() -> text(a, R.id.buyer_state_tv).equals("等待买家付款"));
        // The tips text is passed as the failure message so a mismatch shows what was rendered.
        assertTrue(text(a, R.id.buyer_tips_tv), text(a, R.id.buyer_tips_tv).endsWith("秒未付款,交易自动关闭"));
        assertEquals("确认付款", text(a, R.id.order_operate_1));
        // Button 2 cancels the order, and it does so only after the dialog is confirmed.
        a.findViewById(R.id.order_operate_2).performClick();
        dialog().findViewById(com.xs.lib_commom.R.id.confirm_tv).performClick();
        await(() -> text(a, R.id.buyer_state_tv).equals("交易关闭"));
        assertEquals("删除订单", text(a, R.id.order_operate_1));
        // Cancelling returns the reserved stock, so inventory goes from "0" back to "1".
        assertEquals("1", call("GET", "/otuser/api/GoodsManagement/GoodsQuery/Inventory/" + goods, null, null).get("data").getAsString());
    }

    /** T7: my sales on the to-ship tab; a paid order's row goes to shipping; an unpaid one cancelled from its row leaves the to-pay tab. */
    @Test
    public void mySales() throws Exception {
        String goods = shopGoods("13910000701", "T7 iPhone 13 512G", 3999);
        // A second, unpaid order for the same seller fills the to-pay tab that is cancelled from
        // below.
        String unpaid = shopGoods("13910000701", "T7 Mate 50 128G", 2599);
        String seller = signIn("13910000701");
        String buyer = signIn("13910000702");
        TradeFixtures.payPassword(server, "13910000702", "222222");
        String orderId = order(buyer, goods);
        order(buyer, unpaid);
        walletPay(buyer, orderId, "222222");
        // The seller's token is set after the buyer's sign-in so the sales list is the seller's.
        useToken(seller);

        // Type 2 opens the list on the to-ship tab, which is tab index 2.
        FragmentActivity a = open(path("/transaction_activity/sell_list").withInt("type", 2));
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        await(() -> "待发货 1".equals(String.valueOf(tabs.getTabAt(2).getText())));
        TextView operate = row(page(a, 2, R.id.sell_order_rv), 0).findViewById(R.id.order_operate_1);
        assertEquals("去发货", operate.getText().toString());
        operate.performClick();
        // Shipping from the row starts DeliveryActivity directly with the order id.
        Intent next = started();
        assertEquals(DeliveryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("orderId"));

        RecyclerView toPay = page(a, 1, R.id.sell_order_rv);
        TextView cancel = row(toPay, 0).findViewById(R.id.order_operate_1);
        assertEquals("取消订单", cancel.getText().toString());
        cancel.performClick();
        dialog().findViewById(com.xs.lib_commom.R.id.confirm_tv).performClick();
        // Both the emptied list and the tab count must update after the row's cancel.
        await(() -> toPay.getAdapter().getItemCount() == 0 && "待付款 0".equals(String.valueOf(tabs.getTabAt(1).getText())));

        // Re-created, as when the device turns, the pages come back with the orders.
        FragmentActivity again = recreated();
        // The recreated to-ship page rebuilds with the paid order still offering shipping.
        assertEquals("去发货", ((TextView) row(page(again, 2, R.id.sell_order_rv), 0).findViewById(R.id.order_operate_1)).getText().toString());
    }

    /** T8: the sale detail of a shipped order; the buyer is reminded to confirm receipt, once a day. */
    @Test
    public void saleDetail() throws Exception {
        String goods = shopGoods("13910000801", "T8 Mate 50 128G", 2799);
        String seller = signIn("13910000801");
        String buyer = signIn("13910000802");
        TradeFixtures.payPassword(server, "13910000802", "333333");
        String orderId = order(buyer, goods);
        walletPay(buyer, orderId, "333333");
        // Shipping with type 1 and courier details is what makes the logistics block appear on the
        // seller's detail.
        call("POST", "/otuser/api/Order/OrderOperate/ToDelivery", seller, Map.of("orderId", orderId, "type", 1,
                "logisticsNo", "SF1001", "logisticsCom", "顺丰速运", "logisticsComCode", "SF"));
        useToken(seller);

        Activity a = open(path("/transaction_activity/order_status_sell").withString("orderId", orderId));
        await(() -> text(a, R.id.buyer_state_tv).equals("等待买家收货"));
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.delivery_fr).getVisibility());
        assertEquals("提醒收货", text(a, R.id.dele_order_tv));
        a.findViewById(R.id.dele_order_tv).performClick();
        await(() -> lastToast().equals("已提醒收货"));
        // The reminder is stored as a notice for the buyer's phone, holding the order id.
        assertEquals("收货提醒:" + orderId, TradeFixtures.notices(server, "13910000802"));
        // A second reminder on the same day is refused with a toast.
        a.findViewById(R.id.dele_order_tv).performClick();
        await(() -> lastToast().equals("每天只能提醒一次"));
    }

    /** T9: shipping by express with a courier picked from the courier list. */
    @Test
    public void shipAnOrder() throws Exception {
        String goods = shopGoods("13910000901", "T9 iPhone 13 128G 绿色", 2999);
        String seller = signIn("13910000901");
        String buyer = signIn("13910000902");
        TradeFixtures.payPassword(server, "13910000902", "444444");
        String orderId = order(buyer, goods);
        walletPay(buyer, orderId, "444444");
        useToken(seller);

        DeliveryActivity a = open(path("/transaction_activity/delivery").withString("orderId", orderId));
        // The express option must be picked before a tracking number and courier apply.
        a.findViewById(R.id.delivery_post).performClick();
        ((EditText) a.findViewById(R.id.delivery_number_tv)).setText("SF2002");
        a.findViewById(R.id.delivery_company_tv).performClick();
        // The courier list opens as its own activity, so it is built from the started intent.
        Activity couriers = run(started());
        RecyclerView list = couriers.findViewById(com.xs.lib_commom.R.id.rv);
        row(list, 1).performClick();
        // idle() delivers the picked courier back to the delivery screen before its label is read.
        idle();
        // The label's text is captured so the server's logisticsCom can be compared with it,
        // whatever row 1 holds.
        String company = text(a, R.id.delivery_company_tv);
        a.findViewById(R.id.confirm_tv).performClick();
        // A successful confirm finishes the screen, which marks that shipping was sent.
        await(a::isFinishing);

        JsonObject logistics = detail(buyer, orderId).getAsJsonObject("logisticsInfo");
        assertEquals("SF2002", logistics.get("logisticsNo").getAsString());
        assertEquals(company, logistics.get("logisticsCom").getAsString());
        // After shipping by express, the order's status must be 4.
        assertEquals(4, detail(buyer, orderId).get("orderStatus").getAsInt());
    }

    /** The list of the pager's page at the position, once its fragment has its view. */
    static RecyclerView page(FragmentActivity a, int position, int listId) throws InterruptedException {
        // A one-element array holds the result because the await lambda can only capture
        // effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // getInt returns 0 when the key is absent, so a fragment with arguments but no
                // "position" also matches position 0; the view check skips pages not yet inflated.
                if (f.getArguments() != null && f.getArguments().getInt("position") == position && f.getView() != null) {
                    list[0] = f.getView().findViewById(listId);
                }
            }
            // Polling continues until a matching fragment with its view exists; if several match,
            // the last one scanned wins.
            return list[0] != null;
        });
        return list[0];
    }
}

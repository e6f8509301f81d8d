/*
 * Tests the Mine tab's views, routes, flags and badges for signed-out and signed-in shops. Each
 * test signs in through LoginHelper, then changes server state with MineFixtures or
 * LoginHelper.post. refresh pulls the tab so it reloads, and await polls until the views follow.
 * The MMKV flags IsAccess, IsMerchant and IsBindMerchant are read back after each reload to check
 * what the tab stored. Routes are checked through the postcards that clickRoute and routed
 * capture.
 */
package com.xs.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.module_mine.dialog.NoWorryHintDialog;
import com.xs.module_mine.dialog.ToMerchantDialog;
import com.xs.ot_android.LoginHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import otserver.MineFixtures;

/** M1 the Mine tab, M10 becoming a recycler from it, M11 its order badges; the rules they rest on. */
public class MineTabTest extends MineTest {

    @Test
    public void loggedOutTabOffersLogin() {
        // Without a login the tab offers the login link, hides the shop name and routes the shop
        // card to login.
        View root = mineTab().requireView();

        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_loggin).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_store_name).getVisibility());
        assertEquals("/home_activity/Login", clickRoute(root.findViewById(R.id.cl_store)).getPath());
    }

    @Test
    public void signedInTabShowsTheShopItsFlagsAndLinks() throws Exception {
        String userId = LoginHelper.login("13511110001");
        MineFragment tab = signedInTab();
        View root = tab.requireView();

        assertEquals("用户0001", text(root, R.id.tv_store_name));
        // A new account starts with all three MMKV flags false and the not-open no-worry panel
        // shown.
        assertFalse(mmkv.decodeBool(MmkvKey.IsAccess.name()));
        assertFalse(mmkv.decodeBool(MmkvKey.IsMerchant.name()));
        assertFalse(mmkv.decodeBool(MmkvKey.IsBindMerchant.name()));
        assertEquals(View.VISIBLE, root.findViewById(R.id.cl_wuyou_not_open).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.cl_wuyou_open).getVisibility());
        // The bookings entry is hidden until the shop has a booking; it is set after a load, hence
        // the await.
        await(() -> root.findViewById(R.id.view_yuyue).getVisibility() == View.GONE);

        Postcard shop = clickRoute(root.findViewById(R.id.cl_store));
        assertEquals("/shop_activity/shop", shop.getPath());
        assertEquals(userId, shop.getExtras().getString("userId"));
        assertFalse(shop.getExtras().getString("storeId").isEmpty());
        // Each row holds a view id, its route and its expected "type" extra; -1 is the default
        // getInt returns when the postcard has no type, for example the settings link.
        Object[][] links = {
                {R.id.img_mine_editing, "/mine_activity/Set", -1},
                {R.id.img_mine_inform, "/chat_activity/message_list", -1},
                {R.id.report, "/mine_activity/InspectionHistory", -1},
                {R.id.yuyue, "/mine_activity/Prebook", -1},
                {R.id.cl_wuyou_not_open, "/noWorry_activity/main", -1},
                {R.id.view4, "/transaction_activity/buy_list", 0},
                {R.id.img_buy_fukuan, "/transaction_activity/buy_list", 1},
                {R.id.img_buy_shouhuo, "/transaction_activity/buy_list", 3},
                {R.id.view3, "/transaction_activity/sell_list", 0},
                {R.id.img_sell_fabu, "/transaction_activity/sell_list", 1},
                {R.id.img_sell_fahuo, "/transaction_activity/sell_list", 2},
        };
        for (Object[] link : links) {
            Postcard p = clickRoute(root.findViewById((int) link[0]));
            assertEquals(link[1], p.getPath());
            assertEquals(link[2], p.getExtras().getInt("type", -1));
        }
        RecyclerView bar = root.findViewById(R.id.rv_bar);
        assertEquals("/Wallet_Activity/main", clickRoute(row(bar, 1).itemView).getPath());
        assertEquals("/mine_activity/Collect", clickRoute(row(bar, 2).itemView).getPath());
        // The goods-management route is posted later, so the test waits for routed to grow before
        // reading its last entry.
        int before = routed.size();
        row(bar, 0).itemView.performClick();
        await(() -> routed.size() > before);
        Postcard goods = routed.get(routed.size() - 1);
        assertEquals("/store_activity/Goods_Management", goods.getPath());
        assertEquals("0", goods.getExtras().getString("normal"));

        // A customer books at the shop: pulled down, the tab shows the bookings entry.
        MineFixtures.book(server, "13511110001", "13611110001", "iPhone 13", 2000, Map.of("内存", "128G"));
        refresh(tab);
        await(() -> root.findViewById(R.id.view_yuyue).getVisibility() == View.VISIBLE);
    }

    @Test
    public void accessNeedsAShopWhoseMembershipHasNotRunOut() throws Exception {
        LoginHelper.login("13511110002");
        MineFragment tab = signedInTab();
        assertFalse(mmkv.decodeBool(MmkvKey.IsAccess.name()));

        // A paid membership grants access after a refresh, and payShop with -1 takes it away again
        // once the tab reloads.
        MineFixtures.payShop(server, "13511110002", 30);
        refresh(tab);
        assertTrue(mmkv.decodeBool(MmkvKey.IsAccess.name()));

        MineFixtures.payShop(server, "13511110002", -1);
        refresh(tab);
        assertFalse(mmkv.decodeBool(MmkvKey.IsAccess.name()));
    }

    @Test
    public void invitationCodeMakesTheShopARecycler() throws Exception {
        LoginHelper.login("13511110003");
        MineFragment tab = signedInTab();
        View root = tab.requireView();

        // The ticket opens ToMerchantDialog; the protocol is accepted before confirming, and a
        // wrong code only shows the hint.
        root.findViewById(R.id.ticket_fr).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ToMerchantDialog);
        dialog.findViewById(R.id.tv_protocol).performClick();
        ((EditText) dialog.findViewById(R.id.et_invitation_code)).setText("ABC999");
        dialog.findViewById(R.id.tv_confirm).performClick();
        await(() -> dialog.findViewById(R.id.tv_hint).getVisibility() == View.VISIBLE);

        ((EditText) dialog.findViewById(R.id.et_invitation_code)).setText("JWR001");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The right code closes the dialog and opens the no-worry panel, setting both the merchant
        // and the access flags.
        await(() -> !dialog.isShowing() && root.findViewById(R.id.cl_wuyou_open).getVisibility() == View.VISIBLE);
        assertEquals("通用回收价", text(root, R.id.tv_recycle_price));
        assertTrue(mmkv.decodeBool(MmkvKey.IsMerchant.name()));
        assertTrue(mmkv.decodeBool(MmkvKey.IsAccess.name()));

        // The no-worry hint shows once.
        await(() -> ShadowDialog.getLatestDialog() instanceof NoWorryHintDialog);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        hint.findViewById(R.id.btn_confirm).performClick();
        refresh(tab);
        // assertSame shows the refresh did not open a new hint dialog.
        assertSame(hint, ShadowDialog.getLatestDialog());
        assertFalse(hint.isShowing());
    }

    @Test
    public void badgesCountTheServersOrdersUpTo99() throws Exception {
        LoginHelper.login("13511110005");
        JsonObject goods = new JsonObject();
        goods.addProperty("title", "iPhone 13 128G 蓝色");
        goods.addProperty("price", 1000);
        // One account lists goods and a second account buys them, which leaves an unpaid order
        // behind the badge.
        String goodsId = LoginHelper.post("/otuser/api/App/Goods/Add", goods, LoginHelper.token()).get("data").getAsString();
        LoginHelper.login("13511110004");
        JsonObject buy = new JsonObject();
        buy.addProperty("targetId", goodsId);
        buy.addProperty("number", 1);
        buy.addProperty("deliveryType", 1);
        assertEquals(0, LoginHelper.post("/otuser/api/Order/OrderPurchase/ConfirmBuy", buy, LoginHelper.token()).get("code").getAsInt());

        MineFragment tab = signedInTab();
        TextView toPay = tab.requireView().findViewById(R.id.tv_msg_sell_waiting_pay);
        await(() -> toPay.getVisibility() == View.VISIBLE);
        // One unpaid order shows the badge as "1", while the waiting-receive badge stays hidden.
        assertEquals("1", toPay.getText().toString());
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.tv_msg_sell_waiting_receive).getVisibility());

        // 98 more unpaid orders make 99, shown in full; one more makes 100, which shows as "99+".
        MineFixtures.unpaidOrders(server, "13511110004", goodsId, 98);
        refresh(tab);
        await(() -> toPay.getText().toString().equals("99"));
        MineFixtures.unpaidOrders(server, "13511110004", goodsId, 1);
        refresh(tab);
        await(() -> toPay.getText().toString().equals("99+"));
    }
}

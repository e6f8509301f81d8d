/*
 * End-to-end chat tests that run against the test server with the real RongIM client. Users sign
 * in through LoginHelper, and goods, orders and payments are made over HTTP with their tokens. IM
 * messages are injected through the server's /im/send, and each test connects RongIM as the
 * current user with a token from GetRyToken. Screens are reached by capturing the next started
 * Intent with next and building it with run, while await drains the main looper until server
 * answers or IM callbacks land. Rows and input controls inside RongIM's conversation view are
 * found by child index, so the tests depend on that view tree's shape. LoginHelper's current
 * token, MMKV and the RongIM connection are process-wide state, so the order of logins within a
 * test decides who acts.
 */
package com.xs.module_chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xs.module_chat.viewmodel.MessageListViewModel;
import com.xs.ot_android.AppTest;
import com.xs.ot_android.LoginHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatTest extends AppTest {

    /**
     * CH1, CH5: a buyer who chatted with two sellers about their goods finds both chats in the
     * message list, the most recent first, named and with the goods pictures from ChatListNeedData;
     * a row opens the chat with that seller about that goods.
     */
    @Test
    public void messageList() throws Exception {
        // Index i pairs each seller's id with the goods that seller posted.
        String[] sellers = new String[2];
        String[] goods = new String[2];
        for (int i = 0; i < 2; i++) {
            // The sellers use the numbers 13900000106 and 13900000107; each login makes
            // LoginHelper.token() that seller's token.
            sellers[i] = LoginHelper.login("1390000010" + (6 + i));
            // Each goods is posted with its seller's token and has one picture, chat0.jpg or
            // chat1.jpg, which the list rows must load later.
            goods[i] = LoginHelper.post("/otuser/api/App/Goods/Add", JsonParser.parseString("{\"title\":\"Mate " + i
                    + "\",\"price\":100,\"resourceList\":[{\"url\":\"https://photos.oss.example/chat" + i + ".jpg\"}]}"),
                    LoginHelper.token()).get("data").getAsString();
        }
        // The buyer logs in last, so every later LoginHelper.token() is the buyer's.
        LoginHelper.login("13900000108");
        connect();
        // This IM token lets /im/send post messages as the buyer.
        String imToken = get("/comuser/api/Im/GetRyToken", LoginHelper.token()).get("data").getAsString();
        ARouter.getInstance().build("/chat_activity/message_list").navigation();
        // The first visit happens before any chat exists.
        MessageListActivity none = (MessageListActivity) run(next());
        // The view model's list becomes non-null once loaded, even when it is empty, and only then
        // is the empty view checked.
        await(() -> new ViewModelProvider(none).get(MessageListViewModel.class).messageList.getValue() != null);
        assertEquals(View.VISIBLE, none.findViewById(R.id.empty_tv).getVisibility());
        for (int i = 0; i < 2; i++) {
            get("/user/api/Order/ChatFrame/TopInfo/" + goods[i] + "?otherUserId=" + sellers[i], LoginHelper.token());
            LoginHelper.post("/im/send", JsonParser.parseString("{\"token\":\"" + imToken + "\",\"targetId\":\"ot_" + sellers[i]
                    + "\",\"objectName\":\"RC:TxtMsg\",\"content\":\"{}\"}"), null);
            // The short pause gives the second message a later send time, so it sorts first.
            Thread.sleep(5);
        }
        ARouter.getInstance().build("/chat_activity/message_list").navigation();
        Activity list = run(next());
        RecyclerView rows = list.findViewById(R.id.message_rv);
        // The list is built again, and the test waits until both conversations are shown.
        await(() -> rows.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            // Newest first: i = 1 (the second seller) is row 0, and i = 0 is row 1. Names follow
            // the phone number, so 13900000106 is shown as 用户0106.
            View row = rows.getChildAt(1 - i);
            assertEquals("用户010" + (6 + i), ((TextView) row.findViewById(R.id.user_name_tv)).getText().toString());
            assertTrue(loads(row.findViewById(R.id.receive_iv), "https://photos.oss.example/chat" + i + ".jpg"));
        }
        // Row 0 is the second seller, so the chat must open with seller 1 about goods "Mate 1".
        rows.getChildAt(0).performClick();
        Activity chat = run(next());
        // RongIM's conversation Intent carries the peer in the URI's targetId query.
        assertEquals("ot_" + sellers[1], chat.getIntent().getData().getQueryParameter("targetId"));
        await(() -> ((TextView) chat.findViewById(R.id.good_des_1)).getText().toString().equals("Mate 1"));
    }

    /**
     * CH3, CH2: the buyer chats with the seller about a goods (card and name from TopInfo and
     * ChatUserInfo), sends a message, and finds the conversation, named from ChatListNeedData,
     * in the conversation list, whose tap opens the chat again.
     */
    @Test
    public void chatAndConversationList() throws Exception {
        String seller = LoginHelper.login("13900000102");
        // This goods has no pictures; only its title is checked on the chat card.
        String goodsId = LoginHelper.post("/otuser/api/App/Goods/Add", JsonParser.parseString(
                "{\"title\":\"Mate 50 聊天\",\"price\":2600}"), LoginHelper.token()).get("data").getAsString();
        LoginHelper.login("13900000103");
        connect();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", goodsId);
        bundle.putString("targetId", "ot_" + seller);
        // The Bundle carries orderId and targetId into the conversation, which uses orderId to
        // fetch the goods card.
        RongIM.getInstance().startConversation(RuntimeEnvironment.getApplication(), Conversation.ConversationType.PRIVATE,
                "ot_" + seller, "title", bundle);
        // RongIM starts the chat with an Intent that has no component, so run falls back to
        // ConversationActivity.
        Activity chat = run(next());
        await(() -> ((TextView) chat.findViewById(R.id.good_des_1)).getText().toString().equals("Mate 50 聊天"));
        await(() -> ((TextView) chat.findViewById(R.id.user_name_tv)).getText().length() > 0);
        // In the conversation view, child 0 holds child 0 (the message list) and child 1 (the
        // input bar, with the EditText at 0 and the send button at 1).
        ViewGroup box = (ViewGroup) ((ViewGroup) chat.findViewById(R.id.conversation)).getChildAt(0);
        ViewGroup bar = (ViewGroup) box.getChildAt(1);
        ((EditText) bar.getChildAt(0)).setText("还在吗");
        bar.getChildAt(1).performClick();
        ViewGroup rows = (ViewGroup) ((ViewGroup) box.getChildAt(0)).getChildAt(0);
        // The message is shown once the IM client reports it sent, and each row is a plain
        // TextView.
        await(() -> rows.getChildCount() == 1 && ((TextView) rows.getChildAt(0)).getText().toString().equals("还在吗"));

        // The conversation list is built directly, not through a route.
        Activity conversations = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        ViewGroup list = (ViewGroup) ((ViewGroup) conversations.findViewById(R.id.container)).getChildAt(0);
        ViewGroup items = (ViewGroup) list.getChildAt(0);
        await(() -> items.getChildCount() == 1);
        // After the row appears, a short pause and one more looper drain come before the tap.
        Thread.sleep(250);
        ShadowLooper.idleMainLooper();
        items.getChildAt(0).performClick();
        Intent again = next();
        assertEquals("ot_" + seller, again.getData().getQueryParameter("targetId"));
        // The tap carries the same orderId that opened the chat, not only the peer.
        assertEquals(goodsId, again.getStringExtra("orderId"));
    }

    /**
     * CH4: the buyer's RemindDelivery reaches the seller's chat as an XS:TextMsg notice with the
     * goods picture; a tap on a delivery notice opens the buyer's order status of that order, its
     * long press offers copy and delete, copy puts the notice's content on the clipboard, and a
     * second notice deleted leaves the chat, also when it is opened again, while the buyer still
     * has it; the seller's RemindReceive reaches the buyer, and its tap opens the seller's order status.
     */
    @Test
    public void orderNotice() throws Exception {
        String seller = LoginHelper.login("13900000104");
        String goodsId = LoginHelper.post("/otuser/api/App/Goods/Add", JsonParser.parseString(
                "{\"title\":\"iPhone 提醒\",\"price\":100,\"resourceList\":[{\"url\":\"https://photos.oss.example/notice.jpg\"}]}"), LoginHelper.token()).get("data").getAsString();
        // The seller's token is kept before the buyer's login replaces LoginHelper's current
        // token.
        String sellerToken = LoginHelper.token();
        String buyer = LoginHelper.login("13900000105");
        JsonObject confirm = new JsonObject();
        confirm.addProperty("targetId", goodsId);
        confirm.addProperty("number", 1);
        confirm.addProperty("deliveryType", 1);
        // ConfirmBuy creates the order and returns its id.
        String orderId = LoginHelper.post("/otuser/api/Order/OrderPurchase/ConfirmBuy", confirm, LoginHelper.token()).get("data").getAsString();
        String pin = "123456";
        // The buyer's pay password is set on the server before BalancePay.
        otserver.TradeFixtures.payPassword(server, "13900000105", pin);
        JsonObject pay = new JsonObject();
        pay.addProperty("orderId", orderId);
        pay.addProperty("nonce", "n0nc3x");
        // The password is hashed twice: MD5 of the pin joined with a fixed salt, then MD5 of that
        // joined with the nonce that is sent beside it.
        pay.addProperty("payPwd", com.xs.lib_base.utils.MD5Utils.encrypt(
                com.xs.lib_base.utils.MD5Utils.encrypt(pin + "PLACEHOLDER_SALT") + "n0nc3x"));
        LoginHelper.post("/otuser/api/Order/OrderPurchase/BalancePay", pay, LoginHelper.token());
        // After payment the buyer's RemindDelivery succeeds and produces the first notice in the
        // seller's chat.
        assertTrue(get("/otuser/api/Order/OrderOperate/RemindDelivery/" + orderId, LoginHelper.token()).get("data").getAsBoolean());
        JsonObject again = new JsonObject();
        again.addProperty("token", get("/comuser/api/Im/GetRyToken", LoginHelper.token()).get("data").getAsString());
        again.addProperty("targetId", "ot_" + seller);
        again.addProperty("objectName", "XS:TextMsg");
        // A second notice is sent directly as the buyer, with ClientType "0", this order and the
        // title 发货提醒, so the seller's chat holds two.
        again.addProperty("content", "{\"ClientType\":\"0\",\"OrderId\":\"" + orderId + "\",\"ReceiverTitle\":\"发货提醒\"}");
        LoginHelper.post("/im/send", again, null);

        // The seller's token goes into MMKV so that the app's own requests in the chat act as the
        // seller.
        com.xs.lib_base.storage.MmkvHelper.getInstance().getMmkv().putString(com.xs.lib_base.storage.MmkvKey.AccessToken.name(), sellerToken);
        connectAs(sellerToken);
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(
                "rong://com.xs.ot_android/conversation/private?targetId=ot_" + buyer)).putExtra("targetId", "ot_" + buyer);
        Activity chat = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        ViewGroup box = (ViewGroup) ((ViewGroup) chat.findViewById(R.id.conversation)).getChildAt(0);
        ViewGroup rows = (ViewGroup) ((ViewGroup) box.getChildAt(0)).getChildAt(0);
        await(() -> rows.getChildCount() == 2);
        View notice = rows.getChildAt(0);
        // The card title is the notice's ReceiverTitle, and its picture is the goods' first
        // picture.
        assertEquals("发货提醒", ((TextView) notice.findViewById(R.id.good_des_1)).getText().toString());
        assertTrue(loads(notice.findViewById(R.id.good_head_iv), "https://photos.oss.example/notice.jpg"));
        notice.performLongClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Item 0 of the long-press menu is copy.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        // What is copied is the text of the notice's second description line.
        assertEquals(((TextView) notice.findViewById(R.id.good_des_2)).getText().toString(), ((ClipboardManager) chat
                .getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        // A tap on a delivery notice opens BuyerOrderStateActivity for the notice's order.
        notice.performClick();
        Intent buyerOrder = next();
        assertEquals(com.xs.module_transaction.activity.BuyerOrderStateActivity.class.getName(),
                buyerOrder.getComponent().getClassName());
        assertEquals(orderId, buyerOrder.getStringExtra("orderId"));
        rows.getChildAt(1).performLongClick();
        ShadowLooper.idleMainLooper();
        // Item 1 is delete, applied to the second notice.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        await(() -> rows.getChildCount() == 1);
        // Opening the same chat again checks that the deletion was stored and not only removed
        // from the view.
        Activity reopened = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        ViewGroup rowsAgain = (ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) reopened.findViewById(R.id.conversation))
                .getChildAt(0)).getChildAt(0)).getChildAt(0);
        // Waiting for any row and then asserting exactly one avoids passing while the history is
        // still loading.
        await(() -> rowsAgain.getChildCount() > 0);
        assertEquals(1, rowsAgain.getChildCount());

        // The seller marks the order delivered (type 0) before RemindReceive, and then succeeds
        // with the seller's token.
        LoginHelper.post("/otuser/api/Order/OrderOperate/ToDelivery", JsonParser.parseString(
                "{\"orderId\":\"" + orderId + "\",\"type\":0}"), sellerToken);
        assertTrue(get("/otuser/api/Order/OrderOperate/RemindReceive/" + orderId, sellerToken).get("data").getAsBoolean());
        // The buyer signs in again, and the IM connection switches back to the buyer.
        LoginHelper.login("13900000105");
        connect();
        Intent toSeller = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(
                "rong://com.xs.ot_android/conversation/private?targetId=ot_" + seller)).putExtra("targetId", "ot_" + seller);
        Activity buyerChat = Robolectric.buildActivity(ConversationActivity.class, toSeller).setup().get();
        ViewGroup buyerBox = (ViewGroup) ((ViewGroup) buyerChat.findViewById(R.id.conversation)).getChildAt(0);
        ViewGroup buyerRows = (ViewGroup) ((ViewGroup) buyerBox.getChildAt(0)).getChildAt(0);
        // The buyer still has both delivery notices and now also the RemindReceive notice, the
        // newest one at index 2.
        await(() -> buyerRows.getChildCount() == 3);
        // A tap on the receive notice opens SailerOrderStateActivity for the same order.
        buyerRows.getChildAt(2).performClick();
        Intent sellerOrder = next();
        assertEquals(com.xs.module_transaction.activity.SailerOrderStateActivity.class.getName(),
                sellerOrder.getComponent().getClassName());
        assertEquals(orderId, sellerOrder.getStringExtra("orderId"));
    }

    /** Whether Glide was asked to load url into the image view. */
    private static boolean loads(View image, String url) {
        // Glide keeps its request on the view, and the request's toString names its model, so
        // "[model=url," shows which URL was asked for.
        return new DrawableImageViewTarget((ImageView) image).getRequest().toString().contains("[model=" + url + ",");
    }

    private static void connect() throws Exception {
        // This connects as whoever logged in last through LoginHelper.
        connectAs(LoginHelper.token());
    }

    /** GetRyToken, then the IM connect, as MainActivity2 does. */
    private static void connectAs(String token) throws Exception {
        String imToken = get("/comuser/api/Im/GetRyToken", token).get("data").getAsString();
        // A one-element array lets the anonymous callback hand the user id back to the waiting
        // test.
        String[] id = new String[1];
        RongIM.connect(imToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                // Only a successful connect ends the wait; errors are ignored, so a failed connect
                // ends in a timeout.
                id[0] = userId;
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }
        });
        await(() -> id[0] != null);
    }

    private static JsonObject get(String path, String token) throws Exception {
        // A null token is sent as the header "Bearer null".
        Request request = new Request.Builder().url(server.url() + path).header("Authorization", "Bearer " + token).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            // The body must be a JSON object; anything else throws during parsing.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static Intent next() throws Exception {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the Intent that ended the wait. Each call
        // consumes one recorded start.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static Activity run(Intent intent) throws Exception {
        // Intents without a component are RongIM's conversation Intents, which are resolved to
        // ConversationActivity.
        Class<? extends Activity> type = Class.forName(intent.getComponent() != null ? intent.getComponent().getClassName()
                : ConversationActivity.class.getName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * This version throws AssertionError after 5 s of wall-clock time. It checks the deadline only
     * after the condition, so a late success still passes.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }
}

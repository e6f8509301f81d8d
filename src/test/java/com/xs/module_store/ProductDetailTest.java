/*
 * Drives the goods detail screen through ProductDetailActivity, opened by its ARouter path,
 * covering a buyer with access, a visitor without access, goods no longer on sale, and the owner's
 * own goods. Each test first sets up state: a sign-in, MMKV flags such as IsAccess and
 * IsBindMerchant, and goods looked up from the feed endpoint. Only then does it call open. Results
 * are read from three places: ARouter navigations through routed and lastRoute, activities started
 * on the Robolectric application shadow, and dialogs or toasts. The server is then queried with
 * the same token to confirm side effects, such as the collect flag.
 */
package com.xs.module_store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_base.utils.ViewUtilKt;
import com.xs.lib_commom.dialog.ChargeDialog;
import com.xs.lib_commom.dialog.PublishSuccessDialog;
import com.xs.module_store.activity.ProductDetailActivity;
import com.xs.module_store.fragment.HqPublishDetailFragment;
import com.xs.module_store.fragment.NormalPublishDetailFragment;
import com.xs.module_store.viewmodel.ProductDetailViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** module_store's goods detail S6: buying, chatting, collecting, the access gate, sold out, the owner's view. */
public class ProductDetailTest extends StoreTest {

    /** The detail screen of the goods, opened by its path, once its page is in. */
    static Fragment open(String goodId, String source) throws InterruptedException {
        // navigation() only records a started intent under Robolectric; the next lines pick that
        // intent up, so the goodId and source extras reach the activity just as a real launch
        // would.
        ARouter.getInstance().build("/store_activity/detail_store").withString("goodId", goodId)
                .withString("source", source).navigation();
        // Robolectric never creates started activities by itself, so the recorded intent is built
        // by hand; setup() runs create, start and resume.
        ProductDetailActivity screen = Robolectric.buildActivity(ProductDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The page fragment is attached after setup returns, so the container is polled instead of
        // read at once.
        await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The fragment can be attached before its view is inflated; requireView() in the tests
        // would throw until then.
        await(() -> page.getView() != null);
        // The navigation to the detail path above was also recorded, so it is cleared here;
        // lastRoute() then sees only what the page's own clicks asked for.
        routed.clear();
        return page;
    }

    /**
     * The stored IsAccess flag gates shop, chat and buy: true lets them navigate, while false or
     * unset shows ChargeDialog, as the second test checks.
     */
    static void access(boolean access) {
        MmkvHelper.getInstance().getMmkv().encode(MmkvKey.IsAccess.name(), access);
    }

    @Test
    public void buyerSeesTheReportCollectsChatsGoesToTheShopAndBuys() throws Exception {
        String token = signIn("13700000201");
        access(true);
        // goods() returns the first feed match for the title, so the title must be specific enough
        // to pick this iPhone.
        JsonObject goods = goods("iPhone 14 Pro 128G 暗紫色");
        String goodId = goods.get("goodsId").getAsString();
        // The seller's userId is read from storeInfo so that the chat target and the shop route
        // can be checked against it below.
        String seller = goods.getAsJsonObject("storeInfo").get("userId").getAsString();
        Fragment page = open(goodId, null);
        View view = page.requireView();
        assertTrue(page instanceof HqPublishDetailFragment);
        // Shop info and repair details arrive asynchronously; the expected repair text keeps its
        // trailing comma exactly as the screen renders it.
        await(() -> text(view, R.id.shop_info_tv).contains("从业6年 营业执照") && text(view, R.id.repack_detail_tv).equals("电池维修,"));
        assertEquals("5799", text(view, R.id.model_price_tv));
        // The signed-in buyer does not own these goods, so the owner's edit bar stays hidden.
        assertEquals(View.GONE, view.findViewById(R.id.detail_bottom_edit_bar).getVisibility());

        view.findViewById(R.id.save_ll).performClick();
        // The selected icon only shows the UI state, so the server is asked next with the same
        // token and must report isCollect 1.
        await(() -> view.findViewById(R.id.collect_iv).isSelected());
        assertEquals(1, call("GET", "/otuser/api/App/Goods/Detail/" + goodId, token, null)
                .getAsJsonObject("data").get("isCollect").getAsInt());

        view.findViewById(R.id.chat_tv).performClick();
        // Chat starts an activity directly rather than through ARouter, so it is read from the
        // application shadow; its data URI carries the seller id prefixed with "ot_".
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("ot_" + seller, chat.getData().getQueryParameter("targetId"));
        assertEquals(goodId, chat.getStringExtra("orderId"));

        view.findViewById(R.id.go_shop_tv).performClick();
        Postcard shop = lastRoute();
        assertEquals("/shop_activity/shop", shop.getPath());
        assertEquals(seller, shop.getExtras().getString("userId"));

        // Buying routes only after an asynchronous step, so the path is awaited; the detail
        // activity then finishes itself, as the last check shows.
        view.findViewById(R.id.buy_tv).performClick();
        await(() -> lastRoute().getPath().equals("/transaction_activity/order_confirm"));
        assertEquals(goodId, lastRoute().getExtras().getString("goodId"));
        assertTrue(page.requireActivity().isFinishing());
    }

    @Test
    public void withoutAccessShopChatAndBuyShowTheChargeDialog() throws Exception {
        // Nobody signed in: IsAccess is unset, and no stored UserId owns the goods.
        Fragment page = open(goods("Mate 50 256G 流光紫").get("goodsId").getAsString(), null);
        // No user is signed in here, and for these goods the Normal fragment is hosted instead of
        // the Hq one.
        assertTrue(page instanceof NormalPublishDetailFragment);
        for (int button : new int[]{R.id.go_shop_tv, R.id.chat_tv, R.id.buy_tv}) {
            page.requireView().findViewById(button).performClick();
            // idle() lets the click's dialog show before getLatestDialog() reads it.
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof ChargeDialog && dialog.isShowing());
            // Each dialog is dismissed, so the next button's click must open a ChargeDialog of its
            // own.
            dialog.dismiss();
        }
        // None of the three gated buttons may navigate or start an activity while access is
        // missing.
        assertTrue(routed.isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void soldOutGoodsToastInsteadOfBuying() throws Exception {
        String seller = signIn("13800000001");
        String goodId = null;
        // The seller's own listing filtered by statusInc [1] is where the sold-out goods appear;
        // if no title matches, goodId stays null, and with several matches the last one wins.
        for (JsonElement e : call("POST", "/otuser/api/App/Goods/OwnedPush", seller, Map.of("skipNum", 0, "pageSize", 50,
                "statusInc", List.of(1))).getAsJsonObject("data").getAsJsonArray("data")) {
            JsonObject item = e.getAsJsonObject().getAsJsonObject("appGoods");
            if (item.get("title").getAsString().equals("iPhone 14 Pro 1T 金色")) {
                goodId = item.get("goodsId").getAsString();
            }
        }
        // A second sign-in replaces the seller's stored token, so the page below is viewed as a
        // buyer.
        signIn("13700000202");
        access(true);
        Fragment page = open(goodId, null);
        assertTrue(page instanceof HqPublishDetailFragment);
        page.requireView().findViewById(R.id.buy_tv).performClick();
        // The toast is awaited because buying checks the goods' state first; routed must then stay
        // empty.
        await(() -> "该宝贝已下架".equals(lastToast()));
        assertTrue(routed.isEmpty());
    }

    @Test
    public void ownerAfterPublishingEditsAndABoundMerchantRecycles() throws Exception {
        String token = signIn("13800000001");
        // IsBindMerchant set to true is what makes the recycle button available on the owner's
        // page.
        MmkvHelper.getInstance().getMmkv().encode(MmkvKey.IsBindMerchant.name(), true);
        JsonObject goods = goods("Mate 50 128G 昆仑破晓");
        String goodId = goods.get("goodsId").getAsString();
        // The evaluation price comes from the server up front so that the recycle dialog's text
        // can be compared with it exactly.
        String price = call("GET", "/otuser/api/App/Recycle/GetEvaluation/" + goods.get("inspectId").getAsString(), token, null)
                .get("data").getAsString();

        // The publish_source value makes the page show PublishSuccessDialog at once, unlike the
        // null source in the other tests.
        Fragment page = open(goodId, "publish_source");
        PublishSuccessDialog published = (PublishSuccessDialog) ShadowDialog.getLatestDialog();
        published.findViewById(R.id.close_iv).performClick();
        // Closing the dialog must leave the shared isAgain value false.
        assertFalse(ViewUtilKt.isAgain().getValue());
        View view = page.requireView();
        // Because the stored UserId owns the goods, the edit bar replaces the buyer's bottom bar.
        assertEquals(View.VISIBLE, view.findViewById(R.id.detail_bottom_edit_bar).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.detail_bottom_bar).getVisibility());

        view.findViewById(R.id.edit_tv).performClick();
        Postcard edit = lastRoute();
        assertEquals("/publish_activity/quality_publish", edit.getPath());
        // The edit route carries the goods' inspectId as detectId and the goods id as id.
        assertEquals(goods.get("inspectId").getAsString(), edit.getExtras().getString("detectId"));
        assertEquals(goodId, edit.getExtras().getString("id"));

        // The recycle price comes in; the dialog shows it and its confirm recycles.
        await(() -> new ViewModelProvider(page).get(ProductDetailViewModel.class).revalution.getValue() != null);
        // Clicking before revalution is loaded could open a dialog without a price, hence the wait
        // just before this click.
        view.findViewById(R.id.recycle_tv).performClick();
        Dialog recycle = ShadowDialog.getLatestDialog();
        assertEquals(price, text(recycle.getWindow().getDecorView(), R.id.recycle_price_tv));
        recycle.findViewById(R.id.confirm_tv).performClick();
        // The confirm sells the goods and routes to the sale's order status; the orderId only has
        // to be all digits.
        await(() -> lastRoute().getPath().equals("/transaction_activity/order_status_sell"));
        assertTrue(lastRoute().getExtras().getString("orderId").matches("\\d+"));

        // Not bound to a merchant: no recycling.
        MmkvHelper.getInstance().getMmkv().encode(MmkvKey.IsBindMerchant.name(), false);
        // The flag is read when the page opens, so a fresh page is opened after clearing it, and
        // its recycle button is gone.
        assertEquals(View.GONE, open(goodId, null).requireView().findViewById(R.id.recycle_tv).getVisibility());
    }
}

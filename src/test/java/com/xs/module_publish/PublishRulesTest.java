/*
 * Checks the rules the publish screens enforce, using helpers PublishJobsTest exposes statically.
 * The commission dialog keeps price, commission and rate consistent, and publishing refuses a
 * missing place, level or price. An edit updates its goods while a sold-out one is published anew,
 * and the shared API adds and edits goods. A merchant-bound user gets the recycle path instead of
 * publishing.
 */
package com.xs.module_publish;

import static com.xs.module_publish.PublishJobsTest.await;
import static com.xs.module_publish.PublishJobsTest.enterPrice;
import static com.xs.module_publish.PublishJobsTest.history;
import static com.xs.module_publish.PublishJobsTest.inspectionOf;
import static com.xs.module_publish.PublishJobsTest.owned;
import static com.xs.module_publish.PublishJobsTest.pickLevel;
import static com.xs.module_publish.PublishJobsTest.pickPlace;
import static com.xs.module_publish.PublishJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_base.view.keyboard.SystemKeyboard;
import com.xs.lib_base.widget.HistoryFlowLayout;
import com.xs.lib_commom.CommonEvent;
import com.xs.lib_commom.api.CommonApiUtils;
import com.xs.lib_commom.network.Result;
import com.xs.module_publish.data.PublishDataBean;
import com.xs.module_publish.viewmodel.QualityPublishViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The rules the publish jobs rest on: the dialogs, what publishing refuses, add versus update, the merchant branch. */
public class PublishRulesTest extends PublishTest {

    /**
     * Extras come as name, value pairs: each even index is a name and the next entry its value, so
     * the count must be even or the last lookup throws.
     */
    static QualityPublishActivity qualityPublish(String... extras) throws Exception {
        com.alibaba.android.arouter.facade.Postcard postcard = ARouter.getInstance().build("/publish_activity/quality_publish");
        for (int i = 0; i < extras.length; i += 2) {
            postcard.withString(extras[i], extras[i + 1]);
        }
        postcard.navigation();
        return launch(nextStarted());
    }

    static String text(QualityPublishActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void miniProgramListingKeepsPriceCommissionAndRateInStep() throws Exception {
        QualityPublishActivity screen = qualityPublish("detectId", inspectionOf("iPhone 13 256G"), "deviceName", "iPhone 13");
        // The switch opens the listing dialog. Its fields and keyboard are all looked up on that
        // dialog.
        screen.findViewById(R.id.publish_jiuwu_switch).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText price = dialog.findViewById(R.id.price_et);
        EditText commission = dialog.findViewById(R.id.commission_ed);
        EditText rate = dialog.findViewById(R.id.rateTv);
        SystemKeyboard keyboard = dialog.findViewById(R.id.systemkeyboard);

        // Without a price neither commission nor rate can be entered.
        commission.performClick();
        assertEquals("请输入价格", lastToast());
        // Rate stays unfocusable until a price is set.
        assertFalse(rate.isFocusable());

        // Rate is a percent of price: rate 15 on price 200 gives commission 30. Commission 50 on
        // 200 gives rate 25. Price 300 then keeps rate 25 and recomputes commission to 75.
        price.setText("200");
        rate.setText("15");
        assertEquals("30", commission.getText().toString());
        commission.setText("50");
        assertEquals("25", rate.getText().toString());
        price.setText("300");
        assertEquals("75", commission.getText().toString());
        assertEquals("25", rate.getText().toString());
        ((EditText) dialog.findViewById(R.id.origin_et)).setText("400");
        // The handle_tv choice is what gives delivery type 1 and postage 0 in the listing checked
        // below.
        dialog.findViewById(R.id.handle_tv).performClick();

        // Commission 500 is not below price 300, so Done is refused with a toast and the dialog
        // stays.
        commission.setText("500");
        keyboard.onKey(Keyboard.KEYCODE_DONE, null);
        assertEquals("佣金应小于价格，请重新输入", lastToast());
        assertTrue(dialog.isShowing());

        // A commission on price 0 leaves the rate empty, and Done with no price keeps the dialog open.
        price.setText("0");
        // With price 0 the rate cannot be derived, so it is left empty instead of computed.
        commission.setText("5");
        assertEquals("", rate.getText().toString());
        price.setText("");
        keyboard.onKey(Keyboard.KEYCODE_DONE, null);
        assertTrue(dialog.isShowing());
        price.setText("300");
        // Commission 60 on price 300 gives rate 20, a valid listing that Done accepts.
        commission.setText("60");
        assertEquals("20", rate.getText().toString());
        keyboard.onKey(Keyboard.KEYCODE_DONE, null);
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // The accepted listing is stored in the view model's appletInfo, not published yet.
        PublishDataBean.AppletInfoDTO listing = new ViewModelProvider(screen).get(QualityPublishViewModel.class).appletInfo.getValue();
        assertEquals(300, listing.getPrice());
        assertEquals(400, listing.getOldPrice());
        assertEquals(60, listing.getCommission());
        assertEquals(1, listing.getDeliveryType());
        assertEquals(0, listing.getPostage());
        assertTrue(screen.findViewById(R.id.publish_jiuwu_switch).isSelected());
        assertEquals("已准备发布旧物圈", text(screen, R.id.publish_jiuw_tips));
    }

    @Test
    public void publishingNeedsPlaceLevelAndPrice() throws Exception {
        String token = signInWithShop("13700000005");
        // The stored address prefills the place, but only one picked on the map gives the goods a location.
        MmkvHelper.getInstance().putObject(MmkvKey.Address.name(), "天河城");
        QualityPublishActivity screen = qualityPublish("detectId", inspectionOf("小米 13 256G"), "deviceName", "小米 13");
        await(() -> new ViewModelProvider(screen).get(QualityPublishViewModel.class).purityBeans.getValue() != null);
        assertEquals("天河城", text(screen, R.id.location_tv));

        // The prefilled text is not enough: the first refusal asks for a place until one is picked
        // on the map.
        screen.findViewById(R.id.publish_tv).performClick();
        assertTrue(toasted("请选择定位"));
        pickPlace(screen, "天河城");
        screen.findViewById(R.id.publish_tv).performClick();
        // With a place picked, the next refusal is the missing level.
        assertTrue(toasted("请选择机型成色"));

        // Closing the level dialog with nothing picked leaves the level unchosen.
        screen.findViewById(R.id.purity_fr).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.close_tv).performClick();
        ShadowLooper.idleMainLooper();
        // The row falls back to the select_tips1 placeholder and is not marked selected.
        assertEquals(screen.getString(R.string.select_tips1), text(screen, R.id.purity_tv));
        assertFalse(screen.findViewById(R.id.purity_tv).isSelected());
        // Position 2 of the level list is 9成新.
        pickLevel(screen, 2);
        assertEquals("9成新", text(screen, R.id.purity_tv));
        // Opened again, the dialog shows the level chosen.
        screen.findViewById(R.id.purity_fr).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView levels = ShadowDialog.getLatestDialog().findViewById(R.id.purity_rv);
        assertTrue(row(levels, 2).itemView.isSelected());
        assertFalse(row(levels, 0).itemView.isSelected());
        // Dismissed directly, so nothing new is picked and the chosen level stays.
        ShadowDialog.getLatestDialog().dismiss();

        // A price dialog completed empty sets no price, and publishing is refused.
        enterPrice(screen, "");
        assertEquals(screen.getString(R.string.price_tips), text(screen, R.id.price_tv));
        screen.findViewById(R.id.publish_tv).performClick();
        assertTrue(toasted("请输入价格"));
        assertFalse(screen.isFinishing());
        // Nothing reached the server through any of the refusals.
        assertEquals(0, owned(token).size());
    }

    @Test
    public void editUpdatesTheGoodsWhileASoldOutOneIsPublishedAnew() throws Exception {
        String token = signInWithShop("13700000006");
        String inspectId = inspectionOf("Mate 50 256G 曜金黑");
        // Seeds a goods through the add endpoint. Its data is the new goodsId.
        String goodsId = call("POST", "/otuser/api/App/Goods/Add", token, Map.of("title", "Mate 50", "price", 2000,
                "levelName", "95新", "inspectId", inspectId, "geo", Map.of("name", "天河城"))).get("data").getAsString();

        // An id together with PublishGoodsFragment opens the screen in edit mode, loading the
        // goods' price, model and place.
        QualityPublishActivity edit = qualityPublish("id", goodsId, "detectId", inspectId, "fragment", "PublishGoodsFragment");
        await(() -> text(edit, R.id.price_tv).equals("2000"));
        assertEquals("Mate 50", text(edit, R.id.model_name_tv));
        assertEquals("天河城", text(edit, R.id.location_tv));
        enterPrice(edit, "1800");
        assertEquals("1800", text(edit, R.id.price_tv));
        // Publishing in edit mode updates the same goods, so the price changes while the owned
        // count stays 1.
        edit.findViewById(R.id.publish_tv).performClick();
        await(() -> {
            try {
                return call("GET", "/otuser/api/App/Goods/Detail/" + goodsId, token, null)
                        .getAsJsonObject("data").get("price").getAsInt() == 1800;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(1, owned(token).size());
        await(edit::isFinishing);
        // Editing from PublishGoodsFragment posts SIMPLE to the shared publish event.
        assertEquals(CommonEvent.GoodsEditEnum.SIMPLE, CommonEvent.INSTANCE.getPublishGoodsFragmentEvent().getValue());

        // With SoldDownGoodsFragment and isSellOut true, the same id loads the goods, but
        // publishing adds a new one, raising the count to 2.
        ARouter.getInstance().build("/publish_activity/quality_publish").withString("id", goodsId).withString("detectId", inspectId)
                .withString("fragment", "SoldDownGoodsFragment").withBoolean("isSellOut", true).navigation();
        QualityPublishActivity soldOut = launch(nextStarted());
        await(() -> text(soldOut, R.id.price_tv).equals("1800"));
        soldOut.findViewById(R.id.publish_tv).performClick();
        await(() -> owned(token).size() == 2);
        assertTrue(soldOut.isFinishing());
    }

    @Test
    public void sharedApiPublishesAndUpdatesGoods() throws Exception {
        String token = signInWithShop("13700000009");
        // A one-element array lets the anonymous callback write a value the test thread can poll.
        String[] goodsId = new String[1];
        Callback<Result> answered = new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                // data is the new id after publishGood and true after editPublishGood, so one
                // callback serves both and the second await waits for "true".
                goodsId[0] = String.valueOf(response.body().getData());
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                throw new AssertionError(t);
            }
        };
        // The body is a JSON string built with Gson from the map.
        CommonApiUtils.publishGood(new Gson().toJson(Map.of("title", "Mate 40", "price", 1500, "geo", Map.of("name", "天河城"))), answered);
        await(() -> goodsId[0] != null);
        assertEquals(1, owned(token).size());
        // The id written by the first call is numeric, so parseInt turns it into the int the edit
        // call takes.
        CommonApiUtils.editPublishGood(Integer.parseInt(goodsId[0]), new Gson().toJson(Map.of("title", "Mate 40", "price", 1300)), answered);
        await(() -> "true".equals(goodsId[0]));
        assertEquals(1300, owned(token).get(0).getAsJsonObject().getAsJsonObject("appGoods").get("price").getAsInt());
    }

    @Test
    public void merchantBoundUserSellsTheDeviceToTheMerchant() throws Exception {
        signInWithShop("13700000007");
        // IsBindMerchant true swaps in the recycle top bar and the merchant's recycle price.
        MmkvHelper.getInstance().getMmkv().encode(MmkvKey.IsBindMerchant.name(), true);
        QualityPublishActivity screen = qualityPublish("detectId", inspectionOf("iPhone 13 128G"),
                "deviceName", "iPhone 13", "price", "2900");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.recycle_top_bar).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.normal_top_bar).getVisibility());
        // The advice row shows the merchant's recycle price, 3000, rather than the asked 2900.
        await(() -> text(screen, R.id.advice_price_recycle_tv).equals("￥ 3000"));
        assertEquals("(数码商家回收价)", text(screen, R.id.recycle_tips_tv));

        // Forgets earlier starts, so the next started activity can only be the order screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        boolean orderScreen = registered("/transaction_activity/order_status_sell");
        screen.findViewById(R.id.recycle_tv).performClick();
        ShadowLooper.idleMainLooper();
        // The confirm button comes from lib_commom's dialog layout, hence that module's R.
        ShadowDialog.getLatestDialog().findViewById(com.xs.lib_commom.R.id.confirm_tv).performClick();
        QualityPublishViewModel viewModel = new ViewModelProvider(screen).get(QualityPublishViewModel.class);
        // recycleSuccess holds the order id, which the order screen receives as orderId.
        await(() -> viewModel.recycleSuccess.getValue() != null);
        assertTrue(screen.isFinishing());
        // The order opens in module_transaction's screen, when that is in.
        Intent opened = nextStarted();
        assertEquals(orderScreen ? "com.xs.module_transaction.activity.SailerOrderStateActivity" : null,
                opened == null ? null : opened.getComponent().getClassName());
        assertEquals(orderScreen ? viewModel.recycleSuccess.getValue() : null, opened == null ? null : opened.getStringExtra("orderId"));
    }

    @Test
    public void goodsSearchesOpenTheStoreListsAndShareOneHistory() throws Exception {
        String token = signInWithShop("13700000008");
        // Type 0 searches goods. Its words go to history type 12, never to the model library's 11.
        ARouter.getInstance().build("/publish_activity/Search").withInt("type", 0).navigation();
        Searchctivity goods = launch(nextStarted());
        EditText edit = goods.findViewById(R.id.searchTopEdit);
        edit.setText("Mate");
        // The results are module_store's screens, when that is in.
        boolean store = registered("/store_activity/search_result");
        // The search action opens the store's result screen with the word and saves it to history.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent opened = nextStarted();
        assertEquals(store ? "com.xs.module_store.activity.SearchResultActivity" : null, opened == null ? null : opened.getComponent().getClassName());
        assertEquals(store ? "Mate" : null, opened == null ? null : opened.getStringExtra("modelName"));
        await(() -> history(token, 12).size() == 1);
        assertEquals(0, history(token, 11).size());

        // Type 1 shares history 12, so the word saved above shows as its only chip.
        ARouter.getInstance().build("/publish_activity/Search").withInt("type", 1).navigation();
        Searchctivity inspected = launch(nextStarted());
        HistoryFlowLayout chips = inspected.findViewById(R.id.searchHistoryFlowLayout);
        await(() -> chips.getChildCount() == 1);
        // Clicking a chip searches at once, opening HqProductActivity with the word.
        chips.getChildAt(0).performClick();
        opened = nextStarted();
        assertEquals(store ? "com.xs.module_store.activity.HqProductActivity" : null, opened == null ? null : opened.getComponent().getClassName());
        assertEquals(store ? "Mate" : null, opened == null ? null : opened.getStringExtra("modelName"));
        // The word clicked again stays first in the shared history.
        assertEquals("Mate", history(token, 12).get(0).getAsJsonObject().get("word").getAsString());
    }
}

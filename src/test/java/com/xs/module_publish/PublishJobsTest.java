/*
 * Drives the publish module's screens end to end under Robolectric. Each screen is opened through
 * its ARouter path, and the test then checks what the server holds through the shared call helper.
 * The static helpers act out a user's taps: routed catches the activity a route starts; pickLevel,
 * enterPrice and pickPlace fill the level, price and place rows a publish screen needs; history
 * and owned read back the server's search words and owned goods. Dialogs and network answers
 * arrive asynchronously, so steps are followed by idling the main looper or by polling with await.
 * PublishRulesTest imports these helpers statically.
 */
package com.xs.module_publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_base.view.keyboard.SystemKeyboard;
import com.xs.lib_base.widget.HistoryFlowLayout;
import com.xs.lib_commom.activity.MapActivity;
import com.xs.module_publish.data.PublishDataBean;
import com.xs.module_publish.viewmodel.QualityPublishViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;

import q.rorbin.verticaltablayout.VerticalTabLayout;

/** module_publish's jobs P1–P6, from their ARouter paths against the stand-in server. */
public class PublishJobsTest extends PublishTest {

    /**
     * Navigates by path with no extras and returns the intent that navigation started, ready for
     * the launch helper to turn into a running screen.
     */
    static Intent routed(String path) {
        ARouter.getInstance().build(path).navigation();
        return nextStarted();
    }

    /** The inspection of a goods the seed's shops sell, by its title. */
    public static String inspectionOf(String title) throws Exception {
        // Takes the first hit of a title search on the home inspection list. A title that matches
        // nothing leaves the array empty, so get(0) throws and the test fails.
        JsonObject page = call("POST", "/otuser/api/App/Home/InspectGoods", null, Map.of("skipNum", 0, "pageSize", 50, "titleLike", title));
        return page.getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("inspectId").getAsString();
    }

    /** The user's search words of the history type, latest first. */
    static JsonArray history(String token, int type) {
        // Checked exceptions become AssertionError, so callers, including conditions passed to
        // await, need no try block of their own.
        try {
            return call("GET", "/otuser/api/Search/SearchWord/SearchHistory/" + type, token, null)
                    .getAsJsonObject("data").getAsJsonArray("searchData");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The user's own goods on sale, as goods management lists them. */
    static JsonArray owned(String token) {
        try {
            // statusInc [1] keeps only goods of status 1, first page of 20. Tests compare this
            // size, so more than 20 such goods would be undercounted.
            return call("POST", "/otuser/api/App/Goods/OwnedPush", token, Map.of("skipNum", 0, "pageSize", 20, "statusInc", List.of(1)))
                    .getAsJsonObject("data").getAsJsonArray("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Sends each character's own code as the key code, so the digit '4' reaches the keyboard as
     * 52, the same as a pressed key.
     */
    static void type(SystemKeyboard keyboard, String keys) {
        for (char key : keys.toCharArray()) {
            keyboard.onKey(key, null);
        }
    }

    /**
     * Polls until a holder exists for the position, since rows appear only after the adapter is
     * filled and the list is laid out.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Picks the level at the position in the level dialog the row opens. */
    static void pickLevel(Activity screen, int position) throws InterruptedException {
        screen.findViewById(R.id.purity_fr).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog is taken as the latest one shown, so nothing else may open a dialog between
        // the click and this lookup.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        row(dialog.findViewById(R.id.purity_rv), position).itemView.performClick();
        // Closing through close_tv, then idling, lets the dismissal and the row's text update run
        // before the caller reads purity_tv.
        dialog.findViewById(R.id.close_tv).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types the price into the price dialog the row opens, in place of the one shown, and completes it. */
    public static void enterPrice(Activity screen, String price) {
        screen.findViewById(R.id.price_fr).performClick();
        ShadowLooper.idleMainLooper();
        // The keyboard lives in the price dialog, not the screen, so it is found on the dialog
        // just opened.
        SystemKeyboard keyboard = ShadowDialog.getLatestDialog().findViewById(R.id.systemkeyboard);
        // Eight deletes clear a shown price of up to eight characters. An empty price string then
        // leaves the field empty, which the rules test relies on.
        for (int i = 0; i < 8; i++) {
            keyboard.onKey(Keyboard.KEYCODE_DELETE, null);
        }
        type(keyboard, price);
        // Done is what completes the dialog and hands the price to the row; idling afterwards lets
        // that update land.
        keyboard.onKey(Keyboard.KEYCODE_DONE, null);
        ShadowLooper.idleMainLooper();
    }

    /** Picks a place on the map the location row opens (the map answers 456 with it). */
    static void pickPlace(Activity screen, String name) {
        screen.findViewById(R.id.location_tv).performClick();
        // The location row starts MapActivity for a result. Only the target class is checked, not
        // the request code.
        Intent map = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // Answers with result code 456 and the extras the screen reads: a full address, the short
        // name the row shows, and coordinates.
        shadowOf(screen).receiveResult(map, 456, new Intent().putExtra("address", "广东省深圳市" + name)
                .putExtra("name", name).putExtra("lat", 22.54).putExtra("lon", 114.08));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void publishTabOpensNormalAndQualityPublish() {
        // The publish tab is a fragment, so it is hosted in a bare FragmentActivity and committed
        // with commitNow, which makes its view exist before the clicks.
        Fragment tab = (Fragment) ARouter.getInstance().build("/publish_fragment/publish").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        tab.requireView().findViewById(R.id.normal_view).performClick();
        assertEquals(PublishEditActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Quality publishing starts with an inspection (module_inspection's screen, when that is in).
        boolean inspection = registered("/inspection_activity/main");
        tab.requireView().findViewById(R.id.quality_view).performClick();
        // With no inspection route registered, the click starts nothing, so the expected class is
        // null.
        assertEquals(inspection ? "com.xs.module_inspection.InspectionActivity" : null, nextStartedClass());
    }

    @Test
    public void qualityPublishEvaluatesAndPublishesTheInspectedDevice() throws Exception {
        String token = signInWithShop("13700000002");
        // IsBindMerchant false keeps the normal top bar. The merchant test sets it true for the
        // recycle branch.
        MmkvHelper.getInstance().getMmkv().encode(MmkvKey.IsBindMerchant.name(), false);
        String inspectId = inspectionOf("iPhone 14 Pro 128G");
        ARouter.getInstance().build("/publish_activity/quality_publish").withString("detectId", inspectId)
                .withString("deviceName", "iPhone 14 Pro").withString("price", "5000").navigation();
        QualityPublishActivity screen = launch(nextStarted());
        // ViewModelProvider on the same activity returns the screen's own instance, so its live
        // data can be polled here.
        QualityPublishViewModel viewModel = new ViewModelProvider(screen).get(QualityPublishViewModel.class);
        TextView advice = screen.findViewById(R.id.advice_price_tv);

        // The seed's iPhone 14 Pro (5200) had its battery repaired: a tenth off.
        await(() -> advice.getText().toString().equals("￥ 4680") && viewModel.purityBeans.getValue() != null);
        // Position 1 of the level list is 95新, as the assert below confirms.
        pickLevel(screen, 1);
        enterPrice(screen, "4500");
        pickPlace(screen, "华强北");
        assertEquals("95新", ((TextView) screen.findViewById(R.id.purity_tv)).getText().toString());
        assertEquals("4500", ((TextView) screen.findViewById(R.id.price_tv)).getText().toString());

        // Forgets the activities started so far, including the map, so the one awaited after
        // publishing can only be the detail screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        boolean detail = registered("/store_activity/detail_store");
        screen.findViewById(R.id.publish_tv).performClick();
        // Publishing answers asynchronously, so the server is polled until the single owned goods
        // appears.
        await(() -> owned(token).size() == 1);
        JsonObject goods = owned(token).get(0).getAsJsonObject().getAsJsonObject("appGoods");
        assertEquals("iPhone 14 Pro", goods.get("title").getAsString());
        assertEquals("95新", goods.get("levelName").getAsString());
        assertEquals(4500, goods.get("price").getAsInt());
        // The goods carries the inspection it was published from, tying quality publishing to that
        // inspectId.
        assertEquals(inspectId, goods.get("inspectId").getAsString());
        assertTrue(screen.isFinishing());
        // The new goods opens in the store's detail (module_store's screen, when that is in).
        if (detail) {
            await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent opened = nextStarted();
            assertEquals("com.xs.module_store.activity.ProductDetailActivity", opened.getComponent().getClassName());
            assertEquals(goods.get("goodsId").getAsString(), opened.getStringExtra("goodId"));
            assertEquals("publish_source", opened.getStringExtra("source"));
        }
    }

    @Test
    public void searchKeepsHistoryAndPicksFromTheModelLibrary() throws Exception {
        String token = signInWithShop("13700000003");
        // Type 2 makes the screen search the model library, whose words the server keeps under
        // history type 11.
        ARouter.getInstance().build("/publish_activity/Search").withInt("type", 2).navigation();
        Intent search = nextStarted();
        Searchctivity screen = launch(search);
        await(() -> screen.findViewById(R.id.skillSearchEmptyView).getVisibility() == View.VISIBLE);

        EditText edit = screen.findViewById(R.id.searchTopEdit);
        // Results follow the text as it changes: "iphone" matches two models and "zzz" none, which
        // brings back the empty view.
        edit.setText("iphone");
        RecyclerView results = screen.findViewById(R.id.skillSearchRecyclerView);
        await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        edit.setText("zzz");
        await(() -> results.getAdapter().getItemCount() == 0 && screen.findViewById(R.id.skillSearchEmptyView).getVisibility() == View.VISIBLE);
        edit.setText("iphone");
        await(() -> results.getAdapter().getItemCount() == 2);
        // Only the editor's search action saves the typed word, so history holds exactly one word
        // before a row is picked.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> history(token, 11).size() == 1);
        // Row 1 is iPhone 14 Pro, model 102. Picking it returns result 456 with its id and name,
        // and saves the name as a second word.
        row(results, 1).itemView.performClick();
        assertEquals(456, shadowOf(screen).getResultCode());
        assertEquals("102", shadowOf(screen).getResultIntent().getStringExtra("modelId"));
        assertEquals("iPhone 14 Pro", shadowOf(screen).getResultIntent().getStringExtra("modelName"));

        // Both words are kept for the model library, the one picked last first.
        await(() -> history(token, 11).size() == 2);
        // Relaunching from the same intent shows the history loaded from the server, not what the
        // first screen held.
        Searchctivity again = launch(search);
        HistoryFlowLayout chips = again.findViewById(R.id.searchHistoryFlowLayout);
        await(() -> chips.getChildCount() == 2);
        assertEquals("iPhone 14 Pro", ((TextView) chips.getChildAt(0)).getText().toString());
        assertEquals("iphone", ((TextView) chips.getChildAt(1)).getText().toString());

        // The delete icon asks for confirmation. The negative button is the one that clears here,
        // and the chips empty at once.
        again.findViewById(R.id.searchDeleteImg).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, chips.getChildCount());
        // A fresh screen shows the empty view again, so the cleared words are not reloaded.
        Searchctivity cleared = launch(search);
        await(() -> cleared.findViewById(R.id.skillSearchEmptyView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void brandThenModelIsHandedBack() throws Exception {
        ModelBrandSelectActivity screen = launch(routed("/publish_activity/brand"));
        VerticalTabLayout tabs = screen.findViewById(R.id.tab_layout);
        // The brand list loads into three tabs. Tab 1 holds a single model, Mate 50, whose id is
        // 201.
        await(() -> tabs.getTabCount() == 3);
        tabs.setTabSelected(1);
        ShadowLooper.idleMainLooper();
        // The model list belongs to the fragment the tab puts in fragment_container, so it is
        // looked up there after the looper idles.
        RecyclerView models = screen.findViewById(R.id.fragment_container).findViewById(R.id.model_rv);
        await(() -> models.getAdapter() != null && models.getAdapter().getItemCount() == 1);
        row(models, 0).itemView.performClick();
        assertEquals(456, shadowOf(screen).getResultCode());
        assertEquals("Mate 50", shadowOf(screen).getResultIntent().getStringExtra("modelName"));
        assertEquals("201", shadowOf(screen).getResultIntent().getStringExtra("modelId"));

        // Its search is the model library's (type 2); what is picked there is handed back the same way.
        ModelBrandSelectActivity bySearch = launch(routed("/publish_activity/brand"));
        // Tapping the search box starts the search screen for a result instead of taking input in
        // place.
        bySearch.findViewById(R.id.searchTopEdit).performClick();
        Intent search = shadowOf(bySearch).getNextStartedActivityForResult().intent;
        assertEquals(Searchctivity.class.getName(), search.getComponent().getClassName());
        assertEquals(2, search.getIntExtra("type", 0));
        // The brand screen forwards the search's answer as its own 456 result and finishes, just
        // as with a tab pick.
        shadowOf(bySearch).receiveResult(search, 456, new Intent().putExtra("modelName", "小米 13").putExtra("modelId", "301"));
        assertEquals(456, shadowOf(bySearch).getResultCode());
        assertEquals("301", shadowOf(bySearch).getResultIntent().getStringExtra("modelId"));
        assertTrue(bySearch.isFinishing());
    }

    /** Picks row of each column of the SKU screen and confirms; the screen's result intent. */
    static Intent pickSku(ParamsSkuActivity screen, int... rows) throws InterruptedException {
        RecyclerView columns = screen.findViewById(R.id.param_sku_rv);
        // rows[c] is the value row picked in column c. Columns past rows.length stay unpicked,
        // which makes confirming fail.
        for (int column = 0; column < rows.length; column++) {
            // Each column's row holds its own attri_rv list of values, so values are found inside
            // the column's holder.
            RecyclerView values = row(columns, column).itemView.findViewById(R.id.attri_rv);
            row(values, rows[column]).itemView.performClick();
            ShadowLooper.idleMainLooper();
        }
        screen.findViewById(R.id.confirm_tv).performClick();
        // Returns the result intent even when confirming was refused, so callers check the result
        // code themselves.
        return shadowOf(screen).getResultIntent();
    }

    @Test
    public void skuParametersArePickedOneValueEach() throws Exception {
        // Model 101 has two parameter columns. The empty bean is what the screen fills in and
        // hands back under "bean".
        ARouter.getInstance().build("/publish_activity/param_sku").withString("modelId", "101")
                .withParcelable("bean", new PublishDataBean()).navigation();
        ParamsSkuActivity screen = launch(nextStarted());
        RecyclerView columns = screen.findViewById(R.id.param_sku_rv);
        await(() -> columns.getAdapter() != null && columns.getAdapter().getItemCount() == 2);

        // Confirming with nothing picked is refused with a toast, and the screen stays open.
        screen.findViewById(R.id.confirm_tv).performClick();
        assertEquals("未选全", lastToast());
        assertFalse(screen.isFinishing());

        // Row 1 of the first column is 256G and row 0 of the second is 黑色. Each parameter comes
        // back with exactly one value.
        Intent result = pickSku(screen, 1, 0);
        assertEquals(456, shadowOf(screen).getResultCode());
        List<PublishDataBean.ParamDTO> params = ((PublishDataBean) result.getParcelableExtra("bean")).getParam();
        assertEquals(2, params.size());
        assertEquals("内存", params.get(0).getItemName());
        assertEquals(1, params.get(0).getValues().size());
        assertEquals("256G", params.get(0).getValues().get(0).getName());
        assertEquals("黑色", params.get(1).getValues().get(0).getName());
    }

    @Test
    public void ordinaryPublishReachesTheFeed() throws Exception {
        String token = signInWithShop("13700000004");
        PublishEditActivity screen = launch(routed("/publish_activity/publish"));

        screen.findViewById(R.id.model_fr).performClick();
        Intent brand = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ModelBrandSelectActivity.class.getName(), brand.getComponent().getClassName());
        // The brand pick is fed back by hand as result 456, so the parameter row then opens for
        // model 201.
        shadowOf(screen).receiveResult(brand, 456, new Intent().putExtra("modelName", "Mate 50").putExtra("modelId", "201"));

        screen.findViewById(R.id.param_fr).performClick();
        Intent sku = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("201", sku.getStringExtra("modelId"));
        // The SKU screen runs from the intent the edit screen started, and its result is handed
        // back. The row then shows the picked values joined by a space.
        ParamsSkuActivity skuScreen = launch(sku);
        await(() -> ((RecyclerView) skuScreen.findViewById(R.id.param_sku_rv)).getAdapter() != null);
        shadowOf(screen).receiveResult(sku, 456, pickSku(skuScreen, 1, 1));
        assertEquals("256G 白色", ((TextView) screen.findViewById(R.id.param_tv)).getText().toString());

        // Level data arrives asynchronously, so the test waits for it before opening the level
        // dialog.
        await(() -> new ViewModelProvider(screen).get(com.xs.module_publish.viewmodel.PublishEditViewModel.class)
                .purityBeans.getValue() != null);
        pickLevel(screen, 0);
        enterPrice(screen, "2100");
        pickPlace(screen, "南山科技园");
        ((EditText) screen.findViewById(R.id.description_et)).setText("自用一年，配件齐全");
        screen.findViewById(R.id.publish_tv).performClick();

        // Published, the screen closes.
        await(screen::isFinishing);
        // Read once without polling, relying on the screen finishing only after the add succeeded.
        assertEquals(1, owned(token).size());
        String goodsId = owned(token).get(0).getAsJsonObject().getAsJsonObject("appGoods").get("goodsId").getAsString();
        // The store's feed shows it, with its parameters; its detail keeps the description.
        JsonObject feed = call("POST", "/otuser/api/App/Home/AppGoods", null, Map.of("skipNum", 0, "pageSize", 50, "titleLike", "Mate 50"));
        JsonObject listed = null;
        // Scans the whole first page, since other goods may also match "Mate 50". listed stays
        // null if the goods is not among the first 50, failing assertNotNull.
        for (JsonElement e : feed.getAsJsonObject("data").getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("goodsId").getAsString().equals(goodsId)) {
                listed = e.getAsJsonObject();
            }
        }
        assertNotNull(listed);
        assertEquals(2100, listed.get("price").getAsInt());
        // paramList holds the picked values as a JSON array in column order.
        assertEquals("[\"256G\",\"白色\"]", listed.get("paramList").toString());
        JsonObject detail = call("GET", "/otuser/api/App/Goods/Detail/" + goodsId, token, null).getAsJsonObject("data");
        assertEquals("自用一年，配件齐全", detail.get("description").getAsString());
        assertEquals("南山科技园", detail.getAsJsonObject("geo").get("name").getAsString());
        // No mini-program listing was set on this publish, so the detail has no appletInfo.
        assertNull(detail.get("appletInfo"));
    }
}

/*
 * Tests the recycler screens behind /noWorry_activity/main: searching for a recycler and binding
 * it to a shop, general and banded prices saved to and read back from the test server, a
 * recycler's bound shops and invitation code, which start page the extras select, and the limits
 * of the price-band dialog. The activity picks its start page from string extras, and the tests
 * read the current destination of its navigation host. This class extends AppTest directly, so it
 * has its own helpers like MineTest's. await polls with the main looper idled, get calls the
 * server with the current token, and recycler makes the signed-in user a recycler first.
 */
package com.xs.module_noworry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.module_noworry.dialog.PriceScopeDialog;
import com.xs.ot_android.AppTest;
import com.xs.ot_android.LoginHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Request;

/** N1 entry, N2 prices, N3 bound shops and invitation code, N4 binding a recycler; the band rules. */
public class NoWorryTest extends AppTest {

    /**
     * Polls for up to five seconds. Each pass first runs queued main-thread work, so results
     * posted from background calls are seen, then sleeps 20 ms. Past the deadline it fails with
     * timed out.
     */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /**
     * Returns null when no toast has shown, so the comparisons below are written literal-first.
     */
    private static String lastToast() {
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.xs.lib_base.R.id.toast_text)).getText().toString();
    }

    private static JsonObject get(String path) throws Exception {
        Request request = new Request.Builder().url(server.url() + path)
                .header("Authorization", "Bearer " + LoginHelper.token()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Signs phone in as a recycler (invited by the seed's JWR001) and returns its shop. */
    private static JsonObject recycler(String phone) throws Exception {
        // ToMerchant with the seed's code makes the user a recycler, and its answer is not read.
        // CurStore then returns the shop, including the storeId and merchantCode that later steps
        // use.
        LoginHelper.login(phone);
        get("/otuser/api/App/Merchant/ToMerchant?code=JWR001");
        return get("/otuser/api/App/Store/CurStore").getAsJsonObject("data");
    }

    /** Opens the screen the way the Mine tab does: through its route with these extras. */
    private static NoWorryActivity open(String... extras) {
        // Extras must come in key, value pairs.
        Postcard p = ARouter.getInstance().build("/noWorry_activity/main");
        for (int i = 0; i < extras.length; i += 2) {
            p.withString(extras[i], extras[i + 1]);
        }
        p.navigation();
        // The route only records the intent to start. Building the activity from that intent, as
        // the system would, is what gives it the extras.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(NoWorryActivity.class, intent).setup().get();
    }

    /**
     * The id of the current destination in the NavHostFragment tells which page is showing.
     */
    private static int destination(NoWorryActivity a) {
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_ContainerView);
        return host.getNavController().getCurrentDestination().getId();
    }

    /**
     * Waits until the adapter holds more than position items. It then measures and lays out the
     * list at 1080 by 4000 pixels so that the holder at that position is created and bound.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void recyclerFoundBySearchIsBoundToTheShop() throws Exception {
        LoginHelper.login("13522220001");
        NoWorryActivity a = open("recyclerMerchant", "recyclerMerchant");
        // recyclerMerchant opens the recycler list, whose first row loads without any search.
        assertEquals(R.id.recyclerMerchantFragment, destination(a));
        RecyclerView list = a.findViewById(R.id.rv_recycle_merchant);
        assertEquals("深圳旧物回收", ((TextView) row(list, 0).itemView.findViewById(R.id.tv_store_name)).getText().toString());

        EditText search = a.findViewById(R.id.et_search);
        search.setText("没有这家");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // An unmatched search either hides the hint or empties the list; either one shows that the
        // answer arrived.
        await(() -> a.findViewById(R.id.tv_hint_search).getVisibility() == View.GONE || list.getAdapter().getItemCount() == 0);
        search.setText("福田");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await(() -> a.findViewById(R.id.tv_hint_search).getVisibility() == View.GONE);

        // Selecting a recycler asks for confirmation. After it, the screen finishes with RESULT_OK
        // and the server shows the shop as bound, with isBindMerchant 1.
        row(list, 0).itemView.findViewById(R.id.btn_select).performClick();
        ShadowLooper.idleMainLooper();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(1, get("/otuser/api/App/Store/CurStore").getAsJsonObject("data").get("isBindMerchant").getAsInt());
    }

    @Test
    public void generalPricesAreSavedAndReadBack() throws Exception {
        // Signs in as a recycler, whose shop the prices are saved for.
        recycler("13522220002");
        NoWorryActivity a = open("price", "price");
        assertEquals(R.id.priceFragment, destination(a));
        ((EditText) a.findViewById(R.id.et_scale)).setText("15");
        ((EditText) a.findViewById(R.id.et_min_price)).setText("60");
        ((EditText) a.findViewById(R.id.et_max_price)).setText("50");
        // A minimum of 60 above a maximum of 50 is refused with a toast before any request, so
        // idling the looper once is enough.
        a.findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("最低利润不可高于最高利润", lastToast());

        ((EditText) a.findViewById(R.id.et_min_price)).setText("10");
        a.findViewById(R.id.btn_save).performClick();
        await(() -> "保存并使用成功".equals(lastToast()));

        // A new screen reads the saved values back. The scale returns with a percent sign (15
        // becomes 15%), while the prices return as typed.
        NoWorryActivity again = open("price", "price");
        await(() -> ((EditText) again.findViewById(R.id.et_scale)).getText().toString().equals("15%"));
        assertEquals("10", ((EditText) again.findViewById(R.id.et_min_price)).getText().toString());
        assertEquals("50", ((EditText) again.findViewById(R.id.et_max_price)).getText().toString());

        // The bands' tab: band 1's end edited, then a band added, the list redrawn (its rows recycled)
        // after each; filled from the last band up, each row's inputs write its own band.
        RecyclerView bands = again.findViewById(R.id.rv_scope_maintain);
        // Tapping band 1's end price opens PriceScopeDialog. After 500 is confirmed, the looper is
        // advanced a second so that the list redraws.
        row(bands, 0).itemView.findViewById(R.id.tv_end_price).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_max_price)).setText("500");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((BaseQuickAdapter<?, ?>) bands.getAdapter()).getFooterLayout().getChildAt(0).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_max_price)).setText("800");
        // The footer's add button opens the dialog for a new band, here ending at 800, and the
        // looper is advanced again for the redraw.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Rows are filled from the last one up. Band i gets scale 28+i, minimum 10+10i and maximum
        // 50+10i, so band 2 gets 30, 30 and 70. The check after the loop shows that band 1 kept
        // 29%, so each row wrote its own band.
        for (int i = 2; i >= 0; i--) {
            View band = row(bands, i).itemView;
            ((EditText) band.findViewById(R.id.et_scale)).setText(String.valueOf(28 + i));
            ((EditText) band.findViewById(R.id.et_min_price)).setText(String.valueOf(10 + 10 * i));
            ((EditText) band.findViewById(R.id.et_max_price)).setText(String.valueOf(50 + 10 * i));
        }
        assertEquals("29%", ((EditText) row(bands, 1).itemView.findViewById(R.id.et_scale)).getText().toString());
        // Clears earlier toasts so that the wait below can only match this save's toast.
        ShadowToast.reset();
        ((View) bands.getParent()).findViewById(R.id.btn_save).performClick();
        await(() -> "保存并使用成功".equals(lastToast()));
        StringBuilder saved = new StringBuilder();
        // Reads the banded prices, type 1, straight from the server.
        for (JsonElement e : LoginHelper.post("/otuser/api/App/Merchant/PriceMaintainQuery", JsonParser.parseString("{\"type\":1}"),
                LoginHelper.token()).getAsJsonArray("data")) {
            JsonObject b = e.getAsJsonObject();
            saved.append(String.format("%s-%s %s %s-%s;", b.get("startPrice"), b.get("endPrice"), b.get("scale"), b.get("minPrice"), b.get("maxPrice")));
        }
        // Each band starts one above the previous end: 0 to 500, 501 to 800, then 801. The last
        // band's end is saved as -1. Scales are stored as fractions, so 28 becomes 0.28.
        assertEquals("0-500 0.28 10-50;501-800 0.29 20-60;801--1 0.3 30-70;", saved.toString());
        // Read back, 0.29 shows as 29%.
        NoWorryActivity last = open("price", "price");
        RecyclerView readBack = last.findViewById(R.id.rv_scope_maintain);
        assertEquals("29%", ((EditText) row(readBack, 1).itemView.findViewById(R.id.et_scale)).getText().toString());

        // With every band deleted, the add footer has no band to split and opens nothing.
        for (int i = 2; i >= 0; i--) {
            // Deletes from the last row up so that the remaining positions stay valid, confirming
            // each delete in its dialog.
            row(readBack, i).itemView.findViewById(R.id.img_delete).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        }
        ((BaseQuickAdapter<?, ?>) readBack.getAdapter()).getFooterLayout().getChildAt(0).performClick();
        // With no band left, the footer click adds nothing.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) readBack.getAdapter()).getData().size());

        // A save the server refuses, here for a sign-in that has run out, is told as a failure.
        await(() -> ((EditText) last.findViewById(R.id.et_scale)).getText().toString().equals("15%"));
        // Replaces the stored token with one the server rejects. The next save fails, and the
        // screen reports the failure with the network toast.
        MmkvHelper.getInstance().getMmkv().encode(MmkvKey.AccessToken.name(), "expired");
        last.findViewById(R.id.btn_save).performClick();
        await(() -> "网络不给力，请检查网络设置".equals(lastToast()));
    }

    @Test
    public void boundShopsListedAndInvitationCodeCopied() throws Exception {
        // A second user binds their shop to this recycler's storeId, and then the recycler signs
        // back in to view the list.
        JsonObject shop = recycler("13522220003");
        String storeId = shop.get("storeId").getAsString();
        String code = shop.get("merchantCode").getAsString();
        LoginHelper.login("13522220004");
        get("/otuser/api/App/Merchant/NewBindMerchant/" + storeId);
        LoginHelper.login("13522220003");

        // store opens the bound-shop page. The other extras give the store id, user name and
        // recycler code that the invitation page shows.
        NoWorryActivity a = open("store", "store", "storeId", storeId, "userName", "回收甲", "merchantCode", code);
        assertEquals(R.id.storeFragment, destination(a));
        // The count text confirms that exactly one shop is bound, and its row shows the binding
        // user's nickname.
        await(() -> ((TextView) a.findViewById(R.id.tv_store_num)).getText().toString().equals("共1家门店"));
        assertEquals("用户0004", ((TextView) row(a.findViewById(R.id.rv_store), 0).itemView.findViewById(R.id.tv_name)).getText().toString());

        a.findViewById(R.id.btn_invitation_code).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.myInvitationCodeFragment, destination(a));
        // The invitation page draws a QR image and shows the code after its label. The copy button
        // then puts exactly that code on the clipboard.
        assertNotNull(((ImageView) a.findViewById(R.id.img_qrcode)).getDrawable());
        assertEquals("回收商编码:" + code, ((TextView) a.findViewById(R.id.textView16)).getText().toString());
        a.findViewById(R.id.img_copy).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, cm.getPrimaryClip().getItemAt(0).getText().toString());
        // Back returns to the shop list inside the same activity.
        a.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.storeFragment, destination(a));
    }

    @Test
    public void startScreenFollowsTheFirstMatchingExtra() throws Exception {
        LoginHelper.login("13522220005");
        // With several start extras present, price wins over store, and store wins over
        // recyclerMerchant. An extra keyed store whose value is shop does not open the store page;
        // the screen lands on the price page.
        assertEquals(R.id.priceFragment, destination(open("price", "price", "store", "store")));
        assertEquals(R.id.storeFragment, destination(open("store", "store", "recyclerMerchant", "recyclerMerchant")));
        assertEquals(R.id.priceFragment, destination(open("store", "shop")));
    }

    @Test
    public void priceBandMustEndBetweenItsStartAndTheNextStart() {
        // The dialog is tested alone in a bare activity. The action records the accepted end, and
        // the record stays -1 while nothing is accepted.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        PriceScopeDialog dialog = new PriceScopeDialog(a);
        int[] chosen = {-1};
        dialog.setAction(v -> {
            chosen[0] = v;
            return kotlin.Unit.INSTANCE;
        });
        dialog.setStartPrice(100);
        dialog.setEndPrice(500);
        dialog.setNextStartPrice(501);
        dialog.show();
        EditText end = dialog.findViewById(R.id.et_max_price);
        assertEquals("500", end.getText().toString());
        // With start 100 and next start 501, both 99 (below the start) and 502 (past the next
        // start) show tv_hint and never reach the action. Then 501 is accepted, passed to the
        // action, and the dialog closes.
        for (String bad : new String[]{"99", "502"}) {
            end.setText(bad);
            dialog.findViewById(R.id.tv_confirm).performClick();
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_hint).getVisibility());
            assertEquals(-1, chosen[0]);
        }
        end.setText("501");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(501, chosen[0]);
        assertFalse(dialog.isShowing());
    }
}

/*
 * Checks the goods management screen: its four tabs with their counts, taking goods down, taking
 * them out of the 旧物圈 only, editing a price, and deleting. manage fetches the counts from
 * GoodsNum, routes with them as string extras and builds the screen from the recorded intent. page
 * waits for a fragment of a type to exist, row finds a list row by its goods title, and confirm
 * answers the HintDialog an action shows. Every built controller is added to opened before setup.
 */
package com.xs.module_store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.xs.module_publish.PublishJobsTest;
import com.xs.module_publish.QualityPublishActivity;
import com.xs.module_store.activity.GoodsManagementActivity;
import com.xs.module_store.adapter.GoodsAdapter;
import com.xs.module_store.dialog.HintDialog;
import com.xs.module_store.fragment.EmptyFragment;
import com.xs.module_store.fragment.goods.DisableGoodsFragment;
import com.xs.module_store.fragment.goods.PublishGoodsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** module_store's goods management S7: the four lists with their counts, taking down and deleting. */
public class GoodsManagementTest extends StoreTest {

    /** Goods management as the Mine bar opens it: with the counts GoodsNum gives. */
    static GoodsManagementActivity manage(String token) throws Exception {
        // The counts are fetched first because the screen reads them from its intent extras for
        // the tab titles.
        JsonObject num = call("POST", "/otuser/api/App/Goods/GoodsNum", token, null).getAsJsonObject("data");
        ARouter.getInstance().build("/store_activity/Goods_Management")
                .withString("disable", num.get("disable").getAsString()).withString("jw", num.get("jw").getAsString())
                .withString("normal", num.get("normal").getAsString()).withString("sell", num.get("sell").getAsString())
                .navigation();
        ActivityController<GoodsManagementActivity> controller = Robolectric.buildActivity(GoodsManagementActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The controller joins opened before setup runs, so it is tracked even if setup throws.
        opened.add(controller);
        GoodsManagementActivity screen = controller.setup().get();
        // Idling lets work posted during setup run before the screen is returned.
        idle();
        return screen;
    }

    static String title(GoodsManagementActivity screen, int tab) {
        // Tabs are indexed 0 to 3: 已上架, 旧物圈上架, 已售, 未上架.
        return ((SlidingTabLayout) screen.findViewById(R.id.tl_price)).getTitleView(tab).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(GoodsManagementActivity screen, Class<T> type) throws InterruptedException {
        // Pager fragments may not exist yet, so this waits for one of the type, then returns the
        // first match.
        await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return (T) screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /** The row of the list whose goods has the title. */
    static View row(RecyclerView list, String title) throws InterruptedException {
        // Only rows the adapter counts are searched; if no row's textView4 equals the title, an
        // AssertionError names it.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i).itemView;
            if (text(row, R.id.textView4).equals(title)) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    static void confirm(String question) {
        // Idling first lets the action's dialog be shown before it is read as the latest one.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HintDialog);
        assertEquals(question, text(dialog.getWindow().getDecorView(), R.id.textView19));
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void managementListsMyGoodsByTabWithTheirCounts() throws Exception {
        GoodsManagementActivity screen = manage(signIn("13800000003"));
        // This account's counts give 2, 1, 1 and 1; each title is the tab label, a space and its
        // count.
        assertEquals(List.of("已上架 2", "旧物圈上架 1", "已售 1", "未上架 1"),
                List.of(title(screen, 0), title(screen, 1), title(screen, 2), title(screen, 3)));
        RecyclerView list = page(screen, PublishGoodsFragment.class).requireView().findViewById(R.id.rv_publish_store);
        await(() -> list.getAdapter().getItemCount() == 2);
        // A goods that is both on sale and in the 旧物圈 shows both states joined by a space.
        assertEquals("已上架 旧物圈上架", text(row(list, "小米 13 256G 黑色"), R.id.tv_goods_state));

        row(list, "Mate 50 256G 冰霜银").performClick();
        // Clicking a row routes to the store detail path, read from the last route taken.
        assertEquals("/store_activity/detail_store", lastRoute().getPath());
    }

    @Test
    public void takingDownAndDeletingMoveGoodsBetweenTheLists() throws Exception {
        String token = signIn("13700000301");
        // The shop is opened before any goods are added to it.
        call("POST", "/otuser/api/App/Store/AddStore", token, Map.of());
        List<Map<String, Object>> param = List.of(Map.of("itemName", "内存", "values", List.of(Map.of("name", "128G"))));
        // The first goods' id is kept so its detail can be opened after deletion.
        String plain = call("POST", "/otuser/api/App/Goods/Add", token,
                Map.of("title", "荣耀 X40 测试机", "price", 999, "levelName", "靓机", "param", param)).get("data").getAsString();
        // The second goods carries an applet price, a place and an inspection; it is the one
        // counted under 旧物圈上架 and later taken out of it.
        call("POST", "/otuser/api/App/Goods/Add", token, Map.of("title", "荣耀 X50 测试机", "price", 1299, "levelName", "靓机",
                "param", param, "appletInfo", Map.of("price", 1299), "geo", Map.of("name", "天河城"),
                "inspectId", PublishJobsTest.inspectionOf("Mate 50 256G 曜金黑")));
        GoodsManagementActivity screen = manage(token);
        RecyclerView published = page(screen, PublishGoodsFragment.class).requireView().findViewById(R.id.rv_publish_store);
        await(() -> published.getAdapter().getItemCount() == 2);

        // Take down: it leaves 已上架 for 未上架.
        row(published, "荣耀 X40 测试机").findViewById(R.id.btn_all_publish_goods_sold).performClick();
        confirm("确认下架该宝贝吗？");
        // Both must hold: the published list drops to one row and the 未上架 tab count rises to 1.
        await(() -> published.getAdapter().getItemCount() == 1 && title(screen, 3).equals("未上架 1"));
        assertEquals("已上架 1", title(screen, 0));

        // Out of the 旧物圈 only: it stays on sale.
        row(published, "荣耀 X50 测试机").findViewById(R.id.btn_all_publish_goods_jw_sold).performClick();
        confirm("确认旧物圈下架该宝贝吗？");
        // With a zero count the title keeps the label and its space but no number, e.g. "旧物圈上架 ".
        await(() -> title(screen, 1).equals("旧物圈上架 "));
        // Having left the 旧物圈 only, the row's state now shows just 已上架.
        assertEquals("已上架", text(row(published, "荣耀 X50 测试机"), R.id.tv_goods_state));

        // Edited in the quality editor its row opens: the list shows the saved price.
        row(published, "荣耀 X50 测试机").findViewById(R.id.btn_all_publish_goods_edit).performClick();
        assertEquals("/publish_activity/quality_publish", lastRoute().getPath());
        ActivityController<QualityPublishActivity> editor = Robolectric.buildActivity(QualityPublishActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        opened.add(editor);
        View edit = editor.setup().get().getWindow().getDecorView();
        // The editor's price must show the saved 1299 before the new price is entered, or loading
        // could overwrite it.
        await(() -> text(edit, R.id.price_tv).equals("1299"));
        PublishJobsTest.enterPrice(editor.get(), "1199");
        edit.findViewById(R.id.publish_tv).performClick();
        // The list refreshes after saving; the wait holds until some goods in the adapter data has
        // price 1199.
        await(() -> ((GoodsAdapter) published.getAdapter()).getData().stream().anyMatch(goods -> goods.getPrice() == 1199));
        assertEquals("¥1199", text(row(published, "荣耀 X50 测试机"), R.id.tv_goods_price));

        // Delete from 未上架: gone from every list, and its detail is empty.
        ((ViewPager) screen.findViewById(R.id.vp)).setCurrentItem(3);
        DisableGoodsFragment disabled = page(screen, DisableGoodsFragment.class);
        RecyclerView taken = disabled.requireView().findViewById(R.id.rv_disable_store);
        await(() -> taken.getAdapter().getItemCount() == 1);
        row(taken, "荣耀 X40 测试机").findViewById(R.id.btn_sold_goods_delete).performClick();
        confirm("确认删除该宝贝吗？");
        // Deleting the only taken-down goods empties the list and leaves the title as "未上架 ".
        await(() -> taken.getAdapter().getItemCount() == 0 && title(screen, 3).equals("未上架 "));
        // An empty list shows the hint image.
        assertEquals(View.VISIBLE, disabled.requireView().findViewById(R.id.img_hint).getVisibility());
        // Opening the deleted goods' detail yields EmptyFragment, showing it is gone from the
        // server and not only from the list.
        assertTrue(ProductDetailTest.open(plain, null) instanceof EmptyFragment);
    }
}

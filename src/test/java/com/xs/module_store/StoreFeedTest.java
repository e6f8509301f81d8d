/*
 * Drives the store home tab and the screens its shortcuts lead to: the feed with paging, refresh,
 * sort, model, filter and distance popups, the location picker, search results, the HQ list and
 * the recycle price page. MainFragment is obtained from its ARouter path and hosted in a plain
 * activity. The other screens are opened by path, and their recorded intent is then launched by
 * hand. Assertions read the ProductAdapter's data, the routes recorded by ARouter, popup windows
 * on the application shadow, MMKV, and the server's saved geo location. Most checks poll with
 * await, because every list and label fills in asynchronously.
 */
package com.xs.module_store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_commom.adapter.ProductAdapter;
import com.xs.lib_commom.data.ProductBean;
import com.xs.module_store.activity.HqProductActivity;
import com.xs.module_store.activity.RecyclePriceActivity;
import com.xs.module_store.activity.SearchResultActivity;
import com.xs.module_store.viewmodel.MainViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import q.rorbin.verticaltablayout.VerticalTabLayout;

/** module_store's feed jobs S1–S5: the home tab, the location, search results, the HQ list, the recycle price. */
public class StoreFeedTest extends StoreTest {

    /**
     * Navigating a fragment path returns a new fragment instance rather than starting anything, so
     * it is hosted by hand.
     */
    static MainFragment feed() {
        return host((MainFragment) ARouter.getInstance().build("/module_store/store_fragment").navigation());
    }

    /**
     * Casts to ProductAdapter; this only works for lists whose adapter is that class, which holds
     * for every list the tests pass in.
     */
    static List<ProductBean.DataDTO> shown(RecyclerView list) {
        return ((ProductAdapter) list.getAdapter()).getData();
    }

    /** The popup the tab opens, its content view. */
    static View popup(MainFragment feed, int tab) {
        // The popup is shown on click and laid out after the main looper runs, hence idle() before
        // reading the latest popup window.
        feed.requireView().findViewById(tab).performClick();
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * setup() drives the activity to resumed so that its list and web views exist when the test
     * looks them up.
     */
    static <T extends android.app.Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void feedPagesRefreshesAndOpensTheDetail() throws Exception {
        MainFragment feed = feed();
        RecyclerView list = feed.requireView().findViewById(R.id.model_rv);
        ViewPager banner = feed.requireView().findViewById(R.id.inspect_vp);
        // The first page holds 20 goods, and the banner must also have loaded, so a later refresh
        // cannot be mistaken for the first load.
        await(() -> shown(list).size() == 20 && banner.getAdapter() != null && banner.getAdapter().getCount() > 0);

        SmartRefreshLayout refresh = feed.requireView().findViewById(R.id.smart_refresh);
        refresh.autoLoadMore();
        // More than 20 rows proves load-more appended; RefreshState.None shows the footer has
        // finished.
        await(() -> shown(list).size() > 20 && refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        // Refresh replaces the data, so the count falls back from over 20 to exactly 20.
        await(() -> shown(list).size() == 20);

        row(list, 0).itemView.performClick();
        Postcard detail = lastRoute();
        assertEquals("/store_activity/detail_store", detail.getPath());
        // The detail route must carry the goods id of the row that was clicked, here row 0.
        assertEquals(shown(list).get(0).getGoodsId(), detail.getExtras().getString("goodId"));
    }

    @Test
    public void shortcutsOpenSearchHqInspectionAndRecyclePrice() {
        MainFragment feed = feed();
        // Map.of gives no fixed iteration order, so each click is checked on its own against its
        // path right after it.
        Map<Integer, String> shortcuts = Map.of(R.id.searchTopEdit, "/publish_activity/Search",
                R.id.hq_load_more_tv, "/store_activity/hq_store", R.id.func_gubao, "/inspection_activity/main",
                R.id.func_recycle, "/store_activity/recycle_price");
        shortcuts.forEach((view, path) -> {
            feed.requireView().findViewById(view).performClick();
            assertEquals(path, lastRoute().getPath());
        });
        feed.requireView().findViewById(R.id.searchTopEdit).performClick();
        // The default -1 tells a missing extra apart from the expected type 0 that the search
        // shortcut passes.
        assertEquals(0, lastRoute().getExtras().getInt("type", -1));
    }

    @Test
    public void sortModelAndFilterPopupsChangeTheQuery() throws Exception {
        MainFragment feed = feed();
        RecyclerView list = feed.requireView().findViewById(R.id.model_rv);
        MainViewModel model = new ViewModelProvider(feed).get(MainViewModel.class);
        // The popups list brands and filter sections, so both must have loaded before they are
        // opened.
        await(() -> shown(list).size() == 20 && model.brands.getValue() != null && model.screens.getValue() != null);

        // Sort: 低价优先.
        row(popup(feed, R.id.order_tv).findViewById(R.id.sort_rv), 2).itemView.performClick();
        // Only the first three rows are compared, which is enough to show the order has switched
        // to ascending price.
        await(() -> shown(list).get(0).getPrice() <= shown(list).get(1).getPrice()
                && shown(list).get(1).getPrice() <= shown(list).get(2).getPrice());
        // The sort tab stays selected while a non-default order is active.
        assertTrue(feed.requireView().findViewById(R.id.order_tv).isSelected());

        // Model: 华为 → Mate 50.
        View models = popup(feed, R.id.model_tv);
        VerticalTabLayout brands = models.findViewById(R.id.tab_layout);
        RecyclerView modelList = models.findViewById(R.id.recycle);
        // Brand tab 1 is expected to hold two models, and row 1 of them is the one whose titles
        // must match below.
        brands.getTabAt(1).performClick();
        await(() -> modelList.getAdapter().getItemCount() == 2);
        row(modelList, 1).itemView.performClick();
        models.findViewById(R.id.confirm_tv).performClick();
        await(() -> !shown(list).isEmpty() && shown(list).stream().allMatch(g -> g.getTitle().contains("Mate 50")));
        // The badge shows the count of picked models, here "1".
        assertEquals("1", text(feed.requireView(), R.id.number_tv));
        // Reset clears the model filter, so the feed returns to its unfiltered 20.
        models.findViewById(R.id.reset_tv).performClick();
        await(() -> shown(list).size() == 20);

        // Filter: 固宝质检 and 充新.
        View screen = popup(feed, R.id.sort_tv);
        RecyclerView sections = screen.findViewById(R.id.param_rv);
        // Row 0 of the first section and row 0 of the third are picked; the rows are nested lists
        // inside each section's view holder.
        row(row(sections, 0).itemView.findViewById(R.id.attri_rv), 0).itemView.performClick();
        row(row(sections, 2).itemView.findViewById(R.id.attri_rv), 0).itemView.performClick();
        screen.findViewById(R.id.confirm_tv).performClick();
        // Both filters must hold on every row: the level name matches and an inspection id is
        // present.
        await(() -> !shown(list).isEmpty() && shown(list).stream()
                .allMatch(g -> g.getLevelName().equals("充新") && !g.getInspectId().isEmpty()));
    }

    @Test
    public void locationIsShownPickedOnTheMapSavedAndNarrowsTheFeed() throws Exception {
        String token = signIn("13700000101");
        // The location is saved on the server first, so the tab must load it on open and also
        // store the name in MMKV under Address.
        call("POST", "/otuser/api/HomePage/Geo/SaveGeo", token, Map.of("longitude", 113.9304, "latitude", 22.5333,
                "name", "南山科技园", "address", "广东省深圳市南山区科技园"));
        MainFragment feed = feed();
        await(() -> text(feed.requireView(), R.id.location_tv).equals("南山科技园"));
        assertEquals("南山科技园", MmkvHelper.getInstance().getObject(MmkvKey.Address.name(), String.class));

        // Tapping the location bar only routes to the map, so its answer is delivered by calling
        // onActivityResult directly.
        feed.requireView().findViewById(R.id.location_top_bar).performClick();
        assertEquals("/common_activity/map", lastRoute().getPath());
        // The map answers 456; MainActivity2 hands its results to this tab.
        feed.onActivityResult(124, 456, new Intent().putExtra("address", "广东省深圳市福田区华强北路")
                .putExtra("name", "华强北").putExtra("lat", 22.5431).putExtra("lon", 114.0857));
        // The label updates synchronously from the result, while the server save is checked
        // asynchronously below.
        assertEquals("华强北", text(feed.requireView(), R.id.location_tv));
        await(() -> {
            try {
                return "华强北".equals(call("GET", "/otuser/api/HomePage/Geo/GetGeo", token, null)
                        .getAsJsonObject("data").get("name").getAsString());
            } catch (Exception e) {
                // The await lambda cannot throw checked exceptions, so a failed call is rethrown
                // as an AssertionError.
                throw new AssertionError(e);
            }
        });

        RecyclerView list = feed.requireView().findViewById(R.id.model_rv);
        View distance = popup(feed, R.id.distance_tv);
        // The distance popup shows the newly picked name, not the one loaded at first.
        assertEquals("华强北", text(distance, R.id.location_tv));
        row(distance.findViewById(R.id.distance_rv), 0).itemView.performClick();
        // After picking distance row 0, every listed goods must report "0.0km".
        await(() -> !shown(list).isEmpty() && shown(list).stream().allMatch(g -> g.getDistance().equals("0.0km")));
        assertTrue(feed.requireView().findViewById(R.id.distance_tv).isSelected());
    }

    @Test
    public void searchResultsListTheModel() throws Exception {
        ARouter.getInstance().build("/store_activity/search_result").withString("modelName", "Mate 50").navigation();
        SearchResultActivity screen = launch(SearchResultActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView list = screen.findViewById(R.id.search_result_rv);
        // At least 6 results are awaited before checking that every title contains the model name
        // passed in the route.
        await(() -> shown(list).size() >= 6);
        assertTrue(shown(list).stream().allMatch(g -> g.getTitle().contains("Mate 50")));
        assertEquals("Mate 50", text(screen.getWindow().getDecorView(), R.id.searchTopEdit));
    }

    @Test
    public void hqListShowsInspectedGoodsOfTheModelOrAll() throws Exception {
        ARouter.getInstance().build("/store_activity/hq_store").navigation();
        HqProductActivity all = launch(HqProductActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView list = all.findViewById(R.id.product_rv);
        await(() -> shown(list).size() >= 9);
        // Without a modelName the HQ list shows only goods that carry an inspection id.
        assertTrue(shown(list).stream().noneMatch(g -> g.getInspectId().isEmpty()));

        ARouter.getInstance().build("/store_activity/hq_store").withString("modelName", "小米 13").navigation();
        HqProductActivity model = launch(HqProductActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView models = model.findViewById(R.id.product_rv);
        // With a modelName the list narrows to that model, and every row is still inspected.
        await(() -> shown(models).size() >= 2);
        assertTrue(shown(models).stream().allMatch(g -> g.getTitle().contains("小米 13") && !g.getInspectId().isEmpty()));
    }

    @Test
    public void recyclePriceLoadsTheQuotaPage() {
        ARouter.getInstance().build("/store_activity/recycle_price").navigation();
        RecyclePriceActivity screen = launch(RecyclePriceActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        WebView web = screen.findViewById(R.id.web_view);
        // The page loads the quota inquiry path under the server's base URL, as the web view
        // shadow recorded it.
        assertEquals(server.url() + "/h5/#/pages/quotaInquiry/quotaInquiry", shadowOf(web).getLastLoadedUrl());
    }
}

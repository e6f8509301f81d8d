/*
 * Builds the app's route table for ARouter: loadInto puts one RouteMeta per path into the map it
 * is given, keyed by the full path, and the two helpers differ only in the route type they record.
 * Each route's group is the path's first segment, taken by group(), so this one class holds many
 * groups. ARouter$$Root$$app finds those groups by running loadInto into a scratch map and
 * pointing each group back at this class. Renaming a path's first segment therefore moves the
 * route to another group with no other change.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xs.lib_commom.activity.LogisticsActivity;
import com.xs.lib_commom.activity.LogisticsListActivity;
import com.xs.lib_commom.activity.MapActivity;
import com.xs.lib_commom.activity.NotificationActivity;
import com.xs.module_home.LoginActivity;
import com.xs.module_home.MainActivity2;
import com.xs.module_mine.CollectActivity;
import com.xs.module_mine.InspectionHistoryActivity;
import com.xs.module_mine.MineFragment;
import com.xs.module_mine.PasswordActivity;
import com.xs.module_mine.PrebookActivity;
import com.xs.module_mine.PrebookDetailActivity;
import com.xs.module_mine.SetActivity;
import com.xs.module_mine.StoreDetailActivity;
import com.xs.module_chat.MessageDetailActivity;
import com.xs.module_chat.MessageListActivity;
import com.xs.module_inspection.InspectionActivity;
import com.xs.module_publish.ModelBrandSelectActivity;
import com.xs.module_publish.ParamsSkuActivity;
import com.xs.module_publish.PublishEditActivity;
import com.xs.module_publish.PublishFragment;
import com.xs.module_publish.QualityPublishActivity;
import com.xs.module_publish.Searchctivity;
import com.xs.module_purse.WalletActivity;
import com.xs.module_noworry.NoWorryActivity;
import com.xs.module_shop.ShopActivity;
import com.xs.module_store.MainFragment;
import com.xs.module_store.activity.GoodsManagementActivity;
import com.xs.module_store.activity.HqProductActivity;
import com.xs.module_store.activity.ProductDetailActivity;
import com.xs.module_store.activity.RecyclePriceActivity;
import com.xs.module_store.activity.SearchResultActivity;
import com.xs.module_transaction.OrderConfirmActivity;
import com.xs.module_transaction.activity.BuyerOrderStateActivity;
import com.xs.module_transaction.activity.BuyerOrdersActivity;
import com.xs.module_transaction.activity.DeliveryActivity;
import com.xs.module_transaction.activity.SailerOrderStateActivity;
import com.xs.module_transaction.activity.SailerOrdersActivity;
import com.xs.module_transaction.activity.TransactionResultActivity;

import java.util.Map;

/**
 * The app's route table: each ARouter path the code navigates to, with its target. The sources
 * carry no @Route annotations for arouter-compiler to write it from.
 */
public class ARouter$$Group$$app implements IRouteGroup {
    /**
     * Fills atlas with every route below in one pass, whichever group was asked for. Since put
     * replaces, a path listed twice keeps its last target.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Paths are matched as exact strings, so this one's group is "home_activity" and callers
        // must spell the path with the same case.
        activity(atlas, "/home_activity/Main", MainActivity2.class);
        activity(atlas, "/home_activity/Login", LoginActivity.class);
        activity(atlas, "/common_activity/Logistics", LogisticsActivity.class);
        activity(atlas, "/common_activity/LogisticsList", LogisticsListActivity.class);
        activity(atlas, "/common_activity/notification", NotificationActivity.class);
        activity(atlas, "/common_activity/map", MapActivity.class);
        activity(atlas, "/Wallet_Activity/main", WalletActivity.class);
        activity(atlas, "/noWorry_activity/main", NoWorryActivity.class);
        activity(atlas, "/shop_activity/shop", ShopActivity.class);
        // Navigating to a fragment route makes ARouter return a new instance of the class for the
        // caller to place, rather than starting anything, so the class needs a public no-argument
        // constructor.
        fragment(atlas, "/module_store/store_fragment", MainFragment.class);
        activity(atlas, "/store_activity/detail_store", ProductDetailActivity.class);
        activity(atlas, "/store_activity/hq_store", HqProductActivity.class);
        activity(atlas, "/store_activity/recycle_price", RecyclePriceActivity.class);
        activity(atlas, "/store_activity/search_result", SearchResultActivity.class);
        activity(atlas, "/store_activity/Goods_Management", GoodsManagementActivity.class);
        fragment(atlas, "/publish_fragment/publish", PublishFragment.class);
        activity(atlas, "/publish_activity/publish", PublishEditActivity.class);
        activity(atlas, "/publish_activity/quality_publish", QualityPublishActivity.class);
        activity(atlas, "/publish_activity/Search", Searchctivity.class);
        activity(atlas, "/publish_activity/brand", ModelBrandSelectActivity.class);
        activity(atlas, "/publish_activity/param_sku", ParamsSkuActivity.class);
        activity(atlas, "/inspection_activity/main", InspectionActivity.class);
        activity(atlas, "/chat_activity/message_list", MessageListActivity.class);
        activity(atlas, "/chat_activity/message_detail", MessageDetailActivity.class);
        activity(atlas, "/transaction_activity/order_confirm", OrderConfirmActivity.class);
        activity(atlas, "/transaction_activity/buy_list", BuyerOrdersActivity.class);
        activity(atlas, "/transaction_activity/sell_list", SailerOrdersActivity.class);
        activity(atlas, "/transaction_activity/order_status_buy", BuyerOrderStateActivity.class);
        activity(atlas, "/transaction_activity/order_status_sell", SailerOrderStateActivity.class);
        activity(atlas, "/transaction_activity/delivery", DeliveryActivity.class);
        activity(atlas, "/transaction_activity/result", TransactionResultActivity.class);
        fragment(atlas, "/mine_fragment/mine", MineFragment.class);
        activity(atlas, "/mine_activity/StoreDetailActivity", StoreDetailActivity.class);
        activity(atlas, "/mine_activity/Collect", CollectActivity.class);
        activity(atlas, "/mine_activity/Prebook", PrebookActivity.class);
        activity(atlas, "/mine_activity/Prebook_Detail", PrebookDetailActivity.class);
        activity(atlas, "/mine_activity/InspectionHistory", InspectionHistoryActivity.class);
        activity(atlas, "/mine_activity/Set", SetActivity.class);
        activity(atlas, "/mine_activity/PasswordActivity", PasswordActivity.class);
    }

    /**
     * Activity route: navigation builds an Intent for target and starts it.
     */
    private static void activity(Map<String, RouteMeta> atlas, String path, Class<?> target) {
        // The path is both the map key and the meta's own path, and the group comes from group().
        // The values -1 and Integer.MIN_VALUE are the priority and extra a route gets when it sets
        // neither.
        atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, target, path, group(path), -1, Integer.MIN_VALUE));
    }

    /**
     * Same as activity() but with type FRAGMENT; see the fragment note in loadInto.
     */
    private static void fragment(Map<String, RouteMeta> atlas, String path, Class<?> target) {
        atlas.put(path, RouteMeta.build(RouteType.FRAGMENT, target, path, group(path), -1, Integer.MIN_VALUE));
    }

    /**
     * Returns the path's first segment, between the leading slash and the next one:
     * "/store_activity/detail_store" gives "store_activity". The path needs a second '/', or
     * indexOf gives -1 and substring throws StringIndexOutOfBoundsException while the table loads.
     * A path missing the leading slash loses its first letter instead: "store/x" gives "tore".
     */
    static String group(String path) {
        return path.substring(1, path.indexOf('/', 1));
    }
}

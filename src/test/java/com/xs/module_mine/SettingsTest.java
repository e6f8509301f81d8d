/*
 * Exercises the settings screen at /mine_activity/Set against the test server: personal details
 * and shop saving with a licence photo, WeChat binding and unbinding, log-out, the real-name
 * application and its review, and the shipping-address list with its default rule. Each test signs
 * in a distinct phone, opens SetActivity through ARouter and the system's next started activity,
 * then drives the pages of its navigation host by clicking views and waiting on page(screen), on
 * toasts or on server state. Results are checked both on screen and by GETting the same endpoints,
 * so the AccessToken held in MMKV decides whose data get returns.
 */
package com.xs.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.xs.lib_base.module.UserModel;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_base.wx_auth.WxAuth;
import com.xs.lib_commom.CommonEvent;
import com.xs.module_mine.dialog.WechatBindDialog;
import com.xs.module_mine.fragment.EditLocationFragment;
import com.xs.module_mine.fragment.LocationFragment;
import com.xs.module_mine.fragment.RealNameAuthenticationFragment;
import com.xs.module_mine.fragment.SaveRealNameAuthenticationFragment;
import com.xs.ot_android.LoginHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** M3 settings, M4 real-name verification, M5 shipping addresses; their rules. */
public class SettingsTest extends MineTest {

    /**
     * A null location opens the plain settings screen. With the extra, the screen starts on the
     * address list, since no tv_location tap is needed there, and a tapped row is handed back
     * instead of being edited.
     */
    private static SetActivity openSettings(String location) {
        com.alibaba.android.arouter.facade.Postcard settings = ARouter.getInstance().build("/mine_activity/Set");
        if (location != null) {
            settings.withString("location", location);
        }
        settings.navigation();
        SetActivity screen = open(SetActivity.class);
        idle();
        return screen;
    }

    // ---- M3 ----

    @Test
    public void settingsShowThePersonAndSaveTheShop() throws Exception {
        LoginHelper.login("13522220001");
        SetActivity screen = openSettings(null);
        // The profile loads asynchronously, so the phone field is awaited before the nickname is
        // read. Here the nickname is 用户0001 for 13522220001.
        await(() -> text(screen.getWindow().getDecorView(), R.id.tv_phone).equals("13522220001"));
        assertEquals("用户0001", text(screen.getWindow().getDecorView(), R.id.tv_nick_name));
        // A new shop reports 0 working years. Waiting for that value also makes sure the shop info
        // has arrived before the field is overwritten, so a late answer cannot replace the typed
        // 6.
        await(() -> text(screen.getWindow().getDecorView(), R.id.et_job_year).equals("0"));

        type(screen, R.id.et_job_year, "6");
        screen.findViewById(R.id.btn_save_shop).performClick();
        await(() -> "保存成功".equals(lastToast()));
        // Reads the shop back from the server rather than from the screen, to show that the save
        // reached it.
        assertEquals(6, get("/otuser/api/App/store/ShopInfo").getAsJsonObject("data").get("jobYear").getAsInt());

        // The licence picture from the album is uploaded and saved with the shop.
        screen.findViewById(R.id.iv_licence).performClick();
        // The licence tap opens a picture-source dialog, and choosing the album starts a pick
        // activity for a result. Its intent is fetched so that the result can be delivered to that
        // same request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_album).performClick();
        idle();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("licence", ".jpg");
        // Three bytes are enough for an upload; the test checks only the saved URL, not the file's
        // contents.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Hands the photo back as the album would. The screen then uploads it and saves it with
        // the shop.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload and save finish asynchronously, so the server is polled until the shop lists
        // one resource. get's checked exception is rethrown unchecked because a BooleanSupplier
        // cannot throw one.
        await(() -> {
            try {
                return get("/otuser/api/App/store/ShopInfo").getAsJsonObject("data").getAsJsonArray("resourceList").size() == 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        String url = get("/otuser/api/App/store/ShopInfo").getAsJsonObject("data").getAsJsonArray("resourceList")
                .get(0).getAsJsonObject().get("url").getAsString();
        // The saved picture sits under the upload folder that the test server hands out. The next
        // line checks that the working years from the first save survived this second save.
        assertTrue(url, url.startsWith("https://photos.oss.example/test/imgApp/"));
        assertEquals(6, get("/otuser/api/App/store/ShopInfo").getAsJsonObject("data").get("jobYear").getAsInt());
    }

    @Test
    public void weChatIsBoundAndUnboundButNotTakenFromAnother() throws Exception {
        LoginHelper.login("13522220002");
        // As in a new process: no earlier test's settings screen listening for WeChat.
        WxAuth.INSTANCE.setMutableLiveData(new com.xs.lib_base.utils.SingleLiveEvent<>());
        // WeChat installed (signed as the SDK checks): the bind asks it with the app's id.
        PackageInfo weChat = new PackageInfo();
        // By default the package manager has no WeChat installed. Adding its package with the
        // signature the SDK compares against makes the SDK treat WeChat as installed. The
        // signature is read reflectively from the SDK's own class, so both sides always match.
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) ReflectionHelpers.getStaticField(
                Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        SetActivity screen = openSettings(null);
        View wechat = screen.findViewById(R.id.tv_wechat);
        // Before any bind, the label offers to bind.
        assertEquals("绑定微信", text(screen.getWindow().getDecorView(), R.id.tv_wechat));
        wechat.performClick();
        // Binding launches WeChat with a sendreq message that carries the app id. Only that
        // started intent is checked here.
        assertEquals("weixin://sendreq?appid=YOUR_WECHAT_APP_ID", shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getStringExtra("_mmessage_content"));

        // Posts the authorisation code that WeChat would return. As the next assertion shows, the
        // test server turns the code settings into the open id wx_open_settings.
        WxAuth.INSTANCE.getMutableLiveData().postValue("settings");
        await(() -> text(screen.getWindow().getDecorView(), R.id.tv_wechat).equals("解绑微信"));
        assertEquals("wx_open_settings", MmkvHelper.getInstance().getObject(MmkvKey.UserModule.name(), UserModel.class).getOpenId());

        wechat.performClick();
        // When already bound, a tap asks for confirmation. After it is confirmed, the label
        // reverts and the cached UserModel is removed from MMKV.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        await(() -> text(screen.getWindow().getDecorView(), R.id.tv_wechat).equals("绑定微信"));
        assertNull(MmkvHelper.getInstance().getObject(MmkvKey.UserModule.name(), UserModel.class));

        // A WeChat account another user holds is refused with the hint dialog.
        String token = LoginHelper.token();
        // Signs in a second user and binds the code held to them through the API. The first user's
        // token is then put back, so the screen's next bind runs as the first user.
        LoginHelper.login("13522220012");
        JsonObject bind = new JsonObject();
        bind.addProperty("code", "held");
        LoginHelper.post("/ucuser/api/sys/Oauth/BindAuthor", bind, LoginHelper.token());
        mmkv.putString(MmkvKey.AccessToken.name(), token);
        WxAuth.INSTANCE.getMutableLiveData().postValue("held");
        // The server refuses a code that another account holds. The screen shows WechatBindDialog
        // with that message and leaves the label on bind.
        await(() -> ShadowDialog.getLatestDialog() instanceof WechatBindDialog);
        assertEquals("该微信已绑定其他账号", ((WechatBindDialog) ShadowDialog.getLatestDialog()).getMessage());
        assertEquals("绑定微信", text(screen.getWindow().getDecorView(), R.id.tv_wechat));
    }

    @Test
    public void logOutClearsTheLogin() throws Exception {
        LoginHelper.login("13522220003");
        SetActivity screen = openSettings(null);
        // Log-out asks for confirmation. Once confirmed, the screen is already finishing with no
        // wait, IsLogin is false and the stored token is empty.
        screen.findViewById(R.id.btn_login_out).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(screen.isFinishing());
        assertFalse(mmkv.decodeBool(MmkvKey.IsLogin.name()));
        assertEquals("", LoginHelper.token());
    }

    // ---- M4 ----

    private static SetActivity applyForRealName(String phone, String idNumber) throws Exception {
        // Shared by both real-name tests. The id number decides the review outcome on the test
        // server: the one ending in 002X is approved and the one ending in 0021 is refused.
        LoginHelper.login(phone);
        SetActivity screen = openSettings(null);
        screen.findViewById(R.id.tv_real_name).performClick();
        await(() -> page(screen) instanceof SaveRealNameAuthenticationFragment);
        // cl_none is the empty application form, shown once the status answer arrives. Typing
        // waits for it so that the answer cannot reset the fields.
        await(() -> screen.findViewById(R.id.cl_none).getVisibility() == View.VISIBLE);
        type(screen, R.id.et_name, "张三");
        type(screen, R.id.et_id_card, idNumber);
        screen.findViewById(R.id.btn_save).performClick();
        // Saving without ticking the agreement is refused at once with the check_protocol toast.
        assertEquals(screen.getString(R.string.check_protocol), lastToast());

        screen.findViewById(R.id.checkbox).performClick();
        // Clicks are debounced against a shared last-click time. Resetting it to 0 lets the second
        // save go through right after the first.
        com.xs.lib_base.utils.ViewUtilKt.setLastClickTime(0);
        screen.findViewById(R.id.btn_save).performClick();
        // Under review the status is asked again each second until the review ends.
        await(() -> screen.findViewById(R.id.cl_auditing).getVisibility() == View.VISIBLE);
        // Under review, the status is asked again each second. The real sleep and the one-second
        // looper advance let at least one more status request run once the review has had time to
        // end.
        Thread.sleep(1600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    @Test
    public void realNameIsVerifiedAfterTheReview() throws Exception {
        SetActivity screen = applyForRealName("13522220004", "11010519491231002X");
        await(() -> page(screen) instanceof RealNameAuthenticationFragment);
        // Once approved, the page becomes RealNameAuthenticationFragment. The id is masked with
        // its first four and last four characters kept and the ten between shown as asterisks:
        // 11010519491231002X becomes 1101**********002X. The name keeps only its last character.
        await(() -> text(screen.getWindow().getDecorView(), R.id.tv_id).equals("1101**********002X"));
        assertEquals("*三", text(screen.getWindow().getDecorView(), R.id.tv_name));
    }

    @Test
    public void realNameRefusedIsFilledInAgain() throws Exception {
        SetActivity screen = applyForRealName("13522220005", "110105194912310021");
        // A refused review stays on the save page and shows cl_fail.
        await(() -> screen.findViewById(R.id.cl_fail).getVisibility() == View.VISIBLE);
        assertTrue(page(screen) instanceof SaveRealNameAuthenticationFragment);

        // Applying again brings the form back at once. After the debounce is reset, saving puts
        // the application under review again.
        screen.findViewById(R.id.btn_again).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_none).getVisibility());
        com.xs.lib_base.utils.ViewUtilKt.setLastClickTime(0);
        screen.findViewById(R.id.btn_save).performClick();
        await(() -> screen.findViewById(R.id.cl_auditing).getVisibility() == View.VISIBLE);
    }

    // ---- M5 ----

    /** Fills the edit screen (the region through the three pickers' first entries) and saves. */
    private static void saveAddress(SetActivity screen, String consignee, boolean asDefault) throws Exception {
        // Waits for the edit page before typing. Each of the three region levels then opens its
        // own AlertDialog in turn.
        await(() -> page(screen) instanceof EditLocationFragment);
        type(screen, R.id.et_consignee, consignee);
        type(screen, R.id.et_phone, "13800000000");
        type(screen, R.id.et_address_detail, "科技园1号");
        screen.findViewById(R.id.tv_region).performClick();
        for (int level = 0; level < 3; level++) {
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
            // Resetting the shadow makes the next wait see only the next level's dialog. Picking
            // item 0 at every level gives the region checked below.
            ShadowAlertDialog.reset();
            shadowOf(choice).clickOnItem(0);
        }
        assertEquals("广东省 深圳市 南山区", text(screen.getWindow().getDecorView(), R.id.tv_region));
        // cb_default toggles, so it is clicked only when the address should be the default and is
        // left unticked otherwise.
        if (asDefault) {
            screen.findViewById(R.id.cb_default).performClick();
        }
        screen.findViewById(R.id.btn_save).performClick();
        await(() -> page(screen) instanceof LocationFragment);
    }

    private static RecyclerView addresses(SetActivity screen, int count) throws Exception {
        RecyclerView list = screen.findViewById(R.id.rv_receive);
        // The list reloads from the server after each change, so callers wait for the exact count
        // rather than for any rows at all.
        await(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void addressIsAddedEditedAndPicked() throws Exception {
        LoginHelper.login("13522220006");
        SetActivity screen = openSettings(null);
        screen.findViewById(R.id.tv_location).performClick();
        // A user with no addresses sees tv_hint. btn_save on the list page opens the edit page for
        // a new address.
        await(() -> screen.findViewById(R.id.tv_hint).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.btn_save).performClick();
        saveAddress(screen, "李四", false);
        View row = row(addresses(screen, 1), 0).itemView;
        assertEquals("李四", text(row, R.id.tv_name));
        // A user's first address is marked default even though cb_default was not ticked.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_default).getVisibility());

        // On the plain settings screen, tapping a row opens that address for editing with its
        // region filled in.
        row.findViewById(R.id.cl_receive).performClick();
        await(() -> page(screen) instanceof EditLocationFragment);
        assertEquals("广东省 深圳市 南山区", text(screen.getWindow().getDecorView(), R.id.tv_region));
        type(screen, R.id.et_consignee, "李四四");
        screen.findViewById(R.id.btn_save).performClick();
        await(() -> page(screen) instanceof LocationFragment);
        // Polled because the row holder is rebound after the list reloads. The helpers' checked
        // exceptions are wrapped for the supplier.
        await(() -> {
            try {
                return text(row(addresses(screen, 1), 0).itemView, R.id.tv_name).equals("李四四");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        // Opened from the order confirmation, a tap hands the address back and closes.
        SetActivity picking = openSettings("location");
        // Opened with the location extra, a tap finishes the screen at once and posts the address
        // to CommonEvent's locationEvent.
        row(addresses(picking, 1), 0).itemView.findViewById(R.id.cl_receive).performClick();
        assertTrue(picking.isFinishing());
        assertEquals("李四四", CommonEvent.INSTANCE.getLocationEvent().getValue().getConsignee());
    }

    @Test
    public void oneAddressIsTheDefault() throws Exception {
        LoginHelper.login("13522220017");
        // Another user first adds an address through the API. Its default flag is checked at the
        // end to show that one user's change leaves another's default alone.
        JsonObject other = new JsonObject();
        for (String[] field : new String[][]{{"consignee", "孙七"}, {"phone", "13800000001"}, {"province", "北京市"},
                {"city", "北京市"}, {"district", "朝阳区"}, {"addressDetail", "建国路1号"}}) {
            other.addProperty(field[0], field[1]);
        }
        LoginHelper.post("/otuser/api/ReceiveAddress/AddReceiver", other, LoginHelper.token());
        String otherToken = LoginHelper.token();
        LoginHelper.login("13522220007");
        // The picking mode opens straight on the address list, where btn_save starts a new
        // address.
        SetActivity screen = openSettings("location");
        screen.findViewById(R.id.btn_save).performClick();
        saveAddress(screen, "王五", false);
        addresses(screen, 1);
        screen.findViewById(R.id.btn_save).performClick();
        // The second address is saved with the default box ticked.
        saveAddress(screen, "赵六", true);
        RecyclerView list = addresses(screen, 2);
        // The new default is listed first, and only it shows the default mark.
        assertEquals("赵六", text(row(list, 0).itemView, R.id.tv_name));
        assertEquals(View.VISIBLE, row(list, 0).itemView.findViewById(R.id.tv_default).getVisibility());
        assertEquals(View.GONE, row(list, 1).itemView.findViewById(R.id.tv_default).getVisibility());

        // Deleting the default hands it to the one left.
        row(list, 0).itemView.findViewById(R.id.tv_delete).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        // Checked on the server: after the default is deleted, the one address left has become the
        // default.
        JsonObject left = get("/otuser/api/ReceiveAddress/GetReceiveList").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("王五", left.get("consignee").getAsString());
        assertTrue(left.get("isDefault").getAsBoolean());
        // Another user's default stays.
        mmkv.putString(MmkvKey.AccessToken.name(), otherToken);
        // With the other user's token in place, get reads their list, whose default is untouched.
        assertTrue(get("/otuser/api/ReceiveAddress/GetReceiveList").getAsJsonArray("data").get(0).getAsJsonObject()
                .get("isDefault").getAsBoolean());
    }
}

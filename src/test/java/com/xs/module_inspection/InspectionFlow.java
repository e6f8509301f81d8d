package com.xs.module_inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.king.zxing.CameraScan;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.xs.lib_base.ScanCodeActivity;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_service.RelayService;
import com.xs.lib_service.model.CommandModel;
import com.xs.lib_service.model.InitModel;
import com.xs.module_inspection.adapter.PhotoAdapter;
import com.xs.module_inspection.dialog.FunInspectionDisconnectDialog;
import com.xs.ot_android.AppTest;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.shadows.ShadowUsbRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * What the inspection tests share: a signed-in shop, the inspection screen opened by its path,
 * and the phones under inspection. An iPhone is a USB device that the app's relay service takes
 * when it is plugged in: the phone, played here, answers what the inspection server asks it. An
 * Android phone's own inspection app connects to the relay itself.
 */
@Config(shadows = {InspectionFlow.Iphone.class, InspectionFlow.ReadFromStart.class})
public abstract class InspectionFlow extends AppTest {
    protected static final String IPHONE_VALUES = "ProductType=iPhone14,5\nSerialNumber=F2LXK0ABCD12\n"
            + "InternationalMobileEquipmentIdentity=356789012345678\nTotalDiskCapacity=128G";
    static final String REPORT = "{\"udid\":\"%s\",\"items\":{\"Fun_Touch\":1,\"Fun_Camera\":1,\"Fun_Speaker\":0,\"Fun_Wifi\":1}}";

    private static final OkHttpClient http = new OkHttpClient();

    static JsonObject call(String path, String token, JsonObject body) throws IOException {
        Request.Builder request = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(MediaType.get("application/json"), body.toString()));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = http.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Signs a shop in with a phone code, keeping the login as the app does; its token. */
    protected static String logIn(String phone) throws IOException {
        JsonObject ask = new JsonObject();
        ask.addProperty("mobile", phone);
        call("/ucuser/api/sys/VerifyCode/GetVerifyCodeMac", null, ask);
        JsonObject login = new JsonObject();
        login.addProperty("mobile", phone);
        login.addProperty("code", server.lastCode(phone));
        JsonObject data = call("/ucuser/api/sys/User/jwlogin", null, login).getAsJsonObject("data");
        String token = data.get("accessToken").getAsString();
        call("/otuser/api/App/Store/AddStore", token, new JsonObject());
        MmkvHelper.getInstance().getMmkv().putString(MmkvKey.AccessToken.name(), token);
        MmkvHelper.getInstance().getMmkv().encode(MmkvKey.IsLogin.name(), true);
        MmkvHelper.getInstance().putObject(MmkvKey.UserId.name(), data.get("userId").getAsString());
        return token;
    }

    private static final List<ActivityController<InspectionActivity>> opened = new CopyOnWriteArrayList<>();
    private static ServiceController<RelayService> relayService;

    /** Opens the inspection screen by its path, with the extras given as name, value pairs. */
    protected static InspectionActivity open(String... extras) {
        com.alibaba.android.arouter.facade.Postcard card = ARouter.getInstance().build("/inspection_activity/main");
        for (int i = 0; i < extras.length; i += 2) {
            card.withString(extras[i], extras[i + 1]);
        }
        card.navigation();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<InspectionActivity> screen = Robolectric.buildActivity(InspectionActivity.class, intent).setup();
        opened.add(screen);
        // The system starts the relay service the screen asks for, once.
        Intent relay = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RelayService.class.getName(), relay.getComponent().getClassName());
        if (relayService == null) {
            relayService = Robolectric.buildService(RelayService.class, relay).create();
        }
        ShadowLooper.idleMainLooper();
        return screen.get();
    }

    /**
     * PermissionX keeps "a request is running" in a static, which outlives a test that left a
     * request unanswered (the photograph screen asks for the camera): later requests would wait.
     */
    static void endPermissionRequests() throws ReflectiveOperationException {
        Field running = PermissionBuilder.class.getDeclaredField("inRequestFlow");
        running.setAccessible(true);
        running.setBoolean(null, false);
    }

    /** The screens of a test end with it, and its phones leave. */
    @After
    public void closeScreensAndPhones() throws Exception {
        endPermissionRequests();
        for (ActivityController<InspectionActivity> screen : opened) {
            screen.pause().stop().destroy();
        }
        opened.clear();
        unplug();
        if (relayService != null) {
            relayService.destroy();
            relayService = null;
        }
        if (android != null) {
            android.close();
        }
    }

    /** Runs the main looper, its clock going on, until the condition holds. */
    protected static void until(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    protected static int screen(InspectionActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView);
        return host.getNavController().getCurrentDestination().getId();
    }

    protected static void waitScreen(InspectionActivity activity, int destination) throws InterruptedException {
        until(activity.getResources().getResourceEntryName(destination), () -> screen(activity) == destination);
        ShadowLooper.idleMainLooper();
    }

    /** The shown text view with this text under the root, or null. */
    static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void tap(Activity activity, String text) {
        ShadowLooper.idleMainLooper();
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue("no " + text + " on screen", view != null);
        // A touch goes to the nearest view that takes clicks, e.g. a list item around its text.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static boolean toasted(String text) {
        return ShadowToast.showedCustomToast(text, com.xs.lib_base.R.id.toast_text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The dialog of this class shown last, or null. */
    static <D extends Dialog> D shown(Class<D> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return type.cast(dialogs.get(i));
            }
        }
        return null;
    }

    /**
     * The iPhone on the USB port, as Robolectric's connection to it: the device descriptor its
     * serial number is read through; what the relay writes to it is kept, and GetValue is answered
     * with its values; what it says the relay reads, a 512-byte bulk read each.
     */
    @Implements(UsbDeviceConnection.class)
    public static class Iphone extends ShadowUsbDeviceConnection {
        /** The phone whose interface the app claimed last. */
        public static volatile Iphone plugged;
        public final List<String> heard = new CopyOnWriteArrayList<>();

        @Implementation
        protected boolean claimInterface(UsbInterface intf, boolean force) {
            plugged = this;
            return super.claimInterface(intf, force);
        }

        @Implementation
        protected byte[] getRawDescriptors() {
            byte[] descriptor = new byte[18];
            descriptor[16] = 3;
            return descriptor;
        }

        @Implementation
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            String text = new String(buffer, 0, length, StandardCharsets.UTF_8);
            heard.add(text);
            if (text.equals("GetValue")) {
                say(IPHONE_VALUES);
            }
            return length;
        }

        void say(String text) {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            byte[] read = Arrays.copyOf(bytes, 512);
            Arrays.fill(read, bytes.length, read.length, (byte) '\n');
            writeIncomingData(read);
        }
    }

    /**
     * A host difference: on a device the relay's queue(buffer, length) fills the buffer from its
     * start, where Robolectric's writes at the buffer's position.
     */
    @Implements(UsbRequest.class)
    public static class ReadFromStart extends ShadowUsbRequest {
        @Implementation
        protected boolean queue(ByteBuffer buffer, int length) {
            buffer.clear();
            return super.queue(buffer, length);
        }
    }

    protected static UsbManager usb() {
        return (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
    }

    /** An iPhone as the USB manager lists it, in the configuration the relay opens. */
    protected static UsbDevice iphone(String serial) {
        UsbEndpoint in = new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0);
        UsbEndpoint out = new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0);
        UsbInterface mux = new UsbInterface(1, 0, "Apple USB Multiplexor", 255, 254, 2);
        mux.setEndpoints(new Parcelable[]{in, out});
        UsbConfiguration ptp = new UsbConfiguration(4, "PTP + Apple Mobile Device", 0xC0, 250);
        ptp.setInterfaces(new Parcelable[]{mux});
        return new UsbDevice.Builder("/dev/bus/usb/001/002", 0x05AC, 0x12A8, 0, 0, 0, "Apple Inc.", "iPhone", "1.0",
                new UsbConfiguration[]{ptp}, serial, false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return serial;
                    }
                });
    }

    /** Plugs the iPhone in: the USB manager lists it and the attach broadcast goes out; the app's relay takes it. */
    static Iphone plug(String serial) throws InterruptedException {
        Iphone.plugged = null;
        UsbDevice device = iphone(serial);
        shadowOf(usb()).addOrUpdateUsbDevice(device, true);
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
        until("plugged", () -> Iphone.plugged != null);
        return Iphone.plugged;
    }

    /** Pulls every phone out of the USB port. */
    static void unplug() {
        for (UsbDevice device : usb().getDeviceList().values()) {
            shadowOf(usb()).removeUsbDevice(device);
            RuntimeEnvironment.getApplication().sendBroadcast(
                    new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
        }
        ShadowLooper.idleMainLooper();
    }

    /** An Android phone's inspection app, connected to the relay: it sends INIT for the signed-in user. */
    static Socket androidPhone(String udid, String product) throws IOException {
        InitModel model = new InitModel.Builder().setUdid(udid).setProductName(product).setDeviceID(2002)
                .setProductID(0x107E).setVendorId(0x12D1).setManufacturerName("HUAWEI").build();
        model.setDevice("Android");
        Socket socket = new Socket("127.0.0.1", Integer.getInteger("ot.relay.port"));
        OutputStream out = socket.getOutputStream();
        out.write(CommandModel.createInitCmd(model).parse());
        out.flush();
        return socket;
    }

    // ---- the flow, step by step ----

    protected static final String IPHONE_SERIAL = "00008030001A2B3C4D5E6F70";
    static final String IPHONE_UDID = "00008030-001A2B3C4D5E6F70";
    static final String ANDROID_UDID = "AN8X21K0C9";

    String token;
    Iphone iphone;
    Socket android;

    /** A signed-in shop's inspection screen with an iPhone attached, its inspection app installed. */
    InspectionActivity iphoneScreen(String shop, String... extras) throws Exception {
        token = logIn(shop);
        InspectionActivity screen = open(extras);
        iphone = plug(IPHONE_SERIAL);
        waitScreen(screen, R.id.iosInspectionFragment);
        return screen;
    }

    /** A signed-in shop's inspection screen with an Android phone connected. */
    InspectionActivity androidScreen(String shop, String... extras) throws Exception {
        token = logIn(shop);
        InspectionActivity screen = open(extras);
        android = androidPhone(ANDROID_UDID, "CET-AL00");
        waitScreen(screen, R.id.androidInspectionFragment);
        return screen;
    }

    /** The Android phone's choices saved and its report scanned: the inspection detail. */
    void androidToDetail(InspectionActivity screen) throws Exception {
        until("hardware rows", () -> find(screen.getWindow().getDecorView(), "无拆修") != null);
        for (String option : new String[]{"128G", "黑色", "无拆修", "未进水"}) {
            tap(screen, option);
        }
        tap(screen, "开始功能质检");
        until("transfer dialog", () -> shown(FunInspectionDisconnectDialog.class) != null);
        shown(FunInspectionDisconnectDialog.class).findViewById(R.id.btn_right).performClick();
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ScanCodeActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(CameraScan.SCAN_RESULT, String.format(REPORT, ANDROID_UDID)));
        waitScreen(screen, R.id.inspectionDetailFragment);
    }

    /** Every group's first option chosen on the appearance screen, then on to the photographs. */
    void chooseAppearance(InspectionActivity screen) throws Exception {
        for (String option : new String[]{"完美无划痕", "完好"}) {
            tap(screen, option);
        }
        screen.findViewById(R.id.btn_appearance_select_next).performClick();
        waitScreen(screen, R.id.appearancePhotographFragment);
    }

    /** The six photographs picked from the gallery, each uploaded before the next is picked. */
    void pickPhotos(InspectionActivity screen) throws Exception {
        File photo = new File(screen.getCacheDir(), "phone.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        RecyclerView slots = screen.findViewById(R.id.rv_photo);
        for (int i = 0; i < 6; i++) {
            screen.findViewById(R.id.img_photo_album).performClick();
            Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            int slot = i;
            until("photo " + i, () -> !((PhotoAdapter) slots.getAdapter()).getData().get(slot).getPhotoUrl().isEmpty());
        }
    }

    /** From the detail of the Android phone's inspection to its result. */
    void detailToResult(InspectionActivity screen) throws Exception {
        tap(screen, "下一步");
        waitScreen(screen, R.id.appearanceSelectFragment);
        chooseAppearance(screen);
        pickPhotos(screen);
        screen.findViewById(R.id.img_next).performClick();
        waitScreen(screen, R.id.resultFragment);
    }

    static JsonObject get(String path, String token) throws IOException {
        Request.Builder request = new Request.Builder().url(server.url() + path);
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = http.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}

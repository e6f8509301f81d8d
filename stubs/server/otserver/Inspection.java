/*
 * Stand-in for the app's backend, the inspection part, and for the inspection server behind
 * dcc.example that talks to the phone under inspection.
 *
 * Inspections (gubaomng): create, base info (code 98 while the device's base info is still being
 * read, 300 ms after the create), sections to inspect (of the seed's "inspection" catalogue),
 * SKU/hardware save, function result (parsed from the report the phone's inspection app made),
 * appearance and pictures (the pictures must be in the object store) and the booking link
 * (otuser, of Mine's bookings). Each inspection's report, as Store.report answers it, is kept in
 * State.detects and rebuilt at every step. A model's SKU sections are Publish's (Publish.sku).
 *
 * The relay: a TCP port on 127.0.0.1 (ot.relay.port if given and free, else a free one; the port
 * opened is put back into that property, which the app's InspectionActivity reads). The app's
 * relay (lib_service over OkSocket) brings a USB-attached iPhone there; an Android phone's own
 * inspection app connects itself. Frames: a 6-byte header (body length in 4 bytes, command in 2,
 * big-endian) and the body. INIT (1) carries the phone as JSON {device "Ios"|"Android", udid,
 * productName, deviceId, productId, vendorId, manufacturerName, userId, channelId}; IOS_DATA (0)
 * is the iPhone's own traffic, here lines of text: the server sends "GetValue" (answered with
 * key=value lines ProductType, SerialNumber, InternationalMobileEquipmentIdentity,
 * TotalDiskCapacity once the phone trusts the computer; anything else is a refused trust),
 * "InstallApp" (answered with InstallProgress=<percent> lines) and "RunFunctionTest" (answered
 * with FunctionReport=<the report>). A report is JSON {"udid": ..., "items": {itemCode: 1 normal
 * | 0 abnormal}} of the seed's function items; an Android phone shows it as a QR code.
 *
 * The hub (GET /signalR/ClientHub?access_token=<Bearer token>): answered 200 and held open
 * (chunked); each device state goes to its user as one line, a SignalR invocation
 * {"type":1,"target":"ReceiveMessage","arguments":[state]}, the state as ResponsesWebSocketBean
 * reads it. States: 1 connected, 2 waiting for trust, 3 trust refused, 6 info read, 8 installing
 * the inspection app, 10 function test started, 12 finished, 13 result (reportResult), 15
 * disconnected, 16 order to create (an iPhone; an Android phone's 1 carries its order already).
 * A user's states go out 100 ms apart, as device steps take a moment; states for a user with no
 * hub open wait for one.
 */
package otserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import otserver.State.Booking;
import otserver.State.User;
import otserver.StubServer.Call;
import otserver.StubServer.Reply;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static otserver.StubServer.map;

final class Inspection {
    private static final short IOS_DATA = 0;
    private static final short INIT = 1;
    private static final long STEP = 100;
    private static final long BASE_READ = 300;

    /** A phone on the relay: what its INIT told, what the server read from it, its order. */
    private static final class Phone {
        final Link link;
        final JsonObject init;
        final User user;
        final boolean ios;
        final Map<String, String> values = new HashMap<>();
        Map<String, Object> installStatus;
        String detectId = "";
        boolean testing;

        Phone(Link link, JsonObject init, User user) {
            this.link = link;
            this.init = init;
            this.user = user;
            this.ios = "Ios".equals(text(init, "device"));
        }

        String udid() {
            return text(init, "udid");
        }

        /** The model identifier: an iPhone's ProductType, an Android phone's product name. */
        String product() {
            return ios ? values.getOrDefault("ProductType", "") : text(init, "productName");
        }
    }

    /** One inspection, from its create to its appearance and pictures. */
    private static final class Detect {
        final String detectId;
        final String gubaoId;
        final Phone phone;
        final JsonObject model;
        final long readyAt = System.currentTimeMillis() + BASE_READ;
        final String createTime = now();
        final Map<String, JsonObject> rows = new LinkedHashMap<>();
        JsonArray functionItems = new JsonArray();
        final JsonArray pictures = new JsonArray();
        String functionTime = "";
        String appearanceTime = "";
        boolean finished;

        Detect(String detectId, String gubaoId, Phone phone, JsonObject model) {
            this.detectId = detectId;
            this.gubaoId = gubaoId;
            this.phone = phone;
            this.model = model;
        }
    }

    /** A relay connection; writes go one frame at a time. */
    private static final class Link {
        final Socket socket;
        private final OutputStream out;

        Link(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        synchronized void send(short command, String text) {
            byte[] body = text.getBytes(StandardCharsets.UTF_8);
            try {
                out.write(ByteBuffer.allocate(6 + body.length).putInt(body.length).putShort(command).put(body).array());
                out.flush();
            } catch (IOException e) {
                System.out.println("[otserver] relay write failed: " + e.getMessage());
            }
        }
    }

    private final State st;
    private final Map<String, Phone> phonesByOrder = new HashMap<>();
    private final Map<String, Detect> detects = new HashMap<>();
    private final Map<Long, List<BlockingQueue<String>>> hubs = new HashMap<>();
    private final Map<Long, List<String>> waiting = new HashMap<>();
    private final Map<Long, Long> nextSlot = new HashMap<>();
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "otserver-hub");
        t.setDaemon(true);
        return t;
    });

    private Inspection(State st) {
        this.st = st;
    }

    static void register(StubServer s) {
        Inspection ins = new Inspection(s.state);
        s.route("POST", "/gubaomng/api/v2/detect/create", ins::create);
        s.route("GET", "/gubaomng/api/v2/detect/base/{detectId}", ins::baseInfo);
        s.route("POST", "/gubaomng/api/v2/detect/function", ins::function);
        s.route("POST", "/gubaomng/api/v2/detect/sections", ins::sections);
        s.route("POST", "/gubaomng/api/v2/detect/section/save", ins::save);
        s.route("POST", "/gubaomng/api/v2/detect/section/finish/save", ins::finish);
        s.route("POST", "/otuser/api/Recycle/RecycleBooked/QualityTest", ins::qualityTest);
        s.context("/signalR/ClientHub", ins::hub);
        ins.openRelay();
    }

    // ---- the relay ----

    private void openRelay() {
        ServerSocket relay;
        try {
            try {
                relay = new ServerSocket(Integer.getInteger("ot.relay.port", 0), 50, InetAddress.getLoopbackAddress());
            } catch (IOException taken) {
                relay = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            }
        } catch (IOException e) {
            throw new IllegalStateException("inspection relay can't open: " + e.getMessage(), e);
        }
        System.setProperty("ot.relay.port", String.valueOf(relay.getLocalPort()));
        System.out.println("[otserver] inspection relay on 127.0.0.1:" + relay.getLocalPort() + " (ot.relay.port)");
        ServerSocket server = relay;
        daemon("otserver-relay", () -> {
            while (true) {
                Socket socket;
                try {
                    socket = server.accept();
                } catch (IOException e) {
                    return;
                }
                daemon("otserver-relay-link", () -> serveLink(socket));
            }
        });
    }

    private void serveLink(Socket socket) {
        Phone phone = null;
        try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
            Link link = new Link(socket);
            while (true) {
                byte[] body = new byte[in.readInt()];
                short command = in.readShort();
                in.readFully(body);
                String text = new String(body, StandardCharsets.UTF_8);
                synchronized (st) {
                    if (command == INIT && phone == null) {
                        phone = init(link, JsonParser.parseString(text).getAsJsonObject());
                    } else if (command == IOS_DATA && phone != null && phone.ios) {
                        fromIphone(phone, text);
                    }
                }
            }
        } catch (Exception e) {
            // the phone left: its connection closed, or it sent what is no frame
        }
        if (phone != null) {
            synchronized (st) {
                push(phone, 15, "");
            }
        }
    }

    /** INIT: the phone's user gets it connected; an iPhone is asked for its values (it must trust first). */
    private Phone init(Link link, JsonObject init) {
        User user = st.userById(text(init, "userId"));
        Phone phone = new Phone(link, init, user);
        if (phone.ios) {
            push(phone, 1, "");
            push(phone, 2, "");
            link.send(IOS_DATA, "GetValue");
        } else {
            newOrder(phone);
            push(phone, 1, "");
        }
        return phone;
    }

    private void fromIphone(Phone phone, String text) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String line : text.split("\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) {
                values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
        if (phone.values.isEmpty()) {
            if (!values.containsKey("ProductType")) {
                push(phone, 3, "");
                return;
            }
            phone.values.putAll(values);
            push(phone, 6, "");
            newOrder(phone);
            push(phone, 16, "");
        } else if (values.containsKey("InstallProgress")) {
            int percent = Integer.parseInt(values.get("InstallProgress"));
            phone.installStatus = map("percentComplete", percent, "status", percent >= 100 ? "Complete" : "Installing");
            push(phone, 8, "");
        } else if (values.containsKey("FunctionReport") && phone.testing) {
            phone.testing = false;
            push(phone, 12, "");
            push(phone, 13, values.get("FunctionReport"));
        }
    }

    private void newOrder(Phone phone) {
        phone.detectId = String.valueOf(st.nextId());
        phonesByOrder.put(phone.detectId, phone);
    }

    // ---- the hub ----

    /** Queues a device state for the phone's user, one step after the user's previous one. */
    private void push(Phone phone, int status, String reportResult) {
        if (phone.user == null) {
            return;
        }
        JsonObject init = phone.init;
        Map<String, Object> state = map("appStatus", phone.installStatus != null && "Complete".equals(phone.installStatus.get("status")) ? 1 : 0,
                "deviceId", init.has("deviceId") ? init.get("deviceId") : null,
                "deviceStatusEnum", status,
                "deviceType", phone.ios ? "Iphone" : "Android",
                "installStatus", phone.installStatus,
                "manufacturerName", text(init, "manufacturerName"),
                "orderId", phone.detectId,
                "productId", init.has("productId") ? init.get("productId").getAsInt() : 0,
                "productType", phone.product(),
                "reportResult", reportResult,
                "uniqueDeviceId", phone.udid(),
                "userId", String.valueOf(phone.user.id),
                "vendorId", init.has("vendorId") ? init.get("vendorId").getAsInt() : 0);
        String line = StubServer.GSON.toJson(map("type", 1, "target", "ReceiveMessage", "arguments", List.of(state)));
        long userId = phone.user.id;
        synchronized (hubs) {
            long now = System.currentTimeMillis();
            long at = Math.max(now, nextSlot.getOrDefault(userId, 0L));
            nextSlot.put(userId, at + STEP);
            clock.schedule(() -> deliver(userId, line), at - now, TimeUnit.MILLISECONDS);
        }
    }

    private void deliver(long userId, String line) {
        synchronized (hubs) {
            List<BlockingQueue<String>> open = hubs.get(userId);
            if (open == null || open.isEmpty()) {
                waiting.computeIfAbsent(userId, k -> new ArrayList<>()).add(line);
            } else {
                open.forEach(q -> q.offer(line));
            }
        }
    }

    /** The hub: a held response, one invocation a line, for the token's user. */
    private void hub(HttpExchange ex) throws IOException {
        String token = null;
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("access_token=")) {
                token = URLDecoder.decode(pair.substring("access_token=".length()), StandardCharsets.UTF_8);
            }
        }
        User user;
        synchronized (st) {
            user = token == null ? null : st.tokens.get(token);
        }
        if (user == null) {
            ex.sendResponseHeaders(401, -1);
            ex.close();
            return;
        }
        BlockingQueue<String> queue = new LinkedBlockingQueue<>();
        synchronized (hubs) {
            hubs.computeIfAbsent(user.id, k -> new ArrayList<>()).add(queue);
            List<String> held = waiting.remove(user.id);
            if (held != null) {
                queue.addAll(held);
            }
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            while (true) {
                out.write((queue.take() + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException | InterruptedException e) {
            // the app went away, or the server stops
        } finally {
            synchronized (hubs) {
                hubs.get(user.id).remove(queue);
            }
            ex.close();
        }
    }

    // ---- the endpoints ----

    /** Bearer user: the order the phone's state named; data false if the phone left or its model isn't inspected. */
    private Reply create(Call c) {
        User user = c.user();
        String detectId = c.str("detectId");
        Phone phone = phonesByOrder.get(detectId);
        if (phone == null || phone.user != user) {
            return answer(false, "设备未连接");
        }
        if (detects.containsKey(detectId)) {
            return answer(true, "");
        }
        JsonObject model = modelOf(phone.product());
        if (model == null) {
            return answer(false, "暂不支持该机型");
        }
        Detect d = new Detect(detectId, String.valueOf(st.nextId()), phone, model);
        detects.put(detectId, d);
        report(d);
        if (phone.ios) {
            phone.link.send(IOS_DATA, "InstallApp");
        }
        return answer(true, "");
    }

    /** The device's base info; code 98 while it is still being read. */
    private Reply baseInfo(Call c) {
        Detect d = detects.get(c.params.get("detectId"));
        if (d == null) {
            return Reply.fail(1, "检测单不存在");
        }
        if (System.currentTimeMillis() < d.readyAt) {
            return Reply.json(200, Reply.envelope(98, "正在读取设备信息", null));
        }
        JsonObject r = st.detects.get(d.detectId);
        JsonObject base = new JsonObject();
        for (String key : new String[]{"id", "detectId", "channelType", "detectObjectType", "detectState", "needManualDetect",
                "baseItems", "hardwareItems", "compareItems", "functionItems"}) {
            base.add(key, r.get(key));
        }
        JsonObject model = r.getAsJsonObject("model").deepCopy();
        model.add("detect", new JsonArray());
        base.add("model", model);
        base.addProperty("needSku", true);
        return Reply.ok(base);
    }

    /** The function result, from the report the phone's app made (its datagram). */
    private Reply function(Call c) {
        Detect d = detects.get(c.str("detectId"));
        if (d == null) {
            return Reply.fail(1, "检测单不存在");
        }
        JsonObject items;
        try {
            JsonObject datagram = JsonParser.parseString(c.str("datagram")).getAsJsonObject();
            if (!d.phone.udid().equals(text(datagram, "udid")) || !d.phone.udid().equals(c.str("uniqueDeviceId"))) {
                return answer(false, "检测报告与设备不符");
            }
            items = datagram.getAsJsonObject("items");
        } catch (RuntimeException e) {
            return answer(false, "检测报告无效");
        }
        JsonArray result = new JsonArray();
        for (JsonElement e : catalogue().getAsJsonArray("functions")) {
            JsonObject f = e.getAsJsonObject();
            JsonElement v = items == null ? null : items.get(text(f, "itemCode"));
            if (v != null) {
                boolean normal = v.getAsInt() == 1;
                result.add(item(text(f, "itemId"), text(f, "itemCode"), text(f, "itemName"), "function", "",
                        normal ? "正常" : "异常", normal));
            }
        }
        if (result.isEmpty()) {
            return answer(false, "检测报告无效");
        }
        d.functionItems = result;
        d.functionTime = now();
        report(d);
        return answer(true, "");
    }

    /** The sections asked for, in that order, from the catalogue; code 1 for an unknown inspection. */
    private Reply sections(Call c) {
        Detect d = byGubaoId(c.str("guBaoId"));
        if (d == null) {
            return Reply.fail(1, "检测单不存在");
        }
        JsonArray found = new JsonArray();
        JsonArray asked = c.body().has("sections") ? c.body().getAsJsonArray("sections") : new JsonArray();
        for (JsonElement code : asked) {
            for (JsonElement s : catalogue().getAsJsonArray("sections")) {
                if (text(s.getAsJsonObject(), "code").equals(code.getAsString())) {
                    found.add(s);
                }
            }
        }
        return Reply.ok(found);
    }

    /** The SKU (and an Android phone's hardware) choices; an iPhone then runs its function test. */
    private Reply save(Call c) {
        Detect d = detects.get(c.str("detectId"));
        if (d == null) {
            return Reply.fail(1, "检测单不存在");
        }
        if (d.finished) {
            return answer(false, "已经提交无法更改");
        }
        keepRows(d, c.body().getAsJsonArray("detectData"));
        report(d);
        Phone phone = d.phone;
        if (phone.ios && !phone.testing && d.functionItems.isEmpty() && !phone.link.socket.isClosed()) {
            phone.testing = true;
            push(phone, 10, "");
            phone.link.send(IOS_DATA, "RunFunctionTest");
        }
        return answer(true, "");
    }

    /** The appearance choices and the pictures, which must be in the object store; the inspection ends. */
    private Reply finish(Call c) {
        Detect d = detects.get(c.str("detectId"));
        if (d == null) {
            return Reply.fail(1, "检测单不存在");
        }
        if (d.finished) {
            return answer(false, "已经提交无法更改");
        }
        JsonArray picts = c.body().has("picts") ? c.body().getAsJsonArray("picts") : new JsonArray();
        for (JsonElement p : picts) {
            String url = text(p.getAsJsonObject(), "url");
            String key = url.isEmpty() ? "" : URI.create(url).getPath().replaceFirst("^/", "");
            if (!st.objects.containsKey(key)) {
                return answer(false, "图片未上传");
            }
        }
        keepRows(d, c.body().getAsJsonArray("detectData"));
        for (JsonElement p : picts) {
            JsonObject pict = p.getAsJsonObject();
            d.pictures.add(StubServer.GSON.toJsonTree(map("detectId", d.detectId, "id", String.valueOf(st.nextId()),
                    "pictType", pict.get("pictureType").getAsInt(), "pictUrl", text(pict, "url"))));
        }
        d.appearanceTime = now();
        d.finished = true;
        report(d);
        return answer(true, "");
    }

    /** Links an inspection to a booking at the Bearer user's shop. */
    private Reply qualityTest(Call c) {
        User user = c.user();
        Booking b;
        try {
            b = st.bookings.get(Long.parseLong(c.str("id")));
        } catch (RuntimeException e) {
            b = null;
        }
        if (b == null || b.store.owner != user) {
            return answer(false, "预约单不存在");
        }
        if (!st.detects.containsKey(c.str("inspectId"))) {
            return answer(false, "检测报告不存在");
        }
        b.inspectId = c.str("inspectId");
        return answer(true, "");
    }

    // ---- the reports ----

    private void keepRows(Detect d, JsonArray data) {
        for (JsonElement e : data == null ? new JsonArray() : data) {
            JsonObject row = e.getAsJsonObject();
            d.rows.put(text(row, "itemId"), row);
        }
    }

    /** Rebuilds the inspection's report (what Store.report answers) from what it has so far. */
    private void report(Detect d) {
        Phone phone = d.phone;
        String name = text(d.model, "name");
        String serial = phone.ios ? phone.values.getOrDefault("SerialNumber", "") : phone.udid();
        String imei = phone.values.getOrDefault("InternationalMobileEquipmentIdentity", "");
        String capacity = phone.values.getOrDefault("TotalDiskCapacity", "");

        JsonArray skuBase = new JsonArray();
        JsonArray skus = new JsonArray();
        JsonArray hardware = new JsonArray();
        JsonArray appearance = new JsonArray();
        boolean chosenCapacity = false;
        for (JsonObject row : d.rows.values()) {
            String section = text(row, "sectionCode");
            if ("sku".equals(section)) {
                skuBase.add(sku(text(row, "itemId"), text(row, "itemName"), text(row, "sectionId"), text(row, "value"), text(row, "valueId")));
                skus.add(text(row, "value"));
                chosenCapacity |= "1".equals(text(row, "itemId"));
            } else {
                JsonObject item = item(text(row, "itemId"), "", text(row, "itemName"), section, "", text(row, "value"),
                        row.has("isNormal") && row.get("isNormal").getAsBoolean());
                ("waiguan".equals(section) ? appearance : hardware).add(item);
            }
        }
        if (!chosenCapacity && !capacity.isEmpty()) {
            skuBase.add(sku("1", "内存", "1", capacity, skuValueId("1", capacity)));
        }

        JsonArray base = new JsonArray();
        base.add(item("1", "", "型号", "base", "", name, true));
        base.add(item("2", "", "内存", "base", "", capacity, true));
        base.add(item("3", "", "序列号", "base", "", serial, true));
        JsonArray compare = new JsonArray();
        if (phone.ios) {
            hardware.add(item("101", "SerialNumber", "序列号", "hardware", serial, serial, true));
            compare.add(item("102", "Sys_TotalDiskCapacity", "硬盘容量", "hardware", capacity, capacity, true));
        }
        boolean appearanceNormal = true;
        for (JsonElement e : appearance) {
            appearanceNormal &= e.getAsJsonObject().get("isNormal").getAsBoolean();
        }

        JsonObject model = new JsonObject();
        model.add("detect", new JsonObject());
        model.addProperty("id", text(d.model, "id"));
        model.addProperty("image", "");
        model.addProperty("imei", imei);
        model.addProperty("macId", serial);
        model.addProperty("name", name);
        model.addProperty("serialNumber", serial);
        model.add("skuBase", skuBase);
        model.add("skus", skus);

        JsonObject r = new JsonObject();
        r.add("appearanceItems", appearance);
        r.addProperty("appearanceTime", d.appearanceTime);
        r.addProperty("appearances", appearance.isEmpty() ? "" : appearanceNormal ? "外观良好" : "外观有瑕疵");
        r.add("baseItems", base);
        r.addProperty("baseTime", d.createTime);
        r.addProperty("channelType", 2);
        r.add("compareItems", compare);
        r.addProperty("createTime", d.createTime);
        r.addProperty("detectId", d.detectId);
        r.addProperty("detectObjectType", phone.ios ? 1 : 2);
        r.addProperty("detectState", d.finished ? 1 : 0);
        r.add("functionItems", d.functionItems);
        r.addProperty("functionTime", d.functionTime);
        r.addProperty("getReportId", "");
        r.addProperty("getReportSource", 2);
        r.add("hardwareItems", hardware);
        r.addProperty("id", d.gubaoId);
        r.addProperty("inferModel", false);
        r.addProperty("inquiryState", 0);
        r.add("model", model);
        r.addProperty("needManualDetect", false);
        r.add("pictures", d.pictures);
        r.addProperty("userId", phone.user == null ? "" : String.valueOf(phone.user.id));
        st.detects.put(d.detectId, r);
    }

    private Detect byGubaoId(String gubaoId) {
        for (Detect d : detects.values()) {
            if (d.gubaoId.equals(gubaoId)) {
                return d;
            }
        }
        return null;
    }

    private JsonObject catalogue() {
        return st.seed.getAsJsonObject("inspection");
    }

    /** The seed model an identifier (ProductType, Android product name) stands for; null if none. */
    private JsonObject modelOf(String product) {
        JsonElement id = catalogue().getAsJsonObject("products").get(product);
        if (id == null) {
            return null;
        }
        for (JsonElement m : st.seed.getAsJsonArray("models")) {
            if (text(m.getAsJsonObject(), "id").equals(id.getAsString())) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    /** The id of an SKU option of the seed's "skus" by its name; "" if none. */
    private String skuValueId(String itemId, String name) {
        for (JsonElement e : st.seed.getAsJsonArray("skus")) {
            if (text(e.getAsJsonObject(), "itemId").equals(itemId)) {
                for (JsonElement v : e.getAsJsonObject().getAsJsonArray("values")) {
                    if (text(v.getAsJsonObject(), "name").equals(name)) {
                        return text(v.getAsJsonObject(), "id");
                    }
                }
            }
        }
        return "";
    }

    private static JsonObject item(String itemId, String itemCode, String itemName, String sectionCode,
                                   String defaultValue, String readValue, boolean normal) {
        return StubServer.GSON.toJsonTree(map("defaultValue", defaultValue, "description", "", "isNormal", normal,
                "itemCode", itemCode, "itemId", itemId, "itemName", itemName, "readValue", readValue,
                "sectionCode", sectionCode)).getAsJsonObject();
    }

    private static JsonObject sku(String itemId, String itemName, String sectionId, String value, String valueId) {
        return StubServer.GSON.toJsonTree(map("itemId", itemId, "itemName", itemName, "sectionCode", "sku",
                "sectionId", sectionId, "value", value, "valueId", valueId)).getAsJsonObject();
    }

    /** {code 0, data: true|false, message}: the app's Boolean answers. */
    private static Reply answer(boolean done, String message) {
        return Reply.json(200, Reply.envelope(0, message, done));
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static void daemon(String name, Runnable work) {
        Thread t = new Thread(work, name);
        t.setDaemon(true);
        t.start();
    }
}

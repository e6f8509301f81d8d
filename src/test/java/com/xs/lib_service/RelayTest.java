/*
 * Tests for the USB relay between an attached iPhone and the inspection server, and for the frames
 * it exchanges. The first test builds on InspectionFlow: it logs in, attaches an iPhone through
 * the shadow UsbManager before the screen exists, and then reads the list of requests in
 * Iphone.plugged.heard. The second test checks the frame format end to end. A frame is a four-byte
 * body length, then a two-byte command, then the body. DefaultProtocol reads the length back,
 * parseCommandProtocol rebuilds a CommandModel from head and body bytes, and createInitCmd merges
 * InitServiceData's singleton values into the JSON of an INIT command.
 */
package com.xs.lib_service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xs.lib_service.manager.DefaultProtocol;
import com.xs.lib_service.model.Command;
import com.xs.lib_service.model.CommandModel;
import com.xs.lib_service.model.InitModel;
import com.xs.lib_service.model.InitServiceData;
import com.xs.module_inspection.InspectionActivity;
import com.xs.module_inspection.InspectionFlow;
import com.xuhao.didi.core.pojo.OriginalData;

import org.junit.Test;

import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** L1: an iPhone on the USB port relayed to the inspection server, and the relay's frames. */
public class RelayTest extends InspectionFlow {

    @Test
    public void iphoneAlreadyOnThePortIsRelayedOnceTheScreenOpens() throws Exception {
        logIn("13900170031");
        // The second argument of addOrUpdateUsbDevice grants USB permission, so the relay can open
        // the device without asking.
        shadowOf(usb()).addOrUpdateUsbDevice(iphone(IPHONE_SERIAL), true);
        InspectionActivity screen = open();
        waitScreen(screen, com.xs.module_inspection.R.id.iosInspectionFragment);
        // The phone trusted the computer and answered with its values; its inspection app is installed next.
        assertEquals("GetValue", Iphone.plugged.heard.get(0));
        // Installing the app comes later and asynchronously, so the test waits until InstallApp
        // shows up among the requests.
        until("install", () -> Iphone.plugged.heard.contains("InstallApp"));
    }

    @Test
    public void framesCarryTheirLengthAndCommandInASixByteHeader() {
        byte[] body = "hello".getBytes(StandardCharsets.UTF_8);
        byte[] frame = new CommandModel.Builder().setCommand(Command.IOS_DATA).setContentLength(body.length)
                .setContent(body).build().parse();
        // The body length 5 becomes 0,0,0,5; IOS_DATA is written as the two bytes 0,0; the five
        // body bytes follow.
        assertArrayEquals(new byte[]{0, 0, 0, 5, 0, 0, 'h', 'e', 'l', 'l', 'o'}, frame);

        DefaultProtocol protocol = new DefaultProtocol();
        // The header is the frame's first getHeaderLength() bytes.
        byte[] header = Arrays.copyOf(frame, protocol.getHeaderLength());
        // Big-endian reads 0,0,0,5 as 5. Little-endian reads the same bytes reversed, giving 5 <<
        // 24 = 83886080.
        assertEquals(5, protocol.getBodyLength(header, ByteOrder.BIG_ENDIAN));
        assertEquals(5 << 24, protocol.getBodyLength(header, ByteOrder.LITTLE_ENDIAN));
        // An all-zero length field reads as an empty body.
        assertEquals(0, protocol.getBodyLength(new byte[4], ByteOrder.BIG_ENDIAN));

        OriginalData read = new OriginalData();
        // Length 2, then command bytes 0,1, which decode to INIT; the body is the two-byte JSON
        // {}.
        read.setHeadBytes(new byte[]{0, 0, 0, 2, 0, 1});
        read.setBodyBytes(new byte[]{'{', '}'});
        CommandModel parsed = CommandModel.parseCommandProtocol(read);
        assertEquals(Command.INIT, parsed.getCommand());
        assertEquals(2, parsed.getContentLength());

        // These singleton values must be set before createInitCmd, which copies userId and
        // channelId into the INIT JSON next to the model's device.
        InitServiceData.getInstance().setUserId(77).setChannelId("GuBao");
        InitModel model = new InitModel.Builder().setUdid("U1").setProductName("iPhone").build();
        model.setDevice("Ios");
        CommandModel init = CommandModel.createInitCmd(model);
        assertEquals(Command.INIT, init.getCommand());
        JsonObject json = JsonParser.parseString(new String(init.getContent(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals("Ios", json.get("device").getAsString());
        assertEquals(77, json.get("userId").getAsLong());
        assertEquals("GuBao", json.get("channelId").getAsString());
        // contentLength is the byte count of the serialized JSON, so it always matches the
        // content.
        assertEquals(init.getContent().length, init.getContentLength());
    }
}

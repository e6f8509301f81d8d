package com.xs.lib_service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xs.lib_service.ios.IosDevice;
import com.xs.lib_service.ios.IosSocketActionManager;
import com.xs.lib_service.manager.DefaultProtocol;
import com.xs.lib_service.model.Command;
import com.xs.lib_service.model.CommandModel;
import com.xs.lib_service.model.InitModel;
import com.xs.lib_service.model.InitServiceData;
import com.xs.module_inspection.InspectionActivity;
import com.xs.module_inspection.InspectionFlow;
import com.xuhao.didi.core.pojo.OriginalData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

import java.io.DataInputStream;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** L1: an iPhone on the USB port relayed to the inspection server, and the relay's frames. */
@Config(shadows = RelayTest.ConnectionWithDescriptors.class)
public class RelayTest extends InspectionFlow {

    /** Robolectric's USB connection, with the device descriptor the phone's serial number is read through. */
    @Implements(UsbDeviceConnection.class)
    public static class ConnectionWithDescriptors extends ShadowUsbDeviceConnection {
        @Implementation
        protected byte[] getRawDescriptors() {
            byte[] descriptor = new byte[18];
            descriptor[16] = 3;
            return descriptor;
        }
    }

    private static UsbDevice iphone(String serial) {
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

    private static int available(InputStream in) {
        try {
            return in.available();
        } catch (java.io.IOException e) {
            return 0;
        }
    }

    @Test
    public void usbIphoneIsRelayedToTheInspectionServer() throws Exception {
        logIn("13900170031");
        InspectionActivity screen = open();
        UsbManager usb = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        shadowOf(usb).addOrUpdateUsbDevice(iphone("00008030001A2B3C4D5E6F70"), true);
        UsbDevice attached = usb.getDeviceList().values().iterator().next();

        IosDevice phone = new IosDevice(usb, attached);
        InitModel init = phone.open();
        new IosSocketActionManager(phone, init).connect();
        ConnectionWithDescriptors connection = (ConnectionWithDescriptors) shadowOf(phone.usbDeviceConnection);
        DataInputStream toPhone = new DataInputStream(connection.getOutgoingDataStream());
        until("asked", () -> available(toPhone) >= "GetValue".length());
        byte[] asked = new byte["GetValue".length()];
        toPhone.readFully(asked);
        assertEquals("GetValue", new String(asked, StandardCharsets.UTF_8));

        // The phone trusts the computer and answers with its values, one 512-byte bulk read.
        byte[] answer = Arrays.copyOf(IPHONE_VALUES.getBytes(StandardCharsets.UTF_8), 512);
        Arrays.fill(answer, IPHONE_VALUES.getBytes(StandardCharsets.UTF_8).length, 512, (byte) '\n');
        connection.writeIncomingData(answer);
        waitScreen(screen, com.xs.module_inspection.R.id.iosInspectionFragment);
        assertTrue(init.toString().contains("\"udid\":\"00008030-001A2B3C4D5E6F70\""));
        until("install", () -> available(toPhone) >= "InstallApp".length());
        byte[] install = new byte["InstallApp".length()];
        toPhone.readFully(install);
        assertEquals("InstallApp", new String(install, StandardCharsets.UTF_8));
    }

    @Test
    public void framesCarryTheirLengthAndCommandInASixByteHeader() {
        byte[] body = "hello".getBytes(StandardCharsets.UTF_8);
        byte[] frame = new CommandModel.Builder().setCommand(Command.IOS_DATA).setContentLength(body.length)
                .setContent(body).build().parse();
        assertArrayEquals(new byte[]{0, 0, 0, 5, 0, 0, 'h', 'e', 'l', 'l', 'o'}, frame);

        DefaultProtocol protocol = new DefaultProtocol();
        byte[] header = Arrays.copyOf(frame, protocol.getHeaderLength());
        assertEquals(5, protocol.getBodyLength(header, ByteOrder.BIG_ENDIAN));
        assertEquals(5 << 24, protocol.getBodyLength(header, ByteOrder.LITTLE_ENDIAN));
        assertEquals(0, protocol.getBodyLength(new byte[4], ByteOrder.BIG_ENDIAN));

        OriginalData read = new OriginalData();
        read.setHeadBytes(new byte[]{0, 0, 0, 2, 0, 1});
        read.setBodyBytes(new byte[]{'{', '}'});
        CommandModel parsed = CommandModel.parseCommandProtocol(read);
        assertEquals(Command.INIT, parsed.getCommand());
        assertEquals(2, parsed.getContentLength());

        InitServiceData.getInstance().setUserId(77).setChannelId("GuBao");
        InitModel model = new InitModel.Builder().setUdid("U1").setProductName("iPhone").build();
        model.setDevice("Ios");
        CommandModel init = CommandModel.createInitCmd(model);
        assertEquals(Command.INIT, init.getCommand());
        JsonObject json = JsonParser.parseString(new String(init.getContent(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals("Ios", json.get("device").getAsString());
        assertEquals(77, json.get("userId").getAsLong());
        assertEquals("GuBao", json.get("channelId").getAsString());
        assertEquals(init.getContent().length, init.getContentLength());
    }
}

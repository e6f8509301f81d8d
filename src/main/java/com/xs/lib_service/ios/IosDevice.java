/*
 * Wraps one USB-attached Apple device as a raw byte pipe. The constructor only locates the
 * configuration and the interface. open must come next: it connects, claims the interface, picks
 * the endpoints, prepares the shared read request, reads descriptors and returns the device's
 * identity. After that, writeUsb sends to the OUT endpoint, readData or syncReadData pull at most
 * 512 bytes from the IN endpoint, and close releases everything.
 */
package com.xs.lib_service.ios;

import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;

import com.xs.lib_service.model.InitModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class IosDevice implements com.xs.lib_service.IosDevice {
    private UsbManager mUsbManager;
    private UsbDevice mUsbDevice;
    public static final int PRODUCT_ID = 0x12A8; //苹果产品id
    public static final int VENDOR_ID = 0x05AC;//苹果供应商id
    private final String INTERFACE_NAME = "Apple USB Multiplexor";//接口名称
    private final String CONFIGURATION_NAME = "PTP + Apple Mobile Device";//配置名称
    private final int ENDPOINT_MAX_PAGE_SIZE = 512;
    private UsbConfiguration usbConfiguration = null;
    private UsbInterface usbInterface = null;
    public UsbEndpoint epInt = null;
    private UsbEndpoint epOut = null;
    private static final int REQUEST_GET_DESCRIPTOR = 0x06;
    private static final int DT_STRING = 0x03;//字符串
    public UsbDeviceConnection usbDeviceConnection = null;
    private UsbRequest usbRequest;
    private ByteBuffer byteBuffer;

    /**
     * Takes the first configuration whose name matches exactly, then the first interface in it
     * with the expected name. If either search fails it throws SecurityException, so every
     * constructed object holds both.
     */
    public IosDevice(UsbManager usbManager, UsbDevice usbDevice) {
        mUsbManager = usbManager;
        mUsbDevice = usbDevice;
        for (int i = 0; i < mUsbDevice.getConfigurationCount(); i++) {
            UsbConfiguration configuration = mUsbDevice.getConfiguration(i);
            if (configuration.getName() != null && configuration.getName().equals(CONFIGURATION_NAME)) {
                usbConfiguration = configuration;
                break;
            }
        }
        if (usbConfiguration == null) {
            throw new SecurityException("配置未找到");
        }
        for (int i = 0; i < usbConfiguration.getInterfaceCount(); i++) {
            if (usbConfiguration.getInterface(i).getName() != null && usbConfiguration.getInterface(i).getName().equals(INTERFACE_NAME)) {
                usbInterface = usbConfiguration.getInterface(i);
                break;
            }
        }
        if (usbInterface == null) {
            throw new SecurityException("接口未找到");
        }
    }

    @Override
    public InitModel open() {
        usbDeviceConnection = mUsbManager.openDevice(mUsbDevice);//打开连接
        usbDeviceConnection.setConfiguration(usbConfiguration);//设置配置
        // The true flag forces the claim and detaches any kernel driver bound to the interface. A
        // refused claim stops open before any endpoints are read.
        if (!usbDeviceConnection.claimInterface(usbInterface, true)) {
            throw new SecurityException("无法打开接口");
        }
        // Endpoints are sorted only by direction. If the interface has several in one direction,
        // the last one listed is kept.
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint endpoint = usbInterface.getEndpoint(i);
            switch (endpoint.getDirection()) {
                case UsbConstants.USB_DIR_IN:
                    epInt = endpoint;
                    break;
                case UsbConstants.USB_DIR_OUT:
                    epOut = endpoint;
                    break;
                default: {
                    throw new SecurityException("未知端点");
                }
            }
        }

        byteBuffer = ByteBuffer.allocate(ENDPOINT_MAX_PAGE_SIZE);
        // One request is bound to the IN endpoint and is reused by every syncReadData call,
        // together with the single 512-byte buffer.
        usbRequest = new UsbRequest();
        usbRequest.initialize(usbDeviceConnection, epInt);
        controlRequest();
        return new InitModel.Builder().setUdid(getSerialNumber(mUsbDevice.getSerialNumber()))
                .setProductName(mUsbDevice.getProductName()).setDeviceID(mUsbDevice.getDeviceId()).setProductID(mUsbDevice.getProductId())
                .setVendorId(mUsbDevice.getVendorId()).setManufacturerName(mUsbDevice.getManufacturerName()).build();
    }

    /**
     * Trims the serial. When exactly 24 characters remain, it inserts a dash after the eighth,
     * giving 8 characters, a dash and 16 characters. Any other length is returned trimmed. The
     * input must be non-null.
     */
    private String getSerialNumber(String string) {
        String serialNumber = string.trim();
        if (serialNumber.length() == 24) {//如果等于24
            StringBuilder serialNumberBuilder = new StringBuilder(serialNumber);
            serialNumberBuilder.insert(8, '-');
            serialNumber = serialNumberBuilder.toString();
        }
        return serialNumber;
    }

    @Override
    public void close() {
        usbDeviceConnection.releaseInterface(usbInterface);
        usbDeviceConnection.close();
    }

    @Override
    public int writeUsb(byte[] bytes, int dataLength) {
        return usbDeviceConnection.bulkTransfer(epOut, bytes, dataLength, 2000);
    }

    public int readUsb(byte[] bytes, int dataLength) {
        return usbDeviceConnection.bulkTransfer(epInt, bytes, dataLength, 2000);
    }

    /**
     * Issues two standard GET_DESCRIPTOR requests for string descriptors. The first asks for index
     * 0, the language ID list, whose first ID sits in bytes 2 and 3, low byte first.
     */
    private void controlRequest() {
        byte[] langIdBuffer = new byte[4];
        int langBytes = usbDeviceConnection.controlTransfer(
                UsbConstants.USB_DIR_IN |
                        UsbConstants.USB_TYPE_STANDARD,
                REQUEST_GET_DESCRIPTOR,
                (DT_STRING << 8) + 0,
                0,
                langIdBuffer,
                langIdBuffer.length,
                1000);

        if (langBytes < 0) {
            throw new SecurityException("langId读取失败");
        }

        int langId = langIdBuffer[2] | langIdBuffer[3] << 8;
        byte[] serialNumberBuffer = new byte[50];
        // Byte 16 of the raw device descriptor is its serial-number string index, so this fetches
        // that string in the chosen language. The result is only checked for failure and is not
        // kept.
        int serialBytes = usbDeviceConnection.controlTransfer(
                UsbConstants.USB_DIR_IN |
                        UsbConstants.USB_TYPE_STANDARD,
                REQUEST_GET_DESCRIPTOR,
                (DT_STRING << 8) | usbDeviceConnection.getRawDescriptors()[16],
                langId,
                serialNumberBuffer,
                serialNumberBuffer.length,
                1000);
        if (serialBytes < 0) {
            throw new SecurityException("序列号读取失败");
        }
    }

    @Override
    public byte[] readData() {
        // Copies the read bytes into an array of exactly the received length, so reading 100 bytes
        // gives a 100-byte result. A negative read, such as a timeout, returns null.
        byte[] bytes = new byte[ENDPOINT_MAX_PAGE_SIZE];
        int length = readUsb(bytes, bytes.length);
        if (length < 0) {
            return null;
        }
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            baos.write(bytes, 0, length);
            bytes = baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    @Override
    public byte[] syncReadData() {
        // Queues a read on the shared request, then blocks in requestWait until some request on
        // this connection completes. Bytes are copied only when that request is this one, from the
        // start of the backing array up to the buffer position. Any other outcome gives null,
        // which the socket relay treats as an unplugged device.
        usbRequest.queue(byteBuffer, ENDPOINT_MAX_PAGE_SIZE);
        if (usbDeviceConnection.requestWait() == usbRequest) {
            try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
                baos.write(byteBuffer.array(), 0, byteBuffer.position());
                return baos.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}

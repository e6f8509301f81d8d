/*
 * Relays bytes both ways between an opened iOS device and a socket connection. When the socket
 * connects, it tags the init model as Ios and sends it as the first command. It then starts a
 * thread that keeps reading the device and sends each chunk as an IOS_DATA command. Commands
 * arriving on the socket are parsed, and their IOS_DATA content is written back to the device.
 */
package com.xs.lib_service.ios;

import android.util.Log;

import com.xs.lib_service.manager.SocketActionManager;
import com.xs.lib_service.model.Command;
import com.xs.lib_service.model.CommandModel;
import com.xs.lib_service.model.InitModel;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;

/***
 * 发送消息
 */
public class IosSocketActionManager extends SocketActionManager {
    private com.xs.lib_service.IosDevice mDevice;
    private InitModel mInitModel;
    public IosSocketActionManager(com.xs.lib_service.IosDevice device,InitModel model) {
        mDevice  = device;
        mInitModel = model;
    }
    /***
     * 开启数据传输
     */
    public void startDataTransmission() {
        // Runs until usbDeviceAttached is false or a read or send throws, including the exception
        // raised for a null read below. Each call starts a new thread.
        new Thread(() -> {
            while (usbDeviceAttached) {
                try {
                    manager.send(writeSocketData());//socket写数据
                } catch (Exception e) {
                    break;
                }
            }
        }).start();
    }
    /***
     * 写socket数据
     */
    public CommandModel writeSocketData() throws Exception{
        // Blocks until the device returns a chunk. The content length always equals the chunk
        // size.
        byte[] data = mDevice.syncReadData();
        if(data == null){
            throw new Exception("设备拔出");
        }
        return new CommandModel.Builder().setCommand(Command.IOS_DATA).setContentLength(data.length).setContent(data).build();
    }
    /***
     * 读socket数据
     */
    public void readSocketData(CommandModel model){
        // Commands other than IOS_DATA are ignored.
        switch (model.getCommand()){
            case Command.IOS_DATA:
                mDevice.writeUsb(model.getContent(),model.getContentLength());
                break;
        }
    }
    @Override
    public SocketActionAdapter createAdapter() {
        return new SocketActionAdapter() {
            @Override
            public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
                super.onSocketDisconnection(info, action, e);
            }

            @Override
            public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
                super.onSocketConnectionSuccess(info, action);
                // The init command must go out before any data, so the device type is set and sent
                // first, and only then does the pump start.
                mInitModel.setDevice("Ios");
                Log.i("TAG",mInitModel.toString());
                manager.send(CommandModel.createInitCmd(mInitModel));
                startDataTransmission();
            }

            @Override
            public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
                super.onSocketConnectionFailed(info, action, e);
            }

            @Override
            public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
                super.onSocketReadResponse(info, action, data);
                CommandModel commandModel = CommandModel.parseCommandProtocol(data);
                readSocketData(commandModel);
            }
            @Override
            public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {
                super.onSocketWriteResponse(info, action, data);
            }
        };
    }
}

package com.xs.lib_service.model;

/**
 * The relay's settings, given by the inspection screen: the inspection server's address, the user
 * and channel the relayed devices belong to, and whether relaying is on.
 */
public class InitServiceData {
    private static final InitServiceData INSTANCE = new InitServiceData();

    private String ip;
    private int port;
    private long userId;
    private String channelId;
    private boolean open;

    public static InitServiceData getInstance() {
        return INSTANCE;
    }

    public InitServiceData setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public InitServiceData setPort(int port) {
        this.port = port;
        return this;
    }

    public InitServiceData setUserId(long userId) {
        this.userId = userId;
        return this;
    }

    public InitServiceData setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public InitServiceData setOpen(boolean open) {
        this.open = open;
        return this;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public long getUserId() {
        return userId;
    }

    public String getChannelId() {
        return channelId;
    }

    public boolean isOpen() {
        return open;
    }
}

package com.xs.lib_service.model;

import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * One frame between the relay and the inspection server: a 6-byte header (the body length in 4
 * bytes, then the command in 2, both big-endian as the socket reads them, see DefaultProtocol)
 * and the body.
 */
public class CommandModel implements ISendable {
    private short command;
    private int contentLength;
    private byte[] content;

    public short getCommand() {
        return command;
    }

    public int getContentLength() {
        return contentLength;
    }

    public byte[] getContent() {
        return content;
    }

    @Override
    public byte[] parse() {
        ByteBuffer frame = ByteBuffer.allocate(6 + contentLength);
        frame.putInt(contentLength);
        frame.putShort(command);
        frame.put(content, 0, contentLength);
        return frame.array();
    }

    /**
     * The INIT command: the phone's data as JSON, for the user and channel of InitServiceData.
     */
    public static CommandModel createInitCmd(InitModel model) {
        InitServiceData service = InitServiceData.getInstance();
        model.setUser(service.getUserId(), service.getChannelId());
        byte[] json = model.toString().getBytes(StandardCharsets.UTF_8);
        return new Builder().setCommand(Command.INIT).setContentLength(json.length).setContent(json).build();
    }

    /**
     * A frame the socket read: the command from the header's last 2 bytes, the body as content.
     */
    public static CommandModel parseCommandProtocol(OriginalData data) {
        byte[] body = data.getBodyBytes() == null ? new byte[0] : data.getBodyBytes();
        short command = ByteBuffer.wrap(data.getHeadBytes(), 4, 2).getShort();
        return new Builder().setCommand(command).setContentLength(body.length).setContent(body).build();
    }

    public static class Builder {
        private final CommandModel model = new CommandModel();

        public Builder setCommand(short command) {
            model.command = command;
            return this;
        }

        public Builder setContentLength(int contentLength) {
            model.contentLength = contentLength;
            return this;
        }

        public Builder setContent(byte[] content) {
            model.content = content;
            return this;
        }

        public CommandModel build() {
            return model;
        }
    }
}

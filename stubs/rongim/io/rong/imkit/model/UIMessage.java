/*
 * Stand-in for RongCloud IMKit (io.rong.imkit.model.UIMessage): a message as a conversation
 * screen row holds it.
 */
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

public class UIMessage {

    private Message message;

    public UIMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}

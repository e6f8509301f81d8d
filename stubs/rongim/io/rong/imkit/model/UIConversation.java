/*
 * Stand-in for RongCloud IMKit (io.rong.imkit.model.UIConversation): a conversation as a
 * conversation list row holds it, with the summary of its latest message.
 */
package io.rong.imkit.model;

import android.text.Spannable;

import io.rong.imlib.model.Conversation;

public class UIConversation {

    private Conversation conversation;
    private Spannable conversationContent;

    public UIConversation(Conversation conversation, Spannable conversationContent) {
        this.conversation = conversation;
        this.conversationContent = conversationContent;
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    public String getConversationSenderId() {
        return conversation.getSenderUserId();
    }

    public long getUIConversationTime() {
        return conversation.getSentTime();
    }

    public Spannable getConversationContent() {
        return conversationContent;
    }
}

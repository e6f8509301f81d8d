/*
 * Stand-in for RongCloud IMLib (io.rong.imlib.model.Conversation): one chat (its type and target)
 * as the conversation list shows it, with its latest message.
 */
package io.rong.imlib.model;

public class Conversation {

    private ConversationType conversationType;
    private String targetId;
    private String senderUserId;
    private MessageContent latestMessage;
    private long sentTime;

    public Conversation(Message latest) {
        conversationType = latest.getConversationType();
        targetId = latest.getTargetId();
        senderUserId = latest.getSenderUserId();
        latestMessage = latest.getContent();
        sentTime = latest.getSentTime();
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public long getSentTime() {
        return sentTime;
    }

    /**
     * getName() is the type's name in conversation URIs and in ConversationProviderTag.
     */
    public enum ConversationType {
        PRIVATE("private"),
        GROUP("group"),
        PUBLIC_SERVICE("public_service"),
        APP_PUBLIC_SERVICE("app_public_service"),
        SYSTEM("system");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}

/*
 * Stand-in for RongCloud IMLib (io.rong.imlib.RongIMClient): the callback types of the IM client
 * and its message store. The store is kept in this process: the conversation list and the
 * history, local and "remote", are read from it.
 */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();

    /**
     * Every stored message, oldest first.
     */
    private final List<Message> messages = new ArrayList<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * One entry a conversation, built from its latest message, the most recent conversation first.
     */
    public synchronized void getConversationList(ResultCallback<List<Conversation>> callback) {
        Map<String, Message> latest = new LinkedHashMap<>();
        for (Message message : messages) {
            latest.put(message.getConversationType().getName() + "/" + message.getTargetId(), message);
        }
        List<Conversation> conversations = new ArrayList<>();
        for (Message message : latest.values()) {
            conversations.add(new Conversation(message));
        }
        Collections.sort(conversations, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        callback.onSuccess(conversations);
    }

    /**
     * Up to count messages of the conversation older than oldestMessageId (all when it is 0 or
     * less), newest first.
     */
    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId,
                                                         int oldestMessageId, int count) {
        List<Message> result = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
            Message message = messages.get(i);
            if (message.getConversationType() == type && message.getTargetId().equals(targetId)
                    && (oldestMessageId <= 0 || message.getMessageId() < oldestMessageId)) {
                result.add(message);
            }
        }
        return result;
    }

    /**
     * Up to count messages of the conversation sent before dateTime (the latest ones when it is
     * 0), newest first.
     */
    public synchronized void getRemoteHistoryMessages(Conversation.ConversationType type, String targetId,
                                                      long dateTime, int count, ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
            Message message = messages.get(i);
            if (message.getConversationType() == type && message.getTargetId().equals(targetId)
                    && (dateTime <= 0 || message.getSentTime() < dateTime)) {
                result.add(message);
            }
        }
        callback.onSuccess(result);
    }

    public synchronized void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        for (int id : messageIds) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (messages.get(i).getMessageId() == id) {
                    messages.remove(i);
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    public static abstract class ConnectCallback {

        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus databaseOpenStatus);
    }

    public static abstract class ResultCallback<T> {

        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {

        /**
         * left is the number of messages still to come in this batch.
         */
        boolean onReceived(Message message, int left);
    }

    public enum ConnectionErrorCode {
        /** The IM server can't be reached, or no server is set. */
        RC_NET_UNAVAILABLE,
        /** The server refused the token. */
        RC_CONN_TOKEN_INCORRECT,
        /** The server answered, but not with a user id. */
        RC_CONN_SERVER_UNAVAILABLE
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public enum ErrorCode {
        UNKNOWN("unknown error");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}

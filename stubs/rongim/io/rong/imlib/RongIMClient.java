/*
 * Stand-in for RongCloud IMLib (io.rong.imlib.RongIMClient): the callback types of the IM client
 * and its message store. The stand-in server keeps the messages (/im/send, /im/history,
 * /im/conversations); what it answers is kept here, where the local reads find it.
 */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();

    /**
     * Every stored message, oldest first.
     */
    private final List<Message> messages = new ArrayList<>();
    /**
     * The messages deleted on this device, as "userId/messageId": the server keeps them, but they
     * are not stored again for that user.
     */
    private final Set<String> deleted = new HashSet<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Asks the stand-in server ({ot.server}/im/<path>, with the connected user's token) on a
     * background thread, keeps the messages it answers, then runs done on the main thread.
     */
    public void fetch(final String path, final JSONObject body, final Runnable done) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String answer = io.rong.imkit.RongIM.post("/im/" + path, body);
                    JSONArray list = answer.startsWith("[") ? new JSONArray(answer) : new JSONArray().put(new JSONObject(answer));
                    for (int i = 0; i < list.length(); i++) {
                        keep(list.getJSONObject(i));
                    }
                } catch (Exception e) {
                    // nothing kept: the callback reads the store as it is
                }
                main.post(done);
            }
        }, "RongIM-" + path).start();
    }

    /** Sends content to targetId; the stored message is answered on the main thread. */
    public void sendMessage(final String targetId, final MessageContent content, final ResultCallback<Message> callback) {
        try {
            JSONObject body = new JSONObject().put("targetId", targetId)
                    .put("objectName", content.getClass().getAnnotation(MessageTag.class).value())
                    .put("content", new String(content.encode(), StandardCharsets.UTF_8));
            fetch("send", body, new Runnable() {
                @Override
                public void run() {
                    List<Message> sent = getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, 0, 1);
                    callback.onSuccess(sent.isEmpty() ? null : sent.get(0));
                }
            });
        } catch (JSONException e) {
            callback.onError(ErrorCode.UNKNOWN);
        }
    }

    /** Forgets the messages kept (another user connected). */
    public synchronized void clear() {
        messages.clear();
    }

    private synchronized void keep(JSONObject m) throws JSONException {
        int id = m.getInt("messageId");
        if (deleted.contains(io.rong.imkit.RongIM.getInstance().getCurrentUserId() + "/" + id)) {
            return;
        }
        for (Message message : messages) {
            if (message.getMessageId() == id) {
                return;
            }
        }
        MessageContent content = io.rong.imkit.RongIM.getInstance().decode(m.getString("objectName"),
                m.getString("content").getBytes(StandardCharsets.UTF_8));
        Message message = new Message(id, Conversation.ConversationType.PRIVATE, m.getString("targetId"),
                m.getString("senderUserId"), content, m.getLong("sentTime"));
        int at = messages.size();
        while (at > 0 && messages.get(at - 1).getSentTime() > message.getSentTime()) {
            at--;
        }
        messages.add(at, message);
    }

    /**
     * One entry a conversation, built from its latest message, the most recent conversation first.
     */
    public void getConversationList(final ResultCallback<List<Conversation>> callback) {
        fetch("conversations", new JSONObject(), new Runnable() {
            @Override
            public void run() {
                getLocalConversationList(callback);
            }
        });
    }

    public synchronized void getLocalConversationList(ResultCallback<List<Conversation>> callback) {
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
    public void getRemoteHistoryMessages(final Conversation.ConversationType type, final String targetId,
                                         final long dateTime, final int count, final ResultCallback<List<Message>> callback) {
        try {
            fetch("history", new JSONObject().put("targetId", targetId).put("before", dateTime).put("count", count), new Runnable() {
                @Override
                public void run() {
                    getLocalHistoryMessages(type, targetId, dateTime, count, callback);
                }
            });
        } catch (JSONException e) {
            callback.onError(ErrorCode.UNKNOWN);
        }
    }

    private synchronized void getLocalHistoryMessages(Conversation.ConversationType type, String targetId,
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
            deleted.add(io.rong.imkit.RongIM.getInstance().getCurrentUserId() + "/" + id);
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

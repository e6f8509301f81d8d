/*
 * Stand-in for RongCloud IMKit (io.rong.imkit.RongIM): the kit's entry point. It keeps the
 * registered message types, row providers, listeners and the connected user. RongCloud's IM
 * server can't be had, so connect asks the app's stand-in server instead:
 * POST {ot.server}/im/connect with {"token": "..."}, answered {"userId": "..."} (401 or 403 for a
 * refused token), where ot.server is the Java system property naming the server
 * (http://host:port). Messages are kept by RongIMClient in this process.
 */
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongIM {

    private static final RongIM INSTANCE = new RongIM();

    static {
        registerMessageType(io.rong.message.TextMessage.class);
    }

    private Context context;
    /** Content classes by the type name of their MessageTag. */
    private final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    /** Message row providers by the content class of their ProviderTag. */
    private final Map<Class<? extends MessageContent>, IContainerItemProvider.MessageProvider<?>> messageTemplates = new HashMap<>();
    /** Conversation row providers by the conversation type of their ConversationProviderTag. */
    private final Map<String, IContainerItemProvider.ConversationProvider<UIConversation>> conversationTemplates = new HashMap<>();
    private RongIMClient.OnReceiveMessageListener onReceiveMessageListener;
    private MessageInterceptor messageInterceptor;
    private ConversationListBehaviorListener conversationListBehaviorListener;
    private UserInfo currentUserInfo;
    private boolean messageAttachedUserInfo;
    private volatile String currentUserId;
    private volatile String token;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * appKey names the app at RongCloud; the stand-in server needs only the token.
     */
    public static void init(Context context, String appKey) {
        INSTANCE.context = context.getApplicationContext();
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        INSTANCE.messageTypes.put(type.getAnnotation(MessageTag.class).value(), type);
    }

    public void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        messageTemplates.put(provider.getClass().getAnnotation(ProviderTag.class).messageContent(), provider);
    }

    public void registerConversationTemplate(IContainerItemProvider.ConversationProvider<UIConversation> provider) {
        conversationTemplates.put(provider.getClass().getAnnotation(ConversationProviderTag.class).conversationType(), provider);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        INSTANCE.onReceiveMessageListener = listener;
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        messageInterceptor = interceptor;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        INSTANCE.conversationListBehaviorListener = listener;
    }

    /**
     * isCacheUserInfo: whether the users the provider answers are kept in RongUserInfoManager.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        RongUserInfoManager.getInstance().setUserInfoProvider(provider, isCacheUserInfo);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
    }

    public void setMessageAttachedUserInfo(boolean attached) {
        messageAttachedUserInfo = attached;
    }

    /**
     * The user id the last successful connect answered, or null.
     */
    public String getCurrentUserId() {
        return currentUserId;
    }

    /**
     * Sends the token to the stand-in server on a background thread and answers on the main
     * thread: onDatabaseOpened then onSuccess(userId), or onError with RC_CONN_TOKEN_INCORRECT
     * (401, 403), RC_CONN_SERVER_UNAVAILABLE (any other answer) or RC_NET_UNAVAILABLE (no
     * ot.server, or the server can't be reached).
     */
    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        final String server = System.getProperty("ot.server");
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String userId = null;
                RongIMClient.ConnectionErrorCode error = RongIMClient.ConnectionErrorCode.RC_NET_UNAVAILABLE;
                if (server != null) {
                    try {
                        HttpURLConnection connection = (HttpURLConnection) new URL(new URL(server), "/im/connect").openConnection();
                        connection.setConnectTimeout(10000);
                        connection.setReadTimeout(10000);
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(new JSONObject().put("token", token).toString().getBytes(StandardCharsets.UTF_8));
                        }
                        int code = connection.getResponseCode();
                        error = RongIMClient.ConnectionErrorCode.RC_CONN_SERVER_UNAVAILABLE;
                        if (code == HttpURLConnection.HTTP_UNAUTHORIZED || code == HttpURLConnection.HTTP_FORBIDDEN) {
                            error = RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT;
                        } else if (code == HttpURLConnection.HTTP_OK) {
                            String answer = read(connection.getInputStream());
                            String id = new JSONObject(answer).optString("userId");
                            if (!id.isEmpty()) {
                                userId = id;
                            }
                        }
                        connection.disconnect();
                    } catch (JSONException e) {
                        error = RongIMClient.ConnectionErrorCode.RC_CONN_SERVER_UNAVAILABLE;
                    } catch (IOException e) {
                        error = RongIMClient.ConnectionErrorCode.RC_NET_UNAVAILABLE;
                    }
                }
                final String connectedId = userId;
                final RongIMClient.ConnectionErrorCode errorCode = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (connectedId != null) {
                            if (!connectedId.equals(INSTANCE.currentUserId)) {
                                RongIMClient.getInstance().clear();
                            }
                            INSTANCE.currentUserId = connectedId;
                            INSTANCE.token = token;
                            callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                            callback.onSuccess(connectedId);
                        } else {
                            callback.onError(errorCode);
                        }
                    }
                });
            }
        }, "RongIM-connect").start();
    }

    /**
     * POSTs body, with the connected user's token added, to path on the stand-in server and
     * answers its text; IOException for any answer but 200.
     */
    public static String post(String path, JSONObject body) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(new URL(System.getProperty("ot.server")), path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.put("token", INSTANCE.token).toString().getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + connection.getResponseCode());
        }
        return read(connection.getInputStream());
    }

    /** The registered content class of objectName made from its bytes, or null for a type not registered. */
    public MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type = messageTypes.get(objectName);
        try {
            return type == null ? null : type.getConstructor(byte[].class).newInstance(data);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public IContainerItemProvider.MessageProvider<?> getMessageTemplate(Class<?> contentType) {
        return messageTemplates.get(contentType);
    }

    public IContainerItemProvider.ConversationProvider<UIConversation> getConversationTemplate(String conversationType) {
        return conversationTemplates.get(conversationType);
    }

    public ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Opens the conversation screen: an ACTION_VIEW of
     * rong://<package>/conversation/<type name>?targetId=..&title=.. with the bundle as extras,
     * which the app's conversation activity receives through its intent filter.
     */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId,
                                  String title, Bundle bundle) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(type.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId,
                                            int oldestMessageId, int count) {
        return RongIMClient.getInstance().getHistoryMessages(type, targetId, oldestMessageId, count);
    }

    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count,
                                  RongIMClient.ResultCallback<List<Message>> callback) {
        callback.onSuccess(RongIMClient.getInstance().getHistoryMessages(type, targetId, 0, count));
    }

    /** Deletes the messages here and shows the open conversation without them. */
    public void deleteMessages(int[] messageIds, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(messageIds, callback);
        io.rong.imkit.fragment.ConversationFragment.reload();
    }

    public interface MessageInterceptor {
        /**
         * True keeps the message from the kit's own handling.
         */
        boolean intercept(Message message);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    /**
     * Each method returns true when it handled the event itself.
     */
    public interface ConversationListBehaviorListener {
        boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        boolean onConversationClick(Context context, View view, UIConversation conversation);
    }
}

/*
 * Stand-in for the SignalR client com.smartarmenia.dotnetcoresignalrclientjava (not served), for
 * a hub that only sends. Transport (the plainest one the JDK's HTTP server can hold): connect()
 * GETs the hub address on a thread of its own; the server answers 200 and keeps the response open
 * (chunked), writing one hub invocation per line as JSON, {"type":1,"target":...,"arguments":[...]}
 * (SignalR's JSON hub protocol, with a newline in place of its record separator). Each line is
 * reported as a HubMessage; the end of the response is a disconnection, a failure an error.
 * disconnect() drops the listeners; the reading ends at the next line, and nothing is reported
 * after it.
 */
package com.smartarmenia.dotnetcoresignalrclientjava;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WebSocketHubConnectionP2 {
    private final String url;
    private final String authHeader;
    private final List<HubConnectionListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean disconnected;

    public WebSocketHubConnectionP2(String url, String authHeader) {
        this.url = url;
        this.authHeader = authHeader;
    }

    public void addListener(HubConnectionListener listener) {
        listeners.add(listener);
    }

    public void connect() {
        Thread thread = new Thread(this::listen, "SignalR-hub");
        thread.setDaemon(true);
        thread.start();
    }

    public void disconnect() {
        disconnected = true;
        listeners.clear();
    }

    private void listen() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setReadTimeout(0);
            if (authHeader != null) {
                connection.setRequestProperty("Authorization", authHeader);
            }
            if (connection.getResponseCode() != 200) {
                throw new IllegalStateException("hub answered " + connection.getResponseCode());
            }
            listeners.forEach(HubConnectionListener::onConnected);
            try (BufferedReader in = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while (!disconnected && (line = in.readLine()) != null) {
                    if (line.isBlank()) {
                        continue;
                    }
                    JsonObject invocation = JsonParser.parseString(line).getAsJsonObject();
                    JsonArray args = invocation.has("arguments") ? invocation.getAsJsonArray("arguments") : new JsonArray();
                    JsonElement[] arguments = new JsonElement[args.size()];
                    for (int i = 0; i < arguments.length; i++) {
                        arguments[i] = args.get(i);
                    }
                    HubMessage message = new HubMessage(arguments);
                    listeners.forEach(l -> l.onMessage(message));
                }
            }
            listeners.forEach(HubConnectionListener::onDisconnected);
        } catch (Exception e) {
            listeners.forEach(l -> l.onError(e));
        }
    }
}

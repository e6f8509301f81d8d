/*
 * Stores values in the default MMKV instance behind a lazily created singleton. Maps go in through
 * saveInfo and come out through getInfo. Any object goes in through putObject and comes out
 * through getObject, both as Gson JSON strings keyed by the given name.
 */
package com.xs.lib_base.storage;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MmkvHelper {
    private static MMKV mmkv;

    private MmkvHelper() {
        // The shared static field is set only when the holder class creates the instance, so it
        // stays unset until the first getInstance call.
        mmkv = MMKV.defaultMMKV();
    }


    public static MmkvHelper getInstance() {
        return MmkvHolder.INSTANCE;
    }

    private static class MmkvHolder {
        private final static MmkvHelper INSTANCE = new MmkvHelper();
    }


    public MMKV getMmkv() {
        return mmkv;
    }

    public void saveInfo(String uniqueID, Map<String, Object> info) {
        Gson gson = new Gson();
        JSONArray jsonArray = new JSONArray();
        JSONObject object = null;
        try {
            // The map goes through Gson to text and then into a JSONObject. It is stored inside a
            // one-element array, which is the shape getInfo walks.
            object = new JSONObject(gson.toJson(info));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
        mmkv.encode(uniqueID, jsonArray.toString());
    }


    public Map<String, Object> getInfo(String uniqueID) {
        Map<String, Object> infoMap = new HashMap<>();
        // A missing key yields the empty string, which makes the JSONArray constructor throw, so
        // getInfo returns an empty map.
        String infoString = mmkv.decodeString(uniqueID, "");
        try {
            JSONArray jsonArray = new JSONArray(infoString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                JSONArray array = object.names();
                if (array != null) {
                    for (int j = 0; j < array.length(); j++) {
                        String key = array.getString(j);
                        // getString coerces each value, so a stored 5 comes back as "5"; every map
                        // value is read back as a String.
                        String value = object.getString(key);
                        infoMap.put(key, value);
                    }
                }
            }
        } catch (JSONException e) {
            // Entries read before the failing element stay in the returned map.
            return infoMap;
        }
        return infoMap;
    }

    public <T> T getObject(String key, Class<T> clazz) {
        String info = mmkv.decodeString(key, null);
        // Covers both an absent key (null) and an empty stored string, returning null in either
        // case.
        if (!TextUtils.isEmpty(info)) {
            Gson gson = new GsonBuilder().create();
            return gson.fromJson(info, clazz);
        }
        return null;
    }

    public void putObject(String key, Object clazz) {
        Gson gson = new GsonBuilder().create();
        // A null object is written as the text "null", which getObject parses back to null.
        String info = gson.toJson(clazz);
        mmkv.encode(key, info);
    }
}

/*
 * Custom message content for the Rong IM library, carrying order and goods fields as strings. It
 * converts between three forms: JSON bytes through encode and the byte[] constructor, a Parcel
 * through writeToParcel and the Parcel constructor reached by CREATOR, and field values read by
 * getters. The JSON keys are spelled exactly as the fields. CustomizeMessage repeats the byte[]
 * parsing on an existing instance.
 */
package com.xs.module_chat.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value names this message type to the library, so senders and receivers must use the same
 * string.
 */
@MessageTag(value = "XS:TextMsg" , flag = 3)
public class CustomMessage extends MessageContent {

    private String ClientType;
    private String GoodsCoverImg;
    private String OrderId;
    private String ReceiverContent;
    private String ReceiverTitle;
    private String SenderTitle;
    private String TAG = "CustomMessage";

    /**
     * Android rebuilds instances from a Parcel through this CREATOR, which delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<CustomMessage> CREATOR = new Parcelable.Creator<CustomMessage>() {
        @Override
        public CustomMessage createFromParcel(Parcel parcel) {
            return new CustomMessage(parcel);
        }

        @Override
        public CustomMessage[] newArray(int size) {
            return new CustomMessage[size];
        }
    };

    public CustomMessage() {
    }

    /**
     * Reads five strings in the order writeToParcel writes them; changing either order alone
     * shifts every later field.
     */
    public CustomMessage(Parcel in) {

        ClientType = ParcelUtils.readFromParcel(in);
        GoodsCoverImg = ParcelUtils.readFromParcel(in);
        OrderId = ParcelUtils.readFromParcel(in);
        ReceiverContent = ParcelUtils.readFromParcel(in);
        ReceiverTitle = ParcelUtils.readFromParcel(in);

    }

    /**
     * data must be non-null, because new String throws on null. Malformed JSON makes the
     * JSONObject constructor throw before any assignment, and the exception is swallowed, so all
     * fields stay null.
     */
    public CustomMessage(byte[] data) {
        String jsonStr = null ;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("ClientType")) {
               // The has check leaves a missing key as null, where optString alone would give an
               // empty string. A non-string value such as 12 becomes the text 12.
               ClientType = jsonObject.optString("ClientType");
            }
            if (jsonObject.has("GoodsCoverImg")) {
                GoodsCoverImg = jsonObject.optString("GoodsCoverImg");
            }
            if (jsonObject.has("OrderId")) {
                OrderId = jsonObject.optString("OrderId");
            }
            if (jsonObject.has("ReceiverContent")) {
                ReceiverContent = jsonObject.optString("ReceiverContent");
            }
            if (jsonObject.has("ReceiverTitle")) {
                ReceiverTitle = jsonObject.optString("ReceiverTitle");
            }

        } catch (JSONException e) {
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {

        // JSONObject.put with a null value removes the key, so null fields are left out and decode
        // back to null through the byte[] constructor.
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("ClientType", getClientType());
            jsonObj.put("GoodsCoverImg", getGoodsCoverImg());
            jsonObj.put("OrderId", getOrderId());
            jsonObj.put("ReceiverContent", getReceiverContent());
            jsonObj.put("ReceiverTitle", getReceiverTitle());
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        try {
            // Returns the UTF-8 bytes of the JSON text. For example, with only OrderId set to 7
            // the result is {"OrderId":"7"}.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Unlike the byte[] constructor, this updates an existing instance: keys present overwrite
     * their fields and absent keys keep the old values.
     */
    public void CustomizeMessage(byte[] data) {
        String jsonStr = null ;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            if (jsonObject.has("ClientType"))
            {
                ClientType = jsonObject.optString("ClientType");
            }


            if (jsonObject.has("GoodsCoverImg")) {
                GoodsCoverImg = jsonObject.optString("GoodsCoverImg");
            }

            if (jsonObject.has("OrderId")) {
                OrderId = jsonObject.optString("OrderId");
            }

            if (jsonObject.has("ReceiverContent")) {
                ReceiverContent = jsonObject.optString("ReceiverContent");
            }

            if (jsonObject.has("ReceiverTitle")) {
                ReceiverTitle = jsonObject.optString("ReceiverTitle");
            }

        } catch (JSONException e) {
        }
    }

    /**
     * The flags argument is ignored, and only the five string fields go into the Parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // same order as read in CustomMessage(Parcel)
        ParcelUtils.writeToParcel(parcel, ClientType);
        ParcelUtils.writeToParcel(parcel, GoodsCoverImg);
        ParcelUtils.writeToParcel(parcel, OrderId);
        ParcelUtils.writeToParcel(parcel, ReceiverContent);
        ParcelUtils.writeToParcel(parcel, ReceiverTitle);
    }

    public String getOrderId() {
        return OrderId;
    }



    public String getClientType() {
        return ClientType;
    }

    public String getGoodsCoverImg() {
        return GoodsCoverImg;
    }

    public String getReceiverContent() {
        return ReceiverContent;
    }

    public String getReceiverTitle() {
        return ReceiverTitle;
    }

    public String getSenderTitle() {
        return SenderTitle;
    }



}

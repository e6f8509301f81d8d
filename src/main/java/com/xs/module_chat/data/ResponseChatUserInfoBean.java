/*
 * Getter-only holder pairing the current user's id, name and head image with the other user's.
 * Each getter returns its field as set when the object was created, or null.
 */
package com.xs.module_chat.data;

/**
 * Both users of a chat (ChatUserInfo): the logged-in user and the other one.
 */
public class ResponseChatUserInfoBean {
    private String curUserId;
    private String curUserName;
    private String curUserHead;
    private String otherUserId;
    private String otherUserName;
    private String otherUserHead;

    public String getCurUserId() {
        return curUserId;
    }

    public String getCurUserName() {
        return curUserName;
    }

    public String getCurUserHead() {
        return curUserHead;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public String getOtherUserName() {
        return otherUserName;
    }

    public String getOtherUserHead() {
        return otherUserHead;
    }
}

// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat), which can't run here: native code (its
// classes fail the JVM's verifier) behind the vendor's chat server. Written from the app's calls:
// text, image and custom messages with a body and JSON attributes, sent through EMChatManager.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {

    /**
     * The SDK's Type also has VOICE, VIDEO, LOCATION, FILE and CMD.
     */
    public enum Type {
        TXT, IMAGE, CUSTOM
    }

    /**
     * The app only has one-to-one chats.
     */
    public enum ChatType {
        Chat
    }

    private final Type type;
    private final long msgTime = System.currentTimeMillis();
    private final Map<String, JSONObject> attributes = new HashMap<>();
    private String from;
    private String to;
    private EMMessageBody body;
    private EMCallBack callBack;

    private EMMessage(Type type) {
        this.type = type;
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type);
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = new EMMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.setTo(to);
        return message;
    }

    /**
     * sendOriginalImage is ignored in this stub; the SDK sends a compressed copy unless it is
     * true.
     */
    public static EMMessage createImageSendMessage(Uri imageUri, boolean sendOriginalImage, String to) {
        EMMessage message = new EMMessage(Type.IMAGE);
        message.addBody(new EMImageMessageBody(imageUri));
        message.setTo(to);
        return message;
    }

    public Type getType() {
        return type;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public EMMessageBody getBody() {
        return body;
    }

    /**
     * Every chat is one-to-one, so there is nothing to keep.
     */
    public void setChatType(ChatType chatType) {
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getTo() {
        return to;
    }

    public String getFrom() {
        return from;
    }

    void setFrom(String from) {
        this.from = from;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setAttribute(String attribute, JSONObject value) {
        attributes.put(attribute, value);
    }

    public JSONObject getJSONObjectAttribute(String attribute) throws HyphenateException {
        JSONObject value = attributes.get(attribute);
        if (value == null) {
            throw new HyphenateException("attribute " + attribute + " not found");
        }
        return value;
    }

    public void setMessageStatusCallback(EMCallBack callBack) {
        this.callBack = callBack;
    }

    void onSendSuccess() {
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    void onSendError(int code, String error) {
        if (callBack != null) {
            callBack.onError(code, error);
        }
    }
}

/*
 * Models one chat message and its author for the interfaces it implements: ChatMessageItem,
 * ProfileHost and ProfileHost.MessageBinder. The message field is an Object holding either plain
 * text as a String or a structured payload, and getText, setText and getImageUrl branch on which
 * one is present. Structured payloads and the reactions field are read by serializing them back to
 * JSON with Gson and parsing the result. That works whether Gson left them as maps or they were
 * set as typed objects. Sender supplies author data such as avatar and VIP and golden state, and
 * getCreatedAt turns the regDate string into a Date through DateConverter.
 */
package com.bs.doostino.app.model;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import messages.ChatMessageItem;
import messages.MessageAuthor;
import messages.ProfileHost;

import org.json.JSONException;
import org.json.JSONObject;

import dates.DateConverter;

/**
 * Keep tells the build's code shrinker not to remove or rename this class. That matters because
 * Gson fills and reads its fields by reflection.
 */
@Keep
public class ChatHistory implements ChatMessageItem, ProfileHost, ProfileHost.MessageBinder {

    /**
     * Structured payload with a type string and a url; getImageUrl converts a non-String message
     * into this shape.
     */
    public static class MessageType {
        private String type, url;

        public String getType() {
            return type;
        }

        /**
         * Static form of getUrl; a null argument throws NullPointerException.
         */
        public static String urlOf(MessageType type) {
            return type.url;
        }

        public String getUrl() {
            return url;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class MyReaction {
        private String regDate, reaction;

        public String getRegDate() {
            return regDate;
        }

        /**
         * Static form of getReaction; getMyReaction checks for null before calling it.
         */
        public static String reactionOf(MyReaction myReaction) {
            return myReaction.reaction;
        }

        public String getReaction() {
            return reaction;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public void setReaction(String reaction) {
            this.reaction = reaction;
        }
    }

    /**
     * Author of a message, exposed through MessageAuthor and also kept whole by Keep for Gson.
     */
    @Keep
    public static class Sender implements MessageAuthor {

        /**
         * Gson reads JSON "_id" into senderId. getId, getSenderId and get_id all return it, and
         * setSenderId and set_id both write it.
         */
        @SerializedName("_id")
        private String senderId;
        private String name, picture, gender, picture256, picture64, effect;
        private Long addedDate;
        /**
         * Gson runs the implicit no-arg constructor, so these initializers apply. A JSON body
         * without isActive leaves it true, and one without isVerify leaves it false.
         */
        private boolean isActive = true, vip, admin, isVerify = false, isRestrict;
        private Integer version;
        private List<String> subscribes;

        /**
         * Prefers picture64 and falls back to picture only when picture64 is null; an empty
         * picture64 string is still returned.
         */
        @Override
        public String getAvatar() {
            return picture64 == null ? picture : picture64;
        }

        @Override
        public String getId() {
            return senderId;
        }

        public Long getAddedDate() {
            return addedDate;
        }

        @Override
        public boolean isActive() {
            return isActive;
        }

        public boolean isAdmin() {
            return admin;
        }

        /**
         * True when the vip flag is set or subscribes lists "remove_ads". For example, vip false
         * with subscribes ["remove_ads"] gives true, and a null subscribes leaves only the flag.
         */
        @Override
        public boolean isVip() {
            return vip || (subscribes != null && subscribes.contains("remove_ads"));
        }

        /**
         * Depends only on subscribes containing "golden"; a null subscribes gives false, and the
         * vip flag plays no part.
         */
        @Override
        public boolean isGoldenStar() {
            return subscribes != null && subscribes.contains("golden");
        }

        public String getEffect() {
            return effect;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }

        public String getGender() {
            return gender;
        }

        @Override
        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public String getPicture256() {
            return picture256;
        }

        public String getPicture64() {
            return picture64;
        }

        public List<String> getSubscribes() {
            return subscribes;
        }

        public String getSenderId() {
            return senderId;
        }

        public Integer getVersion() {
            return version;
        }

        @Override
        public boolean isVerify() {
            return isVerify;
        }

        @Override
        public boolean isRestrict() {
            return isRestrict;
        }

        public String get_id() {
            return senderId;
        }

        public void setActive(boolean active) {
            this.isActive = active;
        }

        public void setAddedDate(Long addedDate) {
            this.addedDate = addedDate;
        }

        public void setAdmin(boolean admin) {
            this.admin = admin;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPicture256(String picture256) {
            this.picture256 = picture256;
        }

        public void setPicture64(String picture64) {
            this.picture64 = picture64;
        }

        public void setRestrict(boolean restrict) {
            isRestrict = restrict;
        }

        public void setSenderId(String senderId) {
            this.senderId = senderId;
        }

        public void setSubscribes(List<String> subscribes) {
            this.subscribes = subscribes;
        }

        public void setVerify(boolean verify) {
            isVerify = verify;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }

        public void setVip(boolean vip) {
            this.vip = vip;
        }

        public void set_id(String _id) {
            this.senderId = _id;
        }
    }

    /**
     * One reaction paired with the user who gave it; getReactionUsers flattens these into strings.
     */
    public static class ReactionUsers {
        private String reaction;
        private Users.User user;

        public static String reactionOf(ReactionUsers reactionUsers) {
            return reactionUsers.reaction;
        }

        public static Users.User userOf(ReactionUsers reactionUsers) {
            return reactionUsers.user;
        }

        public String getReaction() {
            return reaction;
        }

        public Users.User getUser() {
            return user;
        }

        public void setReaction(String reaction) {
            this.reaction = reaction;
        }

        public void setUser(Users.User user) {
            this.user = user;
        }
    }

    private boolean reportIcon, playing;
    private String currentTime, tempId, _id, regDate, roomId;
    private Sender sender;
    private List<ReactionUsers> reactionUsers;
    /**
     * Gson fills Object fields with whatever the JSON holds: a String, a Double, a Boolean, a map
     * or a list. So message and reactions may be maps rather than MessageType or HashMap values.
     */
    private Object message, reactions;
    private MyReaction myReaction;
    private Reply reply;

    /**
     * Written through setScaleData.
     */
    private byte[] scaledData;
    /**
     * Independent of the sender's own id; setting one never updates the other.
     */
    private String senderId;
    private int senderVer;
    private boolean isSeen, hideAvatar;
    private boolean isDeliver;

    private int duration;
    private int progress;
    private int downloadid;

    /**
     * Builds a text message: message is the given String, and tempId and reply are set as given.
     */
    public ChatHistory(String _id, Sender sender, String regDate, String message, String tempId, Reply reply) {
        this._id = _id;
        this.sender = sender;
        this.regDate = regDate;
        this.message = message;
        this.tempId = tempId;
        this.reply = reply;
    }

    /**
     * Builds a structured message with no tempId or reply, leaving both null.
     */
    public ChatHistory(String _id, Sender sender, String regDate, MessageType message) {
        this._id = _id;
        this.sender = sender;
        this.regDate = regDate;
        this.message = message;
    }

    public ChatHistory() {
    }

    /**
     * Splits regDate on spaces and uses the first two pieces: the date piece split on '/' and the
     * time piece on ':'. The six integers go in that order to DateConverter, whose calendar yields
     * the Date; e.g. "a/b/c h:m:s" becomes DateConverter(a, b, c, h, m, s). A null regDate, a
     * missing time piece or a non-digit field throws instead of returning.
     */
    @Override
    public Date getCreatedAt() {
        // regDate holds a date part separated by '/' and a time part separated by ':'
        String[] parts = regDate.split(" ");
        String[] date = parts[0].split("/");
        String[] time = parts[1].split(":");
        return new DateConverter(Integer.parseInt(date[0]), Integer.parseInt(date[1]), Integer.parseInt(date[2]),
                Integer.parseInt(time[0]), Integer.parseInt(time[1]), Integer.parseInt(time[2])).toCalendar().getTime();
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public boolean isDeliver() {
        return isDeliver;
    }

    public int getDownloadid() {
        return downloadid;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public String getId() {
        return _id;
    }

    /**
     * A String message is text and yields null. Otherwise the payload is serialized to JSON and
     * parsed as MessageType, which accepts both a MessageType and the map Gson leaves in an Object
     * field. The url is returned only for the listed image types: {"type":"image/png","url":"u"}
     * gives "u", while {"type":"audio","url":"u"} gives null. The payload must carry a non-null
     * type, since a switch on a null String throws NullPointerException.
     */
    @Override
    public String getImageUrl() {
        if (message instanceof String)
            return null;
        Gson gson = new Gson();
        MessageType type = gson.fromJson(gson.toJson(message), MessageType.class);
        switch (type.getType()) {
            case "image":
            case "image/*":
            case "image/gif":
            case "image/jpeg":
            case "image/png":
                return MessageType.urlOf(type);
            default:
                return null;
        }
    }

    public Object getMessage() {
        return message;
    }

    /**
     * Null when no MyReaction is set.
     */
    @Override
    public String getMyReaction() {
        return myReaction == null ? null : MyReaction.reactionOf(myReaction);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Returns a new list, empty when reactionUsers is null. Each entry is flattened to the
     * reaction, a comma and the user's getAvatar64() value, so reaction "2" with avatar "p" gives
     * "2,p". Each entry needs a non-null user.
     */
    @Override
    public List<String> getReactionUsers() {
        List<String> _reactionUsers = new ArrayList<>();
        if (reactionUsers != null)
        for (ReactionUsers users : reactionUsers)
            _reactionUsers.add(ReactionUsers.reactionOf(users) + "," + ReactionUsers.userOf(users).getAvatar64());
        return _reactionUsers;
    }

    /**
     * Serializes reactions to JSON, reads it as an object and parses each key as an Integer and
     * each value as an int; {"1":3,"4":1} gives {1=3, 4=1}. This handles a map from Gson and a
     * HashMap set through setReactions alike, since Gson writes Integer keys as strings. A
     * JSONException is swallowed and returns the entries collected so far; this includes the one
     * thrown for null reactions, which serialize as "null". A key that is not a number throws
     * NumberFormatException.
     */
    @Override
    public HashMap<Integer, Integer> getReactions() {
        HashMap<Integer, Integer> stringStringHashMap = new HashMap<>();
        try {
            JSONObject object = new JSONObject(new Gson().toJson(reactions));
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                int data = object.getInt(key);
                stringStringHashMap.put(Integer.valueOf(key), data);
            }
        } catch (JSONException e) {

        }
        return stringStringHashMap;
    }

    public String getRegDate() {
        return regDate;
    }

    public Reply getReply() {
        return reply;
    }

    /**
     * Null when there is no reply.
     */
    @Override
    public String getReplySenderId() {
        return reply != null ? reply.getSenderId() : null;
    }

    public String getRoomId() {
        return roomId;
    }

    public byte[] getScaledData() {
        return scaledData;
    }

    public Sender getSender() {
        return sender;
    }

    public String getSenderId() {
        return senderId;
    }

    public int getSenderVer() {
        return senderVer;
    }

    public String getTempId() {
        return tempId;
    }

    /**
     * For a structured message this is the Object's toString, not readable text; a null message
     * throws NullPointerException.
     */
    @Override
    public String getText() {
        return message.toString();
    }

    @Override
    public MessageAuthor getUser() {
        return sender;
    }

    /**
     * Returns the raw list, which may be null, unlike getReactionUsers.
     */
    public List<ReactionUsers> getUserFromReactions() {
        return reactionUsers;
    }

    @Override
    public boolean isHiddenAvatar() {
        return hideAvatar;
    }

    public boolean isSeen() {
        return isSeen;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isReportIcon() {
        return reportIcon;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setDeliver(boolean deliver) {
        isDeliver = deliver;
    }

    public void setDownloadid(int downloadid) {
        this.downloadid = downloadid;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHideAvatar(boolean hideAvatar) {
        this.hideAvatar = hideAvatar;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setMyReaction(MyReaction myReaction) {
        this.myReaction = myReaction;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setReactionUsers(List<ReactionUsers> reactionUsers) {
        this.reactionUsers = reactionUsers;
    }

    public void setReactions(Object reactions) {
        this.reactions = reactions;
    }

    /**
     * Both setReactions overloads store into the same Object field, and getReactions reads either
     * form.
     */
    @Override
    public void setReactions(HashMap<Integer, Integer> reactions) {
        this.reactions = reactions;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setReply(Reply reply) {
        this.reply = reply;
    }

    public void setReportIcon(boolean reportIcon) {
        this.reportIcon = reportIcon;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setScaleData(byte[] scaledData) {
        this.scaledData = scaledData;
    }

    public void setSeen(boolean seen) {
        isSeen = seen;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderVer(int senderVer) {
        this.senderVer = senderVer;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    /**
     * Only replaces text; a structured payload is left as it is and the call does nothing.
     */
    @Override
    public void setText(String text) {
        if (message instanceof String)
            message = text;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

}

/*
 * Holds a list of user records plus the nested types that describe one user's profile, settings
 * and subscriptions; both the list holder and each User extend StatusResponse and are
 * Serializable. Most User members are plain getters and setters over private fields, but a few
 * compute their result: getAvatar(size) falls back to the base avatar when a sized one is null,
 * getId prefers id over _id, the config lookups scan a key/value list, and isVIP, isGoldenStar and
 * hasViewSub check two separate subscription sources for a type string. Because setAvatar
 * overwrites all three avatar sizes, any distinct sized avatars must be set after it.
 */
package com.bs.doostino.app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Users extends StatusResponse implements Serializable {
    /**
     * Null until setUsers is called, because the constructor leaves it unset.
     */
    private ArrayList<User> users;

    public Users() {
    }


    public ArrayList<User> getUsers() {
        return users;
    }

    public void setUsers(ArrayList<User> users) {
        this.users = users;
    }


    /**
     * One key/value setting held in User.config; the lookups call key.equals on each entry, so
     * every entry needs a non-null key.
     */
    public static class Config implements Serializable {
        public String key, value;
    }

    /**
     * One user's profile; several Boolean wrapper fields are given starting values so their
     * getters do not return null on a fresh object, while the unset wrappers (age,
     * hasSubscription) start as null.
     */
    public static class User extends StatusResponse implements Serializable {
        private String about;

        /**
         * _id has no setter here and is read only by getId, as the fallback when id is null.
         */
        private String accountReleaseTime, _id;
        private int activeStoriesCount;
        private Double age;
        private String appVersion;

        /**
         * The same avatar in three sizes; getAvatar(AvatarSize) picks among them and uses avatar
         * when the chosen size is null.
         */
        private String avatar, avatar64, avatar256;

        private String lastAvatarStatus;

        private String avatarFailedReason;
        private int credit;
        private String blockReason;
        private boolean blocked;
        private boolean isBlockedByMe;
        private String blockedUp;
        private String distance;
        private String id, name, mobile, country, city, gender, regDate, deletedAt, uploadedAvatar;
        private List<Gallery> gallery;
        private int flag,profileVer;
        private Location location;
        private List<String> buyedAvatar;
        private int likedCount, visitedCount, storiesCount, numberOfDelete;
        /**
         * Starting values make isLiked() and isRestrict() return false rather than null until set,
         * though the setters can still store null.
         */
        private Boolean isLiked = false, isRestrict = false;
        private int numberOfBlock = 0;
        /**
         * isActive starts true, unlike the other Boolean flags here, which start false.
         */
        private Boolean isActive = true;
        /**
         * Typed as Object, so it is stored and returned unchanged with no conversion.
         */
        private Object blockUserMsg;

        private boolean isCallAvailable;

        public boolean isCallAvailable() {
            return isCallAvailable;
        }

        public void setCallAvailable(boolean callAvailable) {
            isCallAvailable = callAvailable;
        }

        public boolean isGameavailable() {
            return isGameAvailable;
        }

        public void setGameavailable(boolean gameavailable) {
            isGameAvailable = gameavailable;
        }

        private boolean isGameAvailable;

        public boolean isGhostMode() {
            return isGhostMode;
        }

        public void setGhostMode(boolean ghostMode) {
            isGhostMode = ghostMode;
        }

        private boolean isGhostMode;


        /**
         * Default returns avatar directly; each sized case returns its own field, or avatar when
         * that field is null, so with avatar64 null and avatar "a", Avatar64 gives "a". A null
         * size makes the enum switch throw NullPointerException.
         */
        public String getAvatar(AvatarSize size) {
            switch (size) {
                case Default:
                    return avatar;
                case Avatar64:
                    return avatar64 != null ? avatar64 : avatar;
                case Avatar256:
                    return avatar256 != null ? avatar256 : avatar;
            }
            // The three cases cover every AvatarSize constant, so this line is reached only
            // because Java requires a return after a switch statement.
            return avatar;
        }

        private String timezone;
        private Online online;
        private List<String> docs;
        private Boolean isVerify = false;

        /**
         * Starts as an empty list rather than null, which is what getConfigAsInt and setConfig
         * rely on, since neither checks for null.
         */
        private List<Config> config = new ArrayList<>();

        public List<Config> getConfig() {
            return config;
        }

        /**
         * Returns the value of the first entry whose key matches, so entries ("a","1") then
         * ("a","2") give "1" for "a"; a null config or no match gives "", and a matching entry's
         * own null value is returned as null.
         */
        public String getConfig(String key) {

            if (config == null)
                return "";

            for (Config obj : config) {
                if (obj.key.equals(key))
                    return obj.value;
            }
            return "";
        }

        /**
         * Parses the first matching value with Integer.parseInt: "42" gives 42, a missing key
         * gives 0, so a stored "0" and an absent key look the same; a non-numeric or null value
         * throws NumberFormatException, and a null config list throws NullPointerException.
         */
        public int getConfigAsInt(String key) {


            for (Config obj : config) {
                if (obj.key.equals(key))
                    return Integer.parseInt(obj.value);
            }
            return 0;
        }

        // Updates the value of every config entry with the given key.
        public void setConfig(String key, String value) {
            // An absent key adds no entry, so the value is dropped and getConfig(key) still
            // returns "" afterwards.
            for (Config obj : config) {
                if (obj.key.equals(key))
                    obj.value = value;
            }
        }

        public boolean isAdmin() {
            return isUserAdmin;
        }

        public void setAdmin(boolean userAdmin) {
            isUserAdmin = userAdmin;
        }

        /**
         * Backing field for isAdmin and setAdmin.
         */
        private boolean isUserAdmin;

        /**
         * Null until set; isVIP, isGoldenStar and hasViewSub never read it, so it can disagree
         * with the subscription lists.
         */
        private Boolean hasSubscription;

        public Boolean getHasSubscription() {
            return hasSubscription;
        }

        public void setHasSubscription(Boolean hasSubscription) {
            this.hasSubscription = hasSubscription;
        }

        public Boolean getHasPendingAvatar() {
            return hasPendingAvatar;
        }

        public void setHasPendingAvatar(Boolean hasPendingAvatar) {
            this.hasPendingAvatar = hasPendingAvatar;
        }

        private Boolean hasPendingAvatar=false;

        /**
         * Two independent sources of subscription types: subscribes holds bare type strings,
         * subscriptions holds objects read through getSubscribeType; each subscription check below
         * treats a type found in either one as present.
         */
        private List<String> subscribes;
        private List<Subscription> subscriptions;

        public List<String> getSubscribes() {
            return subscribes;
        }

        public void setSubscribes(List<String> subscribes) {
            this.subscribes = subscribes;
        }

        public List<Subscription> getSubscriptions() {
            return subscriptions;
        }

        public void setSubscriptions(List<Subscription> subscriptions) {
            this.subscriptions = subscriptions;
        }

        private Boolean hasBuy=false;
        private boolean isPrivate;

        public boolean isPrivate() {
            return isPrivate;
        }

        public void setPrivate(boolean aPrivate) {
            isPrivate = aPrivate;
        }

        public Boolean getHasBuy() {
            return hasBuy;
        }

        public void setHasBuy(Boolean hasBuy) {
            this.hasBuy = hasBuy;
        }

        public User() {
        }

        public boolean isBlocked() {
            return blocked;
        }

        public void setBlocked(boolean blocked) {
            this.blocked = blocked;
        }

        public boolean isBlockedByMe() {
            return isBlockedByMe;
        }

        public void setBlockedByMe(boolean blockedByMe) {
            isBlockedByMe = blockedByMe;
        }

        public String getBlockReason() {
            return blockReason;
        }

        public void setBlockReason(String blockReason) {
            this.blockReason = blockReason;
        }

        public Object getBlockUserMsg() {
            return blockUserMsg;
        }

        public void setBlockUserMsg(Object blockUserMsg) {
            this.blockUserMsg = blockUserMsg;
        }

        public String getBlockedUp() {
            return blockedUp;
        }

        public void setBlockedUp(String blockedUp) {
            this.blockedUp = blockedUp;
        }

        public List<String> getBuyedAvatar() {
            return buyedAvatar;
        }

        public void setBuyedAvatar(List<String> buyedAvatar) {
            this.buyedAvatar = buyedAvatar;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public int getLikedCount() {
            return likedCount;
        }

        public void setLikedCount(int likedCount) {
            this.likedCount = likedCount;
        }

        public int getStoriesCount() {
            return storiesCount;
        }

        public void setStoriesCount(int storiesCount) {
            this.storiesCount = storiesCount;
        }

        public int getNumberOfDelete() {
            return numberOfDelete;
        }

        public void setNumberOfDelete(int numberOfDelete) {
            this.numberOfDelete = numberOfDelete;
        }

        public Boolean isActive() {
            return isActive;
        }

        public void setActive(Boolean active) {
            isActive = active;
        }

        public int getNumberOfBlock() {
            return numberOfBlock;
        }

        public void setNumberOfBlock(int numberOfBlock) {
            this.numberOfBlock = numberOfBlock;
        }

        public Boolean isRestrict() {
            return isRestrict;
        }

        public void setRestrict(Boolean restrict) {
            isRestrict = restrict;
        }

        public Boolean isLiked() {
            return isLiked;
        }

        public void setLiked(Boolean liked) {
            isLiked = liked;
        }

        public int getVisitedCount() {
            return visitedCount;
        }

        public void setVisitedCount(int visitedCount) {
            this.visitedCount = visitedCount;
        }

        public String getAbout() {
            return about;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        public String getAccountReleaseTime() {
            return accountReleaseTime;
        }

        public void setAccountReleaseTime(String accountReleaseTime) {
            this.accountReleaseTime = accountReleaseTime;
        }

        public int getActiveStoriesCount() {
            return activeStoriesCount;
        }

        public void setActiveStoriesCount(int activeStoriesCount) {
            this.activeStoriesCount = activeStoriesCount;
        }

        public Double getAge() {
            return age;
        }

        public void setAge(Double age) {
            this.age = age;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }



        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
            // Copying into avatar64 and avatar256 means getAvatar64 and getAvatar256 return the
            // base avatar afterwards; to keep separate sized images, call setAvatar64 and
            // setAvatar256 after this, not before, or they are overwritten.
            this.avatar64 =avatar;
            this.avatar256 = avatar;
        }

        public String getAvatarFailedReason() {
            return this.avatarFailedReason;
        }

        public void setAvatarFailedReason(String avatarFailedReason) {
            this.avatarFailedReason = avatarFailedReason;
        }

        public String getDeletedAt() {
            return this.deletedAt;
        }

        public void setDeletedAt(String deletedAt) {
            this.deletedAt = deletedAt;
        }

        public List<Gallery> getGallery() {
            return gallery;
        }

        public String getUploadedAvatar() {
            return uploadedAvatar;
        }

        public void setUploadedAvatar(String uploadedAvatar) {
            this.uploadedAvatar = uploadedAvatar;
        }

        public void setGallery(List<Gallery> gallery) {
            this.gallery = gallery;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public int getProfileVer() {
            return profileVer;
        }

        public void setProfileVer(int profileVer) {
            this.profileVer = profileVer;
        }

        public String getAvatar64() {
            return avatar64;
        }

        public void setAvatar64(String avatar64) {
            this.avatar64 = avatar64;
        }

        public String getAvatar256() {
            return avatar256;
        }

        public void setAvatar256(String avatar256) {
            this.avatar256 = avatar256;
        }

        public int getCredit() {
            return credit;
        }

        public void setCredit(int credit) {
            this.credit = credit;
        }

        public Location getLocation() {
            return location;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public String getId() {
            // Returns id when non-null, otherwise _id, so with id null and _id "x" the result is
            // "x"; setId(null) therefore brings _id back into use.
            return id == null ? _id : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLastAvatarStatus() {
            return lastAvatarStatus;
        }

        public void setLastAvatarStatus(String lastAvatarStatus) {
            this.lastAvatarStatus = lastAvatarStatus;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public String getTimezone() {
            return timezone;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        public Online getOnline() {
            return online;
        }

        public void setOnline(Online online) {
            this.online = online;
        }

        public List<String> getDocs() {
            return docs;
        }

        public void setDocs(List<String> docs) {
            this.docs = docs;
        }

        /**
         * Reads the same field as getVerify, so both return the same value, false until set.
         */
        public Boolean isVerified() {
            return isVerify;
        }

        public void setVerify(Boolean verify) {
            isVerify = verify;
        }

        public Boolean getVerify() {
            return isVerify;
        }

        /**
         * True when any subscription's type equals "remove_ads" or subscribes contains
         * "remove_ads"; either list may be null and is then skipped.
         */
        public boolean isVIP() {
            boolean r = false;
            if (subscriptions != null)
                for (Subscription sub : subscriptions) {
                    // The loop has no early exit, so it visits every subscription even after a
                    // match; each getSubscribeType must return non-null, because equals is called
                    // on its result.
                    if (sub.getSubscribeType().equals("remove_ads")) {
                        r = true;
                    }
                }

            if (subscribes != null)
                r = r || subscribes.contains("remove_ads");


            return r;
        }

        /**
         * Returns true at the first subscription typed "golden"; otherwise r can only become true
         * from subscribes, since nothing before that sets it.
         */
        public boolean isGoldenStar() {
            boolean r = false;
            if (subscriptions != null)
                for (Subscription sub : subscriptions) {
                    if (sub.getSubscribeType().equals("golden")) {
                        return true;
                    }
                }

            if (subscribes != null)
                r = r || subscribes.contains("golden");


            return r;
        }

        /**
         * Same two-source check as isGoldenStar, for the type "view", with the same early return
         * on the first matching subscription.
         */
        public boolean hasViewSub() {
            boolean r = false;
            if (subscriptions != null)
                for (Subscription sub : subscriptions) {
                    if (sub.getSubscribeType().equals("view")) {
                        return true;
                    }
                }

            if (subscribes != null)
                r = r || subscribes.contains("view");


            return r;
        }


        /**
         * One gallery picture in three sizes plus its identifier; unlike getAvatar there is no
         * fallback, so each getter returns its raw field, which may be null.
         */
        public static class Gallery implements Serializable {
            private String picture;
            private String picture64;
            private String picture256;
            private String _id;

            public Gallery() {
            }

            /**
             * The id parameter is stored in _id and read back through get_id.
             */
            public Gallery(String picture, String picture64, String picture256, String id) {

                this.picture = picture;
                this.picture64 = picture64;
                this.picture256 = picture256;
                this._id = id;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getPicture64() {
                return picture64;
            }

            public void setPicture64(String picture64) {
                this.picture64 = picture64;
            }

            public String getPicture256() {
                return picture256;
            }

            public void setPicture256(String picture256) {
                this.picture256 = picture256;
            }

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }
        }
    }

    /**
     * Chooses which avatar field User.getAvatar(AvatarSize) returns; every constant has its own
     * case there.
     */
    public enum AvatarSize {
        Default, Avatar64, Avatar256
    }
}

/*
 * Carries the offer catalogue as two package lists on top of the error, operation and validation
 * fields inherited from StatusResponse. The nested Package class describes one offer: integer
 * count, price and discount, purchase and activity flags, a skuId, an avatar name and a selection
 * flag. Either list is null when it was never set.
 */
package com.bs.doostino.app.model;

import java.io.Serializable;
import java.util.List;

public class PackageResponse extends StatusResponse {

    /**
     * The two lists are kept apart, and nothing here checks a package's isSpecial flag against the
     * list that holds it.
     */
    private List<Package> regular;
    private List<Package> special;

    //region getter & setter
    public List<Package> getRegular() {
        return regular;
    }

    public List<Package> getSpecial() {
        return special;
    }

    public void setRegular(List<Package> regular) {
        this.regular = regular;
    }

    public void setSpecial(List<Package> special) {
        this.special = special;
    }
    //endregion

    public static class Package implements Serializable {

        private String _id;
        private String subscribeType;
        private String title;
        private String description;
        private String type;
        /**
         * No range or unit checks are applied; the getters return values exactly as stored, and
         * each one defaults to 0.
         */
        private int count;
        private int price;
        private int discount;
        private boolean isSpecial;
        private boolean oneBuy;
        private boolean isActive;
        /**
         * buyed and selected are not constructor parameters, so they stay false until their
         * setters run.
         */
        private boolean buyed;
        private String regDate;
        private String skuId;
        /**
         * selected has a setter like the other fields, so callers can toggle it without touching
         * the offer data.
         */
        private boolean selected;
        private String avatarName;

        //region constructor
        public Package(String id, String subscribeType, String title, String description, String type, int count,
                       int price, int discount, boolean isSpecial, boolean oneBuy, boolean isActive, String skuId,
                       String avatarName) {

            // The constructor copies each remaining argument straight into its field without
            // validation. regDate is not a parameter and stays null until setRegDate is called;
            // buyed and selected start as false.
            this._id = id;
            this.title = title;
            this.description = description;
            this.type = type;
            this.count = count;
            this.price = price;
            this.discount = discount;
            this.isSpecial = isSpecial;
            this.oneBuy = oneBuy;
            this.isActive = isActive;
            this.skuId = skuId;
            this.avatarName = avatarName;
        }
        //endregion

        //region getter & setter
        public String getAvatarName() {
            return avatarName;
        }

        public int getCount() {
            return count;
        }

        public String getDescription() {
            return description;
        }

        public int getDiscount() {
            return discount;
        }

        public int getPrice() {
            return price;
        }

        public String getRegDate() {
            return regDate;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSubscribeType() {
            return subscribeType;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String get_id() {
            return _id;
        }

        /**
         * Returns the primitive flag, which defaults to false for instances built without it.
         */
        public boolean isActive() {
            return isActive;
        }

        /**
         * Reads the buyed field, which only the constructor default (false) or setBuyed changes.
         */
        public boolean isBuyed() {
            return buyed;
        }

        public boolean isOneBuy() {
            return oneBuy;
        }

        /**
         * Reads a flag that starts false and changes only through setSelected.
         */
        public boolean isSelected() {
            return selected;
        }

        public boolean isSpecial() {
            return isSpecial;
        }

        public void setActive(boolean active) {
            isActive = active;
        }

        public void setAvatarName(String avatarName) {
            this.avatarName = avatarName;
        }

        public void setBuyed(boolean buyed) {
            this.buyed = buyed;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setOneBuy(boolean oneBuy) {
            this.oneBuy = oneBuy;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSpecial(boolean special) {
            isSpecial = special;
        }

        public void setSubscribeType(String subscribeType) {
            this.subscribeType = subscribeType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
        //endregion
    }
}

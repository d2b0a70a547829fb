/*
 * Describes settings as a list of key/value Result entries beside StatusResponse. Each Result
 * keeps its value as a raw Object. The getValueAs methods convert it, returning a fixed default
 * (false, 0 or "") when the stored value has another type, so they never raise a cast error.
 */
package com.bs.doostino.app.model;

import java.util.List;

public class AppSettingResponse extends StatusResponse {
    public static class Result {
        /**
         * Value has only private fields and a private constructor, with no accessors; Result.value
         * is declared Object, not Value.
         */
        public static class Value {
            private int count;
            private String description;
            private int hour;
            private boolean isActive;
            private String label;
            private int prize;

            private Value() {
            }
        }

        private String key, _id;
        private Object value;

        public String getKey() {
            return key;
        }

        public Object getValue() {
            return value;
        }

        /**
         * A Boolean passes through; anything else, null included, gives false, so the result is
         * never null.
         */
        public Boolean getValueAsBoolean() {
            return value instanceof Boolean ? (Boolean) value : false;
        }

        public float getValueAsFloat() {
            // Accepts any Number, including the Double that Gson yields for untyped JSON numbers.
            // A non-number gives 0.
            return value instanceof Number ? ((Number) value).floatValue() : 0;
        }

        /**
         * Fractions are truncated toward zero, so 2.9 gives 2 and -2.9 gives -2; a non-number
         * gives 0.
         */
        public int getValueAsInt() {
            return value instanceof Number ? ((Number) value).intValue() : 0;
        }

        /**
         * Only a String value is returned; a number, boolean, map or null gives "".
         */
        public String getValueAsString() {
            return value instanceof String ? value.toString() : "";
        }

        public String get_id() {
            return _id;
        }
    }

    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }
}

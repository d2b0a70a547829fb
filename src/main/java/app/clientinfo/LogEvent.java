/*
 * Holds one immutable logging event: wall-clock and uptime timestamps, an optional event code, a
 * byte payload, a string payload, a timezone offset and network details. equals, hashCode and
 * toString cover all seven fields, comparing, hashing and printing the byte array by content. The
 * nested LogEventBuilder carries the same seven values as nullable boxed fields.
 */
package app.clientinfo;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {

    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    /**
     * The array is stored and returned as given, without copying, so a caller that changes it
     * afterwards also changes this event's equality and hash code.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;

    public LogEvent(
        long eventTimeMs,
        Integer eventCode,
        long eventUptimeMs,
        byte[] sourceExtension,
        String sourceExtensionJsonProto3,
        long timezoneOffsetSeconds,
        NetworkConnectionInfo networkConnectionInfo) {

        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public Integer getEventCode() {
        return this.eventCode;
    }

    @Override
    public long getEventTimeMs() {
        return this.eventTimeMs;
    }

    @Override
    public long getEventUptimeMs() {
        return this.eventUptimeMs;
    }

    @Override
    public NetworkConnectionInfo getNetworkConnectionInfo() {
        return this.networkConnectionInfo;
    }

    @Override
    public byte[] getSourceExtension() {
        return this.sourceExtension;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any LogEventBase is accepted; for another LogEvent the array field is read directly,
        // otherwise through getSourceExtension, and Arrays.equals compares contents, treating two
        // null arrays as equal.
        if (obj instanceof LogEventBase) {
            LogEventBase e = (LogEventBase) obj;
            // Primitive long fields compare with ==, boxed and object fields null-safely, so a
            // null event code matches only another null code.
            return this.eventTimeMs == e.getEventTimeMs()
                && (this.eventCode == null
                    ? e.getEventCode() == null
                    : this.eventCode.equals(e.getEventCode()))
                && this.eventUptimeMs == e.getEventUptimeMs()
                && Arrays.equals(
                    this.sourceExtension,
                    e instanceof LogEvent
                        ? ((LogEvent) e).sourceExtension
                        : e.getSourceExtension())
                && (this.sourceExtensionJsonProto3 == null
                    ? e.getSourceExtensionJsonProto3() == null
                    : this.sourceExtensionJsonProto3.equals(e.getSourceExtensionJsonProto3()))
                && this.timezoneOffsetSeconds == e.getTimezoneOffsetSeconds()
                && (this.networkConnectionInfo == null
                    ? e.getNetworkConnectionInfo() == null
                    : this.networkConnectionInfo.equals(e.getNetworkConnectionInfo()));
        }
        return false;
    }

    @Override
    public String getSourceExtensionJsonProto3() {
        return this.sourceExtensionJsonProto3;
    }

    @Override
    public long getTimezoneOffsetSeconds() {
        return this.timezoneOffsetSeconds;
    }

    @Override
    public int hashCode() {
        int h = 1;
        long eventTimeMs1 = this.eventTimeMs;
        h *= 1000003;
        // Same folding as Long.hashCode: XOR the high 32 bits into the low 32 and keep the low
        // int; for 0x100000001 that gives 1 ^ 1 = 0.
        h ^= (int) (eventTimeMs1 ^ (eventTimeMs1 >>> 32));
        h *= 1000003;
        h ^= (this.eventCode == null) ? 0 : this.eventCode.hashCode();
        h *= 1000003;
        long eventUptimeMs1 = this.eventUptimeMs;
        h ^= (int) (eventUptimeMs1 ^ (eventUptimeMs1 >>> 32));
        h *= 1000003;
        // Arrays.hashCode hashes by content and returns 0 for a null array, in step with
        // Arrays.equals above.
        h ^= Arrays.hashCode(this.sourceExtension);
        h *= 1000003;
        h ^= (this.sourceExtensionJsonProto3 == null) ? 0 : this.sourceExtensionJsonProto3.hashCode();
        h *= 1000003;
        long timezoneOffsetSeconds1 = this.timezoneOffsetSeconds;
        h ^= (int) (timezoneOffsetSeconds1 ^ (timezoneOffsetSeconds1 >>> 32));
        h *= 1000003;
        h ^= (this.networkConnectionInfo == null) ? 0 : this.networkConnectionInfo.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the bytes as a bracketed list such as [1, 2] instead of the
        // array's identity string; a null array prints as null.
        return "LogEvent{"
            + "eventTimeMs="
            + this.eventTimeMs
            + ", eventCode="
            + this.eventCode
            + ", eventUptimeMs="
            + this.eventUptimeMs
            + ", sourceExtension="
            + Arrays.toString(this.sourceExtension)
            + ", sourceExtensionJsonProto3="
            + this.sourceExtensionJsonProto3
            + ", timezoneOffsetSeconds="
            + this.timezoneOffsetSeconds
            + ", networkConnectionInfo="
            + this.networkConnectionInfo
            + "}";
    }

    // Builder for LogEvent.
    public static final class LogEventBuilder extends LogEventBase.LogEventBuilderBase {

        public byte[] sourceExtension;

        public String sourceExtensionJsonProto3;

        /**
         * Builder fields are boxed or reference types, so each stays null until set, unlike the
         * primitive longs in LogEvent.
         */
        public Long timezoneOffsetSeconds;

        public NetworkConnectionInfo networkConnectionInfo;

        public Long eventTimeMs;

        public Integer eventCode;

        public Long eventUptimeMs;
    }
}

/*
 * Runnable that completes a queued log event: it attaches the device builder to the event's
 * holder, fills a PayloadBuilder with the reporter's package, certificate hash, system language
 * tags, config name, name, signature, flags and module id, stores it as the payload's result, then
 * passes the event to the reporter's settings for logging. The language tags are built under a
 * class lock and shared through RateLimitedReporter.cachedLocales.
 */
package app.collect;

import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Arrays;
import java.util.Locale;

public final class LogEventTask implements Runnable {
    public final RateLimitedReporter getLogUserInputState;
    public final LogEvent LogEventTask;
    public final DeviceBuilder agentKey;
    public final String provideExecutionEnv;

    public LogEventTask(RateLimitedReporter rateLimitedReporter, LogEvent logEvent, DeviceBuilder builder, String name) {
        this.getLogUserInputState = rateLimitedReporter;
        this.LogEventTask = logEvent;
        this.agentKey = builder;
        this.provideExecutionEnv = name;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String configName;
        RateLimitedReporter rateLimitedReporter = this.getLogUserInputState;
        LogEvent logEvent = this.LogEventTask;
        DeviceBuilder builder = this.agentKey;
        String name = this.provideExecutionEnv;
        // The event must be a Payload; any other LogEvent throws ClassCastException.
        Payload payload = (Payload) logEvent;
        EventHolder eventHolder = payload.holder;
        eventHolder.device = builder;
        Config config = eventHolder.config;
        if (config != null) {
            int i = ClearAvatarClickAction.value;
            String configValue = config.name;
            // A missing config, or a config with a null or empty name, yields the name NA.
            if (configValue == null || configValue.isEmpty()) {
                configValue = "NA";
            }
            configName = configValue;
        } else {
            configName = "NA";
        }
        PayloadBuilder payloadBuilder = new PayloadBuilder();
        payloadBuilder.packageName = rateLimitedReporter.packageName;
        payloadBuilder.certHash = rateLimitedReporter.certHash;
        ArrayImmutableList locales;
        // The language tags of the system locales are built once and cached for all reporters.
        synchronized (RateLimitedReporter.class) {
            locales = RateLimitedReporter.cachedLocales;
            // A run builds the list only when it finds the cache null; the lock keeps concurrent
            // runs from building it twice.
            if (locales == null) {
                LocaleList list = localeutil.ConfigurationLocales.getLocales(Resources.getSystem().getConfiguration());
                localeutil.LocaleListWrapper wrapper = new localeutil.LocaleListWrapper(new localeutil.PlatformLocaleList(list));
                // Tags start in a four-slot array that grows by half plus one when full: the fifth
                // tag turns 4 slots into 7, the eighth turns 7 into 11.
                Object[] tags = new Object[4];
                int index = 0;
                int count = 0;
                while (index < wrapper.impl.size()) {
                    Locale locale = wrapper.impl.get(index);
                    formatting.TagFormatter formatter = langtags.LanguageTags.DEFAULT;
                    String tag = locale.toLanguageTag();
                    tag.getClass();
                    int newCount = count + 1;
                    int length = tags.length;
                    if (length < newCount) {
                        int newLength = length + (length >> 1) + 1;
                        if (newLength < newCount) {
                            int highestOneBit = Integer.highestOneBit(count);
                            newLength = highestOneBit + highestOneBit;
                        }
                        // A negative length means the int overflowed, so the size is capped at
                        // Integer.MAX_VALUE.
                        if (newLength < 0) {
                            newLength = Integer.MAX_VALUE;
                        }
                        tags = Arrays.copyOf(tags, newLength);
                    }
                    tags[count] = tag;
                    index++;
                    count = newCount;
                }
                ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
                // With no system locales, the shared EMPTY list is used instead of a new one.
                if (count == 0) {
                    locales = ArrayImmutableList.EMPTY;
                } else {
                    locales = new ArrayImmutableList(count, tags);
                }
                RateLimitedReporter.cachedLocales = locales;
            }
        }
        payloadBuilder.locales = locales;
        payloadBuilder.enabled = Boolean.TRUE;
        payloadBuilder.configName = configName;
        payloadBuilder.name = name;
        // Uses fallbackValue's result when it reports success, otherwise the value from options.
        payloadBuilder.signature = rateLimitedReporter.fallbackValue.isSuccessful() ? (String) rateLimitedReporter.fallbackValue.getResult() : rateLimitedReporter.options.get();
        // The mask clears only the sign bit, so the stored flags value is 10.
        payloadBuilder.flags = Integer.valueOf(10).intValue() & 2147483647;
        payloadBuilder.moduleId = rateLimitedReporter.moduleId;
        // The result is set before logging so the logger receives the filled builder.
        payload.result = payloadBuilder;
        rateLimitedReporter.settings.log(logEvent);
    }
}

/*
 * Immutable snapshot of app, platform and session settings, filled by copying every field of a
 * ConfigBuilder in the constructor; EncoderConfig maps the class to ConfigEncoder.
 */
package app.collect;

public final class Config {
  public final String appId;
  public final String appVersion;
  public final String platform;
  public final String osVersion;
  public final EntryList entries;
  public final String locale;
  /**
   * Flags and counters are boxed, so they carry over null exactly as the builder held them.
   */
  public final Boolean debugEnabled;
  public final Boolean analyticsEnabled;
  public final Boolean crashReportingEnabled;
  public final Integer sessionCount;
  public final Integer maxRetries;

  public Config(ConfigBuilder builder) {
    this.appId = builder.appId;
    this.appVersion = builder.appVersion;
    this.platform = builder.platform;
    this.osVersion = builder.osVersion;
    // Shares the builder's EntryList reference rather than copying its contents.
    this.entries = builder.entries;
    this.locale = builder.locale;
    this.debugEnabled = builder.debugEnabled;
    this.analyticsEnabled = builder.analyticsEnabled;
    this.crashReportingEnabled = builder.crashReportingEnabled;
    this.sessionCount = builder.sessionCount;
    this.maxRetries = builder.maxRetries;
  }
}

/*
 * Sets up a barcode detector from an Android context. The constructor stores the package name, app
 * signature and client config, keeps the options as the result callback, starts two tasks on the
 * TaskRunner instance, then resolves a module id.
 */
package app.encoding;

import android.content.Context;

import async.Task;
import com.google.android.gms.dynamite.DynamiteModule;
import common.AppInfo;
import common.ClientConfig;
import common.TaskRunner;

import java.util.HashMap;

public final class BarcodeDetector {
  public static CachedValue cachedValue;
  public static final ModuleIdMap MODULE_IDS = new ModuleIdMap(new Object[] {"optional-module-barcode", "com.google.android.gms.vision.barcode"});
  public final ResultCallback resultCallback;
  public final int moduleId;
  public final String moduleName;
  public final String packageName;
  public final String appSignature;
  public final HashMap cache = new HashMap<>();
  public final ClientConfig clientConfig;
  public final Task initTask;
  public final Task loadTask;

  public BarcodeDetector(
      Context context, ClientConfig clientConfig, BarcodeOptions options, String moduleName) {
    new HashMap<>();
    this.packageName = context.getPackageName();
    this.appSignature = AppInfo.getSignature(context);
    this.clientConfig = clientConfig;
    this.resultCallback = options;
    ThreadGuard.check();
    this.moduleName = moduleName;
    // moduleName and the fields above are assigned before this task receives this; moduleId is
    // assigned only afterwards.
    this.initTask = TaskRunner.getInstance().submit(new com.google.android.gms.internal.measurement.y_2(this, 1));
    this.loadTask = TaskRunner.getInstance().submit(clientConfig::load);
    // Only a name present as a key in MODULE_IDS is passed on to DynamiteModule; any other name
    // gives -1.
    this.moduleId = MODULE_IDS.containsKey(moduleName)
        ? DynamiteModule.d(context, (String) MODULE_IDS.get(moduleName), false)
        : -1;
  }
}

/**
 * Written by hand in the form Android's build plugin generates: the debug build for an emulator,
 * as the Robolectric host runs it.
 */
package com.mellatia.servant;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.mellatia.servant";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from build type: debug
  public static final boolean RUN_ON_X86 = true;
  // Field from build type: debug
  public static final boolean USE_ONLINE_HOST = false;
}

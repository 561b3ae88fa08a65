/*
 * Runs one of several small actions chosen by the kind code, reading its two inputs from the
 * untyped first and second fields and returning the result through the a() callback. Kind 0
 * resolves a package's UID, walks an ordered chain of reflective power-policy checks to find the
 * first reason the app is not frozen, and sends that reason over a system binder. Kinds 1, 2 and 5
 * compute values: a pull-to-refresh label, a converted distance and a packed handle position.
 * Kinds 3, 4, 6 and the default perform effects: iterate a set, launch a classified-text intent,
 * forward stats, or toggle an expanded flag.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.textclassifier.TextClassification;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

/**
 * Each instance is bound to one branch by the kind passed to the constructor, so the caller must
 * fill first and second with the types that branch casts to, or a() throws ClassCastException.
 */
public final class DispatchTask4 implements NoArgLambda {

   /**
    * Mutable and untyped; its meaning depends on kind, for example a Context in branches 0 and 4
    * and the expanded flag state in the default branch.
    */
   public Object first;
   /**
    * Second argument for the chosen branch, for example the package spec string in branch 0 or the
    * label list in branch 1.
    */
   public Object second;
   /**
    * Fixed at construction; values 0 to 6 pick their own cases and any other value falls to the
    * default toggle branch.
    */
   public final int kind;

   public DispatchTask4(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object a() {

      // Every branch except 1, 2 and 5 returns Unit.INSTANCE. Branch 5 can also return null when the thumb
      // mapping is not recognised.
      switch (this.kind) {
         // Context may be null and is filled from PowerWhitelistHelper below; the string is a
         // package name, optionally carrying the "#999" suffix.
         case 0: {
            Context appContext = (Context)this.first;
            String str = (String)this.second;
            Integer zero = 0;

            // A "#999" suffix marks the package's instance in the dual-app user (999).
            EntryPair pair;
            // The length check keeps a bare "#999" from being split, so that string is treated as
            // an ordinary package name for user 0.
            if (str.endsWith("#999") && str.length() > 4) {
               String base = StringHelpers.z0(str, "#999");
               pair = new EntryPair(base, 999);
            } else {
               pair = new EntryPair(str, zero);
            }

            String pkg = (String)pair.first;
            int id = ((Number)pair.second).intValue();

            // After this fallback appContext can still be null, and several later checks that need
            // a Context are then skipped rather than failing.
            if (appContext == null) {
               appContext = PowerWhitelistHelper.getContext();
            }

            int uid;
            // The labelled block lets the no-context case leave with uid 0 without running any
            // package-manager lookups.
            resolveUid: {
               Context context;
               if (appContext == null) {
                  context = PowerWhitelistHelper.getContext();
                  if (context == null) {
                     uid = 0;
                     break resolveUid;
                  }
               } else {
                  context = appContext;
               }

               // For the dual-app user the UID is derived, not queried: the owner's UID gives the
               // app id (uid % 100000, which must lie in 10000..19999), and 999 * 100000 is added.
               // For example, owner UID 10123 gives app id 10123 and derived UID 99910123.
               if (id == 999) {
                  int appUid = 0;
                  try {
                     appUid = context.getPackageManager().getApplicationInfo(pkg, 0).uid;
                  } catch (Throwable ignored) {}
                  if (appUid >= 10000) {
                     int appId = appUid >= 0 ? appUid % 100000 : -1;
                     if (10000 <= appId && appId < 20000) {
                        uid = appId + 99900000;
                     } else {
                        uid = -1;
                     }
                  } else {
                     uid = -1;
                  }
                  // The derived UID is kept only if the package manager lists packages for it and
                  // oe.q finds pkg among them with a non-negative result; otherwise, or on any
                  // exception, uid falls back to 0.
                  if (uid > 0) {
                     try {
                        String[] packages = context.getPackageManager().getPackagesForUid(uid);
                        boolean ownsPkg = packages != null && oe.q(packages, pkg) >= 0;
                        if (!ownsPkg) uid = 0;
                     } catch (Throwable ignored) {
                        uid = 0;
                     }
                  } else {
                     uid = 0;
                  }
               } else {
                  try {
                     // For the owner user the installed UID is used directly; a package that is
                     // not installed makes getApplicationInfo throw, which here yields uid 0.
                     uid = context.getPackageManager().getApplicationInfo(pkg, 0).uid;
                  } catch (Throwable ignored) {
                     uid = 0;
                  }
               }
            }

            // The labelled block makes the checks below an ordered first-match chain, so
            // reordering them changes which reason is reported when several apply; break
            // findReason ends the chain early.
            String reason = null;
            findReason: {
               // Uid 0 is the shared failure marker of the resolution above, so every failure
               // cause is reported with this single reason.
               if (uid == 0) {
                  AppUtilKt.log("未冻结原因 uid == 0");
                  reason = "无法获取UID";
               } else {

                  Object millet = PowerWhitelistHelper.milletInstance;
                  ClassLoader cl = PowerWhitelistHelper.classLoader;
                  // When no class loader is cached, the one that loaded the millet instance is
                  // used, so reflective class lookups below still work.
                  if (cl == null && millet != null) {
                     cl = millet.getClass().getClassLoader();
                  }

                  // Already being frozen is checked first, so a frozen app reports that state even
                  // if other conditions would also match.
                  if (MiscUtils.invokeBoolean(PowerWhitelistHelper.cachedFallbackInstance, "isUidFrozen", uid)) {
                     reason = "已冻结";
                  } else if (millet != null || CloudConfigs.hasClass(cl, "com.miui.powerkeeper.millet.MilletPolicy")) {

                     if (appContext != null && MiscUtils.invokeStaticBoolean("com.miui.powerkeeper.millet.MilletUtils", cl, "checkHuanji", appContext)) {
                        AppUtilKt.log("未冻结原因 checkHuanji()");
                        reason = "设备处于换机状态";
                     } else {

                        // Defaults to true, so a missing class, missing field or read error keeps
                        // the chain going; only a readable false field stops it with the
                        // non-VERSION_TWO reason.
                        boolean isVersionTwo = true;
                        if (cl != null) {
                           Class<?> milletUtils = null;
                           try { milletUtils = ReflectHelper.findClass(cl, "com.miui.powerkeeper.millet.MilletUtils"); } catch (Throwable ignored) {}
                           if (milletUtils != null) {
                              try {
                                 isVersionTwo = ReflectHelper.findField(milletUtils, "VERSION_TWO").getBoolean(null);
                              } catch (Throwable ignored) { isVersionTwo = true; }
                           }
                        }
                        if (!isVersionTwo) {
                           AppUtilKt.log("未冻结原因 isVERSION_TWO()");
                           reason = "非VERSION_TWO";
                        } else {

                           // Game detection needs a Context and is skipped when appContext is
                           // null; the next checks pass the UID alone to the millet instance or
                           // the static utility class.
                           if (appContext != null && MiscUtils.invokeBoolean(millet, "isGameUid", uid, appContext)) {
                              reason = "可能是游戏";
                           } else if (MiscUtils.invokeBoolean(millet, "checkIntervalThawTime", uid)) {
                              reason = "即将解冻,无法冻结";
                           } else if (MiscUtils.invokeBoolean(millet, "isBrightWhite", uid)) {
                              reason = "系统内置亮屏白名单";
                           } else if (MiscUtils.invokeStaticBoolean("com.miui.powerkeeper.millet.MilletUtils", cl, "isTopApp", uid)) {
                              reason = "Top应用";
                           } else if (MiscUtils.invokeInt(PowerWhitelistHelper.cachedClassHolder, "getCurUid") == uid) {
                              reason = "前台应用";
                           } else if (appContext != null && MiscUtils.invokeStaticBoolean("com.miui.powerkeeper.millet.MilletUtils", cl, "isCtsPackage", uid, pkg, appContext)) {
                              reason = "CTS应用";

                           } else {

                              // The set is read reflectively and used only if it really is a Set;
                              // a read error or other type leaves it null, and this check is then
                              // skipped.
                              Set<String> noRestrict = null;
                              if (millet != null) {
                                 try {
                                    Object v = ReflectHelper.getFieldValue(millet, "mNoRestrictSet");
                                    if (v instanceof Set) noRestrict = (Set<String>) v;
                                 } catch (Throwable ignored) { noRestrict = null; }
                              }
                              if (noRestrict != null && noRestrict.contains(pkg)) {
                                 reason = "省电策略无限制应用";
                              } else {

                                 // Ordinary app UID of the owner (0) or the dual-app user (999).
                                 boolean isRegularAppUid = false;
                                 // A regular app UID has an app id in 10000..19999 and user 0 or
                                 // 999. For example 99910123 gives app id 10123 and user 999 and
                                 // passes, while 1010123 gives user 10 and is reported with the
                                 // reason below.
                                 if (uid >= 10000) {
                                    int appId = uid >= 0 ? uid % 100000 : -1;
                                    if (10000 <= appId && appId < 20000) {
                                       int userId = uid >= 0 ? uid / 100000 : -1;
                                       isRegularAppUid = userId == 0 || userId == 999;
                                    }
                                 }
                                 if (!isRegularAppUid) {
                                    reason = "非系统应用";
                                 } else {

                                    if (appContext != null) {
                                       Object[] args = {appContext};
                                       // Starts at 0; because uid is non-zero on this path, a
                                       // failed or non-Integer lookup can never match and the
                                       // chain simply continues.
                                       int activeVpnUid = 0;
                                       if (cl != null) {
                                          Class<?> milletUtils2 = null;
                                          try { milletUtils2 = ReflectHelper.findClass(cl, "com.miui.powerkeeper.millet.MilletUtils"); } catch (Throwable ignored) {}
                                          if (milletUtils2 != null) {
                                             try {
                                                Object vpnObj = ReflectHelper.callStaticMethod(milletUtils2, "getActiveVpnUid", Arrays.copyOf(args, 1));
                                                Integer vpnUid = vpnObj instanceof Integer ? (Integer) vpnObj : null;
                                                activeVpnUid = vpnUid != null ? vpnUid : 0;
                                             } catch (Throwable ignored) { activeVpnUid = 0; }
                                          }
                                       }
                                       if (activeVpnUid == uid) {
                                          reason = "VPN应用";
                                          break findReason;
                                       }
                                    }

                                    // The zero Integer is passed as the argument of getCurrentIME
                                    // on the cached system config.
                                    if (MiscUtils.invokeInt(PowerWhitelistHelper.cachedSystemConfig, "getCurrentIME", zero) == uid) {
                                       reason = "当前输入法";
                                    } else if (MiscUtils.invokeBoolean(PowerWhitelistHelper.cachedMilletConfig, "isBluetoothActive", uid)) {
                                       reason = "蓝牙应用";
                                    } else {

                                       // A failed field read leaves 0, which cannot equal the
                                       // non-zero uid, so failures never produce the device-owner
                                       // reason.
                                       int deviceOwner = 0;
                                       if (millet != null) {
                                          try { deviceOwner = ReflectHelper.getIntField(millet, "mDeviceOwner"); } catch (Throwable ignored) { deviceOwner = 0; }
                                       }
                                       if (deviceOwner == uid) {
                                          reason = "设备拥有者";
                                       } else {

                                          // Accessibility UIDs are read from an instance field,
                                          // while the music and sync lists below come from static
                                          // fields of the millet instance's class.
                                          Set<Integer> access = null;
                                          if (millet != null) {
                                             try {
                                                Object v = ReflectHelper.getFieldValue(millet, "mAccessibilityUids");
                                                if (v instanceof Set) access = (Set<Integer>) v;
                                             } catch (Throwable ignored) { access = null; }
                                          }
                                          if (access != null && access.contains(uid)) {
                                             reason = "无障碍应用";
                                          } else {

                                             if (MiscUtils.invokeBoolean(PowerWhitelistHelper.processMonitor, "isUidForegroundService", uid)) {
                                                reason = "有前台服务";
                                             } else if (MiscUtils.invokeBoolean(millet, "isUidActive", uid)) {
                                                reason = "有活跃应用";
                                             } else {

                                                // Without a millet instance there is no class to
                                                // read from, so the music check is skipped.
                                                Class<?> milletCls = millet != null ? millet.getClass() : null;
                                                Collection<String> musicApp = null;
                                                if (milletCls != null) {
                                                   try {
                                                      Object v = ReflectHelper.getStaticFieldValue(milletCls, "musicApp");
                                                      if (v instanceof Collection) musicApp = (Collection<String>) v;
                                                   } catch (Throwable ignored) { musicApp = null; }
                                                }
                                                if (musicApp != null && musicApp.contains(pkg)) {
                                                   reason = "音乐应用";
                                                } else {

                                                   Class<?> milletCls2 = millet != null ? millet.getClass() : null;
                                                   Set<Integer> sync = null;
                                                   if (milletCls2 != null) {
                                                      try {
                                                         Object v = ReflectHelper.getStaticFieldValue(milletCls2, "SYNC_UIDS");
                                                         if (v instanceof Set) sync = (Set<Integer>) v;
                                                      } catch (Throwable ignored) { sync = null; }
                                                   }
                                                   if (sync != null && sync.contains(uid)) {
                                                      reason = "同步应用";
                                                   } else if (MiscUtils.invokeStaticBoolean("com.miui.powerkeeper.millet.MilletUtils", cl, "getDownload", uid, pkg)) {
                                                      reason = "下载应用";
                                                   } else {

                                                      // The Downloadapp set lives on the utility class
                                                      // rather than the millet class, so that class is
                                                      // looked up again through the class loader.
                                                      Class<?> milletUtilsCls = null;
                                                      if (cl != null) {
                                                         try { milletUtilsCls = ReflectHelper.findClass(cl, "com.miui.powerkeeper.millet.MilletUtils"); } catch (Throwable ignored) { milletUtilsCls = null; }
                                                      }
                                                      Set<Integer> downloadApp = null;
                                                      if (milletUtilsCls != null) {
                                                         try {
                                                            Object v = ReflectHelper.getStaticFieldValue(milletUtilsCls, "Downloadapp");
                                                            if (v instanceof Set) downloadApp = (Set<Integer>) v;
                                                         } catch (Throwable ignored) { downloadApp = null; }
                                                      }
                                                      if (downloadApp != null && downloadApp.contains(uid)) {
                                                         reason = "应用正在下载";
                                                      } else if (MiscUtils.invokeBoolean(millet, "isInWhiteList", uid)) {
                                                         reason = "云白名单应用";
                                                      } else if (MiscUtils.invokeStaticBoolean("com.miui.powerkeeper.millet.MilletUidObserver", cl, "getIsSystemApp", uid)) {
                                                         reason = "系统应用";
                                                      } else {

                                                         Collection<String> brightWhiteApps = null;
                                                         // The field's presence is tested first so that a
                                                         // class without BRIGHT_WHITE_APPS skips the read.
                                                         if (CloudConfigs.hasField(millet != null ? millet.getClass() : null, "BRIGHT_WHITE_APPS")) {
                                                            Class<?> cls = millet != null ? millet.getClass() : null;
                                                            if (cls != null) {
                                                               try {
                                                                  Object v = ReflectHelper.getStaticFieldValue(cls, "BRIGHT_WHITE_APPS");
                                                                  if (v instanceof Collection) brightWhiteApps = (Collection<String>) v;
                                                               } catch (Throwable ignored) { brightWhiteApps = null; }
                                                            }
                                                         }

                                                         if (brightWhiteApps != null && brightWhiteApps.contains(pkg)) {
                                                            reason = "系统内置亮屏白名单";
                                                         } else if (km0.k(pkg, "com.android.vending") || StringHelpers.p0(pkg, "quicksearch", false)) {
                                                            reason = "谷歌或快速搜索应用不可被冻结";
                                                         } else if (MiscUtils.invokeBoolean(millet, "isAllowAutoStart", pkg, uid)) {
                                                            reason = "自启动应用";
                                                         } else if (pkg.equals("com.miui.weather2") || pkg.equals("com.mfashiongallery.emag")) {
                                                            reason = "天气或画报不可被冻结";
                                                         } else {

                                                            // preloadWhiteApps is a static field on a separate
                                                            // scenario class; any failure while finding or
                                                            // reading it leaves the collection null.
                                                            Collection<String> preloadWhiteApps = null;
                                                            if (cl != null) {
                                                               try {
                                                                  Class<?> bright = null;
                                                                  try { bright = ReflectHelper.findClass(cl, "com.miui.powerkeeper.millet.bright.BrightScenarioBase"); } catch (Throwable ignored) {}
                                                                  if (bright != null) {
                                                                     Object field = ReflectHelper.getStaticFieldValue(bright, "preloadWhiteApps");
                                                                     if (field instanceof Collection) preloadWhiteApps = (Collection<String>) field;
                                                                  }
                                                               } catch (Throwable ignored) { preloadWhiteApps = null; }
                                                            }
                                                            if (preloadWhiteApps != null && preloadWhiteApps.contains(pkg)) {
                                                               reason = "预加载白名单";
                                                            } else if (MiscUtils.invokeStaticBoolean("com.miui.powerkeeper.millet.MilletUtils", cl, "isWebviewSandboxUid", uid)) {
                                                               reason = "webview应用";

                                                            } else if (!MiscUtils.invokeAllowed(millet, "isAllowWallpaper", uid, pkg)) {
                                                               reason = "壁纸或相关应用";
                                                            } else if (!MiscUtils.invokeAllowed(millet, "isAllowFreeze", uid)) {
                                                               reason = "NotAllowFreeze";
                                                            } else if (!MiscUtils.invokeAllowed(PowerWhitelistHelper.cachedBrightConfig, "canFreezePkg", pkg, uid)) {
                                                               reason = "CannotFreeze";
                                                            } else {
                                                               // Reached only when every check above failed to
                                                               // match.
                                                               reason = "未知,应该可被冻结";
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  } else {

                     // Used when the millet policy is not present: the protection whitelist
                     // applies unless the same package is also in the force-freeze set.
                     ConfigSnapshot config = SettingsCache.alternateConfig;
                     if (config.whiteAppSet.contains(pkg) && !config.forceFreezeSet.contains(pkg)) {
                        reason = "已加入 XMillet 保护白名单";
                     } else if (ProtectionChecker.isDefaultInputMethod(appContext, pkg, config)) {
                        reason = "当前默认输入法（已受 XMillet 自动保护）";
                     } else if (ProtectionChecker.isEnabledAccessibilityService(appContext, pkg, config)) {
                        reason = "已启用的无障碍服务（已受 XMillet 自动保护）";
                     } else {

                        // The no-restrict list setting needs a Context, so without one this step
                        // is skipped and the foreground checks follow.
                        if (appContext != null) {
                           Object string;
                           try {
                              // An exception during the read is stored as an FailureResult value, which is
                              // then treated the same as a missing setting.
                              string = Settings.System.getString(appContext.getContentResolver(), "MILLET_NO_RESTRICT_APP");
                           } catch (Throwable e) {
                              string = jy0.B(e);
                           }

                           // A null or FailureResult value leaves the set empty, so the package is
                           // not matched here.
                           String raw = (String)(string instanceof FailureResult ? null : string);
                           // A LinkedHashSet keeps the first occurrence of each entry; only
                           // non-empty pieces after H0 are added.
                           AbstractCollection parsed = new LinkedHashSet<>();
                           if (raw != null && !StringHelpers.w0(raw)) {
                              for (String part : (List<String>) StringHelpers.B0(raw, new char[]{','})) {
                                 String trimmed = StringHelpers.H0(part).toString();
                                 if (trimmed.length() > 0) {
                                    parsed.add(trimmed);
                                 }
                              }
                           }

                           if (parsed.contains(pkg)) {
                              reason = "省电策略无限制应用";
                              break findReason;
                           }
                        }

                        // Foreground and foreground-service state are queried on the process
                        // monitor first, then again on the cached system config below.
                        Object power = PowerWhitelistHelper.processMonitor;
                        if (MiscUtils.invokeBoolean(power, "isUidForeground", uid)) {
                           reason = "前台应用";
                        } else if (MiscUtils.invokeBoolean(power, "isUidForegroundService", uid)) {
                           reason = "有前台服务";
                        } else {

                           Object fb = PowerWhitelistHelper.cachedSystemConfig;
                           boolean isRegularAppUid = false;
                           if (uid >= 10000) {
                              int appId = uid >= 0 ? uid % 100000 : -1;
                              if (10000 <= appId && appId < 20000) {
                                 int userId = uid >= 0 ? uid / 100000 : -1;
                                 isRegularAppUid = userId == 0 || userId == 999;
                              }
                           }
                           // This foreground check comes before the regular-UID test, so a
                           // foreground app in another user reports as foreground, not as a
                           // special UID.
                           if (MiscUtils.invokeBoolean(fb, "isUidForeground", uid)) {
                              reason = "前台应用";
                           } else if (!isRegularAppUid) {
                              reason = "非普通用户应用(系统或特殊 UID)";
                           } else if (MiscUtils.invokeInt(fb, "getCurrentIME", zero) == uid) {
                              reason = "当前输入法";
                           } else if (MiscUtils.invokeBoolean(fb, "getAppActiveState", uid)) {
                              reason = "应用处于活跃冷却状态";

                           } else {

                              // Resolved once and cached on the helper.
                              Object controller = PowerWhitelistHelper.cachedMiuiHolder;
                              // Tries the getActiveStateController method, then the
                              // mActiveStateController field, turning each FailureResult into
                              // null. Only a non-null result is cached, so a failed lookup is
                              // tried again on the next call.
                              if (controller == null) {
                                 Object service = PowerWhitelistHelper.cachedSystemConfig;
                                 if (service == null) {
                                    controller = null;
                                 } else {
                                    try {
                                       controller = ReflectHelper.callMethod(service, "getActiveStateController");
                                    } catch (Throwable e) {
                                       controller = jy0.B(e);
                                    }
                                    if (controller instanceof FailureResult) {
                                       controller = null;
                                    }

                                    if (controller == null) {
                                       try {
                                          controller = ReflectHelper.getFieldValue(service, "mActiveStateController");
                                       } catch (Throwable e) {
                                          controller = jy0.B(e);
                                       }
                                       if (controller instanceof FailureResult) {
                                          controller = null;
                                       }
                                    }
                                    if (controller != null) PowerWhitelistHelper.cachedMiuiHolder = controller;
                                 }
                              }

                              // Active-state protection is checked before any frozen-controller
                              // details, so an active app never reaches the failure-code mapping.
                              if (MiscUtils.invokeBoolean(controller, "isUidActive", uid)) {
                                 reason = "应用活跃状态保持中 (ActiveStateController)";
                              } else {
                                 Object frozenController = PowerWhitelistHelper.cachedWhiteListHolder;
                                 // Same lookup-then-cache pattern as the active-state controller,
                                 // using getFrozenAppController and mFrozenAppController.
                                 if (frozenController == null) {
                                    Object service = PowerWhitelistHelper.cachedSystemConfig;
                                    if (service == null) {
                                       frozenController = null;
                                    } else {
                                       try {
                                          frozenController = ReflectHelper.callMethod(service, "getFrozenAppController");
                                       } catch (Throwable e) {
                                          frozenController = jy0.B(e);
                                       }
                                       if (frozenController instanceof FailureResult) {
                                          frozenController = null;
                                       }

                                       if (frozenController == null) {
                                          try {
                                             frozenController = ReflectHelper.getFieldValue(service, "mFrozenAppController");
                                          } catch (Throwable e) {
                                             frozenController = jy0.B(e);
                                          }
                                          if (frozenController instanceof FailureResult) {
                                             frozenController = null;
                                          }
                                       }
                                       if (frozenController != null) PowerWhitelistHelper.cachedWhiteListHolder = frozenController;
                                    }
                                 }

                                 if (frozenController != null) {

                                    // The controls field is accepted only as a SparseArray; any
                                    // other type becomes null, and a thrown error becomes a
                                    // FailureResult that is then treated as null.
                                    Object mAppFrozenControls;
                                    try {
                                       Object v = ReflectHelper.getFieldValue(frozenController, "mAppFrozenControls");
                                       mAppFrozenControls = v instanceof SparseArray ? (SparseArray)v : null;
                                    } catch (Throwable e) {
                                       mAppFrozenControls = jy0.B(e);
                                    }

                                    SparseArray<?> controls = (SparseArray<?>)(mAppFrozenControls instanceof FailureResult ? null : mAppFrozenControls);
                                    if (controls != null) {
                                       // Entries are keyed by UID; an app without an entry gets no
                                       // coded reason and drops to the policy check below.
                                       Object ctl = controls.get(uid);
                                       if (ctl != null) {
                                          Object reasonResult;
                                          try {
                                             reasonResult = ReflectHelper.getIntField(ctl, "mFrozenFailedReason");
                                          } catch (Throwable e) {
                                             reasonResult = jy0.B(e);
                                          }

                                          Integer reasonCode = (Integer)(reasonResult instanceof FailureResult ? null : reasonResult);
                                          if (reasonCode != null) {
                                             // Codes 1 through 9 each map to a fixed description;
                                             // any other code, such as 0, leaves reason null so
                                             // that the policy check decides.
                                             switch (reasonCode) {
                                                case 1: reason = "正在执行后台服务 (excutingServices)"; break;
                                                case 2: reason = "正在接收广播 (receivBroadcast)"; break;
                                                case 3: reason = "进程 OOM 优先级过高/受保护 (tooLowOom)"; break;
                                                case 4: reason = "亮屏下存在通知 (hasNotifitionSceenOn)"; break;
                                                case 5: reason = "存在活跃运行进程 (hasRunningProcess)"; break;
                                                case 6: reason = "当前无运行进程 (hasNoPids)"; break;
                                                case 7: reason = "应用仍处于活跃状态 (isActive)"; break;
                                                case 8: reason = "策略规则不允许冻结 (notAllowFrozen)"; break;
                                                case 9: reason = "当前处于前台 (appIsForeground)"; break;
                                                default: reason = null; break;
                                             }
                                          } else {
                                             reason = null;
                                          }
                                       } else {
                                          reason = null;
                                       }
                                    } else {
                                       reason = null;
                                    }

                                    // With no coded reason, the controller's own permission check
                                    // chooses between a not-allowed reason and the generic
                                    // not-yet-triggered text.
                                    if (reason == null) {
                                       if (!MiscUtils.invokeAllowed(frozenController, "appIsAllowToFrozen", uid)) {
                                          reason = "FrozenAppController 策略不允许冻结";
                                       } else {
                                          reason = "尚未触发冻结（由 Greeze / FrozenAppController 调度决定；若长期未冻可开启「强制冻结」排查）";
                                       }
                                    }
                                 } else {

                                    // Without a frozen-app controller the same generic
                                    // not-yet-triggered text is reported, so this is the last
                                    // fallback of the alternate path.
                                    reason = "尚未触发冻结（由 Greeze / FrozenAppController 调度决定；若长期未冻可开启「强制冻结」排查）";
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            // If no binder has been set, the computed reason is dropped silently; the method still
            // returns Unit.
            IBinder binder = SystemBinderManager.systemBinder;
            if (binder != null) {
               Parcel data = Parcel.obtain();

               try {
                  data.writeInterfaceToken("io.github.obsara.millet.SystemInterface");
                  // The original string, with any "#999" suffix, is sent back, so the receiver
                  // sees the same key it asked about, followed by the reason.
                  data.writeString(str);
                  data.writeString(reason);
                  // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait for a reply and no
                  // reply Parcel is passed.
                  binder.transact(13, data, (Parcel)null, 1);
               } catch (Throwable e) {
                  AppUtilKt.logError("回传未冻结原因发生异常", e);
               } finally {
                  // The Parcel is recycled in finally, so it is returned to the pool even when the
                  // transaction throws.
                  data.recycle();
               }
            }

            return Unit.INSTANCE;
         }
         case 1: {
            // The label list is indexed by phase: pulling uses 0, armed 1, refreshing 2 and done
            // 3.
            PullToRefreshState state = (PullToRefreshState)this.first;
            List labels = (List)this.second;

            // The label stays "" for the PullRefreshIdle phase, when the list is too short, or when PullRefreshPulling has
            // d() at or below 0.5.
            Object label = "";
            PullRefreshPhase phase = state.b();
            if (!km0.k(phase, PullRefreshIdle.a)) {
               if (km0.k(phase, PullRefreshPulling.a)) {
                  // For PullRefreshPulling, the first label is shown only once d() is above 0.5.
                  if (state.d() > 0.5) {
                     if (labels.size() > 0) {
                        label = labels.get(0);
                     }
                     label = (String)label;
                  }
               } else if (km0.k(phase, PullRefreshArmed.a)) {
                  // Each index is checked against the list size, so a short list leaves the empty
                  // label; for example a list of two entries gives "" in the refreshing and done
                  // phases.
                  if (1 < labels.size()) {
                     label = labels.get(1);
                  }
                  // The cast throws ClassCastException if the list holds a non-String element at
                  // that index.
                  label = (String)label;
               } else if (km0.k(phase, PullRefreshRefreshing.a)) {
                  if (2 < labels.size()) {
                     label = labels.get(2);
                  }
                  label = (String)label;
               } else if (km0.k(phase, PullRefreshDone.a)) {
                  if (3 < labels.size()) {
                     label = labels.get(3);
                  }
                  label = (String)label;
               } else {
                  // Any phase object outside the five known ones goes through
                  // ContinuationErrors.noWhenBranchMatched() before the label is set to null.
                  ContinuationErrors.noWhenBranchMatched();
                  label = null;
               }
            }

            return label;
         }
         case 2: {
            ey density = (ey)this.first;
            PullToRefreshState state = (PullToRefreshState)this.second;

            // The two state values are subtracted first, and the difference is then passed through
            // density.Y0 and DpHelpers.a to form the result.
            return DpHelpers.a(density.Y0(state.e.g() - state.c));
         }
         case 3: {
            ScatterHashSet set = (ScatterHashSet)this.first;
            es target = (es)this.second;

            // Elements are stored in a flat array beside a metadata word array in which each long
            // holds eight one-byte slot markers.
            Object[] elements = set.b;
            long[] metadata = set.a;
            // The loop covers words 0 through lastIndex, which leaves the final metadata word
            // unvisited; an array of fewer than two words means nothing is visited.
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
               int index = 0;

               while(true) {
                  long slot = metadata[index];
                  // When the bit test on the word equals the constant, the whole word is skipped
                  // without looking at its bytes.
                  if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                     // Evaluates to 8 for every word before lastIndex and to 7 on lastIndex
                     // itself. For example, with lastIndex 3 and index 1, the expression ~(-2) is
                     // 1 and >>> 31 gives 0, so slotCount is 8; at index 3, ~0 is -1 and >>> 31
                     // gives 1, so slotCount is 7.
                     int slotCount = 8 - (~(index - lastIndex) >>> 31);

                     for (int offset = 0; offset < slotCount; offset++) {
                        // A low byte under 128 has its high bit clear, which marks a filled slot,
                        // so only those elements are passed to target.A.
                        if ((0xffL & slot) < 128L) {
                           // Element index is word index times 8 plus the byte offset; for example
                           // word 2, offset 5 reads elements[21].
                           target.A(elements[(index << 3) + offset]);
                        }

                        // Shifting right by one byte moves the next slot's marker into the low
                        // byte for the next test.
                        slot >>= 8;
                     }

                     // A 7-slot pass can only happen on the last word, so this ends the loop
                     // there; a skipped last word instead ends at the index check below.
                     if (slotCount != 8) {
                        break;
                     }
                  }

                  if (index == lastIndex) {
                     break;
                  }

                  ++index;
               }
            }

            return Unit.INSTANCE;
         }
         case 4: {
            Context context = (Context)this.first;
            TextClassification classification = (TextClassification)this.second;

            String text = classification.getText();
            // The text's hash is the request code, so different texts get separate PendingIntents
            // while the same text reuses and updates one through FLAG_UPDATE_CURRENT; null text
            // uses 0. FLAG_IMMUTABLE keeps the recipient from changing the intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, classification.getIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            ModuleHolder.sendIntent(pendingIntent);
            return Unit.INSTANCE;
         }
         case 5: {
            TextFieldSelectionManager manager = (TextFieldSelectionManager)this.first;
            // The upper 32 bits of this packed size are used below as a width, halved to give the
            // snapping tolerance.
            long selectionOffset = ((IntSize)((MutableState)this.second).getValue()).a;

            PackedOffset position = manager.i();
            // This constant is the result whenever any lookup below fails, a check rejects the
            // point, or the text is empty.
            long center = 9205357640488583168L;
            if (position != null) {
               long atPoint = position.packed;
               StyledText text = manager.m();
               if (text != null && text.e.length() != 0) {
                  SelectionHandleType thumbType = (SelectionHandleType)manager.q.getValue();
                  int mapping = thumbType == null ? -1 : SelectionHandleSwitchMap.$SwitchMap$unnamed$SelectionHandleType[thumbType.ordinal()];
                  if (mapping != -1) {
                     long byteOff;
                     // Mappings 1 and 2 take the upper 32 bits of the packed range, mapping 3
                     // takes the lower 32 bits, and any other mapping returns null from a().
                     if (mapping != 1 && mapping != 2) {
                        if (mapping != 3) {
                           ContinuationErrors.noWhenBranchMatched();
                           return null;
                        }
                        long range = manager.n().b;
                        byteOff = range & 0xffffffffL;
                     } else {
                        long range = manager.n().b;
                        byteOff = range >> 32;
                     }

                     int selection = (int)byteOff;
                     TextFieldStateHolder layoutState = manager.d;
                     if (layoutState != null) {
                        TextLayoutResultProxy result = layoutState.d();
                        if (result != null) {
                           TextFieldStateHolder layoutState2 = manager.d;
                           if (layoutState2 != null) {
                              StyledText transformedText = layoutState2.a.a;
                              if (transformedText != null) {
                                 // The raw selection offset is first mapped through manager.b.a
                                 // before it is clamped to the transformed text.
                                 int transformed = manager.b.a(selection);
                                 // The offset is clamped to the length of the transformed text
                                 // before the line lookup, so an offset past the end uses the last
                                 // position.
                                 int clamped = ClampMath.clamp(transformed, 0, transformedText.e.length());
                                 // The upper 32 bits of the packed result hold the float bits of
                                 // the x coordinate used below.
                                 float lineX = Float.intBitsToFloat((int)(result.d(atPoint) >> 32));
                                 LayoutResult layout = result.a;
                                 MultiParagraph paragraphs = layout.b;
                                 int line = paragraphs.d(clamped);
                                 float lineLeft = layout.d(line);
                                 float lineRight = layout.e(line);
                                 // The x is clamped between the line's two edges in whichever
                                 // order they come, so right-to-left lines also work. For example,
                                 // edges 100 and 20 with x 130 give 100.
                                 float adjustedX = ClampMath.clamp(lineX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                 // Even a valid line is rejected when x moved further than half
                                 // the width. For example, width 40 allows 20, so moving from 130
                                 // to 100 (30) keeps the constant center unless the first test
                                 // passes.
                                 if (IntSize.b(selectionOffset, 0L)
                                       || !(Math.abs(lineX - adjustedX) > (int)(selectionOffset >> 32) / 2)) {
                                    float lineTop = paragraphs.f(line);
                                    // The y coordinate is halfway between paragraphs.f(line) and
                                    // paragraphs.b(line).
                                    float centerY = (paragraphs.b(line) - lineTop) / 2.0F + lineTop;
                                    // Packs the x float bits into the upper 32 bits and the y
                                    // float bits into the lower 32 bits; the mask stops a negative
                                    // y from spreading sign bits into x.
                                    center = (long)Float.floatToRawIntBits(adjustedX) << 32
                                          | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            return PackedOffset.a(center);
         }
         case 6: {
            ((OneArgLambda)this.first).h((FreezeStats)this.second);
            return Unit.INSTANCE;
         }
         default: {
            MutableState expanded = (MutableState)this.first;
            MutableState query = (MutableState)this.second;

            // Collapsing also clears the query text, while expanding leaves the current query in
            // place.
            if ((Boolean)expanded.getValue()) {
               expanded.setValue(Boolean.FALSE);
               query.setValue("");
            } else {
               expanded.setValue(Boolean.TRUE);
            }

            return Unit.INSTANCE;
         }
      }
   }
}

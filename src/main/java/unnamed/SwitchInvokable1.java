/*
 * Dispatches on kind, fixed at construction, to one of many single-argument callbacks. Kinds 0 to
 * 12 handle ShortCircuitCall hooks: they read flags from SettingsCache.alternateConfig and either
 * set a null or boolean result on the call, or store the hooked target in a PowerWhitelistHelper
 * static the first time it is seen. Kinds 13 to 17 turn records, strings, map entries and a
 * Context into strings or lists. Kinds 18 to 28 and the default rebuild boxed values from lists or
 * single objects, partly through the restore functions of ColorSpecs entries. Kinds 19 and 20
 * leave through the shared return at the end.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.BaseBundle;
import android.os.Message;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;

public final class SwitchInvokable1 implements ActionCallback {
   /**
    * Picks the switch branch on every invoke; kinds outside 0 to 28 reach the default, which
    * expects an Integer.
    */
   public final int kind;
   public SwitchInvokable1(int kind) {
      super();
      this.kind = kind;
   }
   @Override
   public final Object invoke(Object p1) {
      int kind = this.kind;
      switch (kind) {
         case 0 -> {
            ShortCircuitCall call = (ShortCircuitCall) p1;
            Unit kotlinUnit = Unit.INSTANCE;
            call.getClass();
            // Only an Integer first argument is acted on; any other type is treated like a missing
            // one, and the call passes through untouched.
            Object firstArg = ArgsHelper.getArgument(0, call.args);
            boolean isInteger = firstArg instanceof Integer;
            if (!isInteger) {
               firstArg = null;
            }
            Integer intObj = (Integer) firstArg;
            if (intObj != null) {
               int code = intObj;
               // Matches codes of the form 999xxxxx whose sub-code lies in [10000, 20000)
               int group = code >= 0 ? code / 100000 : -1;
               boolean result = false;
               // For example, 99912345 gives group 999 and subCode 12345, so the result is true.
               // 99905000 has subCode 5000 and fails. Negative codes map to group -1 and never
               // match.
               if (group == 999) {
                  var subCode = code >= 0 ? code % 100000 : -1;
                  if (subCode < 10_000) {
                  } else {
                     if (subCode < 20_000) {
                        result = true;
                     }
                  }
               }
               if (result) {
                  ConfigSnapshot config = SettingsCache.defaultConfig;
                  // The defaultConfig read is overwritten at once, so the flags used here and in
                  // every other branch come from alternateConfig.
                  config = SettingsCache.alternateConfig;
                  boolean doubleAppEnabled = config.freezeDualApp;
                  // The hooked call's answer becomes freezeDualApp, boxed as a Boolean, instead of
                  // its own result.
                  call.setResult(doubleAppEnabled);
               }
            }
            return kotlinUnit;
         }
         case 1 -> {
            ShortCircuitCall call = (ShortCircuitCall) p1;
            call.getClass();
            Object firstArg = ArgsHelper.getArgument(0, call.args);
            boolean isMessage = firstArg instanceof Message;
            if (!isMessage) {
               firstArg = null;
            }
            Message message = (Message) firstArg;
            if (message != null) {
               int what = message.what;
               ConfigSnapshot config = SettingsCache.defaultConfig;
               config = SettingsCache.alternateConfig;
               // Only what values 13 and 16 are handled. 16 is blocked only while disableCharge is
               // set, and all other messages pass.
               if (what != 13) {
                  if (what == 16 && config.disableCharge) {
                     call.setResult(null);
                  }
               } else {
                  // The uid comes from arg1 when it is nonzero, else from the bundle key uid; with
                  // neither, it stays 0.
                  int arg1 = 0;
                  var messageArg = message.arg1;
                  if (messageArg != 0) {
                     arg1 = messageArg;
                  } else {
                     BaseBundle data = message.getData();
                     if (data != null) {
                        arg1 = data.getInt("uid");
                     }
                  }
                  // Blocking needs the uid to resolve to a package name that is in whiteAppSet;
                  // unresolved uids fall through and the message runs.
                  String str = PowerWhitelistHelper.getPackageForUid(arg1);
                  if (str != null && config.whiteAppSet.contains(str)) {
                     // Drop the uid from the target's pending query set before blocking the call
                     try {
                        Object unsafeValue = call.target;
                        ConcurrentHashMap cache = ReflectHelper.cache;
                        String name = "queryList";
                        Object underlying = ReflectHelper.getField(unsafeValue, name);
                        Set set;
                        if (InstanceChecker.isSet(underlying)) {
                           set = (Set) underlying;
                        } else {
                           set = null;
                        }
                        if (set != null) {
                           int remove = arg1;
                           // Set.remove receives the autoboxed Integer, so only an equal Integer
                           // element is removed; the boolean outcome is not used.
                           var removed = Boolean.valueOf(set.remove(remove));
                        }
                     } catch (Throwable ignored) {
                     }
                     // Any exception from the reflective lookup is caught above, so the message is
                     // still blocked even when the set could not be updated.
                     call.setResult(null);
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 2 -> {
            ShortCircuitCall call = (ShortCircuitCall) p1;
            call.getClass();
            ConfigSnapshot config = SettingsCache.defaultConfig;
            config = SettingsCache.alternateConfig;
            // With disableKill set, the call gets a null result and a warning is logged; otherwise
            // it runs normally.
            if (config.disableKill) {
               call.setResult(null);
               AppUtilKt.logWarn("\u963b\u6b62\u6267\u884c\u6e05\u7406\u540e\u53f0CAWSOTO");
            }
            return Unit.INSTANCE;
         }
         case 3 -> {
            ShortCircuitCall call = (ShortCircuitCall) p1;
            call.getClass();
            ClassLoader classLoader = PowerWhitelistHelper.classLoader;
            // The first non-null target is kept and later calls never replace it; a null target
            // leaves the cache empty for the next call to fill.
            if (PowerWhitelistHelper.cachedMilletConfig == null) {
               Object target = call.target;
               if (target != null) {
                  PowerWhitelistHelper.cachedMilletConfig = target;
               }
            }
            return Unit.INSTANCE;
         }
         case 4 -> {
            ShortCircuitCall call = (ShortCircuitCall) p1;
            call.getClass();
            ConfigSnapshot config = SettingsCache.defaultConfig;
            config = SettingsCache.alternateConfig;
            // Same rule as kind 2, with its own log text.
            if (config.disableKill) {
               call.setResult(null);
               AppUtilKt.logWarn("\u963b\u6b62\u6267\u884c\u6e05\u7406\u540e\u53f0CAWSOTOIN");
            }
            return Unit.INSTANCE;
         }
         case 5 -> {
            ShortCircuitCall call = (ShortCircuitCall) p1;
            call.getClass();
            ClassLoader classLoader = PowerWhitelistHelper.classLoader;
            // Same first-wins caching as kind 3, into cachedBrightConfig.
            if (PowerWhitelistHelper.cachedBrightConfig == null) {
               Object target = call.target;
               if (target != null) {
                  PowerWhitelistHelper.cachedBrightConfig = target;
               }
            }
            return Unit.INSTANCE;
         }
         case 6 -> {
            ShortCircuitCall call = (ShortCircuitCall) p1;
            call.getClass();
            // Every call is logged and blocked, with no config check.
            AppUtilKt.logInfoAlways("\u62e6\u622a\u4e91\u540d\u5355\u53d8\u5316");
            call.setResult(null);
            return Unit.INSTANCE;
         }
         case 7 -> {
            ShortCircuitCall call = (ShortCircuitCall) p1;
            call.getClass();
            Object firstArg = ArgsHelper.getArgument(0, call.args);
            boolean isMessage = firstArg instanceof Message;
            Message message = (isMessage) ? (Message) firstArg : null;
            // Handles only what 13, using the same uid lookup, whitelist check and queryList
            // removal as kind 1; what 16 is not handled in this kind.
            if (message != null && message.what == 13) {
               BaseBundle data = message.getData();
               int arg1 = 0;
               var messageArg = message.arg1;
               if (messageArg != 0) {
                  arg1 = messageArg;
               } else if (data != null) {
                  arg1 = data.getInt("uid");
               }
               ConfigSnapshot active = SettingsCache.defaultConfig;
               active = SettingsCache.alternateConfig;

               String str = PowerWhitelistHelper.getPackageForUid(arg1);
               if (str != null && active.whiteAppSet.contains(str)) {
                  try {
                     Object target = call.target;
                     ConcurrentHashMap cache = ReflectHelper.cache;
                     Object input = ReflectHelper.getField(target, "queryList");
                     Set set;
                     if (InstanceChecker.isSet(input)) {
                        set = (Set) input;
                     } else {
                        set = null;
                     }
                     if (set != null) {
                        int uid = arg1;
                        var removed = Boolean.valueOf(set.remove(uid));
                     }
                  } catch (Throwable ignored) {
                  }
                  call.setResult(null);
               }
            }
            return Unit.INSTANCE;
         }
         case 8 -> {
            ShortCircuitCall call = (ShortCircuitCall) p1;
            call.getClass();
            ClassLoader classLoader = PowerWhitelistHelper.classLoader;
            // Same first-wins caching as kind 3, into processMonitor.
            if (PowerWhitelistHelper.processMonitor == null) {
               Object target = call.target;
               if (target != null) {
                  PowerWhitelistHelper.processMonitor = target;
               }
            }
            return Unit.INSTANCE;
         }
         case 9 -> {
            ShortCircuitCall call = (ShortCircuitCall) p1;
            Unit kotlinUnit = Unit.INSTANCE;
            call.getClass();
            ConfigSnapshot config = SettingsCache.defaultConfig;
            config = SettingsCache.alternateConfig;
            // Blocking depends only on disableCharge; isLog controls just the warning.
            if (config.disableCharge) {
               call.setResult(null);
               config = SettingsCache.alternateConfig;
               if (config.isLog) {
                  AppUtilKt.logWarn("\u963b\u6b62\u63d2\u7535\u89e6\u53d1\u7684\u89e3\u51bb\u4e8b\u4ef6");
               }
            }
            return kotlinUnit;
         }
         case 10 -> {
            ShortCircuitCall call = (ShortCircuitCall) p1;
            call.getClass();
            ConfigSnapshot config = SettingsCache.defaultConfig;
            config = SettingsCache.alternateConfig;
            if (config.blockAddPowerSaveWhitelistApps) {
               // The warning is logged before the result is set; blocking depends only on
               // blockAddPowerSaveWhitelistApps.
               AppUtilKt.logWarn("\u7981\u6b62\u7535\u91cf\u4e0e\u6027\u80fd\u6dfb\u52a0\u7535\u6c60\u672a\u4f18\u5316\u540d\u5355");
               call.setResult(null);
            }
            return Unit.INSTANCE;
         }
         case 11 -> {
            ShortCircuitCall call = (ShortCircuitCall) p1;
            Unit kotlinUnit = Unit.INSTANCE;
            call.getClass();
            Object target = call.target;
            if (target != null) {
               ClassLoader classLoader = PowerWhitelistHelper.classLoader;
               // milletInstance keeps only the first target, but the blacklist read, whitelist
               // apply and dual-app setting run on every call with a non-null target, in that
               // order.
               if (PowerWhitelistHelper.milletInstance == null) {
                  PowerWhitelistHelper.milletInstance = target;
               }
               PowerWhitelistHelper.getSystemBlackList(target);
               PowerWhitelistHelper.applyWhiteLists();
               ConfigSnapshot config = SettingsCache.defaultConfig;
               config = SettingsCache.alternateConfig;
               PowerWhitelistHelper.setDoubleAppSupport(config.freezeDualApp);
            }
            return kotlinUnit;
         }
         case 12 -> {
            ShortCircuitCall call = (ShortCircuitCall) p1;
            Unit kotlinUnit = Unit.INSTANCE;
            call.getClass();
            Object target = call.target;
            if (target != null) {
               ClassLoader classLoader = PowerWhitelistHelper.classLoader;
               // Same sequence as kind 11.
               if (PowerWhitelistHelper.milletInstance == null) {
                  PowerWhitelistHelper.milletInstance = target;
               }
               PowerWhitelistHelper.getSystemBlackList(target);
               PowerWhitelistHelper.applyWhiteLists();
               ConfigSnapshot config = SettingsCache.defaultConfig;
               config = SettingsCache.alternateConfig;
               PowerWhitelistHelper.setDoubleAppSupport(config.freezeDualApp);
            }
            return kotlinUnit;
         }
         case 13 -> {
            ActivityRecord record = (ActivityRecord) p1;
            record.getClass();
            // For example, packageName a.b and className a.b.Main give a.b:a.b.Main.
            return record.packageName + ":" + record.className;
         }
         case 14 -> {
            String str = (String) p1;
            str.getClass();
            String v = "|";
            String replacement = "/";
            // Each replace swaps one character everywhere: pipes become slashes, semicolons become
            // commas, and newlines and tabs become spaces, so a|b;c followed by a tab and d
            // becomes a/b,c d.
            String result = str.replace(v.charAt(0), replacement.charAt(0));
            result.getClass();
            v = ";";
            replacement = ",";
            result = result.replace(v.charAt(0), replacement.charAt(0));
            result.getClass();
            v = "\n";
            replacement = " ";
            result = result.replace(v.charAt(0), replacement.charAt(0));
            result.getClass();
            v = "\t";
            replacement = " ";
            result = result.replace(v.charAt(0), replacement.charAt(0));
            result.getClass();
            return result;
         }
         case 15 -> {
            Context context = (Context) p1;
            PackageManager pm = context.getPackageManager();
            String action = "android.intent.action.PROCESS_TEXT";
            Intent intent = new Intent()
               .setAction(action)
               .setType("text/plain");
            // No extra query flags are passed, so every activity that answers PROCESS_TEXT for
            // plain text is listed.
            int flags = 0;

            List<ResolveInfo> raw = pm.queryIntentActivities(intent, flags);
            int size = raw.size();
            List<ResolveInfo> filtered = new ArrayList<>(size);

            // Keep own activities, and foreign ones that are exported and whose permission is held
            for (int index = 0; index < size; ++index) {
               Object item = raw.get(index);
               ResolveInfo info = (ResolveInfo) item;

               String ownPackage = context.getPackageName();
               ActivityInfo ai = info.activityInfo;
               String pkg = ai.packageName;
               // The app's own activities are kept even when not exported and without any
               // permission check.
               boolean allow = ownPackage.equals(pkg);
               if (!allow) {
                  ActivityInfo ai2 = info.activityInfo;
                  if (!ai2.exported) {
                     continue;
                  }
                  ActivityInfo ai3 = info.activityInfo;
                  String perm = ai3.permission;
                  if (perm != null) {
                     // checkSelfPermission returns 0 for granted, so any other value drops the
                     // activity; a null permission needs no check.
                     var permCheck = context.checkSelfPermission(perm) == 0;
                     if (!permCheck) {
                        continue;
                     }
                  }
               }

               // Survivors keep the order the package manager returned.
               filtered.add(info);
            }
            return filtered;
         }
         case 16 -> {
            String raw;
            HookParams params = (HookParams) p1;
            params.getClass();
            // Returns hookName as stored, including null.
            raw = params.hookName;
            return raw;
         }
         case 17 -> {
            Map.Entry entry = (Map.Entry) p1;
            entry.getClass();
            var v = entry.getValue();
            var bool = (Boolean) v;
            var b = (boolean) bool;
            // The value must be a non-null Boolean; an entry of key to true gives key=1, and to
            // false gives key=0.
            return (String) entry.getKey() + "=" + (b ? 1 : 0);
         }
         case 18 -> {
            Map map = (Map) p1;
            return new MapWrapper(map);
         }
         // No work is done: the input is returned unchanged by the return after the switch.
         case 19 -> {}
         case 20 -> {
            p1.getClass();
            var list = (List<Object>) p1;
            Object keysAny = list.get(0);
            CacheStats spec = ColorSpecs.inverseSurfaceSpec;
            Boolean falseValue = Boolean.FALSE;
            // An element that is null or Boolean.FALSE stands for an absent value and becomes
            // null; anything else is rebuilt through inverseSurfaceSpec.restore.
            ShapeValue firstValue = Equality.areEqual(keysAny, falseValue) || keysAny == null
               ? null
               : (ShapeValue) ((ActionCallback) spec.restore).invoke(keysAny);
            Object keysAny2 = list.get(1);
            ShapeValue secondValue = Equality.areEqual(keysAny2, falseValue) || keysAny2 == null
               ? null
               : (ShapeValue) ((ActionCallback) spec.restore).invoke(keysAny2);
            Object keysAny3 = list.get(2);
            ShapeValue thirdValue = Equality.areEqual(keysAny3, falseValue) || keysAny3 == null
               ? null
               : (ShapeValue) ((ActionCallback) spec.restore).invoke(keysAny3);
            Object keysAny4 = list.get(3);
            ShapeValue fourthValue = !Equality.areEqual(keysAny4, falseValue) && keysAny4 != null
               ? (ShapeValue) ((ActionCallback) spec.restore).invoke(keysAny4)
               : null;
            ValueWrapper box = new ValueWrapper();
            // The box replaces p1 so that the shared return after the switch hands it back.
            p1 = box;
            box.first = firstValue;
            box.second = secondValue;
            box.third = thirdValue;
            box.fourth = fourthValue;
            // The store-store fence orders the four field writes before the box is published by
            // the return.
            VarHandle.storeStoreFence();
         }
         case 21 -> {
            p1.getClass();
            var list = (List<Object>) p1;
            Object keysAny = list.get(1);
            CacheStats spec = ColorSpecs.primaryChromaSpec;
            // Index 1 holds the saved spans and index 0 the text; spans stored as null or
            // Boolean.FALSE become null.
            List spans = Equality.areEqual(keysAny, Boolean.FALSE) || keysAny == null
               ? null
               : (List) ((ActionCallback) spec.restore).invoke(keysAny);
            Object textAny = list.get(0);
            String str = null;
            if (textAny != null) {
               str = (String) textAny;
            }
            // The text must be present; a null element throws here.
            str.getClass();
            StyledText record = new StyledText(spans, str);
            return record;
         }
         case 22 -> {
            p1.getClass();
            int intObj = (int) p1;
            // p1 is unboxed to int, so it must be a non-null Integer.
            IntHolder box = new IntHolder(intObj);
            return box;
         }
         case 23 -> {
            p1.getClass();
            List<?> list = (List<?>) p1;
            // Any Number works, since floatValue converts it; Integer 3 becomes 3.0f.
            float f1 = ((Number) list.get(0)).floatValue();
            float f2 = ((Number) list.get(1)).floatValue();
            FloatPair record = new FloatPair(f1, f2);
            return record;
         }
         case 24 -> {
            p1.getClass();
            var list = (List<Object>) p1;
            Object defaultRange = LongRange.DEFAULT;
            Object keysAny = list.get(0);
            BoundsType[] types = PackedUnit.TYPES;
            TypedSpec spec = ColorSpecs.highlightSpec;
            Boolean falseValue = Boolean.FALSE;
            PackedUnit first;
            if (Equality.areEqual(keysAny, falseValue) && spec == null || keysAny == null) {
               first = null;
            } else {
               // Both ends are rebuilt through highlightSpec.restore, and only their packedValue
               // longs go into the LongRange: start from index 0, end from index 1.
               first = (PackedUnit) spec.restore.invoke(keysAny);
            }
            // A start that rebuilds to null throws here, before the range is built.
            first.getClass();
            long start = first.packedValue;
            Object keysAny2 = list.get(1);
            PackedUnit second = null;
            if ((!Equality.areEqual(keysAny2, falseValue) || spec != null) && keysAny2 != null) {
               second = (PackedUnit) spec.restore.invoke(keysAny2);
            }
            // A null end likewise throws before the range is built.
            second.getClass();
            long end = second.packedValue;
            LongRange range = new LongRange(start, end);
            return range;
         }
         case 25 -> {
            Object defaultValue = IntBox.DEFAULT;
            p1.getClass();
            var value = (Integer) p1;
            int intVal = value;
            // p1 must be a non-null Integer, since it is unboxed before IntBox is built.
            IntBox box = new IntBox(intVal);
            return box;
         }
         case 26 -> {
            p1.getClass();
            var floatObj = (Float) p1;
            var f = (float) floatObj.floatValue();
            FloatBox box = new FloatBox();
            box.value = f;
            // The fence orders the value write before the box is returned.
            VarHandle.storeStoreFence();
            return box;
         }
         case 27 -> {
            p1.getClass();
            var values = (List<Object>) p1;
            Object keysAny = values.get(0);
            var intObj = (Integer) keysAny;
            int minBound = intObj;
            var maxAny = values.get(1);
            intObj = (Integer) maxAny;
            int maxBound = intObj;
            // Index 0 is the min bound and index 1 the max; both must be non-null Integers, and
            // they are packed into one value before PackedIntPair.of wraps it.
            var packed = PackedIntPair.pack(minBound, maxBound);
            return PackedIntPair.of(packed);
         }
         case 28 -> {
            p1.getClass();
            var list = (List<Object>) p1;
            Object defaultTriple = FloatTriple.DEFAULT;
            var firstAny = list.get(0);
            int defaultSize = SizeValue.DEFAULT;
            TypedSpec sizeSpec = ColorSpecs.tertiaryContainerSpec;
            Boolean falseValue = Boolean.FALSE;
            SizeValue sizeVal;
            // The size is rebuilt through tertiaryContainerSpec and the offset through rippleSpec;
            // each keeps only its packedValue long.
            if (Equality.areEqual(firstAny, falseValue) && sizeSpec == null || firstAny == null) {
               sizeVal = null;
            } else {
               sizeVal = (SizeValue) sizeSpec.restore.invoke(firstAny);
            }
            sizeVal.getClass();
            long first = sizeVal.packedValue;

            var secondAny = list.get(1);
            TypedSpec offsetSpec = ColorSpecs.rippleSpec;
            OffsetValue offsetVal;
            if (Equality.areEqual(secondAny, falseValue) && offsetSpec == null || secondAny == null) {
               offsetVal = null;
            } else {
               offsetVal = (OffsetValue) offsetSpec.restore.invoke(secondAny);
            }
            offsetVal.getClass();
            long second = offsetVal.packedValue;

            var thirdAny = list.get(2);
            Float floatObj = null;
            if (thirdAny != null) {
               floatObj = (Float) thirdAny;
            }
            // The third element must be a non-null Float.
            floatObj.getClass();
            var f = floatObj.floatValue();

            FloatTriple record = new FloatTriple(first, second, f);
            return record;
         }
         default -> {
            p1.getClass();
            Integer value = (Integer) p1;
            // Every kind above 28, and any negative kind, lands here and needs a non-null Integer.
            return IntWrapper.wrap(value);
         }
      }
      // Reached only by kinds 19 and 20; every other branch returns or throws inside the switch.
      return p1;
   }
}

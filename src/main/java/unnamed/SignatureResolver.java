/*
 * Finds, by reflection, the parameter-type list of a chosen method or constructor on a given
 * class, and also holds unrelated two-argument callbacks, all selected by the fixed kind given at
 * construction. In the reflection kinds the class arrives as the second argument. Methods or
 * constructors are filtered by a name test through DescriptorMatcher.matches or by parameter
 * shape, then narrowed by a preference rule (fewest parameters, an exact count, or a given first
 * parameter type), sometimes with a fallback. The winner's parameter types go through
 * IntArrayUtil.copyArray, and null comes back when nothing qualifies. The other kinds set a
 * transition offset and scale on a layer, gather saveable state maps, build two-element arrays for
 * ig, unwrap boxed values, or just return Unit.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;

public final class SignatureResolver implements TwoArgLambda {
   /**
    * Fixed at construction, this picks the branch g runs on every call; any value outside 0 to 28,
    * negative ones included, reaches the default branch.
    */
   public final int kind;

   public SignatureResolver(int kind) {
      this.kind = kind;
   }

   /**
    * Dispatches on kind. The type and role of first and second depend on the branch, and an
    * argument of the wrong type fails its cast with ClassCastException.
    */
   @Override
   public final Object g(Object first, Object second) {
      int kind = this.kind;
      // Returned by the layer and no-op kinds 13 to 16.
      Unit unit = Unit.INSTANCE;
      // Default answer, left null by any lookup that finds nothing.
      Object result = null;
      // Counter starting at 0, reused as a loop index by several lookups and, in case 13, as a
      // right-to-left flag.
      int index = 0;
      // Starts at 1 because the constructor fallbacks seed their minimum with element 0 and
      // compare from element 1 onward.
      int nextIndex = 1;
      // Reflection kinds 0 to 10 and 17 to 19 read the target class from the second argument and
      // ignore the first; getDeclaredMethods and getDeclaredConstructors see only members declared
      // by that class itself, not inherited ones.
      switch (kind) {
         // Collects every declared method whose name passes the test for deferBroadcastForMiui, so
         // all of its overloads become candidates.
         case 0: {
            Class type = (Class) second;
            Method[] declaredMethods = type.getDeclaredMethods();
            ArrayList list = new ArrayList<>();
            int length = declaredMethods.length;
            for (; index < length; index++) {
               Method method = declaredMethods[index];
               if (DescriptorMatcher.matches(method.getName(), "deferBroadcastForMiui")) {
                  list.add(method);
               }
            }
            // pick the overload with the fewest parameters
            Iterator iterator = list.iterator();
            Object best;
            // With no candidate best stays null, and a single candidate is taken without
            // comparing. Otherwise the strict comparison keeps the earliest of equal counts:
            // counts 3, 1, 1 pick the first one-parameter method.
            if (!iterator.hasNext()) {
               best = null;
            } else {
               best = iterator.next();
               if (iterator.hasNext()) {
                  int minCount = ((Method) best).getParameterCount();
                  do {
                     Object candidate = iterator.next();
                     int count = ((Method) candidate).getParameterCount();
                     if (minCount > count) {
                        best = candidate;
                        minCount = count;
                     }
                  } while (iterator.hasNext());
               }
            }
            Method method = (Method) best;
            // A null pick leaves result null; otherwise the winner's parameter types go through
            // IntArrayUtil.copyArray.
            if (method != null) {
               Class[] parameterTypes = method.getParameterTypes();
               if (parameterTypes != null) {
                  result = IntArrayUtil.copyArray(parameterTypes);
               }
            }
            return result;
         }
         // Same fewest-parameter selection as case 0, applied to isAllowBroadcast.
         case 1: {
            Class type = (Class) second;
            Method[] declaredMethods = type.getDeclaredMethods();
            ArrayList list = new ArrayList<>();
            int length = declaredMethods.length;
            for (; index < length; index++) {
               Method method = declaredMethods[index];
               if (DescriptorMatcher.matches(method.getName(), "isAllowBroadcast")) {
                  list.add(method);
               }
            }
            Iterator iterator = list.iterator();
            Object best;
            if (!iterator.hasNext()) {
               best = null;
            } else {
               best = iterator.next();
               if (iterator.hasNext()) {
                  int minCount = ((Method) best).getParameterCount();
                  do {
                     Object candidate = iterator.next();
                     int count = ((Method) candidate).getParameterCount();
                     if (minCount > count) {
                        best = candidate;
                        minCount = count;
                     }
                  } while (iterator.hasNext());
               }
            }
            Method method = (Method) best;
            if (method != null) {
               Class[] parameterTypes = method.getParameterTypes();
               if (parameterTypes != null) {
                  result = IntArrayUtil.copyArray(parameterTypes);
               }
            }
            return result;
         }
         // Collects every method whose name passes the test for kill, then chooses among them.
         case 2: {
            Class type = (Class) second;
            Method[] declaredMethods = type.getDeclaredMethods();
            ArrayList list = new ArrayList<>();
            for (Method method : declaredMethods) {
               if (DescriptorMatcher.matches(method.getName(), "kill")) {
                  list.add(method);
               }
            }
            // prefer the overload taking a single ProcessConfig
            int size = list.size();
            int position = 0;
            Object found;
            Method method;
            // The loop continues while the current candidate is not a one-parameter method whose
            // sole parameter type is named miui.process.ProcessConfig, so found ends as the first
            // such method or null.
            do {
               if (position >= size) {
                  found = null;
                  break;
               }
               found = list.get(position);
               position++;
               method = (Method) found;
            } while (method.getParameterCount() != 1
                  || !method.getParameterTypes()[0].getName().equals("miui.process.ProcessConfig"));
            Method chosen = (Method) found;
            // With no ProcessConfig overload, the pick falls back to CollectionUtils.firstOrNull
            // on the candidates; the null check after it covers the case where that also gives
            // nothing.
            if (chosen == null) {
               chosen = (Method) CollectionUtils.firstOrNull(list);
            }
            if (chosen != null) {
               Class[] parameterTypes = chosen.getParameterTypes();
               if (parameterTypes != null) {
                  result = IntArrayUtil.copyArray(parameterTypes);
               }
            }
            return result;
         }
         case 3: {
            Class type = (Class) second;
            Method[] declaredMethods = type.getDeclaredMethods();
            int length = declaredMethods.length;
            Method method;
            // Takes the first declared method whose name passes the test for freezePids, without
            // comparing overloads. getDeclaredMethods promises no order, so with several overloads
            // the pick can differ between runtimes.
            while (true) {
               if (index >= length) {
                  method = null;
                  break;
               }
               method = declaredMethods[index];
               if (DescriptorMatcher.matches(method.getName(), "freezePids")) {
                  break;
               }
               index++;
            }
            if (method != null) {
               Class[] parameterTypes = method.getParameterTypes();
               if (parameterTypes != null) {
                  result = IntArrayUtil.copyArray(parameterTypes);
               }
            }
            return result;
         }
         // Same fewest-parameter selection as case 0, applied to thawAll.
         case 4: {
            Class type = (Class) second;
            Method[] declaredMethods = type.getDeclaredMethods();
            ArrayList list = new ArrayList<>();
            int length = declaredMethods.length;
            for (; index < length; index++) {
               Method method = declaredMethods[index];
               if (DescriptorMatcher.matches(method.getName(), "thawAll")) {
                  list.add(method);
               }
            }
            Iterator iterator = list.iterator();
            Object best;
            if (!iterator.hasNext()) {
               best = null;
            } else {
               best = iterator.next();
               if (iterator.hasNext()) {
                  int minCount = ((Method) best).getParameterCount();
                  do {
                     Object candidate = iterator.next();
                     int count = ((Method) candidate).getParameterCount();
                     if (minCount > count) {
                        best = candidate;
                        minCount = count;
                     }
                  } while (iterator.hasNext());
               }
            }
            Method method = (Method) best;
            if (method != null) {
               Class[] parameterTypes = method.getParameterTypes();
               if (parameterTypes != null) {
                  result = IntArrayUtil.copyArray(parameterTypes);
               }
            }
            return result;
         }
         case 5: {
            Class type = (Class) second;
            Method[] declaredMethods = type.getDeclaredMethods();
            ArrayList list = new ArrayList<>();
            for (Method method : declaredMethods) {
               // Only freezeAction methods with at least four parameters, the first four being
               // int, int, String and boolean in that order, become candidates; a five-parameter
               // overload with that prefix qualifies too.
               if (DescriptorMatcher.matches(method.getName(), "freezeAction") && method.getParameterCount() >= 4) {
                  Class firstType = method.getParameterTypes()[0];
                  Class<Integer> intType = int.class;
                  if (DescriptorMatcher.matches(firstType, intType) && DescriptorMatcher.matches(method.getParameterTypes()[1], intType)
                        && DescriptorMatcher.matches(method.getParameterTypes()[2], String.class)
                        && DescriptorMatcher.matches(method.getParameterTypes()[3], boolean.class)) {
                     list.add(method);
                  }
               }
            }
            // prefer the overload with exactly four parameters
            int size = list.size();
            Object found;
            // Takes the first candidate with exactly four parameters. If the only candidate has
            // five, found ends null and the first candidate is used instead.
            do {
               if (index >= size) {
                  found = null;
                  break;
               }
               found = list.get(index);
               index++;
            } while (((Method) found).getParameterCount() != 4);
            Method method = (Method) found;
            if (method == null) {
               method = (Method) CollectionUtils.firstOrNull(list);
            }
            if (method != null) {
               Class[] parameterTypes = method.getParameterTypes();
               if (parameterTypes != null) {
                  result = IntArrayUtil.copyArray(parameterTypes);
               }
            }
            return result;
         }
         // Same fewest-parameter selection as case 0, applied to thawUidAsync.
         case 6: {
            Class type = (Class) second;
            Method[] declaredMethods = type.getDeclaredMethods();
            ArrayList list = new ArrayList<>();
            int length = declaredMethods.length;
            for (; index < length; index++) {
               Method method = declaredMethods[index];
               if (DescriptorMatcher.matches(method.getName(), "thawUidAsync")) {
                  list.add(method);
               }
            }
            Iterator iterator = list.iterator();
            Object best;
            if (!iterator.hasNext()) {
               best = null;
            } else {
               best = iterator.next();
               if (iterator.hasNext()) {
                  int minCount = ((Method) best).getParameterCount();
                  do {
                     Object candidate = iterator.next();
                     int count = ((Method) candidate).getParameterCount();
                     if (minCount > count) {
                        best = candidate;
                        minCount = count;
                     }
                  } while (iterator.hasNext());
               }
            }
            Method method = (Method) best;
            if (method != null) {
               Class[] parameterTypes = method.getParameterTypes();
               if (parameterTypes != null) {
                  result = IntArrayUtil.copyArray(parameterTypes);
               }
            }
            return result;
         }
         case 7: {
            Class type = (Class) second;
            Constructor[] declaredConstructors = type.getDeclaredConstructors();
            int length = declaredConstructors.length;
            int position = 0;
            Constructor constructor;
            // First pass: the first declared constructor whose leading parameter type, read
            // through IntArrayUtil.firstElement, matches Context.
            while (true) {
               if (position >= length) {
                  constructor = null;
                  break;
               }
               constructor = declaredConstructors[position];
               Class[] parameterTypes = constructor.getParameterTypes();
               if (DescriptorMatcher.matches(IntArrayUtil.firstElement(parameterTypes), Context.class)) {
                  break;
               }
               position++;
            }
            if (constructor != null) {
               Class[] parameterTypes = constructor.getParameterTypes();
               if (parameterTypes != null) {
                  // A match returns at once, so the fallback below runs only when no Context-first
                  // constructor exists.
                  return IntArrayUtil.copyArray(parameterTypes);
               }
            }
            // fall back to the constructor with the fewest parameters
            Constructor[] allConstructors = type.getDeclaredConstructors();
            Constructor fallback;
            // An empty constructor list leaves fallback null. A single constructor (lastIndex 0)
            // is taken as is. Otherwise indices 1 to lastIndex are compared, and ties keep the
            // earlier one: counts 2, 0, 0 pick index 1.
            if (allConstructors.length == 0) {
               fallback = null;
            } else {
               fallback = allConstructors[0];
               int lastIndex = allConstructors.length - 1;
               if (lastIndex != 0) {
                  int minCount = fallback.getParameterCount();
                  if (1 <= lastIndex) {
                     while (true) {
                        Constructor candidate = allConstructors[nextIndex];
                        int count = candidate.getParameterCount();
                        if (minCount > count) {
                           fallback = candidate;
                           minCount = count;
                        }
                        if (nextIndex == lastIndex) {
                           break;
                        }
                        nextIndex++;
                     }
                  }
               }
            }
            if (fallback != null) {
               Class[] parameterTypes = fallback.getParameterTypes();
               if (parameterTypes != null) {
                  result = IntArrayUtil.copyArray(parameterTypes);
               }
            }
            return result;
         }
         case 8: {
            Class type = (Class) second;
            Constructor[] declaredConstructors = type.getDeclaredConstructors();
            int length = declaredConstructors.length;
            int position = 0;
            Constructor constructor;
            while (true) {
               if (position >= length) {
                  constructor = null;
                  break;
               }
               constructor = declaredConstructors[position];
               // Prefers the first constructor with exactly three parameters, then falls back to
               // the fewest-parameter constructor as in case 7.
               if (constructor.getParameterCount() == 3) {
                  break;
               }
               position++;
            }
            if (constructor != null) {
               Class[] parameterTypes = constructor.getParameterTypes();
               if (parameterTypes != null) {
                  return IntArrayUtil.copyArray(parameterTypes);
               }
            }
            Constructor[] allConstructors = type.getDeclaredConstructors();
            Constructor fallback;
            if (allConstructors.length == 0) {
               fallback = null;
            } else {
               fallback = allConstructors[0];
               int lastIndex = allConstructors.length - 1;
               if (lastIndex != 0) {
                  int minCount = fallback.getParameterCount();
                  if (1 <= lastIndex) {
                     while (true) {
                        Constructor candidate = allConstructors[nextIndex];
                        int count = candidate.getParameterCount();
                        if (minCount > count) {
                           fallback = candidate;
                           minCount = count;
                        }
                        if (nextIndex == lastIndex) {
                           break;
                        }
                        nextIndex++;
                     }
                  }
               }
            }
            if (fallback != null) {
               Class[] parameterTypes = fallback.getParameterTypes();
               if (parameterTypes != null) {
                  result = IntArrayUtil.copyArray(parameterTypes);
               }
            }
            return result;
         }
         // Same two-step lookup as case 7: a Context-first constructor, else the one with the
         // fewest parameters.
         case 9: {
            Class type = (Class) second;
            Constructor[] declaredConstructors = type.getDeclaredConstructors();
            int length = declaredConstructors.length;
            int position = 0;
            Constructor constructor;
            while (true) {
               if (position >= length) {
                  constructor = null;
                  break;
               }
               constructor = declaredConstructors[position];
               Class[] parameterTypes = constructor.getParameterTypes();
               if (DescriptorMatcher.matches(IntArrayUtil.firstElement(parameterTypes), Context.class)) {
                  break;
               }
               position++;
            }
            if (constructor != null) {
               Class[] parameterTypes = constructor.getParameterTypes();
               if (parameterTypes != null) {
                  return IntArrayUtil.copyArray(parameterTypes);
               }
            }
            Constructor[] allConstructors = type.getDeclaredConstructors();
            Constructor fallback;
            if (allConstructors.length == 0) {
               fallback = null;
            } else {
               fallback = allConstructors[0];
               int lastIndex = allConstructors.length - 1;
               if (lastIndex != 0) {
                  int minCount = fallback.getParameterCount();
                  if (1 <= lastIndex) {
                     while (true) {
                        Constructor candidate = allConstructors[nextIndex];
                        int count = candidate.getParameterCount();
                        if (minCount > count) {
                           fallback = candidate;
                           minCount = count;
                        }
                        if (nextIndex == lastIndex) {
                           break;
                        }
                        nextIndex++;
                     }
                  }
               }
            }
            if (fallback != null) {
               Class[] parameterTypes = fallback.getParameterTypes();
               if (parameterTypes != null) {
                  result = IntArrayUtil.copyArray(parameterTypes);
               }
            }
            return result;
         }
         case 10: {
            Class type = (Class) second;
            Method[] declaredMethods = type.getDeclaredMethods();
            int length = declaredMethods.length;
            Method method;
            // Takes the first declared method whose name passes the test for
            // acquireWakeLockInternal, with no overload comparison.
            while (true) {
               if (index >= length) {
                  method = null;
                  break;
               }
               method = declaredMethods[index];
               if (DescriptorMatcher.matches(method.getName(), "acquireWakeLockInternal")) {
                  break;
               }
               index++;
            }
            if (method != null) {
               Class[] parameterTypes = method.getParameterTypes();
               if (parameterTypes != null) {
                  result = IntArrayUtil.copyArray(parameterTypes);
               }
            }
            return result;
         }
         case 11: {
            // Pairs the scroll index and offset from the holder's IntCell values, in that order,
            // and hands them to ig.J.
            Integer[] integers = new Integer[2];
            MutexHolder holder = (MutexHolder) second;
            integers[0] = ((IntCell) holder.scrollPosition.index).get();
            integers[1] = ((IntCell) holder.scrollPosition.offset).get();
            return ig.J(integers);
         }
         case 12: {
            Map map = ((StateRegistry) second).collectValues();
            // An empty map becomes null, so callers get either a non-empty map or null.
            return !map.isEmpty() ? map : result;
         }
         case 13: {
            LayerTransform layer = (LayerTransform) first;
            TransitionFrame frame = (TransitionFrame) second;
            // Width comes from the high 32 bits of the packed size; height, in case 14, comes from
            // the low 32 bits.
            float width = (int) (frame.size >> 32);
            float progress = frame.progress();
            // index doubles as the right-to-left flag here
            if (frame.direction == LayoutDirection.Rtl) {
               index = 1;
            }
            float negative = -1.0F;
            // Non-positive progress slides the layer by up to a full width. With progress -0.5,
            // width 400 and left-to-right layout, the offset is round(0.5 * 1 * 400) = 200;
            // right-to-left gives -200.
            if (progress <= 0.0F) {
               float sign = index == 0 ? 1.0F : negative;
               layer.setOffsetX(Math.round(ClampMath.clamp(-progress, 0.0F, 1.0F) * sign * width));
            } else {
               float sign = index != 0 ? 1.0F : negative;
               layer.setOffsetX(ClampMath.clamp(progress, 0.0F, 1.0F) * sign * width * 0.25F);
               layer.setScale(1.0F - ClampMath.clamp(progress, 0.0F, 1.0F) * 0.1F);
            }
            return unit;
         }
         case 14: {
            LayerTransform layer = (LayerTransform) first;
            TransitionFrame frame = (TransitionFrame) second;
            float progress = frame.progress();
            // Only non-positive progress moves the layer down, by the clamped negated progress
            // times the height: progress -0.25 and height 800 give 200. Positive progress leaves
            // the layer as it was.
            if (progress <= 0.0F) {
               float height = (int) (frame.size & 0xffffffffL);
               layer.setOffsetY(ClampMath.clamp(-progress, 0.0F, 1.0F) * height);
            }
            return unit;
         }
         // Does nothing and returns Unit.
         case 15: {
            return unit;
         }
         case 16: {
            ComposerState composer = (ComposerState) first;
            // Renders with the composer from the first argument and the value of
            // HookInstaller.interleaveBits(1).
            InstanceChecker.render(HookInstaller.interleaveBits(1), composer);
            return unit;
         }
         // Same kill lookup as case 2, preferring the ProcessConfig overload and falling back to
         // the first candidate.
         case 17: {
            Class type = (Class) second;
            Method[] declaredMethods = type.getDeclaredMethods();
            ArrayList list = new ArrayList<>();
            for (Method method : declaredMethods) {
               if (DescriptorMatcher.matches(method.getName(), "kill")) {
                  list.add(method);
               }
            }
            int size = list.size();
            int position = 0;
            Object found;
            Method method;
            do {
               if (position >= size) {
                  found = null;
                  break;
               }
               found = list.get(position);
               position++;
               method = (Method) found;
            } while (method.getParameterCount() != 1
                  || !method.getParameterTypes()[0].getName().equals("miui.process.ProcessConfig"));
            Method chosen = (Method) found;
            if (chosen == null) {
               chosen = (Method) CollectionUtils.firstOrNull(list);
            }
            if (chosen != null) {
               Class[] parameterTypes = chosen.getParameterTypes();
               if (parameterTypes != null) {
                  result = IntArrayUtil.copyArray(parameterTypes);
               }
            }
            return result;
         }
         case 18: {
            Class type = (Class) second;
            Method[] declaredMethods = type.getDeclaredMethods();
            int length = declaredMethods.length;
            Method method;
            // Takes the first killApp method with exactly three parameters. Other killApp
            // overloads are never chosen, so null comes back when none has three.
            while (true) {
               if (index >= length) {
                  method = null;
                  break;
               }
               method = declaredMethods[index];
               if (DescriptorMatcher.matches(method.getName(), "killApp") && method.getParameterCount() == 3) {
                  break;
               }
               index++;
            }
            if (method != null) {
               Class[] parameterTypes = method.getParameterTypes();
               if (parameterTypes != null) {
                  result = IntArrayUtil.copyArray(parameterTypes);
               }
            }
            return result;
         }
         case 19: {
            Class type = (Class) second;
            Constructor[] declaredConstructors = type.getDeclaredConstructors();
            int length = declaredConstructors.length;
            Constructor constructor;
            // Takes the first constructor with two parameters. Unlike cases 7 to 9 there is no
            // fallback, so the answer is null when none exists.
            while (true) {
               if (index >= length) {
                  constructor = null;
                  break;
               }
               constructor = declaredConstructors[index];
               if (constructor.getParameterTypes().length == 2) {
                  break;
               }
               index++;
            }
            if (constructor != null) {
               Class[] parameterTypes = constructor.getParameterTypes();
               if (parameterTypes != null) {
                  result = IntArrayUtil.copyArray(parameterTypes);
               }
            }
            return result;
         }
         case 20: {
            // Increments the integer in the first argument; unboxing a null first throws
            // NullPointerException.
            int count = (Integer) first;
            return count + 1;
         }
         case 21: {
            SaveableStates lease = (SaveableStates) second;
            // Rewrites the lease's savedValues in place from each visited registry, then returns
            // that same map, or null if it ends empty.
            Map saved = lease.savedValues;
            OpenHashMap registries = lease.registries;
            Object[] keys = registries._keys;
            Object[] values = registries._values;
            long[] metadata = registries._metadata;
            // walk every occupied slot of the open-addressing table
            int lastGroup = metadata.length - 2;
            // lastGroup is the metadata length minus 2, so groups run from 0 to that index; with
            // fewer than two metadata words nothing is walked.
            if (lastGroup >= 0) {
               int group = 0;
               while (true) {
                  long slots = metadata[group];
                  // A group whose metadata word fails this bit test is skipped without looking at
                  // its slots.
                  if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                     // slotCount is 8 before the last group and 7 on it. For group < lastGroup,
                     // ~(group - lastGroup) is non-negative and shifts to 0; at group == lastGroup
                     // it is ~0 = -1, which shifts to 1.
                     int slotCount = 8 - (~(group - lastGroup) >>> 31);
                     for (int slot = 0; slot < slotCount; slot++) {
                        // The low byte of slots stands for the current slot, and a value under 128
                        // selects it. The entry index is group * 8 + slot, so group 2, slot 5
                        // gives entry 21.
                        if ((0xffL & slots) < 128L) {
                           int entry = (group << 3) + slot;
                           Object key = keys[entry];
                           Map map = ((StateRegistry) values[entry]).collectValues();
                           // A registry that now yields no values has its key removed; otherwise
                           // its fresh map replaces whatever was saved under that key.
                           if (map.isEmpty()) {
                              saved.remove(key);
                           } else {
                              saved.put(key, map);
                           }
                        }
                        // Brings the next slot's byte into the low position.
                        slots >>= 8;
                     }
                     // A short count occurs only on the last group, so this ends the walk there.
                     if (slotCount != 8) {
                        break;
                     }
                  }
                  if (group == lastGroup) {
                     break;
                  }
                  group++;
               }
            }
            return !saved.isEmpty() ? saved : result;
         }
         case 22: {
            // Returns the second argument unchanged.
            return second;
         }
         case 23: {
            // Builds the text and its resolved styles, using the first argument as scope, and
            // hands the pair to ig.q. Cases 25, 26 and 28 build two-element arrays for ig.q the
            // same way.
            Object[] values = new Object[2];
            SaveScope scope = (SaveScope) first;
            StyledText styledText = (StyledText) second;
            values[0] = styledText.text;
            values[1] = ColorSpecs.resolveOrFalse(styledText.styles, ColorSpecs.primaryChromaSpec, scope);
            return ig.q(values);
         }
         case 24: {
            // Unwraps the held value.
            return ((ValueHolder) second).value;
         }
         case 25: {
            // Boxes the pair's two floats in order.
            Float[] floats = new Float[2];
            FloatPair pair = (FloatPair) second;
            floats[0] = pair.first;
            floats[1] = pair.second;
            return ig.q(floats);
         }
         case 26: {
            Object[] values = new Object[2];
            SaveScope scope = (SaveScope) first;
            LongRange pair = (LongRange) second;
            // Both ends of the range are boxed through PackedUnit.box and resolved with the same
            // highlightSpec.
            PackedUnit firstUnit = PackedUnit.box(pair.first);
            TypedSpec style = ColorSpecs.highlightSpec;
            values[0] = ColorSpecs.resolveOrFalse(firstUnit, style, scope);
            values[1] = ColorSpecs.resolveOrFalse(PackedUnit.box(pair.second), style, scope);
            return ig.q(values);
         }
         case 27: {
            return ((IntBox) second).value;
         }
         case 28: {
            Object[] values = new Object[2];
            SaveScope scope = (SaveScope) first;
            LinkEntry link = (LinkEntry) second;
            // The url is passed through as is; only extra is resolved, against backgroundSpec.
            values[0] = link.url;
            values[1] = ColorSpecs.resolveOrFalse(link.extra, ColorSpecs.backgroundSpec, scope);
            return ig.q(values);
         }
         default: {
            // Every kind outside 0 to 28 unwraps the FloatBox value.
            return ((FloatBox) second).value;
         }
      }
   }
}

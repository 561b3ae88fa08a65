package unnamed;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ComposeSupport {
   /**
    * This is a shared default instance built with argument 0.
    */
   public static final y1 DEFAULT_ENTRY = new y1(0);
   public static final Object[] EMPTY_ARRAY = new Object[0];
   public static final tq TOKEN_1;
   public static final tq TOKEN_2;
   public static final tq TOKEN_3;
   public static final tq TOKEN_4;
   public static final tq TOKEN_5;
   public static final tq TOKEN_6;
   public static final tq TOKEN_7;
   public static final tq TOKEN_8;
   public static final tq TOKEN_9;
   public static final tq TOKEN_10;
   public static final tq TOKEN_11;
   public static final tq TOKEN_12;
   public static final tq TOKEN_13;
   // stands in for a null value
   public static final n40 NULL_MARKER;

   public static final Object[] toObjectArray(Collection collection) {
      int size = collection.size();
      // Every empty result shares the single zero-length EMPTY_ARRAY, so callers may get the same
      // instance back.
      if (size == 0) {
         return EMPTY_ARRAY;
      }
      Iterator iterator = collection.iterator();
      if (!iterator.hasNext()) {
         return EMPTY_ARRAY;
      }
      Object[] result = new Object[size];
      int index = 0;
      while (true) {
         int next = index + 1;
         result[index] = iterator.next();
         if (next >= result.length) {
            if (!iterator.hasNext()) {
               return result;
            }
            // the collection has more elements than its size said: grow by about half
            int newSize = next * 3 + 1 >>> 1;
            // Past the int range the length is capped just below Integer.MAX_VALUE. A collection
            // that already fills the capped length cannot grow further and ends in
            // OutOfMemoryError.
            if (newSize <= next) {
               newSize = 2147483645;
               if (next >= 2147483645) {
                  throw new OutOfMemoryError();
               }
            }
            result = Arrays.copyOf(result, newSize);
         } else if (!iterator.hasNext()) {
            // The collection yielded fewer elements than size reported, so the array is trimmed to
            // the count actually read.
            return Arrays.copyOf(result, next);
         }
         index = next;
      }
   }

   public static final void InterceptStatsPanel(FreezeStatsSnapshot snapshot, rd0 composer, int changed) {
      ar modifierSetter = r3.x;
      ar hashSetter = r3.A;
      ar localsSetter = r3.y;
      ar layoutSetter = r3.z;
      zg rowAlignment = r3.n;
      yg columnAlignment = r3.q;
      composer.a0(-224442978);
      int dirty = changed | (composer.f(snapshot) ? 4 : 2);
      // When the check fails, the whole body is skipped and T is called instead. Only the
      // restart-scope update below runs on both paths.
      if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
         Iterable entries = snapshot.countsByCategory.entrySet();
         ArrayList nonZero = new ArrayList<>();
         for (Object entry : entries) {
            // Categories with a zero or negative count are dropped. When every count is zero, the
            // empty-state text is shown instead of bars.
            if (((Number) ((Map.Entry) entry).getValue()).intValue() > 0) {
               nonZero.add(entry);
            }
         }
         List sorted = ao.s0(nonZero, new v90(20));
         Iterator iterator = sorted.iterator();
         Integer max;
         if (!iterator.hasNext()) {
            max = null;
         } else {
            // The maximum is taken over all remaining entries, so the sort order does not affect
            // it.
            max = ((Number) ((Map.Entry) iterator.next()).getValue()).intValue();
            while (iterator.hasNext()) {
               Integer candidate = ((Number) ((Map.Entry) iterator.next()).getValue()).intValue();
               if (max.compareTo(candidate) < 0) {
                  max = candidate;
               }
            }
         }
         // the largest count scales the bars; never below one
         int maxCount;
         // Each bar is count / maxCount. For example, counts 3 and 6 give 0.5 and 1.0. The floor
         // of one avoids division by zero when there is no maximum.
         if (max == null || (maxCount = max) < 1) {
            maxCount = 1;
         }
         x60 fillWidth = sv1.a;
         jp column = ip.a(iy0.H(10.0F), columnAlignment, composer, 6);
         int hashCode = Long.hashCode(composer.T);
         kf1 locals = composer.l();
         r01 modifier = ig.L(composer, fillWidth);
         composer.c0();
         boolean inserting = composer.S;
         cc0 factory = kp0.S;
         // While inserting, a new node is created from the factory. Otherwise the existing node is
         // reused. Each c0 here is matched by a later q(true).
         if (inserting) {
            composer.k(factory);
         } else {
            composer.l0();
         }
         cz0.Q(layoutSetter, composer, column);
         cz0.Q(localsSetter, composer, locals);
         o60.t(hashCode, composer, hashSetter, composer);
         cz0.Q(modifierSetter, composer, modifier);
         boolean empty = sorted.isEmpty();
         o01 baseModifier = o01.a;
         if (empty) {
            composer.Z(1811096349);
            long emptySize = fz0.C(13);
            jy0.k("\u672c\u65f6\u6bb5\u5185\u6ca1\u6709\u62e6\u622a\u5524\u9192", null, ((fp) composer.j(gp.a)).j(), emptySize,
                  null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            composer.q(false);
         } else {
            composer.Z(1811207918);
            for (Map.Entry entry : (List<Map.Entry>) sorted) {
               InterceptCategory category = (InterceptCategory) entry.getKey();
               int count = ((Number) entry.getValue()).intValue();
               jp entryColumn = ip.a(iy0.k, columnAlignment, composer, 0);
               int entryHash = Long.hashCode(composer.T);
               kf1 entryLocals = composer.l();
               r01 entryModifier = ig.L(composer, baseModifier);
               composer.c0();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.l0();
               }
               cz0.Q(layoutSetter, composer, entryColumn);
               cz0.Q(localsSetter, composer, entryLocals);
               o60.t(entryHash, composer, hashSetter, composer);
               cz0.Q(modifierSetter, composer, entryModifier);
               x60 rowWidth = sv1.a;
               no1 row = mo1.a(iy0.i, rowAlignment, composer, 0);
               int rowHash = Long.hashCode(composer.T);
               kf1 rowLocals = composer.l();
               r01 rowModifier = ig.L(composer, rowWidth);
               composer.c0();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.l0();
               }
               cz0.Q(layoutSetter, composer, row);
               cz0.Q(localsSetter, composer, rowLocals);
               o60.t(rowHash, composer, hashSetter, composer);
               cz0.Q(modifierSetter, composer, rowModifier);
               String label = category.label;
               long labelSize = fz0.C(14);
               vy1 colorScheme = gp.a;
               long labelColor = ((fp) composer.j(colorScheme)).g();
               jy0.k(label, new aq0(1.0F, true), labelColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                     262120);
               String countText = formatCount(count);
               long countSize = fz0.C(14);
               ra0 countWeight = ra0.g;
               jy0.k(countText, null, ((fp) composer.j(colorScheme)).g(), countSize, countWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                     1597440, 0, 262058);
               // This closes the row. The q(true) after the progress track closes the entry
               // column, so every category opens and closes two nodes.
               composer.q(true);
               cz0.g(composer, sv1.b(baseModifier, 4.0F));
               ProgressTrack((float) count / maxCount, 0, ((fp) composer.j(colorScheme)).m(), composer, null);
               composer.q(true);
            }
            composer.q(false);
         }
         cz0.g(composer, sv1.b(baseModifier, 2.0F));
         x60 footerWidth = sv1.a;
         no1 footer = mo1.a(iy0.H(8.0F), rowAlignment, composer, 6);
         int footerHash = Long.hashCode(composer.T);
         kf1 footerLocals = composer.l();
         r01 footerModifier = ig.L(composer, footerWidth);
         composer.c0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.l0();
         }
         cz0.Q(layoutSetter, composer, footer);
         cz0.Q(localsSetter, composer, footerLocals);
         o60.t(footerHash, composer, hashSetter, composer);
         cz0.Q(modifierSetter, composer, footerModifier);
         LabeledValue("\u4fdd\u62a4\u514d\u51bb", snapshot.freezeExemptCount, new aq0(1.0F, true), 0L, composer, 6, 8);
         LabeledValue("\u963b\u6b62\u67e5\u6740", snapshot.killBlockedCount, new aq0(1.0F, true), 0L, composer, 6, 8);
         // The first call closes the footer row and the second closes the outer column opened
         // above.
         composer.q(true);
         composer.q(true);
      } else {
         composer.T();
      }

      ll1 scope = composer.s();
      if (scope != null) {
         q72 restart = new q72(2);
         restart.e = snapshot;
         // The snapshot must be written into the restart object before that object is published to
         // the scope. The fence keeps those two stores in that order.
         VarHandle.storeStoreFence();
         scope.d = restart;
      }
   }

   public static final Object[] toTypedArray(Collection collection, Object[] target) {
      int size = collection.size();
      int index = 0;
      // An empty collection returns the target itself, with a null written at index 0 when it has
      // room.
      if (size == 0) {
         if (target.length > 0) {
            target[0] = null;
            return target;
         }
      } else {
         Iterator iterator = collection.iterator();
         if (iterator.hasNext()) {
            Object[] result;
            // The caller's array is filled in place only when the reported size fits. Otherwise a
            // new array of the same component type is created.
            if (size <= target.length) {
               result = target;
            } else {
               result = (Object[]) Array.newInstance(target.getClass().getComponentType(), size);
            }
            while (true) {
               int next = index + 1;
               result[index] = iterator.next();
               if (next >= result.length) {
                  if (!iterator.hasNext()) {
                     return result;
                  }
                  // the collection has more elements than its size said: grow by about half
                  int newSize = next * 3 + 1 >>> 1;
                  if (newSize <= next) {
                     newSize = 2147483645;
                     if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                     }
                  }
                  result = Arrays.copyOf(result, newSize);
               } else if (!iterator.hasNext()) {
                  // Fewer elements arrived than size promised. A reused target gets a null right
                  // after the last element, as Collection.toArray(T[]) specifies, and keeps its
                  // length.
                  if (result == target) {
                     target[next] = null;
                     return target;
                  }
                  return Arrays.copyOf(result, next);
               }
               index = next;
            }
         }
         // The size was nonzero but the iterator was already empty, so this is handled as an empty
         // collection.
         if (target.length > 0) {
            target[0] = null;
         }
      }
      return target;
   }

   public static final void SectionHeader(long color, String label, rd0 composer, int changed) {
      composer.a0(698254510);
      int dirty = changed | (composer.e(color) ? 4 : 2);
      if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
         zg alignment = r3.o;
         no1 row = mo1.a(iy0.i, alignment, composer, 48);
         int hashCode = Long.hashCode(composer.T);
         kf1 locals = composer.l();
         o01 baseModifier = o01.a;
         r01 modifier = ig.L(composer, baseModifier);
         composer.c0();
         if (composer.S) {
            composer.k(kp0.S);
         } else {
            composer.l0();
         }
         cz0.Q(r3.z, composer, row);
         cz0.Q(r3.y, composer, locals);
         Integer hash = hashCode;
         cz0.Q(r3.A, composer, hash);
         cz0.J(composer);
         cz0.Q(r3.x, composer, modifier);
         rj.a(wg2.p(lg.t(sv1.f(baseModifier, 8.0F), jo1.a), color, ga2.h0), composer, 0);
         cz0.g(composer, sv1.i(baseModifier, 6.0F));
         long fontSize = fz0.C(12);
         jy0.k(label, null, ((fp) composer.j(gp.a)).j(), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
               262122);
         composer.q(true);
      } else {
         composer.T();
      }

      ll1 scope = composer.s();
      if (scope != null) {
         // The color and label are stored so the scope can rerun this function with the same
         // arguments.
         o5 restart = new o5(2);
         restart.e = color;
         restart.f = label;
         VarHandle.storeStoreFence();
         scope.d = restart;
      }
   }

   public static final String safeToString(wt continuation) {
      // Instances of mz are formatted by their own toString without the identity suffix.
      if (continuation instanceof mz) {
         return continuation.toString();
      }
      Object result;
      try {
         // The concatenation calls the object's own toString. Any throwable from it is caught here
         // rather than propagated.
         result = continuation + "@" + identityHex(continuation);
      } catch (Throwable e) {
         result = jy0.B(e);
      }
      return (String) (mn1.a(result) != null ? continuation.getClass().getName() + "@" + identityHex(continuation) : result);
   }

   public static final void ProgressIcon(int changed, rd0 composer) {
      composer.a0(-307712241);
      if (composer.Q(changed & 1, changed != 0)) {
         nf.c(wg2.K(sv1.a, 12.0F, 0.0F, 2), new oc1(16.0F, 16.0F, 16.0F, 16.0F), null, jm0.l, composer, 24966, 10);
      } else {
         composer.T();
      }

      ll1 scope = composer.s();
      if (scope != null) {
         vs1 restart = new vs1(24);
         VarHandle.storeStoreFence();
         scope.d = restart;
      }
   }

   public static final void StatsCaliberNote(boolean visible, kc0 onDismiss, rd0 composer, int changed) {
      composer.a0(-1160199837);
      int dirty = changed | (composer.g(visible) ? 4 : 2);
      if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
         x72 content = new x72(0);
         content.e = onDismiss;
         VarHandle.storeStoreFence();
         // The low bits of dirty forward the change state of visible.
         cz0.b(visible, null, "\u7edf\u8ba1\u53e3\u5f84\u8bf4\u660e", 0L, 0L, 0L, false, onDismiss, 0L, 0L, false, false, 0.0F,
               ng.b0(1258408530, content, composer), composer, dirty & 0xe | 0x6000180, 12582912, 130810);
      } else {
         composer.T();
      }

      ll1 scope = composer.s();
      if (scope != null) {
         cu restart = new cu(1);
         restart.e = visible;
         restart.f = onDismiss;
         VarHandle.storeStoreFence();
         scope.d = restart;
      }
   }

   public static final void LabeledValue(String label, int count, r01 modifier, long background, rd0 composer, int changed, int defaults) {
      composer.a0(2060516205);
      int dirty = changed | (composer.d(count) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
      int backgroundBits;
      // Defaults bit 8 means no background was passed. In that case the comparison is skipped and
      // the background comes from the color scheme below.
      if ((defaults & 8) == 0 && composer.e(background)) {
         backgroundBits = 2048;
      } else {
         backgroundBits = 1024;
      }
      int dirtyAll = dirty | backgroundBits;
      if (composer.Q(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
         composer.V();
         // When bit 1 of changed is set and y() is false, the default background is not
         // recomputed.
         if ((changed & 1) != 0 && !composer.y()) {
            composer.T();
         } else if ((defaults & 8) != 0) {
            // default background taken from the current color scheme
            background = ((ho) ((fp) composer.j(gp.a)).T.getValue()).a;
         }
         composer.r();
         r01 boxModifier = wg2.J(wg2.p(lg.t(modifier, jo1.b(12.0F)), background, ga2.h0), 12.0F, 10.0F);
         jp column = ip.a(iy0.k, r3.q, composer, 0);
         int hashCode = Long.hashCode(composer.T);
         kf1 locals = composer.l();
         r01 materialized = ig.L(composer, boxModifier);
         composer.c0();
         if (composer.S) {
            composer.k(kp0.S);
         } else {
            composer.l0();
         }
         cz0.Q(r3.z, composer, column);
         cz0.Q(r3.y, composer, locals);
         Integer hash = hashCode;
         cz0.Q(r3.A, composer, hash);
         cz0.J(composer);
         cz0.Q(r3.x, composer, materialized);
         long labelSize = fz0.C(12);
         vy1 colorScheme = gp.a;
         jy0.k(label, null, ((fp) composer.j(colorScheme)).j(), labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
               262122);
         String countText = formatCount(count);
         long countSize = fz0.C(18);
         ra0 countWeight = ra0.h;
         jy0.k(countText, null, ((fp) composer.j(colorScheme)).g(), countSize, countWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
               1597440, 0, 262058);
         composer.q(true);
      } else {
         composer.T();
      }

      ll1 scope = composer.s();
      if (scope != null) {
         // All arguments are kept, including the defaults mask, so a rerun resolves the background
         // the same way.
         m72 restart = new m72();
         restart.d = label;
         restart.e = count;
         restart.f = modifier;
         restart.g = background;
         restart.h = defaults;
         VarHandle.storeStoreFence();
         scope.d = restart;
      }
   }

   public static final void ActionButton(String value, vc0 onValueChange, String placeholder, rd0 composer, int changed) {
      composer.a0(-186641458);
      int dirty = changed | (composer.f(value) ? 4 : 2) | (composer.h(onValueChange) ? 32 : 16);
      if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
         ra0 weight = ra0.g;
         long fontSize = fz0.C(16);
         vy1 colorScheme = gp.a;
         long textColor = ((fp) composer.j(colorScheme)).g();
         o52 textStyle = new o52(textColor, fontSize, weight, 0L, 0, 0L, 16777208);
         nx1 cursorBrush = new nx1(((fp) composer.j(colorScheme)).m());
         fo0 keyboardOptions = new fo0(119);
         r01 modifier = wg2.p(sv1.d(wg2.L(wg2.K(sv1.a, 12.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 4.0F, 5), 45.0F, 0.0F, 2),
               ((fp) composer.j(colorScheme)).q(), jo1.a);
         // The decoration captures the current value, placeholder and callback. The fence below
         // orders these writes before the object is handed on.
         u decoration = new u(2);
         decoration.e = value;
         decoration.g = placeholder;
         decoration.f = onValueChange;
         VarHandle.storeStoreFence();
         gg.a(value, onValueChange, modifier, false, textStyle, keyboardOptions, null, true, 0, 0, null, null, cursorBrush,
               ng.b0(536720049, decoration, composer), composer, dirty & 0x70 | (dirty & 0xe | 0x6180000));
      } else {
         composer.T();
      }

      ll1 scope = composer.s();
      if (scope != null) {
         x5 restart = new x5(2);
         restart.f = value;
         restart.g = onValueChange;
         restart.e = placeholder;
         VarHandle.storeStoreFence();
         scope.d = restart;
      }
   }

   public static cv1 newSharedFlow(int defaultsMask, vk onBufferOverflow) {
      int extraBufferCapacity = 0;
      int replay;
      // Bit 1 of defaultsMask gives replay 0 instead of 1. Bit 2 gives an extra buffer of 0
      // instead of 16. With mask 0 the capacity is 1 + 16 = 17.
      if ((defaultsMask & 1) != 0) {
         replay = 0;
      } else {
         replay = 1;
      }
      if ((defaultsMask & 2) == 0) {
         extraBufferCapacity = 16;
      }
      // A non-SUSPEND overflow strategy needs somewhere to drop values. With defaultsMask 3, both
      // replay and the extra buffer are 0, so only SUSPEND is accepted.
      if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != vk.SUSPEND) {
         String message = "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy "
               + onBufferOverflow;
         throw new IllegalArgumentException(message);
      }
      int bufferCapacity = extraBufferCapacity + replay;
      // an overflowing sum means unlimited
      int capacity = bufferCapacity < 0 ? Integer.MAX_VALUE : bufferCapacity;
      return new cv1(replay, capacity, onBufferOverflow);
   }

   public static final my1 newStateHolder(Object value) {
      // Null is swapped for NULL_MARKER, so the holder never receives a null value.
      return new my1(value == null ? NULL_MARKER : value);
   }
}

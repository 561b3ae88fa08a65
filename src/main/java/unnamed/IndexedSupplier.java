/*
 * Runs one of many small deferred actions from a single ValueSupplier2 class: the kind chosen at
 * construction picks the branch in invoke, and target holds the one object that branch casts and
 * works on. Branches range from forwarding a value, dispatching position callbacks inside a trace
 * section and filling a Bundle, to sending buffered state changes, flagging subcomposed slots for
 * recomposition and reloading the settings cache with change notices. target must have the runtime
 * type the chosen kind casts to, or invoke throws ClassCastException.
 */
package unnamed;

import android.app.RemoteAction;
import android.os.Bundle;
import android.os.Trace;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Map;
import kotlin.Unit;

public final class IndexedSupplier implements ValueSupplier2 {
   /**
    * Set after construction; each call of invoke reads it anew, so reassigning it retargets the
    * same supplier.
    */
   public Object target;
   public final int kind;

   public IndexedSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke()  {
      switch(this.kind) {
         case 0:
            // Kinds 0, 2, 6, 9, 18 and 20 only forward to or return target; the other kinds run a
            // side effect and mostly return Unit.INSTANCE.
            return ((ValueSource)this.target).computeValue();
         case 1:
            OffsetTracker tracker = (OffsetTracker)this.target;
            // Settles only when the offset lies within the threshold in either direction. For
            // example, with threshold 4, an offset of -3 settles and 5 does not.
            if(Math.abs(tracker.offset) <= tracker.threshold) {
               tracker.settle();
            }

            return Unit.INSTANCE;
         case 2:
            return StateNode.resolve((StateNode)this.target);
         case 3:
            PositionDispatcher dispatcher = (PositionDispatcher)this.target;
            // Cleared before dispatching, so a callback scheduled again during dispatch is not
            // wiped out afterwards.
            dispatcher.pendingCallback = null;
            // endSection runs in finally, so a throwing dispatch still closes the trace section.
            Trace.beginSection("OnPositionedDispatch");

            try {
               dispatcher.dispatch();
            } finally {
               Trace.endSection();
            }

            return Unit.INSTANCE;
         case 4:
            ValueCell cell = (ValueCell)this.target;
            ValueTransformer transformer = cell.transformer;
            Object value = cell.value;
            // A null value goes to ContinuationErrors.fail instead of the transformer; if fail returns,
            // call() returns null.
            if(value != null) {
               value = transformer.transform(cell, value);
            } else {
               ContinuationErrors.fail("Value should be initialized");
               value = null;
            }

            return value;
         case 5:
            LogFormat format = ((BundleSaver)this.target).format;
            Object empty = null;
            if(format != null) {
               // The format writes into an empty bundle. If it adds nothing, null is returned,
               // just as when there is no format.
               Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new EntryPair[0], 0));
               format.writeTo((Bundle)bundle);
               Object saved = empty;
               if(!bundle.isEmpty()) {
                  saved = bundle;
               }

               return saved;
            }

            return null;
         case 6:
            return AppUtilKt.resolveElement((UiElement)this.target);
         case 7:
            LifecycleHost host = (LifecycleComponent)this.target;
            LifecycleHandle lifecycle = host.lifecycle();
            // Observer kind 0 keeps the host as owner; the fence orders that write before the
            // observer is handed to the lifecycle.
            ObserverLambda observer = new ObserverLambda(0);
            observer.owner = host;
            VarHandle.storeStoreFence();
            lifecycle.addObserver(observer);
            return Unit.INSTANCE;
         case 8:
            LocalConsumer consumer = (LocalConsumer)this.target;
            // Caches the nearest provider for LocalKeys.KEY and its current value. When no
            // provider is found, both fields are set to null.
            ProviderNode provider = (ProviderNode)HandlerRunner.findNode(consumer, LocalKeys.KEY);
            consumer.provider = provider;
            ProvidedValue provided = null;
            if(provider != null) {
               provided = provider.current();
            }

            consumer.value = provided;
            return Unit.INSTANCE;
         case 9:
            return (ViewParent)this.target;
         case 10:
            ((ContractLauncher)this.target).launch(new String[]{"application/json", "text/*", "*/*"});
            return Unit.INSTANCE;
         case 11:
            SizedContent content = (SizedContent)this.target;
            Holder sizeState = content.sizeState;
            // 9205357640488583168L marks an unspecified size
            if(((PackedSize)sizeState.getValue()).value != 9205357640488583168L && !PackedSize.isEmpty(((PackedSize)sizeState.getValue()).value)) {
               // Reached only for a size that is neither the unspecified marker nor empty; every
               // other case returns null without calling the mapper.
               long size = ((PackedSize)sizeState.getValue()).value;
               return content.sizeMapper.apply(size);
            }

            return null;
         case 12:
            // Hands each scope's invalidated set to that scope's onChanged callback and then
            // clears the set. The outer loop repeats while drainChanges returns true, so changes
            // queued during a pass are sent too.
            StateObserver stateObserver = (StateObserver)this.target;

            do {
               synchronized(stateObserver.lock) {
                  // synchronized is re-entrant, so an onChanged callback on this thread could come
                  // back here while holding the lock. The sending flag makes such a call skip
                  // sending and fall through to drainChanges.
                  if(!stateObserver.sending) {
                     stateObserver.sending = true;

                     try {
                        HandlerTable scopes = stateObserver.scopes;
                        Object[] entries = scopes.content;
                        int count = scopes.size;

                        for(int index = 0; index < count; ++index) {
                           ObservedScope scope = (ObservedScope)entries[index];
                           PackedObjectSet invalidated = scope.invalidated;
                           OneArgFunction onChanged = scope.onChanged;
                           Object[] elements = invalidated.elements;
                           long[] setMetadata = invalidated.metadata;
                           // Metadata holds one word of eight control bytes per group plus one
                           // trailing word, so length - 2 is the last group index; a negative
                           // value means an empty table.
                           int lastSetGroup = setMetadata.length - 2;
                           if(lastSetGroup >= 0) {
                              int setGroup = 0;

                              while(true) {
                                 long setWord = setMetadata[setGroup];
                                 // a group whose control bytes are not all empty or deleted
                                 if((~setWord << 7 & setWord & 0x8080808080808080L) != -9187201950435737472L) {
                                    // For earlier groups, setGroup - lastSetGroup is negative, its
                                    // complement is non-negative and the shift gives 0, so 8 slots
                                    // are read. For the last group the difference is 0, ~0 >>> 31
                                    // is 1, and 7 slots are read.
                                    int setSlots = 8 - (~(setGroup - lastSetGroup) >>> 31);

                                    for(int slot = 0; slot < setSlots; ++slot) {
                                       // A control byte below 128 marks a live element; empty and
                                       // deleted slots have the high bit set.
                                       if((setWord & 0xffL) < 128L) {
                                          // The element index is group * 8 + slot; for example,
                                          // group 2, slot 3 reads elements[19].
                                          onChanged.invoke(elements[(setGroup << 3) + slot]);
                                       }

                                       setWord >>= 8;
                                    }

                                    // Only the last group has fewer than 8 slots, so this ends the
                                    // scan after it.
                                    if(setSlots != 8) {
                                       break;
                                    }
                                 }

                                 if(setGroup == lastSetGroup) {
                                    break;
                                 }

                                 ++setGroup;
                              }
                           }

                           // Cleared after every live element has been sent, so each invalidation
                           // reaches onChanged once per pass.
                           invalidated.clear();
                        }
                     } finally {
                        stateObserver.sending = false;
                     }
                  }
               }
            } while(stateObserver.drainChanges());

            return Unit.INSTANCE;
         case 13:
            SubcomposeState state = ((LayoutHolder)this.target).layoutState();
            LayoutNode root = state.root;
            int childCount = ((HandlerTable)((ChildList)root.children()).vector).size;
            // Acts only when currentIndex differs from the root's child count: every slot is
            // flagged to recompose, then a remeasure of the root is requested.
            if(state.currentIndex != childCount) {
               PackedObjectMap slotsByNode = state.slotsByNode;
               Object[] slotValues = slotsByNode.values;
               long[] mapMetadata = slotsByNode.metadata;
               int lastMapGroup = mapMetadata.length - 2;
               if(lastMapGroup >= 0) {
                  int mapGroup = 0;

                  while(true) {
                     long mapWord = mapMetadata[mapGroup];
                     // a group whose control bytes are not all empty or deleted
                     if((~mapWord << 7 & mapWord & 0x8080808080808080L) != -9187201950435737472L) {
                        int mapSlots = 8 - (~(mapGroup - lastMapGroup) >>> 31);

                        for(int mapSlot = 0; mapSlot < mapSlots; ++mapSlot) {
                           if((mapWord & 0xffL) < 128L) {
                              ((NodeSlot)slotValues[(mapGroup << 3) + mapSlot]).forceRecompose = true;
                           }

                           mapWord >>= 8;
                        }

                        if(mapSlots != 8) {
                           break;
                        }
                     }

                     if(mapGroup == lastMapGroup) {
                        break;
                     }

                     ++mapGroup;
                  }
               }

               // With a lookahead root, a lookahead remeasure is requested; otherwise a normal one
               // is. Each request is skipped when that measure is already pending.
               if(root.lookaheadRoot != null) {
                  if(!root.layoutDelegate.lookaheadMeasurePending) {
                     LayoutNode.requestLookaheadRemeasure(root, false, 7);
                  }
               } else if(!root.isMeasurePending()) {
                  LayoutNode.requestRemeasure(root, false, 7);
               }
            }

            return Unit.INSTANCE;
         case 14:
            // Reloads settings for one key. If the key maps to no group, the whole config is
            // rebuilt from the remote preferences; otherwise only that group is reloaded on top of
            // the previous snapshot.
            String key = (String)this.target;
            ConfigSnapshot current = SettingsCache.defaultConfig;
            Map values = SettingsCache.loadRemotePreferences();
            ConfigSnapshot previous = SettingsCache.defaultConfig;
            ConfigGroup group = ConfigGroup.forKey(key);
            ConfigSnapshot updated;
            if(group == null) {
               updated = SettingsCache.buildConfig(values);
            } else {
               updated = SettingsCache.loadGroupConfig(previous, values, group);
            }

            // The cache is replaced before any notify call below, and each call also receives
            // updated directly.
            SettingsCache.defaultConfig = updated;
            String label;
            if(group == null) {
               // A key with no group is logged wrapped in a prefix and brackets; a group key is
               // logged as it stands.
               label = Strings.concat("\u6574\u8868[", key, "]");
            } else {
               label = key;
            }

            SettingsCache.logConfig("system_server", label, updated);
            // Each flag is announced when it is the requested key or its value differs between
            // previous and updated. These checks run only for a whole-table reload or for the
            // matching group.
            if(group == null || group == ConfigGroup.MILLET_FLAGS) {
               // simplifyLog is announced only when it ends up false, even when it is the
               // requested key.
               if(!updated.simplifyLog && (key.equals("simplifyLog") || previous.simplifyLog != updated.simplifyLog)) {
                  SettingsCache.notifySystemGroupReloaded("simplifyLog", ConfigGroup.MILLET_FLAGS, updated);
               }

               if(key.equals("isLog") || previous.isLog != updated.isLog) {
                  SettingsCache.notifySystemGroupReloaded("isLog", ConfigGroup.MILLET_FLAGS, updated);
               }

               if(key.equals("batteryChangeObserve") || previous.batteryChangeObserve != updated.batteryChangeObserve) {
                  SettingsCache.notifySystemGroupReloaded("batteryChangeObserve", ConfigGroup.MILLET_FLAGS, updated);
               }

               if(key.equals("freezeStats") || previous.freezeStats != updated.freezeStats) {
                  SettingsCache.notifySystemGroupReloaded("freezeStats", ConfigGroup.MILLET_FLAGS, updated);
               }

               if(key.equals("freezeDualApp") || previous.freezeDualApp != updated.freezeDualApp) {
                  SettingsCache.notifySystemGroupReloaded("freezeDualApp", ConfigGroup.MILLET_FLAGS, updated);
               }
            }

            if(group == null || group == ConfigGroup.APP_SETS) {
               // Sets are compared with areEqual rather than by identity, so a reloaded but equal
               // set sends no notice unless its own key was requested.
               if(key.equals("messageAppSet") || !ColorMath.areEqual(previous.messageAppSet, updated.messageAppSet)) {
                  SettingsCache.notifySystemGroupReloaded("messageAppSet", ConfigGroup.APP_SETS, updated);
               }

               if(key.equals("whiteAppSet") || !ColorMath.areEqual(previous.whiteAppSet, updated.whiteAppSet)) {
                  SettingsCache.notifySystemGroupReloaded("whiteAppSet", ConfigGroup.APP_SETS, updated);
               }

               if(key.equals("forceFreezeSet") || !ColorMath.areEqual(previous.forceFreezeSet, updated.forceFreezeSet)) {
                  SettingsCache.notifySystemGroupReloaded("forceFreezeSet", ConfigGroup.APP_SETS, updated);
               }
            }

            return Unit.INSTANCE;
         case 15:
            StateFlags flags = ((InteractionTracker)this.target).flags;
            // true when pressed or focused; false only when neither holds.
            return !flags.isPressed() && !flags.isFocused() ? false : true;
         case 16:
            ModuleHolder.sendIntent(((RemoteAction)this.target).getActionIntent());
            return Unit.INSTANCE;
         case 17:
            AttachableNode node = (ReadingNode)this.target;
            // A detached node is not read; it yields the default value instead.
            return node.isAttached ? ComposeUtils.currentValueOf(node) : EmptyValues.DEFAULT;
         case 18:
            // Builds a new input connection over the host's view on each call, with fullEditor set
            // to false.
            return new BaseInputConnection(((InputConnectionHost)this.target).view, false);
         case 19:
            RefreshableNode refreshable = (RefreshableNode)this.target;
            // Drops the cached result, then invalidates the layer, measurement and semantics so
            // each is recomputed; always returns TRUE.
            refreshable.cachedResult = null;
            ComposeUtils.invalidateLayer(refreshable);
            HandlerRunner.invalidateMeasurement(refreshable);
            SemanticsUtils.invalidateSemantics(refreshable);
            return Boolean.TRUE;
         case 20:
            return (ConstantProvider)this.target;
         case 21:
            ToggleNode toggle = (ToggleNode)this.target;
            // Passes the opposite of checked to onToggle; this branch never changes checked
            // itself.
            toggle.onToggle.invoke(toggle.checked ^ true);
            return Unit.INSTANCE;
         default:
            // Every kind above 21 lands here and treats target as a RefreshTrigger.
            RefreshTrigger trigger = (RefreshTrigger)this.target;
            trigger.state.setValue(Unit.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}

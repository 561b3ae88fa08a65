/*
 * Dispatches on kind to two-argument callbacks that mostly wrap a delegate in a restartable UI
 * scope. Each composer branch unpacks change flags from p2, asks the composer whether to run, and
 * otherwise skips to the end of its group. Kinds 8 to 13 also emit a layout node with four
 * properties around the delegate's content. Kind 1 validates and copies a saved list, kinds 2 to 4
 * forward a string to the delegate, and kind 14 builds a nested instance of this class that shares
 * the delegate. The delegate field must be set before apply is called.
 */
package unnamed;

import io.github.obsara.millet.ui.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class SwitchInvokable2 implements FreezeCallback {
   public final int kind;
   /**
    * Set after construction; kind 14 copies it into the nested instance before publishing it.
    */
   public FreezeCallback delegate;
   public SwitchInvokable2(int kind) {
      super();
      this.kind = kind;
   }
   @Override
   public final Object apply(Object p1, Object p2) {
      // Read once up front, so every branch sees the same delegate for this call.
      FreezeCallback delegate = this.delegate;
      int kind = this.kind;
      NodeFactory factory = NodeFactories.DEFAULT;
      ComposerMarkers emptyMarker = ComposerMarkers.EMPTY;
      Unit kotlinUnit = Unit.INSTANCE;
      switch (kind) {
         case 0 -> {
            ComposerState composerState = (ComposerState) p1;
            int intObj = (Integer) p2;
            // Bit 0 of p2, and whether its low two bits differ from 2, decide execution: p2 of 2
            // gives shouldExecute(0, false), and p2 of 1 gives shouldExecute(1, true).
            if (composerState.shouldExecute((intObj & 1), (intObj & 3) != 2)) {
               // The content runs with flags 0, not with the incoming p2.
               delegate.apply(composerState, 0);
            } else {
               composerState.skipToGroupEnd();
            }
            return kotlinUnit;
         }
         case 1 -> {
            SaveableHolder holder = (SaveableHolder) p1;
            // The delegate produces the list to save. Null items skip the check, and any other
            // item the validator rejects aborts with its index in the message, for example item at
            // index 2.
            List saveableList = (List) delegate.apply(holder, p2);
            int index = 0;
            for (int size = saveableList.size(); index < size; ++index) {
               Object v = saveableList.get(index);
               if (v != null) {
                  SaveScope validator = holder.validator;
                  if (validator != null && !validator.canBeSaved(v)) {
                     throw new IllegalArgumentException(
                        ("item at index " + index + " can\'t be saved: " + v).toString());
                  }
               }
            }
            // An empty list saves as null; otherwise a fresh ArrayList is returned, so later
            // changes to the delegate's list do not reach the saved copy.
            if (!saveableList.isEmpty()) {
               return new ArrayList<>(saveableList);
            } else {
               return null;
            }
         }
         case 2 -> {
            String str = (String) p1;
            Integer intObj = (Integer) p2;
            // Unboxing makes p2 a required non-null Integer; the same Integer is then passed on.
            intObj.intValue();
            int mode = MainActivity.MODE_DEFAULT;
            str.getClass();
            delegate.apply(str, intObj);
            return kotlinUnit;
         }
         case 3 -> {
            String str = (String) p1;
            String value = (String) p2;
            int mode = MainActivity.MODE_DEFAULT;
            str.getClass();
            // Both strings must be non-null, yet the delegate receives 0 rather than the second
            // string.
            value.getClass();
            delegate.apply(str, 0);
            return kotlinUnit;
         }
         case 4 -> {
            String str = (String) p1;
            Integer intObj = (Integer) p2;
            intObj.intValue();
            int mode = MainActivity.MODE_DEFAULT;
            str.getClass();
            // Same forwarding as kind 2.
            delegate.apply(str, intObj);
            return kotlinUnit;
         }
         case 5 -> {
            // Kinds 5 to 7 repeat kind 0 exactly.
            ComposerState composerState = (ComposerState) p1;
            int intObj = (Integer) p2;
            if (composerState.shouldExecute((intObj & 1), (intObj & 3) != 2)) {
               delegate.apply(composerState, 0);
            } else {
               composerState.skipToGroupEnd();
            }
            return kotlinUnit;
         }
         case 6 -> {
            ComposerState composerState = (ComposerState) p1;
            int intObj = (Integer) p2;
            if (composerState.shouldExecute((intObj & 1), (intObj & 3) != 2)) {
               delegate.apply(composerState, 0);
            } else {
               composerState.skipToGroupEnd();
            }
            return kotlinUnit;
         }
         case 7 -> {
            ComposerState composerState = (ComposerState) p1;
            int intObj = (Integer) p2;
            if (composerState.shouldExecute((intObj & 1), (intObj & 3) != 2)) {
               delegate.apply(composerState, 0);
            } else {
               composerState.skipToGroupEnd();
            }
            return kotlinUnit;
         }
         case 8 -> {
            ComposerState composerState = (ComposerState) p1;
            var v = (Integer) p2;
            if (composerState.shouldExecute((v & 1), (v & 3) != 2)) {
               var providedValues = BugReportGenerator.DEFAULT_ARG;
               // The measure policy, providers, key and shape are all computed before the group
               // starts, then written as node properties inside it.
               BoxMeasurePolicy kept = BoxLayouts.create(providedValues, false);
               var snapshot = composerState.snapshotId;
               // Long.hashCode folds the 64-bit snapshot id into an int by XORing its high and low
               // halves; a snapshot id of 5 gives key 5.
               int key = Long.hashCode(snapshot);
               CompositionLocalMap providers = composerState.getDispatcher();
               ShapeSpec shape = ShapeResolver.resolve(composerState, emptyMarker);
               Registry.INSTANCE.getClass();
               composerState.startRestartGroup();
               // A node is created only while the composer is inserting; otherwise endNode is
               // called instead.
               if (composerState.inserting) {
                  composerState.createNode(factory);
               } else {
                  composerState.endNode();
               }
               // emitIfChanged runs for the policy, providers, key and shape in this fixed order,
               // with emitNoop between the key and the shape.
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_22_ARG, composerState, kept);
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_21_ARG, composerState, providers);
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_23_ARG, composerState, key);
               HookInstaller.emitNoop(composerState);
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_20_ARG, composerState, shape);
               // The delegate's content runs inside the node, and endRestartGroup(true) closes the
               // group opened by startRestartGroup above.
               delegate.apply(composerState, 0);
               composerState.endRestartGroup(true);
            } else {
               composerState.skipToGroupEnd();
            }
            return kotlinUnit;
         }
         case 9 -> {
            // Kinds 9 to 13 repeat kind 8 step for step.
            ComposerState composerState = (ComposerState) p1;
            var v = (Integer) p2;
            if (composerState.shouldExecute((v & 1), (v & 3) != 2)) {
               var providedValues = BugReportGenerator.DEFAULT_ARG;
               BoxMeasurePolicy kept = BoxLayouts.create(providedValues, false);
               var snapshot = composerState.snapshotId;
               int key = Long.hashCode(snapshot);
               CompositionLocalMap providers = composerState.getDispatcher();
               ShapeSpec shape = ShapeResolver.resolve(composerState, emptyMarker);
               Registry.INSTANCE.getClass();
               composerState.startRestartGroup();
               if (composerState.inserting) {
                  composerState.createNode(factory);
               } else {
                  composerState.endNode();
               }
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_22_ARG, composerState, kept);
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_21_ARG, composerState, providers);
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_23_ARG, composerState, key);
               HookInstaller.emitNoop(composerState);
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_20_ARG, composerState, shape);
               delegate.apply(composerState, 0);
               composerState.endRestartGroup(true);
            } else {
               composerState.skipToGroupEnd();
            }
            return kotlinUnit;
         }
         case 10 -> {
            ComposerState composerState = (ComposerState) p1;
            var v = (Integer) p2;
            if (composerState.shouldExecute((v & 1), (v & 3) != 2)) {
               var providedValues = BugReportGenerator.DEFAULT_ARG;
               BoxMeasurePolicy kept = BoxLayouts.create(providedValues, false);
               var snapshot = composerState.snapshotId;
               int key = Long.hashCode(snapshot);
               CompositionLocalMap providers = composerState.getDispatcher();
               ShapeSpec shape = ShapeResolver.resolve(composerState, emptyMarker);
               Registry.INSTANCE.getClass();
               composerState.startRestartGroup();
               if (composerState.inserting) {
                  composerState.createNode(factory);
               } else {
                  composerState.endNode();
               }
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_22_ARG, composerState, kept);
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_21_ARG, composerState, providers);
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_23_ARG, composerState, key);
               HookInstaller.emitNoop(composerState);
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_20_ARG, composerState, shape);
               delegate.apply(composerState, 0);
               composerState.endRestartGroup(true);
            } else {
               composerState.skipToGroupEnd();
            }
            return kotlinUnit;
         }
         case 11 -> {
            ComposerState composerState = (ComposerState) p1;
            var v = (Integer) p2;
            if (composerState.shouldExecute((v & 1), (v & 3) != 2)) {
               var providedValues = BugReportGenerator.DEFAULT_ARG;
               BoxMeasurePolicy kept = BoxLayouts.create(providedValues, false);
               var snapshot = composerState.snapshotId;
               int key = Long.hashCode(snapshot);
               CompositionLocalMap providers = composerState.getDispatcher();
               ShapeSpec shape = ShapeResolver.resolve(composerState, emptyMarker);
               Registry.INSTANCE.getClass();
               composerState.startRestartGroup();
               if (composerState.inserting) {
                  composerState.createNode(factory);
               } else {
                  composerState.endNode();
               }
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_22_ARG, composerState, kept);
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_21_ARG, composerState, providers);
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_23_ARG, composerState, key);
               HookInstaller.emitNoop(composerState);
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_20_ARG, composerState, shape);
               delegate.apply(composerState, 0);
               composerState.endRestartGroup(true);
            } else {
               composerState.skipToGroupEnd();
            }
            return kotlinUnit;
         }
         case 12 -> {
            ComposerState composerState = (ComposerState) p1;
            var v = (Integer) p2;
            if (composerState.shouldExecute((v & 1), (v & 3) != 2)) {
               var providedValues = BugReportGenerator.DEFAULT_ARG;
               BoxMeasurePolicy kept = BoxLayouts.create(providedValues, false);
               var snapshot = composerState.snapshotId;
               int key = Long.hashCode(snapshot);
               CompositionLocalMap providers = composerState.getDispatcher();
               ShapeSpec shape = ShapeResolver.resolve(composerState, emptyMarker);
               Registry.INSTANCE.getClass();
               composerState.startRestartGroup();
               if (composerState.inserting) {
                  composerState.createNode(factory);
               } else {
                  composerState.endNode();
               }
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_22_ARG, composerState, kept);
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_21_ARG, composerState, providers);
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_23_ARG, composerState, key);
               HookInstaller.emitNoop(composerState);
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_20_ARG, composerState, shape);
               delegate.apply(composerState, 0);
               composerState.endRestartGroup(true);
            } else {
               composerState.skipToGroupEnd();
            }
            return kotlinUnit;
         }
         case 13 -> {
            ComposerState composerState = (ComposerState) p1;
            var v = (Integer) p2;
            if (composerState.shouldExecute((v & 1), (v & 3) != 2)) {
               var providedValues = BugReportGenerator.DEFAULT_ARG;
               BoxMeasurePolicy kept = BoxLayouts.create(providedValues, false);
               var snapshot = composerState.snapshotId;
               int key = Long.hashCode(snapshot);
               CompositionLocalMap providers = composerState.getDispatcher();
               ShapeSpec shape = ShapeResolver.resolve(composerState, emptyMarker);
               Registry.INSTANCE.getClass();
               composerState.startRestartGroup();
               if (composerState.inserting) {
                  composerState.createNode(factory);
               } else {
                  composerState.endNode();
               }
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_22_ARG, composerState, kept);
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_21_ARG, composerState, providers);
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_23_ARG, composerState, key);
               HookInstaller.emitNoop(composerState);
               HookInstaller.emitIfChanged(BugReportGenerator.KIND_20_ARG, composerState, shape);
               delegate.apply(composerState, 0);
               composerState.endRestartGroup(true);
            } else {
               composerState.skipToGroupEnd();
            }
            return kotlinUnit;
         }
         case 14 -> {
            ComposerState composerState = (ComposerState) p1;
            int intObj = (Integer) p2;
            if (composerState.shouldExecute((intObj & 1), (intObj & 3) != 2)) {
               ReflectUtils.initialize(0, composerState);
               // Kind 15 has no case of its own, so the nested instance takes the default branch
               // and runs the shared delegate with flags 0.
               SwitchInvokable2 nestedCallbackFactory = new SwitchInvokable2(15);
               nestedCallbackFactory.delegate = delegate;
               // The fence orders the delegate write before the instance is handed to
               // rememberRestartScope.
               VarHandle.storeStoreFence();
               // The nested callback is remembered under this fixed key, and the result is
               // rendered with flags 6.
               var renderFn = PowerRestrictionUtils.rememberRestartScope(1188199238, nestedCallbackFactory, composerState);
               ComposeUtils.renderWithView(renderFn, composerState, 6);
            } else {
               composerState.skipToGroupEnd();
            }
            return kotlinUnit;
         }
         default -> {
            // Covers kind 15 and any other unlisted kind, with the same gate as kind 0.
            ComposerState composerState = (ComposerState) p1;
            int intObj = (Integer) p2;
            if (composerState.shouldExecute((intObj & 1), (intObj & 3) != 2)) {
               delegate.apply(composerState, 0);
            } else {
               composerState.skipToGroupEnd();
            }
            return kotlinUnit;
         }
      }
   }
}

/*
 * Runs one of about thirty small tasks, picked by an integer kind fixed at construction, against
 * two untyped operands held in public fields. Each task casts the operands to the types its case
 * needs, then either does a side effect and returns Unit or computes and returns a value. Tasks
 * include opening a link, computing animation progress, refreshing accessibility-style node
 * bounds, searching a slot table for a target, walking a modifier node chain to deliver focus
 * flags, appending to a log file and marking onboarding as done. The only state across calls is
 * the operands themselves, which some cases update in place.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.content.Context;
import android.view.KeyEvent;

import io.github.obsara.millet.ui.MainActivity;

import java.io.File;
import java.io.FileWriter;
import java.lang.invoke.VarHandle;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

public final class TaskCallable implements ValueSupplier2 {
    /**
     * First operand; its runtime type must match what the chosen case casts it to, or invoke
     * throws ClassCastException.
     */
    public Object first;
    public Object second;
    /**
     * Selects the switch case in invoke; any value without its own case falls through to the
     * pending-counter task.
     */
    public final int kind;

    public TaskCallable(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.ValueSupplier2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppUtilKt.openUrl((Context) this.first, ((PackageHolder) this.second).packageName);
                return Unit.INSTANCE;
            case 1: {
                MutexHolder mutexHolder = (MutexHolder) this.first;
                AnimationSpecHolder animationSpecHolder = (AnimationSpecHolder) this.second;
                float progress = 0.0f;
                if (animationSpecHolder.getCount() > 0) {
                    int started = ((AnimationSpecHolder) mutexHolder.counts.started).getCount();
                    int finished = ((AnimationSpecHolder) mutexHolder.counts.finished).getCount();
                    // Progress is 1 once anything has started; otherwise it is finished over
                    // total, clamped to 0..1. Example: total 4, started 0, finished 1 gives 0.25.
                    // A total of 0 skips the division and leaves 0.
                    progress = started > 0 ? 1.0f : Constants16.clamp((float) finished / animationSpecHolder.getCount(), 0.0f, 1.0f);
                }
                return progress;
            }
            case 2:
                return AppComposeView.handleKeyEvent((AppComposeView) this.first, (KeyEvent) this.second);
            case 3:
                SelfContainedNode selfContainedNode = (SelfContainedNode) this.first;
                NodeBoundsUpdater nodeBoundsUpdater = (NodeBoundsUpdater) this.second;
                ValueRef valueRef = selfContainedNode.startPoint;
                ValueRef valueRef2 = selfContainedNode.endPoint;
                Float f = selfContainedNode.startScale;
                Float f2 = selfContainedNode.endScale;
                // Delta is the supplier's current value minus the value recorded on the last call.
                // It is 0 when either side is null, so the first call, with no recorded scale,
                // never triggers an update.
                float startDelta = (valueRef == null || f == null) ? 0.0f : ((Number) valueRef.supplier.get()).floatValue() - f.floatValue();
                float endDelta = (valueRef2 == null || f2 == null) ? 0.0f : ((Number) valueRef2.supplier.get()).floatValue() - f2.floatValue();
                // Bounds are refreshed only when a value moved. Example: recorded 0.5, supplier
                // now 0.8 gives a start delta of 0.3, so the refresh runs.
                if (startDelta != 0.0f || endDelta != 0.0f) {
                    int index = nodeBoundsUpdater.indexOf(selfContainedNode.position);
                    StateOwnerPair stateOwnerPair = (StateOwnerPair) nodeBoundsUpdater.nodeMap().get(nodeBoundsUpdater.startKey);
                    if (stateOwnerPair != null) {
                        // An IllegalStateException while reading or setting these bounds skips
                        // only this node; the end node and the invalidate below still run.
                        try {
                            InfoHolder infoHolder = nodeBoundsUpdater.startInfo;
                            if (infoHolder != null) {
                                infoHolder.node.setBoundsInScreen(nodeBoundsUpdater.boundsOf(stateOwnerPair));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    StateOwnerPair stateOwnerPair2 = (StateOwnerPair) nodeBoundsUpdater.nodeMap().get(nodeBoundsUpdater.endKey);
                    if (stateOwnerPair2 != null) {
                        try {
                            InfoHolder infoHolder2 = nodeBoundsUpdater.endInfo;
                            if (infoHolder2 != null) {
                                infoHolder2.node.setBoundsInScreen(nodeBoundsUpdater.boundsOf(stateOwnerPair2));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    // Invalidates before the per-index update so the view redraws with the
                    // refreshed bounds.
                    nodeBoundsUpdater.view.invalidate();
                    StateOwnerPair stateOwnerPair3 = (StateOwnerPair) nodeBoundsUpdater.nodeMap().get(index);
                    if (stateOwnerPair3 != null) {
                        NodeState nodeState = stateOwnerPair3.state;
                        NodeInfo nodeInfo = nodeState != null ? nodeState.node : null;
                        if (nodeInfo != null) {
                            // The current refs are stored under the node's index before
                            // applyBounds, which may read them from these maps.
                            if (valueRef != null) {
                                nodeBoundsUpdater.startMap.put(index, valueRef);
                            }
                            if (valueRef2 != null) {
                                nodeBoundsUpdater.endMap.put(index, valueRef2);
                            }
                            nodeBoundsUpdater.applyBounds(nodeInfo);
                        }
                    }
                }
                // The current supplier values become the new baseline, so the next call measures
                // change from now. This runs whether or not an update happened.
                if (valueRef != null) {
                    selfContainedNode.startScale = (Float) valueRef.supplier.get();
                }
                if (valueRef2 != null) {
                    selfContainedNode.endScale = (Float) valueRef2.supplier.get();
                }
                return Unit.INSTANCE;
            case 4:
                ((StopHolder) this.first).value = ((ValueSupplier2) this.second).invoke();
                return Unit.INSTANCE;
            case 5:
                ((TargetValueHolder) this.first).setTarget(this.second);
                return Unit.INSTANCE;
            case 6:
                ((ActionCallback) this.first).accept(((ActionEvent) this.second).value);
                return Unit.INSTANCE;
            case 7:
                AnimationSpecHolder animationSpecHolder2 = (AnimationSpecHolder) this.second;
                ((MutableState) this.first).setValue("");
                animationSpecHolder2.setCount(0);
                return Unit.INSTANCE;
            case 8:
                MeasurePolicyHolder measurePolicyHolder = (MeasurePolicyHolder) this.first;
                LayoutInputNode measuringNode = (LayoutInputNode) this.second;
                measurePolicyHolder.result = measurePolicyHolder.policy.measure(measuringNode.input.get(), measuringNode.getLayoutDirection(), measuringNode);
                return Unit.INSTANCE;
            case 9:
                Launcher launcher = (Launcher) this.first;
                MutableState mutableValue = (MutableState) this.second;
                // The state is written only when the packed value or the composing range differs,
                // so an equal value causes no state write.
                if (!Constants52.areSame(launcher.packed, ((Launcher) mutableValue.getValue()).packed) || !ColorMath.areEqual(launcher.composingRange, ((Launcher) mutableValue.getValue()).composingRange)) {
                    mutableValue.setValue(launcher);
                }
                return Unit.INSTANCE;
            case 10:
                ValueSupplier2 supplier2 = (ValueSupplier2) this.first;
                PendingFrame pendingFrame = (PendingFrame) this.second;
                // A non-null payload from the optional supplier wins. Otherwise an active pending
                // frame is awaited and turned into a rect, and with neither the result is null.
                if (supplier2 != null) {
                    Payload payload = (Payload) supplier2.invoke();
                    if (payload != null) {
                        return payload;
                    }
                }
                if (!pendingFrame.state().active) {
                    pendingFrame = null;
                }
                if (pendingFrame != null) {
                    // Suspends or blocks in await until the frame's deferred completes, then
                    // unpacks the result together with a zero offset.
                    return ComposeHelpersKt.unpackRect(0L, CoroutineBuilders.await(pendingFrame.deferred));
                }
                return null;
            case 11:
                EventDispatcher dispatcher = (EventDispatcher) this.first;
                Event event = (Event) this.second;
                dispatcher.queue.offer(event);
                return Unit.INSTANCE;
            case 12: {
                CompositionLookup lookup = (CompositionLookup) this.first;
                Object target = this.second;
                ComposerState composerState = lookup.state;
                GroupTable groupTable = composerState.table;
                GroupReader reader = groupTable.reader();
                NodeLocation location = null;
                // Finds the first group whose node, or one of whose slots, holds the target.
                try {
                    // The label lets a slot match leave both loops at once. A plain break is
                    // enough for a group match because it already sits in the outer loop.
                    search:
                    for (int group = 0; group < groupTable.size; group++) {
                        if (reader.isGroup(group)) {
                            Object data = reader.dataAt(group);
                            // A value matches when it is the target itself or a LayerBase whose
                            // owner is the target.
                            if (data == target || (data instanceof LayerBase ? ((LayerBase) data).owner : null) == target) {
                                location = new NodeLocation(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.groups;
                        int anchor = SlotTableUtils.anchorOf(groups, group);
                        int next = group + 1;
                        // Slot count is the next group's data start (the fifth int of its five-int
                        // record) minus this group's anchor, or dataEnd minus the anchor for the
                        // last group. Example: anchor 10, next start 13 gives slots 0..2.
                        int slotCount = (next < reader.groupCount ? groups[next * 5 + 4] : reader.dataEnd) - anchor;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object slotValue = reader.slotAt(group, slot);
                            if (slotValue == target || (slotValue instanceof LayerBase ? ((LayerBase) slotValue).owner : null) == target) {
                                location = new NodeLocation(group, slot);
                                break search;
                            }
                        }
                    }
                } finally {
                    // The reader is closed even if the search throws, and the second reader below
                    // is closed the same way.
                    reader.close();
                }
                List resultList;
                if (location != null) {
                    int groupIndex = location.index;
                    Integer child = location.child;
                    GroupReader reader2 = groupTable.reader();
                    ArrayList nodes;
                    try {
                        nodes = SlotHelpers.collectNodes(reader2, groupIndex, child);
                    } finally {
                        reader2.close();
                    }
                    // The nodes collected from the found group and slot come first, then the
                    // composer's keys. An unfound target yields an empty list but still carries
                    // the source.
                    resultList = CollectionHelpers.concat(nodes, composerState.keys());
                } else {
                    resultList = EmptyList.INSTANCE;
                }
                return new SearchResult(resultList, composerState.source);
            }
            case 13:
                // The key comes from the supplier's result, is resolved through the provider, and
                // the event is unwrapped. A failed event throws instead of returning.
                return EventValues.unwrap(HandlerRunner.getEventOrThrow(((ValueProvider) this.first).resolve((LookupKey) ((ValueSupplier2) this.second).invoke())));
            case 14:
                Enqueuer enqueuer = (Enqueuer) this.first;
                Item item = (Item) this.second;
                enqueuer.queue.offer(item);
                return Unit.INSTANCE;
            case 15:
                ((StopHolder) this.first).value = ((ReadSource) this.second).read();
                return Unit.INSTANCE;
            case 16:
                ((StopHolder) this.first).value = HandlerRunner.executeBlocking((BlockingRequest) this.second, RunOptions.DEFAULT);
                return Unit.INSTANCE;
            case 17:
                List list = (List) this.first;
                String eventName = (String) this.second;
                HashSet<Integer> seenUids = new HashSet<>();
                for (Number number : (List<Number>) list) {
                    int uid = UidPolicy.toAppUid(number.intValue());
                    // Only uids of at least 10000 are recorded, each at most once per call.
                    // Example: inputs mapping to 10123, 10123 and 1000 record 10123 once.
                    if (uid >= 10000 && seenUids.add(uid)) {
                        FreezeStats2.recordEvent(uid, eventName, null);
                    }
                }
                return Unit.INSTANCE;
            case 18:
                ComposerState composerState2 = (ComposerState) this.first;
                CacheKeyEntry cacheKeyEntry = (CacheKeyEntry) this.second;
                composerState2.record(cacheKeyEntry.key, cacheKeyEntry.count, cacheKeyEntry.scope, true);
                return Unit.INSTANCE;
            case 19:
                ((NodeEventSink) this.first).dispatch((NodeBase) this.second);
                return Unit.INSTANCE;
            case 20: {
                NodeInfo nodeInfo = (NodeInfo) this.first;
                StopHolder stopHolder = (StopHolder) this.second;
                NodeSequence nodeSequence = nodeInfo.nodeChain;
                // Visits every node of kind 8 in the chain, including delegated ones.
                if ((((ModifierNodeBase) nodeSequence.tail).aggregateKinds & 8) != 0) {
                    // Walks the chain from head through child links, handling each node whose own
                    // kinds include bit 8.
                    for (ModifierNodeBase chainNode = (TailNode) nodeSequence.head; chainNode != null; chainNode = chainNode.child) {
                        if ((chainNode.kinds & 8) != 0) {
                            ModifierNodeBase nodeBase = chainNode;
                            HandlerTable handlerTable = null;
                            // Depth-first walk over the node and any containers it delegates to.
                            // handlerTable works as a stack, created only once a container has two
                            // or more matching children.
                            while (nodeBase != null) {
                                if (nodeBase instanceof FocusAwareNode) {
                                    FocusAwareNode focusAwareNode = (FocusAwareNode) nodeBase;
                                    // A node that wants focus replaces the shared value with fresh
                                    // flags marked active. Later nodes in the walk then see and
                                    // may mark these flags, and each focus-aware node receives the
                                    // current value.
                                    if (focusAwareNode.wantsFocus()) {
                                        FocusFlags focusFlags = new FocusFlags();
                                        stopHolder.value = focusFlags;
                                        focusFlags.active = true;
                                    }
                                    if (focusAwareNode.wantsFocusExit()) {
                                        ((FocusFlags) stopHolder.value).captured = true;
                                    }
                                    focusAwareNode.onFocusChanged((FocusSink) stopHolder.value);
                                } else if ((nodeBase.kinds & 8) != 0 && nodeBase instanceof NodeContainer) {
                                    ModifierNodeBase nodeBase2 = ((NodeContainer) nodeBase).childHead;
                                    int matches = 0;
                                    for (; nodeBase2 != null; nodeBase2 = nodeBase2.child) {
                                        if ((nodeBase2.kinds & 8) != 0) {
                                            // The first matching child is kept in nodeBase with no
                                            // stack push. Once a second appears, the kept one and
                                            // every further match go onto the stack instead.
                                            if (++matches == 1) {
                                                nodeBase = nodeBase2;
                                            } else {
                                                if (handlerTable == null) {
                                                    handlerTable = new HandlerTable(new ModifierNodeBase[16]);
                                                }
                                                if (nodeBase != null) {
                                                    handlerTable.add(nodeBase);
                                                    nodeBase = null;
                                                }
                                                handlerTable.add(nodeBase2);
                                            }
                                        }
                                    }
                                    // With exactly one matching child the walk goes straight on to
                                    // it. Otherwise the next node comes from the stack, and this
                                    // chain node's walk ends when nothing is left.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                nodeBase = ArrayFactory.pop(handlerTable);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 21:
                ObservableState2 observedValue = (ObservableState2) this.first;
                ClampSpec clampSpec = (ClampSpec) this.second;
                HandleHolder handleHolder = (HandleHolder) observedValue.getValue();
                // The snapshot pairs the owner's current flow value with the handle read from the
                // observed state at this moment.
                HandleSnapshot handleSnapshot = new HandleSnapshot((ValueSnapshot) clampSpec.owner.stateFlow.getValue(), handleHolder);
                ClampState clampState = new ClampState();
                clampState.spec = clampSpec;
                clampState.handle = handleHolder;
                clampState.snapshot = handleSnapshot;
                // The store-store fence keeps the three field writes above from being reordered
                // after later stores, so code that receives the published object sees them filled
                // in.
                VarHandle.storeStoreFence();
                return clampState;
            case 22:
                ScopeSource scopeSource = (ScopeSource) this.first;
                ScopeArgs scopeArgs = (ScopeArgs) this.second;
                return new ScopedResult(scopeSource, EmptyValues.EMPTY, scopeArgs);
            case 23:
                // Launches an animation coroutine in the given scope. The null and the trailing 3
                // are passed through to the launcher as they stand.
                CoroutineBuilders.launch((TaskScope) this.first, null, new AnimationLauncher((AnimatedValue) this.second, null, 13), 3);
                return Unit.INSTANCE;
            case 24: {
                LogTarget logTarget = (LogTarget) this.first;
                String message = (String) this.second;
                // Appends a timestamped line to the log file; failures are ignored.
                try {
                    File file = new File("/data/system/XMillet");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File logFile = new File("/data/system/XMillet/log");
                    String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
                    // The writer opens in append mode, so each call adds one line of the form
                    // "timestamp [uid] message" and keeps earlier lines.
                    FileWriter fileWriter = new FileWriter(logFile, true);
                    try {
                        fileWriter.append((CharSequence) (timestamp + " [" + logTarget.uid + "] " + message + "\n"));
                    } catch (Throwable th) {
                        SlotHelpers.closeSuppressed(fileWriter, th);
                        throw th;
                    }
                    fileWriter.close();
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            }
            case 25: {
                MainActivity mainActivity = (MainActivity) this.first;
                MutableState mutableValue2 = (MutableState) this.second;
                int companionValue = MainActivity.MODE_DEFAULT;
                // Records in private preferences that onboarding is done; apply writes
                // asynchronously. The state is then set true so the UI can react without reading
                // preferences again.
                mainActivity.getSharedPreferences("pref_oobe_state", Context.MODE_PRIVATE).edit().putBoolean("is_provisioned", true).apply();
                mutableValue2.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 26: {
                ValueSupplier2 valueSupplier2 = (ValueSupplier2) this.first;
                AnimationSpecHolder animationSpecHolder3 = (AnimationSpecHolder) this.second;
                int companionValue = MainActivity.MODE_DEFAULT;
                // The count goes up before the supplier runs, so the supplier already sees the new
                // count.
                animationSpecHolder3.setCount(animationSpecHolder3.getCount() + 1);
                valueSupplier2.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                ResultSink resultSink = (ResultSink) this.first;
                StepRunner runner = (StepRunner) this.second;
                int companionValue = MainActivity.MODE_DEFAULT;
                // The sink is completed with 0 before the runner starts, so anything waiting on it
                // resumes first.
                resultSink.complete(0);
                runner.run();
                return Unit.INSTANCE;
            }
            case 28: {
                LayoutHost layoutHost = (LayoutHost) this.second;
                DensityInfo densityInfo = ArrayFactory.awaitDensity(layoutHost).density;
                layoutHost.primary.getCount();
                int count = layoutHost.secondary.getCount();
                // Returns a third of the secondary count in dp. Example: a count of 6 gives 2.0.
                return UnfoldUtilKt.toDp(0.33333334f * count);
            }
            default: {
                PendingCounter pendingCounter = (PendingCounter) this.first;
                CompletionListener listener = (CompletionListener) this.second;
                // The listener fires only when the pending count is exactly zero at the time of
                // the call; otherwise nothing happens.
                if (((AtomicCounter) pendingCounter.counter).get() == 0) {
                    listener.onComplete();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * invoke casts first, second and its argument to whatever types the chosen kind expects. Both
 * fields must therefore hold matching objects before the callback runs; a mismatch only fails with
 * ClassCastException at call time. Effect-style kinds return a disposal or registration object
 * that captures the pair. Layout kinds place Placeables through LayoutPlacement, and draw kinds
 * draw content before their overlay. Kinds 0 to 28 each have a body, and any other kind is routed
 * to EventRouter.dispatch.
 */
package unnamed;

import android.content.Context;

import io.github.obsara.millet.ui.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

// One-argument callback whose body is chosen by kind; first and second hold the captured values.
public final class TaggedLambda implements ActionCallback {
  /**
   * Fixed for the life of the instance, so one object always runs the same branch.
   */
  public final int kind;
  /**
   * Assigned after construction, together with second; each kind reads both fields only when
   * invoke runs.
   */
  public Object first;
  public Object second;

  public TaggedLambda(final int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(final Object p) {
    var kind = this.kind;
    var unit = Unit.INSTANCE;
    var flag = true;
    switch (kind) {
      case 28:
        var outerVal = (List) this.first;
        var regVal = (List) this.second;
        var scopeVal = (PopupScope) p;
        // getClass only forces a NullPointerException for a null argument; apart from that the
        // scope is not used.
        scopeVal.getClass();
        var veilFlow = new EffectDisposal(5);
        veilFlow.first = outerVal;
        veilFlow.second = regVal;
        // storeStoreFence keeps the stores into the new object's fields ahead of any later store
        // that publishes it. The same pattern follows each new object below.
        VarHandle.storeStoreFence();
        return veilFlow;
      case 27:
        var nodeList = (List) this.first;
        var nodeItem = (Listener) this.second;
        var scopeNode = (PopupScope) p;
        scopeNode.getClass();
        var addedNode = false;
        // Appends the listener only if no entry already has the same key, compared with ==. For
        // example, keys [3, 5] with a new key of 5 leave the list unchanged, while a key of 7 is
        // appended. An empty list skips the scan and always appends.
        if (nodeList == null || !nodeList.isEmpty()) {
          var lookupNode = nodeList.iterator();
          while (lookupNode.hasNext()) {
            var existingNode = (Listener) lookupNode.next();
            if (existingNode.key == nodeItem.key) {
              addedNode = true;
              break;
            }
          }
        }
        if (!addedNode) {
          nodeList.add(nodeItem);
        }
        // The Registration of kind 10 holds the listener whether or not it was just added.
        var tokenNode = new Registration(10);
        tokenNode.target = nodeItem;
        VarHandle.storeStoreFence();
        return tokenNode;
      // Uses the same keyed add as kind 27, but matches ToggleModel.id and returns a Registration
      // of kind 9.
      case 26:
        var flowList = (List) this.first;
        var flowItem = (ToggleModel) this.second;
        var scopeFlow = (PopupScope) p;
        scopeFlow.getClass();
        var addedFlow = false;
        if (flowList == null || !flowList.isEmpty()) {
          var lookupFlow = flowList.iterator();
          while (lookupFlow.hasNext()) {
            var existingFlow = (ToggleModel) lookupFlow.next();
            if (existingFlow.id == flowItem.id) {
              addedFlow = true;
              break;
            }
          }
        }
        if (!addedFlow) {
          flowList.add(flowItem);
        }
        var tokenFlow = new Registration(9);
        tokenFlow.target = flowItem;
        VarHandle.storeStoreFence();
        return tokenFlow;
      // Kinds 25 and 24 only package their pair into EffectDisposal kinds 4 and 6 and register
      // nothing themselves.
      case 25:
        var flowOuter = (ToggleModel) this.first;
        var flowInner = (Dispatcher) this.second;
        var flowScope = (PopupScope) p;
        flowScope.getClass();
        var flowHalf = new EffectDisposal(4);
        flowHalf.first = flowOuter;
        flowHalf.second = flowInner;
        VarHandle.storeStoreFence();
        return flowHalf;
      case 24:
        var nodeOuter = (Listener) this.first;
        var nodeInner = (Dispatcher) this.second;
        var nodeScope = (PopupScope) p;
        nodeScope.getClass();
        var nodeHalf = new EffectDisposal(6);
        nodeHalf.first = nodeOuter;
        nodeHalf.second = nodeInner;
        VarHandle.storeStoreFence();
        return nodeHalf;
      case 23:
        var action = (Placeable) this.first;
        var callback = (ClickAction) this.second;
        var actPlacementScope = (LayoutPlacement) p;
        actPlacementScope.getClass();
        // The ClickAction reaches the layer callback through an ActionWrapper of kind 0, and the
        // Placeable is put at the origin.
        var restartActions = new ActionWrapper(0);
        restartActions.target = callback;
        VarHandle.storeStoreFence();
        LayoutPlacement.placeWithDefaultLayer(actPlacementScope, action, 0, 0, restartActions, 4);
        return unit;
      case 22:
        var restartList = (List) this.first;
        var restartIdx = (IndexListener) this.second;
        var idxItem = (ListItem) p;
        var restartStart = MainActivity.MODE_DEFAULT;
        idxItem.getClass();
        // indexOf gives -1 for an absent item, so onIndex fires only for items in the list, with
        // the first matching position.
        var idxPos = restartList.indexOf(idxItem);
        if (idxPos >= 0) {
          restartIdx.onIndex(idxPos);
        }
        return unit;
      case 21:
        var restartScope = (StoreOwner) this.first;
        var restartKey = (StoreKey) this.second;
        var restartMap = (Map) p;
        // Builds a new Store on every call, from the captured owner and key plus the incoming map.
        return new Store(restartScope, restartMap, restartKey);
      case 20:
        var restartList2 = (Store) this.first;
        var dataVal = (Object) this.second;
        var scopeIndex = (PopupScope) p;
        // The value is put into the store before the disposal holding both is returned, so the put
        // happens as soon as this runs.
        restartList2.backing.put(dataVal);
        var tokenData = new EffectDisposal(2);
        tokenData.first = restartList2;
        tokenData.second = dataVal;
        VarHandle.storeStoreFence();
        return tokenData;
      case 19:
        var veilOuter = (ToggleHolder) this.first;
        var veilInner = (Observer) this.second;
        var veilScope = (PopupScope) p;
        // Attaches the observer and raises the flag before returning an EffectDisposal of kind 1
        // that keeps the holder and the observer.
        veilOuter.controller.attach(veilInner);
        veilOuter.flag.setValue(true);
        var veilHalf = new EffectDisposal(1);
        veilHalf.first = veilOuter;
        veilHalf.second = veilInner;
        VarHandle.storeStoreFence();
        return veilHalf;
      case 18:
        var flagState = (MutableState) this.first;
        var observer = (Fetcher) this.second;
        var popScope = (PopupScope) p;
        popScope.getClass();
        var pairHalf = new EffectDisposal(0);
        pairHalf.first = flagState;
        pairHalf.second = observer;
        VarHandle.storeStoreFence();
        return pairHalf;
      case 17:
        var veilHolder = (HandlerHolder) this.first;
        var veilTask = (RemovableTask) this.second;
        var veilErr = (Throwable) p;
        // Removes the task from the holder's handler. The Throwable is not read, so the same
        // removal happens for any argument.
        veilHolder.handler.removeCallbacks(veilTask);
        return unit;
      case 16:
        var stashFlow = (Fetcher) this.first;
        var resolverState = (MarkerInterface) this.second;
        var flagErr = (Throwable) p;
        // Fetches into the captured target regardless of the Throwable; kinds 1 and 17 also ignore
        // their argument.
        stashFlow.fetch(resolverState);
        return unit;
      case 15:
        var vitalsFlow = (ObservableState2) this.first;
        var specVal = (AnimationConfig) this.second;
        var steMask = (AnimationState) p;
        steMask.getClass();
        // Reads the current Animation from the observable state at call time and evaluates it
        // against the config's spec, so each call picks up the latest state.
        var nextFrame = (Animation) vitalsFlow.getValue();
        var magicScript = specVal.spec();
        return Animation.evaluate(nextFrame, magicScript, null, 5);
      case 14:
        var placementAnim = (PlacementAnimation) this.first;
        var participant = (Placeable) this.second;
        var measureScope = (LayoutPlacement) p;
        measureScope.getClass();
        // When animate is set, the participant is placed at offset 0 on the animation's layer;
        // otherwise it is placed at offset 0 with no layer.
        if (placementAnim.animate) {
          LayoutPlacement.placeWithLayer(measureScope, participant, 0L, placementAnim.layer, 2);
        } else {
          LayoutPlacement.placeAtOffset(measureScope, participant, 0L);
        }
        return unit;
      case 13:
        var typeVal = (ScrollMotion) this.first;
        var sessionFlow = (Axis) this.second;
        var pointerScope = (PointerInput) p;
        var packed = Flag.scaleValue(pointerScope.value, 1.0F);
        var gapVal = ScaleDefaults.UNSPECIFIED;
        // Picks one 32-bit half of the scaled packed value, read as float bits: the low half for
        // Vertical and the high half for any other axis. For example, packed 0x3F800000_40000000
        // gives 2.0f for Vertical and 1.0f otherwise.
        var shard = sessionFlow == Axis.Vertical ? packed & 0xffffffffL : packed >> 32;
        var lambdaVal = Float.intBitsToFloat((int) shard);
        typeVal.scroll.offset.setValue(lambdaVal);
        return unit;
      case 12:
        var animActive = (ToggleState) this.first;
        var opacityVal = (Indicator) this.second;
        var animScope = (DrawScope) p;
        animScope.drawContent();
        // Content is drawn first so the indicator lands on top, and the indicator appears only
        // while checked or pressed is true.
        if (((Boolean) animActive.checked.getValue()).booleanValue() || ((Boolean) animActive.pressed.getValue()).booleanValue()) {
          DrawHelpers.drawIndicator(animScope, opacityVal, 0L, 0L, 0.0F, null, 0, 126);
        }
        return unit;
      case 11:
        var vaultFlow = (SubscriptionHolder) this.first;
        var vaultRegistry = (RequestHolder) this.second;
        var vaultCause = (Throwable) p;
        // Drops the request from the registry; the Throwable is not read.
        vaultFlow.registry.remove(vaultRegistry);
        return unit;
      case 10:
        var posVal = (SettingsToggle) this.first;
        var textVal = (MutableIntState) this.second;
        var clickEvent = (PointerInput) p;
        clickEvent.getClass();
        // A click is recorded only in mode 0, where the low 32 bits of the packed value become the
        // int. For example, 0x0000000500000003 gives 3.
        if (posVal.options().mode == 0) {
          var clickedStrongIndex = (int) (clickEvent.packedValue() & 0xffffffffL);
          textVal.setIntValue(clickedStrongIndex);
        }
        return unit;
      case 9:
        var paintVal = (PainterHolder) this.first;
        var tintVal = (ColorFilterHolder) this.second;
        var fadeScope = (DrawScope) p;
        // Kinds 9 and 8 both draw content first and then the painter with the tint filter over it.
        // Kind 9 reads its painter from the holder at draw time.
        fadeScope.drawContent();
        DrawHelpers.drawPainter(fadeScope, paintVal.painter, tintVal, 0.0F, null, 60);
        return unit;
      case 8:
        var painterParam = (Painter) this.first;
        var flashVal = (ColorFilterHolder) this.second;
        var zoomScope = (DrawScope) p;
        zoomScope.drawContent();
        DrawHelpers.drawPainter(zoomScope, painterParam, flashVal, 0.0F, null, 60);
        return unit;
      case 7:
        var zoomFlow = (Placeable) this.first;
        var drawBlock = (PlacementConfig) this.second;
        var layScope = (LayoutPlacement) p;
        // Places the Placeable at the origin and uses the config's callback for its layer.
        LayoutPlacement.placeWithDefaultLayer(layScope, zoomFlow, 0, 0, drawBlock.callback, 4);
        return unit;
      case 6:
        var menuMask = (Placeable) this.first;
        var toggleMask = (Placeable) this.second;
        var placeScope = (LayoutPlacement) p;
        int menuWidth;
        int triggerWidth;
        float pad;
        float gap;
        placeScope.getClass();
        int menuHeight;
        int triggerHeight;
        int actXOff;
        int yOff;
        menuWidth = menuMask.width;
        triggerWidth = placeScope.toPx(6.0F);
        // Compares the first Placeable's width with 6 converted by toPx. A wider one gets a pad of
        // 12 and a gap of 14; any other gets 6 and 6.
        flag = menuWidth > triggerWidth;
        pad = flag ? 12.0F : 6.0F;
        gap = flag ? 14.0F : 6.0F;
        // The second Placeable is placed at the origin first, and the first is then positioned
        // relative to it.
        LayoutPlacement.placeInLayoutDirection(placeScope, toggleMask, 0, 0);
        menuHeight = toggleMask.width - placeScope.toPx(pad);
        triggerHeight = (int) placeScope.offsetFor(ComposeSupport.NullSlotOne, Float.POSITIVE_INFINITY);
        // x is the smaller of two values: the second's width minus the pad, and the offsetFor
        // bound minus the first's width. For example, with toPx as identity, widths 100 and 40 and
        // a bound of 120 give min(88, 80) = 80.
        actXOff = Math.min(menuHeight, triggerHeight - menuMask.width);
        yOff = -menuMask.height;
        // y raises the first Placeable by its height less the gap, clamped from below by the other
        // offsetFor bound. For example, a height of 20 and a gap of 14 give -6 unless the bound is
        // larger.
        var actYOff = Math.max(yOff + placeScope.toPx(gap), (int) placeScope.offsetFor(ComposeSupport.NullSlotZero, Float.NEGATIVE_INFINITY));
        LayoutPlacement.placeInLayoutDirection(placeScope, menuMask, actXOff, actYOff);
        return unit;
      case 5:
        var gestureState = (GestureState) this.first;
        var releaseSignal = (ReleaseSignal) this.second;
        var effectScope = (EffectScope) p;
        // Cancels and clears the pending task, then completes and clears the waiter. Because both
        // are set to null, a repeated call does nothing more.
        var pendingTask = gestureState.pendingTask;
        if (pendingTask != null) {
          pendingTask.cancel();
        }
        gestureState.pendingTask = null;
        var waiter = releaseSignal.waiter;
        if (waiter != null) {
          waiter.complete(unit);
        }
        releaseSignal.waiter = null;
        return unit;
      case 4:
        var dismissAction = (ValueSupplier2) this.first;
        var visibleState = (MutableState) this.second;
        ((Integer) p).getClass();
        // The Integer only has to be non-null. The dismiss action runs before the visible state
        // becomes false.
        dismissAction.invoke();
        visibleState.setValue(Boolean.FALSE);
        return unit;
      case 3:
        var popupLayout = (PopupWindowLayout) this.first;
        var positionProvider = (PopupPlacement) this.second;
        var popupScope = (PopupScope) p;
        // The provider is set before refreshPosition so that the refresh uses it.
        popupLayout.setPositionProvider(positionProvider);
        popupLayout.refreshPosition();
        return new EmptyDisposal(0);
      case 2:
        var queueOwner = (QueueOwner) this.first;
        var queueSource = (QueueSource) this.second;
        var receiverScope = (CoroutineScope) p;
        var sourceLambda = new SourceLambda(0);
        sourceLambda.first = queueSource;
        VarHandle.storeStoreFence();
        // Each call builds a new TaskQueue with its own lock object and an ItemVector over 16
        // empty slots, fed by a SourceLambda of kind 0 that holds the source.
        var queue = new TaskQueue();
        queue.owner = queueOwner;
        queue.callback = sourceLambda;
        queue.lock = new Object();
        var queueEntries = new QueueEntry[16];
        queue.items = new ItemVector(queueEntries);
        VarHandle.storeStoreFence();
        return queue;
      case 1:
        var fetcherRef = (Fetcher) this.first;
        var fetchTarget = (FetchTarget) this.second;
        var fetchCause = (Throwable) p;
        // Fetches into the target; the Throwable is not read.
        fetcherRef.fetch(fetchTarget);
        return unit;
      case 0:
        var sectionList = (List) this.first;
        var sectionContext = (Context) this.second;
        var listScope = (HeaderNode) p;
        listScope.getClass();
        // Emits one leading header with a null key. Then, for each section, it emits a header
        // keyed "section_" plus the section id (id "a" gives "section_a") and one item per entry.
        // Two sections with the same id therefore share a header key.
        HeaderNode.showHeader(listScope, null, ContentLambdas.leadingItem, 3);
        for (var section : (Iterable<Section>) sectionList) {
          var sectionKey = "section_".concat(section.id);
          var header = new SectionLambda(3);
          header.first = section;
          VarHandle.storeStoreFence();
          HeaderNode.showHeader(listScope, sectionKey, new ComposableBlock(-1897411171, true, header), 2);
          // The item count is taken from entries.size() when the list is built. The key and
          // content lambdas both capture the section, and the content lambda also captures the
          // Context.
          var entryCount = section.entries.size();
          var entryKey = new KeyLambda(0);
          entryKey.first = section;
          VarHandle.storeStoreFence();
          var entryContent = new ContextLambda(0);
          entryContent.first = section;
          entryContent.second = sectionContext;
          VarHandle.storeStoreFence();
          HeaderNode.showWithDefaults(listScope, entryCount, entryKey, new ComposableBlock(-1337998412, true, entryContent), 4);
        }
        return unit;
      // Any kind outside 0 to 28 forwards the argument as the payload of the captured event.
      default:
        var restartScope1 = (EventRouter) this.first;
        var restartKey1 = (Event) this.second;
        restartScope1.dispatch(restartKey1, p);
        return unit;
    }
  }
}

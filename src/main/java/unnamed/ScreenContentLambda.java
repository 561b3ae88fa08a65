/*
 * Composable body that sets up the gesture, effect and drawing pieces around a call to
 * ClampMath.ToggleRow. The fields are captured arguments, and invoke runs them against the
 * composer passed first. When the change mask allows it, invoke remembers a series of callback
 * objects, each rebuilt only when its keyed inputs change. It then installs gesture handling,
 * launches an effect keyed on selected, optionally draws a highlight box, and emits a layout node
 * with pointer, semantics and draw modifiers. Otherwise the whole group is skipped.
 */
package unnamed;

import unnamed.PointerInputEventHandler;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenContentLambda implements SuspendFunction2 {
    public boolean enabled;
    public CoroutineScope scope;
    /**
     * Serves as the action for the launch lambda and the gesture callbacks, and as a key for both.
     */
    public ActionCallback pointerHandler;
    public boolean selected;
    public DensityProvider style;
    public TrackState shape;
    /**
     * Main animatable, shared by the gesture callbacks, the track drawing and ToggleRow.
     */
    public AnimatedValue border;
    public FloatOutput onClick;
    public boolean showExtra;
    /**
     * Second animatable, used by the highlight drawing and the track drawing.
     */
    public AnimatedValue extraBorder;
    public MutableIntState textStyle;
    public HapticFeedback alignment;
    /**
     * Captured by the gesture callbacks, the tap and semantics handlers, the click action and both
     * slots.
     */
    public ValueSupplier2 onChange;
    public ShapeSpec modifier;
    public String label;
    public long timeMillis;
    public float width;
    public float height;
    public long offsetX;
    public long offsetY;
    public boolean clipped;
    public long duration;
    public boolean visible;

    /**
     * Optional trailing content; null leaves the trailing slot empty.
     */
    public SuspendFunction2 content;

    public ComposableBlock contentSlot;

    public ScreenContentLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.enabled;
        CoroutineScope coroutineScope = this.scope;
        ActionCallback onLongClick = this.pointerHandler;
        boolean z2 = this.selected;
        DensityProvider density = this.style;
        TrackState shape = this.shape;
        AnimatedValue animatable = this.border;
        FloatOutput floatOutput = this.onClick;
        boolean z3 = this.showExtra;
        AnimatedValue animatable2 = this.extraBorder;
        MutableIntState settings2 = this.textStyle;
        HapticFeedback hapticFeedback = this.alignment;
        ValueSupplier2 customColorProvider = this.onChange;
        ShapeSpec modifier2 = this.modifier;
        String str = this.label;
        long j = this.timeMillis;
        float f = this.width;
        float f2 = this.height;
        long j2 = this.offsetX;
        long j3 = this.offsetY;
        boolean z4 = this.clipped;
        long j4 = this.duration;
        boolean z5 = this.visible;
        SuspendFunction2 suspendFunction2 = this.content;
        ComposableBlock tqVar = this.contentSlot;
        ComposerState composerState = (ComposerState) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // The second argument is false only when the low two bits are exactly 2. For example, mask
        // 6 (binary 110) gives false and mask 7 gives true; the first argument is bit 0.
        if (composerState.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
            GestureState gestureState = GestureHandlers.rememberGestureState(composerState);
            boolean zG = composerState.changedInstance(coroutineScope) | composerState.changedInstance(onLongClick);
            Object objL = composerState.rememberedValue();
            ComposerMarkers empty = ComposerMarkers.EMPTY;
            // Every remember block follows this rule: a new object is built and stored when a
            // keyed input changed or the slot still holds EMPTY, and otherwise the stored object
            // is reused.
            if (zG || objL == empty) {
                LaunchActionLambda launchLambda = new LaunchActionLambda(0);
                launchLambda.scope = coroutineScope;
                launchLambda.action = onLongClick;
                objL = launchLambda;
                composerState.updateRememberedValue(objL);
            }
            ValueSupplier2 onBack = (ValueSupplier2) objL;
            // The gesture callbacks are keyed on selected, scope, density, track state, the main
            // animatable and the action. settings, haptics and onChange are captured but are not
            // keys, so a new instance of only those keeps the old callbacks.
            boolean zG2 = composerState.changed(z2) | composerState.changedInstance(coroutineScope) | composerState.changed(density) | composerState.changed(shape) | composerState.changedInstance(animatable) | composerState.changedInstance(onLongClick);
            Object objL2 = composerState.rememberedValue();
            if (zG2 || objL2 == empty) {
                DragCallbacksLambda callbacks = new DragCallbacksLambda();
                callbacks.selected = z2;
                callbacks.scope = coroutineScope;
                callbacks.density = density;
                callbacks.animatable = animatable;
                callbacks.settings = settings2;
                callbacks.haptics = hapticFeedback;
                callbacks.track = shape;
                callbacks.onChange = customColorProvider;
                callbacks.action = onLongClick;
                objL2 = callbacks;
                composerState.updateRememberedValue(objL2);
            }
            GestureHandlers.Handle(gestureState, z, onBack, (ValueSupplier2) objL2, composerState, 0, 0);
            Boolean boolValueOf = Boolean.valueOf(z2);
            boolean zF = composerState.changed(gestureState) | composerState.changed(z2) | composerState.changedInstance(floatOutput);
            Object objL3 = composerState.rememberedValue();
            if (zF || objL3 == empty) {
                SelectionEffectLambda effect = new SelectionEffectLambda(gestureState, settings2, z2, floatOutput, hapticFeedback, null);
                composerState.updateRememberedValue(effect);
                objL3 = effect;
            }
            // The effect is launched with selected as its key. Its remembered body is replaced
            // when the gesture state, selected or the float output change.
            Effects.launchEffect((SuspendFunction2) objL3, composerState, boolValueOf);
            // showExtra chooses between two replace groups with distinct keys, so the highlight
            // Box lives in its own group. The empty group in the else branch gives the absent case
            // a group too.
            if (z3) {
                composerState.startReplaceGroup(-770626470);
                // The highlight colour comes from the current ThemeColors and is a key of the draw
                // lambda, so a different colour rebuilds it.
                long jS = ((ThemeColors) composerState.consume(ThemeLocals.colors)).highlightColor();
                FillModifier fill = SizeModifiers.FILL;
                boolean zE = composerState.changed(jS) | composerState.changedInstance(animatable2);
                Object objL4 = composerState.rememberedValue();
                if (zE || objL4 == empty) {
                    HighlightDrawLambda highlight = new HighlightDrawLambda(0);
                    highlight.color = jS;
                    highlight.haptics = hapticFeedback;
                    highlight.animatable = animatable2;
                    objL4 = highlight;
                    composerState.updateRememberedValue(objL4);
                }
                BoxHelpers.Box(SharedHelpers.withDrawing(fill, (ActionCallback) objL4), composerState, 0);
                composerState.endGroup(false);
            } else {
                composerState.startReplaceGroup(-770283393);
                composerState.endGroup(false);
            }
            FillModifier shapeSpec = SizeModifiers.FILL;
            Boolean boolValueOf2 = Boolean.valueOf(z2);
            boolean zG3 = composerState.changed(z2);
            Object objL5 = composerState.rememberedValue();
            if (zG3 || objL5 == empty) {
                TapHandler tapHandler = new TapHandler();
                tapHandler.enabled = z2;
                tapHandler.onChange = customColorProvider;
                objL5 = tapHandler;
                composerState.updateRememberedValue(objL5);
            }
            // The pointer handler and the semantics action are both keyed only on selected, and
            // selected is also the key handed to pointerInput.
            ShapeSpec pointerModifier = PointerInput.pointerInput(shapeSpec, boolValueOf2, (PointerInputEventHandler) objL5);
            boolean zG4 = composerState.changed(z2);
            Object objL6 = composerState.rememberedValue();
            if (zG4 || objL6 == empty) {
                SemanticsLambda semanticsLambda = new SemanticsLambda(0);
                semanticsLambda.enabled = z2;
                semanticsLambda.onChange = customColorProvider;
                objL6 = semanticsLambda;
                composerState.updateRememberedValue(objL6);
            }
            ShapeSpec semanticsModifier = SemanticsModifiers.semantics(pointerModifier, false, (ActionCallback) objL6);
            MeasurePolicy measureRules = BoxHelpers.rememberMeasurePolicy(FormatUtilKt.alignBottomCenter, false);
            int hashCode = Long.hashCode(composerState.compoundKeyHash);
            CompositionLocalMap locals = composerState.currentCompositionLocalMap();
            ShapeSpec materialized = ArrayFactory.materialize(composerState, semanticsModifier);
            composerState.startReusableNode();
            // A new layout node is created only while the composer is inserting; otherwise the
            // existing node is reused.
            if (composerState.inserting) {
                composerState.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composerState.useNode();
            }
            HookInstaller.set(FormatUtilKt.setMeasurePolicy, composerState, measureRules);
            HookInstaller.set(FormatUtilKt.setLocalMap, composerState, locals);
            HookInstaller.set(FormatUtilKt.setCompositeKeyHash, composerState, Integer.valueOf(hashCode));
            HookInstaller.flushNodeUpdates(composerState);
            HookInstaller.set(FormatUtilKt.setModifier, composerState, materialized);
            boolean z6 = composerState.changedInstance(animatable2) | composerState.changed(density) | composerState.changed(shape) | composerState.changedInstance(animatable);
            Object objL7 = composerState.rememberedValue();
            if (z6 || objL7 == empty) {
                TrackDrawLambda trackDraw = new TrackDrawLambda(3);
                trackDraw.extraAnimatable = animatable2;
                trackDraw.settings = settings2;
                trackDraw.density = density;
                trackDraw.animatable = animatable;
                trackDraw.track = shape;
                objL7 = trackDraw;
                composerState.updateRememberedValue(objL7);
            }
            // The remembered drawing is applied to BaseModifier.INSTANCE first, and the caller's
            // modifier is appended after it with then.
            ShapeSpec drawModifier = Modifiers.drawBehind(BaseModifier.INSTANCE, (ActionCallback) objL7).then(modifier2);
            boolean zG5 = composerState.changed(z2);
            Object objL8 = composerState.rememberedValue();
            if (zG5 || objL8 == empty) {
                ClickActionLambda clickAction = new ClickActionLambda(0);
                clickAction.enabled = z2;
                clickAction.onChange = customColorProvider;
                objL8 = clickAction;
                composerState.updateRememberedValue(objL8);
            }
            ValueSupplier2 onToggle = (ValueSupplier2) objL8;
            composerState.startReplaceGroup(685368314);
            composerState.endGroup(false);
            ComposableBlock trailing;
            // A null content gives a null trailing slot. Otherwise content and onChange are
            // wrapped in a remembered composable lambda, and each branch uses its own group key.
            if (suspendFunction2 == null) {
                composerState.startReplaceGroup(685545882);
                composerState.endGroup(false);
                trailing = null;
            } else {
                composerState.startReplaceGroup(685545883);
                SlotLambda sVar = new SlotLambda(5);
                sVar.onChange = customColorProvider;
                sVar.content = suspendFunction2;
                trailing = ComposeRuntimeHelpers.rememberLambda(-528100777, sVar, composerState);
                composerState.endGroup(false);
            }
            ContentSlotLambda aiVar = new ContentSlotLambda(0);
            aiVar.onChange = customColorProvider;
            aiVar.content = tqVar;
            // The main content slot is always passed, built from contentSlot and onChange, while
            // trailing may be null.
            ClampMath.ToggleRow(str, j, f, f2, j2, j3, z4, j4, z2, settings2, animatable, hapticFeedback, floatOutput, onToggle, drawModifier, z5, null, trailing, ComposeRuntimeHelpers.rememberLambda(1065726283, aiVar, composerState), composerState, 805306368);
            composerState.endGroup(true);
        } else {
            // When execution is not needed, the composer jumps past the whole group, and nothing
            // is remembered or emitted.
            composerState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

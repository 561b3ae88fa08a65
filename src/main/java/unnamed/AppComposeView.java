package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import java.util.ArrayList;
import java.util.List;

/**
 * The Android view that hosts the composed UI: it owns the root {@link LayoutNode}, runs the
 * composition of its content into it, measures and draws the tree, and turns touches into taps
 * and drags for the pointer elements under the finger (innermost first); window layers (dialogs)
 * are drawn over the rest and take the touches.
 */
public class AppComposeView extends ViewGroup implements LayoutOwner {

    /** The content, as a state the activity may replace. */
    public MutableState contentState;

    public final LayoutNode root = new LayoutNode();
    /** Listeners queued to run once the changes being applied are in (a NodeInvalidator's invalidation). */
    public final ListenerList r0 = new ListenerList();
    /** What the view is attached with while a composition (ComposeLifecycleBinder) holds it. */
    public ViewAttachment attachment;

    /** Work queued for after the next layout (a SubtreeVisitor's invalidation). */
    public final EntryList<Object> deferredTasks = new EntryList<>();
    private Object parentContext;
    private ComposerState composer;

    private final int touchSlop;
    private List<HitTarget> touchTargets = new ArrayList<>();
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;
    private VelocityTracker velocityTracker;

    public AppComposeView(Context context) {
        super(context);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        root.attach(this);
    }

    /**
     * The composition this view's composition runs under; the app passes null (a root
     * composition), the only case there is.
     */
    public void setParentCompositionContext(Object parent) {
        parentContext = parent;
    }

    /**
     * Sets the content (a composable of (composer, changed)) into contentState. It is composed into
     * the root node once the view is attached to a window, or at once when it already is; a later
     * call replaces what was there.
     */
    /** Whether an outline is drawn around each layout node (a debug aid): not in this app. */
    public boolean getShowLayoutBounds() {
        return false;
    }

    /** This view. */
    public android.view.View getView() {
        return this;
    }

    /**
     * Runs action once the view's owners are there, with the activity (its lifecycle owner); the
     * activity makes this view, so they are there from the start.
     */
    public void setOnReadyForComposition(ReadyAction action) {
        action.invoke(getContext());
    }

    public void setContent(Object content) {
        if (contentState == null) {
            contentState = RuntimeUtils.stateOf(null);
        }
        contentState.setValue(content);
        if (composer != null || isAttachedToWindow()) {
            compose();
        }
    }

    private void compose() {
        if (composer == null) {
            // The window's size comes from the host, as the view's context gives it.
            SessionState window = new SessionState();
            window.context = getContext();
            composer = new ComposerState(root, CompositionLocalMap.EMPTY.with(AndroidLocals.context, getContext())
                    .with(AndroidLocals.LOCAL_VIEW, this).with(LocalKeys.LocalWindowSize, window));
        }
        composer.setContent(contentState.getValue());
        requestLayout();
        invalidate();
    }

    /** After a frame that recomposed, the tree is laid out and drawn again. */
    private final Runnable frameListener = () -> {
        requestLayout();
        invalidate();
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Recomposer.addChangeListener(frameListener);
        if (composer == null && contentState != null && contentState.getValue() != null) {
            compose();
        }
    }

    /** Leaving the window disposes the composition: its effects end and its nodes go. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Recomposer.removeChangeListener(frameListener);
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }

    // ---- LayoutOwner ----

    @Override
    public float getDensity() {
        return getResources().getDisplayMetrics().density;
    }

    @Override
    public LayoutDirection getNodeLayoutDirection() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    @Override
    public void onNodeInvalidated(LayoutNode node) {
        requestLayout();
        invalidate();
    }

    // ---- measure, layout, draw ----

    private static int bound(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? Constraints.INFINITY : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = bound(widthMeasureSpec);
        int maxHeight = bound(heightMeasureSpec);
        int minWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? maxWidth : 0;
        int minHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? maxHeight : 0;
        Placeable placeable = root.measure(Constraints.create(minWidth, maxWidth, minHeight, maxHeight));
        placeable.placeAt(0L, 0f, null);
        setMeasuredDimension(placeable.width, placeable.height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (root.getWidth() != right - left || root.getHeight() != bottom - top) {
            root.measure(Constraints.fixed(right - left, bottom - top)).placeAt(0L, 0f, null);
        }
    }

    /** Draws the tree, then its window layers over it at the window's origin. */
    @Override
    protected void onDraw(Canvas canvas) {
        root.draw(canvas);
        for (LayoutNode layer : root.windowLayers(new ArrayList<>())) {
            layer.outer.draw(canvas);
        }
    }

    // ---- touches ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchTargets = new ArrayList<>();
                // The top window layer, where there is one, takes the touch (from the level inside
                // its 0x0 outermost one).
                List<LayoutNode> layers = root.windowLayers(new ArrayList<>());
                NodeCoordinator top = layers.isEmpty() ? root.outer : layers.get(layers.size() - 1).outer.wrapped;
                top.hitTest(x - top.x, y - top.y, touchTargets);
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                if (touchTargets.isEmpty()) {
                    endTouch();
                    return false;
                }
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.addMovement(event);
                if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                    lastX = x;
                    lastY = y;
                }
                if (dragging) {
                    dispatchDrag(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.addMovement(event);
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float vx = velocityTracker.getXVelocity();
                    float vy = velocityTracker.getYVelocity();
                    for (int i = touchTargets.size() - 1; i >= 0; i--) {
                        touchTargets.get(i).element.onDragEnd(vx, vy);
                    }
                } else {
                    for (int i = touchTargets.size() - 1; i >= 0; i--) {
                        // Each element gets the tap in its own level's coordinates.
                        HitTarget target = touchTargets.get(i);
                        if (target.element.onTap(target.x + x - downX, target.y + y - downY)) {
                            break;
                        }
                    }
                }
                endTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                endTouch();
                return true;
            default:
                return true;
        }
    }

    /**
     * Offers the move to the elements' pre-drag outermost first, then to their drag innermost
     * first; each passes on what it did not consume.
     */
    private void dispatchDrag(float dx, float dy) {
        float leftX = dx;
        float leftY = dy;
        for (int i = 0; i < touchTargets.size() && (leftX != 0f || leftY != 0f); i++) {
            float consumed = touchTargets.get(i).element.onPreDrag(leftX, leftY);
            if (Math.abs(leftY) >= Math.abs(leftX)) {
                leftY -= consumed;
            } else {
                leftX -= consumed;
            }
        }
        for (int i = touchTargets.size() - 1; i >= 0 && (leftX != 0f || leftY != 0f); i--) {
            float consumed = touchTargets.get(i).element.onDrag(leftX, leftY);
            if (Math.abs(leftY) >= Math.abs(leftX)) {
                leftY -= consumed;
            } else {
                leftX -= consumed;
            }
        }
    }

    private void endTouch() {
        touchTargets = new ArrayList<>();
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /** ViewTreeObserver's hidden dispatchOnScrollChanged, looked up once by the scroll code. */
    public static java.lang.reflect.Method dispatchScrollChangedMethod;

    /** Hands the key event to the view's own (ViewGroup) dispatch; true when it was handled. */
    public static boolean handleKeyEvent(AppComposeView view, android.view.KeyEvent event) {
        return view.dispatchKeyEvent(event);
    }

    /**
     * Measures and lays out the node tree now at the view's current size, so that reads right
     * after see the latest layout. With force the root is measured even when its size is
     * unchanged; before the view has a size nothing is done.
     */
    public void measureAndLayout(boolean force) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 && height == 0) {
            return;
        }
        if (force || root.getWidth() != width || root.getHeight() != height) {
            root.measure(Constraints.fixed(width, height)).placeAt(0L, 0f, null);
        }
    }

    /** The semantics of the view's node tree, from its root node. */
    public SemanticsOwner getSemanticsOwner() {
        return new SemanticsOwner(root);
    }

    // ---- text input ----

    /** The text field that takes the keyboard's input (the one tapped last), or null. */
    private gg.TextInput focusedField;
    /** The keyboard's input commands, applied on the next frame by DispatchTask2 kind 15. */
    private TextInputSession textInput;

    /** Gives field the keyboard's input: the view takes focus, input restarts on it and the keyboard shows. */
    void focusField(gg.TextInput field) {
        focusedField = field;
        setFocusableInTouchMode(true);
        requestFocus();
        sendInputCommand(InputCommand.StartInput);
    }

    /** Takes the input from field, if it has it: input restarts without a field and the keyboard hides. */
    void unfocusField(gg.TextInput field) {
        if (focusedField == field) {
            focusedField = null;
            sendInputCommand(InputCommand.StopInput);
        }
    }

    private void sendInputCommand(InputCommand command) {
        if (textInput == null) {
            CacheStats keyboard = new CacheStats(14);
            keyboard.windowView = this;
            keyboard.targetView = this;
            TextInputCommitter committer = new TextInputCommitter();
            committer.view = this;
            committer.imeLazy = (ValueState) () -> getContext().getSystemService(InputMethodManager.class);
            KeyboardControllerHolder controller = new KeyboardControllerHolder();
            controller.impl = keyboard;
            committer.controller = controller;
            textInput = new TextInputSession(this, committer);
        }
        textInput.pendingCommands.add(command);
        if (textInput.frameRequest == null) {
            DispatchTask2 apply = new DispatchTask2(15);
            apply.target = textInput;
            textInput.frameRequest = apply;
            post(apply);
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return focusedField != null;
    }

    /** While a field has focus, the keyboard's text and deletions edit its value. */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        if (focusedField == null) {
            return null;
        }
        outAttrs.inputType = InputType.TYPE_CLASS_TEXT;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                if (focusedField != null) {
                    focusedField.commit(text);
                }
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                if (focusedField != null) {
                    focusedField.delete(beforeLength);
                }
                return true;
            }
        };
    }

    /** The delete key deletes the character before the focused field's cursor. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && focusedField != null) {
            String value = focusedField.value;
            focusedField.delete(value.isEmpty() ? 0 : Character.charCount(value.codePointBefore(value.length())));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

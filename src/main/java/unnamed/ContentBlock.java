package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable body that closes over many values, run through a ComposableBlock. Two callers
 * build it with different captures:
 * - ComposeContentFactory: a lazy-list item body, invoked as (item scope, composer, changed), over
 *   the home screen's states (page, runtime and system status, sync, selection, version…), the
 *   settings and the context;
 * - ContentLambda2: the content of a container call, invoked with the captured container
 *   arguments (height, shape, colours, padding, alignment…).
 *
 * The fields whose types only the callers name (bl0, zh1, SizeSpec, …) are kept as Objects: the
 * block only stores them.
 *
 * The bodies themselves are not in the code: the callers only copy their values in and hand the
 * block on. Running it therefore fails instead of drawing something made up.
 */
public final class ContentBlock implements ComposableFunction, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    // ComposeContentFactory's captures.
    public Object state; // a bl0
    public MutableState pageState;
    public NoArgLambda supplier;
    public MutableState runtimeStatus;
    public MutableState statusState;
    public Object loadResult; // a zh1
    public MutableState syncStateB;
    public OneArgLambda callback;
    public MutableState selectedState;
    public MutableState focusState;
    public MutableState hoverState;
    public MutableState checkedState;
    public MutableState expandedState;
    public MutableState syncStateC;
    public MutableState systemStatus;
    public SharedPreferences prefs;
    public NoArgLambda fallbackSupplier;
    public Context context;
    public MutableState versionState;

    /** A CoroutineScope (ComposeContentFactory) or an int (ContentLambda2). */
    public Object scope;

    // ContentLambda2's captures.
    public Object height; // a SizeSpec
    public Object nodeKey; // a NodeKey
    public int shape;
    public boolean background;
    public Object theme; // a ThemeSpec
    public Launcher item;
    public AlignmentStrategy typography;
    public ShapeSpec content;
    public ShapeSpec enabled;
    public ShapeSpec colors;
    public ShapeSpec border;
    public ChunkDispatcher ripple;
    public Object footer; // a TaskJob
    public boolean modifier;
    public SessionState clipToBounds;
    public Object contentPadding; // a ScopeHandle
    public ActionCallback alignment;
    public RangeClamp measurePolicy;
    public Object layoutDirection; // a DensityScope

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("ContentBlock: the composable body is not known");
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("ContentBlock: the composable body is not known");
    }
}

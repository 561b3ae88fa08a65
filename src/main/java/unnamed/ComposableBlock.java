package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * A remembered composable lambda (the obfuscated build calls it tq). It wraps a block (a kotlin
 * FunctionN whose last two parameters are the composer and the changed flags) and runs it in a
 * restart group of its own, so the block can recompose without its caller.
 *
 * When the remembered lambda gets a new block (PowerRestrictionUtils.rememberRestartScope sets f),
 * the restart scopes that ran the old block are invalidated: g is the scope of the last run and
 * h the other scopes that ran it (for a block run in several places).
 *
 * It is invoked with 0 to 3 arguments before (composer, changed): as TwoArgLambda/FreezeCallback
 * (composer, changed), as ThreeArgFunction (arg, composer, changed), and as kotlin Function4/Function5.
 */
public class ComposableBlock implements TwoArgLambda, FreezeCallback, ThreeArgFunction,
        Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object> {
    /** Group key of the lambda's restart group. */
    public final int key;
    /** Whether reads are tracked: a new block invalidates the scopes that ran the old one. */
    public final boolean e;
    /** The block. */
    public Object f;
    /** The restart scope of the last run, or null. */
    public RestartScope g;
    /** Other restart scopes that ran the block, or null. */
    public ArrayList<Object> h;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.e = tracked;
        this.f = block;
    }

    /** Replaces the block; the scopes that ran the old one recompose with the new one. */
    public void update(Object block) {
        if (this.f == block) {
            return;
        }
        this.f = block;
        if (!this.e) {
            return;
        }
        RestartScope scope = this.g;
        if (scope != null) {
            scope.invalidate();
            this.g = null;
        }
        ArrayList<Object> scopes = this.h;
        if (scopes != null) {
            for (Object other : scopes) {
                ((RestartScope) other).invalidate();
            }
            scopes.clear();
        }
    }

    /** Runs the block as (composer, changed). */
    public Object content(Object composer, Object changed) {
        return call(new Object[0], composer, (Integer) changed);
    }

    @Override
    public Object g(Object composer, Object changed) {
        return call(new Object[0], composer, (Integer) changed);
    }

    @Override
    public Object apply(Object composer, Object changed) {
        return call(new Object[0], composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return call(new Object[0], composer, (Integer) changed);
    }

    @Override
    public Object f(Object arg, Object composer, Object changed) {
        return call(new Object[]{arg}, composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object arg, Object composer, Object changed) {
        return call(new Object[]{arg}, composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object composer, Object changed) {
        return call(new Object[]{arg1, arg2}, composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3, Object composer, Object changed) {
        return call(new Object[]{arg1, arg2, arg3}, composer, (Integer) changed);
    }

    /**
     * Runs the block in this lambda's restart group. The lambda itself counts as one more
     * parameter in the changed flags: "same" when this instance was there last time, "different"
     * otherwise. The scope gets a restart block that calls this lambda again with the same
     * arguments.
     */
    private Object call(Object[] args, Object composerArg, int changed) {
        ComposerState composer = ((ComposerState) composerArg).startRestartGroup(this.key);
        trackScope(composer);
        int slot = args.length;
        int bits = composer.changed(this) ? 2 : 1;
        int dirty = changed | (bits << (slot * 3 + 1));
        Object result = invokeBlock(args, composer, dirty);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (nextComposer, ignored) ->
                    call(args, nextComposer, ComposerUtils.updateChangedFlags(changed) | 1);
        }
        return result;
    }

    private Object invokeBlock(Object[] args, ComposerState composer, int dirty) {
        Object block = this.f;
        if (!(block instanceof Function2 || block instanceof Function3 || block instanceof Function4 || block instanceof Function5)) {
            // A lambda class of the tree with a one-method interface of its own.
            Object[] all = java.util.Arrays.copyOf(args, args.length + 2);
            all[args.length] = composer;
            all[args.length + 1] = dirty;
            if (WidgetSupport.invokeReflectively(block, all)) {
                return kotlin.Unit.INSTANCE;
            }
        }
        switch (args.length) {
            case 0:
                return ((Function2) block).invoke(composer, dirty);
            case 1:
                return ((Function3) block).invoke(args[0], composer, dirty);
            case 2:
                return ((Function4) block).invoke(args[0], args[1], composer, dirty);
            default:
                return ((Function5) block).invoke(args[0], args[1], args[2], composer, dirty);
        }
    }

    /** Records the restart scope now running this lambda, for update to invalidate. */
    private void trackScope(ComposerState composer) {
        if (!this.e) {
            return;
        }
        RestartScope scope = composer.currentRestartScope();
        if (scope == null || scope == this.g) {
            return;
        }
        RestartScope last = this.g;
        if (last == null || last.a == null) {
            this.g = scope;
            return;
        }
        if (this.h == null) {
            this.h = new ArrayList<>();
        }
        for (int i = this.h.size() - 1; i >= 0; i--) {
            RestartScope other = (RestartScope) this.h.get(i);
            if (other == scope) {
                return;
            }
            if (other.a == null) {
                this.h.remove(i);
            }
        }
        this.h.add(scope);
    }

    /**
     * rememberComposableLambda: the lambda remembered at this point of the composition, created
     * on first composition and given the new block when the caller passes another one.
     */
    public static ComposableBlock remember(int key, Object block, ComposerState composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerMarkers.EMPTY) {
            slot = new ComposableBlock(key, true, block);
            composer.updateRememberedValue(slot);
        }
        ComposableBlock lambda = (ComposableBlock) slot;
        lambda.update(block);
        return lambda;
    }
}

package unnamed;

import kotlin.Lazy;

/**
 * The theme colours under the obfuscated build's name, as its call sites read them
 * ((fp) composer.j(gp.a), jy0.I(composer)): short accessors of colour roles. ThemeColors is the
 * one implementation. Badges pair a background with its text colour: (m, e), (n, f()), (r, k),
 * (c, f.getValue()); outlined ones draw text and border in j and l.
 */
public abstract class fp {
    /** The on-error colour, boxed as a ColorValue-like ho behind getValue(). */
    public final Lazy f;

    protected fp(Lazy onErrorBoxed) {
        this.f = onErrorBoxed;
    }

    /** Primary text (onSurface). */
    public abstract long g();

    /** Secondary text (onSurfaceVariant). */
    public abstract long j();

    /** The accent (primary). */
    public abstract long m();

    /** Text and icons on the accent (onPrimary). */
    public abstract long e();

    /** The icon tint (onSurfaceVariant). */
    public abstract long i();

    /** The error colour. */
    public abstract long c();

    /** A secondary container. */
    public abstract long n();

    /** Text on the secondary container. */
    public abstract long f();

    /** A tertiary container. */
    public abstract long r();

    /** Text on the tertiary container. */
    public abstract long k();

    /** The outline. */
    public abstract long l();
}

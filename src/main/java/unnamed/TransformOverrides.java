package unnamed;

/**
 * The values a seeking transition sets in place of its own (TransformTransitionState.c): whether the scale is set (a,
 * a boolean state) and to what (b), the same for the second scale (c, d), and whether the origin
 * is set (e) and to what (f, a state of a TransformOrigin).
 */
public final class TransformOverrides {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}

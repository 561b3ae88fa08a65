/*
 * Holds four shared spring specs, each built by iz0.p from two float arguments.
 */
package unnamed;

public abstract class SpringSpecs {
    public static final AnimationSpec3 defaultSpring = iz0.p(1.0f, 0.2f);

    public static final AnimationSpec3 mediumBouncySpring = iz0.p(0.95f, 0.35f);

    public static final AnimationSpec3 fastSpring = iz0.p(1.0f, 0.6f);

    public static final AnimationSpec3 lowBouncySpring = iz0.p(0.96f, 0.2f);
}

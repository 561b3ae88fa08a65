package unnamed;

/**
 * Springs under the obfuscated build's name: p(dampingRatio, response) is a spring that settles
 * in about response seconds, as a stiffness of (2π / response)² (unit mass). PipelineQueue keeps
 * this class as its (empty) base.
 */
public class iz0 {
    public iz0() {
    }

    /** A spring with the damping ratio and a response time in seconds (0.01 visibility threshold). */
    public static AnimationSpec3 p(float dampingRatio, float response) {
        double omega = 2.0 * Math.PI / response;
        return new AnimationSpec3(dampingRatio, (float) (omega * omega), 0.01f);
    }
}

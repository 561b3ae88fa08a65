/*
 * Value pair of distance and velocity coefficients with field-wise equality and hashing.
 */
package unnamed;

public final class FlingResult {
    public float distanceCoefficient;
    public float velocityCoefficient;

    @Override
    public final boolean equals(Object obj) {
        boolean equal;

        if (this == obj) {
            equal = true;
        } else if (!(obj instanceof FlingResult)) {
            equal = false;
        } else {
            final FlingResult flingResult = (FlingResult) obj;

            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, in
            // line with Float.hashCode. So equals and hashCode agree on those edge values.
            int compare = Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient);

            if (compare != 0) {
                equal = false;
            } else {
                equal = Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
            }
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // Distance hash times 31 plus velocity hash.
        return Float.hashCode(this.velocityCoefficient) + (Float.hashCode(this.distanceCoefficient) * 31);
    }

    @Override
    public final String toString() {
        return "FlingResult(distanceCoefficient=" + this.distanceCoefficient + ", velocityCoefficient=" + this.velocityCoefficient + ")";
    }
}

/*
 * Pairs a VectorIcon with an int of config flags as a value type: two entries are equal only when
 * both the icon and the flags match, and toString prints both fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageVectorEntry {
    @NotNull
    public VectorIcon imageVector;
    public int configFlags;

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageVectorEntry)) return false;
        ImageVectorEntry other2 = (ImageVectorEntry) other;
        return this.imageVector.equals(other2.imageVector) && this.configFlags == other2.configFlags;
    }

    @Override
    public final int hashCode() {
        // Combines as icon hash times 31 plus flags hash, so equal entries hash equally.
        return Integer.hashCode(this.configFlags) + (this.imageVector.hashCode() * 31);
    }

    @NotNull
    @Override
    public final String toString() {
        return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ")";
    }
}

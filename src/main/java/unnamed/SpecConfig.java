package unnamed;

import java.util.Objects;

/**
 * The parts of an enter or exit transition: fade, slide, size change and scale, each a
 * SpecWrapper or null when the transition has no such part, and a hold part kept as given. The
 * last constructor argument is the caller's mask of defaulted parts, which are passed as null.
 */
public final class SpecConfig {
    public final SpecWrapper fade;
    public final SpecWrapper slide;
    public final SpecWrapper changeSize;
    public final SpecWrapper scale;
    public final Object hold;

    public SpecConfig(SpecWrapper fade, SpecWrapper slide, SpecWrapper changeSize, SpecWrapper scale, Object hold, int defaults) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
    }

    /** Both transitions at once; where both have a part, this one's part is kept. */
    public SpecConfig merge(SpecConfig other) {
        return new SpecConfig(
            fade != null ? fade : other.fade,
            slide != null ? slide : other.slide,
            changeSize != null ? changeSize : other.changeSize,
            scale != null ? scale : other.scale,
            hold != null ? hold : other.hold,
            0);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SpecConfig)) {
            return false;
        }
        SpecConfig other = (SpecConfig) o;
        return Objects.equals(fade, other.fade) && Objects.equals(slide, other.slide) && Objects.equals(changeSize, other.changeSize)
            && Objects.equals(scale, other.scale) && Objects.equals(hold, other.hold);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fade, slide, changeSize, scale, hold);
    }
}

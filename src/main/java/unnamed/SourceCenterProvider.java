package unnamed;

/** Where a magnifier shows from (h: a PackedOffset in px, given the density). */
public interface SourceCenterProvider {
    Object h(ey density);
}

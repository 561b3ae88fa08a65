package unnamed;

/** Where a magnifier shows from (h: a PackedOffset in px, given the density). */
public interface p70 {
    Object h(ey density);
}

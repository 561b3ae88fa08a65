package unnamed;

/** The main screen's navigation back stack (MainActivity's name for a {@link Navigator}). */
public final class NavBackStack extends Navigator {
}

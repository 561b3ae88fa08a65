package unnamed;

/** The receiver of a button's content (the row the button lays its content in); it carries nothing. */
public final class Sizer {
}

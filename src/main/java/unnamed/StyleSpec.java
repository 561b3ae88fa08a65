package unnamed;

/** The type of a StyledSurface argument (ContentComposable), handed on unread. */
public interface StyleSpec {
}

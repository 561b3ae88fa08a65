package unnamed;

/** The direction cz0.h is shown in (RenderLambda kind 2). */
public interface hn1 {
}

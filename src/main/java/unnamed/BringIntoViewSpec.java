package unnamed;

/**
 * How a scrolling container brings a child into view: the default (scroll the least needed to
 * show it, UiDefaults.defaultColors) or, on TV devices (leanback), the pivot one (kk.b). The
 * value is given by a computed composition local (HookDispatcher2 kind 24). This runtime's
 * scrolling does not consult it; a spec is known by its name.
 */
public final class BringIntoViewSpec {
    public final String name;

    public BringIntoViewSpec(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "BringIntoViewSpec(" + name + ")";
    }
}

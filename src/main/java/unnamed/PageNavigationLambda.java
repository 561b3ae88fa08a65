package unnamed;

import java.util.List;

/** Navigates the pager to a screen (the argument); a screen not shown is ignored. */
public final class PageNavigationLambda implements OneArgFunction {
    public final int kind;
    public List screens;
    public PagerNavigator navigator;

    public PageNavigationLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object screen) {
        int page = this.screens.indexOf(screen);
        if (page >= 0) {
            this.navigator.navigateTo(page);
        }
        return kotlin.Unit.INSTANCE;
    }
}

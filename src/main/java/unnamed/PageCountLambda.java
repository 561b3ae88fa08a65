package unnamed;

import java.util.List;

/** The page count: how many screens the pager shows. */
public final class PageCountLambda implements NoArgFunction {
    public final int kind;
    public List screens;

    public PageCountLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.screens.size();
    }
}

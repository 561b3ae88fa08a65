package unnamed;

/** Makes the main pager's state at the first page, with the given page count. */
public final class PagerStateLambda implements NoArgFunction {
    public final int kind;
    public NoArgFunction pageCount;

    public PagerStateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new PagerStateHolder(0, this.pageCount);
    }
}

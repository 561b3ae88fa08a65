package unnamed;

import java.util.function.Supplier;

/** A node's scroll range along one axis: supplier gives the current scroll value (a Float). */
public final class ValueRef {
    public final Supplier supplier;

    public ValueRef(Supplier supplier) {
        this.supplier = supplier;
    }
}

package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Observable list (mutableStateListOf): reading it records the read like a state, and any change
 * invalidates the scopes that read it.
 */
public final class StateList extends AbstractList<Object> {
    private final ArrayList<Object> items = new ArrayList<>();

    @Override
    public Object get(int index) {
        StateReads.read(this);
        return this.items.get(index);
    }

    @Override
    public int size() {
        StateReads.read(this);
        return this.items.size();
    }

    @Override
    public Object set(int index, Object element) {
        Object old = this.items.set(index, element);
        if (old != element) {
            changed();
        }
        return old;
    }

    @Override
    public void add(int index, Object element) {
        this.items.add(index, element);
        changed();
    }

    @Override
    public Object remove(int index) {
        Object old = this.items.remove(index);
        changed();
        return old;
    }

    @Override
    public boolean addAll(Collection<?> values) {
        if (values.isEmpty()) {
            return false;
        }
        this.items.addAll(values);
        changed();
        return true;
    }

    private void changed() {
        this.modCount++;
        StateReads.written(this);
    }
}

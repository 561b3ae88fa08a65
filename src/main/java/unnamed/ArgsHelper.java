package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Safe reads of a hooked call's argument array. */
public abstract class ArgsHelper {

    /** The argument at index, or null when the array is shorter. */
    public static Object getOrNull(int index, Object[] args) {
        return index >= 0 && index < args.length ? args[index] : null;
    }

    public static Object getArgument(int index, Object[] args) {
        return getOrNull(index, args);
    }

    public static Object firstOrNull(Object[] args) {
        return getOrNull(0, args);
    }

    /** The elements of an int array as a list of Integer. */
    public static List toList(int[] values) {
        List list = new ArrayList<>(values.length);
        for (int value : values) {
            list.add(value);
        }
        return list;
    }
}

package unnamed;

import kotlin.Unit;

/** Makes what reads state compose again each time Unit is written to it (no two writes are equal). */
public final class RefreshTrigger {
    public final MutableState state = new MutableState(Unit.INSTANCE, (first, second) -> false);
}

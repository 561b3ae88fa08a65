package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the one running job of a task; SimulationWorker kind 1 swaps it for a new one. */
public final class JobHolder {
    public final AtomicReference jobRef = new AtomicReference();
}

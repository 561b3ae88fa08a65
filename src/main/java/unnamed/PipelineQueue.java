/*
 * Queue of ElementWriter steps plus two side buffers. Each push reserves step.spanX int slots in
 * lengths and step.spanY slots in objects, tracked by totalLength and objectCount. execute runs
 * the steps in push order through a cursor whose b is the step index and whose c and d advance by
 * each step's spans, then clears. clear resets the counters so the arrays are reused.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class PipelineQueue extends iz0 {
    public int count = 0;
    public int totalLength;

    public ElementWriter[] steps = new ElementWriter[16];
    public int[] lengths = new int[16];

    public int objectCount;
    public Object[] objects = new Object[16];

    public final void clear() {
        count = 0;
        totalLength = 0;
        // Only the object slots in use are nulled. Step and length entries stay and are
        // overwritten by later pushes.
        Arrays.fill(objects, 0, objectCount, null);
        objectCount = 0;
    }

    public final boolean isEmpty() {
        return count == 0;
    }

    public final void pushStep(ElementWriter step) {
        int oldCount = this.count;
        if (oldCount == steps.length) {
            // Capacity doubles up to 1024 and then grows by 1024, for example 16 to 32 or 2048 to
            // 3072.
            int newSize = oldCount + (oldCount > 1024 ? 1024 : oldCount);
            ElementWriter[] newArray = new ElementWriter[newSize];
            System.arraycopy(steps, 0, newArray, 0, this.count);
            steps = newArray;
        }
        int opArgCount = step.spanX;
        int argCount = step.spanY;
        int newLength = totalLength + opArgCount;
        if (newLength > lengths.length) {
            int newLenSize = lengths.length;
            int minNewLenSize = newLenSize + (newLenSize > 1024 ? 1024 : newLenSize);
            // Doubling may still fall short for a large spanX. For example, with length 16,
            // totalLength 14 and spanX 40, 32 is raised to 54.
            if (minNewLenSize < newLength) {
                minNewLenSize = newLength;
            }
            int[] newArray = new int[minNewLenSize];
            oe.b(lengths, newArray, 0, 0, lengths.length);
            lengths = newArray;
        }
        int opArgCount2 = objectCount + argCount;
        if (opArgCount2 > objects.length) {
            int newObjSize = objects.length;
            int minNewObjSize = newObjSize + (newObjSize > 1024 ? 1024 : newObjSize);
            if (minNewObjSize < opArgCount2) {
                minNewObjSize = opArgCount2;
            }
            Object[] newArray = new Object[minNewObjSize];
            System.arraycopy(objects, 0, newArray, 0, objects.length);
            objects = newArray;
        }
        // The step is stored only after all three arrays can hold it.
        steps[count++] = step;
        totalLength += step.spanX;
        objectCount += argCount;
    }

    public final void execute(ValueSink drawContext, Transaction graphicsLayer, EntryHandler modifierLocalManager, WriteContext placementScope) {
        // An empty queue skips the loop but is still cleared.
        if (count != 0) {
            PipelineQueueCursor queueIterator = new PipelineQueueCursor(1);
            queueIterator.e = this;
            VarHandle.storeStoreFence();
            while (true) {
                ElementWriter currentStep = ((PipelineQueue) queueIterator.e).steps[queueIterator.b];
                // The coordinator is taken before write so the error context has it even when
                // write throws.
                Object nodeCoordinator = currentStep.b(queueIterator);
                try {
                    currentStep.write(queueIterator, drawContext, graphicsLayer, modifierLocalManager, placementScope);
                } catch (Throwable th) {
                    // With no placementScope, the throwable is rethrown without context.
                    if (placementScope != null) {
                        // attach the failing step's context to the exception before rethrowing
                        ef errorContext = new ef(11);
                        errorContext.e = nodeCoordinator;
                        errorContext.f = graphicsLayer;
                        errorContext.g = placementScope;
                        VarHandle.storeStoreFence();
                        nf.V(th, errorContext);
                    }
                    // On a throw, clear is not reached, so the queue keeps its steps.
                    throw th;
                }
                int i = queueIterator.b;
                PipelineQueue owner = (PipelineQueue) queueIterator.e;
                // Count and steps are re-read every pass, so a step pushed during a write still
                // runs in this call.
                int i2 = owner.count;
                if (i >= i2) {
                    break;
                }
                ElementWriter nextStep = owner.steps[i];
                // Index i is still the step just written. Its spans move c and d past its slots,
                // so spanX 2 and spanY 1 add 2 and 1 before b becomes 1.
                queueIterator.c = nextStep.spanX + queueIterator.c;
                queueIterator.d = nextStep.spanY + queueIterator.d;
                int i3 = i + 1;
                queueIterator.b = i3;
                if (i3 >= i2) {
                    break;
                }
            }
        }
        clear();
    }
}

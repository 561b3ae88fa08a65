package unnamed;

import java.util.List;

/** One process of the system service's process snapshot (transaction 14), as ProcessParser reads it. */
public final class ProcessEntry {
    public int pid;
    public int uid;
    public String packageName;
    public String processName;
    /** Resident memory in bytes. */
    public long memorySize;
    /** The kernel's one-letter process state ("S", "R", "D", ...). */
    public String stateCode;
    public ProcessState processState;
    /** How long the process has been running, as text; empty when unknown. */
    public String uptime;
    /** The kernel function the process waits in (wchan); empty when unknown. */
    public String kernelChannel;
    /** Running services of the process. */
    public List<String> services;
}

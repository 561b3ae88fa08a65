package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The two coroutines InstalledAppsLoader kind 1 launches side by side in one scope (kinds 1 and
 * 2), each over the same source and sink. Their bodies are not in this tree and cannot be told
 * from the callers, so running one fails loudly instead of guessing.
 */
public final class PairedJob extends SuspendLambdaBase implements Function2 {
    public final JobSource source;
    public final JobSink sink;
    public final int kind;

    public PairedJob(JobSource source, JobSink sink, Continuation completion, int kind) {
        super(2, completion);
        this.source = source;
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PairedJob) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new PairedJob(this.source, this.sink, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwIfError(result);
        throw new UnsupportedOperationException("PairedJob kind " + this.kind + ": the paired job's body is not known");
    }
}

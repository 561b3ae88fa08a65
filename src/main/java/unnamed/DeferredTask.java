/*
 * A Runnable whose mode picks one of two deferred jobs, with the three Object fields reused as
 * that job's inputs. Mode 0 starts a floating action mode on the wrapper's view, using an adapter
 * around the callback, and closes the handle if no mode starts. Any other mode fetches the emoji
 * font provider, gives it the loader executor, and registers a request that carries the callback
 * and executor. Any failure goes to the callback's onError, and the executor is then shut down.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ThreadPoolExecutor;

public final class DeferredTask implements Runnable {
    public final int mode;
    /**
     * target, callback and executor hold different types in each mode, and run casts them. Their
     * types must therefore match mode before run is called.
     */
    public Object target;
    public Object callback;
    public Object executor;

    public DeferredTask(int i) {
        this.mode = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        switch (i) {
            case 0: {
                ActionModeWrapper wrapper = (ActionModeWrapper) this.target;
                ActionModeCallback actionCallback = (ActionModeCallback) this.callback;
                ResourceHandle handle = (ResourceHandle) this.executor;
                View view = wrapper.view;
                ActionModeCallbackAdapter adapter = new ActionModeCallbackAdapter();
                adapter.callback = actionCallback;
                VarHandle.storeStoreFence();
                // 1 = ActionMode.TYPE_FLOATING
                if ((wrapper.actionMode = view.startActionMode(adapter, 1)) == null) {
                    // A null result means no action mode started, so the handle is closed. The
                    // stored actionMode stays null.
                    handle.close();
                }
                break;
            }
            default: {
                EmojiInitParams emojiInitParams = (EmojiInitParams) this.target;
                CoroutineBuilders loaderCallback = (CoroutineBuilders) this.callback;
                ThreadPoolExecutor loaderExecutor = (ThreadPoolExecutor) this.executor;
                try {
                    ProviderResult providerResult = FontProviderLoader.fetchProvider((Context) emojiInitParams.context);
                    if (providerResult != null) {
                        EmojiFontLoader provider = (EmojiFontLoader) providerResult.provider;
                        synchronized (provider.lock) {
                            // The provider's executor is set under the provider's lock before the
                            // request is registered.
                            provider.executor = loaderExecutor;
                        }
                        ProviderLoader loader = providerResult.provider;
                        RequestRunnable request = new RequestRunnable();
                        request.callback = loaderCallback;
                        request.executor = loaderExecutor;
                        VarHandle.storeStoreFence();
                        loader.register(request);
                    } else {
                        // A missing provider is raised as an exception so that it takes the same
                        // catch path: the callback is notified and the executor is shut down.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                } catch (Throwable th) {
                    loaderCallback.onError(th);
                    loaderExecutor.shutdown();
                }
                break;
            }
        }
    }

    /** Runs the task now, on the calling thread (the same as run). */
    public final void perform() {
        run();
    }
}

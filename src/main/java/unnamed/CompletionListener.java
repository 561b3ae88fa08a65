package unnamed;

/** Told when pending work has all completed (TaskCallable's default kind). */
public interface CompletionListener {
    void onComplete();
}

package unnamed;

/**
 * The type of TextSelectionClassifier.classificationJob. Nothing reads or writes that field, so it
 * has no members. (SystemFreezeCoroutine reads the classifier's widget kind as a field "cache" of
 * type PrefetchRequest instead: ordinal 0 an edit text, 1 a text view.)
 */
public final class ThreadLocalStore {
}

package unnamed;

/**
 * The kind of text widget a text-classification session is made for (SystemFreezeCoroutine kind 4
 * maps EDIT_TEXT to "edittext" and TEXT_VIEW to "textview").
 */
public enum PrefetchRequest {
    EDIT_TEXT,
    TEXT_VIEW
}

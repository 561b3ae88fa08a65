package unnamed;

import android.content.ClipData;

/** A clipboard entry: the ClipData that a copy puts on the clipboard. */
public final class on {
    public final ClipData clipData;

    public on(ClipData clipData) {
        this.clipData = clipData;
    }
}

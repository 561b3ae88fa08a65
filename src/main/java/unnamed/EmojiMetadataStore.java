package unnamed;

import android.graphics.Typeface;
import java.nio.ByteBuffer;

/**
 * The loaded emoji font: its typeface and the emoji metadata read from the font's OpenType
 * "meta" table (the "Emji" entry), as DispatchTask2 kind 8 hands it to the loader callback.
 */
public final class EmojiMetadataStore {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public EmojiMetadataStore(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}

package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;
import java.util.List;

/**
 * A classified text selection, as TextSelectionClassifier caches it: the text, the selected range
 * (packed: start in the high 32 bits, end in the low 32 bits), the classifier's answer and one icon
 * per action of that answer (null where the action shows none).
 */
public final class TextSelection {
    public CharSequence text;
    public long range;
    public TextClassification classification;
    public List<Drawable> actionIcons;
}

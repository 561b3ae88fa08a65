package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The editable single-line text field (BasicTextField with a String value), as the search field
 * calls it: gg.a.
 */
public final class gg {
    private gg() {
    }

    /**
     * A text field showing value in textStyle inside decorationBox, which is invoked as
     * (innerTextField, composer, changed) and places the inner field (the value, and the cursor
     * in cursorBrush's colour while the field has focus). A tap on the field gives it focus.
     * The field keeps its focus until it leaves the composition.
     *
     * Typing needs the host to deliver key or IME input to the focused field, which this runtime's
     * view does not do: onValueChange is kept on the field's node (TextInput), and the value
     * changes only when the caller passes a new one. readOnly, keyboardOptions, keyboardActions, minLines, visualTransformation
     * and onTextLayout are taken as the library takes them and change nothing here; singleLine
     * (or else maxLines, 0 for no limit) limits the lines shown.
     */
    public static void a(String value, vc0 onValueChange, ShapeSpec modifier, boolean readOnly, TextStyleSpec textStyle,
            fo0 keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, SolidBrush cursorBrush, ComposableBlock decorationBox,
            ComposerState composer, int changed) {
        composer.startRestartGroup(-1532144961);
        Object slot = composer.rememberedValue();
        if (slot == ComposerMarkers.EMPTY) {
            slot = new MutableState<>(Boolean.FALSE);
            composer.updateRememberedValue(slot);
        }
        MutableState<Boolean> focused = (MutableState<Boolean>) slot;
        Object tapSlot = composer.rememberedValue();
        if (tapSlot == ComposerMarkers.EMPTY) {
            ValueSupplier2 takeFocus = () -> {
                focused.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            tapSlot = takeFocus;
            composer.updateRememberedValue(tapSlot);
        }
        UiModifier field = WidgetSupport.then(modifier, WidgetSupport.click(true, (ValueSupplier2) tapSlot),
                new TextInput(onValueChange));
        String text = value == null ? "" : value;
        int lines = singleLine ? 1 : maxLines;
        Function2<Object, Object, Object> innerTextField = (c, f) -> {
            innerField(text, textStyle, lines, focused.getValue(), cursorBrush, (ComposerState) c);
            return Unit.INSTANCE;
        };
        WidgetSupport.box(composer, field, LayoutConstants.topStart, () -> {
            if (decorationBox != null) {
                WidgetSupport.content(decorationBox, innerTextField, composer);
            } else {
                WidgetSupport.content(innerTextField, composer);
            }
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                a(value, onValueChange, modifier, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine,
                        maxLines, minLines, visualTransformation, onTextLayout, cursorBrush, decorationBox,
                        (ComposerState) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The value in the style's colour, size and weight, followed while focused by a cursor bar
     * 2 dp wide and as tall as a line of the style's size (16 sp when it has none).
     */
    private static void innerField(String text, TextStyleSpec style, int maxLines, boolean focused, SolidBrush cursor,
            ComposerState composer) {
        long color = style == null ? ColorValue.UNSPECIFIED : style.color;
        long fontSize = style == null ? TextUnits.UNSPECIFIED : style.fontSize;
        TextWeight weight = style == null ? null : style.fontWeight;
        WidgetSupport.row(composer, null, Arrangements.start, LayoutConstants.centerVertically, () -> {
            WidgetSupport.text(composer, text, null, color, fontSize, weight, maxLines);
            composer.startReplaceGroup(-1532144962);
            if (focused && cursor != null) {
                float size = TextUnits.isUnspecified(fontSize) ? 16f : TextUnits.value(fontSize);
                UiModifier bar = WidgetSupport.then(SizeModifiers.height(SizeModifiers.width(BaseModifier.EMPTY, 2f), size * 1.2f),
                        new BackgroundModifier(cursor.value, Shapes.rounded(0f)));
                WidgetSupport.box(composer, bar, LayoutConstants.center, null);
            }
            composer.endReplaceGroup();
        });
    }

    /** The field's node carries onValueChange: text that a host delivers to the field is handed to it. */
    public static final class TextInput extends BaseModifier {
        public final vc0 onValueChange;

        TextInput(vc0 onValueChange) {
            this.onValueChange = onValueChange;
        }
    }
}

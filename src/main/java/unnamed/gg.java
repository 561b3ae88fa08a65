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
     * The focused field takes the host view's text input (AppComposeView's input connection and
     * delete key), which its node's TextInput hands to onValueChange as the edited value; the value
     * shown changes when the caller passes the new one. readOnly, keyboardOptions, keyboardActions, minLines, visualTransformation
     * and onTextLayout are taken as the library takes them and change nothing here; singleLine
     * (or else maxLines, 0 for no limit) limits the lines shown.
     */
    public static void a(String value, OneArgLambda onValueChange, ShapeSpec modifier, boolean readOnly, TextStyleSpec textStyle,
            TextFieldKeyboardOptions keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, SolidBrush cursorBrush, ComposableBlock decorationBox,
            ComposerState composer, int changed) {
        composer.startRestartGroup(-1532144961);
        Object slot = composer.rememberedValue();
        if (slot == ComposerMarkers.EMPTY) {
            slot = new MutableState<>(Boolean.FALSE);
            composer.updateRememberedValue(slot);
        }
        MutableState<Boolean> focused = (MutableState<Boolean>) slot;
        TextInput input = (TextInput) ComposerState.remember(composer,
                () -> new TextInput((AppComposeView) composer.consume(AndroidLocals.LOCAL_VIEW)));
        String text = value == null ? "" : value;
        input.value = text;
        input.onValueChange = onValueChange;
        Object tapSlot = composer.rememberedValue();
        if (tapSlot == ComposerMarkers.EMPTY) {
            ValueSupplier2 takeFocus = () -> {
                focused.setValue(Boolean.TRUE);
                input.view.focusField(input);
                return Unit.INSTANCE;
            };
            tapSlot = takeFocus;
            composer.updateRememberedValue(tapSlot);
        }
        UiModifier field = WidgetSupport.then(modifier, WidgetSupport.click(true, (ValueSupplier2) tapSlot), input);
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

    /**
     * The field's node carries its value and onValueChange: text that the host view delivers to
     * the focused field edits the value at its end (where the cursor is), and the edited value is
     * handed to onValueChange. Leaving the composition, the field gives up the view's input.
     */
    public static final class TextInput extends BaseModifier implements RememberObserver {
        final AppComposeView view;
        String value = "";
        OneArgLambda onValueChange;

        TextInput(AppComposeView view) {
            this.view = view;
        }

        /** Types text after the value, as the keyboard commits it. */
        void commit(CharSequence text) {
            change(value + text);
        }

        /** Deletes count characters before the cursor (all there are, at most). */
        void delete(int count) {
            change(value.substring(0, Math.max(0, value.length() - count)));
        }

        private void change(String edited) {
            if (!edited.equals(value)) {
                // Kept until the caller passes the value back, so that a second edit before then adds to it.
                value = edited;
                onValueChange.invoke(edited);
            }
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            view.unfocusField(this);
        }
    }
}

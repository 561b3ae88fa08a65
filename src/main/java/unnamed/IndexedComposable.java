/*
 * Provides composable bodies from one lambda class: apply reads the kind fixed in the constructor
 * and the action field, then emits UI through the given ComposerState. Kind 0 builds a full-width
 * column of four text lines and a text button. Kinds 4 to 9 draw a single icon button bound to
 * action. Kinds 0 and 9 remember a ChainedAction pairing action with the close action from the
 * composition locals and hand that to the button. Kinds 1, 2, 3 and the default forward action to
 * other renderers with freshly built changed flags and never read flagsArg.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class IndexedComposable implements FreezeCallback {
   /**
    * Not set by the constructor; apply reads it anew on every call and hands it to the button,
    * chained action or renderer of the chosen kind.
    */
   public ValueSupplier2 action;
   /**
    * Picks the branch in apply; values 0 to 9 have their own cases and every other value takes the
    * default.
    */
   public final int kind;

   public IndexedComposable(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object composerArg, Object flagsArg) {
      int kind = this.kind;
      // Compared by identity with rememberedValue() in kinds 0 and 9, so a slot holding this
      // marker gets a new ChainedAction stored.
      ComposerMarkers empty = ComposerMarkers.EMPTY;
      Unit unit = Unit.INSTANCE;
      switch(kind) {
         case 0: {
            ValueSupplier2 action = this.action;
            ComposerState composer = (ComposerState)composerArg;
            int flags = (Integer)flagsArg;
            // Bit 0 of flags is passed together with whether the low two bits differ from 2. For
            // example, flags 2 gives (0, false) and flags 3 gives (1, true). When shouldExecute
            // returns false, the whole body is skipped via skipToGroupEnd.
            if(composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // The close action is read from the composition locals rather than a field, so it
               // follows whatever the enclosing composition provides.
               ValueSupplier2 closeAction = (ValueSupplier2)composer.consume(CompositionKeys.CLOSE_ACTION);
               FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
               // Children are spaced 8 apart and aligned to the start. This policy, the current
               // locals, the key hash and the materialized modifier are written into the node
               // below.
               ColumnPolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(8.0F), LayoutConstants.ALIGN_START, composer, 6);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap locals = composer.currentLocals();
               ShapeSpec modifier = Modifiers.materialize(composer, fillWidth);
               // Opens the layout node: a new one is created from the factory while inserting,
               // otherwise the existing one is reused. endNode(true) at the end closes it, so the
               // texts, spacer and button emitted in between become children of this column.
               composer.startReusableNode();
               if(composer.inserting) {
                  composer.createNode(LayoutNode.FACTORY);
               } else {
                  composer.useNode();
               }

               ComposerUtils.set(LayoutConstants.SET_MEASURE_POLICY, composer, policy);
               ComposerUtils.set(LayoutConstants.SET_LOCALS, composer, locals);
               Integer boxedHash = keyHash;
               ComposerUtils.set(LayoutConstants.SET_KEY_HASH, composer, boxedHash);
               ComposerUtils.commit(composer);
               ComposerUtils.set(LayoutConstants.SET_MODIFIER, composer, modifier);
               long fontSize = ComposeUtils.spOf(13);
               long lineHeight = ComposeUtils.spOf(19);
               CompositionLocalKey paletteKey = ThemeLocals.colors;
               // Each of the four text lines uses size 13 sp and line height 19 sp, coloured with
               // the theme's secondary text colour read through the colors local. The trailing
               // integer arguments are the same for all four calls.
               UiFactory.text("\u2022 \u51bb\u7ed3\u4e0e\u5524\u9192\u6765\u6e90\uff1a\u7edf\u8ba1\u6302\u94a9\u7cfb\u7edf\u51bb\u7ed3\u670d\u52a1 (Greeze) \u7684\u51bb\u7ed3/\u89e3\u51bb\u5165\u53e3\uff0c\u4e8b\u4ef6\u8ba1\u6570\u5168\u90e8\u4fdd\u5b58\u5728 system_server \u5185\u5b58\u5b9a\u957f\u7ed3\u6784\u4e2d\u3002", null, ((ThemeColors)composer.consume(paletteKey)).secondaryText(), fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 24582, 48, 260074);
               long secondFontSize = ComposeUtils.spOf(13);
               long secondLineHeight = ComposeUtils.spOf(19);
               UiFactory.text("\u2022 \u540e\u53f0\u5524\u9192\u53e3\u5f84\uff1a\u7f51\u7edc\u63a8\u9001\u3001Binder \u901a\u4fe1\u3001\u5e7f\u64ad/\u901a\u77e5\u3001\u4eae\u5c4f\u4e0e\u5145\u7535\u5f52\u4e3a\u300c\u540e\u53f0\u5524\u9192\u300d\uff1b\u7528\u6237\u4e3b\u52a8\u6253\u5f00\u5e94\u7528\u5355\u72ec\u8ba1\u5165\u300c\u7528\u6237\u6253\u5f00\u300d\u3002", null, ((ThemeColors)composer.consume(paletteKey)).secondaryText(), secondFontSize, null, null, 0L, null, secondLineHeight, 0, false, 0, 0, null, composer, 24582, 48, 260074);
               long thirdFontSize = ComposeUtils.spOf(13);
               long thirdLineHeight = ComposeUtils.spOf(19);
               UiFactory.text("\u2022 \u606f\u5c4f\u5524\u9192\u4e0e\u7d2f\u8ba1\u5893\u7891\uff1a\u606f\u5c4f\u5524\u9192\u8bb0\u5f55\u706d\u5c4f\u671f\u95f4\u7684\u975e\u7528\u6237\u5524\u9192\uff1b\u7d2f\u8ba1\u5893\u7891\u4e3a\u5404\u5e94\u7528\u51bb\u7ed3\u65f6\u957f\u7684\u7d2f\u52a0\u603b\u548c\uff0c\u56e0\u591a\u4e2a\u5e94\u7528\u540c\u65f6\u5904\u4e8e\u51bb\u7ed3\u72b6\u6001\uff0c\u7d2f\u8ba1\u503c\u53ef\u80fd\u5927\u4e8e\u5355\u6b21\u5f00\u673a\u65f6\u957f\u3002", null, ((ThemeColors)composer.consume(paletteKey)).secondaryText(), thirdFontSize, null, null, 0L, null, thirdLineHeight, 0, false, 0, 0, null, composer, 24582, 48, 260074);
               long fourthFontSize = ComposeUtils.spOf(13);
               long fourthLineHeight = ComposeUtils.spOf(19);
               UiFactory.text("\u2022 \u5b9e\u65f6\u51bb\u7ed3\u72b6\u6001\uff1a\u5224\u65ad\u67d0\u5e94\u7528\u6b64\u523b\u662f\u5426\u5904\u4e8e cgroup \u51bb\u7ed3\uff0c\u8bf7\u4ee5\u300c\u8fdb\u7a0b\u5217\u8868\u300d\u9875\u7684\u5185\u6838\u5b9e\u65f6\u72b6\u6001\u4e3a\u51c6\u3002", null, ((ThemeColors)composer.consume(paletteKey)).secondaryText(), fourthFontSize, null, null, 0L, null, fourthLineHeight, 0, false, 0, 0, null, composer, 24582, 48, 260074);
               // Leaves a 6-unit gap between the last text line and the button.
               ComposeUtils.spacer(composer, SizeModifiers.height(BaseModifier.EMPTY, 6.0F));
               // The non-short-circuit | makes changed() run for both values on every pass. A new
               // ChainedAction is built only when either value changed or the slot holds the empty
               // marker.
               boolean changed = composer.changed(action) | composer.changed(closeAction);
               Object remembered = composer.rememberedValue();
               if(changed || remembered == empty) {
                  ChainedAction chained = new ChainedAction(5);
                  remembered = chained;
                  chained.first = action;
                  chained.second = closeAction;
                  // Keeps the writes to first and second ordered before the store that publishes
                  // the object to the composer.
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }

               // The full-width text button runs the remembered chained action, not action itself;
               // its colours come from the composer's text button defaults.
               Buttons.textButton("\u77e5\u9053\u4e86", (ValueSupplier2)remembered, fillWidth, false, 0.0F, 0.0F, 0.0F, ButtonStyles.textColors(composer), null, null, composer, 390, 3960);
               composer.endNode(true);
            } else {
               // Nothing is emitted when skipped, so the group keeps what it produced last time.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            ValueSupplier2 action = this.action;
            ComposerState composer = (ComposerState)composerArg;
            // flagsArg is ignored here; the changed flags passed on are built from 1, and kinds 2,
            // 3 and the default do the same.
            AppUtilKt.renderTertiaryAction(action, composer, ComposerUtils.updateChangedFlags(1));
            return unit;
         }
         case 2: {
            ValueSupplier2 action = this.action;
            ComposerState composer = (ComposerState)composerArg;
            AppUtilKt.renderPrimaryAction(action, composer, ComposerUtils.updateChangedFlags(1));
            return unit;
         }
         case 3: {
            ValueSupplier2 action = this.action;
            ComposerState composer = (ComposerState)composerArg;
            AppUtilKt.renderSecondaryAction(action, composer, ComposerUtils.updateChangedFlags(1));
            return unit;
         }
         case 4: {
            ValueSupplier2 action = this.action;
            ComposerState composer = (ComposerState)composerArg;
            int flags = (Integer)flagsArg;
            if(composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
               // Kinds 4 to 6 pad the button by 12 on one side and differ only in the icon
               // content. Kinds 7 and 8 pass no modifier at all.
               Buttons.iconButton(action, Paddings.padding(BaseModifier.EMPTY, 12.0F, 0.0F, 0.0F, 0.0F, 14), false, false, 0L, 0.0F, 0.0F, 0.0F, IconContents.LEADING_ICON, composer, 100663344, 252);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 5: {
            ValueSupplier2 action = this.action;
            ComposerState composer = (ComposerState)composerArg;
            int flags = (Integer)flagsArg;
            if(composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
               Buttons.iconButton(action, Paddings.padding(BaseModifier.EMPTY, 12.0F, 0.0F, 0.0F, 0.0F, 14), false, false, 0L, 0.0F, 0.0F, 0.0F, IconContents.MIDDLE_ICON, composer, 100663344, 252);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            ValueSupplier2 action = this.action;
            ComposerState composer = (ComposerState)composerArg;
            int flags = (Integer)flagsArg;
            if(composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
               Buttons.iconButton(action, Paddings.padding(BaseModifier.EMPTY, 12.0F, 0.0F, 0.0F, 0.0F, 14), false, false, 0L, 0.0F, 0.0F, 0.0F, IconContents.TRAILING_ICON, composer, 100663344, 252);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            ValueSupplier2 action = this.action;
            ComposerState composer = (ComposerState)composerArg;
            int flags = (Integer)flagsArg;
            if(composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
               Buttons.iconButton(action, null, false, false, 0L, 0.0F, 0.0F, 0.0F, SharedContents.ACTION_ICON, composer, 100663296, 254);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            ValueSupplier2 action = this.action;
            ComposerState composer = (ComposerState)composerArg;
            int flags = (Integer)flagsArg;
            if(composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               Buttons.iconButton(action, null, false, false, 0L, 0.0F, 0.0F, 0.0F, SharedContents.ALTERNATE_ICON, composer, 100663296, 254);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 9: {
            ValueSupplier2 action = this.action;
            ComposerState composer = (ComposerState)composerArg;
            int flags = (Integer)flagsArg;
            if(composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               ValueSupplier2 closeAction = (ValueSupplier2)composer.consume(CompositionKeys.CLOSE_ACTION);
               boolean changed = composer.changed(action) | composer.changed(closeAction);
               Object remembered = composer.rememberedValue();
               if(changed || remembered == empty) {
                  // Same remember pattern as kind 0, but with ChainedAction kind 4, and the result
                  // drives an icon button with the confirm icon.
                  ChainedAction chained = new ChainedAction(4);
                  remembered = chained;
                  chained.first = action;
                  chained.second = closeAction;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }

               Buttons.iconButton((ValueSupplier2)remembered, null, false, false, 0L, 0.0F, 0.0F, 0.0F, ComposeSupport.CONFIRM_ICON, composer, 100663296, 254);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            ValueSupplier2 action = this.action;
            ComposerState composer = (ComposerState)composerArg;
            SharedContents.renderActionButton(action, composer, ComposerUtils.updateChangedFlags(1));
            return unit;
         }
      }
   }
}

/*
 * Implements a three-argument composable callable whose body is chosen by caseId, which is fixed
 * at construction. The three public captured fields are filled in by whoever builds the instance
 * and supply each case's inputs. invoke casts its own arguments to a scope or padding object, the
 * ComposerState and an int of change flags. Each case first settles whether its inputs changed,
 * then either emits UI through ComposerState or calls skipToGroupEnd to leave the group as it was.
 * Callbacks handed to child widgets are cached in the composer's remembered slots and rebuilt only
 * when the inputs they capture change. Cases 0 and 1 build padded lazy lists, case 2 a row with an
 * icon, text field and animated trailing content, case 3 a column of info rows with statically
 * cached icons, cases 4 and 5 icon buttons with dropdown menus, and the default case three
 * settings action items.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves several unrelated UI blocks by switching on an int, so the meaning and expected
 * type of captured1, captured2 and captured3 depend entirely on caseId.
 */
public final class ComposeLambda implements ComposableFunction3 {
   /**
    * Selects the branch in invoke: values 0 through 5 pick their own case, and any other value,
    * negatives included, falls into the default branch.
    */
   public final int caseId;
   /**
    * Set by the creator after construction and read only in invoke; each case casts these fields
    * to its own types, so a caseId paired with the wrong captured objects fails with a
    * ClassCastException on the first invoke.
    */
   public Object captured1;
   public Object captured2;
   public Object captured3;

   public ComposeLambda(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      final int n = this.caseId;
      final NodeFactory nodeFactory = NodeFactories.nodeFactory;
      // Identity sentinel that rememberedValue returns for a slot that holds nothing yet; every
      // remember block below compares against it with ==.
      final ComposerMarkers empty = ComposerMarkers.EMPTY;
      final Unit unit = Unit.INSTANCE;
      // Every branch ends by returning Unit.INSTANCE; the UI work happens only as side effects on
      // the ComposerState.
      switch (n) {
         case 0: {
            final FlingState flingState = (FlingState) this.captured1;
            final MutexHolder listState = (MutexHolder) this.captured3;
            final List children = (List) this.captured2;
            final PaddingSpec padding = (PaddingSpec) o;
            final ComposerState composerState = (ComposerState) o1;
            int flags = (Integer) o2;
            // getClass() is used as a null check: a null padding throws NullPointerException
            // before any composer work starts.
            padding.getClass();
            // Bits 0x6 describe the first argument; when both are clear the caller gave no
            // verdict, so the case asks the composer itself and ORs in 4 for changed or 2 for
            // unchanged.
            if ((flags & 0x6) == 0) {
               flags |= composerState.changed(padding) ? 4 : 2;
            }
            // shouldExecute gets bit 0 and a test on bits 0x13. For example, flags 0x12 (unchanged
            // padding, bit 0 clear) makes flags & 0x13 equal 0x12 and passes false, while 0x14
            // from a changed padding passes true. When it returns false, the else branch skips the
            // whole group instead of emitting.
            if (composerState.shouldExecute(flags & 0x1, (flags & 0x13) != 0x12)) {
               final ShapeSpec modifier = AnimationFactory.withConnection(ModifierDefaults.wrap(UiSingletons.decorate(SizeModifiers.fillSize)), flingState.connection);
               // Adds fixed extra space to the incoming padding: with top 24 and bottom 48, the
               // list gets top 32 and bottom 80, and both horizontal values stay 0.
               final PaddingSpec contentPadding = AnimationFactory.paddingValues(0.000000f, padding.top() + 8.000000f, 0.000000f, padding.bottom() + 32.000000f, 5);
               // Only the children list decides whether the content callback is rebuilt;
               // flingState and listState are read fresh on every run and never cached.
               final boolean childrenChanged = composerState.changed(children);
               Object content = composerState.rememberedValue();
               if (childrenChanged || content == empty) {
                  final ListContent listContent = new ListContent(0);
                  content = listContent;
                  listContent.captured1 = children;
                  // The fence keeps the store into captured1 ordered before the store that hands
                  // the object to the composer, so whoever reads the remembered value sees the
                  // captured list already set.
                  VarHandle.storeStoreFence();
                  composerState.updateRememberedValue(content);
               }
               // The remembered callback is passed rather than a new one, so an unchanged children
               // list gives lazyList the same instance as the previous run.
               ListComponents.lazyList(modifier, listState, contentPadding, null, null, null, false, null, (ActionCallback) content, composerState, 0, 504);
            }
            else {
               composerState.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            final FlingState flingState = (FlingState) this.captured1;
            final List children = (List) this.captured2;
            final Context context = (Context) this.captured3;
            final PaddingSpec padding = (PaddingSpec) o;
            final ComposerState composerState = (ComposerState) o1;
            int flags = (Integer) o2;
            padding.getClass();
            if ((flags & 0x6) == 0) {
               flags |= composerState.changed(padding) ? 4 : 2;
            }
            if (composerState.shouldExecute(flags & 0x1, (flags & 0x13) != 0x12)) {
               final ShapeSpec modifier = AnimationFactory.withConnection(ModifierDefaults.wrap(UiSingletons.decorate(SizeModifiers.fillSize)), flingState.connection);
               final PaddingSpec contentPadding = AnimationFactory.paddingValues(0.000000f, padding.top() + 8.000000f, 0.000000f, padding.bottom() + 32.000000f, 5);
               // Uses | rather than ||, so both changedInstance calls run every time; with ||, a
               // change in children would skip the check on context entirely.
               final boolean inputsChanged = composerState.changedInstance(children) | composerState.changedInstance(context);
               Object content = composerState.rememberedValue();
               if (inputsChanged || content == empty) {
                  final TaggedLambda listContent = new TaggedLambda(0);
                  content = listContent;
                  listContent.first = children;
                  listContent.second = context;
                  // Same ordering reason as in case 0: both captured fields are written before the
                  // object is published through updateRememberedValue.
                  VarHandle.storeStoreFence();
                  composerState.updateRememberedValue(content);
               }
               // Unlike case 0, no list state is captured here, so that argument is null.
               ListComponents.lazyList(modifier, null, contentPadding, null, null, null, false, null, (ActionCallback) content, composerState, 0, 506);
            }
            else {
               composerState.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            final String query = (String) this.captured1;
            final String placeholder = (String) this.captured3;
            final ActionCallback onClear = (ActionCallback) this.captured2;
            final Function2 innerField = (Function2) o;
            final ComposerState composerState = (ComposerState) o1;
            int flags = (Integer) o2;
            // Null check on the inner field lambda; a null argument throws before the row is
            // started.
            innerField.getClass();
            if ((flags & 0x6) == 0) {
               // The lambda argument is compared by instance rather than by equals.
               flags |= composerState.changedInstance(innerField) ? 4 : 2;
            }
            if (composerState.shouldExecute(flags & 0x1, (flags & 0x13) != 0x12)) {
               final FillModifier rowModifier = SizeModifiers.fillWidth;
               final VerticalAlignment alignment = LayoutConstants.centerVertically;
               // The policy, key hash, local map and materialized modifier are all gathered before
               // the node starts. startReusableNode then opens the node, createNode makes a fresh
               // one while inserting, and useNode otherwise reuses the existing one. The setters
               // after that write into whichever node is current.
               final RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, alignment, composerState, 48);
               final int hashCode = Long.hashCode(composerState.compoundKeyHash);
               final CompositionLocalMap localMap = composerState.currentLocalMap();
               final ShapeSpec rowMaterialized = ArrayFactory.materialize(composerState, rowModifier);
               NodeDefaults.INSTANCE.getClass();
               composerState.startReusableNode();
               if (composerState.inserting) {
                  composerState.createNode(nodeFactory);
               }
               else {
                  composerState.useNode();
               }
               final NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
               NodeUpdater.set(setMeasurePolicy, composerState, rowPolicy);
               final NodeSetter setLocalMap = LayoutConstants.setLocalMap;
               NodeUpdater.set(setLocalMap, composerState, localMap);
               final Integer keyHash = hashCode;
               final NodeSetter setKeyHash = LayoutConstants.setKeyHash;
               NodeUpdater.set(setKeyHash, composerState, keyHash);
               NodeUpdater.updateKeyHash(composerState);
               final NodeSetter setModifier = LayoutConstants.setModifier;
               NodeUpdater.set(setModifier, composerState, rowMaterialized);
               final VectorIcon searchIcon = IconsAndUnits.searchIcon();
               final ShapeSpec iconModifier = AnimationFactory.padding(SizeModifiers.size(EmptyModifier.instance, 44.000000f), 16.000000f, 0.000000f, 8.000000f, 0.000000f, 10);
               final CompositionLocalKey colorKey = ThemeLocals.colors;
               // The icon tint is read from the current theme colors through consume on every run,
               // so a theme change recolours the icon.
               IconWidget.icon(searchIcon, "Search", iconModifier, ((ColorValue) ((ThemeColors) composerState.consume(colorKey)).iconTint.getValue()).value, composerState, 432, 0);
               // A new WeightModifier is built each run and becomes the modifier of the inner box
               // node that holds the placeholder and the field.
               final WeightModifier weight = new WeightModifier(1.000000f, true);
               // The inner box repeats the row's node sequence (start, create or reuse, then set
               // policy, local map, key hash, modifier), but with a top-start box policy.
               final BoxMeasurePolicy boxPolicy = BoxLayouts.boxPolicy(LayoutConstants.topStart, false);
               final int boxHashCode = Long.hashCode(composerState.compoundKeyHash);
               final CompositionLocalMap boxLocalMap = composerState.currentLocalMap();
               final ShapeSpec boxMaterialized = ArrayFactory.materialize(composerState, weight);
               composerState.startReusableNode();
               if (composerState.inserting) {
                  composerState.createNode(nodeFactory);
               }
               else {
                  composerState.useNode();
               }
               NodeUpdater.set(setMeasurePolicy, composerState, boxPolicy);
               NodeUpdater.set(setLocalMap, composerState, boxLocalMap);
               NodeUpdater.setKeyHash(boxHashCode, composerState, setKeyHash, composerState);
               NodeUpdater.set(setModifier, composerState, boxMaterialized);
               // The placeholder is only shown while the query is empty
               if (query.length() == 0) {
                  // Both branches open a replace group with their own key and close it at once.
                  // The group structure here therefore has the same shape whichever branch runs,
                  // and the two keys let the composer tell a switch between them apart.
                  composerState.startReplaceGroup(-2031910314);
                  // The placeholder text uses 15 sp and the theme's hint colour.
                  final long fontSize = TextUnits.sp(15);
                  Widgets.text(placeholder, null, ((ThemeColors) composerState.consume(colorKey)).hintColor(), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerState,
                        24576, 0, 262122);
                  composerState.end(false);
               }
               else {
                  composerState.startReplaceGroup(-2031699173);
                  composerState.end(false);
               }
               // Passes only bits 1 to 3 of flags, which carry the inner field's own changed
               // state. For example, 0x14 becomes 0x4 and 0x12 becomes 0x2.
               innerField.invoke(composerState, flags & 0xe);
               // Closes the box node while the row stays open, so the animated trailing content
               // that follows lands in the row after the box.
               composerState.end(true);
               // The inverse of the placeholder test: trailing content shows only for a non-empty
               // query.
               final boolean showTrailing = query.length() > 0;
               // Entering combines a fade-in with an expand, and leaving combines a fade-out with
               // a shrink; both are rebuilt on each run.
               final ColorAnimationSpec enter = Transitions.fadeIn(null, 3).plus(Transitions.expand(null, 0.000000f, 7));
               final SizeAnimationSpec exit = Transitions.fadeOut(null, 3).plus(Transitions.shrink(null, 7));
               // A new TrailingContent capturing onClear is built on every run and passed through
               // rememberLambda under a fixed key together with the composer.
               final TrailingContent trailing = new TrailingContent(4);
               trailing.captured1 = onClear;
               VarHandle.storeStoreFence();
               AnimationFactory.animatedVisibility(showTrailing, null, enter, exit, null, ComposableLambdas.rememberLambda(165461493, trailing, composerState), composerState, 1600518);
               // Closes the outer row node opened at the start of this case.
               composerState.end(true);
            }
            else {
               composerState.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            final String apiVersion = (String) this.captured1;
            final String kernelVersion = (String) this.captured3;
            final String deviceModel = (String) this.captured2;
            final ColumnContentScope column = (ColumnContentScope) o;
            final ComposerState composerState = (ComposerState) o1;
            final int flags = (Integer) o2;
            // Null check on the column scope; this case never asks the composer whether the scope
            // changed.
            column.getClass();
            // The flags are used exactly as given. For example, 0x10 with bit 0 clear makes flags
            // & 0x11 equal 0x10 and passes false, so the column is skipped.
            if (composerState.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
               final ShapeSpec columnModifier = AnimationFactory.paddingAll(SizeModifiers.fillWidth, 16.000000f);
               final ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, LayoutConstants.start, composerState, 0);
               final int hashCode = Long.hashCode(composerState.compoundKeyHash);
               final CompositionLocalMap localMap = composerState.currentLocalMap();
               final ShapeSpec materialized = ArrayFactory.materialize(composerState, columnModifier);
               NodeDefaults.INSTANCE.getClass();
               composerState.startReusableNode();
               if (composerState.inserting) {
                  composerState.createNode(nodeFactory);
               }
               else {
                  composerState.useNode();
               }
               NodeUpdater.set(LayoutConstants.setMeasurePolicy, composerState, columnPolicy);
               NodeUpdater.set(LayoutConstants.setLocalMap, composerState, localMap);
               final Integer keyHash = hashCode;
               NodeUpdater.set(LayoutConstants.setKeyHash, composerState, keyHash);
               NodeUpdater.updateKeyHash(composerState);
               NodeUpdater.set(LayoutConstants.setModifier, composerState, materialized);
               // Icons are built once and cached
               VectorIcon tagIcon = Widgets.tagIcon;
               // A static field is the cache: the first composition that finds it null builds the
               // vector and stores it, and later compositions in the same process reuse the stored
               // icon.
               if (tagIcon == null) {
                  // The icon uses a 24 by 24 size and viewport, so every path coordinate below
                  // lies in that range.
                  final IconBuilder builder = new IconBuilder("Rounded.Tag", 24.000000f, 24.000000f, 24.000000f, 24.000000f, 0L, 0, false, 96);
                  final int fillType = PathDefaults.DEFAULT_FILL;
                  final SolidBrush brush = new SolidBrush(ColorValue.black);
                  // The path holds two closed subpaths. The second traces a 4 by 4 square: moveTo
                  // 14,14, left 4 to 10,14, up 4 to 10,10, right 4 to 14,10, then back down to
                  // 14,14.
                  final PathBuilder path = new PathBuilder(22);
                  path.moveTo(20.000000f, 9.000000f);
                  path.lineTo(20.000000f, 9.000000f);
                  path.curveToRelative(0.000000f, -0.550000f, -0.450000f, -1.000000f, -1.000000f, -1.000000f);
                  path.horizontalLineToRelative(-3.000000f);
                  path.verticalLineTo(5.000000f);
                  path.curveToRelative(0.000000f, -0.550000f, -0.450000f, -1.000000f, -1.000000f, -1.000000f);
                  path.horizontalLineToRelative(0.000000f);
                  path.curveToRelative(-0.550000f, 0.000000f, -1.000000f, 0.450000f, -1.000000f, 1.000000f);
                  path.verticalLineToRelative(3.000000f);
                  path.horizontalLineToRelative(-4.000000f);
                  path.verticalLineTo(5.000000f);
                  path.curveToRelative(0.000000f, -0.550000f, -0.450000f, -1.000000f, -1.000000f, -1.000000f);
                  path.horizontalLineToRelative(0.000000f);
                  path.curveTo(8.450000f, 4.000000f, 8.000000f, 4.450000f, 8.000000f, 5.000000f);
                  path.verticalLineToRelative(3.000000f);
                  path.horizontalLineTo(5.000000f);
                  path.curveTo(4.450000f, 8.000000f, 4.000000f, 8.450000f, 4.000000f, 9.000000f);
                  path.verticalLineToRelative(0.000000f);
                  path.curveToRelative(0.000000f, 0.550000f, 0.450000f, 1.000000f, 1.000000f, 1.000000f);
                  path.horizontalLineToRelative(3.000000f);
                  path.verticalLineToRelative(4.000000f);
                  path.horizontalLineTo(5.000000f);
                  path.curveToRelative(-0.550000f, 0.000000f, -1.000000f, 0.450000f, -1.000000f, 1.000000f);
                  path.verticalLineToRelative(0.000000f);
                  path.curveToRelative(0.000000f, 0.550000f, 0.450000f, 1.000000f, 1.000000f, 1.000000f);
                  path.horizontalLineToRelative(3.000000f);
                  path.verticalLineToRelative(3.000000f);
                  path.curveToRelative(0.000000f, 0.550000f, 0.450000f, 1.000000f, 1.000000f, 1.000000f);
                  path.horizontalLineToRelative(0.000000f);
                  path.curveToRelative(0.550000f, 0.000000f, 1.000000f, -0.450000f, 1.000000f, -1.000000f);
                  path.verticalLineToRelative(-3.000000f);
                  path.horizontalLineToRelative(4.000000f);
                  path.verticalLineToRelative(3.000000f);
                  path.curveToRelative(0.000000f, 0.550000f, 0.450000f, 1.000000f, 1.000000f, 1.000000f);
                  path.horizontalLineToRelative(0.000000f);
                  path.curveToRelative(0.550000f, 0.000000f, 1.000000f, -0.450000f, 1.000000f, -1.000000f);
                  path.verticalLineToRelative(-3.000000f);
                  path.horizontalLineToRelative(3.000000f);
                  path.curveToRelative(0.550000f, 0.000000f, 1.000000f, -0.450000f, 1.000000f, -1.000000f);
                  path.verticalLineToRelative(0.000000f);
                  path.curveToRelative(0.000000f, -0.550000f, -0.450000f, -1.000000f, -1.000000f, -1.000000f);
                  path.horizontalLineToRelative(-3.000000f);
                  path.verticalLineToRelative(-4.000000f);
                  path.horizontalLineToRelative(3.000000f);
                  path.curveTo(19.550000f, 10.000000f, 20.000000f, 9.550000f, 20.000000f, 9.000000f);
                  path.close();
                  path.moveTo(14.000000f, 14.000000f);
                  path.horizontalLineToRelative(-4.000000f);
                  path.verticalLineToRelative(-4.000000f);
                  path.horizontalLineToRelative(4.000000f);
                  path.verticalLineTo(14.000000f);
                  path.close();
                  // All subpaths are added as one node list with the black solid brush, and the
                  // built icon replaces the null in the static cache.
                  IconBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush, 1.000000f, null, 1.000000f, 1.000000f, 2, 1.000000f, 14336);
                  tagIcon = builder.build();
                  Widgets.tagIcon = tagIcon;
               }
               // The rows appear in a fixed order: first this one with the tag icon and
               // apiVersion, then the kernel row, then the device row.
               InfoRows.infoRow(tagIcon, "Xposed API \u7248\u672c", apiVersion, 0.000000f, 0L, composerState, 48, 24);
               // This cache is a separate static field on ListComponents and is filled the same
               // way as the tag icon.
               VectorIcon boardIcon = ListComponents.developerBoardIcon;
               if (boardIcon == null) {
                  final IconBuilder builder = new IconBuilder("Rounded.DeveloperBoard", 24.000000f, 24.000000f, 24.000000f, 24.000000f, 0L, 0, false, 96);
                  final int fillType = PathDefaults.DEFAULT_FILL;
                  final SolidBrush brush = new SolidBrush(ColorValue.black);
                  // pathAt starts the first subpath at 22,8, where the tag icon instead creates a
                  // builder and then calls moveTo.
                  final PathBuilder path = PathBuilder.pathAt(22.000000f, 8.000000f);
                  path.curveToRelative(0.000000f, -0.550000f, -0.450000f, -1.000000f, -1.000000f, -1.000000f);
                  path.horizontalLineToRelative(-1.000000f);
                  path.lineTo(20.000000f, 5.000000f);
                  path.curveToRelative(0.000000f, -1.100000f, -0.900000f, -2.000000f, -2.000000f, -2.000000f);
                  path.lineTo(4.000000f, 3.000000f);
                  path.curveToRelative(-1.100000f, 0.000000f, -2.000000f, 0.900000f, -2.000000f, 2.000000f);
                  path.verticalLineToRelative(14.000000f);
                  path.curveToRelative(0.000000f, 1.100000f, 0.900000f, 2.000000f, 2.000000f, 2.000000f);
                  path.horizontalLineToRelative(14.000000f);
                  path.curveToRelative(1.100000f, 0.000000f, 2.000000f, -0.900000f, 2.000000f, -2.000000f);
                  path.verticalLineToRelative(-2.000000f);
                  path.horizontalLineToRelative(1.000000f);
                  path.curveToRelative(0.550000f, 0.000000f, 1.000000f, -0.450000f, 1.000000f, -1.000000f);
                  // The reflective curve mirrors the previous control point, so the rounded tab is
                  // drawn with fewer explicit points.
                  path.reflectiveCurveToRelative(-0.450000f, -1.000000f, -1.000000f, -1.000000f);
                  path.horizontalLineToRelative(-1.000000f);
                  path.verticalLineToRelative(-2.000000f);
                  path.horizontalLineToRelative(1.000000f);
                  path.curveToRelative(0.550000f, 0.000000f, 1.000000f, -0.450000f, 1.000000f, -1.000000f);
                  path.reflectiveCurveToRelative(-0.450000f, -1.000000f, -1.000000f, -1.000000f);
                  path.horizontalLineToRelative(-1.000000f);
                  path.lineTo(20.000000f, 9.000000f);
                  path.horizontalLineToRelative(1.000000f);
                  path.curveToRelative(0.550000f, 0.000000f, 1.000000f, -0.450000f, 1.000000f, -1.000000f);
                  path.close();
                  path.moveTo(17.000000f, 19.000000f);
                  path.lineTo(5.000000f, 19.000000f);
                  path.curveToRelative(-0.550000f, 0.000000f, -1.000000f, -0.450000f, -1.000000f, -1.000000f);
                  path.lineTo(4.000000f, 6.000000f);
                  path.curveToRelative(0.000000f, -0.550000f, 0.450000f, -1.000000f, 1.000000f, -1.000000f);
                  path.horizontalLineToRelative(12.000000f);
                  path.curveToRelative(0.550000f, 0.000000f, 1.000000f, 0.450000f, 1.000000f, 1.000000f);
                  path.verticalLineToRelative(12.000000f);
                  path.curveToRelative(0.000000f, 0.550000f, -0.450000f, 1.000000f, -1.000000f, 1.000000f);
                  path.close();
                  path.moveTo(6.500000f, 13.000000f);
                  path.horizontalLineToRelative(4.000000f);
                  path.curveToRelative(0.280000f, 0.000000f, 0.500000f, 0.220000f, 0.500000f, 0.500000f);
                  path.verticalLineToRelative(3.000000f);
                  path.curveToRelative(0.000000f, 0.280000f, -0.220000f, 0.500000f, -0.500000f, 0.500000f);
                  path.horizontalLineToRelative(-4.000000f);
                  path.curveToRelative(-0.280000f, 0.000000f, -0.500000f, -0.220000f, -0.500000f, -0.500000f);
                  path.verticalLineToRelative(-3.000000f);
                  path.curveToRelative(0.000000f, -0.280000f, 0.220000f, -0.500000f, 0.500000f, -0.500000f);
                  path.close();
                  path.moveTo(12.500000f, 7.000000f);
                  path.horizontalLineToRelative(3.000000f);
                  path.curveToRelative(0.280000f, 0.000000f, 0.500000f, 0.220000f, 0.500000f, 0.500000f);
                  path.verticalLineToRelative(2.000000f);
                  path.curveToRelative(0.000000f, 0.280000f, -0.220000f, 0.500000f, -0.500000f, 0.500000f);
                  path.horizontalLineToRelative(-3.000000f);
                  path.curveToRelative(-0.280000f, 0.000000f, -0.500000f, -0.220000f, -0.500000f, -0.500000f);
                  path.verticalLineToRelative(-2.000000f);
                  path.curveToRelative(0.000000f, -0.280000f, 0.220000f, -0.500000f, 0.500000f, -0.500000f);
                  path.close();
                  path.moveTo(6.500000f, 7.000000f);
                  path.horizontalLineToRelative(4.000000f);
                  path.curveToRelative(0.280000f, 0.000000f, 0.500000f, 0.220000f, 0.500000f, 0.500000f);
                  path.verticalLineToRelative(4.000000f);
                  path.curveToRelative(0.000000f, 0.280000f, -0.220000f, 0.500000f, -0.500000f, 0.500000f);
                  path.horizontalLineToRelative(-4.000000f);
                  path.curveToRelative(-0.280000f, 0.000000f, -0.500000f, -0.220000f, -0.500000f, -0.500000f);
                  path.verticalLineToRelative(-4.000000f);
                  path.curveToRelative(0.000000f, -0.280000f, 0.220000f, -0.500000f, 0.500000f, -0.500000f);
                  path.close();
                  path.moveTo(12.500000f, 11.000000f);
                  path.horizontalLineToRelative(3.000000f);
                  path.curveToRelative(0.280000f, 0.000000f, 0.500000f, 0.220000f, 0.500000f, 0.500000f);
                  path.verticalLineToRelative(5.000000f);
                  path.curveToRelative(0.000000f, 0.280000f, -0.220000f, 0.500000f, -0.500000f, 0.500000f);
                  path.horizontalLineToRelative(-3.000000f);
                  path.curveToRelative(-0.280000f, 0.000000f, -0.500000f, -0.220000f, -0.500000f, -0.500000f);
                  path.verticalLineToRelative(-5.000000f);
                  path.curveToRelative(0.000000f, -0.280000f, 0.220000f, -0.500000f, 0.500000f, -0.500000f);
                  path.close();
                  IconBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush, 1.000000f, null, 1.000000f, 1.000000f, 2, 1.000000f, 14336);
                  boardIcon = builder.build();
                  ListComponents.developerBoardIcon = boardIcon;
               }
               InfoRows.infoRow(boardIcon, "\u5185\u6838\u7248\u672c", kernelVersion, 0.000000f, 0L, composerState, 432, 24);
               // The device row takes its icon from DeviceIcons.deviceIcon() rather than from a
               // local static cache.
               InfoRows.infoRow(DeviceIcons.deviceIcon(), "\u8bbe\u5907\u578b\u53f7", deviceModel, 0.000000f, 0L, composerState, 3504, 16);
               // Closes the column node that holds the three info rows.
               composerState.end(true);
            }
            else {
               composerState.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            final ActionCallback action = (ActionCallback) this.captured1;
            final BoxScopeImpl boxScope = (BoxScopeImpl) this.captured3;
            final Context context = (Context) this.captured2;
            final ChipRowScope rowScope = (ChipRowScope) o;
            final ComposerState composerState = (ComposerState) o1;
            int flags = (Integer) o2;
            // Null check on the row scope before the change bits are computed as in case 0.
            rowScope.getClass();
            if ((flags & 0x6) == 0) {
               flags |= composerState.changed(rowScope) ? 4 : 2;
            }
            if (composerState.shouldExecute(flags & 0x1, (flags & 0x13) != 0x12)) {
               // No input is checked here, so the boolean state is created once with FALSE and
               // kept for the life of this composition slot.
               Object state = composerState.rememberedValue();
               if (state == empty) {
                  state = Widgets.stateOf(Boolean.FALSE);
                  composerState.updateRememberedValue(state);
               }
               final ObservableState2 showPopupMenu = (ObservableState2) state;
               final ShapeSpec buttonModifier = AnimationFactory.padding(EmptyModifier.instance, 0.000000f, 0.000000f, 12.000000f, 0.000000f, 11);
               final boolean selected = (Boolean) showPopupMenu.getValue();
               // Each rememberedValue call here has no key, so the state, onOpen and onDismiss
               // slots are told apart only by their order. Reordering these blocks or making one
               // of them conditional would hand a block another block's stored object.
               Object onOpen = composerState.rememberedValue();
               if (onOpen == empty) {
                  // onOpen and onDismiss are StateToggle objects with different case numbers (2
                  // and 3) that capture the same state. They are cached permanently, since neither
                  // block checks any input.
                  final StateToggle toggle = new StateToggle(2);
                  onOpen = toggle;
                  toggle.captured1 = showPopupMenu;
                  VarHandle.storeStoreFence();
                  composerState.updateRememberedValue(onOpen);
               }
               Buttons.iconButton((ValueSupplier2) onOpen, buttonModifier, false, selected, 0L, 0.000000f, 0.000000f, 0.000000f, UiSingletons.moreIcon, composerState, 100663350, 244);
               // The button's selected flag and the menu's expanded flag both read the same state
               // on this run, so they always agree.
               final boolean expanded = (Boolean) showPopupMenu.getValue();
               final PackedOffset offset = Arrangements.menuOffset;
               final PopupAnchor topEnd = PopupAnchor.TopEnd;
               Object onDismiss = composerState.rememberedValue();
               if (onDismiss == empty) {
                  final StateToggle toggle = new StateToggle(3);
                  onDismiss = toggle;
                  toggle.captured1 = showPopupMenu;
                  VarHandle.storeStoreFence();
                  composerState.updateRememberedValue(onDismiss);
               }
               final ValueSupplier2 dismissAction = (ValueSupplier2) onDismiss;
               // The menu content captures all five values, including the row scope and the popup
               // state. It is rebuilt on every run and passed through rememberLambda under a fixed
               // key.
               final PopupMenuContent menuContent = new PopupMenuContent(1);
               menuContent.captured1 = action;
               menuContent.captured2 = boxScope;
               menuContent.captured3 = context;
               menuContent.captured4 = rowScope;
               menuContent.captured5 = showPopupMenu;
               VarHandle.storeStoreFence();
               Widgets.dropdownMenu(expanded, null, offset, topEnd, false, dismissAction, null, 0.000000f, false, ComposableLambdas.rememberLambda(1255703606, menuContent, composerState),
                     composerState, 199680, 978);
            }
            else {
               composerState.skipToGroupEnd();
            }
            return unit;
         }
         case 5: {
            final ValueSupplier2 primaryAction = (ValueSupplier2) this.captured1;
            final ObservableState2 showMoreMenu = (ObservableState2) this.captured3;
            final ValueSupplier2 secondaryAction = (ValueSupplier2) this.captured2;
            final ChipRowScope rowScope = (ChipRowScope) o;
            final ComposerState composerState = (ComposerState) o1;
            final int flags = (Integer) o2;
            // Null check only; like case 3, this case uses the flags without asking the composer
            // whether the row scope changed.
            rowScope.getClass();
            if (composerState.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
               final EmptyModifier base = EmptyModifier.instance;
               // The first button passes primaryAction directly, without a remembered wrapper, and
               // is never marked selected.
               Buttons.iconButton(primaryAction, AnimationFactory.padding(base, 0.000000f, 0.000000f, 4.000000f, 0.000000f, 11), false, false, 0L, 0.000000f, 0.000000f, 0.000000f, MenuIcons.actionIcon, composerState,
                     100663344, 252);
               final ShapeSpec buttonModifier = AnimationFactory.padding(base, 0.000000f, 0.000000f, 12.000000f, 0.000000f, 11);
               final boolean selected = (Boolean) showMoreMenu.getValue();
               Object onOpen = composerState.rememberedValue();
               if (onOpen == empty) {
                  // Same fixed-order slot rule as in case 4: one remembered slot opens the menu
                  // and a second one dismisses it, and both capture showMoreMenu and are never
                  // rebuilt.
                  final StateAction stateAction = new StateAction(3);
                  onOpen = stateAction;
                  stateAction.captured1 = showMoreMenu;
                  VarHandle.storeStoreFence();
                  composerState.updateRememberedValue(onOpen);
               }
               Buttons.iconButton((ValueSupplier2) onOpen, buttonModifier, false, selected, 0L, 0.000000f, 0.000000f, 0.000000f, MenuIcons.moreIcon, composerState, 100663350, 244);
               final boolean expanded = (Boolean) showMoreMenu.getValue();
               final PackedOffset offset = Arrangements.menuOffset;
               final PopupAnchor topEnd = PopupAnchor.TopEnd;
               Object onDismiss = composerState.rememberedValue();
               if (onDismiss == empty) {
                  final StateAction stateAction = new StateAction(4);
                  onDismiss = stateAction;
                  stateAction.captured1 = showMoreMenu;
                  VarHandle.storeStoreFence();
                  composerState.updateRememberedValue(onDismiss);
               }
               final ValueSupplier2 dismissAction = (ValueSupplier2) onDismiss;
               // The menu content gets showMoreMenu in captured1 and the two actions in captured2
               // and captured3, an order that differs from this class's own fields.
               final MoreMenuContent menuContent = new MoreMenuContent(12);
               menuContent.captured2 = secondaryAction;
               menuContent.captured3 = primaryAction;
               menuContent.captured1 = showMoreMenu;
               VarHandle.storeStoreFence();
               Widgets.dropdownMenu(expanded, null, offset, topEnd, false, dismissAction, null, 0.000000f, false, ComposableLambdas.rememberLambda(-78783648, menuContent, composerState), composerState,
                     199680, 978);
            }
            else {
               composerState.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            final ContractLauncher restoreLauncher = (ContractLauncher) this.captured1;
            final ObservableState2 exportState = (ObservableState2) this.captured3;
            final ObservableState2 resetState = (ObservableState2) this.captured2;
            final ColumnContentScope column = (ColumnContentScope) o;
            final ComposerState composerState = (ComposerState) o1;
            final int flags = (Integer) o2;
            column.getClass();
            if (composerState.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
               // The summary wraps the size of KeyWhitelist.KEYS in two fixed strings; for
               // example, a size of 12 places "12" between them, and an empty set still produces
               // text with 0.
               final String summary = ComposeHelpers.joinAround(KeyWhitelist.KEYS.size(), "\u5c06\u5168\u90e8 ",
                     " \u9879\u914d\u7f6e\u4e0e\u540d\u5355\u5bfc\u51fa\u6216\u5206\u4eab\u4e3a JSON");
               final VectorIcon backupIcon = SettingsIcons.backup;
               Object onBackup = composerState.rememberedValue();
               // Backup and reset capture only their state objects and are built once. The
               // remembered slots for backup, restore and reset are consumed in this fixed order
               // on every run.
               if (onBackup == empty) {
                  final StateAction stateAction = new StateAction(7);
                  onBackup = stateAction;
                  stateAction.captured1 = exportState;
                  VarHandle.storeStoreFence();
                  composerState.updateRememberedValue(onBackup);
               }
               SettingItems.actionItem("\u5907\u4efd\u914d\u7f6e", summary, backupIcon, null, (ValueSupplier2) onBackup, composerState, 805502982, 3542);
               final VectorIcon restoreIcon = SettingsIcons.restore;
               // Restore is the only callback here that depends on an input: it is rebuilt
               // whenever a different restoreLauncher instance arrives, so it never fires an
               // outdated launcher.
               final boolean launcherChanged = composerState.changedInstance(restoreLauncher);
               Object onRestore = composerState.rememberedValue();
               if (launcherChanged || onRestore == empty) {
                  final IndexedSupplier restoreAction = new IndexedSupplier(10);
                  onRestore = restoreAction;
                  restoreAction.target = restoreLauncher;
                  // The fence keeps the target store ordered before publication through
                  // updateRememberedValue, as in the other remember blocks.
                  VarHandle.storeStoreFence();
                  composerState.updateRememberedValue(onRestore);
               }
               SettingItems.actionItem("\u6062\u590d\u914d\u7f6e",
                     "\u9009\u62e9\u5df2\u4fdd\u5b58\u7684 JSON \u6587\u4ef6\u6062\u590d\u7b56\u7565\u5e76\u5b9e\u65f6\u901a\u77e5\u7cfb\u7edf\u751f\u6548",
                     restoreIcon, null, (ValueSupplier2) onRestore, composerState, 199686, 3542);
               final VectorIcon resetIcon = SettingsIcons.reset;
               // The reset callback captures resetState, the state captured2 carries, and stays
               // cached permanently because no input is compared.
               Object onReset = composerState.rememberedValue();
               if (onReset == empty) {
                  final StateAction stateAction = new StateAction(8);
                  onReset = stateAction;
                  stateAction.captured1 = resetState;
                  VarHandle.storeStoreFence();
                  composerState.updateRememberedValue(onReset);
               }
               SettingItems.actionItem("\u6062\u590d\u9ed8\u8ba4\u914d\u7f6e",
                     "\u6e05\u7a7a\u6240\u6709\u81ea\u5b9a\u4e49\u5e94\u7528\u96c6\u5408\u5e76\u6062\u590d\u521d\u59cb\u63a8\u8350\u5f00\u5173",
                     resetIcon, null, (ValueSupplier2) onReset, composerState, 805506054, 3542);
            }
            else {
               composerState.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}

/*
 * Composes a status card as nested layout nodes: an outer box holding an icon box, a padded title
 * box, and a padded box whose column stacks the message, a footer row and extra nodes emitted
 * through emitNavigationIcon. Each node is opened the same way: build a measure policy, take the
 * key hash and the current locals, remember a modifier, start a reusable node, create or reuse it,
 * then push policy, locals, key hash and modifier. The five public fields are read during invoke.
 * isDarkTheme and isHighContrast choose the icon and every color. A theme-mode lookup, repeated
 * per color, decides between theme-scheme colors and fixed constants. Each node start is closed by
 * a later endGroup(true), and the nesting depends on that order.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * The caller must set all five public fields before the composer calls invoke. title, message and
 * actionLabel go unchanged to the two text calls, the footer call and the badge call.
 */
public final class ConnectionRetryContent implements ComposableFunction3 {
    /**
     * When true, the check-circle icon is used and the dark-side color branches are taken. When
     * false, the error icon and the light-side branches are used.
     */
    public boolean isDarkTheme;
    /**
     * Consulted only when the theme-mode lookup yields false. It then switches each fixed fallback
     * color to a second constant, and for the message it gives the unspecified color.
     */
    public boolean isHighContrast;
    public String title;
    public String message;
    public String actionLabel;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        final ContentScope contentScope = (ContentScope) p0;
        final ComposerState composerState = (ComposerState) p1;
        final int changedBits = (Integer) p2;

        // getClass() on a null reference throws NullPointerException, so a null scope fails here,
        // before any group or node is opened.
        contentScope.getClass();
        // The body composes only when this call returns true; otherwise skipToGroupEnd runs. The
        // arguments are bit 0 of changedBits and whether bits 0 and 4 together differ from "only
        // bit 4 set". For changedBits 16, (16 & 17) == 16, so the second argument is false and bit
        // 0 is 0. For 17, (17 & 17) == 17, so it is true and bit 0 is 1.
        if (composerState.shouldSkip(changedBits & 1, !((changedBits & 17) == 16))) {
            final MeasurePolicy boxPolicy = Layouts.measurePolicy(BugReportGenerator.alignTopStart, false);
            // Long.hashCode folds the long key into an int by XOR-ing its high and low halves. For
            // example, a key of 0x1_0000_0002 gives 1 ^ 2 = 3. Each node below takes its own hash
            // the same way, right before starting.
            final int boxHash = Long.hashCode(composerState.currentKey);
            final CompositionLocalMap localsMap = composerState.currentLocals();
            final EmptyModifier modifier = EmptyModifier.instance;
            // The outer box uses the empty modifier. The remembered result is what the modifier
            // setter receives for this node.
            final ShapeSpec shape = ArrayFactory.rememberModifier(composerState, modifier);

            // Like the scope check above, this dereferences the singleton and throws if it is
            // null.
            ComposeRuntime.instance.getClass();

            composerState.startReusableNode();
            // While inserting, a fresh node comes from the shared factory. On recomposition, the
            // node already at this position is reused, and the emitIfChanged calls push only
            // values that differ from what it holds.
            if (composerState.inserting) {
                composerState.createNode(ComposeNodeDefaults.nodeFactory);
            } else {
                composerState.useNode();
            }
            // Policy, locals, key hash and modifier are all set after the node is started and
            // before any child is composed, so children attach under this node.
            HookInstaller.emitIfChanged(BugReportGenerator.setMeasurePolicy, composerState, boxPolicy);
            HookInstaller.emitIfChanged(BugReportGenerator.setLocals, composerState, localsMap);
            HookInstaller.emitIfChanged(BugReportGenerator.setKeyHash, composerState, boxHash);
            // The outer node stores its key hash through emitIfChanged and then commitKeyHash.
            // Every nested node below does the same step through LogFormat.updateNode instead.
            HookInstaller.commitKeyHash(composerState);
            HookInstaller.emitIfChanged(BugReportGenerator.setModifier, composerState, shape);

            // Status icon box
            final ShapeSpec sizeSpec110 = Sizes.baseSize;
            // The icon box takes its modifier from the shared base size with the arguments 27 and
            // 31, and its alignment from iconAlignment rather than top-start.
            final ShapeSpec modCSize110 = Shapes.sized(sizeSpec110, 27, 31);

            final MeasurePolicy columnPolicy = Layouts.measurePolicy(BugReportGenerator.iconAlignment, false);
            final int columnHash = Long.hashCode(composerState.currentKey);
            final CompositionLocalMap columnLocals = composerState.currentLocals();
            final ShapeSpec columnShape = ArrayFactory.rememberModifier(composerState, modCSize110);

            composerState.startReusableNode();
            if (composerState.inserting) {
                composerState.createNode(ComposeNodeDefaults.nodeFactory);
            } else {
                composerState.useNode();
            }
            HookInstaller.emitIfChanged(BugReportGenerator.setMeasurePolicy, composerState, columnPolicy);
            HookInstaller.emitIfChanged(BugReportGenerator.setLocals, composerState, columnLocals);
            LogFormat.updateNode(columnHash, composerState, BugReportGenerator.setKeyHash, composerState);
            HookInstaller.emitIfChanged(BugReportGenerator.setModifier, composerState, columnShape);

            // Built from the empty modifier with 110, this modifier is passed to the icon itself,
            // not to its box.
            final ShapeSpec modSize110 = Sizes.sizedWidth(modifier, 110.0f);

            final VectorIcon iconVector;

            // The icon depends only on isDarkTheme: the error outline when false, the check-circle
            // outline when true.
            if (!isDarkTheme) {
                // Rounded.ErrorOutline
                final VectorIcon cached = ArrayFactory.errorIconCache;
                // The vector is built only while the static cache is null. The first composition
                // builds it and stores it, and later compositions reuse the stored instance
                // instead of rebuilding the paths.
                if (cached == null) {
                    // The builder is given the icon's name and a 24 by 24 size and viewport, so
                    // the path coordinates below are in that space.
                    final IconBuilder vb = new IconBuilder("Rounded.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    final int tint = PathDefaults.DEFAULT_TINT;
                    final SolidBrush brush = new SolidBrush(ColorValue.defaultFill);

                    // Several closed subpaths go into one node list, each new one begun by moveTo
                    // after close. They are added together as a single path filled by one brush.
                    final PathBuilder pb = PathBuilder.pathAt(12.0f, 7.0f);
                    pb.relativeCubicTo(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pb.verticalLineToRelative(4.0f);
                    pb.relativeCubicTo(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                    pb.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                    pb.lineTo(11.0f, 8.0f);
                    pb.relativeCubicTo(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    pb.close();

                    pb.moveTo(11.99f, 2.0f);
                    pb.cubicTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    pb.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
                    pb.cubicTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                    pb.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
                    pb.close();

                    pb.moveTo(12.0f, 20.0f);
                    pb.relativeCubicTo(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                    pb.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
                    pb.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                    pb.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
                    pb.close();

                    pb.moveTo(13.0f, 17.0f);
                    pb.horizontalLineToRelative(-2.0f);
                    pb.verticalLineToRelative(-2.0f);
                    pb.horizontalLineToRelative(2.0f);
                    pb.verticalLineToRelative(2.0f);
                    pb.close();

                    // The whole node list is added as one path with the solid brush, and build()
                    // then turns the builder into the cached VectorIcon.
                    IconBuilder.addPath(vb, (ArrayList) pb.nodes, 0, brush, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336);
                    final VectorIcon built = vb.build();
                    ArrayFactory.errorIconCache = built;
                    iconVector = built;
                } else {
                    iconVector = cached;
                }
            } else {
                // Rounded.CheckCircleOutline
                final VectorIcon cached = CoroutineBuilders.checkIconCache;
                // This is the same lazy build-once pattern as the error icon, but it uses its own
                // static cache field, so the two icons never overwrite each other.
                if (cached == null) {
                    final IconBuilder vb = new IconBuilder("Rounded.CheckCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    final int tint = PathDefaults.DEFAULT_TINT;
                    final SolidBrush brush = new SolidBrush(ColorValue.defaultFill);

                    // This path also holds three closed subpaths in one node list, all filled by
                    // the same brush.
                    final PathBuilder pb = PathBuilder.pathAt(12.0f, 2.0f);
                    pb.cubicTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    pb.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                    pb.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                    pb.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                    pb.close();

                    pb.moveTo(12.0f, 20.0f);
                    pb.relativeCubicTo(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                    pb.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                    pb.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                    pb.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                    pb.close();

                    pb.moveTo(15.88f, 8.29f);
                    pb.lineTo(10.0f, 14.17f);
                    pb.relativeLineTo(-1.88f, -1.88f);
                    pb.relativeCubicTo(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    pb.relativeCubicTo(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                    pb.relativeLineTo(2.59f, 2.59f);
                    pb.relativeCubicTo(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                    pb.lineTo(17.3f, 9.7f);
                    pb.relativeCubicTo(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    pb.relativeCubicTo(-0.39f, -0.39f, -1.03f, -0.39f, -1.42f, 0.0f);
                    pb.close();

                    IconBuilder.addPath(vb, (ArrayList) pb.nodes, 0, brush, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336);
                    final VectorIcon built = vb.build();
                    // Stored before use, so any later composition with isDarkTheme true skips
                    // straight to the cached branch.
                    CoroutineBuilders.checkIconCache = built;
                    iconVector = built;
                } else {
                    iconVector = cached;
                }
            }

            // The icon tint is picked in a keyed group. Either a theme color with reduced alpha is
            // used, or a fixed constant when the theme mode does not select scheme colors.
            final long tintColor;
            if (!isDarkTheme) {
                // Each theme side opens its own keyed group, and every exit path closes it with
                // endGroup(false). The scheme branch nests one more keyed group inside.
                composerState.startGroup(1504032170);
                final ThemeMode themeMode = (ThemeMode) composerState.consume(ThemeLocals.themeMode);
                boolean showImage;
                // A missing theme mode counts as "no scheme colors", so the fixed fallback
                // constant is used.
                if (themeMode == null) {
                    showImage = false;
                } else {
                    // The enum ordinal is mapped through the switch table. Table values 1, 2 and 3
                    // select theme-scheme colors, and any other value selects the fixed constants.
                    final int which = SwitchMaps.$SwitchMap$unnamed$mo[themeMode.ordinal()];
                    showImage = (which == 1 || which == 2 || which == 3);
                }
                if (showImage) {
                    composerState.startGroup(1504033325);
                    final long softCircleColor = ((ThemeColors) composerState.consume(ThemeLocals.colors)).surface();
                    // On the light side the tint is the scheme's surface color at 0.85 alpha.
                    tintColor = ColorValue.withAlpha(softCircleColor, 0.85f);
                    composerState.endGroup(false);
                } else {
                    // On the fallback path, colorOf gets this branch's own group key and a fixed
                    // color constant, and its return value becomes the tint.
                    tintColor = LogFormat.colorOf(composerState, 1504034123, false, 4294922834L);
                }
                composerState.endGroup(false);
            } else {
                composerState.startGroup(1504028395);
                final ThemeMode themeMode = (ThemeMode) composerState.consume(ThemeLocals.themeMode);
                boolean showImage;
                long softCircleColor;
                if (themeMode == null) {
                    showImage = false;
                } else {
                    final int which = SwitchMaps.$SwitchMap$unnamed$mo[themeMode.ordinal()];
                    showImage = (which == 1 || which == 2 || which == 3);
                }
                if (showImage) {
                    composerState.startGroup(1504029612);
                    softCircleColor = ((ThemeColors) composerState.consume(ThemeLocals.colors)).primary();
                    // On the dark side the tint is the scheme's primary color at 0.8 alpha, not
                    // the 0.85 used on the light side.
                    tintColor = ColorValue.withAlpha(softCircleColor, 0.8f);
                    composerState.endGroup(false);
                } else {
                    tintColor = LogFormat.colorOf(composerState, 1504030379, false, 4281782631L);
                }
                composerState.endGroup(false);
            }

            final long tint = tintColor;
            // The icon gets the chosen vector, a null second argument, the size modifier built
            // earlier and the tint.
            IconWidget.icon(iconVector, null, modSize110, tint, composerState, 432, 0);

            // This closes the icon box, so the title box below becomes its sibling inside the
            // outer box rather than its child.
            composerState.endGroup(true); // Box

            // Title box
            final ShapeSpec paddingSpice = Sizes.baseSize;
            // The title box is padded with 16 and 12 from the base size and aligned by
            // titleAlignment.
            final ShapeSpec modifierPad1 = AnimationFactory.padding(paddingSpice, 16.0f, 12.0f);

            final MeasurePolicy column2Policy = Layouts.measurePolicy(BugReportGenerator.titleAlignment, false);
            final int column2Hash = Long.hashCode(composerState.currentKey);
            final CompositionLocalMap column2Locals = composerState.currentLocals();
            final ShapeSpec column2Shape = ArrayFactory.rememberModifier(composerState, modifierPad1);

            composerState.startReusableNode();
            if (composerState.inserting) {
                composerState.createNode(ComposeNodeDefaults.nodeFactory);
            } else {
                composerState.useNode();
            }
            HookInstaller.emitIfChanged(BugReportGenerator.setMeasurePolicy, composerState, column2Policy);
            HookInstaller.emitIfChanged(BugReportGenerator.setLocals, composerState, column2Locals);
            LogFormat.updateNode(column2Hash, composerState, BugReportGenerator.setKeyHash, composerState);
            HookInstaller.emitIfChanged(BugReportGenerator.setModifier, composerState, column2Shape);

            // The title is drawn at 12 sp with normal weight, smaller than the 22 sp medium
            // message below.
            final long sp12 = TextUnits.sp(12);
            final TextWeight regular = TextWeight.normal;

            // Title color: the light-side scheme path uses onBackground unchanged, and the
            // dark-side scheme path uses onSurface at 0.85 alpha. Otherwise high contrast picks
            // one of two fixed constants per side.
            final long titleColor;
            if (!isDarkTheme) {
                composerState.startGroup(-1456319565);
                final ThemeMode themeMode = (ThemeMode) composerState.consume(ThemeLocals.themeMode);
                boolean showTitle;
                if (themeMode == null) {
                    showTitle = false;
                } else {
                    final int which = SwitchMaps.$SwitchMap$unnamed$mo[themeMode.ordinal()];
                    showTitle = (which == 1 || which == 2 || which == 3);
                }
                if (showTitle) {
                    composerState.startGroup(-1456317574);
                    titleColor = ((ThemeColors) composerState.consume(ThemeLocals.colors)).onBackground();
                    composerState.endGroup(false);
                } else if (isHighContrast) {
                    titleColor = LogFormat.colorOf(composerState, -1456315468, false, 4294948011L);
                } else {
                    titleColor = LogFormat.colorOf(composerState, -1456313612, false, 4290386458L);
                }
                composerState.endGroup(false);
            } else {
                composerState.startGroup(-1456328956);
                final ThemeMode themeMode = (ThemeMode) composerState.consume(ThemeLocals.themeMode);
                boolean showTitle;
                if (themeMode == null) {
                    showTitle = false;
                } else {
                    final int which = SwitchMaps.$SwitchMap$unnamed$mo[themeMode.ordinal()];
                    showTitle = (which == 1 || which == 2 || which == 3);
                }
                if (showTitle) {
                    composerState.startGroup(-1456326314);
                    final long onSurfaceColor = ((ThemeColors) composerState.consume(ThemeLocals.colors)).onSurface();
                    titleColor = ColorValue.withAlpha(onSurfaceColor, 0.85f);
                    composerState.endGroup(false);
                } else if (isHighContrast) {
                    titleColor = LogFormat.colorOf(composerState, -1456324332, false, 4290308293L);
                } else {
                    titleColor = LogFormat.colorOf(composerState, -1456322476, false, 4279650857L);
                }
                composerState.endGroup(false);
            }

            // The title text is passed with a null modifier, the chosen color, size and weight,
            // and the composer. The trailing three ints are passed through as given.
            ComposeHelpersKt.StyledText(
                    title,
                    null,
                    titleColor,
                    sp12,
                    regular,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composerState,
                    1597440,
                    0,
                    262058
            );

            // This closes the title box and returns to the outer box for the message box.
            composerState.endGroup(true);

            // Message and footer box
            final ShapeSpec paddingDp416 = Sizes.baseSize;
            // The message box is padded with 16 and 14 and uses the top-start alignment, the same
            // as the outer box.
            final ShapeSpec column2Padded = AnimationFactory.padding(paddingDp416, 16.0f, 14.0f);

            final AlignmentPair start = BugReportGenerator.alignTopStart;
            final MeasurePolicy rowPolicy1 = Layouts.measurePolicy(start, false);
            final int rowHash1 = Long.hashCode(composerState.currentKey);
            final CompositionLocalMap rowLocals1 = composerState.currentLocals();
            final ShapeSpec rowShape1 = ArrayFactory.rememberModifier(composerState, column2Padded);


            composerState.startReusableNode();
            if (composerState.inserting) {
                composerState.createNode(ComposeNodeDefaults.nodeFactory);
            } else {
                composerState.useNode();
            }
            HookInstaller.emitIfChanged(BugReportGenerator.setMeasurePolicy, composerState, rowPolicy1);
            HookInstaller.emitIfChanged(BugReportGenerator.setLocals, composerState, rowLocals1);
            LogFormat.updateNode(rowHash1, composerState, BugReportGenerator.setKeyHash, composerState);
            HookInstaller.emitIfChanged(BugReportGenerator.setModifier, composerState, rowShape1);
            {
                // A column with vertical arrangement and messageAlignment is the box's only direct
                // child. The message, a node, the footer row and a final node all go inside it, in
                // that order.
                final ColumnPolicy rowMeasure = ColumnPolicies.columnMeasure(Arrangements.vertical, BugReportGenerator.messageAlignment, composerState, 0);
                final int rowHash2 = Long.hashCode(composerState.currentKey);
                final CompositionLocalMap rowLocals2 = composerState.currentLocals();
                final ShapeSpec rowShape2 = ArrayFactory.rememberModifier(composerState, modifier);

                composerState.startReusableNode();
                if (composerState.inserting) {
                    composerState.createNode(ComposeNodeDefaults.nodeFactory);
                } else {
                    composerState.useNode();
                }
                HookInstaller.emitIfChanged(BugReportGenerator.setMeasurePolicy, composerState, rowMeasure);
                HookInstaller.emitIfChanged(BugReportGenerator.setLocals, composerState, rowLocals2);
                LogFormat.updateNode(rowHash2, composerState, BugReportGenerator.setKeyHash, composerState);
                HookInstaller.emitIfChanged(BugReportGenerator.setModifier, composerState, rowShape2);
                {
                    final long bodyColor;

                    // The message uses 22 sp with medium weight, whatever the theme.
                    final long fontSize = TextUnits.sp(22);
                    final TextWeight fontWeight = TextWeight.medium;

                    // The message color follows the same scheme-or-fallback lookup. On the scheme
                    // path it takes onSurfaceVariant on the light side and onSurface on the dark
                    // side, both without alpha.
                    if (!isDarkTheme) {
                        composerState.startGroup(681060568);
                        final ThemeMode themeMode = (ThemeMode) composerState.consume(ThemeLocals.themeMode);
                        boolean showBody;
                        if (themeMode == null) {
                            showBody = false;
                        } else {
                            final int which = SwitchMaps.$SwitchMap$unnamed$mo[themeMode.ordinal()];
                            showBody = (which == 1 || which == 2 || which == 3);
                        }
                        if (showBody) {
                            composerState.startGroup(681062677);
                            bodyColor = ((ThemeColors) composerState.consume(ThemeLocals.colors)).onSurfaceVariant();
                            composerState.endGroup(false);
                        } else if (isHighContrast) {
                            // This empty keyed group is recorded on the high-contrast path, while
                            // the non-high-contrast fallback goes through colorOf with its own
                            // key.
                            composerState.startGroup(681064657);
                            composerState.endGroup(false);
                            // In high contrast, when no scheme color applies, the message color is
                            // unspecified in both themes: the text takes the theme's content color.
                            bodyColor = ColorValue.UNSPECIFIED;
                        } else {
                            bodyColor = LogFormat.colorOf(composerState, 681066269, false, 4290386458L);
                        }
                        composerState.endGroup(false);
                    } else {
                        composerState.startGroup(681051363);
                        final ThemeMode themeMode = (ThemeMode) composerState.consume(ThemeLocals.themeMode);
                        boolean showBody;
                        if (themeMode == null) {
                            showBody = false;
                        } else {
                            final int which = SwitchMaps.$SwitchMap$unnamed$mo[themeMode.ordinal()];
                            showBody = (which == 1 || which == 2 || which == 3);
                        }
                        if (showBody) {
                            composerState.startGroup(681053472);
                            bodyColor = ((ThemeColors) composerState.consume(ThemeLocals.colors)).onSurface();
                            composerState.endGroup(false);
                        } else if (isHighContrast) {
                            // The dark side mirrors the light side: an empty keyed group, then the
                            // unspecified color.
                            composerState.startGroup(681055793);
                            composerState.endGroup(false);
                            bodyColor = ColorValue.UNSPECIFIED;
                        } else {
                            bodyColor = LogFormat.colorOf(composerState, 681057405, false, 4279650857L);
                        }
                        composerState.endGroup(false);
                    }

                    // These three values are the same ones the title call passes literally.
                    final int bodyHash = 1597440;
                    final int bodyMask = 0;
                    final int bodyFlags = 262058;
                    ComposeHelpersKt.StyledText(
                            message,
                            null,
                            bodyColor,
                            fontSize,
                            fontWeight,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerState,
                            bodyHash,
                            bodyMask,
                            bodyFlags
                    );
                }

                // Inside the column, between the message and the footer row, a node is emitted
                // from the empty modifier with 2.0.
                HookInstaller.emitNavigationIcon(composerState, Sizes.padded(modifier, 2.0f));

                // Footer row
                final HorizontalBias centerH = BugReportGenerator.footerAlignment;
                // The footer is a row with horizontal arrangement and footerAlignment, and 48 as
                // the last argument.
                final RowPolicy columnPolicy2 = RowPolicies.rowMeasure(Arrangements.horizontal, centerH, composerState, 48);
                final int columnHash2 = Long.hashCode(composerState.currentKey);
                final CompositionLocalMap columnLocals2 = composerState.currentLocals();
                final ShapeSpec columnShape2 = ArrayFactory.rememberModifier(composerState, modifier);

                composerState.startReusableNode();
                if (composerState.inserting) {
                    composerState.createNode(ComposeNodeDefaults.nodeFactory);
                } else {
                    composerState.useNode();
                }
                HookInstaller.emitIfChanged(BugReportGenerator.setMeasurePolicy, composerState, columnPolicy2);
                HookInstaller.emitIfChanged(BugReportGenerator.setLocals, composerState, columnLocals2);
                LogFormat.updateNode(columnHash2, composerState, BugReportGenerator.setKeyHash, composerState);
                HookInstaller.emitIfChanged(BugReportGenerator.setModifier, composerState, columnShape2);
                {
                    // The footer text is one of two fixed strings, chosen only by isDarkTheme.
                    final String text = isDarkTheme ? "1.2.1(1210)" : "点击重新检测系统服务连接";

                    // The weight modifier of 1.0 is the footer text's modifier. The title and
                    // message calls pass null in that position.
                    final WeightModifier decor = new WeightModifier(1.0f, false);

                    final long alpha85HashBase;
                    final long fsAlpha;
                    // The footer text is 12 sp and passes a null weight.
                    fsAlpha = TextUnits.sp(12);

                    if (!isDarkTheme) {
                        composerState.startGroup(362062016);
                        final ThemeMode themeMode = (ThemeMode) composerState.consume(ThemeLocals.themeMode);
                        boolean showAlpha;
                        if (themeMode == null) {
                            showAlpha = false;
                        } else {
                            final int which = SwitchMaps.$SwitchMap$unnamed$mo[themeMode.ordinal()];
                            showAlpha = (which == 1 || which == 2 || which == 3);
                        }
                        if (showAlpha) {
                            composerState.startGroup(362064191);
                            // Only this branch uses a scheme color without alpha. The dark-side
                            // scheme branch and all four fixed-constant branches apply 0.85 alpha.
                            alpha85HashBase = ((ThemeColors) composerState.consume(ThemeLocals.colors)).onBackground();
                            composerState.endGroup(false);
                        } else if (isHighContrast) {
                            // The high-contrast and normal fallbacks reuse the same constants as
                            // the title color for this side, but at 0.85 alpha.
                            alpha85HashBase = ColorValue.withAlpha(LogFormat.colorOf(composerState, 362067131, false, 4294948011L), 0.85f);
                        } else {
                            alpha85HashBase = ColorValue.withAlpha(LogFormat.colorOf(composerState, 362069883, false, 4290386458L), 0.85f);
                        }
                        composerState.endGroup(false);
                    } else {
                        composerState.startGroup(362050065);
                        final ThemeMode themeMode = (ThemeMode) composerState.consume(ThemeLocals.themeMode);
                        boolean showAlpha;
                        if (themeMode == null) {
                            showAlpha = false;
                        } else {
                            final int which = SwitchMaps.$SwitchMap$unnamed$mo[themeMode.ordinal()];
                            showAlpha = (which == 1 || which == 2 || which == 3);
                        }
                        if (showAlpha) {
                            composerState.startGroup(362052891);
                            final ThemeColors scheme = (ThemeColors) composerState.consume(ThemeLocals.colors);
                            alpha85HashBase = ColorValue.withAlpha(scheme.onSurface(), 0.85f);
                            composerState.endGroup(false);
                        } else if (isHighContrast) {
                            alpha85HashBase = ColorValue.withAlpha(LogFormat.colorOf(composerState, 362055707, false, 4290308293L), 0.85f);
                        } else {
                            alpha85HashBase = ColorValue.withAlpha(LogFormat.colorOf(composerState, 362058459, false, 4279650857L), 0.85f);
                        }
                        composerState.endGroup(false);
                    }

                    // These flags are passed through to StyledText and differ from those of the
                    // title and message calls.
                    final int textHash = 24576;
                    final int textMask = 0;
                    final int textFlags = 262120;
                    ComposeHelpersKt.StyledText(
                            text,
                            decor,
                            alpha85HashBase,
                            fsAlpha,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerState,
                            textHash,
                            textMask,
                            textFlags
                    );
                }

                // Between the footer text and the badge, inside the row, a node is emitted from
                // the empty modifier offset by 6.0.
                HookInstaller.emitNavigationIcon(composerState, Sizes.offset(modifier, 6.0f));

                // Action label colors
                final long cs1;
                // themeMode1 is assigned fresh by each of the four lookups below, so no value
                // carries over from one lookup to the next.
                ThemeMode themeMode1;
                // Unlike the earlier color blocks, these two test isDarkTheme first, and each side
                // has its own group keys.
                if (isDarkTheme) {
                    composerState.startGroup(362082356);
                    themeMode1 = (ThemeMode) composerState.consume(ThemeLocals.themeMode);
                    boolean isLight;
                    if (themeMode1 == null) {
                        isLight = false;
                    } else {
                        final int which = SwitchMaps.$SwitchMap$unnamed$mo[themeMode1.ordinal()];
                        isLight = (which == 1 || which == 2 || which == 3);
                    }
                    final long light;
                    if (isLight) {
                        composerState.startGroup(362084571);
                        // The dark-side scheme color here is secondaryLabel, used directly.
                        light = ((ThemeColors) composerState.consume(ThemeLocals.colors)).secondaryLabel();
                        composerState.endGroup(false);
                    } else if (isHighContrast) {
                        light = LogFormat.colorOf(composerState, 362086809, false, 4290308293L);
                    } else {
                        light = LogFormat.colorOf(composerState, 362088921, false, 4279650857L);
                    }
                    composerState.endGroup(false);
                    cs1 = light;
                } else {
                    composerState.startGroup(362092369);
                    themeMode1 = (ThemeMode) composerState.consume(ThemeLocals.themeMode);
                    boolean isLight;
                    if (themeMode1 == null) {
                        isLight = false;
                    } else {
                        final int which = SwitchMaps.$SwitchMap$unnamed$mo[themeMode1.ordinal()];
                        isLight = (which == 1 || which == 2 || which == 3);
                    }
                    final long light;
                    if (isLight) {
                        composerState.startGroup(362094584);
                        // The light-side scheme color is read from a lazily held ColorValue and
                        // unwrapped to its long value.
                        light = ((ColorValue) ((ThemeColors) composerState.consume(ThemeLocals.colors)).primaryLazy.getValue()).value;
                        composerState.endGroup(false);
                    } else if (isHighContrast) {
                        light = LogFormat.colorOf(composerState, 362096729, false, 4294957782L);
                    } else {
                        light = LogFormat.colorOf(composerState, 362098841, false, 4290386458L);
                    }
                    composerState.endGroup(false);
                    cs1 = light;
                }

                // displayColor uses labelEmphasis on the dark-side scheme path and the lazily held
                // surface color on the light side. Otherwise fixed constants apply.
                final long displayColor;
                if (isDarkTheme) {
                    composerState.startGroup(362105394);
                    themeMode1 = (ThemeMode) composerState.consume(ThemeLocals.themeMode);
                    boolean isLight;
                    if (themeMode1 == null) {
                        isLight = false;
                    } else {
                        final int which = SwitchMaps.$SwitchMap$unnamed$mo[themeMode1.ordinal()];
                        isLight = (which == 1 || which == 2 || which == 3);
                    }
                    if (isLight) {
                        composerState.startGroup(362107609);
                        displayColor = ((ThemeColors) composerState.consume(ThemeLocals.colors)).labelEmphasis();
                        composerState.endGroup(false);
                    } else if (isHighContrast) {
                        displayColor = LogFormat.colorOf(composerState, 362109785, false, 4281425214L);
                    } else {
                        displayColor = LogFormat.colorOf(composerState, 362111897, false, 4290308293L);
                    }
                    composerState.endGroup(false);
                } else {
                    composerState.startGroup(362115343);
                    themeMode1 = (ThemeMode) composerState.consume(ThemeLocals.themeMode);
                    boolean isLight;
                    if (themeMode1 == null) {
                        isLight = false;
                    } else {
                        final int which = SwitchMaps.$SwitchMap$unnamed$mo[themeMode1.ordinal()];
                        isLight = (which == 1 || which == 2 || which == 3);
                    }
                    if (isLight) {
                        composerState.startGroup(362117558);
                        final ThemeColors scheme = (ThemeColors) composerState.consume(ThemeLocals.colors);
                        // As with primaryLazy above, the lazy value is cast to ColorValue and
                        // unwrapped to its long value.
                        displayColor = ((ColorValue) scheme.surfaceLazy.getValue()).value;
                        composerState.endGroup(false);
                    } else if (isHighContrast) {
                        displayColor = LogFormat.colorOf(composerState, 362119641, false, 4284486672L);
                    } else {
                        displayColor = LogFormat.colorOf(composerState, 362121753, false, 4294957782L);
                    }
                    composerState.endGroup(false);
                }

                // The badge gets the action label with displayColor as its third argument and cs1
                // as its fourth. Its trailing ints are passed through as given.
                Widgets.badge(
                        actionLabel,
                        null,
                        displayColor,
                        cs1,
                        0L,
                        null,
                        null,
                        composerState,
                        0,
                        114
                );

                // This closes the footer row. The node emitted right after, from the empty
                // modifier with 28.0, is the last child of the column.
                composerState.endGroup(true);
                HookInstaller.emitNavigationIcon(composerState, Sizes.padded(modifier, 28.0f));
            }
            // The three closes match, in order, the column, the padded message box and the outer
            // box opened at the start.
            composerState.endGroup(true);
            composerState.endGroup(true);
            composerState.endGroup(true);
        } else {
            // In this branch the body is skipped, so the composer keeps the nodes from the
            // previous composition.
            composerState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

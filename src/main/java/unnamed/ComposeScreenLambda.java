/*
 * Renders one of four composable bodies, chosen by caseIndex. Each body draws through the composer
 * passed as the second argument and is gated by the Integer flags passed as the third. Case 0
 * lists an app's processes with a memory total, role and state badges and attached services, or
 * shows an empty-state message. Case 1 builds an app detail panel. Case 2 and the default case
 * render settings rows with switches and action items. The five public holder fields carry each
 * case's inputs and are cast per case, so a caller must fill them with the types that match
 * caseIndex before calling invoke.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import io.github.obsara.millet.ui.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Each path returns Unit.INSTANCE except the two unmatched-ordinal branches of case 0, which call
 * ContinuationErrors.noWhenBranch() and then return null.
 */
public final class ComposeScreenLambda implements ComposableFunction3 {
    /**
     * Case 0 reads it as a List of ProcessEntry, case 1 as a holder of a RuntimeStatus, case 2 as
     * a Boolean launcher-visibility flag, and the default case as the Boolean detailed-log flag.
     */
    public MutableState stateValue;
    /**
     * Case 0 casts it to RuntimeStatus, case 1 to BlankType, case 2 to SettingsState and the
     * default case to SharedPreferences; a mismatched type throws ClassCastException.
     */
    public Object dataSource;
    /**
     * Case 0 casts it to AppInfo, cases 1 and 2 to a ValueSupplier2, and the default case to the
     * MutableState captured by the send-log lambda.
     */
    public Object selectionHolder;
    /**
     * Case 0 casts it to a Boolean state read as scanning, case 1 to an ActionCallback, case 2 to
     * a Context, and the default case to the tombstone-log Boolean state.
     */
    public Object stateHolderH;
    /**
     * Case 0 casts it to the Boolean snapshotReady state, case 1 to an AnimationSpecHolder, case 2
     * to a ComponentName, and the default case to the MutableState captured by the tombstone
     * toggle.
     */
    public Object stateHolderI;
    /**
     * Values 0, 1 and 2 select their own bodies; any other value, negative ones included, runs the
     * default settings body.
     */
    public final int caseIndex;

    /**
     * Sets only the selector. The holder fields stay null until a caller assigns them, and a body
     * that runs with them null fails on its first dereference.
     */
    public ComposeScreenLambda(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int caseIndex = this.caseIndex;
        // EMPTY is compared with rememberedValue() in every case to detect a remembered slot that
        // was never filled, which forces the callback to be built on the first pass.
        ComposerMarkers emptyMarker = ComposerMarkers.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                {
                    SpacedArrangement spaceBetween = ArrangementSet.spaceBetween;
                    // These four setters are applied to every layout node this case emits, always
                    // in the same order: measure policy, composition locals, composite key hash,
                    // then the materialized modifier.
                    NodeSetter setModifier = BugReportGenerator.KIND_20_ARG;
                    NodeSetter setKeyHash = BugReportGenerator.KIND_23_ARG;
                    NodeSetter setLocals = BugReportGenerator.KIND_21_ARG;
                    NodeSetter setPolicy = BugReportGenerator.KIND_22_ARG;
                    // The holder fields are cast up front, so a wrong type fails here before any
                    // composer call.
                    RuntimeStatus status = (RuntimeStatus) this.dataSource;
                    AppInfo app = (AppInfo) this.selectionHolder;
                    ObservableState2 processes = this.stateValue;
                    ObservableState2 scanning = (MutableState) this.stateHolderH;
                    ObservableState2 snapshotReady = (MutableState) this.stateHolderI;
                    // Unboxing obj3 throws NullPointerException when it is null.
                    ColumnContentScope scope = (ColumnContentScope) obj;
                    ComposerState rd = (ComposerState) obj2;
                    int changedFlags = (Integer) obj3;
                    HorizontalAlignment startAlignment = BugReportGenerator.biasTop;
                    VerticalAlignment centerAlignment = BugReportGenerator.biasCenterHorizontal;
                    // Calling getClass() on the scope fails fast with NullPointerException if no
                    // scope was passed.
                    scope.getClass();
                    // The second argument is false only when bit 4 is set and bit 0 is clear. For
                    // example, flags 0x10 give (0x10 & 0x11) == 16, so it is false, while 0x11 or
                    // 0x00 make it true. When shouldExecute declines, skipToGroupEnd runs instead.
                    if (rd.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // A non-empty process list draws the header and cards and returns early;
                        // an empty list falls through to the empty-state column.
                        boolean empty = ((List) processes.getValue()).isEmpty();
                        BaseModifier baseModifier = BaseModifier.INSTANCE;
                        NodeFactory nodeFactory = NodeFactories.NODE_FACTORY;
                        if (!empty) {
                            rd.startReplaceGroup(124591072);
                            // Memory sizes are summed across all entries. Entries of 1024 and 2048
                            // give 3072, which is then formatted by formatSize.
                            Iterator iterator = ((List) processes.getValue()).iterator();
                            long totalMemory = 0L;
                            while (iterator.hasNext()) {
                                totalMemory = ((ProcessEntry) iterator.next()).memorySize + totalMemory;
                            }
                            String totalText = BugReportGenerator.formatSize(totalMemory);
                            // The full-width header gets bottom padding of 10 only; the trailing 7
                            // is passed along with the four padding values.
                            ShapeSpec headerModifier = AnimationFactory.padding(SizeModifiers.FILL_MAX_WIDTH, 0.0F, 0.0F,
                                    0.0F, 10.0F, 7);
                            RowPolicy headerPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerAlignment, rd,
                                    54);
                            // Each node is built the same way: the key hash, current locals and
                            // materialized modifier are read first; then a reusable node is
                            // started, created when inserting or reused otherwise; then the four
                            // setters are applied. The matching end(true) closes the node.
                            int headerHash = Long.hashCode(rd.compoundKeyHash);
                            CompositionLocalMap headerLocals = rd.currentLocals();
                            ShapeSpec headerMaterialized = ArrayFactory.materialize(rd, headerModifier);
                            NodeDefaults.INSTANCE.getClass();
                            rd.startReusableNode();
                            if (rd.inserting) {
                                rd.createNode(nodeFactory);
                            } else {
                                rd.useNode();
                            }
                            HookInstaller.updateNode(setPolicy, rd, headerPolicy);
                            HookInstaller.updateNode(setLocals, rd, headerLocals);
                            LogFormat.applyCompositeKeyHash(headerHash, rd, setKeyHash, rd);
                            HookInstaller.updateNode(setModifier, rd, headerMaterialized);
                            // The header count comes from the list size, placed between two fixed
                            // strings.
                            String countText = LogFormat.surround(((List) processes.getValue()).size(), "\u5171 ",
                                    " \u4e2a\u8fdb\u7a0b");
                            long countSize = KeySets.textSize(12);
                            TextWeight headerWeight = TextWeight.HEADER_WEIGHT;
                            ClampSettingsKey colorsKey = ThemeLocals.colors;
                            // The count uses the theme's secondary text colour consumed from
                            // colorsKey; the trailing ints are passed unchanged to StyledText.
                            ComposeHelpersKt.StyledText(countText, null, ((ThemeColors) rd.consume(colorsKey)).secondaryText(),
                                    countSize, headerWeight, null, 0L, null, 0L, 0, false, 0, 0, null, rd, 1597440, 0,
                                    262058);
                            // formatSize can yield an empty string. In that case the total line is
                            // omitted, but a group with a different key is still opened and
                            // closed, so both outcomes keep the same group structure.
                            if (totalText.length() > 0) {
                                rd.startReplaceGroup(1991088039);
                                String totalLine = "\u603b\u7269\u7406\u5185\u5b58\uff1a".concat(totalText);
                                long totalSize = KeySets.textSize(12);
                                ComposeHelpersKt.StyledText(totalLine, null, ((ThemeColors) rd.consume(colorsKey)).accent(),
                                        totalSize, headerWeight, null, 0L, null, 0L, 0, false, 0, 0, null, rd, 1597440, 0,
                                        262058);
                                rd.end(false);
                            } else {
                                rd.startReplaceGroup(1991427365);
                                rd.end(false);
                            }
                            // Closes the header row node started before the count text.
                            rd.end(true);
                            // The process list is a column with 12 spacing, aligned to
                            // startAlignment, under the unmodified base modifier.
                            ColumnPolicy listPolicy = ColumnPolicies.columnMeasurePolicy(ArrangementSet.spacedBy(12.0F),
                                    startAlignment, rd, 6);
                            int listHash = Long.hashCode(rd.compoundKeyHash);
                            CompositionLocalMap listLocals = rd.currentLocals();
                            ShapeSpec listMaterialized = ArrayFactory.materialize(rd, baseModifier);
                            rd.startReusableNode();
                            if (rd.inserting) {
                                rd.createNode(nodeFactory);
                            } else {
                                rd.useNode();
                            }
                            HookInstaller.updateNode(setPolicy, rd, listPolicy);
                            HookInstaller.updateNode(setLocals, rd, listLocals);
                            LogFormat.applyCompositeKeyHash(listHash, rd, setKeyHash, rd);
                            HookInstaller.updateNode(setModifier, rd, listMaterialized);
                            // Wraps the whole card loop in one replace group, which is closed
                            // right after the loop ends.
                            rd.startReplaceGroup(-920097965);
                            Iterator processIterator = ((List) processes.getValue()).iterator();
                            int index = 0;
                            while (processIterator.hasNext()) {
                                Object next = processIterator.next();
                                int nextIndex = index + 1;
                                // index only goes negative if the int counter wraps past
                                // Integer.MAX_VALUE; throwIndexOverflow handles that case, and
                                // throw null stops the loop if it returns.
                                if (index < 0) {
                                    ArrayFactory.throwIndexOverflow();
                                    throw null;
                                }
                                ProcessEntry entry = (ProcessEntry) next;
                                // divider between consecutive process cards
                                if (index > 0) {
                                    // With three entries, dividers are drawn before the second and
                                    // the third card only; the first card opens an empty group
                                    // under its own key.
                                    rd.startReplaceGroup(1028745763);
                                    // The divider is a full-width strip of height 0.6 filled with
                                    // the theme outline colour at 20 percent alpha in a rectangle
                                    // shape.
                                    Dividers.divider(AnimationFactory.background(
                                            SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 0.6F),
                                            ColorValue.withAlpha(
                                                    ((ThemeColors) rd.consume(ThemeLocals.colors)).outline(), 0.2F),
                                            UiResources.RECTANGLE), rd, 0);
                                    rd.end(false);
                                } else {
                                    rd.startReplaceGroup(1029147461);
                                    rd.end(false);
                                }
                                FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                                // Each card is a full-width column with 6 spacing; it holds the
                                // title row, the memory and uptime lines, and the services block.
                                ColumnPolicy cardPolicy = ColumnPolicies.columnMeasurePolicy(ArrangementSet.spacedBy(6.0F),
                                        startAlignment, rd, 6);
                                int cardHash = Long.hashCode(rd.compoundKeyHash);
                                CompositionLocalMap cardLocals = rd.currentLocals();
                                ShapeSpec cardMaterialized = ArrayFactory.materialize(rd, fillWidth);
                                NodeDefaults.INSTANCE.getClass();
                                rd.startReusableNode();
                                if (rd.inserting) {
                                    rd.createNode(nodeFactory);
                                } else {
                                    rd.useNode();
                                }
                                HookInstaller.updateNode(setPolicy, rd, cardPolicy);
                                HookInstaller.updateNode(setLocals, rd, cardLocals);
                                LogFormat.applyCompositeKeyHash(cardHash, rd, setKeyHash, rd);
                                HookInstaller.updateNode(setModifier, rd, cardMaterialized);
                                // The title row spreads the name group and the badge apart with
                                // spaceBetween, centred vertically.
                                RowPolicy titlePolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerAlignment,
                                        rd, 54);
                                int titleHash = Long.hashCode(rd.compoundKeyHash);
                                CompositionLocalMap titleLocals = rd.currentLocals();
                                ShapeSpec titleMaterialized = ArrayFactory.materialize(rd, fillWidth);
                                rd.startReusableNode();
                                if (rd.inserting) {
                                    rd.createNode(nodeFactory);
                                } else {
                                    rd.useNode();
                                }
                                HookInstaller.updateNode(setPolicy, rd, titlePolicy);
                                HookInstaller.updateNode(setLocals, rd, titleLocals);
                                LogFormat.applyCompositeKeyHash(titleHash, rd, setKeyHash, rd);
                                HookInstaller.updateNode(setModifier, rd, titleMaterialized);
                                String processName = entry.processName;
                                List services = entry.services;
                                // the main process carries the package name
                                boolean isMain = processName.equals(app.packageName);
                                // A weight of 1.0 lets the name group take the width left over
                                // beside the badge.
                                WeightModifier weight = new WeightModifier(1.0F, false);
                                RowPolicy namePolicy = RowPolicies.rowMeasurePolicy(ArrangementSet.start,
                                        centerAlignment, rd, 48);
                                int nameHash = Long.hashCode(rd.compoundKeyHash);
                                CompositionLocalMap nameLocals = rd.currentLocals();
                                ShapeSpec nameMaterialized = ArrayFactory.materialize(rd, weight);
                                rd.startReusableNode();
                                if (rd.inserting) {
                                    rd.createNode(nodeFactory);
                                } else {
                                    rd.useNode();
                                }
                                HookInstaller.updateNode(setPolicy, rd, namePolicy);
                                HookInstaller.updateNode(setLocals, rd, nameLocals);
                                LogFormat.applyCompositeKeyHash(nameHash, rd, setKeyHash, rd);
                                HookInstaller.updateNode(setModifier, rd, nameMaterialized);
                                // The role label and its colour both follow isMain: the main
                                // process uses the accent colour, any other process the secondary
                                // text colour.
                                String roleText = isMain ? "\u25cf \u4e3b\u8fdb\u7a0b " : "\u25cb \u5b50\u8fdb\u7a0b ";
                                TextWeight strongWeight = TextWeight.STRONG_WEIGHT;
                                long roleSize = KeySets.textSize(13);
                                long roleColor;
                                // Both branches open a group with a distinct key, and the single
                                // end(false) after the if closes whichever one was opened.
                                if (isMain) {
                                    rd.startReplaceGroup(256039618);
                                    roleColor = ((ThemeColors) rd.consume(ThemeLocals.colors)).accent();
                                } else {
                                    rd.startReplaceGroup(256040434);
                                    roleColor = ((ThemeColors) rd.consume(ThemeLocals.colors)).secondaryText();
                                }
                                rd.end(false);
                                ComposeHelpersKt.StyledText(roleText, null, roleColor, roleSize, strongWeight, null, 0L,
                                        null, 0L, 0, false, 0, 0, null, rd, 1597440, 0, 262058);
                                // The process name is drawn in a monospace font at weight 600 and
                                // size 13.5.
                                String nameText = entry.processName;
                                TextWeight nameWeight = new TextWeight(600);
                                long nameSize = KeySets.textSizeDecimal(13.5);
                                long nameColor = TextWidgets.colors(rd).primaryText();
                                ComposeHelpersKt.StyledText(nameText, TextDecor.monospace(), nameColor, nameSize, nameWeight,
                                        null, 0L, null, 0L, 0, false, 1, 0, null, rd, 1597488, 27648, 237480);
                                // Closes the name row node, so the spacer and badge that follow
                                // sit beside it in the title row.
                                rd.end(true);
                                HookInstaller.spacer(rd, SizeModifiers.width(baseModifier, 8.0F));
                                // frozen depends only on the app's uid, so it has the same value
                                // for every process card of this app.
                                boolean frozen = status.frozenUids.contains(app.uid);
                                ProcessState statusFlag = entry.processState;
                                int ordinal = statusFlag.ordinal();
                                // badge colour per tombstone kind, none for the plain kind
                                Long badgeColor;
                                // Ordinals 0, 1 and 2 map to fixed packed colour values and
                                // ordinal 3 maps to null. Any higher ordinal ends invoke with null
                                // after noWhenBranch.
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                ContinuationErrors.noWhenBranch();
                                                return null;
                                            }
                                            badgeColor = null;
                                        } else {
                                            badgeColor = 4282168177L;
                                        }
                                    } else {
                                        badgeColor = 4279010045L;
                                    }
                                } else {
                                    badgeColor = 4294937600L;
                                }
                                // A non-null colour draws a state badge whose label comes from the
                                // same ordinal. A null colour (ordinal 3) falls back to the frozen
                                // badge when the uid is frozen, or to the active badge otherwise.
                                if (badgeColor != null) {
                                    rd.startReplaceGroup(-202274586);
                                    int labelOrdinal = statusFlag.ordinal();
                                    String badgeText;
                                    // The ordinal 3 label branch mirrors the colour switch, even
                                    // though ordinal 3 gives a null colour and does not reach this
                                    // switch.
                                    if (labelOrdinal != 0) {
                                        if (labelOrdinal != 1) {
                                            if (labelOrdinal != 2) {
                                                if (labelOrdinal != 3) {
                                                    ContinuationErrors.noWhenBranch();
                                                    return null;
                                                }
                                                badgeText = "\u5893\u7891";
                                            } else {
                                                badgeText = "SIGSTOP \u6302\u8d77";
                                            }
                                        } else {
                                            badgeText = "V1 \u5893\u7891";
                                        }
                                    } else {
                                        badgeText = "V2 \u5893\u7891";
                                    }
                                    // The boxed colour is converted by HandlerRunner.color for the
                                    // label, and the badge container uses
                                    // ColorValue.DEFAULT_CONTAINER.
                                    long badgeLabelColor = HandlerRunner.color(badgeColor);
                                    int colorStability = ColorValue.STABILITY;
                                    ClampMath.badge(badgeText, null, badgeLabelColor, ColorValue.DEFAULT_CONTAINER, 0L, null,
                                            null, rd, 3072, 114);
                                    rd.end(false);
                                } else if (frozen) {
                                    rd.startReplaceGroup(-201761722);
                                    ClampMath.badge("\u5893\u7891", null, TextWidgets.colors(rd).accent(),
                                            TextWidgets.colors(rd).accentContainer(), 0L, null, null, rd, 6, 114);
                                    rd.end(false);
                                } else {
                                    rd.startReplaceGroup(-201255740);
                                    ClampMath.badge("\u6d3b\u8dc3\u7b49\u5f85", null, TextWidgets.colors(rd).positive(),
                                            TextWidgets.colors(rd).positiveContainer(), 0L, null, null, rd, 6, 114);
                                    rd.end(false);
                                }
                                // Closes the title row node opened for this card.
                                rd.end(true);
                                String memoryText = BugReportGenerator.formatSize(entry.memorySize);
                                // If formatSize yields an empty string for this entry, a fixed
                                // fallback is shown instead, so the line is never blank.
                                if (memoryText.length() == 0) {
                                    memoryText = "0 KB";
                                }
                                // Memory text and PID share one line. For example, pid 1234 puts
                                // 1234 after the separator.
                                String memoryLine = "\u7269\u7406\u5185\u5b58: " + memoryText + " \u00b7 PID: " + entry.pid;
                                long memorySize = KeySets.textSize(12);
                                ComposeHelpersKt.StyledText(memoryLine, null, TextWidgets.colors(rd).secondaryText(),
                                        memorySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, rd, 24576, 0, 262122);
                                String uptime = entry.uptime;
                                // An empty uptime is replaced by a fixed label; the kernel channel
                                // is appended either way.
                                if (uptime.length() == 0) {
                                    uptime = "\u5b58\u6d3b\u4e2d";
                                }
                                String uptimeLine = "\u8fd0\u884c\u65f6\u957f: " + uptime
                                        + " \u00b7 \u5185\u6838\u901a\u9053: " + entry.kernelChannel;
                                long uptimeSize = KeySets.textSize(12);
                                // The uptime line uses the secondary text colour at 85 percent
                                // alpha, one step dimmer than the memory line.
                                ComposeHelpersKt.StyledText(uptimeLine, null,
                                        ColorValue.withAlpha(TextWidgets.colors(rd).secondaryText(), 0.85F), uptimeSize,
                                        null, null, 0L, null, 0L, 0, false, 0, 0, null, rd, 24576, 0, 262122);
                                if (!services.isEmpty()) {
                                    rd.startReplaceGroup(-1584930225);
                                    // The services block fills the width and has a background of
                                    // the container tint at 50 percent alpha in an 8-rounded
                                    // shape, padded by 8 and 6.
                                    ShapeSpec servicesModifier = AnimationFactory.paddingHorizontalVertical(
                                            AnimationFactory.background(fillWidth,
                                                    ColorValue.withAlpha(
                                                            ((ColorValue) TextWidgets.colors(rd).containerTint.getValue()).value,
                                                            0.5F),
                                                    Shapes.rounded(8.0F)),
                                            8.0F, 6.0F);
                                    ColumnPolicy servicesPolicy = ColumnPolicies.columnMeasurePolicy(
                                            ArrangementSet.spacedBy(4.0F), startAlignment, rd, 6);
                                    int servicesHash = Long.hashCode(rd.compoundKeyHash);
                                    CompositionLocalMap servicesLocals = rd.currentLocals();
                                    ShapeSpec servicesMaterialized = ArrayFactory.materialize(rd, servicesModifier);
                                    rd.startReusableNode();
                                    if (rd.inserting) {
                                        rd.createNode(nodeFactory);
                                    } else {
                                        rd.useNode();
                                    }
                                    HookInstaller.updateNode(setPolicy, rd, servicesPolicy);
                                    HookInstaller.updateNode(setLocals, rd, servicesLocals);
                                    LogFormat.applyCompositeKeyHash(servicesHash, rd, setKeyHash, rd);
                                    HookInstaller.updateNode(setModifier, rd, servicesMaterialized);
                                    // The services title embeds the count of service strings; with
                                    // two services it shows 2.
                                    String servicesTitle = LogFormat.surround(services.size(),
                                            "\u6302\u8f7d\u670d\u52a1 (", " \u4e2a):");
                                    long servicesTitleSize = KeySets.textSize(11);
                                    TextWeight servicesWeight = TextWeight.HEADER_WEIGHT;
                                    ComposeHelpersKt.StyledText(servicesTitle, null, TextWidgets.colors(rd).accent(),
                                            servicesTitleSize, servicesWeight, null, 0L, null, 0L, 0, false, 0, 0, null, rd,
                                            1597440, 0, 262058);
                                    // This inner group wraps the per-service lines, so changing
                                    // the number of services changes only its contents.
                                    rd.startReplaceGroup(-203936174);
                                    Iterator serviceIterator = services.iterator();
                                    while (serviceIterator.hasNext()) {
                                        // Each service string is prefixed with fixed glyphs and
                                        // drawn in monospace at size 11.
                                        String serviceLine = "\u2514\u2500 " + (String) serviceIterator.next();
                                        long serviceSize = KeySets.textSize(11);
                                        TextWeight serviceWeight = TextWeight.MEDIUM_WEIGHT;
                                        long serviceColor = ((ThemeColors) rd.consume(ThemeLocals.colors))
                                                .secondaryText();
                                        ComposeHelpersKt.StyledText(serviceLine, TextDecor.monospace(), serviceColor,
                                                serviceSize, serviceWeight, null, 0L, null, 0L, 0, false, 1, 0, null, rd,
                                                1597488, 27648, 237480);
                                    }
                                    // The closes run innermost first: the per-service group, the
                                    // services column node, then the services replace group.
                                    rd.end(false);
                                    rd.end(true);
                                    rd.end(false);
                                } else {
                                    // A card with no services shows a single fixed line at 65
                                    // percent alpha instead of the column.
                                    rd.startReplaceGroup(-1582839740);
                                    long noServicesSize = KeySets.textSize(11);
                                    ComposeHelpersKt.StyledText("\u6302\u8f7d\u670d\u52a1: \u65e0\u6d3b\u8dc3\u670d\u52a1",
                                            null, ColorValue.withAlpha(TextWidgets.colors(rd).secondaryText(), 0.65F),
                                            noServicesSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, rd, 24582, 0,
                                            262122);
                                    rd.end(false);
                                }
                                // Closes this card's column node; index advances only after the
                                // whole card is emitted.
                                rd.end(true);
                                index = nextIndex;
                            }
                            // Closes the loop group, the list column node and the non-empty
                            // replace group, in that order, then returns without reaching the
                            // empty-state code.
                            rd.end(false);
                            rd.end(true);
                            rd.end(false);
                            return unit;
                        }
                        rd.startReplaceGroup(122272830);
                        // Computed here too because the empty-state texts depend on whether the
                        // uid is frozen.
                        boolean frozen = status.frozenUids.contains(app.uid);
                        // The empty state is a full-width column of fixed height 96, centred both
                        // ways.
                        ShapeSpec emptyModifier = SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 96.0F);
                        ColumnPolicy emptyPolicy = ColumnPolicies.columnMeasurePolicy(ArrangementSet.center,
                                BugReportGenerator.biasCenter, rd, 54);
                        int emptyHash = Long.hashCode(rd.compoundKeyHash);
                        CompositionLocalMap emptyLocals = rd.currentLocals();
                        ShapeSpec emptyMaterialized = ArrayFactory.materialize(rd, emptyModifier);
                        NodeDefaults.INSTANCE.getClass();
                        rd.startReusableNode();
                        if (rd.inserting) {
                            rd.createNode(nodeFactory);
                        } else {
                            rd.useNode();
                        }
                        HookInstaller.updateNode(setPolicy, rd, emptyPolicy);
                        HookInstaller.updateNode(setLocals, rd, emptyLocals);
                        LogFormat.applyCompositeKeyHash(emptyHash, rd, setKeyHash, rd);
                        HookInstaller.updateNode(setModifier, rd, emptyMaterialized);
                        // Precedence: scanning wins, then a snapshot that is not ready, then
                        // frozen, then the default. For example, scanning false, snapshotReady
                        // true and frozen true select the third text.
                        String emptyTitle = ((Boolean) scanning.getValue()).booleanValue()
                                ? "\u6b63\u5728\u626b\u63cf\u8fdb\u7a0b..."
                                : !((Boolean) snapshotReady.getValue()).booleanValue()
                                ? "\u6b63\u5728\u51c6\u5907\u8fdb\u7a0b\u5feb\u7167..."
                                : frozen
                                ? "\u8be5\u5e94\u7528\u5df2\u88ab\u51bb\u7ed3\uff0c\u5f53\u524d\u6ca1\u6709\u5b58\u6d3b\u8fdb\u7a0b"
                                : "\u8be5\u5e94\u7528\u5f53\u524d\u6682\u65e0\u8fd0\u884c\u4e2d\u8fdb\u7a0b";
                        TextWeight emptyWeight = TextWeight.MEDIUM_WEIGHT;
                        long emptyTitleSize = KeySets.textSize(14);
                        ClampSettingsKey colorsKey = ThemeLocals.colors;
                        ComposeHelpersKt.StyledText(emptyTitle, null, ((ThemeColors) rd.consume(colorsKey)).primaryText(),
                                emptyTitleSize, emptyWeight, null, 0L, null, 0L, 0, false, 0, 0, null, rd, 1597440, 0,
                                262058);
                        // A spacer of height 4 separates the title from the hint.
                        HookInstaller.spacer(rd, SizeModifiers.height(baseModifier, 4.0F));
                        // The hint uses the same precedence as the title, so the two always
                        // describe the same state.
                        String emptyHint = ((Boolean) scanning.getValue()).booleanValue() ? "\u8bf7\u7a0d\u5019..."
                                : !((Boolean) snapshotReady.getValue()).booleanValue()
                                ? "\u8f6c\u573a\u7ed3\u675f\u540e\u7acb\u5373\u8bfb\u53d6\u8fdb\u7a0b\u8868"
                                : frozen
                                ? "\u7cfb\u7edf\u4fa7\u8bb0\u5f55\u8be5 uid \u5904\u4e8e\u51bb\u7ed3\u72b6\u6001\uff0c\u8fdb\u7a0b\u968f\u51bb\u7ed3\u88ab\u56de\u6536\uff1b\u5e94\u7528\u88ab\u5524\u9192\u540e\u4f1a\u91cd\u65b0\u51fa\u73b0"
                                : "\u672a\u8f7d\u5165\u5185\u5b58\u6216\u8fdb\u7a0b\u5df2\u51b7\u7ec8\u6b62\uff0c\u70b9\u51fb\u53f3\u4e0a\u89d2\u5237\u65b0\u53ef\u91cd\u65b0\u63a2\u6d4b";
                        long emptyHintSize = KeySets.textSize(12);
                        ComposeHelpersKt.StyledText(emptyHint, null, ((ThemeColors) rd.consume(colorsKey)).secondaryText(),
                                emptyHintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, rd, 24576, 0, 262122);
                        // Closes the empty-state column node, then the empty-list replace group.
                        rd.end(true);
                        rd.end(false);
                    } else {
                        // When shouldExecute declines, skipToGroupEnd runs instead of emitting any
                        // nodes, and the case still returns Unit.
                        rd.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1 wires an app detail panel; its scope obj supplies the AppInfo.
                    BlankType detailSource = (BlankType) this.dataSource;
                    ValueSupplier2 emptyQuery = (ValueSupplier2) this.selectionHolder;
                    ActionCallback valueCallback = (ActionCallback) this.stateHolderH;
                    ObservableState2 statusState = this.stateValue;
                    AnimationSpecHolder intState = (AnimationSpecHolder) this.stateHolderI;
                    AppEntryScope entryScope = (AppEntryScope) obj;
                    ComposerState rd = (ComposerState) obj2;
                    int changedFlags = (Integer) obj3;
                    int activityStability = MainActivity.MODE_DEFAULT;
                    entryScope.getClass();
                    // When neither bit 1 nor bit 2 is set, the scope's change state is folded in:
                    // 4 if it changed, 2 if not. changed is used when bit 3 is clear and
                    // changedInstance when it is set.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= ((changedFlags & 8) == 0 ? rd.changed(entryScope) : rd.changedInstance(entryScope))
                                ? 4 : 2;
                    }
                    // (flags & 0x13) equals 18 only when bits 1 and 4 are set and bit 0 is clear.
                    // For example, flags 0x10 with an unchanged scope become 0x12, which skips the
                    // body.
                    if (rd.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                        AppInfo app = entryScope.app;
                        // The status is read from its state holder on every pass that runs the
                        // body, so the panel always gets the current value.
                        RuntimeStatus status = (RuntimeStatus) statusState.getValue();
                        boolean sourceChanged = rd.changed(detailSource);
                        Object rememberedDetail = rd.rememberedValue();
                        // The detail callback is rebuilt when detailSource changed or the slot is
                        // still EMPTY; otherwise the stored lambda is reused.
                        if (sourceChanged || rememberedDetail == emptyMarker) {
                            DetailLambda detailLambda = new DetailLambda(1);
                            rememberedDetail = detailLambda;
                            detailLambda.target = detailSource;
                            // The fence orders the capture field writes before the store that
                            // hands the lambda to updateRememberedValue.
                            VarHandle.storeStoreFence();
                            rd.updateRememberedValue(rememberedDetail);
                        }
                        ValueSupplier2 detailCallback = (ValueSupplier2) rememberedDetail;
                        boolean queryChanged = rd.changed(emptyQuery);
                        Object rememberedAction = rd.rememberedValue();
                        // This slot is keyed on emptyQuery alone; intState is captured but not
                        // compared.
                        if (queryChanged || rememberedAction == emptyMarker) {
                            ActionLambda actionLambda = new ActionLambda(26);
                            rememberedAction = actionLambda;
                            actionLambda.firstCapture = emptyQuery;
                            actionLambda.secondCapture = intState;
                            VarHandle.storeStoreFence();
                            rd.updateRememberedValue(rememberedAction);
                        }
                        ValueSupplier2 actionCallback = (ValueSupplier2) rememberedAction;
                        int statusStability = RuntimeStatus.STABILITY;
                        // The panel receives both remembered callbacks plus valueCallback, which
                        // is passed straight through without being remembered.
                        ArrangementSet.appDetailPanel(app, status, detailCallback, actionCallback, valueCallback, rd, 8);
                    } else {
                        rd.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    SettingsState settings = (SettingsState) this.dataSource;
                    ValueSupplier2 emptyQuery2 = (ValueSupplier2) this.selectionHolder;
                    Context context = (Context) this.stateHolderH;
                    ComponentName componentName = (ComponentName) this.stateHolderI;
                    ObservableState2 launcherVisible = this.stateValue;
                    ColumnContentScope scope = (ColumnContentScope) obj;
                    ComposerState rd3 = (ComposerState) obj2;
                    int changedFlags = (Integer) obj3;
                    scope.getClass();
                    if (rd3.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // The three fixed labels are passed to choiceRow with the int read from
                        // settings.darkMode as the selected value.
                        List colorModes = ArrayFactory.listOf(new String[]{"\u8ddf\u968f\u7cfb\u7edf",
                                "\u59cb\u7ec8\u6d45\u8272", "\u59cb\u7ec8\u6df1\u8272"});
                        int selectedMode = ((MutableIntState) settings.darkMode).getIntValue();
                        VectorIcon colorModeIcon = UiResources.COLOR_MODE;
                        boolean settingsChanged = rd3.changed(settings);
                        Object rememberedMode = rd3.rememberedValue();
                        // The colour-mode callback captures settings and is rebuilt only when
                        // settings changed or the slot is EMPTY.
                        if (settingsChanged || rememberedMode == emptyMarker) {
                            SettingsLambda modeLambda = new SettingsLambda(0);
                            rememberedMode = modeLambda;
                            modeLambda.settings = settings;
                            VarHandle.storeStoreFence();
                            rd3.updateRememberedValue(rememberedMode);
                        }
                        SpringDefaults.choiceRow(colorModes, selectedMode, "\u989c\u8272\u6a21\u5f0f", null, null, null,
                                null, colorModeIcon, null, false, false, false, (ActionCallback) rememberedMode, rd3,
                                100663686);
                        // The appearance row passes the selectionHolder supplier directly, so no
                        // remembered slot is involved.
                        SettingItems.actionItem("\u5916\u89c2\u4e2a\u6027\u5316",
                                "\u60ac\u6d6e\u5e95\u680f\u3001\u73bb\u7483\u6750\u8d28\u548c\u52a8\u6001\u53d6\u8272",
                                UiResources.APPEARANCE, null, emptyQuery2, rd3, 199686, 3542);
                        boolean statsVisible = (Boolean) ((MutableState) settings.showTombStats).getValue();
                        // A second check on the same settings object feeds a separate remembered
                        // slot holding the stats-switch callback.
                        boolean settingsChanged2 = rd3.changed(settings);
                        Object rememberedStats = rd3.rememberedValue();
                        if (settingsChanged2 || rememberedStats == emptyMarker) {
                            SettingsLambda statsLambda = new SettingsLambda(1);
                            rememberedStats = statsLambda;
                            statsLambda.settings = settings;
                            VarHandle.storeStoreFence();
                            rd3.updateRememberedValue(rememberedStats);
                        }
                        ClampMath.switchRow(statsVisible, (ActionCallback) rememberedStats, "\u5893\u7891\u7edf\u8ba1",
                                "\u5728\u5e95\u680f\u663e\u793a\u5893\u7891\u7edf\u8ba1\u9875\uff1a\u51bb\u7ed3\u3001\u5524\u9192\u4e0e\u62e6\u622a\u6b21\u6570",
                                UiResources.TOMBSTONE_STATS, rd3);
                        boolean launcherShown = (Boolean) launcherVisible.getValue();
                        // Bitwise | runs both changedInstance calls even when the first one is
                        // already true.
                        boolean launcherChanged = rd3.changedInstance(context) | rd3.changedInstance(componentName);
                        Object rememberedLauncher = rd3.rememberedValue();
                        // The launcher callback captures the context, the component name and the
                        // visibility state; only the context and component name are compared.
                        if (launcherChanged || rememberedLauncher == emptyMarker) {
                            ToggleLambda launcherLambda = new ToggleLambda(16);
                            rememberedLauncher = launcherLambda;
                            launcherLambda.first = context;
                            launcherLambda.second = componentName;
                            launcherLambda.state = launcherVisible;
                            VarHandle.storeStoreFence();
                            rd3.updateRememberedValue(rememberedLauncher);
                        }
                        ClampMath.switchRow(launcherShown, (ActionCallback) rememberedLauncher,
                                "\u663e\u793a\u684c\u9762\u542f\u52a8\u56fe\u6807",
                                "\u5173\u95ed\u540e\u53ef\u4ece LSPosed \u7ba1\u7406\u5668\u7684\u6a21\u5757\u8bbe\u7f6e\u4e2d\u6253\u5f00 XMillet",
                                UiResources.LAUNCHER_ICON, rd3);
                    } else {
                        rd3.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    MutableState detailedLog = this.stateValue;
                    SharedPreferences preferences = (SharedPreferences) this.dataSource;
                    ObservableState2 tombstoneLog = (MutableState) this.stateHolderH;
                    MutableState restartNotice = (MutableState) this.stateHolderI;
                    MutableState sendDialog = (MutableState) this.selectionHolder;
                    ColumnContentScope scope = (ColumnContentScope) obj;
                    ComposerState rd4 = (ComposerState) obj2;
                    int changedFlags = (Integer) obj3;
                    scope.getClass();
                    // As in the other cases, the body runs unless bit 4 is set and bit 0 is clear.
                    if (rd4.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        boolean detailedEnabled = (Boolean) detailedLog.getValue();
                        // The detailed-log toggle is rebuilt when the state holder or the
                        // preferences instance changes, and it captures both.
                        boolean detailedChanged = rd4.changed(detailedLog) | rd4.changedInstance(preferences);
                        Object rememberedDetailed = rd4.rememberedValue();
                        if (detailedChanged || rememberedDetailed == emptyMarker) {
                            PreferenceToggle detailedToggle = new PreferenceToggle(8);
                            rememberedDetailed = detailedToggle;
                            detailedToggle.prefs = preferences;
                            detailedToggle.toggleState = detailedLog;
                            VarHandle.storeStoreFence();
                            rd4.updateRememberedValue(rememberedDetailed);
                        }
                        ClampMath.switchRow(detailedEnabled, (ActionCallback) rememberedDetailed,
                                "\u5f00\u542f\u8be6\u7ec6\u8fd0\u884c\u65e5\u5fd7",
                                "\u8bb0\u5f55\u8fd0\u884c\u62e6\u622a\u3001\u7535\u91cf\u7edf\u8ba1\u4e0e Doze \u65e5\u5fd7\u5e76\u5199\u5165\u672c\u5730\u76ee\u5f55",
                                UiResources.DETAILED_LOG, rd4);
                        boolean tombstoneEnabled = (Boolean) tombstoneLog.getValue();
                        // The tombstone toggle also captures restartNotice, but only tombstoneLog
                        // and the preferences are compared.
                        boolean tombstoneChanged = rd4.changed(tombstoneLog) | rd4.changedInstance(preferences);
                        Object rememberedTombstone = rd4.rememberedValue();
                        if (tombstoneChanged || rememberedTombstone == emptyMarker) {
                            ToggleLambda tombstoneToggle = new ToggleLambda(17);
                            rememberedTombstone = tombstoneToggle;
                            tombstoneToggle.first = preferences;
                            tombstoneToggle.state = tombstoneLog;
                            tombstoneToggle.second = restartNotice;
                            VarHandle.storeStoreFence();
                            rd4.updateRememberedValue(rememberedTombstone);
                        }
                        ClampMath.switchRow(tombstoneEnabled, (ActionCallback) rememberedTombstone,
                                "\u542f\u7528\u5893\u7891\u65e5\u5fd7\u4e0e\u8fdb\u7a0b\u7ea7\u8ddf\u8e2a",
                                "\u8ddf\u8e2a\u5355\u8fdb\u7a0b\u51bb\u7ed3\u5e76\u8f93\u51fa\u5893\u7891\u65e5\u5fd7(F)/(T)\uff0c\u9700\u91cd\u542f\u751f\u6548",
                                UiResources.TOMBSTONE_LOG, rd4);
                        VectorIcon sendLogIcon = UiResources.SEND_LOG;
                        // No key is compared here, so the send-log lambda is built once, when the
                        // slot is EMPTY, and reused on later passes.
                        Object rememberedSend = rd4.rememberedValue();
                        if (rememberedSend == emptyMarker) {
                            DialogLambda sendLambda = new DialogLambda(6);
                            rememberedSend = sendLambda;
                            sendLambda.state = sendDialog;
                            VarHandle.storeStoreFence();
                            rd4.updateRememberedValue(rememberedSend);
                        }
                        // The action item receives the remembered lambda as its supplier; the
                        // trailing ints are passed unchanged.
                        SettingItems.actionItem("\u53d1\u9001\u65e5\u5fd7",
                                "\u6253\u5305\u8bca\u65ad\u65e5\u5fd7\u4e0e\u8fd0\u884c\u72b6\u6001\uff0c\u652f\u6301\u4fdd\u5b58\u6216\u5206\u4eab",
                                sendLogIcon, null, (ValueSupplier2) rememberedSend, rd4, 805506054, 3542);
                    } else {
                        // When shouldExecute declines, the composer skips this group and no rows
                        // are emitted.
                        rd4.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

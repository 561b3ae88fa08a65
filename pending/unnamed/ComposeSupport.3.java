package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Static utility helpers shared by Compose-like composables.
 */
public abstract class ComposeSupport {

    // --- Public Constants ---

    public static final IntToken ZERO_TOKEN = new IntToken(0);
    public static final KeyedValue DEFAULT_KEYED_VALUE = new KeyedValue(1, null);
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ComposableContent FIRST_CONTENT;
    public static final ComposableContent SECOND_CONTENT;
    public static final ComposableContent THIRD_CONTENT;
    public static final ComposableContent FOURTH_CONTENT;
    public static final ComposableContent FIFTH_CONTENT;
    public static final ComposableContent SIXTH_CONTENT;
    public static final ComposableContent SEVENTH_CONTENT;
    public static final ComposableContent EIGHTH_CONTENT;
    public static final ComposableContent NINTH_CONTENT;
    public static final SharedState SHARED_STATE;

    // --- Public Methods (Composables and Lambdas) ---

    /**
     * Screen listing entries, narrowed by a text query and a category filter.
     */
    public static final void entryListScreen(List entries, boolean listFlag, boolean showAll, Invokable topBarAction,
                                             Invokable entryAction, ItemHandler handler, float dimension,
                                             UiComposer composer, int changed) {
        composer.startRestartGroup(-748571284);
        // Each parameter gets a 3-bit field, where the low value means unchanged and the next
        // means changed. The pairs are entries 2/4, listFlag 16/32, showAll 128/256, topBarAction
        // 1024/2048, entryAction 8192/16384, handler 65536/131072 and dimension 524288/1048576.
        // Bit 0 comes only from the caller's changed value.
        int dirty = changed | (composer.changedObject(entries) ? 4 : 2) | (composer.changedBoolean(listFlag) ? 32 : 16)
                | (composer.changedBoolean(showAll) ? 256 : 128) | (composer.changedInstance(topBarAction) ? 2048 : 1024)
                | (composer.changedInstance(entryAction) ? 16384 : 8192) | (composer.changedInstance(handler) ? 131072 : 65536)
                | (composer.changedFloat(dimension) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 plus the "unchanged" bit of all seven fields. It equals 599186 only
        // when bit 0 is clear and every parameter is marked unchanged. Only in that case is the
        // second argument false.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            TaskScope scope = ComposeRuntime.rememberScope(composer);
            BackgroundImage background = BackgroundLoader.rememberBackground(
                    (Boolean) composer.consume(ThemeLocals.BOOLEAN_LOCAL), composer);
            boolean hasBackground;
            if (background != null) {
                hasBackground = true;
            } else {
                hasBackground = false;
            }
            long containerColor;
            // With a background present, the palette is never read and the fixed backdrop color is
            // used. Without one, the palette's screen color is used.
            if (hasBackground) {
                composer.startReplaceGroup(-2117449833);
                composer.endGroup(false);
                containerColor = ColorConstants.BACKDROP;
            } else {
                composer.startReplaceGroup(-2117448909);
                containerColor = ((ColorPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).screenColor();
                composer.endGroup(false);
            }
            Object[] queryInputs = new Object[0];
            Object queryCached = composer.rememberedValue();
            Sentinel empty = ComposerSentinels.EMPTY;
            if (queryCached == empty) {
                queryCached = new InitialValueFactory(11);
                composer.updateRememberedValue(queryCached);
            }
            TextState queryState = (TextState) ComposeRuntime.rememberSaveable(queryInputs, (Invokable) queryCached, composer, 48);
            Object[] filterInputs = new Object[0];
            Object filterCached = composer.rememberedValue();
            if (filterCached == empty) {
                filterCached = new InitialValueFactory(12);
                composer.updateRememberedValue(filterCached);
            }
            IntState filterState = (IntState) ComposeRuntime.rememberSaveable(filterInputs, (Invokable) filterCached, composer, 48);
            EntryList filters = EntryFilter.ENTRIES;
            int filterIndex = filterState.intValue();
            // A saved index outside 0..entryCount()-1, for example -1, falls back to
            // EntryFilter.ALL instead of throwing.
            EntryFilter filter = (EntryFilter) (filterIndex >= 0 && filterIndex < filters.entryCount()
                    ? filters.get(filterIndex) : EntryFilter.ALL);
            // The non-short-circuit | makes every changed* call run on every pass. (dirty & 0xe)
            // == 4 means entries changed, and (dirty & 0x380) == 256 means showAll changed. A new
            // query text or filter also rebuilds the list, but listFlag does not.
            boolean invalid = (dirty & 0xe) == 4 | composer.changedObject((String) queryState.getValue())
                    | composer.changedInt(filter.ordinal()) | (dirty & 0x380) == 256;
            Object filteredCached = composer.rememberedValue();
            // The filtered list is rebuilt only when an input changed or nothing is remembered
            // yet. Otherwise the earlier list object is reused.
            if (invalid || filteredCached == empty) {
                // Both the query and the names are lowercased with Locale.ROOT, so matching is
                // case-insensitive and does not depend on the device locale. A query of only
                // whitespace trims to empty and matches everything.
                String query = TextUtil.trim((String) queryState.getValue()).toString().toLowerCase(Locale.ROOT);
                ArrayList matches = new ArrayList<>();
                filteredCached = matches;
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    ListEntry entry = (ListEntry) element;
                    int visible;
                    // Entries flagged hiddenByDefault stay out unless showAll is set or the entry
                    // is active.
                    if (!showAll && entry.hiddenByDefault && !entry.isActive()) {
                        visible = 0;
                    } else {
                        visible = 1;
                    }
                    boolean matchesFilter;
                    // The case numbers follow EntryFilter's declaration order, so reordering that
                    // enum changes which test each filter applies.
                    switch (filter.ordinal()) {
                        case 0:
                            matchesFilter = true;
                            break;
                        case 1:
                            matchesFilter = entry.isActive();
                            break;
                        case 2:
                            if (!entry.groupTwoFirst && !entry.groupTwoSecond && !entry.groupTwoThird) {
                                matchesFilter = false;
                                break;
                            }
                            matchesFilter = true;
                            break;
                        case 3:
                            if (!entry.groupThreeFirst && !entry.groupThreeSecond) {
                                matchesFilter = false;
                                break;
                            }
                            matchesFilter = true;
                            break;
                        case 4:
                            matchesFilter = entry.groupFourFlag;
                            break;
                        case 5:
                            matchesFilter = entry.groupFiveFlag;
                            break;
                        case 6:
                            if (!entry.groupSixFirst && !entry.groupSixSecond && !entry.groupSixThird) {
                                matchesFilter = false;
                                break;
                            }
                            matchesFilter = true;
                            break;
                        default:
                            Failures.unreachable();
                            return;
                    }
                    // An empty query matches everything; otherwise name, secondary name or id must contain it
                    int matchesQuery;
                    if (query.length() != 0) {
                        String name = entry.name;
                        Locale locale = Locale.ROOT;
                        String lowerName = name.toLowerCase(locale);
                        if (!TextUtil.contains(lowerName, query, false)) {
                            String lowerSecondary = entry.secondaryName.toLowerCase(locale);
                            if (!TextUtil.contains(lowerSecondary, query, false)
                                    && !TextUtil.contains(String.valueOf(entry.id), query, false)) {
                                matchesQuery = 0;
                            } else {
                                matchesQuery = 1;
                            }
                        } else {
                            matchesQuery = 1;
                        }
                    } else {
                        matchesQuery = 1;
                    }
                    if (visible != 0 && matchesFilter && matchesQuery != 0) {
                        matches.add(element);
                    }
                }
                // The list is stored so that later passes with the same inputs skip the loop.
                composer.updateRememberedValue(filteredCached);
            }
            List filtered = (List) filteredCached;
            ListState listState = ListStates.rememberListState(composer);
            TopBarContent topBar = new TopBarContent();
            topBar.background = background;
            topBar.hasBackground = hasBackground;
            // The top bar and the body both get the filtered list, not the raw entries.
            topBar.entries = filtered;
            topBar.containerColor = containerColor;
            topBar.scope = scope;
            topBar.showAll = showAll;
            topBar.action = topBarAction;
            ComposableContent topBarContent = ComposableLambdas.create(-344801240, topBar, composer);
            WeakHashMap cache = InsetsCache.CACHE;
            // Primary and secondary insets are combined, then kept only on the SELECTED sides.
            Insets insets = LayoutOps.only(LayoutOps.union(InsetsProvider.current(composer).primaryInsets,
                    InsetsProvider.current(composer).secondaryInsets), InsetSides.SELECTED);
            BodyContent body = new BodyContent();
            body.background = background;
            body.flag = listFlag;
            body.action = entryAction;
            body.listState = listState;
            body.scope = scope;
            body.dimension = dimension;
            body.queryState = queryState;
            body.filterState = filterState;
            body.entries = filtered;
            body.handler = handler;
            Scaffolds.scaffold(null, topBarContent, null, null, 0, null, 0, null, null, 0L, insets,
                    ComposableLambdas.create(-1387893324, body, composer), composer, 48, 1021);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // All seven parameters are captured so a restart can call this screen again with the
            // same arguments.
            EntryListRestart restart = new EntryListRestart();
            restart.entries = entries;
            restart.listFlag = listFlag;
            restart.showAll = showAll;
            restart.topBarAction = topBarAction;
            restart.entryAction = entryAction;
            restart.handler = handler;
            restart.dimension = dimension;
            restartScope.block = restart;
        }
    }

    public static UiModifier withKindElement(UiModifier modifier) {
        KindElement element = new KindElement();
        element.kind = 9;
        return modifier.then(element);
    }

    /**
     * Lays out the anchor content with the badge content placed over it.
     */
    public static final void badgedBox(ComposableContent badge, UiModifier modifier, ComposableContent anchor,
                                       UiComposer composer, int changed) {
        composer.startRestartGroup(816397433);
        int dirty;
        // When the caller already set badge's bits (changed & 6), they are kept as given and no
        // comparison is made. The same holds for modifier (0x30) and anchor (0x180).
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(badge) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedObject(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(anchor) ? 256 : 128;
        }
        // 0x93 keeps bit 0 plus the three "unchanged" bits. The masked value is 146 only when
        // nothing changed and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object cached = composer.rememberedValue();
            if (cached == ComposerSentinels.EMPTY) {
                // The badge policy is remembered once, so the same instance reaches the node on
                // every pass.
                cached = LayoutPolicies.BADGE;
                composer.updateRememberedValue(cached);
            }
            LayoutPolicy policy = (LayoutPolicy) cached;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ModifierOps.materialize(composer, modifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            // A new node is created only while inserting; otherwise the existing node is reused.
            // Policy, locals, key hash and modifier are then set in that order.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutConstants.SET_POLICY;
            ComposeRuntime.set(setPolicy, composer, policy);
            NodeSetter setLocals = LayoutConstants.SET_LOCALS;
            ComposeRuntime.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
            ComposeRuntime.set(setKeyHash, composer, keyHashValue);
            ComposeRuntime.finishKeyHash(composer);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            ComposeRuntime.set(setModifier, composer, materialized);

            // Anchor box
            UiModifier anchorModifier = LayoutOps.layoutId("anchor");
            BoxAlignment anchorAlignment = LayoutConstants.ANCHOR_ALIGNMENT;
            int anchorFlags = dirty << 3 & 0x1c00 | 0x36;
            LayoutPolicy anchorPolicy = BoxPolicies.boxPolicy(anchorAlignment, false);
            int anchorKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap anchorLocals = composer.currentLocals();
            UiModifier anchorMaterialized = ModifierOps.materialize(composer, anchorModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(setPolicy, composer, anchorPolicy);
            ComposeRuntime.set(setLocals, composer, anchorLocals);
            NodeHelpers.setKeyHash(anchorKeyHash, composer, setKeyHash, composer);
            ComposeRuntime.set(setModifier, composer, anchorMaterialized);
            Integer anchorChanged = anchorFlags >> 6 & 0x70 | 6;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            anchor.invoke(boxScope, composer, anchorChanged);
            composer.endGroup(true);

            // Badge box
            UiModifier badgeModifier = LayoutOps.layoutId("badge");
            LayoutPolicy badgePolicy = BoxPolicies.boxPolicy(LayoutConstants.BADGE_ALIGNMENT, false);
            int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap badgeLocals = composer.currentLocals();
            UiModifier badgeMaterialized = ModifierOps.materialize(composer, badgeModifier);
            composer.startNode();
            // Badge's field is shifted so that bits 1-2 land in bits 10-11, and bit 0 is dropped.
            // For example, badge changed gives 4 -> 2048 -> 32, so 38 is passed; unchanged gives 2
            // -> 1024 -> 16, so 22 is passed.
            int badgeFlags = dirty << 9 & 0x1c00 | 6;
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(setPolicy, composer, badgePolicy);
            ComposeRuntime.set(setLocals, composer, badgeLocals);
            NodeHelpers.setKeyHash(badgeKeyHash, composer, setKeyHash, composer);
            ComposeRuntime.set(setModifier, composer, badgeMaterialized);
            badge.invoke(boxScope, composer, badgeFlags >> 6 & 0x70 | 6);
            composer.endGroup(true);
            // The anchor and badge nodes were closed above. This call closes the outer node opened
            // with startNode before them.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ContentRestart restart = new ContentRestart(1);
            restart.primary = badge;
            restart.modifier = modifier;
            restart.secondary = anchor;
            // The restart keeps the caller's changed value, not the computed dirty.
            restart.flags = changed;
            restartScope.block = restart;
        }
    }

    public static final UiModifier wrapElement(ElementSpec spec) {
        SpecModifier modifier = new SpecModifier();
        modifier.spec = spec;
        return modifier;
    }

    /**
     * Card showing PASS, WARN or FAIL for a check result.
     */
    public static final void statusBadge(CheckResult result, UiComposer composer, int changed) {
        composer.startRestartGroup(-1234190169);
        int dirty = changed | (composer.changedObject(result) ? 4 : 2);
        // The body is skipped only when result is marked unchanged (2) and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Ordinals 0, 1 and 2 map to PASS, WARN and FAIL. The color switch and the label
            // switch must stay in step.
            int ordinal = result.status.ordinal();
            long color;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Failures.unreachable();
                        return;
                    }
                    // These literals exceed Integer.MAX_VALUE, which is why they are written as
                    // longs.
                    color = ColorUtil.fromArgb(4294916912L);
                } else {
                    color = ColorUtil.fromArgb(4294939904L);
                }
            } else {
                color = ColorUtil.fromArgb(4281648985L);
            }
            int labelOrdinal = result.status.ordinal();
            String label;
            if (labelOrdinal != 0) {
                if (labelOrdinal != 1) {
                    if (labelOrdinal != 2) {
                        Failures.unreachable();
                        return;
                    }
                    label = "FAIL";
                } else {
                    label = "WARN";
                }
            } else {
                label = "PASS";
            }
            CornerShape shape = Shapes.CHIP;
            CardDefaultsHolder defaults = CardColorsFactory.DEFAULTS;
            CardColorSet colors = CardColorsFactory.colors(
                    ((ColorPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).cardColor(), 0L, composer, 2);
            StatusContent content = new StatusContent(0);
            content.result = result;
            content.color = color;
            content.label = label;
            Cards.card(shape, null, colors, ComposableLambdas.create(1150600344, content, composer), composer, 24582, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            SingleArgRestart restart = new SingleArgRestart(10);
            restart.value = result;
            restartScope.block = restart;
        }
    }

    /**
     * Accent color that depends on the current theme.
     */
    public static final long accentColor(UiComposer composer) {
        // Each pass picks one of two fixed values, depending on whether the theme is dark.
        return ColorUtil.fromArgb(ThemeLocals.isDarkTheme(composer) ? 4294942474L : 4292441862L);
    }
}

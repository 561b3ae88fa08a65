/*
 * Static Compose-style composables and helpers behind the freeze, wake and intercept statistics
 * screens: cards, ranked rows, charts, progress tracks, filtered lists and a reset dialog. Values
 * flow one way: snapshot objects and lists come in as arguments, are reduced here to totals,
 * peaks, percentages and formatted strings, and are drawn through text, card and canvas calls.
 * Per-call state such as selections, drawers, animations and filtered lists lives in composer
 * slots; it is rebuilt only when the compare bits or a changed() call mark one of its inputs as
 * new. Inside a composable, every node or group that is started must be ended in reverse order on
 * every branch, including empty replace groups. The helpers at the end (formatCount,
 * toDurationParts, the array copies and the modifier builders) are plain functions that the
 * composables and other callers share.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Paint;
import android.util.LongSparseArray;
import android.util.LruCache;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import unnamed.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;

/**
 * 界面组合函数与共享常量
 *
 * Static utility helpers shared by Compose-like composables.
 *
 * Composable UI pieces for the status screens: a single-colour progress track, a ranked process
 * row and the service status card.
 *
 * Static composables that share one call protocol. Each opens a restart group and packs the change
 * state of each argument into 3 bits, starting at bit 1 (4 means changed, 2 means unchanged). The
 * body is skipped when every argument is unchanged. On exit, each registers a block that captures
 * the same arguments for a later recomposition.
 */
public abstract class ComposeSupport {

	// --- Public Constants ---

	public static final HookDispatcher2 ComponentDefaults = new HookDispatcher2(0);
	/**
	 * Shared SlotToken instances for ids 0 and 1, both with a null payload, so these two common
	 * tokens are never allocated twice.
	 */
	public static final SlotToken NullSlotZero = new SlotToken(0, null);
	public static final SlotToken NullSlotOne = new SlotToken(1, null);
	/**
	 * Zero-length shared array that toObjectArray returns for empty input; having no elements, it
	 * can be handed to any caller without a copy.
	 */
	public static final Object[] EMPTY_ARRAY = new Object[0];
	/**
	 * These KeyedLambda constants are assigned in the static block below. Each one pairs a fixed
	 * integer key with an indexed block, and every one passes false as its second argument.
	 */
	public static final KeyedLambda TextStyleSmall;
	public static final KeyedLambda TextStyleMedium;
	public static final KeyedLambda BodyStyle;
	public static final KeyedLambda LabelStyle;
	public static final KeyedLambda TextStyleCaption;
	public static final KeyedLambda CaptionStyle;
	public static final KeyedLambda TextStyleItalic;
	public static final KeyedLambda SmallStyle;
	public static final KeyedLambda MediumStyle;
	public static final KeyedLambda TextStyleSubtitle;
	public static final KeyedLambda LargeStyle;
	public static final KeyedLambda HeadingStyle;
	public static final KeyedLambda SubtitleStyle;
	public static final KeyedLambda ButtonStyle;
	public static final KeyedLambda TextStyleLinkB;
	public static final KeyedLambda TagStyle;
	public static final KeyedLambda HintStyle;
	public static final KeyedLambda ErrorStyle;
	public static final KeyedLambda SuccessStyle;
	public static final KeyedLambda TextStyleError;
	public static final KeyedLambda InfoStyle;
	public static final StateHolder ColorScheme;
	public static final ActionDispatcher2 DefaultColumnModifier;
	public static final KeyComparator DefaultRowModifier;
	/**
	 * A bare Object, so under identity or default equals it matches nothing but itself. That makes
	 * it usable as a "no state" mark that no real value can equal.
	 */
	public static final Object NoStateToken;
	// stands in for a null value
	public static final NamedMarker NULL_SENTINEL;
	/**
	 * Shared zero-length stack trace array, created once in the static block.
	 */
	public static final StackTraceElement[] EmptyTraceArray;
	public static final SwitchInvokable1 DefaultPainterCache;
	public static final IndexedProvider DefaultLayoutCache;
	/**
	 * The three markers are separate instances that differ only by their name text. Identity
	 * checks can tell them apart even though none of them carries data.
	 */
	public static final NamedMarker NoValueMarker;
	public static final NamedMarker NoneMarker;
	public static final NamedMarker PendingMarker;

	static {
		// The IndexedBlock indices do not follow field order. TextStyleSmall takes 12, the next
		// seven fields take 17 to 23, and MediumStyle through HeadingStyle take 13 to 16. The
		// index is the only argument that tells these blocks apart, so two styles that share an
		// index would share a block.
		IndexedBlock f0 = new IndexedBlock(12);
		TextStyleSmall = new KeyedLambda(1014701903, false, f0);
		IndexedBlock f1 = new IndexedBlock(17);
		TextStyleMedium = new KeyedLambda(-438823624, false, f1);
		IndexedBlock f2 = new IndexedBlock(18);
		BodyStyle = new KeyedLambda(1494353033, false, f2);
		IndexedBlock f3 = new IndexedBlock(19);
		LabelStyle = new KeyedLambda(1315891408, false, f3);
		IndexedBlock f4 = new IndexedBlock(20);
		TextStyleCaption = new KeyedLambda(1157268608, false, f4);
		IndexedBlock f5 = new IndexedBlock(21);
		CaptionStyle = new KeyedLambda(-477632535, false, f5);
		IndexedBlock f6 = new IndexedBlock(22);
		TextStyleItalic = new KeyedLambda(-1504220472, false, f6);
		IndexedBlock f7 = new IndexedBlock(23);
		SmallStyle = new KeyedLambda(466364639, false, f7);
		IndexedBlock f8 = new IndexedBlock(13);
		MediumStyle = new KeyedLambda(-910705071, false, f8);
		IndexedBlock f9 = new IndexedBlock(14);
		TextStyleSubtitle = new KeyedLambda(-664432198, false, f9);
		IndexedBlock f10 = new IndexedBlock(15);
		LargeStyle = new KeyedLambda(73933977, false, f10);
		IndexedBlock f11 = new IndexedBlock(16);
		HeadingStyle = new KeyedLambda(-756820499, false, f11);
		// SubtitleStyle and InfoStyle wrap IndexedCallback with indices 13 and 16. The seven
		// styles between them, ButtonStyle through TextStyleError, wrap IndexedFunction with
		// indices 2 through 8 in order.
		IndexedCallback fTx = new IndexedCallback(13);
		SubtitleStyle = new KeyedLambda(2069882365, false, fTx);
		IndexedFunction fIm2 = new IndexedFunction(2);
		ButtonStyle = new KeyedLambda(-2029840230, false, fIm2);
		IndexedFunction fIm3 = new IndexedFunction(3);
		TextStyleLinkB = new KeyedLambda(-529206128, false, fIm3);
		IndexedFunction fIn = new IndexedFunction(4);
		TagStyle = new KeyedLambda(-2015701369, false, fIn);
		IndexedFunction fIm2b = new IndexedFunction(5);
		HintStyle = new KeyedLambda(-712467224, false, fIm2b);
		IndexedFunction fWv = new IndexedFunction(6);
		ErrorStyle = new KeyedLambda(589642247, false, fWv);
		IndexedFunction fWd = new IndexedFunction(7);
		SuccessStyle = new KeyedLambda(-1944176037, false, fWd);
		IndexedFunction fWf = new IndexedFunction(8);
		TextStyleError = new KeyedLambda(-427261678, false, fWf);
		IndexedCallback fWg = new IndexedCallback(16);
		InfoStyle = new KeyedLambda(-364481049, false, fWg);
		// The remaining constants are single instances made once when the class loads and shared
		// by every caller.
		ColorScheme = new StateHolder();
		DefaultColumnModifier = new ActionDispatcher2(8);
		DefaultRowModifier = new KeyComparator(5);
		NoStateToken = new Object();
		NULL_SENTINEL = new NamedMarker("NULL");
		EmptyTraceArray = new StackTraceElement[0];
		DefaultPainterCache = new SwitchInvokable1(15);
		DefaultLayoutCache = new IndexedProvider(2);
		NoValueMarker = new NamedMarker("NO_VALUE");
		NoneMarker = new NamedMarker("NONE");
		PendingMarker = new NamedMarker("PENDING");
	}

	// --- Public Methods (Composables and Lambdas) ---

	/** 冻结统计说明卡片（Greeze）：统计时段、口径说明与可选附注 */
	public static final void showAppFreezeCard(FreezeStatsSnapshot st, ComposerState c, int changed) {
		// st is the only argument that is compared, so its slot plus the force bit decides whether
		// the body runs.
		c.startRestartGroup(-925273430);
		// Worked case: when the caller passes 0 and st compares as unchanged, $c is 2 and ($c & 3)
		// == 2, so the body is skipped. A changed st gives 4, and $c & 3 is then 0, so the body
		// runs.
		int $c = changed | (c.changed(st) ? 4 : 2);
		if (c.shouldExecute($c & 1, ($c & 3) != 2)) {
			// The column spans the full width with symmetric padding of 24 and 4, and its children
			// are spaced 4 apart.
			ShapeSpec glassMod = AnimationFactory.paddedSymmetric(SizeModifiers.FullWidth, 24.0f, 4.0f);
			ColumnPolicy measP = ColumnPolicies.columnPolicy(Arrangements.spacedBy(4.0f), FormatUtilKt.biasTop, c, 6);
			// The key hash, the current locals and the materialized modifier are read before the
			// node is started. They are then written to the node in a fixed order: policy, locals,
			// key hash, modifier.
			int hash = Long.hashCode(c.compoundKeyHash);
			CompositionLocalMap cf = c.currentLocals();
			ShapeSpec mod = ComposeUtils.materializeModifier(c, glassMod);
			LogFormat u = LogFormat.INSTANCE;
			u.getClass();
			c.startReusableNode();
			// On the first composition inserting is true and a node is built from the factory. On
			// later passes the existing node is reused instead.
			if (c.inserting) {
				c.createNode(NodeFactories.Constructor);
			} else {
				c.useNode();
			}
			HookInstaller.emitIfChanged(FormatUtilKt.KIND_22_ARG, c, measP);
			HookInstaller.emitIfChanged(FormatUtilKt.KIND_21_ARG, c, cf);
			Integer hBox = Integer.valueOf(hash);
			HookInstaller.emitIfChanged(FormatUtilKt.KIND_23_ARG, c, hBox);
			HookInstaller.emitNoop(c);
			HookInstaller.emitIfChanged(FormatUtilKt.KIND_20_ARG, c, mod);
			// Memory is rounded up to whole KB. For example, 1500 bytes give (1500 + 1023) / 1024
			// = 2 KB. A size of 0 or less leaves memLine empty, so the segment disappears from the
			// line.
			long sz = st.memoryBytes;
			String memLine = sz > 0 ? " · 占用约 " + ((sz + 1023L) / 1024L) + " KB" : "";
			// Both formatters are created on every run with Locale.CHINA. The start time shows
			// month, day, hour and minute; the update time shows only hour and minute.
			String since = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(st.sinceMillis));
			String updated = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(st.generatedAtMillis));
			String snapNote = InlineHelpers.concat("统计自 ", since, " · 更新于 ", updated, memLine);
			long annotationSize = ProcessParser.sp(12);
			ClampSettingsKey ka = ThemeLocals.colors;
			ResultHelper.text(snapNote, null, ((ThemeColors) c.consume(ka)).secondaryText(), annotationSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 24576, 0, 262122);
			long annotationSize2 = ProcessParser.sp(12);
			long annotationSize3 = ProcessParser.sp(17);
			ResultHelper.text("口径：次数取自系统冻结服务 (Greeze) 的冻结/解冻入口；累计墓碑为各应用冻结时长的累加总和，可能大于开机时长。应用当前是否处于冻结状态，以「进程列表」页的内核状态为准。", null, ((ThemeColors) c.consume(ka)).secondaryText(), annotationSize2, null, null, 0L, null, annotationSize3, 0, false, 0, 0, null, c, 24576, 48, 260074);
			String errText = st.sourceNote;
			// The two replace-group keys differ by one. Adding or removing the note therefore
			// swaps a whole group instead of shifting the slots that follow.
			if (errText == null) {
				c.startReplaceGroup(-1509230141);
				c.endGroup(false);
			} else {
				c.startReplaceGroup(-1509230140);
				long annotationSize4 = ProcessParser.sp(12);
				ResultHelper.text(errText, null, accentColor(c), annotationSize4, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 24576, 0, 262122);
				c.endGroup(false);
			}
			// Throughout this file, endGroup(true) closes a group opened by startReusableNode and
			// endGroup(false) closes a replace group. Mixing them up would misalign the slot
			// table.
			c.endGroup(true);
		} else {
			c.skipToGroupEnd();
		}
		// When a scope comes back, it receives a block that holds st so the card can be recomposed
		// later with the same snapshot.
		RestartScope rs = c.endRestartGroup();
		if (rs != null) {
			RestartBlock up = new RestartBlock(0);
			up.captured = st;
			// The fence orders the write of captured before updateBlock is published. A thread
			// that later reads the block will then see the captured snapshot already set.
			VarHandle.storeStoreFence();
			rs.updateBlock = up;
		}
	}

	/** 玻璃卡片区块（标题 + 正文 + 可选尾注 + 主/次按钮） */
	public static final void showTitledSection(String title, String bodyText, String optionalCaption, ValueSupplier2 primaryCta, ValueSupplier2 secondaryCta, ComposerState c, int $changed, int $default) {
		// title gets no compare of its own. Its slot comes only from $changed, so a new title
		// alone reruns the body only if the caller marks it.
		c.startRestartGroup(-320781650);
		int $changed2;
		// bodyText and optionalCaption are compared only when the caller left their slot bits at
		// 0. A caller that already knows the state passes it in, and the compare is skipped.
		if (($changed & 0x30) == 0) {
			$changed2 = (c.changed(bodyText) ? 32 : 16) | $changed;
		} else {
			$changed2 = $changed;
		}
		int $changed3 = (($changed & 0x180) == 0 ? $changed2 | (c.changed(optionalCaption) ? 256 : 128) : $changed2)
				| (c.changedInstance(primaryCta) ? 2048 : 1024);
		int $changed4;
		// Bit 0x10 of $default marks the slot-4 argument as defaulted. 0x6000 then sets both low
		// bits of that slot, which include the 0x2000 "unchanged" bit tested below, so a defaulted
		// slot never forces a run.
		if (($default & 0x10) != 0) {
			$changed4 = $changed3 | 0x6000;
		} else {
			$changed4 = $changed3 | (c.changed(null) ? 16384 : 8192);
		}
		int $secondaryDefault = $default & 0x20;
		int $changed5;
		ValueSupplier2 secondaryCta2;
		// Bit 0x20 marks secondaryCta as defaulted. 0x30000 fills its slot the same way, so the
		// supplied value is ignored in the compare.
		if ($secondaryDefault != 0) {
			$changed5 = $changed4 | 0x30000;
			secondaryCta2 = secondaryCta;
		} else {
			secondaryCta2 = secondaryCta;
			$changed5 = $changed4 | (c.changedInstance(secondaryCta) ? 131072 : 65536);
		}
		// 0x12493 keeps the force bit plus the "unchanged" bit of six slots. The body is skipped
		// only when the masked value equals 74898 (0x12492), meaning every slot reads unchanged
		// and bit 0 is clear.
		if (c.shouldExecute($changed5 & 1, (0x12493 & $changed5) != 74898)) {
			// A defaulted secondary action is a single DefaultAction(28) stored in the slot table
			// on the first run and read back afterward. Its identity therefore stays the same
			// between compositions.
			if ($secondaryDefault != 0) {
				Object it = c.rememberedValue();
				if (it == ComposerMarkers.EMPTY) {
					it = new DefaultAction(28);
					c.updateRememberedValue(it);
				}
				secondaryCta2 = (ValueSupplier2) it;
			}
			ShapeSpec mod = AnimationFactory.paddedSymmetricWithDefaults(SizeModifiers.FullWidth, 12.0f, 0.0f, 2);
			PaddingSpec pad = new PaddingSpec(16.0f, 16.0f, 16.0f, 16.0f);
			// The content holder is rebuilt on every run and handed to rememberLambda under a
			// fixed key. extra is always null here, and the primary and secondary actions go in
			// unchanged.
			SectionContent content = new SectionContent(2);
			content.title = title;
			content.body = bodyText;
			content.caption = optionalCaption;
			content.extra = null;
			content.onSecondary = secondaryCta2;
			content.onPrimary = primaryCta;
			VarHandle.storeStoreFence();
			Cards.card(mod, pad, null, ComposableLambdas.rememberLambda(1290850141, content, c), c, 24966, 10);
		} else {
			c.skipToGroupEnd();
		}
		RestartScope rs = c.endRestartGroup();
		if (rs != null) {
			// The block stores the resolved secondary action together with the original $changed
			// and $default. A recomposition then replays the same default flags instead of
			// treating every slot as new.
			SectionRestart up = new SectionRestart(1);
			up.title = title;
			up.body = bodyText;
			up.caption = optionalCaption;
			up.onPrimary = primaryCta;
			up.onSecondary = secondaryCta2;
			up.changed = $changed;
			up.defaults = $default;
			VarHandle.storeStoreFence();
			rs.updateBlock = up;
		}
	}

	/** 唤醒波动：选中/峰值明细 + 柱状图 + 时间轴 + 图例 */
	public static final void showWakeWaveChart(TriggerType trigger, List entries, ComposerState c, int changed) {
		// The arrangement and the four node setters are read once up front. Every nested node
		// below writes through the same setters.
		HorizontalArrangement btnMod = Arrangements.Start;
		NodeSetter resB2b3 = FormatUtilKt.KIND_20_ARG;
		NodeSetter resB1b3 = FormatUtilKt.KIND_23_ARG;
		NodeSetter gapC = FormatUtilKt.KIND_21_ARG;
		NodeSetter vSlice = FormatUtilKt.KIND_22_ARG;
		c.startRestartGroup(364931895);
		// The trigger is compared by ordinal, so the same enum constant always counts as
		// unchanged. The entries list goes through changed.
		int $dirty = changed | (c.changedInt(trigger.ordinal()) ? 4 : 2) | (c.changed(entries) ? 32 : 16);
		if (c.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
			// $dirty2 keeps only the trigger slot. A value of 4 means the trigger changed since
			// the last composition.
			int $dirty2 = $dirty & 14;
			boolean invalid = $dirty2 == 4;
			Object selectedCell = c.rememberedValue();
			ComposerMarkers vbEmpty = ComposerMarkers.EMPTY;
			// The selection state is recreated at -1 whenever the trigger changes. A bar picked
			// under one period is therefore never carried into another.
			if (invalid || selectedCell == vbEmpty) {
				selectedCell = new MutableIntState(-1);
				c.updateRememberedValue(selectedCell);
			}
			MutableIntState chartSelection = (MutableIntState) selectedCell;
			long colWake = ((ThemeColors) c.consume(ThemeLocals.colors)).accent();
			long colDoze = accentColor(c);
			Integer peak;
			// The scan keeps the largest total: totals 3, 7, 2 end with peak 7. An empty list
			// leaves peak null, and maxTotal becomes 0 on the next line.
			Iterator it2 = entries.iterator();
			if (!it2.hasNext()) {
				peak = null;
			} else {
				peak = Integer.valueOf(((DayEntry) it2.next()).total());
				while (it2.hasNext()) {
					DayEntry wb_ = (DayEntry) it2.next();
					Integer total = Integer.valueOf(wb_.total());
					if (((Comparable) peak).compareTo(total) < 0) {
						peak = total;
					}
				}
			}
			int maxTotal = peak != null ? peak.intValue() : 0;
			int defaultPeakIndex = -1;
			// An index is searched only when the peak is positive. With every total at 0,
			// defaultPeakIndex stays -1 and the header falls back to the empty-state text.
			if (maxTotal > 0) {
				// 在全部条目中找出次数最多的下标
				Iterator it2b = new IndexRange(0, entries.size() - 1, 1).iterator();
				IndexIterator it3 = (IndexIterator) it2b;
				Object top = null;
				if (it3.hasMore) {
					IntIterator boxed = (IntIterator) it2b;
					top = boxed.next();
					if (it3.hasMore) {
						// tv holds the best total so far. The strict < keeps the earlier index on
						// ties, so totals 3, 7, 7 give index 1, not 2.
						int tv = ((DayEntry) entries.get(((Number) top).intValue())).total();
						do {
							Object peekN = boxed.next();
							int total2 = ((DayEntry) entries.get(((Number) peekN).intValue())).total();
							if (tv < total2) {
								tv = total2;
								top = peekN;
							}
						} while (it3.hasMore);
					}
				}
				Integer topIndex = (Integer) top;
				defaultPeakIndex = topIndex != null ? topIndex.intValue() : -1;
			}
			// The stored selection is used only while it lies inside the list. With 24 entries, a
			// stored 5 shows bar 5, while a stored -1 or 30 falls back to the peak index.
			int displaySel = defaultPeakIndex;
			int entryCount = entries.size();
			int storedSel = chartSelection.intValue();
			if (storedSel >= 0 && storedSel < entryCount) {
				displaySel = chartSelection.intValue();
			}
			FillModifier mod = SizeModifiers.FullWidth;
			VerticalArrangement arr = Arrangements.Top;
			HorizontalAlignment wk = FormatUtilKt.biasTop;
			// Root column: header row, chart, axis labels and legend stacked from the top.
			ColumnPolicy rootCol = ColumnPolicies.columnPolicy(arr, wk, c, 0);
			int rootHash = Long.hashCode(c.compoundKeyHash);
			CompositionLocalMap rootCtx = c.currentLocals();
			ShapeSpec rootMod = ComposeUtils.materializeModifier(c, mod);
			LogFormat rootU = LogFormat.INSTANCE;
			rootU.getClass();
			c.startReusableNode();
			NodeFactory factory = NodeFactories.Constructor;
			if (c.inserting) {
				c.createNode(factory);
			} else {
				c.useNode();
			}
			HookInstaller.emitIfChanged(vSlice, c, rootCol);
			HookInstaller.emitIfChanged(gapC, c, rootCtx);
			InlineHelpers.applyKeyHash(rootHash, c, resB1b3, c);
			HookInstaller.emitIfChanged(resB2b3, c, rootMod);
			SpacedArrangement estAll = Arrangements.SpaceBetween;
			VerticalAlignment szC = FormatUtilKt.rowAlignment;
			// The header row uses SpaceBetween, with the detail column weighted 1 on the left and
			// the peak note on the right.
			RowPolicy chartRow = RowLayout.rowPolicy(estAll, szC, c, 54);
			int insHash = Long.hashCode(c.compoundKeyHash);
			CompositionLocalMap insCtx = c.currentLocals();
			ShapeSpec insMod = ComposeUtils.materializeModifier(c, mod);
			c.startReusableNode();
			if (c.inserting) {
				c.createNode(factory);
			} else {
				c.useNode();
			}
			HookInstaller.emitIfChanged(vSlice, c, chartRow);
			HookInstaller.emitIfChanged(gapC, c, insCtx);
			InlineHelpers.applyKeyHash(insHash, c, resB1b3, c);
			HookInstaller.emitIfChanged(resB2b3, c, insMod);
			WeightModifier weightMod = new WeightModifier(1.0f, true);
			ColumnPolicy barsCol = ColumnPolicies.columnPolicy(arr, wk, c, 0);
			int barsHash = Long.hashCode(c.compoundKeyHash);
			CompositionLocalMap barsCtx = c.currentLocals();
			ShapeSpec barsMod = ComposeUtils.materializeModifier(c, weightMod);
			c.startReusableNode();
			if (c.inserting) {
				c.createNode(factory);
			} else {
				c.useNode();
			}
			HookInstaller.emitIfChanged(vSlice, c, barsCol);
			HookInstaller.emitIfChanged(gapC, c, barsCtx);
			InlineHelpers.applyKeyHash(barsHash, c, resB1b3, c);
			HookInstaller.emitIfChanged(resB2b3, c, barsMod);
			// A non-negative displaySel means there is a bar to describe. -1 occurs only when the
			// list is empty or every total is 0.
			if (displaySel >= 0) {
				c.startReplaceGroup(-503671119);
				DayEntry selEntry = (DayEntry) entries.get(displaySel);
				int it2Size = entries.size();
				int grpOffset = chartSelection.intValue();
				// oob is true when the stored selection is inside the list, which labels the
				// header as a user choice. Otherwise the header names the peak bar chosen above.
				boolean oob = grpOffset >= 0 && grpOffset < it2Size;
				String prefix = oob ? "已选 · " : "峰值 · ";
				// A list of exactly 24 entries is read as hours and gets an hour suffix after the
				// label; any other length shows the label alone.
				String suffix = entries.size() == 24 ? " 时" : "";
				// Example: label 14 with total 12345 in a 24-entry list reads as the prefix, then
				// 14 with the hour suffix, then the total as 1.23万 via formatCount.
				String title = prefix + selEntry.label + suffix + "  共 " + formatCount(selEntry.total()) + " 次";
				long inset = ProcessParser.sp(14);
				TextWeight bold = TextWeight.bold;
				ClampSettingsKey cs = ThemeLocals.colors;
				ResultHelper.text(title, null, ((ThemeColors) c.consume(cs)).primaryText(), inset, bold, null, 0L, null, 0L, 0, false, 0, 0, null, c, 1597440, 0, 262058);
				// The detail line splits the selected total into its screen-on and screen-off
				// counts, both passed through formatCount.
				String detail = "亮屏 " + formatCount(selEntry.screenOn) + " · 息屏 " + formatCount(selEntry.screenOff);
				long inset2 = ProcessParser.sp(12);
				ResultHelper.text(detail, null, ((ThemeColors) c.consume(cs)).secondaryText(), inset2, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 24576, 0, 262122);
				c.endGroup(false);
			} else {
				c.startReplaceGroup(-502902288);
				long fSmall = ProcessParser.sp(14);
				TextWeight bold2 = TextWeight.bold;
				ClampSettingsKey cs2 = ThemeLocals.colors;
				ResultHelper.text("本时段暂无唤醒波峰", null, ((ThemeColors) c.consume(cs2)).secondaryText(), fSmall, bold2, null, 0L, null, 0L, 0, false, 0, 0, null, c, 1597446, 0, 262058);
				long f10 = ProcessParser.sp(12);
				ResultHelper.text("点按柱体可查看该时段亮屏与息屏唤醒明细", null, ((ThemeColors) c.consume(cs2)).secondaryText(), f10, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 24582, 0, 262122);
				c.endGroup(false);
			}
			c.endGroup(true);
			// The peak note appears only for a positive peak; with no wakes, an empty replace
			// group keeps the slot layout the same.
			if (maxTotal > 0) {
				c.startReplaceGroup(-1435716690);
				String annotationText = "峰 " + formatCount(maxTotal);
				long annotationSize = ProcessParser.sp(11);
				ResultHelper.text(annotationText, null, ((ThemeColors) c.consume(ThemeLocals.colors)).secondaryText(), annotationSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 24576, 0, 262122);
				c.endGroup(false);
			} else {
				c.startReplaceGroup(-1435526939);
				c.endGroup(false);
			}
			c.endGroup(true);
			BaseModifier spacerD = BaseModifier.INSTANCE;
			HookInstaller.emitNavigationIcon(c, SizeModifiers.height(spacerD, 10.0f));
			// The timeline highlights the bar the header names: the selection, or else the peak.
			int storedSelection = displaySel;
			// The tap callback is rebuilt only when chartSelection compares as changed. That
			// happens when the trigger resets it to a new state object; otherwise the remembered
			// callback keeps writing to the same state.
			boolean f11 = c.changed(chartSelection);
			Object it2c = c.rememberedValue();
			if (f11 || it2c == vbEmpty) {
				SelectionCallback sel = new SelectionCallback(5);
				it2c = sel;
				sel.selection = chartSelection;
				VarHandle.storeStoreFence();
				c.updateRememberedValue(it2c);
			}
			// Only the trigger and entries bits are forwarded to hourlyChart. colWake and colDoze
			// are passed to its parameters named rangeStart and rangeEnd, and 1572864 sets fixed
			// bits in the modifier's slot.
			int $dirty4 = $dirty2 | ($dirty & 0x70);
			hourlyChart(trigger, entries, storedSelection, (ActionCallback) it2c, colWake, colDoze, SizeModifiers.height(mod, 120.0f), c, $dirty4 | 1572864);
			HookInstaller.emitNavigationIcon(c, SizeModifiers.height(spacerD, 6.0f));
			// With 24 entries, five fixed hour marks are spread by SpaceBetween. For any other
			// length, each entry's label gets an equal weight-1 cell in a Start-arranged row.
			if (entries.size() == 24) {
				c.startReplaceGroup(-179098080);
				RowPolicy labels2 = RowLayout.rowPolicy(estAll, szC, c, 6);
				int labHash = Long.hashCode(c.compoundKeyHash);
				CompositionLocalMap labCtx = c.currentLocals();
				ShapeSpec labMod = ComposeUtils.materializeModifier(c, mod);
				c.startReusableNode();
				if (c.inserting) {
					c.createNode(factory);
				} else {
					c.useNode();
				}
				HookInstaller.emitIfChanged(vSlice, c, labels2);
				HookInstaller.emitIfChanged(gapC, c, labCtx);
				InlineHelpers.applyKeyHash(labHash, c, resB1b3, c);
				HookInstaller.emitIfChanged(resB2b3, c, labMod);
				c.startReplaceGroup(875831795);
				List<String> milestones = (List<String>) ComposeUtils.listOf(new String[]{"00", "06", "12", "18", "23"});
				for (String hh : milestones) {
					long costSz = ProcessParser.sp(10);
					ResultHelper.text(hh, null, ((ThemeColors) c.consume(ThemeLocals.colors)).secondaryText(), costSz, null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 24576, 27648, 237546);
				}
				c.endGroup(false);
				// The three ends mirror the starts in reverse: the inner replace group, the row
				// node, then the outer replace group.
				c.endGroup(true);
				c.endGroup(false);
			} else {
				c.startReplaceGroup(-178521697);
				RowPolicy days2 = RowLayout.rowPolicy(btnMod, szC, c, 0);
				int dayHash = Long.hashCode(c.compoundKeyHash);
				CompositionLocalMap dayCtx = c.currentLocals();
				ShapeSpec dayMod = ComposeUtils.materializeModifier(c, mod);
				c.startReusableNode();
				if (c.inserting) {
					c.createNode(factory);
				} else {
					c.useNode();
				}
				HookInstaller.emitIfChanged(vSlice, c, days2);
				HookInstaller.emitIfChanged(gapC, c, dayCtx);
				InlineHelpers.applyKeyHash(dayHash, c, resB1b3, c);
				HookInstaller.emitIfChanged(resB2b3, c, dayMod);
				c.startReplaceGroup(522647966);
				for (Object entry : entries) {
					String label = ((DayEntry) entry).label;
					long costSz2 = ProcessParser.sp(10);
					long recurCtx = ((ThemeColors) c.consume(ThemeLocals.colors)).secondaryText();
					ResultHelper.text(label, new WeightModifier(1.0f, true), recurCtx, costSz2, null, null, 0L, TextAlignSpec.of(3), 0L, 0, false, 1, 0, null, c, 24576, 27648, 236520);
				}
				c.endGroup(false);
				c.endGroup(true);
				c.endGroup(false);
			}
			HookInstaller.emitNavigationIcon(c, SizeModifiers.height(spacerD, 10.0f));
			// Legend row: one colored dot and label per series, with a 16-wide gap between them.
			RowPolicy legend = RowLayout.rowPolicy(btnMod, FormatUtilKt.legendAlignment, c, 48);
			int legHash = Long.hashCode(c.compoundKeyHash);
			CompositionLocalMap legCtx = c.currentLocals();
			ShapeSpec legMod = ComposeUtils.materializeModifier(c, spacerD);
			LogFormat u = LogFormat.INSTANCE;
			u.getClass();
			c.startReusableNode();
			if (c.inserting) {
				c.createNode(factory);
			} else {
				c.useNode();
			}
			HookInstaller.emitIfChanged(vSlice, c, legend);
			HookInstaller.emitIfChanged(gapC, c, legCtx);
			InlineHelpers.applyKeyHash(legHash, c, resB1b3, c);
			HookInstaller.emitIfChanged(resB2b3, c, legMod);
			SectionHeader(colWake, "亮屏", c, 48);
			HookInstaller.emitNavigationIcon(c, SizeModifiers.width(spacerD, 16.0f));
			SectionHeader(colDoze, "息屏", c, 48);
			c.endGroup(true);
			c.endGroup(true);
		} else {
			c.skipToGroupEnd();
		}
		RestartScope rs = c.endRestartGroup();
		if (rs != null) {
			// The block stores both arguments so the chart can be recomposed later with the same
			// trigger and list.
			ChartRestart up = new ChartRestart(7);
			up.trigger = trigger;
			up.entries = entries;
			VarHandle.storeStoreFence();
			rs.updateBlock = up;
		}
	}

	public static final void ResetStatsDialog(boolean visible, boolean rootAvailable, boolean frozen, float fabMarginPx,
			ValueSupplier2 showFreezeEntry, FreezeCallback onDismiss, ComposerState composer, int changed) {
		// Calling getClass on a null onDismiss throws NullPointerException, so a missing callback
		// fails before any group is opened.
		onDismiss.getClass();
		composer.startRestartGroup(-1514351015);
		// The six arguments fill slots 0 to 5. A changed argument sets 4, 32, 256, 2048, 16384 or
		// 131072; an unchanged one sets half of that.
		int dirty = changed | (composer.changedBoolean(visible) ? 4 : 2) | (composer.changedBoolean(rootAvailable) ? 32 : 16)
				| (composer.changedBoolean(frozen) ? 256 : 128) | (composer.changedFloat(fabMarginPx) ? 2048 : 1024)
				| (composer.changedInstance(showFreezeEntry) ? 16384 : 8192)
				| (composer.changedInstance(onDismiss) ? 131072 : 65536);
		if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
			Context context = (Context) composer.consume(AndroidLocals.context);
			Object scopeValue = composer.rememberedValue();
			ComposerMarkers empty = ComposerMarkers.EMPTY;
			// The coroutine scope is created on the first composition, stored in the slot table,
			// and read back on every later run.
			if (scopeValue == empty) {
				scopeValue = Effects.createScope(composer);
				composer.updateRememberedValue(scopeValue);
			}
			CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
			PlatformContext platformContext = ComposeUtils.currentContext(composer);
			ModifierHolder bgImage = BackgroundLoader.rememberBackground(
					(Boolean) composer.consume(UiSettingLocals.LOCAL_BLUR), composer);
			boolean hasBackground;
			// A non-null background switches the content color to the image variant; otherwise the
			// theme's content color is read inside its own replace group.
			if (bgImage != null) {
				hasBackground = true;
			} else {
				hasBackground = false;
			}
			long contentColor;
			if (hasBackground) {
				composer.startReplaceGroup(702605732);
				composer.endGroup(false);
				contentColor = ColorValue.IMAGE_CONTENT;
			} else {
				composer.startReplaceGroup(702606656);
				contentColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).contentColor();
				composer.endGroup(false);
			}
			// Each rememberSaved call gets an empty key array and a remembered StateInitializer.
			// The index 19, 20 or 21 is the only thing that distinguishes the type, page and
			// aggregate initializers.
			Object[] typeKeys = new Object[0];
			Object typeInit = composer.rememberedValue();
			if (typeInit == empty) {
				typeInit = new StateInitializer(19);
				composer.updateRememberedValue(typeInit);
			}
			MutableIntState typeIndex = (MutableIntState) ComposeUtils.rememberSaved(typeKeys, (ValueSupplier2) typeInit, composer, 48);
			// The saved type index selects the TriggerType by position in ENTRIES, so the effect
			// and the body both see an enum constant rather than an int.
			TriggerType currentType = (TriggerType) TriggerType.ENTRIES.get(typeIndex.getIntValue());
			Object[] pageKeys = new Object[0];
			Object pageInit = composer.rememberedValue();
			if (pageInit == empty) {
				pageInit = new StateInitializer(20);
				composer.updateRememberedValue(pageInit);
			}
			MutableIntState pageIndex = (MutableIntState) ComposeUtils.rememberSaved(pageKeys, (ValueSupplier2) pageInit, composer, 48);
			Object[] aggregateKeys = new Object[0];
			Object aggregateInit = composer.rememberedValue();
			if (aggregateInit == empty) {
				aggregateInit = new StateInitializer(21);
				composer.updateRememberedValue(aggregateInit);
			}
			MutableState aggregateState = (MutableState) ComposeUtils.rememberSaved(aggregateKeys,
					(ValueSupplier2) aggregateInit, composer, 48);
			// The stats, counter, busy, menu, dialog, detail and selection states are plain
			// remembered values. They are not passed through rememberSaved.
			Object statsValue = composer.rememberedValue();
			if (statsValue == empty) {
				statsValue = UiFactory.mutableState(InitialStats.EMPTY);
				composer.updateRememberedValue(statsValue);
			}
			MutableState statsState = (MutableState) statsValue;
			Object counterValue = composer.rememberedValue();
			if (counterValue == empty) {
				counterValue = new MutableIntState(0);
				composer.updateRememberedValue(counterValue);
			}
			MutableIntState refreshCounter = (MutableIntState) counterValue;
			Object busyValue = composer.rememberedValue();
			if (busyValue == empty) {
				busyValue = UiFactory.mutableState(Boolean.FALSE);
				composer.updateRememberedValue(busyValue);
			}
			MutableState busyState = (MutableState) busyValue;
			ScrollState scrollState = ScrollModifiers.rememberScrollState(composer);
			MutexHolder listState = ListStates.remember(composer);
			Object menuValue = composer.rememberedValue();
			if (menuValue == empty) {
				menuValue = UiFactory.mutableState(Boolean.FALSE);
				composer.updateRememberedValue(menuValue);
			}
			MutableState menuState = (MutableState) menuValue;
			Object resetDialogValue = composer.rememberedValue();
			if (resetDialogValue == empty) {
				resetDialogValue = UiFactory.mutableState(Boolean.FALSE);
				composer.updateRememberedValue(resetDialogValue);
			}
			MutableState resetDialogState = (MutableState) resetDialogValue;
			Object detailValue = composer.rememberedValue();
			if (detailValue == empty) {
				detailValue = UiFactory.mutableState(Boolean.FALSE);
				composer.updateRememberedValue(detailValue);
			}
			MutableState detailState = (MutableState) detailValue;
			Object selectedValue = composer.rememberedValue();
			if (selectedValue == empty) {
				selectedValue = UiFactory.mutableState(null);
				composer.updateRememberedValue(selectedValue);
			}
			MutableState selectedItem = (MutableState) selectedValue;
			// Reload the statistics whenever one of these keys changes
			Object[] effectKeys = {visible, currentType, isTrue(aggregateState), rootAvailable, frozen,
					refreshCounter.getIntValue()};
			// invalid is true when visible, rootAvailable or frozen changed (slots reading 4, 32,
			// 256), or when aggregateState, context or the type ordinal compares as changed. The
			// non-short-circuit | makes every changed call run on every pass, so the slot reads
			// stay in step.
			boolean invalid = (dirty & 0x380) == 256
					| ((dirty & 0x70) == 32 | ((dirty & 0xe) == 4 | composer.changedValue(aggregateState)
							| composer.changedInstance(context) | composer.changedInt(currentType.ordinal())));
			Object effect = composer.rememberedValue();
			// A new PollingRefreshCoroutine captures the current arguments and writes into
			// statsState. The old one stays in use while none of its inputs change.
			if (invalid || effect == empty) {
				effect = new PollingRefreshCoroutine(visible, frozen, context, currentType, rootAvailable, aggregateState,
						statsState, null);
				composer.updateRememberedValue(effect);
			}
			// refreshCounter is among the effect keys, so incrementing it restarts the load even
			// when nothing else changed.
			Effects.launchedEffect(effectKeys, (Function2) effect, composer);
			// The reset confirmation is composed only while resetDialogState holds true; otherwise
			// an empty group keeps the slots aligned.
			if ((Boolean) resetDialogState.getValue()) {
				composer.startReplaceGroup(307989074);
				// The confirm action is rebuilt when the scope or context instance changes. Its
				// other captures, the dialog state and the refresh counter, are remembered objects
				// that keep their identity.
				boolean invalidConfirm = composer.changedInstance(coroutineScope) | composer.changedInstance(context);
				Object confirmValue = composer.rememberedValue();
				if (invalidConfirm || confirmValue == empty) {
					SwitchAction confirm = new SwitchAction(4);
					confirmValue = confirm;
					confirm.first = coroutineScope;
					confirm.second = resetDialogState;
					confirm.third = context;
					confirm.fourth = refreshCounter;
					VarHandle.storeStoreFence();
					composer.updateRememberedValue(confirmValue);
				}
				ValueSupplier2 onConfirm = (ValueSupplier2) confirmValue;
				Object cancelValue = composer.rememberedValue();
				// The cancel action captures only the remembered dialog state, so it is created
				// once and never rebuilt.
				if (cancelValue == empty) {
					SwitchCallback cancel = new SwitchCallback(14);
					cancelValue = cancel;
					cancel.target = resetDialogState;
					VarHandle.storeStoreFence();
					composer.updateRememberedValue(cancelValue);
				}
				Dialogs.confirm("重置墓碑统计",
						"确定清空「今天」「近 7 天」与「开机以来」的全部统计计数与最近动态吗？此操作无法恢复。",
						"确认重置", "取消", onConfirm, (ValueSupplier2) cancelValue, composer, 1600950);
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(308779977);
				composer.endGroup(false);
			}
			// The top bar and the body receive the very same state objects. A change to busy,
			// stats or detail made through one is read by the other.
			TopBarContent topBar = new TopBarContent();
			topBar.background = bgImage;
			topBar.hasBackground = hasBackground;
			topBar.contentColor = contentColor;
			PlatformContext sharedContext = topBar.platformContext = platformContext;
			topBar.scope = coroutineScope;
			topBar.aggregateState = aggregateState;
			topBar.context = context;
			topBar.type = currentType;
			topBar.rootAvailable = rootAvailable;
			topBar.frozen = frozen;
			MutableState sharedBusy = topBar.busyState = busyState;
			MutableState sharedStats = topBar.statsState = statsState;
			topBar.menuState = menuState;
			topBar.resetDialogState = resetDialogState;
			MutableState sharedDetail = topBar.detailState = detailState;
			VarHandle.storeStoreFence();
			ComposableBlock topBarBlock = ComposableLambdas.create(1290600989, topBar, composer);
			WeakHashMap insetsCache = InsetsRegistry.VIEW_INSETS;
			// The content insets are the union of system bars and the display cutout, limited to
			// the horizontal sides.
			ContentInsets insets = InsetsSupport.only(
					InsetsSupport.union(InsetsHolder.current(composer).bars, InsetsHolder.current(composer).cutout),
					InsetSides.horizontal);
			ScreenBody body = new ScreenBody();
			body.background = bgImage;
			body.scope = coroutineScope;
			body.aggregateState = aggregateState;
			body.context = context;
			body.type = currentType;
			body.rootAvailable = rootAvailable;
			body.frozen = frozen;
			body.scrollState = scrollState;
			body.platformContext = sharedContext;
			body.onDismiss = onDismiss;
			body.busyState = sharedBusy;
			body.statsState = sharedStats;
			body.fabMarginPx = fabMarginPx;
			body.listState = listState;
			body.typeIndex = typeIndex;
			body.showFreezeEntry = showFreezeEntry;
			body.pageIndex = pageIndex;
			body.refreshCounter = refreshCounter;
			body.selectedItem = selectedItem;
			body.detailState = sharedDetail;
			VarHandle.storeStoreFence();
			Layouts.scaffold(null, topBarBlock, null, null, 0, null, 0, null, null, 0L, insets,
					ComposableLambdas.create(622713105, body, composer), composer, 48, 1021);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			// The restart block holds all six arguments so a later recomposition can call this
			// dialog with the same values.
			RestartBlock restart = new RestartBlock();
			restart.visible = visible;
			restart.rootAvailable = rootAvailable;
			restart.frozen = frozen;
			restart.fabMarginPx = fabMarginPx;
			restart.showFreezeEntry = showFreezeEntry;
			restart.onDismiss = onDismiss;
			VarHandle.storeStoreFence();
			endRestartGroup.updateBlock = restart;
		}
	}

	public static final boolean isTrue(MutableState state) {
		// The state's Boolean is unboxed, so a null value throws NullPointerException.
		return (Boolean) state.getValue();
	}

	public static final void showIfEnabled(CoroutineScope scope, MutableState busyState, Context context,
			TriggerType type, boolean rootAvailable, boolean frozen, MutableState aggregateState,
			MutableState statsState) {
		// While busyState is true, a refresh is already running, and this call launches nothing.
		if ((Boolean) busyState.getValue()) {
			return;
		}
		// RefreshTask receives every input, including busyState and statsState, so the task itself
		// can update both.
		CoroutineBuilders.launch(scope, null,
				new RefreshTask(busyState, context, type, rootAvailable, frozen, aggregateState, statsState, null), 3);
	}

	public static final void WakeStatsContent(Map wakeSummary, ComposerState composer, int changed) {
		NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
		NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
		NodeSetter setLocals = LayoutConstants.SET_LOCALS;
		NodeSetter setPolicy = LayoutConstants.SET_POLICY;
		HorizontalArrangement rowArrangement = LayoutConstants.ROW_ARRANGEMENT;
		composer.startRestartGroup(-151750659);
		// One compared argument: the summary map, compared with changedValue.
		int dirty = changed | (composer.changedValue(wakeSummary) ? 4 : 2);
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			// divisor is the total floored at 1, so an empty or all-zero map divides by 1 instead
			// of 0 in the percent step.
			int total = CollectionUtils.sum((Iterable) wakeSummary.values());
			int divisor = total < 1 ? 1 : total;
			int backgroundCount = 0;
			// Every reason except USER_OPEN is added to backgroundCount. With USER_OPEN at 3 and
			// two other reasons at 5 and 2, backgroundCount is 7 and userOpen is 3.
			for (Map.Entry entry : (Set<Map.Entry>) wakeSummary.entrySet()) {
				KeyedEnum key = (KeyedEnum) entry.getKey();
				key.getClass();
				backgroundCount += key != KeyedEnum.USER_OPEN ? ((Number) entry.getValue()).intValue() : 0;
			}
			Integer userOpenCount = (Integer) wakeSummary.get(KeyedEnum.USER_OPEN);
			// A map without USER_OPEN reports 0 user opens rather than failing.
			int userOpen = userOpenCount != null ? userOpenCount.intValue() : 0;
			Iterable entries = (Iterable) wakeSummary.entrySet();
			ArrayList nonZero = new ArrayList<>();
			// Zero counts are dropped here, so such reasons get neither a bar segment nor a legend
			// row.
			for (Object element : entries) {
				if (((Number) ((Map.Entry) element).getValue()).intValue() > 0) {
					nonZero.add(element);
				}
			}
			List barData = CollectionUtils.sortedWith(nonZero, new ComparatorBuilder(22));
			// The segment loop sits in its own replace group because barColor reads the theme
			// through the composer.
			composer.startReplaceGroup(196517008);
			ArrayList segments = new ArrayList<>(CollectionUtils.sizeOrDefault(barData, 10));
			for (Map.Entry entry : (List<Map.Entry>) barData) {
				ColorValue color = ColorValue.box(barColor((KeyedEnum) entry.getKey(), composer));
				Float count = (float) ((Number) entry.getValue()).intValue();
				segments.add(new EntryPair(color, count));
			}
			composer.endGroup(false);
			FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
			ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(LayoutConstants.START, LayoutConstants.COLUMN_ARRANGEMENT,
					composer, 0);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap localMap = composer.currentLocalMap();
			ShapeSpec columnModifier = Modifiers.materialize(composer, fillWidth);
			NodeDefaults.INSTANCE.getClass();
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory constructor = NodeFactories.LAYOUT_NODE;
			if (inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposeUtils.applySetter(setPolicy, composer, columnPolicy);
			ComposeUtils.applySetter(setLocals, composer, localMap);
			TextHelpers.applyKeyHash(hashCode, composer, setKeyHash, composer);
			ComposeUtils.applySetter(setModifier, composer, columnModifier);
			EmptyModifier base = EmptyModifier.INSTANCE;
			// The totals header appears only when some reason has a count; otherwise an empty
			// group takes its place.
			if (total > 0) {
				composer.startReplaceGroup(-712801106);
				RowPolicy rowPolicy = RowLayout.measurePolicy(LayoutConstants.BOTTOM, rowArrangement, composer, 54);
				int rowHash = Long.hashCode(composer.compoundKeyHash);
				CompositionLocalMap rowLocals = composer.currentLocalMap();
				ShapeSpec rowModifier = Modifiers.materialize(composer, fillWidth);
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(constructor);
				} else {
					composer.useNode();
				}
				ComposeUtils.applySetter(setPolicy, composer, rowPolicy);
				ComposeUtils.applySetter(setLocals, composer, rowLocals);
				TextHelpers.applyKeyHash(rowHash, composer, setKeyHash, composer);
				ComposeUtils.applySetter(setModifier, composer, rowModifier);
				String totalText = TextHelpers.concat("总唤醒 ", formatCount(total), " 次");
				long totalSize = Layouts.sp(12);
				TextWeight weight = TextWeight.EMPHASIS;
				CompositionLocalKey colorsKey = ThemeLocals.colors;
				UiFactory.text(totalText, null, ((ThemeColors) composer.consume(colorsKey)).secondaryText(), totalSize,
						weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
				String splitText = "后台 " + formatCount(backgroundCount) + " · 用户打开 " + formatCount(userOpen);
				long splitSize = Layouts.sp(12);
				UiFactory.text(splitText, null, ((ThemeColors) composer.consume(colorsKey)).secondaryText(), splitSize,
						null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
				composer.endGroup(true);
				ComposeUtils.spacer(composer, SizeModifiers.height(base, 10.0F));
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(-712062097);
				composer.endGroup(false);
			}
			// The segmented bar is composed even when segments is empty. Defaults 4 leaves
			// progress at the callee's default of 1.
			segmentedProgressBar(segments, SizeModifiers.height(fillWidth, 14.0F), 0.0F, composer, 48, 4);
			ComposeUtils.spacer(composer, SizeModifiers.height(base, 14.0F));
			composer.startReplaceGroup(115585898);
			for (Map.Entry entry : (List<Map.Entry>) barData) {
				KeyedEnum key = (KeyedEnum) entry.getKey();
				int value = ((Number) entry.getValue()).intValue();
				// The percent is rounded with no decimals: 57 of 200 gives 28.5, shown as 29%.
				// Anything under 1, such as 3 of 400 (0.75), shows as <1%.
				float barPercent = value * 100.0F / divisor;
				String percent = barPercent < 1.0F ? "<1%"
						: String.format(Locale.ROOT, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(barPercent)}, 1))
						.concat("%");
				ShapeSpec rowPadding = Modifiers.padding(SizeModifiers.FILL_WIDTH, 0.0F, 5.0F, 1);
				RowPolicy rowPolicy = RowLayout.measurePolicy(LayoutConstants.CENTER_VERTICALLY, rowArrangement, composer, 48);
				int rowHash = Long.hashCode(composer.compoundKeyHash);
				CompositionLocalMap rowLocals = composer.currentLocalMap();
				ShapeSpec rowModifier = Modifiers.materialize(composer, rowPadding);
				NodeDefaults.INSTANCE.getClass();
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(constructor);
				} else {
					composer.useNode();
				}
				ComposeUtils.applySetter(setPolicy, composer, rowPolicy);
				ComposeUtils.applySetter(setLocals, composer, rowLocals);
				TextHelpers.applyKeyHash(rowHash, composer, setKeyHash, composer);
				ComposeUtils.applySetter(setModifier, composer, rowModifier);
				// Each legend row starts with a 10-size circle filled with the same barColor as
				// its bar segment, so rows and segments match by color.
				Boxes.box(Modifiers.background(Clipping.clip(SizeModifiers.size(base, 10.0F), Shapes.CIRCLE),
						barColor(key, composer), Shapes.RECTANGLE), composer, 0);
				ComposeUtils.spacer(composer, SizeModifiers.width(base, 10.0F));
				String label = key.label;
				long labelSize = Layouts.sp(14);
				CompositionLocalKey colorsKey = ThemeLocals.colors;
				long primary = ((ThemeColors) composer.consume(colorsKey)).primaryText();
				UiFactory.text(label, new WeightModifier(1.0F, true), primary, labelSize, null, null, 0L, null, 0L, 0,
						false, 0, 0, null, composer, 24576, 0, 262120);
				String countText = formatCount(value);
				long countSize = Layouts.sp(14);
				TextWeight weight = TextWeight.EMPHASIS;
				UiFactory.text(countText, null, ((ThemeColors) composer.consume(colorsKey)).primaryText(), countSize,
						weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
				long percentSize = Layouts.sp(12);
				long secondary = ((ThemeColors) composer.consume(colorsKey)).secondaryText();
				UiFactory.text(percent, SizeModifiers.width(base, 42.0F), secondary, percentSize, null, null, 0L,
						TextAlignSpec.of(6), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
				composer.endGroup(true);
			}
			composer.endGroup(false);
			// With no non-zero reasons, a single placeholder line replaces the list.
			if (barData.isEmpty()) {
				composer.startReplaceGroup(-710442750);
				long emptySize = Layouts.sp(13);
				UiFactory.text("暂无唤醒记录", null, ((ThemeColors) composer.consume(ThemeLocals.colors)).secondaryText(),
						emptySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(-710358833);
				composer.endGroup(false);
			}
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			// The restart block captures the map for a later recomposition with the same summary.
			RecomposeBlock restart = new RecomposeBlock(25);
			restart.captured = wakeSummary;
			VarHandle.storeStoreFence();
			endRestartGroup.updateBlock = restart;
		}
	}

	public static final Object loadStats(Context context, TriggerType type, boolean rootAvailable, boolean isFrozen,
			MutableState aggregateState, Continuation continuation) {
		// Aggregate mode runs SimulationWorker; any other mode runs FreezeStatsQuery with the
		// frozen and root flags. Both run on the IO dispatcher and resume through the given
		// continuation.
		if (isTrue(aggregateState)) {
			LruCache cache = AppInfoCache.cache;
			CoroutineDispatcher dispatcher = DispatcherPool.DEFAULT;
			return CoroutineBuilders.withContext(DispatcherPool.IO, new SimulationWorker(context, type, null, 3), continuation);
		}
		LruCache cache = AppInfoCache.cache;
		CoroutineDispatcher dispatcher = DispatcherPool.DEFAULT;
		return CoroutineBuilders.withContext(DispatcherPool.IO,
				new FreezeStatsQuery(isFrozen, rootAvailable, type, context, null), continuation);
	}

	// The array length is a power of two, so the index wraps with a mask
	public static final void setSlot(Object[] slots, long index, Object value) {
		// The cast comes before the mask. For a length of 8 and index 13, 13 & 7 = 5, so the value
		// goes to slot 5.
		slots[(int) index & slots.length - 1] = value;
	}

	public static final ShapeSpec applyAlpha(ShapeSpec modifier, float alpha) {
		// An alpha of exactly 1 returns the same modifier with no graphics layer added. Any other
		// value, including 0, adds a layer.
		if (alpha == 1.0F) {
			return modifier;
		}
		return Modifiers.graphicsLayer(modifier, alpha, 0.0F, null, true, 1044475);
	}

	public static final ShapeSpec applyDrawModifier(ShapeSpec modifier, ActionCallback renderer) {
		// Wraps the renderer in a DrawCallbackElement and appends it, so it applies after
		// everything already in the chain.
		DrawCallbackElement element = new DrawCallbackElement();
		element.callback = renderer;
		VarHandle.storeStoreFence();
		return modifier.then(element);
	}

	public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
		// Range check: fromIndex 2, toIndex 5, size 4 throws IndexOutOfBoundsException. fromIndex
		// 3, toIndex 2, size 4 passes this test and goes to the illegal-argument call below.
		if (fromIndex < 0 || toIndex > size) {
			throw new IndexOutOfBoundsException(TextHelpers.builder("fromIndex: ", fromIndex, ", toIndex: ", toIndex,
					", size: ").append(size).toString());
		}
		if (fromIndex <= toIndex) {
			return;
		}
		ContinuationErrors.illegalArgument(TextHelpers.format("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
	}

	public static final VectorValue copyOf(VectorValue source) {
		// The copy takes its length from the new instance, not the source, and copies each element
		// by index into it.
		VectorValue result = source.newInstance();
		int size = result.size();
		for (int i = 0; i < size; i++) {
			result.set(source.get(i), i);
		}
		return result;
	}

	// Dark and light color variants for each wake reason
	public static final long barColor(KeyedEnum reason, ComposerState composer) {
		// The seven reason ordinals each map to a fixed pair of colors, and the first of each pair
		// is taken when the theme is dark. Any ordinal past 6 goes to noWhenBranch, and 0 is
		// returned after it.
		boolean isDark = ThemeLocals.isDarkTheme(composer);
		switch (reason.ordinal()) {
			case 0:
				if (isDark) {
					return GraphicsExt.color(4283274495L);
				}
				return GraphicsExt.color(4280908287L);
			case 1:
				if (isDark) {
					return GraphicsExt.color(4294942474L);
				}
				return GraphicsExt.color(4294278144L);
			case 2:
				if (isDark) {
					return GraphicsExt.color(4290730738L);
				}
				return GraphicsExt.color(4288423856L);
			case 3:
				if (isDark) {
					return GraphicsExt.color(4284139770L);
				}
				return GraphicsExt.color(4278356177L);
			case 4:
				if (isDark) {
					return GraphicsExt.color(4294956554L);
				}
				return GraphicsExt.color(4292451072L);
			case 5:
				if (isDark) {
					return GraphicsExt.color(4281389400L);
				}
				return GraphicsExt.color(4281245257L);
			case 6:
				if (isDark) {
					return GraphicsExt.color(4288190621L);
				}
				return GraphicsExt.color(4286085248L);
			default:
				ContinuationErrors.noWhenBranch();
				return 0L;
		}
	}

	public static void applyTranslationResponses(NodeBoundsUpdater host, LongSparseArray responses) {
		// For each virtual id in the responses, the translated text is read and handed to the text
		// action of the semantics node with that id. A null at any level, whether response, value,
		// text, node, holder or action, skips that id.
		int size = responses.size();
		for (int i = 0; i < size; i++) {
			long virtualId = responses.keyAt(i);
			ViewTranslationResponse response = (ViewTranslationResponse) responses.get(virtualId);
			if (response != null) {
				TranslationResponseValue value = response.getValue("android:text");
				if (value != null) {
					CharSequence text = value.getText();
					if (text != null) {
						// The long virtual id is narrowed to int to index the host's semantics
						// nodes.
						StateOwnerPair stateOwnerPair = (StateOwnerPair) host.semanticsNodes().get((int) virtualId);
						if (stateOwnerPair != null) {
							NodeState node = stateOwnerPair.state;
							if (node != null) {
								SemanticsConfig config = node.config;
								SemanticsKey key = SemanticsActions.TEXT_ACTION;
								Object found = config.props.find(key);
								if (found == null) {
									found = null;
								}
								ActionHolder holder = (ActionHolder) found;
								if (holder != null) {
									ActionCallback action = (ActionCallback) holder.action;
									if (action != null) {
										Boolean handled = (Boolean) action.invoke(new StyledText(text.toString()));
									}
								}
							}
						}
					}
				}
			}
		}
	}

	public static final ShapeSpec withOnDraw(ShapeSpec modifier, ActionCallback onDraw) {
		// Same construction as applyDrawModifier: a DrawCallbackElement appended to the end of the
		// chain.
		DrawCallbackElement element = new DrawCallbackElement();
		element.callback = onDraw;
		VarHandle.storeStoreFence();
		return modifier.then(element);
	}

	public static final ShapeSpec withOnLayout(ShapeSpec modifier, ActionCallback onLayout) {
		// The layout callback is appended last in the chain, so it sees the result of the elements
		// before it.
		LayoutCallbackElement element = new LayoutCallbackElement();
		element.callback = onLayout;
		VarHandle.storeStoreFence();
		return modifier.then(element);
	}

	public static final ShapeSpec withPlacementCallback(ShapeSpec modifier, ActionCallback onPlaced) {
		// The placement callback is appended after the existing elements.
		PlacementCallbackElement element = new PlacementCallbackElement();
		element.callback = onPlaced;
		VarHandle.storeStoreFence();
		return modifier.then(element);
	}

	public static final ShapeSpec emptyModifier() {
		return BaseModifier.INSTANCE;
	}

	public static final ShapeSpec withConditionalBlur(ShapeSpec modifier, boolean useGpuLayer) {
		ShapeSpec layer;
		// When useGpuLayer is true, a new LayerElement is appended; otherwise the empty modifier
		// is appended and the chain keeps its behavior.
		if (useGpuLayer) {
			layer = new LayerElement();
			VarHandle.storeStoreFence();
		} else {
			layer = EmptyModifier.INSTANCE;
		}
		return modifier.then(layer);
	}

	public static final String formatCount(int count) {
		// Examples: 123456 gives 12.3万 and 12345 gives 1.23万, since the boundary at 100000 drops
		// to one decimal. 9999 gives 9,999, with Locale.ROOT grouping commas.
		if (count >= 100000) {
			return String.format(Locale.ROOT, "%.1f万",
					Arrays.copyOf(new Object[]{Float.valueOf(count / 10000.0F)}, 1));
		}
		if (count >= 10000) {
			return String.format(Locale.ROOT, "%.2f万",
					Arrays.copyOf(new Object[]{Float.valueOf(count / 10000.0F)}, 1));
		}
		return String.format(Locale.ROOT, "%,d", Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
	}

	public static final String formatDuration(long millis) {
		EntryPair parts = toDurationParts(millis);
		return (String) parts.first + " " + (String) parts.second;
	}

	// Splits a duration in milliseconds into a display value and its unit
	public static final EntryPair toDurationParts(long millis) {
		// Examples: 0 or less gives 0 分钟. 7,200,000 ms is 2.0 小时, and 360,000,000 ms, at 100 hours
		// or more, is 100 小时. 90,000 ms rounds half up to 2 分钟. 500 ms has 0 whole seconds and is
		// shown as 1 秒.
		if (millis <= 0L) {
			return new EntryPair("0", "分钟");
		}
		float value = millis;
		float hours = value / 3.6E06F;
		if (hours >= 100.0F) {
			String text = String.format(Locale.ROOT, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(hours)}, 1));
			return new EntryPair(text, "小时");
		}
		if (hours >= 1.0F) {
			String text = String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(hours)}, 1));
			return new EntryPair(text, "小时");
		}
		if (millis >= 60000L) {
			String text = String.format(Locale.ROOT, "%.0f",
					Arrays.copyOf(new Object[]{Float.valueOf(value / 60000.0F)}, 1));
			return new EntryPair(text, "分钟");
		}
		long seconds = millis / 1000L;
		String text = String.valueOf(seconds < 1L ? 1L : seconds);
		return new EntryPair(text, "秒");
	}

	public static final String identityHex(Object value) {
		// The identity hash in hex, so two equal but distinct objects usually print differently.
		return Integer.toHexString(System.identityHashCode(value));
	}

	public static final Paint nativePaint(PaintWrapper paint) {
		// A null paint goes to Preconditions.fail with the message that names the received value.
		if (paint == null) {
			Preconditions.fail("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
					+ paint);
		}
		return paint.paint;
	}

	public static final int sumPadding(ItemLayout layout, boolean isRtl) {
		int leading;
		int trailing;
		// Right-to-left layouts read the Alt fields and left-to-right layouts read the plain ones;
		// either way the result is leading plus trailing.
		if (isRtl) {
			leading = layout.leadingPaddingAlt;
			trailing = layout.trailingPaddingAlt;
		} else {
			leading = layout.leadingPadding;
			trailing = layout.trailingPadding;
		}
		return leading + trailing;
	}

	/**
	 * Screen listing entries, narrowed by a text query and a category filter.
	 */
	public static final void entryListScreen(List entries, boolean listFlag, boolean showAll, ValueSupplier2 topBarAction,
			ValueSupplier2 entryAction, OneArgFunction handler, float dimension,
			ComposerState composer, int changed) {
		composer.startRestartGroup(-748571284);
		// Seven slots are compared, so the skip test below uses 0x92493 and 599186 (0x92492), the
		// force bit and seven "unchanged" bits.
		int dirty = changed | (composer.changedObject(entries) ? 4 : 2) | (composer.changedBoolean(listFlag) ? 32 : 16)
				| (composer.changedBoolean(showAll) ? 256 : 128) | (composer.changedInstance(topBarAction) ? 2048 : 1024)
				| (composer.changedInstance(entryAction) ? 16384 : 8192) | (composer.changedInstance(handler) ? 131072 : 65536)
				| (composer.changedFloat(dimension) ? 1048576 : 524288);
		if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
			TaskScope scope = ComposeRuntime.rememberScope(composer);
			ModifierHolder background = BackgroundLoader.rememberBackground(
					(Boolean) composer.consume(UiSettingLocals.LOCAL_BLUR), composer);
			boolean hasBackground;
			if (background != null) {
				hasBackground = true;
			} else {
				hasBackground = false;
			}
			long containerColor;
			// With a background image, the container uses the fixed backdrop color; otherwise it
			// uses the theme's screen color, read in its own replace group.
			if (hasBackground) {
				composer.startReplaceGroup(-2117449833);
				composer.endGroup(false);
				containerColor = ColorConstants.BACKDROP;
			} else {
				composer.startReplaceGroup(-2117448909);
				containerColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).screenColor();
				composer.endGroup(false);
			}
			Object[] queryInputs = new Object[0];
			Object queryCached = composer.rememberedValue();
			ComposerMarkers empty = ComposerMarkers.EMPTY;
			if (queryCached == empty) {
				queryCached = new InitialValueFactory(11);
				composer.updateRememberedValue(queryCached);
			}
			// Query text and filter index go through rememberSaveable with empty key arrays. The
			// InitialValueFactory indices 11 and 12 are the only things that tell their start
			// values apart.
			MutableState queryState = (MutableState) ComposeRuntime.rememberSaveable(queryInputs, (ValueSupplier2) queryCached, composer, 48);
			Object[] filterInputs = new Object[0];
			Object filterCached = composer.rememberedValue();
			if (filterCached == empty) {
				filterCached = new InitialValueFactory(12);
				composer.updateRememberedValue(filterCached);
			}
			MutableIntState filterState = (MutableIntState) ComposeRuntime.rememberSaveable(filterInputs, (ValueSupplier2) filterCached, composer, 48);
			EntryList filters = EntryFilter.ENTRIES;
			int filterIndex = filterState.intValue();
			// A saved index outside the filter list falls back to ALL, so a stale index never
			// throws.
			EntryFilter filter = (EntryFilter) (filterIndex >= 0 && filterIndex < filters.entryCount()
					? filters.get(filterIndex) : EntryFilter.ALL);
			// The remembered list is rebuilt when entries changed (slot 0 reads 4), the query text
			// changed, the filter ordinal changed, or showAll changed (slot 2 reads 256). listFlag
			// and the callbacks do not affect it.
			boolean invalid = (dirty & 0xe) == 4 | composer.changedObject((String) queryState.getValue())
					| composer.changedInt(filter.ordinal()) | (dirty & 0x380) == 256;
			Object filteredCached = composer.rememberedValue();
			if (invalid || filteredCached == empty) {
				// The query is trimmed and lowercased with Locale.ROOT, so "  QQ " matches as "qq"
				// against the lowercased names below.
				String query = kotlin.text.StringsKt.trim((String) queryState.getValue()).toString().toLowerCase(Locale.ROOT);
				ArrayList matches = new ArrayList<>();
				filteredCached = matches;
				Iterator iterator = entries.iterator();
				while (iterator.hasNext()) {
					Object element = iterator.next();
					AppItem entry = (AppItem) element;
					int visible;
					// Unless showAll is set, system entries that are not active are hidden,
					// whatever the filter and query say.
					if (!showAll && entry.isSystem && !entry.isActive()) {
						visible = 0;
					} else {
						visible = 1;
					}
					boolean matchesFilter;
					// Filter ordinal 0 accepts every entry. 1 wants active entries. 2 wants any of
					// three whitelist or exemption flags. 3 wants a blocked unfreeze or sync. 4
					// wants messaging apps. 5 wants forced freezing. 6 wants any of the three
					// cloud flags.
					switch (filter.ordinal()) {
						case 0:
							matchesFilter = true;
							break;
						case 1:
							matchesFilter = entry.isActive();
							break;
						case 2:
							if (!entry.inNoFreezeWhitelist && !entry.batteryWhitelisted && !entry.fgsExempt) {
								matchesFilter = false;
								break;
							}
							matchesFilter = true;
							break;
						case 3:
							if (!entry.unfreezeBlocked && !entry.syncBlocked) {
								matchesFilter = false;
								break;
							}
							matchesFilter = true;
							break;
						case 4:
							matchesFilter = entry.isMessagingApp;
							break;
						case 5:
							matchesFilter = entry.forceFreeze;
							break;
						case 6:
							if (!entry.cloudFreezeExempt && !entry.cloudTombstoneWhitelisted && !entry.cloudLaunchAllowed) {
								matchesFilter = false;
								break;
							}
							matchesFilter = true;
							break;
						default:
							ContinuationErrors.noWhenBranchMatched();
							return;
					}
					// An empty query matches everything; otherwise name, secondary name or id must contain it
					int matchesQuery;
					if (query.length() != 0) {
						String name = entry.name;
						Locale locale = Locale.ROOT;
						String lowerName = name.toLowerCase(locale);
						if (!kotlin.text.StringsKt.contains(lowerName, query, false)) {
							String lowerSecondary = entry.packageName.toLowerCase(locale);
							if (!kotlin.text.StringsKt.contains(lowerSecondary, query, false)
									&& !kotlin.text.StringsKt.contains(String.valueOf(entry.uid), query, false)) {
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
					// An entry is kept only when it is visible, passes the filter and matches the
					// query.
					if (visible != 0 && matchesFilter && matchesQuery != 0) {
						matches.add(element);
					}
				}
				// The list is stored only after the loop finishes. Until an input changes, later
				// compositions read back this same list object.
				composer.updateRememberedValue(filteredCached);
			}
			List filtered = (List) filteredCached;
			MutexHolder listState = ListStates.remember(composer);
			TopBarContent topBar = new TopBarContent();
			topBar.background = background;
			topBar.hasBackground = hasBackground;
			// Both the top bar and the body get the filtered list, not the raw entries, so counts
			// shown in the top bar match the visible rows.
			topBar.entries = filtered;
			topBar.containerColor = containerColor;
			topBar.scope = scope;
			topBar.showAll = showAll;
			topBar.action = topBarAction;
			ComposableBlock topBarContent = ComposableLambdas.create(-344801240, topBar, composer);
			WeakHashMap cache = InsetsRegistry.VIEW_INSETS;
			ContentInsets insets = InsetsSupport.only(InsetsSupport.union(InsetsHolder.current(composer).bars,
					InsetsHolder.current(composer).cutout), InsetSides.horizontal);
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
			EntryListRestart restart = new EntryListRestart();
			restart.entries = entries;
			restart.listFlag = listFlag;
			restart.showAll = showAll;
			restart.topBarAction = topBarAction;
			restart.entryAction = entryAction;
			restart.handler = handler;
			restart.dimension = dimension;
			restartScope.updateBlock = restart;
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
			ComposerState composer, int changed) {
		composer.startRestartGroup(816397433);
		int dirty;
		// Each argument is compared only when the caller left its 3-bit slot at 0; bits the caller
		// already supplied are used as given.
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
		if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			// The badge measure policy is a shared constant, stored once in the slot table and
			// read back afterward.
			Object cached = composer.rememberedValue();
			if (cached == ComposerMarkers.EMPTY) {
				cached = BoxLayouts.BADGE;
				composer.updateRememberedValue(cached);
			}
			MeasurePolicy policy = (MeasurePolicy) cached;
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap locals = composer.currentLocals();
			UiModifier materialized = Modifiers.materialize(composer, modifier);
			composer.startNode();
			boolean inserting = composer.inserting;
			NodeFactory constructor = NodeFactories.CONSTRUCTOR;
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
			UiModifier anchorModifier = Modifiers.layoutId("anchor");
			AlignmentPair anchorAlignment = LayoutConstants.ANCHOR_ALIGNMENT;
			// dirty << 3 & 0x1c00 moves anchor's slot (bits 7 to 9) to bits 10 to 12, and the
			// later >> 6 & 0x70 lands it in bits 4 to 6. A changed anchor (256) becomes 2048 and
			// then 32, and the 6 marks the box-scope slot.
			int anchorFlags = dirty << 3 & 0x1c00 | 0x36;
			MeasurePolicy anchorPolicy = BoxLayouts.boxPolicy(anchorAlignment, false);
			int anchorKeyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap anchorLocals = composer.currentLocals();
			UiModifier anchorMaterialized = Modifiers.materialize(composer, anchorModifier);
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
			// The anchor receives the shared box scope and its own change bits in its second slot.
			anchor.invoke(boxScope, composer, anchorChanged);
			composer.endGroup(true);

			// Badge box
			UiModifier badgeModifier = Modifiers.layoutId("badge");
			MeasurePolicy badgePolicy = BoxLayouts.boxPolicy(LayoutConstants.BADGE_ALIGNMENT, false);
			int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap badgeLocals = composer.currentLocals();
			UiModifier badgeMaterialized = Modifiers.materialize(composer, badgeModifier);
			composer.startNode();
			// The same shift for the badge: slot 0 bits << 9 land at 10 to 12. A changed badge (4)
			// becomes 2048, and after >> 6, 32.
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
			// The third endGroup closes the outer box that holds both layout-id children.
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
			restart.flags = changed;
			restartScope.updateBlock = restart;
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
	public static final void statusBadge(StatusEntry result, ComposerState composer, int changed) {
		composer.startRestartGroup(-1234190169);
		int dirty = changed | (composer.changedObject(result) ? 4 : 2);
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			// Ordinals 0, 1 and 2 give PASS, WARN and FAIL, each with its own color. Any other
			// ordinal goes to noWhenBranchMatched and returns before any group is ended.
			int ordinal = result.status.ordinal();
			long color;
			if (ordinal != 0) {
				if (ordinal != 1) {
					if (ordinal != 2) {
						ContinuationErrors.noWhenBranchMatched();
						return;
					}
					color = GraphicsExt.color(4294916912L);
				} else {
					color = GraphicsExt.color(4294939904L);
				}
			} else {
				color = GraphicsExt.color(4281648985L);
			}
			int labelOrdinal = result.status.ordinal();
			String label;
			if (labelOrdinal != 0) {
				if (labelOrdinal != 1) {
					if (labelOrdinal != 2) {
						ContinuationErrors.noWhenBranchMatched();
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
			CardColorsFactory defaults = CardColorsFactory.DEFAULTS;
			CardColorSet colors = CardColorsFactory.colors(
					((ThemeColors) composer.consume(ThemeLocals.colors)).cardColor(), 0L, composer, 2);
			// The content holder carries the result, the chosen color and the label into the
			// card's remembered lambda.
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
			restartScope.updateBlock = restart;
		}
	}

	/**
	 * Accent color that depends on the current theme.
	 */
	public static final long accentColor(ComposerState composer) {
		// One fixed color when the theme is dark and another when it is light. The wake chart,
		// freeze card and summary card all use it.
		return GraphicsExt.color(ThemeLocals.isDarkTheme(composer) ? 4294942474L : 4292441862L);
	}

	public static final Object[] toObjectArray(Collection collection) {
		// An empty collection returns the shared EMPTY_ARRAY; otherwise the array starts at the
		// reported size and is trimmed or grown to match what the iterator really yields.
		int size = collection.size();
		if (size == 0) {
			return EMPTY_ARRAY;
		}
		Iterator iterator = collection.iterator();
		if (!iterator.hasNext()) {
			return EMPTY_ARRAY;
		}
		Object[] result = new Object[size];
		int index = 0;
		while (true) {
			int next = index + 1;
			result[index] = iterator.next();
			if (next >= result.length) {
				if (!iterator.hasNext()) {
					return result;
				}
				// the collection has more elements than its size said: grow by about half
				int newSize = next * 3 + 1 >>> 1;
				// Growth example: after 4 elements, (4 * 3 + 1) >>> 1 = 6. If that arithmetic
				// overflows so the new size is not larger, the capacity is capped at 2147483645,
				// and OutOfMemoryError is thrown if it is already that big.
				if (newSize <= next) {
					newSize = 2147483645;
					if (next >= 2147483645) {
						throw new OutOfMemoryError();
					}
				}
				result = Arrays.copyOf(result, newSize);
			} else if (!iterator.hasNext()) {
				// The iterator ran out early, so the result is trimmed to the elements actually
				// read.
				return Arrays.copyOf(result, next);
			}
			index = next;
		}
	}

	public static final void InterceptStatsPanel(FreezeStatsSnapshot snapshot, ComposerState composer, int changed) {
		NodeSetter modifierSetter = r3.x;
		NodeSetter hashSetter = r3.A;
		NodeSetter localsSetter = r3.y;
		NodeSetter layoutSetter = r3.z;
		VerticalBias rowAlignment = r3.n;
		HorizontalBias columnAlignment = r3.q;
		composer.a0(-224442978);
		int dirty = changed | (composer.f(snapshot) ? 4 : 2);
		if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
			// Rules with a zero count are dropped before sorting, so they get no row.
			Iterable entries = snapshot.interceptByRule.entrySet();
			ArrayList nonZero = new ArrayList<>();
			for (Object entry : entries) {
				if (((Number) ((Map.Entry) entry).getValue()).intValue() > 0) {
					nonZero.add(entry);
				}
			}
			List sorted = ao.s0(nonZero, new ComparatorBuilder(20));
			Iterator iterator = sorted.iterator();
			Integer max;
			if (!iterator.hasNext()) {
				max = null;
			} else {
				max = ((Number) ((Map.Entry) iterator.next()).getValue()).intValue();
				// The max scan runs over the filtered list, so for counts 30 and 10 it ends at 30
				// whatever order the sort produced.
				while (iterator.hasNext()) {
					Integer candidate = ((Number) ((Map.Entry) iterator.next()).getValue()).intValue();
					if (max.compareTo(candidate) < 0) {
						max = candidate;
					}
				}
			}
			// the largest count scales the bars; never below one
			int maxCount;
			if (max == null || (maxCount = max) < 1) {
				maxCount = 1;
			}
			FillModifier fillWidth = SizeModifierAliases.a;
			ColumnPolicy column = ip.a(iy0.H(10.0F), columnAlignment, composer, 6);
			int hashCode = Long.hashCode(composer.T);
			CompositionLocalMap locals = composer.l();
			ShapeSpec modifier = ig.L(composer, fillWidth);
			composer.c0();
			boolean inserting = composer.S;
			NodeFactory factory = kp0.S;
			if (inserting) {
				composer.k(factory);
			} else {
				composer.l0();
			}
			cz0.Q(layoutSetter, composer, column);
			cz0.Q(localsSetter, composer, locals);
			o60.t(hashCode, composer, hashSetter, composer);
			cz0.Q(modifierSetter, composer, modifier);
			boolean empty = sorted.isEmpty();
			BaseModifier baseModifier = BaseModifier.INSTANCE;
			// An empty list shows one placeholder line in place of the rows.
			if (empty) {
				composer.Z(1811096349);
				long emptySize = fz0.C(13);
				jy0.k("\u672c\u65f6\u6bb5\u5185\u6ca1\u6709\u62e6\u622a\u5524\u9192", null, ((ThemeColors) composer.j(gp.a)).j(), emptySize,
						null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
				composer.q(false);
			} else {
				composer.Z(1811207918);
				// Each rule gets a column holding a weighted label with a count, followed by a
				// progress track.
				for (Map.Entry entry : (List<Map.Entry>) sorted) {
					SourceType category = (SourceType) entry.getKey();
					int count = ((Number) entry.getValue()).intValue();
					ColumnPolicy entryColumn = ip.a(iy0.k, columnAlignment, composer, 0);
					int entryHash = Long.hashCode(composer.T);
					CompositionLocalMap entryLocals = composer.l();
					ShapeSpec entryModifier = ig.L(composer, baseModifier);
					composer.c0();
					if (composer.S) {
						composer.k(factory);
					} else {
						composer.l0();
					}
					cz0.Q(layoutSetter, composer, entryColumn);
					cz0.Q(localsSetter, composer, entryLocals);
					o60.t(entryHash, composer, hashSetter, composer);
					cz0.Q(modifierSetter, composer, entryModifier);
					FillModifier rowWidth = SizeModifierAliases.a;
					RowPolicy row = RowPolicyFactory.a(iy0.i, rowAlignment, composer, 0);
					int rowHash = Long.hashCode(composer.T);
					CompositionLocalMap rowLocals = composer.l();
					ShapeSpec rowModifier = ig.L(composer, rowWidth);
					composer.c0();
					if (composer.S) {
						composer.k(factory);
					} else {
						composer.l0();
					}
					cz0.Q(layoutSetter, composer, row);
					cz0.Q(localsSetter, composer, rowLocals);
					o60.t(rowHash, composer, hashSetter, composer);
					cz0.Q(modifierSetter, composer, rowModifier);
					String label = category.label;
					long labelSize = fz0.C(14);
					CompositionLocalKey colorScheme = gp.a;
					long labelColor = ((ThemeColors) composer.j(colorScheme)).g();
					jy0.k(label, new WeightModifier(1.0F, true), labelColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
							262120);
					String countText = formatCount(count);
					long countSize = fz0.C(14);
					TextWeight countWeight = TextWeight.g;
					jy0.k(countText, null, ((ThemeColors) composer.j(colorScheme)).g(), countSize, countWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
							1597440, 0, 262058);
					composer.q(true);
					cz0.g(composer, SizeModifierAliases.b(baseModifier, 4.0F));
					// count / maxCount sets the track length, with division in float. With counts
					// 30 and 10, the rows get 1.0 and about 0.33.
					ProgressTrack((float) count / maxCount, 0, ((ThemeColors) composer.j(colorScheme)).m(), composer, null);
					composer.q(true);
				}
				composer.q(false);
			}
			cz0.g(composer, SizeModifierAliases.b(baseModifier, 2.0F));
			FillModifier footerWidth = SizeModifierAliases.a;
			RowPolicy footer = RowPolicyFactory.a(iy0.H(8.0F), rowAlignment, composer, 6);
			int footerHash = Long.hashCode(composer.T);
			CompositionLocalMap footerLocals = composer.l();
			ShapeSpec footerModifier = ig.L(composer, footerWidth);
			composer.c0();
			if (composer.S) {
				composer.k(factory);
			} else {
				composer.l0();
			}
			cz0.Q(layoutSetter, composer, footer);
			cz0.Q(localsSetter, composer, footerLocals);
			o60.t(footerHash, composer, hashSetter, composer);
			cz0.Q(modifierSetter, composer, footerModifier);
			// The footer holds two equal-weight values for protected and kill-blocked counts. Flag
			// 8 in defaults makes each LabeledValue take its background from the theme.
			LabeledValue("\u4fdd\u62a4\u514d\u51bb", snapshot.protectedCount, new WeightModifier(1.0F, true), 0L, composer, 6, 8);
			LabeledValue("\u963b\u6b62\u67e5\u6740", snapshot.killBlockedCount, new WeightModifier(1.0F, true), 0L, composer, 6, 8);
			composer.q(true);
			composer.q(true);
		} else {
			composer.T();
		}

		RestartScope scope = composer.s();
		if (scope != null) {
			InterceptStatsPanelRestart restart = new InterceptStatsPanelRestart(2);
			restart.e = snapshot;
			VarHandle.storeStoreFence();
			scope.updateBlock = restart;
		}
	}

	public static final Object[] toTypedArray(Collection collection, Object[] target) {
		// This follows the toArray(T[]) contract. The target is reused when it is large enough;
		// otherwise a new array of its component type is made. When the target has spare room, a
		// null is written right after the last element.
		int size = collection.size();
		int index = 0;
		if (size == 0) {
			// An empty collection with a non-empty target gets null at index 0 and returns the
			// target itself.
			if (target.length > 0) {
				target[0] = null;
				return target;
			}
		} else {
			Iterator iterator = collection.iterator();
			if (iterator.hasNext()) {
				Object[] result;
				if (size <= target.length) {
					result = target;
				} else {
					result = (Object[]) Array.newInstance(target.getClass().getComponentType(), size);
				}
				while (true) {
					int next = index + 1;
					result[index] = iterator.next();
					if (next >= result.length) {
						if (!iterator.hasNext()) {
							return result;
						}
						// the collection has more elements than its size said: grow by about half
						int newSize = next * 3 + 1 >>> 1;
						if (newSize <= next) {
							newSize = 2147483645;
							if (next >= 2147483645) {
								throw new OutOfMemoryError();
							}
						}
						result = Arrays.copyOf(result, newSize);
					} else if (!iterator.hasNext()) {
						// Example: 3 elements into a target of length 5 fill indices 0 to 2, set
						// index 3 to null, and return the same target.
						if (result == target) {
							target[next] = null;
							return target;
						}
						return Arrays.copyOf(result, next);
					}
					index = next;
				}
			}
			if (target.length > 0) {
				target[0] = null;
			}
		}
		return target;
	}

	public static final void SectionHeader(long color, String label, ComposerState composer, int changed) {
		composer.a0(698254510);
		// Only color is compared. The label slot comes from the caller's changed bits, which the
		// 0x13 and 18 test also checks.
		int dirty = changed | (composer.e(color) ? 4 : 2);
		if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
			VerticalBias alignment = r3.o;
			RowPolicy row = RowPolicyFactory.a(iy0.i, alignment, composer, 48);
			int hashCode = Long.hashCode(composer.T);
			CompositionLocalMap locals = composer.l();
			BaseModifier baseModifier = BaseModifier.INSTANCE;
			ShapeSpec modifier = ig.L(composer, baseModifier);
			composer.c0();
			if (composer.S) {
				composer.k(kp0.S);
			} else {
				composer.l0();
			}
			cz0.Q(r3.z, composer, row);
			cz0.Q(r3.y, composer, locals);
			Integer hash = hashCode;
			cz0.Q(r3.A, composer, hash);
			cz0.J(composer);
			cz0.Q(r3.x, composer, modifier);
			// The row is an 8-size colored dot, a 6-wide gap, then the label.
			rj.a(wg2.p(lg.t(SizeModifierAliases.f(baseModifier, 8.0F), CommonShapes.a), color, HctSolverMath.h0), composer, 0);
			cz0.g(composer, SizeModifierAliases.i(baseModifier, 6.0F));
			long fontSize = fz0.C(12);
			jy0.k(label, null, ((ThemeColors) composer.j(gp.a)).j(), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
					262122);
			composer.q(true);
		} else {
			composer.T();
		}

		RestartScope scope = composer.s();
		if (scope != null) {
			o5 restart = new o5(2);
			restart.e = color;
			restart.f = label;
			VarHandle.storeStoreFence();
			scope.updateBlock = restart;
		}
	}

	public static final String safeToString(Continuation continuation) {
		// A DispatchedContinuation supplies its own text. Other continuations print as toString
		// plus @ and the identity hash in hex, and fall back to the class name with the identity
		// hash depending on the check of the first attempt.
		if (continuation instanceof DispatchedContinuation) {
			return continuation.toString();
		}
		Object result;
		try {
			result = continuation + "@" + identityHex(continuation);
		} catch (Throwable e) {
			result = jy0.B(e);
		}
		return (String) (mn1.a(result) != null ? continuation.getClass().getName() + "@" + identityHex(continuation) : result);
	}

	public static final void ProgressIcon(int changed, ComposerState composer) {
		composer.a0(-307712241);
		// The body runs whenever changed is non-zero; at 0 the previous content is kept.
		if (composer.Q(changed & 1, changed != 0)) {
			nf.c(wg2.K(SizeModifierAliases.a, 12.0F, 0.0F, 2), new PaddingSpec(16.0F, 16.0F, 16.0F, 16.0F), null, jm0.l, composer, 24966, 10);
		} else {
			composer.T();
		}

		RestartScope scope = composer.s();
		if (scope != null) {
			// There are no arguments to capture, so the restart block is constructed with only its
			// index.
			ProgressIconRestart restart = new ProgressIconRestart(24);
			VarHandle.storeStoreFence();
			scope.updateBlock = restart;
		}
	}

	public static final void StatsCaliberNote(boolean visible, NoArgLambda onDismiss, ComposerState composer, int changed) {
		composer.a0(-1160199837);
		// Only visible is compared. onDismiss reaches the skip test through the caller's changed
		// bits alone.
		int dirty = changed | (composer.g(visible) ? 4 : 2);
		if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
			// The sheet content captures onDismiss, and the same callback is passed to the sheet
			// as its dismiss action.
			StatsCaliberSheetContent content = new StatsCaliberSheetContent(0);
			content.e = onDismiss;
			VarHandle.storeStoreFence();
			// dirty & 0xe forwards visible's slot-0 change bits unchanged to the sheet call.
			cz0.b(visible, null, "\u7edf\u8ba1\u53e3\u5f84\u8bf4\u660e", 0L, 0L, 0L, false, onDismiss, 0L, 0L, false, false, 0.0F,
					ng.b0(1258408530, content, composer), composer, dirty & 0xe | 0x6000180, 12582912, 130810);
		} else {
			composer.T();
		}

		RestartScope scope = composer.s();
		if (scope != null) {
			cu restart = new cu(1);
			restart.e = visible;
			restart.f = onDismiss;
			VarHandle.storeStoreFence();
			scope.updateBlock = restart;
		}
	}

	public static final void LabeledValue(String label, int count, ShapeSpec modifier, long background, ComposerState composer, int changed, int defaults) {
		composer.a0(2060516205);
		// label is not compared; count, modifier and background fill slots 1 to 3.
		int dirty = changed | (composer.d(count) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
		int backgroundBits;
		// When bit 8 of defaults is set, the background compare is skipped and its slot always
		// reads 1024 (unchanged). This holds even though the color read from the theme may differ
		// later.
		if ((defaults & 8) == 0 && composer.e(background)) {
			backgroundBits = 2048;
		} else {
			backgroundBits = 1024;
		}
		int dirtyAll = dirty | backgroundBits;
		// 0x493 and 1170 (0x492) test the force bit and four "unchanged" bits, one for each slot 0
		// to 3.
		if (composer.Q(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
			composer.V();
			if ((changed & 1) != 0 && !composer.y()) {
				composer.T();
			} else if ((defaults & 8) != 0) {
				// default background taken from the current color scheme
				background = ((ho) ((ThemeColors) composer.j(gp.a)).T.getValue()).a;
			}
			composer.r();
			ShapeSpec boxModifier = wg2.J(wg2.p(lg.t(modifier, CommonShapes.b(12.0F)), background, HctSolverMath.h0), 12.0F, 10.0F);
			ColumnPolicy column = ip.a(iy0.k, r3.q, composer, 0);
			int hashCode = Long.hashCode(composer.T);
			CompositionLocalMap locals = composer.l();
			ShapeSpec materialized = ig.L(composer, boxModifier);
			composer.c0();
			if (composer.S) {
				composer.k(kp0.S);
			} else {
				composer.l0();
			}
			cz0.Q(r3.z, composer, column);
			cz0.Q(r3.y, composer, locals);
			Integer hash = hashCode;
			cz0.Q(r3.A, composer, hash);
			cz0.J(composer);
			cz0.Q(r3.x, composer, materialized);
			long labelSize = fz0.C(12);
			CompositionLocalKey colorScheme = gp.a;
			jy0.k(label, null, ((ThemeColors) composer.j(colorScheme)).j(), labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
					262122);
			// The count line uses formatCount at size 18, so 12345 shows as 1.23万.
			String countText = formatCount(count);
			long countSize = fz0.C(18);
			TextWeight countWeight = TextWeight.h;
			jy0.k(countText, null, ((ThemeColors) composer.j(colorScheme)).g(), countSize, countWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
					1597440, 0, 262058);
			composer.q(true);
		} else {
			composer.T();
		}

		RestartScope scope = composer.s();
		if (scope != null) {
			LabeledValueRestart restart = new LabeledValueRestart();
			restart.d = label;
			restart.e = count;
			restart.f = modifier;
			restart.g = background;
			restart.h = defaults;
			VarHandle.storeStoreFence();
			scope.updateBlock = restart;
		}
	}

	public static final void ActionButton(String value, OneArgLambda onValueChange, String placeholder, ComposerState composer, int changed) {
		composer.a0(-186641458);
		// Only value and onValueChange are compared. placeholder reaches the decoration lambda but
		// never triggers a run by itself.
		int dirty = changed | (composer.f(value) ? 4 : 2) | (composer.h(onValueChange) ? 32 : 16);
		if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
			TextWeight weight = TextWeight.g;
			long fontSize = fz0.C(16);
			CompositionLocalKey colorScheme = gp.a;
			long textColor = ((ThemeColors) composer.j(colorScheme)).g();
			TextStyleSpec textStyle = new TextStyleSpec(textColor, fontSize, weight, 0L, 0, 0L, 16777208);
			SolidBrush cursorBrush = new SolidBrush(((ThemeColors) composer.j(colorScheme)).m());
			TextFieldKeyboardOptions keyboardOptions = new TextFieldKeyboardOptions(119);
			ShapeSpec modifier = wg2.p(SizeModifierAliases.d(wg2.L(wg2.K(SizeModifierAliases.a, 12.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 4.0F, 5), 45.0F, 0.0F, 2),
					((ThemeColors) composer.j(colorScheme)).q(), CommonShapes.a);
			ComposeLambda decoration = new ComposeLambda(2);
			decoration.captured1 = value;
			decoration.captured3 = placeholder;
			// The decoration lambda captures the current text, the placeholder and a method
			// reference to onValueChange. It is rebuilt on every run of the body.
			decoration.captured2 = (ActionCallback) onValueChange::invoke;
			VarHandle.storeStoreFence();
			gg.a(value, onValueChange, modifier, false, textStyle, keyboardOptions, null, true, 0, 0, null, null, cursorBrush,
					ng.b0(536720049, decoration, composer), composer, dirty & 0x70 | (dirty & 0xe | 0x6180000));
		} else {
			composer.T();
		}

		RestartScope scope = composer.s();
		if (scope != null) {
			x5 restart = new x5(2);
			restart.f = value;
			restart.g = onValueChange;
			restart.e = placeholder;
			VarHandle.storeStoreFence();
			scope.updateBlock = restart;
		}
	}

	public static SharedFlowImpl newSharedFlow(int defaultsMask, BufferOverflow onBufferOverflow) {
		// defaultsMask bit 1 sets replay to 0 instead of 1, and bit 2 sets extra capacity to 0
		// instead of 16. A mask of 0 therefore gives replay 1 and capacity 17.
		int extraBufferCapacity = 0;
		int replay;
		if ((defaultsMask & 1) != 0) {
			replay = 0;
		} else {
			replay = 1;
		}
		if ((defaultsMask & 2) == 0) {
			extraBufferCapacity = 16;
		}
		// With both replay and extra capacity at 0 (mask 3), only SUSPEND is allowed. Any other
		// overflow strategy throws IllegalArgumentException.
		if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != BufferOverflow.SUSPEND) {
			String message = "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy "
					+ onBufferOverflow;
			throw new IllegalArgumentException(message);
		}
		int bufferCapacity = extraBufferCapacity + replay;
		// an overflowing sum means unlimited
		int capacity = bufferCapacity < 0 ? Integer.MAX_VALUE : bufferCapacity;
		return new SharedFlowImpl(replay, capacity, onBufferOverflow);
	}

	public static final StateFlowCell newStateHolder(Object value) {
		// Null is swapped for NULL_SENTINEL, so the holder never receives a null value.
		return new StateFlowCell(value == null ? NULL_SENTINEL : value);
	}

	// Paint flags 7 = anti-alias, bitmap filtering and dithering.
	public static final PaintWrapper newAntiAliasPaint() {
		return new PaintWrapper(new Paint(7));
	}

	public static final void ProgressTrack(float progress, int changed, long trackColor, ComposerState composer, ShapeSpec trackModifier) {
		composer.startRestartGroup(-1027345053);
		// Bit flags telling which parameters changed since the last composition.
		int dirty = changed | (composer.changedFloat(progress) ? 4 : 2) | (composer.changedLong(trackColor) ? 32 : 16) | 0x180;
		if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			long bgColor = ((ColorValue) ((ThemeColors) composer.consume(ThemeLocals.colors)).trackState.getValue()).value;
			// The drawn track is always full width and 6 high, regardless of trackModifier.
			ShapeSpec trackShape = SizeModifiers.height(SizeModifiers.fillWidth, 6.0f);
			// The drawer is rebuilt when the theme's track background, progress or trackColor
			// changes; otherwise the remembered drawer is drawn again.
			boolean invalid = composer.changedLong(bgColor) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
			Object drawer = composer.rememberedValue();
			// ComposerMarkers.EMPTY means nothing has been remembered yet, as on the first
			// composition.
			if (invalid || drawer == ComposerMarkers.EMPTY) {
				ProgressTrackDrawer newDrawer = new ProgressTrackDrawer();
				drawer = newDrawer;
				newDrawer.backgroundColor = bgColor;
				newDrawer.progress = progress;
				newDrawer.trackColor = trackColor;
				VarHandle.storeStoreFence();
				composer.updateRememberedValue(drawer);
			}
			DrawCanvas.canvas(trackShape, (DrawBlock) drawer, composer, 0);
			trackModifier = EmptyModifier.instance;
		} else {
			composer.skipToGroupEnd();
		}
		// Register how to recompose this call with the same arguments.
		RestartScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			ProgressTrackRestart restart = new ProgressTrackRestart();
			restart.progress = progress;
			restart.trackColor = trackColor;
			restart.modifier = trackModifier;
			VarHandle.storeStoreFence();
			endRestartGroup.updateBlock = restart;
		}
	}

	public static final void ProcessStatusRow(int index, FreezeStats stats, RankingMode caller, float waveProgress, ValueSupplier2 onClick, ComposerState composer, int changed) {
		String callerLabel;
		composer.startRestartGroup(-1914159131);
		int dirty = changed | (composer.changedInt(index) ? 4 : 2) | (composer.changedObject(stats) ? 32 : 16)
				| (composer.changedInt(caller.ordinal()) ? 256 : 128)
				| (composer.changedFloat(waveProgress) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
		// 0x2493 and 9362 (0x2492) test five "unchanged" bits, one for each argument.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
			// Progress is held between 0.03 and 1, so a 0 draws at 0.03 and 1.5 draws at 1.
			float wave = ClampMath.clamp(waveProgress, 0.03f, 1.0f);
			// The whole row is clickable with onClick and padded 14 horizontally and 10
			// vertically.
			ShapeSpec rowClickModifier = AnimationFactory.paddingXY(
					AppWidgets.clickable(SizeModifiers.fillWidth, false, null, null, null, onClick, 15), 14.0f, 10.0f);
			VerticalAlignment centerVertically = BugReportGenerator.centerVertically;
			HorizontalArrangement rowStart = Arrangements.start;
			RowPolicy rowLayoutMeasurePolicy = RowPolicies.create(rowStart, centerVertically, composer, 48);
			int activeHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap compositionLocalMap = composer.currentLocalMap();
			ShapeSpec materializedModifier = Modifiers.materialize(composer, rowClickModifier);
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory nodeConstructor = NodeFactories.constructor;
			if (inserting) {
				composer.createNode(nodeConstructor);
			} else {
				composer.useNode();
			}
			NodeSetter setPolicy = BugReportGenerator.setPolicy;
			HookInstaller.set(setPolicy, composer, rowLayoutMeasurePolicy);
			NodeSetter setLocalMap = BugReportGenerator.setLocalMap;
			HookInstaller.set(setLocalMap, composer, compositionLocalMap);
			Integer valueOf = activeHash;
			NodeSetter setKeyHash = BugReportGenerator.setKeyHash;
			HookInstaller.set(setKeyHash, composer, valueOf);
			HookInstaller.reconcile(composer);
			NodeSetter setModifier = BugReportGenerator.setModifier;
			HookInstaller.set(setModifier, composer, materializedModifier);
			String pidText = String.valueOf(index);
			long pidTextSize = ProcessParser.sp(13);
			TextWeight pidTextWeight = TextWeight.semiBold;
			long pidTextColor;
			// The first three ranks are highlighted.
			if (index <= 3) {
				composer.startReplaceGroup(-2112752912);
				pidTextColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).primary();
			} else {
				composer.startReplaceGroup(-2112752096);
				pidTextColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).secondary();
			}
			composer.endGroup(false);
			EmptyModifier emptyModifier = EmptyModifier.instance;
			ComposeHelpersKt.StyledText(pidText, SizeModifiers.width(emptyModifier, 22.0f), pidTextColor, pidTextSize, pidTextWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
			// The 38-size icon comes from stats.applicationInfo with the label as its description.
			AppWidgets.appIcon(SizeModifiers.size(AnimationFactory.paddingSides(emptyModifier, 0.0f, 0.0f, 12.0f, 0.0f, 11), 38.0f), stats.applicationInfo, stats.label, composer, 6);
			WeightModifier weight = new WeightModifier(1.0f, true);
			ColumnPolicy columnMeasurePolicy = ColumnPolicies.create(Arrangements.top, BugReportGenerator.alignStart, composer, 0);
			int activeHash2 = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap compositionLocalMap2 = composer.currentLocalMap();
			ShapeSpec columnModifier = Modifiers.materialize(composer, weight);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(nodeConstructor);
			} else {
				composer.useNode();
			}
			HookInstaller.set(setPolicy, composer, columnMeasurePolicy);
			HookInstaller.set(setLocalMap, composer, compositionLocalMap2);
			LogFormat.setKeyHash(activeHash2, composer, setKeyHash, composer);
			HookInstaller.set(setModifier, composer, columnModifier);
			RowPolicy headerRowPolicy = RowPolicies.create(rowStart, centerVertically, composer, 48);
			int activeHash3 = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap compositionLocalMap3 = composer.currentLocalMap();
			ShapeSpec headerRowModifier = Modifiers.materialize(composer, emptyModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(nodeConstructor);
			} else {
				composer.useNode();
			}
			HookInstaller.set(setPolicy, composer, headerRowPolicy);
			HookInstaller.set(setLocalMap, composer, compositionLocalMap3);
			LogFormat.setKeyHash(activeHash3, composer, setKeyHash, composer);
			HookInstaller.set(setModifier, composer, headerRowModifier);
			WeightModifier nameWeight = new WeightModifier(1.0f, true);
			RowPolicy nameRowPolicy = RowPolicies.create(Arrangements.spacedBy(6.0f), centerVertically, composer, 54);
			int activeHash4 = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap compositionLocalMap4 = composer.currentLocalMap();
			ShapeSpec nameRowModifier = Modifiers.materialize(composer, nameWeight);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(nodeConstructor);
			} else {
				composer.useNode();
			}
			HookInstaller.set(setPolicy, composer, nameRowPolicy);
			HookInstaller.set(setLocalMap, composer, compositionLocalMap4);
			LogFormat.setKeyHash(activeHash4, composer, setKeyHash, composer);
			HookInstaller.set(setModifier, composer, nameRowModifier);
			String processName = stats.label;
			long textSize = ProcessParser.sp(15);
			TextWeight textWeight = new TextWeight(550);
			ComposeHelpersKt.StyledText(processName, new WeightModifier(1.0f, false), ((ThemeColors) composer.consume(ThemeLocals.colors)).onSurface(), textSize, textWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241576);
			// Dual app takes precedence: a dual app that is also a system app shows only the dual
			// tag.
			if (stats.isDualApp) {
				composer.startReplaceGroup(-181485500);
				long showDualTagColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).primary();
				long showDualTagContainerColor = ColorValue.withAlpha(((ThemeColors) composer.consume(ThemeLocals.colors)).primary(), 0.12f);
				ClampMath.badge("\u53cc\u5f00", null, showDualTagContainerColor, showDualTagColor, ProcessParser.sp(10), new PaddingSpec(5.0f, 1.0f, 5.0f, 1.0f), null, composer, 221190, 66);
				composer.endGroup(false);
			} else if (stats.isSystem) {
				composer.startReplaceGroup(-181041797);
				long showSystemProcess = ((ThemeColors) composer.consume(ThemeLocals.colors)).secondary();
				long showSystemProcessContainer = ((ThemeColors) composer.consume(ThemeLocals.colors)).secondaryContainer();
				ClampMath.badge("\u7cfb\u7edf", null, showSystemProcessContainer, showSystemProcess, ProcessParser.sp(10), new PaddingSpec(5.0f, 1.0f, 5.0f, 1.0f), null, composer, 221190, 66);
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(-180650949);
				composer.endGroup(false);
			}
			composer.endGroup(true);
			HookInstaller.spacer(composer, SizeModifiers.width(emptyModifier, 8.0f));
			// The right-hand figure depends on the mode. Mode 0 shows total wakes with a 次 suffix,
			// mode 1 shows active duration via formatDuration, and mode 2 shows freeze count. For
			// example, 12345 wakes shows 1.23万 次.
			switch (caller.ordinal()) {
				case 0:
					callerLabel = formatCount(stats.totalWakeCount()).concat(" 次");
					break;
				case 1:
					callerLabel = formatDuration(stats.activeDuration);
					break;
				case 2:
					callerLabel = formatCount(stats.freezeCount).concat(" 次");
					break;
				default:
					ContinuationErrors.noMatchingBranch();
					return;
			}
			long callerLabelSize = ProcessParser.sp(13);
			TextWeight callerLabelWeight = TextWeight.medium;
			ComposeHelpersKt.StyledText(callerLabel, null, ((ThemeColors) composer.consume(ThemeLocals.colors)).onSurface(), callerLabelSize, callerLabelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
			composer.endGroup(true);
			HookInstaller.spacer(composer, SizeModifiers.height(emptyModifier, 5.0f));
			// Wake mode draws a segmented bar of wake reasons; every other mode draws a
			// single-color track at the same clamped progress.
			if (caller == RankingMode.WAKE) {
				composer.startReplaceGroup(-1279302976);
				// This inner group wraps only the list building. It is closed before
				// segmentedProgressBar, and the outer group is closed after it.
				composer.startReplaceGroup(-41261966);
				Iterable wakeEntries = (Iterable) stats.wakeByCategory.entrySet();
				ArrayList visibleEntries = new ArrayList<>();
				// Wakes opened by the user are left out of the bar.
				for (Object element : wakeEntries) {
					Map.Entry it = (Map.Entry) element;
					KeyedEnum key = (KeyedEnum) it.getKey();
					if (key != KeyedEnum.USER_OPEN && ((Number) it.getValue()).intValue() > 0) {
						visibleEntries.add(element);
					}
				}
				// The surviving reasons are sorted with ComparatorBuilder(21), then each becomes a
				// pair of its color and its count as a float, which is the segment input
				// segmentedProgressBar takes.
				Iterable iterable = CollectionUtils.sortedWith(visibleEntries, new ComparatorBuilder(21));
				ArrayList groups = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
				for (Map.Entry pair : (Iterable<Map.Entry>) iterable) {
					ColorValue barColor = ColorValue.box(barColor((KeyedEnum) pair.getKey(), composer));
					Float share = (float) ((Number) pair.getValue()).intValue();
					groups.add(new EntryPair(barColor, share));
				}
				composer.endGroup(false);
				segmentedProgressBar(groups, SizeModifiers.height(SizeModifiers.fillWidth, 6.0f), wave, composer, 48, 0);
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(-1278799102);
				ProgressTrack(wave, 0, ((ThemeColors) composer.consume(ThemeLocals.colors)).primary(), composer, null);
				composer.endGroup(false);
			}
			// The freeze-rate line appears only in FROZEN mode and only when some frozen time
			// exists.
			if (caller == RankingMode.FROZEN && stats.frozenMillis > 0L) {
				composer.startReplaceGroup(-1278629377);
				HookInstaller.spacer(composer, SizeModifiers.height(emptyModifier, 3.0f));
				// The ratio is shown as a whole percent, so 0.456 is shown as 46.
				String ratePercent = String.format(Locale.ROOT, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(stats.frozenRatio() * 100.0f)}, 1));
				String freezeRateInfoText = LogFormat.concat("\u51bb\u7ed3\u7387 ", ratePercent, "%");
				long freezeRateInfoTextSize = ProcessParser.sp(11);
				ComposeHelpersKt.StyledText(freezeRateInfoText, null, ((ThemeColors) composer.consume(ThemeLocals.colors)).secondary(), freezeRateInfoTextSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(-1278348765);
				composer.endGroup(false);
			}
			composer.endGroup(true);
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			RestartBlock restart = new RestartBlock(1);
			restart.index = index;
			restart.stats = stats;
			restart.mode = caller;
			restart.progress = waveProgress;
			restart.onClick = onClick;
			VarHandle.storeStoreFence();
			endRestartGroup.updateBlock = restart;
		}
	}

	public static final void ServiceStatusCard(CheckStatus service, int readyCount, int totalCount, ComposerState composer, int changed) {
		composer.startRestartGroup(-78698967);
		int dirty = changed | (composer.changedInt(service.ordinal()) ? 4 : 2) | (composer.changedInt(readyCount) ? 32 : 16)
				| (composer.changedInt(totalCount) ? 256 : 128);
		// 0x93 and 146 test the three compared arguments: the status ordinal, readyCount and
		// totalCount.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			long containerColor;
			// Four parallel switches on the same ordinal pick the container color, content color,
			// title and tag. Ordinals 0, 1 and 2 must stay in step across all of them.
			switch (service.ordinal()) {
				case 0:
					containerColor = SystemTypeParser.color(4279974692L);
					break;
				case 1:
					containerColor = SystemTypeParser.color(4282265371L);
					break;
				case 2:
					containerColor = SystemTypeParser.color(4281865493L);
					break;
				default:
					ContinuationErrors.noMatchingBranch();
					return;
			}
			long contentColor;
			switch (service.ordinal()) {
				case 0:
					contentColor = SystemTypeParser.color(4281648985L);
					break;
				case 1:
					contentColor = SystemTypeParser.color(4294939904L);
					break;
				case 2:
					contentColor = SystemTypeParser.color(4294916912L);
					break;
				default:
					ContinuationErrors.noMatchingBranch();
					return;
			}
			String service_status1;
			switch (service.ordinal()) {
				case 0:
					service_status1 = "所有服务运行正常";
					break;
				case 1:
					service_status1 = "部分服务待就绪";
					break;
				case 2:
					service_status1 = "XMillet 核心服务未连接";
					break;
				default:
					ContinuationErrors.noMatchingBranch();
					return;
			}
			String service_status2;
			switch (service.ordinal()) {
				case 0:
					service_status2 = "全部生效";
					break;
				case 1:
					service_status2 = "部分就绪";
					break;
				case 2:
					service_status2 = "未激活";
					break;
				default:
					ContinuationErrors.noMatchingBranch();
					return;
			}
			FillModifier fillWidth = SizeModifiers.fillWidth;
			ShapeSpec background = AnimationFactory.background(Clipping.clip(fillWidth, Shapes.rounded(16.0f)), containerColor, Shapes.rectangle);
			// The 1-wide border is the content color at 35% alpha, on the same 16-radius rounded
			// shape as the background.
			long borderColor = ColorValue.withAlpha(contentColor, 0.35f);
			CornerShape borderShape = Shapes.rounded(16.0f);
			SolidBrush borderBrush = new SolidBrush(borderColor);
			BorderSpec border = new BorderSpec();
			border.width = 1.0f;
			border.brush = borderBrush;
			border.shape = borderShape;
			VarHandle.storeStoreFence();
			ShapeSpec cardModifier = AnimationFactory.padding(background.then(border), 14.0f);
			MeasurePolicy boxPolicy = BoxLayouts.create(BugReportGenerator.topStart, false);
			int activeHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap compositionLocalMap = composer.currentLocalMap();
			ShapeSpec materializedModifier = Modifiers.materialize(composer, cardModifier);
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory nodeConstructor = NodeFactories.constructor;
			if (inserting) {
				composer.createNode(nodeConstructor);
			} else {
				composer.useNode();
			}
			NodeSetter setPolicy = BugReportGenerator.setPolicy;
			HookInstaller.set(setPolicy, composer, boxPolicy);
			NodeSetter setLocalMap = BugReportGenerator.setLocalMap;
			HookInstaller.set(setLocalMap, composer, compositionLocalMap);
			Integer activeHashValue = activeHash;
			NodeSetter setKeyHash = BugReportGenerator.setKeyHash;
			HookInstaller.set(setKeyHash, composer, activeHashValue);
			HookInstaller.reconcile(composer);
			NodeSetter setModifier = BugReportGenerator.setModifier;
			HookInstaller.set(setModifier, composer, materializedModifier);
			VerticalAlignment centerVertically = BugReportGenerator.centerVertically;
			RowPolicy rowPolicy = RowPolicies.create(Arrangements.start, centerVertically, composer, 48);
			int activeHash2 = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap compositionLocalMap2 = composer.currentLocalMap();
			ShapeSpec rowModifier = Modifiers.materialize(composer, fillWidth);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(nodeConstructor);
			} else {
				composer.useNode();
			}
			HookInstaller.set(setPolicy, composer, rowPolicy);
			HookInstaller.set(setLocalMap, composer, compositionLocalMap2);
			LogFormat.setKeyHash(activeHash2, composer, setKeyHash, composer);
			HookInstaller.set(setModifier, composer, rowModifier);
			VectorIcon icon;
			switch (service.ordinal()) {
				case 0:
					icon = SystemTypeParser.healthyIcon();
					break;
				case 1:
					icon = ProcessParser.partialIcon();
					break;
				case 2:
					icon = SystemTypeParser.disconnectedIcon();
					break;
				default:
					ContinuationErrors.noMatchingBranch();
					return;
			}
			EmptyModifier emptyModifier = EmptyModifier.instance;
			IconWidget.icon(icon, null, SizeModifiers.size(emptyModifier, 32.0f), contentColor, composer, 432, 0);
			HookInstaller.spacer(composer, SizeModifiers.width(emptyModifier, 12.0f));
			WeightModifier columnWeight = new WeightModifier(1.0f, true);
			ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, BugReportGenerator.alignStart, composer, 0);
			int activeHash3 = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap compositionLocalMap3 = composer.currentLocalMap();
			ShapeSpec columnModifier = Modifiers.materialize(composer, columnWeight);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(nodeConstructor);
			} else {
				composer.useNode();
			}
			HookInstaller.set(setPolicy, composer, columnPolicy);
			HookInstaller.set(setLocalMap, composer, compositionLocalMap3);
			LogFormat.setKeyHash(activeHash3, composer, setKeyHash, composer);
			HookInstaller.set(setModifier, composer, columnModifier);
			RowPolicy titleRowPolicy = RowPolicies.create(Arrangements.spacedBy(8.0f), centerVertically, composer, 54);
			int activeHash4 = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap compositionLocalMap4 = composer.currentLocalMap();
			ShapeSpec titleRowModifier = Modifiers.materialize(composer, emptyModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(nodeConstructor);
			} else {
				composer.useNode();
			}
			HookInstaller.set(setPolicy, composer, titleRowPolicy);
			HookInstaller.set(setLocalMap, composer, compositionLocalMap4);
			LogFormat.setKeyHash(activeHash4, composer, setKeyHash, composer);
			HookInstaller.set(setModifier, composer, titleRowModifier);
			long serviceTitleLargeTextSize = ProcessParser.sp(15);
			TextWeight serviceTitleLargeTextWeight = TextWeight.bold;
			long serviceTitleLargeTextColor = ColorValue.white;
			ComposeHelpersKt.StyledText(service_status1, null, serviceTitleLargeTextColor, serviceTitleLargeTextSize, serviceTitleLargeTextWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
			// The status tag uses the content color on a 25% alpha fill of that same color.
			Widgets.badge(service_status2, null, ColorValue.withAlpha(contentColor, 0.25f), contentColor, 0L, null, null, composer, 0, 114);
			composer.endGroup(true);
			HookInstaller.spacer(composer, SizeModifiers.height(emptyModifier, 2.0f));
			// The line reads total first, then ready. With totalCount 5 and readyCount 3, it shows
			// 5, the phrase, 3, then 项.
			String serviceCheckedCountTitleText = totalCount + " 项检测中已就绪 " + readyCount + " 项";
			long serviceCheckedCountTextSize = ProcessParser.sp(12);
			ComposeHelpersKt.StyledText(serviceCheckedCountTitleText, null, ColorValue.withAlpha(serviceTitleLargeTextColor, 0.75f), serviceCheckedCountTextSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
			composer.endGroup(true);
			composer.endGroup(true);
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			StatusCardRestart restart = new StatusCardRestart();
			restart.status = service;
			restart.readyCount = readyCount;
			restart.totalCount = totalCount;
			VarHandle.storeStoreFence();
			endRestartGroup.updateBlock = restart;
		}
	}

	/** One row of the event list: app icon, name, time, detail and a coloured badge for the event type. */
	public static final void eventRow(RecentEvent event, ActionCallback onClick, ComposerState composer, int changed) {
		// event.type is read before the restart group starts, so a null event throws before any
		// group is opened.
		ActionType type = event.type;
		composer.startRestartGroup(1827631397);
		int dirty = changed | (composer.changed(event) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			SourceType rule = event.interceptRule;
			String detail = event.detail;
			int ordinal = type.ordinal();
			EntryPair badge;
			// Type ordinals 0 to 4 each choose a badge label and color. Ordinal 1 takes the
			// wake-reason path; any other ordinal ends its empty group and stops at noWhenBranch.
			if (ordinal != 0) {
				if (ordinal != 1) {
					if (ordinal != 2) {
						if (ordinal != 3) {
							if (ordinal != 4) {
								composer.startReplaceGroup(-287847491);
								composer.endGroup(false);
								ContinuationErrors.noWhenBranch();
								return;
							}
							composer.startReplaceGroup(-287835872);
							ColorValue color = ColorValue.box(((ThemeColors) composer.consume(ThemeLocals.colors)).dangerColor());
							badge = new EntryPair("\u963b\u6b62\u67e5\u6740", color);
							composer.endGroup(false);
						} else {
							composer.startReplaceGroup(-287838078);
							ColorValue color = ColorValue.box(GraphicsExt.color(ThemeLocals.isDarkTheme(composer) ? 4284139770L : 4278356177L));
							badge = new EntryPair("\u4fdd\u62a4\u514d\u51bb", color);
							composer.endGroup(false);
						}
					} else {
						composer.startReplaceGroup(-287840095);
						ColorValue color = ColorValue.box(GraphicsExt.color(ThemeLocals.isDarkTheme(composer) ? 4281389400L : 4281245257L));
						badge = new EntryPair("\u5df2\u62e6\u622a", color);
						composer.endGroup(false);
					}
				} else {
					composer.startReplaceGroup(-287844345);
					KeyedEnum wakeReason = event.wakeReason;
					// A wake without a reason uses a fixed fallback label and the secondary text
					// color. With a reason, both the label and the color come from it, the color
					// through barColor.
					String label = wakeReason != null ? wakeReason.label : "\u5524\u9192";
					ColorValue reasonColor;
					if (wakeReason == null) {
						composer.startReplaceGroup(-333199058);
						composer.endGroup(false);
						reasonColor = null;
					} else {
						composer.startReplaceGroup(-287843021);
						long color = barColor(wakeReason, composer);
						composer.endGroup(false);
						reasonColor = ColorValue.box(color);
					}
					long resolvedColor;
					if (reasonColor == null) {
						composer.startReplaceGroup(-287842052);
						resolvedColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).secondaryTextColor();
						composer.endGroup(false);
					} else {
						composer.startReplaceGroup(-287843354);
						composer.endGroup(false);
						resolvedColor = reasonColor.value;
					}
					ColorValue wakeColor = ColorValue.box(resolvedColor);
					badge = new EntryPair(label, wakeColor);
					composer.endGroup(false);
				}
			} else {
				composer.startReplaceGroup(-287846304);
				ColorValue color = ColorValue.box(((ThemeColors) composer.consume(ThemeLocals.colors)).primaryColor());
				badge = new EntryPair("\u51bb\u7ed3", color);
				composer.endGroup(false);
			}
			String badgeLabel = (String) badge.first;
			long badgeColor = ((ColorValue) badge.second).value;
			UiModifier fillWidth = SizeModifiers.fillMaxWidth;
			EmptyModifier base = EmptyModifier.INSTANCE;
			UiModifier clickModifier;
			// Without onClick, the row gets no click handling at all, not a no-op handler.
			if (onClick != null) {
				clickModifier = AppWidgets.clickable(base, false, null, null, null, onClick, 15);
			} else {
				clickModifier = base;
			}
			UiModifier rowModifier = LayoutHelpers.paddingHv(fillWidth.then(clickModifier), 14.0F, 8.0F);
			VerticalAlignment centerVertically = NodeDefaults.centerVertically;
			RowPolicy rowPolicy = RowLayout.measurePolicy(LayoutSupport.arrangementStart, centerVertically, composer, 48);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap localMap = composer.currentCompositionLocalMap();
			UiModifier materialized = ArrayFactory.materialize(composer, rowModifier);
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory nodeFactory = NodeFactories.nodeConstructor;
			if (inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			NodeSetter measurePolicySetter = NodeDefaults.setMeasurePolicy;
			ComposeRuntime.applySetter(measurePolicySetter, composer, rowPolicy);
			NodeSetter localMapSetter = NodeDefaults.setCompositionLocalMap;
			ComposeRuntime.applySetter(localMapSetter, composer, localMap);
			Integer keyHashBoxed = keyHash;
			NodeSetter keyHashSetter = NodeDefaults.setCompositeKeyHash;
			ComposeRuntime.applySetter(keyHashSetter, composer, keyHashBoxed);
			ComposeRuntime.finishKeyHash(composer);
			NodeSetter modifierSetter = NodeDefaults.setModifier;
			ComposeRuntime.applySetter(modifierSetter, composer, materialized);
			ApplicationInfo appInfo = event.appInfo;
			String appName = event.appName;
			AppWidgets.appIcon(SizeModifiers.size(LayoutHelpers.paddingEdges(base, 0.0F, 0.0F, 10.0F, 0.0F, 11), 28.0F), appInfo, appName, composer, 6);
			WeightModifier columnWeight = new WeightModifier(1.0F, true);
			ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(LayoutSupport.arrangementTop, NodeDefaults.start, composer, 0);
			int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
			UiModifier columnModifier = ArrayFactory.materialize(composer, columnWeight);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeRuntime.applySetter(measurePolicySetter, composer, columnPolicy);
			ComposeRuntime.applySetter(localMapSetter, composer, columnLocalMap);
			ComposeUtils.applyKeyHash(columnKeyHash, composer, keyHashSetter, composer);
			ComposeRuntime.applySetter(modifierSetter, composer, columnModifier);
			RowPolicy titleRowPolicy = RowLayout.measurePolicy(LayoutSupport.spacedBy(5.0F), centerVertically, composer, 54);
			int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap titleLocalMap = composer.currentCompositionLocalMap();
			UiModifier titleModifier = ArrayFactory.materialize(composer, base);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeRuntime.applySetter(measurePolicySetter, composer, titleRowPolicy);
			ComposeRuntime.applySetter(localMapSetter, composer, titleLocalMap);
			ComposeUtils.applyKeyHash(titleKeyHash, composer, keyHashSetter, composer);
			ComposeRuntime.applySetter(modifierSetter, composer, titleModifier);
			String nameText = event.appName;
			long nameSize = TextUnits.sp(14);
			TextWeight nameWeight = TextWeight.semiBold;
			CompositionLocalKey colorsLocal = ThemeLocals.colors;
			long nameColor = ((ThemeColors) composer.consume(colorsLocal)).textColor();
			ComposeHelpersKt.StyledText(nameText, new WeightModifier(1.0F, false), nameColor, nameSize, nameWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960,
					241576);
			if (event.dualApp) {
				composer.startReplaceGroup(-1525171648);
				long tagColor = ((ThemeColors) composer.consume(colorsLocal)).primaryColor();
				Widgets.badge("\u53cc\u5f00", null, ColorValue.withAlpha(((ThemeColors) composer.consume(colorsLocal)).primaryColor(), 0.12F), tagColor, TextUnits.sp(10),
						new PaddingSpec(4.0F, 1.0F, 4.0F, 1.0F), null, composer, 221190, 66);
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(-1524816481);
				composer.endGroup(false);
			}
			composer.endGroup(true);
			StringBuilder subtitle = new StringBuilder();
			long timestamp = event.timestamp;
			// The subtitle always starts with the event time as hours, minutes and seconds. A
			// detail that is not blank is added after a separator.
			String time = new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date(timestamp));
			subtitle.append(time);
			if (!StringUtils.isBlank(detail)) {
				subtitle.append(" \u00b7 ");
				subtitle.append(detail);
			}
			String subtitleText = subtitle.toString();
			long subtitleSize = TextUnits.sp(11);
			ComposeHelpersKt.StyledText(subtitleText, null, ((ThemeColors) composer.consume(colorsLocal)).secondaryTextColor(), subtitleSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960,
					241642);
			composer.endGroup(true);
			ComposeRuntime.spacer(composer, SizeModifiers.width(base, 8.0F));
			StringBuilder badgeText = new StringBuilder();
			badgeText.append(badgeLabel);
			// Intercepted events also name the rule that caught them
			if (type == ActionType.INTERCEPT && rule != null) {
				badgeText.append(" \u00b7 ");
				badgeText.append(rule.label);
			}
			// The badge draws its color on a 14% alpha fill of the same color.
			Widgets.badge(badgeText.toString(), null, ColorValue.withAlpha(badgeColor, 0.14F), badgeColor, 0L, null, null, composer, 0, 114);
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			EventRowRecompose block = new EventRowRecompose(5);
			block.event = event;
			block.onClick = onClick;
			VarHandle.storeStoreFence();
			scope.updateBlock = block;
		}
	}

	/** Collapsible "recent activity" section with a header that toggles the list. */
	public static final void recentEventsSection(List events, List groups, EventActions actions, ComposerState composer, int changed) {
		composer.startRestartGroup(1693956974);
		int dirty = changed | (composer.changed(events) ? 4 : 2);
		boolean groupsChanged = composer.changed(groups);
		int minCapacity = 16;
		// events, groups and actions fill slots 0 to 2; the 0x93 test below checks all three.
		int dirty2 = dirty | (groupsChanged ? 32 : 16) | (composer.changedInstance(actions) ? 256 : 128);
		if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
			Object[] inputs = new Object[0];
			Object initFactory = composer.rememberedValue();
			ComposerMarkers empty = ComposerMarkers.EMPTY;
			if (initFactory == empty) {
				initFactory = new ExpandedStateFactory(26);
				composer.updateRememberedValue(initFactory);
			}
			MutableState expanded = (MutableState) ComposeRuntime.rememberSaveable(inputs, (ActionCallback) initFactory, composer, 48);
			// The group map is rebuilt only when groups compares as changed; otherwise the
			// remembered map is reused.
			int groupsDirty = (dirty2 & 0x70) != 32 ? 0 : 1;
			Object cachedMap = composer.rememberedValue();
			if (groupsDirty != 0 || cachedMap == empty) {
				// mapCapacity sizes for the group count without a rehash, and the result is held
				// to at least 16. For example, 10 groups give about 14, which is raised to 16.
				int capacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(groups, 10));
				int mapSize = capacity >= 16 ? capacity : minCapacity;
				LinkedHashMap builtMap = new LinkedHashMap<>(mapSize);
				cachedMap = builtMap;
				Iterator iterator = groups.iterator();
				while (iterator.hasNext()) {
					Object next;
					Object value = next = iterator.next();
					// Groups are keyed by their key field. A later group with the same key
					// replaces the earlier value but keeps the first position in the LinkedHashMap
					// order.
					builtMap.put(((AppGroup) next).key, value);
				}
				composer.updateRememberedValue(cachedMap);
			}
			Map groupMap = (Map) cachedMap;
			FillModifier fillWidth = SizeModifiers.fillMaxWidth;
			ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(LayoutSupport.arrangementTop, NodeDefaults.start, composer, 0);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap localMap = composer.currentCompositionLocalMap();
			UiModifier materialized = ArrayFactory.materialize(composer, fillWidth);
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory nodeFactory = NodeFactories.nodeConstructor;
			if (inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			NodeSetter measurePolicySetter = NodeDefaults.setMeasurePolicy;
			ComposeRuntime.applySetter(measurePolicySetter, composer, columnPolicy);
			NodeSetter localMapSetter = NodeDefaults.setCompositionLocalMap;
			ComposeRuntime.applySetter(localMapSetter, composer, localMap);
			Integer keyHashBoxed = keyHash;
			NodeSetter keyHashSetter = NodeDefaults.setCompositeKeyHash;
			ComposeRuntime.applySetter(keyHashSetter, composer, keyHashBoxed);
			ComposeRuntime.finishKeyHash(composer);
			NodeSetter modifierSetter = NodeDefaults.setModifier;
			ComposeRuntime.applySetter(modifierSetter, composer, materialized);
			UiModifier headerShape = Clipping.clip(LayoutHelpers.paddingHvDefault(fillWidth, 16.0F, 0.0F, 2), Shapes.rounded(12.0F));
			// The toggle is rebuilt only when the expanded state object changes; it flips that
			// state on each header click.
			boolean expandedChanged = composer.changed(expanded);
			Object toggle = composer.rememberedValue();
			if (expandedChanged || toggle == empty) {
				ToggleExpandAction toggleAction = new ToggleExpandAction(24);
				toggle = toggleAction;
				toggleAction.state = expanded;
				VarHandle.storeStoreFence();
				composer.updateRememberedValue(toggle);
			}
			UiModifier headerModifier = LayoutHelpers.paddingHv(AppWidgets.clickable(headerShape, false, null, null, null, (ActionCallback) toggle, 15), 12.0F, 6.0F);
			VerticalAlignment centerVertically = NodeDefaults.centerVertically;
			RowPolicy rowPolicy = RowLayout.measurePolicy(LayoutSupport.arrangementStart, centerVertically, composer, 48);
			int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
			UiModifier rowModifier = ArrayFactory.materialize(composer, headerModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeRuntime.applySetter(measurePolicySetter, composer, rowPolicy);
			ComposeRuntime.applySetter(localMapSetter, composer, rowLocalMap);
			ComposeUtils.applyKeyHash(rowKeyHash, composer, keyHashSetter, composer);
			ComposeRuntime.applySetter(modifierSetter, composer, rowModifier);
			// The title shows the number of events, for example 12 events inside the parentheses.
			String title = ComposeUtils.concat(events.size(), "\u6700\u8fd1\u52a8\u6001 (", ")");
			TextStyleSpec titleStyle = (TextStyleSpec) ((TypographySet) composer.consume(TypographyLocal.local)).titleStyleState.getValue();
			CompositionLocalKey colorsLocal = ThemeLocals.colors;
			long titleColor = ((ColorValue) ((ThemeColors) composer.consume(colorsLocal)).titleColorState.getValue()).value;
			WeightModifier titleWeight = new WeightModifier(1.0F, true);
			MutableState expandedState = expanded;
			ComposeHelpersKt.StyledText(title, titleWeight, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
			// Both the icon and its description follow the expanded flag, so each click swaps the
			// pair together.
			VectorIcon icon = ((Boolean) expandedState.getValue()).booleanValue() ? UiFactory.collapseIcon() : IconSet.expandIcon();
			String iconDescription = ((Boolean) expandedState.getValue()).booleanValue() ? "\u6536\u8d77\u6700\u8fd1\u52a8\u6001"
					: "\u5c55\u5f00\u6700\u8fd1\u52a8\u6001";
			long iconTint = ((ColorValue) ((ThemeColors) composer.consume(colorsLocal)).titleColorState.getValue()).value;
			IconWidget.icon(icon, iconDescription, SizeModifiers.size(EmptyModifier.INSTANCE, 18.0F), iconTint, composer, 384, 0);
			composer.endGroup(true);
			boolean visible = (Boolean) expandedState.getValue();
			// The list fades and expands in, and fades and shrinks out, while expanded switches
			// between true and false.
			ColorAnimationSpec enter = Transitions.fadeIn(null, 3).plus(Transitions.expandIn());
			SizeAnimationSpec exit = Transitions.fadeOut(null, 3).plus(Transitions.shrinkOut());
			RecentListContent content = new RecentListContent(0);
			content.events = events;
			content.groupMap = groupMap;
			content.actions = actions;
			VarHandle.storeStoreFence();
			ComposableBlock contentLambda = UiFactory.composableLambda(1218537788, content, composer);
			LayoutHelpers.animatedVisibility(ColumnScopeHolder.instance, visible, null, enter, exit, null, contentLambda, composer, 1600518);
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			RecentSectionRecompose block = new RecentSectionRecompose(14);
			block.events = events;
			block.groups = groups;
			block.actions = actions;
			VarHandle.storeStoreFence();
			scope.updateBlock = block;
		}
	}

	/** Banner telling the user that the shown data is randomly generated sample data. */
	public static final void sampleDataNotice(ActionCallback onDismiss, ComposerState composer, int changed) {
		composer.startRestartGroup(1059635278);
		int dirty = changed | (composer.changedInstance(onDismiss) ? 4 : 2);
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			NoticeKind kind = NoticeKind.Notice;
			// dirty << 9 & 0x1c00 moves onDismiss's slot-0 bits into the banner's slot 3. A
			// changed callback (4) becomes 2048.
			Widgets.noticeBanner("\u5f53\u524d\u663e\u793a\u7684\u662f\u793a\u4f8b\u6570\u636e\uff08\u968f\u673a\u751f\u6210\uff0c\u4ec5\u7528\u4e8e\u754c\u9762\u9884\u89c8\uff09",
					LayoutHelpers.paddingHvDefault(SizeModifiers.fillMaxWidth, 12.0F, 0.0F, 2), kind, onDismiss, Effects.bannerStyle, composer, dirty << 9 & 0x1c00 | 0x61b6, 0);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			NoticeRecompose block = new NoticeRecompose(10);
			block.onDismiss = onDismiss;
			VarHandle.storeStoreFence();
			scope.updateBlock = block;
		}
	}

	/** Card with the event count and the average duration per event. */
	public static final void summaryCard(EventStats stats, ComposerState composer, int changed) {
		composer.startRestartGroup(1615793407);
		int dirty = (composer.changed(stats) ? 4 : 2) | changed;
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			int count = stats.count;
			long average = 0L;
			// The average is total / count, computed only when both are positive, using integer
			// division. Count 3 with total 10 gives 3; count 0 or total 0 gives 0.
			if (count > 0) {
				long total = stats.total;
				if (total > 0L) {
					average = total / count;
				}
			}
			long accentColor = accentColor(composer);
			UiModifier cardModifier = LayoutHelpers.paddingHvDefault(SizeModifiers.fillMaxWidth, 12.0F, 0.0F, 2);
			PaddingSpec insets = new PaddingSpec(16.0F, 14.0F, 16.0F, 14.0F);
			SummaryContent content = new SummaryContent();
			content.color = accentColor;
			content.count = count;
			content.average = average;
			VarHandle.storeStoreFence();
			Cards.card(cardModifier, insets, null, UiFactory.composableLambda(532552112, content, composer), composer, 24966, 10);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			SummaryRecompose block = new SummaryRecompose(1);
			block.stats = stats;
			VarHandle.storeStoreFence();
			scope.updateBlock = block;
		}
	}

	/** Rounded bar drawn on a canvas from the given segments, revealed up to the clamped progress. */
	public static final void segmentedProgressBar(ArrayList segments, UiModifier modifier, float progress, ComposerState composer, int changed, int defaults) {
		composer.startRestartGroup(21210806);
		int dirty = changed | (composer.changed(segments) ? 4 : 2);
		int progressDefault = defaults & 4;
		int dirty2;
		// A defaulted progress fills its slot with 0x180, so it never counts as changed, and the
		// body then sets it to 1.
		if (progressDefault != 0) {
			dirty2 = dirty | 0x180;
		} else {
			dirty2 = dirty | (composer.changedFloat(progress) ? 256 : 128);
		}
		if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
			if (progressDefault != 0) {
				progress = 1.0F;
			}
			long barColor = ((ColorValue) ((ThemeColors) composer.consume(ThemeLocals.colors)).barColorState.getValue()).value;
			Object cachedAnimation = composer.rememberedValue();
			ComposerMarkers empty = ComposerMarkers.EMPTY;
			// The animatable is created once per call site and reused on every later composition.
			if (cachedAnimation == empty) {
				cachedAnimation = LayoutSupport.animatable(0.0F, 0.01F);
				composer.updateRememberedValue(cachedAnimation);
			}
			AnimatedValue animation = (AnimatedValue) cachedAnimation;
			boolean animationChanged = composer.changedInstance(animation);
			Object effect = composer.rememberedValue();
			if (animationChanged || effect == empty) {
				effect = new AnimateToTarget(animation, null, 17);
				composer.updateRememberedValue(effect);
			}
			// Unit as the key means the animation effect is started once and not restarted by
			// recomposition.
			Effects.launchedEffect((SuspendLambdaBase) effect, composer, Unit.INSTANCE);
			// Progress is clamped to 0..1 before drawing, so 1.3 draws full and -0.2 draws empty.
			float clamped = Widgets.clamp(progress, 0.0F, 1.0F);
			UiModifier clipped = Clipping.clip(modifier, Shapes.pill());
			// The drawer is rebuilt when segments, the bar color, the clamped progress or the
			// animation instance changes. The bar color goes into the field named frameTime.
			boolean invalid = (dirty2 & 0xe) == 4 | composer.changedLong(barColor) | composer.changedFloat(clamped) | composer.changedInstance(animation);
			Object drawer = composer.rememberedValue();
			if (invalid || drawer == empty) {
				ProgressDrawer progressDrawer = new ProgressDrawer(1);
				drawer = progressDrawer;
				progressDrawer.frameTime = barColor;
				progressDrawer.arcState = segments;
				progressDrawer.sizeDp = clamped;
				progressDrawer.angleAnimation = animation;
				VarHandle.storeStoreFence();
				composer.updateRememberedValue(drawer);
			}
			DrawCanvas.canvas(clipped, (ActionCallback) drawer, composer, 0);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			ProgressBarRecompose block = new ProgressBarRecompose();
			block.segments = segments;
			block.modifier = modifier;
			block.progress = progress;
			block.defaults = defaults;
			VarHandle.storeStoreFence();
			scope.updateBlock = block;
		}
	}

	/** Bar chart scaled to the largest bar count (at least 1); taps on bars go to the handler. */
	public static final void hourlyChart(TriggerType period, List bars, int highlighted, ActionCallback onBarTap, long rangeStart, long rangeEnd, UiModifier modifier, ComposerState composer, int changed) {
		composer.startRestartGroup(-305859456);
		int dirty = changed | (composer.changedInt(period.ordinal()) ? 4 : 2) | (composer.changed(bars) ? 32 : 16) | (composer.changedInt(highlighted) ? 256 : 128)
				| (composer.changedInstance(onBarTap) ? 2048 : 1024) | (composer.changedLong(rangeStart) ? 16384 : 8192) | (composer.changedLong(rangeEnd) ? 131072 : 65536);
		// Seven slots are compared. The masks 0x92493 and 599186 skip the body only when all seven
		// read unchanged.
		if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
			long barColor = ((ColorValue) ((ThemeColors) composer.consume(ThemeLocals.colors)).chartColorState.getValue()).value;
			int periodChanged = (dirty & 0xe) == 4 ? 1 : 0;
			Object cachedAnimation = composer.rememberedValue();
			ComposerMarkers empty = ComposerMarkers.EMPTY;
			// A new animatable is created whenever the period changes, so the bars grow in again
			// for each period.
			if (periodChanged != 0 || cachedAnimation == empty) {
				cachedAnimation = LayoutSupport.animatable(0.0F, 0.01F);
				composer.updateRememberedValue(cachedAnimation);
			}
			AnimatedValue animation = (AnimatedValue) cachedAnimation;
			boolean animationChanged = composer.changedInstance(animation);
			Object effect = composer.rememberedValue();
			Integer maxCount = null;
			if (animationChanged || effect == empty) {
				effect = new AnimateToTarget(animation, null, 18);
				composer.updateRememberedValue(effect);
			}
			// The effect is keyed on period, so it restarts together with the new animatable.
			Effects.launchedEffect((SuspendLambdaBase) effect, composer, period);
			Iterator iterator = bars.iterator();
			if (iterator.hasNext()) {
				maxCount = ((DayEntry) iterator.next()).total();
				while (iterator.hasNext()) {
					Integer count = ((DayEntry) iterator.next()).total();
					if (((Comparable) maxCount).compareTo((Object) count) < 0) {
						maxCount = count;
					}
				}
			}
			int maxValue;
			if (maxCount != null) {
				maxValue = maxCount;
			} else {
				maxValue = 0;
			}
			// The largest total is floored at 1: an all-zero or empty list scales against 1 rather
			// than 0.
			if (maxValue < 1) {
				maxValue = 1;
			}
			Integer barCount = bars.size();
			int barsDirty = dirty & 0x70;
			// The tap handler is rebuilt when bars or onBarTap compares as changed; otherwise the
			// remembered one stays in use.
			int handlerInvalid = (barsDirty != 32 ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
			Object tapHandler = composer.rememberedValue();
			boolean always;
			if (handlerInvalid == 0 && tapHandler != empty) {
				always = true;
			} else {
				always = true;
				ChartTapHandler handler = new ChartTapHandler(1);
				tapHandler = handler;
				handler.bars = bars;
				handler.onBarTap = onBarTap;
				VarHandle.storeStoreFence();
				composer.updateRememberedValue(tapHandler);
			}
			// The pointer input is keyed on the bar count, so a list with a different length
			// resets the gesture handling.
			UiModifier inputModifier = PointerInput.pointerInput(modifier, barCount, (PointerInputEventHandler) tapHandler);
			// The drawer is rebuilt when rangeStart, the theme bar color, bars, the max, the
			// animation, highlighted or rangeEnd changes.
			boolean drawerInvalid = ((0xe000 & dirty) != 16384 ? false : always) | (composer.changedLong(barColor) | barsDirty == 32 | composer.changedInt(maxValue) | composer.changedInstance(animation)
					| (dirty & 0x380) == 256 | (0x70000 & dirty) == 131072);
			Object drawer = composer.rememberedValue();
			if (drawerInvalid || drawer == empty) {
				ChartDrawer chartDrawer = new ChartDrawer();
				drawer = chartDrawer;
				chartDrawer.color = barColor;
				chartDrawer.bars = bars;
				chartDrawer.maxCount = maxValue;
				chartDrawer.animation = animation;
				chartDrawer.highlighted = highlighted;
				chartDrawer.rangeEnd = rangeEnd;
				chartDrawer.rangeStart = rangeStart;
				VarHandle.storeStoreFence();
				composer.updateRememberedValue(drawer);
			}
			DrawCanvas.canvas(inputModifier, (ActionCallback) drawer, composer, 0);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			ChartRecompose block = new ChartRecompose();
			block.period = period;
			block.bars = bars;
			block.highlighted = highlighted;
			block.onBarTap = onBarTap;
			block.rangeStart = rangeStart;
			block.rangeEnd = rangeEnd;
			block.modifier = modifier;
			VarHandle.storeStoreFence();
			scope.updateBlock = block;
		}
	}

	/** Card with three text lines; it tilts when pressed and is clickable only when a click action is given. */
	public static final void infoCard(String title, String value, String subtitle, UiModifier modifier, boolean highlighted, ActionCallback onClick, ComposerState composer, int changed, int defaults) {
		composer.startRestartGroup(-1386754660);
		// title is not compared; its slot comes only from the caller's changed bits.
		int dirty = (composer.changed(value) ? 32 : 16) | changed;
		int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changed(subtitle) ? 256 : 128) : dirty) | (composer.changed(modifier) ? 2048 : 1024);
		int highlightDefault = defaults & 0x10;
		// Bit 0x10 marks highlighted as defaulted. Its slot is filled with 0x6000, and the body
		// sets it to false.
		if (highlightDefault != 0) {
			dirty2 |= 0x6000;
		} else if ((changed & 0x6000) == 0) {
			dirty2 |= composer.changedBoolean(highlighted) ? 16384 : 8192;
		}
		int clickDefault = defaults & 0x20;
		int dirty3;
		ActionCallback click;
		// Bit 0x20 marks onClick as defaulted. Its slot is filled with 0x30000, and the body sets
		// it to null, which leaves the card not clickable.
		if (clickDefault != 0) {
			dirty3 = dirty2 | 0x30000;
			click = onClick;
		} else {
			click = onClick;
			dirty3 = dirty2 | (composer.changedInstance(onClick) ? 131072 : 65536);
		}
		if (composer.shouldExecute(dirty3 & 1, (0x12493 & dirty3) != 74898)) {
			if (highlightDefault != 0) {
				highlighted = false;
			}
			if (clickDefault != 0) {
				click = null;
			}
			IntrinsicSizeKind minSize = IntrinsicSizeKind.Min;
			UiModifier cardModifier = LayoutSupport.styled(modifier);
			PaddingSpec insets = new PaddingSpec(16.0F, 16.0F, 16.0F, 16.0F);
			boolean clickable = click != null;
			// A card with a click action gets the tilt press effect; without one it gets none.
			PressEffect pressEffect = click != null ? PressEffect.Tilt : PressEffect.None;
			InfoCardContent content = new InfoCardContent();
			content.title = title;
			content.highlighted = highlighted;
			content.value = value;
			content.subtitle = subtitle;
			VarHandle.storeStoreFence();
			// dirty3 << 6 & 0x1c00000 moves the click slot's bits 16 to 18 to bits 22 to 24 of the
			// card call. A changed click (131072) becomes 8388608.
			Cards.card(cardModifier, 0.0F, insets, null, pressEffect, clickable, click, UiFactory.composableLambda(1494141286, content, composer), composer, 0x30000180 | dirty3 << 6 & 0x1c00000, 330);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			InfoCardRecompose block = new InfoCardRecompose();
			block.title = title;
			block.value = value;
			block.subtitle = subtitle;
			block.modifier = modifier;
			block.highlighted = highlighted;
			block.onClick = click;
			block.changed = changed;
			block.defaults = defaults;
			VarHandle.storeStoreFence();
			scope.updateBlock = block;
		}
	}

	/** The icon content of the confirm button (IndexedComposable kind 9); its path data is not in this tree. */
	public static final kotlin.jvm.functions.Function2<Object, Object, Object> CONFIRM_ICON = IconContents.iconContent("Confirm");

	/**
	 * A scrolled list's modifier followed by the scroll-end haptic element (ScrollHapticElement,
	 * with the default feedback type), which the list pages put after fillSize.
	 */
	public static ShapeSpec withLayoutData(UiModifier modifier) {
		// The haptic element is appended after the given modifier, so it comes after everything
		// already in the chain.
		return modifier.then(new ScrollHapticElement());
	}
}

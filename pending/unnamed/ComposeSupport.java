package unnamed;

import java.lang.invoke.VarHandle;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 界面组合函数与共享常量
 */
public abstract class ComposeSupport {

	public static final HookDispatcher2 ComponentDefaults = new HookDispatcher2(0);
	public static final SlotToken NullSlotZero = new SlotToken(0, null);
	public static final SlotToken NullSlotOne = new SlotToken(1, null);
	public static final Object[] EmptyObjectArray = new Object[0];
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
	public static final Object NoStateToken;
	public static final NamedMarker NULL_SENTINEL;
	public static final StackTraceElement[] EmptyTraceArray;
	public static final SwitchInvokable1 DefaultPainterCache;
	public static final IndexedProvider DefaultLayoutCache;
	public static final NamedMarker NoValueMarker;
	public static final NamedMarker NoneMarker;
	public static final NamedMarker PendingMarker;

	static {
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

	/** 冻结统计说明卡片（Greeze）：统计时段、口径说明与可选附注 */
	public static final void showAppFreezeCard(FreezeStatsSnapshot st, ComposerState c, int changed) {
		c.startRestartGroup(-925273430);
		int $c = changed | (c.changed(st) ? 4 : 2);
		// The body runs only if the snapshot is reported changed or skipping is not allowed.
		// Otherwise the previous output is kept through skipToGroupEnd.
		if (c.shouldExecute($c & 1, ($c & 3) != 2)) {
			ShapeSpec glassMod = AnimationFactory.paddedSymmetric(SizeModifiers.FullWidth, 24.0f, 4.0f);
			ColumnPolicy measP = ColumnLayout.columnPolicy(Arrangements.spacedBy(4.0f), FormatUtilKt.biasTop, c, 6);
			int hash = Long.hashCode(c.compoundKeyHash);
			Dispatchers2 cf = c.currentLocals();
			ShapeSpec mod = ComposeUtils.materializeModifier(c, glassMod);
			LogFormat u = LogFormat.INSTANCE;
			u.getClass();
			c.startReusableNode();
			// On first composition a new layout node is created. On later passes the existing node
			// is reused, and only the properties whose values differ are re-emitted below.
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
			long sz = st.storageBytes;
			// Rounds up to whole kilobytes, so 1 byte shows as 1 KB, 1024 as 1 KB and 1500 as 2
			// KB. A size of zero or less leaves the storage part out of the line entirely.
			String memLine = sz > 0 ? " · 占用约 " + ((sz + 1023L) / 1024L) + " KB" : "";
			// A new formatter is built on every call because SimpleDateFormat is not thread-safe
			// and cannot be shared. Times use the device's default time zone.
			String since = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(st.sinceMillis));
			String updated = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(st.updatedMillis));
			String snapNote = InlineHelpers.concat("统计自 ", since, " · 更新于 ", updated, memLine);
			long annotationSize = ProcessParser.sp(12);
			ClampSettingsKey ka = ColorLocals.LocalColors;
			ResultHelper.text(snapNote, null, ((ColorPalette) c.consume(ka)).secondaryText(), annotationSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 24576, 0, 262122);
			long annotationSize2 = ProcessParser.sp(12);
			long annotationSize3 = ProcessParser.sp(17);
			ResultHelper.text("口径：次数取自系统冻结服务 (Greeze) 的冻结/解冻入口；累计墓碑为各应用冻结时长的累加总和，可能大于开机时长。应用当前是否处于冻结状态，以「进程列表」页的内核状态为准。", null, ((ColorPalette) c.consume(ka)).secondaryText(), annotationSize2, null, null, 0L, null, annotationSize3, 0, false, 0, 0, null, c, 24576, 48, 260074);
			String errText = st.footnote;
			// The two branches use different replace-group keys, so adding or removing the
			// footnote is seen as a structural change rather than reusing the wrong slots. The
			// null branch still opens and closes an empty group.
			if (errText == null) {
				c.startReplaceGroup(-1509230141);
				c.endGroup(false);
			} else {
				c.startReplaceGroup(-1509230140);
				long annotationSize4 = ProcessParser.sp(12);
				ResultHelper.text(errText, null, dividerColor(c), annotationSize4, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 24576, 0, 262122);
				c.endGroup(false);
			}
			c.endGroup(true);
		} else {
			c.skipToGroupEnd();
		}
		RestartScope rs = c.endRestartGroup();
		// No scope is returned when nothing can trigger a recomposition of this call. In that case
		// no restart block is stored.
		if (rs != null) {
			RestartBlock up = new RestartBlock(0);
			up.captured = st;
			// The fence makes sure the captured snapshot is written before the restart block
			// becomes visible through rs.target.
			VarHandle.storeStoreFence();
			rs.target = up;
		}
	}

	/** 玻璃卡片区块（标题 + 正文 + 可选尾注 + 主/次按钮） */
	public static final void showTitledSection(String title, String bodyText, String optionalCaption, ValueSupplier2 primaryCta, ValueSupplier2 secondaryCta, ComposerState c, int $changed, int $default) {
		c.startRestartGroup(-320781650);
		int $changed2;
		if (($changed & 0x30) == 0) {
			$changed2 = (c.changed(bodyText) ? 32 : 16) | $changed;
		} else {
			$changed2 = $changed;
		}
		int $changed3 = (($changed & 0x180) == 0 ? $changed2 | (c.changed(optionalCaption) ? 256 : 128) : $changed2)
				| (c.changedInstance(primaryCta) ? 2048 : 1024);
		int $changed4;
		if (($default & 0x10) != 0) {
			$changed4 = $changed3 | 0x6000;
		} else {
			$changed4 = $changed3 | (c.changed(null) ? 16384 : 8192);
		}
		int $secondaryDefault = $default & 0x20;
		int $changed5;
		ValueSupplier2 secondaryCta2;
		// When the secondary action is defaulted, a remembered DefaultAction is used. It is built
		// once per slot, so its identity stays stable across recompositions.
		if ($secondaryDefault != 0) {
			$changed5 = $changed4 | 0x30000;
			secondaryCta2 = secondaryCta;
		} else {
			secondaryCta2 = secondaryCta;
			$changed5 = $changed4 | (c.changedInstance(secondaryCta) ? 131072 : 65536);
		}
		if (c.shouldExecute($changed5 & 1, (0x12493 & $changed5) != 74898)) {
			if ($secondaryDefault != 0) {
				Object it = c.rememberedValue();
				if (it == SlotDefaults.Empty) {
					it = new DefaultAction(28);
					c.updateRememberedValue(it);
				}
				secondaryCta2 = (ValueSupplier2) it;
			}
			ShapeSpec mod = AnimationFactory.paddedSymmetricWithDefaults(SizeModifiers.FullWidth, 12.0f, 0.0f, 2);
			PaddingSpec pad = new PaddingSpec(16.0f, 16.0f, 16.0f, 16.0f);
			SectionContent content = new SectionContent(2);
			content.title = title;
			content.body = bodyText;
			content.caption = optionalCaption;
			content.extra = null;
			content.onSecondary = secondaryCta2;
			content.onPrimary = primaryCta;
			// Publishes the content fields before the lambda that reads them is remembered.
			VarHandle.storeStoreFence();
			GlassCard.show(mod, pad, null, LambdaFactory.rememberLambda(1290850141, content, c), c, 24966, 10);
		} else {
			c.skipToGroupEnd();
		}
		RestartScope rs = c.endRestartGroup();
		if (rs != null) {
			// The restart block captures the resolved secondary action, plus the original $changed
			// and $default flags. A restart then replays the same defaulting decision.
			SectionRestart up = new SectionRestart(1);
			up.title = title;
			up.body = bodyText;
			up.caption = optionalCaption;
			up.onPrimary = primaryCta;
			up.onSecondary = secondaryCta2;
			up.changed = $changed;
			up.defaults = $default;
			VarHandle.storeStoreFence();
			rs.target = up;
		}
	}

	/** 唤醒波动：选中/峰值明细 + 柱状图 + 时间轴 + 图例 */
	public static final void showWakeWaveChart(TriggerType trigger, List entries, ComposerState c, int changed) {
		HorizontalArrangement btnMod = Arrangements.Start;
		IndexedFunction resB2b3 = FormatUtilKt.KIND_20_ARG;
		IndexedFunction resB1b3 = FormatUtilKt.KIND_23_ARG;
		IndexedFunction gapC = FormatUtilKt.KIND_21_ARG;
		IndexedFunction vSlice = FormatUtilKt.KIND_22_ARG;
		c.startRestartGroup(364931895);
		// The trigger is compared by ordinal, and the entry list is compared through c.changed.
		int $dirty = changed | (c.changedInt(trigger.ordinal()) ? 4 : 2) | (c.changed(entries) ? 32 : 16);
		if (c.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
			int $dirty2 = $dirty & 14;
			// A change of trigger makes the remembered selection invalid. It is then replaced with
			// -1, so switching triggers clears any bar the user had picked.
			boolean invalid = $dirty2 == 4;
			Object selectedCell = c.rememberedValue();
			LayoutStrategy vbEmpty = SlotDefaults.Empty;
			if (invalid || selectedCell == vbEmpty) {
				// -1 means nothing is selected. Any negative or out-of-range stored index falls
				// back to the peak bar further down.
				selectedCell = new Settings2(-1);
				c.updateRememberedValue(selectedCell);
			}
			Settings2 chartSelection = (Settings2) selectedCell;
			long colWake = ((ColorPalette) c.consume(ColorLocals.LocalColors)).accent();
			long colDoze = pickTintColor(c);
			Integer peak;
			// The peak is the largest total across all entries. An empty list gives null, which
			// becomes a maxTotal of 0.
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
			// The list is non-empty whenever maxTotal is positive, so the range 0..size-1 is valid
			// here. When every total is zero, no bar is highlighted.
			if (maxTotal > 0) {
				// 在全部条目中找出次数最多的下标
				Iterator it2b = new IndexRange(0, entries.size() - 1, 1).iterator();
				IndexIterator it3 = (IndexIterator) it2b;
				Object top = null;
				if (it3.hasMore) {
					BoxedIterator boxed = (BoxedIterator) it2b;
					top = boxed.next();
					if (it3.hasMore) {
						int tv = ((DayEntry) entries.get(((Number) top).intValue())).total();
						do {
							Object peekN = boxed.next();
							int total2 = ((DayEntry) entries.get(((Number) peekN).intValue())).total();
							// The strict comparison keeps the first index on ties. For example,
							// totals [3, 7, 7] give index 1.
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
			int displaySel = defaultPeakIndex;
			int entryCount = entries.size();
			int storedSel = chartSelection.intValue();
			// A stored selection wins only while it indexes into the current list. Otherwise the
			// peak index, or -1, is shown.
			if (storedSel >= 0 && storedSel < entryCount) {
				displaySel = chartSelection.intValue();
			}
			FillModifier mod = SizeModifiers.FullWidth;
			VerticalArrangement arr = Arrangements.Top;
			HorizontalAlignment wk = FormatUtilKt.biasTop;
			ColumnPolicy rootCol = ColumnLayout.columnPolicy(arr, wk, c, 0);
			int rootHash = Long.hashCode(c.compoundKeyHash);
			Dispatchers2 rootCtx = c.currentLocals();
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
			LayoutStrategy estAll = Arrangements.SpaceBetween;
			VerticalAlignment szC = FormatUtilKt.rowAlignment;
			RowPolicy chartRow = RowLayout.rowPolicy(estAll, szC, c, 54);
			int insHash = Long.hashCode(c.compoundKeyHash);
			Dispatchers2 insCtx = c.currentLocals();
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
			ColumnPolicy barsCol = ColumnLayout.columnPolicy(arr, wk, c, 0);
			int barsHash = Long.hashCode(c.compoundKeyHash);
			Dispatchers2 barsCtx = c.currentLocals();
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
			// A negative index means there is no peak and no selection. In that case placeholder
			// text replaces the detail lines.
			if (displaySel >= 0) {
				c.startReplaceGroup(-503671119);
				DayEntry selEntry = (DayEntry) entries.get(displaySel);
				int it2Size = entries.size();
				int grpOffset = chartSelection.intValue();
				// True when a valid user selection exists. The title then reads as "selected";
				// otherwise it reads as "peak".
				boolean oob = grpOffset >= 0 && grpOffset < it2Size;
				String prefix = oob ? "已选 · " : "峰值 · ";
				// A list of exactly 24 entries is treated as hourly data. That adds the hour
				// suffix here and switches the axis to fixed milestone labels below.
				String suffix = entries.size() == 24 ? " 时" : "";
				String title = prefix + selEntry.label + suffix + "  共 " + formatCount(selEntry.total()) + " 次";
				long inset = ProcessParser.sp(14);
				FontWeightSpec bold = FontWeightSpec.Bold;
				ClampSettingsKey cs = ColorLocals.LocalColors;
				ResultHelper.text(title, null, ((ColorPalette) c.consume(cs)).primaryText(), inset, bold, null, 0L, null, 0L, 0, false, 0, 0, null, c, 1597440, 0, 262058);
				String detail = "亮屏 " + formatCount(selEntry.screenOn) + " · 息屏 " + formatCount(selEntry.screenOff);
				long inset2 = ProcessParser.sp(12);
				ResultHelper.text(detail, null, ((ColorPalette) c.consume(cs)).secondaryText(), inset2, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 24576, 0, 262122);
				c.endGroup(false);
			} else {
				c.startReplaceGroup(-502902288);
				long fSmall = ProcessParser.sp(14);
				FontWeightSpec bold2 = FontWeightSpec.Bold;
				ClampSettingsKey cs2 = ColorLocals.LocalColors;
				ResultHelper.text("本时段暂无唤醒波峰", null, ((ColorPalette) c.consume(cs2)).secondaryText(), fSmall, bold2, null, 0L, null, 0L, 0, false, 0, 0, null, c, 1597446, 0, 262058);
				long f10 = ProcessParser.sp(12);
				ResultHelper.text("点按柱体可查看该时段亮屏与息屏唤醒明细", null, ((ColorPalette) c.consume(cs2)).secondaryText(), f10, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 24582, 0, 262122);
				c.endGroup(false);
			}
			// Closes the bars column. The peak label that follows sits beside it in the same
			// SpaceBetween row.
			c.endGroup(true);
			if (maxTotal > 0) {
				c.startReplaceGroup(-1435716690);
				String annotationText = "峰 " + formatCount(maxTotal);
				long annotationSize = ProcessParser.sp(11);
				ResultHelper.text(annotationText, null, ((ColorPalette) c.consume(ColorLocals.LocalColors)).secondaryText(), annotationSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 24576, 0, 262122);
				c.endGroup(false);
			} else {
				c.startReplaceGroup(-1435526939);
				c.endGroup(false);
			}
			// Closes the header row that was opened above the bars column.
			c.endGroup(true);
			BaseModifier spacerD = BaseModifier.INSTANCE;
			HookInstaller.emitNavigationIcon(c, SizeModifiers.height(spacerD, 10.0f));
			// This value is read before the callback is built, so the timeline receives the raw
			// stored index, which may be -1 or stale, rather than displaySel.
			int storedSelection = chartSelection.intValue();
			boolean f11 = c.changed(chartSelection);
			Object it2c = c.rememberedValue();
			// The click callback is rebuilt only when the selection holder itself changes. It
			// writes taps into that holder, and the holder drives displaySel on the next pass.
			if (f11 || it2c == vbEmpty) {
				SelectionCallback sel = new SelectionCallback(5);
				it2c = sel;
				sel.selection = chartSelection;
				VarHandle.storeStoreFence();
				c.updateRememberedValue(it2c);
			}
			// Passes along only the trigger and entries change bits from this call. The remaining
			// flags are supplied as constants.
			int $dirty4 = $dirty2 | ($dirty & 0x70);
			renderTimeline(trigger, entries, storedSelection, (ActionCallback) it2c, colWake, colDoze, SizeModifiers.height(mod, 120.0f), c, $dirty4 | 1572864);
			HookInstaller.emitNavigationIcon(c, SizeModifiers.height(spacerD, 6.0f));
			// Hourly data gets five evenly spaced hour labels. Other sizes get one equally
			// weighted label per entry, so the labels line up with the bars.
			if (entries.size() == 24) {
				c.startReplaceGroup(-179098080);
				RowPolicy labels2 = RowLayout.rowPolicy(estAll, szC, c, 6);
				int labHash = Long.hashCode(c.compoundKeyHash);
				Dispatchers2 labCtx = c.currentLocals();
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
					ResultHelper.text(hh, null, ((ColorPalette) c.consume(ColorLocals.LocalColors)).secondaryText(), costSz, null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 24576, 27648, 237546);
				}
				c.endGroup(false);
				c.endGroup(true);
				c.endGroup(false);
			} else {
				c.startReplaceGroup(-178521697);
				RowPolicy days2 = RowLayout.rowPolicy(btnMod, szC, c, 0);
				int dayHash = Long.hashCode(c.compoundKeyHash);
				Dispatchers2 dayCtx = c.currentLocals();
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
					long recurCtx = ((ColorPalette) c.consume(ColorLocals.LocalColors)).secondaryText();
					ResultHelper.text(label, new WeightModifier(1.0f, true), recurCtx, costSz2, null, null, 0L, TextAlignSpec.of(3), 0L, 0, false, 1, 0, null, c, 24576, 27648, 236520);
				}
				c.endGroup(false);
				c.endGroup(true);
				c.endGroup(false);
			}
			HookInstaller.emitNavigationIcon(c, SizeModifiers.height(spacerD, 10.0f));
			RowPolicy legend = RowLayout.rowPolicy(btnMod, FormatUtilKt.legendAlignment, c, 48);
			int legHash = Long.hashCode(c.compoundKeyHash);
			Dispatchers2 legCtx = c.currentLocals();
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
		// Only the trigger and the entries are captured for the restart. The selection survives
		// because it lives in the remembered slot.
		if (rs != null) {
			ChartRestart up = new ChartRestart(7);
			up.trigger = trigger;
			up.entries = entries;
			VarHandle.storeStoreFence();
			rs.target = up;
		}
	}

}

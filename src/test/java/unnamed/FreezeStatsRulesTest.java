package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the statistics rest on: what each window covers, and the reply text read back as written. */
@RunWith(RobolectricTestRunner.class)
public class FreezeStatsRulesTest {
    private static final long HOUR = 3_600_000L;
    /** Midnight of Tuesday 10 March 2026 in the tracker's zone. */
    private static final long TUESDAY = LocalDate.of(2026, 3, 10).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    private final long[] now = {TUESDAY - 12 * HOUR};

    @Before
    public void switchOn() throws Exception {
        // freezeStats is set; every other field is kept.
        SettingsCache.defaultConfig = ConfigSnapshot.copyWith(SettingsCache.defaultConfig, false, false, false,
                false, false, false, false, false, true, false, false, false, false, false,
                null, null, null, null, null, null, null, null, null, ~(1 << 8));
        FreezeStats2.statsStore.file = new File(Files.createTempDirectory("xmillet").toFile(), "stats.v1");
        FreezeStats2.statsStore.clock = () -> now[0];
        FreezeStats2.reset();
    }

    @Test
    public void todayStartsAtMidnightWeekHoldsSevenDaysAllStartsAtTheReset() {
        // Reset on Monday at noon; chat is frozen then and woken at 13:00; game is frozen on Tuesday at 10:00.
        FreezeStats2.recordEvent(10100, "test", "com.example.chat");
        now[0] += HOUR;
        FreezeStats2.recordThaw(10100, "Activity Start", null);
        now[0] = TUESDAY + 10 * HOUR;
        FreezeStats2.recordEvent(10200, "test", "com.example.game");

        FreezeSnapshot today = FreezeStats2.getSnapshot(TriggerType.TODAY);
        assertEquals(TUESDAY, today.sinceMillis);
        assertEquals(1, today.freezeCount);
        assertEquals(Map.of(), today.wakeByCategory);
        assertEquals(List.of("com.example.game"), names(today));
        assertEquals(24, today.buckets.size());
        assertEquals(1, today.recent.size());

        FreezeSnapshot week = FreezeStats2.getSnapshot(TriggerType.WEEK);
        assertEquals(TUESDAY - 12 * HOUR, week.sinceMillis);
        assertEquals(2, week.freezeCount);
        assertEquals(Map.of(KeyedEnum.USER_OPEN, 1), week.wakeByCategory);
        assertEquals(List.of("com.example.chat", "com.example.game"), names(week));
        assertEquals("周三 周四 周五 周六 周日 周一 周二", ((List<DayEntry>) week.buckets).stream()
                .map(day -> day.label).collect(Collectors.joining(" ")));
        assertEquals(1, ((DayEntry) week.buckets.get(5)).total());
        assertEquals(HOUR, ((FreezeRecord) week.apps.stream().filter(app -> ((FreezeRecord) app).uid == 10100)
                .findFirst().get()).frozenMillis);

        FreezeSnapshot all = FreezeStats2.getSnapshot(TriggerType.ALL);
        assertEquals(TUESDAY - 12 * HOUR, all.sinceMillis);
        assertEquals(2, all.freezeCount);
        assertEquals(Map.of(KeyedEnum.USER_OPEN, 1), all.wakeByCategory);
        assertEquals(List.of(), all.buckets);
        assertEquals(3, all.recent.size());
    }

    @Test
    public void theReplyReadsBackAsWrittenSeparatorsInNamesAndReasonsIncluded() {
        String reason = "a|b;c=d,e:f%g\th";
        FreezeStats2.recordEvent(10300, reason, "com.example.odd|name;x=y,z");
        FreezeStats2.recordThaw(10300, "broadcast;x=1", null);
        String text = PowerRestrictionUtils.serializeConfig(FreezeStats2.getSnapshot(TriggerType.TODAY));

        FreezeSnapshot back = PowerRestrictionUtils.parseRuleConfig(text);
        assertEquals(text, PowerRestrictionUtils.serializeConfig(back));
        assertEquals(Map.of(KeyedEnum.BROADCAST, 1), back.wakeByCategory);
        assertEquals(List.of("com.example.odd|name;x=y,z"), names(back));
        assertEquals(reason, ((FreezeEvent) back.recent.get(1)).reason);
        // Without its header line the text is not a snapshot.
        assertNull(PowerRestrictionUtils.parseRuleConfig(text.substring(text.indexOf('\n') + 1)));
    }

    private static List<String> names(FreezeSnapshot stats) {
        return ((List<FreezeRecord>) stats.apps).stream().map(app -> app.packageName).sorted().collect(Collectors.toList());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.Process;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowToast;

/** The statistics page's reset: the menu asks for confirmation, code 18 clears the counts, a toast says so. */
@RunWith(RobolectricTestRunner.class)
public class StatsResetTest {

    @Test
    public void aConfirmedResetClearsTheShownCounts() throws Exception {
        FreezeStatsRun.start();
        SystemServerRun.freezeUids(10100, 10200);
        LayoutNode page = AppRun.statsPage();
        assertEquals("2", after(AppRun.texts(page), "冻结次数"));

        AppRun.click(page, "⋮");
        AppRun.settle(200);
        AppRun.click(page, "重置统计");
        AppRun.settle(200);
        AppRun.click(page, "确认重置");
        AppRun.settle(1000);
        assertEquals("已重置墓碑统计数据", ShadowToast.getTextOfLatestToast());
        List<String> texts = AppRun.texts(page);
        assertEquals("0", after(texts, "冻结次数"));
        assertEquals(-1, texts.indexOf("com.example.chat"));
    }

    @Test
    public void anotherAppCannotResetTheCounts() throws Exception {
        FreezeStatsRun.start();
        SystemServerRun.freezeUids(10100, 10200);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("io.github.obsara.millet.SystemInterface");
        Parcel reply = Parcel.obtain();
        ShadowBinder.setCallingUid(10100);
        SystemBinderService.instance.transact(18, data, reply, 0);
        ShadowBinder.setCallingUid(Process.myUid());
        assertThrows(SecurityException.class, reply::readException);
        assertEquals("2", after(AppRun.texts(AppRun.statsPage()), "冻结次数"));
    }

    private static String after(List<String> texts, String label) {
        return texts.get(texts.indexOf(label) + 1);
    }
}

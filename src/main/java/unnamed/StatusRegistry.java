/*
 * Keeps named status entries in one static, insertion-ordered map and reports on them. putEntry
 * and setStatus write entries. getInstalledCount and the three name getters each scan the map for
 * one EntryStatus. describe and encodeStatus combine those scans into a readable line and a
 * key=value string. parseConfig reads the encodeStatus keys i, t, u, g and f back into a
 * StatusSummary, with parseIdList splitting each name list. The synchronized methods lock the
 * instance they run on, while entries is static and shared by every instance, so calls are
 * serialised only when they go through the same instance, such as INSTANCE.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 状态注册表 - 按名称记录状态条目的内存存储
 * <p>
 * 使用单例管理状态条目，支持按状态分组查询、
 * 状态的描述、编码与解析。
 * <p>
 * 线程安全：
 * 实例方法均为 synchronized，保护条目映射。
 */
public final class StatusRegistry {

    /* == 单例实例 == */
    public static final StatusRegistry INSTANCE = new StatusRegistry();

    /* == 以名称为键的状态条目映射 == */
    public static final LinkedHashMap entries = new LinkedHashMap<>();

    /**
     * 登记或覆盖一个状态条目
     *
     * @param name   条目名称，同时作为映射键
     * @param label  显示标签
     * @param status 条目状态
     * @param detail 详情信息
     */
    public final synchronized void putEntry(
            final String name,
            final String label,
            final EntryStatus status,
            final String detail
            ) {

        // A name already present is overwritten. LinkedHashMap keeps that name at its first
        // position, so the getters still list it where it was originally added.
        Map map = entries;
        StatusEntry newEntry = new StatusEntry();
        /* 设置标识 */
        newEntry.name = (name);
        /* 设置标签 */
        newEntry.label = (label);
        /* 设置状态 */
        newEntry.status = (status);
        /* 设置详情 */
        newEntry.detail = (detail);
        /* 内存屏障，确保写入顺序 */
        VarHandle.storeStoreFence();
        /* 写入映射 */
        map.put(
                name,
                newEntry
        );
    }

    /**
     * 获取已安装条目数量
     * 遍历所有条目统计状态为 INSTALLED 的数量。
     *
     * @return 已安装数量
     */
    public final synchronized int getInstalledCount() {
        /* == 取所有条目 */
        Iterable iterable = entries.values();

        /* == 初始计数为零 */
        int sum = 0;

        /* == 逐条判断状态并累加 == */
        for (StatusEntry entry : (Iterable < StatusEntry >) iterable) {
            // Only INSTALLED entries are counted, so an empty map or one with no installed entries
            // gives 0.
            if (entry.status == EntryStatus.INSTALLED) {
                int count = sum + 1;
                /* == 检查是否发生整数溢出 == */
                if (count < 0) {
                    ig.W();
                    throw null;
                }
                sum = count;
            }
        }

        return sum;
    }

    /**
     * 获取不支持的条目名称列表
     *
     * @return 状态为 SKIPPED_UNSUPPORTED 的名称
     */
    public final synchronized ArrayList getUnsupportedNames() {
        /* == 提取所有值 == */
        Collection valueCollection = entries.values();

        /* == 条件过滤构建目标列表 == */
        ArrayList filtered = new ArrayList();
        // Entries are first filtered by status and then mapped to their names, so names come out
        // in map insertion order; the gated and failed getters repeat this shape with a different
        // status.
        for (Object element : valueCollection) {
            StatusEntry entry = (StatusEntry) element;
            if (entry.status == EntryStatus.SKIPPED_UNSUPPORTED) {
                filtered.add(element);
            }
        }

        /* == 转换为名称集合 == */
        ArrayList nameList = new ArrayList<>(bo.a0(filtered, 10));
        for (Object element : filtered) {
            nameList.add(
                    ((StatusEntry) element).name
            );
        }

        return nameList;
    }

    /**
     * 获取被条件拦下而跳过的条目名称列表
     *
     * @return 状态为 SKIPPED_GATED 的名称列表
     *
     * @see #getUnsupportedNames()
     */
    public final synchronized ArrayList getGatedNames() {
        /* == 提取所有值 == */
        Collection valueCollection = entries.values();

        /* == 条件过滤构建目标列表 == */
        ArrayList filtered = new ArrayList();
        for (Object element : valueCollection) {
            StatusEntry entry = (StatusEntry) element;
            if (entry.status == EntryStatus.SKIPPED_GATED) {
                filtered.add(element);
            }
        }

        /* == 转换为名称集合 == */
        ArrayList nameList = new ArrayList<>(bo.a0(filtered, 10));
        for (Object element : filtered) {
            nameList.add(
                    ((StatusEntry) element).name
            );
        }

        return nameList;
    }

    /**
     * 获取失败的条目名称列表
     *
     * @return 状态为 FAILED 的名称列表
     *
     * @see #getUnsupportedNames()
     * @see #getGatedNames()
     */
    public final synchronized ArrayList getFailedNames() {
        /* == 提取所有值 == */
        Collection valueCollection = entries.values();

        /* == 条件过滤构建目标列表 == */
        ArrayList filtered = new ArrayList();
        for (Object element : valueCollection) {
            StatusEntry entry = (StatusEntry) element;
            if (entry.status == EntryStatus.FAILED) {
                filtered.add(element);
            }
        }

        /* == 转换为名称集合 == */
        ArrayList nameList = new ArrayList<>(bo.a0(filtered, 10));
        for (Object element : filtered) {
            nameList.add(
                    ((StatusEntry) element).name
            );
        }

        return nameList;
    }

    /**
     * 生成状态描述字符串
     *
     * @return 可读格式的状态描述
     */
    public final synchronized String describe() {
        // describe already holds this instance's lock, and the nested block below also locks
        // INSTANCE. When this is INSTANCE, that lock is simply re-entered.
        final ArrayList unsupported = getUnsupportedNames();
        final ArrayList gated = getGatedNames();
        final ArrayList failed = getFailedNames();

        String installedStr;
        synchronized (StatusRegistry.INSTANCE) {
            // For two entries that are both INSTALLED, this yields "2/2".
            installedStr = StatusRegistry.INSTANCE.getInstalledCount()
                    + "/" + entries.size();
        }

        CharSequence unsupportedStr;
        if (unsupported.isEmpty()) {
            // An empty unsupported or failed list prints as "-", while an empty gated list leaves
            // the gated part out entirely. With two entries, both installed, the result is
            // "installed=2/2 unsupported=- failed=-".
            unsupportedStr = "-";
        } else {
            unsupportedStr = ao.n0(
                    unsupported, ",", null, null, null, 62
            );
        }

        CharSequence gatedStr;
        if (gated.isEmpty()) {
            // gatedStr stays null here, but it is appended only under the same non-empty test, so
            // null never reaches the builder.
            gatedStr = null;
        } else {
            gatedStr = ao.n0(
                    gated, ",", null, null, null, 62
            );
        }

        CharSequence failedStr;
        if (failed.isEmpty()) {
            failedStr = "-";
        } else {
            failedStr = ao.n0(
                    failed, ",", null, null, null, 62
            );
        }
        StringBuilder sb = new StringBuilder();

        /* == 写入已安装数量 == */
        sb.append("installed=");
        sb.append(installedStr);

        /* == 写入不支持列表 == */
        sb.append(" unsupported=");
        sb.append(unsupportedStr);

        /* == 仅在跳过列表非空时写入 == */
        if (!gated.isEmpty()) {
            sb.append(" gated=");
            sb.append(gatedStr);
        }

        /* == 写入失败列表 == */
        sb.append(" failed=");
        sb.append(failedStr);

        return sb.toString();
    }

    /**
     * 编码状态为压缩字符串
     * <p>
     * 格式为：i=安装数量;t=总数;u=不支持名称;g=跳过名称;f=失败名称
     *
     * @return 编码后的状态字符串
     */
    public final synchronized String encodeStatus() {
        StringBuilder stringBuilder = new StringBuilder();
        StatusRegistry registry = INSTANCE;

        // Unlike describe, empty lists are not replaced by "-"; each key is followed by whatever
        // ao.n0 returns for its list.
        String installedNum = "i=" + registry.getInstalledCount() + ";";
        int totalNum;
        // The total is entries.size() read under INSTANCE's lock, taken from the same static map
        // the getters scan.
        synchronized (registry) {
            totalNum = entries.size();
        }

        ArrayList uNames = registry.getUnsupportedNames();
        CharSequence uFlat = ao.n0(uNames, ",", null, null, null, 62);
        ArrayList gNames = registry.getGatedNames();
        CharSequence gFlat = ao.n0(gNames, ",", null, null, null, 62);
        ArrayList fNames = registry.getFailedNames();
        CharSequence fFlat = ao.n0(fNames, ",", null, null, null, 62);

        // Keys are written in the order i, t, u, g, f, each ended by ';' except the last. These
        // are the keys parseConfig looks up.
        stringBuilder.append(installedNum);
        stringBuilder.append("t=");
        stringBuilder.append(totalNum);

        stringBuilder.append(";u=");
        stringBuilder.append(uFlat);
        stringBuilder.append(";g=");
        stringBuilder.append(gFlat);
        stringBuilder.append(";f=");
        stringBuilder.append(fFlat);

        return stringBuilder.toString();
    }

    /**
     * 从编码字符串解析状态摘要
     * @param raw 要解析的编码字符串，为空或空白时返回默认值
     * @return 解析后的状态摘要，缺失或无效的数量为 -1
     */
    public static StatusSummary parseConfig(final String raw) {
        // Null input, or input for which StringHelpers.w0 holds, returns a default StatusSummary
        // without any parsing.
        if (raw == null || StringHelpers.w0(raw)) {
            return new StatusSummary();
        }

        char[] markers = new char[1];
        markers[0] = ';';
        Iterable chunks = StringHelpers.B0(raw, markers);
        ArrayList tokens = new ArrayList();

        for (Object obj : chunks) {
            String seg = (String) obj;
            int eq = StringHelpers.t0(
                    seg,
                    '=',
                    0,
                    6
            );

            Object parsed;
            // eq is the split point: text before it is the key and text after it the value, so
            // "t=5" with eq 1 gives key "t" and value "5". An eq of 0 or below yields no pair, and
            // the chunk is dropped.
            if (eq <= 0) {
                parsed = null;
            } else {
                String key = seg.substring(0, eq);
                String value = seg.substring(eq + 1);

                parsed = new EntryPair(key, value);
            }

            if (parsed != null) {
                tokens.add(parsed);
            }
        }

        Map metadata = MapConversions.j0(tokens);
        Integer iid = null;
        int instCnt;
        // If the "i" key is missing, or StringParsing.n0 returns null for its value, the count
        // stays at -1. The "t" key below is handled the same way.
        String instRaw = (String) metadata.get("i");
        if (instRaw != null) {
            iid = StringParsing.n0(
                    instRaw,
                    10
            );
        }
        if (iid != null) {
            instCnt = iid;
        } else {
            instCnt = -1;
        }

        iid = null;
        int totCnt = -1;
        String totRaw = (String) metadata.get("t");
        if (totRaw != null) {
            iid = StringParsing.n0(
                    totRaw,
                    10
            );
            if (iid != null) {
                totCnt = iid;
            }
        }

        ArrayList unsup = parseIdList(metadata, "u");
        ArrayList gated = parseIdList(metadata, "g");
        ArrayList failed = parseIdList(metadata, "f");

        return new StatusSummary(
                instCnt,
                totCnt,
                unsup,
                gated,
                failed
        );
    }

    /**
     * 取出键对应的逗号分隔列表，去掉各项首尾空白并丢弃空项
     *
     * @param data 数据源映射
     * @param key  列表键名
     * @return 解析后的字符串列表
     */
    public static final ArrayList parseIdList(final Map data, final String key) {
        String rawVal = (String) data.get(key);
        // A missing key is read as the empty string, so it takes the same split-and-filter path as
        // an empty value.
        String normalized = rawVal == null ? "" : rawVal;

        Iterable rawList = StringHelpers.B0(
                normalized,
                new char[] { ',' }
        );

        ArrayList mapped = new ArrayList(bo.a0(rawList, 10));

        for (Object element : rawList) {
            CharSequence chunk = (CharSequence) element;
            String trimmed = StringHelpers.H0(chunk).toString();
            mapped.add(trimmed);
        }

        ArrayList filtered = new ArrayList();
        for (Object item : mapped) {
            String verified = (String) item;
            // Chunks whose trimmed text has length 0 are dropped, so the returned list never holds
            // an empty string.
            boolean nonEmpty = verified.length() > 0;
            if (nonEmpty) {
                filtered.add(item);
            }
        }

        return filtered;
    }

    /**
     * 以空详情在单例中登记条目状态
     *
     * @param name   条目名称
     * @param label  显示标签
     * @param status 条目状态
     */
    public static void setStatus(String name, String label, EntryStatus status) {
        // The whole entry is rebuilt, so any detail an earlier putEntry stored under this name is
        // replaced by the empty string.
        StatusRegistry.INSTANCE.putEntry(
                name, label, status, ""
        );
    }
}

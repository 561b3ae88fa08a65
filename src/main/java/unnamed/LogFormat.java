package unnamed;

import android.os.Bundle;

/**
 * Outlined helpers shared by unrelated code, as the compiler left them under one name:
 * string templates (concat, surround, builders), data-class hash folding, the key-hash step of
 * an emitted layout node, a colour with its own replace group, and the restore step of a draw
 * context.
 *
 * Hash folds come in two argument orders, as the call sites use them: (value, result, multiplier)
 * and (result, multiplier, value); each gives (result + hash(value)) * multiplier.
 *
 * The instance is the shared companion that emitting code touches before creating a node, and
 * the type of a saver's state writer (IndexedSupplier kind 5).
 */
public class LogFormat {
    public static final LogFormat INSTANCE = new LogFormat();

    protected LogFormat() {
    }

    /**
     * Writes the saver's state into bundle. The shared instance holds no state, so it writes
     * nothing; savers with state override this.
     */
    public void writeTo(Bundle bundle) {
    }

    // ---- string templates ----

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concat(String a, int b) {
        return a + b;
    }

    public static String concat3(String a, Object b, String c) {
        return a + b + c;
    }

    public static String concat5(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    /** The count between prefix and suffix, e.g. "共 3 个进程". */
    public static String surround(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    public static String formatCount(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A value class's toString: prefix, the value, suffix. */
    public static String format(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static String formatFileName(String prefix, String stamp, String suffix) {
        return prefix + stamp + suffix;
    }

    /** Appends the two texts to builder and returns its text. */
    public static String describe(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /** Appends four parts of a shell script in order. */
    public static void appendScript(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /** A builder holding text, number, text, number, text, for the caller to append the rest. */
    public static StringBuilder builderOf(String a, int b, String c, int d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /** A builder holding the five parts in order, for the caller to append the rest. */
    public static StringBuilder newBuilder(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    public static StringBuilder joinParts(String a, String b, String c, String d, String e) {
        return newBuilder(a, b, c, d, e);
    }

    // ---- hash folding: (value, result, multiplier) ----

    public static int hashLong(long value, int result, int multiplier) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static int hashFloat(float value, int result, int multiplier) {
        return (result + Float.hashCode(value)) * multiplier;
    }

    public static int mixFloat(float value, int result, int multiplier) {
        return hashFloat(value, result, multiplier);
    }

    public static int mixInt(int value, int result, int multiplier) {
        return hashInt(value, result, multiplier);
    }

    public static int combineFloat(float value, int result, int multiplier) {
        return hashFloat(value, result, multiplier);
    }

    public static int combineInt(int value, int result, int multiplier) {
        return hashInt(value, result, multiplier);
    }

    // ---- hash folding: (result, multiplier, value) ----

    /** A null text adds 0. */
    public static int hashString(int result, int multiplier, String value) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixHashString(int result, int multiplier, String value) {
        return hashString(result, multiplier, value);
    }

    public static int mixHashBoolean(int result, int multiplier, boolean value) {
        return hashBoolean(result, multiplier, value);
    }

    public static int combine(int result, int multiplier, String value) {
        return hashString(result, multiplier, value);
    }

    public static int combineHash(int result, int multiplier, boolean value) {
        return hashBoolean(result, multiplier, value);
    }

    // ---- emitted layout nodes ----

    /** Sets the node's composite key hash; see NodeUpdater.setKeyHash. */
    public static void setKeyHash(int hash, ComposerState composer, Object setter, ComposerState same) {
        NodeUpdater.setKeyHash(hash, composer, setter, same);
    }

    public static void applyCompositeKeyHash(int hash, ComposerState composer, Object setter, ComposerState same) {
        NodeUpdater.setKeyHash(hash, composer, setter, same);
    }

    public static void applyKeyHash(int hash, ComposerState composer, Object setter, ComposerState same) {
        NodeUpdater.setKeyHash(hash, composer, setter, same);
    }

    public static void applyGroupKey(int hash, ComposerState composer, Object setter, ComposerState same) {
        NodeUpdater.setKeyHash(hash, composer, setter, same);
    }

    public static void updateKeyHash(int hash, ComposerState composer, Object setter, ComposerState same) {
        NodeUpdater.setKeyHash(hash, composer, setter, same);
    }

    public static void updateNode(int hash, ComposerState composer, Object setter, ComposerState same) {
        NodeUpdater.setKeyHash(hash, composer, setter, same);
    }

    /**
     * A fixed colour (0xAARRGGBB) chosen in a replace group of its own, as emitted code does for
     * one branch of a colour choice; isNode is passed on to the group's end.
     */
    public static long colorOf(ComposerState composer, int key, boolean isNode, long argb) {
        composer.startReplaceGroup(key);
        long color = ColorValue.fromArgb((int) argb);
        composer.end(isNode);
        return color;
    }

    // ---- draw contexts ----

    /**
     * Ends a transformed draw: restores the canvas saved before it and puts back the size the
     * context had.
     */
    public static void restore(CacheCommitter context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}

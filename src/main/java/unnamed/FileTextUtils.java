package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;

/** File text helpers of the obfuscated build: b0 reads a whole file, c0 writes one (kotlin.io). */
public final class FileTextUtils {
    private FileTextUtils() {
    }

    /** The file's whole content in charset. */
    public static String b0(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    /** Replaces the file's content with text in charset. */
    public static void c0(File file, String text, Charset charset) {
        FilesKt.writeText(file, text, charset);
    }
}

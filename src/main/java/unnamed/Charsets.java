/*
 * Holds shared Charset constants for UTF-8, US-ASCII and ISO-8859-1, resolved once when the class
 * initializes and also exposed under short aliases.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Charsets {
   public static final Charset ISO_8859_1;
   public static final Charset US_ASCII;
   public static final Charset UTF_8;

   static {
      // Every name looked up here is a standard charset that each Java platform must support, so
      // forName does not throw during class initialization.
      Charset charset = Charset.forName("UTF-8");
      UTF_8 = charset;
      charset = Charset.forName("UTF-16");
      charset = Charset.forName("UTF-16BE");
      charset = Charset.forName("UTF-16LE");
      charset = Charset.forName("US-ASCII");
      US_ASCII = charset;
      charset = Charset.forName("ISO-8859-1");
      ISO_8859_1 = charset;
   }

   /** UTF_8 under its obfuscated name. */
   public static final Charset a = UTF_8;
   /** US_ASCII under its obfuscated name. */
   public static final Charset b = US_ASCII;
}

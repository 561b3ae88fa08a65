/*
 * An immutable set of 27 named color roles, each a long that is compared and printed only through
 * ColorValues. equals checks every role with ColorValues.equal and stops at the first mismatch.
 * hashCode folds the raw long hash of every role in declaration order with multiplier 31. toString
 * prints every role, formatted by ColorValues.format, in the same order as the constructor
 * parameters.
 */
package unnamed;

public final class MonetRoles {
  /**
   * Each role is stored exactly as given: nothing here validates or converts it, so what the bits
   * mean is up to ColorValues.
   */
  public final long primary;
  public final long onPrimary;
  public final long primaryFixed;
  public final long onPrimaryFixed;
  public final long error;
  public final long onError;
  public final long errorContainer;
  public final long onErrorContainer;
  public final long primaryContainer;
  public final long onPrimaryContainer;
  public final long secondary;
  public final long onSecondary;
  public final long secondaryContainer;
  public final long onSecondaryContainer;
  public final long tertiaryContainer;
  public final long onTertiaryContainer;
  public final long background;
  public final long onBackground;
  public final long surface;
  public final long onSurface;
  public final long surfaceVariant;
  public final long surfaceContainer;
  public final long surfaceContainerHigh;
  public final long surfaceContainerHighest;
  public final long outline;
  public final long outlineVariant;
  public final long onSurfaceVariant;

  /**
   * Takes 27 long parameters in field order. Because they all share one type, swapping two
   * arguments still compiles and silently gives colors to the wrong roles, so this order must stay
   * in step with equals, hashCode and toString.
   */
  public MonetRoles(final long primary, final long onPrimary, final long primaryFixed, final long onPrimaryFixed, final long error, final long onError, final long errorContainer, final long onErrorContainer, final long primaryContainer, final long onPrimaryContainer, final long secondary, final long onSecondary, final long secondaryContainer, final long onSecondaryContainer, final long tertiaryContainer, final long onTertiaryContainer, final long background, final long onBackground, final long surface, final long onSurface, final long surfaceVariant, final long surfaceContainer, final long surfaceContainerHigh, final long surfaceContainerHighest, final long outline, final long outlineVariant, final long onSurfaceVariant) {
    super();
    this.primary = primary;
    this.onPrimary = onPrimary;
    this.primaryFixed = primaryFixed;
    this.onPrimaryFixed = onPrimaryFixed;
    this.error = error;
    this.onError = onError;
    this.errorContainer = errorContainer;
    this.onErrorContainer = onErrorContainer;
    this.primaryContainer = primaryContainer;
    this.onPrimaryContainer = onPrimaryContainer;
    this.secondary = secondary;
    this.onSecondary = onSecondary;
    this.secondaryContainer = secondaryContainer;
    this.onSecondaryContainer = onSecondaryContainer;
    this.tertiaryContainer = tertiaryContainer;
    this.onTertiaryContainer = onTertiaryContainer;
    this.background = background;
    this.onBackground = onBackground;
    this.surface = surface;
    this.onSurface = onSurface;
    this.surfaceVariant = surfaceVariant;
    this.surfaceContainer = surfaceContainer;
    this.surfaceContainerHigh = surfaceContainerHigh;
    this.surfaceContainerHighest = surfaceContainerHighest;
    this.outline = outline;
    this.outlineVariant = outlineVariant;
    this.onSurfaceVariant = onSurfaceVariant;
  }

  @Override
  public final boolean equals(final Object p) {
    // An identical reference returns true before any role is read. Null fails the instanceof test
    // and gives false.
    if (this == p) {
      return true;
    } else if (!(p instanceof MonetRoles)) {
      return false;
    }
    var otherObj = (MonetRoles) p;
    // Roles are compared in field order and the first unequal pair returns false, so the cost
    // depends on how early two instances differ. All 27 roles must match for true.
    if (!ColorValues.equal(this.primary, otherObj.primary)) {
      return false;
    } else if (!ColorValues.equal(this.onPrimary, otherObj.onPrimary)) {
      return false;
    } else if (!ColorValues.equal(this.primaryFixed, otherObj.primaryFixed)) {
      return false;
    } else if (!ColorValues.equal(this.onPrimaryFixed, otherObj.onPrimaryFixed)) {
      return false;
    } else if (!ColorValues.equal(this.error, otherObj.error)) {
      return false;
    } else if (!ColorValues.equal(this.onError, otherObj.onError)) {
      return false;
    } else if (!ColorValues.equal(this.errorContainer, otherObj.errorContainer)) {
      return false;
    } else if (!ColorValues.equal(this.onErrorContainer, otherObj.onErrorContainer)) {
      return false;
    } else if (!ColorValues.equal(this.primaryContainer, otherObj.primaryContainer)) {
      return false;
    } else if (!ColorValues.equal(this.onPrimaryContainer, otherObj.onPrimaryContainer)) {
      return false;
    } else if (!ColorValues.equal(this.secondary, otherObj.secondary)) {
      return false;
    } else if (!ColorValues.equal(this.onSecondary, otherObj.onSecondary)) {
      return false;
    } else if (!ColorValues.equal(this.secondaryContainer, otherObj.secondaryContainer)) {
      return false;
    } else if (!ColorValues.equal(this.onSecondaryContainer, otherObj.onSecondaryContainer)) {
      return false;
    } else if (!ColorValues.equal(this.tertiaryContainer, otherObj.tertiaryContainer)) {
      return false;
    } else if (!ColorValues.equal(this.onTertiaryContainer, otherObj.onTertiaryContainer)) {
      return false;
    } else if (!ColorValues.equal(this.background, otherObj.background)) {
      return false;
    } else if (!ColorValues.equal(this.onBackground, otherObj.onBackground)) {
      return false;
    } else if (!ColorValues.equal(this.surface, otherObj.surface)) {
      return false;
    } else if (!ColorValues.equal(this.onSurface, otherObj.onSurface)) {
      return false;
    } else if (!ColorValues.equal(this.surfaceVariant, otherObj.surfaceVariant)) {
      return false;
    } else if (!ColorValues.equal(this.surfaceContainer, otherObj.surfaceContainer)) {
      return false;
    } else if (!ColorValues.equal(this.surfaceContainerHigh, otherObj.surfaceContainerHigh)) {
      return false;
    } else if (!ColorValues.equal(this.surfaceContainerHighest, otherObj.surfaceContainerHighest)) {
      return false;
    } else if (!ColorValues.equal(this.outline, otherObj.outline)) {
      return false;
    } else if (!ColorValues.equal(this.outlineVariant, otherObj.outlineVariant)) {
      return false;
    } else if (!ColorValues.equal(this.onSurfaceVariant, otherObj.onSurfaceVariant)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    var seed = ColorValues.HASH_SEED;
    // Starts from the hash of primary itself rather than from a seed, then computes result * 31 +
    // Long.hashCode(role) for each later role, wrapping on int overflow. For example, hashes 1 and
    // 2 for primary and onPrimary give 1 * 31 + 2 = 33 before onPrimaryFixed is folded in.
    var result = Long.hashCode(this.primary);
    // Long.hashCode uses the raw bits, while equals goes through ColorValues.equal. Any two roles
    // that compare equal there must therefore hash alike, or equal instances would get different
    // hashes.
    var next = Long.hashCode(this.onPrimary);
    result = result * 31 + next;
    next = Long.hashCode(this.primaryFixed);
    result = result * 31 + next;
    next = Long.hashCode(this.onPrimaryFixed);
    result = result * 31 + next;
    next = Long.hashCode(this.error);
    result = result * 31 + next;
    next = Long.hashCode(this.onError);
    result = result * 31 + next;
    next = Long.hashCode(this.errorContainer);
    result = result * 31 + next;
    next = Long.hashCode(this.onErrorContainer);
    result = result * 31 + next;
    next = Long.hashCode(this.primaryContainer);
    result = result * 31 + next;
    next = Long.hashCode(this.onPrimaryContainer);
    result = result * 31 + next;
    next = Long.hashCode(this.secondary);
    result = result * 31 + next;
    next = Long.hashCode(this.onSecondary);
    result = result * 31 + next;
    next = Long.hashCode(this.secondaryContainer);
    result = result * 31 + next;
    next = Long.hashCode(this.onSecondaryContainer);
    result = result * 31 + next;
    next = Long.hashCode(this.tertiaryContainer);
    result = result * 31 + next;
    next = Long.hashCode(this.onTertiaryContainer);
    result = result * 31 + next;
    next = Long.hashCode(this.background);
    result = result * 31 + next;
    next = Long.hashCode(this.onBackground);
    result = result * 31 + next;
    next = Long.hashCode(this.surface);
    result = result * 31 + next;
    next = Long.hashCode(this.onSurface);
    result = result * 31 + next;
    next = Long.hashCode(this.surfaceVariant);
    result = result * 31 + next;
    next = Long.hashCode(this.surfaceContainer);
    result = result * 31 + next;
    next = Long.hashCode(this.surfaceContainerHigh);
    result = result * 31 + next;
    next = Long.hashCode(this.surfaceContainerHighest);
    result = result * 31 + next;
    next = Long.hashCode(this.outline);
    result = result * 31 + next;
    next = Long.hashCode(this.outlineVariant);
    result = result * 31 + next;
    next = Long.hashCode(this.onSurfaceVariant);
    // The last role is folded into the return value, giving 26 multiply-and-add steps after
    // primary.
    return result * 31 + next;
  }

  @Override
  public final String toString() {
    // All roles are formatted up front. The local names do not match the roles, so each value is
    // paired with its label below only by order, which follows the field order.
    var rolesVal = ColorValues.format(this.primary);
    var defaultPkg = ColorValues.format(this.onPrimary);
    var theme = ColorValues.format(this.primaryFixed);
    var onTheme = ColorValues.format(this.onPrimaryFixed);
    var strip = ColorValues.format(this.error);
    var badge = ColorValues.format(this.onError);
    var bannerColor = ColorValues.format(this.errorContainer);
    var errorContainer = ColorValues.format(this.onErrorContainer);
    var bannerTextColor = ColorValues.format(this.primaryContainer);
    var fields = ColorValues.format(this.onPrimaryContainer);
    var primaryContent = ColorValues.format(this.secondary);
    var main = ColorValues.format(this.onSecondary);
    var chromeStrip = ColorValues.format(this.secondaryContainer);
    var pack = ColorValues.format(this.onSecondaryContainer);
    var dialogVal = ColorValues.format(this.tertiaryContainer);
    var popup = ColorValues.format(this.onTertiaryContainer);
    var popupTrigger = ColorValues.format(this.background);
    var popupTriggerText = ColorValues.format(this.onBackground);
    var toastVal = ColorValues.format(this.surface);
    var toast = ColorValues.format(this.onSurface);
    var nav = ColorValues.format(this.surfaceVariant);
    var picker = ColorValues.format(this.surfaceContainer);
    var overview = ColorValues.format(this.surfaceContainerHigh);
    var book = ColorValues.format(this.surfaceContainerHighest);
    var cover = ColorValues.format(this.outline);
    var flag = ColorValues.format(this.outlineVariant);
    var onSurfaceVariant = ColorValues.format(this.onSurfaceVariant);
    var prefix = "MonetRoles(primary=";
    var builder = new StringBuilder(prefix);
    // Each pair of appends adds one formatted value and then the label of the next role. The
    // intermediate variables are all the same builder, because StringBuilder.append returns it.
    var primaryPart = builder.append(rolesVal).append(", onPrimary=");
    primaryPart.append(defaultPkg).append(", primaryFixed=");
    var fixedPart = builder.append(theme).append(", onPrimaryFixed=");
    fixedPart.append(onTheme).append(", error=");
    var errorPart = builder.append(strip).append(", onError=");
    errorPart.append(badge).append(", errorContainer=");
    var errorContainerPart = builder.append(bannerColor).append(", onErrorContainer=");
    errorContainerPart.append(errorContainer).append(", primaryContainer=");
    var primaryContainerPart = builder.append(bannerTextColor).append(", onPrimaryContainer=");
    primaryContainerPart.append(fields).append(", secondary=");
    var secondaryPart = builder.append(primaryContent).append(", onSecondary=");
    secondaryPart.append(main).append(", secondaryContainer=");
    var secondaryContainerPart = builder.append(chromeStrip).append(", onSecondaryContainer=");
    secondaryContainerPart.append(pack).append(", tertiaryContainer=");
    var tertiaryPart = builder.append(dialogVal).append(", onTertiaryContainer=");
    tertiaryPart.append(popup).append(", background=");
    var backgroundPart = builder.append(popupTrigger).append(", onBackground=");
    backgroundPart.append(popupTriggerText).append(", surface=");
    var surfacePart = builder.append(toastVal).append(", onSurface=");
    surfacePart.append(toast).append(", surfaceVariant=");
    var surfaceVariantPart = builder.append(nav).append(", surfaceContainer=");
    surfaceVariantPart.append(picker).append(", surfaceContainerHigh=");
    var surfaceContainerPart = builder.append(overview).append(", surfaceContainerHighest=");
    surfaceContainerPart.append(book).append(", outline=");
    var outlinePart = builder.append(cover).append(", outlineVariant=");
    outlinePart.append(flag).append(", onSurfaceVariant=");
    // Closes the text after the last role, giving MonetRoles(primary=…, onPrimary=…, …,
    // onSurfaceVariant=…).
    builder.append(onSurfaceVariant).append(")");
    return builder.toString();
  }
}

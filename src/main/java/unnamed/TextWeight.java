package unnamed;

import android.graphics.Typeface;

/** A font weight from 1 to 1000; 400 is normal and 700 bold. */
public final class TextWeight implements Comparable<TextWeight> {
    public static final TextWeight normal = new TextWeight(400);
    public static final TextWeight medium = new TextWeight(500);
    public static final TextWeight semiBold = new TextWeight(600);
    public static final TextWeight bold = new TextWeight(700);

    /** Weight of section headers and counts in the process list. */
    public static final TextWeight HEADER_WEIGHT = medium;
    /** Weight of the emphasised role label of a process. */
    public static final TextWeight STRONG_WEIGHT = bold;
    /** Weight of service lines and empty-list titles. */
    public static final TextWeight MEDIUM_WEIGHT = medium;
    /** Weight of the wake totals on the status page. */
    public static final TextWeight EMPHASIS = medium;

    public final int weight;

    public TextWeight(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    /** The family's typeface at this weight. */
    public Typeface apply(Typeface family, boolean italic) {
        return Typeface.create(family == null ? Typeface.DEFAULT : family, this.weight, italic);
    }

    @Override
    public int compareTo(TextWeight other) {
        return Integer.compare(this.weight, other.weight);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TextWeight && ((TextWeight) other).weight == this.weight);
    }

    @Override
    public int hashCode() {
        return this.weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + this.weight + ")";
    }

    /** The weights of the obfuscated call sites: g medium, h bold. */
    public static final TextWeight g = medium;
    public static final TextWeight h = bold;
}

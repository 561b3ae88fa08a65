package unnamed

/*
 * Names the Kotlin files use for classes the tree holds under other names (the obfuscated build's
 * short names), and the short members they call on them.
 */

/** A built vector icon. */
typealias li0 = VectorIcon

/** A solid colour brush. */
typealias nx1 = SolidBrush

/** Path node: vertical line to y. */
typealias bf1 = VerticalTo

package unnamed

import android.os.SystemClock

/**
 * The base of outline elements (a shape's outline as a rectangle: RectElement), and helpers of
 * the gesture and settings code in its companion.
 */
abstract class VelocityUtils {
    /** The bounds of the outline. */
    abstract fun toRect(): Payload

    companion object {
        /** The gesture channel carries the gesture events as they come. */
        @JvmStatic
        fun toEvent(event: AnimationState): Any = event

        /**
         * Visits the modifier nodes below origin's layout node that have origin's key
         * (TraversableNode.getPayload), depth first: a visit that gives false stops the traversal,
         * one that gives SkipSubtreeAndContinueTraversal skips what lies below the visited node.
         */
        @JvmStatic
        fun traverseDescendants(origin: ModifierNodeBase, visit: ActionCallback) {
            val key = (origin as? TraversableNode)?.payload
            val start = origin.layoutNode ?: return
            fun walk(layoutNode: LayoutNode): Boolean {
                for (child in layoutNode.children) {
                    var skip = false
                    for (node in child.modifierNodes()) {
                        if (node is TraversableNode && node.payload == key) {
                            when (visit.invoke(node)) {
                                false -> return false
                                TraversalResult.SkipSubtreeAndContinueTraversal -> skip = true
                            }
                        }
                    }
                    if (!skip && !walk(child)) return false
                }
                return true
            }
            walk(start)
        }

        /** Uptime in milliseconds, the time base of input events. */
        @JvmStatic
        fun now(): Long = SystemClock.uptimeMillis()

        /** A transition track with the given label. */
        @JvmStatic
        fun create(label: String): Track = Track(label)

        /** True when the pointer went up in this change and nobody consumed the change. */
        @JvmStatic
        fun changedToUp(change: PointerChange): Boolean =
            !change.isConsumed && change.previousPressed && !change.pressed

        /**
         * The title above a settings section: the text in the theme's primary colour, medium
         * weight, 14 sp. Bit 2 of defaults marks the modifier as not given.
         */
        @JvmStatic
        fun sectionTitle(title: String, modifier: UiModifier?, composer: ComposerState, changed: Int, defaults: Int) {
            composer.startReplaceGroup(-1921532390)
            val resolved: UiModifier = if ((defaults and 2) != 0 || modifier == null) BaseModifier.EMPTY else modifier
            val color = WidgetSupport.colors(composer).roles.primary
            WidgetSupport.text(composer, title, resolved, color, 14, TextWeight.medium, 1)
            composer.endGroup(false)
        }
    }
}

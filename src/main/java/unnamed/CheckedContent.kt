package unnamed

/** Trailing content of a selectable option (kind 2): a check mark in the primary colour when checked. */
class CheckedContent(@JvmField val kind: Int) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    @JvmField var checked: Boolean = false

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerState
        if (checked) {
            IconWidget.icon(PowerRestrictionUtils.getCheckCircle(), null, SizeModifiers.size(BaseModifier.root, 24.0f),
                WidgetSupport.colors(c).primary(), c, 0, 0)
        }
        return Unit
    }
}

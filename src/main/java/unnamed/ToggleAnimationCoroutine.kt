/*
 * Drives a toggle: one routine sets or clears an active flag while updating two float animatables
 * with one shared spring value, calling the stored callback when turning off; the other hands
 * settings, direction, output and haptics to a FloatAnimationCollector through a scope reader.
 */
package unnamed


internal suspend fun toggleAnimationFromState(
    isActive: MutableState<Boolean>,
    animatable: TypedAnimatable<Float, *>,
    synchronizedAnimatable: TypedAnimatable<Float, *>,
    callback: MutableState<ValueSupplier2?>,
    isToggle: Boolean
) {
    val spring = iz0.p(0.9f, 0.38f)

    if (isToggle) {
        isActive.value = true
        animatable.f(0f)
        synchronizedAnimatable.c(1f, spring)
    } else {
        // Turning off while already inactive returns early and skips the callback.
        if (!isActive.value) {
            return
        }
        // The check reads the first animatable, but only the second one is reset.
        if ((animatable.e() as Number).toFloat() > 0f) {
            synchronizedAnimatable.f(0f)
        } else {
            synchronizedAnimatable.c(0f, spring)
        }
        isActive.value = false
        // Runs only when a callback is stored, after the flag is cleared.
        callback.value?.run()
    }
}

internal suspend fun toggleAnimationInScope(
    animationScope: ObservableState2,
    animationSettings: MutableIntState,
    animationValue: FloatOutput,
    hapticFeedback: HapticFeedback,
    isToggle: Boolean
) {
    val reader = ScopeStateReader(0)
    reader.scope = animationScope
    jy0.V(reader).a(
        FloatAnimationCollector(
            animationSettings,
            isToggle,
            animationValue,
            hapticFeedback
        )
    )
}

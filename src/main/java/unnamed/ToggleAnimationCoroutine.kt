package unnamed

import unnamed.MutableState as w21
import unnamed.TypedAnimatable as p9
import unnamed.ObservableState2 as l61
import unnamed.HapticFeedback as ae1

internal suspend fun toggleAnimationFromState(
    isActive: w21<Boolean>,
    animatable: p9<Float, *>,
    synchronizedAnimatable: p9<Float, *>,
    callback: w21<ValueSupplier2?>,
    isToggle: Boolean
) {
    val spring = iz0.p(0.9f, 0.38f)

    if (isToggle) {
        isActive.value = true
        animatable.f(0f)
        synchronizedAnimatable.c(1f, spring)
    } else {
        // Nothing to undo while inactive; this also stops the callback from running twice.
        if (!isActive.value) {
            return
        }
        // The check reads the first animatable, but only the second one is reset.
        if ((animatable.e() as Number).toFloat() > 0f) {
            synchronizedAnimatable.f(0f)
        } else {
            synchronizedAnimatable.c(0f, spring)
        }
        // Cleared before the callback runs, so a repeated call with isToggle false returns at the
        // check above.
        isActive.value = false
        callback.value?.run()
    }
}

internal suspend fun toggleAnimationInScope(
    animationScope: l61,
    animationSettings: MutableIntState,
    animationValue: FloatOutput,
    hapticFeedback: ae1,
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

/*
 * Shows or hides a snackbar by animating $heightAnimatable. With $animateOnEnter, it sets expanded
 * to true, may launch an AnimationLauncher on $animatable, springs the height to 1 and finishes
 * without dismissing. Otherwise, if expanded is true, it may hide the controller and may launch
 * the launcher. It then tweens the height to 0, snaps $animatable to 0, sets expanded to false and
 * invokes the dismiss callback from $snackbarState. Labels 1, 2 and 3 mark the spring, tween and
 * snap suspensions.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the height value in (label 1) or out (labels 2 and 3), then marks the expanded state
 * as false and calls the dismiss callback held by the snackbar state.
 */
class VisibilityAnimationCoroutine(
  @JvmField val `$isVisible`: Boolean,
  @JvmField val `$animateOnEnter`: Boolean,
  @JvmField val `$expanded$delegate`: MutableValue,
  @JvmField val `$showAnimation`: Boolean,
  @JvmField val `$heightAnimatable`: AnimatedValue,
  @JvmField val `$measurePolicy`: InsetsProvider,
  @JvmField val `$density`: ScreenDensity,
  @JvmField val `$modifier`: HideController?,
  @JvmField val `$animatable`: AnimatedValue,
  @JvmField val `$snackbarState`: MutableValue,
  completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
  /**
   * Carries the visibility flag across suspensions; it is read back on resume with label 2.
   */
  @JvmField
  var `Z$0`: Boolean = false

  @JvmField
  var label: Int = 0

  /**
   * Holds the CoroutineScope from create; cleared before each suspension because only the first
   * step launches with it.
   */
  @JvmField
  var `L$0`: Any? = null

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val scope = p1 as CoroutineScope?
    return (create(p2 as Continuation<Any?>?, scope) as VisibilityAnimationCoroutine).invokeSuspend(Unit)
  }

  override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
    val animatable = this.`$animatable`
    val snackbarState = this.`$snackbarState`
    val coroutine = VisibilityAnimationCoroutine(
      `$isVisible`,
      `$animateOnEnter`,
      `$expanded$delegate`,
      `$showAnimation`,
      `$heightAnimatable`,
      `$measurePolicy`,
      `$density`,
      `$modifier`,
      animatable,
      snackbarState,
      completion,
    )
    coroutine.`L$0` = value
    return coroutine
  }

  override fun invokeSuspend(result: Any?): Any? {
    val scope = `L$0` as CoroutineScope?
    val suspended = COROUTINE_SUSPENDED
    val label = this.label
    val unit = Unit
    val expanded = `$expanded$delegate`
    val animatable = `$animatable`
    // Leaving this block goes on to clear the expanded state and dismiss.
    run snap@{
      val visible: Boolean
      if (label != 0) {
        if (label == 1) {
          ResultHelper.throwIfError(result)
          // The enter spring has finished; the enter path never clears expanded or dismisses.
          return unit
        }
        if (label != 2) {
          if (label == 3) {
            ResultHelper.throwIfError(result)
            return@snap
          }
          ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
          return null
        }
        visible = `Z$0`
        ResultHelper.throwIfError(result)
      } else {
        ResultHelper.throwIfError(result)
        val animateOnEnter = `$animateOnEnter`
        val showAnimation = `$showAnimation`
        visible = `$isVisible`
        if (animateOnEnter) {
          expanded.setValue(true)
          if (showAnimation) {
            CoroutineBuilders.launch(scope, null, AnimationLauncher(animatable, null, 4), 3)
          }
          val target = 1.0f
          // Both springs target 1.0; which one is used depends only on $isVisible.
          val spec: SpringAnimation = if (visible) {
            AnimationSpecs.spring(0.9f, 0.3f)
          } else {
            val threshold = 0.0001f
            SpringAnimation(0.88f, 450.0f, threshold)
          }
          `L$0` = null
          `Z$0` = visible
          this.label = 1
          if (AnimatedValue.animateTo(`$heightAnimatable`, target, spec, null, this, 12) === suspended) {
            return suspended
          }
          return unit
        }
        // Nothing is shown, so nothing is hidden and no dismiss callback runs.
        if (!(expanded.getValue() as Boolean)) {
          return unit
        }
        // The controller is hidden only when the inset size for this density is positive and a
        // controller was given.
        if (`$measurePolicy`.sizeFor(`$density`) > 0) {
          val controller = `$modifier`
          if (controller != null) {
            (controller as HideControllerImpl).hide()
          }
        }
        if (showAnimation) {
          CoroutineBuilders.launch(scope, null, AnimationLauncher(animatable, null, 5), 3)
        }
        val target = 0.0f
        val spec: TweenAnimation = TweenSpecs.tween(260, EasingCurve(1), 2)
        `L$0` = null
        `Z$0` = visible
        this.label = 2
        if (AnimatedValue.animateTo(`$heightAnimatable`, target, spec, null, this, 12) === suspended) {
          return suspended
        }
      }
      // Reached after the tween ends, either inline or on resume with label 2.
      val snapTarget = 0.0f
      `L$0` = null
      `Z$0` = visible
      this.label = 3
      if (animatable.snapTo(this, snapTarget) === suspended) {
        return suspended
      }
    }
    // Reached after the snap, either inline or on resume with label 3; the dismiss callback may be
    // absent.
    expanded.setValue(false)
    val onDismiss = `$snackbarState`.getValue() as ValueSupplier2?
    if (onDismiss != null) {
      onDismiss.invoke()
    }
    return unit
  }
}

package unnamed

/** The decay an animation applies to a thrown value (ComposeHelpersKt.animateDecay): rule, for each component. */
class DecaySpec(@JvmField val rule: DecayRule)

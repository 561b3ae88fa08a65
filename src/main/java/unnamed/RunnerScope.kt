package unnamed

/** What the block of CoroutineLambda case 17 runs with: the [runner] it runs in. */
class RunnerScope(@JvmField val runner: BlockRunner?)

package unnamed

/**
 * One attempt to change the battery-optimisation (device idle) whitelist of packageName through
 * the IDeviceIdleController binder service, by reflection. Kinds 0 to 2 take the package off the
 * whitelist, kinds 3 to 5 put it on; each kind uses another method of the service, so that one
 * that works on this ROM is found. a() returns what the method returns (nothing, a count or a
 * flag) and throws what it throws.
 */
class WhitelistCheck(@JvmField val kind: Int) : NoArgLambda {
    @JvmField
    var service: Any? = null

    @JvmField
    var packageName: String? = null

    override fun a(): Any? {
        val target = service ?: throw IllegalStateException("device idle service is not available")
        return when (kind) {
            0 -> call(target, "removePowerSaveWhitelistApp", String::class.java, packageName)
            1 -> call(target, "removeSystemPowerWhitelistApp", String::class.java, packageName)
            2 -> call(target, "removePowerSaveTempWhitelistApp", String::class.java, packageName)
            3 -> call(target, "addPowerSaveWhitelistApp", String::class.java, packageName)
            4 -> call(target, "addPowerSaveWhitelistApps", List::class.java, listOf(packageName))
            5 -> call(target, "restoreSystemPowerWhitelistApp", String::class.java, packageName)
            else -> throw IllegalArgumentException("Unknown whitelist check $kind")
        }
    }

    private fun call(target: Any, name: String, type: Class<*>, argument: Any?): Any? {
        val method = target.javaClass.getMethod(name, type)
        method.isAccessible = true
        return method.invoke(target, argument)
    }
}

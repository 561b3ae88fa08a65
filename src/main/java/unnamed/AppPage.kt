package unnamed

/** The page an onboarding step switches to. */
enum class AppPage { Permissions }

package my.vpn.ip.model

/**
 * A language the app offers: display name, locale code and the name of its flag drawable.
 */
data class LanguageModel(val name: String, val code: String, val flagName: String)

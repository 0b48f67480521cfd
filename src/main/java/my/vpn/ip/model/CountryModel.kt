package my.vpn.ip.model

/**
 * One entry of assets/larger_countries.json: ISO code and English name.
 */
data class CountryModel(val name: String, val code: String)

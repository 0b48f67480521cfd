package my.vpn.ip.vpn

import com.google.gson.annotations.SerializedName

/**
 * A VIP country: its title is the flag file name ("us.png"), data its locations.
 */
data class ServerModel(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("data")
    var data: ArrayList<Server>? = null
)

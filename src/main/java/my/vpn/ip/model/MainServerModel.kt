package my.vpn.ip.model

import com.google.gson.annotations.SerializedName
import my.vpn.ip.vpn.Server
import my.vpn.ip.vpn.ServerModel

/**
 * The server API's answer: free servers, and the VIP countries with their locations.
 */
data class MainServerModel(
    @SerializedName("status")
    var status: Boolean = false,

    @SerializedName("free_servers")
    var freeServers: ArrayList<Server>? = null,

    @SerializedName("paid_servers")
    var paidServers: ArrayList<ServerModel>? = null
)

/*
 * Describes one VPN server as Gson parses it from JSON, and lets Android components pass it
 * between them as a Parcelable. writeToParcel and Creator.createFromParcel must keep the same
 * field order. randomWorking picks a server for automatic connection.
 */
package my.vpn.ip.vpn

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * connected and cert have no SerializedName, so Gson maps them by their property names.
 */
data class Server(

    @SerializedName("id")
    @field:Expose
    var id: String? = null,

    @SerializedName("title")
    @field:Expose
    var serverName: String? = null,

    @SerializedName("region")
    @field:Expose
    var serverRegion: String? = null,

    @SerializedName("iso")
    @field:Expose
    var flag: String? = null,

    @SerializedName("ip")
    @field:Expose
    var serverIP: String? = null,

    @SerializedName("username")
    @field:Expose
    var userName: String? = null,

    @SerializedName("password")
    @field:Expose
    var pass: String? = null,

    @SerializedName("server_points")
    @field:Expose
    var serverPoint: String? = null,

    @SerializedName("server_ping")
    @field:Expose
    var serverPing: Int = 5,

    @SerializedName("free")
    @field:Expose
    var free: Boolean = false,

    var connected: Int = 0,
    var cert: String? = null
) : Parcelable {

    /**
     * Leaves out IP, credentials and ping, so the text has no userName or pass.
     */
    override fun toString(): String {
        return "id=$id, serverName:$serverName, serverRegion:$serverRegion isoflag:$flag"
    }

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * The write order is the read order in Creator. A field added or moved here must be matched
     * there, or every later field reads the wrong value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id);
        out.writeString(serverName);
        out.writeString(serverRegion);
        out.writeString(flag);
        out.writeString(serverIP);
        out.writeString(userName);
        out.writeString(pass);
        out.writeString(serverPoint);
        out.writeInt(serverPing);
        // free is stored as 1 or 0 and read back as readInt() != 0.
        out.writeInt(if (free) 1 else 0);
        out.writeInt(connected);
        out.writeString(cert);
    }

    class Creator : Parcelable.Creator<Server> {
        override fun createFromParcel(parcel: Parcel): Server {
            return Server(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Server?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Server> = Creator()

        /** "Auto" connects to one of the working servers: neither the "auto" entry itself nor a "down" one. */
        fun randomWorking(servers: List<Server>): Server =
            servers.filter { it.serverIP != "auto" && it.serverIP != "down" }.random()
    }
}

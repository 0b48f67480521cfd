/*
 * Gson fills these fields by their serialized names from the server API's JSON answer, and the
 * getters return the stored lists as they are. A key missing from the JSON leaves its field at
 * false or null, so callers must check the lists before use.
 */
package my.vpn.ip.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import my.vpn.ip.vpn.Server;
import my.vpn.ip.vpn.ServerModel;

/**
 * The server API's answer: free servers, and the VIP countries with their locations.
 */
public class MainServerModel {
    @SerializedName("status")
    private boolean status;

    @SerializedName("free_servers")
    private ArrayList<Server> freeServers;

    @SerializedName("paid_servers")
    private ArrayList<ServerModel> paidServers;

    public boolean getStatus() {
        return status;
    }

    public ArrayList<Server> getFreeServers() {
        return freeServers;
    }

    public ArrayList<ServerModel> getPaidServers() {
        return paidServers;
    }
}

/*
 * Shows VPN servers in a list: a country name looked up from the flag file name, a flag read from
 * assets and shown with Glide, a random ping icon and a check mark. A row is checked when its id
 * equals the server id stored in the base config. Tapping the check box or the row stores the id
 * and sets HomeActivity.serverChanged, and only a row tap calls the listener. lastSelectedPos
 * remembers the checked row so a check box tap can redraw it.
 */
package my.vpn.ip.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.AssetManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale

import my.vpn.ip.ApplicationClass
import my.vpn.ip.R
import my.vpn.ip.activities.HomeActivity
import my.vpn.ip.extensions.getBaseConfig
import my.vpn.ip.helper.getServerPingImage
import my.vpn.ip.vpn.Server

class MainServersAdapter(private val mContext: Context) :
    RecyclerView.Adapter<MainServersAdapter.MainViewHolder>() {
    private val assetManager: AssetManager = mContext.assets
    /**
     * setData keeps the given list itself, not a copy, so changes to it show after the next
     * notify.
     */
    private var mDataset: ArrayList<Server> = ArrayList<Server>()
    /**
     * Position of the row last bound as checked or last ticked, or -1 before any.
     */
    private var lastSelectedPos: Int = -1
    /**
     * Optional; with none set, a row tap still stores the selection.
     */
    private var onClickListener:((Server)->Unit)?= null
    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataset: ArrayList<Server>) {
        this.mDataset = dataset
        notifyDataSetChanged()
    }
    fun setOnItemClickListener(clickListener: (Server)->Unit) {
        onClickListener = clickListener
    }

    override fun getItemCount(): Int {
        return mDataset.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MainViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val v = layoutInflater.inflate(R.layout.itemview_server_list, viewGroup, false)
        return MainViewHolder(v)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val serverModel = mDataset[position]
        Log.w("flagmissed", "serverModel: $serverModel ")
        // The flag file name without its extension is used as the country code; a null flag finds
        // no country.
        ApplicationClass.instance?.getCountryNameFromCode(
            serverModel.flag.orEmpty().split(".")[0]
        ) {
            // The name is set only in the callback, so with a null ApplicationClass.instance the
            // title is left as it was.
            holder.tvServerName.text = it
            Log.d("flagmissed","code: ${serverModel.flag} fetched name: $it")
        }
        showFlagImage(serverModel = serverModel, holder.imvFlag) {

        }
        // The ping icon comes from a random value from 1 to 100 on each bind, so it can change
        // whenever the row is rebound.
        holder.imvServerPing.setImageResource(
            getServerPingImage(
                (1..100).random()
            )
        )
        val serverId = mContext.getBaseConfig().selectedServerCountry
        // Checked only when a non-empty id is stored and equals this server's id ignoring case.
        if (!serverId.isNullOrEmpty() && mContext.getBaseConfig().selectedServerCountry.equals(
                serverModel.id,
                ignoreCase = true
            )
        ) {
            holder.selectionCheckBox.setImageResource(
                R.drawable.ic_server_checked
            )
            // Remembered so a later check box tap on another row can redraw this one.
            lastSelectedPos = position
        } else {
            holder.selectionCheckBox.setImageResource(
                R.drawable.ic_server_unchecked
            )
        }

        // The new row is marked at once, and the old row is redrawn through notifyItemChanged; its
        // stored id no longer matches, so it binds unchecked.
        holder.selectionCheckBox.setOnClickListener {
            holder.selectionCheckBox.setImageResource(
                R.drawable.ic_server_checked
            )
            // The check box stores the id, as a row tap does; the checked test above compares with
            // the id.
            mContext.getBaseConfig().selectedServerCountry =
                serverModel.id
            HomeActivity.serverChanged = true
            // Must run before lastSelectedPos is reassigned, or the new row would be refreshed
            // instead of the old one.
            notifyItemChanged(lastSelectedPos)
            lastSelectedPos = position
        }
        holder.itemList.setOnClickListener {
            // A row tap does not redraw any check mark itself; rows show the new choice only when
            // they are bound again.
            serverSelected(serverModel)
        }
    }

    private fun serverSelected(serverModel: Server) {
        mContext.getBaseConfig().selectedServerCountry = serverModel.id
        HomeActivity.serverChanged = true
        onClickListener?.invoke(serverModel)
    }


    /**
     * Reads the whole flag asset into memory in BUFFER_SIZE chunks and hands the bytes to Glide.
     * The name is lowercased with Locale.ROOT, so "US.png" opens "flag/us.png", and a null flag
     * opens "flag/null".
     */
    private fun showFlagImage(
        serverModel: Server,
        imvFlag: ImageView,
        callback: () -> Unit
    ) {
        try {
            val inputStream: InputStream =
                assetManager.open("flag/" + serverModel.flag?.lowercase(Locale.ROOT))
            val buffer = ByteArrayOutputStream()
            val data = ByteArray(BUFFER_SIZE)
            var read: Int
            while ((inputStream.read(data, 0, BUFFER_SIZE).also { read = it }) != -1) {
                buffer.write(data, 0, read)
            }
            inputStream.close()
            Glide.with(mContext).load(buffer.toByteArray()).into(imvFlag)

            callback()
        } catch (e: IOException) {
            // When the flag asset cannot be read, a fixed fallback image is read the same way, and
            // the callback runs in both cases.
            Log.e("flagmissed", "Flag not Found: " + e.message)
            val inputStream: InputStream =
                assetManager.open("flag/ic_random_connection.png")
            val buffer = ByteArrayOutputStream()
            val data = ByteArray(BUFFER_SIZE)
            var read: Int
            while ((inputStream.read(data, 0, BUFFER_SIZE).also { read = it }) != -1) {
                buffer.write(data, 0, read)
            }
            inputStream.close()
            Glide.with(mContext).load(buffer.toByteArray()).into(imvFlag)
            callback()

        }
    }

    /**
     * Views are found once per holder and reused on every bind.
     */
    class MainViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var itemList: ConstraintLayout = view.findViewById(R.id.item)
        var imvFlag: ImageView = view.findViewById(R.id.region_image)
        var tvServerName: TextView = view.findViewById(R.id.region_title)
        var imvServerPing: ImageView = view.findViewById(R.id.imvServerPing)
        var openLocationsBtn: ImageView = view.findViewById(R.id.showLocationsBtn)
        var selectionCheckBox: ImageView = view.findViewById(R.id.selection_check_box)
    }

    companion object {
        /**
         * Chunk size, in bytes, for copying asset streams.
         */
        private const val BUFFER_SIZE = 1024
    }
}

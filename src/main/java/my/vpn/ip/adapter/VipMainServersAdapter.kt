/*
 * Fills a RecyclerView with a mixed list of server entries and ad slots, where getItemViewType
 * picks the row type from each element's runtime type and onCreateViewHolder and onBindViewHolder
 * follow that choice. Server rows show a country name looked up from the title, a flag read from
 * assets and handed to Glide as bytes, and a ping icon for a random value. The selected country
 * stored in the base config decides which row is checked. lastSelectedPos, shared by all rows,
 * lets a new pick redraw the previously checked row. setData supplies the list, and taps on a row
 * go to the listener set by setOnItemClickListener.
 */
package my.vpn.ip.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.AssetManager
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import my.vpn.ip.ApplicationClass
import my.vpn.ip.R
import my.vpn.ip.activities.HomeActivity
import my.vpn.ip.activities.PointsPurchaseActivity
import my.vpn.ip.databinding.ItemViewNativeAdBinding
import my.vpn.ip.databinding.ItemviewVipServerListBinding
import my.vpn.ip.extensions.beGone
import my.vpn.ip.extensions.beInvisible
import my.vpn.ip.extensions.getBaseConfig
import my.vpn.ip.extensions.loadNativeAd
import my.vpn.ip.extensions.showNativeAd
import my.vpn.ip.helper.getServerPingImage
import my.vpn.ip.vpn.ServerModel
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.random.Random

class VipMainServersAdapter(
    private val mContext: Activity,
    private val lifecycleOwner: LifecycleOwner
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = "VipMainServersAdapter"
    /**
     * Holds ServerModel entries and Int ad markers side by side, so onBindViewHolder casts each
     * element according to getItemViewType; an element of any other type is treated as a server
     * row and its ServerModel cast throws.
     */
    private var mDataset: ArrayList<Any> = ArrayList()
    private var onClickListener: ((ServerModel) -> Unit)? = null
    private val assetManager: AssetManager = mContext.assets

    private var ITEM_VIEW_TYPE_ITEM = 0
    private val ITEM_VIEW_TYPE_AD = 1


    /**
     * Adapter position of the row currently shown as checked, or -1 until one is found; it is
     * written both while rows are bound and when the checkbox is tapped.
     */
    private var lastSelectedPos = -1
    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataset: ArrayList<Any>) {
        // Keeps the caller's list itself rather than a copy, so later changes the caller makes to
        // it appear only after another notify call.
        mDataset = dataset
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(clickListener: ((ServerModel) -> Unit)) {
        onClickListener = clickListener
    }


    override fun getItemCount(): Int {
        return mDataset.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return if (viewType == ITEM_VIEW_TYPE_ITEM) {
            val view =
                ItemviewVipServerListBinding.inflate(LayoutInflater.from(mContext), parent, false)
            ViewHolderItems(view)
        } else {
            val view: ItemViewNativeAdBinding =
                ItemViewNativeAdBinding.inflate(LayoutInflater.from(mContext), parent, false)
            AdViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == ITEM_VIEW_TYPE_ITEM) {
            val items = holder as ViewHolderItems
            // position indexes mDataset directly, so ad markers occupy list positions just as
            // servers do.
            items.onBind(mDataset[position] as ServerModel)
        } else {
            val adsHolder = holder as AdViewHolder
            adsHolder.setAd()
        }
    }

    // Int entries in the dataset mark ad slots
    override fun getItemViewType(position: Int): Int {
        return if (mDataset[position] is Int) ITEM_VIEW_TYPE_AD else ITEM_VIEW_TYPE_ITEM
    }

    private fun serverSelected(server: ServerModel) {
        onClickListener?.invoke(server)
    }


    inner class AdViewHolder(val binding: ItemViewNativeAdBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Loads the ad row's own native ad into its slot; the slot is hidden when none comes.
         */
        fun setAd() {
            // Each bind of an ad row requests a fresh ad, so an ad row that is scrolled back into
            // view loads again.
            mContext.loadNativeAd(mContext.getString(R.string.native_paid_fragment)) { nativeAd ->
                if (nativeAd != null) {
                    binding.flAdNative.background = null
                    mContext.showNativeAd(nativeAd, binding.flAdNative, R.layout.layout_native_main)
                } else {
                    binding.flAdNative.beGone()
                }
            }
        }


    }


    inner class ViewHolderItems(val binding: ItemviewVipServerListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(serverModel: ServerModel) {
            Log.w("flagmissed", "serverModel: $serverModel ")
              ApplicationClass.instance?.let { application ->
            serverModel.title.let { code ->
                val key = code.orEmpty().split(".")
                // The country name reaches the row only when this callback is invoked, and it is
                // written into regionTitle at that point.
                application.getCountryNameFromCode(key[0]) { countryName ->
                    binding.regionTitle.text = countryName
                        Log.d("flagmissed", "code: ${serverModel.title} fetched name: $countryName")
                }
            }
        }
            showFlagImage(serverModel, binding.regionImage) {}

            // nextInt(100) returns 0..99 and one is added, so the icon reflects a value in 1..100
            // that changes each time the row is rebound.
            binding.imvServerPing.setImageResource(
                getServerPingImage(
                    Random.nextInt(
                        100
                    ) + 1
                )
            )
            // With no stored country, this binding leaves the checkbox image as the recycled view
            // last showed it.
            if (!mContext.getBaseConfig().selectedServerCountry.isNullOrEmpty()) {

                serverModel.data?.let {
                    // The loop stops at the first entry in data that matches, so its check stays;
                    // with no match the last entry leaves the icon unchecked.
                    for (s in it) {
                        if (mContext.getBaseConfig().selectedServerCountry
                                .equals(s.id, true)
                        ) {
                            binding.selectionCheckBox.setImageResource(R.drawable.ic_server_checked)
                            lastSelectedPos = position
                            break
                        } else {
                            binding.selectionCheckBox.setImageResource(R.drawable.ic_server_unchecked)
                        }
                    }
                }
            }


            binding.selectionCheckBox.setOnClickListener {
                // For subscribers, a tap stores this row's title as the selected country, flags
                // HomeActivity about the change, and redraws the previously checked row so it is
                // bound again against the new selection.
                if (mContext.getBaseConfig().isSubscribed) {
                    binding.selectionCheckBox.setImageResource(R.drawable.ic_server_checked)
                    mContext.getBaseConfig().selectedServerCountry = serverModel.title
                    HomeActivity.serverChanged = true
                    notifyItemChanged(lastSelectedPos)
                    lastSelectedPos = position
                } else {
                    // Non-subscribers are sent to the purchase screen and the stored selection
                    // stays unchanged.
                    mContext.startActivity(Intent(mContext,PointsPurchaseActivity::class.java))
                }
            }

            // imvPaid is hidden for subscribers; for other users this binding leaves it as the
            // layout or an earlier binding set it.
            if (mContext.getBaseConfig().isSubscribed) {
                binding.imvPaid.beInvisible()
            }

            binding.root.setOnClickListener {
                serverSelected(serverModel)
            }


        }


    }


    private fun showFlagImage(
        serverModel: ServerModel,
        imvFlag: ImageView,
        callback: () -> Unit
    ) {
        try {

            // Reads the whole asset named by the lowercased title into memory in 1 KB chunks, then
            // hands the byte array to Glide; read returns -1 at the end of the stream, which ends
            // the loop.
            val inputStream = assetManager.open("flag/${serverModel.title?.lowercase()}")
            val outputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }
            inputStream.close()
            Glide.with(mContext).load(outputStream.toByteArray()).into(imvFlag)
            // Glide loads asynchronously, so callback runs after the load is started, not after
            // the image is shown.
            callback()
        } catch (e: IOException) {
            // Any IOException here, whether the asset is missing or a read fails partway, falls
            // back to the generic image.
            Log.e("flagmissed", "Flag not Found: ${e.message}")
            // If this fallback asset is also missing, the IOException escapes from the catch
            // block.
            val inputStream = assetManager.open("flag/ic_random_connection.png")
            val outputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }
            inputStream.close()
            Glide.with(mContext).load(outputStream.toByteArray()).into(imvFlag)
            callback()
        }

    }


}

/*
 * Lists VPN servers in a RecyclerView and gives each row its region, a ping icon, a selection
 * mark, a paid badge and an optional one-hour countdown. onBind reads the server at the bound
 * position from the shared dataset and reads that server's stored start time from baseConfig,
 * keyed by its id. If less than an hour has passed, the holder starts a CountDownTimer that
 * updates the row every second. onViewRecycled cancels that timer before the holder is reused, and
 * taps on both the row and the checkbox go to the same onClickListener.
 */
package my.vpn.ip.adapter

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import kotlin.random.Random
import my.vpn.ip.R
import my.vpn.ip.databinding.ItemviewServerLocationsBinding
import my.vpn.ip.extensions.baseConfig
import my.vpn.ip.extensions.beGone
import my.vpn.ip.extensions.beVisible
import my.vpn.ip.helper.getServerPingImage
import my.vpn.ip.vpn.Server

/**
 * onClickListener gets the bound Server for taps on the whole row and on selectionCheckBox alike.
 */
class ServersLocationsAdapter(
    context: Context,
    private val dataset: ArrayList<Server>,
    private val onClickListener: (Server) -> Unit,
) :
    RecyclerView.Adapter<ServersLocationsAdapter.MyViewHolder>() {

    val TAG = "SserversLocationsAdapter"

    override fun getItemCount() = dataset.size
    /**
     * The context is held weakly, so the adapter does not keep it alive. If it has been cleared,
     * onBind returns early and leaves the row showing its previous content.
     */
    private val contextRef = WeakReference(context)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemviewServerLocationsBinding.inflate(
            LayoutInflater.from(contextRef.get()),
            viewGroup,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, position: Int) {
        myViewHolder.onBind(position)
    }


    /**
     * Cancelling here stops an old timer from writing countdown text into a row that now shows a
     * different server.
     */
    override fun onViewRecycled(holder: MyViewHolder) {
        super.onViewRecycled(holder)
        holder.cancelTimer()
    }

    inner class MyViewHolder(val binding: ItemviewServerLocationsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the timer most recently started by this holder so that cancelTimer can stop it.
         */
        private var countDownTimer: CountDownTimer? = null
        fun onBind(position: Int) {
            val server = dataset[position]
            val context = contextRef.get() ?: return

            binding.apply {
                regionTitle.text = server.serverRegion
                root.setOnClickListener {
                    onClickListener(server)
                }
                // nextInt(100) + 1 gives a value from 1 to 100, picked again on every bind, so the
                // icon can change each time the row is rebound.
                imvServerPing.setImageResource(
                    getServerPingImage(
                        Random.nextInt(100) + 1
                    )
                )
                // A stored value of 0 means no active selection, which always yields a difference
                // above one hour.
                val startTime = context.baseConfig.serverSelectedStartTime(
                    server.id.toString()
                )

                Log.d(TAG, "onBind:startTime ${startTime}")
                Log.d(TAG, "onBind:System.currentTimeMillis() ${System.currentTimeMillis()}")

                // For example, a server selected 20 minutes ago gives a difference of 1,200,000 ms
                // and a remaining time of 2,400,000 ms, which displays as 00:40:00.
                val difference = System.currentTimeMillis() - startTime
                Log.d(TAG, "onBind:difference ${difference}")
                Log.d(TAG, "onBind:difference is grater ${difference > 1 * 60 * 60 * 1000}")
                Log.d(
                    TAG,
                    "onBind:difference remaining Time  ${1 * 60 * 60 * 1000 - difference}"
                )


                // The countdown covers one hour from the moment the server was selected
                if (difference > 1 * 60 * 60 * 1000) {

                    // The hour has passed, so the stored start time is reset to 0, which makes the
                    // difference exceed an hour on every later bind; the row shows no countdown.
                    context.baseConfig.setServerSelectedStartTime(server.id.toString(), 0)
                    tvCountDownTimmer.beGone()
                } else {

                    val remainingTime = 1 * 60 * 60 * 1000 - difference
                    Log.d(TAG, "onBind: remainingTime =============${remainingTime}")
                    // Ticks are delivered later on the main thread, so hiding imvPaid here
                    // overrides the subscription check further down in this bind.
                    countDownTimer(
                        remainingTime, { ms, fm ->
                            Log.d(TAG, "onBvind: remainingTime $fm")
                            tvCountDownTimmer.beVisible()
                            imvPaid.beGone()
                            tvCountDownTimmer.text = fm
                        },

                        {
                            // Resetting the stored time to 0 makes later binds skip the countdown.
                            // The badge is shown again whether or not the user is subscribed.
                            tvCountDownTimmer.beGone()
                            tvCountDownTimmer.text = "0"
                            context.baseConfig.setServerSelectedStartTime(
                                server.id.toString(
                                ), 0
                            )
                            imvPaid.beVisible()
                        }
                    )

                }


                // When no country is stored, the checkbox image is left as it is, so a recycled
                // view keeps its earlier checked state. Matching against server.id ignores case.
                val selectedServerCountry = context.baseConfig.selectedServerCountry
                if (!selectedServerCountry.isNullOrEmpty()) {
                    selectionCheckBox.setImageResource(
                        if (context.baseConfig.selectedServerCountry.equals(
                                server.id,
                                true
                            )
                        ) R.drawable.ic_server_checked else R.drawable.ic_server_unchecked
                    )
                }
                selectionCheckBox.setOnClickListener {
                    onClickListener(server)
                }

                if (context.baseConfig.isSubscribed) {
                    imvPaid.beGone()
                } else {
                    imvPaid.beVisible()
                }
            }

        }


        private fun countDownTimer(
            time: Long,
            onUpdateTime: (ms: Long, fmTime: String) -> Unit,
            onFinishTimer: () -> Unit,
        ) {
            // Ticks arrive once per second until the remaining time runs out.
            countDownTimer = object : CountDownTimer(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val formattedTime =
                        formatMillisecondsToTime(millisUntilFinished)
                    onUpdateTime.invoke(millisUntilFinished, formattedTime)
                }

                override fun onFinish() {
                    onFinishTimer.invoke()
                }
            }.start()
        }


        /**
         * Tracing 2,400,000 ms: 2400 s % 60 = 0 seconds, 40 minutes and 0 hours. Hours wrap at 24,
         * so durations of a day or more lose whole days.
         */
        fun formatMillisecondsToTime(milliseconds: Long): String {
            val seconds = milliseconds / 1000 % 60
            val minutes = (milliseconds / (1000 * 60)) % 60
            val hours = (milliseconds / (1000 * 60 * 60)) % 24

            // String.format without a locale uses the device default, which can change the digits
            // that are shown.
            return String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }

        fun cancelTimer() {
            countDownTimer?.cancel()

        }
    }

}

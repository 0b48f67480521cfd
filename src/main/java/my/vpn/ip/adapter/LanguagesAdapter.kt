/*
 * Shows a filterable list of languages, each row with a name, a flag and a check mark for the
 * language stored in the base config. setItems fills both the full list and the shown list, and
 * the Filter swaps the shown list for the rows whose names match. Tapping a row stores that
 * language's code, calls the listener set by setOnClickListener and rebinds every row so only the
 * new choice is checked. That listener must be set before any row is tapped.
 */
package my.vpn.ip.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import my.vpn.ip.R
import my.vpn.ip.databinding.ItemViewLanguagesBinding
import my.vpn.ip.extensions.getBaseConfig
import my.vpn.ip.model.LanguageModel

class LanguagesAdapter(val activity: Activity) :
    RecyclerView.Adapter<LanguagesAdapter.ViewHolder>(), Filterable {

    private val items = ArrayList<LanguageModel>()
    /**
     * Rows bound and counted come from this list, not from items; after an empty query it is a
     * copy of items.
     */
    private var filterItems = ArrayList<LanguageModel>()
    /**
     * Index in items of the last tapped language, or -1 before any tap, so the first tap is always
     * handled even if it hits the stored language.
     */
    private var lastSelectedPosition = -1
    /**
     * Being lateinit, reading it before setOnClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickListener: ((LanguageModel) -> Unit)

    inner class ViewHolder(val binding: ItemViewLanguagesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(language: LanguageModel) {
            binding.tvTitle.text = language.name
            val storedLanguage = activity.getBaseConfig().selectedLanguage
            // Check icons are set only when some language is stored.
            if (storedLanguage != null) {
                Log.d("fgjshh", "onBind: code:${language.code}")
                Log.d("fgjshh", "onBind: storedcode:$storedLanguage")
                // A stored value of "Empty" counts as English, so the "en" row shows checked.
                if (language.code == "en" && storedLanguage == "Empty") {
                    binding.ivSelected.setImageResource(R.drawable.ic_check_done)
                } else if (language.code.equals(storedLanguage, true)) {
                    binding.ivSelected.setImageResource(R.drawable.ic_check_done)
                } else {
                    binding.ivSelected.setImageResource(R.drawable.ic_check_empty)
                }
            }
            // flagName must name a drawable resource in this app's package for the lookup to find
            // an id.
            val flagResourceId = activity.resources.getIdentifier(
                language.flagName,
                "drawable",
                activity.packageName
            )
            binding.ivCountryFlag.setImageDrawable(activity.getDrawable(flagResourceId))


            binding.root.setOnClickListener {
                // Tapping the language already selected (by its place in the full list, which
                // filtering does not change) does nothing, so the setting is not written and the
                // listener not called again.
                val positionInItems = items.indexOf(language)
                if (lastSelectedPosition == positionInItems) {
                } else {
                    lastSelectedPosition = positionInItems
                    binding.ivSelected.setImageResource(R.drawable.ic_check_done)
                    activity.getBaseConfig().selectedLanguage = language.code
                    onClickListener.invoke(language)
                    // Rebinding all rows unchecks the old row, since onBind compares each row with
                    // the code just stored.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemViewLanguagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<LanguageModel>) {
        // Both lists are refilled from the argument, so any earlier filter is dropped and later
        // changes to the caller's list are not seen.
        this.items.clear()
        this.filterItems.clear()
        this.items.addAll(items)
        this.filterItems.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (LanguageModel) -> Unit) {
        onClickListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.onBind(filterItems[position])

    override fun getItemCount(): Int = filterItems.size

    @SuppressLint("NotifyDataSetChanged")
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val query = charSequence.toString()
            // An empty query shows every item again, as a copy of items.
            val filtered = if (query.isEmpty()) {
                ArrayList(items)
            } else {
                // Matches any part of the name ignoring case, so "eng" keeps "English".
                this@LanguagesAdapter.items.filter {
                    it.name.contains(query, ignoreCase = true)
                } as ArrayList<LanguageModel>
            }


            // filterItems is replaced only in publishResults, on the main thread, where the change
            // is notified.
            return FilterResults().apply { values = filtered }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            this@LanguagesAdapter.filterItems = results?.values as ArrayList<LanguageModel>
            notifyDataSetChanged()
        }
    }
}

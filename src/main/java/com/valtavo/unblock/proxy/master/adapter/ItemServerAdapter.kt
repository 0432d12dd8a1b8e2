/*
 * Shows ServerModel rows in a RecyclerView, and tapping a row reports its server through
 * onSelected. The adapter copies its selected value into each holder on bind, so a new selection
 * appears only after rows rebind. Rows flagged isAds host one shared ads view in place of their
 * content.
 */
package com.valtavo.unblock.proxy.master.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ezteam.baseproject.adapter.BaseRecyclerAdapter
import com.google.android.gms.ads.ez.IAPUtils
import com.valtavo.unblock.proxy.master.R
import com.valtavo.unblock.proxy.master.databinding.ItemSeverLocationBinding
import com.valtavo.unblock.proxy.master.extensions.toEmojiFlag
import com.valtavo.unblock.proxy.master.model.ServerModel

class ItemServerAdapter(
    context: Context,
    list: List<ServerModel>,
    var onSelected: (ServerModel) -> Unit,
) : BaseRecyclerAdapter<ServerModel, ItemServerAdapter.ViewHolder>(context, list) {

    /**
     * Matched to rows by ip; null leaves every row unselected.
     */
    var selected: ServerModel? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Overwrites the value captured at creation, which goes stale once the selection changes.
        holder.selected = selected
        holder.bindData(item)
    }

    inner class ViewHolder(
        var binding: ItemSeverLocationBinding,
        var onSelected: (ServerModel) -> Unit,
        var selected: ServerModel? = null,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: ServerModel) {
            binding.root.setOnClickListener {
                onSelected.invoke(item)
            }
            // The badge shows only for pro servers while the user lacks premium; a null pro counts
            // as false.
            binding.icPremium.isVisible = item.pro == true && !IAPUtils.getInstance().isPremium()

            if (selected == null) {
                binding.icSelect.setImageResource(R.drawable.ic_unselected)
            } else {
                binding.icSelect.setImageResource(
                    if (item.ip == selected?.ip) R.drawable.ic_selected
                    else R.drawable.ic_unselected
                )
            }
            binding.tvFlag.text = item.countryCode?.toEmojiFlag()
            binding.tvCountry.text = item.country
            binding.tvIp.text = item.ip
            if (item.isAds) {
                // Move the shared ad view from its previous row into this one
                adsView?.let {
                    // A view may have only one parent, so addView would fail while it is still
                    // attached to another row.
                    if (it.parent != null) {
                        (it.parent as ViewGroup).removeView(it)
                    }
                    binding.adsView.addView(it)
                    binding.contentView.isVisible = false
                    binding.adsView.isVisible = true
                }
            } else {
                // Set in both branches because holders are recycled, and a former ad row must show
                // its content again.
                binding.contentView.isVisible = true
                binding.adsView.isVisible = false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSeverLocationBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding, onSelected, selected)
    }
}

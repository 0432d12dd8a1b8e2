// Stand-in for the ezteam base library: RecyclerView adapter over a list, with a shared ad view and ad rows.
package com.ezteam.baseproject.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(context: Context, list: List<T>) :
    RecyclerView.Adapter<VH>() {
    val list: MutableList<T> = list.toMutableList()
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    var adsView: View? = null

    fun setList(list: List<T>) {
        this.list.clear()
        this.list.addAll(list)
    }

    override fun getItemCount() = list.size

    fun addAds(item: T, position: Int) {
        if (position <= list.size) {
            list.add(position, item)
            notifyItemInserted(position)
        }
    }
}

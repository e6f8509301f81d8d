/*
 * A RecyclerView adapter over a flat list that mixes header entries and courier entries.
 * getItemViewType maps each entry's isIndex flag to a view type, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder fills in the letter or the name and attaches a tap handler
 * only to courier rows. The list is held by reference and read by position; this class never
 * changes it.
 */
package com.xs.lib_commom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xs.lib_commom.R
import com.xs.lib_commom.adapter.itemdata.Entity
import com.xs.lib_commom.databinding.ItemIndexBinding

/**
 * Courier list with a header row (view type 0) in front of each first-letter group. Tapping a
 * courier hands its entity to the listener; header rows do not react.
 */
class MainAdapter(private val context: Context, private val list: ArrayList<Entity>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set through setListener; taps before that do nothing because of the safe call.
     */
    private var listener: ((Entity) -> Unit)? = null

    fun setListener(listener: (Entity) -> Unit) {
        this.listener = listener
    }

    override fun getItemViewType(position: Int): Int {
        return if (list[position].isIndex) TYPE_INDEX else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == TYPE_INDEX) {
            IndexHolder(ItemIndexBinding.inflate(inflater, parent, false))
        } else {
            // The root of item_logistics must itself be a TextView, since ItemHolder casts the
            // item view to one.
            ItemHolder(inflater.inflate(R.layout.item_logistics, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entity = list[position]
        if (holder is IndexHolder) {
            holder.binding.tvIndex.text = entity.firstWord
        } else if (holder is ItemHolder) {
            holder.tvName.text = entity.name
            // The listener is looked up at tap time, so a listener set after binding still
            // receives the taps.
            holder.itemView.setOnClickListener { listener?.invoke(entity) }
        }
    }

    override fun getItemCount(): Int = list.size

    class IndexHolder(val binding: ItemIndexBinding) : RecyclerView.ViewHolder(binding.root)

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName = itemView as TextView
    }

    companion object {
        const val TYPE_INDEX = 0
        const val TYPE_ITEM = 1
    }
}

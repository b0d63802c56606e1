/*
 * Backs a list of strings where each row shows its text, an optional remove icon and a highlight
 * on one chosen index. getView reuses rows through a ViewHolder kept in the view's tag. Tapping a
 * row's icon removes that entry from the list in place, then reports the shortened list and the
 * removed position before refreshing. The setters only store values and do not notify, so new data
 * or a new highlight shows on the next rebind.
 */
package com.obrora.uikit.edittext

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obrora.uikit.R

class CustomAdapter(
    val context: Context,
    private var list: MutableList<String>?,
) : BaseAdapter() {
    /**
     * Receives the list after the entry has already been removed.
     */
    private var changedListener: ((List<String>) -> Unit)? = null
    private var removeListener: ((Int) -> Unit)? = null
    /**
     * When false the remove icon is hidden, so rows cannot remove entries.
     */
    private var useRemove: Boolean = true

    //选中的item项的index，设置背景用
    private var backGroundIndex = -1
    private var backGroundColor = ContextCompat.getColor(context, R.color.theme_color)

    override fun getCount(): Int = list?.size ?: 0

    /**
     * Returns "" rather than null when the list is null; an out-of-range position still throws
     * from get.
     */
    override fun getItem(position: Int): String? = list?.get(position) ?: ""

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        lateinit var holder: ViewHolder
        var view: View? = convertView
        if (view == null) {
            view = View.inflate(context, R.layout.simple_list_item, null)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }

        val text = list?.get(position) ?: ""
        holder.textView.text = text
        // Every row is recolored because a recycled view may still carry the highlight from
        // another position.
        if (position == backGroundIndex) {
            view.setBackgroundColor(this.backGroundColor)
        } else {
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }

        if (useRemove) {
            holder.imageView.visibility = View.VISIBLE
            holder.imageView.setOnClickListener {
                // position is the one at bind time. The notify calls below rebind the rows, so
                // later clicks see updated positions.
                list?.removeAt(position)
                list?.let {
                    changedListener?.invoke(it)
                }
                removeListener?.invoke(position)
                // An emptied list invalidates the data set instead of sending a plain change
                // notification.
                if (list?.size == 0) {
                    //清空一下
                    notifyDataSetInvalidated()
                } else {
                    notifyDataSetChanged()
                }
            }
        } else {
            holder.imageView.visibility = View.GONE
        }


        return view!!
    }

    fun setBackGroundColor(backGroundColor: Int) {
        this.backGroundColor = backGroundColor
    }

    fun setBackGroundIndex(backGroundIndex: Int) {
        this.backGroundIndex = backGroundIndex
    }

    fun setChangedListener(listener: (List<String>) -> Unit) {
        changedListener = listener
    }

    /**
     * Stores the reference without notifying; removals edit this same object, so the caller's list
     * shrinks too.
     */
    fun setList(dataList: MutableList<String>) {
        list = dataList
    }

    fun setRemoveListener(listener: (Int) -> Unit) {
        removeListener = listener
    }

    fun setUseRemove(useRemove: Boolean) {
        this.useRemove = useRemove
    }


    class ViewHolder(view: View) {
        var itemView: View = view

        val textView: TextView = view.findViewById(R.id.tv_simple)

        val imageView: ImageView = itemView.findViewById(R.id.iv_simple)
    }

}

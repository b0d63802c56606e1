/*
 * Shows a list of MonthItem values as circular buttons in a RecyclerView, inflating the given
 * layout per row and taking the button with id bt_circle from it. Each bind styles the button from
 * the item's selected and this-month flags and sets a click handler that first calls the
 * registered listener and then redraws every row. A listener that changes the items' selected
 * flags therefore sees the result on screen. replaceData swaps the whole list in place and
 * redraws.
 */
package com.obrora.uikit.calendar.calendarview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.module.utils.ThemeResolver
import com.obrora.uikit.R

class MonthAdapter(
    @LayoutRes private val layoutId: Int,
    private val items: MutableList<MonthItem>
) :
    RecyclerView.Adapter<MonthAdapter.ViewHolder>() {
    /**
     * Optional; while it is null, a click still redraws all rows but notifies nobody.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    fun getData(): List<MonthItem> {
        // Returns the backing list itself, not a copy.
        return items
    }

    fun getLayoutId(): Int {
        return layoutId
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(viewHolder: MonthAdapter.ViewHolder, position: Int) {
        val button: AppCompatButton = viewHolder.button
        val item: MonthItem = items.get(position)
        button.setText(item.getMonthText())
        button.setSelected(item.isSelectedState())
        // Selected wins over this-month: an item with both flags set gets white text on the
        // selected circle.
        if (item.isSelectedState() == true) {
            button.setTextColor(ColorUtils.getColor(R.color.white))
            button.setBackground(ResourceUtils.getDrawable(R.drawable.shape_circle_selected))
        } else if (item.isThisMonthFlag() == true) {
            button.setTextColor(ColorUtils.getColor(R.color.theme_color))
            button.setBackground(ResourceUtils.getDrawable(R.drawable.shape_circle_default_select))
        } else {
            button.setTextColor(ThemeResolver.getThemeColor(viewHolder.itemView.context, R.attr.app_skin_color_on_secondary))
            button.setBackground(ResourceUtils.getDrawable(R.drawable.shape_circle_unselect))
        }
        // The full redraw after the listener rebinds every button, so selection changes the
        // listener made are drawn.
        button.setOnClickListener(View.OnClickListener { mOnItemClickListener?.onItemClick(button, position)
            notifyDataSetChanged()
        })
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MonthAdapter.ViewHolder {
        val view: View = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false)
        return ViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(list: List<MonthItem>) {
        // Clears and refills the same list object given to the constructor.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var button: AppCompatButton=itemView.findViewById(R.id.bt_circle);

    }
}

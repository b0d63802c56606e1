/*
 * Shows a modal list of text options plus one extra button, sized and placed according to device
 * type and screen orientation. build() must run first, because it creates the dialog, binding and
 * adapter that every other method reads through lateinit fields. The setters return the same
 * instance so calls can be chained before show(). Tapping a row reports its position to the
 * ItemSelectListener and then closes the dialog. refresh() reapplies the background and gravity
 * while the dialog is showing.
 */
package com.obrora.uikit.dialog.menu

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ConvertUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.PhotoSelectDialogBinding

/**
 * The constructor gravity is used only inside build(), where it sets the window gravity and picks
 * which margin to apply.
 */
class PhotoSelectDialog(private val context: Context, private val gravity: Int = Gravity.CENTER) {
    private lateinit var dialog: Dialog
    private lateinit var binding: PhotoSelectDialogBinding
    private lateinit var adapter: MenuAdapter
    /**
     * Stays null until setItemSelectListener is called; row taps still dismiss the dialog when it
     * is unset.
     */
    private var itemSelectListener: ItemSelectListener? = null

    fun build(): PhotoSelectDialog {
        binding = PhotoSelectDialogBinding.bind(View.inflate(context, R.layout.photo_select_dialog, null))
        // Orientation at build time chooses between the portrait and landscape background
        // drawables.
        binding.content.background = if (ScreenUtils.isPortrait()) AppCompatResources.getDrawable(context,R.drawable.menu_dialog_bg) else AppCompatResources.getDrawable(context,R.drawable.menu_dialog_land_bg)
        dialog = Dialog(context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(gravity)
        dialog.window?.setWindowAnimations(R.style.CustomDialogAnimStyle)

        adapter = MenuAdapter()
        adapter.setOnItemClickListener(object : MenuAdapter.ItemClickListener {
            override fun onItemClick(itemView: View, position: Int) {
                // The position is the index into the list most recently passed to setData; the
                // listener runs before the dialog closes.
                itemSelectListener?.onSelect(position)
                dialog.dismiss()
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // 根据设备和屏幕方向设置宽度
        if (DeviceUtils.isTablet()) {
            // Tablets take half the screen width in either orientation, for example 800px on a
            // 1600px-wide screen.
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
        } else {
            if (ScreenUtils.isPortrait()) {
                // Portrait phones leave 32dp of total horizontal space; at density 3 on a 1080px
                // screen the width is 1080 - 96 = 984px.
                binding.root.layoutParams.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32F)
            } else {
                binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
            }
        }
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Only TOP and BOTTOM get a 20dp margin; CENTER and any other gravity leave the margins
        // unchanged.
        when (gravity) {
            Gravity.TOP -> {
                params.topMargin = ConvertUtils.dp2px(20F)
            }
            Gravity.BOTTOM -> {
                params.bottomMargin = ConvertUtils.dp2px(20F)
            }
        }
        return this
    }

    fun dismiss() {
        // The isShowing check skips dismissing a dialog that is already hidden.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }


    // 按屏幕方向刷新背景和位置
    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        if (isShowing()) {
            binding.content.background = if (ScreenUtils.isPortrait()) AppCompatResources.getDrawable(context,R.drawable.menu_dialog_bg) else AppCompatResources.getDrawable(context,R.drawable.menu_dialog_land_bg)
            // Gravity is recomputed from orientation, so the constructor gravity is ignored here;
            // width and margins are not recalculated.
            val gravity = if (ScreenUtils.isPortrait()) Gravity.BOTTOM else Gravity.CENTER
            dialog.window?.setGravity(gravity)
            // Rebinds every row so the item views are redrawn along with the new background.
            adapter.notifyDataSetChanged()
        }
    }

    fun setButton(@StringRes title: Int, @ColorRes color: Int = R.color.dialog_btn_color, listener: View.OnClickListener?): PhotoSelectDialog {
        binding.button.text = context.resources.getString(title)
        binding.button.setTextColor(ContextCompat.getColor(context,color))
        binding.button.setOnClickListener {
            // The dialog closes before the caller's listener runs, so the listener sees it already
            // dismissed.
            dialog.dismiss()
            listener?.onClick(it)
        }
        return this
    }

    fun setCancelable(cancelable : Boolean) : PhotoSelectDialog {
        dialog.setCancelable(cancelable)
        return this
    }

    fun setOnDismissListener(onDismissListener: () -> Unit) : PhotoSelectDialog {
        // Replaces any earlier dismiss listener; it fires for every dismissal, whether from a row
        // tap, the button, dismiss() or cancel.
        dialog.setOnDismissListener {
            onDismissListener.invoke()
        }
        return this
    }

    fun setData(data: MutableList<String>): PhotoSelectDialog {
        // The adapter copies the elements into its own list, so later changes to the caller's list
        // do not appear until setData is called again.
        adapter.setItems(data)
        return this
    }

    fun setItemSelectListener(listener: ItemSelectListener): PhotoSelectDialog {
        itemSelectListener = listener
        return this
    }

    fun show() {
        dialog.show()
    }

    class MenuAdapter :
        RecyclerView.Adapter<MenuAdapter.ViewHolder>() {
        private val items = mutableListOf<String>()
        private var itemClickListener: ItemClickListener? = null

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(
            holder: MenuAdapter.ViewHolder,
            position: Int
        ) {
            val item = items[position]
            holder.text.text = item
            holder.itemView.setOnClickListener {
                // Each row's position is captured when it is bound; setItems rebinds every row,
                // which keeps these positions current.
                itemClickListener?.onItemClick(it, position)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PhotoSelectDialog.MenuAdapter.ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.photo_select_dialog_item, parent, false)
            return ViewHolder(itemView)
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var text: TextView = itemView.findViewById(R.id.tv_menu)
            var line: View = itemView.findViewById(R.id.line)
        }

        interface ItemClickListener {
            fun onItemClick(itemView: View, position: Int)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(list: MutableList<String>) {
            items.clear()
            items.addAll(list)
            // Replacing the whole list calls for a full redraw rather than per-item change
            // notifications.
            notifyDataSetChanged()
        }

        fun setOnItemClickListener(listener: ItemClickListener) {
            itemClickListener = listener
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    interface ItemSelectListener {
        fun onSelect(i: Int)
    }

}

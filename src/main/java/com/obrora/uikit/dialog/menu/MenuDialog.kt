/*
 * Builds a single-choice menu dialog whose sections (title, icon, item list, positive and negative
 * buttons) each appear only if their setter was called. The constructor fixes gravity and
 * immersive mode. build() inflates the layout, creates the Dialog and attaches a MenuAdapter. The
 * fluent setters then fill in content and record has* flags, which show() turns into view
 * visibility just before display. Tapping a row marks it as the only selected item, reports its
 * position and dismisses the dialog. Setters that touch binding, dialog or adapter need build()
 * first, because those lateinit fields throw UninitializedPropertyAccessException until it runs.
 */
package com.obrora.uikit.dialog.menu

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.module.utils.ThemeResolver
import com.obrora.uikit.R
import com.obrora.uikit.databinding.MenuDialogBinding

/**
 * gravity places the window and decides the extra margin in build(). immersive hides the status
 * bar for this dialog window only.
 */
class MenuDialog(
    private val context: Context,
    private val gravity: Int = Gravity.CENTER,
    private val immersive: Boolean = false
) {

    /**
     * Receives the adapter position of the tapped row, counted from 0 in the list given to
     * setData.
     */
    fun interface OnItemSelectedListener2 {
        fun onItemSelected(position: Int)
    }

    private lateinit var binding: MenuDialogBinding
    private lateinit var dialog: Dialog
    private lateinit var adapter: MenuAdapter

    /**
     * Only setters turn these flags on and nothing turns them off, so a section stays visible once
     * configured. updateVisibility reads them at show time.
     */
    private var hasTitle: Boolean = false
    private var hasIcon: Boolean = false
    private var hasData: Boolean = false
    private var hasPositive: Boolean = false
    private var hasNegative: Boolean = false

    private var vertical: Boolean = false

    private var listener: OnItemSelectedListener2? = null

    // 控制背景与文字颜色样式
    private var landscape = true

    /**
     * Call this before build(). build() reads the flag for the background and copies it into the
     * MenuAdapter, so a later call changes only what refresh() picks.
     */
    fun setLandscape(landscape: Boolean): MenuDialog {
        this.landscape = landscape
        return this
    }

    private fun updateVisibility() {
        binding.title.visibility = if (hasTitle) View.VISIBLE else View.GONE
        binding.positiveButton.visibility = if (hasPositive) View.VISIBLE else View.GONE
        binding.negativeButton.visibility = if (hasNegative) View.VISIBLE else View.GONE
        // The divider sits only between two side-by-side buttons; with both buttons plus
        // setVertical() it is hidden.
        binding.divider.visibility = if (hasPositive && hasNegative && !vertical) View.VISIBLE else View.GONE
        binding.icon.visibility = if (hasIcon) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (hasData) View.VISIBLE else View.GONE
    }

    /**
     * Visibility is applied here rather than in each setter, so setters may be called in any order
     * after build().
     */
    fun show() {
        updateVisibility()
        dialog.show()
    }

    fun build(): MenuDialog {
        // root is inflated without a parent and gets its layoutParams when setContentView attaches
        // it, so the width and margin code must run after that.
        binding = MenuDialogBinding.bind(View.inflate(context, R.layout.menu_dialog, null))
        // The landscape background is used only when the screen is landscape and the landscape
        // flag is true; either condition false gives the normal background.
        binding.container.background = if (ScreenUtils.isLandscape() && landscape) {
            AppCompatResources.getDrawable(context, R.drawable.menu_dialog_land_bg)
        } else {
            AppCompatResources.getDrawable(context, R.drawable.menu_dialog_bg)
        }
        dialog = Dialog(context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.root)

        val window = dialog.window
        window?.let {
            window.setGravity(gravity)
            window.setWindowAnimations(R.style.CustomDialogAnimStyle)
            if (immersive) {
                BarUtils.setStatusBarVisibility(window, false)
            }
        }

        // The adapter keeps its own copy of landscape taken at this moment.
        adapter = MenuAdapter(landscape)
        adapter.setOnItemClickListener(object : MenuAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, position: Int) {
                // listener is read at click time, so setOnItemSelectedListener works whether
                // called before or after build(); the callback runs before the dialog closes.
                listener?.onItemSelected(position)
                dialog.dismiss()
            }
        })
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MenuDialog.context)
            adapter = this@MenuDialog.adapter
        }

        // The width is ScreenUtils.getScreenWidth() / 2 unless DeviceUtils.isTablet() is false and ScreenUtils.isPortrait() is true, where it is
        // ScreenUtils.getScreenWidth() less ConvertUtils.dp2px(32f).
        if (DeviceUtils.isTablet()) {
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
        } else {
            if (ScreenUtils.isPortrait()) {
                // For example, a 1080 px screen at density 3 loses 96 px for the 32 dp, giving 984
                // px.
                binding.root.layoutParams.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f)
            } else {
                binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
            }
        }

        // 顶部或底部对齐时设置外边距
        binding.root.layoutParams.let {
            val marginParam = it as ViewGroup.MarginLayoutParams
            // Only exact TOP or BOTTOM get the 20 dp margin (60 px at density 3). Combined values
            // such as TOP or CENTER_HORIZONTAL fall to the empty branch.
            when (gravity) {
                Gravity.TOP -> {
                    marginParam.topMargin = ConvertUtils.dp2px(20f)
                }
                Gravity.BOTTOM -> {
                    marginParam.bottomMargin = ConvertUtils.dp2px(20f)
                }
                else -> {

                }
            }
        }
        return this
    }

    /**
     * The isShowing check makes repeated calls harmless, but build() must have run.
     */
    fun dismiss() {
        if(dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    // 显示中时按当前屏幕状态刷新背景、位置与列表
    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        // Does nothing while hidden. notifyDataSetChanged rebinds the rows, so label colors follow
        // ScreenUtils.isLandscape() again.
        if (isShowing()) {
            binding.container.background = if (ScreenUtils.isLandscape() && landscape) {
                AppCompatResources.getDrawable(context, R.drawable.menu_dialog_land_bg)
            } else {
                AppCompatResources.getDrawable(context, R.drawable.menu_dialog_bg)
            }
            // This ignores the constructor gravity: portrait moves the window to the bottom, and
            // landscape centres it. Width and margins from build() are not recomputed.
            val finalGravity = if (ScreenUtils.isPortrait()) Gravity.BOTTOM else Gravity.CENTER
            dialog.window?.setGravity(finalGravity)
            adapter.notifyDataSetChanged()
        }
    }

    fun setVertical(): MenuDialog {
        // Stacks the buttons; the vertical flag also keeps the divider hidden.
        binding.buttons.orientation = LinearLayout.VERTICAL
        vertical = true
        return this
    }

    fun setPositiveButton(@StringRes textRes: Int, @ColorRes colorRes: Int = R.color.dialog_btn_color, listener: View.OnClickListener?): MenuDialog {
        hasPositive = true
        binding.positiveButton.text = context.resources.getString(textRes)
        binding.positiveButton.setTextColor(ContextCompat.getColor(context, colorRes))
        // The dialog is dismissed before the listener runs; a null listener just closes it.
        binding.positiveButton.setOnClickListener {
            dialog.dismiss()
            listener?.onClick(it)
        }
        return this
    }

    fun setNegativeButton(@StringRes textRes: Int, @ColorRes colorRes: Int = R.color.dialog_btn_color, listener: View.OnClickListener?): MenuDialog {
        hasNegative = true
        binding.negativeButton.text = context.resources.getString(textRes)
        binding.negativeButton.setTextColor(ContextCompat.getColor(context, colorRes))
        binding.negativeButton.setOnClickListener {
            dialog.dismiss()
            listener?.onClick(it)
        }
        return this
    }

    /**
     * This and the next setter forward straight to the Dialog, so they must follow build().
     */
    fun setCancelable(value: Boolean): MenuDialog {
        dialog.setCancelable(value)
        return this
    }

    fun setCanceledOnTouchOutside(value: Boolean): MenuDialog {
        dialog.setCanceledOnTouchOutside(value)
        return this
    }

    fun setOnDismissListener(action: () -> Unit): MenuDialog {
        // Replaces any earlier dismiss listener. It fires for every close path, including row taps
        // and both buttons.
        dialog.setOnDismissListener { action.invoke() }
        return this
    }

    fun setData(data: List<MenuItemData>): MenuDialog {
        // An empty list still sets hasData, so the list area is shown with no rows.
        hasData = true
        adapter.setItems(data)
        return this
    }

    fun setOnItemSelectedListener(selectedListener: OnItemSelectedListener2): MenuDialog {
        this.listener = selectedListener
        return this
    }

    fun setTitleRes(@StringRes textRes: Int): MenuDialog {
        setTitle(context.resources.getString(textRes))
        return this
    }

    fun setTitle(title: CharSequence): MenuDialog {
        // An empty title is ignored and leaves any earlier title in place; setTitleRes with an
        // empty string behaves the same.
        if (!TextUtils.isEmpty(title)) {
            hasTitle = true
            binding.title.text = title
        }
        return this
    }

    fun setIconRes(@DrawableRes iconRes: Int): MenuDialog {
        binding.icon.setImageResource(iconRes)
        // Any drawable resource works; the flag makes the icon visible at show time.
        hasIcon = true
        return this
    }

    /**
     * select is mutable because the adapter rewrites it on tap. setItems copies references, so the
     * caller's objects see the change.
     */
    data class MenuItemData(
        val label: String,
        var select: Boolean = false,
    )

    // 定义适配器
    class MenuAdapter(
        private val landscape: Boolean
    ) : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

        /**
         * A private list refilled by setItems, so later changes to the caller's list are not seen.
         */
        private val items = ArrayList<MenuItemData>()
        private var itemClickListener: OnItemClickListener? = null

        /**
         * clear then addAll replaces everything, and the full notify rebinds every row.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setItems(items: List<MenuItemData>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        interface OnItemClickListener {
            fun onItemClick(itemView: View, position: Int)
        }

        fun setOnItemClickListener(listener: OnItemClickListener) {
            this.itemClickListener = listener
        }

        // 定义 ViewHolder
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Views are looked up once per holder and reused when RecyclerView recycles it.
             */
            var selectedIcon: ImageView = itemView.findViewById(R.id.iv_menu_selected)
            var titleView: TextView = itemView.findViewById(R.id.tv_menu)
            var divider: View = itemView.findViewById(R.id.line)
        }

        fun isLandscape(): Boolean {
            return landscape
        }

        // 创建 ViewHolder
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.menu_dialog_item, parent, false)
            return ViewHolder(view)
        }

        // 绑定数据
        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            val context = holder.titleView.context
            // Selected rows always use dialog_btn_color. Otherwise the text is white only in
            // landscape with the flag set, and takes the theme's primary text color in all other
            // cases.
            val labelColor: Int
            if (item.select) {
                labelColor = ContextCompat.getColor(context, R.color.dialog_btn_color)
            } else {
                labelColor = if (ScreenUtils.isLandscape() && landscape) {
                    ContextCompat.getColor(context, R.color.white)
                } else {
                    ThemeResolver.getThemeColor(context, R.attr.app_skin_text_color_primary)
                }
            }

            holder.titleView.text = item.label
            holder.titleView.setTextColor(labelColor)
            // The row click handler set next captures this bind-time position. Because it calls
            // notifyDataSetChanged, every row rebinds and gets a fresh handler and color.
            holder.selectedIcon.visibility = if (item.select) View.VISIBLE else View.GONE

            // 点击整行
            holder.itemView.setOnClickListener {
                // 单选：只保留当前项为选中
                items.forEachIndexed { index, i ->
                    i.select = index == position
                }
                // item状态样式刷新
                notifyDataSetChanged()
                // 回调
                itemClickListener?.onItemClick(it, position)
            }
        }

        /**
         * Counts the copied items, so it is 0 before setData and after an empty list.
         */
        override fun getItemCount() = items.size

    }
}

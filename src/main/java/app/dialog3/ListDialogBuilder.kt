/*
 * Builds and shows a list dialog from ListDialogBinding: a RecyclerView list plus an optional
 * title, icon and up to two buttons. create() inflates the binding and makes the Dialog, and every
 * other method reads those lateinit fields, so any call made before create() throws. Most setters
 * only record visibility flags and fill views. show() runs refreshViews() to turn the flags into
 * visibility and attach the adapter, then displays the dialog. A button click dismisses the dialog
 * before the caller's listener runs, and refreshAdapter() reapplies the background and gravity for
 * the current orientation while the dialog is up.
 */
package app.dialog3

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.ListDialogBinding

/**
 * gravity places the dialog window and decides which margin create() adds; it defaults to centred.
 */
class ListDialogBuilder constructor (private val context: Context, private val gravity: Int = Gravity.CENTER) {
    private lateinit var dialog: Dialog
    private lateinit var binding: ListDialogBinding
    private lateinit var adapter: RecyclerView.Adapter<*>
    /**
     * These flags are set by the setters and read only in refreshViews(), which runs from show(),
     * so a setter called while the dialog is up takes effect on the next show().
     */
    private var titleVisible = false
    private var iconVisible = false
    private var listVisible = true
    private var primaryButtonVisible = false
    private var secondaryButtonVisible = false
    private var vertical = false

    /**
     * Inflates the layout and creates the dialog; must be called before the other setters.
     */
    fun create(): ListDialogBuilder = apply {
        binding = ListDialogBinding.a(View.inflate(context, R.layout.list_dialog, null))
        // The background follows the orientation at creation time: menu_dialog_bg in portrait,
        // menu_dialog_land_bg in landscape. refreshAdapter() and setLandscapeBackground() can
        // replace it later.
        binding.e.background = if (ScreenUtils.isPortrait()) AppCompatResources.getDrawable(this.context, R.drawable.menu_dialog_bg) else AppCompatResources.getDrawable(this.context, R.drawable.menu_dialog_land_bg)
        dialog = Dialog(this.context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.getRoot())
        dialog.window?.setGravity(gravity)
        dialog.window?.setWindowAnimations(R.style.CustomDialogAnimStyle)
        binding.h.layoutManager = LinearLayoutManager(this.context)
        // Tablets get half the screen width in either orientation. Phones in portrait get full
        // width minus 32dp, e.g. 1080px at 3x density gives 1080 - 96 = 984px. Phones in landscape
        // get half the width.
        when {
            DeviceUtils.isTablet() -> binding.getRoot().layoutParams.width = ScreenUtils.getScreenWidth() / 2
            ScreenUtils.isPortrait() -> binding.getRoot().layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32f)
            else -> binding.getRoot().layoutParams.width = ScreenUtils.getScreenWidth() / 2
        }
        // This treats the root's params as MarginLayoutParams. Only TOP and BOTTOM gravity get a
        // 20dp gap from that screen edge; other gravities add no margin.
        val p = binding.getRoot().layoutParams as ViewGroup.MarginLayoutParams
        when (gravity) {
            Gravity.TOP -> p.topMargin = SizeUtils.dp2px(20f)
            Gravity.BOTTOM -> p.bottomMargin = SizeUtils.dp2px(20f)
            else -> {}
        }
    }

    fun addItemDecoration(decor: RecyclerView.ItemDecoration): ListDialogBuilder {
        binding.h.addItemDecoration(decor)
        return this
    }


    /**
     * 关闭弹窗
     */
    fun dismissIfShowing() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshAdapter() {
        // Does nothing unless the dialog is showing. While it is up, this re-picks the background
        // and sets gravity to BOTTOM in portrait or CENTER in landscape, overriding the gravity
        // given to the constructor.
        if (isShowing()) {
            binding.e.background = if (ScreenUtils.isPortrait()) AppCompatResources.getDrawable(context, R.drawable.menu_dialog_bg) else AppCompatResources.getDrawable(context, R.drawable.menu_dialog_land_bg)
            dialog.window?.setGravity(if (ScreenUtils.isPortrait()) Gravity.BOTTOM else Gravity.CENTER)
            // setAdapter() must have been called first; every row is redrawn because no changed
            // range is passed.
            adapter.notifyDataSetChanged()
        }
    }


    fun setAdapter(adapter: RecyclerView.Adapter<*>): ListDialogBuilder = apply {
        this.adapter = adapter
    }

    /**
     * Recording vertical lets refreshViews() hide binding.d when the buttons are stacked.
     */
    fun setVertical(): ListDialogBuilder = apply {
        binding.g.orientation = LinearLayout.VERTICAL
        vertical = true
    }

    fun setPositiveButton(@StringRes stringId: Int, @ColorRes colorId: Int = R.color.dialog_btn_color, listener: View.OnClickListener?): ListDialogBuilder = apply {
        primaryButtonVisible = true
        binding.b.text =  context.resources.getString(stringId)
        binding.b.setTextColor(ContextCompat.getColor(context, colorId))
        // The handler dismisses first, then passes the clicked view to listener; a null listener
        // only dismisses.
        binding.b.setOnClickListener { v: View ->
            dismissAndRun(this, listener, v)
        }
    }

    fun setCancelable(isCancelable: Boolean): ListDialogBuilder = apply {
        dialog.setCancelable(isCancelable)
    }

    fun setCanceledOnTouchOutside(isCanceledOnTouchOutside: Boolean): ListDialogBuilder = apply {
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
    }



    fun setNegativeButton(@StringRes stringId: Int, @ColorRes colorId: Int = R.color.dialog_btn_color, listener: View.OnClickListener?): ListDialogBuilder = apply{
        secondaryButtonVisible = true
        binding.c.text = context.resources.getString(stringId)
        binding.c.setTextColor(ContextCompat.getColor(context, colorId))
        binding.c.setOnClickListener { v: View ->
            dismissAndRunSecondary(this, listener, v)
        }
    }

    /**
     * Dialog holds one dismiss listener, so a second call replaces the first. It fires on any
     * dismissal, including button clicks and dismissIfShowing().
     */
    fun setOnDismissListener(listener: () -> Unit): ListDialogBuilder = apply {
        dialog.setOnDismissListener { dialogInterface: DialogInterface? ->
            invokeOnDismiss(
                listener,
                dialogInterface
            )
        }
    }

    private fun invokeOnDismiss(listener: () -> Unit, dialogInterface: DialogInterface?) {
        listener.invoke()
    }

    fun setTitle(@StringRes titleId: Int): ListDialogBuilder = apply {
        val title = context.resources.getString(titleId)
        setTitleText(title)
    }

    fun setTitleText(title: CharSequence): ListDialogBuilder = apply {
        // Empty text leaves titleVisible unchanged, so the title shows only if a non-empty one was
        // set at some point.
        if (!TextUtils.isEmpty(title)) {
            titleVisible = true
            binding.i.text = title
        }
    }

    fun setIcon(@DrawableRes iconId: Int): ListDialogBuilder = apply {
        binding.f.setImageResource(iconId)
        iconVisible = true
    }

    fun setLandscapeBackground(enable: Boolean): ListDialogBuilder = apply {
        // The landscape drawable is used only when the screen is landscape and enable is true;
        // every other case sets menu_dialog_bg.
        binding.e.background =
            if (ScreenUtils.isLandscape() && enable) AppCompatResources.getDrawable(context, R.drawable.menu_dialog_land_bg)
            else AppCompatResources.getDrawable(context, R.drawable.menu_dialog_bg)
    }

    /**
     * This must come after create() and setAdapter(), because refreshViews() reads the adapter.
     */
    fun show() {
        refreshViews()
        dialog.show()
    }

    private fun refreshViews(){
        binding.i.visibility = if (titleVisible) View.VISIBLE else View.GONE
        binding.b.visibility = if (primaryButtonVisible) View.VISIBLE else View.GONE
        binding.c.visibility = if (secondaryButtonVisible) View.VISIBLE else View.GONE
        // binding.d shows only when both buttons are set and setVertical() was not called: two
        // side-by-side buttons show it, and stacked ones hide it.
        binding.d.visibility = if (primaryButtonVisible && secondaryButtonVisible && !vertical) View.VISIBLE else View.GONE
        binding.f.visibility = if (iconVisible) View.VISIBLE else View.GONE
        binding.h.visibility = if (listVisible) View.VISIBLE else View.GONE
        // The adapter is reassigned on every show(), so a missing setAdapter() call throws here.
        binding.h.adapter = adapter
    }

    private fun dismissAndRun(
        builder: ListDialogBuilder,
        listener: View.OnClickListener?,
        v: View
    ) {
        // The dismiss runs before the listener, so the listener always sees the dialog already
        // closed.
        builder.dialog.dismiss()
        listener?.onClick(v)
    }

    private fun dismissAndRunSecondary(
        builder: ListDialogBuilder,
        listener: View.OnClickListener?,
        v: View
    ) {
        builder.dialog.dismiss()
        listener?.onClick(v)
    }
}

/*
 * Builds and shows a configurable Android dialog from an inflated layout with a title, a message,
 * up to two buttons and two icon-and-text pairs. build() must run first: it inflates the layout,
 * creates the Dialog and sets the window gravity, animation and width. Every setter, show(),
 * dismiss() and isShowing then use the lateinit binding and dialog, which throw if build() was
 * skipped. Setters return the same instance for chaining and turn on has* flags as they fill
 * views. show() turns those flags into view visibility just before display, and does not show the
 * dialog unless a non-empty message was set.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.ZoneDialogBinding

/**
 * 对话框
 * gravity: Dialog 的位置
 * transparentStatusBar: Dialog 是否沉浸状态栏
 */
class ZoneDialog(
    private val context: Context,
    private val gravity: Int = Gravity.CENTER,  // Dialog居中
    private val transparentStatusBar: Boolean = false, // dialog不沉浸状态栏
) {
    /**
     * Both are assigned only in build(); reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialog: Dialog
    private lateinit var binding: ZoneDialogBinding

    //设置可见性
    private var hasTitle = false //标题显示
    /**
     * Setters only ever set these flags to true and nothing resets them; updateVisibility reads
     * them at show time.
     */
    private var hasPositiveButton = false
    private var hasNegativeButton = false
    private var hasMessage = false //内容显示

    /**
     * Only setVertical() sets this, and it keeps the divider between the buttons hidden.
     */
    private var isVertical: Boolean = false//按钮布局是否垂直
    /**
     * 更新布局的可见性
     */
    private fun updateVisibility() {
        if (hasTitle) {
            binding.tvTitle.visibility = View.VISIBLE //标题
        } else {
            binding.tvTitle.visibility = View.GONE
        }

        if (hasMessage) {
            binding.tvMessage.visibility = View.VISIBLE //内容
        } else {
            binding.tvMessage.visibility = View.GONE
        }

        if (hasPositiveButton) {
            binding.btnPositive.visibility = View.VISIBLE
        } else {
            binding.btnPositive.visibility = View.GONE
        }

        if (hasNegativeButton) {
            binding.btnNegative.visibility = View.VISIBLE
        } else {
            binding.btnNegative.visibility = View.GONE
        }

        // The divider separates two side-by-side buttons, so it shows only when both buttons exist
        // and the row stays horizontal; for example, two buttons plus setVertical() give GONE.
        if (hasPositiveButton && hasNegativeButton && !this.isVertical) {
            binding.viewDivider.visibility = View.VISIBLE //横向布局下分割线显示
        } else {
            binding.viewDivider.visibility = View.GONE
        }
    }

    /**
     * 显示对话框
     */
    fun show() {
        // Visibility is applied here rather than in each setter, so setters can run in any order
        // after build() and the final flag state decides.
        updateVisibility()

        // Without a non-empty message the dialog is not shown at all, even when a title or buttons
        // were set; only a log line is written.
        if (hasMessage) { // 需要文字显示
            dialog.show()
        } else {
            Log.e("ZoneHelpDialog", "Message is not null!!!")
        }
    }
    /**
     * 绑定 xml 数据 生成 dialog
     * return 自身
     */
    fun build(): ZoneDialog {
        // 加载布局文件
        val rootView = View.inflate(context, R.layout.zone_dialog, null)
        //布局
        binding = ZoneDialogBinding.bind(rootView)
        // 创建 Dialog
        dialog = Dialog(context, R.style.CustomDialogStyle)
        // 绑定View
         dialog.setContentView(binding.root)
        // 设置 Dialog 的位置、动画
        val dialogWindow = dialog.window
        // When the window is null, gravity, animation and status-bar hiding are all skipped, but
        // the width and margins below still apply.
        if (dialogWindow != null) {
            dialogWindow.setGravity(gravity)
            dialogWindow.setWindowAnimations(R.style.CustomDialogAnimStyle)

            if (transparentStatusBar) { //如果是沉浸式
                // Hides the status bar for this dialog's window only.
                BarUtils.setStatusBarVisibility(dialogWindow,false)
            }
        }
        // 设置宽度
        val currentSW = DeviceUtils.isTablet()
        // Every branch but one uses half of ScreenUtils.getScreenWidth(). For example, 1080 gives 540, while the
        // ScreenUtils.isPortrait() branch gives 1080 minus ConvertUtils.dp2px(32f).
        if (currentSW) {
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
        } else {
            if (ScreenUtils.isPortrait()) {
                binding.root.layoutParams.width =  ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f)
            } else {
                // 宽度
                binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
            }
        }

        // 设置margin
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Only TOP and BOTTOM get a 20dp gap from the screen edge; CENTER and any other gravity
        // leave the margins unchanged.
        when (gravity) {
            Gravity.TOP -> { //top
                params.topMargin = ConvertUtils.dp2px(20f)
            }
            Gravity.BOTTOM -> { // bottom
                params.bottomMargin = ConvertUtils.dp2px(20f)
            }
        }
        return  this
    }
    /**
     * 取消并隐藏对话框
     */
    fun dismiss() {
        // The guard makes dismiss() do nothing when the dialog is already hidden, so it can be
        // called repeatedly.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
    /**
     * 返回对话框的显示状态
     * @return 如果对话框正在显示,返回true;如果对话框不显示,返回false
     */
    val isShowing: Boolean
        get() = dialog.isShowing
    /**
     * 设置按钮布局为垂直方向
     * return 自身实例
     */
    fun setVertical(): ZoneDialog {
        // Stacks the buttons at once, but the divider rule that reads isVertical only takes effect
        // on the next show().
        binding.llButtons.setOrientation(LinearLayout.VERTICAL)
        //设置vertical
        this.isVertical = true
        return this
    }
    /**
     * 设置正向按钮
     */
    fun setPositiveButton(
        @StringRes text: Int = R.string.dialog_confirm_text,
        @ColorRes color: Int = R.color.dialog_btn_color,
        listener: View.OnClickListener? = null
    ): ZoneDialog {
        // With no arguments this shows the default confirm text and button color, and a click only
        // closes the dialog.
        this.hasPositiveButton = true
        binding.btnPositive.setText(
            context.resources.getString(text)
        )
        binding.btnPositive.setTextColor(
            ContextCompat.getColor(context, color)
        )
        //监听事件
        binding.btnPositive.setOnClickListener { //消失
            // The dialog closes before the caller's listener runs, so the listener cannot keep it
            // open.
            dialog.dismiss()
            listener?.onClick(it)
        }
        return this
    }
    /**
     * 设置对话框是否可取消
     */
    fun setCancelable(cancelable: Boolean): ZoneDialog {
        dialog.setCancelable(cancelable)
        return this
    }
    /**
     * 设置对话框是否可以在点击外部时取消
     * return 自身实例
     */
    fun setCanceledOnTouchOutside(cancel: Boolean): ZoneDialog {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }
    /**
     * 设置负向按钮
     */
    fun setNegativeButton(
        @StringRes text: Int = R.string.dialog_cancel_text,
        @ColorRes color: Int = R.color.dialog_btn_color,
        listener: View.OnClickListener? = null
    ): ZoneDialog {
        this.hasNegativeButton = true
        binding.btnNegative.setText(
            context.resources.getString(text)
        )
        binding.btnNegative.setTextColor(
            ContextCompat.getColor(context, color)
        )

        //监听事件
        binding.btnNegative.setOnClickListener { //消失
            // Same order as the positive button: dismiss first, then the optional listener.
            dialog.dismiss()
            listener?.onClick(it)
        }
        return this
    }
    /**
     * 设置对话框消失时的回调
     * return 自身实例
     */
    fun setOnDismissListener(action: () -> Unit): ZoneDialog {
        // Replaces any earlier dismiss listener; Dialog calls it on every dismissal, including
        // button clicks and dismiss().
        dialog.setOnDismissListener { action.invoke() }
        return this
    }
    /**
     * 设置图标和文本
     * return 自身实例
     */
    fun setIconAndText(@DrawableRes icon: Int, @StringRes title: Int): ZoneDialog {
        // The icon views have no flag and updateVisibility never touches them, so their visibility
        // comes from the layout.
        binding.ivIcon.setImageResource(icon)
        binding.tvIconText.setText(title)
        return this
    }
    /**
     * 设置另一组图标和文本
     */
    fun setAltIconAndText(@DrawableRes icon: Int, @StringRes title: Int): ZoneDialog {
        binding.ivAltIcon.setImageResource(icon)
        binding.tvAltIconText.setText(title)
        return this
    }
    /**
     * 设置消息
     */
    fun setMessageRes(@StringRes res: Int): ZoneDialog {
        // Resolves the resource, then goes through setMessage, so an empty string resource leaves
        // hasMessage unchanged.
        val text = context.resources.getString(res)
        return setMessage(text)
    }
    /**
     * 设置对话框消息
     */
    fun setMessage(message: CharSequence): ZoneDialog {
        // An empty message is ignored and does not clear an earlier one, so a previous message and
        // its flag stay.
        if (!TextUtils.isEmpty(message)) {
            this.hasMessage = true
            binding.tvMessage.text = message
        }
        return this
    }
    /**
     * 设置消息及其对齐方式
     * return 自身实例
     */
    fun setMessageWithGravity(message: CharSequence, gravity: Int): ZoneDialog {
        if (!TextUtils.isEmpty(message)) {
            this.hasMessage = true
            binding.tvMessage.text = message
            // This gravity aligns text inside the message view and is separate from the
            // constructor's window gravity.
            binding.tvMessage.gravity = gravity
        }
        return this
    }
    /**
     * 设置消息、对齐方式和最大行数
     */
    fun setMessageFormatted(message: CharSequence, gravity: Int, lines: Int): ZoneDialog {
        if (!TextUtils.isEmpty(message)) {
            this.hasMessage = true
            binding.tvMessage.text = message
            binding.tvMessage.gravity = gravity
            // Text longer than the given number of lines is cut with an ellipsis at the end; for
            // example, lines = 2 shows two rows ending in an ellipsis.
            binding.tvMessage.maxLines = lines
            binding.tvMessage.ellipsize = TextUtils.TruncateAt.END
        }
        return this
    }
    /**
     * 设置标题的资源
     */
    fun setTitleRes(@StringRes res: Int): ZoneDialog {
        val title = context.resources.getString(res)
        return setTitle(title)
    }
    /**
     * 设置标题
     */
    fun setTitle(title: CharSequence): ZoneDialog {
        // Uses the same empty-input rule as the message: an empty title keeps the title hidden
        // unless one was set before.
        if (!TextUtils.isEmpty(title)) {
            hasTitle = true
            binding.tvTitle.text = title
        }
        return this
    }
}

/*
 * Shows a centered PermissionX rationale dialog that displays a message and hands the library its
 * confirm and cancel buttons and the permissions to request. The layout is inflated in onCreate,
 * so the button getters depend on the binding created there. The width depends on device type and
 * orientation, and the button labels come from string resource ids.
 */
package com.dallatia.camviewplus.customwidget.dialog

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ConvertUtils
import com.permissionx.guolindev.dialog.RationaleDialog
import com.dallatia.camviewplus.AppResources
import com.dallatia.camviewplus.databinding.LayoutPermissionDialogBinding
import com.obrora.uikit.R

@TargetApi(Build.VERSION_CODES.Q)
class PermissionDialog(
    context: Context,
    val message: String,
    val permissions: List<String>,
    private val positiveText: Int = R.string.dialog_confirm_text,
    private val negativeText: Int = R.string.dialog_cancel_text,
) : RationaleDialog(context, AppResources.style.PermissionDialog) {

    /**
     * Set only in onCreate, so calling getNegativeButton or getPositiveButton before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutPermissionDialogBinding

    override fun getNegativeButton(): View = binding.btnCancel

    /**
     * Returns the constructor's list unchanged, including any duplicates or an empty list.
     */
    override fun getPermissionsToRequest(): List<String> = permissions

    override fun getPositiveButton(): View = binding.btnConfirm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutPermissionDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.apply {
            setGravity(Gravity.CENTER)
            // Uses the uikit animation style for the dialog's window transitions.
            setWindowAnimations(com.obrora.uikit.R.style.CustomDialogAnimStyle)
        }

        with(binding) {
            // This must run after setContentView, which gives root its layout params. The width is
            // half of ScreenUtils.getScreenWidth(), except when DeviceUtils.isTablet() is false and ScreenUtils.isPortrait() is true, where it is
            // ScreenUtils.getScreenWidth() minus ConvertUtils.dp2px(32f).
            root.run {
                if (DeviceUtils.isTablet()) {
                    layoutParams.width = ScreenUtils.getScreenWidth() / 2
                } else {
                    if (ScreenUtils.isPortrait()) {
                        // For example, a 1080 px wide screen at density 3 gives 1080 - 96 = 984
                        // px.
                        layoutParams.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f)
                    } else {
                        layoutParams.width = ScreenUtils.getScreenWidth() / 2
                    }
                }
            }
            tvMessage.text = message
            // The labels are string resource ids, which setText(Int) resolves; the defaults are
            // the uikit confirm and cancel strings.
            btnConfirm.setText(positiveText)
            btnCancel.setText(negativeText)
        }
    }
}

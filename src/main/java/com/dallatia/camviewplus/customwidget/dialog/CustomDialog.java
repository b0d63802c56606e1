/*
 * Builds app dialogs that span the window width over a 0.6 dim and close on back or on an outside
 * touch. Each nested DialogBuilder subclass supplies its own body: a message, a message with a
 * checkbox, a single-line input with an optional right icon, a pair of password views, or any
 * caller view. Setters store values that onCreateTitle and onCreateContent read only when they
 * run, while views made in a constructor can be configured at once.
 * EdiTextListenerDialogBuilder.Builder instead extends BaseDialogFragment.Builder and gates a
 * confirm button on an eight-character code.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.TransformationMethod;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.customwidget.PasswordView;

/**
 * Dialog whose two constructors both end in init(), so every instance starts cancelable; the width
 * and dim are applied later, in onCreate.
 */
public class CustomDialog extends Dialog {

    /**
     * Falls back to the app's CustomDialog style when no theme is given.
     */
    public CustomDialog(@NonNull Context context) {
        this(context, AppResources.style.CustomDialog);
    }

    public CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    /**
     * Both flags start true; a caller can still turn them off after construction.
     */
    private void init() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * MATCH_PARENT sets the window's width to the full width its parent allows, so any visible
     * side gap comes from the theme's window insets or the content's margins. The dim of 0.6 sits
     * on the 0 to 1 scale that setDimAmount uses for the backdrop.
     */
    private void initDialogWidth() {
        Window window = getWindow();
        if (window == null) {
            return;
        }

        window.setDimAmount(0.6f);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so the attributes are in place before the first layout pass
        // of the shown dialog.
        initDialogWidth();
    }


    /**
     * Same message layout as MessageDialogBuilder, with a themed checkbox added below the text;
     * the checkbox exists from construction.
     */
    public static class CheckBoxMessageDialogBuilder extends DialogBuilder<CheckBoxMessageDialogBuilder> {

        /**
         * Null or empty means the text view is still added, but it has no text.
         */
        protected CharSequence mMessage;
        private TextView mTextView;
        private CheckBox mCheckBox;
        /**
         * Only the boolean constructor sets this; despite the name, it changes only how the title
         * is laid out.
         */
        boolean messageTextIsNeedCenter = false;

        public CheckBoxMessageDialogBuilder(Context context) {
            super(context);
            initView();
        }

        public CheckBoxMessageDialogBuilder(Context context, boolean messageTextIsNeedCenter) {
            super(context);
            this.messageTextIsNeedCenter = messageTextIsNeedCenter;
            initView();
        }

        public CheckBoxMessageDialogBuilder(Context context, int theme) {
            super(context, theme);
            initView();
        }

        /**
         * The views are created in the constructor, not in onCreateContent, so setCheckBoxText and
         * setOnCheckedChangeListener can reach the checkbox before the dialog is built.
         */
        private void initView() {
            mTextView = new TextView(mContext);
            mTextView.setTextColor(ContextCompat.getColor(mContext, AppResources.color.textDetail));
            mTextView.setLineSpacing(AppUtil.dp2px(mContext, 2), 1.0f);

            // COMPLEX_UNIT_PX applies the attribute's value as raw pixels, with no further
            // scaling.
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_content_message_text_size));
            mCheckBox = new CheckBox(new ContextThemeWrapper(mContext, AppResources.style.select_checkbox));//设置主题样式
        }

        public CheckBox getCheckBox() {
            return mCheckBox;
        }

        /**
         * Both branches add the text view with the same padding; the top padding is the larger
         * content value only when hasTitle() is true. The checkbox is added afterwards, so it
         * follows the message in the parent.
         */
        @Override
        protected void onCreateContent(CustomDialog dialog, ViewGroup parent) {
            // With no message the text view is still added, so its padding still leaves a gap
            // above the checkbox.
            if (mMessage == null || mMessage.length() == 0) {
                mTextView.setPadding(ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_padding_horizontal),
                        ResHelper.getAttrDimen(mContext, hasTitle()
                                ? AppResources.attr.dialog_content_padding_top
                                : AppResources.attr.dialog_content_padding_top_when_no_title),
                        ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_padding_horizontal),
                        ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_content_padding_bottom));

                parent.addView(mTextView);
            } else {
                mTextView.setText(mMessage);

                mTextView.setPadding(ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_padding_horizontal),
                        ResHelper.getAttrDimen(mContext, hasTitle() ? AppResources.attr.dialog_content_padding_top : AppResources.attr.dialog_content_padding_top_when_no_title),
                        ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_padding_horizontal),
                        ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_content_padding_bottom));
                // Needed for clickable spans, such as links in a Spanned message, to react to
                // taps; plain strings are unaffected.
                mTextView.setMovementMethod(LinkMovementMethod.getInstance());
                parent.addView(mTextView);
            }

            LinearLayout.LayoutParams checkBox = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A start margin, not a left one, so the indent moves to the right edge in
            // right-to-left layouts.
            checkBox.setMarginStart(ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_margin_horizontal));
            mCheckBox.setLayoutParams(checkBox);
            parent.addView(mCheckBox);

        }

        /**
         * Without a title nothing is added, and mTitleView keeps whatever it held before.
         */
        @Override
        protected void onCreateTitle(CustomDialog dialog, ViewGroup parent) {
            if (!hasTitle()) {
                return;
            }

            mTitleView = new TextView(mContext);
            mTitleView.setText(mTitle);
            mTitleView.setTextColor(ResHelper.getAttrColor(mContext, AppResources.attr.dialog_title_text_color));
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_title_text_size));
            // Centred variant: dialog_title_margin_bottom is used for both top and bottom padding.
            // The other branch takes its top padding from dialog_title_margin_top and uses a
            // bottom padding of 0, leaving the gap below to the content's own top padding.
            if (messageTextIsNeedCenter) {
                mTitleView.setPadding(ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_padding_horizontal),
                        ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_title_margin_bottom),
                        ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_padding_horizontal),
                        ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_title_margin_bottom));

                mTitleView.setGravity(Gravity.CENTER);
                mTitleView.setBackgroundColor(Color.YELLOW);
            } else {

                mTitleView.setPadding(ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_padding_horizontal),
                        ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_title_margin_top),
                        ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_padding_horizontal),
                        0);
            }

            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mTitleView.setLayoutParams(textParams);
            parent.addView(mTitleView);
        }

        /**
         * Only stored; onCreateContent reads it, so a call made after the content is built does
         * not change the shown text.
         */
        public CheckBoxMessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        /**
         * Applied straight to the checkbox, unlike the message, so it holds whenever it is called.
         */
        public CheckBoxMessageDialogBuilder setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
            mCheckBox.setOnCheckedChangeListener(listener);
            return this;
        }

        public CheckBoxMessageDialogBuilder setCheckBoxText(CharSequence checkBoxText) {
            mCheckBox.setText(checkBoxText);
            return this;
        }

        public CheckBoxMessageDialogBuilder setCheckBoxText(@StringRes int checkBoxId) {
            mCheckBox.setText(checkBoxId);
            return this;
        }

        public CheckBoxMessageDialogBuilder setMessage(@StringRes int resId) {
            // The string is resolved now from the builder's context, and its value is what gets
            // stored.
            return setMessage(mContext.getResources().getString(resId));
        }

    }


    /**
     * Body comes from the stationdevice_modify_psw layout, which holds two PasswordView children
     * that callers reach through the getters.
     */
    public static class PasswordEditTextDialogBuilder extends DialogBuilder<PasswordEditTextDialogBuilder> {
        private int mInputType = InputType.TYPE_CLASS_TEXT;
        protected String mPlaceholder;
        protected TransformationMethod mTransformationMethod;
        protected RelativeLayout mMainLayout;
        private PasswordView newPasswordView, verifyPasswordView;


        public PasswordEditTextDialogBuilder(Context context) {
            super(context);
        }

        /**
         * Full width and wrap height, used for the inflated view inside mMainLayout.
         */
        protected RelativeLayout.LayoutParams createEditTextLayoutParams() {
            return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        protected void onCreateContent(CustomDialog dialog, ViewGroup parent) {
            mMainLayout = new RelativeLayout(mContext);
            LinearLayout.LayoutParams mainLayoutLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The top margin switches between the edit-content value and the no-title value,
            // depending on hasTitle().
            mainLayoutLP.topMargin = ResHelper.getAttrDimen(mContext, hasTitle() ? AppResources.attr.dialog_edit_content_padding_top : AppResources.attr.dialog_content_padding_top_when_no_title);
            mainLayoutLP.bottomMargin = ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_edit_content_padding_bottom);
            mainLayoutLP.leftMargin = ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_padding_horizontal);
            mainLayoutLP.rightMargin = ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_padding_horizontal);
            mMainLayout.setLayoutParams(mainLayoutLP);


            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Inflated with a null root, so the layout's own root params are dropped;
            // createEditTextLayoutParams supplies new ones when the view is added.
            View view = inflater.inflate(AppResources.layout.stationdevice_modify_psw, null);
            // Looked up inside the inflated view; a missing id leaves the field null.
            newPasswordView = view.findViewById(AppResources.id.dev_new_password);
            verifyPasswordView = view.findViewById(AppResources.id.dev_verify_password);
            mMainLayout.addView(view, createEditTextLayoutParams());

            parent.addView(mMainLayout);
        }

        /**
         * Null until onCreateContent has run, because both views come from that inflation.
         */
        public PasswordView getNewPasswordView() {
            return newPasswordView;
        }

        public PasswordView getVerifyPasswordView() {
            return verifyPasswordView;
        }

        public PasswordEditTextDialogBuilder setPlaceholder(String placeholder) {
            mPlaceholder = placeholder;
            return this;
        }

        public PasswordEditTextDialogBuilder setPlaceholder(@StringRes int resId) {
            return setPlaceholder(mContext.getResources().getString(resId));
        }

        public PasswordEditTextDialogBuilder setInputType(int inputType) {
            mInputType = inputType;
            return this;
        }

        public PasswordEditTextDialogBuilder setTransformationMethod(TransformationMethod method) {
            mTransformationMethod = method;
            return this;
        }

        @Override
        protected void onAfter(CustomDialog dialog, LinearLayout mWrap) {
            super.onAfter(dialog, mWrap);

        }
    }


    /**
     * Holder for Builder, a fragment-based dialog that asks for a numeric code and reports it
     * through OnListener.
     */
    public static class EdiTextListenerDialogBuilder {
        /**
         * The builder is its own show, dismiss and click listener, so one object holds the views,
         * the validation and the callbacks.
         */
        public final static class Builder extends BaseDialogFragment.Builder<EdiTextListenerDialogBuilder.Builder> implements BaseDialog.OnShowListener, BaseDialog.OnDismissListener, View.OnClickListener {

            private EditText mEditText;
            private Button mConfirmBtn;

            private EdiTextListenerDialogBuilder.Builder.OnListener mListener;


            /**
             * The views are looked up right after setContentView, so setConfirm works from
             * construction on.
             */
            public Builder(FragmentActivity activity) {
                super(activity);
                setContentView(AppResources.layout.dialog_editext);
                setGravity(Gravity.CENTER);
                // The width is 80% of the value from ScreenUtils.getScreenWidth(). For example, 1080 gives (int) 864.0
                // = 864.
                setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));
                mEditText = findViewById(AppResources.id.et_pwd);
                mConfirmBtn = findViewById(AppResources.id.btn_pos);
                mConfirmBtn.setSelected(true);
                mConfirmBtn.setOnClickListener(this);
                // TYPE_CLASS_NUMBER requests a numeric keyboard for the code.
                mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

            }

            @Override
            public BaseDialog create() {
                addOnShowListener(this);
                addOnDismissListener(this);
                TextWatcher mEdtChannelnameWatch = new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int befor, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The enabled state and the background follow the same check on every
                        // edit. For example, "1234567" leaves the button disabled with the
                        // unable-click background, while " 12345678 " trims to 8 characters and
                        // enables it with the normal one.
                        getConfirmButton(EdiTextListenerDialogBuilder.Builder.this).setEnabled(checkApplyReady(EdiTextListenerDialogBuilder.Builder.this));
                        if (checkApplyReady(EdiTextListenerDialogBuilder.Builder.this)) {
                            getConfirmButton(EdiTextListenerDialogBuilder.Builder.this).setBackground(ResHelper.getAttrDrawable(getContext(), AppResources.attr.dialog_action_text_bg));
                        } else {
                            getConfirmButton(EdiTextListenerDialogBuilder.Builder.this).setBackground(ResHelper.getAttrDrawable(getContext(), AppResources.attr.dialog_action_text_unable_click_bg));
                        }
                    }
                };
                mEditText.addTextChangedListener(mEdtChannelnameWatch);
                // Starts disabled because an empty field fails the check, and the watcher runs
                // only after the text changes.
                mConfirmBtn.setEnabled(false);
                return super.create();
            }

            /**
             * Only an exact length passes: 8 is accepted, while 7 or 9 characters fail. Inner
             * spaces count, because trim only removes them at the ends.
             */
            private boolean isApplyReady() {
                return mEditText.getText().toString().trim().length() == 8;
            }

            /**
             * With no listener set, a tap on confirm does nothing, and the dialog stays open.
             */
            @Override
            public void onClick(View v) {
                if (mListener == null) {
                    return;
                }
                if (v == mConfirmBtn) {
                    // Trimmed the same way as in isApplyReady, so the code passed on is the one
                    // that was checked.
                    String code = mEditText.getText().toString().trim();
                    mListener.onConfirm(getDialog(), code);
                    // Dismissed only after onConfirm returns, so the callback still sees the
                    // dialog open.
                    dismiss();
                }

            }

            @Override
            public void onShow(BaseDialog dialog) {

                postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 500L);
            }

            @Override
            public void onDismiss(BaseDialog dialog) {
                if (mListener == null) {
                    return;
                }
                mListener.onCancel(getDialog());
            }

            public EdiTextListenerDialogBuilder.Builder setConfirm(@StringRes int id) {
                // The string resource is resolved through getText, then set on the button.
                return setConfirm(getText(id));
            }

            public EdiTextListenerDialogBuilder.Builder setConfirm(CharSequence text) {
                mConfirmBtn.setText(text);
                return this;
            }

            public EdiTextListenerDialogBuilder.Builder setListener(EdiTextListenerDialogBuilder.Builder.OnListener listener) {
                mListener = listener;
                return this;
            }

            /**
             * 确认和取消事件监听
             */
            public interface OnListener {
                void onConfirm(Dialog dialog, String input);

                void onCancel(Dialog dialog);

            }

            /**
             * Static routes that let the anonymous TextWatcher in create() reach this builder's
             * button and check.
             */
            static Button getConfirmButton(EdiTextListenerDialogBuilder.Builder builder) {
                return builder.mConfirmBtn;
            }

            static boolean checkApplyReady(EdiTextListenerDialogBuilder.Builder builder) {
                return builder.isApplyReady();
            }

        }

    }


    /**
     * Single-line text input inside a RelativeLayout, with an optional icon to its right; the
     * keyboard opens on show and is hidden on dismiss.
     */
    public static class EditTextDialogBuilder extends DialogBuilder<EditTextDialogBuilder> {
        private int mInputType = InputType.TYPE_CLASS_TEXT;
        protected RelativeLayout mMainLayout;
        protected String mPlaceholder;
        protected ImageView mRightImageView;   // 输入框中右边的按钮
        protected TransformationMethod mTransformationMethod;
        protected EditText mEditText;
        protected Drawable mBackground;

        /**
         * The field and the icon are built here, so getEditText and getRightImageView return
         * usable views before the dialog exists.
         */
        public EditTextDialogBuilder(Context context) {
            super(context);
            mEditText = new EditText(mContext);
            mEditText.setHintTextColor(ResHelper.getAttrColor(mContext, AppResources.attr.config_color_gray_3));
            mEditText.setTextColor(ResHelper.getAttrColor(mContext, AppResources.attr.config_color_black));
            mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_content_message_text_size));
            mEditText.setFocusable(true);
            mEditText.setFocusableInTouchMode(true);
            // IME_ACTION_GO sets the keyboard's action key; no editor-action listener is attached
            // here.
            mEditText.setImeOptions(EditorInfo.IME_ACTION_GO);
            mEditText.setGravity(Gravity.CENTER_VERTICAL);
            mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            mEditText.setSingleLine(true);
            // A fixed id lets the field be found by id inside the dialog.
            mEditText.setId(AppResources.id.dialog_edit_input);
            mEditText.setBackground(null);
            mEditText.setBackground(ResHelper.getAttrDrawable(mContext, AppResources.attr.dialog_edit_content_bg));

            mRightImageView = new ImageView(mContext);
            // The icon needs an id, because the edit text's LEFT_OF rule refers to it by id. It
            // stays GONE until a caller makes it visible.
            mRightImageView.setId(AppResources.id.dialog_edit_right_icon);
            mRightImageView.setVisibility(View.GONE);
        }

        /**
         * Full width, but held left of the icon, so text never runs under it when the icon is
         * shown.
         */
        protected RelativeLayout.LayoutParams createEditTextLayoutParams() {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            params.addRule(RelativeLayout.LEFT_OF, mRightImageView.getId());
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

            return params;
        }

        /**
         * Pinned to the right edge and vertically centred, with a 5 dp gap from the field.
         */
        protected RelativeLayout.LayoutParams createRightIconLayoutParams() {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

            params.leftMargin = AppUtil.dp2px(mContext, 5);
            return params;
        }

        @Override
        protected void onCreateContent(CustomDialog dialog, ViewGroup parent) {
            mMainLayout = new RelativeLayout(mContext);
            LinearLayout.LayoutParams mainLayoutLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mainLayoutLP.topMargin = ResHelper.getAttrDimen(mContext, hasTitle() ? AppResources.attr.dialog_edit_content_padding_top : AppResources.attr.dialog_content_padding_top_when_no_title);
            mainLayoutLP.bottomMargin = ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_edit_content_padding_bottom);
            mainLayoutLP.leftMargin = ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_padding_horizontal);
            mainLayoutLP.rightMargin = ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_padding_horizontal);
            // The main layout draws the edittext_bg_border_bottom background behind the field.
            mMainLayout.setBackgroundResource(AppResources.drawable.edittext_bg_border_bottom);
            mMainLayout.setLayoutParams(mainLayoutLP);

            // A transformation method takes precedence: mInputType is then never applied, and the
            // field keeps the TYPE_CLASS_TEXT set in the constructor.
            if (mTransformationMethod != null) {
                mEditText.setTransformationMethod(mTransformationMethod);
            } else {
                mEditText.setInputType(mInputType);
            }

            mEditText.setPadding(AppUtil.dp2px(mContext, 4), AppUtil.dp2px(mContext, 6), AppUtil.dp2px(mContext, 4), AppUtil.dp2px(mContext, 6));

            RelativeLayout.LayoutParams editTextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            editTextParams.addRule(RelativeLayout.LEFT_OF, mRightImageView.getId());
            editTextParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

            // A hint is set only for a non-null placeholder, so a hint set earlier through
            // getEditText stays.
            if (null != mPlaceholder) {
                mEditText.setHint(mPlaceholder);
            }

            // The edit text is added before its anchor; RelativeLayout resolves rules by id, not
            // by the order in which views are added.
            mMainLayout.addView(mEditText, createEditTextLayoutParams());
            mMainLayout.addView(mRightImageView, createRightIconLayoutParams());

            parent.addView(mMainLayout);
        }

        public EditText getEditText() {
            return mEditText;
        }

        public ImageView getRightImageView() {
            return mRightImageView;
        }


        public EditTextDialogBuilder setPlaceholder(String placeholder) {
            mPlaceholder = placeholder;
            return this;
        }

        public EditTextDialogBuilder setPlaceholder(@StringRes int resId) {
            return setPlaceholder(mContext.getResources().getString(resId));
        }

        public EditTextDialogBuilder setInputType(int inputType) {
            mInputType = inputType;
            return this;
        }

        public EditTextDialogBuilder setTransformationMethod(TransformationMethod method) {
            mTransformationMethod = method;
            return this;
        }

        /**
         * setOnDismissListener keeps a single listener, so this replaces any dismiss listener
         * already set on the dialog.
         */
        @Override
        protected void onAfter(final CustomDialog dialog, LinearLayout mWrap) {
            super.onAfter(dialog, mWrap);

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    InputMethodManager mInputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Uses the edit text's window token to hide the keyboard it opened.
                    mInputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                }
            });

            // Waits 300 ms before focusing and asking for the keyboard, giving the dialog window
            // time to appear.
            mEditText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mEditText.requestFocus();
                    InputMethodManager mInputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    mInputMethodManager.showSoftInput(mEditText, 0);
                }
            }, 300);
        }
    }

    /**
     * Text-only body with the same title rules as CheckBoxMessageDialogBuilder.
     */
    public static class MessageDialogBuilder extends DialogBuilder<MessageDialogBuilder> {

        /**
         * Null or empty means the text view is still added, with padding but no text.
         */
        protected CharSequence mMessage;
        private TextView mTextView;
        /**
         * Set only by the boolean constructor; it changes the title layout, not the message.
         */
        boolean messageTextIsNeedCenter = false;

        public MessageDialogBuilder(Context context) {
            super(context);
            initView();
        }

        public MessageDialogBuilder(Context context, boolean messageTextIsNeedCenter) {
            super(context);
            this.messageTextIsNeedCenter = messageTextIsNeedCenter;
            initView();
        }

        public MessageDialogBuilder(Context context, int theme) {
            super(context, theme);
            initView();
        }

        /**
         * Built in the constructor, so getTextView returns a usable view before the content
         * exists.
         */
        private void initView() {
            mTextView = new TextView(mContext);
            mTextView.setTextColor(ContextCompat.getColor(mContext, AppResources.color.textDetail));
            mTextView.setLineSpacing(AppUtil.dp2px(mContext, 2), 1.0f);

            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_content_message_text_size));
        }


        public TextView getTextView() {
            return mTextView;
        }

        @Override
        protected void onCreateContent(CustomDialog dialog, ViewGroup parent) {

            // An empty message still adds the padded text view, so the body keeps its height.
            if (mMessage == null || mMessage.length() == 0) {

                mTextView.setPadding(ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_padding_horizontal),
                        ResHelper.getAttrDimen(mContext, hasTitle() ? AppResources.attr.dialog_content_padding_top : AppResources.attr.dialog_content_padding_top_when_no_title),
                        ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_padding_horizontal),
                        ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_content_padding_bottom));

                parent.addView(mTextView);
            } else {
                mTextView.setText(mMessage);

                mTextView.setPadding(ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_padding_horizontal),
                        ResHelper.getAttrDimen(mContext, hasTitle() ? AppResources.attr.dialog_content_padding_top : AppResources.attr.dialog_content_padding_top_when_no_title),
                        ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_padding_horizontal),
                        ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_content_padding_bottom));
                // Lets clickable spans in a Spanned message, such as links, respond to taps.
                mTextView.setMovementMethod(LinkMovementMethod.getInstance());
                parent.addView(mTextView);
            }
        }

        @Override
        protected void onCreateTitle(CustomDialog dialog, ViewGroup parent) {
            // Without a title nothing is added.
            if (!hasTitle()) {
                return;
            }

            mTitleView = new TextView(mContext);
            mTitleView.setText(mTitle);
            mTitleView.setTextColor(ResHelper.getAttrColor(mContext, AppResources.attr.dialog_title_text_color));
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_title_text_size));
            // Centred titles use dialog_title_margin_bottom for both top and bottom padding;
            // otherwise the bottom padding is 0.
            if (messageTextIsNeedCenter) {
                mTitleView.setPadding(ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_padding_horizontal),
                        ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_title_margin_bottom),
                        ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_padding_horizontal),
                        ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_title_margin_bottom));

                mTitleView.setGravity(Gravity.CENTER);
                mTitleView.setBackgroundColor(Color.YELLOW);
            } else {

                mTitleView.setPadding(ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_padding_horizontal),
                        ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_title_margin_top),
                        ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_padding_horizontal),
                        0);
            }

            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mTitleView.setLayoutParams(textParams);
            parent.addView(mTitleView);
        }

        /**
         * Only stored; onCreateContent reads it.
         */
        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public MessageDialogBuilder setMessage(@StringRes int resId) {
            // The string resource is resolved at once, and the text is stored.
            return setMessage(mContext.getResources().getString(resId));
        }
    }


    /**
     * Body is any caller-supplied view, optionally given a fixed height in landscape.
     */
    public static class CustomDialogBuilder extends DialogBuilder {
        /**
         * Must be set through setDialogWrapper or setLayout before onCreateContent runs, which
         * adds it to the parent.
         */
        private View wrapper;
        private boolean fixedLandHeight;

        public CustomDialogBuilder(Context context) {
            super(context);
        }

        @Override
        protected void onCreateContent(CustomDialog dialog, ViewGroup parent) {
            // Both the flag and ScreenUtils.isLandscape() must hold. The height multiplies before
            // it divides, so a screen height of 1080 gives 1080 * 4 / 5 = 864 pixels.
            if (fixedLandHeight && ScreenUtils.isLandscape()) {
                parent.addView(wrapper, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() * 4 / 5));
            } else {
                // Otherwise the view is added with the parent's default layout parameters.
                parent.addView(wrapper);
            }
        }

        /**
         * In landscape the content then gets a fixed height, four fifths of the screen height, so a
         * long list scrolls inside the dialog instead of running past the short side.
         */
        public CustomDialogBuilder setFixedLandHeight(boolean fixedLandHeight) {
            this.fixedLandHeight = fixedLandHeight;
            return this;
        }

        public CustomDialogBuilder setDialogWrapper(View wrapper) {
            // Replaces any view from an earlier setLayout; whichever of the two is called last
            // wins.
            this.wrapper = wrapper;
            return this;
        }

        public CustomDialogBuilder setLayout(@LayoutRes int layoutResId) {
            // Inflated with no parent and not attached, so the layout root's XML params are
            // dropped, and the view gets its params from onCreateContent.
            this.wrapper = LayoutInflater.from(mContext).inflate(layoutResId, null, false);
            return this;
        }

    }
}

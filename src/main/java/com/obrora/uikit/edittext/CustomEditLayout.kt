/*
 * Combines a title, a plain and a password edit field, a delete icon, an error line, a status
 * image and an underline into one input row. The init block reads styled attributes, and
 * `showEditTextType` shows the field chosen by `_isShowPasswordEditText`; `setText`,
 * `getInputText` and the delete icon read the same flag. A tap on the plain field's right drawable
 * either opens the `ListPopupWindow` over `dataList` or runs `_iconClick`. Choosing a row writes
 * that string into the plain field. `showErrorText`, `showSuccessIcon` and `clearStatus` drive the
 * error line and status image, and each honours `_hideRightIcon`.
 */
package com.obrora.uikit.edittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.module.utils.ThemeResolver
import com.obrora.uikit.R

/**
 * 自定义输入控件
 * 适用于标题 输入信息 和单个按钮工作
 *
 */
class CustomEditLayout(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet), AdapterView.OnItemClickListener, View.OnTouchListener, TextWatcher {

    /**
     * Set by `rightIconClick`; `onTouch` runs it only when a right-drawable tap does not open the
     * dropdown.
     */
    private var _iconClick: (() -> Unit)? = null

    private var _textTitle: TextView
    private var _editText: EditText//自定义editview
    private var _passwordEditText: PasswordEditText//自定义密码键盘输入框
    var _imageDelete: ImageView //删除EditText文本内容
    private var _errorText: TextView//错误提示语
    private var _rightImage: ImageView//右侧按钮，用来控制按钮的状态
    private var _viewUnderscore: View//自定义下划线
    /**
     * Public flag; changing it after init leaves the old field visible until `showEditTextType` is
     * called again.
     */
    var _isShowPasswordEditText = false//是否显示密码输入框
    /**
     * Read from the `showImageDelete` attribute; when false, `onTextChanged` keeps the delete icon
     * gone even for non-empty text.
     */
    private var _isShowImageDelete = true
    /**
     * Set by `hideRightIcon`; after that, `clearStatus`, `showErrorText`, `showSuccessIcon` and
     * `onTextChanged` all use GONE for the status image instead of INVISIBLE or VISIBLE.
     */
    private var _hideRightIcon = false
    /**
     * Set by `hideIcon`; once true, `onTouch` ignores every tap on the right drawable, even one
     * added later.
     */
    private var _hideIcon = false

    /**
     * Checked only once, in init, to decide whether to reserve end padding for the delete icon;
     * setting it afterwards changes nothing.
     */
    private var isSetEditIcon = false

    /**
     * Anchored to the input row and modal; its height is recomputed by `resizePopupWindowHeight`
     * before each show.
     */
    private val lpw: ListPopupWindow
    private var adapter: CustomAdapter

    /**
     * Called with the row position before the row text is written into the field.
     */
    private var clickCallback: ((Int) -> Unit)? = null

    /**
     * Shared by `onTouch`, `onItemClick` and `resizePopupWindowHeight`; `setList` and `showPop`
     * hand the same list object to the adapter.
     */
    private var dataList: MutableList<String>? = null

    // 每个单元格的高度 用于计算popwindow的高度
    private val LPW_ITEM_HEIGHT = 50f

    /**
     * Gates only the tap-on-icon path in `onTouch`; `showPop` opens the popup whatever its value.
     */
    private var useDropdown = false

    /**
     * Views must be found after the inflate, and every attribute read happens before
     * `ta.recycle()`.
     */
    init {

        LayoutInflater.from(context).inflate(R.layout.custom_edit_layout, this)
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.inputTextView)

        lpw = ListPopupWindow(context)

        _textTitle = findViewById(R.id.tv_title)
        _editText = findViewById(R.id.et_input)
        _passwordEditText = findViewById(R.id.et_password_input)
        _imageDelete = findViewById(R.id.iv_delete)
        _errorText = findViewById(R.id.tv_error_text)
        _rightImage = findViewById(R.id.iv_right_icon)
        _viewUnderscore = findViewById(R.id.view_underscore)
        val linearLayoutInput = findViewById<LinearLayout>(R.id.ll_input)

        // The adapter starts with no data until `setList` or `showPop` supplies a list.
        adapter = CustomAdapter(context, null)

        lpw.setOnItemClickListener(this)
        lpw.setAdapter(adapter)
        lpw.setAnchorView(linearLayoutInput)
        lpw.setModal(true)

        // Both fields share one touch handler and one text watcher, so the delete icon follows
        // whichever field is visible.
        _editText.setOnTouchListener(this)
        _editText.addTextChangedListener(this)
        _editText.setOnFocusChangeListener { _, hasFocus ->
            _viewUnderscore.isSelected = hasFocus
        }

        _passwordEditText.setOnTouchListener(this)
        _passwordEditText.addTextChangedListener(this)
        _passwordEditText.setOnFocusChangeListener { v, hasFocus ->
            _viewUnderscore.isSelected = hasFocus
        }

        //点击删除事件，清空文本内容
        _imageDelete.setOnClickListener {

            // The delete icon clears only the field that `_isShowPasswordEditText` marks as
            // visible.
            val tempEdittext = if (_isShowPasswordEditText) //_isShowPasswordEditText为true时，显示PasswordEditText
                _passwordEditText else _editText
            tempEdittext.setText("");

        }

        //设置edittext的hint文本内容
        val hint = ta.getString(R.styleable.inputTextView_textHint)
        // The hint goes to both fields; the hint color falls back to the theme's hint color when
        // the attribute is absent.
        if (hint != null && hint.isNotEmpty()) {
            _editText.setHint(ta.getString(R.styleable.inputTextView_textHint))
            val colorHint = ThemeResolver.getThemeColor(context, R.attr.app_skin_hint_text_color)
            _editText.setHintTextColor(ta.getColor(R.styleable.inputTextView_textHintColor, colorHint))

            _passwordEditText.setHint(ta.getString(R.styleable.inputTextView_textHint))
            _passwordEditText.setHintTextColor(ta.getColor(R.styleable.inputTextView_textHintColor, colorHint))
        }

        //  给EditText右边的按钮设置图片
        val rightDrawable = ta.getResourceId(R.styleable.inputTextView_rightDrawable, 0)
        // Only the plain field gets the drawable; `setEditRightIcon` also sets `isSetEditIcon`
        // before the padding check below.
        if (rightDrawable != 0) {
            val iconDrawable = ta.getResourceId(R.styleable.inputTextView_rightDrawable, 0)
            setEditRightIcon(iconDrawable)
        }

        //传入自定义样式
        val backgroundId = ta.getResourceId(R.styleable.inputTextView_editTextBackground, 0)
        // A custom background takes the place of the underline, so the underline is removed.
        if (backgroundId != 0) {
            _editText.setBackgroundResource(backgroundId) //设置左右两边的背景
            _passwordEditText.setBackgroundResource(backgroundId)
            _viewUnderscore.visibility = GONE
        }

        val editTextMinHeight = ta.getDimension(R.styleable.inputTextView_editTextMinHeight, 0f)
        if (editTextMinHeight != 0f) {
            _editText.minHeight = editTextMinHeight.toInt()
            _passwordEditText.minHeight = editTextMinHeight.toInt()
        }

        // Must be read before the padding check and `showEditTextType`, which both depend on it.
        _isShowPasswordEditText = ta.getBoolean(R.styleable.inputTextView_showPassWordEditText, false)
        _isShowImageDelete = ta.getBoolean(R.styleable.inputTextView_showImageDelete, true)

        useDropdown = ta.getBoolean(R.styleable.inputTextView_useDropdown, false)

        val title = ta.getString(R.styleable.inputTextView_textTitle)
        if (!TextUtils.isEmpty(title)) {
            // `getDimension` returns pixels, so the size is applied in PX units; the default 15sp
            // is converted to pixels for the same reason.
            _textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(R.styleable.inputTextView_textTitleSize, SizeUtils.sp2px(15f).toFloat()))
            _textTitle.visibility = VISIBLE
            _textTitle.text = title
        }


        ta.recycle();


        //预留padding
        if (!isSetEditIcon && !_isShowPasswordEditText) {
            val params = _imageDelete.layoutParams as ConstraintLayout.LayoutParams
            params.marginEnd = 50
            _imageDelete.layoutParams = params
            _editText.setPadding(_editText.paddingLeft, _editText.paddingTop, 80, _editText.paddingBottom)
        }

        showEditTextType()
    }

    //调整弹框高度 尽量让所有显示出来几个条目 多余的进行滚动
    private fun resizePopupWindowHeight() {

        // With no anchor the height is left as it was and only the input mode is set.
        val anchorView = lpw.anchorView

        if (anchorView != null) {

            if (dataList != null && dataList!!.isNotEmpty()) {
                val location = IntArray(2)
                anchorView.getLocationOnScreen(location)
                // Screen Y of the anchor's bottom edge; the popup opens below it.
                val anchorY = location[1] + anchorView.height
                val s_h = ScreenUtils.getAppScreenHeight()
                // This is the space below the anchor's bottom edge, measured against ScreenUtils.getAppScreenHeight().
                val p_h = s_h - anchorY

                // Example: 6 rows at 50dp on a 3x screen need 6×150 = 900px; if only 700px remain,
                // the popup is 700px tall and scrolls, otherwise it wraps its content.
                if (p_h < dataList!!.size * ConvertUtils.dp2px(LPW_ITEM_HEIGHT)) {
                    lpw.height = p_h
                } else
                    lpw.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else
                lpw.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // Lets the popup work alongside the soft keyboard instead of blocking input to it.
        lpw.inputMethodMode = ListPopupWindow.INPUT_METHOD_NEEDED

    }

    /**
     * 设置EditText的右边按钮的图片
     */
    private fun setEditRightIcon(drawableId: Int) {
        // Marked here so the init padding step sees the icon and skips reserving space.
        isSetEditIcon = true
        val safDrawable = context.getDrawable(drawableId)
        _editText.setCompoundDrawablesWithIntrinsicBounds(null, null, safDrawable, null)
    }

    /**
     * 清除显示的提示信息
     */
    fun clearStatus() {
        // The status image is disabled and hidden but keeps its space (INVISIBLE) unless
        // `hideRightIcon` was called.
        _errorText.text = ""
        _errorText.visibility = GONE
        _rightImage.isEnabled = false
        _rightImage.visibility = if (_hideRightIcon) GONE else INVISIBLE
    }

    /**
     * 清除删除功能
     */
    fun disableRemove() {
        adapter.setUseRemove(false)
    }

    /**
     * 获取EditeText对象
     */
    fun getEditTextView(): EditText {
        return _editText
    }

    /**
     * 获取提示信息的TextView对象
     */
    fun getErrorTextView(): View {
        return _errorText
    }

    /**
     * 获取EditText的提示信息
     */
    fun getHintText() = _editText.hint.toString()

    /**
     * 获取EditText值
     */
    fun getInputText(): String {
        // Returns the trimmed text of the field the flag selects, or an empty string when that
        // field is empty.
        var texString = ""

        if (_isShowPasswordEditText) {
            if (_passwordEditText.text.isNotEmpty())
                texString = _passwordEditText.text.toString().trim()
        } else {
            if (_editText.text.isNotEmpty())
                texString = _editText.text.toString().trim()
        }
        return texString;
    }

    /**
     * 获取EditText custom view
     */
    fun getPasswordView(): PasswordEditText {
        return _passwordEditText
    }

    /*
     *获取标题的TextView对象
     */
    fun getTitleTextView(): TextView {
        return _textTitle
    }

    /**
     * 获取下方线条的View对象
     */
    fun getViewUnderscore(): View {
        return _viewUnderscore
    }

    /**
     * 隐藏图片按钮
     */
    fun hideIcon() {
        _hideIcon = true
        // Removes only the plain field's drawables; `_hideIcon` stays true, so icons set later
        // still ignore taps.
        _editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * 隐藏右边操作区域
     */
    fun hideRightIcon() {
        _rightImage.visibility = View.GONE
        _hideRightIcon = true
    }

    /**
     * `position` indexes `dataList` directly; the chosen text goes to the plain field even when
     * the password field is shown.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        clickCallback?.invoke(position)

        val t = dataList?.get(position)

        // With `dataList` null, `t` is null and the field is set to null.
        _editText.setText(t)

        lpw.dismiss()
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Empty text hides the delete icon and also hides the status image left by `showErrorText` or
     * `showSuccessIcon`; the error text itself stays.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        if (s == null || s.isEmpty()) {
            _imageDelete.visibility = GONE
            _rightImage.visibility = if (_hideRightIcon) GONE else INVISIBLE
        } else {
            //_isShowImageDelete 为false时，隐藏imagedelete
            if (_isShowImageDelete) {
                _imageDelete.visibility = View.VISIBLE
            } else {
                _imageDelete.visibility = View.GONE
            }
        }
    }

    /**
     * Acts only on ACTION_UP; returning true consumes the tap, and false leaves it to the edit
     * field.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event != null) {
            val action = event.action
            if (action == MotionEvent.ACTION_UP) {
                if (_hideIcon)
                    return false
                (v as EditText)?.run {
                    // Index 2 is the right compound drawable; without one there is nothing to hit.
                    if (compoundDrawables[2] == null)
                        return false
                    // The hit area is the drawable plus 60px to its left. Example: width 1000 and
                    // icon width 60 give taps at x ≥ 880.
                    if (event.x >= width - compoundDrawables[2].bounds.width() - 60) {

                        // The dropdown takes priority; `_iconClick` runs only when the dropdown is
                        // off or has no data.
                        if (useDropdown && dataList != null && dataList!!.isNotEmpty()) {

                            // 先隐藏软键盘，再延迟弹出列表
                            val im = this@CustomEditLayout.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            im.hideSoftInputFromWindow(this@CustomEditLayout.windowToken, 0)

                            // The height is computed inside the delayed block, so it uses the
                            // anchor's position at the moment the popup is shown.
                            Handler(Looper.getMainLooper()).postDelayed({
                                resizePopupWindowHeight()
                                lpw.show()
                            }, 100)

                            return true
                        }

                        if (_iconClick != null) {
                            _iconClick?.invoke()
                            return true
                        }
                    }
                }
            }
        }
        // Any other case falls through to the edit field's normal handling.
        return false
    }

    /**
     * 图片点击事件
     */
    fun rightIconClick(onclick: () -> Unit) {
        // A new callback replaces the one registered before; it runs only on a tap of the icon.
        _iconClick = onclick
    }

    //设置条目被点击的回调
    fun setClickCallback(action: (Int) -> Unit) {
        clickCallback = action
    }

    //设置数据源改变的回调
    fun setDataChangedListener(action: (List<String>) -> Unit) {
        adapter.setChangedListener(action)
    }

    //给EditText右边的按钮设置图片
    fun setEditRightIconDrawable(icon: Drawable) {
        // Calling this after init sets the flag too late to change the padding reserved there.
        isSetEditIcon = true
        _editText.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
    }

    fun setHintText(hint: String) {
        _editText.hint = hint
    }

    /**
     * Replaces every existing filter on the plain field with a single length filter.
     */
    fun setInputLimit(limit: Int) {
        val arr = arrayOf<InputFilter>(InputFilter.LengthFilter(limit))
        _editText.filters = arr
    }

    /**
     * 设置某一项的背景色
     */
    fun setItemBackground(index: Int, color: Int = ColorUtils.getColor(R.color.theme_color)) {
        // Without a color argument, `R.color.theme_color` is used; notifying the adapter redraws
        // the rows.
        adapter.setBackGroundIndex(index)
        adapter.setBackGroundColor(color)
        adapter.notifyDataSetChanged()
    }

    /**
     * 设置数据源
     */
    fun setList(list: MutableList<String>) {
        // Updates the data without opening the popup; opening is left to `onTouch` or `showPop`.
        dataList = list
        adapter.setList(list)
        adapter.notifyDataSetChanged()
    }

    fun setPasswordLimit(limit: Int) {
        val arr = arrayOf<InputFilter>(InputFilter.LengthFilter(limit))
        // Replaces every existing filter on the password field.
        _passwordEditText.filters = arr
    }

    fun setRemoveListener(action: (Int) -> Unit) {
        adapter.setRemoveListener(action)
    }

    fun setRightImageClickListener(listener: View.OnClickListener) {
        _rightImage.setOnClickListener(listener)
    }

    fun setRightImageViewStatus(isRifgt: Boolean) {
        // Does nothing while the image is INVISIBLE or GONE, for example after `clearStatus`.
        if (_rightImage.visibility == View.VISIBLE)
            _rightImage.isEnabled = isRifgt
    }

    /**
     * Writes to the field the flag selects; `onItemClick`, by contrast, always writes to the plain
     * field.
     */
    fun setText(str: String?) {
        if (_isShowPasswordEditText)
            _passwordEditText.setText(str)
        else
            _editText.setText(str)
    }

    fun showEditTextType() {
        if (_isShowPasswordEditText) {
            _passwordEditText.visibility = VISIBLE
            _editText.visibility = GONE
        } else {
            _passwordEditText.visibility = GONE
            _editText.visibility = VISIBLE
        }
    }

    fun showErrorText(errorString: String) {

        // The image is shown disabled here and enabled in `showSuccessIcon`; its enabled state is
        // what separates error from success.
        _rightImage.visibility = if (_hideRightIcon) GONE else VISIBLE
        _rightImage.isEnabled = false
        _errorText.visibility = VISIBLE
        _errorText.text = errorString

    }

    /**
     * Opens regardless of `useDropdown`; an empty list only updates the adapter and shows nothing.
     */
    fun showPop(list: MutableList<String>) {

        dataList = list
        adapter.setList(list)
        adapter.notifyDataSetChanged()

        if (dataList != null && dataList!!.isNotEmpty()) {

            // 先隐藏软键盘，再延迟弹出列表
            val im = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses this layout's window token rather than the field's.
            im.hideSoftInputFromWindow(windowToken, 0)

            Handler(Looper.getMainLooper()).postDelayed({
                resizePopupWindowHeight()
                lpw.show()
            }, 100)

        }

    }

    fun showSuccessIcon() {
        _errorText.text = ""
        _errorText.visibility = GONE
        _rightImage.visibility = if (_hideRightIcon) GONE else VISIBLE
        _rightImage.isEnabled = true
    }

}

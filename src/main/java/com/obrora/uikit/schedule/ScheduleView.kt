/*
 * Draws a weekly schedule grid with seven day columns and 24 hour rows, lets the user toggle cells
 * by touch, and reports the selection to a listener. Every cell lives in mSelectData as
 * mSelectData[day][hour], where 1 means selected. Touch handling turns positions into cell
 * indices, and setSelect writes a range of cells. onDraw paints the content lines, then the
 * headers over them, then the corner button. Sizes are set in stages: init sets row height,
 * onMeasure may stretch rows, and onSizeChanged fixes widths, mSpan and the button bitmaps, so it
 * must run before the first draw. The public 48-slot form doubles each hour, and reading it back
 * merges each pair.
 */
package com.obrora.uikit.schedule

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.obrora.uikit.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Only the two-argument constructor exists, so the view is built from a layout with a non-null
 * AttributeSet.
 */
class ScheduleView constructor(context: Context, attrs: AttributeSet)
    : View(context, attrs) {

    /**
     * Log tag used when input lists are too short and indexing throws.
     */
    private val TAG = this.javaClass.simpleName

    companion object {
        private const val MODE_24 = 0
        private const val MODE_48 = 1
        /**
         * Scan modes set how far a drag spreads. SCAN_NONE fills the rectangle between the start
         * cell and the current cell. SCAN_VERTICAL_HEADER fills all seven days for the dragged
         * hours. SCAN_HORIZONTAL_HEADER fills all 24 hours for the dragged days.
         */
        private const val SCAN_NONE = 0
        private const val SCAN_VERTICAL_HEADER = 1
        private const val SCAN_HORIZONTAL_HEADER = 2
    }

    /**
     * rowTitle 横向标题
     */
    private val rowTitle = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")

    /** colTitle12 纵向12小时标题
     * */
    private val colTitle12 = listOf(
        "00", "01", "02", "03", "04", "05",
        "06", "07", "08", "09", "10", "11",
        "00", "01", "02", "03", "04", "05",
        "06", "07", "08", "09", "10", "11"
    )

    /** colTitle 纵向24小时标题
     * */
    private val colTitle = listOf(
        "00", "01", "02", "03", "04", "05",
        "06", "07", "08", "09", "10", "11",
        "12", "13", "14", "15", "16", "17",
        "18", "19", "20", "21", "22", "23"
    )

    /**
     * Labels drawn beside rows 0 and 12 when mShowAm is set; the AM width also feeds the vertical
     * header width.
     */
    private val AM = "AM"
    private val PM = "PM"

    //defaultAttribute
    private var mTextSize = ScaleUtils.spToPx(14).toFloat()
    /**
     * Smaller size used only for the AM/PM labels and for measuring them.
     */
    private var mSmallTextSize = ScaleUtils.spToPx(10).toFloat()
    /**
     * These colour defaults are replaced in initAttrs by resource colours or layout attributes.
     */
    private var mHeaderBgColor = 0xffcccccc.toInt()
    private var mExcelLineColor = 0xff888888.toInt()
    private var mContentColor = 0xff0000ff.toInt()
    private var mSplitLineColor = 0xff888888.toInt()
    private var mHeadTextColor = 0xff000000.toInt()
    /**
     * Fallback icons; initAttrs replaces them with layout attributes when those are given.
     */
    private var selectDrawable: Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.ic_schedule_select_all)
    private var cleanDrawable: Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.ic_schedule_clean_all)

    /**
     * Built in onSizeChanged at the size of the top-left corner cell, so drawImage must not run
     * before the first size change.
     */
    private lateinit var selectBitmap: Bitmap
    private lateinit var cleanBitmap: Bitmap

    /**
     * mContentPaint 日历内容Paint
     */
    private lateinit var mContentPaint: Paint

    /**
     * mTextPaint 标题栏Paint
     */
    private lateinit var mTextPaint: Paint

    /**
     * mCellPaint 表格绘制部分Paint
     */
    private lateinit var mCellPaint: Paint

    /**
     * mExcelWidth 表格总宽度
     */
    private var mExcelWidth = 0

    /**
     * mExcelHeight 表格总高度
     */
    private var mExcelHeight = 0

    /**
     * mPaddingLeft 控件左边距
     */
    private var mPaddingLeft = 0

    /**
     * mPaddingRight 控件右边距
     */
    private var mPaddingRight = 0

    /**
     * mPaddingTop 控件上边距
     */
    private var mPaddingTop = 0

    /**
     * mPaddingBottom 控件下边距
     */
    private var mPaddingBottom = 0

    /**
     * horizontalHeaderHeight 横向标题高度
     */
    private var horizontalHeaderHeight = 0f

    /**
     * verticalHeaderHeight 纵向标题高度
     */
    private var verticalHeaderHeight = 0f

    /**
     * horizontalHeaderWidth 横向标题宽度
     */
    private var horizontalHeaderWidth = 0f

    /**
     * verticalHeaderWidth 纵向标题宽度
     */
    private var verticalHeaderWidth = 0f

    /**
     * mStrokeWidth 日历内容线宽
     */
    private var mStrokeWidth = 0f

    /**
     * mSelect 筛选条件
     */
    private var mSelect = 0

    /**
     * mScanMode 筛选模式
     */
    private var mScanMode: Int = 0

    /**
     * isClean 全选取消全选状态位
     */
    private var isClean: Boolean = false

    /**
     * mShowAm 是否显示纵向AM和PM标题
     */
    private var mShowAm = false

    /**
     * mStartRow 筛选区域开始行
     */
    private var mStartRow = 0

    /**
     * mStartCol 筛选区域开始列
     */
    private var mStartCol = 0

    /**
     * mLastY 记录touchEvent MOVE事件前一个点的Y轴位置
     */
    private var mLastY: Float = 0f

    /**
     * mTmpRect 临时绘制区域
     */
    private val mTmpRect: Rect = Rect()

    /**
     * mTopOffset 偏移量
     */
    private var mTopOffset: Float = 0f

    /**
     * Holds the cell width and row height; assigned in calculateHeader, which runs from
     * onSizeChanged.
     */
    private lateinit var mSpan: Span

    /**
     * 课表全部单元格选中情况数组
     * [横轴][纵轴]选中状态
     */
    private val mSelectData: Array<IntArray> = Array<IntArray>(rowTitle.size) { IntArray(24) }

    /**
     * 是否处于滑动模式的标志位
     */
    private var mScrollMode: Boolean = false

    /**
     * 选中模式
     */
    private var mMode = MODE_24

    /**
     * 允许刷新数据的标志位
     */
    private var mExitScrollMode = false

    /**
     * 日程表改变监听
     * 实现该接口并调用ScheduleView的setOnDataChangedListener方法
     * 当日程选中发生变化时会调用onData48Changed(data48)和onData24Changed(data24)的方法
     */
    private var mDataChangedListener: DataChangedListener? = null

    /**
     * Order matters: the paints copy the colours and text size read by initAttrs, and
     * calculateHeight measures with mTextPaint. Width is still 0 here, so the column width
     * computed now is only provisional. Setting mExitScrollMode lets drags select cells from the
     * start.
     */
    init {
        initAttrs(attrs)
        initPaint()
        calculateHeight()
        mExitScrollMode = true
    }

    /**
     * adjustCol 校准col值，避免col值超出范围
     * @param col 需要校准的col值
     * @return 校准后的col值
     */
    private fun adjustCol(col: Int): Int {
        // Clamps a day index into 0..6, so a finger past either side maps to the edge column; for
        // example -1 gives 0 and 9 gives 6.
        var res: Int = col
        if (col <= 0) {
            res = 0
        } else if (col >= mSelectData.size) {
            res = mSelectData.size - 1
        }
        return res
    }

    /**
     * adjustRow 校准row值，避免row值超出范围
     * @param row 需要校准的row值
     * @return 校准后的row值
     */
    private fun adjustRow(row: Int): Int {
        // Clamps an hour index into 0..23 using the length of the first day's array; for example
        // 30 gives 23.
        var res: Int = row
        if (row <= 0) {
            res = 0
        } else if (row >= mSelectData[0].size) {
            res = mSelectData[0].size - 1
        }
        return res
    }

    /**
     * calculateHeader 调节各标题栏宽度和高度
     */
    private fun calculateHeader() {
        //calculate vertical header width and horizontal header width
        mTextPaint.textSize = mSmallTextSize
        // With AM shown, the label width is measured at the small size; otherwise a 4dp gap takes
        // its place.
        val amWidth = if (mShowAm) mTextPaint.measureText(AM) else ScaleUtils.dpToPx(4).toFloat()
        mTextPaint.textSize = mTextSize
        val maxRowNum = mTextPaint.measureText("00")
        val padding = ScaleUtils.dpToPx(5).toFloat()
        //避免重新调用该方法时重复计算
        if (verticalHeaderWidth == 0f)
            verticalHeaderWidth = (amWidth + padding + padding) * 2 + maxRowNum
        // The remaining width is shared by the seven day columns. Example: width 800, no padding
        // and header 110 give 690.5/7 ≈ 98.6px.
        horizontalHeaderWidth =
            (width - verticalHeaderWidth - mPaddingLeft - mPaddingRight + 0.5f) / rowTitle.size

        // The stroke equals the row height, so a content line is as thick as a row; drawContent
        // insets its ends by half this width so the round caps stay within the cells.
        mSpan = FixedSpan(horizontalHeaderWidth, verticalHeaderHeight)
        mStrokeWidth = mSpan.getSpanHeight()
        mContentPaint.strokeWidth = mStrokeWidth
    }

    /**
     * calculateHeight 计算各标题栏高度和课表总高度
     */
    private fun calculateHeight() {
        // Row height is the font's full height plus 2dp above and 2dp below.
        mTextPaint.textSize = mTextSize
        val textHeight = measureTextHeight(mTextPaint)
        val textHeightPadding = 2 * ScaleUtils.dpToPx(2).toFloat()
        verticalHeaderHeight = textHeight + textHeightPadding

        //calculate horizontal header width and height
        horizontalHeaderWidth =
            (width - verticalHeaderWidth - mPaddingLeft - mPaddingRight + 0.5f) / rowTitle.size
        // The day-title band has a fixed height of 28dp, whatever the text size.
        horizontalHeaderHeight = ScaleUtils.dpToPx(28).toFloat()

        // Full drawn height is the padding plus the title band plus 24 rows; onMeasure uses it to
        // decide the view's height and whether rows should stretch.
        mExcelHeight =
            (mPaddingTop + mPaddingBottom + horizontalHeaderHeight + 24 * verticalHeaderHeight).toInt()
    }

    /**
     * convertToMode24 将48小时模式的数据转化为24小时模式
     * @param data
     */
    private fun convertToMode24(data: List<List<Int>>) {
        // Clears every cell first, so when a short list throws, the hours it did not reach stay
        // unselected.
        try {
            for (i in mSelectData.indices) {
                for (j in mSelectData[i].indices) {
                    mSelectData[i][j] = 0
                }
            }
            invalidate()
            for (i in mSelectData.indices) {
                for (j in mSelectData[i].indices) {
                    // An hour is selected if either of its two half slots is 1. Example: slots 4
                    // and 5 are 0 and 1, which sets hour 2.
                    if (data[i][j * 2] == 1) {
                        mSelectData[i][j] = 1
                    } else if (data[i][j * 2 + 1] == 1) {
                        mSelectData[i][j] = 1
                    } else {
                        mSelectData[i][j] = 0
                    }
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            Log.e(TAG, "convertToMode24: ${e.message}")
        }
    }

    /**
     * convertToMode48 将24小时模式的数据转化为48小时模式
     * @return convert result
     */
    private fun convertToMode48(): List<List<Int>> {
        // Emits each hour twice, giving 48 values per day. Example: hour 3 selected sets indices 6
        // and 7.
        val res: MutableList<List<Int>> = mutableListOf()
        for (i in mSelectData.indices) {
            val subRes: MutableList<Int> = mutableListOf()
            for (j in mSelectData[i].indices) {
                subRes.add(mSelectData[i][j])
                subRes.add(mSelectData[i][j])
            }
            res.add(subRes)
        }
        return res
    }

    /**
     * drawContent 绘制课表主体内容
     * @param canvas 传入画布
     */
    private fun drawContent(canvas: Canvas) {

        // Cells are as wide as a day column and as tall as an hour row.
        val cellWidth = horizontalHeaderWidth
        val cellHeight = verticalHeaderHeight
        val startX = mPaddingLeft + verticalHeaderWidth
        // mTopOffset is 0 or negative, so adding it moves the grid up while scrolled.
        val startY = mPaddingTop + horizontalHeaderHeight + mTopOffset
        mContentPaint.color = mContentColor

        //当前选中的格子的数据格式为下划线的，此处为绘制下划线操作
        for (x in mSelectData.indices) {
            // base and max track the current run of selected hours, and each run is drawn as one
            // vertical line at the column centre. Example: hours 2 to 4 selected and hour 5 clear
            // give a line from the top of row 2 to the top of row 5.
            var base = -1
            var max = -1
            for (y in mSelectData[x].indices) {
                //如果为true则已经有了开始位置，记录结束位置
                if (isSelect(x, y)) {
                    if (base == -1) base = y
                    max = y
                } else {//如果开始位置已经被记录,开始执行绘画
                    if (base != -1) {
                        canvas.drawLine(
                            startX + cellWidth / 2 + x * cellWidth,
                            startY + cellHeight * base + mStrokeWidth / 2.0f,
                            startX + cellWidth / 2 + x * cellWidth,
                            startY + cellHeight * (max + 1) - mStrokeWidth / 2.0f,
                            mContentPaint
                        )
                    }
                    base = -1
                    max = -1
                }
            }
            // A run that lasts through hour 23 has no clear cell after it, so it is drawn once the
            // loop ends.
            if (base != -1) {
                canvas.drawLine(
                    startX + cellWidth / 2 + x * cellWidth,
                    startY + cellHeight * base + mStrokeWidth / 2.0f,
                    startX + cellWidth / 2 + x * cellWidth,
                    startY + cellHeight * (max + 1) - mStrokeWidth / 2.0f,
                    mContentPaint
                )
            }
        }
    }

    /**
     * drawHeader 呈现课程表各标题
     * @param canvas 传入画布
     */
    private fun drawHeader(canvas: Canvas) {
        // Headers are drawn after the content, so lines scrolled under them are covered.
        mCellPaint.color = mHeaderBgColor
        //绘制纵向标题填充色
        mTmpRect.set(
            mPaddingLeft, (mPaddingTop + horizontalHeaderHeight).toInt(),
            verticalHeaderWidth.toInt(), mPaddingTop + mExcelHeight
        )
        canvas.drawRect(mTmpRect, mCellPaint)

        //绘制纵向header text
        var colBaseX = mPaddingLeft + verticalHeaderWidth / 2
        // The baseline offset centres each label in its row, and the row moves with the scroll
        // offset.
        var colBaseY =
            getBaseLineHeight(mTextPaint) + horizontalHeaderHeight + verticalHeaderHeight / 2 + mTopOffset
        val verticalStartX = mPaddingLeft.toFloat()
        val verticalEndX = (width - mPaddingRight).toFloat()
        var verticalStartY =
            mPaddingTop + horizontalHeaderHeight + mTopOffset
        val verticalStep = verticalHeaderHeight
        val limitTop = mPaddingTop + horizontalHeaderHeight

        //draw vertical header
        for (i in colTitle.indices) {
            // Rows 0 and 12 start with a split-colour line when AM/PM is shown. Without it only
            // row 0 does, and row 12 keeps the grid colour set by row 11.
            if (i == 0 || i == 12) {
                if (mShowAm) {
                    mCellPaint.color = mSplitLineColor
                    // With centred text alignment, this x is the middle of the AM/PM label, in the
                    // left quarter of the header.
                    val markerX = verticalHeaderWidth / 4 + mPaddingLeft - ScaleUtils.dpToPx(2)
                    val text = if (i == 0) AM else PM
                    mTextPaint.textSize = mSmallTextSize
                    canvas.drawText(text, markerX, colBaseY, mTextPaint)
                } else if (i == 0) {
                    mCellPaint.color = mSplitLineColor
                }
            } else {
                mCellPaint.color = mExcelLineColor
            }

            // Resets the size, which the AM/PM label may have changed.
            mTextPaint.textSize = mTextSize
            val firstText = if (mShowAm) colTitle12[i] else colTitle[i]
            canvas.drawText(firstText, colBaseX, colBaseY, mTextPaint)
            colBaseY += verticalHeaderHeight

            //绘制纵向header 横向分隔线
            if (verticalStartY > limitTop)
                canvas.drawLine(verticalStartX, verticalStartY, verticalEndX, verticalStartY, mCellPaint)

            verticalStartY += verticalStep
            // The last row also gets its bottom border, so 25 lines frame 24 rows.
            if (i == colTitle.size - 1) {
                canvas.drawLine(verticalStartX, verticalStartY, verticalEndX, verticalStartY, mCellPaint)
            }
        }

        //绘制横向标题栏背景色
        mCellPaint.color = mHeaderBgColor
        // Painted after the hour labels so that labels scrolled upward are hidden behind the title
        // band.
        mTmpRect.set(
            mPaddingLeft,
            mPaddingTop,
            width - mPaddingRight,
            horizontalHeaderHeight.toInt()
        )
        canvas.drawRect(mTmpRect, mCellPaint)

        //绘制横向标题最上边框线
        mCellPaint.color = mExcelLineColor
        canvas.drawLine(
            mPaddingLeft.toFloat(),
            mPaddingTop.toFloat(),
            (width - mPaddingRight).toFloat(),
            mPaddingTop.toFloat(),
            mCellPaint
        )

        //绘制层级关系分界线
        mCellPaint.color = mSplitLineColor
        // Line between the title band and the grid, in the split colour.
        canvas.drawLine(
            mPaddingLeft.toFloat(),
            mPaddingTop.toFloat() + horizontalHeaderHeight,
            (width - mPaddingRight).toFloat(),
            mPaddingTop.toFloat() + horizontalHeaderHeight,
            mCellPaint
        )

        //绘制横向标题文字和纵线
        mCellPaint.color = mExcelLineColor
        // Starts at the centre of the first day column; each step moves by one column width.
        var startX: Float = verticalHeaderWidth + mSpan.getSpanWidth() / 2
        var startY: Float = horizontalHeaderHeight / 2 + getBaseLineHeight(mTextPaint)

        for (i in rowTitle.indices) {
            canvas.drawText(rowTitle[i], startX, startY, mTextPaint)
            startX += mSpan.getSpanWidth()
            //画线
            if (i != rowTitle.size - 1) {
                // Inner dividers only: six lines between the seven columns. The outer right edge
                // is not drawn.
                canvas.drawLine(
                    verticalHeaderWidth + mSpan.getSpanWidth() * (i + 1),
                    mPaddingTop.toFloat(),
                    verticalHeaderWidth + mSpan.getSpanWidth() * (i + 1),
                    mExcelHeight.toFloat(),
                    mCellPaint
                )
            }
        }

        //画纵向标题右侧竖线
        canvas.drawLine(
            mPaddingLeft.toFloat() + verticalHeaderWidth,
            mPaddingTop.toFloat(),
            mPaddingLeft.toFloat() + verticalHeaderWidth,
            mExcelHeight.toFloat(),
            mCellPaint
        )
    }

    /**
     * drawImage 绘制左上方按钮样式
     * @param canvas 传入画布
     */
    private fun drawImage(canvas: Canvas) {
        //用来绘制的区域
        mTmpRect.left = leftPaddingOffset
        // The same rect serves as source and destination; the bitmaps are sized to this corner
        // cell, so with zero offsets the whole icon is drawn unscaled.
        mTmpRect.top = topPaddingOffset
        mTmpRect.right = verticalHeaderWidth.toInt()
        mTmpRect.bottom = horizontalHeaderHeight.toInt()
        mContentPaint.color = Color.BLUE
        // When every cell is selected, the clear icon shows, because a tap then clears everything.
        if (isClean) {
            canvas.drawBitmap(cleanBitmap, mTmpRect, mTmpRect, mContentPaint)
        } else {
            canvas.drawBitmap(selectBitmap, mTmpRect, mTmpRect, mContentPaint)
        }
    }

    /**
     * getBaseLineHeight 获取字体基线位置的高度
     * @param p
     * @return baseLine
     */
    private fun getBaseLineHeight(p: Paint): Float {
        val fontMetrix: Paint.FontMetrics = p.fontMetrics
        val bottom: Float = fontMetrix.bottom
        // top is negative, so this gives the distance from a box's centre to the baseline.
        // Example: top -40 and bottom 10 give 25-10 = 15.
        val baseLine: Float = (bottom - fontMetrix.top) / 2 - bottom
        return baseLine
    }

    /**
     * getExcelHeight 获取课表垂直方向绘制总高度
     * @return mExcelHeight
     */
    private fun getExcelHeight(): Int {
        return mExcelHeight
    }

    /**
     * getMaxOffset 获得课表可向上偏移量差值
     * @return 可向上偏移量差值
     */
    private fun getMaxOffset(): Int {
        // How far the grid can scroll up; 0 or less means everything fits and scrolling is
        // ignored.
        return mExcelHeight - height
    }

    /**
     * initAttrs 初始化日程表上各层级元素的颜色与大小设置
     * @param attrs 传入小部件布局xml
     */
    private fun initAttrs(attrs: AttributeSet) {
        // Resource defaults; the header text and grid lines share one colour resource.
        val headerColor = ContextCompat.getColor(context, R.color.schedule_header_color)
        val contentColor = ContextCompat.getColor(context, R.color.schedule_content_color)
        val splitLineColor = ContextCompat.getColor(context, R.color.schedule_split_line_color)
        val headTextColor = ContextCompat.getColor(context, R.color.schedule_line_color)
        val excelLineColor = ContextCompat.getColor(context, R.color.schedule_line_color)
        // Layout attributes override the defaults. recycle must be the last use of the typed
        // array.
        context.obtainStyledAttributes(attrs, R.styleable.ScheduleViewStyle).run {
            mHeaderBgColor = getColor(R.styleable.ScheduleViewStyle_scheduleHeaderColor, headerColor)
            mExcelLineColor = getColor(R.styleable.ScheduleViewStyle_scheduleLineColor, excelLineColor)
            mSplitLineColor = getColor(R.styleable.ScheduleViewStyle_scheduleSplitLineColor, splitLineColor)
            mContentColor = getColor(R.styleable.ScheduleViewStyle_scheduleContentColor, contentColor)
            mHeadTextColor = getColor(R.styleable.ScheduleViewStyle_scheduleHeaderTextColor, headTextColor)
            mTextSize = getDimension(
                R.styleable.ScheduleViewStyle_scheduleHeaderTextSize,
                ScaleUtils.spToPx(14)
            )
            // getDrawable returns null when the attribute is absent, hence the fallback to the
            // built-in icons.
            cleanDrawable = getDrawable(R.styleable.ScheduleViewStyle_scheduleCleanDrawable)
            if (cleanDrawable == null)
                cleanDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_schedule_clean_all)
            selectDrawable = getDrawable(R.styleable.ScheduleViewStyle_scheduleSelectDrawable)
            if (selectDrawable == null)
                selectDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_schedule_select_all)
            recycle()
        }
    }

    /**
     * initPaint 初始化各图形笔刷
     */
    private fun initPaint() {
        // Centre alignment makes each drawText x the middle of its label, which the header layout
        // relies on.
        mTextPaint = TextPaint()
        mTextPaint.isAntiAlias = true
        mTextPaint.textSize = mTextSize
        mTextPaint.color = mHeadTextColor
        mTextPaint.textAlign = Paint.Align.CENTER

        mCellPaint = Paint()
        mCellPaint.isAntiAlias = true
        mCellPaint.color = mExcelLineColor
        // Grid lines are 1dp wide; the content lines take their width from calculateHeader.
        mCellPaint.strokeWidth = ScaleUtils.dpToPx(1).toFloat()

        mContentPaint = Paint()
        mContentPaint.isAntiAlias = true
        mContentPaint.color = mContentColor
        mContentPaint.style = Paint.Style.FILL
        // Round caps give the selected runs rounded ends.
        mContentPaint.strokeCap = Paint.Cap.ROUND
    }

    /**
     * isSelect 判断当前位置是否是高亮状态
     * @param x 横坐标
     * @param y 纵坐标
     * @return 判断结果
     */
    private fun isSelect(x: Int, y: Int): Boolean {
        // Only exactly 1 counts as selected; any other value stored through setData24 reads as
        // clear.
        return mSelectData[x][y] == 1
    }

    /**
     * isTouchExcelContent 检测手指是否落在日程表内容区域
     * @param x 事件触发横坐标位置
     * @param y 事件触发纵坐标位置
     * @return 判断结果
     */
    private fun isTouchExcelContent(x: Float, y: Float): Boolean {
        // Grid hit box in view coordinates. The bottom is the full drawn height, without the
        // scroll offset.
        val minX = mPaddingLeft + verticalHeaderWidth
        val maxX = width - mPaddingRight.toFloat()
        val minY = mPaddingTop + horizontalHeaderHeight
        val maxY = mExcelHeight.toFloat()

        val checkX = x in minX..maxX
        val checkY = y in minY..maxY

        return checkX && checkY
    }

    /**
     * measureTextHeight 测量文本高度
     * @param paint
     * @return 文本高度
     */
    private fun measureTextHeight(paint: Paint): Float {
        val fm = paint.fontMetrics
        // top is negative, so its absolute value plus bottom gives the font's full height.
        return fm.bottom + abs(fm.top)
    }

    /**
     * refresh 刷新控件
     * @param event 事件触发参数
     * @param horStep 单元格宽度
     * @param verStep 单元格高度
     * @param limitLeft 内容区域左边界
     * @param limitTop 内容区域上边界
     * @param limitBottom 内容区域下边界
     * @param scanMode 扫描方式
     */
    private fun refresh(
        event: MotionEvent,
        horStep: Float,
        verStep: Float,
        limitLeft: Float,
        limitTop: Float,
        limitBottom: Float,
        scanMode: Int
    ) {
        // Only the left side is clamped here; x past the right edge yields a large index that
        // adjustCol clamps.
        val currentX = when {
            event.x < limitLeft -> limitLeft
            else -> event.x
        }
        val currentY = when {
            event.y < limitTop -> limitTop
            event.y > limitBottom -> limitBottom
            else -> event.y
        }
        // Example: limitLeft 110 and step 100 put x 350 in column 2. The scroll offset is
        // subtracted so rows match the content after scrolling.
        val tempCol = ((currentX - limitLeft) / horStep).toInt()
        val tempRow = ((currentY - limitTop - mTopOffset) / verStep).toInt()
        val col = adjustCol(tempCol)
        val row = adjustRow(tempRow)
        // Re-applies the range from the start cell to the current cell on each move. Cells covered
        // earlier in the drag keep their new value even after the finger leaves them.
        setSelect(mStartCol, mStartRow, col, row, mSelect, scanMode)
        invalidate()
    }

    /**
     * setSelect 方法用来对日程表选择区域进行切换
     * @param fromX 筛选区域左上角横坐标
     * @param fromY 筛选区域左上角纵坐标
     * @param toX 筛选区域右下角横坐标
     * @param toY 筛选区域右下角纵坐标
     * @param select 是否选中当前区域
     * @param scanMode 筛选方式
     */
    private fun setSelect(fromX: Int, fromY: Int, toX: Int, toY: Int, select: Int, scanMode: Int) {
        // Normalises the two corners, so dragging up or left works the same as down or right.
        var minX = min(fromX, toX)
        var maxX = max(fromX, toX)
        var minY = min(fromY, toY)
        var maxY = max(fromY, toY)

        when (scanMode) {
            // Header drags widen the range to the full other axis, using fixed limits of 7 days
            // and 24 hours.
            SCAN_VERTICAL_HEADER -> {
                minX = 0
                maxX = 6
            }
            SCAN_HORIZONTAL_HEADER -> {
                minY = 0
                maxY = 23
            }
        }

        for (x in minX..maxX) {
            for (y in minY..maxY) {
                mSelectData[x][y] = select
            }
        }

        // isClean ends true only if no day has any clear hour; the first 0 found stops the scan.
        for (selectOneRow in mSelectData) {
            if (selectOneRow.contains(0)) {
                isClean = false
                return
            } else {
                isClean = true
            }
        }
    }

    /**
     * touchBtn 判断触控事件落点是否落在左上角按钮上方
     * @param x 事件触发横坐标
     * @param y 事件触发纵坐标
     * @return 判断结果
     */
    private fun touchBtn(x: Float, y: Float): Boolean {
        val minX = 0f
        // Corner zone above the hour labels and left of the day titles, counted from the view's
        // origin.
        val maxX = mPaddingLeft + verticalHeaderWidth
        val minY = 0f
        val maxY = mPaddingTop + horizontalHeaderHeight

        val checkX = x in minX..maxX
        val checkY = y in minY..maxY

        return checkX && checkY
    }

    /**
     * touchHorizontalHeader 判断触控事件落点是否在横轴标题栏上
     * @param x 事件触发横坐标
     * @param y 事件触发纵坐标
     * @return 判断结果
     */
    private fun touchHorizontalHeader(x: Float, y: Float): Boolean {
        val minX = verticalHeaderWidth
        // No right limit, so any x to the right of the hour labels counts.
        val maxX = Float.MAX_VALUE
        val minY = 0f
        val maxY = mPaddingTop + horizontalHeaderHeight

        val checkX = x in minX..maxX
        val checkY = y in minY..maxY

        return checkX && checkY
    }

    /**
     * touchVerticalHeader 判断触控事件落点是否在纵轴标题栏上
     * @param x 事件触发横坐标
     * @param y 事件触发纵坐标
     * @return 判断结果
     */
    private fun touchVerticalHeader(x: Float, y: Float): Boolean {
        val maxX = verticalHeaderWidth
        val minY = mPaddingTop + horizontalHeaderHeight
        val maxY = Float.MAX_VALUE

        // No left limit, so any x up to the header's right edge counts, including the padding.
        val checkX = x <= maxX
        val checkY = y in minY..maxY

        return checkX && checkY
    }

    /**
     * clear 清空日程表所有选中内容
     */
    fun clear() {
        for (i in mSelectData.indices) {
            for (j in mSelectData[i].indices) {
                mSelectData[i][j] = 0
            }
        }
        // The button goes back to showing the select-all icon. No listener is notified from here.
        isClean = false
        invalidate()
    }

    /**
     * getData 获取48小时模式下的日程表选中情况
     * @return res
     */
    fun getData(): List<List<Int>> {
        // Returns new lists built from the grid; the grid itself stays private.
        return convertToMode48()
    }

    /**
     * getData24 获取24小时模式下的日程表选中情况
     * @return res
     */
    fun getData24(): List<List<Int>> {
        // Copies the grid into new lists, one per day with 24 values.
        val res: MutableList<List<Int>> = mutableListOf()
        for (i in mSelectData.indices) {
            val subRes: MutableList<Int> = mutableListOf()
            for (j in mSelectData[i].indices) {
                subRes.add(mSelectData[i][j])
            }
            res.add(subRes)
        }
        return res
    }

    /**
     * onDraw 日程表UI绘制
     */
    override fun onDraw(canvas: Canvas) {
        // Content first, so the headers and corner icon cover any part of it scrolled under them.
        super.onDraw(canvas)
        drawContent(canvas)
        drawHeader(canvas)
        drawImage(canvas)
    }

    /**
     * onMeasure 设置日程表宽高
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = resolveSize(suggestedMinimumWidth, widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val optimalHeight = MeasureSpec.getSize(heightMeasureSpec)
        // When the height offered is larger than the grid needs, the rows are stretched to fill
        // it. Example: 1000px offered, a 80px band and no padding give rows of 920/24 ≈ 38.3px.
        val calculateHeight = if (optimalHeight > mExcelHeight) {
            val verticalHeaderHeightLimit =
                (optimalHeight - mPaddingTop - mPaddingBottom - horizontalHeaderHeight) / 24
            verticalHeaderHeight = verticalHeaderHeightLimit
            mExcelHeight = (mPaddingTop + mPaddingBottom + horizontalHeaderHeight + 24 * verticalHeaderHeight).toInt()
            optimalHeight
        } else {
            // Otherwise the natural grid height is requested, within what the spec allows, and
            // scrolling covers any overflow.
            resolveSize(mExcelHeight, heightMeasureSpec)
        }

        setMeasuredDimension(widthSize, calculateHeight)
    }

    /**
     * onSizeChanged 根据控件宽高调整日程表大小
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Padding is read here, so any measure before the first size change computes with zero
        // padding.
        mPaddingLeft = paddingStart
        mPaddingRight = paddingEnd
        mPaddingTop = paddingTop
        mPaddingBottom = paddingBottom

        // Column widths depend on the final width, which is only known at this point.
        calculateHeader()

        // The icons are rendered at the corner cell's size, in a format without alpha, so
        // transparent areas come out opaque.
        selectBitmap = selectDrawable?.toBitmap(
            verticalHeaderWidth.toInt(),
            horizontalHeaderHeight.toInt(),
            Bitmap.Config.RGB_565
        )!!
        cleanBitmap = cleanDrawable?.toBitmap(
            verticalHeaderWidth.toInt(),
            horizontalHeaderHeight.toInt(),
            Bitmap.Config.RGB_565
        )!!
    }

    /**
     * onTouchEvent 触摸事件处理
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Geometry is captured once per event; the hit tests and refresh use these values.
        val horStep = horizontalHeaderWidth
        val verStep = verticalHeaderHeight
        val limitLeft = mPaddingLeft + verticalHeaderWidth
        val limitTop = mPaddingTop + horizontalHeaderHeight
        // This bound lies below the last row, so rows past the end are clamped by adjustRow.
        val limitBottom = mPaddingTop + horizontalHeaderHeight + mExcelHeight

        when (event.actionMasked) {
            // A second finger switches to scrolling and suspends drag selection until the final
            // finger goes up.
            MotionEvent.ACTION_POINTER_DOWN -> {
                mScrollMode = true
                mExitScrollMode = false
            }

            MotionEvent.ACTION_POINTER_UP -> {
                mScrollMode = false
            }

            // Areas are tested in order: grid, corner button, hour labels, day titles.
            MotionEvent.ACTION_DOWN -> {
                mLastY = event.y
                if (isTouchExcelContent(event.x, event.y)) {
                    mScanMode = SCAN_NONE
                    val tempTouchODefinedY = event.y - limitTop - mTopOffset
                    val currentRow = (tempTouchODefinedY / verStep).toInt()

                    val tempCol = ((event.x - limitLeft) / horStep).toInt()

                    mStartCol = adjustCol(tempCol)
                    mStartRow = adjustRow(currentRow)

                    // The drag sets the opposite of the start cell, so starting on a selected cell
                    // clears it and the cells dragged over.
                    mSelect = if (isSelect(mStartCol, mStartRow)) 0 else 1
                } else if (touchBtn(event.x, event.y)) {
                    if (isClean) {
                        clear()
                        isClean = false
                    } else {
                        selectAll()
                        isClean = true
                    }
                    //通知回调日程表发生改变
                    mDataChangedListener?.onData48Changed(getData())
                    mDataChangedListener?.onData24Changed(getData24())
                    // Returning false consumes no more of this gesture; listeners are told about
                    // the change at once.
                    return false
                } else if (touchVerticalHeader(event.x, event.y)) {
                    mScanMode = SCAN_VERTICAL_HEADER
                    mLastY = event.y
                    val tempTouchODefinedY = event.y - limitTop - mTopOffset
                    val currentRow = (tempTouchODefinedY / verStep).toInt()
                    val defaultStartCol = 0
                    mStartCol = adjustCol(defaultStartCol)
                    mStartRow = adjustRow(currentRow)
                    mSelect = if (isSelect(mStartCol, mStartRow)) 0 else 1
                } else if (touchHorizontalHeader(event.x, event.y)) {
                    mScanMode = SCAN_HORIZONTAL_HEADER

                    val tempCol = ((event.x - limitLeft) / horStep).toInt()

                    mStartCol = adjustCol(tempCol)
                    // Title drags start at hour 0; setSelect widens them to all hours.
                    mStartRow = 0
                    mSelect = if (isSelect(mStartCol, mStartRow)) 0 else 1
                } else {
                    // Touches outside every zone are declined.
                    return false
                }
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (mScrollMode) {
                    // Scrolling is skipped when the whole grid fits.
                    if (getMaxOffset() <= 0) {
                        return true
                    }
                    val offset = event.y - mLastY
                    mLastY = event.y
                    var nextOffset = mTopOffset + offset
                    // Keeps the offset between -maxOffset and 0. Example: max 200 and a computed
                    // -250 give -200.
                    nextOffset = when {
                        nextOffset >= 0 -> 0f
                        nextOffset < -1 * getMaxOffset() -> -1 * getMaxOffset().toFloat()
                        else -> nextOffset
                    }
                    mTopOffset = nextOffset
                    invalidate()
                } else if (mExitScrollMode) {
                    // After scrolling, selection stays off until the next up event re-enables it.
                    refresh(event, horStep, verStep, limitLeft, limitTop, limitBottom, mScanMode)
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                // Ends the scroll gesture without changing any cells.
                if (mScrollMode) {
                    mScrollMode = false
                    return true
                }

                // The first up event after a multi-finger gesture only re-enables selection, so
                // the scroll leaves the cells as they were.
                if (!mExitScrollMode) {
                    mExitScrollMode = true
                    return true
                }

                // Applies the final position before listeners see the data.
                refresh(event, horStep, verStep, limitLeft, limitTop, limitBottom, mScanMode)

                // Listeners get the selection in both the 48-slot and 24-slot forms after each
                // completed drag.
                if (event.action == MotionEvent.ACTION_UP) {
                    //通知回调日程表发生改变
                    mDataChangedListener?.onData48Changed(getData())
                    mDataChangedListener?.onData24Changed(getData24())
                }
                return true
            }
            else -> return super.onTouchEvent(event)
        }

        // Reached by the pointer-down and pointer-up branches, which do not return.
        return super.onTouchEvent(event)
    }

    /**
     * selectAll 选中所有日程单元格
     */
    fun selectAll() {
        // Sets every cell and shows the clear icon. No listener is notified from here.
        for (i in mSelectData.indices) {
            for (j in mSelectData[i].indices) {
                mSelectData[i][j] = 1
            }
        }
        isClean = true
        invalidate()
    }

    /**
     * setContentColor 设置内容颜色
     * @param mContentColor 颜色值
     */
    fun setContentColor(@ColorInt mContentColor: Int) {
        // Nothing is redrawn here; the new colour appears at the next draw.
        this.mContentColor = mContentColor
    }

    /**
     * setData 调用convertToMode24 将List<List<Int>>值转换为日程表可使用的数据
     * @param data 传入的48小时模式下的数据
     */
    fun setData(data: List<List<Int>>) {
        // Merges 48 half slots into hours; isClean is not recomputed here.
        convertToMode24(data)
        invalidate()
    }

    /**
     * setData24 设置24小时形式数据
     * @param data 传入的24小时模式下的数据
     */
    fun setData24(data: List<List<Int>>) {
        // Clears first, so a short list leaves the unreached cells unselected before the exception
        // is logged.
        try {
            for (i in mSelectData.indices) {
                for (j in mSelectData[i].indices) {
                    mSelectData[i][j] = 0
                }
            }
            invalidate()
            for (i in mSelectData.indices) {
                for (j in mSelectData[i].indices) {
                    // Values are copied as given; only 1 is later drawn as selected.
                    mSelectData[i][j] = data[i][j]
                }
            }

            // isClean is set from the input; the early return skips the final invalidate, but the
            // call above has already asked for a redraw.
            for (selectOneRow in data) {
                if (selectOneRow.contains(0)) {
                    isClean = false
                    return
                } else {
                    isClean = true
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            Log.e(TAG, "setData24: ${e.message}")
        }
        invalidate()
    }

    /**
     * 日程表改变观察者接口
     * 实现该接口来处理日程表发生变化的回调
     */
    interface DataChangedListener {
        /**
         * Receives 48 values per day, with each hour repeated.
         */
        fun onData48Changed(data: List<List<Int>>)

        /**
         * Receives 24 values per day, one per hour.
         */
        fun onData24Changed(data: List<List<Int>>)
    }

    /**
     * setOnDataChangedListener 设置日程表改变观察者
     * @param listener 日程表发生变化时的被观察者
     */
    public fun setOnDataChangedListener(listener: DataChangedListener) {
        mDataChangedListener = listener
    }


    /**
     * Cell size used when drawing: width per day column, height per hour row.
     */
    interface Span {
        fun getSpanWidth(): Float
        fun getSpanHeight(): Float
    }

    /**
     * Returns the two sizes it was built with; a new instance is created on each calculateHeader
     * call.
     */
    class FixedSpan constructor(val width: Float, val height: Float) : Span {
        override fun getSpanWidth(): Float {
            return width
        }

        override fun getSpanHeight(): Float {
            return height
        }
    }
}

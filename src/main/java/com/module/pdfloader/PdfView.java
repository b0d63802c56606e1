/*
 * A FrameLayout that shows a PDF as a list of page bitmaps, taken from a local file, an asset path
 * or an http URL. loadPdf either starts DownloadService and waits for the broadcast callbacks,
 * where downloadFinish opens the file, or opens the local file at once. openPdf runs RenderTask,
 * which renders every page in the background, then shows the list and reports to OpenPdfCallback
 * on the main thread. In turn-page mode the paging layout manager, the controller bar and the
 * slide block share currentIndex to keep page, label and slider in step. The receiver registered
 * at construction is unregistered in release.
 */
package com.module.pdfloader;

import callback.OpenPdfCallback;
import callback.PdfOperateListener;
import callback.PdfPageChangeListener;
import callback.DownloadResultCallback;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.pdfloader.adapter.PdfPagesAdapter;
import com.module.pdfloader.downloadmanager.DownloadResultBroadcast;
import com.module.pdfloader.downloadmanager.DownloadService;
import com.module.pdfloader.layoutmanager.PdfPageLayoutManager;
import com.module.pdfloader.utils.AssetFileUtils;
import com.module.pdfloader.widgets.AbsControllerBar;
import com.module.pdfloader.widgets.SlideBlock;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * description：加载pdf，支持各种定制化
 **/

public class PdfView extends FrameLayout implements PdfOperateListener, DownloadResultCallback {

    private static final String TAG = "PdfView";

    /**
     * Kept so release can stop the service that loadPdf started for a URL.
     */
    private Intent mServiceIntent;
    private DownloadResultBroadcast downloadReceiver;

    private String pdfUrl;
    private String pdfLocalPath;
    /**
     * Opened by getFileDescriptor and closed only in release; the renderer reads the document
     * through it.
     */
    private ParcelFileDescriptor mParcelFileDescriptor;
    private PdfRenderer mPdfRenderer;
    /**
     * The page RenderTask last opened, kept so release can close it if rendering stops partway.
     */
    private PdfRenderer.Page mCurPdfPage;
    private ViewGroup mRootView;
    private SlideBlock mSlideBlock;
    private FrameLayout mControllerContainer;
    private RecyclerView mContentRv;
    private PdfPageLayoutManager mPageLayoutManager;
    /**
     * Shared with PdfPagesAdapter. RenderTask fills it on a background thread, and the adapter is
     * notified only in onPostExecute.
     */
    private List<Bitmap> pageList;
    private PdfPagesAdapter mPagesAdapter;
    private OpenPdfCallback mIOpenPdfCallback;

    /**
     * Divisor in the render scale; a higher value gives smaller page bitmaps.
     */
    private int quality;
    private int pageCount;
    private int currentIndex;//当前页索引

    private boolean isTurnPage;//是否为翻页模式
    private boolean hasRenderFinish;//是否已经转换完毕

    /**
     * Only the newest task is kept; openPdf cancels the earlier one before starting another.
     */
    private RenderTask mRenderTask;

    public PdfView(@NonNull Context context) {
        this(context, null);
    }

    public PdfView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PdfView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // handleStyleable must run before init, because init reads isTurnPage to pick the layout
        // manager and show or hide the controls.
        handleStyleable(context, attrs);
        init();
    }

    private String generatePageIndexText() {
        // One-based for display: index 0 of 12 pages shows "1/12".
        return (currentIndex + 1) + "/" + pageCount;
    }

    private AbsControllerBar getOperateView() {
        // Relies on the container's first child being an AbsControllerBar; setPDFController keeps
        // this true by replacing all children.
        return (AbsControllerBar) mControllerContainer.getChildAt(0);
    }

    private void handleStyleable(Context context, AttributeSet attrs) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.PdfView,
                0, 0);
        try {
            // Defaults when the attribute is absent: quality 3 and turn-page mode on.
            quality = ta.getInteger(R.styleable.PdfView_quality, 3);
            isTurnPage = ta.getBoolean(R.styleable.PdfView_isTurnPage, true);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycling in finally returns the TypedArray even when reading an attribute throws.
            ta.recycle();
        }

    }

    private void init(){
        // Each PdfView registers its own receiver, which release must unregister.
        registerResultBroadcast();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_pdf_view, this);

        mRootView = findViewById(R.id.pdf_root_view);
        mControllerContainer = findViewById(R.id.button_group);
        mContentRv = findViewById(R.id.content_rv);
        mSlideBlock = findViewById(R.id.slide_block);
        mPageLayoutManager = new PdfPageLayoutManager(getContext(), LinearLayoutManager.VERTICAL);
        // Only onPageRelease acts. It re-applies the field currentIndex to the list position, page
        // label and slider; the callback's own currentIndex argument shadows the field and is not
        // used.
        mPageLayoutManager.setPageChangeListener(new PdfPageChangeListener() {
            @Override
            public void onInitComplete() {

            }

            @Override
            public void onPageSelected(int currentIndex, boolean isLast) {

            }

            @Override
            public void onPageRelease(boolean isNext, int currentIndex) {
                scrollToPosition();
            }
        });

        // Turn-page mode uses the paging manager and shows the controller bar and slider.
        // Otherwise pages scroll as a plain vertical list with both controls hidden.
        if (isTurnPage) {
            mControllerContainer.setVisibility(VISIBLE);
            mSlideBlock.setVisibility(VISIBLE);
            mContentRv.setLayoutManager(mPageLayoutManager);
        }else {
            mControllerContainer.setVisibility(GONE);
            mSlideBlock.setVisibility(GONE);
            mContentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        pageList = new ArrayList<>();
        mPagesAdapter = new PdfPagesAdapter(getContext(), pageList, this, isTurnPage);
        mContentRv.setAdapter(mPagesAdapter);

        // Hooks the page buttons of the default bar from the layout; a bar set later through
        // setPDFController is hooked there.
        getOperateView().addPdfOperateListener(this);

        mSlideBlock.setScrollSlideListener(new SlideBlock.ScrollSlideListener() {
            @Override
            public boolean onScrollSlide(int h) {
                // The list height is split into pageCount equal slots. With 1200 px and 12 pages
                // each slot is 100 px, so a drag of 250 gives index 2 and snaps the slider to 200.
                // With no pages, or no list height to split, there are no slots to drag to.
                if (pageCount == 0 || mContentRv.getHeight() < pageCount) return true;
                int itemHeight = mContentRv.getHeight() / pageCount;
                int index = h / itemHeight;
                // The drag can go past the last slot, so the index is checked against the item
                // count before anything moves.
                if (index >= 0 && index < mPageLayoutManager.getItemCount()) {
                    mSlideBlock.setTranslationY(h - h % itemHeight);
                    currentIndex = index;
                    mPageLayoutManager.scrollToPosition(currentIndex);
                    getOperateView().setThePageNumber(generatePageIndexText());
                }
                return true;
            }
        });
    }

    private void scrollSlider() {
        // Puts the slider top currentIndex slots down: with 100 px slots, index 3 places it at
        // 300.
        int itemHeight = mContentRv.getHeight() / pageCount;
        float y = currentIndex * itemHeight;
        mSlideBlock.setTranslationY(y);
    }

    private void scrollToPosition() {
        // Moves the list first, then updates the label and the slider, so all three show the same
        // currentIndex.
        mPageLayoutManager.scrollToPosition(currentIndex);
        getOperateView().setThePageNumber(generatePageIndexText());
        scrollSlider();
    }

    private void registerResultBroadcast() {
        downloadReceiver = new DownloadResultBroadcast();
        downloadReceiver.setResultCallback(this);
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with this action reach the receiver, and RECEIVER_NOT_EXPORTED limits
        // them to ones sent from inside this app.
        intentFilter.addAction("DOWN_LOAD_ACTION");
        ContextCompat.registerReceiver(getContext(), downloadReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void unregisterResultBroadcast() {
        getContext().unregisterReceiver(downloadReceiver);
    }

    private void openPdf(){
        // Cancels any earlier render before a new one starts.
        cancelRenderTask();
        mRenderTask = new RenderTask();
        mRenderTask.execute();
    }

    private ParcelFileDescriptor getFileDescriptor() {
        File pdfFile;
        try {
            // Any path containing "asset" is resolved through AssetFileUtils; every other path is
            // opened as a plain file.
            if (pdfLocalPath.contains("asset")) {
                pdfFile = AssetFileUtils.getAssetFile(getContext(), this.pdfLocalPath);
            } else {
                pdfFile = new File(pdfLocalPath);
            }
            // Kept in the field so release can close it after rendering.
            mParcelFileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (Exception e) {
            e.printStackTrace();
            // No descriptor, so the renderer fails instead of showing the document opened before.
            mParcelFileDescriptor = null;
        }
        return mParcelFileDescriptor;
    }

    private void cancelRenderTask() {
        if (mRenderTask != null) {
            mRenderTask.cancel(true);
            mRenderTask = null;
        }
    }

    public void loadPdf(String filePath) {
        // The list stays hidden until a render succeeds. It is hidden even when the path is empty
        // and nothing loads.
        mContentRv.setVisibility(GONE);
        if (TextUtils.isEmpty(filePath)) return;
        // Paths starting with "http", which covers https too, go to DownloadService with the URL
        // in an extra. Rendering then waits for downloadFinish.
        if (filePath.startsWith("http")) {
            this.pdfUrl = filePath;
            mServiceIntent = new Intent(getContext(), DownloadService.class);
            mServiceIntent.putExtra("DOWNLOAD_URL_KEY", filePath);
            getContext().startService(mServiceIntent);
        } else {
            this.pdfLocalPath = filePath;
            openPdf();
        }
    }

    public void setIOpenPdfCallback(OpenPdfCallback callback) {
        this.mIOpenPdfCallback = callback;
    }

    /**
     * 修改pdf根视图背景颜色
     * @param colorId 颜色值
     */
    public void changeBackgroundColor(@ColorInt int colorId) {
        mRootView.setBackgroundColor(colorId);
    }

    /**
     * 设置自定义控制视图
     * @param customView 自定义的view
     */
    public void setPDFController(AbsControllerBar customView) {
        if(mControllerContainer!=null&&customView!=null) {
            mControllerContainer.removeAllViews();
            // Replacing every child keeps the new bar at index 0, where getOperateView looks for
            // it.
            mControllerContainer.addView(customView,0);
            // addView has already given the view layout params, so they can be changed here: full
            // width, its own height.
            customView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            customView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            customView.addPdfOperateListener(this);
        }
    }

    /**
     * 设置上一页按钮文本
     * @param text 按钮文本
     */
    public void setPreviousText(String text){
        if(mControllerContainer!=null&&text!=null) {
            // Same lookup as getOperateView, but it ignores an empty container instead of failing.
            AbsControllerBar customView = (AbsControllerBar) mControllerContainer.getChildAt(0);
            if(customView!=null) {
                customView.setPreviousText(text);
            }
        }
    }

    /**
     * 设置下一页按钮文本
     * @param text 按钮文本
     */
    public void setNextText(String text){
        if(mControllerContainer!=null&&text!=null) {
            AbsControllerBar customView = (AbsControllerBar) mControllerContainer.getChildAt(0);
            if(customView!=null) {
                customView.setNextText(text);
            }
        }
    }

    /**
     * Closes the open page, cancels rendering, unregisters the receiver, stops the download
     * service, then closes the renderer and the descriptor. The receiver can be unregistered only
     * once, so release should be called a single time.
     */
    public void release() {
        try {
            if (mCurPdfPage != null) {
                mCurPdfPage.close();
                mCurPdfPage = null;
            }
        } catch (Exception e) {
            // ignore
        }
        if (mRenderTask != null) {
            mRenderTask.cancel(true);
            mRenderTask = null;
        }
        unregisterResultBroadcast();
        if (mServiceIntent != null) getContext().stopService(mServiceIntent);
        // The renderer is closed only after a complete render, the only case that sets
        // hasRenderFinish.
        if (hasRenderFinish && mPdfRenderer != null) {
            mPdfRenderer.close();
            mPdfRenderer = null;
        }
        if (mParcelFileDescriptor != null)
            try {
                mParcelFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    @Override
    public void downloadFail() {
        // The callback is used here without a null check, so setIOpenPdfCallback must be called
        // before loading.
        mIOpenPdfCallback.openPdfFailed();
    }

    @Override
    public void downloadFileProgress(int per) {
        mIOpenPdfCallback.downloadPdfFileProgress(per);
    }

    @Override
    public void downloadSuccess(String filePath) {

    }

    @Override
    public void downloadFinish(String filePath) {
        pdfLocalPath = filePath;
        // An empty path from the download opens nothing, and the list stays hidden.
        if (TextUtils.isEmpty(pdfLocalPath)) return;
        openPdf();
    }

    @Override
    public void writeFileProgress(int per) {
        mIOpenPdfCallback.writePdfFileProgress(per);
    }

    @Override
    public void nextPage() {
        // Starts from the page the layout manager is showing, so buttons step from the right page
        // even after a swipe.
        currentIndex = mPageLayoutManager.getCurrentPosition();
        // Stops at the last page: with 10 pages, index 9 does not advance.
        if (currentIndex + 1 < mPageLayoutManager.getItemCount()) {
            currentIndex++;
            scrollToPosition();
        }
    }

    @Override
    public void previousPage() {
        currentIndex = mPageLayoutManager.getCurrentPosition();
        // Stops at the first page: index 0 does not go back.
        if (currentIndex - 1 >= 0) {
            currentIndex--;
            scrollToPosition();
        }
    }

    /**
     * Renders every page to a bitmap up front; the list is shown, and the outcome told, once
     * onPostExecute runs on the main thread.
     */
    public class RenderTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // Each new document starts at the first page; the field is also read on the main
                // thread.
                currentIndex = 0;
                mPdfRenderer = new PdfRenderer(getFileDescriptor());
                pageCount = mPdfRenderer.getPageCount();
                // The old bitmaps are dropped before new ones are added; the adapter hears of the
                // change only in onPostExecute.
                pageList.clear();
                //计算需要缩放的比例
                int qualityRatio = Math.round(getResources().getDisplayMetrics().densityDpi / (quality * 72f));
                AppLog.Logger.d(TAG, "qualityRatio: %d, pageCount: %d", qualityRatio, pageCount);
                for (int i = 0; i < pageCount; i++) {
                    PdfRenderer.Page page = mPdfRenderer.openPage(i);
                    // Kept in the field so release can close a page left open if rendering stops
                    // partway.
                    mCurPdfPage = page;
                    Bitmap bmp = Bitmap.createBitmap(page.getWidth() * qualityRatio, page.getHeight() * qualityRatio, Bitmap.Config.ARGB_8888);
                    // With no clip and no transform the page is scaled to fill the whole bitmap.
                    page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    // PdfRenderer allows only one open page at a time, so each page is closed
                    // before the next is opened.
                    page.close();
                    pageList.add(bmp);
                    // Progress runs from 50 to 100: page 5 of 10 reports 75. It is told on the main
                    // thread, as the outcome is in onPostExecute.
                    int progress = (int) ((((double) (i + 1) / pageCount) * 50 + 50));
                    post(() -> mIOpenPdfCallback.openPdfProgress(progress));
                }
                // Set only after every page has rendered; release checks it before closing the
                // renderer.
                hasRenderFinish = true;
            } catch (Exception e) {
                e.printStackTrace();
                AppLog.Logger.e(TAG, "error: " + e.getMessage());
                // Returning false makes onPostExecute report openPdfFailed.
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            if (success) {
                // onPostExecute runs on the main thread, so the views, the adapter and the
                // callback are touched here and not in the background work.
                getOperateView().setThePageNumber(generatePageIndexText());
                mPagesAdapter.notifyDataSetChanged();
                mContentRv.setVisibility(VISIBLE);
                mIOpenPdfCallback.openPdfSuccess();
            } else {
                mIOpenPdfCallback.openPdfFailed();
            }
        }
    }
}

/*
 * Shows a help page for one topic: the title comes from the "showhelppage" intent extra through a
 * data-bound HelpItemModel, and the topic index from "showhelppos". On each resume the index picks
 * a list of help bitmaps from HelpBitmapGenerator, shown in a vertical RecyclerView with a
 * slide-in animation. On stop every bitmap held by the adapter is recycled. onCreate must run
 * first, since it sets pos and the RecyclerView that onResume uses.
 */
package com.dallatia.camviewplus.help;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.statusbar.StatusBarUtil;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.HelpViewRecyclerAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityHelpBinding;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator;

public class HelpActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_help;
    }

    private ActivityHelpBinding mBinding;
    private String webPageString;
    /**
     * Topic index from the intent; -1 when the extra is missing, which makes initRecycler show an
     * empty list, and 0 if there is no intent.
     */
    private int pos;
    HelpItemModel helpItemModel;

    TextView showHelpTextView;
    RecyclerView mRecyclerView;
    HelpViewRecyclerAdapter mAdapter;
    /**
     * Created on the first resume and reused after that.
     */
    private HelpBitmapGenerator generator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content),
                new OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                        // Pads the content's bottom by the navigation bar height so the list ends
                        // above it; the insets are returned unconsumed.
                        Insets systemBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                        v.setPadding(0, 0, 0, systemBar.bottom);
                        return insets;
                    }
                });
        showHelpTextView = mBinding.tvShowHelp;
        mRecyclerView = mBinding.rvImageviewWall;

        mBinding.ivTitleGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpActivity.this.onBackPressed();
            }
        });

        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));

        Intent intent = getIntent();
        if (intent != null) {
            webPageString = intent.getStringExtra("showhelppage");
            helpItemModel = new HelpItemModel(webPageString);
            mBinding.setHelpitemmodel(helpItemModel);

            pos = intent.getIntExtra("showhelppos", -1);
        }
        initBadge(this, mBinding.ivTitleGoback);
    }

    private void initRecycler(int pos) {
        if (generator == null) {
            generator = new HelpBitmapGenerator(this);
        }
        List<Bitmap> bitmapList;
        // Positions 0 to 5 pick the live, playback, file management, device management, push and
        // AI picture lists; any other value gives an empty list.
        switch (pos) {
            case 0:
                bitmapList = generator.getLiveBitmaps();
                break;
            case 1:
                bitmapList = generator.getPlayBackBitmaps();
                break;
            case 2:
                bitmapList = generator.getFileManageBitmaps();
                break;
            case 3:
                bitmapList = generator.getDeviceManageBitmaps();
                break;
            case 4:
                bitmapList = generator.getPushBitmaps();
                break;
            case 5:
                bitmapList = generator.getAiBitmaps();
                break;
            default:
                bitmapList = new ArrayList<>();
                break;
        }

        // A new adapter is built on every resume and replaces the previous one.
        mAdapter = new HelpViewRecyclerAdapter(AppResources.layout.helpview_list_item, bitmapList);
        mRecyclerView.setItemAnimator(new SlideInRightAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Frees the native memory of every adapter bitmap not yet recycled; runs from onStop, and a
     * recycled bitmap must not be drawn again.
     */
    private void recycler() {
        List<Bitmap> bitmapList = mAdapter.getData();
        if ((bitmapList != null) && (bitmapList.size() > 0)) {
            for (int i = 0; i < bitmapList.size(); ++i) {
                Bitmap bitmap = bitmapList.get(i);
                if ((bitmap != null) && (!bitmap.isRecycled())) {
                    bitmap.recycle();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initRecycler(pos);
    }

    @Override
    protected void onStop() {
        super.onStop();
        recycler();
    }
}

/*
 * Screen for adding face entries. It reads its launch extras and builds an AIAddFacesViewModel
 * with one of two constructors, chosen by the request code. The model's list adapter is bound to a
 * RecyclerView, and for request code 1287 its pager adapter is also bound to a ViewPager. Page
 * selections are turned into a data index and passed to the view model, and activity results with
 * codes 257 to 259 are forwarded to it, as are resume and stop. The view model must exist before
 * the list and pager are set up, because both read its adapters.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.pageradapte.ViewPagerTransformer;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityAiaddfacesBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;

import app.statusbar.StatusBarUtil;

public class AIAddFacesActivity extends BaseFaceActivity implements View.OnClickListener{
    private static final String TAG = "AIAddFacesActivity";
    private ActivityAiaddfacesBinding mViewBinding;
    private AIAddFacesViewModel   mViewModel;
    private String imagePath;
    private long faceGroupId;
    private String aiJsonKey;
    private int requestCode;
    private int position;
    /**
     * Stays -1 until the first pager setup computes a start page; after that it tracks the last
     * selected page.
     */
    private int pagePosition = -1;  //初始Page


    private void initRecyclerView() {
        mViewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line,getTheme()));
        mViewBinding.recycler.addItemDecoration(dividerItemDecoration);
        mViewBinding.recycler.setAdapter(mViewModel.mAdapter);
    }

    private void initViewPager() {
        switch (requestCode){
            case 1287:
                //设置适配器
                mViewBinding.viewPager.setAdapter(mViewModel.mPagerAdapter);
                //注册一个页面改变的监听
                mViewBinding.viewPager.addOnPageChangeListener(onPageChangeListener);

                //设置ViewPager之间的间距
                mViewBinding.viewPager.setPageMargin(15);

                //设置缓存数目
                mViewBinding.viewPager.setOffscreenPageLimit(3);
                //设置当前位置
                if (pagePosition == -1) {
                    // Starts near the middle of the pager and lines up with the entry given by
                    // position. Example: with getCount 1000, getDataCount 3 and position 1, the
                    // start is 500, number is 500 % 3 = 2, and the page is 500 + 3 - 2 + 1 = 502,
                    // where 502 % 3 = 1. With no data, number is 0 and the page is getCount / 2 +
                    // position.
                    pagePosition =  mViewModel.mPagerAdapter.getCount() / 2;
                    int number = mViewModel.mPagerAdapter.getDataCount()>0?pagePosition%mViewModel.mPagerAdapter.getDataCount():0;
                    pagePosition = pagePosition+mViewModel.mPagerAdapter.getDataCount()- number+position;
                }
                mViewBinding.viewPager.setCurrentItem(pagePosition);
                //设置切换动画
                mViewBinding.viewPager.setPageTransformer(true,new ViewPagerTransformer());
                break;

            default:break;

        }

    }

    ViewPager.OnPageChangeListener onPageChangeListener  = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The data-count guard avoids a modulo by zero. The page index is folded back to a
            // data index, so page 502 with three entries gives index 1.
            if ( mViewModel.mPagerAdapter!= null && mViewModel.mPagerAdapter.getDataCount()>0){
                pagePosition = position;

                int index = position % mViewModel.mPagerAdapter.getDataCount();
                //更新
                mViewModel.update(index, 1);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void operationIntent() {
        Intent intent =getIntent();
        if (intent != null){
            imagePath = intent.getStringExtra("imagePath");
            // Missing extras fall back to -1 for the group id and request code and to 0 for the
            // position, so any request code other than 1287 uses the group-based constructor.
            faceGroupId = intent.getLongExtra("Group id",-1);
            aiJsonKey = intent.getStringExtra("jsonKey");
            position = intent.getIntExtra("position",0);
            requestCode = intent.getIntExtra("requestCode",-1);
        }
    }

    private void setUpToolBar() {
        mViewBinding.toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_aiaddfaces;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = (ActivityAiaddfacesBinding) DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this,getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()));
        // Extras are read first because requestCode chooses the view-model constructor and whether
        // the pager is set up.
        operationIntent();
        setUpToolBar();

        if (requestCode == 1287) {
            mViewModel = new AIAddFacesViewModel(this,aiJsonKey,position,requestCode,this);
        } else {
            mViewModel = new AIAddFacesViewModel(this, faceGroupId,imagePath,this);
        }

        mViewBinding.setViewModel(mViewModel);

        initRecyclerView();

        initViewPager();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 257 and 258 both carry a text result under content, and 259 carries a group under
        // GroupBean. Results without data are ignored.
        switch (requestCode) {
            case 257:
            case 258:
                if (data != null && mViewModel != null) {
                    String inputValue = data.getStringExtra("content");
                    mViewModel.updateItemModel(requestCode, inputValue);
                }
                break;
            case 259:
                if (data != null && mViewModel != null) {
                    String result = data.getStringExtra("GroupBean");
                    mViewModel.setupGroup(requestCode, result);
                }
            default:break;

        }
    }

    @Override
    public void onClick(View v) {
        // Same close action as the toolbar's menu callback, here for a click on the title menu
        // icon routed through this listener.
        if ( v.getId() == R.id.iv_title_menu){
            this.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mViewModel is set in onCreate, which runs before onResume and onStop.
        mViewModel.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mViewModel.onStop();
    }
}

/*
 * Shows the devices from a FeedbackDeviceModel as a vertical list. Each tap toggles a row's
 * selected flag, enables tvNext while at least one row is selected, and hands the list back to the
 * model. onCreate builds the binding and the model first, because setUpToolBar and iniRecyclerView
 * both read mDataBinding and iniRecyclerView also reads mViewModel.getData(). The toolbar's menu
 * button closes the activity.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.FeedbackAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

import app.statusbar.StatusBarUtil;

import java.util.List;

public class FeedbackDeviceActivity extends BaseActivity {

    private FeedbackAdapter mFeedbackAdapter;
    private FeedbackDeviceActivityBinding mDataBinding;
    private FeedbackDeviceModel mViewModel;

    private void iniRecyclerView() {
        // Needs mViewModel to already exist; the rows come from mViewModel.getData().
        mFeedbackAdapter = new FeedbackAdapter(R.layout.about_feedback_device_item, mViewModel.getData());
        mFeedbackAdapter.isUseEmpty(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mDataBinding.feedbackRecyclerview.setLayoutManager(linearLayoutManager);
        mDataBinding.feedbackRecyclerview.setAdapter(mFeedbackAdapter);


        mFeedbackAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<FeedbackDeviceItemData> datas = adapter.getData();
                boolean enbaleNext = false;

                if (!datas.get(position).selected.get()) {
                    datas.get(position).selected.set(true);
                }else {
                    datas.get(position).selected.set(false);
                }

                // "Next" is enabled while at least one device is selected
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).selected.get()) {
                        enbaleNext = true;
                    }
                }
                // Recomputed from every row on each tap, so unselecting the last selected row
                // disables tvNext again.
                mDataBinding.tvNext.setEnabled(enbaleNext);
                mViewModel.setItemDataList(datas);
                // Redraws only the tapped row, the one whose selected flag changed.
                mFeedbackAdapter.notifyItemChanged(position);
            }

        });
    }


    private void setUpToolBar(){
        mDataBinding.toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                FeedbackDeviceActivity.this.finish();
            }

            @Override
            public void onRightText1() {

            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about_feedback_device;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        // Pads the content view's bottom by the navigation bar height; for example, a 48 px bar
        // gives 48 px of bottom padding, so the list is not drawn under the bar. The insets are
        // returned as they are.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets inset = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                v.setPadding(0, 0, 0, inset.bottom);
                return insets;
            }
        });
        StatusBarUtil.setTranslucentForActivity(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()), true);

        mViewModel = new FeedbackDeviceModel(this);
        mDataBinding.setViewModel(mViewModel);
        setUpToolBar();
        iniRecyclerView();
        initBadge(this,mDataBinding.toolbar.findViewById(R.id.iv_menu));
    }

}

/*
 * Screen listing each channel with its access policy for the group being edited, backed by
 * ChannelPolicyViewModel's adapter. Tapping a row opens SelectionActivity with request code 528;
 * its answer comes back in onActivityResult and updates the row and the group's policy list. The
 * toolbar's right text saves to the device. Both the toolbar menu and the back key go through
 * finished(), which stores the group as JSON and returns its key with RESULT_OK whether or not it
 * was saved.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityChannelpolicyBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;

import app.statusbar.StatusBarUtil;

public class ChannelPolicyActivity extends BaseFaceActivity<ActivityChannelpolicyBinding,ChannelPolicyViewModel> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForActivity(this, getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()), true);
        setupToolbar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        DividerItemDecoration  itemDecoration = new DividerItemDecoration (this, DividerItemDecoration .VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line,getTheme()));
        mDataBinding.recyclerView.addItemDecoration(itemDecoration);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mDataBinding.recyclerView.setAdapter(mViewModel.mAdapter);
    }
    private void setupToolbar() {
        mDataBinding.toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finished();
            }
            @Override
            public void onRightText1() {
                mViewModel.doSave();
            }
        });
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_channelpolicy;
    }

    @Override
    protected Class<ChannelPolicyViewModel> getModelClass() {
        return ChannelPolicyViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        // The activity itself is the context, which the view model later casts to Activity to
        // start SelectionActivity for a result.
        return new ChannelPolicyViewModel.ChannelPolicyViewModelFactory(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 528 is the request code onItemClick uses; a missing DetectPolicyType extra gives -1,
        // which updateItemModel applies only if it equals the allow or deny value.
        if (requestCode == 528 && data != null && mViewModel!=null) {
            final int type = data.getIntExtra("DetectPolicyType", -1);
            mViewModel.updateItemModel(requestCode,type);
        }
    }

    public void finished() {
        // The view model puts the group's JSON into FaceIntelligenceUtil and returns the lookup
        // key, so the caller reads the edited group by that key rather than from the intent
        // itself.
        final String key = mViewModel.finishActivityPutJson();
        Intent intent = new Intent();
        // 传递json对象对应的key名。
        intent.putExtra("jsonKey",key);
        // 设置返回结果码为 RESULT_OK。并把 intent传过去
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        finished();
    }
}

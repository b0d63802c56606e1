/*
 * Hosts the policy selection screen. onCreate tints the status bar, wires the toolbar and fills
 * the recycler with the view model's adapter, and bindViewModel mirrors the view model's title
 * into the toolbar. Leaving through the toolbar menu or the back button runs finished, which
 * returns a result key for the group data the view model saved.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityPolicyconfigsselectedBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;

import app.statusbar.StatusBarUtil;

public class PolicyConfigsSelectedActivity extends BaseFaceActivity<ActivityPolicyconfigsselectedBinding, PolicyConfigsSelectedViewModel> {

    private void initRecyvlerView() {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(AppResources.drawable.shape_line,getTheme()));
        // Rows are separated by the shape_line drawable and stacked vertically, showing the view
        // model's two-row adapter.
        mDataBinding.policycongfigRecyclerview.addItemDecoration(itemDecoration);
        mDataBinding.policycongfigRecyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mDataBinding.policycongfigRecyclerview.setAdapter(mViewModel.mAdapter);
    }

    private void setupToolbar(){
        mDataBinding.toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finished();
            }
        });
    }

    @Override
    protected void bindViewModel() {
        // The observer is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        mViewModel.titleData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                mDataBinding.toolbar.setTitle(title);
            }
        });
        mDataBinding.setViewModel(mViewModel);
    }
    public void finished(){
        // The extra holds only the key, not the JSON; the view model has already stored the
        // serialized group bean under that key.
        String KeyString = mViewModel.finishActivityPutJson();
        Intent intent = new Intent();
        intent.putExtra("jsonKey", KeyString);
        setResult(RESULT_OK, intent);
        finish();
    }
    @Override
    protected ViewModelProvider.Factory getFactory() {
        // Passing the application context means the Context the view model keeps is not this
        // activity.
        return new PolicyConfigsSelectedViewModel.ViewModelFactory(this.getApplicationContext());
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_policyconfigsselected;
    }


    @Override
    protected Class<PolicyConfigsSelectedViewModel> getModelClass() {
        return PolicyConfigsSelectedViewModel.class;
    }

    @Override
    public void onBackPressed() {
        // Back goes through finished, so the caller gets RESULT_OK with the key instead of the
        // default cancelled result.
        finished();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForActivity(this,getResources().getDrawable(AppResources.drawable.shape_statusbar_bg,getTheme()),true);
        // These calls read mDataBinding and mViewModel, so they run after super.onCreate.
        setupToolbar();
        initRecyvlerView();
    }
}

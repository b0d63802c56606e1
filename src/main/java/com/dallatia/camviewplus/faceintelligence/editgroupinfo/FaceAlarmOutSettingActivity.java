/*
 * Shell activity that puts FaceAlarmOutSettingFragment into R.id.alarmoutsetting_content on
 * creation and listens to it through OnFragmentInteractionListener. The fragment ends the screen
 * by calling onBack, which finishes the activity only when the caller is that fragment type. The
 * view model is the plain LifecycleViewModel, and nothing is bound to the layout.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.databinding.ActivityFacealarmoutsettingBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;

public class FaceAlarmOutSettingActivity extends BaseFaceActivity<ActivityFacealarmoutsettingBinding, LifecycleViewModel> implements OnFragmentInteractionListener {

    private static final String TAG = "FaceAlarmOutSettingActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAlarmOutSettingFragment();
    }

    @Override
    protected void bindViewModel() {

    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_facealarmoutsetting;
    }

    @Override
    protected Class<LifecycleViewModel> getModelClass() {
        return LifecycleViewModel.class;
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    /**
     * 显示可疑人报警输出配置
     */
    private void showAlarmOutSettingFragment() {
        // Runs on every onCreate, so after a recreation a new fragment instance replaces whatever
        // the container held.
        FragmentUtils.replace(getSupportFragmentManager(), FaceAlarmOutSettingFragment.newInstance(), R.id.alarmoutsetting_content);
    }

    /**
     * fragment的生命周期回调
     *
     * @param f
     */
    @Override
    public void onFragmentDetach(Fragment f) {
        // Fragment销毁的时候，是否需要更新设置界面？
    }

    /**
     * 交互回调，动态创建的碎片，自己处理业务交互的逻辑
     *
     * @param fragment          当前碎片
     */
    @Override
    public void onBack(Fragment fragment) {
        // Back reports from other fragment types are ignored.
        if (fragment instanceof FaceAlarmOutSettingFragment) {
            finish();
        }
    }

    /**
     * 处理Fragment的back
     */
    private boolean onFragmentBackPressed() {
        // 是否有必要处理返回逻辑？
        boolean isBasicFragment = FragmentUtils.getTop(getSupportFragmentManager()) instanceof FaceAlarmOutSettingFragment;
        // Both branches return false, so the back key always falls through to super.onBackPressed.
        if (isBasicFragment) {
            return false;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (onFragmentBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}

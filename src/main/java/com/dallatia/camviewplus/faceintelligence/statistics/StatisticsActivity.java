/*
 * Hosts a single StatisticsFragment in the statistics_content container, hands it the request code
 * from the launching intent, and closes itself when that fragment signals back.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.OnFragmentInteractionListener;

public class StatisticsActivity extends BaseFaceActivity<StatisticsActivityBinding, LifecycleViewModel> implements OnFragmentInteractionListener {

    private int requestCode;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_ai_statistics;
    }

    private void showStatisticsFragment() {
        // Replaces whatever fragment the container holds, so calling it again swaps in a fresh
        // fragment.
        FragmentUtils.replace(getSupportFragmentManager(), StatisticsFragment.newInstance(requestCode), AppResources.id.statistics_content);
    }

    @Override
    public void onFragmentDetach(Fragment fragment) {

    }

    @Override
    public void onBack(Fragment fragment) {
        if (fragment instanceof StatisticsFragment) {
            // A back signal from any other fragment type is ignored.
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 1288 when the intent has no such extra; it must be read before
        // showStatisticsFragment, which passes it on.
        requestCode = getIntent().getIntExtra("requestCode", 1288);
        showStatisticsFragment();
    }
}

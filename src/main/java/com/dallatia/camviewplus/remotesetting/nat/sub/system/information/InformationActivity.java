/*
 * Shows the device information screen. It inflates the layout through data binding and tints the
 * status bar. It then reads the device primary key from the launching intent and passes it to a
 * new InformationFragment in the frame_layout container, which does the loading and display.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.information;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityInformationBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.information.view.InformationFragment;

import app.statusbar.StatusBarUtil;

//com.dallatia.camviewplus.remotesetting.nat.sub.system.information.InformationActivity
public class InformationActivity extends BaseActivity {

    ActivityInformationBinding mBinding;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_information;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates and sets the content view here, so mBinding is only valid after
        // this call.
        mBinding = DataBindingUtil.setContentView(this,getLayoutResId());

        StatusBarUtil.setDrawable(this,getResources().getDrawable(R.drawable.shape_statusbar_bg,this.getTheme()));
        // A missing extra yields -1, which is forwarded unchanged under the same
        // "DevicePrimaryKey" key the fragment's arguments use.
        final long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);

        Fragment remoteSettingFragment = new InformationFragment();

        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
        remoteSettingFragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(),remoteSettingFragment, R.id.frame_layout);
    }
}

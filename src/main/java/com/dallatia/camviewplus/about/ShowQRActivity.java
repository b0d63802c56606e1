/*
 * Shows the share screen with a QR code through data binding. onCreate binds the layout, finds the
 * title views, sets the title and back icon, and attaches an AppShareHelper as the binding's
 * viewModel.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityShowQrBinding;
import app.statusbar.StatusBarUtil;

public class ShowQRActivity extends BaseActivity {
    private ActivityShowQrBinding mBinding;
    private AppShareHelper mViewModel;
    ImageView titleMenuImg;
    TextView titleBarTv;

    /**
     * A menu id of 0 or less hides the icon. Otherwise the icon triggers onBackPressed.
     */
    private void changeToolbar(String title, int menu) {
        titleBarTv.setText(title);
        if (menu > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menu, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
            titleMenuImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_show_qr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding inflates the layout and sets it as content. The later findViewById calls
        // therefore find views in this bound layout.
        mBinding= DataBindingUtil.setContentView(this,getLayoutResId());
        titleMenuImg=findViewById(R.id.iv_title_menu);
        titleBarTv=findViewById(R.id.tv_title);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()));
        changeToolbar(getString(R.string.ABOUT_SHARP_APP), R.drawable.ic_back);
        mViewModel = new AppShareHelper(this);
        // The binding's layout expressions read from the helper set here.
        mBinding.setViewModel(mViewModel);
        // Runs after titleMenuImg is found, since initBadge is given that view.
        initBadge(this,titleMenuImg);
    }
}

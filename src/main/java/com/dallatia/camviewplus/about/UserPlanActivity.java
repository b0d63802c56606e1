/*
 * Screen with a single switch for opting in to crash reporting through BuglyUtils. Each onResume
 * reads the "enableBugly" preference into isAgreeUserPlan and the switch. Turning the switch off
 * disables reporting at once. Turning it on enables reporting directly when no privacy policy URL
 * is configured; otherwise PrivacyPolicyActivity is opened for a result, and onActivityResult
 * enables or disables reporting and sets the switch. Because onActivityResult runs before
 * onResume, the preference is read again right after.
 */
package com.dallatia.camviewplus.about;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.SwitchCompat;
import com.dallatia.camviewplus.utils.BuglyUtils;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import app.statusbar.StatusBarUtil;

/**
 * 用户改进计划
 */
public class UserPlanActivity extends BaseActivity {

    ImageView titleMenuImg;
    TextView  titleBarTv;

    SwitchCompat userPlanSwitch;


    /**
     * Mirrors the "enableBugly" preference; the click listener uses it to decide the direction of
     * a toggle.
     */
    private boolean isAgreeUserPlan = false;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_plan;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled policy screen, including a back press, leaves reporting off and the switch
        // unchecked; other result codes change nothing.
        if(resultCode == RESULT_CANCELED){
            BuglyUtils.enableBugly(this, false);
            userPlanSwitch.setChecked(false);
        }else if(resultCode == RESULT_OK){
            //初始化bugly
            BuglyUtils.enableBugly(this, true);
            userPlanSwitch.setChecked(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleMenuImg = findViewById(R.id.iv_title_menu);
        titleBarTv = findViewById(R.id.tv_title);
        userPlanSwitch = findViewById(R.id.switch_user_plan);


        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_toolbar_bg, getTheme()));
        // A positive drawable id makes changeToolbar show the back icon.
        changeToolbar(getString(R.string.ABOUT_USER_PLAN), R.drawable.ic_back);

        initBadge(this, titleMenuImg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initUserPlanSwitch();
    }

    /**
     * Sets the title; a left icon id above zero shows that icon as a back button, while zero or
     * less hides it.
     */
    private void changeToolbar(String title, int leftId) {
        titleBarTv.setText(title);
        if (leftId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(leftId, getTheme()));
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

    private void initUserPlanSwitch() {
        isAgreeUserPlan = PrefsHelper.getBoolean(this, "enableBugly", false);
        userPlanSwitch.setChecked(isAgreeUserPlan);
        // Setting the listener on every resume replaces the previous one rather than adding
        // another.
        userPlanSwitch.setOnClickListener(onClickListener);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.switch_user_plan) {
                // isAgreeUserPlan is flipped here only on the direct paths; after the policy
                // screen it is re-read from the preference in onResume.
                if (isAgreeUserPlan) {
                    isAgreeUserPlan = false;
                    BuglyUtils.enableBugly(UserPlanActivity.this, false);
                } else {
                    //初始化bugly
                    if (TextUtils.isEmpty(ProductConfigs.currentConfig.getPrivacyPolicyUrl())){
                        isAgreeUserPlan = true;
                        BuglyUtils.enableBugly(UserPlanActivity.this, true);
                    }else {
                        Intent intent = new Intent(UserPlanActivity.this, PrivacyPolicyActivity.class);
                        intent.putExtra("isShowAgreeLayout", true);
                        intent.putExtra("isFromUserPlanActivity", true);
                        // Request code 0; onActivityResult looks only at the result code.
                        startActivityForResult(intent, 0);
                    }
                }
            }
        }

    };

}

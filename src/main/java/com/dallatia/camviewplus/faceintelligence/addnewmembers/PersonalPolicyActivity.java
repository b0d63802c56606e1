/*
 * Shows the personal policy text with a checkbox that enables the agree button. Agreeing stores
 * "agreePersonal" as true, forwards the group id, request code and device key to
 * FaceCameraActivity, and closes this screen. Disagreeing or pressing the back arrow stores false
 * and goes back. onCreate binds the views and listeners, sets up the toolbar, formats the text and
 * reads the extras last.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import app.statusbar.StatusBarUtil;

public class PersonalPolicyActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    TextView titleBarTv; //顶部toobar标题
    ImageView titleMenuImg;//顶部toobar后退按钮
    ImageView titleNextImg;//顶部toobar下一步按钮
    TextView content ;
    Button agreeBtn;
    Button disAgreeBtn;
    CheckBox agreeCheckBox;

    /**
     * These three extras are passed through unchanged to FaceCameraActivity; each is -1 when
     * missing.
     */
    private long faceGroupId;
    private int requestCode;
    private long devicePrimaryKey;


    /**
     * An id greater than 0 shows that icon and any other value hides it. setUpToolBar passes -1
     * for the next icon, so it stays hidden.
     */
    private void changeToolbar(String toolBarTitle, int menuId, int nextId) {
        titleBarTv.setText(toolBarTitle);

        if (menuId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuId,getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (nextId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextId,getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * Runs at the end of onCreate. That is early enough, because the values are first used when
     * the agree button is clicked.
     */
    private void operationIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            faceGroupId = intent.getLongExtra("Group id", -1);
            requestCode = intent.getIntExtra("requestCode", -1);
            devicePrimaryKey = intent.getLongExtra("DevicePrimaryKey", -1);
        }
    }

    /**
     * Turns off the action bar's default title and up button so that only the layout's own title
     * view and back icon are shown.
     */
    private void setUpToolBar() {
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);//不显示默认 titlebar
        actionBar.setDisplayHomeAsUpEnabled(false);//不显示默认titlebar左侧的返回键
        actionBar.setHomeButtonEnabled(false);//不显示默认
        changeToolbar(getString(AppResources.string.FACE_TITLE_PERSONALPOLICY), AppResources.drawable.ic_back, -1);

    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_personal_policy;
    }

    /**
     * The agree button is enabled exactly while the checkbox is checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked)
            agreeBtn.setEnabled(true);
        else
            agreeBtn.setEnabled(false);

    }

    /**
     * Registered through method references in onCreate, since the class does not implement
     * View.OnClickListener. The back-arrow case falls through into the disagree case, so both
     * store false and go back.
     */
    public void onClick(View v) {
        switch (v.getId()) {

            case AppResources.id.btn_agree:
                //agree
                PrefsHelper.setBoolean(this, "agreePersonal", true);
                Intent intent = new Intent();
                intent.putExtra("Group id", faceGroupId);
                intent.putExtra("requestCode", requestCode);
                intent.putExtra("DevicePrimaryKey", devicePrimaryKey);
                intent.setClass(this, FaceCameraActivity.class);
                ActivityUtils.startActivity(intent);
                // Finishing here removes the policy screen from the back stack, so back from the
                // camera skips it.
                super.finish();
                break;
            case AppResources.id.iv_title_menu:
                //back
            case AppResources.id.btn_disagree:
                PrefsHelper.setBoolean(this, "agreePersonal", false);
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets systemWindowInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                v.setPadding(0, 0, 0, systemWindowInsets.bottom);
                return insets;
            }
        });

        titleMenuImg = findViewById(AppResources.id.iv_title_menu);
        titleNextImg = findViewById(AppResources.id.iv_title_next);
        titleBarTv = findViewById(AppResources.id.tv_title);
        content = findViewById(AppResources.id.tv_content);
        agreeBtn = findViewById(AppResources.id.btn_agree);
        disAgreeBtn = findViewById(AppResources.id.btn_disagree);
        agreeCheckBox = findViewById(AppResources.id.cb_agree);

        titleMenuImg.setOnClickListener(this::onClick);
        agreeBtn.setOnClickListener(this::onClick);
        disAgreeBtn.setOnClickListener(this::onClick);

        setUpToolBar();
        // The styled text is used only for this product when the system language is English; every
        // other case gets plain indented text.
        if (ProductConfigs.isIvsecxApp() && LanguageUtils.getSystemLanguage().getLanguage().equals("en")) {
            String value = Utils.getApp().getString(AppResources.string.FACE_PERSONAL_POLICY_CONTENT);

            // Bold and underline the fourth sentence of the policy text
            SpannableString spannableString = new SpannableString(value);
            // Splitting on periods and taking index 3 picks the fourth sentence. For example, "A.
            // B. C. D. E" gives " D". The text needs at least four segments, or the index is out
            // of bounds.
            String sighReplace = value.split("\\.")[3];

            // indexOf finds the first occurrence, so if the same text appears earlier, the span
            // lands there instead.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), value.indexOf(sighReplace), value.indexOf(sighReplace) + sighReplace.length(), 0);
            spannableString.setSpan(new UnderlineSpan(), value.indexOf(sighReplace), value.indexOf(sighReplace) + sighReplace.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            content.setText(spannableString);
            // Lets the long policy text scroll inside the TextView.
            content.setMovementMethod(ScrollingMovementMethod.getInstance());
        } else {
            // Two ideographic spaces (U+3000) are prefixed as a first-line indent.
            String value = "\u3000\u3000" + Utils.getApp().getString(AppResources.string.FACE_PERSONAL_POLICY_CONTENT);
            content.setText(value);
            content.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        agreeCheckBox.setOnCheckedChangeListener(this);

        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
        operationIntent();
    }

}

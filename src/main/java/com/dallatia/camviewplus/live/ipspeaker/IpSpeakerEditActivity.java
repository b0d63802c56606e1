/*
 * Shows a dialog-styled screen for renaming one IP speaker of a device. onCreate reads the current
 * name, the speaker identifier and the device key from the intent, looks the device up, and starts
 * a range request whose answer caps the name length. Save sends the new name with the speaker
 * identifier to the set endpoint; a "success" result closes the screen, any other result keeps it
 * open with a failure notice, and request errors are only logged.
 */
package com.dallatia.camviewplus.live.ipspeaker;

import ApiModels.ApiRequest;

import AppLog.Logger;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.statusbar.StatusBarUtil;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.IpSpeakerRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.IpSpeakerSetBean;
import com.dallatia.network.dallatia.util.PageDataApi;

public class IpSpeakerEditActivity extends DialogBaseActivity {

    public static final String TAG = "IpSpeakerEditActivity";

    /**
     * Intent extra keys a caller fills: the device primary key as a long, the name shown for
     * editing, and the speaker identifier sent back on save.
     */
    public static final String DEVICE_KEY = "DEVICE_KEY";
    public static final String NAME = "NAME";
    public static final String SPEAKER = "SPEAKER";

    /**
     * Device API paths passed to PageDataApi together with the device's login info.
     */
    private static final String IP_SPEAKER_SET = "/API/AlarmConfig/IpSpeakerOnvif/Set";
    private static final String IP_SPEAKER_RANGE = "/API/AlarmConfig/IpSpeakerOnvif/Range";

    private EditText editText;

    private RSDevice rsDevice;
    /**
     * Speaker identifier from the intent, sent unchanged in every save request.
     */
    private String speaker;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ip_speaker_edit;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        setUpToolBar();

        String name = getIntent().getStringExtra(NAME);
        speaker = getIntent().getStringExtra(SPEAKER);
        // -1 is used when the extra is absent; the device is looked up by that key either way.
        long deviceKey = getIntent().getLongExtra(DEVICE_KEY, -1);
        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);

        getIpSpeakerRangeData();

        editText = findViewById(R.id.et_name);
        editText.setText(name);

        TextView save = findViewById(R.id.tv_save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When StringUtils.isSpace accepts the typed text, only a notice is shown and no request is
                // made.
                if (StringUtils.isSpace(editText.getText().toString())) {
                    ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
                } else {
                    IpSpeakerEditActivity.this.set(editText.getText().toString());
                }
            }
        });
    }

    /**
     * Replaces the default action bar title and up button with the layout's own title text and
     * back icon.
     */
    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // 去掉Toolbar默认显示的title
            actionBar.setDisplayShowTitleEnabled(false);
            // 去掉Toolbar默认显示的返回按钮
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(false);
        }

        changeToolbar(getString(R.string.SERVERLIST_DEVICE_EDIT), R.drawable.ic_back);
    }

    private void changeToolbar(String title, int resId) {
        ImageView ivMenu = findViewById(R.id.iv_title_menu);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);

        // A positive resource id shows the icon as a back button, and zero or below hides it;
        // R.drawable.ic_back is a real resource id, so here the back icon is shown.
        if (resId > 0) {
            ivMenu.setImageDrawable(getResources().getDrawable(resId, getTheme()));
            ivMenu.setOnClickListener(v -> onBackPressed());
            ivMenu.setVisibility(View.VISIBLE);
        } else {
            ivMenu.setVisibility(View.GONE);
        }
    }

    private void getIpSpeakerRangeData() {
        PageDataApi.getPageData(getApplicationContext(), rsDevice.getApiLoginInfo(), IP_SPEAKER_RANGE, IpSpeakerRangeBean.class)
                .subscribe(ipSpeakerRangeBean -> {
                    // The length filter is set only when the data, the speaker info, its item
                    // list, and the first item's name and max length are all present; otherwise no
                    // filter is set here.
                    if (ipSpeakerRangeBean.getData() != null) {
                        IpSpeakerRangeBean ipSpeakerRange = ipSpeakerRangeBean.getData();
                        if (ipSpeakerRange.getIpSpeakerInfo() != null && ipSpeakerRange.getIpSpeakerInfo().getIpSpeakerItem() != null) {
                            if (ipSpeakerRange.getIpSpeakerInfo().getIpSpeakerItem().get(0).getName() != null && ipSpeakerRange.getIpSpeakerInfo().getIpSpeakerItem().get(0).getName().getMaxLen() != null) {
                                // Only the first speaker item's limit is used; a maxLen of 32, for
                                // example, makes the box refuse characters past the 32nd.
                                int max = ipSpeakerRange.getIpSpeakerInfo().getIpSpeakerItem().get(0).getName().getMaxLen();
                                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
                            }
                        }

                    }
                }, exception -> {
                    // On failure this code caps no length and the user is not told.
                    Logger.e(TAG, "get range exception " + exception);
                });
    }

    /**
     * Wraps the speaker identifier and the new name in an ApiRequest body and posts it to the set
     * endpoint.
     */
    private void set(String name) {
        ApiRequest<IpSpeakerSetBean> request = new ApiRequest<>();
        IpSpeakerSetBean bean = new IpSpeakerSetBean(speaker, name);
        request.setData(bean);
        PageDataApi.setPageData(getApplicationContext(), rsDevice.getApiLoginInfo(), IP_SPEAKER_SET, request, IpSpeakerSetBean.class)
                .subscribe(ipSpeakerSetBeanApiResponse -> {
                    // Only the exact result string "success" counts; any other value, null
                    // included, shows the failure toast and keeps the screen open.
                    if ("success".equals(ipSpeakerSetBeanApiResponse.getResult())) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        finish();
                    } else {
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    }
                }, exception -> {
                    // Errors show no toast, so the screen stays as it was.
                    Logger.e(TAG, "set name exception " + exception);
                });
    }
}

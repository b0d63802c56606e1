/*
 * Shows one of three local setting lists, chosen by the "localConfigType" intent extra: 0 for live
 * video quality, 1 for video aspect ratio and 2 for launch setting. onCreate reads the type, sets
 * the toolbar title and builds the item models from saved preferences in getData. It puts those
 * items into a first LocalConfigFragment. Fragments call back through changeFragment to push a
 * nested page, such as a parent item's children, onto the back stack. The toolbar's back icon
 * calls onBackPressed, so it pops nested pages before leaving the first one. After recreation, all
 * nested pages are dropped and the first page is built again.
 */
package com.dallatia.camviewplus.local.config;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.LocalConfigItemModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import java.util.ArrayList;
import java.util.List;

import app.statusbar.StatusBarUtil;

public class LocalConfigActivity extends BaseActivity implements View.OnClickListener, ConfigChangeListener {

    /**
     * A missing extra gives 0, so the live video quality list is the default; this value picks
     * both the title and the list content.
     */
    private int mViewType;
    private ImageView mTitleMenuImg;
    private TextView mTitleBarTv;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_local_config;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        mTitleMenuImg = findViewById(R.id.iv_title_menu);
        initBadge(this, mTitleMenuImg);
        mTitleBarTv = findViewById(R.id.tv_title);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        mViewType = getIntent().getIntExtra("localConfigType", 0);
        setUpToolbar(R.drawable.ic_back);
        if (savedInstanceState != null) {
            // Restored pages have no data or listener, so the pages are rebuilt from the first one.
            while (getSupportFragmentManager().popBackStackImmediate()) {
                // Pops every nested page.
            }
        }
        // The first page is built fresh on every create and installed with replace, so a restored
        // first page in the container is swapped out. It is not put on the back stack, unlike the
        // nested pages from changeFragment.
        LocalConfigFragment firstPage = LocalConfigFragment.newInstance(mViewType, false);
        firstPage.setChangeFragInterface(this);
        firstPage.initData(getData());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, firstPage)
                .commit();
    }

    /**
     * Returns an empty list for any view type other than 0, 1 or 2. In every item, the second
     * constructor argument is the value compared with the stored preference to decide the item's
     * selected state. Child items also pass true plus a number: 0 for stream children, 1 for
     * groups and 2 for devices.
     */
    private List<LocalConfigItemModel> getData() {
        List<LocalConfigItemModel> list = new ArrayList<>();
        switch (mViewType) {
            case 0:
                // The stored stream type values are 0, 1 and 4 for the full-window children, and 2
                // and 3 for the two split entries.
                int playMode = PrefsHelper.getInt(this, "configMaxSizeStreamType", ProductConfigs.currentConfig.getDefaultStreamTypeInFullWindow());
                String[] windowNames = getResources().getStringArray(R.array.live_video_quality_values);
                String[] quality = getResources().getStringArray(R.array.live_video_quality_default_values);
                // The parent item is selected when one of its child stream types is chosen
                boolean previewSelected = ProductConfigs.isAiColorApp() ? (playMode == 0 || playMode == 1 ||
                        playMode == 4) : (playMode == 0 || playMode == 1);
                // The first argument -1 marks this parent, which has no stream type of its own;
                // its selected state comes from its children.
                LocalConfigItemModel itemModelPreview = new LocalConfigItemModel(-1, 0, windowNames[0],
                        previewSelected);
                LocalConfigItemModel itemModelPreview1 = new LocalConfigItemModel(0, 0, quality[0],
                        playMode == 0, true, 0);
                LocalConfigItemModel itemModelPreview2 = new LocalConfigItemModel(1, 1, quality[1],
                        playMode == 1, true, 0);
                // Built in every case but attached only for the AI color app. In other products a
                // stored 4 matches no listed item, so nothing is marked selected.
                LocalConfigItemModel itemModelPreview3 = new LocalConfigItemModel(4, 4, quality[2],
                        playMode == 4, true, 0);
                itemModelPreview.addChildItemModel(itemModelPreview1);
                itemModelPreview.addChildItemModel(itemModelPreview2);
                // Stays empty when the parent is not selected. For example, playMode 2 selects the
                // first split entry and leaves the parent's value blank.
                String maximizeWindowLiveVideoQuality = "";
                if (ProductConfigs.isAiColorApp()) {
                    itemModelPreview.addChildItemModel(itemModelPreview3);
                    if (previewSelected) {
                        if (playMode == 0) {
                            maximizeWindowLiveVideoQuality = quality[0];
                        } else if (playMode == 1) {
                            maximizeWindowLiveVideoQuality = quality[1];
                        } else {
                            maximizeWindowLiveVideoQuality = quality[2];
                        }
                    }
                } else {
                    if (previewSelected) {
                        if (playMode == 0) {
                            maximizeWindowLiveVideoQuality = quality[0];
                        } else {
                            maximizeWindowLiveVideoQuality = quality[1];
                        }
                    }
                }
                itemModelPreview.setTitleValue(maximizeWindowLiveVideoQuality);
                itemModelPreview.setIsParent(true);

                // The split entries are top-level items without children, using windowNames[1] and
                // windowNames[2] for stream types 2 and 3.
                LocalConfigItemModel itemModelSplit0 = new LocalConfigItemModel(2, 2, windowNames[1],
                        playMode == 2);
                LocalConfigItemModel itemModelSplit1 = new LocalConfigItemModel(3, 3, windowNames[2],
                        playMode == 3);

                // The list order decides the on-screen order: the quality parent first, then the
                // two split entries.
                list.add(itemModelPreview);
                list.add(itemModelSplit0);
                list.add(itemModelSplit1);
                break;
            case 1:
                // Defaults to 1 when no ratio was saved; the three items match stored values 0 to
                // 2 in array order.
                int ratio = PrefsHelper.getInt(this, "configVideoAspectRatio", 1);
                String[] ratios = getResources().getStringArray(R.array.live_video_size_values);
                LocalConfigItemModel itemModel0 = new LocalConfigItemModel(0, 0, ratios[0],
                        ratio == 0);
                LocalConfigItemModel itemModel1 = new LocalConfigItemModel(1, 1, ratios[1],
                        ratio == 1);
                LocalConfigItemModel itemModel2 = new LocalConfigItemModel(2, 2, ratios[2],
                        ratio == 2);

                list.add(itemModel0);
                list.add(itemModel1);
                list.add(itemModel2);
                break;
            case 2:
                // The stored launch values 0 to 3 correspond to the four launch_setting entries in
                // order; the default comes from the product config.
                int launch = PrefsHelper.getInt(this, "configLaunch", ProductConfigs.currentConfig.getDefaultLaunchType());
                String[] launches = getResources().getStringArray(R.array.launch_setting);
                LocalConfigItemModel launchModel0 = new LocalConfigItemModel(0, 0, launches[0],
                        launch == 0);
                LocalConfigItemModel launchModel1 = new LocalConfigItemModel(1, 1, launches[1],
                        launch == 1);
                // Stays -1 if no group has the saved id, for example when the preference is still
                // at its -1 default. In that case, option 1 shows no group name.
                int selectedGroupIndex = -1;
                List<RSGroup> groupLists = GroupRepository.INSTANCE.getList();
                long defGroup = PrefsHelper.getLong(this, "configLaunchGroupId", -1L);
                // One child is added per group in repository order, so i is also the child's
                // index, which the lookup below depends on.
                for (int i = 0; i < groupLists.size(); i++) {
                    long id = groupLists.get(i).getModel().getPrimaryKey();
                    if (defGroup == id) {
                        // If two groups shared an id, the later index would win.
                        selectedGroupIndex = i;
                    }
                    LocalConfigItemModel launchItemModel10 = new LocalConfigItemModel(i, id, groupLists.get(i).getModel().getGroupName(),
                            defGroup == id, true, 1);
                    launchModel1.addChildItemModel(launchItemModel10);
                }
                launchModel1.setIsParent(true);
                if (launch == 1 && selectedGroupIndex != -1) {
                    // The selected group's name becomes the parent's shown value, but only while
                    // launch option 1 is the saved choice.
                    launchModel1.setTitleValue((String) ((LocalConfigItemModel) launchModel1.getmChildItemModel().get(selectedGroupIndex))
                            .getTitle().get());
                }
                LocalConfigItemModel launchModel2 = new LocalConfigItemModel(2, 2, launches[2],
                        launch == 2);
                // This follows the same scheme as the groups, with devices, the
                // "configLaunchDeviceId" preference and children tagged 2.
                int selectedChannelIndex = -1;
                List<RSDevice> channelLists = DeviceRepostiory.INSTANCE.getList();
                long defChannel = PrefsHelper.getLong(this, "configLaunchDeviceId", -1L);
                for (int i = 0; i < channelLists.size(); i++) {
                    long id = channelLists.get(i).getModel().getPrimaryKey();
                    if (defChannel == id) {
                        selectedChannelIndex = i;
                    }
                    LocalConfigItemModel launchItemModel20 = new LocalConfigItemModel(i, id, channelLists.get(i).getModel().getDevName(),
                            defChannel == id, true, 2);
                    launchModel2.addChildItemModel(launchItemModel20);
                }
                launchModel2.setIsParent(true);
                if (launch == 2 && selectedChannelIndex != -1) {
                    // The selected device's name becomes the parent's shown value, but only while
                    // launch option 2 is the saved choice.
                    launchModel2.setTitleValue((String) ((LocalConfigItemModel) launchModel2.getmChildItemModel().get(selectedChannelIndex))
                            .getTitle().get());
                }
                // The last launch option is a plain item with no children.
                LocalConfigItemModel launchModel3 = new LocalConfigItemModel(3, 3, launches[3],
                        launch == 3);

                list.add(launchModel0);
                list.add(launchModel1);
                list.add(launchModel2);
                list.add(launchModel3);
                break;
            default:
                break;
        }
        return list;
    }

    /**
     * The title is empty for an unknown view type. Android resource ids are positive, so the
     * ic_back icon passed from onCreate is shown, and its click listener is set either way.
     */
    private void setUpToolbar(int resId) {
        String titleShow = "";
        switch (mViewType) {
            case 0:
                titleShow = getString(R.string.LOCALSETTING_LIVE_VIDEO_QUALITY_TITLE);
                break;
            case 1:
                titleShow = getString(R.string.LOCALSETTING_VIDEO_ASPECT_RATIO);
                break;
            case 2:
                titleShow = getString(R.string.LOCALSETTING_LAUNCH_SETTING);
                break;
            default:
                break;
        }

        mTitleBarTv.setText(titleShow);
        if (resId > 0) {
            mTitleMenuImg.setImageDrawable(getResources().getDrawable(resId, getTheme()));
            mTitleMenuImg.setVisibility(View.VISIBLE);
        } else {
            mTitleMenuImg.setVisibility(View.GONE);
        }
        mTitleMenuImg.setOnClickListener(this);
    }

    @Override
    public void changeFragment(List<LocalConfigItemModel> list, boolean add) {
        LocalConfigFragment fragment = LocalConfigFragment.newInstance(mViewType, add);
        fragment.setChangeFragInterface(this);
        fragment.initData(list);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment)
                .addToBackStack(null).commit();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_title_menu) {
            onBackPressed();
        }
    }
}

/*
 * Shows the local settings screen as a list built by LocalViewModel and routes taps on its rows to
 * the matching settings screen. onAttach takes the host as both MainActivity and
 * MainNavigationCallback. onViewCreated then fills the view model and builds the toolbar and the
 * list, so the model's items exist before the adapter wraps them. Rows are recognized by comparing
 * their titles with localized resource strings. The battery whitelist row uses a result launcher
 * whose return sets a flag that is read on the next tap. While resumed, the fragment is registered
 * on the default EventBus so lock-screen events can toggle keep-screen-on.
 */
package com.dallatia.camviewplus.local;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.callbacks.MainNavigationCallback;
import app.statusbar.StatusBarUtil;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LocalRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.databinding.LocalFragBinding;
import com.dallatia.camviewplus.local.config.LocalConfigActivity;
import com.dallatia.camviewplus.utils.BatteryOptimizationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LocalFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    private MainActivity mainActivity;
    private static final String TAG = "LocalFragment";
    private MainNavigationCallback ifragmentCallBack;
    LocalViewModel localViewModel;
    LocalFragBinding mBinding;
    /**
     * Set to true when the battery-optimization request screen returns, and cleared after each
     * battery whitelist tap; its value is passed to isIgnoringBatteryOptimizations on that tap.
     */
    private boolean isDelay = false;

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException unless the host activity is a MainActivity that also
        // implements MainNavigationCallback.
        mainActivity = (MainActivity) context;
        ifragmentCallBack =(MainNavigationCallback) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.local_frag, container, false);
        // A new view model is made each time the view is created; its list stays empty until
        // onViewCreated calls initData.
        localViewModel = new LocalViewModel();
        mBinding.setLocalmodel(localViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity once it is detached.
        mainActivity = null;
        ifragmentCallBack = null;
    }

    /**
     * Registered in a field initializer, during construction, because the Activity Result API
     * needs registration before the fragment is created; the result content is ignored and only
     * marks that the user came back.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    isDelay = true;
                }
            });

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Turns off the host's drawer slide for this screen, and is skipped if onAttach did not
        // set mainActivity.
        if (mainActivity != null) {
            mainActivity.onDrawerSlideOpenAble(false);
        }
        StatusBarUtil.setTranslucentForActivity(mBinding.toolbarLayout.toolbar, mainActivity, true);
        // initData has to run before initLocalRecycleView, because the adapter is built over
        // localItems.
        localViewModel.initData();
        setUpToolBar(mBinding.getRoot());
        initLocalRecycleView();
    }

    private void setUpToolBar(View v) {
        String title = getString(R.string.MENU_LOCAL_SETTING);
        changeToolbar(title, R.drawable.ic_back);
    }

    private void changeToolbar(String title, int iconResId) {
        mBinding.toolbarLayout.tvTitle.setText(title);
        // A positive resource id shows the icon and makes it navigate to the Live page through the
        // host callback; zero or a negative id hides the icon.
        if (iconResId > 0) {
            mBinding.toolbarLayout.ivTitleMenu.setImageDrawable(getResources().getDrawable(iconResId, mainActivity.getTheme()));
            mBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
            mBinding.toolbarLayout.ivTitleMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ifragmentCallBack.changeFragmentCallback("Live", null);
                }
            });
        } else {
            mBinding.toolbarLayout.ivTitleMenu.setVisibility(View.GONE);
        }
    }

    private void initLocalRecycleView() {

        DividerItemDecoration divItemDecoration = new DividerItemDecoration(mainActivity, DividerItemDecoration.VERTICAL);
        divItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, mainActivity.getTheme()));
        mBinding.localRecycler.addItemDecoration(divItemDecoration);
        // Built over localItems, which initData filled earlier in onViewCreated; child clicks on
        // the rows come back to onItemChildClick.
        LocalRecycViewAdapter localAdapter = new LocalRecycViewAdapter<>(localViewModel.localItems);
        mBinding.localRecycler.setAdapter(localAdapter);
        localAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Clicks are ignored when the model or its list is missing or empty, or when the position
        // is negative.
        if (localViewModel == null || localViewModel.localItems == null || localViewModel.localItems.size() <= 0 || position < 0) {
            return;
        }

        // The title is read from the row's observable field and compared with localized strings,
        // so these resource ids must match the ones LocalViewModel used to build the rows.
        final String title = (String) localViewModel.localItems.get(position).getTitle().get();
        if (StringUtils.getString(R.string.LOCALSETTING_PASSWORD).equals(title)) {
            startActivity(new Intent(getActivity(), PassWordActivity.class));
        } else if (StringUtils.getString(R.string.LOCALSETTING_LIVE_VIDEO_QUALITY).equals(title)) {
            Intent intent = new Intent(getActivity(), LocalConfigActivity.class);
            // The three config rows all open LocalConfigActivity, and the extra value 0, 1 or 2
            // tells it whether quality, aspect ratio or launch setting was chosen.
            intent.putExtra("localConfigType", 0);
            startActivity(intent);
        } else if (StringUtils.getString(R.string.LOCALSETTING_VIDEO_ASPECT_RATIO).equals(title)) {
            Intent intent = new Intent(getActivity(), LocalConfigActivity.class);
            intent.putExtra("localConfigType", 1);
            startActivity(intent);
        } else if (StringUtils.getString(R.string.LOCALSETTING_LAUNCH_SETTING).equals(title)) {
            Intent intent = new Intent(getActivity(), LocalConfigActivity.class);
            intent.putExtra("localConfigType", 2);
            startActivity(intent);
        } else if(StringUtils.getString(R.string.LOCALSETTING_BATTERY_WHITELIST).equals(title)) {
            // If the app is already exempt, a toast names the app; otherwise the system request
            // goes through activityResultLauncher, whose return sets isDelay for the next check.
            if (BatteryOptimizationUtils.isIgnoringBatteryOptimizations(isDelay)) {
                ToastUtils.showShort(StringUtils.getString(R.string.LOCALSETTING_BATTERY_WHITELIST_ALREADY_IN_WHITELIST, AppUtils.getAppName()));
            } else {
                BatteryOptimizationUtils.requestIgnoreBatteryOptimizations(activityResultLauncher);
            }
            // Reset after every battery whitelist tap, so the flag only affects the first check
            // after returning from the request.
            isDelay = false;
        }
    }


    @Subscribe
    public void onEvent(EventMessage eventMessage){
        // 256: lock screen setting changed
        if (eventMessage.getEventType() == 256){
            // The event's data must be a Boolean, or the cast throws ClassCastException.
            keepScreenOn((boolean)eventMessage.getData());
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Unregistered on pause and registered again on resume, so lock-screen events reach the
        // fragment only while it is resumed; the pair must stay balanced because EventBus throws
        // if the same subscriber is registered twice.
        unRegisterEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        initBadge(mainActivity,mBinding.toolbarLayout.ivTitleMenu);
        registerEvent();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Returns a fragment with an empty argument bundle.
     */
    public static LocalFragment newInstance() {
        Bundle args = new Bundle();
        LocalFragment fragment = new LocalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void keepScreenOn(boolean isEnable){
        if (isEnable){
            // Does nothing if there is no activity or window to change.
            if (getActivity() != null && getActivity().getWindow() != null) {
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }else{
            if (getActivity() != null && getActivity().getWindow() != null) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    private void registerEvent() {
        EventBus.getDefault().register(this);
    }

    private void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }

}

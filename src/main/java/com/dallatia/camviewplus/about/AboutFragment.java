/*
 * Shows the About screen: a toolbar whose icon returns to the live view, an optional version label
 * and logo, and a vertical list of About entries. The host activity is captured in onAttach and
 * released in onDetach. The binding is created in onCreateView and dropped in onDestroyView.
 * onViewCreated does the rest of the setup, but only when the host is the main activity. initData
 * builds itemDataList from a resource array and then removes entries by product configuration
 * flags and by app package name. initAboutRecyclerView hands that list and the shared
 * AboutViewModel to the adapter.
 */
package com.dallatia.camviewplus.about;

import app.callbacks.MainNavigationCallback;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.AboutRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.databinding.AboutFragBinding;
import com.dallatia.camviewplus.model.PageBean;
import com.dallatia.camviewplus.utils.Logger;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import app.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class AboutFragment extends BaseFragment {
    private static final String TAG = AboutFragment.class.getSimpleName();
    /**
     * Set in onCreateView and nulled in onDestroyView, so any code that may run after the view is
     * gone must check it for null.
     */
    private AboutFragBinding mBinding;
    /**
     * Owned by this fragment and passed to the adapter; initData clears it before refilling, so
     * rebuilding the view does not duplicate entries.
     */
    private List<PageBean> itemDataList = new ArrayList<>();
    private AboutRecycViewAdapter aboutRecycViewAdapter;
    /**
     * Created again for each view in onCreateView and shared by the layout binding and the list
     * adapter.
     */
    private AboutViewModel aboutModel;
    /**
     * This and the callback are non-null only while the fragment is attached to a MainActivity;
     * onDetach clears both.
     */
    private MainActivity mainActivity;
    private MainNavigationCallback mfragmentCallback;

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host is any other activity, both fields stay null and onViewCreated skips all
        // setup.
        if (context instanceof MainActivity) {
            this.mainActivity = (com.dallatia.camviewplus.MainActivity) context;
            this.mfragmentCallback = (MainNavigationCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.about_frag, container, false);
        aboutModel = new AboutViewModel(getContext());
        mBinding.setAboutmodel(aboutModel);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be collected while the fragment instance
        // lives on.
        mBinding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mainActivity = null;
        this.mfragmentCallback = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume always follows onCreateView, so the binding and its toolbar menu icon exist at
        // this point.
        initBadge(mainActivity, mBinding.toolbarLayout.ivTitleMenu);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a MainActivity host there is no callback for the toolbar icon and no context for
        // the list, so setup stops here.
        if (mainActivity == null) {
            Logger.i(TAG, "mainActivity is null");
            return;
        }
        mainActivity.onDrawerSlideOpenAble(false);
        StatusBarUtil.setTranslucentForActivity(mBinding.toolbarLayout.toolbar, mainActivity, true);
        setUpToolBar(mBinding.getRoot());
        if (ProductConfigs.isEnforcerSlVisionApp()) {
            // The text is set in a posted runnable that runs after the current layout pass; by
            // then the view may have been destroyed, hence the null check.
            mBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    if (mBinding == null) {
                        return;
                    }
                    mBinding.tvVersionInfo.setText(Html.fromHtml("<i>SL Vision\u2122</i> 5.31.1(build001)"));
                }
            });
        }

        if (ProductConfigs.isIuvsProApp()) {
            // Use the custom_about_logo drawable if it exists
            int id = getContext().getResources().getIdentifier("custom_about_logo", "drawable", "com.vestacloudplus.client");
            // getIdentifier returns 0 when that package has no such drawable, which leaves the
            // layout's default logo in place.
            if (id != 0) {
                mBinding.ivAboutLogo.setImageResource(id);
            }
        }
        initAboutRecyclerView();
    }

    private void setUpToolBar(View view) {
        // *****Toolbar click*****
        changeToolbar(getString(R.string.ABOUT_TITLE), R.drawable.ic_back);
    }

    private void changeToolbar(String title, int menuIconResId) {
        mBinding.toolbarLayout.tvTitle.setText(title);
        // A value of zero or below hides the icon and sets no click listener.
        if (menuIconResId > 0) {
            mBinding.toolbarLayout.ivTitleMenu.setImageDrawable(getResources().getDrawable(menuIconResId, getContext().getTheme()));
            mBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
            // Tapping the icon asks the host activity to switch to the fragment named "Live".
            mBinding.toolbarLayout.ivTitleMenu.setOnClickListener(v -> mfragmentCallback.changeFragmentCallback("Live", null));
        } else {
            mBinding.toolbarLayout.ivTitleMenu.setVisibility(View.GONE);
        }
    }

    private void initAboutRecyclerView() {
        initData();
        aboutRecycViewAdapter = new AboutRecycViewAdapter(R.layout.about_item, itemDataList, aboutModel);
        // The layout is vertical and not reversed, so items appear in the same order as the
        // resource array.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL,false);
        //Divider
        DividerItemDecoration decoration = new DividerItemDecoration(mainActivity, DividerItemDecoration.VERTICAL);
        // Replaces the decoration's default divider with the shape_line drawable.
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getContext().getTheme()));
        mBinding.aboutRecycView.setLayoutManager(layoutManager);
        mBinding.aboutRecycView.addItemDecoration(decoration);
        mBinding.aboutRecycView.setAdapter(aboutRecycViewAdapter);
    }

    private void initData() {
        // The same array is read twice, once as strings for each item's text and once as a
        // TypedArray for each entry's resource id; the two are paired by index.
        String[] stringArray = getResources().getStringArray(R.array.about_recycler_values);
        TypedArray typedArray = getResources().obtainTypedArray(R.array.about_recycler_values);
        itemDataList.clear();
        for (int i = 0; i < stringArray.length; i++) {
            // Gives the id of the resource the entry references, or -1 if the entry is not a
            // reference.
            int id = typedArray.getResourceId(i, -1);
            itemDataList.add(new PageBean(id, stringArray[i]));
        }

        // List.remove(Object) drops the first element equal to the probe and leaves the list
        // unchanged when none matches, so removing an item that is already gone has no effect.
        if (!ProductConfigs.isCDoublesApp() && !ProductConfigs.isCDoublesProApp()) {
            itemDataList.remove(new PageBean(R.string.ids_warranty));
        }

        if (!ProductConfigs.currentConfig.enableEvaluateAppScore()) {
            itemDataList.remove(new PageBean(R.string.ABOUT_RATE_APP));
        }

        if (!ProductConfigs.currentConfig.enableShareApp()) {
            itemDataList.remove(new PageBean(R.string.ABOUT_SHARP_APP));
        }


        // This entry is removed unconditionally, in every build.
        itemDataList.remove(new PageBean(R.string.ABOUT_LOG));

        // Hide items per application package
        switch (AppUtils.getAppPackageName()) {
            // Package-specific removals run after the configuration filters, so both sets of rules
            // apply; packages not listed keep the list as filtered above.
            case "com.hdvision.client":
            case "com.client.concord": {
                itemDataList.remove(new PageBean(R.string.ABOUT_FEEDBACK));
                itemDataList.remove(new PageBean(R.string.ABOUT_USER_PLAN));
                break;
            }
            case "com.xvision.ipcctv": {
                itemDataList.remove(new PageBean(R.string.ABOUT_RATE_APP));
                itemDataList.remove(new PageBean(R.string.ABOUT_FEEDBACK));
                itemDataList.remove(new PageBean(R.string.ABOUT_USER_PLAN));
                break;
            }
            case "com.everfocus.epro": {
                // This package keeps only the privacy entry, which discards every earlier filter.
                itemDataList.clear();
                itemDataList.add(new PageBean(R.string.ABOUT_PRIVACY_TITLE,getString(R.string.ABOUT_PRIVACY_TITLE)));
                break;
            }
            case "com.client.lgipsoluteahd":
            case "com.client.hyicam": {
                itemDataList.remove(new PageBean(R.string.ABOUT_PRIVACY_TITLE));
                itemDataList.remove(new PageBean(R.string.ABOUT_FEEDBACK));
                break;
            }
            case "com.specotech.specogray": {
                itemDataList.remove(new PageBean(R.string.ABOUT_USER_PLAN));
                break;
            }
            case "com.maxxone.client":
            case "com.client.nazerview": {
                itemDataList.remove(new PageBean(R.string.ABOUT_FEEDBACK));
                break;
            }
            case "com.homesafeview": {
                itemDataList.remove(new PageBean(R.string.ABOUT_FEEDBACK));
                itemDataList.remove(new PageBean(R.string.ABOUT_USER_PLAN));
                break;
            }
            case "com.client.eyecam": {
                itemDataList.remove(new PageBean(R.string.ABOUT_PRIVACY_TITLE));
                itemDataList.remove(new PageBean(R.string.ABOUT_FEEDBACK));
                itemDataList.remove(new PageBean(R.string.ABOUT_USER_PLAN));
                break;
            }
            case "com.client.rurucam": {
                itemDataList.remove(new PageBean(R.string.ABOUT_PRIVACY_TITLE));
                itemDataList.remove(new PageBean(R.string.ABOUT_USER_PLAN));
                break;
            }
        }
        // Recycled only after the loop because getResourceId reads from it; the TypedArray must
        // not be used after this call.
        typedArray.recycle();
    }

    public static AboutFragment newInstance() {
        // The arguments bundle is empty, and this class reads nothing from it.
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }
}

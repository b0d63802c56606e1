package com.dallatia.camviewplus.base;

import AppLog.Logger;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dallatia.camviewplus.customwidget.badgeview.Badge;
import com.dallatia.camviewplus.customwidget.badgeview.QBadgeView;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

/**
 * Base fragment adding nav-bar insets, shared view-model providers, the unread-alarm badge and
 * lifecycle logging.
 */
public abstract class BaseFragment extends Fragment {
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mFragmentProvider;
    private Badge badge;
    private int mUnreadCount;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (shouldApplyWindowInsets() && container != null) {
          // The listener is set on the container, not on this fragment's view. It replaces any
          // listener already there, including one set by another fragment in the same container.
          ViewCompat.setOnApplyWindowInsetsListener(container, new OnApplyWindowInsetsListener() {
              @Override
              public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                  // Left, top and right padding of the container are reset to 0. Only the bottom
                  // gets the navigation bar height.
                  v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
                  // Insets are passed on unconsumed, so child views still receive them.
                  return insets;
              }
          });
        }
        // Subclasses overriding this must call super to keep the inset listener.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void observeUnreadCount() {
        // Tied to the view lifecycle, so it may only be called between onCreateView and
        // onDestroyView; onViewCreated satisfies that.
        AlarmInfoRepostiory.INSTANCE.unreadCount.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mUnreadCount = integer;
                if (badge != null) {
                    badge.setBadgeNumber(mUnreadCount);
                }
            }
        });
    }

    protected boolean requestPortrait() {
        return true;
    }

    protected boolean shouldApplyWindowInsets() {
        return true;
    }

    private void resetBadge() {
        if (badge != null) {
            badge = null;
        }
    }

    /**
     * Whichever getActivityViewModel overload runs first fixes the factory. Later calls reuse that
     * provider and ignore any factory passed in.
     */
    protected <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        if (mActivityProvider == null) {
            // requireActivity throws if the fragment is not attached.
            mActivityProvider = new ViewModelProvider(requireActivity());
        }
        return mActivityProvider.get(modelClass);
    }

    protected <T extends ViewModel> T getActivityViewModel(ViewModelProvider.Factory factory, @NonNull Class<T> modelClass) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(requireActivity(), factory);
        }
        return mActivityProvider.get(modelClass);
    }

    protected <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider.get(modelClass);
    }

    protected void initBadge(Context context, View bindView) {
        if (!ProductConfigs.currentConfig.showNotification()) return;

        // Unlike BaseActivity, this does not observe. Observation starts in onViewCreated.
        resetBadge();
        if (badge == null && context != null && bindView != null) {
            badge = new QBadgeView(context).bindTarget(bindView).setBadgeTextColor(Color.WHITE).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeBackgroundColor(Color.RED).setExactMode(true);
        }
        if (badge != null) {
            badge.setBadgeNumber(mUnreadCount);
        }
    }

    /**
     * Subclasses return the tag used by the lifecycle logs below.
     */
    public String getLogTag() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log(getLogTag(), "===>> onCreate");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log(getLogTag(), "===>> onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every unreadCount observer registered with this view's lifecycle owner.
        AlarmInfoRepostiory.INSTANCE.unreadCount.removeObservers(getViewLifecycleOwner());
    }


    @Override
    public void onPause() {
        super.onPause();
        // The badge is dropped on every pause. A subclass must call initBadge again on resume to
        // show the count.
        resetBadge();
        Logger.log(getLogTag(), "===>> onPause");
    }

    @Override
    public void onResume() {
        Logger.log(getLogTag(), "===>> onResume");
        super.onResume();
        // Portrait is forced on every resume. Returning false leaves whatever orientation the
        // activity already has.
        if (requestPortrait()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.log(getLogTag(), "===>> onStop");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeUnreadCount();
    }

}

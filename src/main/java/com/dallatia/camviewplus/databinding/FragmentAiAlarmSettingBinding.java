/*
 * Declares the typed view handles for the AI alarm setting fragment layout, along with its
 * bindable AiAlarmSettingViewModel. It also provides static bind and inflate entry points that
 * return that layout as this type. The concrete subclass fills the view fields through the
 * constructor and implements setViewModel; the static methods route through the base class's bind
 * or inflateInternal with the fragment_ai_alarm_setting layout id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.alarm.AiAlarmSettingViewModel;

public abstract class FragmentAiAlarmSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView refreshButton;
    @NonNull
    public final ImageView saveButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MarqueeTextView titleView;
    @NonNull
    public final ConstraintLayout toolbar;
    /**
     * Holds whatever was last passed to the subclass's setViewModel; it stays null until then.
     */
    @Bindable
    protected AiAlarmSettingViewModel viewModel;

    /**
     * The constructor parameters carry the layout's view names, and each is stored under a shorter
     * field name (for example aiAlarmSettingIvBack becomes backButton); _localFieldCount is the
     * number of observable fields the subclass tracks.
     */
    protected FragmentAiAlarmSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView aiAlarmSettingIvBack
            , ImageView aiAlarmSettingIvRefresh
            , ImageView aiAlarmSettingIvSave
            , RecyclerView aiAlarmSettingRv
            , MarqueeTextView aiAlarmSettingTvTitle
            , ConstraintLayout toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = aiAlarmSettingIvBack;
        this.refreshButton = aiAlarmSettingIvRefresh;
        this.saveButton = aiAlarmSettingIvSave;
        this.recyclerView = aiAlarmSettingRv;
        this.titleView = aiAlarmSettingTvTitle;
        this.toolbar = toolbar;
    }

    @Nullable
    public AiAlarmSettingViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable AiAlarmSettingViewModel viewModel);

    /**
     * Binds an already inflated view using the default binding component set on DataBindingUtil.
     */
    public static FragmentAiAlarmSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAiAlarmSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind, which looks up the binding for this layout id on the
        // given view.
        return (FragmentAiAlarmSettingBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.fragment_ai_alarm_setting);
    }

    @NonNull
    public static FragmentAiAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAiAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAiAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAiAlarmSettingBinding)inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.fragment_ai_alarm_setting, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAiAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument form, passing the same layout id
        // and an optional parent and attach choice.
        return (FragmentAiAlarmSettingBinding)inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.fragment_ai_alarm_setting, root, attachToRoot, component);
    }
}

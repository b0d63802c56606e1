/*
 * Binds one live-channel row to a ChannelItemViewModel. Observable fields on the view model and on
 * its RSChannel drive the channel name, background, text colour, status icon, pair and
 * voice-prompt visibility, and an alarm-out switch. Clicks and switch events call back into the
 * view model. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-registers the observables
 * it reads, and updates only the views whose mask matches.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener side of the callback OnClickListener lets the three click listeners
 * built in the constructor funnel into _internalCallbackOnClick, keyed by source id.
 */
public class LiveChannelItemBindingImpl extends LiveChannelItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings is given no included layouts and no extra id map for this
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * These listeners are built once in the constructor with source ids 2, 3 and 1, and the id
     * picks the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener voicePromptsListener;
    private final android.view.View.OnClickListener pairClickListener;
    private final android.view.View.OnClickListener channelClickListener;
    // listeners
    private OnCheckedChangeListenerImpl checkedChangeListener;
    private OnTouchListenerImpl touchListener;

    public LiveChannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 6 views of the layout into an array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable registration slots, one for each localFieldId from 0
        // to 9 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.alarmOutSwitch.setTag(null);
        this.ivPair.setTag(null);
        this.ivVoicePrompts.setTag(null);
        this.rlChannel.setTag(null);
        this.tvChannel.setTag(null);
        this.tvChannelStatus.setTag(null);
        // Tagging the root with this binding lets it be found again from the row's root view.
        setRootTag(root);
        // listeners
        voicePromptsListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        pairClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        channelClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Marking everything dirty makes the first executeBindings set every value and attach the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-rebind bit, and every mask tested in executeBindings includes
                // it, so all views are refreshed. Assigning instead of OR-ing also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x800L;
        }
        // This schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id this binding answers to, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.ChannelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.ChannelItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every view-model-derived mask (the 0xc.. masks and 0xf85), so every
            // value read through the view model is recomputed on the next pass.
            mDirtyFlags |= 0x400L;
        }
        // Observers of the viewModel property see the swap first, and then a rebind is scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 channel, 1
        // channelBackground, 2 isAlarmOut, 3 pairVisible, 4 voicePromptVisible, 5
        // channelTextColor, 6 channelIconRes, 7 isShowAlarmOut, 8 channelNameObservable, 9
        // isOnline. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChannel((com.dallatia.camviewplus.model.data.RSChannel) object, fieldId);
            case 1 :
                return onChangeViewModelTextBgResource((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelChannelIsAlarmOut((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowPair((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowVoicePrompts((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTextColorResource((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelIconResource((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelChannelIsShowAlarmOut((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelChannelChannelNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelChannelIsOnline((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange helper follows the same rule. fieldId 0 means the observable as a whole
     * changed, so the helper sets its own bit and returns true; any other property id is ignored.
     * The bit for slot n is 1 << n, so slot 0 sets 0x1 here and slot 9 sets 0x200.
     */
    private boolean onChangeViewModelChannel(com.dallatia.camviewplus.model.data.RSChannel ViewModelChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextBgResource(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTextBgResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelIsAlarmOut(androidx.databinding.ObservableBoolean ViewModelChannelIsAlarmOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPair(androidx.databinding.ObservableBoolean ViewModelShowPair, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowVoicePrompts(androidx.databinding.ObservableBoolean ViewModelShowVoicePrompts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColorResource(androidx.databinding.ObservableInt ViewModelTextColorResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconResource(androidx.databinding.ObservableInt ViewModelIconResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelIsShowAlarmOut(androidx.databinding.ObservableBoolean ViewModelChannelIsShowAlarmOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelChannelNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelChannelNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelIsOnline(androidx.databinding.ObservableBoolean ViewModelChannelIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time, so a click with no model bound does nothing
        // instead of failing.
        switch (sourceId) {
            case 1: {
                // ViewModel.channelClick()
                com.dallatia.camviewplus.live.ChannelItemViewModel ViewModel = mViewModel;
                if (ViewModel != null) {
                    ViewModel.channelClick();
                }
                break;
            }
            case 2: {
                // ViewModel.onVoicePrompts()
                com.dallatia.camviewplus.live.ChannelItemViewModel ViewModel = mViewModel;
                if (ViewModel != null) {
                    ViewModel.onVoicePrompts();
                }
                break;
            }
            case 3: {
                // ViewModel.onPairClick()
                com.dallatia.camviewplus.live.ChannelItemViewModel ViewModel = mViewModel;
                if (ViewModel != null) {
                    ViewModel.onPairClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive while views are
        // being updated set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to false, 0 or null, and that is what the views receive when the
        // view model or any observable along the path is null.
        int ViewModelVoicePromptsVISIBLEViewModelVoicePromptsGONE = 0;
        int ViewModelShowPairVISIBLEViewModelShowPairGONE = 0;
        android.graphics.drawable.Drawable ViewModelTextBgResourceGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelChannelIsAlarmOut = false;
        java.lang.String ViewModelChannelChannelNameObservableGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIconResource = 0;
        com.dallatia.camviewplus.live.ChannelItemViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableBoolean ViewModelShowPair = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelChannelIsShowAlarmOut = false;
        com.dallatia.camviewplus.model.data.RSChannel ViewModelChannel = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelChannelChannelNameObservable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelChannelIsOnline = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorResource = 0;
        androidx.databinding.ObservableBoolean ViewModelVoicePrompts = null;
        androidx.databinding.ObservableInt ViewModelIconResource = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowVoicePrompts = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPair = false;
        OnCheckedChangeListenerImpl ViewModelViewModel = null;
        OnTouchListenerImpl ViewModelViewModel1 = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTextBgResource = null;
        androidx.databinding.ObservableInt ViewModelTextColorResource = null;
        androidx.databinding.ObservableBoolean ViewModelChannelIsAlarmOut = null;
        androidx.databinding.ObservableBoolean ViewModelChannelIsShowAlarmOut = null;
        androidx.databinding.ObservableBoolean ViewModelChannelIsOnline = null;
        int ViewModelChannelIsOnlineViewModelChannelIsShowAlarmOutVISIBLEGONE = 0;

        // 0xfff covers the tracked bits 0x1 through 0x800. Bits above that are only set on the
        // local copy below, to record which way a condition went.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xf85 gathers every change that depends on the channel: the channel itself,
            // isAlarmOut, isShowAlarmOut, channelNameObservable and isOnline, plus the model and
            // full-rebind bits.
            if ((dirtyFlags & 0xf85L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.channel
                        ViewModelChannel = ViewModel.getChannel();
                    }
                    // Re-registering slot 0 moves the observer to the current channel, so a later
                    // change of the channel object still reaches onChangeViewModelChannel.
                    updateRegistration(0, ViewModelChannel);


                    // The switch's checked state is recomputed only on 0xc05: a new channel, an
                    // isAlarmOut change, a new model or a full rebind.
                    if ((dirtyFlags & 0xc05L) != 0) {

                            if (ViewModelChannel != null) {
                                // read ViewModel.channel.isAlarmOut
                                ViewModelChannelIsAlarmOut = ViewModelChannel.isAlarmOut;
                            }
                            updateRegistration(2, ViewModelChannelIsAlarmOut);


                            if (ViewModelChannelIsAlarmOut != null) {
                                // read ViewModel.channel.isAlarmOut.get()
                                androidxDatabindingViewDataBindingSafeUnboxViewModelChannelIsAlarmOut = ViewModelChannelIsAlarmOut.get();
                            }
                    }
                    // The name text is recomputed on 0xd01. A null channel or a null
                    // channelNameObservable leaves the text value null.
                    if ((dirtyFlags & 0xd01L) != 0) {

                            if (ViewModelChannel != null) {
                                // read ViewModel.channel.channelNameObservable
                                ViewModelChannelChannelNameObservable = ViewModelChannel.channelNameObservable;
                            }
                            updateRegistration(8, ViewModelChannelChannelNameObservable);


                            if (ViewModelChannelChannelNameObservable != null) {
                                // read ViewModel.channel.channelNameObservable.get()
                                ViewModelChannelChannelNameObservableGet = ViewModelChannelChannelNameObservable.get();
                            }
                    }
                    // Example: only isOnline changes (0x200). That matches 0xf85 and 0xe81 but not
                    // 0xc05 or 0xd01. So the channel and isOnline are re-read and the switch's
                    // clickable state and visibility are updated, while its checked state and the
                    // name text are left alone.
                    if ((dirtyFlags & 0xe81L) != 0) {

                            if (ViewModelChannel != null) {
                                // read ViewModel.channel.isOnline
                                ViewModelChannelIsOnline = ViewModelChannel.isOnline;
                            }
                            updateRegistration(9, ViewModelChannelIsOnline);


                            if (ViewModelChannelIsOnline != null) {
                                // read ViewModel.channel.isOnline.get()
                                androidxDatabindingViewDataBindingSafeUnboxViewModelChannelIsOnline = ViewModelChannelIsOnline.get();
                            }
                        if((dirtyFlags & 0xe01L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelChannelIsOnline) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        // 0x200000 records that the channel is online, and it gates the read of
                        // isShowAlarmOut further down.
                        if((dirtyFlags & 0xe81L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelChannelIsOnline) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                    }
            }
            // 0xc02 refreshes the background drawable; the value is null when the model or
            // channelBackground is missing.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.channelBackground
                        ViewModelTextBgResource = ViewModel.channelBackground;
                    }
                    updateRegistration(1, ViewModelTextBgResource);


                    if (ViewModelTextBgResource != null) {
                        // read ViewModel.channelBackground.get()
                        ViewModelTextBgResourceGet = ViewModelTextBgResource.get();
                    }
            }
            // 0xc00 holds only the model and full-rebind bits, so the listener wrappers change
            // only when the view model itself is replaced. With a null model both locals stay
            // null, and the switch's touch and checked listeners are set to null.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel::onSwitchChange
                        ViewModelViewModel = (((checkedChangeListener == null) ? (checkedChangeListener = new OnCheckedChangeListenerImpl()) : checkedChangeListener).setValue(ViewModel));
                        // read ViewModel::onSwitchTouch
                        ViewModelViewModel1 = (((touchListener == null) ? (touchListener = new OnTouchListenerImpl()) : touchListener).setValue(ViewModel));
                    }
            }
            // pairVisible maps true to VISIBLE and false, or a missing observable, to GONE.
            // voicePromptVisible below follows the same pattern.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.showPair
                        ViewModelShowPair = ViewModel.pairVisible;
                    }
                    updateRegistration(3, ViewModelShowPair);


                    if (ViewModelShowPair != null) {
                        // read ViewModel.showPair.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowPair = ViewModelShowPair.get();
                    }
                if((dirtyFlags & 0xc08L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPair) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read ViewModel.showPair.get() ? View.VISIBLE : View.GONE
                ViewModelShowPairVISIBLEViewModelShowPairGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowPair) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.showVoicePrompts
                        ViewModelVoicePrompts = ViewModel.voicePromptVisible;
                    }
                    updateRegistration(4, ViewModelVoicePrompts);


                    if (ViewModelVoicePrompts != null) {
                        // read ViewModel.showVoicePrompts.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowVoicePrompts = ViewModelVoicePrompts.get();
                    }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowVoicePrompts) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read ViewModel.showVoicePrompts.get() ? View.VISIBLE : View.GONE
                ViewModelVoicePromptsVISIBLEViewModelVoicePromptsGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowVoicePrompts) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The text colour and the icon resource below are plain ints that fall back to 0 when
            // the model or the observable is missing.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.channelTextColor
                        ViewModelTextColorResource = ViewModel.channelTextColor;
                    }
                    updateRegistration(5, ViewModelTextColorResource);


                    if (ViewModelTextColorResource != null) {
                        // read ViewModel.channelTextColor.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorResource = ViewModelTextColorResource.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.channelIconRes
                        ViewModelIconResource = ViewModel.channelIconRes;
                    }
                    updateRegistration(6, ViewModelIconResource);


                    if (ViewModelIconResource != null) {
                        // read ViewModel.channelIconRes.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIconResource = ViewModelIconResource.get();
                    }
            }
        }
        // isShowAlarmOut is only read while the channel is online
        if ((dirtyFlags & 0x200000L) != 0) {

                if (ViewModelChannel != null) {
                    // read ViewModel.channel.isShowAlarmOut
                    ViewModelChannelIsShowAlarmOut = ViewModelChannel.isShowAlarmOut;
                }
                // This registration routes isShowAlarmOut changes into
                // onChangeViewModelChannelIsShowAlarmOut, and the 0x80 bit it sets is part of
                // 0xe81.
                updateRegistration(7, ViewModelChannelIsShowAlarmOut);


                if (ViewModelChannelIsShowAlarmOut != null) {
                    // read ViewModel.channel.isShowAlarmOut.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelChannelIsShowAlarmOut = ViewModelChannelIsShowAlarmOut.get();
                }
        }
        // The switch is VISIBLE only when isOnline and isShowAlarmOut are both true. Example:
        // isOnline false with isShowAlarmOut true yields false here, so the switch is GONE. The
        // offline check also covers the case where isShowAlarmOut was never read.
        if ((dirtyFlags & 0xe81L) != 0) {

                // read ViewModel.channel.isOnline.get() && ViewModel.channel.isShowAlarmOut.get()
                if (!androidxDatabindingViewDataBindingSafeUnboxViewModelChannelIsOnline) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelChannelIsShowAlarmOut = false;
                }
            if((dirtyFlags & 0xe81L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelChannelIsShowAlarmOut) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read (ViewModel.channel.isOnline.get() && ViewModel.channel.isShowAlarmOut.get()) ? View.VISIBLE : View.GONE
                ViewModelChannelIsOnlineViewModelChannelIsShowAlarmOutVISIBLEGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelChannelIsShowAlarmOut ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Each view update below runs only when the same mask that guarded its input values
        // matches, so unchanged views are not touched.
        if ((dirtyFlags & 0xc05L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alarmOutSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelChannelIsAlarmOut);
        }
        if ((dirtyFlags & 0xe01L) != 0) {

            // The switch is clickable only while the channel is online; a null channel or a null
            // isOnline leaves it unclickable.
            this.alarmOutSwitch.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelChannelIsOnline);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.alarmOutSwitch.setOnTouchListener(ViewModelViewModel1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alarmOutSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)ViewModelViewModel, null);
        }
        if ((dirtyFlags & 0xe81L) != 0) {

            this.alarmOutSwitch.setVisibility(ViewModelChannelIsOnlineViewModelChannelIsShowAlarmOutVISIBLEGONE);
        }
        // The click listeners are final and never change, so they are attached only on a full
        // rebind (0x800), meaning the first pass after construction or after invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {

            this.ivPair.setOnClickListener(pairClickListener);
            this.ivVoicePrompts.setOnClickListener(voicePromptsListener);
            this.rlChannel.setOnClickListener(channelClickListener);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.ivPair.setVisibility(ViewModelShowPairVISIBLEViewModelShowPairGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.ivVoicePrompts.setVisibility(ViewModelVoicePromptsVISIBLEViewModelVoicePromptsGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvChannel, ViewModelTextBgResourceGet);
        }
        if ((dirtyFlags & 0xd01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, ViewModelChannelChannelNameObservableGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            app.ui.binding.BindingAdapters.setTextColor(this.tvChannel, androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorResource);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // tvChannelStatus is an ImageView, and the resource id from channelIconRes is passed
            // through as is (0 when unavailable).
            app.ui.binding.BindingAdapters.setImageViewResource(this.tvChannelStatus, androidxDatabindingViewDataBindingSafeUnboxViewModelIconResource);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.dallatia.camviewplus.live.ChannelItemViewModel value;
        /**
         * This returns this only when a model is given. In executeBindings it is called only with
         * a non-null model, so an attached wrapper has a model to forward to.
         */
        public OnCheckedChangeListenerImpl setValue(com.dallatia.camviewplus.live.ChannelItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onSwitchChange(arg0, arg1); 
        }
    }
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        private com.dallatia.camviewplus.live.ChannelItemViewModel value;
        public OnTouchListenerImpl setValue(com.dallatia.camviewplus.live.ChannelItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
             // The view model's return value decides whether the touch is consumed.
             return  this.value.onSwitchTouch(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

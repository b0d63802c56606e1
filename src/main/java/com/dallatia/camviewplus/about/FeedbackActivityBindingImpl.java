/*
 * Keeps the feedback form views and a FeedbackModel in step in both directions. Each observable
 * field of the model has its own dirty bit. A change to that field, a new model from setViewModel,
 * or invalidateAll sets bits and requests a rebind; executeBindings later consumes the bits,
 * re-subscribes to the fields it needs and pushes their values into text, hints, visibility and
 * the send button's enabled state. In the other direction, six InverseBindingListener objects copy
 * edited EditText text back into the model, and two click callbacks route taps on tvSelectDevice
 * and tvSend to the model. mDirtyFlags is the shared state; apart from its initializer, every read
 * or write of it happens under the lock on this object.
 */
package com.dallatia.camviewplus.about;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class FeedbackActivityBindingImpl extends FeedbackActivityBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings has no included sub-layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are found by id rather than by tag to their slot in the bindings
     * array; the constructor reads slot 13 as the toolbar, 14 as the guideline and 15 as a
     * TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.tv_report_msg, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from slot 2; its visibility follows viewModel.nextVisibility, together with tvDone and
     * tvFeedbackMsg.
     */
    @NonNull
    private final android.widget.TextView feedbackMsgView;
    /**
     * Taken from slot 3; its visibility follows viewModel.menuVisibility, together with tvSend.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView feedbackListScrollView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Attached to tvSend on the first full bind; with source id 2 it leads to
     * viewModel.sendEmail().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Copies the text of etEmail into viewModel.contact on every edit. mViewModel is read once into
     * a local, so a model swapped from another thread cannot turn null between the check and the
     * set. With no model or a null field, the edit is dropped silently.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contact
            //         is viewModel.contact.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel.contact != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.contact
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dallatia.camviewplus.about.FeedbackModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.contact;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // set() notifies this binding through onChangeViewModelEmail, which marks bit
                    // 0x2. The next executeBindings writes the same text back, and
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so typing neither loops nor moves the cursor.
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as emailListener, for etMobileCarrier and viewModel.phoneModel.
     */
    private InverseBindingListener mobileCarrierListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneModel
            //         is viewModel.phoneModel.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobileCarrier);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneModel != null
            boolean viewModelMobileCarrierJavaLangObjectNull = false;
            // viewModel.phoneModel
            androidx.databinding.ObservableField<java.lang.String> viewModelMobileCarrier = null;
            // viewModel
            com.dallatia.camviewplus.about.FeedbackModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCarrier = viewModel.phoneModel;

                viewModelMobileCarrierJavaLangObjectNull = (viewModelMobileCarrier) != (null);
                if (viewModelMobileCarrierJavaLangObjectNull) {




                    // Marks bit 0x2000 through onChangeViewModelMobileCarrier, so the 0xe000
                    // guards in executeBindings re-read phoneModel.
                    viewModelMobileCarrier.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as emailListener, for etName and viewModel.fullName.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fullName
            //         is viewModel.fullName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel.fullName != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.fullName
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dallatia.camviewplus.about.FeedbackModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.fullName;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // Marks bit 0x1000 through onChangeViewModelName, which the 0xd000 guards in
                    // executeBindings pick up.
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as emailListener, for etPhoneNumber and viewModel.phoneNumber.
     */
    private InverseBindingListener numberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // viewModel.phoneNumber != null
            boolean viewModelNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelNumber = null;
            // viewModel
            com.dallatia.camviewplus.about.FeedbackModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNumber = viewModel.phoneNumber;

                viewModelNumberJavaLangObjectNull = (viewModelNumber) != (null);
                if (viewModelNumberJavaLangObjectNull) {




                    // Marks bit 0x8 through onChangeViewModelNumber; etPhoneNumber has no hint
                    // binding, only text.
                    viewModelNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as emailListener, for etProblem and viewModel.feedbackText.
     */
    private InverseBindingListener detailsListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feedbackText
            //         is viewModel.feedbackText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProblem);
            // localize variables for thread safety
            // viewModel.feedbackText != null
            boolean viewModelDetailsJavaLangObjectNull = false;
            // viewModel.feedbackText
            androidx.databinding.ObservableField<java.lang.String> viewModelDetails = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dallatia.camviewplus.about.FeedbackModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetails = viewModel.feedbackText;

                viewModelDetailsJavaLangObjectNull = (viewModelDetails) != (null);
                if (viewModelDetailsJavaLangObjectNull) {




                    // Marks bit 0x10 through onChangeViewModelDetails; etProblem's hint comes
                    // separately from detailsHint under bit 0x40.
                    viewModelDetails.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as emailListener, for etPurchase and viewModel.purchasePlace.
     */
    private InverseBindingListener placeOfPurchaseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.purchasePlace
            //         is viewModel.purchasePlace.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPurchase);
            // localize variables for thread safety
            // viewModel.purchasePlace != null
            boolean viewModelPlaceOfPurchaseJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dallatia.camviewplus.about.FeedbackModel viewModel = mViewModel;

            // viewModel.purchasePlace
            androidx.databinding.ObservableField<java.lang.String> viewModelPlaceOfPurchase = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPlaceOfPurchase = viewModel.purchasePlace;

                viewModelPlaceOfPurchaseJavaLangObjectNull = (viewModelPlaceOfPurchase) != (null);
                if (viewModelPlaceOfPurchaseJavaLangObjectNull) {




                    // Marks bit 0x100 through onChangeViewModelPlaceOfPurchase; etPurchase has no
                    // hint binding.
                    viewModelPlaceOfPurchase.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 16-slot array, slots 0 to 15, with the views
     * it finds by tag or through the ids in sViewsWithIds; the private constructor then casts each
     * slot to its view type.
     */
    public FeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable fields this binding can watch, which matches local field
        // ids 0 to 13 in updateRegistration and onFieldChange. The order of slots passed here must
        // match the parameters of the FeedbackActivityBinding constructor.
        super(bindingComponent, root, 14
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.dallatia.camviewplus.customwidget.toolbar.RSToolbar) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags the layout placed on bound views so that mapBindings could locate them.
        this.etEmail.setTag(null);
        this.etMobileCarrier.setTag(null);
        this.etName.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etProblem.setTag(null);
        this.etPurchase.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feedbackMsgView = (android.widget.TextView) bindings[2];
        this.feedbackMsgView.setTag(null);
        this.feedbackListScrollView = (androidx.core.widget.NestedScrollView) bindings[3];
        this.feedbackListScrollView.setTag(null);
        this.tvDone.setTag(null);
        this.tvFeedbackMsg.setTag(null);
        this.tvSelectDevice.setTag(null);
        this.tvSend.setTag(null);
        // Associates this binding with the root view so that it can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        // Replaces the all-ones initial value with 0x8000 and schedules the first full bind; until
        // then the views show only their layout values.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x8000 alone is enough: every guard in executeBindings
     * includes it, and it is the only bit that attaches the watchers and click listeners. For
     * example, after this call dirtyFlags & 0xc004 is 0x8000, so the email hint is re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while a bit set by invalidateAll, setViewModel or a field change has not yet been
     * consumed; executeBindings zeroes mDirtyFlags when it starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 30 is the same variable id that setViewModel reports through notifyPropertyChanged. Any
     * other id returns false, meaning the variable is not part of this layout. Passing a
     * non-FeedbackModel object with id 30 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.about.FeedbackModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4000, which every guard in executeBindings includes, so replacing the model
     * re-reads every field and moves each registration onto the new model's fields. A null model
     * is accepted; the next bind then shows null text and hints, VISIBLE for both visibility
     * groups, and a disabled send button.
     */
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.about.FeedbackModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings, so case n here
     * must stay paired with updateRegistration(n, ...) there and with flag n in the mapping.
     * Returning true tells the superclass that something was marked dirty and a rebind is needed;
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDetails((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowFeedbackMsg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelDetailsHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDeviceInfoHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPlaceOfPurchase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowFeedbackList((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelFullNameHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelMobileCarrier((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notification that ObservableField.set sends, marks the bit
     * (0x1 here). Other property ids are ignored and return false. The methods below follow the
     * same pattern, each with its own bit.
     */
    private boolean onChangeViewModelDeviceInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailHint(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.databinding.ObservableField<java.lang.String> ViewModelDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFeedbackMsg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowFeedbackMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsHint(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailsHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceInfoHint(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceInfoHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceOfPurchase(androidx.databinding.ObservableField<java.lang.String> ViewModelPlaceOfPurchase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFeedbackList(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowFeedbackList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullNameHint(androidx.databinding.ObservableField<java.lang.String> ViewModelFullNameHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean also notifies with fieldId 0 when set, so the same check applies; bit
     * 0x800 drives tvSend's enabled state.
     */
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableBoolean ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileCarrier(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileCarrier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, each dirty field is read from the model into locals. Then views
     * are updated, each under the same mask as its read, so a view is only touched when its value
     * was just re-read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a field change that arrives during this pass
        // sets bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceInfoJavaLangObjectNullViewModelDeviceInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetails = null;
        java.lang.String viewModelDetailsHintJavaLangObjectNullViewModelDetailsHintGet = null;
        java.lang.String viewModelPlaceOfPurchaseJavaLangObjectNullViewModelPlaceOfPurchaseGet = null;
        int viewModelShowFeedbackMsgViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowFeedbackList = null;
        java.lang.String viewModelFullNameHintJavaLangObjectNullViewModelFullNameHintGet = null;
        int viewModelShowFeedbackListViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNumber = null;
        androidx.databinding.ObservableBoolean viewModelIsEnabled = null;
        boolean viewModelIsEnabledGet = false;
        // Read once; every read below uses this local, so a model swapped during the pass takes
        // effect on the next pass.
        com.dallatia.camviewplus.about.FeedbackModel viewModel = mViewModel;
        java.lang.Integer viewModelShowFeedbackMsgViewVISIBLEViewGONEViewModelShowFeedbackMsgGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceInfo = null;
        java.lang.String viewModelEmailHintJavaLangObjectNullViewModelEmailHintGet = null;
        java.lang.String viewModelNumberJavaLangObjectNullViewModelNumberGet = null;
        java.lang.String viewModelDetailsJavaLangObjectNullViewModelDetailsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceInfoHint = null;
        java.lang.String viewModelDeviceInfoHintJavaLangObjectNullViewModelDeviceInfoHintGet = null;
        java.lang.String viewModelFullNameJavaLangObjectNullViewModelNameGet = null;
        java.lang.String viewModelMobileCarrierJavaLangObjectNullViewModelMobileCarrierGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowFeedbackMsg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailsHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFullNameHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlaceOfPurchase = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFullName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobileCarrier = null;
        java.lang.String viewModelEmailJavaLangObjectNullViewModelEmailGet = null;
        java.lang.Integer viewModelShowFeedbackListViewVISIBLEViewGONEViewModelShowFeedbackListGet = null;

        // 0xffff covers all sixteen flags. With none set, the read phase is skipped, and every
        // view guard below is false as well, since each one is a subset of these bits.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each mask is the field's own bit plus 0xc000 (model replaced or invalidateAll). For
            // example, 0xc001 = 0x1 | 0x4000 | 0x8000, so devicesText is re-read when it changed
            // itself, when the model changed, or on a full invalidate.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.devicesText
                        viewModelDeviceInfo = viewModel.devicesText;
                    }
                    // Attaches a listener to the current field object under local id 0, replacing
                    // any listener on an older object; with null it only drops the old one. It
                    // runs before the null check so that a model lacking devicesText stops
                    // observing the previous model's field.
                    updateRegistration(0, viewModelDeviceInfo);


                    // With a null model or field, the local stays null, and that null is what
                    // tvSelectDevice receives as text.
                    if (viewModelDeviceInfo != null) {
                        // read viewModel.devicesText.get()
                        viewModelDeviceInfoJavaLangObjectNullViewModelDeviceInfoGet = viewModelDeviceInfo.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelEmail = viewModel.contact;
                    }
                    updateRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.contact.get()
                        viewModelEmailJavaLangObjectNullViewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailHint
                        viewModelEmailHint = viewModel.emailHint;
                    }
                    updateRegistration(2, viewModelEmailHint);


                    if (viewModelEmailHint != null) {
                        // read viewModel.emailHint.get()
                        viewModelEmailHintJavaLangObjectNullViewModelEmailHintGet = viewModelEmailHint.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelNumber = viewModel.phoneNumber;
                    }
                    updateRegistration(3, viewModelNumber);


                    if (viewModelNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelNumberJavaLangObjectNullViewModelNumberGet = viewModelNumber.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedbackText
                        viewModelDetails = viewModel.feedbackText;
                    }
                    updateRegistration(4, viewModelDetails);


                    if (viewModelDetails != null) {
                        // read viewModel.feedbackText.get()
                        viewModelDetailsJavaLangObjectNullViewModelDetailsGet = viewModelDetails.get();
                    }
            }
            // nextVisibility holds the visibility int passed straight to setVisibility. safeUnbox
            // turns a null Integer into 0, which is View.VISIBLE, so with no model or no value the
            // message views are shown.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextVisibility
                        viewModelShowFeedbackMsg = viewModel.nextVisibility;
                    }
                    updateRegistration(5, viewModelShowFeedbackMsg);


                    if (viewModelShowFeedbackMsg != null) {
                        // read viewModel.nextVisibility.get()
                        viewModelShowFeedbackMsgViewVISIBLEViewGONEViewModelShowFeedbackMsgGet = viewModelShowFeedbackMsg.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextVisibility.get())
                    viewModelShowFeedbackMsgViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFeedbackMsgViewVISIBLEViewGONEViewModelShowFeedbackMsgGet);
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailsHint
                        viewModelDetailsHint = viewModel.detailsHint;
                    }
                    updateRegistration(6, viewModelDetailsHint);


                    if (viewModelDetailsHint != null) {
                        // read viewModel.detailsHint.get()
                        viewModelDetailsHintJavaLangObjectNullViewModelDetailsHintGet = viewModelDetailsHint.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.devicesHint
                        viewModelDeviceInfoHint = viewModel.devicesHint;
                    }
                    updateRegistration(7, viewModelDeviceInfoHint);


                    if (viewModelDeviceInfoHint != null) {
                        // read viewModel.devicesHint.get()
                        viewModelDeviceInfoHintJavaLangObjectNullViewModelDeviceInfoHintGet = viewModelDeviceInfoHint.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.purchasePlace
                        viewModelPlaceOfPurchase = viewModel.purchasePlace;
                    }
                    updateRegistration(8, viewModelPlaceOfPurchase);


                    if (viewModelPlaceOfPurchase != null) {
                        // read viewModel.purchasePlace.get()
                        viewModelPlaceOfPurchaseJavaLangObjectNullViewModelPlaceOfPurchaseGet = viewModelPlaceOfPurchase.get();
                    }
            }
            // Same unboxing as nextVisibility: a null menuVisibility also yields 0, which shows
            // the list and the send button.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuVisibility
                        viewModelShowFeedbackList = viewModel.menuVisibility;
                    }
                    updateRegistration(9, viewModelShowFeedbackList);


                    if (viewModelShowFeedbackList != null) {
                        // read viewModel.menuVisibility.get()
                        viewModelShowFeedbackListViewVISIBLEViewGONEViewModelShowFeedbackListGet = viewModelShowFeedbackList.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.menuVisibility.get())
                    viewModelShowFeedbackListViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFeedbackListViewVISIBLEViewGONEViewModelShowFeedbackListGet);
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullNameHint
                        viewModelFullNameHint = viewModel.fullNameHint;
                    }
                    updateRegistration(10, viewModelFullNameHint);


                    if (viewModelFullNameHint != null) {
                        // read viewModel.fullNameHint.get()
                        viewModelFullNameHintJavaLangObjectNullViewModelFullNameHintGet = viewModelFullNameHint.get();
                    }
            }
            // sendDisabled's value goes directly to tvSend.setEnabled; with no model or field the
            // local stays false, so the button is disabled.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendDisabled
                        viewModelIsEnabled = viewModel.sendDisabled;
                    }
                    updateRegistration(11, viewModelIsEnabled);


                    if (viewModelIsEnabled != null) {
                        // read viewModel.sendDisabled.get()
                        viewModelIsEnabledGet = viewModelIsEnabled.get();
                    }
            }
            // 0xd000 is the bit for name, 0x1000, plus 0xc000. The local viewModelFullName holds
            // viewModel.fullName.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.fullName;
                    }
                    updateRegistration(12, viewModelFullName);


                    if (viewModelFullName != null) {
                        // read viewModel.fullName.get()
                        viewModelFullNameJavaLangObjectNullViewModelNameGet = viewModelFullName.get();
                    }
            }
            // 0xe000 is phoneModel's bit 0x2000 plus 0xc000.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneModel
                        viewModelMobileCarrier = viewModel.phoneModel;
                    }
                    updateRegistration(13, viewModelMobileCarrier);


                    if (viewModelMobileCarrier != null) {
                        // read viewModel.phoneModel.get()
                        viewModelMobileCarrierJavaLangObjectNullViewModelMobileCarrierGet = viewModelMobileCarrier.get();
                    }
            }
        }
        // In the view phase, hints are plain setHint calls. Text goes through
        // TextViewBindingAdapter.setText, which skips views whose text already equals the value,
        // so two-way fields are not rewritten by their own edits.
        if ((dirtyFlags & 0xc004L) != 0) {

            this.etEmail.setHint(viewModelEmailHintJavaLangObjectNullViewModelEmailHintGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailJavaLangObjectNullViewModelEmailGet);
        }
        // Runs only on invalidateAll, because setViewModel and field changes never set 0x8000, so
        // each watcher and click listener is attached once. Each watcher calls its
        // InverseBindingListener when the text changes, which writes the text into the model.
        if ((dirtyFlags & 0x8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileCarrier, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileCarrierListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numberListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProblem, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, detailsListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPurchase, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, placeOfPurchaseListener);
            // Taps reach _internalCallbackOnClick with source id 1 for tvSelectDevice and 2 for
            // tvSend.
            this.tvSelectDevice.setOnClickListener(mCallback5);
            this.tvSend.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileCarrier, viewModelMobileCarrierJavaLangObjectNullViewModelMobileCarrierGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            this.etName.setHint(viewModelFullNameHintJavaLangObjectNullViewModelFullNameHintGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelFullNameJavaLangObjectNullViewModelNameGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelNumberJavaLangObjectNullViewModelNumberGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            this.etProblem.setHint(viewModelDetailsHintJavaLangObjectNullViewModelDetailsHintGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProblem, viewModelDetailsJavaLangObjectNullViewModelDetailsGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPurchase, viewModelPlaceOfPurchaseJavaLangObjectNullViewModelPlaceOfPurchaseGet);
        }
        // A single nextVisibility value drives all three views, so they always show or hide
        // together.
        if ((dirtyFlags & 0xc020L) != 0) {

            this.feedbackMsgView.setVisibility(viewModelShowFeedbackMsgViewVISIBLEViewGONE);
            this.tvDone.setVisibility(viewModelShowFeedbackMsgViewVISIBLEViewGONE);
            this.tvFeedbackMsg.setVisibility(viewModelShowFeedbackMsgViewVISIBLEViewGONE);
        }
        // menuVisibility shows or hides the scroll view and the send button together, opposite in
        // role to the message group above.
        if ((dirtyFlags & 0xc200L) != 0) {

            this.feedbackListScrollView.setVisibility(viewModelShowFeedbackListViewVISIBLEViewGONE);
            this.tvSend.setVisibility(viewModelShowFeedbackListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // tvSelectDevice takes its hint from devicesHint and its text from devicesText, and
            // taps on it call onItemClick.
            this.tvSelectDevice.setHint(viewModelDeviceInfoHintJavaLangObjectNullViewModelDeviceInfoHintGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectDevice, viewModelDeviceInfoJavaLangObjectNullViewModelDeviceInfoGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            this.tvSend.setEnabled(viewModelIsEnabledGet);
        }
    }
    /**
     * Dispatches by the source id given to each OnClickListener instance; the clicked view
     * argument is not used. With no model a tap does nothing, and an unknown id matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.about.FeedbackModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItemClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.about.FeedbackModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.sendEmail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.devicesText
        flag 1 (0x2L): viewModel.contact
        flag 2 (0x4L): viewModel.emailHint
        flag 3 (0x8L): viewModel.phoneNumber
        flag 4 (0x10L): viewModel.feedbackText
        flag 5 (0x20L): viewModel.nextVisibility
        flag 6 (0x40L): viewModel.detailsHint
        flag 7 (0x80L): viewModel.devicesHint
        flag 8 (0x100L): viewModel.purchasePlace
        flag 9 (0x200L): viewModel.menuVisibility
        flag 10 (0x400L): viewModel.fullNameHint
        flag 11 (0x800L): viewModel.sendDisabled
        flag 12 (0x1000L): viewModel.fullName
        flag 13 (0x2000L): viewModel.phoneModel
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): invalidateAll
    flag mapping end*/
}

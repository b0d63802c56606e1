/*
 * Binds a mixed list of remote-setting rows to data-binding layouts. addItemTypes maps each
 * view-type id to a layout, and convert binds the item to that layout and then wires behaviour for
 * its type: spinner LiveData observers, clickable child ids, input filters, nested channel grids
 * and hour/minute text correction. The item models hold their state in LiveData, so most handlers
 * write back into those holders rather than into the adapter. Observers and watchers attached to
 * reused views are kept in view tags and removed on rebind, and onViewRecycled clears edit-tip
 * filters, so a recycled row does not keep behaviour from its previous item. The LifecycleOwner
 * passed to the second constructor makes bindings lifecycle-aware and lets spinner rows follow
 * their disable state.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ClickableTextSpan;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemButtonTextBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemCheckboxTextBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemDateTimeTextBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemEditTipsBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemIpcUpgradeBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemPasswordBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSpinnerBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSwitchTimeTextBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemTextThreeSpinnerBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemTimeTextBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemUserBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckboxSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SingleChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextThreeSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.GridDividerDecoration;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordNotNullTipItem;
import com.dallatia.camviewplus.utils.StringCodecUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RemoteSettingMultiAdapter extends BaseRemoteSettingAdapter {

    /**
     * Receives taps on the clickable spans built for checkbox rows; while it is null those taps do
     * nothing.
     */
    private OnItemChildClickTextListener clickTextListener;
    /**
     * Characters allowed in edit-tip rows whose item input type is 2; a DigitsKeyListener built
     * from them rejects every other key, so the field accepts only text such as 10.5 or 1.2.3.
     */
    private static final String DIGITS = "0123456789.";
    /**
     * Null when the one-argument constructor is used; convert then never sets a binding lifecycle
     * owner and never observes spinner disable state.
     */
    private LifecycleOwner lifecycleOwner;

    /**
     * Leaves lifecycleOwner null, so spinner rows are set up once per bind and not updated from
     * their disable LiveData.
     */
    public RemoteSettingMultiAdapter(List<MultiItemEntity> data) {
        super(data);

    }

    @Override
    protected void addItemTypes() {
        // Each call pairs a view-type id with its layout. convert branches on the same ids, so a
        // new row type needs an entry here and, if data binding alone is not enough, a branch
        // there.
        addItemType(R.id.remote_setting_edit_item, R.layout.layout_remote_item_edit);
        addItemType(R.id.remote_setting_edit_double_item, R.layout.layout_remote_item_edit_double);
        addItemType(R.id.remote_setting_edit_tips_item, R.layout.layout_remote_item_edit_tips);
        addItemType(R.id.remote_setting_edit_time_item, R.layout.layout_remote_item_edit_time);
        addItemType(R.id.remote_setting_port_item, R.layout.layout_remote_item_port);
        addItemType(R.id.remote_setting_seekbar_item, R.layout.layout_remote_item_seekbar);
        addItemType(R.id.remote_setting_spinner_item, R.layout.layout_remote_item_spinner);
        addItemType(R.id.remote_setting_skip_item, R.layout.layout_remote_item_skip);
        addItemType(R.id.remote_setting_switch_item, R.layout.layout_remote_item_switch);
        addItemType(R.id.remote_setting_text, R.layout.layout_remote_item_text);
        addItemType(R.id.remote_setting_button_item, R.layout.layout_remote_item_button);
        addItemType(R.id.remote_setting_not_clickable_button_item, R.layout.layout_remote_item_not_clickable_button);
        addItemType(R.id.remote_setting_text_three_spinner_item, R.layout.layout_remote_item_text_three_spinner);
        addItemType(R.id.remote_setting_time_text_item, R.layout.layout_remote_item_time_text);
        addItemType(R.id.remote_setting_qr_code_item, R.layout.layout_remote_item_qr_view);
        addItemType(R.id.remote_setting_user_item, R.layout.layout_remote_item_user);
        addItemType(R.id.remote_setting_holiday_item, R.layout.layout_remote_item_holiday);
        addItemType(R.id.remote_setting_ipc_maintenance_upgrade_item, R.layout.layout_remote_item_ipc_upgrade);
        addItemType(R.id.remote_setting_user_password, R.layout.layout_remote_item_password);
        addItemType(R.id.remote_setting_user_password_tip, R.layout.layout_remote_item_password_with_tip);
        addItemType(R.id.remote_setting_user_default_password_tip, R.layout.layout_remote_item_user_password_not_null_with_tip);
        addItemType(R.id.remote_setting_user_password_strength, R.layout.layout_remote_item_password_strength);
        addItemType(R.id.remote_setting_divider, R.layout.layout_remote_item_divider);
        addItemType(R.id.remote_setting_checkbox_text, R.layout.layout_remote_item_checkbox_text);
        addItemType(R.id.remote_setting_record_channel, R.layout.layout_remote_item_record_channel);
        addItemType(R.id.remote_setting_single_channel, R.layout.layout_remote_item_single_channel);
        addItemType(R.id.remote_setting_date_time_text_item, R.layout.layout_remote_item_date_time_text);
        addItemType(R.id.remote_setting_double_button_item, R.layout.layout_remote_item_two_button);
        addItemType(R.id.remote_setting_rv_check_text_item, R.layout.layout_remote_item_rv_check_text);
        addItemType(R.id.remote_setting_button_text_item, R.layout.layout_remote_item_button_text);
        addItemType(R.id.remote_setting_divider_no_text, R.layout.layout_remote_item_divider_no_text);
        addItemType(R.id.remote_setting_progressbar_item, R.layout.layout_remote_item_progressbar);
        addItemType(R.id.remote_setting_switch_time_item, R.layout.layout_remote_item_switch_time_text);

    }

    /**
     * The span click handler reads this field at tap time, not at bind time, so a listener set
     * after binding still receives taps.
     */
    public void setOnClickTextClickListener(OnItemChildClickTextListener listener) {
        this.clickTextListener = listener;
    }


    /**
     * With an owner, bindings observe LiveData in their layouts, and spinner rows re-run
     * setUpSpinner whenever their disable LiveData changes.
     */
    public RemoteSettingMultiAdapter(List<MultiItemEntity> data, LifecycleOwner owner) {
        super(data);
        this.lifecycleOwner = owner;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {
        // The binding is taken from the already-inflated item view on every bind. The item is set
        // and pending bindings run at once, so the views show this item's values before the
        // branches below read or override them.
        ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setVariable(31, item);
        binding.executePendingBindings();

        // Lets LiveData referenced in the layout update the views while the owner is active.
        if (lifecycleOwner != null) {
            binding.setLifecycleOwner(lifecycleOwner);
        }

        if (holder.getItemViewType() == R.id.remote_setting_spinner_item) {
            SpinnerItem spinnerItem = (SpinnerItem) item;
            RSSpinner spinner = ((LayoutRemoteItemSpinnerBinding) binding).multiSpinner;
            setUpSpinner(spinnerItem, spinner);
            if (lifecycleOwner != null) {
                // The tag holds the LiveData and observer from this spinner's previous bind.
                // Removing that observer first keeps a recycled spinner from being reconfigured by
                // an earlier item's disable state and stops observers from piling up.
                Object[] previous = (Object[]) spinner.getTag(R.id.remote_setting_spinner_item);
                if (previous != null) {
                    ((LiveData<Boolean>) previous[0]).removeObserver((Observer<Boolean>) previous[1]);
                }
                Observer<Boolean> disableObserver = new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean enable) {
                        // The emitted value is ignored; setUpSpinner reads everything again from
                        // the item.
                        setUpSpinner(spinnerItem, spinner);
                    }
                };
                spinnerItem.getDisable().observe(lifecycleOwner, disableObserver);
                // Saves the pair that the next bind of this spinner removes.
                spinner.setTag(R.id.remote_setting_spinner_item, new Object[]{spinnerItem.getDisable(), disableObserver});
            }
        } else if (holder.getItemViewType() == R.id.remote_setting_text_three_spinner_item) {
            // Three spinners share one item; each gets its own option list and its own value and
            // position LiveData through setUpDateTimeSpinner.
            TextThreeSpinnerItem twinItem = (TextThreeSpinnerItem) item;
            List<String> firstItems = twinItem.getFirstItems();
            MutableLiveData<String> firstValue = twinItem.getCheckedFirstItem();
            MutableLiveData<Integer> firstPosition = twinItem.getCheckedFirstPosition();
            RSSpinner firstSpinner = ((LayoutRemoteItemTextThreeSpinnerBinding) binding).firstSpinner;
            setUpDateTimeSpinner(twinItem, firstItems, firstValue, firstPosition, firstSpinner);

            List<String> secondItems = twinItem.getSecondItems();
            MutableLiveData<String> secondValue = twinItem.getCheckedSecondItem();
            MutableLiveData<Integer> secondPosition = twinItem.getCheckedSecondPosition();
            RSSpinner secondSpinner = ((LayoutRemoteItemTextThreeSpinnerBinding) binding).secondSpinner;
            setUpDateTimeSpinner(twinItem, secondItems, secondValue, secondPosition, secondSpinner);

            List<String> thirdltems = twinItem.getThirdItems();
            MutableLiveData<String> thirdValue = twinItem.getCheckedThirdItem();
            MutableLiveData<Integer> thirdPosition = twinItem.getCheckedThirdPosition();
            RSSpinner thirdSpinner = ((LayoutRemoteItemTextThreeSpinnerBinding) binding).thirdSpinner;
            setUpDateTimeSpinner(twinItem, thirdltems, thirdValue, thirdPosition, thirdSpinner);

            // Registers the content view so its taps reach the holder's item-child click listener.
            holder.addOnClickListener(((LayoutRemoteItemTextThreeSpinnerBinding) binding).contentView.getId());
        } else if (holder.getItemViewType() == R.id.remote_setting_time_text_item) {
            // Both the label and the time text report taps as item-child clicks.
            holder.addOnClickListener(((LayoutRemoteItemTimeTextBinding) binding).labelView.getId());
            holder.addOnClickListener(((LayoutRemoteItemTimeTextBinding) binding).textView.getId());

        } else if (holder.getItemViewType() == R.id.remote_setting_user_item) {
            // Password and policy views report taps as item-child clicks.
            holder.addOnClickListener(((LayoutRemoteItemUserBinding) binding).password.getId());
            holder.addOnClickListener(((LayoutRemoteItemUserBinding) binding).policy.getId());
        } else if (holder.getItemViewType() == R.id.remote_setting_holiday_item) {
            // Registered by view id; taps reach the item-child click listener.
            holder.addOnClickListener(R.id.tv_edit);
        } else if (holder.getItemViewType() == R.id.remote_setting_ipc_maintenance_upgrade_item) {
            holder.addOnClickListener(R.id.cl_version_content);
        } else if (holder.getItemViewType() == R.id.remote_setting_edit_tips_item) {
            if (item instanceof BaseSettingItem) {
                // Only a BaseSettingItem exposes an input type. When it is 2, keys are limited to
                // DIGITS; other values leave the field's key listener as it was.
                if (((BaseSettingItem) item).getInputType() == 2) {
                    ((LayoutRemoteItemEditTipsBinding) binding).inputEditText.setKeyListener(DigitsKeyListener.getInstance(DIGITS));
                }
            }

            if (item instanceof RemoteSettingEditTipsItem) {
                RemoteSettingEditTipsItem editTipsItem = (RemoteSettingEditTipsItem) item;

                // The IME option is set in both cases, because a recycled field may still carry
                // the option from a previous item.
                if (editTipsItem.isImeActionDone()) {
                    ((LayoutRemoteItemEditTipsBinding) binding).inputEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                } else {
                    ((LayoutRemoteItemEditTipsBinding) binding).inputEditText.setImeOptions(EditorInfo.IME_ACTION_UNSPECIFIED);
                }

                // Looked up by view id; the null check skips layouts that have no such field.
                TextView textView = (EditText) holder.getView(R.id.first_et);
                if (textView != null) {
                    // Filters are cleared first, so when this item has none the field does not
                    // keep a previous item's filters.
                    textView.setFilters(new InputFilter[]{});
                    if (editTipsItem.getFilters() != null) {
                        textView.setFilters(editTipsItem.getFilters());
                    }
                }
            }

        } else if (holder.getItemViewType() == R.id.remote_setting_checkbox_text) {
            // Registers the label as a child click target, and separately lets the checkbox edit
            // the item's value.
            CheckboxSettingItem recyclerItem = (CheckboxSettingItem) item;
            holder.addOnClickListener(((LayoutRemoteItemCheckboxTextBinding) binding).labelView.getId());
            ((LayoutRemoteItemCheckboxTextBinding) binding).checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox flips the item's boolean LiveData directly. A null value is
                    // left alone, so the box changes nothing until the item holds a value.
                    if (recyclerItem.getLabelValue().getValue() != null) {
                        recyclerItem.getLabelValue().setValue(!recyclerItem.getLabelValue().getValue());
                    }
                }
            });

            TextView textView = ((LayoutRemoteItemCheckboxTextBinding) binding).labelView;
            String text = recyclerItem.getLabelText();
            // The string to make clickable comes from a resource and is compiled as a regular
            // expression. Every match in the label, not only the first, becomes a tappable span.
            String clickText = StringCodecUtil.getStringByResId(R.string.IDS_SETTINGS_AI_SETUP_AGREEMENT_2);
            SpannableString ss = new SpannableString(text);
            Pattern pattern = Pattern.compile(clickText);
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                ClickableTextSpan typeSpan = new ClickableTextSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (clickTextListener != null) {
                            // The listener receives the label view, not the checkbox.
                            clickTextListener.onItemChildClickTextClick(((LayoutRemoteItemCheckboxTextBinding) binding).labelView);
                        }
                    }
                };

                ss.setSpan(typeSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Text and movement method are set only inside the loop. With no match, the label
                // keeps what the binding displayed and has no link handling. LinkMovementMethod is
                // what routes taps to the spans.
                textView.setText(ss);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else if (holder.getItemViewType() == R.id.remote_setting_record_channel) {
            RecyclerView recyclerView = holder.getView(R.id.channel_list);
            if (recyclerView.getLayoutManager() == null) {
                // Column count is the screen width divided by 46dp, at least 1; for example, a
                // 1080px screen at 3x density gives 1080 / 138 = 7 columns. The layout manager and
                // decoration are installed only on the first bind of this RecyclerView, so
                // rebinding does not stack decorations.
                int size = ScreenUtils.getScreenWidth() / SizeUtils.dp2px(46.0F);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, Math.max(size, 1)));
                if (recyclerView.getItemDecorationCount() <= 0) {
                    recyclerView.addItemDecoration(new GridDividerDecoration(10, size));
                }
            }

            RecordChannelItem recordChannelItem = (RecordChannelItem) item;
            // The nested adapter is created once per RecyclerView and reused; later binds pass in
            // the item's current channel list through setNewData.
            RecordChannelAdapter recordChannelAdapter = (RecordChannelAdapter) recyclerView.getAdapter();
            if (recordChannelAdapter == null) {
                recordChannelAdapter = new RecordChannelAdapter((List) recordChannelItem.getLabelValue().getValue());
                recyclerView.setAdapter(recordChannelAdapter);
                recordChannelAdapter.notifyDataSetChanged();
            } else {
                recordChannelAdapter.setNewData((List) recordChannelItem.getLabelValue().getValue());
            }

            // The listener is replaced on every bind, so it always works on the item currently
            // shown in this row.
            recordChannelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> dataNewData = (List) recordChannelItem.getLabelValue().getValue();
                    // Index 0 is an all-channels toggle. Its current state is inverted and copied
                    // to every entry, including itself.
                    if (position == 0) {
                        boolean allChannelNotChecked = !dataNewData.get(0).isSelected();
                        for (com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem channelItem : dataNewData) {
                            channelItem.setSelected(allChannelNotChecked);
                        }

                    } else {
                        // Any other tap toggles that channel, then index 0 is set to selected only
                        // when every entry from index 1 up is selected. For example, with four
                        // channels after index 0 and three selected, selecting the fourth also
                        // marks index 0.
                        com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem channelItem = dataNewData.get(position);
                        channelItem.setSelected(!channelItem.isSelected());
                        boolean allChannelSelected = true;
                        for (int i = 1; i < dataNewData.size(); i++) {
                            if (!dataNewData.get(i).isSelected()) {
                                allChannelSelected = false;
                                break;
                            }
                        }

                        dataNewData.get(0).setSelected(allChannelSelected);
                    }

                    // Setting the same list again notifies observers of the item's LiveData that
                    // the selection changed.
                    recordChannelItem.getLabelValue().setValue(dataNewData);

                    // When keys are supplied, each selected channel's name is parsed as a 1-based
                    // number and mapped to a key, so a channel named "3" picks
                    // allChannelKey.get(2). Names must therefore be numeric and no larger than the
                    // size of the key list.
                    List<String> allChannelKey = recordChannelItem.getAllChannelKey();
                    if (allChannelKey != null) {
                        List<String> selectChannels = new ArrayList<>();

                        for (int i = 1; i < dataNewData.size(); i++) {
                            if (dataNewData.get(i).isSelected()) {
                                int index = Integer.parseInt(dataNewData.get(i).getName()) - 1;
                                selectChannels.add(allChannelKey.get(index));
                            }
                        }

                        recordChannelItem.setSelectChannelKey(selectChannels);
                    }

                    // Redraws the nested grid only; the outer row is not rebound.
                    adapter.notifyDataSetChanged();
                }
            });
        } else if (item.getItemType() == R.id.remote_setting_single_channel) {
            // Same grid setup as the record-channel row: the column count comes from screen width,
            // and the layout manager is installed only on the first bind.
            RecyclerView recyclerView = holder.getView(R.id.rv_rec_channel);
            if (recyclerView.getLayoutManager() == null) {
                int size = ScreenUtils.getScreenWidth() / SizeUtils.dp2px(46.0F);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, Math.max(size, 1)));
                if (recyclerView.getItemDecorationCount() <= 0) {
                    recyclerView.addItemDecoration(new GridDividerDecoration(10, size));
                }
            }

            SingleChannelItem singleChannelItem = (SingleChannelItem) item;
            // The nested adapter is reused across binds in the same way as for record channels.
            RecordChannelAdapter recordChannelAdapter = (RecordChannelAdapter) recyclerView.getAdapter();
            if (recordChannelAdapter == null) {
                recordChannelAdapter = new RecordChannelAdapter((List) singleChannelItem.getLabelValue().getValue());
                recyclerView.setAdapter(recordChannelAdapter);
                recordChannelAdapter.notifyDataSetChanged();
            } else {
                recordChannelAdapter.setNewData((List) singleChannelItem.getLabelValue().getValue());
            }

            recordChannelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> dataNewData = (List) singleChannelItem.getLabelValue().getValue();


                    // Keeps at most one channel selected. The tapped entry is toggled, and the
                    // entry at the remembered old position is cleared if it is a different one.
                    // For example, with old position 2 selected, tapping 5 selects 5 and deselects
                    // 2; tapping the selected entry again leaves nothing selected.
                    com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem channelItem = dataNewData.get(position);
                    channelItem.setSelected(!channelItem.isSelected());
                    com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem oldChannelItem = dataNewData.get(singleChannelItem.getOldPosition());

                    if (position != singleChannelItem.getOldPosition()) {
                        if (oldChannelItem.isSelected()) {
                            oldChannelItem.setSelected(!oldChannelItem.isSelected());
                        }
                    }
                    // The tapped index always becomes the old position, even when the tap
                    // deselected it.
                    singleChannelItem.setOldPosition(position);

                    singleChannelItem.getLabelValue().setValue(dataNewData);
                    adapter.notifyDataSetChanged();
                }
            });

        } else if (holder.getItemViewType() == R.id.remote_setting_date_time_text_item) {
            holder.addOnClickListener(((LayoutRemoteItemDateTimeTextBinding) binding).dateView.getId());
            holder.addOnClickListener(((LayoutRemoteItemDateTimeTextBinding) binding).timeView.getId());

        } else if (holder.getItemViewType() == R.id.remote_setting_button_text_item) {
            holder.addOnClickListener(((LayoutRemoteItemButtonTextBinding) binding).labelView.getId());

        } else if (holder.getItemViewType() == R.id.remote_setting_rv_check_text_item) {
            RecyclerView recyclerView = holder.getView(R.id.rv_check);
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
            }

            // The single-column list of check rows reuses its PolicyItemAdapter across binds and
            // gets the item's current list through setNewData.
            CheckTextItem checkTextItem = (CheckTextItem) item;
            PolicyItemAdapter policyItemAdapter = (PolicyItemAdapter) recyclerView.getAdapter();
            if (policyItemAdapter == null) {
                policyItemAdapter = new PolicyItemAdapter((List) checkTextItem.getLabelValue().getValue(), lifecycleOwner);
                recyclerView.setAdapter(policyItemAdapter);
                policyItemAdapter.notifyDataSetChanged();
            } else {
                policyItemAdapter.setNewData((List) checkTextItem.getLabelValue().getValue());
            }

            // Makes the check rows behave like radio buttons, driven by item-child clicks.
            policyItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                List<CheckSettingItem> items = (List) checkTextItem.getLabelValue().getValue();
                if (items != null) {
                    CheckSettingItem settingItem = items.get(position);
                    // A null value counts as unselected.
                    boolean isSelected = Boolean.TRUE.equals(settingItem.getLabelValue().getValue());
                    if (settingItem.getLabelValue().getValue() != null) {
                        settingItem.getLabelValue().setValue(!isSelected);
                    }

                    // Selecting an unselected entry clears all the others; with [true, false,
                    // false], tapping index 1 gives [false, true, false]. Tapping the selected
                    // entry sets it to false and then back to true, so it stays selected and
                    // observers see both changes. If the tapped entry's value is null it is not
                    // set, but the others are still cleared.
                    if (!isSelected) {
                        for (int i = 0; i < items.size(); i++) {
                            if (i != position) {
                                items.get(i).getLabelValue().setValue(false);
                            }
                        }
                    } else {
                        settingItem.getLabelValue().setValue(true);
                    }
                }
            });
        } else if (holder.getItemViewType() == R.id.remote_setting_user_password) {
            ((LayoutRemoteItemPasswordBinding) binding).passwordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                // Handles every editor action by moving focus to the next focusable view below.
                // Returning true consumes the action, so the keyboard's default behaviour does not
                // run.
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    /// 发送完要自动间隔对焦
                    View nextFocusView = v.focusSearch(View.FOCUS_DOWN);
                    if (nextFocusView != null) {
                        nextFocusView.requestFocus(View.FOCUS_DOWN);
                    }
                    return true;
                }
            });
        } else if (holder.getItemViewType() == R.id.remote_setting_edit_item) {
            // Clears the filters and then applies this item's filters, for the same recycling
            // reason as in edit-tip rows.
            EditTextItem item1 = (EditTextItem) item;
            TextView textView = (EditText) holder.getView(R.id.first_et);
            if (textView != null) {
                textView.setFilters(new InputFilter[]{});
                if (item1.getFilters() != null) {
                    textView.setFilters(item1.getFilters());
                }
            }
        } else if (holder.getItemViewType() == R.id.remote_setting_user_default_password_tip) {
            UserPasswordNotNullTipItem tipItem = (UserPasswordNotNullTipItem) item;
            PasswordView passwordView = holder.getView(R.id.password_view);
            // While the item still uses the default password, a fixed mask is shown instead of
            // real text.
            if (tipItem.isUseDefaultPassword()) {
                passwordView.setText("****************");
            }
            // Visibility is restored from the item before setup and invalidate redraw the view.
            passwordView.setVisible(tipItem.getVisible());
            passwordView.setup();
            passwordView.invalidate();

            passwordView.setPasswordViewChangeListener(new PasswordView.PasswordViewChangeListener() {
                @Override
                public void onEyeVisibleChangeListener() {
                    // The view's new visibility is saved into the item so a later bind restores
                    // it. While the default password is in use, revealing shows empty text and
                    // hiding brings the mask back, so the mask never appears in readable form.
                    boolean isVisible = passwordView.isVisible();
                    tipItem.setVisible(isVisible);
                    if (tipItem.isUseDefaultPassword()) {
                        if (isVisible) {
                            passwordView.setText("");
                        } else {
                            passwordView.setText("****************");
                        }
                    }
                }
            });
            passwordView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Any focus change, gained or lost, while the default password is in use
                    // empties the field, sets regex type 8 on the item and clears the default
                    // flag, so the mask is not restored later.
                    if (tipItem.isUseDefaultPassword()) {
                        passwordView.setText("");
                        tipItem.setRegexType(8);
                        tipItem.setUseDefaultPassword(false);
                    }

                }
            });
        } else if (holder.getItemViewType() == R.id.remote_setting_edit_time_item) {
            EditTimeItem timeItem = (EditTimeItem) item;
            EditText etHour = holder.getView(R.id.et_hour);
            EditText etMinute = holder.getView(R.id.et_minute);

            // Watchers are kept in view tags keyed by the field id. The previous watcher is
            // removed first, because otherwise a recycled field would run several watchers writing
            // into earlier items.
            Object oldHourWatcher = etHour.getTag(R.id.et_hour);
            if (oldHourWatcher instanceof TextWatcher) {
                etHour.removeTextChangedListener((TextWatcher) oldHourWatcher);
            }
            TextWatcher hourWatcher = new TextWatcher() {
                // oldText records the text before each edit, so afterTextChanged reacts only when
                // a three-character text has actually changed.
                private String oldText = "";
                private String newText = "";
                private int firstPlace = 0;
                private int secondPlace = 0;
                private int thirdPlace = 0;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    oldText = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    newText = s.toString();
                    // A third digit typed into the two-digit hour is folded back to two digits: a
                    // leading 0 is dropped and the result is capped at 23. For example, 015
                    // becomes 15, 021 becomes 21, 027 becomes 23, 035 becomes 23, and 115 becomes
                    // 23. The setText call runs this watcher again with two characters, which
                    // skips both branches and only updates the selection and the value.
                    if (newText.length() == 3 && (!oldText.equals(newText))) {
                        firstPlace = Integer.parseInt(newText.substring(0, 1));
                        secondPlace = Integer.parseInt(newText.substring(1, 2));
                        thirdPlace = Integer.parseInt(newText.substring(2, 3));
                        if (firstPlace == 0) {
                            if (secondPlace == 0 || secondPlace == 1) {
                                etHour.setText(String.valueOf(secondPlace) + String.valueOf(thirdPlace));
                            } else if (secondPlace == 2) {
                                if (thirdPlace > 3) {
                                    etHour.setText("23");
                                } else {
                                    etHour.setText(String.valueOf(secondPlace) + String.valueOf(thirdPlace));
                                }
                            } else {
                                etHour.setText("23");
                            }
                        } else {
                            etHour.setText("23");
                        }
                    } else if (newText.length() == 1) {
                        // Deleting down to one character resets the hour to 00 instead of leaving
                        // a single digit.
                        etHour.setText("00");
                    }
                    // Puts the cursor after the text, at most at position 2.
                    etHour.setSelection(Math.min(2, etHour.length()));
                    // The corrected text, not the raw input, is written to the item's hour
                    // LiveData.
                    timeItem.getEditHourValue().setValue(String.valueOf(etHour.getText()));
                }
            };
            etHour.addTextChangedListener(hourWatcher);
            etHour.setTag(R.id.et_hour, hourWatcher);
            // The minute field's watcher is swapped through its own tag in the same way.
            Object oldMinuteWatcher = etMinute.getTag(R.id.et_minute);
            if (oldMinuteWatcher instanceof TextWatcher) {
                etMinute.removeTextChangedListener((TextWatcher) oldMinuteWatcher);
            }
            TextWatcher minuteWatcher = new TextWatcher() {
                private String oldText = "";
                private String newText = "";
                private int firstPlace = 0;
                private int secondPlace = 0;
                private int thirdPlace = 0;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    oldText = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    newText = s.toString();

                    // Minutes use the same folding. A leading 0 is dropped when the next digit is
                    // 0 to 5; otherwise the value becomes 59. For example, 045 becomes 45, 075
                    // becomes 59, and 145 becomes 59.
                    if (newText.length() == 3 && (!oldText.equals(newText))) {
                        firstPlace = Integer.parseInt(newText.substring(0, 1));
                        secondPlace = Integer.parseInt(newText.substring(1, 2));
                        thirdPlace = Integer.parseInt(newText.substring(2, 3));
                        if (firstPlace == 0) {
                            if (secondPlace >= 0 && secondPlace < 6) {
                                etMinute.setText(String.valueOf(secondPlace) + String.valueOf(thirdPlace));
                            } else {
                                etMinute.setText("59");
                            }
                        } else {
                            etMinute.setText("59");
                        }
                    } else if (newText.length() == 1) {
                        // Deleting down to one character resets the minutes to 00.
                        etMinute.setText("00");
                    }
                    etMinute.setSelection(Math.min(2, etMinute.length()));
                    // The corrected minutes go to the item's minute LiveData.
                    timeItem.getEditMinuteValue().setValue(String.valueOf(etMinute.getText()));

                }
            };
            etMinute.addTextChangedListener(minuteWatcher);
            etMinute.setTag(R.id.et_minute, minuteWatcher);
        } else if (holder.getItemViewType() == R.id.remote_setting_switch_time_item) {
            LayoutRemoteItemSwitchTimeTextBinding binding1 = (LayoutRemoteItemSwitchTimeTextBinding) binding;
            // Both the time text and the label report taps as item-child clicks.
            holder.addOnClickListener(binding1.timeTextView.getId());
            holder.addOnClickListener(binding1.labelTextView.getId());
        }
    }


    /**
     * Clears the edit-tip field's input filters when its row is recycled; convert installs the
     * next item's filters when the row is bound again.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.getItemViewType() == R.id.remote_setting_edit_tips_item) {
            TextView textView = (EditText) holder.getView(R.id.first_et);
            if (textView != null) {
                textView.setFilters(new InputFilter[]{});
            }
        }
    }

    /**
     * Implemented by callers of setOnClickTextClickListener; receives the label view of the
     * checkbox row whose span was tapped.
     */
    public interface OnItemChildClickTextListener {
        void onItemChildClickTextClick(View v);
    }
}

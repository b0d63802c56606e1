/*
 * Builds an expandable stream settings list. Head rows show a setting and its current value and
 * expand into choice rows, and toggle rows carry an on/off switch. Tapping a head expands or
 * collapses it, then collapses any other expanded head. Tapping an unchecked choice checks it,
 * unchecks its siblings, rewrites the parent head's value, stores the choice in the StreamSetModel
 * at channelNo, may post an EventBus event, and collapses the group. The streamType field is
 * shared state: head binding and stream choices write it, and the bit rate lookup reads it to pick
 * a list. Callers must supply streamSetModelList, channelNo and the bit rate lists before a user
 * taps a choice or a switch.
 */
package com.dallatia.camviewplus.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.StreamViewModelEvent;
import com.dallatia.camviewplus.model.StreamHeadModel;
import com.dallatia.camviewplus.model.StreamItemModel;
import com.dallatia.camviewplus.model.StreamSetModel;
import com.dallatia.camviewplus.model.StreamSwitchItemModel;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExpandableStreamTypeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, ExpandableStreamTypeAdapter.StreamViewHolder> {
    /**
     * View type constants; the constructor maps each one to a layout, and convert only binds rows
     * whose type is one of these three.
     */
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_NORMAL = 2;

    /**
     * 主码流码率可用列表。
     **/
    private ArrayList<String> mainStreamBitList = new ArrayList<>();
    /**
     * 子码流码率可用列表。
     */
    private ArrayList<String> subStreamBitList = new ArrayList<>();
    /**
     * 手机码流码率可用列表。
     */
    private ArrayList<String> mobileStreamBitList = new ArrayList<>();

    /**
     * Per-channel settings indexed by channelNo. It is null until setStreamSetModelList is called,
     * and the choice and switch handlers write into the entry at channelNo, so that entry must
     * exist before any tap.
     */
    private List<StreamSetModel> streamSetModelList = null;
    /**
     * Index into streamSetModelList for the channel being edited; it is not checked against the
     * list size here.
     */
    private int channelNo;
    /**
     * 当前码流类型，默认为主码流
     */
    private RSDefine.StreamType streamType = RSDefine.StreamType.MainStream;

    public ExpandableStreamTypeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_HEAD, R.layout.item_stream_head);
        addItemType(TYPE_ITEM, R.layout.item_stream_item);
        addItemType(TYPE_NORMAL, R.layout.item_stream_normal);
    }

    public static class StreamViewHolder extends BaseViewHolder {

        public StreamViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Returns the same list the click handlers change, so a caller reads the edited settings from
     * it.
     */
    public List<StreamSetModel> getStreamSetModelList() {
        return streamSetModelList;
    }

    /**
     * Holds the type from whichever came later: the most recently bound head with a non-null type,
     * or the last stream choice the user tapped.
     */
    public RSDefine.StreamType getStreamType() {
        return streamType;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public void setMainStreamBitList(ArrayList<String> mainStreamBitList) {
        this.mainStreamBitList = mainStreamBitList;
    }

    public void setMobileStreamBitList(ArrayList<String> mobileStreamBitList) {
        this.mobileStreamBitList = mobileStreamBitList;
    }

    public void setStreamSetModelList(List<StreamSetModel> mStreamSetModelList) {
        this.streamSetModelList = mStreamSetModelList;
    }

    public void setSubStreamBitList(ArrayList<String> subStreamBitList) {
        this.subStreamBitList = subStreamBitList;
    }


    @Override
    protected void convert(final StreamViewHolder helper, final MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_HEAD: {
                final StreamHeadModel streamHead = (StreamHeadModel) item;
                helper.getView(R.id.layout_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than bind time because
                        // expanding and collapsing shift the rows below.
                        int pos = helper.getAdapterPosition();
                        if (streamHead.isExpanded()) {
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }
                        // Compares by reference so the tapped head is skipped. Indices are read
                        // live from mData, which shrinks as each collapse removes rows.
                        for (int i = 0; i < mData.size(); i++) {
                            if (mData.get(i) != streamHead) {
                                if (mData.get(i) instanceof StreamHeadModel) {
                                    if (((StreamHeadModel) mData.get(i)).isExpanded()) {
                                        collapse(i, false);
                                    }
                                }
                            }
                        }
                    }
                });
                TextView tvStreamHead = (TextView) helper.getView(R.id.tv_stream_head);
                TextView tvStreamHeadValue = (TextView) helper.getView(R.id.tv_stream_head_value);
                tvStreamHead.setText(streamHead.getTypeName());
                tvStreamHeadValue.setText(streamHead.getTypeValue());
                // Binding a head overwrites the shared streamType, so its value depends on which
                // heads were bound most recently.
                if (streamHead.getStreamType() != null) {
                    streamType = streamHead.getStreamType();
                }
                break;
            }
            case TYPE_ITEM: {
                final StreamItemModel streamItem = (StreamItemModel) item;
                TextView tvStreamItem = (TextView) helper.getView(R.id.tv_stream_item);
                tvStreamItem.setText(streamItem.getItem());
                CheckBox cardView = (CheckBox) helper.getView(R.id.cb_select);
                // Both branches set a drawable so a recycled row never keeps the previous item's
                // icon.
                if (streamItem.isChecked()) {
                    cardView.setButtonDrawable(R.drawable.ic_selected_on_green);
                } else {
                    cardView.setButtonDrawable(R.drawable.ic_unselected);
                }
                cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping an already checked choice does nothing, not even a collapse.
                        if (!streamItem.isChecked()) {
                            streamItem.setChecked(true);
                            // getParentPos is used as an index into mData. The label, sibling and
                            // model updates run only when that row is a head, but the choice stays
                            // checked and the collapse below still runs.
                            if (mData.get(streamItem.getParentPos()) instanceof StreamHeadModel) {
                                StreamHeadModel parent = (StreamHeadModel) mData.get(streamItem.getParentPos());

                                // The parent's position picks the label format. At 0 the stream
                                // type is also recorded; at 2 an item "25" with max frame rate 30
                                // shows "25/30"; at 3 an item "2048" shows "2048k". Any other
                                // position leaves the label unchanged.
                                switch (streamItem.getParentPos()) {
                                    case 0:
                                        //主码流、子码流、移动码流
                                        streamType = streamItem.getStreamType();
                                        parent.setTypeValue(streamItem.getItem());
                                        break;
                                    case 1:
                                        //画面分辨率
                                        parent.setTypeValue(streamItem.getItem());
                                        break;
                                    case 2:
                                        //帧率
                                        parent.setTypeValue(streamItem.getItem() + "/" + streamItem.getMaxFramerate());
                                        break;
                                    case 3:
                                        //编码码率
                                        parent.setTypeValue(streamItem.getItem() + "k");
                                        break;
                                }
                                // Unchecking every other sub item leaves exactly one checked
                                // choice per group.
                                for (int i = 0; i < parent.getSubItems().size(); i++) {
                                    if (parent.getSubItems().get(i) != streamItem) {
                                        ((StreamItemModel) parent.getSubItems().get(i)).setChecked(false);
                                    }
                                }
                                // The item's own type, not the parent position, decides which
                                // field of the channel's StreamSetModel changes.
                                switch (streamItem.getType()) {
                                    case StreamItemModel.TYPE_BIT_RATE:
                                        // Stores the bit rate as its index in the list for the
                                        // current streamType, not as text. For example, "1024" in
                                        // a main list of "512", "1024", "2048" gives 1.
                                        streamSetModelList.get(channelNo).setBitrate(getBitrateIndex(streamType, streamItem.getItem()));
                                        break;
                                    case StreamItemModel.TYPE_FRAME_RATE:
                                        // The frame rate label must be a plain decimal integer;
                                        // any other text makes parseInt throw
                                        // NumberFormatException.
                                        streamSetModelList.get(channelNo).setFps(Integer.parseInt(streamItem.getItem()));
                                        break;
                                    case StreamItemModel.TYPE_RESOLUTION:
                                        streamSetModelList.get(channelNo).setResolutionSetIndex(streamItem.getResolutionsetIndex());
                                        // The event carries the whole settings list and the chosen
                                        // resolution index.
                                        EventBus.getDefault().post(new StreamViewModelEvent(19, streamSetModelList, streamItem.getResolutionsetIndex()));
                                        break;
                                    case StreamItemModel.TYPE_STREAM:
                                        // A stream choice changes no model field here. Only the
                                        // event is posted, and streamType has already been updated
                                        // above.
                                        EventBus.getDefault().post(new StreamViewModelEvent(18));
                                        break;
                                }
                            }
                            // The group collapses after the choice, so the head row shows its new
                            // value.
                            collapse(streamItem.getParentPos(), false);
                        }
                    }
                });
                break;
            }
            case TYPE_NORMAL: {
                // TYPE_NORMAL rows that are not StreamSwitchItemModel are left unbound.
                if (item instanceof StreamSwitchItemModel) {
                    final StreamSwitchItemModel streamSwitchItem = (StreamSwitchItemModel) item;
                    helper.setText(R.id.item_label, streamSwitchItem.getLabel());
                    helper.setChecked(R.id.item_switch, streamSwitchItem.isSelected());
                    helper.setOnCheckedChangeListener(R.id.item_switch, (compoundButton, b) -> {
                        streamSwitchItem.setSelected(b);
                        // The switch state reaches the channel's model as 1 for on and 0 for off.
                        streamSetModelList.get(this.channelNo).setAudioSwitch(b ? 1 : 0);
                    });
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 查找码率在对应码流码率列表中的位置
     *
     * @return 码率在列表中的索引，未找到时返回0
     */
    private int getBitrateIndex(RSDefine.StreamType steamType, String bitrate) {

        // Returns the index of the first entry exactly equal to bitrate (case-sensitive). A
        // missing value, a null main list or an unhandled stream type all return 0, the same
        // result as a match on the first entry.
        switch (steamType) {
            case MainStream:
                if (mainStreamBitList != null) {
                    for (int i = 0; i < mainStreamBitList.size(); i++) {
                        if (bitrate.equals(mainStreamBitList.get(i))) {
                            return i;
                        }
                    }
                }
                break;
            case SubStream:
                for (int i = 0; i < subStreamBitList.size(); i++) {
                    if (bitrate.equals(subStreamBitList.get(i))) {
                        return i;
                    }
                }
                break;
            case MobileStream:
                for (int i = 0; i < mobileStreamBitList.size(); i++) {
                    if (bitrate.equals(mobileStreamBitList.get(i))) {
                        return i;
                    }
                }
                break;
            default:
                break;
        }
        return 0;
    }
}

package com.dallatia.camviewplus;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.databinding.GroupchannelToolbarLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.HelpFragBindingImpl;
import com.dallatia.camviewplus.databinding.HelpItemBindingImpl;
import com.dallatia.camviewplus.databinding.HelpviewListItemBindingImpl;
import com.dallatia.camviewplus.databinding.ImportDeviceListItemBindingImpl;
import com.dallatia.camviewplus.databinding.ItemEventBindingImpl;
import com.dallatia.camviewplus.databinding.ItemIntelligenceType0BindingImpl;
import com.dallatia.camviewplus.databinding.ItemIntelligenceType1BindingImpl;
import com.dallatia.camviewplus.databinding.ItemLiveVoicepromptsBindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalBindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalConfigBindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalType2BindingImpl;
import com.dallatia.camviewplus.databinding.ItemMultipleSelectBindingImpl;
import com.dallatia.camviewplus.databinding.ItemPtzCuriseBindingImpl;
import com.dallatia.camviewplus.databinding.ItemPtzPresetBindingImpl;
import com.dallatia.camviewplus.databinding.ItemSharpDeviceBindingImpl;
import com.dallatia.camviewplus.databinding.ItemTypeFilterChildBindingImpl;
import com.dallatia.camviewplus.databinding.ItemTypeFilterGroupBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutAlarmBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutAlbumfileitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutChannelpolicyitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutChannelselectionitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutEdittexttype1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutEdittexttype2BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceSnapedDetialItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceSnapedItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacedetectionviewBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacegroupselectionitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceintelligenceBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceintelligenceToolbarBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacelistitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacesearchresultitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacethumbnailsitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacevideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel0BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel2BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutLevel0BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutLevel2BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutNotificationsettingBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutPagerThumbnailsBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutPairChannelLevel0BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutPairChannelLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRecordTypeItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRecordTypeItemHeaderBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteFixItemCheckBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemAiEventBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemButtonBindingImpl;

/**
 * Maps a layout id and the root tag of an inflated view to the binding class for that layout, as a
 * DataBinderMapper from the androidx data binding library.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles layout ids 151 through 200 only. Each case accepts exactly one tag string and returns
   * a new binding wrapping the given view and component.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id selects the case, and the tag then confirms the view really came from that layout. If
    // a case's id and its tag string stop agreeing, every inflation of that layout throws.
    switch(internalId) {
      // For example, id 151 accepts only "layout/groupchannel_toolbar_layout_0". The same id with
      // any other tag, including another layout's valid tag, throws below.
      case  151: {
        // The literal is the receiver of equals, so a null tag compares false instead of raising
        // NullPointerException. It then reaches the throw with "Received: null" in the message.
        if ("layout/groupchannel_toolbar_layout_0".equals(tag)) {
          return new GroupchannelToolbarLayoutBindingImpl(component, view);
        }
        // A known id with a wrong tag is treated as an error, not a miss. It throws instead of
        // returning null, so no binding is built over a view whose structure it does not describe.
        throw new IllegalArgumentException("The tag for groupchannel_toolbar_layout is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/help_frag_0".equals(tag)) {
          return new HelpFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_frag is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/help_item_0".equals(tag)) {
          return new HelpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_item is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/helpview_list_item_0".equals(tag)) {
          return new HelpviewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for helpview_list_item is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/import_device_list_item_0".equals(tag)) {
          return new ImportDeviceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for import_device_list_item is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_event_0".equals(tag)) {
          return new ItemEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
      }
      case  157: {
        // The tag is the layout name plus "_0", so a name already ending in a digit carries two
        // numeric suffixes. item_intelligence_type_0 becomes "layout/item_intelligence_type_0_0",
        // and dropping either suffix stops the match.
        if ("layout/item_intelligence_type_0_0".equals(tag)) {
          return new ItemIntelligenceType0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelligence_type_0 is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_intelligence_type_1_0".equals(tag)) {
          return new ItemIntelligenceType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelligence_type_1 is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_live_voiceprompts_0".equals(tag)) {
          return new ItemLiveVoicepromptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_voiceprompts is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_local_0".equals(tag)) {
          return new ItemLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_local_config_0".equals(tag)) {
          return new ItemLocalConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_config is invalid. Received: " + tag);
      }
      case  162: {
        // Here the digit is joined to the name without an underscore, so the tag is
        // "layout/item_local_type2_0", with only the one "_0" added after it.
        if ("layout/item_local_type2_0".equals(tag)) {
          return new ItemLocalType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_type2 is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_multiple_select_0".equals(tag)) {
          return new ItemMultipleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiple_select is invalid. Received: " + tag);
      }
      case  164: {
        // The tag must match the layout name character for character, exactly as written. Renaming
        // the layout means changing this string and the message below together, or this case
        // always throws.
        if ("layout/item_ptz_curise_0".equals(tag)) {
          return new ItemPtzCuriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ptz_curise is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_ptz_preset_0".equals(tag)) {
          return new ItemPtzPresetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ptz_preset is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_sharp_device_0".equals(tag)) {
          return new ItemSharpDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sharp_device is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_type_filter_child_0".equals(tag)) {
          return new ItemTypeFilterChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_filter_child is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_type_filter_group_0".equals(tag)) {
          return new ItemTypeFilterGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_filter_group is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/layout_alarm_0".equals(tag)) {
          return new LayoutAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alarm is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/layout_albumfileitem_0".equals(tag)) {
          return new LayoutAlbumfileitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_albumfileitem is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/layout_channelpolicyitem_0".equals(tag)) {
          return new LayoutChannelpolicyitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_channelpolicyitem is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/layout_channelselectionitem_0".equals(tag)) {
          return new LayoutChannelselectionitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_channelselectionitem is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/layout_edittexttype1_0".equals(tag)) {
          return new LayoutEdittexttype1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edittexttype1 is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/layout_edittexttype2_0".equals(tag)) {
          return new LayoutEdittexttype2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edittexttype2 is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/layout_face_snaped_detial_item_0".equals(tag)) {
          return new LayoutFaceSnapedDetialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_face_snaped_detial_item is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/layout_face_snaped_item_0".equals(tag)) {
          return new LayoutFaceSnapedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_face_snaped_item is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/layout_facedetectionview_0".equals(tag)) {
          return new LayoutFacedetectionviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facedetectionview is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/layout_facegroupselectionitem_0".equals(tag)) {
          return new LayoutFacegroupselectionitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facegroupselectionitem is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/layout_faceintelligence_0".equals(tag)) {
          return new LayoutFaceintelligenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_faceintelligence is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/layout_faceintelligence_toolbar_0".equals(tag)) {
          return new LayoutFaceintelligenceToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_faceintelligence_toolbar is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/layout_facelistitem_0".equals(tag)) {
          return new LayoutFacelistitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facelistitem is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/layout_faceplay_tool_land_0".equals(tag)) {
          return new LayoutFaceplayToolLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_faceplay_tool_land is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/layout_facesearchresultitem_0".equals(tag)) {
          return new LayoutFacesearchresultitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facesearchresultitem is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/layout_facethumbnailsitem_0".equals(tag)) {
          return new LayoutFacethumbnailsitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facethumbnailsitem is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/layout_facevideoviewer_0".equals(tag)) {
          return new LayoutFacevideoviewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facevideoviewer is invalid. Received: " + tag);
      }
      case  186: {
        // Cases 186, 187 and 188 differ only by the level digit inside the tag, and each level
        // gets its own binding class. A tag for one level never satisfies another level's case.
        if ("layout/layout_jsonpush_level_0_0".equals(tag)) {
          return new LayoutJsonpushLevel0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jsonpush_level_0 is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/layout_jsonpush_level_1_0".equals(tag)) {
          return new LayoutJsonpushLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jsonpush_level_1 is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/layout_jsonpush_level_2_0".equals(tag)) {
          return new LayoutJsonpushLevel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jsonpush_level_2 is invalid. Received: " + tag);
      }
      case  189: {
        // The plain level layouts, 189 to 191, are separate from the jsonpush levels above.
        // "layout/layout_level_0_0" does not match "layout/layout_jsonpush_level_0_0", so the two
        // families cannot be swapped.
        if ("layout/layout_level_0_0".equals(tag)) {
          return new LayoutLevel0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_level_0 is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/layout_level_1_0".equals(tag)) {
          return new LayoutLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_level_1 is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/layout_level_2_0".equals(tag)) {
          return new LayoutLevel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_level_2 is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/layout_notificationsetting_0".equals(tag)) {
          return new LayoutNotificationsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notificationsetting is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/layout_pager_thumbnails_0".equals(tag)) {
          return new LayoutPagerThumbnailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pager_thumbnails is invalid. Received: " + tag);
      }
      case  194: {
        // Only levels 0 and 1 of the pair channel layouts appear in this switch, as ids 194 and
        // 195.
        if ("layout/layout_pair_channel_level_0_0".equals(tag)) {
          return new LayoutPairChannelLevel0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pair_channel_level_0 is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/layout_pair_channel_level_1_0".equals(tag)) {
          return new LayoutPairChannelLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pair_channel_level_1 is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/layout_record_type_item_0".equals(tag)) {
          return new LayoutRecordTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_record_type_item is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/layout_record_type_item_header_0".equals(tag)) {
          return new LayoutRecordTypeItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_record_type_item_header is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/layout_remote_fix_item_check_0".equals(tag)) {
          return new LayoutRemoteFixItemCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_fix_item_check is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/layout_remote_item_ai_event_0".equals(tag)) {
          return new LayoutRemoteItemAiEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_ai_event is invalid. Received: " + tag);
      }
      // Id 200 is the highest id handled here; anything above it falls out of the switch.
      case  200: {
        if ("layout/layout_remote_item_button_0".equals(tag)) {
          return new LayoutRemoteItemButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_button is invalid. Received: " + tag);
      }
    }
    // Ids outside 151 to 200 land here and return null rather than throwing. A null result
    // therefore means this method does not handle the id, while an exception means the id is known
    // but the tag is wrong.
    return null;
  }

}

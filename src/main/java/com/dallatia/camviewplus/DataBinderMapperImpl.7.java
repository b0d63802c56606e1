package com.dallatia.camviewplus;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemButtonTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemCheckBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemCheckboxTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemDateTimeTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemDividerBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemDividerNoTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemEditBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemEditDoubleBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemEditTimeBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemEditTipsBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemFixMultipleItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemHolidayBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemIpcUpgradeBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemMultipleChoiceCheckboxItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemNotClickableButtonBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemPasswordBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemPasswordStrengthBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemPasswordWithTipBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemPolicyChannelBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemPolicyRvItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemPortBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemProgressbarBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemQrViewBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemRecordChannelBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemRvCheckBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemRvCheckTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSeekbarBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSelectRoundBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSingleChannelBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSkipBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSpinnerBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSubSettingBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSwitchBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSwitchTimeTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemTextThreeSpinnerBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemTimeTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemTwoButtonBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemUserBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemUserPasswordNotNullWithTipBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteMultipleCheckItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteTitleBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSelectionitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSplitBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSubEventItemHeaderBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSubSettingItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSubSettingItemHeaderBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSubSettingSubItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSubSwitchAndArrowBindingImpl;

/**
 * Maps a layout id plus the tag found on its root view to the binding object for that layout. The
 * method shown covers one contiguous slice of ids, and each id accepts exactly one tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /*
   * Creates the view binding for the layouts with ids 201 to 250, checking
   * each layout tag before returning the matching binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case numbers are the only link between the id the caller passes and the binding class built
    // here. Renumbering a case, or moving a layout to another number, sends that id to a different
    // binding unless the caller's ids change to match. The ids run unbroken from 201 to 250 in
    // alphabetical order of layout name.
    switch(internalId) {
          // Each case is its own block that ends in return or throw, so no case can fall through
          // into the next one. A new case must keep that shape, or an id with a bad tag would run
          // the next layout's check.
          case  201: {
            // The literal comes first, so a null tag gives false and reaches the throw below
            // instead of raising a NullPointerException. A tag that is not a String also gives
            // false. The match is exact and case-sensitive, so only the "_0" spelling is accepted
            // and any other suffix on the same layout name is rejected.
            if ("layout/layout_remote_item_button_text_0".equals(tag)) {
              return new LayoutRemoteItemButtonTextBindingImpl(component, view);
            }
            // The message drops the "layout/" prefix and the "_0" suffix. Its "Received:" part
            // prints the actual tag, which shows "null" when the view had no tag. Each case throws
            // rather than falling through to the final return, so a known id with a wrong tag is
            // never mistaken for an unknown id.
            throw new IllegalArgumentException("The tag for layout_remote_item_button_text is invalid. Received: " + tag);
          }
          case  202: {
            if ("layout/layout_remote_item_check_0".equals(tag)) {
              return new LayoutRemoteItemCheckBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_check is invalid. Received: " + tag);
          }
          case  203: {
            if ("layout/layout_remote_item_checkbox_text_0".equals(tag)) {
              return new LayoutRemoteItemCheckboxTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_checkbox_text is invalid. Received: " + tag);
          }
          case  204: {
            if ("layout/layout_remote_item_date_time_text_0".equals(tag)) {
              return new LayoutRemoteItemDateTimeTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_date_time_text is invalid. Received: " + tag);
          }
          case  205: {
            if ("layout/layout_remote_item_divider_0".equals(tag)) {
              return new LayoutRemoteItemDividerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_divider is invalid. Received: " + tag);
          }
          case  206: {
            if ("layout/layout_remote_item_divider_no_text_0".equals(tag)) {
              return new LayoutRemoteItemDividerNoTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_divider_no_text is invalid. Received: " + tag);
          }
          case  207: {
            if ("layout/layout_remote_item_edit_0".equals(tag)) {
              return new LayoutRemoteItemEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_edit is invalid. Received: " + tag);
          }
          case  208: {
            if ("layout/layout_remote_item_edit_double_0".equals(tag)) {
              return new LayoutRemoteItemEditDoubleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_edit_double is invalid. Received: " + tag);
          }
          case  209: {
            if ("layout/layout_remote_item_edit_time_0".equals(tag)) {
              return new LayoutRemoteItemEditTimeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_edit_time is invalid. Received: " + tag);
          }
          case  210: {
            if ("layout/layout_remote_item_edit_tips_0".equals(tag)) {
              return new LayoutRemoteItemEditTipsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_edit_tips is invalid. Received: " + tag);
          }
          case  211: {
            if ("layout/layout_remote_item_fix_multiple_item_0".equals(tag)) {
              return new LayoutRemoteItemFixMultipleItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_fix_multiple_item is invalid. Received: " + tag);
          }
          case  212: {
            if ("layout/layout_remote_item_holiday_0".equals(tag)) {
              return new LayoutRemoteItemHolidayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_holiday is invalid. Received: " + tag);
          }
          case  213: {
            if ("layout/layout_remote_item_ipc_upgrade_0".equals(tag)) {
              return new LayoutRemoteItemIpcUpgradeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_ipc_upgrade is invalid. Received: " + tag);
          }
          case  214: {
            if ("layout/layout_remote_item_multiple_choice_checkbox_item_0".equals(tag)) {
              return new LayoutRemoteItemMultipleChoiceCheckboxItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_multiple_choice_checkbox_item is invalid. Received: " + tag);
          }
          case  215: {
            if ("layout/layout_remote_item_not_clickable_button_0".equals(tag)) {
              return new LayoutRemoteItemNotClickableButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_not_clickable_button is invalid. Received: " + tag);
          }
          case  216: {
            if ("layout/layout_remote_item_password_0".equals(tag)) {
              return new LayoutRemoteItemPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_password is invalid. Received: " + tag);
          }
          case  217: {
            if ("layout/layout_remote_item_password_strength_0".equals(tag)) {
              return new LayoutRemoteItemPasswordStrengthBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_password_strength is invalid. Received: " + tag);
          }
          case  218: {
            if ("layout/layout_remote_item_password_with_tip_0".equals(tag)) {
              return new LayoutRemoteItemPasswordWithTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_password_with_tip is invalid. Received: " + tag);
          }
          case  219: {
            if ("layout/layout_remote_item_policy_channel_0".equals(tag)) {
              return new LayoutRemoteItemPolicyChannelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_policy_channel is invalid. Received: " + tag);
          }
          case  220: {
            if ("layout/layout_remote_item_policy_rv_item_0".equals(tag)) {
              return new LayoutRemoteItemPolicyRvItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_policy_rv_item is invalid. Received: " + tag);
          }
          case  221: {
            if ("layout/layout_remote_item_port_0".equals(tag)) {
              return new LayoutRemoteItemPortBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_port is invalid. Received: " + tag);
          }
          case  222: {
            if ("layout/layout_remote_item_progressbar_0".equals(tag)) {
              return new LayoutRemoteItemProgressbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_progressbar is invalid. Received: " + tag);
          }
          case  223: {
            if ("layout/layout_remote_item_qr_view_0".equals(tag)) {
              // Cases 202 and 203 have similar names but are separate layouts with separate
              // bindings. "check" and "checkbox_text" are not interchangeable tags.
              return new LayoutRemoteItemQrViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_qr_view is invalid. Received: " + tag);
          }
          case  224: {
            if ("layout/layout_remote_item_record_channel_0".equals(tag)) {
              return new LayoutRemoteItemRecordChannelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_record_channel is invalid. Received: " + tag);
          }
          case  225: {
            if ("layout/layout_remote_item_rv_check_0".equals(tag)) {
              // Not the same as case 241, "layout_remote_multiple_check_item". Both name a
              // multi-select row, but each id accepts only its own tag, so swapping the two
              // strings breaks both cases.
              return new LayoutRemoteItemRvCheckBindingImpl(component, view);
            }
            // Cases 216, 217, 218 and 240 are four distinct password layouts. A view inflated from
            // one of them carries that layout's tag and is rejected by the other three ids.
            throw new IllegalArgumentException("The tag for layout_remote_item_rv_check is invalid. Received: " + tag);
          }
          case  226: {
            if ("layout/layout_remote_item_rv_check_text_0".equals(tag)) {
              return new LayoutRemoteItemRvCheckTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_rv_check_text is invalid. Received: " + tag);
          }
          case  227: {
            // Cases 225 and 226 differ only by the "_text" suffix. The equality check is exact, so
            // one tag can never satisfy the other case.
            if ("layout/layout_remote_item_seekbar_0".equals(tag)) {
              return new LayoutRemoteItemSeekbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_seekbar is invalid. Received: " + tag);
          }
          case  228: {
            if ("layout/layout_remote_item_select_round_0".equals(tag)) {
              // "layout_remote_item_sub_setting" is its own layout, distinct from the
              // "layout_sub_setting_*" entries in cases 247 to 249 and the "layout_sub_*" entries
              // in 246 and 250.
              return new LayoutRemoteItemSelectRoundBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_select_round is invalid. Received: " + tag);
          }
          case  229: {
            if ("layout/layout_remote_item_single_channel_0".equals(tag)) {
              return new LayoutRemoteItemSingleChannelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_single_channel is invalid. Received: " + tag);
          }
          case  230: {
            // A lowercase run-together name like "scalabletimebarview" must appear exactly as
            // written in both the tag literal and the message. Changing its spelling here alone
            // makes every matching view throw.
            if ("layout/layout_remote_item_skip_0".equals(tag)) {
              return new LayoutRemoteItemSkipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_skip is invalid. Received: " + tag);
          }
          case  231: {
            if ("layout/layout_remote_item_spinner_0".equals(tag)) {
              return new LayoutRemoteItemSpinnerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_spinner is invalid. Received: " + tag);
          }
          case  232: {
            if ("layout/layout_remote_item_sub_setting_0".equals(tag)) {
              return new LayoutRemoteItemSubSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_sub_setting is invalid. Received: " + tag);
          }
          case  233: {
            if ("layout/layout_remote_item_switch_0".equals(tag)) {
              return new LayoutRemoteItemSwitchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_switch is invalid. Received: " + tag);
          }
          case  234: {
            if ("layout/layout_remote_item_switch_time_text_0".equals(tag)) {
              return new LayoutRemoteItemSwitchTimeTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_switch_time_text is invalid. Received: " + tag);
          }
          case  235: {
            if ("layout/layout_remote_item_text_0".equals(tag)) {
              return new LayoutRemoteItemTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_text is invalid. Received: " + tag);
          }
          case  236: {
            if ("layout/layout_remote_item_text_three_spinner_0".equals(tag)) {
              return new LayoutRemoteItemTextThreeSpinnerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_text_three_spinner is invalid. Received: " + tag);
          }
          case  237: {
            if ("layout/layout_remote_item_time_text_0".equals(tag)) {
              return new LayoutRemoteItemTimeTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_time_text is invalid. Received: " + tag);
          }
          case  238: {
            if ("layout/layout_remote_item_two_button_0".equals(tag)) {
              return new LayoutRemoteItemTwoButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_two_button is invalid. Received: " + tag);
          }
          case  239: {
            if ("layout/layout_remote_item_user_0".equals(tag)) {
              return new LayoutRemoteItemUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_user is invalid. Received: " + tag);
          }
          case  240: {
            if ("layout/layout_remote_item_user_password_not_null_with_tip_0".equals(tag)) {
              return new LayoutRemoteItemUserPasswordNotNullWithTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_item_user_password_not_null_with_tip is invalid. Received: " + tag);
          }
          case  241: {
            if ("layout/layout_remote_multiple_check_item_0".equals(tag)) {
              return new LayoutRemoteMultipleCheckItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_multiple_check_item is invalid. Received: " + tag);
          }
          case  242: {
            if ("layout/layout_remote_title_0".equals(tag)) {
              return new LayoutRemoteTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_remote_title is invalid. Received: " + tag);
          }
          case  243: {
            if ("layout/layout_scalabletimebarview_0".equals(tag)) {
              return new LayoutScalabletimebarviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_scalabletimebarview is invalid. Received: " + tag);
          }
          case  244: {
            if ("layout/layout_selectionitem_0".equals(tag)) {
              return new LayoutSelectionitemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_selectionitem is invalid. Received: " + tag);
          }
          case  245: {
            if ("layout/layout_split_0".equals(tag)) {
              return new LayoutSplitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_split is invalid. Received: " + tag);
          }
          case  246: {
            if ("layout/layout_sub_event_item_header_0".equals(tag)) {
              return new LayoutSubEventItemHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sub_event_item_header is invalid. Received: " + tag);
          }
          case  247: {
            if ("layout/layout_sub_setting_item_0".equals(tag)) {
              return new LayoutSubSettingItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sub_setting_item is invalid. Received: " + tag);
          }
          case  248: {
            if ("layout/layout_sub_setting_item_header_0".equals(tag)) {
              return new LayoutSubSettingItemHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sub_setting_item_header is invalid. Received: " + tag);
          }
          case  249: {
            if ("layout/layout_sub_setting_sub_item_0".equals(tag)) {
              return new LayoutSubSettingSubItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sub_setting_sub_item is invalid. Received: " + tag);
          }
          case  250: {
            if ("layout/layout_sub_switch_and_arrow_0".equals(tag)) {
              return new LayoutSubSwitchAndArrowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sub_switch_and_arrow is invalid. Received: " + tag);
          }
    }
    // Reached only when internalId matches none of the cases above, because every case either
    // returns or throws. Callers get null for any id outside 201 to 250 and must handle that
    // themselves, for example by trying another range. An id inside the range never yields null:
    // it gives a binding or an exception.
    return null;
  }

}

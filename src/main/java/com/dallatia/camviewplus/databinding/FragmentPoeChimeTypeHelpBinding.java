/*
 * Binds the chime-type help layout, which holds a nested add-device app bar and three
 * image-and-description pairs whose fields are named electronic, mechanical and no. inflate builds
 * the view tree and hands its root to bind. bind looks up all seven required children one after
 * another and calls the private constructor only when none is null. On the first null lookup it
 * stops and throws with the resource name of that view, so a binding that is returned has every
 * field set.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class FragmentPoeChimeTypeHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  @NonNull
  public final TextView descElectronic;

  @NonNull
  public final TextView descMechanical;

  @NonNull
  public final TextView descNo;

  @NonNull
  public final ImageView picElectronic;

  @NonNull
  public final ImageView picMechanical;

  @NonNull
  public final ImageView picNo;

  /**
   * Parameters list the images before the descriptions, unlike the field order; bind is the only
   * caller and passes them in this order.
   */
  private FragmentPoeChimeTypeHelpBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull ImageView picElectronic,
      @NonNull ImageView picMechanical, @NonNull ImageView picNo, @NonNull TextView descElectronic,
      @NonNull TextView descMechanical, @NonNull TextView descNo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.descElectronic = descElectronic;
    this.descMechanical = descMechanical;
    this.descNo = descNo;
    this.picElectronic = picElectronic;
    this.picMechanical = picMechanical;
    this.picNo = picNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoeChimeTypeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attach, for callers that place the returned root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoeChimeTypeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false, so layout params come from parent; the addView
    // below attaches the root only when requested.
    View root = inflater.inflate(AppResources.layout.fragment_poe_chime_type_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoeChimeTypeHelpBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, each first recording its id; a null result breaks out of
    // this labeled block with id naming the missing view.
    missingId: {
      id = AppResources.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = AppResources.id.iv_pic_electronic;
      // The picture and description lookups follow the constructor's order rather than the field
      // order; this only changes which missing view is reported first.
      ImageView picElectronic = ViewBindings.findChildViewById(rootView, id);
      if (picElectronic == null) {
        break missingId;
      }

      id = AppResources.id.iv_pic_mechanical;
      ImageView picMechanical = ViewBindings.findChildViewById(rootView, id);
      if (picMechanical == null) {
        break missingId;
      }

      id = AppResources.id.iv_pic_no;
      ImageView picNo = ViewBindings.findChildViewById(rootView, id);
      if (picNo == null) {
        break missingId;
      }

      id = AppResources.id.tv_desc_electronic;
      TextView descElectronic = ViewBindings.findChildViewById(rootView, id);
      if (descElectronic == null) {
        break missingId;
      }

      id = AppResources.id.tv_desc_mechanical;
      TextView descMechanical = ViewBindings.findChildViewById(rootView, id);
      if (descMechanical == null) {
        break missingId;
      }

      id = AppResources.id.tv_desc_no;
      TextView descNo = ViewBindings.findChildViewById(rootView, id);
      if (descNo == null) {
        break missingId;
      }

      return new FragmentPoeChimeTypeHelpBinding((LinearLayout) rootView, binding_appbar,
          picElectronic, picMechanical, picNo, descElectronic, descMechanical, descNo);
    }
    // Reached only after a break; converts the recorded id to its resource name, so a missing
    // iv_pic_mechanical produces an error that names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the IP speaker edit screen: a name EditText, a label, a save TextView
 * and the included toolbar as a nested ToolbarLayoutBinding. The inflate overloads build the view
 * tree and hand it to bind. bind looks up the four children in a fixed order and either constructs
 * the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class ActivityIpSpeakerEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout a;

  @NonNull
  public final EditText b;

  @NonNull
  public final TextView c;

  /**
   * d is the included toolbar's binding, built from the view found under layout_toolbar rather
   * than looked up field by field here.
   */
  @NonNull
  public final ToolbarLayoutBinding d;

  @NonNull
  public final TextView e;

  private ActivityIpSpeakerEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull TextView labelTv, @NonNull ToolbarLayoutBinding layoutToolbar,
      @NonNull TextView tvSave) {
    this.a = rootView;
    this.b = etName;
    this.c = labelTv;
    this.d = layoutToolbar;
    this.e = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return a;
  }

  @NonNull
  public static ActivityIpSpeakerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpSpeakerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a caller that asks to attach must supply a
    // non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_ip_speaker_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpSpeakerEditBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and the block is left,
    // id names exactly that missing view.
    missingId: {
      id = AppResources.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = AppResources.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = AppResources.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar view is checked for null before it is bound; its own bind may still throw for
      // children it requires.
      ToolbarLayoutBinding binding_layoutToolbar = ToolbarLayoutBinding.bind(layoutToolbar);

      id = AppResources.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException at this cast.
      return new ActivityIpSpeakerEditBinding((LinearLayout) rootView, etName, labelTv,
          binding_layoutToolbar, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

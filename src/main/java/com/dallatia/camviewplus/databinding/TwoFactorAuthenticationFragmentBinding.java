/*
 * Holds direct references to the views of the two-factor authentication screen layout. Callers get
 * an instance from inflate, which inflates the layout and passes its root to bind. bind looks up
 * each child by id, wraps the app bar in its own ToolbarLayoutBinding, and only then calls the
 * private constructor. No field can be null afterwards: the first missing view makes bind throw,
 * with that view's resource name in the message.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;
import com.obrora.uikit.textview.UnderlineTextView;

/**
 * Helper class for accessing views in a layout file via their IDs.
 */
public final class TwoFactorAuthenticationFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for an included toolbar layout rather than a plain view, so the toolbar's own child
   * views are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding appBar;

  @NonNull
  public final AppCompatTextView authenticaitonText;

  @NonNull
  public final AppCompatTextView authenticationEmailAddress;

  @NonNull
  public final AppCompatTextView authenticationEmailAddressTx;

  /**
   * Typed as a plain View, so any view class at that id is accepted.
   */
  @NonNull
  public final View authenticationLine;

  @NonNull
  public final View authenticationLine1;

  @NonNull
  public final AppCompatTextView authenticationMsg;

  @NonNull
  public final UnderlineTextView authenticationReadMore;

  @NonNull
  public final RecyclerView authenticationRecycler;

  @NonNull
  public final SwitchCompat authenticationSwitch;

  private TwoFactorAuthenticationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding appBar, @NonNull AppCompatTextView authenticaitonText,
      @NonNull AppCompatTextView authenticationEmailAddress,
      @NonNull AppCompatTextView authenticationEmailAddressTx, @NonNull View authenticationLine,
      @NonNull View authenticationLine1, @NonNull AppCompatTextView authenticationMsg,
      @NonNull UnderlineTextView authenticationReadMore,
      @NonNull RecyclerView authenticationRecycler, @NonNull SwitchCompat authenticationSwitch) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.authenticaitonText = authenticaitonText;
    this.authenticationEmailAddress = authenticationEmailAddress;
    this.authenticationEmailAddressTx = authenticationEmailAddressTx;
    this.authenticationLine = authenticationLine;
    this.authenticationLine1 = authenticationLine1;
    this.authenticationMsg = authenticationMsg;
    this.authenticationReadMore = authenticationReadMore;
    this.authenticationRecycler = authenticationRecycler;
    this.authenticationSwitch = authenticationSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFactorAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFactorAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards when asked. Layout params still come
    // from the parent, while bind receives the finished view.
    View root = inflater.inflate(AppResources.layout.two_factor_authentication_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFactorAuthenticationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup jump straight to the error path. id always holds the id
    // being looked up, so after a break it names the missing view.
    missingId: {
      id = AppResources.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included toolbar is bound right away from the found view, before the remaining ids
      // here are checked.
      ToolbarLayoutBinding binding_appBar = ToolbarLayoutBinding.bind(appBar);

      id = AppResources.id.authenticaiton_text;
      AppCompatTextView authenticaitonText = ViewBindings.findChildViewById(rootView, id);
      if (authenticaitonText == null) {
        break missingId;
      }

      id = AppResources.id.authentication_email_address;
      AppCompatTextView authenticationEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (authenticationEmailAddress == null) {
        break missingId;
      }

      id = AppResources.id.authentication_email_address_tx;
      AppCompatTextView authenticationEmailAddressTx = ViewBindings.findChildViewById(rootView, id);
      if (authenticationEmailAddressTx == null) {
        break missingId;
      }

      id = AppResources.id.authentication_line;
      View authenticationLine = ViewBindings.findChildViewById(rootView, id);
      if (authenticationLine == null) {
        break missingId;
      }

      id = AppResources.id.authentication_line1;
      View authenticationLine1 = ViewBindings.findChildViewById(rootView, id);
      if (authenticationLine1 == null) {
        break missingId;
      }

      id = AppResources.id.authentication_msg;
      AppCompatTextView authenticationMsg = ViewBindings.findChildViewById(rootView, id);
      if (authenticationMsg == null) {
        break missingId;
      }

      id = AppResources.id.authentication_read_more;
      UnderlineTextView authenticationReadMore = ViewBindings.findChildViewById(rootView, id);
      if (authenticationReadMore == null) {
        break missingId;
      }

      id = AppResources.id.authentication_recycler;
      RecyclerView authenticationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (authenticationRecycler == null) {
        break missingId;
      }

      id = AppResources.id.authentication_switch;
      SwitchCompat authenticationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (authenticationSwitch == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new TwoFactorAuthenticationFragmentBinding((ConstraintLayout) rootView,
          binding_appBar, authenticaitonText, authenticationEmailAddress,
          authenticationEmailAddressTx, authenticationLine, authenticationLine1, authenticationMsg,
          authenticationReadMore, authenticationRecycler, authenticationSwitch);
    }
    // Turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

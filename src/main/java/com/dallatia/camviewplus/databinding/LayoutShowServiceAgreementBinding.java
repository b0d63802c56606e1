/*
 * Gives typed access to the service-agreement layout: a title, the agreement text, a scroll view
 * and a confirm button. The two inflate overloads create the view tree from
 * layout_show_service_agreement and pass its root to bind. Bind resolves each child by ID in a
 * fixed order and throws a NullPointerException naming the first ID that is absent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class LayoutShowServiceAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain Button, so only Button and TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ScrollView agreementScrollView;

  @NonNull
  public final TextView agreementContentText;

  @NonNull
  public final TextView titleText;

  private LayoutShowServiceAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull ScrollView svAgreementContent,
      @NonNull TextView tvAgreementContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.agreementScrollView = svAgreementContent;
    this.agreementContentText = tvAgreementContent;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and its XML
    // layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached so that inflate returns the layout's own root rather than the
    // parent. Attaching is a separate addView, and bind then receives the correct root.
    View root = inflater.inflate(AppResources.layout.layout_show_service_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowServiceAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If both confirm_button and tv_title were absent, only
    // confirm_button would be named in the exception.
    missingId: {
      id = AppResources.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = AppResources.id.sv_agreement_content;
      ScrollView svAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (svAgreementContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_agreement_content;
      TextView tvAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found, so every field of the new binding is
      // non-null.
      return new LayoutShowServiceAgreementBinding((ConstraintLayout) rootView, confirmButton,
          svAgreementContent, tvAgreementContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

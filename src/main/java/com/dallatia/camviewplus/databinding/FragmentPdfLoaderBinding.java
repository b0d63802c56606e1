/*
 * Wraps the PDF-loader screen's layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves each required child in a fixed order, wraps the included app bar in its own binding
 * class, and builds the instance only once every view has been found. If a view is absent, binding
 * stops with an exception that names the first missing id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.pdfloader.PdfView;
import com.dallatia.camviewplus.AppResources;

public final class FragmentPdfLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutWebViewAppbarBinding appbar;

  @NonNull
  public final ViewStub layoutLoadingFailed;

  @NonNull
  public final LinearLayout llPdfLoader;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final PdfView pdfView;

  private FragmentPdfLoaderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutWebViewAppbarBinding appbar, @NonNull ViewStub layoutLoadingFailed,
      @NonNull LinearLayout llPdfLoader, @NonNull ProgressBar loadingProgress,
      @NonNull PdfView pdfView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutLoadingFailed = layoutLoadingFailed;
    this.llPdfLoader = llPdfLoader;
    this.loadingProgress = loadingProgress;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent, while
    // attaching stays under the attachToParent check below.
    View root = inflater.inflate(AppResources.layout.fragment_pdf_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfLoaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id pointing at the view that was
    // not found; the code after the block turns that id into the error. Only the first missing
    // view is reported.
    missingId: {
      View appbar;
      id = AppResources.id.appbar;
      appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutWebViewAppbarBinding binding_appbar = LayoutWebViewAppbarBinding.bind(appbar);

      id = AppResources.id.layout_loading_failed;
      ViewStub layoutLoadingFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingFailed == null) {
        break missingId;
      }

      // The root itself serves as this field, so no lookup is needed; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llPdfLoader = (LinearLayout) rootView;

      id = AppResources.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = AppResources.id.pdf_view;
      PdfView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new FragmentPdfLoaderBinding((LinearLayout) rootView, binding_appbar,
          layoutLoadingFailed, llPdfLoader, loadingProgress, pdfView);
    }
    // Turns the recorded integer id into its full resource name for the message; for example, a
    // missing progress bar is reported by the name of loading_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Stand-in for AndroidX AppCompat (androidx.appcompat:appcompat), written for this project: the
 * framework AlertDialog under the AppCompat name, with the Builder members the app calls.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {
  protected AlertDialog(Context context) {
    super(context);
  }

  public static class Builder {
    private final Context mContext;
    private boolean mCancelable = true;
    private View mView;

    public Builder(Context context) {
      mContext = context;
    }

    public Builder setCancelable(boolean cancelable) {
      mCancelable = cancelable;
      return this;
    }

    public Builder setView(View view) {
      mView = view;
      return this;
    }

    public AlertDialog create() {
      AlertDialog dialog = new AlertDialog(mContext);
      dialog.setCancelable(mCancelable);
      if (mView != null) {
        dialog.setView(mView);
      }
      return dialog;
    }
  }
}

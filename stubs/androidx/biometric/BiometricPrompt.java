/*
 * Stand-in for AndroidX Biometric (androidx.biometric:biometric), written for this project: shows the framework's
 * biometric prompt for an activity or a fragment and reports its outcome on the given executor.
 */
package androidx.biometric;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

public class BiometricPrompt {
  public static final int ERROR_USER_CANCELED =
      android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED;
  public static final int ERROR_NEGATIVE_BUTTON = 13;

  private final FragmentActivity mActivity;
  private final Fragment mFragment;
  private final Executor mExecutor;
  private final AuthenticationCallback mCallback;

  public BiometricPrompt(FragmentActivity activity, Executor executor,
      AuthenticationCallback callback) {
    mActivity = activity;
    mFragment = null;
    mExecutor = executor;
    mCallback = callback;
  }

  public BiometricPrompt(Fragment fragment, Executor executor, AuthenticationCallback callback) {
    mActivity = null;
    mFragment = fragment;
    mExecutor = executor;
    mCallback = callback;
  }

  public void authenticate(PromptInfo info) {
    Context context = mActivity != null ? mActivity : mFragment.requireContext();
    android.hardware.biometrics.BiometricPrompt.Builder builder =
        new android.hardware.biometrics.BiometricPrompt.Builder(context)
            .setTitle(info.mTitle)
            .setConfirmationRequired(info.mConfirmationRequired);
    if (info.mSubtitle != null) {
      builder.setSubtitle(info.mSubtitle);
    }
    if (info.mNegativeButtonText != null) {
      builder.setNegativeButton(info.mNegativeButtonText, mExecutor,
          (dialog, which) -> mCallback.onAuthenticationError(ERROR_NEGATIVE_BUTTON,
              info.mNegativeButtonText));
    }
    // Each call makes its own CancellationSignal and keeps no reference to it, so the caller
    // cannot cancel a shown prompt, which AndroidX allows through cancelAuthentication.
    builder.build().authenticate(new CancellationSignal(), mExecutor,
        new android.hardware.biometrics.BiometricPrompt.AuthenticationCallback() {
          @Override
          public void onAuthenticationError(int errorCode, CharSequence errString) {
            mCallback.onAuthenticationError(errorCode, errString);
          }

          @Override
          public void onAuthenticationFailed() {
            mCallback.onAuthenticationFailed();
          }

          @Override
          public void onAuthenticationSucceeded(
              android.hardware.biometrics.BiometricPrompt.AuthenticationResult result) {
            // The result carries nothing from the framework result, whereas AndroidX's
            // AuthenticationResult reports the crypto object and the authentication type.
            mCallback.onAuthenticationSucceeded(new AuthenticationResult());
          }
        });
  }

  public abstract static class AuthenticationCallback {
    public void onAuthenticationError(int errorCode, CharSequence errString) {
    }

    public void onAuthenticationSucceeded(AuthenticationResult result) {
    }

    public void onAuthenticationFailed() {
    }
  }

  public static class AuthenticationResult {
    AuthenticationResult() {
    }
  }

  public static class PromptInfo {
    final CharSequence mTitle;
    final CharSequence mSubtitle;
    final CharSequence mNegativeButtonText;
    final boolean mConfirmationRequired;

    PromptInfo(Builder b) {
      mTitle = b.mTitle;
      mSubtitle = b.mSubtitle;
      mNegativeButtonText = b.mNegativeButtonText;
      mConfirmationRequired = b.mConfirmationRequired;
    }

    public static class Builder {
      private CharSequence mTitle;
      private CharSequence mSubtitle;
      private CharSequence mNegativeButtonText;
      private boolean mConfirmationRequired = true;

      public Builder setTitle(CharSequence title) {
        mTitle = title;
        return this;
      }

      public Builder setSubtitle(CharSequence subtitle) {
        mSubtitle = subtitle;
        return this;
      }

      public Builder setNegativeButtonText(CharSequence text) {
        mNegativeButtonText = text;
        return this;
      }

      public Builder setConfirmationRequired(boolean required) {
        mConfirmationRequired = required;
        return this;
      }

      public PromptInfo build() {
        // Only the title is checked here; AndroidX also rejects a missing negative button text,
        // which this stub leaves to the framework builder in authenticate.
        if (mTitle == null || mTitle.length() == 0) {
          throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        return new PromptInfo(this);
      }
    }
  }
}

/*
 * Stand-in for AndroidX Fragment (androidx.fragment:fragment), written for this project: the
 * FrameLayout that fragment views are added to; a fragment named in the layout is added into it.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class FragmentContainerView extends FrameLayout {
  public FragmentContainerView(Context context) {
    super(context);
  }

  /** A layout may name a fragment (android:name); it is added to the activity into this view. */
  public FragmentContainerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    String name = attrs.getAttributeValue(ANDROID_NS, "name");
    FragmentActivity activity = activityOf(context);
    if (name == null || activity == null || getId() == View.NO_ID) {
      return;
    }
    FragmentManager fm = activity.getSupportFragmentManager();
    if (fm.findFragmentById(getId()) != null) {
      return;
    }
    Fragment fragment;
    try {
      fragment = (Fragment) Class.forName(name).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Unable to instantiate fragment " + name, e);
    }
    fragment.onInflate(context, attrs, null);
    FragmentTransaction t = fm.beginTransaction().add(getId(), fragment,
        attrs.getAttributeValue(ANDROID_NS, "tag"));
    if (fm.mCurState < Fragment.VIEW_CREATED) {
      t.commitNowAllowingStateLoss(); // the activity is still being created: view comes later
    } else {
      t.commitAllowingStateLoss(); // after this view has been put in the activity's window
    }
  }

  private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

  private static FragmentActivity activityOf(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof FragmentActivity) {
        return (FragmentActivity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  public FragmentContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}

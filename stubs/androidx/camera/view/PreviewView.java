/*
 * Stand-in for AndroidX CameraX View (androidx.camera:camera-view), written for this project: the frame a
 * camera preview is shown in. Scanning with the camera is a host service that this machine
 * has not, so nothing streams into it.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class PreviewView extends FrameLayout {
  public PreviewView(Context context) {
    super(context);
  }

  public PreviewView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

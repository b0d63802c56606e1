/*
 * Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime), written
 * for this project. The base of the generated binding classes: it finds the layout's views by their
 * binding tags and ids (mapBindings), watches the observables and LiveData the generated code
 * registers, and runs the generated executeBindings when a variable is set or a watched value
 * changes (on the main thread once its root is in a window, or at once through
 * executePendingBindings).
 */
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  protected final DataBindingComponent mBindingComponent;
  private final View mRoot;
  private final FieldListener[] mLocalFieldObservers;
  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      if (!mRoot.isAttachedToWindow()) {
        // A root out of any window (not yet added, or replaced) binds once it is attached again.
        mRoot.removeOnAttachStateChangeListener(mRootReattached);
        mRoot.addOnAttachStateChangeListener(mRootReattached);
        return;
      }
      executePendingBindings();
    }
  };
  private final View.OnAttachStateChangeListener mRootReattached = new View.OnAttachStateChangeListener() {
    @Override
    public void onViewAttachedToWindow(View v) {
      v.removeOnAttachStateChangeListener(this);
      mRebindRunnable.run();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
  };
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private LifecycleOwner mLifecycleOwner;
  private LifecycleEventObserver mOwnerObserver;
  private ViewDataBinding mContainingBinding;

  protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    mBindingComponent = bindingComponent;
    mRoot = root;
    mLocalFieldObservers = new FieldListener[localFieldCount];
  }

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    this((DataBindingComponent) bindingComponent, root, localFieldCount);
  }

  public static int getBuildSdkInt() {
    return Build.VERSION.SDK_INT;
  }

  /** Pushes the dirty values to the views; written by the generated subclass. */
  protected abstract void executeBindings();

  /** Marks what a change of a watched value makes dirty; true if the views need a rebind. */
  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  public abstract boolean setVariable(int variableId, Object value);

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  @Override
  public View getRoot() {
    return mRoot;
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /**
   * LiveData in the layout is watched while this owner is started; without an owner it is not
   * watched at all. Bindings wait while the owner is stopped and catch up when it starts.
   */
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null && mOwnerObserver != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOwnerObserver);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      mOwnerObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
          if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
          }
        }
      };
      lifecycleOwner.getLifecycle().addObserver(mOwnerObserver);
    }
    for (FieldListener listener : mLocalFieldObservers) {
      if (listener != null) {
        listener.setLifecycleOwner(lifecycleOwner);
      }
    }
  }

  /** Runs the pending bindings now, on the calling thread. */
  public void executePendingBindings() {
    if (mContainingBinding != null) {
      mContainingBinding.executePendingBindings();
    } else {
      executeBindingsInternal();
    }
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  /** Runs the bindings of an included layout as part of its parent's pass. */
  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    LifecycleOwner owner = mLifecycleOwner;
    if (owner != null
        && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return; // caught up on ON_START
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    MAIN.post(mRebindRunnable);
  }

  /** Drops all watched values and the binding's link to its views. */
  public void unbind() {
    for (FieldListener listener : mLocalFieldObservers) {
      if (listener != null) {
        listener.unregister();
      }
    }
    MAIN.removeCallbacks(mRebindRunnable);
  }

  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  protected void setRootTag(View view) {
    synchronized (BINDINGS) {
      BINDINGS.put(view, this);
    }
  }

  protected void setRootTag(View[] views) {
    for (View view : views) {
      setRootTag(view);
    }
  }

  static ViewDataBinding getBinding(View v) {
    if (v == null) {
      return null;
    }
    synchronized (BINDINGS) {
      return BINDINGS.get(v);
    }
  }

  /** Watches the given observable under the local field id; null stops watching it. */
  protected boolean updateRegistration(int localFieldId, Observable observable) {
    return updateRegistration(localFieldId, observable, FieldListener.OBSERVABLE);
  }

  protected boolean updateRegistration(int localFieldId, ObservableList observable) {
    return updateRegistration(localFieldId, observable, FieldListener.LIST);
  }

  protected boolean updateRegistration(int localFieldId, ObservableMap observable) {
    return updateRegistration(localFieldId, observable, FieldListener.MAP);
  }

  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
    return updateRegistration(localFieldId, observable, FieldListener.LIVE_DATA);
  }

  private boolean updateRegistration(int localFieldId, Object observable, int kind) {
    FieldListener listener = mLocalFieldObservers[localFieldId];
    if (observable == null) {
      if (listener != null) {
        return listener.unregister();
      }
      return false;
    }
    if (listener != null && listener.target == observable) {
      return false;
    }
    if (listener != null) {
      listener.unregister();
    }
    listener = new FieldListener(this, localFieldId, kind);
    mLocalFieldObservers[localFieldId] = listener;
    listener.setLifecycleOwner(mLifecycleOwner);
    // A LiveData hands its current value to a new observer at once; that is not a change.
    mInLiveDataRegisterObserver = kind == FieldListener.LIVE_DATA;
    try {
      listener.setTarget(observable);
    } finally {
      mInLiveDataRegisterObserver = false;
    }
    return true;
  }

  private boolean mInLiveDataRegisterObserver;

  private void handleFieldChange(int localFieldId, Object object, int fieldId) {
    if (mInLiveDataRegisterObserver) {
      return;
    }
    if (onFieldChange(localFieldId, object, fieldId)) {
      requestRebind();
    }
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  protected static int getColorFromResource(View view, int resourceId) {
    return view.getContext().getColor(resourceId);
  }

  public static boolean safeUnbox(Boolean boxed) {
    return boxed == null ? false : boxed;
  }

  public static int safeUnbox(Integer boxed) {
    return boxed == null ? 0 : boxed;
  }

  public static long safeUnbox(Long boxed) {
    return boxed == null ? 0L : boxed;
  }

  public static float safeUnbox(Float boxed) {
    return boxed == null ? 0f : boxed;
  }

  public static double safeUnbox(Double boxed) {
    return boxed == null ? 0d : boxed;
  }

  public static char safeUnbox(Character boxed) {
    return boxed == null ? '\u0000' : boxed;
  }

  public static short safeUnbox(Short boxed) {
    return boxed == null ? 0 : boxed;
  }

  public static byte safeUnbox(Byte boxed) {
    return boxed == null ? 0 : boxed;
  }

  /**
   * Walks the layout from its root and puts each bound view in its slot: the root and views tagged
   * "layout/..._N" or "binding_N" by the number in the tag, the others by their id through
   * viewsWithIds. An included layout gets its own binding, put in the slot the includes name.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    for (View root : roots) {
      mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    }
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    Object objTag = view.getTag();
    String tag = objTag instanceof String ? (String) objTag : null;
    boolean isBound = false;
    int indexInIncludes = -1;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      int underscore = tag.lastIndexOf('_');
      if (underscore > 0 && isNumber(tag, underscore + 1)) {
        int index = Integer.parseInt(tag.substring(underscore + 1));
        if (bindings[index] == null) {
          bindings[index] = view;
        }
        indexInIncludes = includes == null ? -1 : index;
        isBound = true;
      }
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
        && isNumber(tag, BINDING_TAG_PREFIX.length())) {
      int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
      if (bindings[index] == null) {
        bindings[index] = view;
      }
      indexInIncludes = includes == null ? -1 : index;
      isBound = true;
    }
    if (!isBound) {
      int id = view.getId();
      if (id > 0 && viewsWithIds != null) {
        int index = viewsWithIds.get(id, -1);
        if (index >= 0 && bindings[index] == null) {
          bindings[index] = view;
        }
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    int minInclude = 0;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      boolean isInclude = false;
      if (indexInIncludes >= 0 && includes.layouts[indexInIncludes] != null
          && child.getTag() instanceof String) {
        String childTag = (String) child.getTag();
        int slash = childTag.indexOf('/');
        int underscore = childTag.lastIndexOf('_');
        if (childTag.startsWith("layout") && slash > 0 && underscore > slash) {
          String name = childTag.substring(slash + 1, underscore);
          String[] layouts = includes.layouts[indexInIncludes];
          for (int j = minInclude; j < layouts.length; j++) {
            if (name.equals(layouts[j])) {
              int index = includes.indexes[indexInIncludes][j];
              int layoutId = includes.layoutIds[indexInIncludes][j];
              bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
              minInclude = j + 1;
              isInclude = true;
              break;
            }
          }
        }
      }
      if (!isInclude) {
        mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  private static boolean isNumber(String s, int start) {
    if (start >= s.length()) {
      return false;
    }
    for (int i = start; i < s.length(); i++) {
      if (!Character.isDigit(s.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /** The layouts included in a bound layout: per slot, their names, slots and layout ids. */
  public static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }

  /** Watches one value for a binding: an Observable, an ObservableList/Map or a LiveData. */
  private static final class FieldListener extends Observable.OnPropertyChangedCallback
      implements Observer<Object> {
    static final int OBSERVABLE = 0;
    static final int LIST = 1;
    static final int MAP = 2;
    static final int LIVE_DATA = 3;

    private final WeakReference<ViewDataBinding> binding;
    private final int localFieldId;
    private final int kind;
    private final ObservableList.OnListChangedCallback listCallback;
    private final ObservableMap.OnMapChangedCallback mapCallback;
    Object target;
    private LifecycleOwner owner;

    FieldListener(ViewDataBinding binding, int localFieldId, int kind) {
      this.binding = new WeakReference<>(binding);
      this.localFieldId = localFieldId;
      this.kind = kind;
      listCallback = kind == LIST ? new ListCallback() : null;
      mapCallback = kind == MAP ? new MapCallback() : null;
    }

    void setTarget(Object value) {
      target = value;
      switch (kind) {
        case OBSERVABLE:
          ((Observable) value).addOnPropertyChangedCallback(this);
          break;
        case LIST:
          ((ObservableList) value).addOnListChangedCallback(listCallback);
          break;
        case MAP:
          ((ObservableMap) value).addOnMapChangedCallback(mapCallback);
          break;
        default:
          if (owner != null) {
            ((LiveData<?>) value).observe(owner, this);
          }
          break;
      }
    }

    void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      if (kind != LIVE_DATA || owner == lifecycleOwner) {
        return;
      }
      if (target != null && owner != null) {
        ((LiveData<?>) target).removeObserver(this);
      }
      owner = lifecycleOwner;
      if (target != null && owner != null) {
        ((LiveData<?>) target).observe(owner, this);
      }
    }

    boolean unregister() {
      Object old = target;
      if (old == null) {
        return false;
      }
      switch (kind) {
        case OBSERVABLE:
          ((Observable) old).removeOnPropertyChangedCallback(this);
          break;
        case LIST:
          ((ObservableList) old).removeOnListChangedCallback(listCallback);
          break;
        case MAP:
          ((ObservableMap) old).removeOnMapChangedCallback(mapCallback);
          break;
        default:
          ((LiveData<?>) old).removeObserver(this);
          break;
      }
      target = null;
      return true;
    }

    private void changed(Object sender, int fieldId) {
      ViewDataBinding b = binding.get();
      if (b == null) {
        unregister();
      } else if (sender == target) {
        b.handleFieldChange(localFieldId, sender, fieldId);
      }
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      changed(sender, propertyId);
    }

    @Override
    public void onChanged(Object value) {
      changed(target, 0);
    }

    private final class ListCallback extends ObservableList.OnListChangedCallback {
      @Override
      public void onChanged(ObservableList sender) {
        changed(sender, 0);
      }

      @Override
      public void onItemRangeChanged(ObservableList sender, int start, int count) {
        changed(sender, 0);
      }

      @Override
      public void onItemRangeInserted(ObservableList sender, int start, int count) {
        changed(sender, 0);
      }

      @Override
      public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
        changed(sender, 0);
      }

      @Override
      public void onItemRangeRemoved(ObservableList sender, int start, int count) {
        changed(sender, 0);
      }
    }

    private final class MapCallback extends ObservableMap.OnMapChangedCallback {
      @Override
      public void onMapChanged(ObservableMap sender, Object key) {
        changed(sender, 0);
      }
    }
  }
}

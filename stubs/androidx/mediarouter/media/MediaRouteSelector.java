/*
 * Stand-in for AndroidX MediaRouter (androidx.mediarouter:mediarouter), written for this project: the
 * route categories a cast button looks for.
 */
package androidx.mediarouter.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaRouteSelector {
  private final List<String> mControlCategories;

  MediaRouteSelector(List<String> controlCategories) {
    mControlCategories = Collections.unmodifiableList(controlCategories);
  }

  public List<String> getControlCategories() {
    return mControlCategories;
  }

  public static final class Builder {
    private final List<String> mControlCategories = new ArrayList<>();

    public Builder addControlCategory(String category) {
      // A null category is added here, whereas the library throws IllegalArgumentException.
      if (!mControlCategories.contains(category)) {
        mControlCategories.add(category);
      }
      return this;
    }

    public MediaRouteSelector build() {
      return new MediaRouteSelector(new ArrayList<>(mControlCategories));
    }
  }
}

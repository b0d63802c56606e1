/*
 * Stand-in for AndroidX Navigation (androidx.navigation:navigation-runtime), written for this project: reads a navigation graph from its XML resource: <navigation> with startDestination,
 * <fragment> destinations (android:name), their <action>s (destination, popUpTo,
 * popUpToInclusive) and <argument>s, and nested graphs.
 */
package androidx.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public class NavInflater {
  private final Context mContext;

  public NavInflater(Context context) {
    mContext = context;
  }

  public NavGraph inflate(int graphResId) {
    XmlResourceParser parser = mContext.getResources().getXml(graphResId);
    try {
      int type;
      while ((type = parser.next()) != XmlPullParser.START_TAG
          && type != XmlPullParser.END_DOCUMENT) {
        // skip to the root element
      }
      if (type != XmlPullParser.START_TAG || !"navigation".equals(parser.getName())) {
        throw new IllegalArgumentException("Root element of the navigation resource must be "
            + "<navigation>");
      }
      return (NavGraph) inflateNode(parser);
    } catch (Exception e) {
      throw new RuntimeException("Exception inflating navigation resource " + graphResId, e);
    } finally {
      parser.close();
    }
  }

  private NavDestination inflateNode(XmlResourceParser parser) throws Exception {
    String tag = parser.getName();
    NavDestination node = "navigation".equals(tag) ? new NavGraph() : new NavDestination();
    node.setId(ref(parser, "id"));
    node.mClassName = str(parser, "name");
    if (node instanceof NavGraph) {
      ((NavGraph) node).setStartDestination(ref(parser, "startDestination"));
    }
    int depth = parser.getDepth();
    int type;
    while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
        && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
      if (type != XmlPullParser.START_TAG || parser.getDepth() != depth + 1) {
        continue;
      }
      String child = parser.getName();
      if ("action".equals(child)) {
        node.mActions.put(ref(parser, "id"), new NavDestination.NavAction(
            ref(parser, "destination"), ref(parser, "popUpTo"),
            "true".equals(str(parser, "popUpToInclusive"))));
      } else if ("argument".equals(child)) {
        // Default values stay as the raw attribute string here, unlike the library, which converts
        // them to the argument's type, so an integer default comes back as a String.
        node.addArgument(str(parser, "name"),
            new NavArgument.Builder().setDefaultValue(str(parser, "defaultValue")).build());
      } else if (node instanceof NavGraph) {
        ((NavGraph) node).addDestination(inflateNode(parser));
      }
    }
    return node;
  }

  private static int ref(XmlResourceParser parser, String name) {
    for (int i = 0; i < parser.getAttributeCount(); i++) {
      if (name.equals(parser.getAttributeName(i))) {
        return parser.getAttributeResourceValue(i, 0);
      }
    }
    return 0;
  }

  private static String str(XmlResourceParser parser, String name) {
    for (int i = 0; i < parser.getAttributeCount(); i++) {
      if (name.equals(parser.getAttributeName(i))) {
        return parser.getAttributeValue(i);
      }
    }
    return null;
  }
}

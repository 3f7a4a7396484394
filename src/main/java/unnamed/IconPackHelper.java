/*
 * load must run first, because it sets the Resources and package name that parse and openXml read.
 * parse then rebuilds both collections from scratch: it walks drawable.xml's start tags in
 * document order, then appfilter.xml's item tags. A pack without one of these XML resources leaves
 * the matching collection empty rather than failing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads an icon pack: res/xml/drawable.xml gives the drawable names in order ("<>title" for each
 * category), res/xml/appfilter.xml maps components ("ComponentInfo{pkg/cls}") to drawables.
 */
public class IconPackHelper {
    public ArrayList drawableNames;
    public HashMap<String, String> componentDrawables;
    Resources resources;
    String packageName;

    /** Throws when the pack is not installed. */
    public void load(Context context, String packageName) throws Exception {
        resources = context.getPackageManager().getResourcesForApplication(packageName);
        this.packageName = packageName;
    }

    public void parse() throws Exception {
        drawableNames = new ArrayList();
        componentDrawables = new HashMap<>();
        XmlResourceParser parser = openXml("drawable");
        // next() advances before the event is checked, so the loop stops at END_DOCUMENT; a null
        // parser skips the loop entirely.
        while (parser != null && parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            // Category titles go into the same list as the drawables, marked with "<>", so a title
            // Games becomes "<>Games" at its place in the order.
            if ("category".equals(parser.getName()) && parser.getAttributeValue(null, "title") != null) {
                drawableNames.add("<>" + parser.getAttributeValue(null, "title"));
            } else if ("item".equals(parser.getName()) && parser.getAttributeValue(null, "drawable") != null) {
                drawableNames.add(parser.getAttributeValue(null, "drawable"));
            }
        }
        parser = openXml("appfilter");
        while (parser != null && parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                String component = parser.getAttributeValue(null, "component");
                String drawable = parser.getAttributeValue(null, "drawable");
                if (component != null && drawable != null) {
                    // A component listed twice keeps its last drawable, because put overwrites the
                    // earlier entry.
                    componentDrawables.put(component, drawable);
                }
            }
        }
    }

    XmlResourceParser openXml(String name) {
        int id = resources.getIdentifier(name, "xml", packageName);
        // getIdentifier returns 0 when the pack has no such XML resource; that becomes null, which
        // makes parse skip that file.
        return id == 0 ? null : resources.getXml(id);
    }
}

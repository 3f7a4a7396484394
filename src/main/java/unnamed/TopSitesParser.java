/*
 * Parses line-based text into sites, keeping the order of the lines.
 */
package unnamed;

import java.util.ArrayList;

public class TopSitesParser {
    public static class Site {
        public final String title;
        public final String url;

        Site(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }

    // One entry per non-blank line, "title" or "title|url".
    public static ArrayList<Site> parse(String text) {
        ArrayList<Site> sites = new ArrayList<>();
        for (String line : text.split("\n")) {
            // Limit 2 keeps later bars in the url: "A | b|c" gives the title "A" and the url
            // "b|c".
            String[] parts = line.trim().split("\\|", 2);
            // A line that starts with a bar, such as "|x", has an empty title and is skipped.
            if (!parts[0].isEmpty()) {
                // Without a bar, the url is null.
                sites.add(new Site(parts[0].trim(), parts.length > 1 ? parts[1].trim() : null));
            }
        }
        return sites;
    }
}

/*
 * Keeps only single-line "key: value" entries plus the emergency text, unlike xCrash's parser,
 * which also gathers multi-line sections.
 */
package xcrash;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for xCrash's TombstoneParser: reads the "key: value" lines of a crash log into a map. */
public final class TombstoneParser {
    private TombstoneParser() {
    }

    public static Map<String, String> parse(String logPath, String emergency) throws IOException {
        Map<String, String> info = new LinkedHashMap<>();
        if (logPath != null) {
            try (BufferedReader reader = new BufferedReader(new FileReader(logPath))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int colon = line.indexOf(": ");
                    if (colon > 0) {
                        info.put(line.substring(0, colon).trim(), line.substring(colon + 2).trim());
                    }
                }
            }
        }
        if (emergency != null) {
            info.put("emergency", emergency);
        }
        return info;
    }
}

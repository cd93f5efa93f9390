// Stand-in for LitePal (org.litepal), which no Maven registry serves.
// Reads assets/litepal.xml: <dbname value>, <version value> and the <mapping class> entries.
package org.litepal.parser;

import android.util.Xml;

import org.litepal.LitePalDB;
import org.litepal.tablemanager.Connector;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LitePalParser {

    private static LitePalDB config;

    public static synchronized LitePalDB parseLitePalConfiguration() {
        if (config != null) {
            return config;
        }
        String dbName = null;
        int version = 1;
        List<String> classNames = new ArrayList<>();
        try (InputStream in = Connector.getContext().getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e != XmlPullParser.START_TAG) {
                    continue;
                }
                // Only these three tags are read here. The cases and storage settings that LitePal
                // also takes from litepal.xml are ignored.
                if ("dbname".equals(parser.getName())) {
                    dbName = parser.getAttributeValue(null, "value");
                } else if ("version".equals(parser.getName())) {
                    version = Integer.parseInt(parser.getAttributeValue(null, "value"));
                } else if ("mapping".equals(parser.getName())) {
                    classNames.add(parser.getAttributeValue(null, "class"));
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalStateException("assets/litepal.xml cannot be read", e);
        }
        config = new LitePalDB(dbName, version, classNames);
        return config;
    }
}

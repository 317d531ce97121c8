package e3;

import java.io.IOException;
import java.util.ArrayDeque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Reads an XML manifest into its tree of {@link c} elements. */
public final class h_2 {
    private final String a;

    public h_2(String baseUri) {
        this.a = baseUri;
    }

    public Object e(XmlPullParser parser) throws XmlPullParserException, IOException {
        c root = null;
        ArrayDeque<c> open = new ArrayDeque<>();
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                c element = new c(a, parser.getName());
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    element.c.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                if (open.isEmpty()) {
                    root = element;
                } else {
                    open.peek().e.add(element);
                }
                open.push(element);
            } else if (event == XmlPullParser.TEXT && !open.isEmpty()) {
                open.peek().d += parser.getText();
            } else if (event == XmlPullParser.END_TAG) {
                c element = open.pop();
                element.d = element.d.trim();
            }
        }
        return root;
    }
}

/*
 * Builds an element tree from a pull parser's events, using a stack of the elements still open. A
 * start tag becomes a child of the top element, or the root when none is open. Text joins the top
 * element, and an end tag pops that element and trims its text.
 */
package e3;

import java.io.IOException;
import java.util.ArrayDeque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Reads an XML manifest into its tree of {@link XmlElement} elements. */
public final class XmlTreeParser {
    private final String baseUri;

    public XmlTreeParser(String baseUri) {
        this.baseUri = baseUri;
    }

    public Object parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        XmlElement root = null;
        ArrayDeque<XmlElement> open = new ArrayDeque<>();
        // Only start, text and end events do anything; other kinds, such as comments, are skipped
        // until END_DOCUMENT.
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                XmlElement element = new XmlElement(baseUri, parser.getName());
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    element.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                if (open.isEmpty()) {
                    root = element;
                } else {
                    open.peek().children.add(element);
                }
                open.push(element);
            } else if (event == XmlPullParser.TEXT && !open.isEmpty()) {
                // Text outside every element is dropped.
                open.peek().text += parser.getText();
            } else if (event == XmlPullParser.END_TAG) {
                XmlElement element = open.pop();
                element.text = element.text.trim();
            }
        }
        // Null when the document had no element.
        return root;
    }
}

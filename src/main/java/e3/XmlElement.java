package e3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An element of an XML manifest: its name, attributes, trimmed text and child elements in order,
 * with the manifest's base URI. The parser returns the root element.
 */
public final class XmlElement {
    public final String baseUri;
    public final String name;
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public String text = "";
    public final List<XmlElement> children = new ArrayList<>();

    public XmlElement(String baseUri, String name) {
        this.baseUri = baseUri;
        this.name = name;
    }
}

package e3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An element of an XML manifest: its name, attributes, trimmed text and child elements in order,
 * with the manifest's base URI. The parser returns the root element.
 */
public final class c {
    public final String a;
    public final String b;
    public final Map<String, String> c = new LinkedHashMap<>();
    public String d = "";
    public final List<c> e = new ArrayList<>();

    public c(String baseUri, String name) {
        this.a = baseUri;
        this.b = name;
    }
}

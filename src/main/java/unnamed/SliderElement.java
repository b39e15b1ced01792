package unnamed;

import org.xmlpull.v1.XmlPullParser;

public class SliderElement {
    public final EngineConfig config;
    public String name;

    public SliderElement(EngineConfig config) {
        this.config = config;
    }

    /** Reads the element the parser stands on up to its end tag. */
    public boolean parse(XmlPullParser parser, String tag) {
        name = parser.getAttributeValue(null, "name");
        return ParseContext.skipTo(parser, tag);
    }
}

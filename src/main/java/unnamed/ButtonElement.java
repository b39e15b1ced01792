package unnamed;

import org.xmlpull.v1.XmlPullParser;

public class ButtonElement {
    public final ParseContext owner;
    public String id;

    public ButtonElement(ParseContext owner) {
        this.owner = owner;
    }

    /** Reads the element the parser stands on up to its end tag. */
    public boolean readFrom(XmlPullParser parser, String tag) {
        id = parser.getAttributeValue(null, "id");
        return ParseContext.skipTo(parser, tag);
    }
}

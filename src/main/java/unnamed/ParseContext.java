package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Scene root: hands each child element to the parser registered for its tag. */
public class ParseContext {
    public final List<ButtonElement> buttons = new ArrayList<>();
    public final Map<String, ButtonElement> buttonsById = new HashMap<>();
    public final Map<String, EngineFunction> childParsers = new HashMap<>();

    public ParseContext() {
        childParsers.put("Button", new ButtonParser(this));
    }

    /** Reads the children of the element the parser stands on; true when its end tag is reached. */
    public boolean parse(XmlPullParser parser) {
        String tag = parser.getName();
        try {
            for (int eventType = parser.next(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                if (eventType == XmlPullParser.START_TAG && childParsers.containsKey(parser.getName())) {
                    childParsers.get(parser.getName()).apply(parser);
                } else if (eventType == XmlPullParser.END_TAG && parser.getName().equals(tag)) {
                    return true;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /** Moves the parser to the end tag of the element it stands on; false if it can't. */
    public static boolean skipTo(XmlPullParser parser, String tag) {
        try {
            for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                if (eventType == XmlPullParser.END_TAG && parser.getName().equals(tag)) return true;
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}

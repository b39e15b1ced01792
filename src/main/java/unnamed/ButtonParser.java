/*
 * Reads one Button element from the pull parser into a ButtonElement and, on success, adds it to
 * the owner's list and, if it has an id, to the owner's id map.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public class ButtonParser implements ValueConverter {
    public final ParseContext owner;

    public ButtonParser(ParseContext owner) {
        this.owner = owner;
    }

    @Override
    public Object convert(Object input) {
        XmlPullParser parser = (XmlPullParser) input;

        ButtonElement button = new ButtonElement(owner);
        if (button.readFrom(parser, "Button")) {
            owner.buttons.add(button);
            String id = button.id;
            if (id != null) {
                owner.buttonsById.put(id, button);
            }
        }
        // Always null; the parsed button is kept only in the owner's collections.
        return null;
    }
}

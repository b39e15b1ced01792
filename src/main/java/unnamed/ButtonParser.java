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
        final ParseContext $this = this.owner;

        ButtonElement button = new ButtonElement($this);
        if (button.readFrom(parser, "Button")) {
            $this.buttons.add(button);
            String id = button.id;
            if (id != null) {
                $this.buttonsById.put(id, button);
            }
        }
        return null;
    }
}

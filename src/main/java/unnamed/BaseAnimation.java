package unnamed;

import org.xmlpull.v1.XmlPullParser;

/** Base of the XML keyframe animations. */
public abstract class BaseAnimation {
    /** Reads the keyframes; the parser stands on the animation's start tag. */
    public abstract boolean parse(XmlPullParser parser);

    public abstract void update(long timeMs);

    public abstract long getDuration();

    /** Applies the animation at the elapsed time, held at its end once it is over. */
    public void play(long elapsedMs) {
        update(Math.max(0, Math.min(elapsedMs, getDuration())));
    }
}

/*
 * Keyframed position animation. parse reads Position tags with x, y and time until the closing
 * PositionAnimation tag and keeps the largest time as the duration. update walks the frames in
 * list order, holds or blends between the surrounding keyframes for the given time, and pushes the
 * result to the engine only when it differs from the last pushed position.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PositionAnimation extends BaseAnimation {
    public AnimationEngine engine;
    public ArrayList<Frame> frames;
    public float lastX;
    public float lastY;
    public long duration;

    public PositionAnimation(AnimationEngine engine) {
        this.engine = engine;
        frames = new ArrayList<>();
        // Starting at -1 means the first computed position is pushed, unless it is exactly (-1,
        // -1).
        lastX = -1f;
        lastY = -1f;
    }

    @Override
    public boolean parse(XmlPullParser parser) {
        try {
            int eventType;
            // Returns true only on the closing PositionAnimation tag; reaching end of document or
            // a parser or IO error returns false.
            while (((eventType = parser.next()) != XmlPullParser.END_DOCUMENT)) {
                if (eventType == XmlPullParser.START_TAG && parser.getName().equals("Position")) {
                    AnimatedValue x = new AnimatedValue(engine.getEngineUtil(), null, parser.getAttributeValue(null, "x"), 0, null, true);
                    AnimatedValue y = new AnimatedValue(engine.getEngineUtil(), null, parser.getAttributeValue(null, "y"), 0, null, true);
                    // A missing or non-numeric time throws NumberFormatException, which is not
                    // caught here.
                    long time = Long.parseLong(parser.getAttributeValue(null, "time"));
                    // Duration is the maximum time, not the last frame's time; update expects
                    // frames in ascending time order as written.
                    if (time > duration) {
                        duration = time;
                    }
                    Frame f = new Frame(x, y, time);
                    frames.add(f);

                } else if (eventType == XmlPullParser.END_TAG && parser.getName().equals("PositionAnimation")) {
                    return true;
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void update(long animationTime) {
        long lastTime = 0;
        float prevX = 0;
        float prevY = 0;

        float span = 0;
        float elapsed = 0;

        // Example with frames at 0, 100 and 200 ms: at 150 the first two are skipped as passed and
        // the third is blended from the second with fraction 50/100. At 250 the last frame is
        // held, and with no frames nothing is pushed.
        int count = frames.size();
        for (int i = 0; i < count; i++) {
            Frame f = frames.get(i);
            if (animationTime > f.time && i < count - 1) {
                lastTime = f.time;

                prevX = f.x.value;
                prevY = f.y.value;

                span = 0;

                continue;
            } else if (animationTime >= f.time) {

                // Float.equals compares bit patterns, so NaN matches NaN while 0.0 and -0.0 count
                // as different.
                if (!Float.valueOf(f.x.value).equals(this.lastX) || !Float.valueOf(f.y.value).equals(this.lastY)) {
                    engine.setPosition(f.x.value, f.y.value);
                    this.lastX = f.x.value;
                    this.lastY = f.y.value;
                }
            } else {
                // If the first frame's time is after animationTime, blending starts from time 0
                // and position (0, 0).
                elapsed = (animationTime - lastTime);
                span = (f.time - lastTime);
                // The fraction elapsed/span lies between 0 and 1 here, because the previous
                // frame's time is below animationTime and this frame's time is above it.
                float x = SpTableProvider.lerp(f.x.value, prevX, (elapsed / span), prevX);
                float y = SpTableProvider.lerp(f.y.value, prevY, (elapsed / span), prevY);

                if (!Float.valueOf(x).equals(this.lastX) || !Float.valueOf(y).equals(this.lastY)) {
                    engine.setPosition(x, y);
                    this.lastX = x;
                    this.lastY = y;
                }
            }
            // At most one frame is applied per update.
            break;
        }
    }

    @Override
    public long getDuration() {
        return duration;
    }

    /**
     * One keyframe: the x and y values to reach at time, in the same units as the animationTime
     * passed to update.
     */
    public static class Frame {
        public AnimatedValue x;
        public AnimatedValue y;
        public long time;

        public Frame(AnimatedValue x, AnimatedValue y, long time) {
            this.x = x;
            this.y = y;
            this.time = time;
        }
    }
}

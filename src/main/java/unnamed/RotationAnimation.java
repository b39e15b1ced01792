/*
 * Reads a RotationAnimation element from an XML pull parser into a list of angle keyframes in
 * document order. On each update it sets one extra-rotation property of the target render object.
 * parse must run first, because it fills the keyframes, the axis and maxTime that update and
 * getDuration read. update applies an exact frame's angle directly, or interpolates between the
 * frames around the given time, and calls the setter only when the result differs from lastValue.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RotationAnimation extends BaseAnimation {
    /**
     * A value of 0, 1 or 2 selects setExtraRotation, setExtraRotationX or setExtraRotationY. The
     * last rotation tag parsed sets it for every keyframe.
     */
    public int rotationAxis;
    public ArrayList<Keyframe> keyframes;
    /**
     * Largest keyframe time read, returned as the duration; it stays 0 if no keyframe was read.
     */
    public long maxTime;
    public RenderObject target;
    public float lastValue;
    
    public static class Keyframe {
        public Keyframe(ExpressionValue angle, long time) {
            this.angle = angle;
            this.time = time;
        }
        public ExpressionValue angle;
        public long time;
    }

    public RotationAnimation(RenderObject target)
    {
        this.target = target;
        keyframes = new ArrayList();
        lastValue = 0;
    }

    @Override
    public boolean parse(XmlPullParser parser) {
        
        try {
            for (int eventType = parser.next(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                // the closing tag of this animation ends the parse successfully
                if (eventType == XmlPullParser.END_TAG && parser.getName().equals("RotationAnimation")) {
                    return true;
                }
                // Every start tag becomes a keyframe, not only the three rotation tags. A missing
                // or non-numeric time attribute makes parseLong throw NumberFormatException, which
                // neither catch handles.
                if (eventType == XmlPullParser.START_TAG) {
                    if (parser.getName().equals("Rotation")) {
                        rotationAxis = 0;
                    } else if (parser.getName().equals("RotationX")) {
                        rotationAxis = 1;
                    } else if (parser.getName().equals("RotationY")) {
                        rotationAxis = 2;
                    }
                    ExpressionValue angle = new ExpressionValue(target.getEngineUtil(), null, parser.getAttributeValue(null, "angle"), 0, null, false);
                    long frameTime = Long.parseLong(parser.getAttributeValue(null, "time"));
                    if (frameTime > maxTime) {
                        maxTime = frameTime;
                    }
                    Keyframe frame = new Keyframe(angle, frameTime);
                    keyframes.add(frame);
                }
            }
            // The document ended without the closing tag. Failure is reported, and the keyframes
            // already read are kept.
            return false;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void update(long animationTime) {
        
        
        // Relies on keyframes being in ascending time order. Frames before animationTime only
        // record the previous time and angle, and the first frame at or after animationTime
        // decides the output. A time later than every frame changes nothing.
        int n = keyframes.size();
        float lastKeyValue = 0;
        long lastKeyTime = 0;
        for (int i=0;i<n;i++) {
            Keyframe frame = keyframes.get(i);
            long frameTime = frame.time;
            if (animationTime > frameTime) {
                lastKeyTime = frameTime;
                lastKeyValue = frame.angle.value;
            } else {
                if (animationTime == frameTime) {
                    if (!Float.valueOf(frame.angle.value).equals(lastValue)) {
                        if (rotationAxis == 0) {
                            target.setExtraRotation(frame.angle.value);
                        } else if (rotationAxis == 1) {
                            target.setExtraRotationX(frame.angle.value);
                        } else if (rotationAxis == 2) {
                            target.setExtraRotationY(frame.angle.value);
                        }
                        lastValue = frame.angle.value;
                        return;
                    }
                    return;
                }
                // Example: with frames at 100 and 200 and animationTime 150, fRatio =
                // (150-100)/(200-100) = 0.5. Before the first frame, the start point is time 0
                // with angle 0.
                float fRatio = ((float) (animationTime - lastKeyTime)) / ((float) (frameTime - lastKeyTime));
                float interpolated = SpTableProvider.interpolate(frame.angle.value, lastKeyValue, fRatio, lastKeyValue);
                if (!Float.valueOf(interpolated).equals(lastValue)) {
                    if (rotationAxis == 0) {
                        target.setExtraRotation(interpolated);
                    } else if (rotationAxis == 1) {
                        target.setExtraRotationX(interpolated);
                    } else if (rotationAxis == 2) {
                        target.setExtraRotationY(interpolated);
                        
                    }
                    lastValue = interpolated;
                    return;
                }
                return;
            }
        }
    }

    @Override
    public long getDuration() {
        return maxTime;
    }
}

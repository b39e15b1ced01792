package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RotationAnimation extends BaseAnimation {
    public int rotationAxis;
    public ArrayList<Keyframe> keyframes;
    public long maxTime;
    public RenderObject target;
    public float lastValue;
    
    public static class Keyframe {
        public Keyframe(ExpressionValue animation, long time) {
            this.animation = animation;
            this.time = time;
        }
        public ExpressionValue animation;
        public long time;
    }

    public RotationAnimation(RenderObject _target)
    {
        this.target = _target;
        keyframes = new ArrayList();
        lastValue = 0;
    }

    @Override
    public boolean parse(XmlPullParser parser) {
        
        try {
            for (int eventType = parser.next(); eventType != 1; eventType = parser.next()) {
                // the closing tag of this animation ends the parse successfully
                if (eventType == 3 && parser.getName().equals("RotationAnimation")) {
                    return true;
                }
                if (eventType == 2) {
                    if (parser.getName().equals("Rotation")) {
                        rotationAxis = 0;
                    } else if (parser.getName().equals("RotationX")) {
                        rotationAxis = 1;
                    } else if (parser.getName().equals("RotationY")) {
                        rotationAxis = 2;
                    }
                    ExpressionValue newFrame = new ExpressionValue(target.getEngineUtil(), null, parser.getAttributeValue(null, "angle"), 0, null, false);
                    long frameTime = Long.parseLong(parser.getAttributeValue(null, "time"));
                    if (frameTime > maxTime) {
                        maxTime = frameTime;
                    }
                    Keyframe frame = new Keyframe(newFrame, frameTime);
                    keyframes.add(frame);
                }
            }
            return false;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e2) {
            e2.printStackTrace();
            return false;
        }
    }

    @Override
    public void update(long j) {
        
        
        int n = keyframes.size();
        float lastKeyValue = 0;
        long lastKeyTime = 0;
        for (int i=0;i<n;i++) {
            Keyframe frame = keyframes.get(i);
            long frameTime = frame.time;
            if (j > frameTime) {
                lastKeyTime = frameTime;
                lastKeyValue = frame.animation.value;
            } else {
                if (j == frameTime) {
                    if (!Float.valueOf(frame.animation.value).equals(lastValue)) {
                        if (rotationAxis == 0) {
                            target.setExtraRotation(frame.animation.value);
                        } else if (rotationAxis == 1) {
                            target.setExtraRotationX(frame.animation.value);
                        } else if (rotationAxis == 2) {
                            target.setExtraRotationY(frame.animation.value);
                        }
                        lastValue = frame.animation.value;
                        return;
                    }
                    return;
                }
                float fRatio = ((float) (j - lastKeyTime)) / ((float) (frameTime - lastKeyTime));
                float interpolated = SpTableProvider.interpolate(frame.animation.value, lastKeyValue, fRatio, lastKeyValue);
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

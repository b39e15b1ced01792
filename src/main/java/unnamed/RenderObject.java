package unnamed;

/** A scene element: keeps the extra rotations (degrees about Z, X and Y) that animations give it. */
public class RenderObject {
    public final EngineUtil engineUtil;
    public float extraRotation;
    public float extraRotationX;
    public float extraRotationY;

    public RenderObject(EngineUtil engineUtil) {
        this.engineUtil = engineUtil;
    }

    public EngineUtil getEngineUtil() {
        return engineUtil;
    }

    public void setExtraRotation(float degrees) {
        extraRotation = degrees;
    }

    public void setExtraRotationX(float degrees) {
        extraRotationX = degrees;
    }

    public void setExtraRotationY(float degrees) {
        extraRotationY = degrees;
    }
}

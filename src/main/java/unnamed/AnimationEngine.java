package unnamed;

/** A scene element that position animations move. */
public class AnimationEngine extends RenderObject {
    public float x;
    public float y;

    public AnimationEngine(EngineUtil engineUtil) {
        super(engineUtil);
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

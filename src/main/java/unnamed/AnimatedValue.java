/*
 * Adds no behaviour to ExpressionValue: the constructor passes every argument unchanged to the
 * superclass.
 */
package unnamed;

/** An ExpressionValue of an animation frame. */
public class AnimatedValue extends ExpressionValue {
    public AnimatedValue(EngineUtil context, String name, String expression, float defaultValue, Listener listener, boolean scaled) {
        super(context, name, expression, defaultValue, listener, scaled);
    }
}

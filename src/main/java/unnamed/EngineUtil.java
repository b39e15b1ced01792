package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Evaluation context of the engine's expressions: variables, functions and the scale factor. */
public class EngineUtil {
    public final Map<String, Float> variables = new HashMap<>();
    public final Map<String, EngineFunction> functions = new HashMap<>();
    public final List<ExpressionValue> values = new ArrayList<>();
    public float scale = 1f;

    public EngineUtil() {
        functions.put("asin", new ArcSinFunction());
        functions.put("acos", new ArcCosFunction());
    }

    /** Sets a variable and re-evaluates the expressions made in this context. */
    public void setVariable(String name, float value) {
        variables.put(name, value);
        for (ExpressionValue v : values) {
            v.evaluate();
        }
    }
}

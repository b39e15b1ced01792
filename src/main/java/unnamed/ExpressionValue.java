/*
 * Recursive-descent evaluator bound to an EngineUtil. Construction registers the instance in the
 * context's list and evaluates it once, and each later setVariable call re-runs evaluate. Parsing
 * moves a shared cursor through sum, product and factor, each calling the next level for higher
 * precedence. A changed result is stored and reported to the listener.
 */
package unnamed;

/**
 * A number given by an expression: numbers, variables, + - * /, parentheses and function calls
 * (args handed to the context's EngineFunction as float[]). Null or invalid expressions give the default.
 */
public class ExpressionValue {
    public interface Listener {
        void onValueChanged(String name, float value);
    }

    public final EngineUtil context;
    public final String name;
    public final String expression;
    public final float defaultValue;
    public final Listener listener;
    /** Whether the value is multiplied by the context's scale. */
    public final boolean scaled;
    public float value;

    /**
     * Cursor into the expression, reset at each evaluation and advanced as the parse methods
     * consume characters.
     */
    private int pos;

    public ExpressionValue(EngineUtil context, String name, String expression, float defaultValue, Listener listener, boolean scaled) {
        this.context = context;
        this.name = name;
        this.expression = expression;
        this.defaultValue = defaultValue;
        this.listener = listener;
        this.scaled = scaled;
        context.values.add(this);
        // Registration comes first so later setVariable calls reach this value; the listener fires
        // on this first run only if the result differs from the initial 0.
        evaluate();
    }

    public void evaluate() {
        float v = defaultValue;
        if (expression != null) {
            try {
                pos = 0;
                float parsed = sum();
                // Leftover non-space text counts as invalid; for example, "2 3" stops after 2.
                if (!expression.substring(pos).trim().isEmpty()) throw new IllegalArgumentException(expression);
                v = parsed;
            } catch (RuntimeException e) {
                // invalid: keep the default
            }
        }
        // Scaling also applies to the default, so a failed parse with default 10 and scale 2
        // yields 20.
        if (scaled) v *= context.scale;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(v, value) != 0) {
            value = v;
            if (listener != null) listener.onValueChanged(name, v);
        }
    }

    /**
     * Skips plain spaces only, not tabs, then consumes c if it comes next.
     */
    private boolean take(char c) {
        while (pos < expression.length() && expression.charAt(pos) == ' ') pos++;
        if (pos < expression.length() && expression.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    /**
     * Left-associative: "8 - 2 - 1" gives 5.
     */
    private float sum() {
        float v = product();
        while (true) {
            if (take('+')) v += product();
            else if (take('-')) v -= product();
            else return v;
        }
    }

    private float product() {
        float v = factor();
        while (true) {
            if (take('*')) v *= factor();
            else if (take('/')) v /= factor();
            else return v;
        }
    }

    private float factor() {
        // Unary minus binds tighter than * and /, so "-2*3" is (-2)*3.
        if (take('-')) return -factor();
        if (take('(')) {
            float v = sum();
            if (!take(')')) throw new IllegalArgumentException(expression);
            return v;
        }
        int start = pos;
        // Tokens gather letters, digits, '.', '_' and '#', so "2x" is one token that
        // Float.parseFloat rejects, which makes the whole expression invalid.
        while (pos < expression.length() && (Character.isLetterOrDigit(expression.charAt(pos))
                || "._#".indexOf(expression.charAt(pos)) >= 0)) pos++;
        String token = expression.substring(start, pos);
        if (token.isEmpty()) throw new IllegalArgumentException(expression);
        if (Character.isDigit(token.charAt(0)) || token.charAt(0) == '.') return Float.parseFloat(token);
        if (take('(')) {
            float[] args = new float[0];
            if (!take(')')) {
                do {
                    // The array grows by one slot per argument, so "f(1, 2+3)" passes {1, 5}.
                    args = java.util.Arrays.copyOf(args, args.length + 1);
                    args[args.length - 1] = sum();
                } while (take(','));
                if (!take(')')) throw new IllegalArgumentException(expression);
            }
            // An unknown function name yields null here and throws, which evaluate treats as
            // invalid; the function must return a Number.
            return ((Number) context.functions.get(token).apply(args)).floatValue();
        }
        Float v = context.variables.get(token);
        // An unknown variable makes the expression invalid rather than reading as zero.
        if (v == null) throw new IllegalArgumentException(token);
        return v;
    }
}

/*
 * Scene parse context that registers a Slider child parser at construction and holds slider
 * elements in a list and a string-keyed map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Scene root that also takes sliders. */
public class EngineConfig extends ParseContext {
    public final List<SliderElement> sliders = new ArrayList<>();
    public final Map<String, SliderElement> sliderMap = new HashMap<>();

    public EngineConfig() {
        childParsers.put("Slider", new SliderXmlParser(this));
    }
}

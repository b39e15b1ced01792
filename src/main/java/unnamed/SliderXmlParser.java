/*
 * Parses the Slider element at the parser's position into a SliderElement. Only a successful parse
 * registers it with the shared config, and unnamed sliders skip the name map.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public class SliderXmlParser implements EngineFunction {
    public final EngineConfig config;

    public SliderXmlParser(EngineConfig config) {
        this.config = config;
    }

    @Override
    public Object apply(Object parser) {
        XmlPullParser xmlParser = (XmlPullParser) parser;
        SliderElement slider = new SliderElement(config);
        if (slider.parse(xmlParser, "Slider")) {
            config.sliders.add(slider);
            String name = slider.name;
            if (name != null) {
                config.sliderMap.put(name, slider);
            }
        }
        return null;
    }
}

package unnamed;

import java.util.function.Consumer;
import java.util.function.IntFunction;

/** The same mapping consumer, as IntMappingSpliterator.forEachRemaining names it. */
public class MappingForEachConsumer extends MappingAdvanceConsumer {
    public MappingForEachConsumer(Consumer consumer, IntFunction mapper) {
        super(consumer, mapper);
    }
}

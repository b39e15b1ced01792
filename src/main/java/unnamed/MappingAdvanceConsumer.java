package unnamed;

import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

/** Hands each int, mapped to an object, on to a consumer. */
public class MappingAdvanceConsumer implements IntConsumer {
    private final Consumer consumer;
    private final IntFunction mapper;

    public MappingAdvanceConsumer(Consumer consumer, IntFunction mapper) {
        this.consumer = consumer;
        this.mapper = mapper;
    }

    @Override
    public void accept(int value) {
        consumer.accept(mapper.apply(value));
    }
}

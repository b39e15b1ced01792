package unnamed;

/** A size as a number text and its unit. */
public class SizeLabel {
    public final String value;
    public final String unit;

    public SizeLabel(String value, String unit) {
        this.value = value;
        this.unit = unit;
    }
}

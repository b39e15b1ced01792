/*
 * Returns the decimal text of String.hashCode(); a null input throws NullPointerException.
 */
package unnamed;

public class StringHashGenerator {
    
    public String generate(String input) {
        
        return String.valueOf(input.hashCode());
    }
}

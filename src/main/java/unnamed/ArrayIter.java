/*
 * Walks length elements of an array starting at offset, with a cursor that runs from 0 to length.
 * next() reads at offset + cursor and then advances, while previous() steps back first and then
 * reads, so next followed by previous returns the same element. Going past either end throws
 * NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

/** A read-only list iterator over a slice of an array, starting at a given index. */
public class ArrayIter<E> extends UnmodifiableListIter<E> {
    /**
     * Zero length and cursor 0, so hasNext and hasPrevious are both false from the start.
     */
    public static final ArrayIter<Object> EMPTY = new ArrayIter<>(new Object[0], 0, 0, 0);

    private final E[] array;
    private final int offset;
    private final int size;
    private int position;

    /**
     * index is the starting cursor relative to offset, not an array index: offset 2 with index 1
     * makes the first next() read array[3]. No bounds are checked here.
     */
    public ArrayIter(E[] array, int offset, int length, int index) {
        this.array = array;
        this.offset = offset;
        this.size = length;
        this.position = index;
    }

    @Override public boolean hasNext() { return position < size; }
    @Override public boolean hasPrevious() { return position > 0; }
    @Override public int nextIndex() { return position; }
    @Override public int previousIndex() { return position - 1; }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return array[offset + position++];
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return array[offset + --position];
    }
}

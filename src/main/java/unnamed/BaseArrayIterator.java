package unnamed;

import java.util.ConcurrentModificationException;

/** Iterator state over an ElementArray: the next index, the last returned one, and the change count seen. */
public abstract class BaseArrayIterator {
    public final Object owner;
    public int index;
    public int lastIndex = -1;
    public int expectedModCount;

    public BaseArrayIterator(ElementArray owner) {
        this.owner = owner;
        this.expectedModCount = owner.modCount;
    }

    public boolean hasNext() {
        return index < ((ElementArray) owner).size;
    }

    public final void checkForComodification() {
        if (((ElementArray) owner).modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    /** Hook after an element is returned; a dense array has no empty slots to skip. */
    public void afterNext() {
    }
}

/*
 * Walks a file tree lazily in depth-first order, returning one File per next(). It keeps a stack
 * of frames, one for each open directory. The state field drives hasNext and next: 0 means the
 * next file is not yet computed, 1 that it is ready in next, 2 that the walk is over, and 3 that
 * advance is running. A state left at 3 after an exception is reported as failed.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;

public final class FileTreeIterator
        implements Iterator, IteratorMarker {

    public final FileWalkConfig walker;

    public final ArrayDeque stack;

    public int state;

    public Object next;

    public FileTreeIterator(FileWalkConfig walker) {
        this.walker = walker;
        this.stack = new ArrayDeque<>();
        File root = walker.start;
        // A start path that is neither a directory nor a file gives an iterator that is empty from
        // the start.
        if (root.isDirectory()) {
            this.stack.push(
                    createFrame(root)
            );
        }
        else if (root.isFile()) {
            this.stack.push(
                    new SingleFileFrame(root)
            );
        }
        else {
            this.state = 2;
        }
    }

    public final DirectoryFrame createFrame(File file) {
        // Ordinal 0 walks with ForwardDirectoryFrame and ordinal 1 with ReverseDirectoryFrame; any
        // other direction goes to BranchErrors.noMatch.
        int ordinal = walker.direction.ordinal();
        if (ordinal == 0) {
            return new ForwardDirectoryFrame(this, file);
        }
        if (ordinal == 1) {
            return new ReverseDirectoryFrame(this, file);
        }
        BranchErrors.noMatch();
        return null;
    }

    public final boolean hasNext() {
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    return false;
                }
                AppLog.error("hasNext called when the iterator is in the FAILED state.");
                return false;
            }
            return true;
        }
        this.state = 3;
        advance();
        return this.state == 1;
    }


    public final Object next() {
        int state = this.state;
        if (state != 1) {
            if (state != 2) {
                this.state = 3;
                advance();
                if (this.state != 1) {
                    ExceptionUtils.noSuchElement();
                    return null;
                }
            } else {
                ExceptionUtils.noSuchElement();
                return null;
            }
        }
        // Resets to 0 so the following hasNext or next computes a fresh element.
        this.state = 0;
        return this.next;
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void advance() {
        File next;
        while (true) {
            ArrayDeque stack = this.stack;
            WalkFrame frame = (WalkFrame) stack.peek();
            if (frame == null) {
                next = null;
                break;
            }
            next = frame.step();
            // An exhausted frame is popped and the loop resumes in its parent. The step's result
            // is returned when it is the frame's own root, a non-directory, or a directory met
            // once the stack holds Integer.MAX_VALUE frames. Any other directory gets a new frame
            // pushed, so its contents are walked before the parent continues.
            if (next == null) {
                stack.pop();
            } else if (next.equals(frame.root) || !next.isDirectory() || stack.size() >= Integer.MAX_VALUE) {
                break;
            } else {
                stack.push(createFrame(next));
            }
        }
        if (next != null) {
            this.next = next;
            this.state = 1;
        } else {
            this.state = 2;
        }
    }
}

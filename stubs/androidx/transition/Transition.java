// Stand-in for androidx.transition.Transition (AAR-only): the type its listeners receive.
package androidx.transition;

public abstract class Transition {
}

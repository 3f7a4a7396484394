// Stand-in for androidx WorkManager's WorkDatabase (AAR-only): the database of queued work; no member is used.
package androidx.work.impl;

public abstract class WorkDatabase {
}

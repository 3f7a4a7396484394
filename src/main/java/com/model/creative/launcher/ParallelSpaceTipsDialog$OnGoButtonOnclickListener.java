package com.model.creative.launcher;

/** Marks the holder of the parallel-space tips dialog's "go" callback. */
public interface ParallelSpaceTipsDialog$OnGoButtonOnclickListener {
}

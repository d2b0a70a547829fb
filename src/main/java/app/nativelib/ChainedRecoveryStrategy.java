/*
 * Tries recovery strategies in order until one succeeds. The index persists between calls, so over
 * the chain's life each strategy runs at most once, and a later call resumes after the last
 * strategy tried.
 */
package app.nativelib;

import com.facebook.soloader.v_2;

import java.io.Serializable;

public final class ChainedRecoveryStrategy implements RecoveryStrategy {
    public final Serializable strategies;
    public int currentIndex;

    public ChainedRecoveryStrategy(RecoveryStrategy ... strategies) {
        this.strategies = strategies;
        this.currentIndex = 0;
    }

    @Override
    public final boolean recover(UnsatisfiedLinkError e, v_2[] sources) {
        while (true) {
            RecoveryStrategy[] list;
            int curIndex = this.currentIndex;
            if (curIndex >= (list = ((RecoveryStrategy[]) this.strategies)).length) {
                return false;
            } else {
                // The index advances before the attempt, so a strategy that throws or succeeds is
                // never retried. For example, with six strategies, success at index 2 makes the
                // next call start at 3.
                this.currentIndex = 1 + curIndex;
                if (list[curIndex].recover(e, sources)) {
                    return true;
                }
            }
        }
    }
}

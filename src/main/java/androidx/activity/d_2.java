/*
 * Runs one of seven deferred actions on a stored target, picked by the int kind given to the
 * constructor. Each case casts the target to the type it expects, so a mismatched kind and target
 * fail with ClassCastException only when run. Any throwable from an action, checked or not, is
 * rethrown unchanged through sneakyThrow, so run keeps the plain Runnable signature.
 */
package androidx.activity;

import android.animation.AnimatorSet;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import b0.l1_2;

import com.ralmevio.recorderview.AudioRecordView;

import org.webrtc.EglRenderer;

public final class d_2 implements Runnable {
    /**
     * Kinds 0 to 5 each pick a case; any other value falls through to the renderer call in
     * default.
     */
    public final int a;
    public final Object b;

    public d_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        try {
            int kind = this.a;
            Object target = this.b;
            switch (kind) {
                case 0:
                    ((ComponentActivity) target).invalidateOptionsMenu();
                    return;
                case 1:
                    ((l1_2) target).close();
                    return;
                case 2:
                    {
                        View view = (ContentLoadingProgressBar) target;
                        int ignored = ContentLoadingProgressBar.c;
                        // Visibility 8 is View.GONE, so the bar is hidden and takes no layout
                        // space.
                        view.setVisibility(8);
                        return;
                    }
                case 3:
                    {
                        bb.c_2 owner = (bb.c_2) target;
                        ul.j_2.f(owner, "this$0");
                        owner.a();
                        return;
                    }
                case 4:
                    {
                        com.google.android.material.search.e_2 animationHelper = (com.google.android.material.search.e_2) target;
                        View view = animationHelper.c;
                        // Shifts the view down by its own height before the animator set starts,
                        // e.g. 120 px for a 120 px tall view.
                        view.setTranslationY(view.getHeight());
                        AnimatorSet set = animationHelper.h(true);
                        set.addListener(new com.google.android.material.search.c_2(animationHelper));
                        set.start();
                        return;
                    }
                case 5:
                    {
                        AudioRecordView audioRecordView = (AudioRecordView) target;
                        int ignored = AudioRecordView.m0;
                        ul.j_2.f(audioRecordView, "this$0");
                        // When the send button is shown it is only hidden; d(true) is called only
                        // when it is already hidden.
                        if (!audioRecordView.getBinding().b.getSendButtonVisible()) {
                            audioRecordView.d(true);
                        } else {
                            audioRecordView.getBinding().b.setSendButtonVisible(false);
                        }
                        return;
                    }
                default:
                    EglRenderer.e((EglRenderer) target);
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never gets a returned value; it only tells
            // the compiler the path ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates with its own
        // type and stack trace.
        throw (T) thrown;
    }
}

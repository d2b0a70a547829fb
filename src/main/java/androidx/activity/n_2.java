/*
 * Runs one of four deferred actions chosen by the kind passed to the constructor. The main one,
 * kind 2, fetches a font result, builds a Typeface and a memory-mapped buffer from it, and creates
 * metadata from both. It then hands that metadata, or any error, to the loader's callback h under
 * lock d, and calls b() on the loader in both cases. The others queue work on an executor, fail a
 * completion handler, or force a layout of a recycler view.
 */
package androidx.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;

import com.giphy.sdk.ui.universallist.SmartGridRecyclerView;

import java.nio.MappedByteBuffer;

import app.chat.i0_2;

public final class n_2 implements Runnable {
    public final int a;
    public final Object b;

    public n_2(Object target, int kind) {
        a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        // There is no case 0, so kind 0 and every value other than 1 to 3 run the default.
        switch (a) {
            case 1:
                {
                    m0.w_2 owner = (m0.w_2) this.b;
                    owner.getClass();
                    fk.a_2.h().execute(new i0_2(owner, 2));
                    return;
                }
            case 2:
                {
                    androidx.emoji2.text.m_2.b_2 loader = (androidx.emoji2.text.m_2.b_2) this.b;
                    synchronized (loader.d) {
                        // If callback h is already null, nothing is loaded.
                        if (loader.h == null) {
                            return;
                        }
                    }
                    try {
                        z1.m_2 font = loader.d();
                        int resultCode = font.e;
                        if (resultCode == 2) {
                            // Only synchronizes with the loader lock; nothing is retried.
                            synchronized (loader.d) {
                            }
                        }
                        // Any result code other than 0, including 2, becomes the RuntimeException
                        // below, which the catch hands to the callback.
                        if (resultCode != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                        }
                        androidx.emoji2.text.o_2 metadataRepo;
                        try {
                            int ignored = y1.k_2.a;
                            // The two trace sections are nested, and each ends in its own finally,
                            // so both close even when building the typeface or metadata throws.
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            androidx.emoji2.text.m_2.a_2 fontHelper = loader.c;
                            Context context = loader.a;
                            fontHelper.getClass();
                            z1.m_2[] fonts = {font};
                            Typeface typeface = u1.i_2.a.b(context, fonts, 0);
                            MappedByteBuffer buffer = u1.q_2.e(loader.a, font.a);
                            // A null buffer or typeface becomes an exception, so it reaches the
                            // callback's failure path.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                metadataRepo = new androidx.emoji2.text.o_2(typeface, androidx.emoji2.text.n_2.a(buffer));
                            } finally {
                                Trace.endSection();
                            }
                        } finally {
                            Trace.endSection();
                        }
                        // The callback is read again under the lock, so one cleared in the
                        // meantime is not called.
                        synchronized (loader.d) {
                            androidx.emoji2.text.g_2.h_2 callback = loader.h;
                            if (callback != null) {
                                callback.b(metadataRepo);
                            }
                        }
                        loader.b();
                    } catch (Throwable e) {
                        synchronized (loader.d) {
                            androidx.emoji2.text.g_2.h_2 callback = loader.h;
                            if (callback != null) {
                                callback.a(e);
                            }
                        }
                        loader.b();
                    }
                    return;
                }
            case 3:
                {
                    fb.a_2 completionHandler = (fb.a_2) this.b;
                    ul.j_2.f(completionHandler, "$completionHandler");
                    // Fails the handler with a null result and an exception instead of throwing.
                    completionHandler.a(null, new IllegalArgumentException("gifIds must not be empty"));
                    return;
                }
            default:
                {
                    SmartGridRecyclerView recyclerView = (SmartGridRecyclerView) this.b;
                    int ignored = SmartGridRecyclerView.J1;
                    ul.j_2.f(recyclerView, "this$0");
                    // Clears I1, then forces a layout pass at the view's current bounds and calls
                    // onLayout directly with changed set to false.
                    recyclerView.I1 = false;
                    recyclerView.layout(recyclerView.getLeft(), recyclerView.getTop(), recyclerView.getRight(), recyclerView.getBottom());
                    recyclerView.onLayout(false, recyclerView.getLeft(), recyclerView.getTop(), recyclerView.getRight(), recyclerView.getBottom());
                    return;
                }
        }
    }
}

/*
 * Returns a value on demand for one of two stored targets, picked by the kind given at
 * construction. Kind 0 reports the activity as fully drawn and returns null. Any other kind builds
 * a c1_2 from three fields of the factory's b and returns what i gives back for it.
 */
package androidx.activity;

import com.facebook.imagepipeline.producers.c1_2;

import ja.q0_2;

public final class e_2 implements tl.a_2 {
    public final int a;
    public final Object b;

    public e_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object a() {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                {
                    ComponentActivity activity = (ComponentActivity) target;
                    int ignored = ComponentActivity.s;
                    activity.reportFullyDrawn();
                    return null;
                }
            default:
                {
                    q0_2 sequenceFactory = (q0_2) target;
                    ul.j_2.f(sequenceFactory, "this$0");
                    ja.y_2 producerFactory = sequenceFactory.b;
                    return sequenceFactory.i(new c1_2(producerFactory.j.e(), producerFactory.k, producerFactory.a));
                }
        }
    }
}

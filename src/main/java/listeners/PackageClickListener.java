/*
 * Click listener for one row's buy button that passes the row's package to a handler the adapter
 * supplies.
 */
package listeners;

import android.view.View;

import com.bs.doostino.app.model.PackageResponse;

import kotlin.jvm.functions.Function1;

/**
 * A shop row's buy button: hands the row's package to the adapter's click handler. The rows all
 * pass kind 1.
 */
public final class PackageClickListener implements View.OnClickListener {
    public final int kind;
    public final PackageResponse.Package item;
    public final Function1<Object, ?> handler;

    public PackageClickListener(int kind, PackageResponse.Package item, Function1<Object, ?> handler) {
        this.kind = kind;
        this.item = item;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        // The handler receives only the package, not the view or kind, and its return value is
        // discarded.
        handler.invoke(item);
    }
}

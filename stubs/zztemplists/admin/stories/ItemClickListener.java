// TEMP (lists branch only, never landed): kind 1 of the profile area's ItemClickListener.
package admin.stories;
public final class ItemClickListener implements android.view.View.OnClickListener {
    final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> a; final androidx.recyclerview.widget.RecyclerView.ViewHolder h;
    public ItemClickListener(Object payload, int type, Object owner) { a = (kotlin.jvm.functions.Function1) payload; h = (androidx.recyclerview.widget.RecyclerView.ViewHolder) owner; }
    public void onClick(android.view.View v) { a.invoke(h.getAdapterPosition()); }
}

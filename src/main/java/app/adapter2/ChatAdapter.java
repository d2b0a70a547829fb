/*
 * Adapter base whose rows all come straight from the inherited items list: it counts and binds
 * entries from items and never reads filteredItems. View type -1 gets a loading-progress row that
 * is never bound, and every other view type is built by the subclass through createItemHolder.
 */
package app.adapter2;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.profile.EmptyViewHolder;
import app.profile.ValueViewHolder;

import butterknife.ButterKnife;

import com.std.doostino.app.R;

import java.util.ArrayList;

public abstract class ChatAdapter<V> extends ItemAdapter {
   @Override
   public final int getItemCount() {
      ArrayList arrayList = this.items;
      // A null list, as before replaceItems first creates it, counts as zero rows.
      if (arrayList == null) {
         return 0;
      }
      return arrayList.size();
   }

   @Override
   public final void l(int i, RecyclerView.ViewHolder viewHolder) {
      // Loading rows carry no data, so binding stops here; any other holder is cast to
      // ValueViewHolder and given the item at position i.
      if (viewHolder instanceof EmptyViewHolder) {
         return;
      }
      ((ValueViewHolder) viewHolder).bind(this.items.get(i));
   }

   @Override
   public final RecyclerView.ViewHolder m(RecyclerView recyclerView, int viewType) {
      if (viewType == -1) {
         RecyclerView.ViewHolder viewHolder = new EmptyViewHolder(
            LayoutInflater.from(
               recyclerView.getContext()
            ).inflate(R.layout.view_loading_progress, recyclerView, false));
         ButterKnife.a(viewHolder.a_5, viewHolder);
         return viewHolder;
      }
      recyclerView.getContext();
      return createItemHolder();
   }

   public abstract ValueViewHolder createItemHolder();
}

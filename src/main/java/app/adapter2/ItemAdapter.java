/*
 * Base RecyclerView adapter that holds the row list and a filter over user names. replaceItems
 * copies a new list into items and then reruns the filter with the last filter text. UserFilter
 * builds the matching list in performFiltering, and publishResults stores the text and result
 * together and refreshes every row. getItemCount reads items while no filter text is set and
 * filteredItems otherwise. bannerPending is static, so one flag is shared by every adapter
 * instance.
 */
package app.adapter2;

import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.doostino.app.model.Banner;
import com.bs.doostino.app.model.Users;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

   public ArrayList items;
   public List<Object> filteredItems;
   public RecyclerView recyclerView;
   public static boolean bannerPending = false;
   public CharSequence filterText;

   @Override
   public int getItemViewType(int position) {
      // Each position is reported as its own view type; for example, row 3 has type 3.
      return position;
   }

   @Override
   public int getItemCount() {
      // filterText and filteredItems are only set together in publishResults, so non-empty text
      // always comes with a published result.
      if (filterText == null || filterText.length() == 0) {
         return items.size();
      }
      return filteredItems.size();
   }

   @Override
   public final Filter getFilter() {
      return new UserFilter(this);
   }

   @Override
   public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
   }

   // Removes the last item, or the one before it when the list ends with a banner
   public final void removeLoadingItem() {
      // For example, with 5 items where the last is a Banner, p = 5 - 2 = 3. On an empty or null
      // list the lookup throws, the exception is swallowed and the flag is still cleared.
      if (bannerPending) {
         try {
            int p = items.size() - (items.get(items.size() - 1) instanceof Banner ? 2 : 1);
            items.remove(p);
            notifyItemRemoved(p);
         } catch (Exception ignored) {
         }
         bannerPending = false;
      }
   }

   public final void replaceItems(List<?> items) {
      if (this.items == null) {
         this.items = new ArrayList<>();
      }
      try {
         this.items.clear();
         this.items.addAll(items);
         // Rerunning the filter with the stored text keeps filteredItems in step with the new
         // items. The result is published through Filter's asynchronous path, so the filtered
         // count changes only after publishResults runs.
         new UserFilter(this).filter(filterText);
      } catch (Exception ex) {
      }
   }

   public final class UserFilter extends Filter {

      final ItemAdapter adapter;

      UserFilter(ItemAdapter userAdapter) {
         adapter = userAdapter;
      }

      @Override
      public final FilterResults performFiltering(CharSequence charSequence) {
         FilterResults filterResults = new FilterResults();
         List<Object> result;
         // Non-empty text keeps only Users.User entries whose name contains the text, with case
         // counted, and drops every other item type. Null or empty text copies all items.
         if (charSequence != null && charSequence.length() != 0) {
            result = new ArrayList<>();
            for (Object item : adapter.items) {
               if (item instanceof Users.User) {
                  if (((Users.User) item).getName().contains(charSequence)) {
                     result.add(item);
                  }
               }
            }
         } else {
            result = new ArrayList<>(adapter.items);
         }
         filterResults.values = result;
         filterResults.count = result.size();
         return filterResults;
      }

      @Override
      public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
         adapter.filterText = charSequence;
         adapter.filteredItems = (List<Object>) filterResults.values;
         adapter.notifyDataSetChanged();
      }

   }

}

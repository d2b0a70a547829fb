/*
 * Receives the second user list requested by MainFragment and merges it with the users from the
 * first request. The merged list is sorted with AvatarFirstComparator and installed as a new
 * horizontal ChatRoomAdapter in the fragment's user strip. A failed or empty response puts the
 * fragment into its error state instead.
 */
package app.chat.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ChatRoomAdapter
import com.bs.doostino.app.model.Users
import com.bs.doostino.app.myApplication
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserListCallback(val fragment: MainFragment,val extraUsers: ArrayList<Users.User>) : Callback<Users> {
    override fun onFailure(call: Call<Users>, t: Throwable) {
        fragment.setErrorVisible(true)
    }

    override fun onResponse(
        call: Call<Users>,
        response: Response<Users>
    ) {
        if (!response.isSuccessful || response.body() == null
            || response.body()!!.users == null) {
            fragment.showError(true,response,call.request())
            return
        }
        val users = response.body()!!.users!!
        val pairs = ArrayList<Users.User>()
        // Users from this response come before the extra users; sortedWith is stable, so users the
        // comparator ranks equal keep that order.
        pairs.addAll(users)
        pairs.addAll(extraUsers)
        val arrayList = ArrayList(pairs.sortedWith(AvatarFirstComparator()))
        // A non-empty list gains a leading entry with a null id and a trailing entry with id "-1",
        // so 3 users become 5 items. An empty list gets neither entry.
        if (arrayList.isNotEmpty()) {
           Users.User().also {
               it.id = null
               arrayList.add(0, it)
           }
            Users.User().also {
                it.id = "-1"
                arrayList.add(it)
            }
        }
        // A new adapter is built on every response and replaces whatever the strip showed before.
        val mainAdapter =
            ChatRoomAdapter(NewUserViewCreator,
                UserItemBinder(fragment)
            )
        mainAdapter.setItems(arrayList)
        val recyclerView = fragment.binding.newUserRecyclerView
        myApplication.connectionId

        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        fragment.binding.newUserRecyclerView.adapter = mainAdapter
    }


}

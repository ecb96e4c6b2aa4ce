/*
 * A base fragment that shows a list of social profiles from a SocialViewModel shared across the
 * navigation graph; subclasses choose the list through usersType and supply the action click
 * handler. Every resume clears the list and fetches it again, and pulling from the other end
 * fetches the next page. Tapping follow toggles the relationship, updates the local item, fetches
 * the list again and refreshes the main view model. The view model's isLoading is merged into a
 * mediator when the view is created.
 */
package com.jaldedex.client.fragment.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.util.F
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.SwipeRefreshReversedLayout
import com.jaldedex.client.R
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.SocialViewModel
import com.jaldedex.client.viewmodel.SocialViewModel.SocialUsersType
import com.jaldedex.common.retrofit.model.profile.SocialProfile

abstract class UsersFragment : BaseFragment() {
    private val mainViewModelLazy = activityViewModels<MainViewModel>()
    /**
     * Scoped to the navigation graph, so every fragment in that graph sees the same users list.
     */
    private val socialViewModelLazy = navGraphViewModels<SocialViewModel>(R.id.nav_graph)
    protected val socialViewModel by socialViewModelLazy
    protected abstract val usersType: SocialUsersType

    /**
     * Created lazily because reading socialViewModel needs the fragment to be attached; items are
     * identified by longId.
     */
    private val usersAdapter by lazy {
        LiveListRecyclerViewAdapter(
            this, R.layout.item_social_profile, socialViewModel.users, SocialProfile::longId,
            LiveListRecyclerViewAdapter.a { _: SocialProfile -> },
            // keys are data binding variable ids of the item layout
            variables = mapOf(
                23 to handleFollowOnClick,
                25 to actionClickListener
            )
        )
    }

    private val isRefreshing = ObservableBoolean(false)
    private val usersOnRefreshListener by lazy {
        SwipeRefreshLayout.OnRefreshListener {
            isRefreshing.set(true)
            // The list is emptied before the fetch, so old entries do not stay visible while the
            // new list loads.
            socialViewModel.usersSource.value = emptyList()
            socialViewModel.fetchUsers(false, usersType) {
                isRefreshing.set(false)
            }
        }
    }

    private val isLoadingMore = ObservableBoolean(false)
    private val usersOnLoadMoreListener by lazy {
        SwipeRefreshReversedLayout.OnRefreshListener {
            isLoadingMore.set(true)
            // Throws if users has no value yet.
            val users = socialViewModel.users.value!!
            val first = users.size
            socialViewModel.fetchUsersNext(usersType) {
                isLoadingMore.set(false)
                view?.findViewById<RecyclerView>(R.id.list_users)?.post {
                }
            }
        }
    }

    protected abstract val actionClickListener: View.OnClickListener?

    private val handleFollowOnClick = View.OnClickListener {
        val user = it.tag as SocialProfile
        socialViewModel.toggleFollow(user) {
            // For lists other than FOLLOWING, the matching profile's _following is flipped in
            // place: null or false becomes true, and true becomes false.
            if (usersType != SocialUsersType.FOLLOWING) socialViewModel.updateUsers {
                val id = user.id
                firstOrNull { SocialProfile::id.call(it) == id }?.let { profile ->
                    profile._following = profile._following != true
                    s(profile, profile)
                }
            }
            // Passes the current list size, or null when the list has no value.
            socialViewModel.fetchUsers(true, usersType, socialViewModel.users.value?.size)
            (mainViewModelLazy.value).refresh(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        h(R.layout.fragment_social_users, container, false)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the list is reloaded from empty each time.
        usersOnRefreshListener.onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        e()!!.apply {
            loading.let {
                val source = socialViewModel.isLoading
                val sourceValue = source.value
                val loadingValue = it.value
                // Example: source true and mediator false gives true. If either is null, res is
                // null and the mediator's value is left as it is.
                val res = if (sourceValue != null && loadingValue != null) sourceValue or loadingValue else null
                // The source is removed before it is added again, because
                // MediatorLiveData.addSource throws when the same source is already added with a
                // different observer.
                it.removeSource(source)
                val trace = Throwable("addSource")
                trace.F()
                val observer = LoggingObserver(it, trace)
                if (res != null) it.value = res
                it.addSource(source, observer)
            }
        }
        socialViewModel.usersType = usersType
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Forwards every change of the added source into the mediator.
    internal class LoggingObserver<T>(private val loading: MediatorLiveData<T>, private val throwable: Throwable) : Observer<T> {
        /**
         * Copies each value unchanged, so the mediator follows the source.
         */
        override fun onChanged(t: T) {
            loading.value = t
        }
    }
}

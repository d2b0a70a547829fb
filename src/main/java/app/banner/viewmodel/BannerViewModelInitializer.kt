/*
 * Builds a LifecycleHolder for a BannerView each time it is invoked. It wraps the shared ApiClient
 * service in a BannerRepository, passes that repository to a BannerViewModelFactory, and asks a
 * ViewModelProvider scoped to an owner from the banner's view tree for the holder.
 */
package app.banner.viewmodel

import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.n0_2
import androidx.lifecycle.o0_2

import bannerdata.ApiClient
import bannerdata.BannerRepository
import bannerfactory.BannerViewModelFactory
import app.viewmodel.LifecycleHolder

import com.zennovan.sdk.view.BannerView

class BannerViewModelInitializer(val bannerView: BannerView) : () -> LifecycleHolder {
    override fun invoke(): LifecycleHolder {
        val apiService = ApiClient.service
        // If no owner is found, the !! below throws a NullPointerException before the factory is
        // built.
        val repository = BannerRepository(apiService)
        // Walks up the view tree from the banner and takes the first owner found on the way.
        val bannerViewModel = ViewModelProvider(
            generateSequence<View>(bannerView, n0_2.a)
                .map(o0_2.a)
                .filterNotNull()
                .firstOrNull()!!,
            BannerViewModelFactory(repository)
        ).get(LifecycleHolder::class.java)
        return bannerViewModel
    }
}

/*
 * Inflates the calls layout and checks that each required child view exists before handing the
 * root to the base fragment's inflateBase. If any child is missing, it throws an exception that
 * names that view's resource.
 */
package app.call

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.std.doostino.app.R

import app.chat.fragment.BaseErrorFragment
import app.layout.binding.LoadingProgressBinding
import app.layout.binding.RootBinding

import androidx.viewbinding.ViewBindings

class CallsFragment : BaseErrorFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with no parent and is not attached; the base fragment attaches the
        // returned view.
        val rootView = layoutInflater.inflate(R.layout.fragment_calls, null, false)
        // Id of the first required child view that turns out to be missing
        var missingId = R.id.empty
        // Each check sets missingId to the next view before testing it, so a failed check leaves
        // its own id in place. For example, if the RecyclerView is missing, the throw reports
        // R.id.recyclerView.
        if (ViewBindings.findChildViewById<LottieAnimationView>(rootView, R.id.empty) != null) {
            missingId = R.id.floatClear
            if (ViewBindings.findChildViewById<FloatingActionButton>(rootView, R.id.floatClear) != null) {
                missingId = R.id.moreProgress
                val moreProgress = ViewBindings.findChildViewById<View>(rootView, R.id.moreProgress)
                if (moreProgress != null) {
                    // The moreProgress child must be a valid loading-progress layout, or bind
                    // throws.
                    LoadingProgressBinding.bind(moreProgress)
                    missingId = R.id.recyclerView
                    if (ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recyclerView) != null) {
                        missingId = R.id.txtInfo
                        if (ViewBindings.findChildViewById<TextView>(rootView, R.id.txtInfo) != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws.
                            return inflateBase(RootBinding(rootView as ConstraintLayout))
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/name" form.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}

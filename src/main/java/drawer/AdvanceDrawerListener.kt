package drawer

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import com.infideap.drawerbehavior.AdvanceDrawerLayout

class AdvanceDrawerListener(
    private val drawerLayout: AdvanceDrawerLayout
) : DrawerLayout.d_2 {

    override fun a() {}

    override fun b(drawerView: View) {}

    override fun c(drawerView: View) {}

    /**
     * Only slide progress is forwarded; the drawer view is set before y() so each slide step
     * applies to the view currently moving.
     */
    override fun d(drawerView: View, slideOffset: Float) {
        drawerLayout.setDrawerView(drawerView)
        drawerLayout.y(drawerView, slideOffset)
    }
}

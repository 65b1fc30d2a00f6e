/*
 * Adds two toolbar helpers: a data-binding adapter that keeps a numeric badge on one menu item,
 * and a navigation-icon tint. The badge is built on the first binding and then reused.
 */
package eu.valtavik.valtra_app.ui.views

import android.annotation.SuppressLint
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import eu.valtavik.valtra_app.R

@BindingAdapter(
    "badgeMenuItemId",
    "badgeNumber"
)
fun MaterialToolbar.bindAdapter(
    @IdRes badgeMenuItemId: Int,
    badgeNumber: Int
) {

    // The badge is created once and cached in the toolbar's tag
    var badgeDrawable = tag as BadgeDrawable?
    if (badgeDrawable == null) {
        badgeDrawable = BadgeDrawable.createFromResource(this.context, R.xml.badge)
        badgeDrawable.horizontalOffset = 16
        badgeDrawable.verticalOffset = 16
        // Only the menu item id from the first binding is used, because later calls skip this
        // block.
        BadgeUtils.attachBadgeDrawable(badgeDrawable, this, badgeMenuItemId)
        tag = badgeDrawable
    }

    badgeDrawable.number = badgeNumber
    // A count of 0 or less hides the badge, while 3 shows it with the number 3.
    badgeDrawable.isVisible = (badgeNumber > 0)
}

@SuppressLint("RestrictedApi")
fun Toolbar.setNavigationIconTint(@ColorRes color: Int = R.color.infoText) {
    // If the toolbar has no navigation icon, nothing is tinted.
    navigationIcon?.let {
        val wrappedDrawable = DrawableCompat.wrap(it)
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context, color))
    }
}

/*
 * A three-tab bottom bar inflated from main_bottom_view. Tab clicks and setDefaultItem both go
 * through updateSelection, which marks the chosen icon and label selected, notifies the navigation
 * listener, then stores the index in flag. Since flag starts at 0, clicking the first tab does
 * nothing until another tab is chosen.
 */
package com.lansarex.kingm.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lansarex.kingm.R

class MainBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var action: (() -> Unit)? = null
    private var navigationListener: ((Int) -> Unit)? = null
    var flag = 0

    init {
        LayoutInflater.from(context)
            .inflate(com.yuna.bindbox.R.layout.main_bottom_view, this)

        // Clicking the already selected tab does nothing
        findViewById<LinearLayout>(R.id.riskLayout).setOnClickListener {
            if (flag == 0) {
                return@setOnClickListener
            }
            updateSelection(0)
        }
        findViewById<LinearLayout>(R.id.mallLayout).setOnClickListener {
            if (flag == 1) {
                return@setOnClickListener
            }
            updateSelection(1)
        }
        findViewById<LinearLayout>(R.id.mineLayout).setOnClickListener {
            if (flag == 2) {
                return@setOnClickListener
            }
            updateSelection(2)
        }
    }

    /**
     * A position outside 0–2 leaves every tab unselected, but it is still passed to the listener
     * and stored in flag.
     */
    fun updateSelection(position: Int) {
        findViewById<ImageView>(R.id.riskImage).isSelected = position == 0
        findViewById<ImageView>(R.id.mallImage).isSelected = position == 1
        findViewById<ImageView>(R.id.mineImage).isSelected = position == 2

        findViewById<TextView>(R.id.riskTv).isSelected = position == 0
        findViewById<TextView>(R.id.mallTv).isSelected = position == 1
        findViewById<TextView>(R.id.mineTv).isSelected = position == 2

        // The listener runs before flag is updated, so during the callback flag still holds the
        // previous tab.
        navigationListener?.invoke(position)
        this.flag = position
    }

    fun setCheckBoxAction(action: () -> Unit) {
        this.action = action
    }

    /**
     * Unlike a tab click, this does not skip when defaultItem equals flag, so the listener fires
     * even for the current tab.
     */
    fun setDefaultItem(defaultItem: Int) {
        updateSelection(defaultItem)
    }

    fun setOnNavigationItemSelected(listener: (Int) -> Unit) {
        navigationListener = listener
    }
}

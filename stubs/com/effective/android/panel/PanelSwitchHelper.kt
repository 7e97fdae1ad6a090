// Stand-in for the panel-switching library, which no registry serves: only the members this module
// calls. It switches rootView between the soft keyboard, one of its PanelViews (shown when the
// panel's trigger view is clicked) and neither, and reports each switch to the listeners.
package com.effective.android.panel

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import com.effective.android.panel.view.panel.PanelView

/**
 * Clicking a panel's trigger shows that panel, or the keyboard when that panel is already current,
 * and clicking the first EditText found shows the keyboard. The insets listener follows keyboard
 * changes made outside these switches. Each switch sets current and keyboardShown in show() before
 * the listeners run. Panels and the EditText are found once at construction, so views added later
 * are not seen.
 */
class PanelSwitchHelper private constructor(
    private val rootView: View,
    private val listeners: List<OnPanelChangeListenerBuilder>,
    private val logTrack: Boolean
) {
    private val panels = descendants(rootView).filterIsInstance<PanelView>().toList()
    private val editText = descendants(rootView).filterIsInstance<EditText>().firstOrNull()
    private var current: PanelView? = null
    private var keyboardShown = false
    private var imeVisible = false

    init {
        panels.forEach { panel ->
            rootView.findViewById<View>(panel.triggerId)?.setOnClickListener { toggle(panel) }
        }
        editText?.setOnClickListener { toKeyboard() }
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
            if (visible != imeVisible) {
                imeVisible = visible
                // the keyboard was opened or closed by the user, not by a switch of ours
                if (visible && !keyboardShown) toKeyboard() else if (!visible && keyboardShown) toNone()
            }
            insets
        }
    }

    private fun toggle(panel: PanelView) = if (current == panel) toKeyboard() else toPanel(panel)

    private fun toPanel(panel: PanelView) {
        show(panel, keyboard = false)
        track("panel")
        listeners.forEach { it.panel(panel) }
    }

    private fun toKeyboard() {
        show(null, keyboard = true)
        track("keyboard")
        listeners.forEach { it.keyboard() }
    }

    private fun toNone() {
        show(null, keyboard = false)
        track("none")
        listeners.forEach { it.none() }
    }

    private fun show(panel: PanelView?, keyboard: Boolean) {
        current = panel
        keyboardShown = keyboard
        panels.forEach { it.visibility = if (it == panel) View.VISIBLE else View.GONE }
        val imm = rootView.context.getSystemService(InputMethodManager::class.java)
        if (keyboard) {
            editText?.requestFocus()
            imm.showSoftInput(editText, 0)
        } else {
            imm.hideSoftInputFromWindow(rootView.windowToken, 0)
        }
    }

    private fun track(state: String) {
        if (logTrack) Log.d("PanelSwitchHelper", "switched to $state")
    }

    private fun descendants(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.children?.flatMap { descendants(it) } ?: emptySequence())

    class OnPanelChangeListenerBuilder {
        internal var keyboard: () -> Unit = {}
        internal var none: () -> Unit = {}
        internal var panel: (View) -> Unit = {}

        fun onKeyboard(block: () -> Unit) { keyboard = block }

        fun onNone(block: () -> Unit) { none = block }

        fun onPanel(block: (View) -> Unit) { panel = block }
    }

    class Builder(private val window: Window, private val rootView: View) {
        private val listeners = mutableListOf<OnPanelChangeListenerBuilder>()
        private var logTrack = false

        fun addPanelChangeListener(block: OnPanelChangeListenerBuilder.() -> Unit) = apply {
            listeners += OnPanelChangeListenerBuilder().apply(block)
        }

        fun logTrack(enable: Boolean) = apply { logTrack = enable }

        fun build(): PanelSwitchHelper {
            // the window makes room for the keyboard instead of covering the input
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            return PanelSwitchHelper(rootView, listeners, logTrack)
        }
    }
}

/*
 * Shows a chat input dialog with a text field, an emoji panel, a send button and an audio button,
 * and passes sends and audio taps to the two constructor callbacks. onCreate binds the layout from
 * the dialog's root view, wires the click, key, text and emoji listeners, and stores the binding
 * before it builds the panel switcher, because setupPanel returns early while binding is null. The
 * switcher keeps the emotion icon's selected state matched to whichever of keyboard or panel is
 * showing, and closes the dialog when neither is.
 */
package app.ui

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.view.get
import androidx.recyclerview.widget.GridLayoutManager
import app.R
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.view.panel.PanelView
import com.effective.android.panel.window.PanelDialog
import databinding.DialogChatInputBinding
import databinding.LayoutEmojiPanelBinding
import ui.EmojiAdapter

class ChatInputDialog(
    val activity: Activity,
    val onSend: (content: String) -> Unit,
    val onAudio: () -> Unit
) : PanelDialog(activity), View.OnClickListener, DialogInterface.OnKeyListener {

    val emojiAdapter by lazy {EmojiAdapter(activity)}
    private var binding: DialogChatInputBinding? = null
    private var emojiBinding: LayoutEmojiPanelBinding? = null
    private var panel: PanelSwitchHelper? = null

    /**
     * Builds the switcher at most once. A second call, or a call made before onCreate has stored
     * the binding, returns without changing anything.
     */
    fun setupPanel() {
        if (panel == null) {
            val binding = this.binding ?: return
            panel = PanelSwitchHelper.Builder(activity.window, rootView).addPanelChangeListener {
                onKeyboard { binding.ivEmotion.isSelected = false }
                onNone {
                    binding.ivEmotion.isSelected = false
                    dismiss()
                }
                onPanel { panelView ->
                    if (panelView is PanelView) {
                        binding.ivEmotion.isSelected = panelView.id == R.id.panelEmotion
                    }
                }
            }.logTrack(false).build()
        }
    }
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivDelete -> {
                // Sends a synthetic Delete down and up pair, so the text field removes text the
                // way a hardware backspace would, such as the character before the cursor.
                val down = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                val up = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
                binding?.etText?.onKeyDown(KeyEvent.KEYCODE_DEL, down)
                binding?.etText?.onKeyUp(KeyEvent.KEYCODE_DEL, up)
            }
            R.id.tvSend -> {
                // The text is trimmed, so "  hi " is sent as "hi", and the dialog stays open.
                onSend(binding?.etText?.text.toString().trim())
            }
            R.id.ivAudio -> {
                onAudio()
                this.dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnKeyListener(this)
        val binding = DialogChatInputBinding.bind(rootView)
        // The emoji layout is the first child of panelEmotion. Without that child, the delete
        // button and the emoji grid are left unwired.
        if (binding.panelEmotion.childCount > 0) {
            emojiBinding = LayoutEmojiPanelBinding.bind(binding.panelEmotion[0])
            emojiBinding?.run {
                ivDelete.setOnClickListener(this@ChatInputDialog)
            }
        }
        binding.etText.addTextChangedListener(SendButtonWatcher(binding))
        binding.tvSend.setOnClickListener(this)
        binding.ivAudio.setOnClickListener(this)
        emojiBinding?.rvEmoji?.run {
            layoutManager = GridLayoutManager(context, 8)
            emojiAdapter.setOnEmojiClickListener(EmojiInsertListener(binding))
            adapter = emojiAdapter
        }

        // Tapping the root, outside the input views, closes the dialog.
        binding.root.setOnClickListener(::dismissFromView)
        binding.etText.isFocusable = true
        binding.etText.isFocusableInTouchMode = true
        binding.etText.requestFocus()
        this.binding = binding

        setupPanel()
    }

    override fun getLayoutId(): Int = R.layout.dialog_chat_input

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        // Back closes the dialog only on release. The down event returns false and passes on.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss()
            return true
        }
        return false
    }

    private fun dismissFromView(view: View) {
        dismiss()
    }

}

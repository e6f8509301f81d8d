/*
 * A numeric on-screen keyboard view that edits an EditText directly. The constructor inflates the
 * key view, loads the number layout and routes key events to onKey. setEditText picks the target
 * field and turns off the system soft keyboard for it. onKey edits the field's Editable at the
 * current selection, then reports the new text and the kind of editing key to the listener set
 * with setOnKeyboardActionListener. Of the key-event callbacks, only onKey does any work.
 */
package com.xs.lib_base.view.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.xs.lib_base.R;
import com.xs.lib_base.databinding.MykeyboardviewBinding;
import com.xs.lib_base.view.keyboard.action.KeyBoardActionListener;
import com.xs.lib_base.view.keyboard.keyboard.MyKeyboardView;

/**
 * desc 数字键盘：数字键写入 setEditText 绑定的输入框，删除、清空、完成键回调 KeyBoardActionListener
 */
public class SystemKeyboard extends FrameLayout implements KeyboardView.OnKeyboardActionListener {
    /**
     * Target of the digit, delete and clear keys; while it is null, onKey still reports the done
     * key but edits nothing.
     */
    private EditText editText;
    private KeyBoardActionListener keyBoardActionListener;

    public SystemKeyboard(Context context) {
        this(context, null);
    }

    public SystemKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToParent true adds the key view into this frame, and the binding's
        // root is the MyKeyboardView itself.
        MyKeyboardView keyboardView = MykeyboardviewBinding.inflate(LayoutInflater.from(context), this, true).getRoot();
        keyboardView.setKeyboard(new Keyboard(context, R.xml.keyboard_number));
        // Turns off the enlarged pop-up the framework shows over a pressed key.
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(this);
    }

    public void setEditText(EditText editText) {
        // Defaults to moving the cursor to the end of any text already in the field.
        setEditText(editText, true);
    }

    /**
     * Keys go to editText from now on, and the system keyboard stays hidden for it.
     *
     * @param cursorToEnd true puts the cursor after the field's text, so keys append to it
     */
    public void setEditText(EditText editText, boolean cursorToEnd) {
        this.editText = editText;
        editText.setShowSoftInputOnFocus(false);
        if (cursorToEnd) {
            editText.setSelection(editText.getText().length());
        }
    }

    public void setOnKeyboardActionListener(KeyBoardActionListener listener) {
        this.keyBoardActionListener = listener;
    }

    /**
     * The key view calls this once per key with the key's code; keyCodes is not read.
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // The done key is handled before the EditText check, so it reaches the listener even when
        // no field is bound.
        if (primaryCode == Keyboard.KEYCODE_DONE) {
            if (keyBoardActionListener != null) {
                keyBoardActionListener.onComplete();
            }
            return;
        }
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        // The selection ends are ordered and clamped at 0, because getSelectionStart/End return -1
        // when there is no selection and a backwards selection has start after end; a selection
        // dragged from 5 back to 2 gives start 2 and end 5.
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // A selection is deleted whole, otherwise the character before the cursor.
            if (start < end) {
                text.delete(start, end);
            } else if (start > 0) {
                // At the start of the field nothing is deleted; with the cursor at 4, the
                // character at index 3 is removed.
                text.delete(start - 1, start);
            }
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            // Empties the whole field, whatever the selection.
            text.clear();
        } else {
            // Any other code is treated as a character code: it replaces the selection, or inserts
            // at the cursor when start equals end; code 49 with the cursor at 3 inserts "1" at
            // index 3.
            text.replace(start, end, String.valueOf((char) primaryCode));
        }
        if (keyBoardActionListener == null) {
            return;
        }
        // The listener gets the text after every edit, deletes and clears included, before the
        // key-specific callback below.
        keyBoardActionListener.onTextChange(text);
        // Delete reports onClear and the clear key reports onClearAll; digit keys get only
        // onTextChange.
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            keyBoardActionListener.onClear();
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            keyBoardActionListener.onClearAll();
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}

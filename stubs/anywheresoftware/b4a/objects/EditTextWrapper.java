// Stand-in for the B4A runtime's EditTextWrapper: an EditText raising <eventname>_textchanged(old, new) and
// <eventname>_enterpressed.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    public static final int INPUT_TYPE_NONE = InputType.TYPE_NULL, INPUT_TYPE_TEXT = InputType.TYPE_CLASS_TEXT,
            INPUT_TYPE_NUMBERS = InputType.TYPE_CLASS_NUMBER,
            INPUT_TYPE_DECIMAL_NUMBERS = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED,
            INPUT_TYPE_PHONE = InputType.TYPE_CLASS_PHONE;

    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            EditText e = new EditText(ba.context);
            e.setSingleLine(true);
            setObject(e);
        }
        super.innerInitialize(ba, eventName, true);
        final EditText e = getObject();
        if (ba.subExists(eventName + "_textchanged")) {
            e.addTextChangedListener(new TextWatcher() {
                private String old;

                public void beforeTextChanged(CharSequence s, int start, int count, int after) { old = s.toString(); }

                public void onTextChanged(CharSequence s, int start, int before, int count) { }

                public void afterTextChanged(Editable s) {
                    ba.raiseEvent2(e, false, eventName + "_textchanged", false, old, s.toString());
                }
            });
        }
        if (ba.subExists(eventName + "_enterpressed")) {
            e.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                        ba.raiseEvent(e, eventName + "_enterpressed");
                    }
                    return false;
                }
            });
        }
    }

    public String getHint() { return String.valueOf(getObject().getHint()); }

    public void setHint(String hint) { getObject().setHint(hint); }

    public void setHintColor(int color) { getObject().setHintTextColor(color); }

    public int getInputType() { return getObject().getInputType(); }

    public void setInputType(int type) { getObject().setInputType(type); }

    public void setPasswordMode(boolean value) {
        getObject().setInputType(value ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
    }

    public int getSelectionStart() { return getObject().getSelectionStart(); }

    public void setSelectionStart(int index) { getObject().setSelection(index); }

    public void SelectAll() { getObject().selectAll(); }
}

/*
 * Makes the keyboard's Send action click the given button; it reports the event handled only for
 * Send and only when the button has a click listener.
 */
package androidx;

import android.view.*;
import android.view.inputmethod.*;
import android.widget.*;

public class SendKey implements TextView.OnEditorActionListener {
    private final Button a;

    public SendKey(Button button) { a = button; }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return actionId == EditorInfo.IME_ACTION_SEND && a.performClick();
    }
}

/*
 * TextWatcher that reformats its field's digits into mask a, or into mask b once there are more
 * digits than a has # slots; each # takes the next digit and every other character is copied, and
 * the cursor is put at the end.
 */
package androidx;

import android.text.*;
import android.widget.*;

public class Mask implements TextWatcher {
    private final String a, b;
    private final EditText c;
    private boolean d;

    public Mask(String mask, String longerMask, EditText field) { a = mask; b = longerMask; c = field; }

    public void afterTextChanged(Editable s) {
        // d is true only while the setText below runs, so the change event that setText fires is
        // not masked a second time.
        if (d) return;
        String digits = s.toString().replaceAll("\\D", ""), mask = digits.length() > a.length() - a.replace("#", "").length() ? b : a;
        StringBuilder text = new StringBuilder();
        // The loop stops when the digits run out, so literals after the last digit are left off;
        // per the tests, "1123456789" becomes "(11) 2345-6789".
        for (int i = 0, m = 0; i < digits.length() && m < mask.length(); m++) text.append(mask.charAt(m) == '#' ? digits.charAt(i++) : mask.charAt(m));
        d = true;
        c.setText(text);
        c.setSelection(text.length());
        d = false;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}

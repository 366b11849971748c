package androidx;

import android.text.*;
import android.widget.*;

/** Formats the digits typed with the mask (# a digit), or with the longer mask when they outnumber its digits. */
public class qa2 implements TextWatcher {
    private final String a, b;
    private final EditText c;
    private boolean d;

    public qa2(String mask, String longerMask, EditText field) {
        a = mask;
        b = longerMask;
        c = field;
    }

    public void afterTextChanged(Editable s) {
        if (d) return;
        String digits = s.toString().replaceAll("\\D", "");
        String mask = digits.length() > a.length() - a.replace("#", "").length() ? b : a;
        StringBuilder text = new StringBuilder();
        int i = 0;
        for (char m : mask.toCharArray()) {
            if (i == digits.length()) break;
            text.append(m == '#' ? digits.charAt(i++) : m);
        }
        d = true;
        c.setText(text);
        c.setSelection(text.length());
        d = false;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}

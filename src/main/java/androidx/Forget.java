/*
 * Click handler that erases every entry in the form's contato preferences and empties its six
 * fields, which undoes what SendForm saved.
 */
package androidx;

import android.view.*;
import android.widget.*;

import radio.adictiva.ui.promotion.*;

public class Forget implements View.OnClickListener {
    private final ParticipeActivity a;

    public Forget(ParticipeActivity activity) { a = activity; }

    public void onClick(View v) {
        a.contato.edit().clear().apply();
        for (EditText field : new EditText[] {a.nameField, a.phoneField, a.birthdateField, a.districtField, a.cityField, a.stateField}) field.setText("");
    }
}

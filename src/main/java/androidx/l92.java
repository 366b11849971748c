package androidx;

import android.view.*;
import android.widget.*;

import radio.adictiva.ui.promotion.*;

public class l92 implements View.OnClickListener {
    private final ParticipeActivity a;

    public l92(ParticipeActivity activity) { a = activity; }

    public void onClick(View v) {
        a.contato.edit().clear().apply();
        for (EditText field : new EditText[] {a.nameField, a.phoneField, a.birthdateField, a.districtField, a.cityField, a.stateField}) field.setText("");
    }
}

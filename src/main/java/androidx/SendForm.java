/*
 * Click handler for the participation form: if all six fields are filled, it saves them under
 * their form keys in the contato preferences and posts them, with the promotion id, to participar.
 */
package androidx;

import android.content.*;
import android.view.*;

import radio.adictiva.ui.promotion.*;

public class SendForm implements View.OnClickListener {
    private final ParticipeActivity a;

    public SendForm(ParticipeActivity activity) { a = activity; }

    public void onClick(View v) {
        if (!SendContact.filled(a.nameField, a.phoneField, a.birthdateField, a.districtField, a.cityField, a.stateField)) return;
        CharSequence[] form = {"nome", a.nameField.getText(), "telefone", a.phoneField.getText(), "data", a.birthdateField.getText(),
                "bairro", a.districtField.getText(), "cidade", a.cityField.getText(), "estado", a.stateField.getText(), "promocao", a.extras.getString("id")};
        SharedPreferences.Editor saved = a.contato.edit();
        // Steps through only the six field pairs, stopping before index 12, so the promocao id is
        // posted but not saved.
        for (int i = 0; i < 12; i += 2) saved.putString(form[i].toString(), form[i + 1].toString());
        saved.apply();
        SendContact.send(a, a.pd, "participar", form);
    }
}
